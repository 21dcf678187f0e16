/*
 * Supplies the two hooks that the cursor filter calls. runQuery fetches matching rows through the
 * anchor view's content resolver, and convertToString gives the display text of each row.
 */
package app.widget;

import android.app.SearchManager;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import app.suggest.BaseCursorAdapter;
import app.suggest.CursorFilter;

/**
 * Search suggestions for the text typed under anchorView, asked of the content provider at
 * searchSource the way Android's suggestion providers take them.
 */
public class SuggestionAdapter extends BaseCursorAdapter implements CursorFilter.Host {
    public View anchorView;
    public Uri searchSource;

    public SuggestionAdapter(View anchorView, Uri searchSource) {
        this.anchorView = anchorView;
        this.searchSource = searchSource;
    }

    /** The query goes in as the Uri's last path segment, the limit as its "limit" parameter. */
    public Cursor runQuery(Uri source, String query, int limit) {
        // Uri.Builder encodes the path segment and the parameter, so a query with spaces or
        // Cyrillic letters reaches the provider's getLastPathSegment intact.
        Uri uri = source.buildUpon().appendPath(query).appendQueryParameter("limit", String.valueOf(limit)).build();
        return this.anchorView.getContext().getContentResolver().query(uri, null, null, null, null);
    }

    public CharSequence convertToString(Cursor cursor) {
        // Reads the current row, so the cursor must already be positioned; a cursor without the
        // text column throws IllegalArgumentException.
        return cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1));
    }
}
