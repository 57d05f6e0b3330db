/*
 * Holds subject and unit information for each employee, parsed with Gson, which fills fields by
 * their exact names. arrayUnitsModelFromData reads an array of wrappers, each carrying
 * EmployeeSubjectInformation. The bean helper reads a bare array of subject records whose Unit
 * field is a nested array of strings.
 */
package com.dravato.scakinfofaculty.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UnitsModel {

    private List<EmployeeSubjectInformationBean> EmployeeSubjectInformation;

    /**
     * For [{"EmployeeSubjectInformation":[x]}], this returns one UnitsModel holding a one-item
     * list; null input returns null.
     */
    public static List<UnitsModel> arrayUnitsModelFromData(String str) {

        Type listType = new TypeToken<ArrayList<UnitsModel>>(){}.getType();

        return new Gson().fromJson(str, listType);
    }

    public List<EmployeeSubjectInformationBean> getEmployeeSubjectInformation() {
        return EmployeeSubjectInformation;
    }

    public void setEmployeeSubjectInformation(List<EmployeeSubjectInformationBean> EmployeeSubjectInformation) {
        this.EmployeeSubjectInformation = EmployeeSubjectInformation;
    }

    public static class EmployeeSubjectInformationBean {

        private String EmployeeID;
        private String SubjectType;
        private String PeriodNo;
        /**
         * Typed as Object, so Gson gives a String for a JSON string, a Double for a number (1
         * becomes 1.0) and null for null; check the type before casting.
         */
        private Object TeachingPlanId;
        private String Batch;
        private String isSucess;
        /**
         * Public as well as having accessors, so code can change it without going through setUnit;
         * Gson reads [["a","b"],["c"]] as two inner lists of sizes 2 and 1.
         */
        public List<List<String>> Unit;

        /**
         * Parses an array of subject records directly, without the outer wrapper.
         */
        public static List<EmployeeSubjectInformationBean> arrayEmployeeSubjectInformationBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<EmployeeSubjectInformationBean>>(){}.getType();

            return new Gson().fromJson(str, listType);
        }

        public String getEmployeeID() {
            return EmployeeID;
        }

        public void setEmployeeID(String EmployeeID) {
            this.EmployeeID = EmployeeID;
        }

        public String getSubjectType() {
            return SubjectType;
        }

        public void setSubjectType(String SubjectType) {
            this.SubjectType = SubjectType;
        }

        public String getPeriodNo() {
            return PeriodNo;
        }

        public void setPeriodNo(String PeriodNo) {
            this.PeriodNo = PeriodNo;
        }

        public Object getTeachingPlanId() {
            return TeachingPlanId;
        }

        public void setTeachingPlanId(Object TeachingPlanId) {
            this.TeachingPlanId = TeachingPlanId;
        }

        public String getBatch() {
            return Batch;
        }

        public void setBatch(String Batch) {
            this.Batch = Batch;
        }

        public String getIsSucess() {
            return isSucess;
        }

        public void setIsSucess(String isSucess) {
            this.isSucess = isSucess;
        }

        public List<List<String>> getUnit() {
            return Unit;
        }

        public void setUnit(List<List<String>> unit) {
            Unit = unit;
        }
    }
}
