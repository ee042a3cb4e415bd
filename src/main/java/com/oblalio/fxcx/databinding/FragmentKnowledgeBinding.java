/*
 * Gives typed access to the views of the fragment_knowledge layout (two scroll views, a top bar
 * and a web page container) plus two bindable variables, a KnowledgeFragment page and a
 * KnowledgeViewModel, that layout expressions can read. Every static inflate and bind factory
 * hands R.layout.fragment_knowledge to ViewDataBinding, so the object returned always matches that
 * layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass stores the variables through the
 * abstract setters, and the getters return whatever was stored last.
 */
package com.oblalio.fxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.fxcx.R;
import com.oblalio.fxcx.module.home.KnowledgeFragment;
import com.oblalio.fxcx.module.home.KnowledgeViewModel;

public abstract class FragmentKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView knowledge1;

  @NonNull
  public final ScrollView knowledge2;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final FrameLayout webPageContainer;

  /**
   * Stays null until setPage runs; getPage returns the field as is, so callers must handle null.
   */
  @Bindable
  protected KnowledgeFragment mPage;

  @Bindable
  protected KnowledgeViewModel mViewModel;

  public FragmentKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView knowledge1, ScrollView knowledge2, FrameLayout topBar,
      FrameLayout webPageContainer) {
    // The base constructor runs first, as Java requires; the local field count tells
    // ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledge1 = knowledge1;
    this.knowledge2 = knowledge2;
    this.topBar = topBar;
    this.webPageContainer = webPageContainer;
  }

  public abstract void setPage(@Nullable KnowledgeFragment page);

  @Nullable
  public KnowledgeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable KnowledgeViewModel viewModel);

  @Nullable
  public KnowledgeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root is parented nowhere; the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<FragmentKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_knowledge, null, false, component);
  }

  public static FragmentKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_knowledge, because the layout
    // id picks the binding class.
    return (FragmentKnowledgeBinding)bind(component, view, R.layout.fragment_knowledge);
  }
}
