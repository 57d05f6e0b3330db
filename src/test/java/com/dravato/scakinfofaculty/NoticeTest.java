/*
 * Robolectric tests of the departmental and general notice lists. In each list, two notices are
 * shown and only the one with an attachment offers a download. Tapping it queues exactly one
 * DownloadManager request, whose address must equal the notice PDF base followed by the attachment
 * path. Storage-write permission is granted before the screen opens. An employee with no notices
 * gets the nodata dialog, and a denied permission result gives a toast.
 */
package com.dravato.scakinfofaculty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravato.scakinfofaculty.ui.activities.GeneralNoticeActivity;
import com.dravato.scakinfofaculty.ui.activities.NoticeActivity;
import com.dravato.scakinfofaculty.urlsHelper.UrlsConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class NoticeTest extends AppTest {

    /**
     * Grants write access to external storage first, then signs in and launches, so the grant is
     * already in place when the screen starts.
     */
    private static <T extends Activity> T openWithPermission(Class<T> screen, String userId, String password) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn(userId, password);
        return launch(screen);
    }

    /**
     * Lists the screen's two notices and downloads the first one's attachment: the address handed to the DownloadManager.
     * The downloaded row, recycled for a notice with an attachment, offers the download again; for one without, shows no detail or download.
     */
    private static String listAndDownload(Activity screen, int listId) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        waitFor(() -> count(list) == 2);
        View attached = item(list, 0);
        assertTrue(attached.findViewById(R.id.linearLayoutDownload).isShown());
        // The second notice has no attachment, so its download area must be GONE rather than
        // merely invisible.
        assertEquals(View.GONE, item(list, 1).findViewById(R.id.linearLayoutDownload).getVisibility());
        click(attached.findViewById(R.id.textViewDownload));
        DownloadManager downloads = (DownloadManager) context().getSystemService(Context.DOWNLOAD_SERVICE);
        // A count of exactly one shows that the single tap queued one download.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(View.VISIBLE, rebind(list, 0, 0).findViewById(R.id.textViewDownload).getVisibility());
        View recycled = rebind(list, 0, 1);
        assertEquals(View.GONE, recycled.findViewById(R.id.linearLayoutDownload).getVisibility());
        assertEquals(View.GONE, recycled.findViewById(R.id.linearLayoutDetail).getVisibility());
        // Refreshes the whole list after the rows were rebound by hand, and lets pending
        // main-thread work run before the request is read.
        list.getAdapter().notifyDataSetChanged();
        idle();
        return shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
    }

    @Test
    public void departmentalNoticesAreListedAndTheirAttachmentDownloads() throws Exception {
        NoticeActivity screen = openWithPermission(NoticeActivity.class, "E101", "p@ss#101");
        // The expected address joins the PDF base directly to the relative file path, with no
        // separator added between them.
        assertEquals(UrlsConstants.NOTICEPDF + "notices/unit-test.pdf", listAndDownload(screen, R.id.recyclerviewNotice));
        assertTrue(shows(screen, "Submit question papers by Friday."));
    }

    @Test
    public void generalNoticesAreListedAndTheirAttachmentDownloads() throws Exception {
        GeneralNoticeActivity screen = openWithPermission(GeneralNoticeActivity.class, "E101", "p@ss#101");
        assertEquals(UrlsConstants.NOTICEPDF + "notices/holidays.pdf", listAndDownload(screen, R.id.recyclerviewGenNotice));
        assertTrue(shows(screen, "The holidays for the term."));
    }

    @Test
    public void noNoticesShowsTheNoDataDialog() throws Exception {
        // E102 has no departmental notices, so the test passes once the screen has added a
        // fragment tagged nodata.
        NoticeActivity screen = openWithPermission(NoticeActivity.class, "E102", "pass102");
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("nodata") != null);
    }

    @Test
    public void deniedStoragePermissionIsTold() {
        signIn("E101", "p@ss#101");
        NoticeActivity screen = launch(NoticeActivity.class);
        // Calls the permission callback directly with request code 1 and a denial, instead of
        // going through a prompt, and expects the toast at once.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.showedToast("Permission denied"));
    }
}
