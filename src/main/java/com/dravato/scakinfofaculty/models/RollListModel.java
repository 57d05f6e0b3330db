/*
 * Holds a class roll list parsed from JSON with Gson, which keys on exact field names.
 * arrayRollListModelFromData reads an array of wrappers, each carrying StudentRoollList. The bean
 * helper reads a bare array of students. Each bean also carries an isCheck flag that the accessors
 * can toggle after parsing.
 */
package com.dravato.scakinfofaculty.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RollListModel {

    private List<StudentRoollListBean> StudentRoollList;

    public static List<RollListModel> arrayRollListModelFromData(String str) {

        Type listType = new TypeToken<ArrayList<RollListModel>>(){}.getType();

        return new Gson().fromJson(str, listType);
    }

    public List<StudentRoollListBean> getStudentRoollList() {
        return StudentRoollList;
    }

    public void setStudentRoollList(List<StudentRoollListBean> StudentRoollList) {
        this.StudentRoollList = StudentRoollList;
    }

    /**
     * Only the nested bean implements Serializable, so single students can go through Java
     * serialization but the wrapper cannot.
     */
    public static class StudentRoollListBean implements Serializable {

        private int RollNo;
        private String StudentName;
        private String StudentId;
        private String isSucess;
        /**
         * Gson runs the implicit no-arg constructor, so this starts false unless the JSON has an
         * isCheck key; setCheck changes it afterwards.
         */
        private boolean isCheck = false;

        /**
         * For example, [{"RollNo":1,...},{"RollNo":2,...}] yields two beans in array order.
         */
        public static List<StudentRoollListBean> arrayStudentRoollListBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<StudentRoollListBean>>(){
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public int getRollNo() {
            return RollNo;
        }

        public void setRollNo(int RollNo) {
            this.RollNo = RollNo;
        }

        public String getStudentName() {
            return StudentName;
        }

        public void setStudentName(String StudentName) {
            this.StudentName = StudentName;
        }

        public String getStudentId() {
            return StudentId;
        }

        public void setStudentId(String StudentId) {
            this.StudentId = StudentId;
        }

        public String getIsSucess() {
            return isSucess;
        }

        public void setIsSucess(String isSucess) {
            this.isSucess = isSucess;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
