/*
 * Holds a list of institute entries, each with a college name, an IPAddress string and start and
 * end date strings, all reached through plain accessors. There is no parsing helper here, and
 * nothing compares the dates or checks the address.
 */
package com.dravato.scakinfofaculty.models;

import java.util.List;

public class URLModel {

    /**
     * If Gson fills this object, the key must match InstituteLoginPage exactly; otherwise this
     * stays null.
     */
    private List<InstituteLoginPageBean> InstituteLoginPage;

    public List<InstituteLoginPageBean> getInstituteLoginPage() {
        return InstituteLoginPage;
    }

    public void setInstituteLoginPage(List<InstituteLoginPageBean> InstituteLoginPage) {
        this.InstituteLoginPage = InstituteLoginPage;
    }

    public static class InstituteLoginPageBean {

        private String CollegeName;
        private String IPAddress;
        /**
         * Dates are raw strings, so any range check has to parse them in the format the caller
         * expects.
         */
        private String StartDate;
        private String EndDate;
        private String isSucess;

        public String getCollegeName() {
            return CollegeName;
        }

        public void setCollegeName(String CollegeName) {
            this.CollegeName = CollegeName;
        }

        public String getIPAddress() {
            return IPAddress;
        }

        public void setIPAddress(String IPAddress) {
            this.IPAddress = IPAddress;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getIsSucess() {
            return isSucess;
        }

        public void setIsSucess(String isSucess) {
            this.isSucess = isSucess;
        }
    }
}
