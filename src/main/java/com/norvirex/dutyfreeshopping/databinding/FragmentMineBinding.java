/*
 * Exposes the fragment_mine layout: two included layouts, reached through their own
 * LayoutLogoutBinding and LayoutMineBinding objects, the setting LinearLayout, and a
 * LazyMineViewModel variable. The static inflate and bind methods give the layout id to the data
 * binding library, which builds the concrete subclass and passes in the child bindings and views.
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
import com.norvirex.dutyfreeshopping.ui.fragment.mine.LazyMineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LayoutLogoutBinding login;

  @NonNull
  public final LayoutMineBinding mine;

  @NonNull
  public final LinearLayout setting;

  @Bindable
  protected LazyMineViewModel mViewModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLogoutBinding login, LayoutMineBinding mine, LinearLayout setting) {
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.login = login;
    // Registers each included binding as contained in this one, so rebind requests from the child
    // go through this binding as their parent.
    setContainedBinding(this.login);
    this.mine = mine;
    setContainedBinding(this.mine);
    this.setting = setting;
  }

  public abstract void setViewModel(@Nullable LazyMineViewModel viewModel);

  @Nullable
  public LazyMineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is not attached and carries no layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_mine layout, since the library resolves the binding
    // from that layout id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
