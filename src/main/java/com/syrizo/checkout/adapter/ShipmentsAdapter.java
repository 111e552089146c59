/*
 * Binds each checkout shipment to a list row that shows its products, a delivery message and a
 * summary of the chosen delivery slot, and reports taps on the delivery area to the hosting
 * screen. For each row, onBindViewHolder first deselects slots that have no time with status 1,
 * then reads the type, date and time of the slot still selected and compares that date with today
 * and tomorrow to choose the text, arrow and border. The row is then numbered against the full
 * shipment list, and a tap stores both positions in shared preferences and calls displaySlots on
 * the context. The context passed in must implement ShipmentInterface and is cast to Activity on
 * tap. isSelectDeliveryMsgDisplayed is shared by all binds, so the choose-delivery hint appears on
 * only one row.
 */
package com.syrizo.checkout.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.syrizo.checkout.model.ShipmentsResponse;
import com.syrizo.checkout.viewholder.ShipmentsViewHolder;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.ThemeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShipmentsAdapter extends RecyclerView.Adapter<ShipmentsViewHolder>
{
    private ShipmentInterface callback;

    /**
     * Callback to the host, which receives the HTML "N of M" label, the shipment id, that
     * shipment's slots and its slot message when the user taps the delivery area.
     */
    public interface ShipmentInterface
    {
        void displaySlots(String positionText, int shipId,
                          ArrayList<ShipmentsResponse.Slot> slots, String slotMsg);
    }

    private static final String TAG = "ShipmentsAdapter";

    /**
     * Used for resources, theming and preferences, and cast both to ShipmentInterface and to
     * Activity.
     */
    private Context mContext;
    /**
     * Rows shown by this adapter; getItemCount and onBindViewHolder index into it.
     */
    private List<ShipmentsResponse.ShipmentSummary> shipmentsList;
    /**
     * Full shipment list, used only to number a row as "N of M" by matching shipment ids.
     */
    private List<ShipmentsResponse.ShipmentSummary> totalShipmentsList;
    /**
     * Passed through Html.fromHtml, so it may hold markup.
     */
    private String selectDelivertSlotMsg = "Select the delivery slot";
    private boolean isShipmentSelected = false;
    /**
     * Set true the first time a row shows the choose-delivery hint and not reset here, so every
     * later row that takes that path hides the hint.
     */
    private boolean isSelectDeliveryMsgDisplayed = false;
    /**
     * Reset and recomputed on every bind; the click handler captures a final copy of it.
     */
    private int pos = 0;

    /**
     * Only the first element is read, and only for EXPRESS slots.
     */
    public List<ShipmentsResponse.ShipmentAlertMessage> shipmentsAlertMessage;

    /**
     * The constructor throws ClassCastException unless the context implements ShipmentInterface.
     */
    public ShipmentsAdapter(Context context, List<ShipmentsResponse.ShipmentSummary> shipmentsList,
                            List<ShipmentsResponse.ShipmentAlertMessage> shipmentsAlertMessage,
                            List<ShipmentsResponse.ShipmentSummary> totalShipmentsList)
    {
        mContext = context;
        this.shipmentsList = shipmentsList;
        this.totalShipmentsList = totalShipmentsList;
        this.shipmentsAlertMessage = shipmentsAlertMessage;
        callback = (ShipmentInterface) context;
    }

    @Override
    public ShipmentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        int layoutId = R.layout.shipment_item;
        // attachToRoot is false because RecyclerView attaches the row itself; the layout root must
        // be a ViewGroup for the cast to succeed.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ShipmentsViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(final ShipmentsViewHolder holder, final int position)
    {
        final ShipmentsResponse.ShipmentSummary shipment = shipmentsList.get(position);
        // Calculate total product qty
        int totalProductQty = 0;

        // A new product adapter is built on every bind, so a recycled holder never keeps the
        // products of a previous shipment.
        ShipmentsItemAdapter shipmentsItemAdapter = new ShipmentsItemAdapter(mContext, shipment.getProducts(), shipment.getId());
        holder.rvShipmentProducts.setAdapter(shipmentsItemAdapter);
        holder.rvShipmentProducts.setVerticalScrollBarEnabled(false);
        holder.tvDeliveryInfo.setText(shipment.getMessages().getMessage());
        // Runs after setAdapter, because the height is summed from the rows the new adapter
        // produces.
        setListViewHeightBasedOnChildren(holder.rvShipmentProducts);

        for (ShipmentsResponse.ShipmentProducts shipmentProduct : shipment.getProducts())
        {
            // Quantity arrives as a string, and Integer.parseInt throws NumberFormatException on a
            // value that is empty or not numeric.
            int prodQty = Integer.parseInt(shipmentProduct.getQuantity());
            totalProductQty = totalProductQty + prodQty;
        }

        // Deselect selected slots that have no available time; the flag is reset for each slot
        boolean hasSelectedTimeSlot = false;
        // hasSelectedTimeSlot is reset for each selected slot, so a selected slot keeps its
        // selection only if one of its own times has status 1.
        for (ShipmentsResponse.Slot deliverSlot : shipment.getSlots())
        {
            if (deliverSlot.isSelected())
            {
                hasSelectedTimeSlot = false;
                for (ShipmentsResponse.SlotTime slotTime : deliverSlot.getSlots())
                {
                    if (slotTime.getStatus() == 1)
                    {
                        hasSelectedTimeSlot = true;
                        break;
                    }
                }
                if (!hasSelectedTimeSlot)
                {
                    // The flag is cleared on the Slot object itself, so the change lasts beyond
                    // this bind and the second pass below skips this slot.
                    deliverSlot.setSelected(false);
                    continue;
                }
            }
            else
            {
                continue;
            }
        }

        String timeSlotTime = "";
        // After the first pass, any slot still selected has a status-1 time, and the loop below
        // sets this to true whenever it finds a selected slot.
        boolean isTimeSlotSelected = hasSelectedTimeSlot;
        String userTimeSlotDate = "";
        String slotType = "";
        // If several slots are selected, slotType and userTimeSlotDate end with the last one in
        // list order, while timeSlotTime keeps the last matching time that was found.
        for (ShipmentsResponse.Slot deliverySlot : shipment.getSlots())
        {
            // If selected
            if (deliverySlot.isSelected())
            {
                slotType = deliverySlot.getType();
                userTimeSlotDate = deliverySlot.getDate();
                isTimeSlotSelected = deliverySlot.isSelected();
                // Takes the first time that is both selected and has status 1; if none matches,
                // timeSlotTime keeps its earlier value, which starts out empty.
                for (ShipmentsResponse.SlotTime slotsTime : deliverySlot.getSlots())
                {
                    if (isTimeSlotSelected)
                    {
                        if (slotsTime.isSelected())
                        {
                            if (slotsTime.getStatus() == 1)
                            {
                                timeSlotTime = slotsTime.getTime();
                                break;
                            }
                        }
                    }
                }

                // The background is reset for every slot, so after the loop the last slot in the
                // list decides it (white border if selected, red border if not) until a branch
                // below replaces it.
                holder.rlDeliveryInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_white_with_border));
            }
            else
            {
                ThemeUtils.setViewDrawable(mContext, holder.rlDeliveryInfo, R.drawable.bg_red_border, R.drawable.t1_bg_red_border);
            }
        }

        // The alert appears only when the selected slot is EXPRESS and its time equals the first
        // alert's whichSlot, ignoring case; in every other case the view is hidden, so a recycled
        // row never shows a stale alert.
        if (shipmentsAlertMessage != null && shipmentsAlertMessage.size() > 0)
        {
            if (slotType.equalsIgnoreCase("EXPRESS"))
            {
                String whichSlot = shipmentsAlertMessage.get(0).getWhichSlot();
                if (timeSlotTime.equalsIgnoreCase(whichSlot))
                {
                    GlobalFunctions.viewVisible(holder.tvShipmentMsg);
                    holder.tvShipmentMsg.setText(shipmentsAlertMessage.get(0).getMessage());
                }
                else
                {
                    GlobalFunctions.viewHidden(holder.tvShipmentMsg);
                }
            }
            else
            {
                GlobalFunctions.viewHidden(holder.tvShipmentMsg);
            }
        }
        else
        {
            GlobalFunctions.viewHidden(holder.tvShipmentMsg);
        }

        // Slot dates are compared to these strings as plain text, so they must use the same
        // dd-MM-yyyy pattern; today and tom hold weekday names such as "Monday".
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();
        String todayDate = dateFormat.format(calendar.getTime());

        calendar.add(Calendar.DATE, 1);
        String tomorrowDate = dateFormat.format(calendar.getTime());

        String today = GlobalFunctions.formatDateTime(todayDate, "dd-MM-yyyy", "EEEE");
        String tom = GlobalFunctions.formatDateTime(tomorrowDate, "dd-MM-yyyy", "EEEE");

        String timeSlotWeekday = "";
        String timeSlotDate = "";
        // currentDate and converted_tomorrow hold the same strings as todayDate and tomorrowDate;
        // the exact-date checks below use them, while the weekday checks use today and tom.
        Calendar calendar1 = Calendar.getInstance();
        String currentDate = dateFormat.format(calendar1.getTime());

        Calendar c1 = Calendar.getInstance();
        c1.add(Calendar.DAY_OF_YEAR, 1);
        String converted_tomorrow = dateFormat.format(c1.getTime());

        // Without a selected slot both strings stay empty, so neither weekday comparison below can
        // match and the final else branch runs.
        if (isTimeSlotSelected)
        {
            timeSlotWeekday = GlobalFunctions.formatDateTime(userTimeSlotDate, "dd-MM-yyyy", "EEEE");
            timeSlotDate = GlobalFunctions.formatDateTime(userTimeSlotDate, "dd-MM-yyyy", "dd MMM");
        }

        String testMsg = "weekday " + timeSlotWeekday + " tom " + tom;

        // Reset on each bind because the prompt branches set the primary color, and a recycled
        // holder would otherwise keep it.
        holder.tvDeliveryInfo2.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));

        // A weekday match alone also holds for a slot exactly one week later, so the exact date is
        // checked next to tell that case apart from today.
        if (isTimeSlotSelected && today.equalsIgnoreCase(timeSlotWeekday))
        {
            if (currentDate.equalsIgnoreCase(userTimeSlotDate))
            {
                if (slotType.equalsIgnoreCase("SCHEDULED"))
                {
                    // A time such as "Today 4-6 PM" already names the day and is shown unchanged;
                    // a time such as "4-6 PM" gets a "Today (dd MMM) " prefix.
                    if (timeSlotTime.contains("Today") && currentDate.equalsIgnoreCase(userTimeSlotDate))
                    {
                        String timeSlot = " <font color=\"#4a4a4a\">" + timeSlotTime + "</font>";
                        holder.tvDeliveryInfo2.setText(Html.fromHtml(timeSlot));
                    }
                    else
                    {
                        String timeSlot = "Today" + " (" + timeSlotDate + ") " + "<font color=\"#4a4a4a\">" + timeSlotTime + "</font>";
                        holder.tvDeliveryInfo2.setText(Html.fromHtml(timeSlot));
                    }
                }
                else if (slotType.equalsIgnoreCase("EXPRESS"))
                {
                    // Express slots show only their time string, with a black arrow and a white
                    // bordered background.
                    String timeSlot = "<font color=\"#4a4a4a\">" + timeSlotTime + "</font>";
                    holder.tvDeliveryInfo2.setText(Html.fromHtml(timeSlot));

                    ThemeUtils.setViewDrawable(mContext, holder.ivSlots, R.drawable.ic_down_arrow_black, R.drawable.t1_ic_down_arrow_black);
                    holder.rlDeliveryInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_white_with_border));
                }
            }
            else
            {
                // Same weekday as today but another date, for example a week later, so SCHEDULED
                // slots show the weekday name and date in place of "Today".
                if (slotType.equalsIgnoreCase("SCHEDULED"))
                {
                    if (!isTimeSlotSelected)
                    {
                        holder.tvDeliveryInfo2.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
                        holder.tvDeliveryInfo2.setText(Html.fromHtml(selectDelivertSlotMsg));

                        if (!isSelectDeliveryMsgDisplayed)
                        {
                            GlobalFunctions.viewVisible(holder.tvChooseDelivery);
                            isSelectDeliveryMsgDisplayed = true;
                        }
                        else
                        {
                            GlobalFunctions.viewHidden(holder.tvChooseDelivery);
                        }
                        if (isShipmentSelected)
                        {
                            ThemeUtils.setViewDrawable(mContext, holder.rlDeliveryInfo, R.drawable.bg_rounded_border_red, R.drawable.t1_bg_rounded_border_red);
                        }
                    }
                    else
                    {
                        ThemeUtils.setViewDrawable(mContext, holder.rlDeliveryInfo, R.drawable.bg_rounded_border_red, R.drawable.t1_bg_rounded_border_red);
                        String timeSlot = timeSlotWeekday + " " + "(" + timeSlotDate + ") " + "<font color=\"#4a4a4a\">" + timeSlotTime + "</font>";
                        holder.tvDeliveryInfo2.setText(Html.fromHtml(timeSlot));
                    }
                }
                else if (slotType.equalsIgnoreCase("EXPRESS"))
                {
                    String timeSlot = "<font color=\"#4a4a4a\">" + timeSlotTime + "</font>";
                    holder.tvDeliveryInfo2.setText(Html.fromHtml(timeSlot));
                    ThemeUtils.setViewDrawable(mContext, holder.ivSlots, R.drawable.ic_down_arrow_black, R.drawable.t1_ic_down_arrow_black);
                    holder.rlDeliveryInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_white_with_border));
                }
                else
                {
                    // Any other slot type falls back to a prompt drawn in the theme's primary
                    // color, with a red arrow and red border.
                    holder.tvDeliveryInfo2.setTextColor(ThemeUtils.getPrimaryColor(mContext));
                    holder.tvDeliveryInfo2.setText("Select delivery slot");
                    ThemeUtils.setViewDrawable(mContext, holder.ivSlots, R.drawable.ic_down_arrow_red, R.drawable.t1_ic_down_arrow_red);
                    ThemeUtils.setViewDrawable(mContext, holder.rlDeliveryInfo, R.drawable.bg_rounded_border_red, R.drawable.t1_bg_rounded_border_red);
                }

            }
        }
        else if (isTimeSlotSelected && tom.equalsIgnoreCase(timeSlotWeekday))
        {
            // The date is checked as well as the weekday so that "Tomorrow" is shown only for
            // tomorrow's date and not for the same weekday in a later week.
            if (converted_tomorrow.equalsIgnoreCase(userTimeSlotDate))
            {
                if (slotType.equalsIgnoreCase("SCHEDULED"))
                {
                    if (!isTimeSlotSelected)
                    {
                        holder.tvDeliveryInfo2.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));

                        holder.tvDeliveryInfo2.setText(Html.fromHtml(selectDelivertSlotMsg));

                        if (!isSelectDeliveryMsgDisplayed)
                        {
                            GlobalFunctions.viewVisible(holder.tvChooseDelivery);
                            isSelectDeliveryMsgDisplayed = true;
                        }
                        else
                        {
                            GlobalFunctions.viewHidden(holder.tvChooseDelivery);
                        }
                        if (isShipmentSelected)
                        {
                            ThemeUtils.setViewDrawable(mContext, holder.rlDeliveryInfo, R.drawable.bg_rounded_border_red, R.drawable.t1_bg_rounded_border_red);
                        }

                    }
                    else
                    {
                        ThemeUtils.setViewDrawable(mContext, holder.rlDeliveryInfo, R.drawable.bg_rounded_border_red, R.drawable.t1_bg_rounded_border_red);
                        // For a SCHEDULED slot tomorrow with time "4-6 PM", the text becomes
                        // "Tomorrow (dd MMM) 4-6 PM", with the time in the grey font color.
                        String timeSlot = "Tomorrow" + " (" + timeSlotDate + ") " + "<font color=\"#4a4a4a\">" + timeSlotTime + "</font>";
                        holder.tvDeliveryInfo2.setText(Html.fromHtml(timeSlot));
                    }
                }
                else if (slotType.equalsIgnoreCase("EXPRESS"))
                {
                    String timeSlot = "<font color=\"#4a4a4a\">" + timeSlotTime + "</font>";
                    holder.tvDeliveryInfo2.setText(Html.fromHtml(timeSlot));
                    ThemeUtils.setViewDrawable(mContext, holder.ivSlots, R.drawable.ic_down_arrow_black, R.drawable.t1_ic_down_arrow_black);
                    holder.rlDeliveryInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_white_with_border));
                }
            }
            else
            {
                // The weekday matches tomorrow but the date does not, so the slot is shown by
                // weekday name and date whatever its type.
                ThemeUtils.setViewDrawable(mContext, holder.rlDeliveryInfo, R.drawable.bg_rounded_border_red, R.drawable.t1_bg_rounded_border_red);
                String timeSlot = timeSlotWeekday + " " + "(" + timeSlotDate + ") " + "<font color=\"#4a4a4a\">" + timeSlotTime + "</font>";
                holder.tvDeliveryInfo2.setText(Html.fromHtml(timeSlot));
            }
        }
        else
        {
            // Reached when no slot is selected or the weekday is neither today nor tomorrow; with
            // nothing selected slotType is empty, so the last branch below shows the "Select
            // delivery slot" prompt.
            if (slotType.equalsIgnoreCase("SCHEDULED"))
            {
                if (!isTimeSlotSelected)
                {
                    holder.tvDeliveryInfo2.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));

                    holder.tvDeliveryInfo2.setText(Html.fromHtml(selectDelivertSlotMsg));

                    if (!isSelectDeliveryMsgDisplayed)
                    {
                        GlobalFunctions.viewVisible(holder.tvChooseDelivery);
                        isSelectDeliveryMsgDisplayed = true;
                    }
                    else
                    {
                        GlobalFunctions.viewHidden(holder.tvChooseDelivery);
                    }
                    if (isShipmentSelected)
                    {
                        ThemeUtils.setViewDrawable(mContext, holder.rlDeliveryInfo, R.drawable.bg_rounded_border_red, R.drawable.t1_bg_rounded_border_red);
                    }
                }
                else
                {
                    // A selected SCHEDULED slot on another day shows as "Weekday (dd MMM) time"
                    // inside a red rounded border.
                    ThemeUtils.setViewDrawable(mContext, holder.rlDeliveryInfo, R.drawable.bg_rounded_border_red, R.drawable.t1_bg_rounded_border_red);
                    String timeSlot = timeSlotWeekday + " " + "(" + timeSlotDate + ") " + "<font color=\"#4a4a4a\">" + timeSlotTime + "</font>";
                    holder.tvDeliveryInfo2.setText(Html.fromHtml(timeSlot));
                }
            }
            else if (slotType.equalsIgnoreCase("EXPRESS"))
            {
                String timeSlot = "<font color=\"#4a4a4a\">" + timeSlotTime + "</font>";
                holder.tvDeliveryInfo2.setText(Html.fromHtml(timeSlot));
                ThemeUtils.setViewDrawable(mContext, holder.ivSlots, R.drawable.ic_down_arrow_black, R.drawable.t1_ic_down_arrow_black);
                holder.rlDeliveryInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_white_with_border));
            }
            else
            {
                holder.tvDeliveryInfo2.setTextColor(ThemeUtils.getPrimaryColor(mContext));
                holder.tvDeliveryInfo2.setText("Select delivery slot");
                ThemeUtils.setViewDrawable(mContext, holder.ivSlots, R.drawable.ic_down_arrow_red, R.drawable.t1_ic_down_arrow_red);
                ThemeUtils.setViewDrawable(mContext, holder.rlDeliveryInfo, R.drawable.bg_rounded_border_red, R.drawable.t1_bg_rounded_border_red);
            }

        }

        // 1-based position of this shipment among all shipments
        pos = 0;
        // Ids are compared with ==; if no shipment matches, the loop runs to the end and pos
        // equals the size of the full list.
        for (ShipmentsResponse.ShipmentSummary shipment1 : totalShipmentsList)
        {
            pos++;
            if (shipment1.getId() == shipment.getId())
            {
                break;
            }
        }

        // For full-list ids 7, 9 and 12 and a row with id 9, pos is 2 and the label reads "2 of
        // 3", with the number in grey.
        final String positionText = "<font color=\"#4a4a4a\">" + pos + "</font>" + " of " + totalShipmentsList.size();
        // A final copy is needed for the anonymous listener, because the field pos is overwritten
        // when the next row is bound.
        final int shipmentPos = pos;

        holder.rlDeliveryInfo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // mContext must be an Activity here; without a network the slot picker is not
                // opened and the no-internet popup is shown.
                if (GlobalFunctions.isNetworkAvailable((Activity) mContext))
                {
                    // position is this row's index in shipmentsList when it was bound, while
                    // shipmentPos is the 1-based number among all shipments.
                    SharedPrefsGetSet.setSelectedShipmentPosition(mContext, position);
                    SharedPrefsGetSet.setSelectedShipmentForEventPosition(mContext, shipmentPos);
                    callback.displaySlots(positionText, shipment.getId(), shipment.getSlots(), shipment.getSlotMessage());
                }
                else
                {
                    PopupDialogs.noInternetPopup(mContext);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the view shows no rows.
        return shipmentsList!=null?shipmentsList.size():0;
    }

    /**
     * Sets a ListView's height to the sum of its rows' heights so that every row is laid out
     * without scrolling inside the outer list.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView)
    {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // Rows are measured no wider than the list and with unlimited height, so each reports its
        // full natural height.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Each row is built fresh with no convertView and measured only to read its height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        totalHeight = totalHeight + 1;

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // For three rows 100 pixels high and a 2-pixel divider, the height is 300 + 1 + 2 × 2 =
        // 305 pixels.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        // A new layout pass is requested so that the new height takes effect.
        listView.requestLayout();
    }
}
