/*
 * Adapts a Cursor to a list. getCount and getView read whatever cursor was last installed through
 * changeCursor. Each row's text comes from the filter converting the cursor after it has been
 * moved to that row.
 */
package app.suggest;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

/**
 * List adapter over a Cursor whose rows are filtered by a CursorFilter; the subclass must be its
 * CursorFilter.Host.
 */
public abstract class BaseCursorAdapter extends BaseAdapter implements Filterable {
    /**
     * Null until the first changeCursor; until then getCount reports 0.
     */
    public Cursor currentCursor;

    public CursorFilter filter;

    /** Swaps the new cursor in and closes the old one. */
    public void changeCursor(Cursor cursor) {
        Cursor old = this.currentCursor;
        this.currentCursor = cursor;
        if (old != null) {
            old.close();
        }
        // Makes the list ask getCount and getView again for the new rows.
        this.notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new CursorFilter((CursorFilter.Host) this);
        }
        return this.filter;
    }

    @Override
    public int getCount() {
        return this.currentCursor == null ? 0 : this.currentCursor.getCount();
    }

    /** The cursor moved to that row, as the filter's convertResultToString takes it. */
    @Override
    public Object getItem(int position) {
        // Every call moves the one shared cursor, so an item returned earlier now points at the
        // new row and must be read before the next getItem.
        this.currentCursor.moveToPosition(position);
        return this.currentCursor;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not stay the same when the cursor changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given; otherwise a new row is inflated from the
        // platform's one-line dropdown layout.
        TextView row = (TextView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_dropdown_item_1line, parent, false));
        row.setText(this.getFilter().convertResultToString(this.getItem(position)));
        return row;
    }
}
