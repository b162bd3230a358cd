/*
 * Adds filtering to the title/description adapter: the superclass keeps every added item, while a
 * separate filtered list backs getCount, getItem and getPosition. Any data change re-runs the
 * filter with the stored text. The scan runs on the filter's worker thread, and the result is
 * swapped in on the UI thread, so the visible list is empty until the first pass publishes.
 */
package co.braviria.sdk.debug;

import android.content.Context;
import android.widget.Filter;

import java.util.ArrayList;

public class LogListAdapter extends TitleContentListAdapter {

    private String                              filterText;
    private final Filter                        filter  = new LogFilter();
    private ArrayList<ListItem>                 items   = new ArrayList<>();

    @Override
    public int getPosition(final ListItem item) {
        // The index is within the filtered list, not the full one, and is -1 when the item is
        // filtered out.
        return items.indexOf(item);
    }

    private class LogFilter extends Filter {
        @Override
        protected FilterResults performFiltering(final CharSequence constraint) {
            final ArrayList<ListItem>           list    = new ArrayList<>();

            // keeps items whose text starts with one of the given characters followed by '/'
            final String                        filter  =
                    constraint != null
                    ? String.format("(?s)[%s]\\/.*", constraint)
                    : "(?s).*";

            // Reads through super so that it scans all items, not the filtered list. Example:
            // constraint "EW" gives "(?s)[EW]\/.*", so "E/Tag:msg" matches and "D/Tag:msg" does
            // not.
            for (int i=0, count=LogListAdapter.super.getCount(); i<count; ++i) {
                final ListItem                  item    = LogListAdapter.super.getItem(i);

                if (item.toString().matches(filter)) {
                    list.add(item);
                }
            }

            final FilterResults                 results = new FilterResults();
            results.values  = list;
            results.count   = list.size();

            return results;
        }

        @Override
        protected void publishResults(final CharSequence constraint, final FilterResults results) {
            if (results.values != null) {
                items   = (ArrayList<ListItem>)results.values;
            } else {
                items   = new ArrayList<>();
            }

            // The superclass call redraws without filtering again, which would loop forever.
            LogListAdapter.super.notifyDataSetChanged();
        }
    }

    public LogListAdapter(final Context context) {
        super(context);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // ArrayAdapter.add also calls this method, so every added item triggers a new filter pass.
        filter.filter(filterText);
    }

    public final void setFilterText(final String text) {
        // A null value shows everything, because a null constraint becomes a match-all pattern.
        filterText  = text;
        notifyDataSetChanged();
    }

    @Override
    public ListItem getItem(final int position) { return items.get(position); }

}
