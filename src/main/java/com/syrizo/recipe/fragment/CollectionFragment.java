/*
 * Shows a paged recipe collection, fetched from the recipe API ten at a time, in a RecyclerView
 * with pull-to-refresh and an empty-state label. onCreateView hands the fragment's own recipes
 * list to the adapter and loads the first page. The scroll listener asks for the next page when
 * the last row is fully visible, and updateRecipeList appends each response. The loading and
 * isDataAvailable flags gate paging: only one request runs at a time, and none is made after a
 * page arrives with no items. Refresh, a favourites flag in shared preferences, and closing the
 * no-internet dialog each call loadRecipesCollection again.
 */
package com.syrizo.recipe.fragment;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.recipe.RecipeAPI;
import com.syrizo.recipe.activity.RecipeTabsActivity;
import com.syrizo.recipe.adapter.RecipeAdapter;
import com.syrizo.recipe.model.RecipeResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@AndroidEntryPoint(Fragment.class)
public class CollectionFragment extends Hilt_CollectionFragment implements SwipeRefreshLayout.OnRefreshListener,
        NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener {
    private final static String TAG = "CollectionFragment";
    @BindView(R.id.srlSwipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rvRecipesCollection)
    RecyclerView rvRecipesCollection;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    /**
     * The hosting activity, set in onCreateView; later code casts it to Activity for network
     * checks.
     */
    private Context mContext;
    private RecipeAdapter recipeAdapter;
    /**
     * Progress dialog for page loads, separate from the activity's dialog that is handed to the
     * adapter for row taps.
     */
    private ProgressDialog pDialog;
    /**
     * True while a page request is in flight, so scrolling cannot start a second request.
     */
    private boolean loading = false;
    /**
     * Cleared when a successful page has no items, which stops scroll paging until a later page
     * response sets it again.
     */
    private boolean isDataAvailable = true;
    /**
     * Index of the first recipe in the latest page requested; it advances by 10 per page and
     * resets to 0 on refresh.
     */
    private int offset = 0;
    private int limit = 10;
    /**
     * The adapter receives this same instance, so items are added and cleared in place for the
     * adapter to see them.
     */
    private List<RecipeResponse.Recipe> recipes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.recipe_fragment_recipes_collection, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        pDialog = new ProgressDialog(mContext);
        GlobalFunctions.createVerticalRecyclerView(mContext, rvRecipesCollection);
        // The adapter gets this fragment's recipes list, plus the tabs activity's static dialog,
        // which it shows when a row opens the details screen.
        rvRecipesCollection.setAdapter(recipeAdapter = new RecipeAdapter(getActivity(), recipes,
                RecipeTabsActivity.dialog, rootView));
        rvRecipesCollection.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) rvRecipesCollection.getItemAnimator()).setSupportsChangeAnimations(false);
        loadRecipesCollection(offset, limit);
        rvRecipesCollection.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only non-empty lists are checked, because with no rows there is no last item to
                // reach.
                if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0) {
                    // This cast needs the layout manager set by createVerticalRecyclerView to be a
                    // LinearLayoutManager.
                    int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findLastCompletelyVisibleItemPosition();
                    if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition
                            == recyclerView.getAdapter().getItemCount() - 1) {
                        // With limit 10, reaching row 9 of the first page requests offset 10, row
                        // 19 then requests offset 20, and so on.
                        if (!loading && isDataAvailable) {
                            offset = offset + 10;
                            loadRecipesCollection(offset, limit);
                        }
                    }

                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorRed));
        return view;

    }

    private void updateRecipeList(List<RecipeResponse.Recipe> recipesList) {

        // Paging is assumed finished until the loop sees at least one item, so an empty page
        // leaves isDataAvailable false.
        isDataAvailable = false;
        if (recipesList == null) {
            recipes = new ArrayList<>();
        } else {
            for (RecipeResponse.Recipe recipe : recipesList) {
                isDataAvailable = true;
                recipes.add(recipe);
            }
        }
        recipeAdapter.notifyDataSetChanged();
        String scroll = "Scroll: " + String.valueOf(offset);
        // Moves to the first row of the page just appended, for example item 10 after the
        // offset-10 page; on the first page this is row 0.
        rvRecipesCollection.scrollToPosition(offset);

    }

    private void checkAndUpdateEmpty() {

        // The label depends only on the list, so it stays hidden after a failed page load while
        // earlier pages are still shown.
        if (recipes != null && recipes.size() > 0) {
            GlobalFunctions.viewHidden(tvEmpty);
        } else {
            GlobalFunctions.viewVisible(tvEmpty);
        }
    }

    /**
     * loading is set here and cleared in both callbacks, so it never stays set after a call
     * finishes.
     */
    private void loadRecipesCollection(int offset, int limit) {
        // Ends the pull-to-refresh spinner at once; the progress dialog shows the load instead.
        swipeRefreshLayout.setRefreshing(false);
        loading = true;
        GlobalFunctions.startProgressDialog(pDialog, "Please wait...");
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String syrizoMacId = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);

        // The offset and limit used here are the parameters, which shadow the fields of the same
        // name; callers pass either the fields or an explicit 0.
        RecipeAPI api = GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext).create(RecipeAPI.class);
        Call<RecipeResponse> call = api.getRecipeCollection(offset, limit, deviceId,
                syrizoMacId, authToken);

        // The callback is tagged with the activity's simple class name.
        call.enqueue(new CancelableCallback<RecipeResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<RecipeResponse> call, Response<RecipeResponse> response) {
                GlobalFunctions.stopProgressDialog(pDialog);
                loading = false;
                RecipeResponse tempRecipesCollectionResponse = response.body();
                // Only an HTTP 200 with a parsed body is read. Its data is appended only when the
                // status is "success" in any letter case and the list is non-null; otherwise the
                // list is left unchanged.
                if (response.code() == 200 && tempRecipesCollectionResponse != null) {
                    if (tempRecipesCollectionResponse.getStatus().equalsIgnoreCase("success")) {
                        if (tempRecipesCollectionResponse.getData() != null) {
                            updateRecipeList(tempRecipesCollectionResponse.getData());
                        }
                    }
                } else {
                    // Shown here, but checkAndUpdateEmpty below hides it again if earlier pages
                    // are still in the list.
                    GlobalFunctions.viewVisible(tvEmpty);
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
                checkAndUpdateEmpty();
            }

            @Override
            public void onFailure(Call<RecipeResponse> call, Throwable t) {
                // As in onResponse, a failed call keeps the rows already loaded visible, because
                // checkAndUpdateEmpty decides the label from the list.
                loading = false;
                GlobalFunctions.stopProgressDialog(pDialog);
                GlobalFunctions.viewVisible(tvEmpty);
                checkAndUpdateEmpty();
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Clears the list in place and notifies before reloading, so the adapter, which holds the
        // same list, drops the old rows before page 0 arrives.
        if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
            recipes.clear();
            recipeAdapter.notifyDataSetChanged();
            offset = 0;
            loadRecipesCollection(0, limit);
        } else
            PopupDialogs.noInternetPopup(mContext);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView is null before onCreateView has run, when the adapter and views do not exist
        // yet.
        if (getView() != null) {
            int recipeCollectionFlag = SharedPrefsGetSet.getFavouriteRecipeFlag(mContext);
            // A flag value of 1 asks for one reload; it is reset to 0 before loading, so later
            // visibility changes do not reload again.
            if (recipeCollectionFlag == 1) {
                SharedPrefsGetSet.setFavouriteRecipeFlag(mContext, 0);
                if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
                    recipes.clear();
                    recipeAdapter.notifyDataSetChanged();
                    offset = 0;
                    loadRecipesCollection(0, limit);
                } else
                    PopupDialogs.noInternetPopup(mContext);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Connectivity callbacks reach this fragment only between onResume and onPause.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        SyrizoApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onNoInternetDialogClose() {
        // Retries at the current offset, so a failed next-page load resumes where paging stopped.
        if (GlobalFunctions.isNetworkAvailable((Activity) mContext))
            loadRecipesCollection(offset, limit);
        else
            PopupDialogs.noInternetPopup(mContext);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is handled, by stopping the page-load dialog and showing the
        // popup; regaining the connection loads nothing by itself.
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(pDialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }
}
