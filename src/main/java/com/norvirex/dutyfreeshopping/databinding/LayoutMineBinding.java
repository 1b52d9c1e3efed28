/*
 * Gives typed access to the layout_mine views: the head portrait image, the name, the collect and
 * browse entries, and the root LinearLayout, exposed as parent. There are no variables, so this
 * class only hands out views. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.layout_mine, and bind wraps a view inflated from that layout. Overloads without a
 * component fall back to DataBindingUtil's default.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvirex.dutyfreeshopping.R;

/**
 * Binding for layout_mine: the logged-in panel of the mine page; parent is its root.
 */
public abstract class LayoutMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headPortrait;

  /**
   * myBrowse and myCollect are text views located by id; this binding never writes their text.
   */
  @NonNull
  public final TextView myBrowse;

  @NonNull
  public final TextView myCollect;

  @NonNull
  public final TextView name;

  /**
   * The same view as the binding's root, taken from slot 0.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * The parameters come in alphabetical order, not slot order: the subclass passes slot 4 as
   * myBrowse and slot 2 as name.
   */
  protected LayoutMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headPortrait, TextView myBrowse, TextView myCollect, TextView name,
      LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headPortrait = headPortrait;
    this.myBrowse = myBrowse;
    this.myCollect = myCollect;
    this.name = name;
    this.parent = parent;
  }

  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineBinding>inflateInternal(inflater, R.layout.layout_mine, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineBinding>inflateInternal(inflater, R.layout.layout_mine, null, false, component);
  }

  public static LayoutMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_mine.
    return (LayoutMineBinding)bind(component, view, R.layout.layout_mine);
  }
}
