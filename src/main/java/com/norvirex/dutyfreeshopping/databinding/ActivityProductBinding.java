/*
 * Declares the binding type for the activity_product layout. It exposes the view with id
 * tv_collect as tvCollect and holds a Product bean as the one bindable variable. Each inflate and
 * bind method ends in ViewDataBinding with the activity_product layout, and the ones without a
 * component pass DataBindingUtil's default component. ActivityProductBindingImpl stores the bean
 * and updates the views.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.repository.model.Product;

/**
 * Binding for activity_product: a product's details; the picture pager is filled by
 * ProductActivity.
 */
public abstract class ActivityProductBinding extends ViewDataBinding {
  /**
   * This is the one view kept as a public field. The other views are written by the expressions in
   * ActivityProductBindingImpl.
   */
  @NonNull
  public final TextView tvCollect;

  /**
   * getBean returns this as it is, null until setBean stores a product.
   */
  @Bindable
  protected Product mBean;

  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCollect = tvCollect;
  }

  public abstract void setBean(@Nullable Product bean);

  @Nullable
  public Product getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. When root is given, its layout params
    // apply.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  public static ActivityProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_product layout.
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
