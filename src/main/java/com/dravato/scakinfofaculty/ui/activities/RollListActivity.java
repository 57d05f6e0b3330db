/*
 * Shows a student roll list passed in by the launching screen, lets the user tick students one at
 * a time or all at once, and posts the ticked ones as attendance. onCreate reads the list, lecture
 * details and date from the intent before building the adapter. The adapter reports each row tick
 * through setChecked, which stores it on the row in listRollNo. Sending, from the button or the
 * menu item, collects the ticked rows into listAfterAll. calculateRollNo joins their roll numbers
 * and student ids, and sendAttendance posts them with the lecture details. A successful reply
 * closes the screen.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Switch;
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
import com.dravato.scakinfofaculty.adapter.RollListAdapterFinal;
import com.dravato.scakinfofaculty.models.AteendanceDataHolder;
import com.dravato.scakinfofaculty.models.RollListModel;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;
import com.dravato.scakinfofaculty.volleyHelper.VolleySingleTon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RollListActivity extends AppCompatActivity implements RollListAdapterFinal.ClickManaged {
    @BindView(R.id.recyclerview_rolllist)
    RecyclerView recyclerviewRolllist;
    RollListAdapterFinal rollListAdapterFinal;
    /**
     * setChecked writes tick flags into this list, and send reads them from it; a row's index here
     * is the position the adapter reports.
     */
    ArrayList<RollListModel.StudentRoollListBean> listRollNo;
    ArrayList<RollListModel.StudentRoollListBean> listAfterSingle;
    /**
     * Holds the rows ticked at the last send; its size becomes TotalStud in the request.
     */
    ArrayList<RollListModel.StudentRoollListBean> listAfterAll;
    @BindView(R.id.switchCheckAll)
    Switch switchCheckAll;
    LoginHelper loginHelper;
    @BindView(R.id.buttonSend)
    Button buttonSend;
    AteendanceDataHolder dataHolder;
    /**
     * Used both as the attendance date and as the assignment submission date in the request.
     */
    String todayDate;
    String roll;
    String extra="";
    String ass="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roll_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ButterKnife.bind(this);
        loginHelper = new LoginHelper(this);
        listAfterSingle = new ArrayList<>();
        listAfterAll = new ArrayList<>();
        // Both extras are read without a null check, and sending reads them unguarded, so the
        // launching screen must supply "RollList" and "Data".
        listRollNo = (ArrayList<RollListModel.StudentRoollListBean>) getIntent().getSerializableExtra("RollList");
        dataHolder = (AteendanceDataHolder) getIntent().getSerializableExtra("Data");
        todayDate = getIntent().getStringExtra("date");
        // Runs after ButterKnife.bind, because it uses the bound recycler view.
        setRollList();
    }


    private void setRollList() {
        rollListAdapterFinal = new RollListAdapterFinal(this, listRollNo);
        rollListAdapterFinal.setClickManaged(this);
        recyclerviewRolllist.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewRolllist.setAdapter(rollListAdapterFinal);
        recyclerviewRolllist.setHasFixedSize(true);
    }

    /**
     * By the time the click arrives the switch has already flipped, so isChecked gives its new
     * state: on selects every row, off clears them. listAfterAll is emptied either way, and a send
     * rebuilds it from the row flags.
     */
    @OnClick(R.id.switchCheckAll)
    public void onViewClicked() {
        if (switchCheckAll.isChecked())
        {
            rollListAdapterFinal.selectAll();
            listAfterAll.clear();
        }
        else {
            rollListAdapterFinal.unselectAll();
            listAfterAll.clear();
        }
    }

    /**
     * The position indexes listRollNo directly; one outside the list throws.
     */
    @Override
    public void setChecked(int position, boolean isChecked) {
        listRollNo.get(position).setCheck(isChecked);
    }


    @OnClick(R.id.buttonSend)
    public void onViewClickedSend() {
        // Collects the checked rows afresh, so a second send does not repeat them.
        listAfterAll.clear();
        for (int i = 0; i < listRollNo.size(); i++) {
            if (listRollNo.get(i).isCheck()) {
                listAfterAll.add(listRollNo.get(i));
            }
        }
        calculateRollNo();
    }


     /**
      * Volley asks for getParams when it builds the POST body, not when this method runs, so
      * dataHolder and listAfterAll are read at that point.
      */
     private void sendAttendance(final String presentRollNos, final String presentStudentId) {
        String url = UrlsConstants.BASE_URL + UrlsConstants.ATTENDANCEFINALSAVE;

         StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
             @Override
             public void onResponse(String response) {
                 // Whatever text the server returns is shown, and the screen closes on any
                 // successful response. On error the screen stays open and tells of it.
                 Toast.makeText(RollListActivity.this, response, Toast.LENGTH_SHORT).show();
                 onBackPressed();
             }
         }, new Response.ErrorListener() {
             @Override
             public void onErrorResponse(VolleyError error) {
                 Toast.makeText(RollListActivity.this, "Technical Error", Toast.LENGTH_SHORT).show();
             }
         }) {
             @Override
             protected Map<String, String> getParams() throws AuthFailureError {
                 Map<String, String> param = new HashMap<>();

                 param.put("EmployeeID", dataHolder.getEmployeeID());
                 param.put("SubjectID", dataHolder.getSubjectID());
                 param.put("TeachingPlanID", dataHolder.getTeaching_PlanId());
                 param.put("DateOfAttenDance", todayDate);
                 param.put("TypeOfPeriod", dataHolder.getTypeOfPeriod());
                 // "No" becomes "N"; any other value becomes "Y". A null value throws on equals.
                 if (dataHolder.getAssignment().equals("No")) {
                     ass = "N";
                 } else {
                     ass = "Y";
                 }
                 param.put("Assignment", ass);

                 // An empty batch is sent as "0", so the parameter is never blank.
                 if(dataHolder.getBatch().isEmpty())
                 {
                     param.put("Batch", "0");
                 }else {
                     param.put("Batch", dataHolder.getBatch());
                 }


                 // Same rule as the assignment flag: only "No" gives "N".
                 if (dataHolder.getExtraPeriod().equals("No")) {
                     extra = "N";
                 } else {
                     extra = "Y";
                 }
                 param.put("ExtraPeriod", extra);

                 param.put("PeriodNo", dataHolder.getPeriodNo());
                 // Attendance is only sent for a lecture that was engaged
                 param.put("LectNotEngaged", "N");
                 param.put("RemarkByLec", dataHolder.getRemarkByLec());
                 param.put("Section", dataHolder.getSection());
                 param.put("AccademicYearr", dataHolder.getAccademicYearr());

                 // The comma-joined roll numbers of the ticked rows: ticking rolls 3, 7 and 12
                 // gives "3,7,12".
                 param.put("AbbsentRollNo", presentRollNos);
                 // The count of ticked rows, not of the whole list: 3 in the example above.
                 param.put("TotalStud", "" + listAfterAll.size());
                 param.put("StudentID", presentStudentId);
                 param.put("Status", "P");
                 param.put("Attachement", "N");
                 param.put("AssignmentSubmDate", todayDate);
                 param.put("Teaching_PlanId", dataHolder.getTeaching_PlanId());
                 param.put("Remark", dataHolder.getRemarkByLec());
                 param.put("EntryPerson",loginHelper.getUserName());

                 return param;
             }
         };
         // The request is queued and runs asynchronously; this method returns before any reply
         // arrives.
         VolleySingleTon.getSingleTonInstance(RollListActivity.this).addRequest(stringRequest);
     }


    /**
     * Roll numbers and student ids are gathered in one pass, so the i-th entry of one joined
     * string matches the i-th entry of the other. With nothing ticked, both strings are empty and
     * the request is still sent, with TotalStud "0".
     */
    private void calculateRollNo(){
        ArrayList<Integer> rollNoPresent=new ArrayList<>();
        ArrayList<String> rollNoStudentId=new ArrayList<>();
        for (int i=0;i<listAfterAll.size();i++){
            // Parsing with Integer.valueOf drops leading zeros ("007" becomes "7"). A roll number
            // that isn't numeric throws, and nothing is sent.
            rollNoPresent.add(Integer.valueOf(listAfterAll.get(i).getRollNo()));
            rollNoStudentId.add(listAfterAll.get(i).getStudentId());
        }

        ArrayList<String> stringRollNo=new ArrayList<>();
        for (int i=0;i<rollNoPresent.size();i++){
            roll= String.valueOf(rollNoPresent.get(i));
            stringRollNo.add(roll);
        }

        String presentRollNos = TextUtils.join(",",stringRollNo );
        String presentStudentId = TextUtils.join(",",rollNoStudentId );

        sendAttendance(presentRollNos,presentStudentId);
    }



    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        // Runs after onBackPressed to replace the default closing animation with a slide-down.
        overridePendingTransition(R.anim.no_change, R.anim.slide_down_info);
        // Returning true marks the up navigation as handled.
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rolllist_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu's send item runs the same path as the send button; other items fall through to
        // the default handling.
        if (item.getItemId() == R.id.send) {
            onViewClickedSend();
        }
        return super.onOptionsItemSelected(item);
    }
}
