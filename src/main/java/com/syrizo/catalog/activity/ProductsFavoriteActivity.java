/*
 * Shows the products saved as favourites in the local DbHelper database in a vertical list, with
 * swipe-to-refresh and an empty-state view. Every load goes through checkInternetAndLoad, which
 * loads only when a network is available and otherwise opens the no-internet popup. onResume, a
 * swipe refresh and closing that popup all route through it. While in the foreground the screen is
 * the application's connectivity listener, so a lost connection stops the progress dialog and
 * shows the popup. The database read and adapter setup run synchronously on the calling thread.
 */
package com.syrizo.catalog.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.catalog.adapter.ProductsFavoriteAdapter;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.viewholder.ProductsViewHolder;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.DbHelper;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.NoInternetInterface;

import java.util.ArrayList;
import java.util.List;

public class ProductsFavoriteActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener {

  @BindView(R.id.coordinatorLayout) CoordinatorLayout coordinatorLayout;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.rvProducts) RecyclerView rvProducts;
  @BindView(R.id.srlSwipeRefresh) SwipeRefreshLayout srlSwipeRefresh;
  @BindView(R.id.rlEmpty) public RelativeLayout rlEmpty;

  private static final String TAG = "ProductsFavoriteActivity";
  /**
   * Replaced as a whole on each load by the list read from dbHelper, and handed to the new
   * adapter.
   */
  private List<CartData> products = new ArrayList<>();
  /**
   * Created once in onCreate and reused by every load; onStop dismisses it if it is still showing.
   */
  private ProgressDialog dialog;
  private DbHelper dbHelper;
  /**
   * Always this activity; the later casts to Activity and ProductsFavoriteActivity rely on that.
   */
  private Context mContext;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.catalog_activity_products_favorite);
    // Must follow setContentView so the @BindView fields resolve against the inflated layout;
    // every later use of toolbar, rvProducts and the other views depends on it.
    ButterKnife.bind(this);
    mContext = this;
    dbHelper = new DbHelper(mContext);
    dialog = new ProgressDialog(mContext);
    setSupportActionBar(toolbar);
    ((TextView)toolbar.findViewById(R.id.tvToolbarTitle)).setText(getResources().getString(R.string.activityProductsFavorite));
    if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The toolbar up arrow goes through onBackPressed, the same path as the system back button.
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
    // Gives rvProducts its vertical layout before loadFavoriteProducts attaches any adapter.
    GlobalFunctions.createVerticalRecyclerView(mContext, rvProducts);
    srlSwipeRefresh.setOnRefreshListener(this);
    srlSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorRed));
  }

  @Override public void onStart() {
    super.onStart();
    AnalyticsGACleverTap.setScreenName(TAG);
  }

  @Override public void onStop() {
    super.onStop();
    // Dismisses a dialog that is still up when the screen leaves view, so it does not stay
    // attached to a hidden window.
    if (dialog != null && dialog.isShowing()) dialog.dismiss();
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
  }

  @Override public void onPause() {
    super.onPause();
    // Released while not visible; onResume registers this screen again.
    SyrizoApplication.getInstance().setConnectivityListener(null);
  }

  @Override public void onResume() {
    super.onResume();
    // Paired with the null set in onPause. Each return to the foreground also reloads the list.
    SyrizoApplication.getInstance().setConnectivityListener(this);
    checkInternetAndLoad();
  }

  private void loadFavoriteProducts() {
    // Stops the swipe spinner whether or not the load came from a swipe; the progress dialog below
    // covers the busy state.
    srlSwipeRefresh.setRefreshing(false);
    GlobalFunctions.startProgressDialog(dialog, "Please wait....");
    // Reads every favourite from the local database on the calling thread; the dialog started
    // above is stopped within this same method.
    products = dbHelper.getCompleteFavoriteProducts();
    // A new adapter is built and attached on every load, replacing any earlier one.
    RecyclerView.Adapter<ProductsViewHolder> productsAdapter = new ProductsFavoriteAdapter(this, products, coordinatorLayout);
    rvProducts.setAdapter(productsAdapter);
    rvProducts.setItemAnimator(new DefaultItemAnimator());
    productsAdapter.notifyDataSetChanged();
    GlobalFunctions.stopProgressDialog(dialog);
    // A null list or zero items shows rlEmpty; one or more items hides it. The adapter stays
    // attached in either case.
    if (this.products == null || this.products.size() == 0) {
      GlobalFunctions.viewVisible(rlEmpty);
    } else {
      GlobalFunctions.viewHidden(rlEmpty);
    }
  }

  private void checkInternetAndLoad() {
    // Loads only when a network is available. When offline, the popup opens and the list keeps
    // whatever it showed before.
    if (GlobalFunctions.isNetworkAvailable((ProductsFavoriteActivity) mContext)) {
      products = new ArrayList<>();
      loadFavoriteProducts();
    } else {
      PopupDialogs.noInternetPopup(mContext);
    }
  }

  @Override public void onRefresh() {
    checkInternetAndLoad();
  }

  /**
   * Runs when the no-internet popup closes. It reloads if the network is back and otherwise
   * reopens the popup, so the popup returns until a connection exists.
   */
  @Override public void onNoInternetDialogClose() {
    if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
      checkInternetAndLoad();
    } else {
      PopupDialogs.noInternetPopup(mContext);
    }
  }

  /**
   * Only a lost connection triggers anything here. Regaining it does not reload; that waits for
   * onResume, a swipe or the popup closing.
   */
  @Override public void onNetworkConnectionChanged(boolean isConnected) {
    if (!isConnected) {
      GlobalFunctions.stopProgressDialog(dialog);
      PopupDialogs.noInternetPopup(mContext);
    }
  }
}
