/*
 * Gives typed access to the poster-item layout: a root item RelativeLayout, an image view for the
 * poster and an image view used as a check box. A Poster bean is the bound variable, and a
 * subclass applies it in setBean. The inflate overloads inflate R.layout.item_poster. bind wraps
 * an existing view from that layout, using the default component unless one is passed.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.repository.model.Poster;

public abstract class ItemPosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final RelativeLayout item;

  @Bindable
  protected Poster mBean;

  protected ItemPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, ImageView imageview, RelativeLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageview = imageview;
    this.item = item;
  }

  public abstract void setBean(@Nullable Poster Bean);

  @Nullable
  public Poster getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPosterBinding>inflateInternal(inflater, R.layout.item_poster, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated item is not attached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemPosterBinding>inflateInternal(inflater, R.layout.item_poster, null, false, bindingComponent);
  }

  public static ItemPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPosterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The binding class is chosen by the item_poster layout id, so view must be the root of that
    // layout.
    return (ItemPosterBinding)bind(bindingComponent, view, R.layout.item_poster);
  }
}
