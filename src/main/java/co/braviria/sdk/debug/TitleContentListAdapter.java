/*
 * Backs the diagnostics lists with an ArrayAdapter whose items draw themselves. Every row uses one
 * layout holding both a title/description part and a separator part. getView lets ArrayAdapter
 * inflate or reuse the row, then the item's populate shows the part it needs and hides the other.
 * The add helpers resolve string resources through the stored context, append the item and return
 * it.
 */
package co.braviria.sdk.debug;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import co.braviria.sdk.R;

public class TitleContentListAdapter extends ArrayAdapter<TitleContentListAdapter.ListItem> {

    /**
     * An implementation must set the visibility of both row parts, because a recycled row keeps
     * whatever the previous item left.
     */
    public interface ListItem {
        void populate(View row);
    }

    protected class TextualListItem implements ListItem {

        private final String    title;
        private final String    description;
        private final int       color;

        TextualListItem(String title, String description, int color) {
            this.title          = title;
            this.description    = description;
            this.color          = color;
        }

        @Override
        public void populate(final View row) {
            row.findViewById(R.id.row_view)        .setVisibility(View.VISIBLE);
            row.findViewById(R.id.list_separator)  .setVisibility(View.GONE);

            final TextView titleView        = (TextView)row.findViewById(R.id.text_title);
            titleView.setText(title);
            titleView.setTextColor(color);

            final TextView descriptionView  = (TextView)row.findViewById(R.id.text_description);
            descriptionView.setText(description);
            descriptionView.setTextColor(color);
        }

        @Override
        public String toString() { return String.format("%s:%s", title, description); }
    }

    protected class SeparatorListItem implements ListItem {

        @Override
        public void populate(final View row) {
            row.findViewById(R.id.row_view)        .setVisibility(View.GONE);
            row.findViewById(R.id.list_separator)  .setVisibility(View.VISIBLE);
        }

        @Override
        public String toString() { return "-----------"; }
    }

    private final Context context;

    @Override
    public boolean isEnabled(final int position) {
        // Every row reports itself disabled, so the list treats none as clickable or selectable.
        return false;
    }

    public TitleContentListAdapter(final Context context) {
        super(context, R.layout.vmob_diagnostics_title_content_list_item, R.id.text_title);
        this.context = context;
    }

    @Override
    public View getView(final int position, final View row, final ViewGroup parent) {
        final View              view = super.getView(position, row, parent);

        // getItem is virtual, so a subclass that overrides it, as LogListAdapter does with its
        // filtered list, decides which item this position shows.
        final ListItem          item = getItem(position);

        item.populate(view);

        return view;
    }

    /**
     * These overloads default to black text and treat int arguments as string resource IDs,
     * resolved through the context.
     */
    public final ListItem           addTextItem     (String title, String description)                      { return addTextItem(title, description, Color.BLACK); }
    public final ListItem           addTextItem     (int title, String description)                         { return addTextItem(context.getString(title), description, Color.BLACK); }
    public final ListItem           addTextItem     (int title, int description)                            { return addTextItem(context.getString(title), context.getString(description), Color.BLACK); }

    public final ListItem           addTextItem     (String title, String description, int color) {
        final TextualListItem item = new TextualListItem(title, description, color);

        // By default add notifies observers, so the list redraws after each append.
        add(item);

        return item;
    }

    /**
     * Title-only and description-only rows are text items with an empty other half, so they use
     * the same title/description row.
     */
    public final ListItem           addTitleItem    (int titleResourceId)                                   { return addTextItem(context.getString(titleResourceId), ""); }
    public final ListItem           addTitleItem    (String title)                          { return addTextItem(title, ""); }
    public final ListItem           addDescriptionItem(String description)                  { return addTextItem("", description); }
    public final ListItem           addMessageItem  (int messageResourceId)                 { return addDescriptionItem(context.getString(messageResourceId)); }

    public final ListItem           addSeparator    ()
    {
        final SeparatorListItem     item = new SeparatorListItem();

        add(item);

        return item;
    }



}
