/*
 * Shows one recipe fetched by the id passed in the launching intent, and lets the user switch
 * between an ingredients panel and a method panel. onCreate binds the views and calls loadRecipe,
 * whose asynchronous callback fills the toolbar, image pager, ingredient list and text fields,
 * picks theme-dependent icons through imageSwitcher, and finally selects the ingredients tab.
 * showRecipeDetails and showRecipeMethod mirror each other, swapping tab styling and panel
 * visibility. The shared progress dialog is started by loadRecipe and stopped by its callback, by
 * a lost connection, or when the activity stops.
 */
package com.syrizo.recipe.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.ExpandableHeightListView;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.recipe.RecipeAPI;
import com.syrizo.recipe.adapter.IngredientsAdapter;
import com.syrizo.recipe.fragment.RecipeDetailsImageFragment;
import com.syrizo.recipe.model.RecipeItemData;
import com.syrizo.recipe.model.RecipeItemResponse;
import com.syrizo.recipe.util.RecipeImageSliderViewPager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener for the two tabs and the description toggle, receives the
 * no-internet popup close event, and gets connectivity changes while resumed.
 */
public class RecipeDetailsActivity extends AppCompatActivity implements View.OnClickListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Used as the screen name for both analytics calls in onCreate.
     */
    private final String TAG = "ScreenRecipesDetails";
    @BindView(R.id.ehlvIngrdients)
    ExpandableHeightListView ehlvIngredients;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivTabIngredient)
    ImageView ivTabIngredient;
    @BindView(R.id.ivTabMethod)
    ImageView ivTabMethod;
    @BindView(R.id.llRecipeDetails)
    LinearLayout llRecipeDetails;
    @BindView(R.id.llRecipeMethod)
    LinearLayout llRecipeMethod;
    @BindView(R.id.rlTabIngredients)
    RelativeLayout rlTabIngredients;
    @BindView(R.id.rlTabMethod)
    RelativeLayout rlTabMethod;
    @BindView(R.id.svScroll)
    ScrollView svScroll;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvBuyNow)
    TextView tvBuyNow;
    @BindView(R.id.tvRecipeCategory)
    TextView tvRecipeCategory;
    @BindView(R.id.tvRecipeDescription)
    TextView tvRecipeDescription;
    @BindView(R.id.tvRecipeMethod)
    TextView tvRecipeMethod;
    @BindView(R.id.tvRecipeTitle)
    TextView tvRecipeTitle;
    @BindView(R.id.tvServes)
    TextView tvServes;
    @BindView(R.id.tvTabIngredient)
    TextView tvTabIngredient;
    @BindView(R.id.tvTabMethod)
    TextView tvTabMethod;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.vpImages)
    ViewPager vpImages;
    /**
     * Set to this activity in onCreate and used wherever a Context is needed, including inside the
     * network callback.
     */
    private Context mContext;
    /**
     * One progress dialog for the activity's lifetime, shared by loadRecipe, its callbacks,
     * onNetworkConnectionChanged and onStop.
     */
    private ProgressDialog dialog;
    /**
     * Rebuilt from the ingredient list of each successful detail response.
     */
    private IngredientsAdapter ingredientsAdapter;
    /**
     * True while the description shows every line; false means it is capped at four lines with the
     * arrow at 0 degrees.
     */
    private boolean isExpanded = false;
    private RecipeItemData data;
    private TextView tvToolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_recipe);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // it inflates.
        ButterKnife.bind(this);
        mContext = RecipeDetailsActivity.this;
        // Created before loadRecipe runs, because loadRecipe starts this dialog at once.
        dialog = new ProgressDialog(mContext);
        AnalyticsFireBase.fireScreenEvent(this, TAG);
        AnalyticsGACleverTap.setScreenName(TAG);

        //Toolbar Setup
        setSupportActionBar(toolbar);

        // The title view sits inside the toolbar, so it is looked up there rather than bound;
        // loadRecipe writes the recipe title into it.
        tvToolbarTitle = toolbar.findViewById(R.id.tvToolbarTitle);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Tapping the toolbar's up arrow behaves the same as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (getIntent().hasExtra("image")) {
            getIntent().getStringExtra("image");
        }

        // Without an id extra no request is made and the views keep their layout defaults.
        if (getIntent().hasExtra("id")) {
            String id = getIntent().getStringExtra("id");
            loadRecipe(id);
        }

        // This check runs after the request is already enqueued, since the request itself runs
        // asynchronously.
        GlobalFunctions.checkInternet(RecipeDetailsActivity.this);
        // All three clicks route to onClick below, which switches on the view id.
        rlTabIngredients.setOnClickListener(this);
        rlTabMethod.setOnClickListener(this);
        ivMore.setOnClickListener(this);

    }

    /**
     * Adds one image fragment per string in the list, so three strings give three pages; an empty
     * list still gets one fragment with an empty string so the pager is not left without a page.
     */
    private void setupViewPager(List<String> data) {
        RecipeImageSliderViewPager sliderAdapter = new RecipeImageSliderViewPager(getSupportFragmentManager());
        if (data.size() > 0) {
            for (String str : data) {
                sliderAdapter.addFrag(new RecipeDetailsImageFragment(), str);
            }

        } else {
            sliderAdapter.addFrag(new RecipeDetailsImageFragment(), "");
        }

        vpImages.setAdapter(sliderAdapter);
    }

    /**
     * Selects the method tab: themed selected background and icon for it, plain unselected
     * background and grey icon for the ingredients tab, and only the method panel visible.
     */
    private void showRecipeMethod() {

        // Paddings are read first because assigning a background drawable can reset a view's
        // padding to the drawable's own.
        int methodPaddingLeft = rlTabMethod.getPaddingLeft();
        int methodPaddingTop = rlTabMethod.getPaddingTop();
        int methodPaddingRight = rlTabMethod.getPaddingRight();
        int methodPaddingBottom = rlTabMethod.getPaddingBottom();

        int ingredientsPaddingLeft = rlTabIngredients.getPaddingLeft();
        int ingredientsPaddingTop = rlTabIngredients.getPaddingTop();
        int ingredientsPaddingRight = rlTabIngredients.getPaddingRight();
        int ingredientsPaddingBottom = rlTabIngredients.getPaddingBottom();

        ThemeUtils.setViewDrawable(RecipeDetailsActivity.this, rlTabMethod, R.drawable.bg_tab_selected, R.drawable.t1_bg_tab_selected);
        rlTabIngredients.setBackgroundResource(R.drawable.bg_tab_unselected);
        ThemeUtils.setViewDrawable(RecipeDetailsActivity.this, ivTabMethod, R.drawable.ic_option_red, R.drawable.t1_ic_method_selected);
        tvTabMethod.setTextColor(ThemeUtils.getPrimaryColor(RecipeDetailsActivity.this));
        GlobalFunctions.viewHidden(llRecipeDetails);
        GlobalFunctions.viewVisible(llRecipeMethod);

        //Restore the paddings saved before the backgrounds were changed
        rlTabMethod.setPadding(methodPaddingLeft, methodPaddingTop, methodPaddingRight, methodPaddingBottom);
        rlTabIngredients.setPadding(ingredientsPaddingLeft, ingredientsPaddingTop, ingredientsPaddingRight, ingredientsPaddingBottom);

        // If any styling step here throws, the exception is only printed and the remaining steps
        // of the block are skipped; the panel switch above has already happened.
        try {
            //Grey scale the unselected tab icon
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            ivTabIngredient.setColorFilter(filter);
            ThemeUtils.setViewDrawable(RecipeDetailsActivity.this, ivTabIngredient, R.drawable.ic_bag_red, R.drawable.t1_ic_ingredients_unselected);
            tvTabIngredient.setTextColor(ContextCompat.getColor(mContext, R.color.textSectionGray));
            // Removes the grey filter that showRecipeDetails put on this icon, so the selected
            // icon shows its own colours.
            ivTabMethod.clearColorFilter();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Mirror of showRecipeMethod with the roles swapped; it also runs at the end of a successful
     * load, so the ingredients tab is the one selected first.
     */
    private void showRecipeDetails() {

        int methodPaddingLeft = rlTabMethod.getPaddingLeft();
        int methodPaddingTop = rlTabMethod.getPaddingTop();
        int methodPaddingRight = rlTabMethod.getPaddingRight();
        int methodPaddingBottom = rlTabMethod.getPaddingBottom();

        int ingredientsPaddingLeft = rlTabIngredients.getPaddingLeft();
        int ingredientsPaddingTop = rlTabIngredients.getPaddingTop();
        int ingredientsPaddingRight = rlTabIngredients.getPaddingRight();
        int ingredientsPaddingBottom = rlTabIngredients.getPaddingBottom();

        rlTabMethod.setBackgroundResource(R.drawable.bg_tab_unselected);
        ThemeUtils.setViewDrawable(RecipeDetailsActivity.this, rlTabIngredients, R.drawable.bg_tab_selected, R.drawable.t1_bg_tab_selected);
        ThemeUtils.setViewDrawable(RecipeDetailsActivity.this, ivTabIngredient, R.drawable.ic_bag_red, R.drawable.t1_ic_ingredients_selected);
        tvTabIngredient.setTextColor(ThemeUtils.getPrimaryColor(RecipeDetailsActivity.this));
        GlobalFunctions.viewHidden(llRecipeMethod);
        GlobalFunctions.viewVisible(llRecipeDetails);

        //Restore the paddings saved before the backgrounds were changed
        rlTabMethod.setPadding(methodPaddingLeft, methodPaddingTop, methodPaddingRight, methodPaddingBottom);
        rlTabIngredients.setPadding(ingredientsPaddingLeft, ingredientsPaddingTop, ingredientsPaddingRight, ingredientsPaddingBottom);

        // Returns to the top so the ingredients panel is shown from its beginning.
        svScroll.fullScroll(ScrollView.FOCUS_UP);
        try {

            //Grey scale the unselected tab icon
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            ivTabMethod.setColorFilter(filter);
            ThemeUtils.setViewDrawable(RecipeDetailsActivity.this, ivTabMethod, R.drawable.ic_option_red, R.drawable.t1_ic_method_unselected);
            tvTabMethod.setTextColor(ContextCompat.getColor(mContext, R.color.textSectionGray));
            // Undoes the grey filter that showRecipeMethod set on the ingredients icon.
            ivTabIngredient.clearColorFilter();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Registering in onResume and passing null here keep this activity as the connectivity
        // listener only while it is in the foreground.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // register connection status listener
        SyrizoApplication.getInstance().setConnectivityListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

        // Dismisses a progress dialog that is still showing, for example when the screen stops
        // while loadRecipe is pending.
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing())
            this.dialog.dismiss();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onNoInternetDialogClose() {
        // Repeats the onCreate connectivity check once the no-internet popup closes.
        GlobalFunctions.checkInternet(RecipeDetailsActivity.this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is handled, by stopping the spinner and showing the popup;
        // regaining a connection does nothing here and the recipe is not reloaded.
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(mContext);
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlTabIngredients:
                showRecipeDetails();
                break;

            case R.id.rlTabMethod:
                showRecipeMethod();
                break;

            // Toggles the description: collapsed shows at most 4 lines with the arrow at 0
            // degrees; one tap removes the line limit and turns the arrow to 180 degrees; the next
            // tap returns to 4 lines and 0 degrees.
            case R.id.ivMore:
                if (isExpanded) {
                    isExpanded = false;
                    tvRecipeDescription.setMaxLines(4);
                    GlobalFunctions.rotateImageView(ivMore, 0f);
                } else {
                    isExpanded = true;
                    tvRecipeDescription.setMaxLines(Integer.MAX_VALUE);
                    GlobalFunctions.rotateImageView(ivMore, 180f);
                }
                break;
        }
    }

    /**
     * Fetches the recipe asynchronously and fills the screen from the response; the progress
     * dialog started here is stopped in both callback paths.
     */
    private void loadRecipe(String id) {
        GlobalFunctions.startProgressDialog(dialog, "Please wait...");
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String token = SharedPrefsGetSet.getAuthToken(mContext);

        // Retrofit builds the RecipeAPI implementation from the interface; the request goes to
        // recipe/{id} with the three stored identity values as headers.
        RecipeAPI apiService = GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext).create(RecipeAPI.class);
        Call<RecipeItemResponse> request = apiService.getRecipeDetails(id, deviceId, macId, token);
        // The callback is tagged with the activity's simple class name, RecipeDetailsActivity.
        request.enqueue(new CancelableCallback<RecipeItemResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<RecipeItemResponse> call, Response<RecipeItemResponse> response) {
                GlobalFunctions.stopProgressDialog(dialog);
                RecipeItemResponse recipeResponse = response.body();
                // Only a body whose status equals success, in any letter case, fills the screen;
                // anything else, such as an HTTP 200 carrying status error or a 404 whose body is
                // null, goes to handleResponseCode with the HTTP status code.
                if (recipeResponse != null && recipeResponse.getStatus() != null && recipeResponse.getStatus().equalsIgnoreCase("success")) {
                    //binding the UI to results
                    GlobalFunctions.setToolbarTitle(tvToolbarTitle, recipeResponse.getData().getTitle());
                    ingredientsAdapter = new IngredientsAdapter(mContext, recipeResponse.getData().getIngredients());
                    ehlvIngredients.setAdapter(ingredientsAdapter);
                    ehlvIngredients.setExpanded(true);

                    setupViewPager(recipeResponse.getData().getImages());

                    tvRecipeCategory.setText(recipeResponse.getData().getCategory());
                    tvRecipeTitle.setText(recipeResponse.getData().getTitle());
                    tvServes.setText("Serves: " + recipeResponse.getData().getServes());
                    tvRecipeDescription.setText(recipeResponse.getData().getDescription());



                    // The expand arrow is shown only when getLineCount reports more than the four
                    // lines the collapsed description allows; otherwise it is hidden.
                    if (tvRecipeDescription.getLineCount() > 4) {
                        GlobalFunctions.viewVisible(ivMore);
                        GlobalFunctions.rotateImageView(ivMore, 0f);
                    } else {
                        GlobalFunctions.viewHidden(ivMore);
                    }

                    tvRecipeMethod.setText(recipeResponse.getData().getRecipeMethod());
                    tvTime.setText(recipeResponse.getData().getPrepTime());

                    svScroll.fullScroll(ScrollView.FOCUS_UP);
                    // The time and serves icons depend on the stored theme through imageSwitcher.
                    imageSwitcher(tvTime, R.drawable.recipe_cooking_time, R.drawable.t1_ic_recipes_time_gray);
                    imageSwitcher(tvServes, R.drawable.recipe_serves, R.drawable.t1_ic_recipes_serves_gray);
                    // Category matching ignores case; breakfast, snacks and lunch get their own
                    // icons, and any other value, dinner included, gets the dinner icons.
                    if (recipeResponse.getData().getCategory().equalsIgnoreCase("breakfast")) {
                        imageSwitcher(tvRecipeCategory, R.drawable.recipe_breakfast, R.drawable.t1_ic_recipes_breakfast);
                    } else if (recipeResponse.getData().getCategory().equalsIgnoreCase("snacks")) {
                        imageSwitcher(tvRecipeCategory, R.drawable.recipe_snack, R.drawable.t1_ic_recipes_lunch);
                    } else if (recipeResponse.getData().getCategory().equalsIgnoreCase("lunch")) {
                        imageSwitcher(tvRecipeCategory, R.drawable.recipe_lunch, R.drawable.t1_ic_recipes_lunch);
                    } else {
                        imageSwitcher(tvRecipeCategory, R.drawable.recipe_dinner, R.drawable.t1_ic_recipes_dinner);
                    }
                    // Selecting the ingredients tab last gives it the styled selected state after
                    // every successful load.
                    showRecipeDetails();

                } else {
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
            }

            @Override
            public void onFailure(Call<RecipeItemResponse> call, Throwable t) {
                // On a transport failure the spinner stops and a short bad-network toast is shown;
                // the screen stays as it was.
                GlobalFunctions.stopProgressDialog(dialog);
                t.printStackTrace();
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
            }
        });
    }

    /**
     * Sets the drawable above the text, with 0 leaving the other three sides empty: altDrawable
     * when the stored theme number equals the fixed theme id, defaultDrawable otherwise.
     */
    public void imageSwitcher(TextView textView, int defaultDrawable, int altDrawable) {
        if (SharedPrefsGetSet.getThemeNumber(RecipeDetailsActivity.this).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, altDrawable, 0, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, defaultDrawable, 0, 0);
        }
    }


}
