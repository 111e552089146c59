/*
 * Binds each view field of a BlockChildViewHolder to the view with the matching id inside a given
 * root view, and clears those fields again on request. The constructor looks up every id under
 * source, casts the view to the field's type and stores it straight into the holder. unbind then
 * nulls the same fields so the holder no longer points at those views. The ids and field names are
 * the same, and in the same order, as the required bindings of ProductsViewHolder. The allowed
 * order of calls is construct, then unbind at most once; a second unbind throws.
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

/**
 * Keeps the holder it filled so that unbind can clear that same object later, and implements
 * Butter Knife's Unbinder so callers can release it through that interface.
 */
public class BlockChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it to null; that null is what
   * makes any later unbind call fail.
   */
  private BlockChildViewHolder target;

  /**
   * Marked for the main thread because it reads from the view tree. Every lookup is required: if
   * source lacks any of the ids, or the view found is not of the requested class, Butter Knife's
   * helper throws. The holder is then left partly filled, with the earlier fields set and the
   * later ones untouched.
   */
  @UiThread
  public BlockChildViewHolder_ViewBinding(BlockChildViewHolder target, View source) {
    this.target = target;

    // The quoted description is used only in the error message, where it names the field whose
    // view was missing or of the wrong class, so it should be kept in step with the field name if
    // either one changes.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.ivEllipses = Utils.findRequiredViewAsType(source, R.id.ivEllipses, "field 'ivEllipses'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductUsp = Utils.findRequiredViewAsType(source, R.id.tvProductUsp, "field 'tvProductUsp'", TextView.class);
    // llPrice is requested as a RelativeLayout, so the layout must declare that id as a
    // RelativeLayout or a subclass of it, or the cast fails.
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", RelativeLayout.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.llWeight, "field 'llWeight'", LinearLayout.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
    target.tvDiscountPercentage = Utils.findRequiredViewAsType(source, R.id.tvDiscountPercentage, "field 'tvDiscountPercentage'", TextView.class);
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rbRating, "field 'rbRating'", RatingBar.class);
    target.tvOutOfStock = Utils.findRequiredViewAsType(source, R.id.tvOutOfStock, "field 'tvOutOfStock'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tvNotify, "field 'tvNotify'", TextView.class);
    target.llQuantity = Utils.findRequiredViewAsType(source, R.id.llQuantity, "field 'llQuantity'", LinearLayout.class);
    // Both quantity controls are requested as ImageView; a plain TextView under either id would
    // fail the cast and throw.
    target.tvIncreaseQuantity = Utils.findRequiredViewAsType(source, R.id.tvIncreaseQuantity, "field 'tvIncreaseQuantity'", ImageView.class);
    target.tvReduceQuantity = Utils.findRequiredViewAsType(source, R.id.tvReduceQuantity, "field 'tvReduceQuantity'", ImageView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvFavorites = Utils.findRequiredViewAsType(source, R.id.tvFavorites, "field 'tvFavorites'", TextView.class);
    target.tvGrossTitle = Utils.findRequiredViewAsType(source, R.id.tvGrossTitle, "field 'tvGrossTitle'", TextView.class);
    target.tvGross = Utils.findRequiredViewAsType(source, R.id.tvGross, "field 'tvGross'", TextView.class);
    // The divider is bound as a plain View, so no cast is done and any view class under vDivider
    // is accepted.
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
    target.rvFBT = Utils.findRequiredViewAsType(source, R.id.rvFBT, "field 'rvFBT'", RecyclerView.class);
    target.fbtCloseIcon = Utils.findRequiredViewAsType(source, R.id.fbtCloseIcon, "field 'fbtCloseIcon'", ImageView.class);
    target.fbtTitle = Utils.findRequiredViewAsType(source, R.id.fbtTitle, "field 'fbtTitle'", TextView.class);
    target.arIndicatorFBT = Utils.findRequiredViewAsType(source, R.id.arIndicatorFBT, "field 'arIndicatorFBT'", ARIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is nulled. The
    // first call therefore succeeds, and any later call finds null and throws
    // IllegalStateException.
    BlockChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled here, one for one. A binding added above
    // without its matching line here would leave that view referenced after unbind.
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
  }
}
