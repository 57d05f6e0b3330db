/*
 * Lets a faculty user record one lecture's attendance: it loads the user's subjects, then the
 * units and roll list for the chosen subject, collects up to five taught topics with remarks, and
 * forwards or posts the result. The Volley requests form a chain: the subjects response fills the
 * subject spinner, whose selection calls getUnits, whose success calls getRollList, so section,
 * batch, units and listRollNo are set before the next step reads them. Every spinner routes its
 * selection through one listener class, which writes into the shared AteendanceDataHolder or into
 * currentTopic and currentRemark. The roll list adapter reports ticked roll numbers back through
 * the RollNoPresent callbacks, and the holder is either handed to RollListActivity or posted on
 * submit.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.SharedHelper.LoginHelper;
import com.dravato.scakinfofaculty.adapter.RollListAdapter;
import com.dravato.scakinfofaculty.fragment.NoDataDialog;
import com.dravato.scakinfofaculty.models.AteendanceDataHolder;
import com.dravato.scakinfofaculty.models.AttenSubjectModel;
import com.dravato.scakinfofaculty.models.RollListModel;
import com.dravato.scakinfofaculty.models.UnitsModel;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;
import com.dravato.scakinfofaculty.volleyHelper.VolleySingleTon;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements RollListAdapter.RollNoPresent so the adapter can add and remove roll numbers in
 * rollNoSPresent directly as rows are toggled.
 */
public class StudentAttendanceActivity extends AppCompatActivity implements RollListAdapter.RollNoPresent {


    /**
     * Kept in the same order as the subject spinner, so a spinner position indexes straight into
     * this list in onItemSelected.
     */
    ArrayList<AttenSubjectModel.EmployeeAttendanceBean> subjectList;
    ArrayList<UnitsModel.EmployeeSubjectInformationBean> listUnitModel;
    UnitsModel unitsModel;
    LoginHelper loginHelper;
    /**
     * Null until the getRollList response arrives; openRollList passes whatever it holds at that
     * moment to RollListActivity.
     */
    ArrayList<RollListModel.StudentRoollListBean> listRollNo;
    AteendanceDataHolder dataHolder;
    String roll = "";
    /**
     * Roll numbers currently ticked in the adapter, in tick order; sendRollList joins them for the
     * submit request.
     */
    ArrayList<Integer> rollNoSPresent;
    RollListAdapter rollListAdapter;
    RollListModel rollListModel;
    /**
     * Holds the "N" or "Y" computed for Assignment inside getParams; extra does the same for
     * ExtraPeriod.
     */
    String ass = "";
    String extra = "";
    /**
     * Size of the last loaded roll list as text, for example "42" for 42 rows; it stays "" until
     * getRollList succeeds.
     */
    String totalStudents = "";
    /**
     * Built by sendRollList immediately before sendAttendance reads it, so it reflects the ticks
     * at the moment of submit.
     */
    String presentRollNos = "";
    /**
     * One inner list of topic strings per unit; the unit spinner shows 1..n and its position is
     * the index into this list.
     */
    List<List<String>> units;

    @BindView(R.id.tv_institute)
    TextView instituteTextView;
    @BindView(R.id.tv_academicyrs)
    TextView academicyrsTextView;
    @BindView(R.id.tv_coursev)
    TextView courseTextView;
    @BindView(R.id.tv_branch)
    TextView branchTextView;
    @BindView(R.id.tv_yearv)
    TextView yearTextView;
    @BindView(R.id.tv_semister)
    TextView semisterTextView;
    @BindView(R.id.tv_subtypev)
    TextView subtypeTextView;
    @BindView(R.id.tv_date)
    TextView dateTextView;
    @BindView(R.id.spineer_sub)
    Spinner subSpinner;
    @BindView(R.id.textview_section)
    TextView sectionTextView;
    @BindView(R.id.tv_batch)
    TextView batchTextView;
    @BindView(R.id.spineer_period)
    Spinner periodSpinner;
    @BindView(R.id.spineer_extra)
    Spinner extraSpinner;
    @BindView(R.id.spineer_assignment)
    Spinner assignmentSpinner;
    @BindView(R.id.spinner_unit)
    Spinner unitSpinner;
    @BindView(R.id.spinner_topic)
    Spinner topicSpinner;
    @BindView(R.id.spinner_remark)
    Spinner remarkSpinner;
    @BindView(R.id.details_RelativeLayout)
    RelativeLayout relativeLayout;

