/*
 * Binds a list of recipes to rows that show the title, category, prep time, servings, a first
 * image and a favourite toggle, and opens a details screen when a row is tapped. The constructor
 * builds a favourites repository from the app's Room database. onBindViewHolder reads that
 * repository to choose each row's favourite look, and the click listeners write to it. The recipe
 * list is the caller's own instance, not a copy, so additions the caller makes appear once it
 * notifies the adapter, and removals made here shrink the caller's list too. The progress dialog
 * passed in is the one started just before the details screen opens.
 */
package com.syrizo.recipe.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.room.data.DatabaseInst;
import com.syrizo.global.room.data.SyrizoDatabase;
import com.syrizo.global.room.data.recipe.RecipeDBDao;
import com.syrizo.global.room.data.recipe.RecipeDBRepository;
import com.syrizo.global.room.data.recipe.RecipeDBRepositoryImpl;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.recipe.activity.RecipeDetailsActivity;
import com.syrizo.recipe.model.RecipeResponse;
import com.syrizo.recipe.viewholder.RecipeViewHolder;

import java.util.List;

public class RecipeAdapter extends RecyclerView.Adapter<RecipeViewHolder> {

    private final static String TAG = "RecipeAdapter";
    /**
     * Used for resources, Glide, shared preferences, the database and startActivity.
     */
    private Activity mContext;
    private List<RecipeResponse.Recipe> recipes;
    /**
     * Started just before the details screen is launched; nothing in this adapter stops it.
     */
    private ProgressDialog dialog;
    /**
     * Parent view for the snackbar messages shown after a favourite is added or removed.
     */
    private View rootView;
    /**
     * Favourites store, used to check, add and remove favourite recipes by id.
     */
    private RecipeDBRepository recipeDBRepository;

