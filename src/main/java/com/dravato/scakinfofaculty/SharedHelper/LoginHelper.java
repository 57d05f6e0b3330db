/*
 * Keeps one user's login session in a private SharedPreferences file named by LoginData. saveUser
 * stores the id and password and sets the login flag. removeUser drops the id and password and
 * clears the flag, but leaves the name stored by saveEmpName. All writes go through the one editor
 * made in the constructor and commit before returning. Reads go straight to the preferences, and
 * the string getters return "noData" for a missing key.
 */
package com.dravato.scakinfofaculty.SharedHelper;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginHelper {
    private Boolean isLogin = false;
    private String LoginData = "logindata";
    private String LoginStatus = "loginstatus";
    private String USER_ID = "username";
    private String PASSWORD = "password";
    private String EMP_NAME = "empName";

    SharedPreferences sharedPreferencesLogin;
    SharedPreferences.Editor editor;

    // context function init
    public LoginHelper(Context ctx) {
        sharedPreferencesLogin = ctx.getSharedPreferences(LoginData, Context.MODE_PRIVATE);
        editor = sharedPreferencesLogin.edit();
    }

    //return is user is logined or not
    public Boolean getIsLogin() {
        // The field's current value is the fallback, so before any save the flag reads as false.
        isLogin = sharedPreferencesLogin.getBoolean(LoginStatus, isLogin);
        return isLogin;
    }


    //store shared preference
    public void saveUser(String username, String password) {
        editor.putString(USER_ID, username);
        editor.putString(PASSWORD, password);
        editor.putBoolean(LoginStatus, true);
        editor.commit();
    }
    public void saveEmpName(String name)
    {
        editor.putString(EMP_NAME, name);
        editor.commit();
    }
    public String getUserName()
    {
        // Returns the employee name stored by saveEmpName, not the login id.
        return sharedPreferencesLogin.getString(EMP_NAME,"noData");
    }


    //remove stored preference
    public void removeUser() {
        editor.remove(USER_ID);
        editor.remove(PASSWORD);
        editor.putBoolean(LoginStatus, false);
        editor.commit();
    }


    // get stored data
    public String getUserid() {
        return sharedPreferencesLogin.getString(USER_ID, "noData");
    }

    public String getPASSWORD() {
        return sharedPreferencesLogin.getString(PASSWORD, "noData");
    }

}
