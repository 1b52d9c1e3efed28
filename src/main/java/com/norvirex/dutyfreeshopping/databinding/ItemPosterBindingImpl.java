/*
 * Shows one poster item by loading a Poster bean's url into imageview and switching the check-box
 * image between a checked and an unchecked drawable according to its select flag. setBean sets
 * dirty bit 0x1, and invalidateAll sets 0x2. Either bit makes executeBindings read the bean and
 * update both image views. The dirty bits are shared between callers and the binding pass, and are
 * always read and written under synchronized(this).
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvirex.dutyfreeshopping.R;

public class ItemPosterBindingImpl extends ItemPosterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root item RelativeLayout, 1 is imageview and 2 is
        // checkBox. Neither includes nor id-only views exist, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Binding tags on all three views are cleared once they are captured, then the root is
        // tagged with this binding.
        this.checkBox.setTag(null);
        this.imageview.setTag(null);
        this.item.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass shows the unchecked drawable even if
        // no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1, the bean, is the only variable handled; other ids return false.
        if (1 == variableId) {
            setBean((com.norvirex.dutyfreeshopping.repository.model.Poster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.norvirex.dutyfreeshopping.repository.model.Poster Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told that the bean property changed before the rebind that applies it is
        // requested.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step keeps any change made during this
            // pass for a later pass.
            mDirtyFlags = 0;
        }
        com.norvirex.dutyfreeshopping.repository.model.Poster bean = mBean;
        boolean beanSelect = false;
        java.lang.String beanUrl = null;
        Drawable beanSelectCheckBoxDrawable = null;

        // A new bean (0x1) or a full invalidation (0x2) drives both views. A null bean gives
        // select false and url null, so the check box shows ic_uncheck and setImageUrl receives
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.select
                    beanSelect = bean.isSelect();
                    // read bean.url
                    beanUrl = bean.getUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.select ? @drawable/ic_checked : @drawable/ic_uncheck
                beanSelectCheckBoxDrawable = beanSelect ? 
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.ic_checked) : 
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.ic_uncheck) ;
        }
        // The check-box drawable is loaded through AppCompatResources with the check box's own
        // context, which lets vector drawables resolve on older platform versions. The url goes to
        // the setImageUrl binding adapter in DataBindAdaptersKt.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkBox, beanSelectCheckBoxDrawable);
            com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt.setImageUrl(this.imageview, beanUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.select ? @drawable/ic_checked : @drawable/ic_uncheck
        flag 3 (0x8L): bean.select ? @drawable/ic_checked : @drawable/ic_uncheck
    flag mapping end*/
}
