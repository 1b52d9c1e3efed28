/*
 * Typed view access for the fragment_browseproduct layout, together with two @Bindable view
 * models: a LazyBrowseProductViewModel and a BrowseViewModel. The fields expose the root
 * LinearLayout, a bottom RelativeLayout, a delete TextView, a select-all CheckBox and a
 * RecyclerView. The getters read the protected model fields, while the abstract setters leave
 * change tracking to the subclass, whose bind pass uses both models to drive the bottom bar. The
 * inflate overloads route to ViewDataBinding.inflateInternal with R.layout.fragment_browseproduct
 * and bind wraps an existing view. Missing components become
 * DataBindingUtil.getDefaultComponent().
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.ui.activity.browse.BrowseViewModel;
import com.norvirex.dutyfreeshopping.ui.fragment.browse.LazyBrowseProductViewModel;

public abstract class FragmentBrowseproductBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CheckBox checkAll;

  /**
   * The layout's root view, which the subclass takes from slot 0.
   */
  @NonNull
  public final LinearLayout fragmentRproduct;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Passed along to the bottom-bar visibility adapter during the subclass's bind pass.
   */
  @Bindable
  protected LazyBrowseProductViewModel mViewModel;

  /**
   * Its state field decides whether the bottom bar is shown.
   */
  @Bindable
  protected BrowseViewModel mBrowseViewModel;

  /**
   * Only stores the views; the subclass maps slots 1, 3, 4, 0 and 2 to these parameters in order.
   */
  protected FragmentBrowseproductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottom, TextView btnDelete, CheckBox checkAll,
      LinearLayout fragmentRproduct, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnDelete = btnDelete;
    this.checkAll = checkAll;
    this.fragmentRproduct = fragmentRproduct;
    this.recyclerview = recyclerview;
  }

  /**
   * The subclass marks dirty bit 0x4 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable LazyBrowseProductViewModel viewModel);

  @Nullable
  public LazyBrowseProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass marks dirty bit 0x2, so the next pass re-reads this model's state.
   */
  public abstract void setBrowseViewModel(@Nullable BrowseViewModel browseViewModel);

  @Nullable
  public BrowseViewModel getBrowseViewModel() {
    return mBrowseViewModel;
  }

  @NonNull
  public static FragmentBrowseproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<FragmentBrowseproductBinding>inflateInternal(inflater, R.layout.fragment_browseproduct, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so there are no parent layout parameters.
    return ViewDataBinding.<FragmentBrowseproductBinding>inflateInternal(inflater, R.layout.fragment_browseproduct, null, false, component);
  }

  public static FragmentBrowseproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseproductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_browseproduct.
    return (FragmentBrowseproductBinding)bind(component, view, R.layout.fragment_browseproduct);
  }
}
