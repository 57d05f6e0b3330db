/*
 * Robolectric tests of the library screens. They cover an employee's loan list and its switch to
 * outstanding loans only, catalogue search by part of an author's name or by full title, and the
 * toasts for an empty result and an empty query. Each test signs in or launches a screen through
 * the AppTest helpers, drives it with clicks and typed text, and checks list rows or toasts.
 */
package com.dravato.scakinfofaculty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dravato.scakinfofaculty.ui.activities.LibararyActivity;
import com.dravato.scakinfofaculty.ui.activities.OPACActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LibraryTest extends AppTest {

    @Test
    public void allLoansThenOnlyTheOutstandingOnes() throws Exception {
        signIn("E101", "p@ss#101");
        LibararyActivity screen = launch(LibararyActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerviewLibra);
        waitFor(() -> count(list) == 3);
        assertEquals("Communications of the ACM", text(item(list, 2), R.id.textViewTitle));
        assertEquals("14/11/2026", text(item(list, 2), R.id.textViewReturnDate));
        RecyclerView.Adapter<?> all = list.getAdapter();
        // A one-element array lets the anonymous observer set a flag that the test reads
        // afterwards, since a plain local boolean would have to be effectively final.
        boolean[] toldOfTheClearedList = {false};
        all.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                toldOfTheClearedList[0] = true;
            }
        });
        // Flipping the switch must notify the old adapter at once, so the flag is checked right
        // after the click, without waiting.
        click(screen, R.id.switchOutstanding);
        assertTrue(toldOfTheClearedList[0]);
        // The outstanding-only list arrives as a different adapter holding two rows, and its
        // second row has no return date, so that field shows an empty string.
        waitFor(() -> list.getAdapter() != all && count(list) == 2);
        assertEquals("A2210", text(item(list, 1), R.id.textViewAccession));
        assertEquals("", text(item(list, 1), R.id.textViewReturnDate));
    }

    /**
     * Launches a fresh catalogue screen and clicks each given view id in order, such as a
     * search-type radio button. It then types the words and presses search. With no choices, the
     * screen searches with whatever options it starts with.
     */
    private static OPACActivity search(String words, int... choices) {
        OPACActivity screen = launch(OPACActivity.class);
        for (int choice : choices) {
            click(screen, choice);
        }
        ((EditText) screen.findViewById(R.id.editTextSearch)).setText(words);
        click(screen, R.id.buttonSearch);
        return screen;
    }

    @Test
    public void partOfAnAuthorFindsSeveralBooksAndAFullTitleFindsOne() throws Exception {
        RecyclerView several = search("KNUTH", R.id.radioAsPart).findViewById(R.id.recyclerviewBooks);
        waitFor(() -> count(several) == 2);
        assertEquals("Concrete Mathematics", text(item(several, 1), R.id.textViewTitle));

        RecyclerView one = search("database system concepts", R.id.radioTitle).findViewById(R.id.recyclerviewBooks);
        waitFor(() -> count(one) == 1);
        assertEquals("Abraham Silberschatz", text(item(one, 0), R.id.textViewAuthor));
    }

    @Test
    public void nothingFoundOrNothingAskedIsTold() throws Exception {
        // With no option clicked, the same name that matched two books as part of an author finds
        // nothing here, so the empty-result toast must appear once the answer arrives.
        search("Knuth");
        waitFor(() -> ShadowToast.showedToast("Nothing to show"));
        // An empty query is refused straight away, so the toast is checked without waiting.
        search("");
        assertTrue(ShadowToast.showedToast("Please provide book name"));
    }
}
