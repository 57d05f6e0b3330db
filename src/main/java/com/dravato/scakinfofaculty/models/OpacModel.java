/*
 * Flat holder for one catalogue title's text fields, each with a plain getter and setter and no
 * parsing or validation.
 */
package com.dravato.scakinfofaculty.models;

public class OpacModel {

    private String strTitle;
    private String strAuthor;
    private String strPublisher;
    private String strEdition;
    private String strVolume;
    /**
     * The copy count is kept as a String, so numeric use requires the caller to parse it and
     * handle text that is not a number.
     */
    private String strCopies;
    /**
     * Also text, so equality checks on it are string comparisons in which leading zeros or spaces
     * matter.
     */
    private String strTitleNo;
    /**
     * Success flag stored as text, like the isSucess fields of the other models.
     */
    private String isSucess;

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public String getStrAuthor() {
        return strAuthor;
    }

    public void setStrAuthor(String strAuthor) {
        this.strAuthor = strAuthor;
    }

    public String getStrPublisher() {
        return strPublisher;
    }

    public void setStrPublisher(String strPublisher) {
        this.strPublisher = strPublisher;
    }

    public String getStrEdition() {
        return strEdition;
    }

    public void setStrEdition(String strEdition) {
        this.strEdition = strEdition;
    }

    public String getStrVolume() {
        return strVolume;
    }

    public void setStrVolume(String strVolume) {
        this.strVolume = strVolume;
    }

    public String getStrCopies() {
        return strCopies;
    }

    public void setStrCopies(String strCopies) {
        this.strCopies = strCopies;
    }

    public String getStrTitleNo() {
        return strTitleNo;
    }

    public void setStrTitleNo(String strTitleNo) {
        this.strTitleNo = strTitleNo;
    }

    public String getIsSucess() {
        return isSucess;
    }

    public void setIsSucess(String isSucess) {
        this.isSucess = isSucess;
    }
}
