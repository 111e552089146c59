/*
 * Wraps the profile_nps_card layout, whose CardView root holds a label, a Lottie animation view
 * and a call-to-action text view. inflate builds the tree and hands the root to bind. bind
 * resolves the three children by id in a fixed order and either returns a binding holding them all
 * or throws, naming the first id it could not find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class ProfileNpsCardBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView npsNudgeLabel;

    @NonNull
    public final LottieAnimationView npsNudgeLottie;

    @NonNull
    public final TextView tvRateNpsCta;

    /**
     * Private, so instances exist only after bind has confirmed all three children are present.
     */
    private ProfileNpsCardBinding(@NonNull CardView rootView, @NonNull TextView npsNudgeLabel,
            @NonNull LottieAnimationView npsNudgeLottie, @NonNull TextView tvRateNpsCta) {
        this.rootView = rootView;
        this.npsNudgeLabel = npsNudgeLabel;
        this.npsNudgeLottie = npsNudgeLottie;
        this.tvRateNpsCta = tvRateNpsCta;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileNpsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the card root is returned detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileNpsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation; attaching happens in the next step, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.profile_nps_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileNpsCardBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order npsNudgeLabel, npsNudgeLottie, tvRateNpsCta. If only
        // tvRateNpsCta is missing, the first two succeed and the exception names tvRateNpsCta.
        missingId: {
            id = R.id.npsNudgeLabel;
            TextView npsNudgeLabel = ViewBindings.findChildViewById(rootView, id);
            if (npsNudgeLabel == null) {
                break missingId;
            }

            id = R.id.npsNudgeLottie;
            LottieAnimationView npsNudgeLottie = ViewBindings.findChildViewById(rootView, id);
            if (npsNudgeLottie == null) {
                break missingId;
            }

            id = R.id.tvRateNpsCta;
            TextView tvRateNpsCta = ViewBindings.findChildViewById(rootView, id);
            if (tvRateNpsCta == null) {
                break missingId;
            }

            // The root is cast to CardView only after all three children are found. A root of
            // another type that holds valid children therefore fails with ClassCastException, not
            // with the missing-id exception.
            return new ProfileNpsCardBinding((CardView) rootView, npsNudgeLabel, npsNudgeLottie,
                    tvRateNpsCta);
        }
        // Reached only through a break, when id still holds the identifier whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
