/*
 * Holds one employee's profile details together with the result flags of an ID and password check,
 * each field behind a plain getter and setter. All values except Valid_ID_Password are strings, so
 * date of birth, mobile number and pin codes are stored as given with no parsing or checking. Any
 * field never set stays null.
 */
package com.dravato.scakinfofaculty.models;

public class EmployeeData  {

    /**
     * Private fields named to match their accessors; for example, getPermanent_PinCode reads
     * Permanent_PinCode.
     */
    private String EmployeeID;
    private String EmployeeName;
    private String Designation;
    private String Type;
    /**
     * Kept as a string, so leading zeros or a plus sign stay as set.
     */
    private String MobileNO;
    /**
     * Date text; no format is imposed here.
     */
    private String DOB;
    /**
     * Permanent and local address, city and pin code are kept as separate pairs; setting one never
     * updates its counterpart.
     */
    private String Permanent_Address;
    private String Local_Address;
    private String Permanent_City;
    private String Local_City;
    private String Permanent_PinCode;
    private String Local_PinCode;
    /**
     * Primitive, so it is false until set.
     */
    private boolean Valid_ID_Password;
    /**
     * Success indicator held as a string rather than a boolean; its accessors are getIsSucess and
     * setIsSucess.
     */
    private String isSucess;

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String EmployeeID) {
        this.EmployeeID = EmployeeID;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String EmployeeName) {
        this.EmployeeName = EmployeeName;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String Designation) {
        this.Designation = Designation;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getMobileNO() {
        return MobileNO;
    }

    public void setMobileNO(String MobileNO) {
        this.MobileNO = MobileNO;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getPermanent_Address() {
        return Permanent_Address;
    }

    public void setPermanent_Address(String Permanent_Address) {
        this.Permanent_Address = Permanent_Address;
    }

    public String getLocal_Address() {
        return Local_Address;
    }

    public void setLocal_Address(String Local_Address) {
        this.Local_Address = Local_Address;
    }

    public String getPermanent_City() {
        return Permanent_City;
    }

    public void setPermanent_City(String Permanent_City) {
        this.Permanent_City = Permanent_City;
    }

    public String getLocal_City() {
        return Local_City;
    }

    public void setLocal_City(String Local_City) {
        this.Local_City = Local_City;
    }

    public String getPermanent_PinCode() {
        return Permanent_PinCode;
    }

    public void setPermanent_PinCode(String Permanent_PinCode) {
        this.Permanent_PinCode = Permanent_PinCode;
    }

    public String getLocal_PinCode() {
        return Local_PinCode;
    }

    public void setLocal_PinCode(String Local_PinCode) {
        this.Local_PinCode = Local_PinCode;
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
