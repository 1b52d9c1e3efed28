/*
 * Abstract binding type for item_posterdynamic. It declares no view fields, only a bindable Poster
 * bean, and leaves display to the concrete subclass's setBean. getBean returns the stored bean.
 * The static inflate and bind overloads create or attach instances through ViewDataBinding with
 * R.layout.item_posterdynamic, using DataBindingUtil's default component when none is given.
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

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.repository.model.Poster;

/**
 * Binding for item_posterdynamic: one selected picture of the poster; PosterDynamicAdapter sets
 * its height.
 */
public abstract class ItemPosterdynamicBinding extends ViewDataBinding {
  @Bindable
  protected Poster mBean;

  /**
   * No view arguments: the subclass keeps its own private references to the views it binds.
   */
  protected ItemPosterdynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean and schedules a rebind. Null is allowed and clears the image url.
   */
  public abstract void setBean(@Nullable Poster bean);

  @Nullable
  public Poster getBean() {
    // Null until setBean has run.
    return mBean;
  }

  @NonNull
  public static ItemPosterdynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterdynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it provides layout params even when attachToRoot is false.
    return ViewDataBinding.<ItemPosterdynamicBinding>inflateInternal(inflater, R.layout.item_posterdynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPosterdynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterdynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ItemPosterdynamicBinding>inflateInternal(inflater, R.layout.item_posterdynamic, null, false, component);
  }

  public static ItemPosterdynamicBinding bind(@NonNull View view) {
    // Uses the default component, as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPosterdynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_posterdynamic for this lookup to give this type.
    return (ItemPosterdynamicBinding)bind(component, view, R.layout.item_posterdynamic);
  }
}
