/*
 * Wraps the profile_progress layout under a ConstraintLayout root. Nine child views, including two
 * ProgressBars, an icon, a LinearLayout and several text views, are looked up by id and kept in
 * final public fields. Both inflate overloads funnel into bind, so every instance has passed the
 * same nine presence checks. The lookup order in bind decides which id is reported when several
 * are absent.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.RegularCustomTextView;

public final class ProfileProgressBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LatoMediumTextView bs;

    @NonNull
    public final LatoMediumTextView bs1;

    @NonNull
    public final CustomImageView ivIcon;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final ProgressBar pbBasic;

    @NonNull
    public final ProgressBar pbPersonal;

    @NonNull
    public final RelativeLayout rlUpdateMsg;

    @NonNull
    public final LatoMediumTextView tvUpdateAccount;

    @NonNull
    public final RegularCustomTextView tvUpdatePercent;

    /**
     * Private constructor: bind is the only caller and passes only references it has already
     * null-checked.
     */
    private ProfileProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull LatoMediumTextView bs, @NonNull LatoMediumTextView bs1,
            @NonNull CustomImageView ivIcon, @NonNull LinearLayout llProgress,
            @NonNull ProgressBar pbBasic, @NonNull ProgressBar pbPersonal,
            @NonNull RelativeLayout rlUpdateMsg, @NonNull LatoMediumTextView tvUpdateAccount,
            @NonNull RegularCustomTextView tvUpdatePercent) {
        this.rootView = rootView;
        this.bs = bs;
        this.bs1 = bs1;
        this.ivIcon = ivIcon;
        this.llProgress = llProgress;
        this.pbBasic = pbBasic;
        this.pbPersonal = pbPersonal;
        this.rlUpdateMsg = rlUpdateMsg;
        this.tvUpdateAccount = tvUpdateAccount;
        this.tvUpdatePercent = tvUpdatePercent;
    }

    /**
     * Returns the ConstraintLayout stored at construction, which is the same view that was passed
     * to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is built without container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root itself; the addView below does that. It requires
        // parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.profile_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileProgressBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that it survives the break and still holds
        // the last identifier tried.
        int id;
        missingId: {
            // The lookups follow field order: bs, bs1, ivIcon, llProgress, pbBasic, pbPersonal,
            // rlUpdateMsg, tvUpdateAccount, tvUpdatePercent. If both ivIcon and pbPersonal are
            // missing, only ivIcon is reported, because the first break ends the search.
            id = R.id.bs;
            LatoMediumTextView bs = ViewBindings.findChildViewById(rootView, id);
            if (bs == null) {
                break missingId;
            }

            id = R.id.bs1;
            LatoMediumTextView bs1 = ViewBindings.findChildViewById(rootView, id);
            if (bs1 == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            CustomImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.llProgress;
            // findChildViewById searches the subtree below the root, so a matching id at any depth
            // is accepted, not only among direct children. The found view is cast to the declared
            // type, and a type mismatch throws ClassCastException.
            LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.pbBasic;
            ProgressBar pbBasic = ViewBindings.findChildViewById(rootView, id);
            if (pbBasic == null) {
                break missingId;
            }

            id = R.id.pbPersonal;
            ProgressBar pbPersonal = ViewBindings.findChildViewById(rootView, id);
            if (pbPersonal == null) {
                break missingId;
            }

            id = R.id.rlUpdateMsg;
            RelativeLayout rlUpdateMsg = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdateMsg == null) {
                break missingId;
            }

            id = R.id.tvUpdateAccount;
            LatoMediumTextView tvUpdateAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateAccount == null) {
                break missingId;
            }

            id = R.id.tvUpdatePercent;
            RegularCustomTextView tvUpdatePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatePercent == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens last, so a root of another type fails here with
            // ClassCastException even when all nine children exist.
            return new ProfileProgressBinding((ConstraintLayout) rootView, bs, bs1, ivIcon,
                    llProgress, pbBasic, pbPersonal, rlUpdateMsg, tvUpdateAccount, tvUpdatePercent);
        }
        // The int id becomes a package:type/entry resource name, so a missing tvUpdatePercent
        // yields a message ending in id/tvUpdatePercent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
