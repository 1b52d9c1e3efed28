/*
 * Typed view access and view-model holder for the fragment_brand layout, covering a RecyclerView,
 * a search text view, a no-result text view, a toolbar FrameLayout and a LetterListView. The
 * @Bindable mViewModel is read through getViewModel. setViewModel is left to the subclass, which
 * decides how a change is recorded. The inflate overloads route to ViewDataBinding.inflateInternal
 * with R.layout.fragment_brand and bind wraps an existing view; calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.ui.fragment.brand.LazyBrandViewModel;
import com.norvirex.dutyfreeshopping.view.LetterListView;

public abstract class FragmentBrandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final TextView noSearchResultTv;

  @NonNull
  public final TextView searchLocateContentEt;

  @NonNull
  public final FrameLayout toolBarFl;

  @NonNull
  public final LetterListView totalCityLettersLv;

  /**
   * Null until setViewModel, or setVariable with the viewModel id, supplies a model.
   */
  @Bindable
  protected LazyBrandViewModel mViewModel;

  /**
   * Only stores the already resolved views; the subclass chooses which mapped slot goes to each
   * parameter.
   */
  protected FragmentBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseRecyclerView, TextView noSearchResultTv, TextView searchLocateContentEt,
      FrameLayout toolBarFl, LetterListView totalCityLettersLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.noSearchResultTv = noSearchResultTv;
    this.searchLocateContentEt = searchLocateContentEt;
    this.toolBarFl = toolBarFl;
    this.totalCityLettersLv = totalCityLettersLv;
  }

  /**
   * setVariable with the viewModel id routes here in the subclass.
   */
  public abstract void setViewModel(@Nullable LazyBrandViewModel viewModel);

  @Nullable
  public LazyBrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentBrandBinding>inflateInternal(inflater, R.layout.fragment_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is inflated without parent layout parameters.
    return ViewDataBinding.<FragmentBrandBinding>inflateInternal(inflater, R.layout.fragment_brand, null, false, component);
  }

  public static FragmentBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_brand.
    return (FragmentBrandBinding)bind(component, view, R.layout.fragment_brand);
  }
}
