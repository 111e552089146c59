/*
 * Lists a user's saved addresses with one selected row and lets the user pick, edit or delete an
 * address. setAddressId picks the current address from the stored address id and hub id and moves
 * it to the front. onBindViewHolder then marks the row whose id matches currentAddressId and
 * reports it to the context through AddressUpdateInterface. A tap on a row stores its id and
 * position and rebinds every row. Edit opens one of two address screens, chosen by an experiment
 * flag. Delete asks for confirmation, calls the delete API, removes the item locally and runs
 * setAddressId again.
 */
package com.syrizo.userprofile.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.syrizo.address.presentation.ui.activity.MapActivity;
import com.syrizo.address.presentation.ui.activity.VerifyAddressActivity;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.userprofile.model.AddressData;
import com.syrizo.userprofile.viewholder.UserAddressViewHolderOld;

import java.util.HashMap;
import java.util.List;

public class UserAddressAdapter extends RecyclerView.Adapter<UserAddressViewHolderOld> {
    private static final String TAG = UserAddressAdapter.class.getSimpleName();
    private List<AddressData> address;
    /**
     * Position of the highlighted row, or -1 for none; it is set during binding or by a tap.
     */
    private Integer selected_position = -1;
    /**
     * currentAddressId is the selected address id, empty for none; lastSelectedShippingInfo holds
     * line1 and line2 of the address chosen in setAddressId and is the before value in the
     * analytics map.
     */
    private String currentAddressId = "", lastSelectedShippingInfo = "";
    private Context mContext;
    private String parentScreen;
    private AddressUpdateInterface callBack;
    private boolean isProfileViewActive;
    private ExperimentUseCase experimentUseCase;

    public UserAddressAdapter(Context context, ExperimentUseCase experimentUseCase, List<AddressData> address, String fromWhere, boolean isProfileViewActive) {
        this.mContext = context;
        this.address = address;
        this.parentScreen = fromWhere;
        this.isProfileViewActive = isProfileViewActive;
        this.experimentUseCase = experimentUseCase;
        // Running this in the constructor fixes the list order and currentAddressId before the
        // first bind.
        setAddressId();
    }

