/*
 * Binds the loyalty_faq_adapter layout, whose LinearLayout root holds a question view and an
 * answer view. inflate creates the tree and passes it to bind. bind uses the root itself as
 * llFAQSection and looks up the two text views by ID, throwing with the first missing ID's name.
 * Fields are final and set once in the private constructor.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class LoyaltyFaqAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFAQSection;

    @NonNull
    public final LatoMediumTextView tvAnswerFaq;

    @NonNull
    public final LatoBoldTextView tvQuestionFaq;

    private LoyaltyFaqAdapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFAQSection,
            @NonNull LatoMediumTextView tvAnswerFaq, @NonNull LatoBoldTextView tvQuestionFaq) {
        this.rootView = rootView;
        this.llFAQSection = llFAQSection;
        this.tvAnswerFaq = tvAnswerFaq;
        this.tvQuestionFaq = tvQuestionFaq;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoyaltyFaqAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltyFaqAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loyalty_faq_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltyFaqAdapterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken straight from rootView because the child lookup does not match the root
            // itself; llFAQSection and getRoot() therefore return the same view. A root that is
            // not a LinearLayout throws ClassCastException here, before any lookup.
            LinearLayout llFAQSection = (LinearLayout) rootView;
            id = R.id.tvAnswerFaq;
            LatoMediumTextView tvAnswerFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerFaq == null) {
                break missingId;
            }
            id = R.id.tvQuestionFaq;
            LatoBoldTextView tvQuestionFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionFaq == null) {
                break missingId;
            }
            // Both checks passed here, so every argument is non-null; rootView is cast again only
            // to match the constructor's parameter type.
            return new LoyaltyFaqAdapterBinding((LinearLayout) rootView, llFAQSection, tvAnswerFaq, tvQuestionFaq);
        }
        // Reached only via a break, with id set to tvAnswerFaq or tvQuestionFaq, whichever failed
        // first; tvAnswerFaq is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
