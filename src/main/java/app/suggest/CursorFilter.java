/*
 * Runs search-suggestion lookups for a host that must be both a SuggestionAdapter and a
 * BaseCursorAdapter, since the code casts it to each. performFiltering, which Filter runs off the
 * UI thread, asks the adapter for up to 50 rows matching the constraint, but only while the
 * adapter's anchor view and its window are visible. publishResults then hands any new cursor to
 * the adapter. A query that throws is logged and becomes an empty result.
 */
package app.suggest;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import app.widget.SuggestionAdapter;

public class CursorFilter extends Filter {
    public interface Host {
    }

    public Host host;

    public CursorFilter(Host host) {
        this.host = host;
    }

    @Override
    public CharSequence convertResultToString(Object result) {
        // The result is the cursor that performFiltering stored in the results' values.
        return ((SuggestionAdapter) this.host).convertToString((Cursor) result);
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        SuggestionAdapter adapter = (SuggestionAdapter) this.host;
        String query;
        // A null constraint is queried as an empty string, not skipped.
        if (constraint == null) {
            query = "";
        } else {
            query = constraint.toString();
        }

        Cursor cursor;
        lookup:
        {
            // When the anchor view or its window is not visible, no query runs and the cursor
            // falls through to null below.
            if (adapter.anchorView.getVisibility() == View.VISIBLE
                    && adapter.anchorView.getWindowVisibility() == View.VISIBLE) {
                try {
                    cursor = adapter.runQuery(adapter.searchSource, query, 50);
                    if (cursor != null) {
                        // touch the cursor so the query runs here, off the UI thread
                        cursor.getCount();
                    }
                    // Leaving the block keeps the query's cursor, which may itself be null, and
                    // skips the null assignment.
                    break lookup;
                } catch (RuntimeException e) {
                    Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                }
            }
            cursor = null;
        }

        Filter.FilterResults results = new Filter.FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
            return results;
        } else {
            results.count = 0;
            results.values = null;
            return results;
        }
    }

    @Override
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {
        Cursor previous = ((BaseCursorAdapter) this.host).currentCursor;
        Object values = results.values;
        // Only a new non-null cursor is passed to changeCursor; a null result or the cursor
        // already shown leaves the adapter as it is.
        if (values != null && values != previous) {
            Cursor cursor = (Cursor) values;
            ((SuggestionAdapter) this.host).changeCursor(cursor);
        }
    }
}
