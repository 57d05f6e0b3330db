package collegeserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the college's server, which can't be had here. It serves only the calls that the app
 * makes, under /api/, and the notices' attached files at the root. Every answer is computed from
 * college.json beside this file and the request; what the app posts (attendance, leave
 * applications) is kept in memory for the life of the server.
 */
public class CollegeServer {
    private static final Gson GSON = new Gson();

    private final JsonObject data;
    private final HttpServer server;
    public final List<Map<String, String>> attendance = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> leaveApplications = Collections.synchronizedList(new ArrayList<>());

    /** Starts serving on 127.0.0.1 at the given port (0: any free port). */
    public CollegeServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(CollegeServer.class.getResourceAsStream("college.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        CollegeServer server = new CollegeServer(Integer.parseInt(args[0]));
        System.out.println("College stand-in serving http://127.0.0.1:" + server.port() + "/api/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String path = exchange.getRequestURI().getPath();
        Object answer = path.startsWith("/api/") ? api(path.substring(5), params) : file(path.substring(1));
        byte[] body = (answer == null ? "Not found" : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                params.put(decode(key), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private Object api(String call, Map<String, String> q) {
        JsonObject user = user(q.get("userid"), q.get("password"));
        switch (call) {
            case "Employee":
                return employee(user);
            case "todayslecture":
                return listOr("TodaysLecture", todaysLectures(user), "Data not Present");
            case "EmployeeAttendance":
                return listOr("EmployeeAttendance", user == null ? new JsonArray() : select("subjects", r -> is(r, "EmployeeID", user)), user == null ? "Invalid User" : "Data Not Present");
            case "EmployeeAttendance2":
                return wrap("EmployeeSubjectInformation", subjectInformation(q));
            case "EmployeeAttendance1":
                return wrap("StudentRoollList", students(q));
            case "employeeattendanceSave":
                attendance.add(q);
                return "Attendance saved for " + count(q.get("AbbsentRollNo")) + " of " + q.get("TotalStud") + " students";
            case "EmployeeLeave":
                return listOr("EmployeeLeaveType", leaveTypes(user), "Data Not Present");
            case "EmployeeLeaveApplication":
                leaveApplications.add(q);
                return "Application Send Succesfully!";
            case "departmentalnotice":
                return listOr("DepartmentalNotice", user == null ? new JsonArray()
                        : select("departmentalNotices", r -> r.get("Department").equals(user.get("Department"))), "Data Not Present");
            case "generalnotice":
                return listOr("GeneralNotice", user == null ? new JsonArray() : select("generalNotices", r -> true), "Data Not Present");
            case "Libra":
                return orFail(user == null ? new JsonArray() : select("loans", r -> is(r, "EmployeeID", user)
                        && (!"outstanding".equals(q.get("strSearchString")) || text(r, "Return_Date").isEmpty())));
            case "opac":
                return orFail(books(q));
            default:
                return null;
        }
    }

    /** The employee whose id and password are these, or null. */
    private JsonObject user(String userId, String password) {
        for (JsonElement e : data.getAsJsonArray("employees")) {
            JsonObject employee = e.getAsJsonObject();
            if (text(employee, "EmployeeID").equals(userId) && text(employee, "Password").equals(password)) {
                return employee;
            }
        }
        return null;
    }

    private static JsonObject employee(JsonObject user) {
        JsonObject answer = user == null ? new JsonObject() : user.deepCopy();
        answer.remove("Password");
        answer.addProperty("Valid_ID_Password", user != null);
        answer.addProperty("isSucess", user == null ? "FAIL" : "Succes");
        return answer;
    }

    private JsonArray todaysLectures(JsonObject user) {
        if (user == null) {
            return new JsonArray();
        }
        LocalDate today = LocalDate.now();
        String day = today.getDayOfWeek().name();
        JsonArray lectures = select("lectures", r -> is(r, "EmployeeID", user) && r.getAsJsonArray("Days").contains(GSON.toJsonTree(day)));
        for (JsonElement e : lectures) {
            JsonObject lecture = e.getAsJsonObject();
            lecture.remove("Days");
            lecture.addProperty("Date", today.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            lecture.addProperty("Day", day.charAt(0) + day.substring(1).toLowerCase(Locale.ROOT));
            lecture.addProperty("Valid_ID_Password", true);
        }
        return lectures;
    }

    private JsonArray subjectInformation(Map<String, String> q) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : select("subjects", r -> text(r, "EmployeeID").equals(q.get("UserID")) && text(r, "SubjectId").equals(q.get("SubjectID"))
                && text(r, "BranchId").equals(q.get("BranchId")) && text(r, "Section").equals(q.get("Section")))) {
            JsonObject subject = e.getAsJsonObject();
            JsonObject information = new JsonObject();
            for (String key : new String[]{"EmployeeID", "SubjectType", "Batch", "isSucess"}) {
                information.add(key, subject.get(key));
            }
            information.add("Unit", subject.get("Units"));
            answer.add(information);
        }
        return answer;
    }

    private JsonArray students(Map<String, String> q) {
        String batch = q.get("Batch");
        boolean taught = select("subjects", r -> text(r, "EmployeeID").equals(q.get("UserID")) && text(r, "SubjectId").equals(q.get("SubjectID"))).size() > 0;
        return select("students", r -> taught && r.getAsJsonArray("Subjects").contains(GSON.toJsonTree(q.get("SubjectID")))
                && text(r, "Section").equals(q.get("Section")) && ("0".equals(batch) || text(r, "Batch").equals(batch)));
    }

    private JsonArray leaveTypes(JsonObject user) {
        if (user == null) {
            return new JsonArray();
        }
        JsonArray types = select("leaveTypes", r -> is(r, "EmployeeId", user));
        for (JsonElement e : types) {
            JsonObject type = e.getAsJsonObject();
            double taken = 0;
            synchronized (leaveApplications) {
                for (Map<String, String> application : leaveApplications) {
                    if (application.get("EmployeeId").equals(text(type, "EmployeeId")) && application.get("LeaveType").equals(text(type, "LeaveTypeId"))) {
                        taken += Double.parseDouble(application.get("NoOfDays"));
                    }
                }
            }
            type.addProperty("CurrentBalanceDays", String.valueOf((int) Math.floor(type.get("Days").getAsDouble() - taken)));
            type.remove("Days");
        }
        if (types.size() > 0) {
            types.get(0).getAsJsonObject().add("ForwardAuthority", user.get("ForwardAuthority"));
        }
        return types;
    }

    private JsonArray books(Map<String, String> q) {
        String field = "AUTHOR".equalsIgnoreCase(q.get("searchType")) ? "strAuthor"
                : "Publisher".equalsIgnoreCase(q.get("searchType")) ? "strPublisher" : "strTitle";
        String wanted = q.getOrDefault("strSearchString", "").toLowerCase(Locale.ROOT);
        boolean full = "FULL".equals(q.get("strAsFullPart"));
        return select("books", r -> {
            String value = text(r, field).toLowerCase(Locale.ROOT);
            return full ? value.equals(wanted) : value.contains(wanted);
        });
    }

    /** An attached file: the notice's own words, served at its NoticeUploadFile. */
    private Object file(String path) {
        for (String table : new String[]{"departmentalNotices", "generalNotices"}) {
            for (JsonElement e : data.getAsJsonArray(table)) {
                JsonObject notice = e.getAsJsonObject();
                if (text(notice, "NoticeUploadFile").equals(path)) {
                    return text(notice, "NoticeHeader") + "\n" + text(notice, "NoticeDescription");
                }
            }
        }
        return null;
    }

    /** Copies of the table's rows that pass, each marked a success. */
    private JsonArray select(String table, Predicate<JsonObject> test) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (test.test(e.getAsJsonObject())) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("isSucess", "Succes");
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject listOr(String key, JsonArray rows, String none) {
        return wrap(key, rows.size() > 0 ? rows : only(none));
    }

    private static JsonArray orFail(JsonArray rows) {
        return rows.size() > 0 ? rows : only("FAIL");
    }

    /** The one-row answer that carries no data, only the words that the screen compares. */
    private static JsonArray only(String isSucess) {
        JsonObject none = new JsonObject();
        none.addProperty("isSucess", isSucess);
        JsonArray rows = new JsonArray();
        rows.add(none);
        return rows;
    }

    private static JsonObject wrap(String key, JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.add(key, rows);
        return answer;
    }

    private static boolean is(JsonObject row, String key, JsonObject user) {
        return text(row, key).equals(text(user, "EmployeeID"));
    }

    private static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int count(String list) {
        return list == null || list.isEmpty() ? 0 : list.split(",").length;
    }
}
