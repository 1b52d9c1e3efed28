/*
 * Fills the product page from a Product. The constructor pulls nine views into numbered slots, and
 * both setBean and invalidateAll set a dirty flag and schedule executeBindings. That pass reads
 * the name, brand, product info and prices from the bean, prefixes the dollar and RMB amounts with
 * their signs, and hands the two price fields to the discount adapters. The flags are swapped out
 * under the object's lock, so a change made during a pass waits for the next pass.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt;
import com.norvirex.dutyfreeshopping.repository.model.Product;

/**
 * Binds the bean (variable 1) into slots 1 to 7; tvCollect (slot 8) is found by id.
 */
public class ActivityProductBindingImpl extends ActivityProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_collect has an id, so it goes into slot 8 of the nine-slot array. Slots 0 to 7 come
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.tv_collect, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ActivityProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 goes to the superclass, which exposes it as tvCollect. This class keeps slots 0
        // to 7 for its expressions.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The first pass runs with a null bean, so every setter gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops a pending 0x1. This does no harm, because 0x2
            // alone passes the 0x3 test below.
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
        // Only id 1, the bean, is handled. Any other id returns false.
        if (1 == variableId) {
            setBean((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable Product bean) {
        this.mBean = bean;
        // OR keeps a pending 0x2 set, so a full rebind is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // A setBean that runs during this pass sets its flag again after the clear, and so
            // gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product bean = mBean;
        String title = null;
        String brand = null;
        String info = null;
        String dollar = null;
        String price = null;
        String rmb = null;
        String priceRMB = null;
        // True after a bean change, after invalidateAll, and for the all-ones starting value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                title = bean.getProductName();
                brand = bean.getBrandName();
                info = bean.getProductInfo();
                // A getDollar of 30 gives "$30". A null bean leaves dollar and rmb null rather
                // than a bare sign.
                dollar = "$" + bean.getDollar();
                price = bean.getPrice();
                rmb = "¥" + bean.getRmb();
                priceRMB = bean.getPriceRMB();
            }
            // The slots follow the layout, not this call order: slot 7 takes the info text, and
            // slots 3 to 6 take the prices.
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView2, brand);
            TextViewBindingAdapter.setText(this.mboundView7, info);
            TextViewBindingAdapter.setText(this.mboundView3, dollar);
            DataBindAdaptersKt.discountDollar(this.mboundView4, price);
            TextViewBindingAdapter.setText(this.mboundView5, rmb);
            DataBindAdaptersKt.discountRMB(this.mboundView6, priceRMB);
        }
    }
    // dirty flags: 0x1 bean, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
