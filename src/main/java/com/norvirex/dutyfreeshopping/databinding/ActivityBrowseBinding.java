/*
 * Declares the typed view handle for the browse screen layout. It exposes the header, back icon,
 * divider, tab strip, manager label and pager as final fields, and it holds the bound
 * BrowseViewModel. The static inflate and bind helpers all resolve the activity_browse layout
 * through ViewDataBinding and return the result as this type. Because the class is abstract, the
 * object returned is always a concrete subclass, which supplies setViewModel and the view updates.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.ui.activity.browse.BrowseViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBrowseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headback;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel runs. getViewModel returns whatever was last set, and the subclass
   * reads it on each rebind and on each click.
   */
  @Bindable
  protected BrowseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments arrive already resolved from the inflated hierarchy.
   */
  protected ActivityBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headback, RelativeLayout header, View line, TabLayout tabLayout, TextView tvManager,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headback = headback;
    this.header = header;
    this.line = line;
    this.tabLayout = tabLayout;
    this.tvManager = tvManager;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BrowseViewModel viewModel);

  @Nullable
  public BrowseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's app-wide default component, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The inflated tree is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityBrowseBinding>inflateInternal(inflater, R.layout.activity_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<ActivityBrowseBinding>inflateInternal(inflater, R.layout.activity_browse, null, false, component);
  }

  public static ActivityBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if that view came from
    // activity_browse.
    return (ActivityBrowseBinding)bind(component, view, R.layout.activity_browse);
  }
}
