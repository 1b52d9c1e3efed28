/*
 * Concrete binding for fragment_collectproduct that keeps the bottom bar's visibility in step with
 * CollectViewModel's state. Setting either view model, or a change reported by the observed state
 * field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * the bits under the lock, reads the state, turns it into GONE or VISIBLE and passes that to
 * setVisiable with the list view model. updateRegistration keeps the listener on whichever state
 * field the current CollectViewModel returns.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvirex.dutyfreeshopping.R;

public class FragmentCollectproductBindingImpl extends FragmentCollectproductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the bindings array. Slot 0 is the root LinearLayout and slot 1 the
        // bottom RelativeLayout, neither of which has an entry here; the list, delete button and
        // check box follow, giving the array size of 5 below.
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.check_all, 4);
    }

    /**
     * Bits: 0x1 means the state field changed, 0x2 that collectViewModel was set, 0x4 that
     * viewModel was set and 0x8 a full invalidation from invalidateAll. executeBindings recomputes
     * whenever any of them (mask 0xf) is set.
     */
    private long mDirtyFlags = -1;
    public FragmentCollectproductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCollectproductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Resets the tags on the two views that carry bindings; setRootTag then associates the
        // root with this binding object.
        this.bottom.setTag(null);
        this.fragmentRproduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 3 and 5 are the generated ids of the collectViewModel and viewModel variables
        if (3 == variableId) {
            setCollectViewModel((com.norvirex.dutyfreeshopping.ui.activity.collect.CollectViewModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.norvirex.dutyfreeshopping.ui.fragment.collect.LazyCollectProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollectViewModel(@Nullable com.norvirex.dutyfreeshopping.ui.activity.collect.CollectViewModel CollectViewModel) {
        this.mCollectViewModel = CollectViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 3, the same id setVariable accepts for this variable,
        // before scheduling the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norvirex.dutyfreeshopping.ui.fragment.collect.LazyCollectProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state field registered in executeBindings; the unchecked
                // cast relies on that registration.
                return onChangeCollectViewModelState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectViewModelState(androidx.databinding.ObservableField<java.lang.Integer> CollectViewModelState, int fieldId) {
        // ObservableField reports a set with field id 0, so only that case marks the state bit and
        // returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step. A change that arrives while the
            // views update then sets new bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean collectViewModelStateInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxCollectViewModelStateGet = 0;
        int collectViewModelStateInt0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> collectViewModelState = null;
        com.norvirex.dutyfreeshopping.ui.activity.collect.CollectViewModel collectViewModel = mCollectViewModel;
        com.norvirex.dutyfreeshopping.ui.fragment.collect.LazyCollectProductViewModel viewModel = mViewModel;
        java.lang.Integer collectViewModelStateGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (collectViewModel != null) {
                    // read collectViewModel.state
                    collectViewModelState = collectViewModel.getState();
                }
                // Registers a listener on the current state field, or drops the previous one when
                // the field is null, so later sets on it reach onFieldChange.
                updateRegistration(0, collectViewModelState);


                if (collectViewModelState != null) {
                    // read collectViewModel.state.get()
                    collectViewModelStateGet = collectViewModelState.get();
                }
                // read ViewDataBinding.safeUnbox(collectViewModel.state.get())
                androidxDatabindingViewDataBindingSafeUnboxCollectViewModelStateGet = ViewDataBinding.safeUnbox(collectViewModelStateGet);


                // read ViewDataBinding.safeUnbox(collectViewModel.state.get()) == 0
                collectViewModelStateInt0 = (androidxDatabindingViewDataBindingSafeUnboxCollectViewModelStateGet) == (0);
            // The 0x20 and 0x10 bits record which branch of the condition was taken, and only in
            // the local copy; mDirtyFlags is unchanged.
            if((dirtyFlags& 0xfL) != 0) {
                if(collectViewModelStateInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(collectViewModel.state.get()) == 0 ? View.GONE : View.VISIBLE
                collectViewModelStateInt0ViewGONEViewVISIBLE = (collectViewModelStateInt0) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // setVisiable receives the computed visibility and the list view model. For example, a
            // null CollectViewModel, state field or value unboxes to 0, so 0 == 0 gives GONE; a
            // state of 2 gives VISIBLE.
            com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt.setVisiable(this.bottom, collectViewModelStateInt0ViewGONEViewVISIBLE, viewModel);
        }
    }
}
