/*
 * Lists the time slots of one shipment date and tracks the chosen one, reporting it to the hosting
 * Context through ShipmentDateAdapter's SelectedSlotAdapterIterface. Construction first resets the
 * host's slot with an empty string. Until a tap, an available slot already marked selected is
 * drawn as chosen when the date is selected. After a tap, only the tapped available slot is
 * chosen, and the choice is also flagged in shared preferences. Each slot gets a charge label
 * whose colors depend on its delivery type.
 */
package com.syrizo.checkout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.syrizo.checkout.model.ShipmentsResponse;
import com.syrizo.checkout.viewholder.ShipmentsSlotViewHolder;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.ThemeUtils;

import java.util.List;

public class ShipmentSlotTimeAdapter extends RecyclerView.Adapter<ShipmentsSlotViewHolder> {

    private Context mContext;
    private static final String TAG = "ShipmentSlotTimeAdapter";
    private List<ShipmentsResponse.SlotTime> shipmentTimeSlots;
    private ShipmentDateAdapter.SelectedSlotAdapterIterface callBack;
    /**
     * -1 means no tap yet, which lets the slot preselected in the data show as chosen.
     */
    private int selectedPos = -1;
    /**
     * Time of the last slot bound as chosen. A tap passes it together with the tapped time, so at
     * that moment it still holds the previous choice.
     */
    private String deliverySlot = "";
    private boolean isDateSelected;

    public ShipmentSlotTimeAdapter(Context context, List<ShipmentsResponse.SlotTime> shipmentsSlot, boolean isSelected) {
        this.mContext = context;
        this.shipmentTimeSlots = shipmentsSlot;
        this.isDateSelected = isSelected;
        // The cast throws ClassCastException when the Context does not implement the interface,
        // while a null Context passes it and skips the reset call.
        callBack = (ShipmentDateAdapter.SelectedSlotAdapterIterface) context;
        if (callBack != null) {
            callBack.selectedSlot("");
        }
    }

    @Override
    public ShipmentsSlotViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final ViewGroup view = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shipment_slots_time, viewGroup, false);
        return new ShipmentsSlotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ShipmentsSlotViewHolder vh, final int position) {
        final ShipmentsResponse.SlotTime shipmentsTime = this.shipmentTimeSlots.get(position);

        // Before any tap, every available preselected slot on a selected date is drawn as chosen
        // and reported, so deliverySlot ends with the last such slot bound. Once a tap sets
        // selectedPos, this branch never matches again and only the tapped position takes the next
        // one.
        if (selectedPos == -1 && shipmentsTime.isSelected() && shipmentsTime.getStatus() == 1 && isDateSelected) {
            if (shipmentsTime.getTime() != null) {
                deliverySlot = shipmentsTime.getTime();
                callBack.selectedSlot(shipmentsTime.getTime());
            }
            vh.tvSlot.setTextColor(ThemeUtils.getPrimaryColor(mContext));
            ThemeUtils.setTextColor(mContext, vh.tvSlot);
            ThemeUtils.setViewDrawable(mContext, vh.tvSlot, R.drawable.bg_white_border_red, R.drawable.t1_bg_white_border_red);
        } else if (selectedPos == position && shipmentsTime.getStatus() == 1) {
            if (shipmentsTime.getTime() != null) {
                deliverySlot = shipmentsTime.getTime();
                callBack.selectedSlot(shipmentsTime.getTime());
            }
            ThemeUtils.setTextColor(mContext, vh.tvSlot);
            ThemeUtils.setViewDrawable(mContext, vh.tvSlot, R.drawable.bg_white_border_red, R.drawable.t1_bg_white_border_red);
        } else if (shipmentsTime.getStatus() == 0) {
            vh.tvSlot.setTextColor(ContextCompat.getColor(mContext, R.color.grey_light));
            vh.tvSlot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_border_grey_white));
        } else {
            vh.tvSlot.setTextColor(ContextCompat.getColor(mContext, R.color.darkGrayEG));
            vh.tvSlot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_with_grey_border));
        }

        // Any exception while styling the label is swallowed, so the slot text and the click
        // listener below are still set.
        try {
            // Delivery type 2 gets white text on green and types 3 and 4 get orange on white, both
            // only for available slots. Every other case blanks and hides the label.
            if (shipmentsTime.getStatus() == 1 && shipmentsTime.getShow_delivery_type() == 2) {
                GlobalFunctions.viewVisible(vh.tvSlotDeliveryCharge);
                vh.tvSlotDeliveryCharge.setText(shipmentsTime.getMessage());
                vh.tvSlotDeliveryCharge.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                vh.tvSlotDeliveryCharge.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGreen));
            } else if (shipmentsTime.getStatus() == 1 && (shipmentsTime.getShow_delivery_type() == 3 || shipmentsTime.getShow_delivery_type() == 4)) {
                GlobalFunctions.viewVisible(vh.tvSlotDeliveryCharge);
                vh.tvSlotDeliveryCharge.setText(shipmentsTime.getMessage());
                vh.tvSlotDeliveryCharge.setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange));
                vh.tvSlotDeliveryCharge.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                vh.tvSlotDeliveryCharge.setText("");
                GlobalFunctions.viewInvisible(vh.tvSlotDeliveryCharge);
            }
        } catch (NullPointerException npe) {
            // ignored
        } catch (NumberFormatException nfe) {
            // ignored
        } catch (ArrayIndexOutOfBoundsException indexOutOfBoundsException) {
            // ignored
        } catch (Exception e) {
            // ignored
        }

        vh.tvSlot.setText(shipmentsTime.getTime());
        vh.tvSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on slots whose status is not 1 do nothing.
                if (shipmentsTime.getStatus() == 1) {
                    selectedPos = position;
                    // deliverySlot is read before the rebind updates it to the tapped time, so the
                    // host receives the old and new choice together.
                    callBack.selectedSlot(deliverySlot, shipmentsTime.getTime());
                    SharedPrefsGetSet.setShipmentSlotSelected(mContext, true);
                    // The rebind repaints every row, and through the second branch above it sends
                    // the tapped time to selectedSlot.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return shipmentTimeSlots != null ? shipmentTimeSlots.size() : 0;
    }
}
