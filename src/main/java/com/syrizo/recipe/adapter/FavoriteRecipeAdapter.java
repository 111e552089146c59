/*
 * Shows favourite recipes in a RecyclerView, each row with title, category, prep time, servings,
 * first image and a close glyph. Tapping a row logs an analytics event and opens
 * RecipeDetailsActivity with the recipe id and first image. Tapping the glyph, if the Room-backed
 * repository still lists the recipe as a favourite, removes it from the database and from the
 * list, sets a preference flag, shows a snackbar and notifies the adapter. The repository is built
 * once in the constructor, and the recipes list is the caller's own list, changed in place.
 */
package com.syrizo.recipe.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.room.data.DatabaseInst;
import com.syrizo.global.room.data.SyrizoDatabase;
import com.syrizo.global.room.data.recipe.RecipeDBDao;
import com.syrizo.global.room.data.recipe.RecipeDBRepository;
import com.syrizo.global.room.data.recipe.RecipeDBRepositoryImpl;
import com.syrizo.recipe.activity.RecipeDetailsActivity;
import com.syrizo.recipe.model.RecipeItemData;
import com.syrizo.recipe.viewholder.RecipeViewHolder;

import java.util.List;
import java.util.Objects;

public class FavoriteRecipeAdapter extends RecyclerView.Adapter<RecipeViewHolder> {

    private final static String TAG = "FavoriteRecipeAdapter";

    private Context mContext;
    private View rootView;

    /**
     * Belongs to the caller and loses an entry on each successful removal.
     */
    private List<RecipeItemData> recipes;

    /**
     * Stays null if building the database or DAO throws in the constructor.
     */
    private RecipeDBRepository recipeDBRepository;


    public FavoriteRecipeAdapter(Context mContext, final List<RecipeItemData> recipes, View rootView) {
        this.mContext = mContext;
        this.recipes = recipes;
        this.rootView = rootView;

        // Any failure while opening the database is printed and swallowed, so the adapter still
        // displays rows.
        try {

            SyrizoDatabase syrizoDb = DatabaseInst.INSTANCE.provideSingletonDataBase(mContext);
            // requireNonNull turns a null database into a NullPointerException, which the first
            // catch handles.
            RecipeDBDao recipeDBDao = Objects.requireNonNull(syrizoDb).recipeDao();

            recipeDBRepository = new RecipeDBRepositoryImpl(recipeDBDao);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return recipes != null ? recipes.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecipeViewHolder holder, final int position) {
        final RecipeItemData data = recipes.get(position);
        String msg = data.getTitle() + " && " + data.getCategory();

        holder.tvRecipeTitle.setText(data.getTitle());
        holder.tvRecipeCategory.setText(data.getCategory());
        holder.tvTime.setText(data.getPrepTime());
        holder.tvServes.setText("Serves: " + data.getServes());
        // getImage yields an empty string for a null or empty image list, and the row then gets
        // the placeholder drawable.
        if (!getImage(data.getImages()).isEmpty()) {
            Glide.with(mContext).load(getImage(data.getImages())).into(holder.ivRecipeImage);
        }else {
            holder.ivRecipeImage.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.product_place_holder));
        }

        holder.tvFavorites.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        holder.tvFavorites.setText(mContext.getResources().getString(R.string.fa_close));

        holder.llRecipeTrending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AnalyticsGACleverTap.pushRecipeViewedEvent(data);

                Intent intent = new Intent(mContext, RecipeDetailsActivity.class);
                intent.putExtra("id", data.getId());
                intent.putExtra("image", getImage(data.getImages()));
                mContext.startActivity(intent);
            }
        });

        holder.tvFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the recipe is still stored as a favourite, so a repeated tap on a
                // row already removed from the database does nothing.
                if(recipeDBRepository.isFavoriteRecipeExist(data.getId())) {
                    SharedPrefsGetSet.setFavouriteRecipeFlag(mContext, 1);
                    recipeDBRepository.removeFromFavorite(data.getId());
                    // the bound position goes stale once earlier items are removed
                    int currentPosition = recipes.indexOf(data);
                    recipes.remove(data);
                    GlobalFunctions.snackMsg(mContext,"Recipe removed from Favourites", rootView);
                    // Positions come from indexOf, taken before the removal; the two
                    // notifyItemChanged calls then target the row that slid into that index.
                    notifyItemRemoved(currentPosition);
                    notifyItemChanged(currentPosition);
                    notifyItemChanged(currentPosition, data);
                }
            }
        });

        // When the stored theme number equals this one value the t1 time and serves icons are
        // drawn above the text; any other value gets the red clock and bowl icons.
        if(SharedPrefsGetSet.getThemeNumber(mContext).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            Drawable timeIcon = mContext.getResources().getDrawable(R.drawable.t1_ic_recipes_time);
            holder.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, timeIcon, null, null);

            Drawable servesIcon = mContext.getResources().getDrawable(R.drawable.t1_ic_recipes_serves);
            holder.tvServes.setCompoundDrawablesWithIntrinsicBounds(null, servesIcon, null, null);
        } else{
            Drawable timeIcon = mContext.getResources().getDrawable(R.drawable.ic_clock_red);
            holder.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, timeIcon, null, null);

            Drawable servesIcon = mContext.getResources().getDrawable(R.drawable.ic_bowl_red);
            holder.tvServes.setCompoundDrawablesWithIntrinsicBounds(null, servesIcon, null, null);
        }

    }

    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but without attaching applies the row's layout params while
        // leaving the attach to RecyclerView.
        ViewGroup view = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recipe_single_row_recipes, viewGroup, false);
        return new RecipeViewHolder(view);
    }

    /**
     * Returns the first image or an empty string; for example, a list holding "a.jpg" and "b.jpg"
     * gives "a.jpg", while null or an empty list gives "".
     */
    private String getImage(List<String> images) {
        if (images == null) {
            return "";
        }
        if (images.size() > 0) {

            String msg = "Not Null " + images.get(0);
            return images.get(0);
        } else {
            return "";
        }
    }
}