    /**
     * Derives the current selection from preferences and reorders the list so the selected address
     * sits at index 0; deleteItem calls it again after a removal.
     */
    public void setAddressId() {
        String hubId = SharedPrefsGetSet.getHubId(mContext);
        currentAddressId = SharedPrefsGetSet.getSelectedAddressId(mContext);

        if (address != null && address.size() > 0) {
            try {
                AddressData item;
                item = address.get(0);
                // With no stored selection, the first address is taken only if its hub id equals
                // the stored hub id, compared as text with case ignored; it is already at index 0,
                // so nothing moves.
                if (currentAddressId.isEmpty() && hubId.equalsIgnoreCase(String.valueOf(item.getHubId()))) {
                    currentAddressId = String.valueOf(item.getAddressId());
                    lastSelectedShippingInfo = item.getLine1() + " " + item.getLine2();
                    return;
                } else {
                    // Otherwise the address matching both the stored id and the hub id is searched
                    // for; when none matches, the stored id is dropped and currentAddressId
                    // becomes empty.
                    item = null;
                    for (AddressData specificItem : address) {
                        if (currentAddressId.equalsIgnoreCase(String.valueOf(specificItem.getAddressId())) && hubId.equalsIgnoreCase(String.valueOf(specificItem.getHubId()))) {
                            item = specificItem;
                            lastSelectedShippingInfo = item.getLine1() + " " + item.getLine2();
                            break;
                        }
                    }

                    // Move the selected address to the top of the list
                    if (item != null) {
                        // Example: with [A, B, C] and the stored id of C, the list becomes [C, A,
                        // B].
                        address.remove(item);
                        address.add(0, item);
                    } else
                        currentAddressId = "";
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // Errors are only logged, so fields may keep whatever values were set before the
                // failure.
                Log.e(TAG, "Address ArrayIndexOutOfBound " + e);
            } catch (Exception e) {
                Log.e(TAG, "Address Exception " + e);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return address != null ? address.size() : 0;
    }

    @Override
    public void onBindViewHolder(final UserAddressViewHolderOld holder, final int position) {
        final AddressData addressData = address.get(position);
        final String addressString = GlobalFunctions.getAddressFromObject(addressData);
        holder.tvAddress.setText(addressString);
        // Every row shows the user's own first and last name from preferences, not a name taken
        // from the address.
        holder.tvAddressName.setText(SharedPrefsGetSet.getFirstName(mContext) + " " + SharedPrefsGetSet.getLastName(mContext));
        holder.rbAddress.setTag(position);
        holder.tvEditAddress.setTag(position);
        holder.tvDeleteAddress.setTag(position);

        // A row whose id equals currentAddressId takes over selected_position, except row 0 while
        // no id is selected. A tap sets both fields, so the tapped row passes this test when it is
        // rebound.
        if (!((position == 0) && currentAddressId.isEmpty()) && currentAddressId.equalsIgnoreCase(String.valueOf(address.get(position).getAddressId())))
            selected_position = position;
        if (position == selected_position) {
            // Each bind of the selected row reports it to the context. The title is line1 + " " +
            // line2 and the last argument is line2 + ", " + city; for example "12 Oak St", "Block
            // B" and "Springfield" give "12 Oak St Block B" and "Block B, Springfield".
            callBack.updateAddressDetails(address.get(position).getLine1() + " " + address.get(position).getLine2(),
                    String.valueOf(address.get(position).getAddressId()), address.get(position).getLatitude(),
                    address.get(position).getLongitude(), address.get(position).getLabelType(),
                    address.get(position).getLabel(),
                    address.get(position).getLine2() + ", " + address.get(position).getCity());
            holder.rbAddress.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_selected_checkbox));
            // Edit and delete are visible only on the selected row.
            GlobalFunctions.viewVisible(holder.tvEditAddress, holder.tvDeleteAddress);
            // spV1 is null-checked, so the row layout may lack it.
            if (holder.spV1 != null)
                GlobalFunctions.viewVisible(holder.spV1);
            // Float.valueOf parses the latitude and longitude strings and throws
            // NumberFormatException on non-numeric text.
            HashMap<String, Object> params = new HashMap<>();
            params.put("Shipping information", lastSelectedShippingInfo);
            params.put("Updated shipping information", address.get(position).getLine1() + " " + address.get(position).getLine2());
            //ANALYTICS
            params.put("City Name", address.get(position).getCity());
            params.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            params.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            params.put("Hub ID", address.get(position).getHubId());
            params.put("hub_id", address.get(position).getHubId());
            params.put("Lat", Float.valueOf(address.get(position).getLatitude()));
            params.put("Lon", Float.valueOf(address.get(position).getLongitude()));
            params.put("Location", address.get(position).getLine1() + " " + address.get(position).getLine2() + " " + address.get(position).getCity());
        } else {
            // Unselected rows get the grey icon and hide their edit and delete actions, undoing
            // what a recycled selected row may still show.
            ThemeUtils.setImageResource(mContext, holder.rbAddress, R.drawable.ic_unselected_grey, R.drawable.ic_unselected_grey);
            GlobalFunctions.viewHidden(holder.tvEditAddress, holder.tvDeleteAddress);
            if (holder.spV1 != null)
                GlobalFunctions.viewHidden(holder.spV1);
            GlobalFunctions.viewHidden(holder.tvEditAddress, holder.tvDeleteAddress);
        }

        holder.tvDeleteAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ANALYTICS
                AnaRocks.AddressEvent("Delete Address", address.size());
                // Nothing is removed here; deletion waits for the Yes button in the dialog.
                deleteItemAlert(addressData);
            }
        });

        holder.tvEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ANALYTICS
                AnaRocks.AddressEvent("Edit Address", address.size());
                // The experiment flag chooses the screen, and both screens receive the same three
                // extras.
                if (experimentUseCase.isNewAddressPoiEnabled()) {
                    Intent intent = new Intent(mContext, VerifyAddressActivity.class);
                    intent.putExtra("address", addressData);
                    intent.putExtra("addressCount", address.size());
                    intent.putExtra("isProfileViewActive", isProfileViewActive);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MapActivity.class);
                    intent.putExtra("address", addressData);
                    intent.putExtra("addressCount", address.size());
                    intent.putExtra("isProfileViewActive", isProfileViewActive);
                    mContext.startActivity(intent);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time; notifyDataSetChanged rebinds every
                // row, so the old row turns unselected and this row becomes selected and reports
                // itself to the callback.
                currentAddressId = String.valueOf(address.get(position).getAddressId());
                selected_position = position;

                // ANALYTICS
                AnaRocks.AddressEvent("Change Address", address.size());

                Log.e(TAG, "rlAddress : currentAddressId " + currentAddressId + " selected_position " + selected_position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public UserAddressViewHolderOld onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.userprofile_single_row_address, parent, false);
        // The cast fails if the context does not implement AddressUpdateInterface; views are
        // created before they are bound, so callBack is set before onBindViewHolder uses it.
        callBack = (AddressUpdateInterface) mContext;


        return new UserAddressViewHolderOld(itemView);
    }

    /**
     * The dialog cannot be cancelled, so only Yes or No closes it; Yes deletes first and then
     * dismisses.
     */
    private void deleteItemAlert(final AddressData addressdata) {
        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.setCancelable(false);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.alert_message_generic);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvTitle = popupDialog.findViewById(R.id.tvTitle);
        TextView tvOk = popupDialog.findViewById(R.id.tvOK);
        TextView tvCancel = popupDialog.findViewById(R.id.tvCancel);
        GlobalFunctions.viewVisible(tvCancel);
        tvOk.setText("Yes");
        tvCancel.setText("No");
        ThemeUtils.setViewDrawable(mContext, tvOk, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector);
        TextView tvMsg = popupDialog.findViewById(R.id.tvMsg);
        tvTitle.setText("Are You Sure?");
        tvMsg.setText("Do you want to delete this address?");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteItem(addressdata);
                popupDialog.dismiss();
            }
        });

        // Any exception from show is only printed, and then no dialog appears.
        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteItem(AddressData addressData) {

        // The network check needs the context to be an Activity; with no network, nothing changes
        // and a no-internet popup is shown.
        if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
            // The selection is cleared and empty details are reported before removal, so the
            // context holds no address until a later bind selects one.
            currentAddressId = "";
            selected_position = -1;
            callBack.updateAddressDetails("", "", "", "", "", "", "");
            GlobalApiCalls.deleteUserAddress(mContext, String.valueOf(addressData.getAddressId()));
            // The local list shrinks right after the request call, then setAddressId picks a
            // selection among the remaining addresses.
            address.remove(addressData);
            setAddressId();
            notifyDataSetChanged();
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    /**
     * Implemented by the hosting context to receive the selected address details: title, id,
     * coordinates, label type, label and a line2-with-city string.
     */
    public interface AddressUpdateInterface {
        void updateAddressDetails(String title, String addressId, String latitude, String longitude, String headerTagStr, String labelTitle, String line2);

        void launchMapActivity(Intent intent);

    }
}
