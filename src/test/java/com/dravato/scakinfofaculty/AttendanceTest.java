/*
 * Runs the attendance screens end to end against the server AppTest starts and checks the records
 * that reach server.attendance. openAttendance signs in as E101 and waits for a four-student roll
 * list and a loaded topic spinner. The tests then choose the assignment option, add topics, tick
 * students on either screen and check each field of the posted records. Failures come from
 * pointing BASE_URL at a closed local port. They must produce the "Technical Error" toast and
 * leave both screens open.
 */
package com.dravato.scakinfofaculty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.dravato.scakinfofaculty.ui.activities.RollListActivity;
import com.dravato.scakinfofaculty.ui.activities.StudentAttendanceActivity;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;

import java.io.IOException;
import java.net.ServerSocket;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AttendanceTest extends AppTest {

    /** The attendance screen once the first subject's units and roll list have arrived. */
    private StudentAttendanceActivity openAttendance() throws Exception {
        signIn("E101", "p@ss#101");
        StudentAttendanceActivity screen = launch(StudentAttendanceActivity.class);
        RecyclerView rollList = screen.findViewById(R.id.recyclerview_rolllist);
        // Waiting for both the roll list and the topic adapter means later spinner selections and
        // addUnit clicks act on loaded data.
        waitFor(() -> count(rollList) == 4 && ((Spinner) screen.findViewById(R.id.spinner_topic)).getAdapter() != null);
        return screen;
    }

    /** An address on this machine where nothing listens. */
    private static String nowhere() throws IOException {
        // Port 0 lets the system choose a free port. The socket is closed when the try block ends,
        // so nothing listens there and connections are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            return "http://127.0.0.1:" + closed.getLocalPort() + "/api/";
        }
    }

    private static void select(StudentAttendanceActivity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        idle();
    }

    private static void tick(RecyclerView list, int... positions) {
        for (int position : positions) {
            // item scrolls the row into view first, so its holder exists. Each click toggles the
            // box, so ticking a position twice leaves it unticked.
            click(item(list, position).findViewById(R.id.checkbox_selected));
        }
    }

    @Test
    public void aSingleSubjectShowsWithTodaysDate() throws Exception {
        signIn("E102", "pass102");
        StudentAttendanceActivity screen = launch(StudentAttendanceActivity.class);
        // E102 has one subject. The screen is expected to show it, the academic year 2026-27, and
        // today's date in dd/MM/yyyy from the device clock.
        waitFor(() -> ((Spinner) screen.findViewById(R.id.spineer_sub)).getCount() == 1);
        assertTrue(shows(screen, "Thermodynamics"));
        assertEquals("2026-27", text(screen.getWindow().getDecorView(), R.id.tv_academicyrs));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), text(screen.getWindow().getDecorView(), R.id.tv_date));
    }

    @Test
    public void rollListScreenSendsTheTickedStudentsWithTheTopicsAndPeriodFlags() throws Exception {
        StudentAttendanceActivity screen = openAttendance();
        assertTrue(screen.findViewById(R.id.details_RelativeLayout).isShown());
        assertTrue(shows(screen, "Computer Engineering"));
        // Spinner position 1 is what later posts Assignment as "Y".
        select(screen, R.id.spineer_assignment, 1);
        click(screen, R.id.addUnit);
        select(screen, R.id.spinner_topic, 1);
        click(screen, R.id.addUnit);
        assertTrue(screen.findViewById(R.id.layUnit2).isShown());
        click(screen, R.id.btnUnit1);
        assertTrue(!screen.findViewById(R.id.layUnit1).isShown());
        // topic 101 goes into the freed first row, then the second row's 102 is removed
        select(screen, R.id.spinner_topic, 0);
        click(screen, R.id.addUnit);
        click(screen, R.id.btnUnit2);

        click(screen, R.id.button_getrolllist);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(RollListActivity.class.getName(), intent.getComponent().getClassName());
        RollListActivity rollList = launch(RollListActivity.class, intent);
        tick(rollList.findViewById(R.id.recyclerview_rolllist), 0, 2);
        // Send is clicked twice, and the test expects two identical records, one per click. Ticked
        // positions 0 and 2 are sent as roll numbers "1,3" and student ids "ST1,ST3". Only topic
        // 101 is left, so TeachingPlanID is "101".
        click(rollList, R.id.buttonSend);
        click(rollList, R.id.buttonSend);
        waitFor(() -> server.attendance.size() == 2);
        Map<String, String> record = server.attendance.get(0);
        assertEquals(record, server.attendance.get(1));
        assertEquals("1,3", record.get("AbbsentRollNo"));
        assertEquals("ST1,ST3", record.get("StudentID"));
        assertEquals("N", record.get("ExtraPeriod"));
        assertEquals("Y", record.get("Assignment"));
        assertEquals("N", record.get("LectNotEngaged"));
        assertEquals("101", record.get("TeachingPlanID"));
        assertEquals("S1", record.get("SubjectID"));
        assertEquals("Topic Complete", record.get("RemarkByLec"));

        // Relaunching from the same intent gives a fresh roll list. The check-all switch ticks all
        // four students, and sending through the menu item posts "1,2,3,4".
        rollList = launch(RollListActivity.class, intent);
        click(rollList, R.id.switchCheckAll);
        shadowOf(rollList).clickMenuItem(R.id.send);
        waitFor(() -> server.attendance.size() == 3);
        assertEquals("1,2,3,4", server.attendance.get(2).get("AbbsentRollNo"));
    }

    @Test
    public void submitSendsTheStudentsTickedOnTheAttendanceScreen() throws Exception {
        StudentAttendanceActivity screen = openAttendance();
        select(screen, R.id.spineer_assignment, 1);
        click(screen, R.id.addUnit);
        click(screen, R.id.button_getrolllist);
        RecyclerView list = screen.findViewById(R.id.recyclerview_rolllist);
        // Ticking positions 1, 3 and 1 toggles position 1 on and then off, so only position 3 is
        // sent, as roll number "4". Rebinding row 1 to its own data checks that the unticked state
        // is kept in the data, not just in the checkbox.
        tick(list, 1, 3, 1);
        assertFalse(((CheckBox) rebind(list, 1, 1).findViewById(R.id.checkbox_selected)).isChecked());
        click(screen, R.id.buttonSubmit);
        waitFor(() -> server.attendance.size() == 1);
        assertEquals("4", server.attendance.get(0).get("AbbsentRollNo"));
        assertEquals("N", server.attendance.get(0).get("ExtraPeriod"));
        assertEquals("Y", server.attendance.get(0).get("Assignment"));
        assertEquals("N", server.attendance.get(0).get("LectNotEngaged"));
    }

    @Test
    public void betweenOneAndFiveTopicsMayBeAdded() throws Exception {
        StudentAttendanceActivity screen = openAttendance();
        // The first screen has already loaded, so only the second screen's requests fail. It has
        // no topics, so adding one is refused, and its failed load shows the error toast.
        UrlsConstants.BASE_URL = nowhere();
        StudentAttendanceActivity noTopics = launch(StudentAttendanceActivity.class);
        click(noTopics, R.id.addUnit);
        assertTrue(shows(noTopics, "Please select a topic"));
        waitFor(() -> ShadowToast.showedToast("Technical Error"));
        // The first screen has topics loaded but none added yet, so asking for the roll list is
        // refused.
        click(screen, R.id.button_getrolllist);
        assertTrue(shows(screen, "Please select atleast one topic"));
        // Six adds show five topic rows, up to layUnit5, and the sixth add is refused with its
        // message.
        for (int i = 0; i < 6; i++) {
            click(screen, R.id.addUnit);
        }
        assertTrue(screen.findViewById(R.id.layUnit5).isShown());
        assertTrue(shows(screen, "Please select only five topics"));
    }

    @Test
    public void aSendThatFailsIsTold() throws Exception {
        StudentAttendanceActivity screen = openAttendance();
        click(screen, R.id.addUnit);
        click(screen, R.id.button_getrolllist);
        RollListActivity rollList = launch(RollListActivity.class, shadowOf(screen).getNextStartedActivity());
        // The address is changed after both screens have loaded, so only the two submissions fail.
        UrlsConstants.BASE_URL = nowhere();
        click(screen, R.id.buttonSubmit);
        waitFor(() -> ShadowToast.showedToast("Technical Error"));
        // Clearing the recorded toasts stops the second wait from passing on the first failure's
        // toast.
        ShadowToast.reset();
        click(rollList, R.id.buttonSend);
        waitFor(() -> ShadowToast.showedToast("Technical Error"));
        assertFalse(screen.isFinishing() || rollList.isFinishing());
    }
}
