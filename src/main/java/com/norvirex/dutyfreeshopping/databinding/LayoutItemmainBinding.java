/*
 * Gives typed access to the layout_itemmain slot: five public text views and the bindable product
 * in mProduct. The inflate overloads all go through ViewDataBinding.inflateInternal with
 * R.layout.layout_itemmain, either into a given parent or detached, and the bind overloads wrap a
 * view that is already inflated. Leaving out the component means DataBindingUtil's default is
 * used. The product setter is abstract and implemented by the generated subclass, which fills
 * these views; getProduct just returns the field.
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
 * Binding for layout_itemmain: one product slot of item_main (image, title, prices).
 */
public abstract class LayoutItemmainBinding extends ViewDataBinding {
  /**
   * Shows the product's dollar amount with a leading $, while itemMainDollorD receives the price
   * string through the discountDollar adapter.
   */
  @NonNull
  public final TextView itemMainDollor;

  @NonNull
  public final TextView itemMainDollorD;

  /**
   * Same pairing for yuan: itemMainRmb gets ¥ plus the amount, and itemMainRmbD gets the priceRMB
   * string through discountRMB.
   */
  @NonNull
  public final TextView itemMainRmb;

  @NonNull
  public final TextView itemMainRmbD;

  @NonNull
  public final TextView itemMainTitle;

  @Bindable
  protected Product mProduct;

  /**
   * The image view is not a parameter; the subclass keeps it in a private field.
   */
  protected LayoutItemmainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemMainDollor, TextView itemMainDollorD, TextView itemMainRmb,
      TextView itemMainRmbD, TextView itemMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMainDollor = itemMainDollor;
    this.itemMainDollorD = itemMainDollorD;
    this.itemMainRmb = itemMainRmb;
    this.itemMainRmbD = itemMainRmbD;
    this.itemMainTitle = itemMainTitle;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static LayoutItemmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemmainBinding>inflateInternal(inflater, R.layout.layout_itemmain, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemmainBinding>inflateInternal(inflater, R.layout.layout_itemmain, null, false, component);
  }

  public static LayoutItemmainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemmainBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemmainBinding)bind(component, view, R.layout.layout_itemmain);
  }
}
