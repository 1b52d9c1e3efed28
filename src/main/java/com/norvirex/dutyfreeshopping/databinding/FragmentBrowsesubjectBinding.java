/*
 * Exposes the views and the view-model variable of the fragment_browsesubject layout. The static
 * inflate and bind methods pass the layout id to the data binding library, which creates the
 * concrete subclass and calls the protected constructor with the views it found. A caller inflates
 * or binds once, then reads recyclerView and swipeRefreshLayout and sets the view model through
 * the abstract setter; the subclass decides whether that change refreshes the layout.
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
import com.norvirex.dutyfreeshopping.ui.fragment.browse.LazyBrowseSubjectViewModel;

public abstract class FragmentBrowsesubjectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected LazyBrowseSubjectViewModel mViewModel;

  protected FragmentBrowsesubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable LazyBrowseSubjectViewModel viewModel);

  @Nullable
  public LazyBrowseSubjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrowsesubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowsesubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library builds the matching subclass. With attachToRoot true the
    // inflated view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentBrowsesubjectBinding>inflateInternal(inflater, R.layout.fragment_browsesubject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowsesubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowsesubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentBrowsesubjectBinding>inflateInternal(inflater, R.layout.fragment_browsesubject, null, false, component);
  }

  @NonNull
  public static FragmentBrowsesubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowsesubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrowsesubjectBinding)bind(component, view, R.layout.fragment_browsesubject);
  }
}
