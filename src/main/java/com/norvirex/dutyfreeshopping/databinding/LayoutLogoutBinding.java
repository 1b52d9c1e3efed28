/*
 * Gives typed access to the layout_logout views: the login button and the root LinearLayout,
 * exposed as parent. The layout has no variables, so the binding only locates views. Every inflate
 * overload calls ViewDataBinding.inflateInternal with R.layout.layout_logout, and bind wraps a
 * view already inflated from it. The overloads without a component use DataBindingUtil's default.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvirex.dutyfreeshopping.R;

/**
 * Binding for layout_logout: the login panel of the mine page; parent is its root.
 */
public abstract class LayoutLogoutBinding extends ViewDataBinding {
  /**
   * Located by its button_login id in the subclass.
   */
  @NonNull
  public final Button buttonLogin;

  /**
   * The same view as the binding's root, taken from slot 0.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * The generated subclass passes 0 for _localFieldCount, since nothing is observed.
   */
  protected LayoutLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogin, LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.parent = parent;
  }

  @NonNull
  public static LayoutLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLogoutBinding>inflateInternal(inflater, R.layout.layout_logout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLogoutBinding>inflateInternal(inflater, R.layout.layout_logout, null, false, component);
  }

  public static LayoutLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_logout.
    return (LayoutLogoutBinding)bind(component, view, R.layout.layout_logout);
  }
}
