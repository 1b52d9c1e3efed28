/*
 * Declares the binding type for the activity_search layout. It holds no bindable variables and
 * only exposes six views as fields: the search box, three lists, a scroll container and a cancel
 * text. Every inflate and bind method ends in ViewDataBinding with the activity_search layout, and
 * DataBindingUtil's default component is used wherever no component is given.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvirex.dutyfreeshopping.R;

/**
 * Binding for activity_search: search box, keyword panel and result list.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearchContent;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchHot;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final ScrollView svSearchRecord;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * The view fields are final and set only here, so each one keeps the same view for the life of
   * the binding.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchContent, RecyclerView rvSearchHistory, RecyclerView rvSearchHot,
      RecyclerView rvSearchList, ScrollView svSearchRecord, TextView tvSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchContent = edtSearchContent;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchHot = rvSearchHot;
    this.rvSearchList = rvSearchList;
    this.svSearchRecord = svSearchRecord;
    this.tvSearchCancel = tvSearchCancel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. When root is given, it also
    // supplies the layout params.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view comes back detached and without a parent's layout
    // params.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
