/*
 * Holds the server root and the endpoint paths that are appended to it to build request addresses;
 * the fields are static and not final, so any code can reassign them at runtime.
 */
package com.dravato.scakinfofaculty.urlsHelper;

public class UrlsConstants {
    public static String BASE_URL = "http://203.0.113.10:81/api/";
    /**
     * Paths ending in a question mark expect query parameters appended directly after them.
     */
    public static String EMPLOYEEDATA = "Employee?";
    public static String TODAYLECTURE = "todayslecture?";
    public static String LEAVES = "EmployeeLeave?";
    public static String ATTENDANCE1 = "EmployeeAttendance?";
    public static String ATTENDANCE2 = "EmployeeAttendance2?";
    public static String ATTENDANCE3 = "EmployeeAttendance1?";
    public static String NOTICE = "departmentalnotice?";
    public static String GENNOTICE = "generalnotice?";
    /**
     * A full host address without the api segment, rather than a path relative to the base.
     */
    public static String NOTICEPDF = "http://203.0.113.10/";
    public static String OPAC = "opac?";
    public static String LIB = "Libra?";
    /**
     * No trailing question mark, so these two paths take no query string.
     */
    public static String ATTENDANCEFINALSAVE = "employeeattendanceSave";
    public static String APPLYLEAVE = "EmployeeLeaveApplication";
}
