/*
 * Lists SyllabusCatalog.entries through an ArrayAdapter whose rows are restyled on every bind, and
 * hands the tapped entry to the activity's showItem.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.syllabus.SyllabusCatalog;
import app.syllabus.TopicEntry;

import com.dravevo.math.ui.MainActivity;

/**
 * The contents: every catalogue entry in order, chapters bold on a tinted row, topics indented.
 */
public class ContentListView extends ListView implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public ContentListView(MainActivity activity) {
        super(activity);
        this.activity = activity;
        this.setAdapter(new ArrayAdapter<TopicEntry>(activity, android.R.layout.simple_list_item_1, SyllabusCatalog.entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Super inflates or reuses a TextView row; every style below is set on each call
                // because a recycled row may still carry the other kind's look.
                TextView row = (TextView) super.getView(position, convertView, parent);
                TopicEntry entry = this.getItem(position);
                row.setText(entry.title);
                row.setTextColor(0xFF202020);
                row.setTypeface(entry.chapter ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                row.setBackgroundColor(entry.chapter ? 0xFFDCE4F2 : Color.WHITE);
                // Padding is in pixels, so topic rows start 48 px further in than chapter rows.
                row.setPadding(entry.chapter ? 24 : 72, 0, 24, 0);
                return row;
            }
        });
        this.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions map straight into the same list the adapter shows, because there are no header
        // rows to offset them.
        this.activity.showItem(SyllabusCatalog.entries.get(position));
    }
}
