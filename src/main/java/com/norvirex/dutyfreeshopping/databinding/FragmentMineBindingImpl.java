/*
 * Binds a layout whose second slot holds two included child bindings, login and mine, along with a
 * setting view. The parent's own dirty flag guards no expressions, so most of its work is
 * forwarding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to both includes, so the children refresh and observe along with the parent. The view
 * model is stored, but the binding pass never reads it.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.ui.fragment.mine.LazyMineViewModel;

/**
 * Slot 1 holds the login (2) and mine (3) includes; setting is slot 4. viewModel is not bound in
 * the layout.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the bindings array. Index 1 is the parent view of the two includes,
        // and their bindings land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"layout_logout", "layout_mine"},
            new int[] {2, 3},
            new int[] {R.layout.layout_logout, R.layout.layout_mine});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the inner LinearLayout, 2 and 3 the include bindings, and 4
        // the setting view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include bindings arrive already built from slots 2 and 3, so login and mine are
        // non-null by the time invalidateAll runs below.
        super(bindingComponent, root, 0
            , (LayoutLogoutBinding) bindings[2]
            , (LayoutMineBinding) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated before requestRebind, so the pass that follows has work for
        // them as well.
        login.invalidateAll();
        mine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending when either include is, even when its own flag is 0.
        if (login.hasPendingBindings()) {
            return true;
        }
        if (mine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (5 == variableId) {
            setViewModel((LazyMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LazyMineViewModel viewModel) {
        // Stores the model only. No dirty bit is set and no rebind is requested, because
        // executeBindings never reads it.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as the parent, so anything they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        login.setLifecycleOwner(lifecycleOwner);
        mine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The parent flag is cleared first. Then each include runs its own pending bindings,
            // login before mine.
            mDirtyFlags = 0;
        }
        executeBindingsOn(login);
        executeBindingsOn(mine);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
