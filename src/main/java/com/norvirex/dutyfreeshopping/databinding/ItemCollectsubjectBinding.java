/*
 * Declares the typed view fields and the bindable TopicBean property for the item_collectsubject
 * layout, plus static factories that inflate or bind that layout and return its binding. The
 * constructor only stores the views that the subclass casts out of its mapped array. setBean is
 * abstract, so the subclass must store the bean, set its dirty bits and schedule the rebind, while
 * getBean just reads the shared mBean field. The views form left, center and right groups, each
 * with an image, title, dollar and RMB texts and their D variants, plus a topic title and two
 * buttons.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.repository.model.Subject;

public abstract class ItemCollectsubjectBinding extends ViewDataBinding {
  protected ItemCollectsubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonShare, Button buttonUnCollect, ImageView ivCenterItemImage,
      ImageView ivLeftItemImage, ImageView ivRightItemImage, LinearLayout layoutCenter,
      LinearLayout layoutLeft, LinearLayout layoutRight, TextView tvDollarCenter,
      TextView tvDollarDCenter, TextView tvDollarDLeft, TextView tvDollarDRight,
      TextView tvDollarLeft, TextView tvDollarRight, TextView tvRmbCenter,
      TextView tvRmbDCenter, TextView tvRmbDLeft, TextView tvRmbDRight, TextView tvRmbLeft,
      TextView tvRmbRight, TextView tvTitleCenter, TextView tvTitleItemImage, TextView tvTitleLeft,
      TextView tvTitleRight) {
    // The local field count goes to the base class unchanged, which uses it to size its per-field
    // listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShare = buttonShare;
    this.buttonUnCollect = buttonUnCollect;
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
   * The implementation never writes bound values to the two buttons; they are reachable only
   * through these fields.
   */
  public final Button buttonShare;

  public final Button buttonUnCollect;

  /**
   * The implementation fills the left, center and right image views from products 0, 1 and 2.
   */
  public final ImageView ivCenterItemImage;

  public final ImageView ivLeftItemImage;

  public final ImageView ivRightItemImage;

  /**
   * The implementation sets the visibility of these three containers from the size of the topic's
   * product list.
   */
  public final LinearLayout layoutCenter;

  public final LinearLayout layoutLeft;

  public final LinearLayout layoutRight;

  /**
   * The D-suffixed dollar and RMB views receive raw price strings through discount adapters; the
   * plain ones receive "$" or "¥" prefixed texts.
   */
  public final TextView tvDollarCenter;

  public final TextView tvDollarDCenter;

  public final TextView tvDollarDLeft;

  public final TextView tvDollarDRight;

  public final TextView tvDollarLeft;

  public final TextView tvDollarRight;

  public final TextView tvRmbCenter;

  public final TextView tvRmbDCenter;

  public final TextView tvRmbDLeft;

  public final TextView tvRmbDRight;

  public final TextView tvRmbLeft;

  public final TextView tvRmbRight;

  public final TextView tvTitleCenter;

  public final TextView tvTitleItemImage;

  public final TextView tvTitleLeft;

  public final TextView tvTitleRight;

  @Bindable
  protected Subject.TopicBean mBean;

  public abstract void setBean(Subject.TopicBean bean);

  /**
   * Returns null until a bean has been set.
   */
  public Subject.TopicBean getBean() {
    return mBean;
  }

  /**
   * Delegates with the default component configured in DataBindingUtil.
   */
  public static ItemCollectsubjectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @Deprecated use {@link #inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())}
   * 
   */
  @Deprecated
  public static ItemCollectsubjectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    // inflateInternal inflates item_collectsubject through DataBindingUtil, which creates the
    // binding registered for that layout.
    return ViewDataBinding.<ItemCollectsubjectBinding>inflateInternal(inflater, R.layout.item_collectsubject, root, attachToRoot, _bindingComponent);
  }

  /**
   * No parent is given, so the returned root is not attached, and the inflater ignores its layout_
   * attributes until it is added to a parent.
   */
  public static ItemCollectsubjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @Deprecated use {@link #inflate(inflater, DataBindingUtil.getDefaultComponent())}
   * 
   */
  @Deprecated
  public static ItemCollectsubjectBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
    return ViewDataBinding.<ItemCollectsubjectBinding>inflateInternal(inflater, R.layout.item_collectsubject, null, false, _bindingComponent);
  }

  /**
   * Used for a view already inflated from item_collectsubject, rather than inflating a new one.
   */
  public static ItemCollectsubjectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @Deprecated use {@link #bind(view, DataBindingUtil.getDefaultComponent())}
   * 
   */
  @Deprecated
  public static ItemCollectsubjectBinding bind(View view, Object _bindingComponent) {
    // The cast holds only when the view was inflated from item_collectsubject.
    return (ItemCollectsubjectBinding) bind(_bindingComponent, view, R.layout.item_collectsubject);
  }
}
