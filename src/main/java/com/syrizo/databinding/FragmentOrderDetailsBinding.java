/*
 * Holds typed references to the views of the order details layout, so callers can reach each one
 * without repeated lookups. A binding is created only through the static inflate or bind methods.
 * inflate turns R.layout.fragment_order_details into a view tree and hands its root to bind, which
 * finds every required child by resource id and passes them all to the private constructor. Lookup
 * is all-or-nothing: if any required view is absent, bind throws a NullPointerException naming the
 * first missing id, and no binding is built. Once built, the object holds only final fields, so
 * its references never change, and getRoot exposes the FrameLayout at the top of the tree.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;
import com.syrizo.common.views.customviews.CustomLottieAnimationView;
import com.syrizo.orderTracking.PostOrderInfinitiWidget;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, which leaves inflate and bind as the only ways to create one.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
    /**
     * Top of the bound tree and the value getRoot returns. It is a FrameLayout because bind casts
     * the view it is given to that type, so a root of any other type fails with a
     * ClassCastException at that cast, after all lookups have already succeeded.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below is final and set once in the constructor from a view that bind found
     * under the root, so none is null while the binding exists. Callers read these fields directly
     * instead of calling findViewById.
     */
    @NonNull
    public final View billShipmentDivider;

    @NonNull
    public final View bottomWhiteSpace;

    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ConstraintLayout clBillDetails;

    @NonNull
    public final ConstraintLayout clBillTotal;

    @NonNull
    public final ConstraintLayout clInfinitiWidget;

    @NonNull
    public final ConstraintLayout clItemsOrdered;

    @NonNull
    public final ConstraintLayout clNavigationToolbar;

    @NonNull
    public final ConstraintLayout clOrderConfirmed;

    @NonNull
    public final ConstraintLayout clOrderDetails;

    @NonNull
    public final ConstraintLayout clPaymentStatus;

    @NonNull
    public final ConstraintLayout clRetryPayment;

    @NonNull
    public final ConstraintLayout clRewardWidget;

    @NonNull
    public final ConstraintLayout clSavingsView;

    @NonNull
    public final ConstraintLayout clTimer;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View divider;

    /**
     * This is not a view but the binding of an included layout. bind builds it by handing the
     * found include view to InfinitiPostOrderWidgetBinding.bind, so the included layout's views
     * are reached through this object.
     */
    @NonNull
    public final InfinitiPostOrderWidgetBinding includeInfinitiWidget;

    /**
     * Same pattern as includeInfinitiWidget, using WidgetDynamicTheme4ItemBinding for the include
     * view found under R.id.includeSpinWheel.
     */
    @NonNull
    public final WidgetDynamicTheme4ItemBinding includeSpinWheel;

    @NonNull
    public final ImageView ivAddressIcon;

    @NonNull
    public final ImageView ivAlertIcon;

    @NonNull
    public final ImageView ivNavigationIcon;

    @NonNull
    public final ImageView ivTick;

    /**
     * Typed as the library's LottieAnimationView, while media below uses the app's
     * CustomLottieAnimationView. bind looks up each view with its own declared type, so the layout
     * must use matching classes under these ids.
     */
    @NonNull
    public final LottieAnimationView ltAnimPaymentStatusView;

    @NonNull
    public final CustomLottieAnimationView media;

    /**
     * Typed as ComposeView, so its content is set from calling code rather than taken from
     * children in the layout file.
     */
    @NonNull
    public final ComposeView mileStoneLottie;

    /**
     * Typed as the app's PostOrderInfinitiWidget view class and kept apart from the
     * includeInfinitiWidget binding above. The two come from different ids and are bound
     * independently.
     */
    @NonNull
    public final PostOrderInfinitiWidget postorderinfinitiwidget;

    @NonNull
    public final ProgressBar progressBarTimer;

    /**
     * bind sets no adapter on this RecyclerView or on rvShipmentsList, so supplying one is left to
     * the caller.
     */
    @NonNull
    public final RecyclerView rvBillBreakdown;

    @NonNull
    public final RecyclerView rvShipmentsList;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Stored like any other child view. bind attaches no listeners here or anywhere else, so
     * refresh handling is up to the caller.
     */
    @NonNull
    public final SwipeRefreshLayout srlSwipeRefresh;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressLabel;

    @NonNull
    public final TextView tvBillTitle;

    @NonNull
    public final TextView tvItemsOrdered;

    @NonNull
    public final TextView tvNoOfItems;

    @NonNull
    public final TextView tvOrderCreatedTime;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvOrderIdLabel;

    @NonNull
    public final TextView tvPayMethod;

    @NonNull
    public final TextView tvPaymentStatusHeading;

    @NonNull
    public final TextView tvPaymentStatusSubHeading;

    @NonNull
    public final TextView tvRemainingLabel;

    @NonNull
    public final TextView tvRetryPaymentButton;

    @NonNull
    public final TextView tvSavingMessage;

    @NonNull
    public final TextView tvSavingsAmount;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Last field in the name order used throughout. The constructor parameters and bind's lookups
     * follow this same order.
     */
    @NonNull
    public final TextView tvTotalTitle;

    /**
     * Only stores the references; all lookup and validation happen in bind, its sole caller. Every
     * argument has therefore already been checked for null, and the parameter order must match the
     * argument order in bind's return statement.
     */
    private FragmentOrderDetailsBinding(@NonNull FrameLayout rootView, @NonNull View billShipmentDivider,
            @NonNull View bottomWhiteSpace, @NonNull ConstraintLayout clAddress,
            @NonNull ConstraintLayout clBillDetails, @NonNull ConstraintLayout clBillTotal,
            @NonNull ConstraintLayout clInfinitiWidget, @NonNull ConstraintLayout clItemsOrdered,
            @NonNull ConstraintLayout clNavigationToolbar, @NonNull ConstraintLayout clOrderConfirmed,
            @NonNull ConstraintLayout clOrderDetails, @NonNull ConstraintLayout clPaymentStatus,
            @NonNull ConstraintLayout clRetryPayment, @NonNull ConstraintLayout clRewardWidget,
            @NonNull ConstraintLayout clSavingsView, @NonNull ConstraintLayout clTimer,
            @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
            @NonNull InfinitiPostOrderWidgetBinding includeInfinitiWidget,
            @NonNull WidgetDynamicTheme4ItemBinding includeSpinWheel, @NonNull ImageView ivAddressIcon,
            @NonNull ImageView ivAlertIcon, @NonNull ImageView ivNavigationIcon, @NonNull ImageView ivTick,
            @NonNull LottieAnimationView ltAnimPaymentStatusView, @NonNull CustomLottieAnimationView media,
            @NonNull ComposeView mileStoneLottie, @NonNull PostOrderInfinitiWidget postorderinfinitiwidget,
            @NonNull ProgressBar progressBarTimer, @NonNull RecyclerView rvBillBreakdown,
            @NonNull RecyclerView rvShipmentsList, @NonNull NestedScrollView scrollView,
            @NonNull SwipeRefreshLayout srlSwipeRefresh, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressLabel, @NonNull TextView tvBillTitle, @NonNull TextView tvItemsOrdered,
            @NonNull TextView tvNoOfItems, @NonNull TextView tvOrderCreatedTime, @NonNull TextView tvOrderId,
            @NonNull TextView tvOrderIdLabel, @NonNull TextView tvPayMethod,
            @NonNull TextView tvPaymentStatusHeading, @NonNull TextView tvPaymentStatusSubHeading,
            @NonNull TextView tvRemainingLabel, @NonNull TextView tvRetryPaymentButton,
            @NonNull TextView tvSavingMessage, @NonNull TextView tvSavingsAmount, @NonNull TextView tvTimer,
            @NonNull TextView tvToolbarTitle, @NonNull TextView tvTotalAmount,
            @NonNull TextView tvTotalTitle) {
        // rootView stays private and is exposed only through getRoot, unlike the other fields,
        // which are public.
        this.rootView = rootView;
        this.billShipmentDivider = billShipmentDivider;
        this.bottomWhiteSpace = bottomWhiteSpace;
        this.clAddress = clAddress;
        this.clBillDetails = clBillDetails;
        this.clBillTotal = clBillTotal;
        this.clInfinitiWidget = clInfinitiWidget;
        this.clItemsOrdered = clItemsOrdered;
        this.clNavigationToolbar = clNavigationToolbar;
        this.clOrderConfirmed = clOrderConfirmed;
        this.clOrderDetails = clOrderDetails;
        this.clPaymentStatus = clPaymentStatus;
        this.clRetryPayment = clRetryPayment;
        this.clRewardWidget = clRewardWidget;
        this.clSavingsView = clSavingsView;
        this.clTimer = clTimer;
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.includeInfinitiWidget = includeInfinitiWidget;
        this.includeSpinWheel = includeSpinWheel;
        this.ivAddressIcon = ivAddressIcon;
        this.ivAlertIcon = ivAlertIcon;
        this.ivNavigationIcon = ivNavigationIcon;
        this.ivTick = ivTick;
        this.ltAnimPaymentStatusView = ltAnimPaymentStatusView;
        this.media = media;
        this.mileStoneLottie = mileStoneLottie;
        this.postorderinfinitiwidget = postorderinfinitiwidget;
        this.progressBarTimer = progressBarTimer;
        this.rvBillBreakdown = rvBillBreakdown;
        this.rvShipmentsList = rvShipmentsList;
        this.scrollView = scrollView;
        this.srlSwipeRefresh = srlSwipeRefresh;
        this.tvAddress = tvAddress;
        this.tvAddressLabel = tvAddressLabel;
        this.tvBillTitle = tvBillTitle;
        this.tvItemsOrdered = tvItemsOrdered;
        this.tvNoOfItems = tvNoOfItems;
        this.tvOrderCreatedTime = tvOrderCreatedTime;
        this.tvOrderId = tvOrderId;
        this.tvOrderIdLabel = tvOrderIdLabel;
        this.tvPayMethod = tvPayMethod;
        this.tvPaymentStatusHeading = tvPaymentStatusHeading;
        this.tvPaymentStatusSubHeading = tvPaymentStatusSubHeading;
        this.tvRemainingLabel = tvRemainingLabel;
        this.tvRetryPaymentButton = tvRetryPaymentButton;
        this.tvSavingMessage = tvSavingMessage;
        this.tvSavingsAmount = tvSavingsAmount;
        this.tvTimer = tvTimer;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalTitle = tvTotalTitle;
    }

    /**
     * Returns the same FrameLayout on every call, which makes it the view to hand back as a
     * screen's content.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for inflating without a container. The result is detached and gets no layout params
     * from a parent.
     */
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
     * non-null, because the method then calls parent.addView on it.
     */
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than the parent, which is what bind expects. The parent is still passed so the
        // root gets layout params suited to it, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
        // With attachToParent true, the root is appended as the parent's last child before
        // binding. A later failure in bind therefore leaves the root already added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so its lookups see the fully inflated tree. A missing
        // required view surfaces here as the NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Looks up each required child of an already inflated view by id, in a fixed order, and builds
     * the binding only if every lookup succeeds. It works on any view tree, so it can wrap a view
     * inflated elsewhere, provided the tree contains these ids and its root is a FrameLayout.
     */
    @NonNull
    public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed; the error message below needs that id.
        int id;
        // Any lookup that returns null breaks out of this block, which skips the constructor call
        // and falls through to the throw. The only normal exit is the return at the end of the
        // block.
        missingId: {
            // id is reassigned before each lookup, and that order decides which id gets reported.
            // For example, if billShipmentDivider is found but bottomWhiteSpace is not, the break
            // happens with id equal to R.id.bottomWhiteSpace, and later ids are never checked.
            id = R.id.billShipmentDivider;
            // ViewBindings.findChildViewById searches the views beneath rootView rather than
            // rootView itself, and returns null when no view has the id.
            View billShipmentDivider = ViewBindings.findChildViewById(rootView, id);
            if (billShipmentDivider == null) {
                break missingId;
            }

            id = R.id.bottomWhiteSpace;
            View bottomWhiteSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomWhiteSpace == null) {
                break missingId;
            }

            id = R.id.clAddress;
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.clBillDetails;
            ConstraintLayout clBillDetails = ViewBindings.findChildViewById(rootView, id);
            if (clBillDetails == null) {
                break missingId;
            }

            id = R.id.clBillTotal;
            ConstraintLayout clBillTotal = ViewBindings.findChildViewById(rootView, id);
            if (clBillTotal == null) {
                break missingId;
            }

            id = R.id.clInfinitiWidget;
            ConstraintLayout clInfinitiWidget = ViewBindings.findChildViewById(rootView, id);
            if (clInfinitiWidget == null) {
                break missingId;
            }

            id = R.id.clItemsOrdered;
            ConstraintLayout clItemsOrdered = ViewBindings.findChildViewById(rootView, id);
            if (clItemsOrdered == null) {
                break missingId;
            }

            id = R.id.clNavigationToolbar;
            ConstraintLayout clNavigationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clNavigationToolbar == null) {
                break missingId;
            }

            id = R.id.clOrderConfirmed;
            ConstraintLayout clOrderConfirmed = ViewBindings.findChildViewById(rootView, id);
            if (clOrderConfirmed == null) {
                break missingId;
            }

            id = R.id.clOrderDetails;
            ConstraintLayout clOrderDetails = ViewBindings.findChildViewById(rootView, id);
            if (clOrderDetails == null) {
                break missingId;
            }

            id = R.id.clPaymentStatus;
            ConstraintLayout clPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (clPaymentStatus == null) {
                break missingId;
            }

            id = R.id.clRetryPayment;
            ConstraintLayout clRetryPayment = ViewBindings.findChildViewById(rootView, id);
            if (clRetryPayment == null) {
                break missingId;
            }

            id = R.id.clRewardWidget;
            ConstraintLayout clRewardWidget = ViewBindings.findChildViewById(rootView, id);
            if (clRewardWidget == null) {
                break missingId;
            }

            id = R.id.clSavingsView;
            ConstraintLayout clSavingsView = ViewBindings.findChildViewById(rootView, id);
            if (clSavingsView == null) {
                break missingId;
            }

            id = R.id.clTimer;
            ConstraintLayout clTimer = ViewBindings.findChildViewById(rootView, id);
            if (clTimer == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.includeInfinitiWidget;
            View includeInfinitiWidget = ViewBindings.findChildViewById(rootView, id);
            if (includeInfinitiWidget == null) {
                break missingId;
            }
            // The included layout's root goes to its own binding class, so the field receives a
            // nested binding rather than a bare View. This step comes after the null check, so
            // that bind call never receives null.
            InfinitiPostOrderWidgetBinding binding_includeInfinitiWidget = InfinitiPostOrderWidgetBinding.bind(includeInfinitiWidget);

            id = R.id.includeSpinWheel;
            View includeSpinWheel = ViewBindings.findChildViewById(rootView, id);
            if (includeSpinWheel == null) {
                break missingId;
            }
            // Same nested binding step for the second include, again done only after its view was
            // found.
            WidgetDynamicTheme4ItemBinding binding_includeSpinWheel = WidgetDynamicTheme4ItemBinding.bind(includeSpinWheel);

            id = R.id.ivAddressIcon;
            ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressIcon == null) {
                break missingId;
            }

            id = R.id.ivAlertIcon;
            ImageView ivAlertIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAlertIcon == null) {
                break missingId;
            }

            id = R.id.ivNavigationIcon;
            ImageView ivNavigationIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNavigationIcon == null) {
                break missingId;
            }

            id = R.id.ivTick;
            ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.ltAnimPaymentStatusView;
            LottieAnimationView ltAnimPaymentStatusView = ViewBindings.findChildViewById(rootView, id);
            if (ltAnimPaymentStatusView == null) {
                break missingId;
            }

            // The result is assigned to a CustomLottieAnimationView variable. A view of another
            // class under this id would fail at that assignment with a ClassCastException, not
            // with the missing-view error below.
            id = R.id.media;
            CustomLottieAnimationView media = ViewBindings.findChildViewById(rootView, id);
            if (media == null) {
                break missingId;
            }

            id = R.id.mileStoneLottie;
            ComposeView mileStoneLottie = ViewBindings.findChildViewById(rootView, id);
            if (mileStoneLottie == null) {
                break missingId;
            }

            id = R.id.postorderinfinitiwidget;
            PostOrderInfinitiWidget postorderinfinitiwidget = ViewBindings.findChildViewById(rootView, id);
            if (postorderinfinitiwidget == null) {
                break missingId;
            }

            id = R.id.progressBarTimer;
            ProgressBar progressBarTimer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarTimer == null) {
                break missingId;
            }

            id = R.id.rvBillBreakdown;
            RecyclerView rvBillBreakdown = ViewBindings.findChildViewById(rootView, id);
            if (rvBillBreakdown == null) {
                break missingId;
            }

            id = R.id.rvShipmentsList;
            RecyclerView rvShipmentsList = ViewBindings.findChildViewById(rootView, id);
            if (rvShipmentsList == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.srlSwipeRefresh;
            SwipeRefreshLayout srlSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressLabel;
            TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLabel == null) {
                break missingId;
            }

            id = R.id.tvBillTitle;
            TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBillTitle == null) {
                break missingId;
            }

            id = R.id.tvItemsOrdered;
            TextView tvItemsOrdered = ViewBindings.findChildViewById(rootView, id);
            if (tvItemsOrdered == null) {
                break missingId;
            }

            id = R.id.tvNoOfItems;
            TextView tvNoOfItems = ViewBindings.findChildViewById(rootView, id);
            if (tvNoOfItems == null) {
                break missingId;
            }

            id = R.id.tvOrderCreatedTime;
            TextView tvOrderCreatedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCreatedTime == null) {
                break missingId;
            }

            id = R.id.tvOrderId;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tvOrderIdLabel;
            TextView tvOrderIdLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderIdLabel == null) {
                break missingId;
            }

            id = R.id.tvPayMethod;
            TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMethod == null) {
                break missingId;
            }

            id = R.id.tvPaymentStatusHeading;
            TextView tvPaymentStatusHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentStatusHeading == null) {
                break missingId;
            }

            id = R.id.tvPaymentStatusSubHeading;
            TextView tvPaymentStatusSubHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentStatusSubHeading == null) {
                break missingId;
            }

            id = R.id.tvRemainingLabel;
            TextView tvRemainingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingLabel == null) {
                break missingId;
            }

            id = R.id.tvRetryPaymentButton;
            TextView tvRetryPaymentButton = ViewBindings.findChildViewById(rootView, id);
            if (tvRetryPaymentButton == null) {
                break missingId;
            }

            id = R.id.tvSavingMessage;
            TextView tvSavingMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSavingMessage == null) {
                break missingId;
            }

            id = R.id.tvSavingsAmount;
            TextView tvSavingsAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvSavingsAmount == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            // Last required lookup. Reaching the return below means every value is non-null, which
            // is what the @NonNull fields promise.
            id = R.id.tvTotalTitle;
            TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTitle == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout only here, after all lookups. Arguments follow the
            // constructor's parameter order, so adding or removing a view means changing the
            // field, the constructor and this call together.
            return new FragmentOrderDetailsBinding((FrameLayout) rootView, billShipmentDivider,
                    bottomWhiteSpace, clAddress, clBillDetails, clBillTotal, clInfinitiWidget,
                    clItemsOrdered, clNavigationToolbar, clOrderConfirmed, clOrderDetails,
                    clPaymentStatus, clRetryPayment, clRewardWidget, clSavingsView, clTimer,
                    constraintLayout, divider, binding_includeInfinitiWidget, binding_includeSpinWheel,
                    ivAddressIcon, ivAlertIcon, ivNavigationIcon, ivTick, ltAnimPaymentStatusView,
                    media, mileStoneLottie, postorderinfinitiwidget, progressBarTimer,
                    rvBillBreakdown, rvShipmentsList, scrollView, srlSwipeRefresh, tvAddress,
                    tvAddressLabel, tvBillTitle, tvItemsOrdered, tvNoOfItems, tvOrderCreatedTime,
                    tvOrderId, tvOrderIdLabel, tvPayMethod, tvPaymentStatusHeading,
                    tvPaymentStatusSubHeading, tvRemainingLabel, tvRetryPaymentButton,
                    tvSavingMessage, tvSavingsAmount, tvTimer, tvToolbarTitle, tvTotalAmount,
                    tvTotalTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, for example com.syrizo:id/bottomWhiteSpace, so the message names the view
        // instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing at bind time with the exact missing id makes a layout that lacks a required
        // view fail at once, instead of leaving a null field to cause trouble later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
