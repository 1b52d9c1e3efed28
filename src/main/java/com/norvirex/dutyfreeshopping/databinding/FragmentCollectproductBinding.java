/*
 * Exposes the views of the fragment_collectproduct layout together with two view-model variables:
 * one for this list and one CollectViewModel, whose state the layout uses to show or hide the
 * bottom bar. The static inflate and bind methods give the layout id to the data binding library,
 * which instantiates the concrete subclass and passes the views it found into the protected
 * constructor. Callers set both view models through the abstract setters, and the subclass marks
 * each one dirty and schedules a rebind.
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
import com.norvirex.dutyfreeshopping.ui.activity.collect.CollectViewModel;
import com.norvirex.dutyfreeshopping.ui.fragment.collect.LazyCollectProductViewModel;

public abstract class FragmentCollectproductBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final LinearLayout fragmentRproduct;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected LazyCollectProductViewModel mViewModel;

  @Bindable
  protected CollectViewModel mCollectViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the concrete class
   * passes 1, for the state field it watches.
   */
  protected FragmentCollectproductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottom, TextView btnDelete, CheckBox checkAll, LinearLayout fragmentRproduct,
      RecyclerView recyclerview) {
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.bottom = bottom;
    this.btnDelete = btnDelete;
    this.checkAll = checkAll;
    this.fragmentRproduct = fragmentRproduct;
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable LazyCollectProductViewModel viewModel);

  @Nullable
  public LazyCollectProductViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCollectViewModel(@Nullable CollectViewModel collectViewModel);

  @Nullable
  public CollectViewModel getCollectViewModel() {
    return mCollectViewModel;
  }

  @NonNull
  public static FragmentCollectproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to the library so it creates the matching subclass. attachToRoot decides
    // whether the new view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<FragmentCollectproductBinding>inflateInternal(inflater, R.layout.fragment_collectproduct, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectproductBinding>inflateInternal(inflater, R.layout.fragment_collectproduct, null, false, component);
  }

  @NonNull
  public static FragmentCollectproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectproductBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id, so view should be the root of an
    // inflated fragment_collectproduct layout.
    return (FragmentCollectproductBinding)bind(component, view, R.layout.fragment_collectproduct);
  }
}