    @BindView(R.id.recyclerview_rolllist)
    RecyclerView rollList;
    @BindView(R.id.linear_rolllist)
    LinearLayout linearLayout;
    @BindView(R.id.activity_student_attendance_card)
    CardView cardView;

    @BindView(R.id.button_getrolllist)
    Button buttonGetRollList;
    @BindView(R.id.buttonSubmit)
    Button buttonSubmit;
    AttenSubjectModel attenSubjectModel;
    AttenSubjectModel.EmployeeAttendanceBean subjectItem;

    /**
     * The topic list currently shown in the topic spinner, swapped each time a unit is picked.
     */
    List<String> unitTopics;

    //units
    @BindView(R.id.txtUnit1)
    TextView txtUnit1;
    @BindView(R.id.txtUnit2)
    TextView txtUnit2;
    @BindView(R.id.txtUnit3)
    TextView txtUnit3;
    @BindView(R.id.txtUnit4)
    TextView txtUnit4;
    @BindView(R.id.txtUnit5)
    TextView txtUnit5;

    @BindView(R.id.btnUnit1)
    ImageView btnUnit1;
    @BindView(R.id.btnUnit2)
    ImageView btnUnit2;
    @BindView(R.id.btnUnit3)
    ImageView btnUnit3;
    @BindView(R.id.btnUnit4)
    ImageView btnUnit4;
    @BindView(R.id.btnUnit5)
    ImageView btnUnit5;

    @BindView(R.id.layUnit1)
    LinearLayout layUnit1;
    @BindView(R.id.layUnit2)
    LinearLayout layUnit2;
    @BindView(R.id.layUnit3)
    LinearLayout layUnit3;
    @BindView(R.id.layUnit4)
    LinearLayout layUnit4;
    @BindView(R.id.layUnit5)
    LinearLayout layUnit5;

    /**
     * True while topic row 1 holds an entry; addUnit fills the first row whose flag is false and
     * onViewClicked clears it, and isunit2 to isunit5 do the same for rows 2 to 5.
     */
    boolean isunit1;
    boolean isunit2;
    boolean isunit3;
    boolean isunit4;
    boolean isunit5;

    // One slot per topic row, so adding into a freed row does not shift the others
    ArrayList<String> planIds = new ArrayList<>(Collections.nCopies(5, "remove"));
    /**
     * Runs in parallel with planIds: slot i holds the remark chosen when plan i was added, and
     * both are reset to "remove" together, so their filtered orders match.
     */
    ArrayList<String> remarkon = new ArrayList<>(Collections.nCopies(5, "remove"));
    NoDataDialog noDataDialog;

    /**
     * Text of the last remark and topic spinner selections; currentTopic stays null until the
     * topic spinner reports a selection, which addUnit checks for.
     */
    String currentRemark;
    String currentTopic;
    /**
     * Starts as "No Data" and is replaced in onCreate with today's date in dd/MM/yyyy form; it is
     * sent as both DateOfAttenDance and AssignmentSubmDate.
     */
    String todayDate = "No Data";
    String TAG = StudentAttendanceActivity.class.getSimpleName();

    /**
     * Set from the selected subject and from the units response respectively, and read when
     * building the roll list URL; an empty batch becomes "Batch=0".
     */
    String sectionString="";

    String batchString="";
    Boolean threadStatus=false;


