/*
 * Holds departmental notices as a wrapper around one list of notice beans, whose fields are all
 * strings with plain accessors. Unlike several sibling models, it has no static Gson helper, so
 * whatever parses it must supply the type itself.
 */
package com.dravato.scakinfofaculty.models;

import java.util.List;

public class NoticeModel {

    /**
     * If Gson builds this object, the field name doubles as the JSON key, so it must stay
     * DepartmentalNotice.
     */
    private List<DepartmentalNoticeBean> DepartmentalNotice;

    public List<DepartmentalNoticeBean> getDepartmentalNotice() {
        return DepartmentalNotice;
    }

    public void setDepartmentalNotice(List<DepartmentalNoticeBean> DepartmentalNotice) {
        this.DepartmentalNotice = DepartmentalNotice;
    }

    public static class DepartmentalNoticeBean {

        private String NoticeHeader;
        private String NoticeDescription;
        private String NoticeDetail;
        /**
         * A String rather than a boolean, so whether a notice has an attachment is decided by
         * comparing text wherever this is read.
         */
        private String NoticeHasAttachment;
        /**
         * Stored as given; nothing here checks it against NoticeHasAttachment.
         */
        private String NoticeUploadFile;
        private String isSucess;

        public String getNoticeHeader() {
            return NoticeHeader;
        }

        public void setNoticeHeader(String NoticeHeader) {
            this.NoticeHeader = NoticeHeader;
        }

        public String getNoticeDescription() {
            return NoticeDescription;
        }

        public void setNoticeDescription(String NoticeDescription) {
            this.NoticeDescription = NoticeDescription;
        }

        public String getNoticeDetail() {
            return NoticeDetail;
        }

        public void setNoticeDetail(String NoticeDetail) {
            this.NoticeDetail = NoticeDetail;
        }

        public String getNoticeHasAttachment() {
            return NoticeHasAttachment;
        }

        public void setNoticeHasAttachment(String NoticeHasAttachment) {
            this.NoticeHasAttachment = NoticeHasAttachment;
        }

        public String getNoticeUploadFile() {
            return NoticeUploadFile;
        }

        public void setNoticeUploadFile(String NoticeUploadFile) {
            this.NoticeUploadFile = NoticeUploadFile;
        }

        public String getIsSucess() {
            return isSucess;
        }

        public void setIsSucess(String isSucess) {
            this.isSucess = isSucess;
        }
    }
}
