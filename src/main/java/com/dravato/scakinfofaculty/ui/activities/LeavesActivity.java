/*
 * Runs the leave-application form. onCreate fetches the user's leave types and forwarding
 * authorities with getLeaves and fills the two spinners, and spinner selections update the
 * balance, the leave id and the authority name. The two date pickers write into one shared
 * Calendar, and once both dates are chosen noOfDays computes the inclusive day count. The submit
 * button calls sendLeave, which validates reason, balance, date range and authority before
 * applyForLeave posts the form. The steps pass state through the activity's fields rather than
 * through parameters.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.SharedHelper.LoginHelper;
import com.dravato.scakinfofaculty.fragment.NoDataDialog;
import com.dravato.scakinfofaculty.models.LeavesModel;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;
import com.dravato.scakinfofaculty.volleyHelper.VolleySingleTon;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LeavesActivity extends AppCompatActivity {

    /**
     * Shared by both date pickers: each opens at the date last chosen in either picker, and
     * onDateSet overwrites it before the label is formatted.
     */
    Calendar myCalendar;
    @BindView(R.id.spinner_forwaed)     Spinner forwardedSp;
    @BindView(R.id.spinner_type)     Spinner typeSp;
    @BindView(R.id.tv_fromdate)      TextView fromDate;
    @BindView(R.id.tv_todate)      TextView toDate;
    @BindView(R.id.tv_empId)      TextView emp_id;
    @BindView(R.id.tv_nodays)     TextView nodays;
    @BindView(R.id.nodayParent)     LinearLayout noDaysParent;
    @BindView(R.id.leavetype)     LinearLayout leavetype;
    @BindView(R.id.swt_btn)     Switch halfDaySwitch;
    @BindView(R.id.input_reason)     EditText reason;

    /**
     * Copied from the date labels in sendLeave and sent by getParams; both stay empty until a
     * submission passes validation.
     */
    String fromdateS ="";
    String toDateS ="";
    /**
     * Set to 1 when the matching date is picked; the day count is computed only when both are 1.
     */
    int fromDateSet=0 , toDateSet=0;
    /**
     * Parsed from the selected leave type's current balance; while nothing is selected it stays 0,
     * so any positive takenLeave fails the balance check.
     */
    int balanceLeaves=0;
    /**
     * Inclusive day count from noOfDays; 0 means no valid range has been chosen.
     */
    int takenLeave=0;
    String typeOfLeave="";
    String forwardAuthName="";
    int leaveId;

    String reasonWhy="";

    LeavesModel leavesModel;
    /**
     * Leave types in server order; spinner positions index straight into this list because the
     * spinner entries are built from it in the same order.
     */
    ArrayList<LeavesModel.EmployeeLeaveTypeBean> list;
    LoginHelper loginHelper;
    NoDataDialog noDataDialog;

    @OnClick(R.id.tv_fromdate) void setFromDate(){
        new DatePickerDialog(
                LeavesActivity.this,
                new DateSelect(R.id.tv_fromdate),
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH))
                .show();
    }
    @OnClick(R.id.tv_todate) void setToDate(){
        new DatePickerDialog(
                LeavesActivity.this,
                new DateSelect(R.id.tv_todate),
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH))
                .show();
    }
    @OnClick(R.id.button_submitleaves) void setDays(){
        sendLeave();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaves);
        ButterKnife.bind(this);
        if (getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        myCalendar = Calendar.getInstance();

        loginHelper = new LoginHelper(this);
        noDataDialog = new NoDataDialog();
        // Upper-cased only for display; requests send the stored user id unchanged.
        String idEmp = loginHelper.getUserid().toUpperCase();
        emp_id.setText(idEmp);
        // The request is asynchronous, so the listeners below are attached before the response can
        // fill the spinners.
        getLeaves();

        typeSp.setOnItemSelectedListener(new OnSelectDropDown());
        forwardedSp.setOnItemSelectedListener(new OnSelectDropDown());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
    }

    class OnSelectDropDown implements AdapterView.OnItemSelectedListener{

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(parent.getId() == R.id.spinner_type){
                // position indexes list directly, which holds because the adapter's strings were
                // added from list in order.
                LeavesModel.EmployeeLeaveTypeBean employeeLeaveTypeBean = list.get(position);
                balanceLeaves = Integer.parseInt(employeeLeaveTypeBean.getCurrentBalanceDays());
                leaveId = employeeLeaveTypeBean.getLeaveTypeId();
                TextView textView = (TextView) view;
                // The leave type name is read from the displayed TextView rather than from the
                // bean.
                typeOfLeave = textView.getText().toString();
            }
            if(parent.getId() == R.id.spinner_forwaed){
              TextView textView = (TextView) view;
              // The forwarding authority is sent by the name shown in the spinner.
              forwardAuthName = textView.getText().toString();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private class DateSelect implements DatePickerDialog.OnDateSetListener {

        int id;

        private DateSelect(int id) {
            this.id = id;

        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // The picker delivers a zero-based month, which matches Calendar.MONTH directly.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel(id);
        }
    }

    private void updateLabel(int id) {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        // Any id other than tv_fromdate is treated as the end date.
        if(id == R.id.tv_fromdate){
            fromDate.setText(sdf.format(myCalendar.getTime()));
            fromDateSet=1;
        }
        else {
            toDate.setText(sdf.format(myCalendar.getTime()));
            toDateSet=1;
        }
        if(fromDateSet==1&&toDateSet==1){
            try {
                // A parse failure is only logged, and the previous count and takenLeave stay as
                // they were.
                noOfDays();
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
    }
    public void noOfDays() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
        String date1 = fromDate.getText().toString();
        String date2 = toDate.getText().toString();
        // Fixed times are appended so that the end moment lies later in its day than the start;
        // the gap is then a whole number of days plus a fraction, and floorDiv yields the calendar
        // difference.
        Date startDate = simpleDateFormat.parse(date1+" 11:30:10");
        Date endDate = simpleDateFormat.parse(date2+" 20:35:55");

        long different = endDate.getTime() - startDate.getTime();
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // floorDiv rounds negative gaps down: from 03/03 to 02/03 the gap is about -0.6 days,
        // giving -1 and a count of 0, where plain division would give 0 and a count of 1.
        long elapsedDays = Math.floorDiv(different, daysInMilli);
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        noDaysParent.setVisibility(View.VISIBLE);
        // Worked case: 01/03 to 03/03 gives a gap of 2 days and about 9 hours, so elapsedDays is 2
        // and the count shown is 3; the same date twice gives 1.
        if((elapsedDays+1)>0){
            nodays.setText(" "+(elapsedDays+1));
            // The half-day option is shown only for a single-day leave.
            if(elapsedDays+1==1)
                leavetype.setVisibility(View.VISIBLE);
            else
                leavetype.setVisibility(View.GONE);

            takenLeave = (int)(elapsedDays+1);
        }
        else {
            nodays.setText("Please select proper dates");
            // Reset to 0 so sendLeave rejects the submission with the date message.
            takenLeave=0;
        }
    }

    public void getLeaves(){
        // Built from the base URL and the endpoint, followed by the user id and the URI-encoded
        // password as query parameters.
        String url = UrlsConstants.BASE_URL+UrlsConstants.LEAVES
                +"userid="+loginHelper.getUserid()
                +"&"
                +"password="+Uri.encode(loginHelper.getPASSWORD());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                leavesModel = gson.fromJson(response,LeavesModel.class);
                list = (ArrayList<LeavesModel.EmployeeLeaveTypeBean>) leavesModel.getEmployeeLeaveType();
                // The first element carries the status for the whole response.
                LeavesModel.EmployeeLeaveTypeBean employeeLeaveTypeBean = list.get(0);

                if (employeeLeaveTypeBean.getIsSucess().equals("Data Not Present")){
                    noDataDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dark_Dialog);
                    noDataDialog.setCancelable(false);
                    noDataDialog.show(getSupportFragmentManager(), "nodata");
                }
                else if(employeeLeaveTypeBean.getIsSucess().equals("Succes")){
                    ArrayList<String> types =new ArrayList<>();

                    // Forwarding authorities come only from the first leave type's entry.
                    ArrayList<String> forward = (ArrayList<String>) list.get(0).getForwardAuthority();

                    for (int i =0; i<list.size();i++){
                        types.add(list.get(i).getLeaveType());
                    }
                    if(types!=null){
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(LeavesActivity.this,R.layout.spinnerlayout,types);
                        typeSp.setAdapter(arrayAdapter);
                    }
                    // With no authorities the blocking no-data dialog is shown, and
                    // forwardAuthName stays empty, so sendLeave refuses to apply.
                    if(forward!=null&&!forward.isEmpty()){
                        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(LeavesActivity.this,R.layout.spinnerlayout,forward);
                        forwardedSp.setAdapter(arrayAdapter2);

                    }else {
                        noDataDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dark_Dialog);
                        noDataDialog.setCancelable(false);
                        noDataDialog.show(getSupportFragmentManager(), "nodata");
                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(LeavesActivity.this, "Technical Error", Toast.LENGTH_SHORT).show();
            }
        });
        VolleySingleTon.getSingleTonInstance(LeavesActivity.this).addRequest(stringRequest);
    }

    public void sendLeave(){
        reasonWhy = reason.getText().toString();

        // Checks run in this order and stop at the first failure: missing reason, more days than
        // the balance, no valid date range, no forwarding authority.
        if(reasonWhy.isEmpty()){
            reason.setError("Please enter reason");
        }else if(takenLeave>balanceLeaves){
            Toast.makeText(this, "Balane leaves is less then selected leaves", Toast.LENGTH_SHORT).show();
        }
        else {
            // Dates are sent in the dd/MM/yyyy form shown in the labels.
            fromdateS = fromDate.getText().toString();
            toDateS = toDate.getText().toString();

            // takenLeave is 0 when the two dates were never both set or the range is reversed.
            if(takenLeave>0){
                if(forwardAuthName.isEmpty()){
                    Toast.makeText(this, "Sorry you can't apply for leave", Toast.LENGTH_SHORT).show();
                }else {
                    applyForLeave();
                }
            }
            else {
                Toast.makeText(this, "Please select proper date", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void applyForLeave(){
        String url = UrlsConstants.BASE_URL+UrlsConstants.APPLYLEAVE;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Toast.makeText(LeavesActivity.this, response, Toast.LENGTH_SHORT).show();
                // The comparison includes the surrounding double quotes, so only a body that is
                // exactly that quoted string closes the screen; any other response is only shown
                // as a toast.
                if(response.equalsIgnoreCase("\"Application Send Succesfully!\"")) {
                    onBackPressed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(LeavesActivity.this, "Technical Error", Toast.LENGTH_SHORT).show();
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it encodes the POST body as form fields, so the values
                // come from the activity's fields as they stand at send time.
                HashMap<String , String > param = new HashMap<>();
                param.put("EmployeeId",loginHelper.getUserid());
                param.put("FromDate",fromdateS);
                param.put("ToDate",toDateS);
                param.put("ForwardTo",forwardAuthName);
                // The sanction authority is sent empty, and the sanctioned range repeats the
                // requested range.
                param.put("SancAuth","");
                param.put("SancFromDate",fromdateS);
                param.put("SancToDate",toDateS);
                param.put("Reason",reasonWhy);
                param.put("EntryPerson",loginHelper.getUserName());
                // A checked half-day switch sends 0.5 in place of the day count.
                if(halfDaySwitch.isChecked())
                param.put("NoOfDays","0.5");
                else
                param.put("NoOfDays",String.valueOf(takenLeave));

                // Every new application is posted with status PENDING, and the leave type goes as
                // its numeric id.
                param.put("Status","PENDING");
                param.put("LeaveType",String.valueOf(leaveId));

                return param;
            }
        };
        VolleySingleTon.getSingleTonInstance(LeavesActivity.this).addRequest(stringRequest);
    }
}
