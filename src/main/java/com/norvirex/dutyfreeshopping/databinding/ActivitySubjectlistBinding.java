/*
 * Gives typed access to the views of the activity_subjectlist layout: a header, a back image, a
 * title text, a refresh layout, an empty view, a RecyclerView and a bottom LinearLayout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_subjectlist, and
 * bind wraps a view that was already inflated from that layout. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The constructor only keeps the view
 * references it is handed, so the concrete subclass decides which looked-up view goes into which
 * field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.base.view.EmptyView;
import com.norvirex.dutyfreeshopping.base.view.RefreshLayout;

public abstract class ActivitySubjectlistBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView baseEmptyView;

  @NonNull
  public final RefreshLayout baseRefreshLayout;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView headback;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved, so this only passes the component, root and local field
   * count to ViewDataBinding and keeps the references in final fields.
   */
  protected ActivitySubjectlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView baseEmptyView, RefreshLayout baseRefreshLayout, LinearLayout bottom,
      ImageView headback, RelativeLayout header, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseEmptyView = baseEmptyView;
    this.baseRefreshLayout = baseRefreshLayout;
    this.bottom = bottom;
    this.headback = headback;
    this.header = header;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySubjectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller must add the view.
    return ViewDataBinding.<ActivitySubjectlistBinding>inflateInternal(inflater, R.layout.activity_subjectlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters yet.
    return ViewDataBinding.<ActivitySubjectlistBinding>inflateInternal(inflater, R.layout.activity_subjectlist, null, false, component);
  }

  public static ActivitySubjectlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_subjectlist, since the layout id passed
    // here selects the binding class.
    return (ActivitySubjectlistBinding)bind(component, view, R.layout.activity_subjectlist);
  }
}
