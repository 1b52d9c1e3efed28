/*
 * Gives callers a typed handle on the item_subjectlist layout: the public imageview and the
 * product held in mBean. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_subjectlist, and the bind overloads attach to a view that is already inflated. The
 * forms without a component pass DataBindingUtil's default one. setBean is left abstract, so the
 * generated subclass decides how a new product reaches the views, while getBean only returns the
 * stored field.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.repository.model.Product;

/**
 * Binding for item_subjectlist: one product cell of a topic's grid.
 */
public abstract class ItemSubjectlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  /**
   * Written by the subclass's setBean and read back by getBean; it stays null until a product is
   * set.
   */
  @Bindable
  protected Product mBean;

  protected ItemSubjectlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
  }

  public abstract void setBean(@Nullable Product bean);

  @Nullable
  public Product getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSubjectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectlistBinding>inflateInternal(inflater, R.layout.item_subjectlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectlistBinding>inflateInternal(inflater, R.layout.item_subjectlist, null, false, component);
  }

  public static ItemSubjectlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_subjectlist, so that the binding created
    // for it is this type.
    return (ItemSubjectlistBinding)bind(component, view, R.layout.item_subjectlist);
  }
}
