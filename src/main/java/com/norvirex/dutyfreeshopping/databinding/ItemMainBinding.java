/*
 * Gives typed access to the subject-card layout: a title text view, collect and share text views,
 * and three included product slots (left, middle and right). Each slot is its own
 * LayoutItemmainBinding. A Subject.TopicBean is the bound variable, and a subclass applies it in
 * setBean. The constructor links every slot to this binding, so their rebinds go through the
 * parent. The inflate and bind overloads work on R.layout.item_main with either the default or a
 * given component.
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
import com.norvirex.dutyfreeshopping.repository.model.Subject;

public abstract class ItemMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView collect;

  @NonNull
  public final LayoutItemmainBinding llLeft;

  @NonNull
  public final LayoutItemmainBinding llMiddle;

  @NonNull
  public final LayoutItemmainBinding llRight;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tvTitleItemImage;

  @Bindable
  protected Subject.TopicBean mBean;

  protected ItemMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collect, LayoutItemmainBinding llLeft, LayoutItemmainBinding llMiddle,
      LayoutItemmainBinding llRight, TextView share, TextView tvTitleItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collect = collect;
    this.llLeft = llLeft;
    // Links the slot to this binding: a rebind the slot requests is passed up here, and the
    // parent's pass then runs the slot's bindings. llMiddle and llRight are linked the same way
    // below.
    setContainedBinding(this.llLeft);
    this.llMiddle = llMiddle;
    setContainedBinding(this.llMiddle);
    this.llRight = llRight;
    setContainedBinding(this.llRight);
    this.share = share;
    this.tvTitleItemImage = tvTitleItemImage;
  }

  public abstract void setBean(@Nullable Subject.TopicBean Bean);

  @Nullable
  public Subject.TopicBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMainBinding>inflateInternal(inflater, R.layout.item_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the card is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemMainBinding>inflateInternal(inflater, R.layout.item_main, null, false, bindingComponent);
  }

  public static ItemMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The binding class is chosen by the item_main layout id, so view must be the root of that
    // layout.
    return (ItemMainBinding)bind(bindingComponent, view, R.layout.item_main);
  }
}
