/*
 * Tests today's lecture list for a signed-in employee. The first row is a whole-class lecture
 * dated today with its batch hidden, and the second row shows batch B1. A row view moved from the
 * batch row to the whole-class row must hide both batch views again. An employee with no lectures
 * today gets the nodata dialog.
 */
package com.dravato.scakinfofaculty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravato.scakinfofaculty.ui.activities.TodaysLecture;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class TodaysLectureTest extends AppTest {

    @Test
    public void todaysLecturesAreListedWithTheirBatch() throws Exception {
        signIn("E101", "p@ss#101");
        TodaysLecture screen = launch(TodaysLecture.class);
        RecyclerView list = screen.findViewById(R.id.todaysLectureList);
        // Waits for at least two rows, not exactly two, since only the first two are checked.
        waitFor(() -> count(list) >= 2);
        View whole = item(list, 0);
        View batch = item(list, 1);
        assertEquals("Data Structures", text(whole, R.id.txtSubject));
        // The expected date is today on the device clock, formatted as dd/MM/yyyy.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), text(whole, R.id.txtDate));
        assertEquals(View.GONE, whole.findViewById(R.id.txtBatchAP).getVisibility());
        assertEquals("B1", text(batch, R.id.txtBatchAP));
        assertTrue(batch.findViewById(R.id.txtBatchAPe).isShown());
        // Binds the batch row's view to the whole-class lecture, so that binding must re-hide both
        // batch views the batch binding had shown.
        View recycled = rebind(list, 1, 0);
        assertEquals(View.GONE, recycled.findViewById(R.id.txtBatchAPe).getVisibility());
        assertEquals(View.GONE, recycled.findViewById(R.id.txtBatchAP).getVisibility());
    }

    @Test
    public void noLecturesTodayShowsTheNoDataDialog() throws Exception {
        // E102 has no lectures today, so the nodata fragment must appear.
        signIn("E102", "pass102");
        TodaysLecture screen = launch(TodaysLecture.class);
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("nodata") != null);
    }
}