    /**
     * "No" comes first, so the default position 0 of the extra and assignment spinners maps to "N"
     * in the submit request.
     */
    String[] yesno = {"No", "Yes"};
    String[] period = {"1", "2", "3", "4", "5", "6", "7", "8"};
    /**
     * The chosen label is stored verbatim as currentRemark and later joined into RemarkByLec.
     */
    String[] remarks = {"Topic Complete", "Topic Continue", "Personal Reason", "Mass Bunk",
            "College Function", "No Duty", "Holidy", "Unit Test", "UNIV Exam", "Other"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_attendance);
        // Binding must come before getTodaysDate and setRemainingSpinner, which both touch bound
        // views.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Stays disabled until getRollList runs after a successful units response, so the roll
        // list screen cannot open before a subject is set up.
        buttonGetRollList.setEnabled(false);
        // A holder must exist before getTodaysDate, which writes the date into it.
        dataHolder = new AteendanceDataHolder();
        noDataDialog = new NoDataDialog();
        getTodaysDate();
        // getSubjects reads the user id and password from loginHelper, so it has to be created
        // first.
        loginHelper = new LoginHelper(this);
        // Asynchronous: the rest of onCreate runs before the subjects arrive, and the whole load
        // chain starts from this response.
        getSubjects();
        dataHolder = new AteendanceDataHolder();
        rollNoSPresent = new ArrayList<>();
        // Fills the period, extra, assignment and remark spinners with fixed lists; their
        // selection callbacks fill the holder with defaults before any user choice.
        setRemainingSpinner();
    }

    /**
     * Opens the roll list screen using the data already loaded; it does not re-fetch anything.
     */
    @OnClick(R.id.button_getrolllist)
    void getRollListStudent() {
        openRollList();
    }

    /**
     * Converts the ticked roll numbers to text and posts the attendance, for example [3, 7, 12]
     * becomes "3,7,12".
     */
    @OnClick(R.id.buttonSubmit)
    void sendRollList() {
        ArrayList<String> stringRollNo = new ArrayList<>();
        for (int i = 0; i < rollNoSPresent.size(); i++) {
            roll = String.valueOf(rollNoSPresent.get(i));
            stringRollNo.add(roll);
        }
        presentRollNos = TextUtils.join(",", stringRollNo);
        sendAttendance();
    }

    /**
     * Adds the currently selected topic and remark to the first free of five rows; a topic must
     * have been selected first.
     */
    @OnClick(R.id.addUnit)
    void addUnit() {
        // Topic entries have the form "title;planId"
        if (currentTopic == null || !currentTopic.contains(";")) {
            Snackbar.make(findViewById(R.id.root_student), "Please select a topic", Snackbar.LENGTH_SHORT).show();
            return;
        }
        // For "Intro;42" the title is "Intro" and the plan id is "42"; any further ';' parts are
        // ignored.
        String[] topicParts = currentTopic.split(";");
        String topicTitle=topicParts[0];
        String planId=topicParts[1];

        // Checks rows in order 1 to 5, so after rows 1 and 2 are filled and row 1 is removed, the
        // next topic goes back into row 1.
        if (!isunit1) {
            layUnit1.setVisibility(View.VISIBLE);
            txtUnit1.setText(topicTitle + " Remark " + currentRemark);
            txtUnit1.setSelected(true);
            planIds.set(0, planId);
            remarkon.set(0, currentRemark);
            isunit1 = true;
        } else {
            if (!isunit2) {
                layUnit2.setVisibility(View.VISIBLE);
                txtUnit2.setText(topicTitle + " Remark " + currentRemark);
                txtUnit2.setSelected(true);
                planIds.set(1, planId);
                remarkon.set(1, currentRemark);

                isunit2 = true;
            } else {
                if (!isunit3) {
                    layUnit3.setVisibility(View.VISIBLE);
                    txtUnit3.setText(topicTitle + " Remark " + currentRemark);
                    txtUnit3.setSelected(true);
                    planIds.set(2, planId);
                    remarkon.set(2, currentRemark);
                    isunit3 = true;
                } else {
                    if (!isunit4) {
                        layUnit4.setVisibility(View.VISIBLE);
                        txtUnit4.setText(topicTitle + " Remark " + currentRemark);
                        txtUnit4.setSelected(true);
                        planIds.set(3, planId);
                        remarkon.set(3, currentRemark);
                        isunit4 = true;
                    } else {
                        if (!isunit5) {
                            layUnit5.setVisibility(View.VISIBLE);
                            txtUnit5.setText(topicTitle + " Remark " + currentRemark);
                            txtUnit5.setSelected(true);
                            planIds.set(4, planId);
                            remarkon.set(4, currentRemark);
                            isunit5 = true;
                        } else {
                            // All five flags are set; nothing is stored until a row is removed
                            // with its button.
                            Snackbar.make(findViewById(R.id.root_student), "Please select only five topics", Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the toolbar up arrow like the back key, so the same exit animation is used.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The custom transition is applied after super.onBackPressed has started finishing the
        // activity.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    private void getTodaysDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        // Stored on the field as well, because sendAttendance and openRollList send todayDate
        // itself.
        todayDate = df.format(c.getTime());
        dataHolder.setDateOfAttenDance(todayDate);
        // append keeps any label text already in the view and adds the date after it.
        dateTextView.append(todayDate);
    }

    public void getSubjects() {
        String userId = loginHelper.getUserid();
        String userPassword = loginHelper.getPASSWORD();
        // Only the password goes through Uri.encode; the user id is appended as it is.
        String url = UrlsConstants.BASE_URL + UrlsConstants.ATTENDANCE1 + "userid=" + userId + "&password=" + Uri.encode(userPassword);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                attenSubjectModel = gson.fromJson(response, AttenSubjectModel.class);
                subjectList = (ArrayList<AttenSubjectModel.EmployeeAttendanceBean>) attenSubjectModel.getEmployeeAttendance();
                // Success is judged from the first entry alone, by comparing its flag with the
                // literal "Succes".
                AttenSubjectModel.EmployeeAttendanceBean employeeAttendanceBean = subjectList.get(0);
                if (employeeAttendanceBean.getIsSucess().equals("Succes")) {
                    try {
                        // The academic year label is taken from the first subject, even though
                        // each subject carries its own year.
                        academicyrsTextView.setText(subjectList.get(0).getAccademicYear());
                        if (subjectList.size() != 0) {
                            ArrayList<String> subjectName = new ArrayList<>();
                            for (int i = 0; i < subjectList.size(); i++) {
                                subjectName.add(subjectList.get(i).getSubject());
                            }
                            ArrayAdapter arrayAdapter = new ArrayAdapter(StudentAttendanceActivity.this, R.layout.spinnerlayout, subjectName);
                            subSpinner.setAdapter(arrayAdapter);
                            // Setting the adapter makes the spinner report its first item, which
                            // starts getUnits for that subject without a user tap.
                            subSpinner.setOnItemSelectedListener(new OnSpinnerItemSelected());
                        } else {
                            Toast.makeText(StudentAttendanceActivity.this, "Not able to get subject list", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // Shown as a non-cancelable dialog with no title when the server does not
                    // report success.
                    noDataDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dark_Dialog);
                    noDataDialog.setCancelable(false);
                    noDataDialog.show(getSupportFragmentManager(), "nodata");

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(StudentAttendanceActivity.this, "Technical Error", Toast.LENGTH_SHORT).show();
            }
        });
        // All requests go through the shared VolleySingleTon queue; responses come back on the
        // main thread, so the callbacks update views directly.
        VolleySingleTon.getSingleTonInstance(this).addRequest(stringRequest);
    }

    /**
     * A single listener type serves every spinner and decides what to do from the parent's view
     * id, so each spinner can share the same logic.
     */
    class OnSpinnerItemSelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (parent.getId() == R.id.spineer_sub) {
                AttenSubjectModel.EmployeeAttendanceBean attendanceBean = subjectList.get(position);
                dataHolder.setEmployeeID(attendanceBean.getEmployeeID());
                dataHolder.setAccademicYearr(attendanceBean.getAccademicYear());
                // This stores the subject id in the student field; getRollList later overwrites it
                // with the first student's id when the roll list loads.
                dataHolder.setStudentID(attendanceBean.getSubjectId());
                dataHolder.setSection(attendanceBean.getSection());
                instituteTextView.setText(attendanceBean.getInstituteId());
                courseTextView.setText(attendanceBean.getCourse());
                branchTextView.setText(attendanceBean.getBranch());
                yearTextView.setText(attendanceBean.getYear());
                semisterTextView.setText(attendanceBean.getSemister());
                subtypeTextView.setText(attendanceBean.getSubjectType());
                sectionTextView.setText(attendanceBean.getSection());
                // Saved before getUnits is called because getRollList, reached from the units
                // response, builds its URL from sectionString.
                sectionString=attendanceBean.getSection();
                getUnits(attendanceBean.getSubjectId(), attendanceBean.getBranchId(), attendanceBean.getSection());
                // The details panel is made visible at once, while units and roll list are still
                // loading.
                relativeLayout.setVisibility(View.VISIBLE);
            }

            if (parent.getId() == R.id.spinner_unit) {
                // The unit spinner shows numbers starting at 1, so choosing "2" gives position 1
                // and loads units.get(1).
                unitTopics = units.get(position);
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(StudentAttendanceActivity.this, R.layout.spinnerlayout, unitTopics);
                topicSpinner.setAdapter(arrayAdapter);
                // A new topic adapter makes the topic spinner report its first entry, so
                // currentTopic is set without a tap.
                topicSpinner.setOnItemSelectedListener(new OnSpinnerItemSelected());
            }

            if (parent.getId() == R.id.spinner_topic) {
                // The cast holds because R.layout.spinnerlayout is given to an ArrayAdapter, which
                // requires a TextView row when no field id is passed.
                TextView textView = (TextView) view;
                currentTopic = textView.getText().toString();
            }
            if (parent.getId() == R.id.spineer_extra) {
                TextView textView = (TextView) view;
                dataHolder.setExtraPeriod(textView.getText().toString());
            }
            if (parent.getId() == R.id.spineer_assignment) {
                TextView textView = (TextView) view;
                dataHolder.setAssignment(textView.getText().toString());
            }
            if (parent.getId() == R.id.spinner_remark) {
                TextView textView = (TextView) view;
                currentRemark = textView.getText().toString();
            }
            if (parent.getId() == R.id.spineer_period) {
                TextView textView = (TextView) view;
                dataHolder.setPeriodNo(textView.getText().toString());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Called by the adapter when a row is ticked; a number is added once per call.
     */
    @Override
    public void sendRollNo(int rollNo) {
        rollNoSPresent.add(rollNo);
    }

    @Override
    public void removeRollNo(int rollNo) {
        // Integer.valueOf makes this remove by value; remove(int) would treat the roll number as
        // an index, so for [5, 3] removing 3 would fail.
        rollNoSPresent.remove(Integer.valueOf(rollNo));
    }


    /**
     * Each remove button clears its row's plan id and remark back to the "remove" marker and frees
     * the slot for addUnit without moving the other rows.
     */
    @OnClick({R.id.btnUnit1, R.id.btnUnit2, R.id.btnUnit3, R.id.btnUnit4, R.id.btnUnit5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnUnit1:
                planIds.set(0, "remove");
                remarkon.set(0, "remove");
                isunit1 = false;
                layUnit1.setVisibility(View.GONE);
                break;
            case R.id.btnUnit2:
                planIds.set(1, "remove");
                remarkon.set(1, "remove");
                isunit2 = false;
                layUnit2.setVisibility(View.GONE);
                break;
            case R.id.btnUnit3:
                planIds.set(2, "remove");
                remarkon.set(2, "remove");
                isunit3 = false;
                layUnit3.setVisibility(View.GONE);
                break;
            case R.id.btnUnit4:
                remarkon.set(3, "remove");
                planIds.set(3, "remove");
                isunit4 = false;
                layUnit4.setVisibility(View.GONE);
                break;
            case R.id.btnUnit5:
                remarkon.set(4, "remove");
                planIds.set(4, "remove");
                isunit5 = false;
                layUnit5.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Loads the units and batch for the selected subject, fills the unit spinner and then requests
     * the roll list for the same subject.
     */
    public void getUnits(final String subId, String branchId, String section) {
        String userId = loginHelper.getUserid();
        // The subject id is written here as well, and this is the value sendAttendance sends as
        // SubjectID.
        dataHolder.setSubjectID(subId);
        String url = UrlsConstants.BASE_URL + UrlsConstants.ATTENDANCE2 + "UserID=" + userId + "&SubjectID=" + subId + "&BranchId=" + branchId + "&Section=" + section;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                unitsModel = gson.fromJson(response, UnitsModel.class);
                listUnitModel = (ArrayList<UnitsModel.EmployeeSubjectInformationBean>) unitsModel.getEmployeeSubjectInformation();
                // An empty list stops the chain here, so the roll list is not requested and the
                // roll list button stays disabled.
                if (listUnitModel.size() != 0) {
                    UnitsModel.EmployeeSubjectInformationBean employeeSubjectInformationBean = listUnitModel.get(0);
                    // Period type and batch are taken from the first entry only.
                    dataHolder.setTypeOfPeriod(employeeSubjectInformationBean.getSubjectType());
                    dataHolder.setBatch(employeeSubjectInformationBean.getBatch());
                    batchTextView.setText(employeeSubjectInformationBean.getBatch());
                    batchString=employeeSubjectInformationBean.getBatch();
                    units = employeeSubjectInformationBean.getUnit();
                    ArrayList<Integer> unitno = new ArrayList<>();
                    // Builds labels 1..n for n units, for example three units give 1, 2, 3.
                    for(int i=0;i<units.size();i++){
                        unitno.add(i + 1);
                    }
                    ArrayAdapter arrayAdapter = new ArrayAdapter(StudentAttendanceActivity.this, R.layout.spinnerlayout, unitno);
                    unitSpinner.setAdapter(arrayAdapter);
                    unitSpinner.setOnItemSelectedListener(new OnSpinnerItemSelected());
                    threadStatus=true;
                    // Called only after batchString is set, so the roll list request uses the
                    // batch from this response.
                    getRollList(subId);
                } else {
                    Toast.makeText(StudentAttendanceActivity.this, "Not able to find units", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(StudentAttendanceActivity.this, "Technical Error", Toast.LENGTH_SHORT).show();
            }
        });
        VolleySingleTon.getSingleTonInstance(this).addRequest(stringRequest);
    }

    /**
     * Fills the fixed-choice spinners; extra and assignment share one Yes/No adapter, and each
     * spinner's choice reaches the holder through the shared listener.
     */
    private void setRemainingSpinner() {
        ArrayAdapter arrayAdapterPeriod = new ArrayAdapter<>(this, R.layout.spinnerlayout, period);
        ArrayAdapter arrayAdapterYESNo = new ArrayAdapter<>(this, R.layout.spinnerlayout, yesno);
        ArrayAdapter arrayAdapterRemark = new ArrayAdapter(this, R.layout.spinnerlayout, remarks);
        periodSpinner.setAdapter(arrayAdapterPeriod);
        periodSpinner.setOnItemSelectedListener(new OnSpinnerItemSelected());
        extraSpinner.setAdapter(arrayAdapterYESNo);
        extraSpinner.setOnItemSelectedListener(new OnSpinnerItemSelected());
        assignmentSpinner.setAdapter(arrayAdapterYESNo);
        assignmentSpinner.setOnItemSelectedListener(new OnSpinnerItemSelected());
        remarkSpinner.setAdapter(arrayAdapterRemark);
        remarkSpinner.setOnItemSelectedListener(new OnSpinnerItemSelected());
    }

    private void getRollList(String subId) {
        // Enabled before the response arrives, so the button can be pressed while listRollNo is
        // still null.
        buttonGetRollList.setEnabled(true);
        String userId = loginHelper.getUserid();
        String url;
        // The server receives "0" when the subject has no batch.
        if(batchString.equals("")){
            url = UrlsConstants.BASE_URL + UrlsConstants.ATTENDANCE3 + "UserID=" + userId + "&SubjectID=" + subId + "&Section=" + sectionString + "&Batch=0";
        }else{
            url = UrlsConstants.BASE_URL + UrlsConstants.ATTENDANCE3 + "UserID=" + userId + "&SubjectID=" + subId + "&Section=" + sectionString + "&Batch=" + batchString;
        }
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                rollListModel = gson.fromJson(response, RollListModel.class);
                listRollNo = (ArrayList<RollListModel.StudentRoollListBean>) rollListModel.getStudentRoollList();
                // Recorded even when the list is empty, in which case "0" is sent as TotalStud.
                totalStudents = String.valueOf(listRollNo.size());
                if (listRollNo.size() == 0) {
                    Toast.makeText(StudentAttendanceActivity.this, "Enable to get list", Toast.LENGTH_SHORT).show();
                } else {
                    RollListModel.StudentRoollListBean rollListItem = listRollNo.get(0);
                    // Only the first student's id is kept; it replaces the subject id stored
                    // earlier in the same field.
                    dataHolder.setStudentID(rollListItem.getStudentId());
                    rollListAdapter = new RollListAdapter(StudentAttendanceActivity.this, listRollNo);
                    // Registers this activity so row toggles call sendRollNo and removeRollNo.
                    rollListAdapter.setRollNoPresent(StudentAttendanceActivity.this);
                    rollList.setLayoutManager(new LinearLayoutManager(StudentAttendanceActivity.this));
                    rollList.setAdapter(rollListAdapter);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(StudentAttendanceActivity.this, "Technical Error", Toast.LENGTH_SHORT).show();
            }
        });
        VolleySingleTon.getSingleTonInstance(this).addRequest(stringRequest);
    }

    /**
     * Collects the topics that are still in use and hands them with the loaded data to
     * RollListActivity.
     */
    private void openRollList() {
       // Drops the "remove" markers and keeps slot order, for example
       // ["12","remove","15","remove","remove"] gives "12,15".
       ArrayList<String> finalIds=new ArrayList<>();
        for(int i=0;i<planIds.size();i++){
            if(!planIds.get(i).equals("remove")){
                finalIds.add(planIds.get(i));
            }
        }

        ArrayList<String> finalRemark=new ArrayList<>();
        for(int i=0;i<remarkon.size();i++){
            if(!remarkon.get(i).equals("remove")){
                finalRemark.add(remarkon.get(i));
            }
        }

        // Needs at least one topic; remarks are filtered separately but stay aligned because both
        // lists are set and reset together.
        if (finalIds.size() != 0) {
            String idsPlan= TextUtils.join(",", finalIds);
            String remarksFinal= TextUtils.join(",",finalRemark);
            dataHolder.setRemarkByLec(remarksFinal);
            dataHolder.setTeaching_PlanId(idsPlan);
            // The same joined id string goes into both holder fields, which sendAttendance sends
            // under two keys.
            dataHolder.setTeachingPlanID(idsPlan);
            Intent intent = new Intent(StudentAttendanceActivity.this, RollListActivity.class);
            intent.putExtra("RollList", listRollNo);
            intent.putExtra("Data", dataHolder);
            intent.putExtra("date",todayDate);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up_info, R.anim.no_change);
        } else {
            Snackbar.make(findViewById(R.id.root_student), "Please select atleast one topic", Snackbar.LENGTH_SHORT).show();
        }
    }
    /**
     * Posts the attendance as form parameters, then shows the server's reply and leaves the
     * screen.
     */
    private void sendAttendance() {
        String url = UrlsConstants.BASE_URL + UrlsConstants.ATTENDANCEFINALSAVE;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Toast.makeText(StudentAttendanceActivity.this, response, Toast.LENGTH_SHORT).show();
                // Closing happens on any server reply, because the response text is not checked.
                onBackPressed();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(StudentAttendanceActivity.this, "Technical Error", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("EmployeeID", dataHolder.getEmployeeID());
                param.put("SubjectID", dataHolder.getSubjectID());
                param.put("TeachingPlanID", dataHolder.getTeaching_PlanId());
                param.put("DateOfAttenDance", todayDate);
                param.put("TypeOfPeriod", dataHolder.getTypeOfPeriod());
                // Only the exact text "No" maps to "N"; any other selection, "Yes" included, is
                // sent as "Y".
                if (dataHolder.getAssignment().equals("No")) {
                    ass = "N";
                } else {
                    ass = "Y";
                }
                param.put("Assignment", ass);
                // An empty batch is sent as "0", matching the rule used in the roll list URL.
                if (dataHolder.getBatch().isEmpty()){
                    param.put("Batch","0");
                }else{
                    param.put("Batch", dataHolder.getBatch());
                }
                if (dataHolder.getExtraPeriod().equals("No")) {
                    extra = "N";
                } else {
                    extra = "Y";
                }
                param.put("ExtraPeriod", extra);
                param.put("PeriodNo", dataHolder.getPeriodNo());
                // Attendance is only sent for a lecture that was engaged
                param.put("LectNotEngaged", "N");
                param.put("RemarkByLec", dataHolder.getRemarkByLec());
                param.put("Section", dataHolder.getSection());
                param.put("AccademicYearr", dataHolder.getAccademicYearr());
                // The value sent under this key is the comma list of roll numbers ticked in the
                // adapter.
                param.put("AbbsentRollNo", presentRollNos);
                param.put("TotalStud", totalStudents);
                param.put("StudentID", dataHolder.getStudentID());
                // Status and Attachement are fixed values and do not depend on any selection.
                param.put("Status", "P");
                param.put("Attachement", "N");
                param.put("AssignmentSubmDate", todayDate);
                // The same plan ids and remarks are sent again under the alternate keys
                // Teaching_PlanId and Remark.
                param.put("Teaching_PlanId", dataHolder.getTeaching_PlanId());
                param.put("Remark", dataHolder.getRemarkByLec());
                // The entry person is the stored user name, not the user id used in the GET
                // requests.
                param.put("EntryPerson",loginHelper.getUserName());
                return param;
            }
        };
        VolleySingleTon.getSingleTonInstance(this).addRequest(stringRequest);
    }

}
