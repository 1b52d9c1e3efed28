/*
 * Binds item_brand by copying a City's key and name into two TextViews. setBean stores the bean,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags under the lock, then rewrites both texts if either bit is set. There
 * are three slots: the root, cityKeyTv in slot 1, and the name view in slot 2.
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

import com.norvirex.dutyfreeshopping.repository.model.City;

/**
 * Binds the bean (variable 1): key into cityKeyTv, name into slot 2.
 */
public class ItemBrandBindingImpl extends ItemBrandBinding {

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
    private final TextView mboundView2;

    public ItemBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root, cityKeyTv and the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.cityKeyTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces a pending 0x1 bit, but the next pass still rewrites both texts
            // because executeBindings tests both bits with one mask.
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
        // Id 1 is the only variable. Any other id returns false.
        if (1 == variableId) {
            setBean((City) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable City bean) {
        // The field is written before the flag is set, so the pass that reads mBean after clearing
        // the flags sees the new bean.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change on property id 1, the same id setVariable accepts.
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
            // Copying and resetting in one locked step means a setBean arriving during the pass
            // sets a fresh bit and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        City bean = mBean;
        String key = null;
        String name = null;
        // Example: the constructor leaves 0x2, and a setBean makes it 0x3. 0x3 & 0x3 is non-zero,
        // so both texts are set. Afterwards the flags are 0 and no text changes until the next
        // setBean or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, key and name stay null, so both TextViews are handed null and
            // shown blank.
            if (bean != null) {
                key = bean.getKey();
                name = bean.getName();
            }
            TextViewBindingAdapter.setText(this.cityKeyTv, key);
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }
    // dirty flags: 0x1 bean, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
