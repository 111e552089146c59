/*
 * Shows the favorite recipes held by the activity-scoped RecipeViewModel in a vertical list,
 * building a new FavoriteRecipeAdapter each time the list is loaded. Loading runs when the view is
 * created, from setUserVisibleHint once a view exists, on pull-to-refresh, and after the
 * no-internet dialog closes with a network available. Between onResume and onPause the fragment is
 * the application's connectivity listener, so a lost connection hides the spinner and opens the
 * no-internet popup. Whether the empty state shows depends on the view model's recipe count, not
 * on the list given to the adapter.
 */
package com.syrizo.recipe.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.recipe.adapter.FavoriteRecipeAdapter;
import com.syrizo.recipe.model.RecipeItemData;
import com.syrizo.recipe.viewholder.RecipeViewHolder;
import com.syrizo.recipe.viewmodel.RecipeViewModel;

import java.util.List;

public class FavoritesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener {

    @BindView(R.id.srlSwipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rvRecipesFavorites)
    RecyclerView rvRecipesFavorites;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.rootView)
    RelativeLayout rootView;

    /**
     * Taken from the host activity's ViewModelProvider, so every fragment of that activity asking
     * for RecipeViewModel gets this same instance and its favorites.
     */
    private RecipeViewModel recipeViewModel;

    private static final String TAG = "FavoritesFragment";

    private Context mContext;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before onCreateView has bound the views and set the view model, so
        // loading waits until a view exists.
        if (getView() != null) {
            loadFavoritesRecipes();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.recipe_fragment_recipes_favorites, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        recipeViewModel = new ViewModelProvider(requireActivity()).get(RecipeViewModel.class);

        GlobalFunctions.createVerticalRecyclerView(mContext, rvRecipesFavorites);

        // Must follow ButterKnife.bind and the view model lookup, because loadFavoritesRecipes
        // uses both.
        loadFavoritesRecipes();

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorRed));

        return view;
    }

    /**
     * Reads the favorites synchronously and replaces the adapter, so the spinner is shown and
     * hidden within this one call. The swipe indicator is cleared first so a pull-to-refresh
     * always ends here.
     */
    private void loadFavoritesRecipes() {
        GlobalFunctions.viewVisible(pbLoading);
        swipeRefreshLayout.setRefreshing(false);

        List<RecipeItemData> recipes = recipeViewModel.getCompleteFavoriteRecipes();


        RecyclerView.Adapter<RecipeViewHolder> mAdapter = new FavoriteRecipeAdapter(mContext, recipes, rootView);
        rvRecipesFavorites.setAdapter(mAdapter);
        rvRecipesFavorites.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) rvRecipesFavorites.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.notifyDataSetChanged();
        GlobalFunctions.viewHidden(pbLoading);

        // For example, a count of 0 shows rlEmpty, and a count of 3 hides it.
        int recipe_count = recipeViewModel.getRecipesCount();
        if (recipe_count <= 0) {
            GlobalFunctions.viewVisible(rlEmpty);
        } else {
            GlobalFunctions.viewHidden(rlEmpty);
        }
    }


    @Override
    public void onRefresh() {
        loadFavoritesRecipes();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the listener while paused keeps connectivity callbacks away from a fragment
        // that is not in the foreground.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        SyrizoApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onNoInternetDialogClose() {
        // The cast relies on mContext being the Activity set in onCreateView.
        if (GlobalFunctions.isNetworkAvailable((Activity) mContext))
            loadFavoritesRecipes();
        else
            PopupDialogs.noInternetPopup(mContext);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a loss of connection is handled here. Reloading after reconnecting happens when the
        // no-internet dialog is closed.
        if (!isConnected) {
            GlobalFunctions.viewHidden(pbLoading);
            PopupDialogs.noInternetPopup(mContext);
        }
    }
}
