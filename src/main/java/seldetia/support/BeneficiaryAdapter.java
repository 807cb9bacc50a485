/*
 * The adapter keeps two lists: allItems is the list passed in, and items is the list the view
 * methods read. filter rebuilds items from allItems and then calls notifyDataSetChanged, so
 * positions always refer to the current filtered list.
 */
package seldetia.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.selteza.seldetia.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the beneficiary lists. {@link #items} is the list on screen; {@link #filter} narrows it
 * to the rows whose id, name, survey numbers, mobile or village contain the query, and an empty
 * query shows every row again.
 */
public class BeneficiaryAdapter extends BaseAdapter {

    public final Context context;
    public List<BeneficiaryItem> items;
    public final List<BeneficiaryItem> allItems;

    public BeneficiaryAdapter(Context context, ArrayList<BeneficiaryItem> items) {
        this.context = context;
        // items gets its own copy, but allItems keeps the caller's list object, so the caller's
        // later changes to that list show up on the next filter.
        this.items = new ArrayList<BeneficiaryItem>(items);
        this.allItems = items;
    }

    public void filter(String query) {
        // Locale.ROOT makes lower-casing independent of the device language, and the row text
        // below is lowered the same way.
        String q = query.toLowerCase(Locale.ROOT);
        items = new ArrayList<BeneficiaryItem>();
        for (BeneficiaryItem item : allItems) {
            // Fields are joined with spaces, so a query can span two of them: a name ending "Ra"
            // followed by survey 12 gives "ra 12", which matches "ra 1". A null field appears as
            // the text "null".
            String text = item.beneficiaryId + " " + item.nameKan + " " + item.surveyNo + " " + item.mobile + " "
                    + item.villageName;
            if (text.toLowerCase(Locale.ROOT).contains(q)) {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BeneficiaryItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and both text views are overwritten below.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.beneficiary_row, parent, false);
        BeneficiaryItem item = items.get(position);
        ((TextView) row.findViewById(R.id.row_beneficiary_id)).setText(item.beneficiaryId);
        ((TextView) row.findViewById(R.id.row_beneficiary_name)).setText(item.nameKan + "\n" + item.surveyNo);
        return row;
    }
}
