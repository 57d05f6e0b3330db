/*
 * Describes a list of general notices. The wrapper holds a list of beans, each carrying a header,
 * a description, an attachment marker, an upload file reference and a success text, all as strings
 * with plain accessors.
 */
package com.dravato.scakinfofaculty.models;

import java.util.List;

public class GNoticeModel {

    /**
     * Null until set; getGeneralNotice returns the stored list itself, so changes made through it
     * affect this model.
     */
    private List<GeneralNoticeBean> GeneralNotice;

    public List<GeneralNoticeBean> getGeneralNotice() {
        return GeneralNotice;
    }

    public void setGeneralNotice(List<GeneralNoticeBean> GeneralNotice) {
        this.GeneralNotice = GeneralNotice;
    }

    /**
     * Static, so beans can be created without a GNoticeModel instance.
     */
    public static class GeneralNoticeBean {

        private String NoticeHeader;
        private String NoticeDescription;
        /**
         * A string, not a boolean, so callers must compare its text to tell whether an attachment
         * exists.
         */
        private String NoticeHasAttachment;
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
