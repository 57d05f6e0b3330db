/*
 * Maps a JSON response listing an employee's subjects into Java objects through Gson. No
 * @SerializedName is used, so Gson matches JSON keys to field names exactly as written. The field
 * names must therefore stay exactly as they are, or the renamed fields silently stay null. The two
 * static factories parse a JSON array either of wrapper objects or of bare subject beans.
 */
package com.dravato.scakinfofaculty.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AttenSubjectModel {

    /**
     * Null when the JSON has no EmployeeAttendance key.
     */
    private List<EmployeeAttendanceBean> EmployeeAttendance;

    /**
     * Expects a top-level JSON array; for example, [{"EmployeeAttendance":[...]}] gives a
     * one-element list. Malformed JSON makes Gson throw JsonSyntaxException, and a null or empty
     * string yields null rather than an empty list.
     */
    public static List<AttenSubjectModel> arrayAttenSubjectModelFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds AttenSubjectModel objects instead of generic maps.
        Type listType = new TypeToken<ArrayList<AttenSubjectModel>>(){}.getType();

        // A new Gson instance is created on each call; none is shared.
        return new Gson().fromJson(str, listType);
    }

    public List<EmployeeAttendanceBean> getEmployeeAttendance() {
        return EmployeeAttendance;
    }

    public void setEmployeeAttendance(List<EmployeeAttendanceBean> EmployeeAttendance) {
        this.EmployeeAttendance = EmployeeAttendance;
    }

    /**
     * Static, so Gson can create beans without an enclosing AttenSubjectModel.
     */
    public static class EmployeeAttendanceBean {

        /**
         * A primitive, so a missing key leaves it false.
         */
        private boolean Valid_ID_Password;
        private String InstituteId;
        private String AccademicYear;
        private String Section;
        private String BranchId;
        private String SubjectType;
        private String CourseId;
        /**
         * A string, unlike Valid_ID_Password, so callers read success by comparing text.
         */
        private String isSucess;
        private String YearId;
        private String RecordId;
        private String SubjectId;
        private String Subject;
        private String Semister;
        private String Branch;
        private String Year;
        private String Course;
        private String SemisterId;
        /**
         * Declared last; Gson matching does not depend on field order.
         */
        private  String EmployeeID;

        /**
         * Parses an array of bare beans, such as [{"Subject":"..."}], with no EmployeeAttendance
         * wrapper. It behaves like arrayAttenSubjectModelFromData on null or malformed input.
         */
        public static List<EmployeeAttendanceBean> arrayEmployeeAttendanceBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<EmployeeAttendanceBean>>(){}.getType();

            return new Gson().fromJson(str, listType);
        }

        public String getEmployeeID() {
            return EmployeeID;
        }

        public void setEmployeeID(String employeeID) {
            EmployeeID = employeeID;
        }

        public String getSubject() {

            return Subject;
        }

        public void setSubject(String Subject) {
            this.Subject = Subject;
        }



        public boolean isValid_ID_Password() {
            return Valid_ID_Password;
        }

        public void setValid_ID_Password(boolean Valid_ID_Password) {
            this.Valid_ID_Password = Valid_ID_Password;
        }

        public String getInstituteId() {
            return InstituteId;
        }

        public void setInstituteId(String InstituteId) {
            this.InstituteId = InstituteId;
        }

        public String getAccademicYear() {
            return AccademicYear;
        }

        public void setAccademicYear(String AccademicYear) {
            this.AccademicYear = AccademicYear;
        }

        public String getSection() {
            return Section;
        }

        public void setSection(String Section) {
            this.Section = Section;
        }

        public String getBranchId() {
            return BranchId;
        }

        public void setBranchId(String BranchId) {
            this.BranchId = BranchId;
        }

        public String getSubjectType() {
            return SubjectType;
        }

        public void setSubjectType(String SubjectType) {
            this.SubjectType = SubjectType;
        }

        public String getCourseId() {
            return CourseId;
        }

        public void setCourseId(String CourseId) {
            this.CourseId = CourseId;
        }

        public String getIsSucess() {
            return isSucess;
        }

        public void setIsSucess(String isSucess) {
            this.isSucess = isSucess;
        }

        public String getYearId() {
            return YearId;
        }

        public void setYearId(String YearId) {
            this.YearId = YearId;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String RecordId) {
            this.RecordId = RecordId;
        }

        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String SubjectId) {
            this.SubjectId = SubjectId;
        }



        public String getSemister() {
            return Semister;
        }

        public void setSemister(String Semister) {
            this.Semister = Semister;
        }

        public String getBranch() {
            return Branch;
        }

        public void setBranch(String Branch) {
            this.Branch = Branch;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String Year) {
            this.Year = Year;
        }

        public String getCourse() {
            return Course;
        }

        public void setCourse(String Course) {
            this.Course = Course;
        }

        public String getSemisterId() {
            return SemisterId;
        }

        public void setSemisterId(String SemisterId) {
            this.SemisterId = SemisterId;
        }
    }
}
