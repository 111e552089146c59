/*
 * Sends the app's cart, address, checkout, payment, rating and device-reporting requests through
 * Retrofit and hands each result back to the calling screen. Most methods cast the Context or an
 * extra object to a callback interface, read the device id, auth token, customer key and hub id
 * from SharedPrefsGetSet, enqueue the call, and react to the HTTP code and the body's status text.
 * The cart methods also copy each confirmed server change into the local cart table through a
 * CartDBRepositoryImpl built around the singleton DAO. The usual pattern is to show a
 * ProgressDialog before the call and dismiss it in the response or failure handler. Non-200 codes
 * go to GlobalFunctions.handleResponseCode, and transport failures usually show the bad-network
 * toast and log an "ApiError" analytics event. Results arrive asynchronously, so a caller must not
 * expect any preference, table or callback change to be visible when one of these methods returns.
 */
package com.syrizo.global;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;

import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.authentication.AuthAPI;
import com.syrizo.catalog.CatalogAPI;
import com.syrizo.catalog.CatalogAPINew;
import com.syrizo.catalog.HomeCatalogAPI;
import com.syrizo.catalog.activity.ProductsTabActivity;
import com.syrizo.catalog.adapter.ProductsAdapter;
import com.syrizo.catalog.migrationtokotlin.CartActivityNew;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.model.CartResponse;
import com.syrizo.catalog.model.CartUpdateProductResponse;
import com.syrizo.catalog.model.CartUpdateRequest;
import com.syrizo.catalog.model.CartUpdateRequestDelete;
import com.syrizo.catalog.model.CartUpdateResponse;
import com.syrizo.catalog.model.RequestShipmentDelete;
import com.syrizo.catalog.util.CartClearedListener;
import com.syrizo.catalog.util.CartSeamlessListener;
import com.syrizo.catalog.util.CouponResponseInterface;
import com.syrizo.catalog.util.ProductApiResponseInterface;
import com.syrizo.checkout.CheckoutAPI;
import com.syrizo.checkout.activity.OrderStatusActivity;
import com.syrizo.checkout.activity.ShipmentsActivity;
import com.syrizo.checkout.activity.ShipmentsActivityOld;
import com.syrizo.checkout.model.CreateOrderResponse;
import com.syrizo.checkout.model.GenerateOrderIdResponse;
import com.syrizo.checkout.model.JuspayTokenResponse;
import com.syrizo.checkout.model.LazypayDelinkWalletResponse;
import com.syrizo.checkout.model.LazypayVerifyOtpResponse;
import com.syrizo.checkout.model.LoadSyrizoWallet;
import com.syrizo.checkout.model.MergeShipmentResponse;
import com.syrizo.checkout.model.OrderInvoiceLinkResponse;
import com.syrizo.checkout.model.PaytmResponse;
import com.syrizo.checkout.util.CreateOrderInterface;
import com.syrizo.checkout.util.GenerateOrderIdInterface;
import com.syrizo.checkout.util.MergeShipmentInterface;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.global.model.ConfigResponse;
import com.syrizo.global.model.MessageAndStatusResponse;
import com.syrizo.global.model.MessageResponse;
import com.syrizo.global.room.data.CartDBRepository;
import com.syrizo.global.room.data.CartDBRepositoryImpl;
import com.syrizo.global.room.data.CartDao;
import com.syrizo.global.room.data.CartEntity;
import com.syrizo.global.room.data.DatabaseInst;
import com.syrizo.global.room.data.SyrizoDatabase;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.LatLngValidation;
import com.syrizo.global.util.PopulateUserAddressInterface;
import com.syrizo.global.util.RxBus;
import com.syrizo.navigation.NavigationActivity;
import com.syrizo.network.AuthAnalytics;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.orders.OrderRatingInterface;
import com.syrizo.orders.OrdersAPI;
import com.syrizo.productDetails.activity.ProductDetails;
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData;
import com.syrizo.quickPick.activity.FavouriteProductActivity;
import com.syrizo.quickPick.adapter.ISendProductResponse;
import com.syrizo.rating.model.RatingResponse;
import com.syrizo.userprofile.model.AddAddressResponse;
import com.syrizo.userprofile.model.AddressData;
import com.syrizo.userprofile.model.AddressResponse;
import com.syrizo.userprofile.util.ServiceableCityListener;
import com.syrizo.userprofile.util.UserProfileAPI;
import com.syrizo.wallet.util.SyrizoWalletInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds only static methods and two static fields. Every method reads credentials from shared
 * preferences at call time, so a token stored between two calls is used by the next call.
 */
public class GlobalApiCalls {
    /**
     * Assigned by init only while it is still null, so later calls to init keep the first database
     * instance.
     */
    public static SyrizoDatabase databaseInstance;
    private static final String TAG = GlobalApiCalls.class.getSimpleName();
    /**
     * Written from the response handler of notifyOutOfStock and returned by that method. It keeps
     * its last value across calls and starts as an empty string.
     */
    public static String notifyMsg = "";