    public RecipeAdapter(Activity context, List<RecipeResponse.Recipe> recipes,
                         ProgressDialog dialog, View rootView) {
        this.mContext = context;
        this.recipes = recipes;
        this.dialog = dialog;
        this.rootView = rootView;

        // Looks up the shared database instance and wraps its recipe DAO in the repository; an
        // exception here is only printed.
        try {
            SyrizoDatabase syrizoDatabase = DatabaseInst.INSTANCE.provideSingletonDataBase(mContext);
            RecipeDBDao recipeDao = syrizoDatabase.recipeDao();
            recipeDBRepository = new RecipeDBRepositoryImpl(recipeDao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return (recipes != null) ? recipes.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecipeViewHolder holder, final int position) {
        // The listeners below capture this item and the holder, not the position, because a row's
        // position can change once earlier rows are removed.
        RecipeResponse.Recipe data = recipes.get(position);
        String text = data.getTitle() + " && " + data.getCategory();


        holder.tvRecipeTitle.setText(data.getTitle());
        holder.tvRecipeCategory.setText(data.getCategory());
        holder.tvTime.setText(data.getPrepTime());
        holder.tvServes.setText("Serves: " + data.getServes());

        // getImage returns the first image URL or an empty string, so a recipe with no images gets
        // the placeholder drawable instead of a Glide load.
        if (!getImage(data.getImages()).isEmpty())
            Glide.with(mContext).load(getImage(data.getImages())).into(holder.ivRecipeImage);
        else
            holder.ivRecipeImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.product_place_holder));


        // Picks the time and servings icons, drawn above their text, by theme: the stored theme
        // number is compared case-insensitively with one fixed id, and every other value gets the
        // red clock and bowl icons.
        if (SharedPrefsGetSet.getThemeNumber(mContext).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            Drawable imgTime = mContext.getResources().getDrawable(R.drawable.t1_ic_recipes_time);
            holder.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, imgTime, null, null);
            Drawable imgServes = mContext.getResources().getDrawable(R.drawable.t1_ic_recipes_serves);
            holder.tvServes.setCompoundDrawablesWithIntrinsicBounds(null, imgServes, null, null);
        } else {
            Drawable imgTime = mContext.getResources().getDrawable(R.drawable.ic_clock_red);
            holder.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, imgTime, null, null);
            Drawable imgServes = mContext.getResources().getDrawable(R.drawable.ic_bowl_red);
            holder.tvServes.setCompoundDrawablesWithIntrinsicBounds(null, imgServes, null, null);
        }


        // The stored favourite state is applied on every bind, because a recycled holder may still
        // show the previous recipe's state.
        if (recipeDBRepository.isFavoriteRecipeExist(data.getId())) {
            holder.tvFavorites.setTextColor(ThemeUtils.getPrimaryColor(mContext));
            holder.ivFav.setImageDrawable(ContextCompat.getDrawable(mContext,
                    R.drawable.t1_ic_fav_icon));
            ThemeUtils.setThemeBasedVisibility(mContext, holder.tvFavorites, holder.ivFav);
        } else {
            holder.tvFavorites.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.ivFav.setImageDrawable(ContextCompat.getDrawable(mContext,
                    R.drawable.t1_ic_fav_unselected));
            ThemeUtils.setThemeBasedVisibility(mContext, holder.tvFavorites, holder.ivFav);
        }


        // A tap logs an analytics event with the title and category, starts the shared progress
        // dialog and opens the details screen with the recipe id and first image URL. Without a
        // network it only shows the no-internet popup.
        holder.llRecipeTrending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Title", data.getTitle());
                    bundle.putString("Category", data.getCategory());
                    AnalyticsFireBase.fireGenericEvent("Recipes", bundle);
                    GlobalFunctions.startProgressDialog(dialog, "Please wait...");
                    Intent intent = new Intent(mContext, RecipeDetailsActivity
                            .class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("image", getImage(data.getImages()));
                    mContext.startActivity(intent);
                } else
                    PopupDialogs.noInternetPopup(mContext);
            }
        });

        // Toggles the favourite. A recipe not yet stored is added and the row switches to the
        // primary colour and filled icon. A stored recipe is deleted from the database and its row
        // is removed.
        holder.tvFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!recipeDBRepository.isFavoriteRecipeExist(data.getId())) {
                    recipeDBRepository.addToFavoriteRecipe(data);
                    holder.tvFavorites.setTextColor(ThemeUtils.getPrimaryColor(mContext));
                    holder.ivFav.setImageDrawable(ContextCompat.getDrawable(mContext,
                            R.drawable.t1_ic_fav_icon));
                    ThemeUtils.setThemeBasedVisibility(mContext, holder.tvFavorites, holder.ivFav);
                    GlobalFunctions.snackMsg(mContext, "Recipe added to Favourites", rootView);
                } else {
                    // Removing a favourite also deletes the recipe from the caller's shared list,
                    // and its row with it.
                    recipeDBRepository.removeFromFavorite(data.getId());
                    // indexOf gives the item's current row, which can differ from the bound
                    // position after earlier removals; for example, a recipe bound at position 3
                    // is at 2 once row 0 has been removed without rebinding it.
                    int currentPosition = recipes.indexOf(data);
                    recipes.remove(data);
                    notifyItemRemoved(currentPosition);
                    GlobalFunctions.snackMsg(mContext, "Recipe removed from Favourites", rootView);
                    holder.tvFavorites.setTextColor(ContextCompat.getColor(mContext, R.color.textColorWhite));
                    holder.ivFav.setImageDrawable(ContextCompat.getDrawable(mContext,
                            R.drawable.t1_ic_fav_unselected));
                    ThemeUtils.setThemeBasedVisibility(mContext, holder.tvFavorites, holder.ivFav);
                }
            }
        });

        // Same toggle as the label above, so tapping the icon or the text has the same effect.
        holder.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!recipeDBRepository.isFavoriteRecipeExist(data.getId())) {
                    recipeDBRepository.addToFavoriteRecipe(data);
                    holder.tvFavorites.setTextColor(ThemeUtils.getPrimaryColor(mContext));
                    holder.ivFav.setImageDrawable(ContextCompat.getDrawable(mContext,
                            R.drawable.t1_ic_fav_icon));
                    ThemeUtils.setThemeBasedVisibility(mContext, holder.tvFavorites, holder.ivFav);
                    GlobalFunctions.snackMsg(mContext, "Recipe added to Favourites", rootView);
                } else {
                    recipeDBRepository.removeFromFavorite(data.getId());
                    int currentPosition = recipes.indexOf(data);
                    recipes.remove(data);
                    notifyItemRemoved(currentPosition);
                    GlobalFunctions.snackMsg(mContext, "Recipe removed from Favourites", rootView);
                    holder.tvFavorites.setTextColor(ContextCompat.getColor(mContext, R.color.textColorWhite));
                    holder.ivFav.setImageDrawable(ContextCompat.getDrawable(mContext,
                            R.drawable.t1_ic_fav_unselected));
                    ThemeUtils.setThemeBasedVisibility(mContext, holder.tvFavorites, holder.ivFav);
                }
            }
        });

    }


    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.recipe_single_row_recipes,
                parent, false);
        return new RecipeViewHolder(viewGroup);
    }

    /**
     * Returns the first URL, so [a.jpg, b.jpg] gives a.jpg, and returns an empty string for a null
     * or empty list; callers test the result with isEmpty rather than for null.
     */
    private String getImage(List<String> imagesList) {
        if (imagesList == null)
            return "";

        if (imagesList.size() > 0)
            return imagesList.get(0);

        return "";
    }

}
