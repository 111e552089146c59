/*
 * Shows trending recipes fetched page by page over Retrofit, appending each page to one list that
 * the RecipeAdapter displays. The first page loads when the view is created, and a scroll listener
 * asks for the next page once the last item is fully visible. Paging is gated by loading (a
 * request is in flight) and isDataAvailable (the last page had items). Refresh, or a visibility
 * change while the favourite-recipe flag is 1, clears the list, sets offset back to 0 and reloads.
 * A progress dialog covers each request, and connectivity changes are only received while the
 * fragment is resumed.
 */
package com.syrizo.recipe.fragment;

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
import androidx.fragment.app.Fragment;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TrendingFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener {

    @BindView(R.id.srlSwipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rvRecipesTrending)
    RecyclerView rvRecipesTrending;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.rootView)
    RelativeLayout rootView;

    private static final String TAG = "TrendingFragment";

    private Context mContext;
    private ProgressDialog pDialog;

    private RecipeAdapter recipeAdapter;
    /**
     * Set true when a request starts and false in both callbacks, so scrolling cannot start a
     * second page request while one is pending.
     */
    private boolean loading = false;
    /**
     * Becomes false when a page comes back with no items and stays false until a later response
     * carries items, which stops scroll paging.
     */
    private boolean isDataAvailable = true;
    /**
     * offset is the index of the first item of the page to request, and limit is the page size
     * sent to the API.
     */
    private int offset = 0, limit = 10;
    /**
     * Handed to the adapter at creation, so updates change this same instance and then notify the
     * adapter.
     */
    private List<RecipeResponse.Recipe> recipes = new ArrayList<>();

    public TrendingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.recipe_fragment_recipes_trending, container, false);

        ButterKnife.bind(this, view);

        mContext = getActivity();
        pDialog = new ProgressDialog(mContext);

        GlobalFunctions.createVerticalRecyclerView(mContext, rvRecipesTrending);

        recipeAdapter = new RecipeAdapter(getActivity(), recipes, RecipeTabsActivity.dialog, rootView);
        rvRecipesTrending.setAdapter(recipeAdapter);
        rvRecipesTrending.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) rvRecipesTrending.getItemAnimator()).setSupportsChangeAnimations(false);

        // The first request asks for items from offset 0 with limit 10.
        loadTrendingRecipes(offset, limit);

        // Loads the next page once the last item is fully visible
        rvRecipesTrending.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // An empty or missing adapter has no last item to reach, so no page is requested.
                if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0) {
                    LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // With 10 items loaded, the next page is requested only when position 9 is the
                    // last fully visible row. NO_POSITION means no row is fully visible.
                    if (lastVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem == recyclerView.getAdapter().getItemCount() - 1) {
                        if (!loading && isDataAvailable) {
                            // The offset is moved forward before the request, so successive pages
                            // ask for 0, 10, 20 and so on.
                            offset = offset + 10;
                            loadTrendingRecipes(offset, limit);
                        }
                    }
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorRed));
        return view;
    }

    /**
     * A null page clears the whole list, while a non-null page is appended. isDataAvailable ends
     * true only if at least one item arrived, so an empty page ends paging.
     */
    private void updateRecipeList(List<RecipeResponse.Recipe> response) {

        isDataAvailable = false;

        if (response == null) {
            recipes.clear();
        } else {
            for (RecipeResponse.Recipe recipe : response) {
                isDataAvailable = true;
                recipes.add(recipe);
            }
        }
        recipeAdapter.notifyDataSetChanged();

        if (recipes != null && recipes.size() > 0)
            GlobalFunctions.viewHidden(tvEmpty);
        else
            GlobalFunctions.viewVisible(tvEmpty);
        // Jumps to the first row of the page just requested. After the second page, with offset
        // 10, this scrolls to position 10.
        rvRecipesTrending.scrollToPosition(offset);
    }

    /**
     * The parameters shadow the fields of the same names, and every caller passes the current
     * field values.
     */
    private void loadTrendingRecipes(int offset, int limit) {

        // The swipe indicator is stopped at once because the progress dialog shows the wait
        // instead.
        swipeRefreshLayout.setRefreshing(false);
        loading = true;
        GlobalFunctions.startProgressDialog(pDialog, "Please wait....");

        // The device ID, MAC ID and auth token stored in shared preferences are sent with every
        // page request.
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);

        Retrofit retrofit = GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext);
        RecipeAPI service = retrofit.create(RecipeAPI.class);

        Call<RecipeResponse> call = service.getRecipeTrending(offset, limit, deviceId, macId, authToken);
        // The call runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, where the views and list are changed.
        call.enqueue(new CancelableCallback<RecipeResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<RecipeResponse> call, Response<RecipeResponse> response) {
                GlobalFunctions.stopProgressDialog(pDialog);
                loading = false;
                // Only a 200 reaches the list. Other codes go to handleResponseCode and leave the
                // list as it is, but loading is still cleared so a later scroll can try again.
                if (response.code() == 200) {
                    RecipeResponse recipeResponse = response.body();
                    updateRecipeList(recipeResponse.getData());
                } else {
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
            }

            @Override
            public void onFailure(Call<RecipeResponse> call, Throwable t) {
                // A failed request shows the empty text without clearing recipes that are already
                // loaded.
                GlobalFunctions.viewVisible(tvEmpty);
                GlobalFunctions.stopProgressDialog(pDialog);
                loading = false;
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Without a network the current list and offset are kept, and only the popup is shown.
        if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
            recipes.clear();
            recipeAdapter.notifyDataSetChanged();
            offset = 0;
            loadTrendingRecipes(offset, limit);
        } else
            PopupDialogs.noInternetPopup(mContext);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            // The reload depends only on the flag, not on isVisibleToUser, so it runs both when
            // the page is shown and when it is hidden. The flag is not reset here.
            int fav_recipe_flag = SharedPrefsGetSet.getFavouriteRecipeFlag(mContext);
            if (fav_recipe_flag == 1) {
                if (GlobalFunctions.isNetworkAvailable(getActivity())) {
                    recipes.clear();
                    recipeAdapter.notifyDataSetChanged();
                    offset = 0;
                    loadTrendingRecipes(offset, limit);
                } else
                    PopupDialogs.noInternetPopup(mContext);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        SyrizoApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onNoInternetDialogClose() {
        // Requests the page at the current offset again. With offset 20, for example, it asks for
        // items 20 to 29 and appends them.
        if (GlobalFunctions.isNetworkAvailable((Activity) mContext))
            loadTrendingRecipes(offset, limit);
        else
            PopupDialogs.noInternetPopup(mContext);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is handled: the progress dialog is dismissed so it cannot stay
        // open, and the popup is shown.
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(pDialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }
}
