/*
 * Lists shipment dates and labels each one with its weekday and "dd MMM", using Today or Tomorrow
 * when the date matches. One position is highlighted as selected. The hosting Context must
 * implement SelectedSlotAdapterIterface. Binding the selected row reports its date and isSelected
 * flag through selectedDate. A tap moves the selection and rebinds every row, which reports the
 * new date.
 */
package com.syrizo.checkout.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.syrizo.checkout.model.ShipmentsResponse;
import com.syrizo.checkout.viewholder.ShipmentsDateViewHolder;
import com.syrizo.global.GlobalFunctions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ShipmentDateAdapter extends RecyclerView.Adapter<ShipmentsDateViewHolder> {

    private static final String TAG = "ShipmentDateAdapter";
    private List<ShipmentsResponse.Slot> shipmentsDates;
    private RecyclerView rvDate;
    /**
     * Index of the highlighted date; it starts at the constructor's position and changes only on a
     * tap.
     */
    private int selectedPos;
    private Context mContext;
    private SelectedSlotAdapterIterface callBack;

    /**
     * Implemented by the hosting Context; this adapter calls only selectedDate, while the slot
     * time adapter uses the selectedSlot methods.
     */
    public interface SelectedSlotAdapterIterface {
        void selectedSlot(String s);

        void selectedSlot(String s, String time);

        void selectedDate(String date, boolean isNextSlot);

        void selectionDetails();
    }

    public ShipmentDateAdapter(Context context, List<ShipmentsResponse.Slot> shipmentsDates, RecyclerView rvDate, int position) {
        this.mContext = context;
        this.shipmentsDates = shipmentsDates;
        this.rvDate = rvDate;
        this.selectedPos = position;
        rvDate.scrollToPosition(position);
        // The cast throws ClassCastException when the Context does not implement the interface.
        callBack = (SelectedSlotAdapterIterface) context;
    }

    @Override
    public ShipmentsDateViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final ViewGroup view = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shipment_slots_date, viewGroup, false);
        callBack = (SelectedSlotAdapterIterface) mContext;
        return new ShipmentsDateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ShipmentsDateViewHolder vh, @SuppressLint("RecyclerView") final int position) {
        final ShipmentsResponse.Slot shipmentsDates = this.shipmentsDates.get(position);

        //Date for tomorrow and Today
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        // c and c1 both start at the current time and give the same today string. Adding one day
        // by DAY_OF_YEAR or by DAY_OF_MONTH both roll over month and year ends, so tomorrow and
        // tomorrowDate_ match as well.
        Calendar c = Calendar.getInstance();
        Calendar c1 = Calendar.getInstance();
        String today = df.format(c1.getTime());
        c1.add(Calendar.DAY_OF_YEAR, 1);
        String tomorrow = df.format(c1.getTime());

        String todayDate_ = df.format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrowDate_ = df.format(c.getTime());

        String todayDayName = GlobalFunctions.formatDateTime(todayDate_, "dd-MM-yyyy", "EEEE");
        String tomorrowDayName = GlobalFunctions.formatDateTime(tomorrowDate_, "dd-MM-yyyy", "EEEE");
        // Slot dates must be in dd-MM-yyyy form to compare with the today and tomorrow strings
        // below.
        String dayName = GlobalFunctions.formatDateTime(shipmentsDates.getDate(), "dd-MM-yyyy", "EEEE");
        String date = GlobalFunctions.formatDateTime(shipmentsDates.getDate(), "dd-MM-yyyy", "dd MMM");

        // Weekday names are matched first, then full dates. A slot exactly one week from today
        // shares today's weekday but not its date, so it shows its weekday name rather than Today.
        if (todayDayName.equalsIgnoreCase(dayName)) {
            if (today.equalsIgnoreCase(shipmentsDates.getDate())) {
                vh.tvDate.setText("Today" + " " + date);
            } else {
                vh.tvDate.setText(dayName + " " + date);
            }
        } else if (tomorrowDayName.equalsIgnoreCase(dayName)) {
            if (tomorrow.equalsIgnoreCase(shipmentsDates.getDate())) {
                vh.tvDate.setText("Tomorrow" + " " + date);
            } else {
                vh.tvDate.setText(dayName + " " + date);
            }
        } else {
            vh.tvDate.setText(dayName +" "+ date);
        }

        // selectedDate fires on every bind of the selected row, so rebinds and scrolling can
        // report the same date again.
        if (position == selectedPos) {
            callBack.selectedDate(shipmentsDates.getDate(), shipmentsDates.isSelected());
            vh.tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            vh.tvDate.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_black_oval));
            GlobalFunctions.viewHidden(vh.view1);
        } else {
            vh.tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.textSectionGray));
            vh.tvDate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            GlobalFunctions.viewHidden(vh.view1);
        }

        vh.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full rebind repaints the old and new selection and, through the bind above,
                // reports the newly selected date.
                selectedPos = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return shipmentsDates != null ? shipmentsDates.size() : 0;
    }
}
