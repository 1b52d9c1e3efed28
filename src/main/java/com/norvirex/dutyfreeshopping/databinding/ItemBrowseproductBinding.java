/*
 * Abstract binding type for item_browseproduct. It exposes twelve views of one row as public final
 * fields and holds a bindable Product bean. The constructor takes the views in alphabetical field
 * order and stores each one as given. The concrete subclass supplies those views and implements
 * setBean. Static inflate overloads build an instance from R.layout.item_browseproduct, and bind
 * overloads attach to an existing view; both use the default component when none is passed.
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

/**
 * Binding for item_browseproduct: one browsed product row; twin of ItemCollectproductBinding
 * with collect in place of unCollect.
 */
public abstract class ItemBrowseproductBinding extends ViewDataBinding {
  /**
   * Typed as an ImageView despite its name, so it carries no checked state of its own.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView dollar;

  @NonNull
  public final TextView dollarD;

  @NonNull
  public final ImageView imageview;

  /**
   * A LinearLayout reached by the id item, separate from the _root passed to the constructor.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView rmbD;

  /**
   * A field for the view with this id. It is stored like the others, apart from the _root
   * argument.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass's setBean. getBean returns it unchanged.
   */
  @Bindable
  protected Product mBean;

  /**
   * The views arrive in alphabetical order of their fields, so the subclass's call must keep
   * exactly this order; two TextViews swapped would still compile.
   */
  protected ItemBrowseproductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, TextView collect, TextView dollar, TextView dollarD, ImageView imageview,
      LinearLayout item, RelativeLayout right, TextView rmb, TextView rmbD,
      RelativeLayout rootView, TextView share, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.collect = collect;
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
  }

  /**
   * Null is accepted. What the row shows for it is left to the subclass.
   */
  public abstract void setBean(@Nullable Product bean);

  @Nullable
  public Product getBean() {
    // Null until setBean has run.
    return mBean;
  }

  @NonNull
  public static ItemBrowseproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params even if attachToRoot is false.
    return ViewDataBinding.<ItemBrowseproductBinding>inflateInternal(inflater, R.layout.item_browseproduct, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrowseproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached.
    return ViewDataBinding.<ItemBrowseproductBinding>inflateInternal(inflater, R.layout.item_browseproduct, null, false, component);
  }

  public static ItemBrowseproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrowseproductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_browseproduct for the lookup by this layout id to give this
    // type.
    return (ItemBrowseproductBinding)bind(component, view, R.layout.item_browseproduct);
  }
}
