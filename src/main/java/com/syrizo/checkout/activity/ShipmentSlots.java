/*
 * Shows a full-height bottom sheet where the user picks a delivery date and a time slot for one
 * shipment. The host calls setTitle before the sheet starts, handing over the title, the shipment
 * id, the slot list and an optional slot-out message. onStart groups slot times by date into
 * slotsHashMap, fills the horizontal date list and shows the chosen date's times in a two-column
 * grid. The public selectedDate and selectedSlot methods receive the user's choices. Confirming
 * writes the shipment id, date and time through SharedPrefsGetSet, calls the host activity's
 * selectionDetails and dismisses the sheet.
 */
package com.syrizo.checkout.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrizo.R;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.checkout.adapter.ShipmentDateAdapter;
import com.syrizo.checkout.adapter.ShipmentDateAdapter.SelectedSlotAdapterIterface;
import com.syrizo.checkout.adapter.ShipmentSlotTimeAdapter;
import com.syrizo.checkout.model.ShipmentsResponse.Slot;
import com.syrizo.checkout.model.ShipmentsResponse.SlotTime;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.NoInternetInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ShipmentSlots extends BottomSheetDialogFragment implements View.OnClickListener, NoInternetInterface, AlertMessageInterface
{

    /**
     * Filled by ShipmentSlots_MembersInjector and read only in onAgreed, so injection must happen
     * before that callback fires.
     */
    @Inject
    public CartUtils cartUtils;

    /**
     * Used as the screen name for both analytics calls in onCreate.
     */
    private static final String TAG = "ScreenDeliverySlots";
    /**
     * Holds the text form of the int id passed to setTitle, and is written to shared preferences
     * on confirm.
     */
    private String shipmentId = "";
    /**
     * selectedTimeSlot and selectedDate start empty, and both confirm paths require each of them
     * to be non-empty.
     */
    private String selectedTimeSlot = "";
    private String selectedDate = "";
    private View mView;
    /**
     * Set to the host activity in onCreateView, so the activity must implement
     * SelectedSlotAdapterIterface or the cast throws ClassCastException.
     */
    public SelectedSlotAdapterIterface callback;
    public ImageView ivClose;
    public TextView tvTitle, tvCheckout, tvSelectSlot;
    public RecyclerView rvDate, rvSlots;
    public RelativeLayout rlCheckout;
    private ArrayList<Slot> slots;
    private String title = "", slotOutMessage = "";
    /**
     * Maps each date string to its slot times and is rebuilt on every onStart; it stays null until
     * then, which selectedDate checks for.
     */
    private HashMap<String, List<SlotTime>> slotsHashMap = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.shipment_slots, container, false);
        mView = view;
        // The cast happens when the view is created, so a host of the wrong type fails as soon as
        // the sheet opens.
        callback = (SelectedSlotAdapterIterface) getActivity();

        ivClose = view.findViewById(R.id.ivClose);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvCheckout = view.findViewById(R.id.tvCheckout);
        rvDate = view.findViewById(R.id.rvDate);
        rlCheckout = view.findViewById(R.id.rlCheckout);
        tvSelectSlot = view.findViewById(R.id.tvSelectSlot);

        // Runs before the date list is wired so that rvSlots is ready before onStart fills it.
        initSlotsAdapter();

        GlobalFunctions.createHorizontalRecyclerView(getActivity(), rvDate);
        // setLayoutManager replaces any manager set by the helper call above, so this horizontal
        // LinearLayoutManager is the one in effect.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        rvDate.setLayoutManager(layoutManager);
        rvDate.setHasFixedSize(true);


        rlCheckout.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        return view;
    }

    /**
     * Finds rvSlots under mView and gives it a vertical two-column grid; any exception is caught,
     * which can leave rvSlots null, and selectedDate calls this again in that case.
     */
    public void initSlotsAdapter() {
        try {
            rvSlots = mView.findViewById(R.id.rvSlots);
            GlobalFunctions.createVerticalRecyclerView(getActivity(), rvSlots);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            rvSlots.setLayoutManager(gridLayoutManager);
            rvSlots.setHasFixedSize(true);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AnalyticsFireBase.fireScreenEvent(getActivity(), TAG);
        AnalyticsGACleverTap.setScreenName(TAG);
    }

    /**
     * Must be called before the sheet starts, because onStart reads all four values;
     * slotOutMessage must not be null, since onStart calls isEmpty on it.
     */
    public void setTitle(String title, int shipmentId, ArrayList<Slot> slots, String slotOutMessage)
    {
        this.title = title;
        this.shipmentId = String.valueOf(shipmentId);
        this.slots = slots;
        this.slotOutMessage = slotOutMessage;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Stretches the dialog window to the full screen in both directions.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Concatenation turns the parsed HTML into plain text, so tags are removed from the title
        // but no styling is kept.
        tvTitle.setText("Slot for Delivery " + Html.fromHtml(title));
        // This runs on every onStart, so returning to the sheet rebuilds both lists and resets the
        // date to the default choice.
        getShipmentSlots(slots);
        // A non-empty slot-out message replaces the "Select a slot" prompt and is shown in orange.
        if(!slotOutMessage.isEmpty()){
            tvSelectSlot.setText(slotOutMessage);
            tvSelectSlot.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
        }else{
            tvSelectSlot.setText("Select a slot");
        }
    }

    /**
     * Builds the date map and the date adapter and picks a starting date. A date marked selected
     * wins, and if several are marked the last one wins. Otherwise the first date with a status-1
     * time wins, and if there is none, position 0 is used. For example, with date A having only
     * status-0 times, date B having a status-1 time, and neither marked, selectedDatePos becomes
     * 1.
     */
    private void getShipmentSlots(ArrayList<Slot> slots) {
        slotsHashMap = new HashMap<>();
        ArrayList<Slot> dateList = new ArrayList<>();
        int selectedDatePos = 0;
        if(slots!=null) {
            boolean selectedSlotFound = false;
            int counter = 0;
            for(Slot slot : slots) {

                // If two entries share a date, the later one's times replace the earlier ones in
                // the map, but both entries remain in dateList.
                slotsHashMap.put(slot.getDate(), slot.getSlots());
                dateList.add(slot);
                if (slot.isSelected()) {
                    selectedSlotFound = true;
                    selectedDatePos = counter;
                }
                counter++;
            }
            if (!selectedSlotFound) {
                // Fall back to the first date that has an available slot
                for (int i = 0; i < slots.size(); i++) {
                    boolean slotAvailable = false;
                    for (SlotTime slotTime : slots.get(i).getSlots()) {
                        // A status of 1 is what marks a time as available here.
                        if (slotTime.getStatus() == 1) {
                            slotAvailable = true;
                            break;
                        }
                    }
                    if (slotAvailable) {
                        selectedDatePos = i;
                        break;
                    }
                }
            }
            ShipmentDateAdapter dateAdapter = new ShipmentDateAdapter(getActivity(), dateList, rvDate, selectedDatePos);
            rvDate.setAdapter(dateAdapter);
            // Without this guard, an empty list would make get(selectedDatePos) throw
            // IndexOutOfBoundsException.
            if (!dateList.isEmpty()) {
                // Passing init as true builds the first time grid for the chosen date.
                selectedDate(dateList.get(selectedDatePos).getDate(), true);
            }
        }else{
            // A null slot list closes the sheet straight away.
            dismiss();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.rlCheckout:
                // Both a date and a time are needed; without them the tap does nothing and the
                // sheet stays open.
                if(!selectedDate.isEmpty() && !selectedTimeSlot.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Date", "" + selectedDate);
                    bundle.putString("Time", "" + selectedTimeSlot);
                    bundle.putString("ShipmentId", "" + shipmentId);

                    // The three preference writes come before callback.selectionDetails() and
                    // dismiss().
                    SharedPrefsGetSet.setSelectedShipmentId(getActivity(), shipmentId);
                    SharedPrefsGetSet.setScheduleDate(getActivity(), selectedDate);
                    SharedPrefsGetSet.setScheduleTime(getActivity(), selectedTimeSlot);
                    callback.selectionDetails();

                    dismiss();
                }else if(!selectedTimeSlot.isEmpty() && selectedDate.isEmpty()){

                }
                break;
        }
    }

    /**
     * Records the date, then copies that date's times into a new list, which stays empty if the
     * map is unbuilt or the date is unknown. It builds a fresh time adapter with the init flag and
     * attaches it, retrying initSlotsAdapter once if rvSlots is still null.
     */
    public void selectedDate(String selectedDate, boolean init) {
        this.selectedDate = selectedDate;
        List<SlotTime> listRelevantSlots = new ArrayList<>();
        if(slotsHashMap!=null && slotsHashMap.get(this.selectedDate)!=null) {
            listRelevantSlots.addAll(slotsHashMap.get(this.selectedDate));
        }
        ShipmentSlotTimeAdapter slotTimeAdapter = new ShipmentSlotTimeAdapter(getActivity(), listRelevantSlots, init);
        if(rvSlots!=null) {
            rvSlots.setAdapter(slotTimeAdapter);
        }else{
            initSlotsAdapter();
            if(rvSlots!=null) {
                rvSlots.setAdapter(slotTimeAdapter);
            }
        }
    }

    /**
     * Records the chosen time. If the shipment-slot-selected preference flag is set and a date is
     * already chosen, it confirms at once just as the rlCheckout tap does. Otherwise the time
     * waits for rlCheckout.
     */
    public void selectedSlot(String selectedTimeSlot) {
        this.selectedTimeSlot = selectedTimeSlot;
        if(SharedPrefsGetSet.getShipmentSlotSelected(getActivity()) && !this.selectedDate.isEmpty() && !this.selectedTimeSlot.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("Date", "" + selectedDate);
            bundle.putString("Time", "" + this.selectedTimeSlot);
            bundle.putString("ShipmentId", "" + shipmentId);

            SharedPrefsGetSet.setSelectedShipmentId(getActivity(), shipmentId);
            SharedPrefsGetSet.setScheduleDate(getActivity(), selectedDate);
            SharedPrefsGetSet.setScheduleTime(getActivity(), this.selectedTimeSlot);
            // Clearing the flag means a later slot pick waits for rlCheckout instead of confirming
            // again.
            SharedPrefsGetSet.setShipmentSlotSelected(getActivity(), false);
            callback.selectionDetails();

            dismiss();
        }else if(!this.selectedTimeSlot.isEmpty() && this.selectedDate.isEmpty()){

        }
    }

    @Override
    public void refreshView()
    {

    }

    @Override
    public void onNoInternetDialogClose()
    {

    }

    @Override
    public void onAgreed() {
        // Opens the cart screen through the injected cartUtils.
        cartUtils.startCartActivity(getActivity());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Full-height setup runs in onShow each time the dialog is shown, rather than here.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                setupFullHeight((BottomSheetDialog) dialog);
            }
        });

        return dialog;
    }

    /**
     * Expands the sheet and sets its peek height to the display height minus 100 pixels; for
     * example, a 2000-pixel display gives a peek of 1900. The layout params are put back
     * unchanged.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        bottomSheet.setLayoutParams(layoutParams);
        // Resources.getSystem() gives the whole display's metrics in pixels, not the window's.
        behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels-100);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

}
