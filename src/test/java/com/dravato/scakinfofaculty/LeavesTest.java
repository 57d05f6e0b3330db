/*
 * Checks the leave application screen against the leave applications the server records.
 * openLeaves signs in as E101 and waits until the leave-type spinner holds two entries. pickDate
 * taps a date field, sets the date on the dialog that opens and confirms it. The tests check every
 * field posted on success, and the refusals for an empty reason and for more days than the
 * balance.
 */
package com.dravato.scakinfofaculty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import com.dravato.scakinfofaculty.ui.activities.LeavesActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LeavesTest extends AppTest {

    private LeavesActivity openLeaves() throws Exception {
        signIn("E101", "p@ss#101");
        LeavesActivity screen = launch(LeavesActivity.class);
        waitFor(() -> ((Spinner) screen.findViewById(R.id.spinner_type)).getCount() == 2);
        return screen;
    }

    private static void pickDate(LeavesActivity screen, int field, int year, int month, int day) {
        click(screen, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months start at zero, as in DatePicker, so (2027, 0, 11) is posted as "11/01/2027".
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void anApplicationIsSentWithItsDatesDaysAndType() throws Exception {
        LeavesActivity screen = openLeaves();
        assertEquals("E101", text(screen.getWindow().getDecorView(), R.id.tv_empId));
        ((Spinner) screen.findViewById(R.id.spinner_type)).setSelection(1);
        pickDate(screen, R.id.tv_fromdate, 2027, 0, 11);
        pickDate(screen, R.id.tv_todate, 2027, 0, 13);
        // Both ends count, so 11 to 13 January is 3 days. The screen shows it with a leading space
        // and posts "3". Spinner position 1 is posted as LeaveType "2".
        assertEquals(" 3", text(screen.getWindow().getDecorView(), R.id.tv_nodays));
        ((EditText) screen.findViewById(R.id.input_reason)).setText("Family function");
        click(screen, R.id.button_submitleaves);
        waitFor(() -> server.leaveApplications.size() == 1);
        Map<String, String> application = server.leaveApplications.get(0);
        assertEquals("11/01/2027", application.get("FromDate"));
        assertEquals("13/01/2027", application.get("ToDate"));
        assertEquals("3", application.get("NoOfDays"));
        assertEquals("2", application.get("LeaveType"));
        assertEquals("Dr. R. Patil (HOD)", application.get("ForwardTo"));
        assertEquals("Family function", application.get("Reason"));
        waitFor(() -> ShadowToast.showedToast("\"Application Send Succesfully!\""));
    }

    @Test
    public void anEmptyReasonOrMoreDaysThanTheBalanceIsRefusedButTheWholeBalanceIsNot() throws Exception {
        LeavesActivity screen = openLeaves();
        pickDate(screen, R.id.tv_fromdate, 2027, 1, 1);
        // 1 to 9 February is 9 days with both ends counted, and the test expects this to exceed
        // E101's balance.
        pickDate(screen, R.id.tv_todate, 2027, 1, 9);
        click(screen, R.id.button_submitleaves);
        assertEquals("Please enter reason", ((EditText) screen.findViewById(R.id.input_reason)).getError().toString());

        ((EditText) screen.findViewById(R.id.input_reason)).setText("Travel");
        click(screen, R.id.button_submitleaves);
        assertTrue(ShadowToast.showedToast("Balane leaves is less then selected leaves"));
        // The sleep and idle give any queued request time to reach the server before the test
        // asserts that none arrived.
        Thread.sleep(300);
        idle();
        assertTrue(server.leaveApplications.isEmpty());

        // Moving the end to 8 February gives 8 days, which the test treats as exactly the whole
        // balance, so it must be accepted and posted as "8".
        pickDate(screen, R.id.tv_todate, 2027, 1, 8);
        click(screen, R.id.button_submitleaves);
        waitFor(() -> server.leaveApplications.size() == 1);
        assertEquals("8", server.leaveApplications.get(0).get("NoOfDays"));
    }
}
