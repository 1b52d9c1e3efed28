/*
 * Declares the binding type for the activity_poster layout. It exposes the view with id share as a
 * field and holds a Product bean as the one bindable variable. Every static inflate and bind
 * method ends in ViewDataBinding with the activity_poster layout, and the ones without a component
 * argument pass DataBindingUtil's default component. ActivityPosterBindingImpl supplies setBean
 * and the view updates.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.repository.model.Product;

/**
 * Binding for activity_poster: share is the poster view that PosterActivity captures.
 */
public abstract class ActivityPosterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout share;

  /**
   * Held here so that getBean can return it. It is null until setBean stores a product and
   * schedules a rebind.
   */
  @Bindable
  protected Product mBean;

  protected ActivityPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.share = share;
  }

  public abstract void setBean(@Nullable Product bean);

  @Nullable
  public Product getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. When root is given, it also
    // supplies the layout params.
    return ViewDataBinding.<ActivityPosterBinding>inflateInternal(inflater, R.layout.activity_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view comes back detached and without a parent's layout
    // params.
    return ViewDataBinding.<ActivityPosterBinding>inflateInternal(inflater, R.layout.activity_poster, null, false, component);
  }

  public static ActivityPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_poster layout.
    return (ActivityPosterBinding)bind(component, view, R.layout.activity_poster);
  }
}
