/*
 * Keeps the browse screen's manager label in step with BrowseViewModel. It watches two
 * ObservableField<Integer> values, state and type, turns them into the label's text and
 * visibility, and forwards label clicks to viewModel.onChangeClick. Changes arrive through
 * setViewModel, invalidateAll or onFieldChange, and each of these sets a bit in mDirtyFlags: 0x1
 * for state, 0x2 for type, 0x4 for a new view model and 0x8 for a full refresh. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvirex.dutyfreeshopping.R;

public class ActivityBrowseBindingImpl extends ActivityBrowseBinding implements com.norvirex.dutyfreeshopping.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 of the bindings array are found by these ids. Slot 0 is the root, and slot
        // 1 (tvManager) is located by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.headback, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 7-entry array, one entry per tracked view,
        // before the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observable slots 0 (state) and 1 (type), which updateRegistration and
        // onFieldChange use. The array indexes match sViewsWithIds; for example, index 3 is the
        // back icon.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate the views during mapping, so those tags do not
        // remain on the views.
        this.mboundView0.setTag(null);
        this.tvManager.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvirex.dutyfreeshopping.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, so the first executeBindings sets the text, the visibility
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. 0x8 lies inside both the 0xd and the 0xe masks
                // and also enables the listener step, so it refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means the views are stale, including a bit set by an observable
            // change between passes.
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
            setViewModel((com.norvirex.dutyfreeshopping.ui.activity.browse.BrowseViewModel) variable);
        }
        else {
            // An unknown id is reported as not set, so the caller learns that the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvirex.dutyfreeshopping.ui.activity.browse.BrowseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model recomputes the text and the
            // visibility but does not rebind the click listener. That listener reads mViewModel at
            // click time anyway.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its @Bindable viewModel property changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, where 0 is state and 1 is type.
        // Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelState, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports when it is set. Any
        // other id leaves the flags alone and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
        // Follows the same rule as state, but sets 0x2, so only the visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A change that arrives during this
            // pass therefore sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTypeGetValueVisibility = 0;
        java.lang.String viewModelStateGetValueModeText = null;
        java.lang.Integer viewModelStateGetValue = null;
        java.lang.Integer viewModelTypeGetValue = null;
        com.norvirex.dutyfreeshopping.ui.activity.browse.BrowseViewModel viewModel = mViewModel;

        // 0xf is the union of the four input bits. Each branch below narrows it to the bits its
        // view depends on.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is state (0x1) plus new view model (0x4) plus full refresh (0x8). For example, a
            // state change sets only 0x1, so this branch runs and the 0xe branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelState = null;
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Re-registers slot 0 on the current state field on every pass, so a
                    // replacement view model's field is the one watched. A null field drops the
                    // watch.
                    updateRegistration(0, viewModelState);
                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGetValue = viewModelState.get();
                    }

                    // state 0 shows the normal-mode label, any other state the edit-mode label
                    boolean viewModelStateGetValueViewModeNormal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGetValue) == 0;
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= viewModelStateGetValueViewModeNormal ? 0x20L : 0x10L;
                    }
                    // safeUnbox treats a null state as 0, whether it comes from a null view model
                    // or from an unset field. The label then falls back to the normal-mode text.
                    viewModelStateGetValueModeText = tvManager.getResources().getString(viewModelStateGetValueViewModeNormal ? R.string.mode_normal : R.string.mode_edit);
            }
            // 0xe is type (0x2) plus new view model (0x4) plus full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelType = null;
                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    // Slot 1 watches type in the same way that slot 0 watches state.
                    updateRegistration(1, viewModelType);
                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGetValue = viewModelType.get();
                    }

                    // type 0 shows the button, any other type hides it
                    boolean viewModelTypeGetValueViewable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeGetValue) == 0;
                    if ((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= viewModelTypeGetValueViewable ? 0x80L : 0x40L;
                    }
                    // A null type also unboxes to 0, so the label stays visible. INVISIBLE keeps
                    // the label's layout space, unlike GONE.
                    viewModelTypeGetValueVisibility = ((viewModelTypeGetValueViewable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The views are written outside the read block, so each view is touched only when its
            // own mask matched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManager, viewModelStateGetValueModeText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvManager.setVisibility(viewModelTypeGetValueVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh. mCallback1 never changes, so a state or type change
            // has no need to set it again.
            this.tvManager.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onChangeClick(view)
        boolean viewModelJavaLangObjectNull = false;
        // With no view model set, the click does nothing. sourceId is not consulted because this
        // binding creates only one callback.
        com.norvirex.dutyfreeshopping.ui.activity.browse.BrowseViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onChangeClick(callbackArg_0);
        }
    }

}
