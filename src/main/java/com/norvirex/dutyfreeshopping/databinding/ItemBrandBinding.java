/*
 * Abstract binding type for item_brand that holds one named view, cityKeyTv, and a bindable City
 * bean. The concrete subclass implements setBean and writes the bean into the views. getBean
 * returns the last value stored. Static inflate and bind overloads produce instances through
 * ViewDataBinding with R.layout.item_brand, and use the default component when none is passed.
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
import com.norvirex.dutyfreeshopping.repository.model.City;

/**
 * Binding for item_brand: a City's key header and name; BrandAdapter hides repeated headers.
 */
public abstract class ItemBrandBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityKeyTv;

  @Bindable
  protected City mBean;

  /**
   * The subclass supplies cityKeyTv from its bindings array. The view is stored as given.
   */
  protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityKeyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityKeyTv = cityKeyTv;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind. Null is allowed and blanks
   * both texts.
   */
  public abstract void setBean(@Nullable City bean);

  @Nullable
  public City getBean() {
    // Null until setBean has run.
    return mBean;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that inflateInternal returns, which is why the
    // result can be typed as ItemBrandBinding.
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout params.
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, null, false, component);
  }

  public static ItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_brand for this lookup to yield the right type.
    return (ItemBrandBinding)bind(component, view, R.layout.item_brand);
  }
}
