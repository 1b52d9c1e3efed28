/*
 * Binds item_posterdynamic by loading a Poster's url into its ImageView through the project's
 * setImageUrl adapter. setBean sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a
 * rebind. executeBindings takes and clears the bits under the lock, and if either bit is set it
 * reads the url and hands it to the adapter. There are two slots, the root FrameLayout and the
 * image.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt;
import com.norvirex.dutyfreeshopping.repository.model.Poster;

/**
 * Binds the bean (variable 1) url into the image in slot 1.
 */
public class ItemPosterdynamicBindingImpl extends ItemPosterdynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ItemPosterdynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the array for the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPosterdynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces a pending bean bit, yet the image is still reloaded because the
            // pass masks both bits together.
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
            setBean((Poster) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable Poster bean) {
        // The bean is stored before the bit is set, so the pass that follows reads the new value.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change on property id 1, matching setVariable.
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
            // Copy-and-clear under the lock: a setBean during the pass sets a new bit for the next
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Poster bean = mBean;
        String url = null;
        // Example: a new instance has 0x2, and setBean ORs in 0x1, giving 0x3. 0x3 & 0x3 is
        // non-zero, so setImageUrl runs once for both bits, and the flags are back at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                url = bean.getUrl();
            }
            // Called with null when the bean is null. How a null url is shown is up to
            // setImageUrl.
            DataBindAdaptersKt.setImageUrl(this.mboundView1, url);
        }
    }
    // dirty flags: 0x1 bean, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
