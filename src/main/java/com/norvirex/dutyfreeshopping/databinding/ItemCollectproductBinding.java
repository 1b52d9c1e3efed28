/*
 * Exposes the views of the item_collectproduct layout as final fields and holds the Product shown
 * in that row. The static inflate and bind methods create an instance or attach one to an existing
 * view through DataBindingUtil, with the default-component overloads delegating to the
 * Object-component ones. setBean is abstract, so a subclass performs the view updates.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.repository.model.Product;

public abstract class ItemCollectproductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView dollar;

  @NonNull
  public final TextView dollarD;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView rmbD;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unCollect;

  @Bindable
  protected Product mBean;

  /**
   * Stores each view in the field of the same name; the caller must pass them in this exact
   * parameter order.
   */
  protected ItemCollectproductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, TextView dollar, TextView dollarD, ImageView imageview, LinearLayout item,
      RelativeLayout right, TextView rmb, TextView rmbD, RelativeLayout rootView, TextView share,
      TextView tvTitle, TextView unCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.dollar = dollar;
    this.dollarD = dollarD;
    this.imageview = imageview;
    this.item = item;
    this.right = right;
    this.rmb = rmb;
    this.rmbD = rmbD;
    this.rootView = rootView;
    this.share = share;
    this.tvTitle = tvTitle;
    this.unCollect = unCollect;
  }

  /**
   * Implementations store the product and schedule a rebind rather than updating the views
   * directly.
   */
  public abstract void setBean(@Nullable Product Bean);

  @Nullable
  public Product getBean() {
    return mBean;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * parameters and the caller adds the root itself.
   */
  @NonNull
  public static ItemCollectproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectproductBinding>inflateInternal(inflater, R.layout.item_collectproduct, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and takes the component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemCollectproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectproductBinding>inflateInternal(inflater, R.layout.item_collectproduct, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_collectproduct layout, because the cast in the
   * overload below relies on that layout id.
   */
  public static ItemCollectproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectproductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectproductBinding)bind(component, view, R.layout.item_collectproduct);
  }
}
