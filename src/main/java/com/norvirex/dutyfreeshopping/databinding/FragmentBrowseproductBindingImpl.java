/*
 * Binds fragment_browseproduct so that the bottom bar's visibility follows BrowseViewModel's
 * observable state. Setting either model, directly or via setVariable ids 2 and 5, marks a dirty
 * bit, notifies listeners of the property and requests a rebind. executeBindings then reads
 * browseViewModel.state and registers it as observed local field 0, so later changes come back
 * through onFieldChange. It computes GONE when the unboxed state is 0 and VISIBLE otherwise, and
 * hands that result with the LazyBrowseProductViewModel to DataBindAdaptersKt.setVisiable on the
 * bottom view. The dirty bits are 0x1 for a state change, 0x2 for the browse model, 0x4 for the
 * view model and 0x8 for a full invalidation.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt;
import com.norvirex.dutyfreeshopping.ui.activity.browse.BrowseViewModel;
import com.norvirex.dutyfreeshopping.ui.fragment.browse.LazyBrowseProductViewModel;

public class FragmentBrowseproductBindingImpl extends FragmentBrowseproductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root (slot 0) and the bottom bar (slot 1) carry binding expressions, so they are
        // found by their tags instead; the constructor clears those tags later.
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
        sViewsWithIds.put(R.id.check_all, 4);
    }
    private long mDirtyFlags = -1L;

    public FragmentBrowseproductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the bottom bar, the recyclerview, the delete button and the check-all
        // box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBrowseproductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, browseViewModel.state, can be tracked
        // under local id 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (CheckBox) bindings[4]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these two views.
        this.bottom.setTag(null);
        this.fragmentRproduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; executeBindings tests the mask 0xf, so it
                // triggers a complete pass.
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
        // 2 is the id of the browseViewModel variable, 5 of the viewModel variable
        if (2 == variableId) {
            setBrowseViewModel((BrowseViewModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((LazyBrowseProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrowseViewModel(@Nullable BrowseViewModel BrowseViewModel) {
        this.mBrowseViewModel = BrowseViewModel;
        synchronized(this) {
            // Bit 0x2 records a new browse model so that the next pass re-reads and re-registers
            // its state field.
            mDirtyFlags |= 0x2L;
        }
        // 2 is the browseViewModel property id, matching setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LazyBrowseProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 records a new view model, which is needed because the adapter call receives
            // it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state ObservableField registered in executeBindings; no other id is
        // ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeBrowseViewModelState((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrowseViewModelState(ObservableField<Integer> BrowseViewModelState, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 passes the 0xf mask in the next executeBindings, which recomputes
                    // visibility; returning true tells the base class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes reported for a specific property id are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears under the lock, so a change arriving during the pass sets
            // fresh bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when a model or its state is missing.
        int androidxDatabindingViewDataBindingSafeUnboxBrowseViewModelStateGet = 0;
        ObservableField<Integer> browseViewModelState = null;
        Integer browseViewModelStateGet = null;
        BrowseViewModel browseViewModel = mBrowseViewModel;
        boolean browseViewModelStateInt0 = false;
        LazyBrowseProductViewModel viewModel = mViewModel;
        int browseViewModelStateInt0ViewGONEViewVISIBLE = 0;

        // Any of the four bits leads to a full recomputation, since visibility depends on both
        // models and on the state.
        if ((dirtyFlags & 0xfL) != 0) {

                if (browseViewModel != null) {
                    // read browseViewModel.state
                    browseViewModelState = browseViewModel.getState();
                }
                // Called even when state is null, so a previously observed field is unregistered;
                // local id 0 is where onFieldChange routes back.
                updateRegistration(0, browseViewModelState);


                // safeUnbox turns a null value into 0, so a missing model, a null state field or a
                // null value all hide the bar. For example, a value of 0 or null gives GONE, and a
                // value of 3 gives VISIBLE.
                if (browseViewModelState != null) {
                    // read browseViewModel.state.get()
                    browseViewModelStateGet = browseViewModelState.get();
                }


                // read ViewDataBinding.safeUnbox(browseViewModel.state.get())
                androidxDatabindingViewDataBindingSafeUnboxBrowseViewModelStateGet = ViewDataBinding.safeUnbox(browseViewModelStateGet);
                // read ViewDataBinding.safeUnbox(browseViewModel.state.get()) == 0
                browseViewModelStateInt0 = (androidxDatabindingViewDataBindingSafeUnboxBrowseViewModelStateGet) == (0);
            if ((dirtyFlags & 0xfL) != 0) {
                if (browseViewModelStateInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(browseViewModel.state.get()) == 0 ? View.GONE : View.VISIBLE
                browseViewModelStateInt0ViewGONEViewVISIBLE = ((browseViewModelStateInt0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs whenever any bit was dirty. The adapter also receives the
            // LazyBrowseProductViewModel, which may be null.
            DataBindAdaptersKt.setVisiable(this.bottom, browseViewModelStateInt0ViewGONEViewVISIBLE, viewModel);
        }
    }

}
