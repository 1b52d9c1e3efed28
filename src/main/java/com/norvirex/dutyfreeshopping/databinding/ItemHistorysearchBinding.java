/*
 * Holds the single LinearLayout field and the bindable HistorySearch property for the
 * item_historysearch layout, with static factories that inflate or bind that layout through
 * DataBindingUtil. setBean is abstract, so the subclass must store the bean and schedule a rebind,
 * while getBean reads the shared mBean field.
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
import com.norvirex.dutyfreeshopping.repository.model.HistorySearch;

public abstract class ItemHistorysearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  /**
   * The subclass passes in the root view it mapped for item, and the local field count goes to the
   * base class unchanged.
   */
  protected ItemHistorysearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  @Bindable
  protected HistorySearch mBean;

  public abstract void setBean(@Nullable HistorySearch Bean);

  /**
   * Returns null until a bean has been set.
   */
  @Nullable
  public HistorySearch getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHistorysearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component configured in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @Deprecated use {@link #inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())}
   * 
   */
  @NonNull
  @Deprecated
  public static ItemHistorysearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemHistorysearchBinding>inflateInternal(inflater, R.layout.item_historysearch, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemHistorysearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached, and the inflater ignores its
    // layout_ attributes until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @Deprecated use {@link #inflate(inflater, DataBindingUtil.getDefaultComponent())}
   * 
   */
  @NonNull
  @Deprecated
  public static ItemHistorysearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemHistorysearchBinding>inflateInternal(inflater, R.layout.item_historysearch, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemHistorysearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @Deprecated use {@link #bind(view, DataBindingUtil.getDefaultComponent())}
   * 
   */
  @NonNull
  @Deprecated
  public static ItemHistorysearchBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only when the view was inflated from item_historysearch.
    return (ItemHistorysearchBinding) bind(_bindingComponent, view, R.layout.item_historysearch);
  }
}
