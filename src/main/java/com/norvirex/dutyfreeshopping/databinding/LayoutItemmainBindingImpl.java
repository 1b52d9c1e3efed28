/*
 * Renders a Product into one item slot. The constructor maps the seven layout slots onto the root,
 * a private image view and the five public text views, then invalidates everything so that a first
 * pass runs. setProduct (variable id 4) records the product, raises bit 0x1 and schedules a
 * rebind. executeBindings takes and resets the bits under the lock and, when bit 0x1 or 0x2 was
 * set, derives six values from the product and hands them to the views. Changes inside a Product
 * are not observed.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt;
import com.norvirex.dutyfreeshopping.repository.model.Product;

import java.util.List;

/**
 * Binds the product (variable 4) into slots 1 to 6.
 */
public class LayoutItemmainBindingImpl extends LayoutItemmainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public LayoutItemmainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemmainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order: the
        // title sits in slot 2, the dollar pair in slots 3 and 4, and the yuan pair in 5 and 6.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.itemMainDollor.setTag(null);
        this.itemMainDollorD.setTag(null);
        this.itemMainRmb.setTag(null);
        this.itemMainRmbD.setTag(null);
        this.itemMainTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the invalidate-all bit; since executeBindings tests
            // the combined mask 0x3, no refresh is lost.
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
        // Only variable 4 is accepted; any other id is reported back as not set.
        if (4 == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product product) {
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // There is no equality check, so handing over the same product again still notifies
        // property 4 and rebinds.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = mProduct;
        String image = null;
        String title = null;
        String dollar = null;
        String price = null;
        String rmb = null;
        String priceRMB = null;
        // For example, after setProduct the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views
        // are written; with the flags at 0, a pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                List<String> images = product.getImages();
                // Only the first image is shown; an empty list yields null from getFromList, the
                // same as a null list.
                image = images != null ? getFromList(images, 0) : null;
                title = product.getProductName();
                dollar = "$" + product.getDollar();
                price = product.getPrice();
                rmb = "¥" + product.getRmb();
                priceRMB = product.getPriceRMB();
            }
            // Also reached with a null product: each view is then handed null and the text views
            // go blank.
            DataBindAdaptersKt.setImageUrl(this.mboundView1, image);
            TextViewBindingAdapter.setText(this.itemMainTitle, title);
            TextViewBindingAdapter.setText(this.itemMainDollor, dollar);
            DataBindAdaptersKt.discountDollar(this.itemMainDollorD, price);
            TextViewBindingAdapter.setText(this.itemMainRmb, rmb);
            DataBindAdaptersKt.discountRMB(this.itemMainRmbD, priceRMB);
        }
    }
    // dirty flags: 0x1 product, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