    /**
     * Sends one product's quantity change to the cart service. On a "success" status it records
     * the new total, updates or inserts the local cart row, applies combo lists, publishes bus
     * events and notifies the caller. implementationObject must implement
     * ProductApiResponseInterface, and callbackFragment and iSendProductResponse may be null.
     */
    public static void updateQuantity(final Context mContext, Object implementationObject, CatalogAPI catalogAPI, final ProgressDialog dialog, final String productId,
                                      int quantity, String type, final String crosssellId, final ProductsAdapter.ProductClusterInterface callbackFragment,
                                      ISendProductResponse iSendProductResponse) {
        // Each call wraps the singleton DAO in a new repository. The response handler captures
        // this repository and uses it for all local writes.
        CartDao cartDao = DatabaseInst.INSTANCE.provideSingletonDataBase(mContext).cartDao();
        CartDBRepository cartRepository = new CartDBRepositoryImpl(cartDao);
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macIdAddress = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        // The same request shape carries add, update and delete. On the response side, only a type
        // of "delete" is treated differently: it suppresses the add-to-cart bus events.
        CartUpdateRequest cartUpdateRequest = new CartUpdateRequest(customerKey, quantity, productId, hubId, type, crosssellId);
        // The customer key goes both in the request body and as a header argument. The call is
        // only built here and is not sent until it is enqueued below.
        Call<CartUpdateResponse> call = GlobalFunctions.initRetrofit_CART_SERVICE_API(mContext).create(CatalogAPINew.class).updateQuantity(cartUpdateRequest, deviceId, macIdAddress, authToken, customerKey);
        // The cast runs before enqueue. A caller that does not implement
        // ProductApiResponseInterface fails here with a ClassCastException, before the dialog is
        // shown or anything is sent.
        final ProductApiResponseInterface callback = (ProductApiResponseInterface) implementationObject;

        GlobalFunctions.startProgressDialog(dialog, "");
        call.enqueue(new CancelableCallback<CartUpdateResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<CartUpdateResponse> call, Response<CartUpdateResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    // If a 200 response has no body, getStatus below throws. The catch then only
                    // dismisses the dialog and logs, so the caller gets no callback.
                    CartUpdateResponse cartResponse = response.body();

                    if (response.code() == 200) {
                        if (mContext != null) {
                            // Only "success" and "error" (case-insensitive) lead to a callback.
                            // Any other status text falls through to the dialog dismissal with no
                            // caller notification.
                            if (cartResponse.getStatus().equalsIgnoreCase("success")) {
                                // The dialog is dismissed here before the local work starts, and
                                // again after the branch at the end of the try.
                                GlobalFunctions.stopProgressDialogDelay(dialog);
                                // The total is stored as text. For a numeric total of 245.5, the
                                // preference holds "245.5".
                                SharedPrefsGetSet.setCartTotal(mContext, String.valueOf(cartResponse.getTotal()));
                                Logger.INSTANCE.d(TAG, "CART TOTAL " + cartResponse.getTotal() + "  " + cartResponse.getTotal());

                                // A next-available message is written to the local row. It reaches
                                // the screen's cluster view only when the host is ProductDetails
                                // or NavigationActivity, and reaches the fragment callback only
                                // when one was passed.
                                if (cartResponse.getProduct().getNextAvailableBy() != null) {
                                    cartRepository.updateAvailabilityMessage(cartResponse.getProductid(), cartResponse.getProduct().getNextAvailableBy());
                                    if (mContext instanceof ProductDetails || mContext instanceof NavigationActivity)
                                        callback.updateClusterMessage(cartResponse.getProduct().getNextAvailableBy());
                                    if (callbackFragment != null)
                                        callbackFragment.updateMsg(cartResponse.getProduct().getNextAvailableBy());
                                }

                                // The local row is built from the product in the response, but
                                // quantity is the requested value rather than a server count, and
                                // stock is always 0.
                                CartData cartData = new CartData();
                                cartData.setProductId(cartResponse.getProduct().getProductid());
                                cartData.setProductName(cartResponse.getProduct().getProductName());
                                cartData.setImage(cartResponse.getProduct().getImage());
                                cartData.setBasePrice(cartResponse.getProduct().getBase_price());
                                cartData.setQuantity(quantity);
                                cartData.setStock(0);
                                cartData.setHubId(SharedPrefsGetSet.getHubId(mContext));
                                cartData.setCategoryId(String.valueOf(cartResponse.getProduct().getCategory_id()));
                                cartData.setCategoryName(String.valueOf(cartResponse.getProduct().getCategoryName()));
                                // The row is flagged as combo (1) only when the response lists at
                                // least one combo product. A null or empty list gives 0.
                                if (cartResponse.getComboProducts() != null) {
                                    if (cartResponse.getComboProducts().size() > 0)
                                        cartData.setIsCombo(1);
                                    else
                                        cartData.setIsCombo(0);
                                } else
                                    cartData.setIsCombo(0);
                                cartData.setAvailabilityMessage(cartResponse.getProduct().getNextAvailableBy());
                                // Bus publishing has its own try, so a failure there does not skip
                                // the local table write or the caller callback that follow.
                                try {
                                    if (!type.equalsIgnoreCase("delete")) {
                                        // The bus payload is "categoryId,categoryName". For
                                        // example, category 12 named Fruits is published as
                                        // "12,Fruits".
                                        RxBus.getInstance().publishAddToCart(String.valueOf(cartResponse.getProduct().getCategory_id()) + "," + cartResponse.getProduct().getCategoryName());
                                        RxBus.getInstance().publishAddToCartFBT(cartData);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The cross-sell event fires for any crosssellId other than the
                                // empty string, including null. Its first amount is total minus
                                // base price: a total of 500 and a base price of 120 give 380.
                                if (!"".equals(crosssellId)) {
                                    AnalyticsGACleverTap.pushAddedToCartEventCrossSell(mContext, (cartResponse.getTotal() - cartResponse.getProduct().getBase_price()), cartResponse.getTotal(), cartResponse.getProduct().getProductid(), cartResponse.getProduct().getProductName(),
                                            cartResponse.getProduct().getCategoryName(), cartResponse.getProduct().getBase_price(), 1, "CrossSell");
                                }

                                // If the product already has a row, only its quantity is updated.
                                // Otherwise a new entity is built from cartData and inserted. The
                                // count check skips the lookup when the table is empty.
                                if (cartRepository.getCount() != 0 && cartRepository.getCartItemById(cartResponse.getProduct().getProductid()) != null) {
                                    Logger.INSTANCE.d(TAG, "Cart Table " + "Update");
                                    cartRepository.updateQuantity(cartResponse.getProduct().getProductid(), quantity);
                                } else {
                                    Logger.INSTANCE.d(TAG, "Cart Table " + "Insert");
                                    CartEntity cartEntity = CartEntity.Companion.fromCartData(cartData);
                                    cartRepository.addItemToCart(cartEntity);
                                }

                                // The category and availability fields are set again just before
                                // the optional listener receives both the raw response and the
                                // CartData.
                                if (iSendProductResponse != null) {
                                    cartData.setCategoryId(String.valueOf(cartResponse.getProduct().getCategory_id()));
                                    cartData.setCategoryName(cartResponse.getProduct().getCategoryName());
                                    cartData.setAvailabilityMessage(cartResponse.getProduct().getNextAvailableBy());
                                    iSendProductResponse.sendProductResponse(cartResponse, cartData);
                                }

                                // Combo items are applied with the combo flag off, and combo
                                // parents with it on. Both lists go through updateProductQuantity,
                                // which updates, deletes or inserts each row.
                                if (cartResponse.getComboProducts() != null) {
                                    if (cartResponse.getComboProducts().size() > 0) {
                                        updateProductQuantity(mContext, cartResponse.getComboProducts(), false);
                                    }
                                }
                                if (cartResponse.getComboParent() != null) {
                                    if (cartResponse.getComboParent().size() > 0) {
                                        updateProductQuantity(mContext, cartResponse.getComboParent(), true);
                                    }
                                }

                                // The caller is told last, after every local write, so a refresh
                                // it triggers reads the updated table.
                                callback.productAdded(cartResponse.getMessage(), cartResponse.getProduct().getProductid());
                            } else if (cartResponse.getStatus().equalsIgnoreCase("error")) {
                                // On an "error" status, no local change is made. The caller gets
                                // the server message together with the product id it asked for.
                                callback.productRemoved(cartResponse.getMessage(), productId);
                            }
                        }
                    } else if (response.code() == 400 && mContext instanceof FragmentActivity) {
                        callback.displayMessage("" + response.code());
                    } else {
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                    GlobalFunctions.stopProgressDialogDelay(dialog);
                } catch (Exception e) {
                    GlobalFunctions.stopProgressDialogDelay(dialog);
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<CartUpdateResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialogDelay(dialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
            }
        });
    }

    /**
     * Does the same cart update as updateQuantity but uses the injected catalogAPI, adds
     * AnalyticsManager add-to-cart events, and reports success with an empty product id.
     * implementationObject is cast to both ProductApiResponseInterface and
     * CouponResponseInterface, so it must implement both. pos is the list position passed to
     * analytics.
     */
    public static void updateCartQuantity(final Context mContext, Object implementationObject, CatalogAPINew catalogAPI, final ProgressDialog dialog, final String productId, final int quantity, final String type, final String crosssellId, final ProductsAdapter.ProductClusterInterface callbackFragment, ISendProductResponse iSendProductResponse, int pos) {
        CartDao cartDao = DatabaseInst.INSTANCE.provideSingletonDataBase(mContext).cartDao();
        CartDBRepository cartRepository = new CartDBRepositoryImpl(cartDao);

        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macIDAddresses = SharedPrefsGetSet.getMacId(mContext);
        String authtoken = SharedPrefsGetSet.getAuthToken(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        CartUpdateRequest cartUpdateRequest = new CartUpdateRequest(customerKey, quantity, productId, hubId, type, crosssellId);

        // One-element arrays let the anonymous callback reassign these values, because Java only
        // lets it capture effectively final locals.
        final String[] sourceInfo = {"cartpage"};
        final boolean[] isCrossSell = {false};
        final ProductApiResponseInterface callback = (ProductApiResponseInterface) implementationObject;
        // This cast also runs before the call is sent. A caller that lacks CouponResponseInterface
        // fails here even though the response handler never uses couponCallback.
        final CouponResponseInterface couponCallback = (CouponResponseInterface) implementationObject;

        // Unlike updateQuantity, this uses the API instance passed by the caller instead of
        // building a new cart-service client.
        Call<CartUpdateResponse> call = catalogAPI.updateQuantity(cartUpdateRequest, deviceId, macIDAddresses, authtoken, customerKey);
        GlobalFunctions.startProgressDialog(dialog, "");
        call.enqueue(new CancelableCallback<CartUpdateResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<CartUpdateResponse> call, Response<CartUpdateResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    CartUpdateResponse cartResponse = response.body();
                    if (response.code() == 200) {
                        if (mContext != null) {
                            // With a 200 status but a missing body, this line throws. The catch
                            // then only dismisses the dialog.
                            if (cartResponse.getStatus().equalsIgnoreCase("success")) {
                                SharedPrefsGetSet.setCartTotal(mContext, String.valueOf(cartResponse.getTotal()));

                                Logger.INSTANCE.d(TAG, "CART TOTAL " + cartResponse.getTotal() + "  " + cartResponse.getTotal());

                                if (cartResponse.getProduct().getNextAvailableBy() != null) {
                                    cartRepository.updateAvailabilityMessage(cartResponse.getProductid(), cartResponse.getProduct().getNextAvailableBy());
                                    if (mContext instanceof ProductDetails || mContext instanceof NavigationActivity)
                                        callback.updateClusterMessage(cartResponse.getProduct().getNextAvailableBy());
                                    if (callbackFragment != null)
                                        callbackFragment.updateMsg(cartResponse.getProduct().getNextAvailableBy());
                                }
                                CartData cartData = new CartData();
                                cartData.setProductId(cartResponse.getProduct().getProductid());
                                cartData.setProductName(cartResponse.getProduct().getProductName());
                                cartData.setImage(cartResponse.getProduct().getImage());
                                cartData.setBasePrice(cartResponse.getProduct().getBase_price());
                                cartData.setQuantity(quantity);
                                cartData.setStock(0);
                                cartData.setHubId(SharedPrefsGetSet.getHubId(mContext));

                                // The combo flag follows the same rule as in updateQuantity: 1
                                // only when at least one combo product is returned.
                                if (cartResponse.getComboProducts() != null) {
                                    if (cartResponse.getComboProducts().size() > 0)
                                        cartData.setIsCombo(1);
                                    else
                                        cartData.setIsCombo(0);
                                } else
                                    cartData.setIsCombo(0);

                                cartData.setAvailabilityMessage(cartResponse.getProduct().getNextAvailableBy());

                                // The category fields are filled before the analytics call below,
                                // because that call receives the whole cartData.
                                cartData.setCategoryName(cartResponse.getProduct().getCategoryName());
                                cartData.setCategoryId(String.valueOf(cartResponse.getProduct().getCategory_id()));

                                // The add-to-cart analytics event is sent only when type equals
                                // "add" (case-insensitive). In that path the source is set to the
                                // product id and the cross-sell flag stays false.
                                if (type.equalsIgnoreCase("add")) {
                                    if (type.equalsIgnoreCase("add_xsell")) {
                                        sourceInfo[0] = "exclusiveoffers";
                                        isCrossSell[0] = true;
                                    } else {
                                        sourceInfo[0] = cartResponse.getProduct().getProductid();
                                        isCrossSell[0] = false;
                                    }
                                    // The event reports quantity 1 from the "cartpage" screen at
                                    // list position pos, using the cart id currently stored in
                                    // preferences.
                                    AnalyticsManager.Companion.productAddedToCart(
                                            mContext,
                                            cartData.getBasePrice(),
                                            String.valueOf(cartResponse.getTotal()),
                                            cartData,
                                            1,
                                            "cartpage",
                                            isCrossSell[0],
                                            sourceInfo[0],
                                            pos,
                                            "",
                                            "",
                                            SharedPrefsGetSet.getCartId(mContext),
                                            "",
                                            false,
                                            null,
                                            null,
                                            null,
                                            false,
                                            "",
                                            "NA",
                                            "NA",
                                            new GrossEventData()

                                    );
                                }
                                // A non-empty crosssellId sends both the older cross-sell event
                                // and a second AnalyticsManager event with source
                                // "exclusiveoffers". An "add" that also carries a crosssellId
                                // therefore logs two add-to-cart events.
                                if (!"".equals(crosssellId)) {
                                    AnalyticsGACleverTap.pushAddedToCartEventCrossSell(mContext, (cartResponse.getTotal() - cartResponse.getProduct().getBase_price()),
                                            cartResponse.getTotal(),
                                            cartResponse.getProduct().getProductid(),
                                            cartResponse.getProduct().getProductName(),
                                            cartResponse.getProduct().getCategoryName(),
                                            cartResponse.getProduct().getBase_price(),
                                            1, "CrossSell");
                                    AnalyticsManager.Companion.productAddedToCart(
                                            mContext,
                                            cartData.getBasePrice(),
                                            String.valueOf(cartResponse.getTotal()),
                                            cartData,
                                            1,
                                            "cartpage",
                                            true,
                                            "exclusiveoffers",
                                            pos,
                                            "",
                                            "",
                                            SharedPrefsGetSet.getCartId(mContext),
                                            "",
                                            false,
                                            null,
                                            null,
                                            null,
                                            false,
                                            "",
                                            "NA",
                                            "NA",
                                            new GrossEventData()

                                    );
                                }

                                // The same rule as in updateQuantity: update the quantity of an
                                // existing row, or insert a new one built from cartData.
                                if (cartRepository.getCount() != 0 && cartRepository.getCartItemById(cartResponse.getProduct().getProductid()) != null) {
                                    Logger.INSTANCE.d(TAG, "Cart Table " + "Update");
                                    cartRepository.updateQuantity(cartResponse.getProduct().getProductid(), quantity);
                                } else {
                                    Logger.INSTANCE.d(TAG, "Cart Table " + "Insert");
                                    CartEntity cartEntity = CartEntity.Companion.fromCartData(cartData);
                                    cartRepository.addItemToCart(cartEntity);
                                }


                                if (iSendProductResponse != null) {
                                    cartData.setCategoryId(String.valueOf(cartResponse.getProduct().getCategory_id()));
                                    cartData.setCategoryName(cartResponse.getProduct().getCategoryName());
                                    cartData.setAvailabilityMessage(cartResponse.getProduct().getNextAvailableBy());
                                    iSendProductResponse.sendProductResponse(cartResponse, cartData);
                                }

                                if (cartResponse.getComboProducts() != null) {
                                    if (cartResponse.getComboProducts().size() > 0) {
                                        updateProductQuantity(mContext, cartResponse.getComboProducts(), false);
                                    }
                                }
                                if (cartResponse.getComboParent() != null) {
                                    if (cartResponse.getComboParent().size() > 0) {
                                        updateProductQuantity(mContext, cartResponse.getComboParent(), true);
                                    }
                                }
                                // Success is reported with an empty product id. updateQuantity
                                // passes the real id in the same call.
                                callback.productAdded(cartResponse.getMessage(), "");

                            } else if (cartResponse.getStatus().equalsIgnoreCase("error")) {
                                callback.productRemoved(cartResponse.getMessage(), productId);
                            }

                        }
                    } else {
                        // There is no special case for 400 here: every non-200 code goes to the
                        // shared handler.
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                    GlobalFunctions.stopProgressDialogDelay(dialog);
                } catch (Exception e) {
                    GlobalFunctions.stopProgressDialogDelay(dialog);
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<CartUpdateResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialogDelay(dialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
            }
        });
    }

    /**
     * Copies a server list of combo-related items into the local cart table. A row that already
     * exists gets the new quantity, or is deleted when the quantity is 0 or less. A missing row is
     * inserted with the given combo flag. A null or empty list changes nothing.
     */
    private static void updateProductQuantity(Context mContext, ArrayList<CartUpdateProductResponse> comboProduct, boolean isCombo) {
        CartDao cartDao = DatabaseInst.INSTANCE.provideSingletonDataBase(mContext).cartDao();
        CartDBRepository cartRepository = new CartDBRepositoryImpl(cartDao);
        if (comboProduct != null) {
            if (comboProduct.size() > 0) {
                for (CartUpdateProductResponse response : comboProduct) {
                    if (cartRepository.getCount() != 0 && cartRepository.getCartItemById(response.getProductid()) != null) {
                        // The quantity is turned into text and parsed back to decide between
                        // update and delete. A quantity of 3 sets the row to 3, and a quantity of
                        // 0 removes it.
                        if (Integer.parseInt(String.valueOf(response.getQuantity())) > 0)
                            cartRepository.updateQuantity(response.getProductid(), response.getQuantity());
                        else
                            cartRepository.deleteItemFromCart(response.getProductid());
                    } else {
                        // New rows take quantity and stock from the server item and the hub from
                        // preferences. The category name is not filled in on this path.
                        CartData cartData = new CartData();
                        cartData.setProductId(response.getProductid());
                        cartData.setProductName(response.getProductName());
                        cartData.setImage(response.getImage());
                        cartData.setBasePrice(response.getBase_price());
                        Logger.INSTANCE.d(TAG, "price= " + response.getBase_price());
                        cartData.setQuantity(response.getQuantity());
                        cartData.setStock(response.getStock());
                        cartData.setHubId(SharedPrefsGetSet.getHubId(mContext));
                        cartData.setCategoryId(String.valueOf(response.getCategory_id()));
                        if (isCombo)
                            cartData.setIsCombo(1);
                        else
                            cartData.setIsCombo(0);
                        CartEntity cartEntity = CartEntity.Companion.fromCartData(cartData);
                        cartRepository.addItemToCart(cartEntity);
                    }
                    // The availability message is applied after both the update path and the
                    // insert path, so a newly inserted row also gets it.
                    if (response.getNextAvailableBy() != null) {
                        cartRepository.updateAvailabilityMessage(response.getProductid(), response.getNextAvailableBy());
                    }
                }
            }
        }
    }

    /**
     * Works like updateProductQuantity but only touches rows that are already stored. Items
     * missing from the local table are skipped and never inserted.
     */
    private static void removeProductQuantity(final Context mContext, ArrayList<CartUpdateProductResponse> responseData) {
        CartDao cartDao = DatabaseInst.INSTANCE.provideSingletonDataBase(mContext).cartDao();
        CartDBRepository cartRepository = new CartDBRepositoryImpl(cartDao);
        if (responseData != null) {
            if (responseData.size() > 0) {
                for (CartUpdateProductResponse response : responseData) {
                    if (cartRepository.getCount() != 0 && cartRepository.getCartItemById(response.getProductid()) != null) {
                        if (Integer.parseInt(String.valueOf(response.getQuantity())) > 0)
                            cartRepository.updateQuantity(response.getProductid(), response.getQuantity());
                        else
                            cartRepository.deleteItemFromCart(response.getProductid());
                    }
                }
            }
        }
    }

    /**
     * Asks the server to remove a product from one shipment of the stored cart, then updates or
     * deletes the local row to match. mContext must implement ProductApiResponseInterface.
     */
    public static void deleteShipment(final Context mContext, final CatalogAPINew catalogAPI, final ProgressDialog dialog, final String productId, final String shipmentId) {
        CartDao cartDao = DatabaseInst.INSTANCE.provideSingletonDataBase(mContext).cartDao();
        CartDBRepository cartRepository = new CartDBRepositoryImpl(cartDao);
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String cartId = SharedPrefsGetSet.getCartId(mContext);
        // The request names the cart by the cart id in preferences, not by the customer key used
        // by the other cart calls.
        RequestShipmentDelete requestShipmentDelete = new RequestShipmentDelete(cartId, shipmentId, productId);
        final ProductApiResponseInterface callback = (ProductApiResponseInterface) mContext;
        Call<CartUpdateResponse> call = catalogAPI.deleteShipment(requestShipmentDelete, deviceId, macId, authToken);
        GlobalFunctions.startProgressDialog(dialog, "");
        call.enqueue(new CancelableCallback<CartUpdateResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<CartUpdateResponse> call, Response<CartUpdateResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    CartUpdateResponse cartResponse = response.body();

                    if (response.code() == 200) {
                        if (cartResponse.getStatus().equalsIgnoreCase("success")) {
                            // When the response includes a product object whose id matches, the
                            // local quantity is taken from that object. Without one, the top-level
                            // quantity decides: 0 deletes the row, and anything else updates it.
                            if (cartResponse.getProduct() != null) {
                                // If the two ids differ, the local table is left as it is, but
                                // productAdded is still called below.
                                if (cartResponse.getProductid().equalsIgnoreCase(cartResponse.getProduct().getProductid())) {
                                    cartRepository.updateQuantity(cartResponse.getProductid(), cartResponse.getProduct().getQuantity());
                                }
                            } else {
                                if (cartResponse.getQuantity() == 0) {
                                    cartRepository.deleteItemFromCart(cartResponse.getProductid());
                                } else {
                                    cartRepository.updateQuantity(cartResponse.getProductid(), cartResponse.getQuantity());
                                }
                            }
                            callback.productAdded(cartResponse.getMessage(), "");
                        } else if (cartResponse.getStatus().equalsIgnoreCase("error")) {
                            callback.productRemoved(cartResponse.getMessage(), productId);
                        } else {
                            callback.productAdded("", "");
                            GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                        }

                        Logger.INSTANCE.d(TAG, "set cart successfully");
                    } else {
                        // A non-200 code shows the bad-network toast and also runs the shared
                        // response-code handler.
                        GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }

                    GlobalFunctions.stopProgressDialogDelay(dialog);
                } catch (ArrayIndexOutOfBoundsException e) {
                    Logger.INSTANCE.d(TAG, " ArrayIndexOutOfBoundsException " + e);
                } catch (NullPointerException e) {
                    Logger.INSTANCE.d(TAG, " NullPointerException " + e);
                } catch (Exception e) {
                    Logger.INSTANCE.d(TAG, " Exception " + e);
                }
            }

            @Override
            public void onFailure(Call<CartUpdateResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialogDelay(dialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();

            }
        });
    }

    /**
     * Removes a product from the server cart and then clears its local row and any combo items the
     * response lists. Which callback method fires depends on the host screen's class.
     * implementationInstance must implement ProductApiResponseInterface.
     */
    public static void removeProduct(final Context mContext, Object implementationInstance, CatalogAPI catalogAPI, final ProgressDialog dialog, final String productId,
                                     final int quantity, String type) {
        CartDao cartDao = DatabaseInst.INSTANCE.provideSingletonDataBase(mContext).cartDao();
        final CartDBRepository cartRepository = new CartDBRepositoryImpl(cartDao);
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        // The delete request carries only customer key, product id and hub id.
        CartUpdateRequestDelete cartUpdateRequestDelete = new CartUpdateRequestDelete(customerKey, productId, hubId);
        final ProductApiResponseInterface callback = (ProductApiResponseInterface) implementationInstance;
        // The dialog is started before the call is built. In this method it is dismissed only by
        // the normal response path and by the failure path.
        GlobalFunctions.startProgressDialog(dialog, "");
        Call<CartUpdateResponse> call = GlobalFunctions.initRetrofit_CART_SERVICE_API(mContext).create(CatalogAPINew.class).removeProduct(cartUpdateRequestDelete, deviceId, macId, authToken);
        call.enqueue(new CancelableCallback<CartUpdateResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<CartUpdateResponse> call, Response<CartUpdateResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    CartUpdateResponse cartResponse = response.body();
                    if (response.code() == 200) {
                        if (cartResponse.getStatus().equalsIgnoreCase("success")) {
                            if (mContext != null) {
                                SharedPrefsGetSet.setCartTotal(mContext, String.valueOf(cartResponse.getTotal()));
                                // The local quantity and availability message are written from the
                                // response before the row for the requested id is deleted on the
                                // next lines.
                                cartRepository.updateQuantity(cartResponse.getProductid(), cartResponse.getQuantity());
                                if (cartResponse.getProduct().getNextAvailableBy() != null)
                                    cartRepository.updateAvailabilityMessage(cartResponse.getProductid(), (cartResponse.getProduct().getNextAvailableBy()));
                                cartRepository.deleteItemFromCart(productId);
                                // Combo items named in the response only have their existing rows
                                // updated or removed. Nothing new is inserted.
                                removeProductQuantity(mContext, cartResponse.getComboProducts());
                                // These instanceof checks are not exclusive. A host that matches
                                // several of them, such as any FragmentActivity subclass listed
                                // below, receives each matching callback in this order.
                                if (mContext instanceof ProductDetails) {
                                    callback.productRemoved("", productId);
                                }
                                if (mContext instanceof FragmentActivity) {
                                    callback.productRemoved("", productId);
                                }
                                if (mContext instanceof ShipmentsActivity || mContext instanceof ShipmentsActivityOld) {
                                    callback.productAdded("", "");
                                }
                                if (mContext instanceof CartActivityNew) {
                                    // For the new cart screen, the first argument passed is the
                                    // response's product id, not a message. A popup message is
                                    // shown only when the response sets the popup flag and the
                                    // message is not empty.
                                    callback.productRemoved(cartResponse.getProductid(), productId);
                                    if (cartResponse.isShowPopupStatus())
                                        if (!TextUtils.isEmpty(cartResponse.getPopupMessage()))
                                            callback.displayMessage(cartResponse.getPopupMessage());
                                }
                                if (mContext instanceof ProductsTabActivity) {
                                    callback.productAdded(cartResponse.getMessage(), "");
                                }
                                if (mContext instanceof NavigationActivity) {
                                    callback.dismissMsg();
                                }
                                if (mContext instanceof FavouriteProductActivity) {
                                    callback.productAdded("", "");
                                }
                            }
                        } else if (cartResponse.getStatus().equalsIgnoreCase("error")) {
                            // An "error" status reaches the caller only on the shipment screens.
                            // Other hosts get no callback.
                            if (mContext instanceof ShipmentsActivity || mContext instanceof ShipmentsActivityOld) {
                                callback.productRemoved(cartResponse.getMessage(), productId);
                            }
                        }
                    } else
                        GlobalFunctions.handleResponseCode(response.code(), mContext);

                    GlobalFunctions.stopProgressDialogDelay(dialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CartUpdateResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialogDelay(dialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
            }
        });

    }

    /**
     * Asks the server to clear every add-on under a parent product and, on HTTP 200, calls
     * productRemoved for that parent. The local cart table is not touched. mContext must implement
     * ProductApiResponseInterface.
     */
    public static void clearAllAddOnsProduct(final Context mContext, CatalogAPI catalogAPI, final ProgressDialog dialog,
                                             String type, final String productId) {

        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        // The parent product is sent as "parent_id", together with the stored hub and customer
        // key.
        HashMap<String, String> params = new HashMap<>();
        params.put("hub_id", hubId);
        params.put("customer_key", customerKey);
        params.put("parent_id", productId);
        final ProductApiResponseInterface callback = (ProductApiResponseInterface) mContext;
        Call<CartUpdateResponse> call = catalogAPI.clearQuantityAddons(params, deviceId, macId, authToken);
        call.enqueue(new CancelableCallback<CartUpdateResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<CartUpdateResponse> call, Response<CartUpdateResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    CartUpdateResponse cartResponse = response.body();
                    if (response.code() == 200) {
                        // Any 200 is reported as a removal, whatever status the body carries.
                        callback.productRemoved("", productId);
                    } else
                        GlobalFunctions.handleResponseCode(response.code(), mContext);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CartUpdateResponse> call, Throwable t) {
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
            }
        });

    }

    /**
     * Fetches the server cart and, if it still belongs to the selected hub, replaces the local
     * cart with it. Otherwise it clears the cart both on the server and locally.
     * implementationInstance must implement CartSeamlessListener on every path except the
     * ProductDetails and FavouriteProductActivity one.
     */
    public static void syncCart(final Context mContext, Object implementationInstance, final ProgressDialog dialog) {
        CartDao cartDao = DatabaseInst.INSTANCE.provideSingletonDataBase(mContext).cartDao();
        CartDBRepository cartRepository = new CartDBRepositoryImpl(cartDao);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        CatalogAPINew cartApi = GlobalFunctions.initRetrofit_CART_SERVICE_API(mContext).create(CatalogAPINew.class);
        GlobalFunctions.startProgressDialog(dialog, "");
        // The cancel tag comes from implementationInstance, not mContext. The customer key and
        // auth token are each passed twice, in the order the cart API declares.
        cartApi.getCart(customerKey, authToken, authToken, customerKey).enqueue(new CancelableCallback<CartResponse>(implementationInstance.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    // The dialog is dismissed as soon as any response arrives, before the body is
                    // examined.
                    GlobalFunctions.stopProgressDialog(dialog);
                    if (response.code() == 200) {
                        CartResponse cartResponse = response.body();
                        ArrayList<CartData> cartDataList = cartResponse.getData().getProducts();
                        ArrayList<CartData> cartSubDataList = cartResponse.getData().getExotic();
                        ArrayList<CartData> comboDataList = cartResponse.getData().getCombo();

                        boolean isHubRemainsSame = false;

                        // the first product of each list must belong to the currently selected hub
                        if (cartDataList.size() > 0 && cartSubDataList.size() > 0) {
                            // Hub ids are compared without regard to case. A null hub id on either
                            // first item counts as a mismatch.
                            if (cartDataList.get(0).getHubId() != null && SharedPrefsGetSet.getHubId(mContext).equalsIgnoreCase(cartDataList.get(0).getHubId()) && cartSubDataList.get(0).getHubId() != null && SharedPrefsGetSet.getHubId(mContext).equalsIgnoreCase(cartSubDataList.get(0).getHubId())) {
                                isHubRemainsSame = true;
                            }
                        } else if (cartDataList.size() > 0) {
                            isHubRemainsSame = cartDataList.get(0).getHubId() != null && SharedPrefsGetSet.getHubId(mContext).equalsIgnoreCase(cartDataList.get(0).getHubId());
                        } else if (cartSubDataList.size() > 0) {
                            isHubRemainsSame = cartSubDataList.get(0).getHubId() != null && SharedPrefsGetSet.getHubId(mContext).equalsIgnoreCase(cartSubDataList.get(0).getHubId());
                        }

                        // On these two screens the local cart is replaced but the stored total and
                        // the seamless cart view are left alone. Other hosts also store the total
                        // and refresh the view.
                        if (isHubRemainsSame && (mContext instanceof FavouriteProductActivity || mContext instanceof ProductDetails)) {
                            GlobalFunctions.updateCompleteCart(cartDataList, comboDataList);
                        } else if (isHubRemainsSame) {
                            SharedPrefsGetSet.setCartTotal(mContext, String.valueOf(cartResponse.getData().getCartTotal()));
                            GlobalFunctions.updateCompleteCart(cartDataList, comboDataList);
                            ((CartSeamlessListener) implementationInstance).updateCartSeamlessView();
                        } else {
                            // clearCart runs asynchronously and needs mContext to implement
                            // CartClearedListener. The local table and total are also reset here
                            // straight away, so they do not depend on the server reply.
                            clearCart(mContext);
                            SharedPrefsGetSet.setCartTotal(mContext, "0");
                            cartRepository.clearCartTable();
                        }
                    } else {
                        // For any non-200 code, the local cart is emptied and the total set to "0"
                        // before the shared handler runs.
                        cartRepository.clearCartTable();
                        SharedPrefsGetSet.setCartTotal(mContext, "0");

                        ((CartSeamlessListener) implementationInstance).updateCartSeamlessView();
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                } catch (Exception e) {
                    // The dialog is dismissed again on exceptions, because an error after it was
                    // first stopped may still leave the screen waiting.
                    e.printStackTrace();
                    GlobalFunctions.stopProgressDialog(dialog);
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(dialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
            }
        });
    }

    /**
     * Clears the server cart for the stored customer. Only after an HTTP 200 does it empty the
     * local table and call onServerCartCleared. mContext must implement CartClearedListener, and
     * the cast happens before the request is sent.
     */
    public static void clearCart(final Context mContext) {

        CartDao cartDao = DatabaseInst.INSTANCE.provideSingletonDataBase(mContext).cartDao();
        final CartDBRepository cartRepository = new CartDBRepositoryImpl(cartDao);
        final CartClearedListener callback = (CartClearedListener) mContext;

        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String cartId = SharedPrefsGetSet.getCartId(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        Call<MessageAndStatusResponse> call = GlobalFunctions.initRetrofit_CART_SERVICE_API(mContext).create(CatalogAPINew.class).clearCart(customerKey, deviceId, macId, authToken);
        call.enqueue(new CancelableCallback<MessageAndStatusResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<MessageAndStatusResponse> call, Response<MessageAndStatusResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());

                    if (response.code() == 200) {
                        cartRepository.clearCartTable();
                        callback.onServerCartCleared();
                    } else
                        GlobalFunctions.handleResponseCode(response.code(), mContext);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<MessageAndStatusResponse> call, Throwable t) {
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
            }
        });

    }

    /**
     * Creates or updates an address and reports the outcome through ServiceableCityListener. When
     * pname is given, it also stores profile fields and, if the edited address is the selected
     * one, refreshes the stored location. The method shows its own progress dialog.
     */
    public static void addOrUpdateAddress(final Context mContext, final AddressData addressData, final String pname, final String email) {
        final ServiceableCityListener listener = (ServiceableCityListener) mContext;
        ProgressDialog dialog = new ProgressDialog(mContext);
        GlobalFunctions.startProgressDialog(dialog, "Please wait...");
        final String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        final String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        HashMap<String, String> params = new HashMap<>();
        final ProgressDialog finalDialog = dialog;
        // If validateValue rejects the id, the request has no "address_id" and addressId becomes
        // -1. With -1, the selected-address check below can only match when the stored id is also
        // -1.
        final int addressId = GlobalFunctions.validateValue(String.valueOf(addressData.getAddressId())) ? addressData.getAddressId() : -1;
        if (GlobalFunctions.validateValue(String.valueOf(addressData.getAddressId()))) {
            params.put("address_id", String.valueOf(addressData.getAddressId()));
        }
        params.put("customer_key", customerKey);
        params.put("line1", addressData.getLine1());
        params.put("line2", addressData.getLine2());
        params.put("city", addressData.getCity());
        params.put("state", addressData.getState());
        params.put("pincode", addressData.getPincode());
        params.put("contact", addressData.getContact());
        params.put("lat", addressData.getLatitude());
        params.put("lng", addressData.getLongitude());
        params.put("landmark", addressData.getLandmark());
        params.put("label", addressData.getLabel());
        params.put("name", pname);
        params.put("email", email);
        Call<AddAddressResponse> call = RetrofitApiService.create("https://l3.api.example/").addOrUpdateAddressCall(params, authToken);
        call.enqueue(new CancelableCallback<AddAddressResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<AddAddressResponse> call, Response<AddAddressResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    GlobalFunctions.stopProgressDialog(finalDialog);
                    final AddAddressResponse responseAddress = response.body();
                    if (response.code() == 200) {
                        // The address outcome is read from the status message, not a status field.
                        // "success" is compared without regard to case.
                        if (responseAddress.getStatusMessage().equalsIgnoreCase("success")) {
                            if (pname != "") {
                                SharedPrefsGetSet.setCompletedProfile(mContext, "1");
                                SharedPrefsGetSet.setFirstName(mContext, pname);
                                SharedPrefsGetSet.setEmail(mContext, email);
                                AnalyticsGACleverTap.pushUserLoginEvent(mContext);
                                // Location preferences are refreshed only when the edited address
                                // is the one currently selected. Coordinates are stored as floats
                                // parsed from text: "12.97" becomes 12.97f, and non-numeric text
                                // throws into the outer catch, which shows the retry toast.
                                if (SharedPrefsGetSet.getAddressID(mContext) == addressId) {
                                    SharedPrefsGetSet.setLocationName(mContext, responseAddress.getData().getAddress().getLine2());
                                    SharedPrefsGetSet.setAddressId(mContext, responseAddress.getData().getAddress().getAddressId());
                                    SharedPrefsGetSet.setLabelType(mContext, responseAddress.getData().getAddress().getLabelType());
                                    SharedPrefsGetSet.setLabelName(mContext, responseAddress.getData().getAddress().getLabel());
                                    SharedPrefsGetSet.setLatitude(mContext, Float.parseFloat(responseAddress.getData().getAddress().getLatitude()));
                                    SharedPrefsGetSet.setLongitude(mContext, Float.parseFloat(responseAddress.getData().getAddress().getLongitude()));
                                }
                            }
                            // Success passes the server's address id as text.
                            listener.addressAdded(String.valueOf(responseAddress.getData().getAddress().getAddressId()));
                        } else {
                            listener.addressError(responseAddress.getStatusMessage());
                        }
                    } else if (response.code() == 203) {
                        try {
                            if (responseAddress.getData() != null) {
                                if (responseAddress.getData().getDataServiceability() != null) {
                                    listener.addressError("" + responseAddress.getData().getDataServiceability().getErrorMessage());
                                } else {
                                    listener.addressError(mContext.getString(R.string.addressNotServiceable));
                                }
                            } else {
                                listener.addressError(mContext.getString(R.string.addressNotServiceable));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        // Other codes read the status message from the body. If the body is
                        // missing, the exception goes to the catch, which shows the retry toast
                        // instead.
                        listener.addressError(responseAddress.getStatusMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GlobalFunctions.stopProgressDialog(finalDialog);
                    GlobalFunctions.showToastShort(mContext, "Please try again.");
                }
            }

            @Override
            public void onFailure(Call<AddAddressResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(finalDialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
            }
        });
    }

    /**
     * Deletes an address on the server. If it was the selected one, the stored selection is reset
     * to id 0 with empty labels. A login-state refresh is then published on the bus.
     */
    public static void deleteUserAddress(final Context mContext, final String addressId) {
        // This dialog is never started. The handlers below only call stop on it.
        ProgressDialog dialog = new ProgressDialog(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        final String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        HashMap<String, String> params = new HashMap<>();
        params.put("address_id", addressId);
        params.put("customer_key", customerKey);

        Call<MessageAndStatusResponse> call = RetrofitApiService.create("https://l3.api.example/").deleteUserAddress(params, authToken, customerKey);
        final ProgressDialog finalDialog = dialog;
        call.enqueue(new CancelableCallback<MessageAndStatusResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<MessageAndStatusResponse> call, Response<MessageAndStatusResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    GlobalFunctions.stopProgressDialog(finalDialog);
                    MessageAndStatusResponse messageAndStatusResponse = response.body();
                    if (response.code() == 200) {
                        // addressId is parsed as an int for the comparison. Non-numeric text
                        // throws into the catch, and the bus refresh is then skipped.
                        if (SharedPrefsGetSet.getAddressID(mContext) == Integer.parseInt(addressId)) {
                            SharedPrefsGetSet.setAddressId(mContext, 0);
                            SharedPrefsGetSet.setLabelType(mContext, "");
                            SharedPrefsGetSet.setLabelName(mContext, "");
                        }
                        RxBus.getInstance().publishRefreshLoginState(Boolean.TRUE);
                    } else {
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GlobalFunctions.stopProgressDialog(finalDialog);
                    GlobalFunctions.showToastShort(mContext, "Please try again.");
                }
            }

            @Override
            public void onFailure(Call<MessageAndStatusResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(finalDialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
            }
        });
    }

    /**
     * Requests the customer's addresses for the stored hub and passes the raw Retrofit Response to
     * the host, which must implement PopulateUserAddressInterface. Status codes are interpreted by
     * the host, not here.
     */
    public static void loadUserAddress(final Context mContext) {
        ProgressDialog dialog = new ProgressDialog(mContext);
        PopulateUserAddressInterface populateUserAddressInterface = (PopulateUserAddressInterface) mContext;

        GlobalFunctions.startProgressDialog(dialog, "Please wait");
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);


        Call<AddressResponse> call = RetrofitApiService.create("https://l3.api.example/").getUserAddress(hubId, customerKey, authToken, customerKey);
        final ProgressDialog finalDialog = dialog;
        call.enqueue(new CancelableCallback<AddressResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    GlobalFunctions.stopProgressDialog(finalDialog);
                    // The response is passed on for every HTTP code, including error codes with an
                    // empty body.
                    populateUserAddressInterface.populateAddress(response);

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<AddressResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(finalDialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
            }
        });
    }

    /**
     * Places the order for the stored cart, address, hub and coupon, using the payment id and
     * transaction id from the payment step. The result goes to CreateOrderInterface, which
     * mContext must implement. After success, the stored schedule date and time are cleared.
     */
    public static void createOrder(final Context mContext, String paymentId, final String tranId, String orderType, float validWalletBalance, String specialInstruction, String payAmount) {
        final CreateOrderInterface createOrderInterface = (CreateOrderInterface) mContext;
        final ProgressDialog dialog = new ProgressDialog(mContext);
        GlobalFunctions.startProgressDialog(dialog, "Please wait");
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        // The API takes two device headers, and both carry the same device id.
        String deviceId2 = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String cartId = SharedPrefsGetSet.getCartId(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);
        String couponCode = SharedPrefsGetSet.getCoupon(mContext);
        String addressId = SharedPrefsGetSet.getSelectedAddressId(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        HashMap<String, Object> createOrderRequest = new HashMap<>();
        createOrderRequest.put("orderId", paymentId);
        createOrderRequest.put("txt_id", tranId);
        createOrderRequest.put("cart_id", cartId);
        createOrderRequest.put("address_id", addressId);
        createOrderRequest.put("hub_id", hubId);
        createOrderRequest.put("order_type", orderType);
        createOrderRequest.put("coupon", couponCode);
        createOrderRequest.put("source", "android");
        // The numbers and instruction are sent as text. A wallet balance of 50f becomes "50.0",
        // and a null instruction becomes the four letters "null" because of string concatenation.
        createOrderRequest.put("wallet_amount", "" + validWalletBalance);
        createOrderRequest.put("instruction", "" + specialInstruction);
        createOrderRequest.put("r_amount", "" + payAmount);

        String baseUrl = "https://node2.api.example/api/";

        Call<CreateOrderResponse> call = RetrofitApiService.create(baseUrl).createOrder(createOrderRequest, deviceId, deviceId2, authToken, SharedPrefsGetSet.getCustomerKey(mContext));

        final ProgressDialog finalDialog = dialog;
        call.enqueue(new CancelableCallback<CreateOrderResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<CreateOrderResponse> call, Response<CreateOrderResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    CreateOrderResponse createOrderResponse = response.body();

                    GlobalFunctions.stopProgressDialog(finalDialog);
                    if (response.code() == 200) {
                        // Only an "error" status counts as failure. Any other status text is
                        // treated as success, with a toast of the server message.
                        if (createOrderResponse.getStatus().equalsIgnoreCase("error")) {
                            createOrderInterface.onFailed(createOrderResponse.getMessage(), tranId);

                        } else {
                            GlobalFunctions.showToastShort(mContext, createOrderResponse.getMessage());
                            createOrderInterface.onCreateOrderSuccess(createOrderResponse.getOrderId());
                            // The schedule fields are cleared only after the success callback has
                            // run.
                            SharedPrefsGetSet.setScheduleTime(mContext, "");
                            SharedPrefsGetSet.setScheduleDate(mContext, "");
                        }
                    } else {
                        // A non-200 code calls neither interface method. Only the shared code
                        // handler runs.
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GlobalFunctions.stopProgressDialog(finalDialog);
                    // An exception while reading the response, for example a missing body, is
                    // reported as a failure with an empty message and the original transaction id.
                    createOrderInterface.onFailed("", tranId);
                }
            }

            @Override
            public void onFailure(Call<CreateOrderResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(finalDialog);
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
                // A transport failure is reported to the interface with an empty message. No toast
                // is shown here.
                createOrderInterface.onFailed("", tranId);
            }
        });
    }

    /**
     * Adds money to the wallet. amount is sent as its float string, e.g. 250f gives "250.0".
     * mContext must implement SyrizoWalletInterface.
     */
    public static void addMoneySyrizoWallet(final Context mContext, final String txtID, final float amount, String uti) {
        // The dialog is started before the interface cast. If mContext does not implement
        // SyrizoWalletInterface, the cast throws while the dialog stays on screen.
        ProgressDialog dialog = new ProgressDialog(mContext);
        GlobalFunctions.startProgressDialog(dialog, "Please wait");
        final SyrizoWalletInterface syrizoWalletInterface = (SyrizoWalletInterface) mContext;

        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String deviceId2 = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String phone = SharedPrefsGetSet.getMobile(mContext);

        HashMap<String, String> createOrderRequest = new HashMap<>();
        // The phone number comes from preferences, and uti is passed on unchanged.
        createOrderRequest.put("amount", "" + amount);
        createOrderRequest.put("txt_id", txtID);
        createOrderRequest.put("phone", phone);
        createOrderRequest.put("uti", uti);

        String baseUrl = "https://node2.api.example/api/";
        Call<LoadSyrizoWallet> call = RetrofitApiService.create(baseUrl).addMoneySyrizoWallet(createOrderRequest, deviceId, deviceId2, authToken, SharedPrefsGetSet.getCustomerKey(mContext));
        final ProgressDialog finalDialog = dialog;
        call.enqueue(new CancelableCallback<LoadSyrizoWallet>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<LoadSyrizoWallet> call, Response<LoadSyrizoWallet> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    LoadSyrizoWallet syrizoWalletResponse = response.body();
                    if (response.code() == 200) {

                        // A "success" status logs a success analytics event and calls onSuccess.
                        // Any other status logs a failure event and calls onFailure, both with the
                        // server message.
                        if (syrizoWalletResponse.getStatus().equalsIgnoreCase("success")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Status", "TransactionSuccess");
                            AnalyticsFireBase.fireGenericEvent("SyrizoWalletLoadSuccessfully", bundle);
                            syrizoWalletInterface.onSuccess(syrizoWalletResponse.getMessage());
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("Status", "TransactionFailed");
                            AnalyticsFireBase.fireGenericEvent("SyrizoWalletLoadFailure", bundle);
                            syrizoWalletInterface.onFailure(syrizoWalletResponse.getMessage());
                        }
                    } else {
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                    // Reached after both status branches and after non-200 codes.
                    GlobalFunctions.stopProgressDialog(finalDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                    GlobalFunctions.stopProgressDialog(finalDialog);
                    GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                }
            }

            @Override
            public void onFailure(Call<LoadSyrizoWallet> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(finalDialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
            }
        });
    }

    /**
     * Requests a new order id and reports it through GenerateOrderIdInterface, which mContext must
     * implement. An "error" status calls the failed method, and any other status passes the id on.
     */
    public static void generateOrder(final Context mContext) {
        final GenerateOrderIdInterface orderIdInterface = (GenerateOrderIdInterface) mContext;
        ProgressDialog dialog = new ProgressDialog(mContext);
        GlobalFunctions.startProgressDialog(dialog, "Please wait");

        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String deviceId2 = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);

        String baseUrl = "https://node2.api.example/api/";

        Call<GenerateOrderIdResponse> call = RetrofitApiService.create(baseUrl).getOrderId(deviceId, deviceId2, authToken, SharedPrefsGetSet.getCustomerKey(mContext));
        final ProgressDialog finalDialog = dialog;
        call.enqueue(new CancelableCallback<GenerateOrderIdResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<GenerateOrderIdResponse> call, Response<GenerateOrderIdResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    GenerateOrderIdResponse orderIdResponse = response.body();
                    // The dialog is dismissed before the status is examined, so the callbacks run
                    // with the dialog already gone.
                    GlobalFunctions.stopProgressDialog(finalDialog);
                    if (response.code() == 200) {
                        if (orderIdResponse.getStatus().equalsIgnoreCase("error")) {
                            orderIdInterface.onGenerateOrderIdFailed();
                        } else {
                            orderIdInterface.onGenerateOrderIdSuccess(orderIdResponse.getOrderId());
                        }
                    } else {
                        // A non-200 code calls neither interface method.
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GenerateOrderIdResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(finalDialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
            }
        });
    }

    /**
     * Requests a payment token without a progress dialog and passes the result to
     * PaymentInfoInterface.paytmTokenGenerated.
     */
    public static void getPaytmToken(final Context mContext) {
        final PaymentInfoInterface callBack = (PaymentInfoInterface) mContext;
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String deviceId2 = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        HashMap<String, String> request = new HashMap<>();
        request.put("customer_key", customerKey);
        String baseUrl = "https://node2.api.example/api/";

        Call<PaytmResponse> call = RetrofitApiService.create(baseUrl).getPaytmToken(request, deviceId, deviceId2, authToken, customerKey);
        call.enqueue(new CancelableCallback<PaytmResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<PaytmResponse> call, Response<PaytmResponse> response) {
                if (response.code() == 200) {
                    Logger.INSTANCE.d(TAG, "Paytm " + response.body());
                    PaytmResponse paytmResponse = response.body();
                    // A 200 with no body calls nothing.
                    if (paytmResponse != null) {
                        callBack.paytmTokenGenerated(paytmResponse);
                    }
                } else {
                    // A non-200 code still calls the callback, with a locally built response whose
                    // status is "retry", so the caller can tell it apart from a server reply.
                    PaytmResponse paytmResponse = new PaytmResponse();
                    paytmResponse.setStatus("retry");
                    callBack.paytmTokenGenerated(paytmResponse);
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
            }

            @Override
            public void onFailure(Call<PaytmResponse> call, Throwable t) {
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
            }
        });
    }

    /**
     * Sends the user's OTP for verification and passes any non-empty 200 body to paytmOtpVerified.
     * The dialog is dismissed after every response code and on failure.
     */
    public static void getPaytmVerifyOtp(final Context mContext, String otp) {
        ProgressDialog dialog = new ProgressDialog(mContext);
        GlobalFunctions.startProgressDialog(dialog, "Please wait");
        final PaymentInfoInterface callBack = (PaymentInfoInterface) mContext;

        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String deviceId2 = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        HashMap<String, String> request = new HashMap<>();
        request.put("customer_key", customerKey);
        request.put("otp", otp);
        String baseUrl = "https://node2.api.example/api/";

        Call<PaytmResponse> call = RetrofitApiService.create(baseUrl).getPaytmVerifyOtp(request, deviceId, deviceId2, authToken, SharedPrefsGetSet.getCustomerKey(mContext));
        final ProgressDialog finalDialog = dialog;
        call.enqueue(new CancelableCallback<PaytmResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<PaytmResponse> call, Response<PaytmResponse> response) {
                if (response.code() == 200) {
                    PaytmResponse paytmResponse = response.body();
                    if (paytmResponse != null) {
                        callBack.paytmOtpVerified(paytmResponse);
                    }
                } else {
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
                GlobalFunctions.stopProgressDialog(finalDialog);
            }

            @Override
            public void onFailure(Call<PaytmResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(finalDialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
            }
        });
    }

    /**
     * Starts the OTP step for wallet linking without a dialog. The callback runs only when both
     * the HTTP code and the body's own status code are 200.
     */
    public static void getLazypayGenerateOTP(final Context mContext) {
        final PaymentInfoInterface callBack = (PaymentInfoInterface) mContext;

        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String mobileNumber = SharedPrefsGetSet.getMobile(mContext);

        HashMap<String, String> request = new HashMap<>();
        request.put("pg", "juspay");
        request.put("payment_method", "lazypay");
        request.put("mobile", mobileNumber);
        request.put("customer_key", customerKey);

        String baseUrl = "https://l3.api.example/";

        Call<LazypayVerifyOtpResponse> call = RetrofitApiService.create(baseUrl).lazypayAuthenticateWallet(request, authToken);
        // The cancel tag is this class's TAG, not the caller's class name, unlike most calls here.
        call.enqueue(new CancelableCallback<LazypayVerifyOtpResponse>(TAG) {
            @Override
            public void onResponse(Call<LazypayVerifyOtpResponse> call, Response<LazypayVerifyOtpResponse> response) {
                if (response.code() == 200) {
                    LazypayVerifyOtpResponse lazypayResponse = response.body();
                    if (lazypayResponse != null && lazypayResponse.getStatuscode() == 200) {
                        // The same callback method serves both OTP steps, and the second argument
                        // "GenerateOTP" or "VerifyOtp" tells them apart.
                        callBack.lazypayOtpVerified(lazypayResponse, "GenerateOTP");
                    }
                } else {
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
            }

            @Override
            public void onFailure(Call<LazypayVerifyOtpResponse> call, Throwable t) {
                Logger.INSTANCE.d(TAG, "getLazypayGenerateOTP ERROR: " + t.getMessage());
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
            }
        });
    }

    /**
     * Verifies the wallet OTP. Any non-empty 200 body is passed on with "VerifyOtp", whatever
     * status code the body carries, unlike the generate step.
     */
    public static void getLazypayVerifyOtp(final Context mContext, String otp) {
        ProgressDialog dialog = new ProgressDialog(mContext);
        GlobalFunctions.startProgressDialog(dialog, "Please wait");
        final PaymentInfoInterface callBack = (PaymentInfoInterface) mContext;

        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        HashMap<String, String> request = new HashMap<>();
        request.put("customer_key", customerKey);
        request.put("otp", otp);
        request.put("pg", "juspay");

        String baseUrl = "https://l3.api.example/";

        Call<LazypayVerifyOtpResponse> call = RetrofitApiService.create(baseUrl).getLazypayVerifyOtp(request, authToken);
        final ProgressDialog finalDialog = dialog;
        call.enqueue(new CancelableCallback<LazypayVerifyOtpResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<LazypayVerifyOtpResponse> call, Response<LazypayVerifyOtpResponse> response) {
                if (response.code() == 200) {
                    LazypayVerifyOtpResponse lazypayResponse = response.body();
                    if (lazypayResponse != null) {
                        callBack.lazypayOtpVerified(lazypayResponse, "VerifyOtp");
                    }
                } else {
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
                GlobalFunctions.stopProgressDialog(finalDialog);
            }

            @Override
            public void onFailure(Call<LazypayVerifyOtpResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(finalDialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
            }
        });
    }

    /**
     * Shows a bottom-aligned confirmation dialog. The close icon and Cancel only dismiss it. OK
     * sends the delink request and dismisses the dialog at once, without waiting for the reply.
     */
    public static void unLinkAccount(Context mContext) {

        Dialog dialog = new Dialog(mContext);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_unlink_account);
        // The window is changed after setContentView, so the layout is full width with its content
        // height on a transparent background.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        TextView tvOK = (TextView) dialog.findViewById(R.id.tvOK);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast only when OK is pressed. A host without PaymentInfoInterface
                // fails at that point, not when the dialog is shown.
                final PaymentInfoInterface callBack = (PaymentInfoInterface) mContext;
                String authToken = SharedPrefsGetSet.getAuthToken(mContext);
                String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

                HashMap<String, String> request = new HashMap<>();
                request.put("customer_key", customerKey);
                request.put("pg", "juspay");

                String baseUrl = "https://l3.api.example/";

                Call<LazypayDelinkWalletResponse> call = RetrofitApiService.create(baseUrl).getLazypayDelinkWallet(request, authToken);
                call.enqueue(new CancelableCallback<LazypayDelinkWalletResponse>(mContext.getClass().getSimpleName()) {
                    @Override
                    public void onResponse(Call<LazypayDelinkWalletResponse> call, Response<LazypayDelinkWalletResponse> response) {
                        if (response.code() == 200) {
                            LazypayDelinkWalletResponse lazypayResponse = response.body();
                            if (lazypayResponse != null) {
                                // The delink result is passed on only for a 200 with a body. Other
                                // codes go to the shared handler.
                                callBack.lazypayDelinkWallet(lazypayResponse);
                            }
                        } else {
                            GlobalFunctions.handleResponseCode(response.code(), mContext);
                        }
                    }

                    @Override
                    public void onFailure(Call<LazypayDelinkWalletResponse> call, Throwable t) {
                        GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                        AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                    }
                });

                dialog.dismiss();
            }
        });

        // An exception from show, such as when the host window is no longer valid, is only logged,
        // and the dialog stays hidden.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches a client auth token for the payment SDK and stores it in a shared static constant.
     * Every outcome other than HTTP 200 with body status 200 resets the constant to an empty
     * string. No callback is made.
     */
    public static void getJuspayAuthToken(Context mContext) {
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String mFname = SharedPrefsGetSet.getFirstName(mContext);
        String mLname = SharedPrefsGetSet.getLastName(mContext);
        // The display name is first and last name joined by one space. Stored names "A" and "B"
        // give "A B".
        String showName = mFname + " " + mLname;
        String email = GlobalFunctions.getEmailId(mContext);
        String mobile = SharedPrefsGetSet.getMobile(mContext);

        Call<JuspayTokenResponse> call = RetrofitApiService.create("https://payments.api.example/").getJuspayToken(customerKey, showName, email, mobile, authToken);
        call.enqueue(new CancelableCallback<JuspayTokenResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<JuspayTokenResponse> call, Response<JuspayTokenResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    JuspayTokenResponse juspayTokenResponse = response.body();
                    if (juspayTokenResponse.getStatuscode() == 200) {
                        Constants.JUSPAY_CLIENT_AUTH_TOKEN = juspayTokenResponse.getData().getClientAuthToken();
                    } else {
                        Constants.JUSPAY_CLIENT_AUTH_TOKEN = "";
                    }
                } else {
                    Constants.JUSPAY_CLIENT_AUTH_TOKEN = "";
                }
            }

            @Override
            public void onFailure(Call<JuspayTokenResponse> call, Throwable t) {
                Constants.JUSPAY_CLIENT_AUTH_TOKEN = "";
                Logger.INSTANCE.d(TAG, "getJuspayAuthToken-onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Builds the database on the first call only. Later calls return without doing anything while
     * the field is set.
     */
    public static void init(Context context) {
        if (databaseInstance == null) {
            databaseInstance = DatabaseInst.INSTANCE.buildDatabase(context);
        }
    }

    /**
     * Checks whether a coordinate pair is serviceable, with a progress dialog. On success it
     * stores the returned city name and id before calling onLatLngValidationSuccess. mContext must
     * implement LatLngValidation.
     */
    public static void validateLatLng(final Context mContext, String addressLat, String addressLong) {
        ProgressDialog dialog = new ProgressDialog(mContext);
        LatLngValidation latLngValidation = (LatLngValidation) mContext;
        GlobalFunctions.startProgressDialog(dialog, "");
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String deviceId2 = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);

        // This call goes through the cached L2 client, unlike the address calls, which create a
        // client from a base URL.
        Call<MessageAndStatusResponse> call = GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext).create(UserProfileAPI.class).validateLatLng(addressLat, addressLong, deviceId, deviceId2, authToken);
        final ProgressDialog finalDialog = dialog;
        call.enqueue(new CancelableCallback<MessageAndStatusResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<MessageAndStatusResponse> call, Response<MessageAndStatusResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    GlobalFunctions.stopProgressDialog(finalDialog);
                    MessageAndStatusResponse responseLatLng = response.body();
                    if (response.code() == 200) {
                        if (responseLatLng.getStatus().equalsIgnoreCase("success")) {
                            if (responseLatLng.getData() != null) {
                                SharedPrefsGetSet.setCityName(mContext, responseLatLng.getData().getCity_name());
                                SharedPrefsGetSet.setCityId(mContext, responseLatLng.getData().getCity_id());
                            }
                            latLngValidation.onLatLngValidationSuccess();
                        } else {
                            // A non-success status passes the server's message to the error
                            // callback.
                            latLngValidation.onLatLngValidationError(responseLatLng.getMessage());
                        }
                    } else {
                        // A non-200 code reports the bad-network text to the host before the
                        // shared handler runs.
                        latLngValidation.onLatLngValidationError(mContext.getResources().getString(R.string.badNetwork));
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                } catch (Exception e) {
                    latLngValidation.onLatLngValidationError(mContext.getResources().getString(R.string.badNetwork));
                    e.printStackTrace();
                    GlobalFunctions.stopProgressDialog(finalDialog);
                }

            }

            @Override
            public void onFailure(Call<MessageAndStatusResponse> call, Throwable t) {
                // A transport failure reports the no-service-in-area text, and also shows the
                // bad-network toast.
                latLngValidation.onLatLngValidationError(mContext.getString(R.string.noServiceInArea));
                GlobalFunctions.stopProgressDialog(finalDialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                t.printStackTrace();
            }
        });
    }

    /**
     * Same check as validateLatLng but without a dialog, and it also stores the state name.
     * Transport failures and exceptions are only logged, so the host gets no callback on those
     * paths.
     */
    public static void validateLatLngNoProgressDialog(final Context mContext, String addressLat, String addressLong) {
        LatLngValidation latLngValidation = (LatLngValidation) mContext;
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String deviceId2 = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);

        Call<MessageAndStatusResponse> call = GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext).create(UserProfileAPI.class).validateLatLng(addressLat, addressLong, deviceId, deviceId2, authToken);
        call.enqueue(new CancelableCallback<MessageAndStatusResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<MessageAndStatusResponse> call, Response<MessageAndStatusResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    MessageAndStatusResponse responseLatLng = response.body();
                    if (response.code() == 200) {
                        if (responseLatLng.getStatus().equalsIgnoreCase("success")) {
                            if (responseLatLng.getData() != null) {
                                String city_name = responseLatLng.getData().getCity_name();
                                SharedPrefsGetSet.setCityName(mContext, responseLatLng.getData().getCity_name());
                                SharedPrefsGetSet.setCityId(mContext, responseLatLng.getData().getCity_id());
                                SharedPrefsGetSet.setStateName(mContext, responseLatLng.getData().getState());

                                String state = responseLatLng.getData().getState();


                            }
                            latLngValidation.onLatLngValidationSuccess();
                        } else {
                            latLngValidation.onLatLngValidationError(responseLatLng.getMessage());
                        }
                    } else {
                        latLngValidation.onLatLngValidationError(mContext.getString(R.string.badNetwork));
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<MessageAndStatusResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Registers device and app details for the current guest key, adding the customer key when the
     * user is logged in. The reply is only logged.
     */
    public static void sendCustomerDetails(final Context mContext) {
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String deviceId2 = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        HashMap<String, Object> params = new HashMap<>();
        // A logged-in user sends both keys. A guest sends only the guest key.
        if (SharedPrefsGetSet.getLoginStatus(mContext)) {
            params.put("guest_key", SharedPrefsGetSet.getGuestCustomerKey(mContext));
            params.put("customer_key", SharedPrefsGetSet.getCustomerKey(mContext));
        } else {
            params.put("guest_key", SharedPrefsGetSet.getGuestCustomerKey(mContext));
        }
        params.put("device_id", deviceId);
        params.put("app_type", "android");
        params.put("app_version", "" + SharedPrefsGetSet.getAppVersion(mContext));
        // The OS version is the SDK level as text. For example, level 33 is sent as "33".
        params.put("os_version", "" + Build.VERSION.SDK_INT);
        params.put("gcm_id", SharedPrefsGetSet.getGcmRegId(mContext));
        // is_logged_out is always sent as 0 by this method.
        params.put("is_logged_out", 0);

        Call<ResponseBody> call = GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext).create(HomeCatalogAPI.class).sendCustomerDetails(params, authToken, customerKey);
        call.enqueue(new CancelableCallback<ResponseBody>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches an order invoice URL and opens it in a Custom Tab. When the link is null or empty,
     * the server's status message is shown as a toast instead.
     */
    public static void getOrderInvoiceLink(final Context mContext, String orderId, String orderDate) {
        final ProgressDialog dialog = new ProgressDialog(mContext);
        GlobalFunctions.startProgressDialog(dialog, "");

        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String macid = SharedPrefsGetSet.getMacId(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        String baseUrl = "https://vision.api.example/";
        Call<OrderInvoiceLinkResponse> call = RetrofitApiService.create(baseUrl).getOrderInvoiceLink(orderId, "user", deviceId, macid, authToken, customerKey);

        // The cancel tag is always OrderStatusActivity's simple name, whichever screen made the
        // call.
        call.enqueue(new CancelableCallback<OrderInvoiceLinkResponse>(OrderStatusActivity.class.getSimpleName()) {
            @Override
            public void onResponse(Call<OrderInvoiceLinkResponse> call, Response<OrderInvoiceLinkResponse> response) {
                try {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    GlobalFunctions.stopProgressDialog(dialog);
                    if (response.code() == 200) {
                        OrderInvoiceLinkResponse orderInvoiceLinkResponse = response.body();

                        // A null and an empty link are handled the same way, so only a non-empty
                        // string reaches Uri.parse.
                        if (orderInvoiceLinkResponse.getData() == null || orderInvoiceLinkResponse.getData().isEmpty()) {
                            GlobalFunctions.showToastShort(mContext, orderInvoiceLinkResponse.getStatusMessage());
                        } else {
                            Logger.INSTANCE.d(TAG, "url " + orderInvoiceLinkResponse.getData());
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(mContext, Uri.parse(orderInvoiceLinkResponse.getData()));
                        }
                    } else {
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GlobalFunctions.stopProgressDialog(dialog);
                    GlobalFunctions.showToastShort(mContext, "Verify OTP failed. Please try again");

                }
            }

            @Override
            public void onFailure(Call<OrderInvoiceLinkResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(dialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                t.printStackTrace();
            }
        });
    }

    /**
     * Tells the rating service to skip the review for one shipment. The reply is only logged, and
     * an exception while building the call is swallowed.
     */
    public static void setIgnoreReview(Context mContext, String shipmentId) {
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macid = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        try {
            Call<MessageResponse> call = GlobalFunctions.initRetrofit_RatingReview(mContext).create(OrdersAPI.class).setIgnoreReview(shipmentId, deviceId, macid, authToken);
            call.enqueue(new CancelableCallback<MessageResponse>(TAG) {
                @Override
                public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                }

                @Override
                public void onFailure(Call<MessageResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Fetches the rating state of a shipment. The result always goes to OrderRatingResponseV2: the
     * body when both the HTTP code and the body status code are 200, otherwise null. mContext must
     * implement OrderRatingInterface.
     */
    public static void getOrderRatingStatus(Context mContext, String shipmentId) {
        ProgressDialog progessDialog = new ProgressDialog(mContext);
        GlobalFunctions.startProgressDialog(progessDialog, "");
        final OrderRatingInterface orderRatingInterface = (OrderRatingInterface) mContext;
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macid = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);

        try {
            Call<RatingResponse> call = GlobalFunctions.initRetrofit_RatingReview(mContext).create(OrdersAPI.class).getReviewV2(shipmentId, deviceId, macid, authToken);
            call.enqueue(new CancelableCallback<RatingResponse>(TAG) {
                @Override
                public void onResponse(Call<RatingResponse> call, Response<RatingResponse> response) {
                    // The dialog is dismissed before the body is examined, so the dismissal
                    // happens even if parsing throws.
                    GlobalFunctions.stopProgressDialog(progessDialog);
                    Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                    try {
                        if (response.code() == 200) {
                            RatingResponse ratingResponse = response.body();

                            if (ratingResponse.getStatusCode() == 200) {
                                orderRatingInterface.OrderRatingResponseV2(ratingResponse);
                            } else {
                                orderRatingInterface.OrderRatingResponseV2(null);
                            }
                        } else {
                            orderRatingInterface.OrderRatingResponseV2(null);
                        }
                    } catch (Exception e) {
                        // A parsing exception also produces a null result, so the host always gets
                        // one callback per response.
                        orderRatingInterface.OrderRatingResponseV2(null);
                        Logger.INSTANCE.d(TAG, "Exception.. " + e);
                    }
                }

                @Override
                public void onFailure(Call<RatingResponse> call, Throwable t) {
                    orderRatingInterface.OrderRatingResponseV2(null);
                    GlobalFunctions.stopProgressDialog(progessDialog);
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            Logger.INSTANCE.d(TAG, "Exception... " + e);
            // If building or enqueueing the call throws, the host is told through
            // OrderRatingResponse, not the V2 method, with null.
            orderRatingInterface.OrderRatingResponse(null);
        }
    }

    /**
     * Registers a back-in-stock request for a product in the stored hub. The method returns right
     * after enqueue, while the call runs asynchronously, so the value returned is whatever an
     * earlier response stored in notifyMsg, or "" if none has arrived yet.
     */
    public static String notifyOutOfStock(Context mContext, String productId, final String pageName) {
        try {
            String authToken = SharedPrefsGetSet.getAuthToken(mContext);
            String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
            String hubId = SharedPrefsGetSet.getHubId(mContext);
            HashMap<String, String> params = new HashMap<>();
            params.put("customer_key", customerKey);
            params.put("product_id", productId);
            params.put("hub_id", hubId);
            Call<MessageAndStatusResponse> call = GlobalFunctions.initRetrofit_NotifyMe_API(mContext).create(CatalogAPI.class).notifyOutOfStock(params, authToken);
            call.enqueue(new CancelableCallback<MessageAndStatusResponse>() {
                @Override
                public void onResponse(Call<MessageAndStatusResponse> call, Response<MessageAndStatusResponse> response) {
                    try {
                        if (response.code() == 200 && response.body() != null) {
                            // A 200 with a body stores the server message for later calls to
                            // return and sends the notify-me analytics event with the page name.
                            notifyMsg = response.body().getMessage();
                            AnalyticsManager.Companion.sendNotifyMeProductOOSEvent(mContext, productId, pageName);
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<MessageAndStatusResponse> call, Throwable t) {

                }
            });

            return notifyMsg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Fetches merged shipment information and passes it to MergeShipmentInterface, which mContext
     * must implement. The app build code is sent as a header value.
     */
    public static void mergeShipmentInfo(Context mContext) {
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        GlobalFunctions.startProgressDialog(progressDialog, "Loading");
        final MergeShipmentInterface mergeShipmentInterface = (MergeShipmentInterface) mContext;

        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        // The version stays 0 if the package lookup fails, so the header then reads "BuildCode -
        // 0". Version 412 gives "BuildCode - 412".
        int version = 0;
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            version = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String buildCodeParams = "BuildCode - " + version;
        Call<MergeShipmentResponse> call = RetrofitApiService.create("https://cart-service.api.example/").mergeShipmentInfo(customerKey, authToken, buildCodeParams, customerKey);
        call.enqueue(new CancelableCallback<MergeShipmentResponse>(TAG) {
            @Override
            public void onResponse(Call<MergeShipmentResponse> call, Response<MergeShipmentResponse> response) {
                Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                // Retrofit leaves body null for non-2xx responses, so only successful responses
                // reach mergeShipment. The dialog is dismissed in every case.
                if (response.body() != null) {
                    try {
                        Logger.INSTANCE.d(TAG, response.code() + " && " + response.body());
                        mergeShipmentInterface.mergeShipment(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                GlobalFunctions.stopProgressDialog(progressDialog);
            }

            @Override
            public void onFailure(Call<MergeShipmentResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(progressDialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                t.printStackTrace();
            }
        });
    }

    /**
     * Cancels an order with a refund to the original payment source and reports through
     * CreateOrderInterface, which mContext must implement. A "success" status calls
     * onOrderCancelled, other statuses and codes call onOrderCancelledFailed, and a transport
     * failure only shows a short "Fail" toast.
     */
    public static void cancelOrder(Context mContext, String orderCancelReasonSelected, String orderNum) {
        final CreateOrderInterface cancelOrderInterface = (CreateOrderInterface) mContext;
        ProgressDialog dialog = new ProgressDialog(mContext);
        GlobalFunctions.startProgressDialog(dialog, "Please wait....");
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String refundType = "source";
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderNum);
        params.put("refund_type", refundType);
        params.put("customer_key", customerKey);
        params.put("reason", orderCancelReasonSelected);

        String baseUrl = "https://node2.api.example/api/";

        Call<ConfigResponse> call = RetrofitApiService.create(baseUrl).cancelOrder(params, authToken);
        final ProgressDialog finalDialog = dialog;
        call.enqueue(new CancelableCallback<ConfigResponse>() {
            @Override
            public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
                try {
                    ConfigResponse createOrderResponse = response.body();

                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (createOrderResponse.getStatus().equalsIgnoreCase("success")) {

                                cancelOrderInterface.onOrderCancelled(createOrderResponse.getMessage());
                            } else {
                                // Here the shared handler is called while the HTTP code is still
                                // 200. It is followed by the failure callback with the server
                                // message.
                                GlobalFunctions.handleResponseCode(response.code(), mContext);
                                cancelOrderInterface.onOrderCancelledFailed(createOrderResponse.getMessage());
                            }
                        } else {
                            GlobalFunctions.handleResponseCode(response.code(), mContext);
                            cancelOrderInterface.onOrderCancelledFailed(createOrderResponse.getMessage());
                        }
                    } else {
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                        // A non-200 code reports failure with an empty message.
                        cancelOrderInterface.onOrderCancelledFailed("");
                    }
                    GlobalFunctions.stopProgressDialog(finalDialog);
                } catch (Exception e) {
                    GlobalFunctions.stopProgressDialog(finalDialog);
                }
            }

            @Override
            public void onFailure(Call<ConfigResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(finalDialog);
                Toast.makeText(mContext, "Fail", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends device, screen, network and user-agent details for the customer to the growth service.
     * The result is only logged.
     */
    public static void sendUserData(Context mContext) {
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String deviceid = SharedPrefsGetSet.getDeviceId(mContext);
        String userAgent = "";
        try {
            // The user agent has the form name/version (package; build:code; Android release;
            // model), for example "App/1.2 (pkg; build:45; Android 13; M1)". If the package lookup
            // fails, it stays an empty string.
            userAgent = String.format(Locale.getDefault(), "%s/%s (%s; build:%d; Android %s; %s)",
                    getApplicationName(mContext),
                    getVersionName(mContext),
                    mContext.getPackageName(),
                    mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode,
                    Build.VERSION.RELEASE,
                    Build.MODEL);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        HashMap<String, String> userMap = new HashMap<>();
        userMap.put("customer_key", customerKey);
        userMap.put("user_agent", userAgent);
        userMap.put("ad_id", SharedPrefsGetSet.getCustomerADID(mContext));
        userMap.put("ip", GlobalFunctions.getIPAddress());
        userMap.put("screen_width", String.valueOf(GlobalFunctions.getScreenWidthPixels(mContext)));
        userMap.put("screen_height", String.valueOf(GlobalFunctions.getScreenHeightPixels(mContext)));
        // Origin and referrer are fixed to "NA", and the platform is always "ANDROID_APP".
        userMap.put("origin", "NA");
        userMap.put("referrer", "NA");
        userMap.put("platform", "ANDROID_APP");
        Call<MessageResponse> call = GlobalFunctions.initRetrofit_Growth_Services_API(mContext).create(CheckoutAPI.class).sendUserData(userMap, authToken, deviceid);
        call.enqueue(new CancelableCallback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                try {
                    if (response.code() == 200 && response.body() != null) {
                        Logger.INSTANCE.d(TAG, "user data sent to growth services successfully");
                    }
                } catch (Exception e) {
                    Logger.INSTANCE.d(TAG, "exception in user data sent to growth services");
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                Logger.INSTANCE.d(TAG, "error in sending user data to growth services");
            }
        });
    }

    /**
     * Returns the localized label when the app declares a label resource (labelRes is not 0).
     * Otherwise it falls back to the plain label text.
     */
    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    /**
     * Returns the package's version name, or the literal "Unknown" when the package lookup fails.
     */
    public static String getVersionName(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "Unknown";
        }
    }

    /**
     * Logs the token-migration event to both analytics helpers under the "SplashActivity" screen
     * name, then requests an updated auth token. The caller's callback handles the whole response.
     * The Retrofit client is built from the application instance, not mContext.
     */
    public static void getAuthMigrationToken(Context mContext, CancelableCallback cancelableCallback) {

        AuthAnalytics.triggerTokenMigrationCall(mContext, "SplashActivity");
        AnalyticsManager.Companion.triggerTokenMigrationCall(mContext, "SplashActivity");
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        GlobalFunctions.initRetrofit_L2_API(SyrizoApplication.getInstance()).create(AuthAPI.class).getUpdatedAuthToken(customerKey, authToken).enqueue(cancelableCallback);


    }
}
