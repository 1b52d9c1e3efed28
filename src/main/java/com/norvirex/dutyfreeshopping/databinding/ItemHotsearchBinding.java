/*
 * Gives typed access to the hot-search row layout: the root item LinearLayout and a HotSearch bean
 * that a subclass applies in setBean. The inflate overloads inflate R.layout.item_hotsearch. bind
 * wraps a view that was already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component.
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
import com.norvirex.dutyfreeshopping.repository.model.HotSearch;

public abstract class ItemHotsearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @Bindable
  protected HotSearch mBean;

  protected ItemHotsearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setBean(@Nullable HotSearch Bean);

  @Nullable
  public HotSearch getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHotsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the row to root, while false uses root only
    // to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHotsearchBinding>inflateInternal(inflater, R.layout.item_hotsearch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHotsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the row is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<ItemHotsearchBinding>inflateInternal(inflater, R.layout.item_hotsearch, null, false, bindingComponent);
  }

  public static ItemHotsearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotsearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The binding class is picked by the item_hotsearch layout id, so view must be the root of
    // that layout.
    return (ItemHotsearchBinding)bind(bindingComponent, view, R.layout.item_hotsearch);
  }
}
