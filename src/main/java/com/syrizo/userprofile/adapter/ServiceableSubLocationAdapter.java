/*
 * Supplies sub-location rows to a list or dropdown and narrows them as the user types. Two list
 * fields start as the same list: locationDataList stays the full source that the filter searches,
 * and locationList is what counts, items and views read. Each non-empty filter result replaces
 * locationList. performFiltering does the matching and publishResults applies the result. It
 * either shows the error view, or hides it, swaps in the result, reports it to the context and
 * refreshes. The context is cast to the listener interfaces in those branches, so it has to
 * implement them.
 */
package com.syrizo.userprofile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.userprofile.model.ServiceableSublocationDatum.SubLocationData;
import com.syrizo.userprofile.util.ServiceableCityListener;

import java.util.ArrayList;
import java.util.List;

public class ServiceableSubLocationAdapter extends ArrayAdapter<SubLocationData> implements Filterable {
    private Context mContext;
    private TextView tvSubLocationError;
    /**
     * locationDataList is the unfiltered source and locationList is the shown subset; both point
     * to the same list object until a filter result replaces locationList.
     */
    private ArrayList<SubLocationData> locationDataList, locationList;

    public ServiceableSubLocationAdapter(Context mContext, ArrayList<SubLocationData> locationDataList, TextView tvSubLocationError) {
        // The base adapter gets the full list, but the count, item and view methods below are
        // overridden to read locationList instead.
        super(mContext, android.R.layout.simple_list_item_1, locationDataList);
        this.mContext = mContext;
        this.locationDataList = locationDataList;
        this.locationList = locationDataList;
        this.tvSubLocationError = tvSubLocationError;
    }

    @Override
    public int getCount() {
        // Yields locationList's size; an empty list gives 0 either way.
        return locationList.size() > 0 ? locationList.size() : 0;
    }

    @Override
    public SubLocationData getItem(int position) {
        return locationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so they change whenever a new filter
        // result is applied.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        // A row is inflated only when no recycled view is given; the holder kept in the view's tag
        // lets a reused row skip the view lookup.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.global_single_row_simple, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvText.setText(locationList.get(position).getSubLocation());
        holder.tvText.setCompoundDrawablePadding(10);

        return convertView;

    }


    /**
     * Dropdown rows are built exactly like getView rows, so the popup and the list look alike.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.global_single_row_simple, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvText.setText(locationList.get(position).getSubLocation());
        holder.tvText.setCompoundDrawablePadding(10);

        return convertView;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null or empty constraint yields the whole source list, which restores every
                // row once the text is cleared.
                if (constraint != null && constraint.length() != 0) {
                    List<SubLocationData> filteredList = new ArrayList<>();
                    for (SubLocationData dataItem : locationDataList) {
                        // Matching ignores case and succeeds when the constraint appears anywhere
                        // in the name; for example "sec" matches "Sector 5".
                        if (dataItem.getSubLocation().toUpperCase().contains(constraint.toString().toUpperCase())
                                || dataItem.getSubLocation().toUpperCase().startsWith(constraint.toString().toUpperCase())) {
                            filteredList.add(dataItem);
                        }
                    }
                    filterResults.values = filteredList;
                    filterResults.count = filteredList.size();
                } else {
                    filterResults.values = locationDataList;
                    filterResults.count = locationDataList.size();
                }

                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults filterResults) {
                // On no match, locationList keeps the last shown rows, the error view appears and
                // the data is marked invalid. Only a constraint longer than five characters also
                // reports an address error to the context.
                if (filterResults.count == 0) {
                    if (constraint.length() > 5)
                        ((ServiceableCityListener) mContext).addressError("");
                    GlobalFunctions.viewVisible(tvSubLocationError);
                    notifyDataSetInvalidated();
                } else {
                    GlobalFunctions.viewHidden(tvSubLocationError);
                    // The cast holds because performFiltering only ever stores an ArrayList,
                    // either the new result or the source list.
                    locationList = (ArrayList<SubLocationData>) filterResults.values;
                    ((SubLocationSelectedListener) mContext).locationFilteredApplied(locationList);
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Implemented by the context to receive each non-empty filtered list.
     */
    public interface SubLocationSelectedListener {
        void locationFilteredApplied(ArrayList<SubLocationData> filterResult);
    }

    /**
     * Row holder whose tvText field is filled in by ButterKnife.bind in the constructor.
     */
    public class ViewHolder {
        @BindView(R.id.tvText)
        TextView tvText;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }
}
