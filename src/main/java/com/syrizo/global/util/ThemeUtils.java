/*
 * Picks theme-specific colours, drawables, animations, layouts and view visibility by comparing
 * the stored theme number against one fixed id. Each method reads that value from
 * SharedPrefsGetSet on every call, so a saved theme change takes effect on the next call. A
 * case-insensitive match selects the theme variant; any other value selects the default. Where a
 * method chooses between two caller-supplied resources or views, the theme-specific one is the
 * last argument.
 */
package com.syrizo.global.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.SharedPrefsGetSet;

public class ThemeUtils {

    /**
     * Returns a resolved colour int, ready to pass to colour setters.
     */
    public static int getPrimaryColor(Context context) {
        if (SharedPrefsGetSet.getThemeNumber(context).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            return ContextCompat.getColor(context, R.color.colorPrimary_1);
        } else {
            return ContextCompat.getColor(context, R.color.colorRed);

        }
    }


    /**
     * Applies the primary colour to the view's background; setTextViewTextColor below sets the
     * text colour instead.
     */
    public static void setTextColor(Context context, TextView viewById) {
        viewById.setBackgroundColor(getPrimaryColor(context));
    }

    /**
     * Returns the colour resource id rather than the colour, so callers must resolve it, for
     * example with ContextCompat.getColor.
     */
    public static int getPrimaryColorCode(Context context) {
        if (SharedPrefsGetSet.getThemeNumber(context).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            return R.color.colorPrimary_1;
        } else {
            return R.color.colorRed;

        }
    }

    /**
     * Returns literal ARGB ints with full 0xFF alpha instead of looking up colour resources.
     */
    public static int getPrimaryColorCodeWithOpacity(Context context) {
        if (SharedPrefsGetSet.getThemeNumber(context).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            return 0xFFD11243;
        } else {
            return 0xFFE01930;

        }
    }

    public static void setViewDrawable(Context context, View layout, int defaultDrawable, int themeDrawable) {
        if (SharedPrefsGetSet.getThemeNumber(context).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            layout.setBackground(ContextCompat.getDrawable(context, themeDrawable));
        } else {
            layout.setBackground(ContextCompat.getDrawable(context, defaultDrawable));
        }
    }

    public static void setTextViewTextColor(Context context, TextView tv) {
        tv.setTextColor(getPrimaryColor(context));
    }

    public static void setAnimation(Context context, LottieAnimationView imageView, int defaultAnimation, int themeAnimation) {
        if (SharedPrefsGetSet.getThemeNumber(context).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            imageView.setAnimation(themeAnimation);
        } else {
            imageView.setAnimation(defaultAnimation);

        }

    }

    public static void setImageResource(Context context, ImageView imageView, int defaultDrawable, int themeDrawable) {
        if (SharedPrefsGetSet.getThemeNumber(context).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            imageView.setImageResource(themeDrawable);
        } else {
            imageView.setImageResource(defaultDrawable);
        }
    }

    public static void setCheckBoxBackground(Context context, CheckBox checkBox, int defaultDrawable, int themeDrawable) {
        if (SharedPrefsGetSet.getThemeNumber(context).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            checkBox.setButtonDrawable(themeDrawable);
        } else {
            checkBox.setButtonDrawable(defaultDrawable);
        }
    }

    public static void setRadiobuttonBackground(Context context, RadioButton radioButton, int defaultDrawable, int themeDrawable) {
        if (SharedPrefsGetSet.getThemeNumber(context).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            radioButton.setButtonDrawable(themeDrawable);
        } else {
            radioButton.setButtonDrawable(defaultDrawable);
        }
    }

    /**
     * Returns a layout resource for the progress dialog, reading the theme through the application
     * instance instead of a passed context.
     */
    public static int changeColorOfProgressBar() {
        if (SharedPrefsGetSet.getThemeNumber(SyrizoApplication.getInstance()).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            return R.layout.t1_global_progress_dialog;
        } else {
            return R.layout.global_progress_dialog;

        }
    }

    /**
     * Shows exactly one of the two views and hides the other: the theme view on a match, the
     * default view otherwise.
     */
    public static void setThemeBasedVisibility(Context context, View defaultView, View themeView) {
        if (SharedPrefsGetSet.getThemeNumber(context).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            GlobalFunctions.viewHidden(defaultView);
            GlobalFunctions.viewVisible(themeView);
        } else {
            GlobalFunctions.viewHidden(themeView);
            GlobalFunctions.viewVisible(defaultView);
        }
    }


    /**
     * Colours and underlines the string resource from character offset 31 to its end, so the
     * string must be longer than 31 characters. Otherwise a setSpan call throws, the exception is
     * caught and printed, and the TextView is left unchanged.
     */
    public static void setThemeBasedText(Context context, TextView mTV_YourOrderDeliveredOn) {
        try {
            String mString = context.getResources().getString(R.string.termsAndCondition);
            Spannable spannable = new SpannableString(mString);
            spannable.setSpan(
                    new ForegroundColorSpan(getPrimaryColor(context)),
                    31,
                    mString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannable.setSpan(
                    new UnderlineSpan(),
                    31,
                    mString.length(),
                    0
            );

            mTV_YourOrderDeliveredOn.setText(spannable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
