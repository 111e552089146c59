/*
 * Shows the cart's rows and lets the user change each item's quantity or remove it. The plus and
 * minus buttons scale the item's total and discount by the new quantity, write the item back
 * through DbHelper, report the change to the host activity through UpdateProductInterface, send
 * analytics events, and then rebind the whole list. Removal, and any reduce on a combo child, goes
 * through a bottom confirm dialog before deleteItem or decreaseItemQuantity runs. The context must
 * be an Activity that implements UpdateProductInterface, because the constructor and the click
 * handlers cast it, and productList is the caller's own list, which this adapter removes items
 * from.
 */
package com.syrizo.catalog.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.util.UpdateProductInterface;
import com.syrizo.catalog.viewholder.CartViewHolder;
import com.syrizo.global.AnaFire;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.DbHelper;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.eventbus.EventBusAddToProduct;
import com.syrizo.global.util.DebouncedOnClickListener;
import com.syrizo.global.util.ThemeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CartAdapter extends RecyclerView.Adapter<CartViewHolder> {
    private static final String TAG = "CartAdapter";
    private Context mContext;
    private TextView tvPrice;
    private TextView tvQuantity;
    private List<CartData> productList;
    private DbHelper dbHelper;
    /**
     * Set to the stored cart total, or to the item's base price when that total is zero, just
     * before each increase.
     */
    private float cartTotalBeforeAdding = 0;
    /**
     * Starts as the context cast to UpdateProductInterface and can be replaced through
     * setCallback; when it is null, the plus and minus paths skip the callback and the analytics,
     * and the minus path for quantities above zero does nothing but rebind.
     */
    private UpdateProductInterface callback;
    private CoordinatorLayout coordinatorLayout;

    public void setCallback(UpdateProductInterface callback) {
        this.callback = callback;
    }

    public CartAdapter(Context context, List<CartData> productList, TextView tvPrice, TextView tvQuantity, CoordinatorLayout coordinatorLayout) {
        this.mContext = context;
        this.productList = productList;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
        this.dbHelper = new DbHelper(context);
        // Throws ClassCastException here if the context does not implement UpdateProductInterface.
        this.callback = (UpdateProductInterface) context;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
        ViewGroup mainGroup = (ViewGroup) mInflater.inflate(R.layout.catalog_single_row_cart, viewGroup, false);
        return new CartViewHolder(mainGroup);
    }

    @Override
    public void onBindViewHolder(final CartViewHolder viewHolder, final int i) {
        // cartData and stock are final so the click listeners below can capture them; they refer
        // to this row's item as of this bind.
        final CartData cartData = productList.get(i);
        final int stock = cartData.getStock();

//      by default we assume every cart item not combo product [both combo & nonCombo in cart]
        if (productList.get(i).isComboChild()) {
            cartData.setIsCombo(1);
        } else {
            cartData.setIsCombo(0);
        }
        viewHolder.tvProductName.setText(cartData.getProductName());
        viewHolder.tvPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(Math.round(cartData.getBasePrice())));
        viewHolder.tvQuantity.setText(String.valueOf(cartData.getQuantity()));

        try {
            // Hides the divider under the last row only, so the list does not end with a line.
            if (productList.size() - 1 == i)
                GlobalFunctions.viewHidden(viewHolder.vDivider);
            else
                GlobalFunctions.viewVisible(viewHolder.vDivider);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        if (cartData.getDiscount() > 0) {
            GlobalFunctions.viewVisible(viewHolder.tvDiscountPrice);
            viewHolder.tvDiscountPrice.setPaintFlags(viewHolder.tvDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tvDiscountPrice.setTextColor(ContextCompat.getColor(mContext, R.color.textSectionGray));
            // Struck-through price per unit before discount: base price plus discount divided by
            // quantity, e.g. base 90, discount 30, quantity 3 gives 90 + 10 = 100.
            viewHolder.tvDiscountPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(Math.round(cartData.getBasePrice() + (cartData.getDiscount() / cartData.getQuantity()))));
        } else {
            GlobalFunctions.viewHidden(viewHolder.tvDiscountPrice);
        }

        // Shows the piece count when one is set, otherwise falls back to the weight.
        if (cartData.getPrPieces() == null || cartData.getPrPieces().isEmpty()) {
            viewHolder.tvWeight.setText(String.valueOf(cartData.getWeight()));
        } else
            viewHolder.tvWeight.setText(String.valueOf(cartData.getPrPieces()));
        // One-based position number shown on the row.
        viewHolder.tvProductCount.setText(String.valueOf(i + 1));

        //removes combo combinations  | remove product too
        viewHolder.rlRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing true asks the dialog to delete the whole line; a combo child still gets
                // the combo title and message.
                deleteItemPopup(cartData, true, "Del_ComboModal_DontRemove");
            }
        });

        // Clicks within 500 ms of the last one are ignored, so one tap adds only one unit.
        viewHolder.tvIncreaseQuantity.setOnClickListener(new DebouncedOnClickListener(500L) {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                if (GlobalFunctions.isNetworkAvailable(((Activity) mContext))) {
                    // Checks run in order: no stock at all, quantity already at stock, then
                    // quantity already at the per-order limit; only when all pass is a unit added.
                    if (stock > 0) {
                        if (cartData.getQuantity() >= stock) {
                            GlobalFunctions.snackMsg(mContext, mContext.getString(R.string.stockUnavailable), coordinatorLayout);

                        } else if (cartData.getQuantity() >= cartData.getLimit()) {
                            GlobalFunctions.snackMsg(mContext, "You can order only up to " + cartData.getLimit() + " per order", coordinatorLayout);
                        } else {
                            float totalBeforeAdding = cartData.getTotal();
                            float discountBeforeAdding = cartData.getDiscount();
                            // These values are all computed from the old quantity, so they must
                            // come before setQuantity below. Example: total 300, discount 30,
                            // quantity 3 gives total 300 / 3 * 4 = 400 and discount 30 / 3 * 4 =
                            // 40.
                            float basePriceDisc = cartData.getBasePrice() + (cartData.getDiscount() / cartData.getQuantity());
                            float totalAfterAdding = totalBeforeAdding / cartData.getQuantity() * (cartData.getQuantity() + 1);
                            float discountAfterAdding = discountBeforeAdding / cartData.getQuantity() * (cartData.getQuantity() + 1);

                            // Unlike the bind, these texts are not rounded; notifyDataSetChanged
                            // below rebinds the row and shows the rounded values again.
                            viewHolder.tvPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(cartData.getBasePrice()));
                            viewHolder.tvDiscountPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(basePriceDisc));

                            if (Float.valueOf(dbHelper.getCartTotal()) == 0) {
                                cartTotalBeforeAdding = cartData.getBasePrice();
                            } else {
                                cartTotalBeforeAdding = Float.valueOf(dbHelper.getCartTotal());
                            }

                            // The model is changed in memory first and then saved, so the list and
                            // the stored cart hold the same quantity.
                            cartData.setTotal(totalAfterAdding);
                            cartData.setDiscount(discountAfterAdding);
                            cartData.setQuantity(cartData.getQuantity() + 1);
                            dbHelper.updateCartItem(cartData);

                            if (callback != null) {
                                // Reports the new quantity with the "add" action and this row's
                                // position.
                                callback.updateQuantity(cartData.getProductId(), cartData.getQuantity(), "add", "", i);

                                // The cart total is read after the update, so the event carries
                                // the total including the added unit.
                                AnaRocks.CartEvent(((Activity) mContext).getApplication(), "Add - Item", cartData, dbHelper.getCartTotal(), "", "", 0, cartData.getIsCombo());
                                AnaFire.addToCart(
                                        new EventBusAddToProduct(cartData.getProductId(), cartData.getProductName(), cartData.getCategoryName(), cartData.getBasePrice(), cartData.getQuantity())
                                        , "cart_page");
                            }
                            // Rebinds every row, which also refreshes the captured cartData and
                            // stock for the new state.
                            notifyDataSetChanged();
                        }
                    } else {
                        GlobalFunctions.snackMsg(mContext, "No more items in stock", coordinatorLayout);
                    }
                } else {
                    PopupDialogs.noInternetPopup(mContext);
                }
            }
        });

        // Same 500 ms debounce as the plus button.
        viewHolder.tvReduceQuantity.setOnClickListener(new DebouncedOnClickListener(500L) {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                if (GlobalFunctions.isNetworkAvailable(((Activity) mContext))) {
                    float totalBeforeReducing = cartData.getTotal();
                    float totalAfterReducing = totalBeforeReducing / cartData.getQuantity();
                    float discountBeforeRemoving = cartData.getDiscount();
                    float discountAfterRemoving = discountBeforeRemoving / cartData.getQuantity();
                    // Per-unit price before discount, computed as on bind, e.g. base 90, discount
                    // 30, quantity 3 gives 100.
                    float basePriceDisc = cartData.getBasePrice() + (cartData.getDiscount() / cartData.getQuantity());
                    viewHolder.tvPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(cartData.getBasePrice()));
                    viewHolder.tvDiscountPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(basePriceDisc));
                    if (cartData.getQuantity() > 0) {
                        if (callback != null) {
                            // Combo children always go through the confirm dialog with
                            // toDeleteProduct false; other items are deleted when the quantity
                            // would reach zero, e.g. quantity 1, and otherwise lose one unit.
                            if (cartData.isComboChild()) {
                                deleteItemPopup(cartData, false, "Cart_ComboModal_DontRemove");
                            } else {
                                if (cartData.getQuantity() - 1 == 0) {
                                    deleteItem(cartData);
                                } else {
                                    decreaseItemQuantity(cartData);
                                }
                            }
                        }
                        notifyDataSetChanged();
                    } else {
                        // Quantity zero or below: the item is removed from storage and from the
                        // list without a dialog or a network check inside deleteItem.
                        if (callback != null) {
                            dbHelper.deleteItemFromCart(cartData.getProductId());
                            callback.removeProduct(cartData.getProductId(), cartData.getQuantity());

                            AnaRocks.CartEvent(((Activity) mContext).getApplication(), "Remove - Item", cartData, dbHelper.getCartTotal(), "", "", 0, cartData.getIsCombo());
                            AnaFire.removeFromCart(new EventBusAddToProduct(cartData.getProductId(), cartData.getProductName(), cartData.getCategoryName(), cartData.getBasePrice(), cartData.getQuantity()));
                        }

                        productList.remove(cartData);
                        notifyDataSetChanged();
                    }
                    notifyDataSetChanged();
                } else {
                    PopupDialogs.noInternetPopup(mContext);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return (productList != null) ? productList.size() : 0;
    }


    /**
     * Builds a full-width dialog anchored at the bottom with a transparent background. The title
     * and message are generic only when the whole line of a non-combo item is being removed;
     * otherwise they come from the item's combo messages. eventName is logged only when a combo
     * child's user picks "Don't remove". The OK button deletes the line when toDeleteProduct is
     * true or one unit is left, e.g. quantity 1, and otherwise removes one unit.
     */
    private void deleteItemPopup(final CartData cartData, final boolean toDeleteProduct, final String eventName) {
        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.setCancelable(true);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.alert_message_generic_cart);
        popupDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        TextView tvTitle = popupDialog.findViewById(R.id.tvTitle);
        TextView tvOk = popupDialog.findViewById(R.id.tvOK);
        TextView tvCancel = popupDialog.findViewById(R.id.tvCancel);
        ImageView ivClose = popupDialog.findViewById(R.id.ivClose);
        GlobalFunctions.viewVisible(tvCancel);
        tvOk.setText("Remove");
        tvCancel.setText("Don't remove");
        ThemeUtils.setViewDrawable(mContext, tvOk, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector);

        //dynamic sub_title message
        TextView tvMsg = popupDialog.findViewById(R.id.tvMsg);
        if (toDeleteProduct && !cartData.isComboChild()) {
            tvTitle.setText("Are You Sure?");
            tvMsg.setText("Do you want to remove this item from the cart?");
        } else {
            tvTitle.setText(String.valueOf(cartData.getComboPopMessages().getTitle()));
            tvMsg.setText(String.valueOf(cartData.getComboPopMessages().getDescription()));
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cartData.isComboChild()) {
                    AnaRocks.CartEvent(((Activity) mContext).getApplication(), eventName, cartData, dbHelper.getCartTotal(), "", "", 0, cartData.getIsCombo());
                }
                popupDialog.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (toDeleteProduct || cartData.getQuantity() - 1 == 0) {
                    deleteItem(cartData);
                } else {
                    decreaseItemQuantity(cartData);
                }
                // update UI states -> ok click || DELETE COMBO
                if (cartData.isComboChild() && GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
                    ((UpdateProductInterface.UpdateUI) mContext).updateUi(productList.size(), cartData.getComboPopMessages().getAlert_message());
                }
                popupDialog.dismiss();
            }
        });
        // Any exception from show is printed instead of thrown, so a failed show leaves the
        // adapter running with no dialog.
        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a network connection; without one it only shows the no-internet popup and leaves
     * storage and the list unchanged. The item is deleted from storage by product id before the
     * callback and analytics run, so the cart total sent to AnaRocks already excludes it, and then
     * it is removed from productList by List.remove(Object).
     */
    private void deleteItem(CartData cartData) {
        if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
            float totalBeforeRemoving = Float.valueOf(dbHelper.getCartTotal());
            dbHelper.deleteItemFromCart(cartData.getProductId());
            if (callback != null) {
                callback.removeProduct(cartData.getProductId(), cartData.getQuantity());

                AnaRocks.CartEvent(((Activity) mContext).getApplication(), "Remove - Item", cartData, dbHelper.getCartTotal(), "", "", 0, cartData.getIsCombo());
                AnaFire.removeFromCart(new EventBusAddToProduct(cartData.getProductId(), cartData.getProductName(), cartData.getCategoryName(), cartData.getBasePrice(), cartData.getQuantity()));
            }

            productList.remove(cartData);
            notifyDataSetChanged();
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    /**
     * Scales total and discount by (quantity - 1) / quantity before lowering the quantity, e.g.
     * total 400, discount 40, quantity 4 gives 300 and 30 at quantity 3. Callers only use it when
     * the quantity is above 1, so the quantity never reaches zero here. The callback gets the
     * "remove" action and position 0 rather than the row position.
     */
    private void decreaseItemQuantity(CartData cartData) {
        if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
            cartData.setTotal(cartData.getTotal() / cartData.getQuantity() * (cartData.getQuantity() - 1));
            cartData.setDiscount(cartData.getDiscount() / cartData.getQuantity() * (cartData.getQuantity() - 1));
            cartData.setQuantity(cartData.getQuantity() - 1);
            dbHelper.updateCartItem(cartData);
            if (callback != null) {
                callback.updateQuantity(cartData.getProductId(), cartData.getQuantity(), "remove", "", 0);

                AnaRocks.CartEvent(((Activity) mContext).getApplication(), "Remove - Item", cartData, dbHelper.getCartTotal(), "", "", 0, cartData.getIsCombo());
                AnaFire.removeFromCart(new EventBusAddToProduct(cartData.getProductId(), cartData.getProductName(), cartData.getCategoryName(), cartData.getBasePrice(), cartData.getQuantity()));

            }

            notifyDataSetChanged();
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }
}
