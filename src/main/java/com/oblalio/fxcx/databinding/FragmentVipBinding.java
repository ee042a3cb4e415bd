/*
 * Gives typed access to the fragment_vip layout: a head image, a name text, a reCheckVip text, a
 * goods RecyclerView and a vipAgreement text. It declares three bindable variables, a
 * MineViewModel, a VipFragment page and a VipViewModel, so one layout can read state from both
 * view model types. The static inflate and bind factories pass R.layout.fragment_vip to
 * ViewDataBinding, using DataBindingUtil's default component when none is given. Each variable has
 * an abstract setter for a subclass to implement and a getter that returns the stored value or
 * null.
 */
package com.oblalio.fxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.fxcx.R;
import com.oblalio.fxcx.module.mine.MineViewModel;
import com.oblalio.fxcx.module.mine.VipFragment;
import com.oblalio.fxcx.module.mine.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reCheckVip;

  /**
   * This class sets neither an adapter nor a layout manager on the list, so the caller must attach
   * both before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerviewGoods;

  @NonNull
  public final TextView vipAgreement;

  /**
   * Held next to mViewModel so the same layout can read both view models; each has its own setter
   * and can be null on its own.
   */
  @Bindable
  protected MineViewModel mMineViewModel;

  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView head, TextView name, TextView reCheckVip, RecyclerView recyclerviewGoods,
      TextView vipAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.name = name;
    this.reCheckVip = reCheckVip;
    this.recyclerviewGoods = recyclerviewGoods;
    this.vipAgreement = vipAgreement;
  }

  /**
   * Independent of setViewModel, so setting one view model leaves the other unchanged.
   */
  public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);

  @Nullable
  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so all fragment_vip inflations share the same adapter setup
    // unless a component is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays unattached until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from fragment_vip, because the layout id selects
    // the binding class.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
