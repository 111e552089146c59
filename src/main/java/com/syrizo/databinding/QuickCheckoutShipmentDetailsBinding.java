/*
 * Wraps the quick_checkout_shipment_details layout, whose RelativeLayout root holds scroll, list,
 * image and text views plus two included sub-layouts. bind looks up each id in turn and passes the
 * two included roots to their own binding classes' bind methods, so those nested bindings are
 * built in the same pass. It also reuses the root itself as lytShipmentView. Both inflate
 * overloads end in bind, and the first absent id stops the search and is thrown with its resource
 * name, so a returned instance has all nineteen public fields assigned.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class QuickCheckoutShipmentDetailsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the object returned by LoyaltyBannerAddedShipmentBinding.bind for the included view,
     * not the View itself, so the included views are reached through that object.
     */
    @NonNull
    public final LoyaltyBannerAddedShipmentBinding includeLoyalty;

    @NonNull
    public final ImageView ivScooter;

    @NonNull
    public final ImageView ivSlots;

    /**
     * Like includeLoyalty, this is a nested binding built from the view found under
     * R.id.lytShipmentInfo.
     */
    @NonNull
    public final QuickOrderAddressShipmentMsgBinding lytShipmentInfo;

    /**
     * Refers to the same object as rootView, so this field and getRoot return one and the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout lytShipmentView;

    @NonNull
    public final NestedScrollView nsShipmentDetails;

    @NonNull
    public final RelativeLayout rlBilling;

    @NonNull
    public final RelativeLayout rlDate;

    @NonNull
    public final RelativeLayout rlDeliveryInfo;

    @NonNull
    public final RelativeLayout rlLoyaltyShipmentBanner;

    @NonNull
    public final RelativeLayout rlProduct;

    /**
     * Declared as a LinearLayout, so the view with this id in the layout must be a LinearLayout,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rlShipmentDetails;

    @NonNull
    public final RecyclerView rvBillDetail;

    @NonNull
    public final RecyclerView rvDate;

    @NonNull
    public final RecyclerView rvShipmentProducts;

    @NonNull
    public final RecyclerView rvSlots;

    @NonNull
    public final LatoBoldTextView tvBillDetails;

    @NonNull
    public final LatoBoldTextView tvDeliveryDDCMsg;

    @NonNull
    public final LatoBoldTextView tvDeliveryInfo;

    /**
     * Private, so the only way to get an instance is through bind after every lookup has
     * succeeded.
     */
    private QuickCheckoutShipmentDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull LoyaltyBannerAddedShipmentBinding includeLoyalty,
            @NonNull ImageView ivScooter, @NonNull ImageView ivSlots,
            @NonNull QuickOrderAddressShipmentMsgBinding lytShipmentInfo,
            @NonNull RelativeLayout lytShipmentView, @NonNull NestedScrollView nsShipmentDetails,
            @NonNull RelativeLayout rlBilling, @NonNull RelativeLayout rlDate,
            @NonNull RelativeLayout rlDeliveryInfo, @NonNull RelativeLayout rlLoyaltyShipmentBanner,
            @NonNull RelativeLayout rlProduct, @NonNull LinearLayout rlShipmentDetails,
            @NonNull RecyclerView rvBillDetail, @NonNull RecyclerView rvDate,
            @NonNull RecyclerView rvShipmentProducts, @NonNull RecyclerView rvSlots,
            @NonNull LatoBoldTextView tvBillDetails, @NonNull LatoBoldTextView tvDeliveryDDCMsg,
            @NonNull LatoBoldTextView tvDeliveryInfo) {
        this.rootView = rootView;
        this.includeLoyalty = includeLoyalty;
        this.ivScooter = ivScooter;
        this.ivSlots = ivSlots;
        this.lytShipmentInfo = lytShipmentInfo;
        this.lytShipmentView = lytShipmentView;
        this.nsShipmentDetails = nsShipmentDetails;
        this.rlBilling = rlBilling;
        this.rlDate = rlDate;
        this.rlDeliveryInfo = rlDeliveryInfo;
        this.rlLoyaltyShipmentBanner = rlLoyaltyShipmentBanner;
        this.rlProduct = rlProduct;
        this.rlShipmentDetails = rlShipmentDetails;
        this.rvBillDetail = rvBillDetail;
        this.rvDate = rvDate;
        this.rvShipmentProducts = rvShipmentProducts;
        this.rvSlots = rvSlots;
        this.tvBillDetails = tvBillDetails;
        this.tvDeliveryDDCMsg = tvDeliveryDDCMsg;
        this.tvDeliveryInfo = tvDeliveryInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickCheckoutShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflated root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickCheckoutShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and added afterwards if requested, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.quick_checkout_shipment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickCheckoutShipmentDetailsBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that the code after it can still read the identifier
        // whose lookup failed.
        int id;
        missingId: {
            id = R.id.includeLoyalty;
            // The included layout is first found as a plain View and null-checked, so a missing
            // include is reported as includeLoyalty rather than failing inside the nested bind
            // call.
            View includeLoyalty = ViewBindings.findChildViewById(rootView, id);
            if (includeLoyalty == null) {
                break missingId;
            }
            // The nested bind runs before ivScooter is searched, so an exception it raises for its
            // own views surfaces ahead of the checks on later ids in this layout.
            LoyaltyBannerAddedShipmentBinding binding_includeLoyalty = LoyaltyBannerAddedShipmentBinding.bind(includeLoyalty);

            id = R.id.ivScooter;
            ImageView ivScooter = ViewBindings.findChildViewById(rootView, id);
            if (ivScooter == null) {
                break missingId;
            }

            id = R.id.ivSlots;
            ImageView ivSlots = ViewBindings.findChildViewById(rootView, id);
            if (ivSlots == null) {
                break missingId;
            }

            id = R.id.lytShipmentInfo;
            // Same pattern as includeLoyalty: the null check on the included root comes first,
            // then its own binding's bind is called.
            View lytShipmentInfo = ViewBindings.findChildViewById(rootView, id);
            if (lytShipmentInfo == null) {
                break missingId;
            }
            QuickOrderAddressShipmentMsgBinding binding_lytShipmentInfo = QuickOrderAddressShipmentMsgBinding.bind(lytShipmentInfo);

            // The root cast sits between lytShipmentInfo and nsShipmentDetails. A root that is not
            // a RelativeLayout passes the first four checks and then throws ClassCastException
            // here.
            RelativeLayout lytShipmentView = (RelativeLayout) rootView;

            id = R.id.nsShipmentDetails;
            NestedScrollView nsShipmentDetails = ViewBindings.findChildViewById(rootView, id);
            if (nsShipmentDetails == null) {
                break missingId;
            }

            id = R.id.rlBilling;
            RelativeLayout rlBilling = ViewBindings.findChildViewById(rootView, id);
            if (rlBilling == null) {
                break missingId;
            }

            id = R.id.rlDate;
            RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
            if (rlDate == null) {
                break missingId;
            }

            id = R.id.rlDeliveryInfo;
            RelativeLayout rlDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlDeliveryInfo == null) {
                break missingId;
            }

            id = R.id.rlLoyaltyShipmentBanner;
            RelativeLayout rlLoyaltyShipmentBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlLoyaltyShipmentBanner == null) {
                break missingId;
            }

            id = R.id.rlProduct;
            RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
            if (rlProduct == null) {
                break missingId;
            }

            id = R.id.rlShipmentDetails;
            LinearLayout rlShipmentDetails = ViewBindings.findChildViewById(rootView, id);
            if (rlShipmentDetails == null) {
                break missingId;
            }

            // Worked case: if rvBillDetail and rvSlots are both absent, the search stops at
            // rvBillDetail. id holds R.id.rvBillDetail, rvSlots is never checked, and the message
            // ends in id/rvBillDetail.
            id = R.id.rvBillDetail;
            RecyclerView rvBillDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvBillDetail == null) {
                break missingId;
            }

            id = R.id.rvDate;
            RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
            if (rvDate == null) {
                break missingId;
            }

            id = R.id.rvShipmentProducts;
            RecyclerView rvShipmentProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvShipmentProducts == null) {
                break missingId;
            }

            id = R.id.rvSlots;
            // findChildViewById searches the whole subtree below the root, so these views may sit
            // at any depth. Each result is cast to its declared type on assignment.
            RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
            if (rvSlots == null) {
                break missingId;
            }

            id = R.id.tvBillDetails;
            LatoBoldTextView tvBillDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvBillDetails == null) {
                break missingId;
            }

            id = R.id.tvDeliveryDDCMsg;
            LatoBoldTextView tvDeliveryDDCMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryDDCMsg == null) {
                break missingId;
            }

            id = R.id.tvDeliveryInfo;
            LatoBoldTextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryInfo == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout again for rootView. It is the same object already
            // stored as lytShipmentView, so that cast cannot fail here.
            return new QuickCheckoutShipmentDetailsBinding((RelativeLayout) rootView, binding_includeLoyalty,
                    ivScooter, ivSlots, binding_lytShipmentInfo, lytShipmentView, nsShipmentDetails,
                    rlBilling, rlDate, rlDeliveryInfo, rlLoyaltyShipmentBanner, rlProduct,
                    rlShipmentDetails, rvBillDetail, rvDate, rvShipmentProducts, rvSlots,
                    tvBillDetails, tvDeliveryDDCMsg, tvDeliveryInfo);
        }
        // Reached only by a break. getResourceName turns the stored id into its package:type/entry
        // name, and the concatenated text becomes the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
