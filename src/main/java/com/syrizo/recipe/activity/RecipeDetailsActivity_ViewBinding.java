/*
 * Connects the twenty view fields of RecipeDetailsActivity to the views of its layout and clears
 * them again. The one-argument constructor searches the activity window's decor view, the
 * two-argument one any given root view. unbind nulls the same twenty fields and can run only once
 * per binding.
 */
package com.syrizo.recipe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;
import com.syrizo.global.ExpandableHeightListView;

public class RecipeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which marks the binding as cleared.
     */
    private RecipeDetailsActivity target;

    @UiThread
    public RecipeDetailsActivity_ViewBinding(RecipeDetailsActivity target) {
        // The decor view is the window's root, so every view of the content layout can be found
        // from it; setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecipeDetailsActivity_ViewBinding(RecipeDetailsActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id, checks it against the given class and stores it in the
        // field; a missing or mistyped view fails with an exception quoting the field description
        // string.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.svScroll = Utils.findRequiredViewAsType(source, R.id.svScroll, "field 'svScroll'", ScrollView.class);
        target.vpImages = Utils.findRequiredViewAsType(source, R.id.vpImages, "field 'vpImages'", ViewPager.class);
        target.tvRecipeCategory = Utils.findRequiredViewAsType(source, R.id.tvRecipeCategory, "field 'tvRecipeCategory'", TextView.class);
        target.tvRecipeTitle = Utils.findRequiredViewAsType(source, R.id.tvRecipeTitle, "field 'tvRecipeTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvServes = Utils.findRequiredViewAsType(source, R.id.tvServes, "field 'tvServes'", TextView.class);
        target.tvRecipeDescription = Utils.findRequiredViewAsType(source, R.id.tvRecipeDescription, "field 'tvRecipeDescription'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tvBuyNow, "field 'tvBuyNow'", TextView.class);
        // The layout id ehlvIngrdients feeds the field ehlvIngredients: ids follow the layout file
        // and field names follow the activity, so each is written as it appears there.
        target.ehlvIngredients = Utils.findRequiredViewAsType(source, R.id.ehlvIngrdients, "field 'ehlvIngredients'", ExpandableHeightListView.class);
        target.llRecipeDetails = Utils.findRequiredViewAsType(source, R.id.llRecipeDetails, "field 'llRecipeDetails'", LinearLayout.class);
        target.llRecipeMethod = Utils.findRequiredViewAsType(source, R.id.llRecipeMethod, "field 'llRecipeMethod'", LinearLayout.class);
        target.tvRecipeMethod = Utils.findRequiredViewAsType(source, R.id.tvRecipeMethod, "field 'tvRecipeMethod'", TextView.class);
        target.rlTabIngredients = Utils.findRequiredViewAsType(source, R.id.rlTabIngredients, "field 'rlTabIngredients'", RelativeLayout.class);
        target.rlTabMethod = Utils.findRequiredViewAsType(source, R.id.rlTabMethod, "field 'rlTabMethod'", RelativeLayout.class);
        target.ivTabMethod = Utils.findRequiredViewAsType(source, R.id.ivTabMethod, "field 'ivTabMethod'", ImageView.class);
        target.ivTabIngredient = Utils.findRequiredViewAsType(source, R.id.ivTabIngredient, "field 'ivTabIngredient'", ImageView.class);
        target.tvTabMethod = Utils.findRequiredViewAsType(source, R.id.tvTabMethod, "field 'tvTabMethod'", TextView.class);
        target.tvTabIngredient = Utils.findRequiredViewAsType(source, R.id.tvTabIngredient, "field 'tvTabIngredient'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field before clearing means a second unbind call
        // finds null and throws IllegalStateException.
        RecipeDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to its views, so the activity
        // must not use any bound field after this.
        target.toolbar = null;
        target.svScroll = null;
        target.vpImages = null;
        target.tvRecipeCategory = null;
        target.tvRecipeTitle = null;
        target.tvTime = null;
        target.tvServes = null;
        target.tvRecipeDescription = null;
        target.ivMore = null;
        target.tvBuyNow = null;
        target.ehlvIngredients = null;
        target.llRecipeDetails = null;
        target.llRecipeMethod = null;
        target.tvRecipeMethod = null;
        target.rlTabIngredients = null;
        target.rlTabMethod = null;
        target.ivTabMethod = null;
        target.ivTabIngredient = null;
        target.tvTabMethod = null;
        target.tvTabIngredient = null;
    }
}
