/*
 * Runs SuggestionAdapter against a real AutoCompleteTextView and a test provider registered under
 * the authority words. Queries go through the adapter's filter on its worker thread, and the
 * helper type waits until the results reach the main looper. Only then do the tests check the
 * rows, the limit the provider saw, the chosen completion, and the case of a hidden field.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuggestionAdapterTest {
    /** The caller's provider: suggests the words that start with the query, as many as the limit. */
    public static class WordProvider extends ContentProvider {
        /**
         * Static so that the test can read what the last query asked for; the second test clears
         * it to detect whether any query ran.
         */
        static String lastLimit;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            lastLimit = uri.getQueryParameter("limit");
            // Rows carry an _id and the text column that convertToString reads.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", SearchManager.SUGGEST_COLUMN_TEXT_1});
            String[] words = {"логарифм", "логика", "парабола"};
            for (int i = 0; i < words.length; i++) {
                // The query arrives as the last path segment, so only words starting with it are
                // returned; the limit is recorded but not applied.
                if (words[i].startsWith(uri.getLastPathSegment())) {
                    cursor.addRow(new Object[] {i, words[i]});
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final AutoCompleteTextView field;
    private final SuggestionAdapter adapter;

    public SuggestionAdapterTest() {
        // Registers the provider under the authority used by the source Uri below, so the resolver
        // routes queries to it.
        Robolectric.buildContentProvider(WordProvider.class).create("words");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric never reports an app's window as visible, so the field's window counts as shown.
        this.field = new AutoCompleteTextView(activity) {
            @Override
            public int getWindowVisibility() {
                return VISIBLE;
            }
        };
        activity.setContentView(this.field);
        this.adapter = new SuggestionAdapter(this.field, Uri.parse("content://words/suggest"));
        this.field.setAdapter(this.adapter);
    }

    /** Filters as the field does, on the filter's own thread, and waits for the result. */
    private void type(String text) throws InterruptedException {
        boolean[] done = {false};
        // The listener sets done once the filter has published its result on the main thread.
        this.adapter.getFilter().filter(text, count -> done[0] = true);
        // Polls at most 500 times with 10 ms sleeps, about five seconds in all, idling the main
        // looper each time so that the posted result gets delivered.
        for (int i = 0; !done[0] && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
    }

    @Test
    public void typedTextShowsProviderRowsAndPickFillsField() throws InterruptedException {
        type("лог");
        // The limit is chosen by the filter, not by the test.
        assertEquals("50", WordProvider.lastLimit);
        // Two of the three words start with the typed prefix.
        assertEquals(2, this.adapter.getCount());
        this.field.showDropDown();
        // Committing completion 0 picks the first dropdown row, whose text then replaces the
        // field's text.
        this.field.onCommitCompletion(new CompletionInfo(0, 0, null));
        assertEquals("логарифм", this.field.getText().toString());
    }

    @Test
    public void hiddenAnchorRunsNoQueryAndKeepsRows() throws InterruptedException {
        type("пара");
        Cursor shown = this.adapter.currentCursor;
        this.field.setVisibility(View.GONE);
        WordProvider.lastLimit = null;
        // With the anchor gone, filtering still completes, but the provider must see no query and
        // the previous one-row cursor must stay in place.
        type("лог");
        assertNull(WordProvider.lastLimit);
        assertSame(shown, this.adapter.currentCursor);
        assertEquals(1, this.adapter.getCount());
    }
}
