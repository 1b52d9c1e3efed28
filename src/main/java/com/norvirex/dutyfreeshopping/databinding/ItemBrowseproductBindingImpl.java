/*
 * Binds one Product to a product row. setBean or setVariable stores the product and marks it
 * dirty. A later rebind pass in executeBindings reads the product's prices, name, first image and
 * selection state and writes them into the row's views. Two dirty bits share one long guarded by
 * this object's lock: 0x1 for a new bean and 0x2 for a full invalidation. Each pass snapshots and
 * clears the bits before reading mBean. The constructor clears view tags and calls invalidateAll,
 * so a first pass runs even if no bean is ever set.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt;
import com.norvirex.dutyfreeshopping.repository.model.Product;

import java.util.List;

public class ItemBrowseproductBindingImpl extends ItemBrowseproductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that are exposed as fields but have no binding expression get fixed slots in the
        // bindings array by resource id, slots 8 to 11, after the bound views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 8);
        sViewsWithIds.put(R.id.right, 9);
        sViewsWithIds.put(2131230849, 10);
        sViewsWithIds.put(2131231144, 11);
    }

    public ItemBrowseproductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns a 12-entry array indexed by
        // these slot numbers and by the binding tags on bound views; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBrowseproductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters, and a slot holding
        // another view type fails here with ClassCastException. The 0 means no observable fields
        // are tracked, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find the bound views turns them back into
        // plain views; only the root keeps a tag, which setRootTag points back at this binding.
        this.checkBox.setTag(null);
        this.dollar.setTag(null);
        this.dollarD.setTag(null);
        this.imageview.setTag(null);
        this.item.setTag(null);
        this.rmb.setTag(null);
        this.rmbD.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if setBean is never called.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the full-invalidate bit 0x2, which executeBindings treats
     * like a bean change because both fall inside its 0x3 mask, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setBean or invalidateAll call until the next executeBindings pass clears the
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the variable by id. Id 1 is the bean and must be a Product or null, or the
     * cast throws. Any other id is ignored and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, so a pass already under way leaves it for the next pass,
     * notifies observers of property 1, then requests a rebind; the views change only when
     * executeBindings runs.
     */
    @Override
    public void setBean(@Nullable Product Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so no field change can ever call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With bean null every getter is skipped and the locals keep their defaults, so select stays
     * false and the checkbox gets the unchecked drawable.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits in one locked step so a setBean arriving during this pass is
        // handled on the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product bean = mBean;
        java.lang.String priceRMB = null;
        java.lang.String beanImages0 = null;
        java.lang.String rmb = null;
        java.lang.String price = null;
        java.lang.String dollar = null;
        boolean select = false;
        java.lang.String stringBeanRmb = null;
        List<java.lang.String> beanImages = null;
        java.lang.String productName = null;
        Drawable beanIsSelectCheckBoxDrawable = null;
        java.lang.String stringBeanDollar = null;

        // Either bit means the bean may have changed, so every value below is recomputed from it
        // in this one pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.priceRMB
                    priceRMB = bean.getPriceRMB();
                    // read bean.images
                    beanImages = bean.getImages();
                    // read bean.price
                    price = bean.getPrice();
                    // read bean.rmb
                    rmb = bean.getRmb();
                    // read bean.dollar
                    dollar = bean.getDollar();
                    // read bean.isSelect
                    select = bean.isSelect();
                    // read bean.productName
                    productName = bean.getProductName();
                }


                // read "¥" + bean.rmb
                stringBeanRmb = "¥" + rmb;
            if((dirtyFlags & 0x3L) != 0) {
                if(select) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.isSelect ? @drawable/ic_checked : @drawable/ic_uncheck
                beanIsSelectCheckBoxDrawable = AppCompatResources.getDrawable(checkBox.getContext(), select ? R.drawable.ic_checked : R.drawable.ic_uncheck);
                // read "$" + bean.dollar
                stringBeanDollar = "$" + dollar;
                // read bean.images != null
                // read bean.images.get(0)
                beanImages0 = (beanImages != null) ? getFromList(beanImages, 0) : null;
        }

        // All views are written together. For example, a product with isSelect true and rmb "99"
        // gets the checked drawable and "¥99" in rmb. The discount views receive the raw price and
        // priceRMB strings, and DataBindAdaptersKt decides how they show.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.checkBox, beanIsSelectCheckBoxDrawable);
            TextViewBindingAdapter.setText(this.dollar, stringBeanDollar);
            DataBindAdaptersKt.discountDollar(this.dollarD, price);
            // Only the first entry of images is loaded; getFromList returns null for an index past
            // the end, so an empty list passes a null URL.
            DataBindAdaptersKt.setImageUrl(this.imageview, beanImages0);
            TextViewBindingAdapter.setText(this.rmb, stringBeanRmb);
            DataBindAdaptersKt.discountRMB(this.rmbD, priceRMB);
            TextViewBindingAdapter.setText(this.tvTitle, productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isSelect ? @drawable/ic_checked : @drawable/ic_uncheck
        flag 3 (0x8L): bean.isSelect ? @drawable/ic_checked : @drawable/ic_uncheck
    flag mapping end*/
}
