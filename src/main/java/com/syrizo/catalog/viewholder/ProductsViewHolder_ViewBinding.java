/*
 * Connects each view field of a ProductsViewHolder to the matching child view of an item layout,
 * and later clears those references. The constructor looks up every id under the given source view
 * through ButterKnife's Utils helpers and assigns each result directly into the holder's fields,
 * so those fields cannot be private. unbind reverses exactly that set of assignments and can run
 * only once. Between the two calls, the binding keeps the holder in its own target field. The
 * constructor is annotated to run on the UI thread.
 */
package com.syrizo.catalog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.arindicatorview.ARIndicatorView;
import com.syrizo.R;
import com.tzanou.PercentVisibleLayout.PercentVisibleLayout;

public class ProductsViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled in. It stays set until unbind, which sets it to
   * null and then treats null as the sign that the bindings were already cleared.
   */
  private ProductsViewHolder target;

  @UiThread
  public ProductsViewHolder_ViewBinding(ProductsViewHolder target, View source) {
    // The holder is stored first so that unbind can reach it again. Every lookup below searches
    // within source by id and writes into target.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // not under source or the view found is not of the given class. Because the lookups run in
    // order, a failure leaves the fields above it already assigned and the rest unset.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.ivEllipses = Utils.findRequiredViewAsType(source, R.id.ivEllipses, "field 'ivEllipses'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductUsp = Utils.findRequiredViewAsType(source, R.id.tvProductUsp, "field 'tvProductUsp'", TextView.class);
    // llPrice must resolve to a RelativeLayout and llWeight to a LinearLayout. If the layout's
    // widget type changes for either one and the field type does not, the cast fails at bind time.
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", RelativeLayout.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.llWeight, "field 'llWeight'", LinearLayout.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
    target.tvDiscountPercentage = Utils.findRequiredViewAsType(source, R.id.tvDiscountPercentage, "field 'tvDiscountPercentage'", TextView.class);
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rbRating, "field 'rbRating'", RatingBar.class);
    target.tvOutOfStock = Utils.findRequiredViewAsType(source, R.id.tvOutOfStock, "field 'tvOutOfStock'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tvNotify, "field 'tvNotify'", TextView.class);
    target.llQuantity = Utils.findRequiredViewAsType(source, R.id.llQuantity, "field 'llQuantity'", LinearLayout.class);
    // Both of these are bound as ImageView, so the layout must place an ImageView, or a subclass
    // of it, at these two ids.
    target.tvIncreaseQuantity = Utils.findRequiredViewAsType(source, R.id.tvIncreaseQuantity, "field 'tvIncreaseQuantity'", ImageView.class);
    target.tvReduceQuantity = Utils.findRequiredViewAsType(source, R.id.tvReduceQuantity, "field 'tvReduceQuantity'", ImageView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvFavorites = Utils.findRequiredViewAsType(source, R.id.tvFavorites, "field 'tvFavorites'", TextView.class);
    target.tvGrossTitle = Utils.findRequiredViewAsType(source, R.id.tvGrossTitle, "field 'tvGrossTitle'", TextView.class);
    target.tvGross = Utils.findRequiredViewAsType(source, R.id.tvGross, "field 'tvGross'", TextView.class);
    // findRequiredView checks only that the id exists and returns a plain View with no cast, so
    // any widget type is accepted here.
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
    target.tvNetTitle = Utils.findRequiredViewAsType(source, R.id.tvNetTitle, "field 'tvNetTitle'", TextView.class);
    target.tvNetWt = Utils.findRequiredViewAsType(source, R.id.tvNetWt, "field 'tvNetWt'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvAddtoCart = Utils.findRequiredViewAsType(source, R.id.tvAddtoCart, "field 'tvAddtoCart'", TextView.class);
    target.tvWeightInfo = Utils.findRequiredViewAsType(source, R.id.tvWeightInfo, "field 'tvWeightInfo'", TextView.class);
    target.tvRsSymbol2 = Utils.findRequiredViewAsType(source, R.id.tvRsSymbol2, "field 'tvRsSymbol2'", TextView.class);
    target.tvMRP = Utils.findRequiredViewAsType(source, R.id.tvMRP, "field 'tvMRP'", TextView.class);
    target.tvMRP2 = Utils.findRequiredViewAsType(source, R.id.tvMRP2, "field 'tvMRP2'", TextView.class);
    target.rlNotify = Utils.findRequiredViewAsType(source, R.id.rlNotify, "field 'rlNotify'", RelativeLayout.class);
    target.rlNotified = Utils.findRequiredViewAsType(source, R.id.rlNotified, "field 'rlNotified'", RelativeLayout.class);
    target.tvAvailability = Utils.findRequiredViewAsType(source, R.id.tvAvailability, "field 'tvAvailability'", TextView.class);
    target.ivScooterIcon = Utils.findRequiredViewAsType(source, R.id.ivScooterIcon, "field 'ivScooterIcon'", ImageView.class);
    target.rlAvailabilityMsgBlock = Utils.findRequiredViewAsType(source, R.id.rlAvailabilityMsgBlock, "field 'rlAvailabilityMsgBlock'", RelativeLayout.class);
    target.rlAvailabilityBlock = Utils.findRequiredViewAsType(source, R.id.rlAvailabilityBlock, "field 'rlAvailabilityBlock'", RelativeLayout.class);
    target.tvSlotCustomMessage = Utils.findRequiredViewAsType(source, R.id.tvSlotCustomMessage, "field 'tvSlotCustomMessage'", TextView.class);
    target.rlYoutubePlayer = Utils.findRequiredViewAsType(source, R.id.rlYoutubePlayer, "field 'rlYoutubePlayer'", RelativeLayout.class);
    target.howToCookLayout = Utils.findRequiredViewAsType(source, R.id.howToCookLayout, "field 'howToCookLayout'", LinearLayout.class);
    target.tvHowToCook = Utils.findRequiredViewAsType(source, R.id.tvHowToCook, "field 'tvHowToCook'", TextView.class);
    target.ivEGInfoIcon = Utils.findRequiredViewAsType(source, R.id.ivEGInfoIcon, "field 'ivEGInfoIcon'", ImageView.class);
    target.llDottedBack = Utils.findRequiredViewAsType(source, R.id.llDottedBack, "field 'llDottedBack'", LinearLayout.class);
    target.llFBT = Utils.findRequiredViewAsType(source, R.id.llFBT, "field 'llFBT'", LinearLayout.class);
    // This is bound only as a RecyclerView. Nothing here sets its adapter or layout manager.
    target.rvFBT = Utils.findRequiredViewAsType(source, R.id.rvFBT, "field 'rvFBT'", RecyclerView.class);
    target.fbtCloseIcon = Utils.findRequiredViewAsType(source, R.id.fbtCloseIcon, "field 'fbtCloseIcon'", ImageView.class);
    target.fbtTitle = Utils.findRequiredViewAsType(source, R.id.fbtTitle, "field 'fbtTitle'", TextView.class);
    target.arIndicatorFBT = Utils.findRequiredViewAsType(source, R.id.arIndicatorFBT, "field 'arIndicatorFBT'", ARIndicatorView.class);
    // From here on the lookups are optional. findOptionalViewAsType returns null instead of
    // throwing when the id is missing, so these four fields may be null and their users must
    // check. A view that is present but of the wrong type still throws.
    target.ivPlayIcon = Utils.findOptionalViewAsType(source, R.id.ivPlayIcon, "field 'ivPlayIcon'", ImageView.class);
    target.rlNotifyLayout = Utils.findOptionalViewAsType(source, R.id.rlNotifyLayout, "field 'rlNotifyLayout'", RelativeLayout.class);
    target.percentVisibleLayout = Utils.findOptionalViewAsType(source, R.id.percentVisibleLayout, "field 'percentVisibleLayout'", PercentVisibleLayout.class);
    target.ll_catalog_parent_layout = Utils.findOptionalViewAsType(source, R.id.ll_catalog_parent_layout, "field 'll_catalog_parent_layout'", LinearLayout.class);
  }

  /**
   * This can run once per binding. A second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductsViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fields are. Any later call is then rejected
    // even though the local copy is still used below.
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the holder must not touch
    // these views after unbinding.
    target.cardView = null;
    target.ivProductImage = null;
    target.ivEllipses = null;
    target.tvProductName = null;
    target.tvProductUsp = null;
    target.llPrice = null;
    target.llWeight = null;
    target.tvProductPrice = null;
    target.tvDiscountPrice = null;
    target.tvDiscountPercentage = null;
    target.rbRating = null;
    target.tvOutOfStock = null;
    target.tvNotify = null;
    target.llQuantity = null;
    target.tvIncreaseQuantity = null;
    target.tvReduceQuantity = null;
    target.tvQuantity = null;
    target.tvFavorites = null;
    target.tvGrossTitle = null;
    target.tvGross = null;
    target.vDivider = null;
    target.tvNetTitle = null;
    target.tvNetWt = null;
    target.tvInfo = null;
    target.tvAddtoCart = null;
    target.tvWeightInfo = null;
    target.tvRsSymbol2 = null;
    target.tvMRP = null;
    target.tvMRP2 = null;
    target.rlNotify = null;
    target.rlNotified = null;
    target.tvAvailability = null;
    target.ivScooterIcon = null;
    target.rlAvailabilityMsgBlock = null;
    target.rlAvailabilityBlock = null;
    target.tvSlotCustomMessage = null;
    target.rlYoutubePlayer = null;
    target.howToCookLayout = null;
    target.tvHowToCook = null;
    target.ivEGInfoIcon = null;
    target.llDottedBack = null;
    target.llFBT = null;
    target.rvFBT = null;
    target.fbtCloseIcon = null;
    target.fbtTitle = null;
    target.arIndicatorFBT = null;
    // The optional fields are set to null the same way, whether or not their views were found.
    target.ivPlayIcon = null;
    target.rlNotifyLayout = null;
    target.percentVisibleLayout = null;
    target.ll_catalog_parent_layout = null;
  }
}
