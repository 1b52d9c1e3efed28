/*
 * Binds a layout with no expressions. It maps the root LinearLayout and six id-bearing views into
 * a seven-slot array and passes six of them to the ActivitySearchBinding constructor. Its
 * dirty-flag cycle only requests a rebind, and that rebind clears the flag without touching any
 * view.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvirex.dutyfreeshopping.R;

/**
 * No variables; the views are found by id.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_search_content, 1);
        sViewsWithIds.put(R.id.tv_search_cancel, 2);
        sViewsWithIds.put(R.id.sv_search_record, 3);
        sViewsWithIds.put(R.id.rv_search_hot, 4);
        sViewsWithIds.put(R.id.rv_search_history, 5);
        sViewsWithIds.put(R.id.rv_search_list, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 sizes the bindings array: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order: slot 5 feeds the second argument and slot 4 the third.
        // Any edit to the id map must keep these casts in step.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            , (ScrollView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is requested from the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing else is tracked, and executeBindings resets it to
            // 0.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones. The constructor's invalidateAll narrows it to 0x1 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
