/*
 * Concrete binding for fragment_brand. mapBindings fills a six-slot array from the id table, with
 * slot 0 being the root LinearLayout, and the private constructor passes slots 1 to 5 to the
 * parent. The view model arrives through setVariable (id 5) or setViewModel, which stores it.
 * executeBindings has no expressions to evaluate and only resets mDirtyFlags. invalidateAll sets
 * bit 0x2 and requests a rebind, so hasPendingBindings is true from then until the next
 * executeBindings.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.ui.fragment.brand.LazyBrandViewModel;
import com.norvirex.dutyfreeshopping.view.LetterListView;

public class FragmentBrandBindingImpl extends FragmentBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_fl, 1);
        sViewsWithIds.put(R.id.search_locate_content_et, 2);
        sViewsWithIds.put(R.id.base_recycler_view, 3);
        sViewsWithIds.put(R.id.total_city_letters_lv, 4);
        sViewsWithIds.put(R.id.no_search_result_tv, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 marks everything dirty, so a bind pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers: slot 3 is the
        // RecyclerView, 5 the no-result text, 2 the search text, 1 the toolbar and 4 the letter
        // list.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[1]
            , (LetterListView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((LazyBrandViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LazyBrandViewModel ViewModel) {
        // Stores the reference that getViewModel returns.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since the layout evaluates nothing.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever accepted.
        return false;
    }

}
