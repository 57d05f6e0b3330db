/*
 * Serializable holder for one attendance submission, kept entirely as strings with a plain getter
 * and setter per field. Nothing converts or checks values, so dates, period numbers, counts and
 * roll numbers stay in whatever text form the caller sets, and unset fields are null. Because the
 * class is Serializable, it can be placed in a Bundle or Intent extra and read back as the same
 * type.
 */
package com.dravato.scakinfofaculty.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and previously serialized copies then fail to read back.
 */
public class AteendanceDataHolder implements Serializable {
    /**
     * Fields are package-private, so code in the models package can read or write them without
     * going through the accessors.
     */
    String EmployeeID;
    String SubjectID ;
    /**
     * TeachingPlanID and Teaching_PlanId are separate fields with separate accessors; setting one
     * leaves the other unchanged.
     */
    String TeachingPlanID;
    String Teaching_PlanId;
    String Attachement;
    String PeriodNo;
    String DateOfAttenDance;
    String TypeOfPeriod;
    String Assignment;
    String Batch;
    String EntryPerson;
    String ExtraPeriod;
    String   LectNotEngaged;
    String  RemarkByLec;
    String  Section;
    String AccademicYearr;
    String Status;
   /**
    * Stored as one string; this class imposes no format on how several roll numbers are joined.
    */
   String AbbsentRollNo;        //AbbsentRollNo
   /**
    * A count held as text, which callers must parse themselves, for example "42" to 42.
    */
   String TotalStud;            //TotalStud
   String StudentID;
   /**
    * Date text with no format enforced here, like DateOfAttenDance.
    */
   String AssignmentSubmDate;
    /**
     * Separate from RemarkByLec; each has its own accessors.
     */
    String Remark;

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public String getTeachingPlanID() {
        return TeachingPlanID;
    }

    public void setTeachingPlanID(String teachingPlanID) {
        TeachingPlanID = teachingPlanID;
    }

    public String getDateOfAttenDance() {
        return DateOfAttenDance;
    }

    public void setDateOfAttenDance(String dateOfAttenDance) {
        DateOfAttenDance = dateOfAttenDance;
    }

    public String getTypeOfPeriod() {
        return TypeOfPeriod;
    }

    public void setTypeOfPeriod(String typeOfPeriod) {
        TypeOfPeriod = typeOfPeriod;
    }

    public String getAssignment() {
        return Assignment;
    }

    public void setAssignment(String assignment) {
        Assignment = assignment;
    }

    public String getBatch() {
        return Batch;
    }

    public void setBatch(String batch) {
        Batch = batch;
    }

    public String getExtraPeriod() {
        return ExtraPeriod;
    }

    public void setExtraPeriod(String extraPeriod) {
        ExtraPeriod = extraPeriod;
    }

    public String getPeriodNo() {
        return PeriodNo;
    }

    public void setPeriodNo(String periodNo) {
        PeriodNo = periodNo;
    }

    public String getLectNotEngaged() {
        return LectNotEngaged;
    }

    public void setLectNotEngaged(String lectNotEngaged) {
        LectNotEngaged = lectNotEngaged;
    }

    public String getRemarkByLec() {
        return RemarkByLec;
    }

    public void setRemarkByLec(String remarkByLec) {
        RemarkByLec = remarkByLec;
    }

    public String getSection() {
        return Section;
    }

    public void setSection(String section) {
        Section = section;
    }

    public String getAccademicYearr() {
        return AccademicYearr;
    }

    public void setAccademicYearr(String accademicYearr) {
        AccademicYearr = accademicYearr;
    }

    public String getAbbsentRollNo() {
        return AbbsentRollNo;
    }

    public void setAbbsentRollNo(String abbsentRollNo) {
        AbbsentRollNo = abbsentRollNo;
    }

    public String getTotalStud() {
        return TotalStud;
    }

    public void setTotalStud(String totalStud) {
        TotalStud = totalStud;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getAttachement() {
        return Attachement;
    }

    public void setAttachement(String attachement) {
        Attachement = attachement;
    }

    public String getAssignmentSubmDate() {
        return AssignmentSubmDate;
    }

    public void setAssignmentSubmDate(String assignmentSubmDate) {
        AssignmentSubmDate = assignmentSubmDate;
    }

    /**
     * Returns Teaching_PlanId only, never TeachingPlanID.
     */
    public String getTeaching_PlanId() {
        return Teaching_PlanId;
    }

    public void setTeaching_PlanId(String teaching_PlanId) {
        Teaching_PlanId = teaching_PlanId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getEntryPerson() {
        return EntryPerson;
    }

    public void setEntryPerson(String entryPerson) {
        EntryPerson = entryPerson;
    }
}
