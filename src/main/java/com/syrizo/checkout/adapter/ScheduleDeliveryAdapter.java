/*
 * Adapts a list of delivery time slots for an AdapterView, with one text row per slot showing its
 * time. Rows are recycled: a new row gets a ViewHolder saved as its tag, and a reused row hands
 * that holder back. Slots with status 0 are struck through and grayed, and all others use the text
 * view's original colors.
 */
package com.syrizo.checkout.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.checkout.model.CheckoutSlotsDao;

import java.util.List;

public class ScheduleDeliveryAdapter extends BaseAdapter {

    public Context mContext;
    public List<CheckoutSlotsDao.Slots> slotArray;

    public ScheduleDeliveryAdapter(Context mContext, List<CheckoutSlotsDao.Slots> slotArray) {
        this.mContext = mContext;
        this.slotArray = slotArray;
    }

    @Override
    public int getCount() {
        return slotArray.size();
    }

    @Override
    public Object getItem(int i) {
        return slotArray.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids follow positions rather than slots.
        return i;
    }

    public View getView(final int position, View view, final ViewGroup parent) {
        View vi = view;
        ViewHolder holder;
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (view == null) {
            vi = mInflater.inflate(R.layout.checkout_schedule_delivery_timeslot_row, null);
            holder = new ViewHolder(vi);
            vi.setTag(holder);
        } else holder = (ViewHolder) vi.getTag();

        holder.tvText.setText(slotArray.get(position).getTime());

        if (slotArray.get(position).getStatus() == 0) {
            holder.tvText.setPaintFlags(holder.tvText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvText.setTextColor(ContextCompat.getColor(mContext, R.color.textSectionGray));
        } else {
            // The strike flag must be cleared and the color restored here, because a recycled row
            // may still carry an unavailable slot's look.
            holder.tvText.setPaintFlags(holder.tvText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvText.setTextColor(holder.defaultTextColors);
        }
        return vi;
    }

    public class ViewHolder {
        @BindView(R.id.tvText)
        TextView tvText;
        ColorStateList defaultTextColors;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // This is read before any styling, so it keeps the layout's own colors for the
            // available branch to restore.
            defaultTextColors = tvText.getTextColors();
        }
    }
}
