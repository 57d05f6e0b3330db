/*
 * Holds today's lecture entries parsed from JSON by Gson, which matches each field name exactly to
 * a JSON key. arrayLectureModelFromData reads a top-level array of wrapper objects that each carry
 * a TodaysLecture array. The nested bean's helper reads a bare array of entries. The accessors
 * only read and write fields.
 */
package com.dravato.scakinfofaculty.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LectureModel {

    /**
     * Filled only from the exact key TodaysLecture; a response without that key leaves this null,
     * so check it before iterating.
     */
    private List<TodaysLectureBean> TodaysLecture;

    /**
     * For [{"TodaysLecture":[a,b]}], this returns one LectureModel whose list has two entries;
     * null input yields null, and malformed JSON throws JsonSyntaxException.
     */
    public static List<LectureModel> arrayLectureModelFromData(String str) {

        // The anonymous TypeToken subclass preserves the generic element type, so Gson creates
        // LectureModel objects rather than maps.
        Type listType = new TypeToken<ArrayList<LectureModel>>(){}.getType();

        return new Gson().fromJson(str, listType);
    }

    public List<TodaysLectureBean> getTodaysLecture() {
        return TodaysLecture;
    }

    public void setTodaysLecture(List<TodaysLectureBean> TodaysLecture) {
        this.TodaysLecture = TodaysLecture;
    }

    public static class TodaysLectureBean {

        private String EmployeeID;
        private String Date;
        private String Day;
        /**
         * Kept as a String, so a numeric JSON value arrives as its text; any ordering or
         * arithmetic needs an explicit parse.
         */
        private String Period_NO;
        private String Subject;
        private String Subject_Type;
        private String Section;
        private String Batch;
        /**
         * Absent in the JSON means false.
         */
        private boolean Valid_ID_Password;
        private String isSucess;

        /**
         * Reads an array of lecture entries with no wrapper object, giving one bean per element.
         */
        public static List<TodaysLectureBean> arrayTodaysLectureBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<TodaysLectureBean>>(){}.getType();

            return new Gson().fromJson(str, listType);
        }

        public String getEmployeeID() {
            return EmployeeID;
        }

        public void setEmployeeID(String EmployeeID) {
            this.EmployeeID = EmployeeID;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getDay() {
            return Day;
        }

        public void setDay(String Day) {
            this.Day = Day;
        }

        public String getPeriod_NO() {
            return Period_NO;
        }

        public void setPeriod_NO(String Period_NO) {
            this.Period_NO = Period_NO;
        }

        public String getSubject() {
            return Subject;
        }

        public void setSubject(String Subject) {
            this.Subject = Subject;
        }

        public String getSubject_Type() {
            return Subject_Type;
        }

        public void setSubject_Type(String Subject_Type) {
            this.Subject_Type = Subject_Type;
        }

        public String getSection() {
            return Section;
        }

        public void setSection(String Section) {
            this.Section = Section;
        }

        public String getBatch() {
            return Batch;
        }

        public void setBatch(String Batch) {
            this.Batch = Batch;
        }

        public boolean isValid_ID_Password() {
            return Valid_ID_Password;
        }

        public void setValid_ID_Password(boolean Valid_ID_Password) {
            this.Valid_ID_Password = Valid_ID_Password;
        }

        public String getIsSucess() {
            return isSucess;
        }

        public void setIsSucess(String isSucess) {
            this.isSucess = isSucess;
        }
    }
}
