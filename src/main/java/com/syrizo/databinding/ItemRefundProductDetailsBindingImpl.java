/*
 * Fills tvProduct with the product's quantity, the text " X " and the product's name whenever the
 * product is set or all bindings are invalidated. The setter and invalidateAll mark bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits, and recomputes the text only when bit 0 or bit 1 is set.
 */
package com.syrizo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRefundProductDetailsBindingImpl extends ItemRefundProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRefundProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: the root LinearLayout at index 0 and tvProduct at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRefundProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProduct.setTag(null);
        setRootTag(root);
        // Forces a first pass so the text is set even if setProduct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, leaving only bit 1. A pending bit 0 is dropped, but
                // the 0x3 mask still recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the product variable
        if (5 == variableId) {
            // A value that is not a Product fails the cast with a ClassCastException; any other id
            // returns false.
            setProduct((com.syrizo.orderTracking.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.syrizo.orderTracking.model.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Sets bit 0 under the same lock executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified on the product id, 5, before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a set arriving during this pass
        // leaves a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrizo.orderTracking.model.Product product = mProduct;
        java.lang.String productProductName = null;
        long productQuantity = 0;
        java.lang.String productQuantityTvProductAndJavaLangStringX = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product the quantity stays 0 and the name stays null, so the text
                // becomes "0 X null" by Java string concatenation. A quantity of 2 with the name
                // Rice gives "2 X Rice".
                if (product != null) {
                    // read product.productName
                    productProductName = product.getProductName();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                }


                // read (product.quantity) + (" X ")
                productQuantityTvProductAndJavaLangStringX = (productQuantity) + (" X ");


                // read ((product.quantity) + (" X ")) + (product.productName)
                productQuantityTvProductAndJavaLangStringX = productQuantityTvProductAndJavaLangStringX + productProductName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written once per pass, and only when bit 0 or bit 1 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, productQuantityTvProductAndJavaLangStringX);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
