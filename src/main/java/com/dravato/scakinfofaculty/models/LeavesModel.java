/*
 * Holds leave records parsed from JSON with Gson, which fills fields by reflection using each
 * field name as the JSON key. arrayLeavesModelFromData reads a top-level array of wrapper objects,
 * each carrying an EmployeeLeaveType array. The nested bean's own helper reads a bare array of
 * leave records. The getters and setters only read and write fields, so no call order is required.
 */
package com.dravato.scakinfofaculty.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LeavesModel {

    /**
     * Gson matches the JSON key exactly by this field name, including case, so renaming the field
     * leaves it null after parsing.
     */
    private List<EmployeeLeaveTypeBean> EmployeeLeaveType;

    /**
     * Expects input like [{"EmployeeLeaveType":[{...}]}] and returns one LeavesModel per outer
     * element; a null string gives null, and malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static List<LeavesModel> arrayLeavesModelFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList<LeavesModel> element type past
        // erasure, so Gson builds LeavesModel objects rather than maps.
        Type listType = new TypeToken<ArrayList<LeavesModel>>(){}.getType();

        return new Gson().fromJson(str, listType);
    }

    public List<EmployeeLeaveTypeBean> getEmployeeLeaveType() {
        return EmployeeLeaveType;
    }

    public void setEmployeeLeaveType(List<EmployeeLeaveTypeBean> EmployeeLeaveType) {
        this.EmployeeLeaveType = EmployeeLeaveType;
    }

    public static class EmployeeLeaveTypeBean {

        private String EmployeeId;
        private String LeaveType;
        private String FromDate;
        private String ToDate;
        private String CurrentBalanceDays;
        /**
         * A primitive, so a record without this key reads as 0 rather than null.
         */
        private int LeaveTypeId;
        private String AcademicYear;
        /**
         * Reads as false when the key is absent.
         */
        private boolean Valid_ID_Password;
        private String isSucess;
        private List<String> ForwardAuthority;

        public int getLeaveTypeId() {
            return LeaveTypeId;
        }

        public void setLeaveTypeId(int leaveTypeId) {
            LeaveTypeId = leaveTypeId;
        }

        /**
         * Parses a bare array of leave records with no outer wrapper; for example,
         * [{"LeaveType":...},{...}] gives a two-item list.
         */
        public static List<EmployeeLeaveTypeBean> arrayEmployeeLeaveTypeBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<EmployeeLeaveTypeBean>>(){}.getType();

            return new Gson().fromJson(str, listType);
        }

        public String getEmployeeId() {
            return EmployeeId;
        }

        public void setEmployeeId(String employeeId) {
            EmployeeId = employeeId;
        }

        public String getLeaveType() {
            return LeaveType;
        }

        public void setLeaveType(String LeaveType) {
            this.LeaveType = LeaveType;
        }

        public String getFromDate() {
            return FromDate;
        }

        public void setFromDate(String FromDate) {
            this.FromDate = FromDate;
        }

        public String getToDate() {
            return ToDate;
        }

        public void setToDate(String ToDate) {
            this.ToDate = ToDate;
        }

        public String getCurrentBalanceDays() {
            return CurrentBalanceDays;
        }

        public void setCurrentBalanceDays(String CurrentBalanceDays) {
            this.CurrentBalanceDays = CurrentBalanceDays;
        }

        public String getAcademicYear() {
            return AcademicYear;
        }

        public void setAcademicYear(String AcademicYear) {
            this.AcademicYear = AcademicYear;
        }

        public boolean isValid_ID_Password() {
            return Valid_ID_Password;
        }

        public void setValid_ID_Password(boolean valid_ID_Password) {
            Valid_ID_Password = valid_ID_Password;
        }

        public String getIsSucess() {
            return isSucess;
        }

        public void setIsSucess(String isSucess) {
            this.isSucess = isSucess;
        }

        public List<String> getForwardAuthority() {
            return ForwardAuthority;
        }

        public void setForwardAuthority(List<String> forwardAuthority) {
            ForwardAuthority = forwardAuthority;
        }
    }
}
