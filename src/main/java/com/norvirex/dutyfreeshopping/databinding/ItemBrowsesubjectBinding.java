/*
 * Exposes the views of the item_browsesubject layout as final fields and holds the
 * Subject.TopicBean they display. The static inflate and bind methods create an instance or attach
 * one to an existing view through DataBindingUtil, and the default-component overloads delegate to
 * the Object-component ones. setBean is abstract, so a subclass performs the actual view updates.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.repository.model.Subject;

public abstract class ItemBrowsesubjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonShare;

  @NonNull
  public final TextView buttonUnBrowse;

  @NonNull
  public final ImageView ivCenterItemImage;

  @NonNull
  public final ImageView ivLeftItemImage;

  @NonNull
  public final ImageView ivRightItemImage;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView tvDollarCenter;

  @NonNull
  public final TextView tvDollarDCenter;

  @NonNull
  public final TextView tvDollarDLeft;

  @NonNull
  public final TextView tvDollarDRight;

  @NonNull
  public final TextView tvDollarLeft;

  @NonNull
  public final TextView tvDollarRight;

  @NonNull
  public final TextView tvRmbCenter;

  @NonNull
  public final TextView tvRmbDCenter;

  @NonNull
  public final TextView tvRmbDLeft;

  @NonNull
  public final TextView tvRmbDRight;

  @NonNull
  public final TextView tvRmbLeft;

  @NonNull
  public final TextView tvRmbRight;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleItemImage;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @Bindable
  protected Subject.TopicBean mBean;

  /**
   * Each view argument is stored in the field of the same name, and the caller supplies them in
   * this exact order. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemBrowsesubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonShare, TextView buttonUnBrowse, ImageView ivCenterItemImage,
      ImageView ivLeftItemImage, ImageView ivRightItemImage, LinearLayout layoutCenter,
      LinearLayout layoutLeft, LinearLayout layoutRight, TextView tvDollarCenter,
      TextView tvDollarDCenter, TextView tvDollarDLeft, TextView tvDollarDRight,
      TextView tvDollarLeft, TextView tvDollarRight, TextView tvRmbCenter, TextView tvRmbDCenter,
      TextView tvRmbDLeft, TextView tvRmbDRight, TextView tvRmbLeft, TextView tvRmbRight,
      TextView tvTitleCenter, TextView tvTitleItemImage, TextView tvTitleLeft,
      TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShare = buttonShare;
    this.buttonUnBrowse = buttonUnBrowse;
    this.ivCenterItemImage = ivCenterItemImage;
    this.ivLeftItemImage = ivLeftItemImage;
    this.ivRightItemImage = ivRightItemImage;
    this.layoutCenter = layoutCenter;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.tvDollarCenter = tvDollarCenter;
    this.tvDollarDCenter = tvDollarDCenter;
    this.tvDollarDLeft = tvDollarDLeft;
    this.tvDollarDRight = tvDollarDRight;
    this.tvDollarLeft = tvDollarLeft;
    this.tvDollarRight = tvDollarRight;
    this.tvRmbCenter = tvRmbCenter;
    this.tvRmbDCenter = tvRmbDCenter;
    this.tvRmbDLeft = tvRmbDLeft;
    this.tvRmbDRight = tvRmbDRight;
    this.tvRmbLeft = tvRmbLeft;
    this.tvRmbRight = tvRmbRight;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleItemImage = tvTitleItemImage;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Implementations store the topic and schedule a rebind; the views change only on the next
   * binding pass.
   */
  public abstract void setBean(@Nullable Subject.TopicBean Bean);

  @Nullable
  public Subject.TopicBean getBean() {
    return mBean;
  }

  /**
   * Inflates with the default DataBindingComponent; with attachToRoot false the parent only
   * supplies layout parameters and the caller adds the returned root itself.
   */
  @NonNull
  public static ItemBrowsesubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowsesubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrowsesubjectBinding>inflateInternal(inflater, R.layout.item_browsesubject, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemBrowsesubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowsesubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrowsesubjectBinding>inflateInternal(inflater, R.layout.item_browsesubject, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_browsesubject layout, because the cast in the
   * overload below relies on that layout id.
   */
  public static ItemBrowsesubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and casts the result to this binding type based on the
   * item_browsesubject layout id.
   */
  @Deprecated
  public static ItemBrowsesubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrowsesubjectBinding)bind(component, view, R.layout.item_browsesubject);
  }
}
