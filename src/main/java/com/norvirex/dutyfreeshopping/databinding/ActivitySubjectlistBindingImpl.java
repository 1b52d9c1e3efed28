/*
 * Concrete binding for activity_subjectlist that looks up the layout's views by id and hands them
 * to the abstract parent. The static table maps each view id to a slot in an eight-element array
 * filled by mapBindings, and slot 0 is the root RelativeLayout. The layout declares no variables
 * or expressions, so the dirty-flag cycle is trivial. invalidateAll sets one bit and requests a
 * rebind, executeBindings just clears it, and setVariable accepts any id without storing anything.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.base.view.EmptyView;
import com.norvirex.dutyfreeshopping.base.view.RefreshLayout;

public class ActivitySubjectlistBindingImpl extends ActivitySubjectlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 here must match the casts in the private constructor; a mismatch would hand
        // a view of the wrong type to a cast and fail at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.headback, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(androidx.legacy.v4.R.id.bottom, 4);
        sViewsWithIds.put(R.id.base_refresh_layout, 5);
        sViewsWithIds.put(R.id.base_empty_view, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubjectlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at index 0 plus the seven ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyView) bindings[6]
            , (RefreshLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's binding tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, which has nothing to evaluate and only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reports any variable id as set; nothing is kept.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a pass only resets the flags under the same lock used
            // by invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
