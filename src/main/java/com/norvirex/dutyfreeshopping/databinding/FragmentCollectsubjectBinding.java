/*
 * Gives typed access to the list and swipe-refresh views of the fragment_collectsubject layout and
 * holds its LazyCollectSubjectViewModel variable. The static factories pass that layout id to the
 * data binding library, which creates the concrete subclass and supplies the located views to the
 * protected constructor. The view fields are final and assigned once there.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.ui.fragment.collect.LazyCollectSubjectViewModel;

public abstract class FragmentCollectsubjectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected LazyCollectSubjectViewModel mViewModel;

  protected FragmentCollectsubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable LazyCollectSubjectViewModel viewModel);

  @Nullable
  public LazyCollectSubjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectsubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds, which is null unless one was set, and
    // forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectsubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectsubjectBinding>inflateInternal(inflater, R.layout.fragment_collectsubject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectsubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectsubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentCollectsubjectBinding>inflateInternal(inflater, R.layout.fragment_collectsubject, null, false, component);
  }

  @NonNull
  public static FragmentCollectsubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectsubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_collectsubject layout. The library resolves
    // the binding for that layout id, and the result is cast to this type.
    return (FragmentCollectsubjectBinding)bind(component, view, R.layout.fragment_collectsubject);
  }
}
