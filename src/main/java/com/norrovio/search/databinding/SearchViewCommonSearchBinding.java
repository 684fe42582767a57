/*
 * Typed binding for the search_view_common_search layout: it holds the layout's single
 * RecyclerViewForEmpty and offers static factories to create or attach it. Each inflate overload
 * ends in DataBindingUtil.inflate with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind does the same for a view that is already inflated.
 * SearchViewCommonSearchBindingImpl in this package is the concrete subclass that fills the field.
 */
package com.norrovio.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.norrovio.search.R;

public abstract class SearchViewCommonSearchBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped view array and final afterwards, so every
   * holder of the binding sees the same list view.
   */
  @NonNull
  public final RecyclerViewForEmpty recyclerView;

  protected SearchViewCommonSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewForEmpty recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SearchViewCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast only succeeds if the layout id maps to this binding type; otherwise it throws
    // ClassCastException here.
    return (SearchViewCommonSearchBinding)DataBindingUtil.inflate(inflater, R.layout.search_view_common_search, root, attachToRoot, component);
  }

  @NonNull
  public static SearchViewCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attach is false, so the caller must add the returned root view to a
    // hierarchy itself.
    return (SearchViewCommonSearchBinding)DataBindingUtil.inflate(inflater, R.layout.search_view_common_search, null, false, component);
  }

  public static SearchViewCommonSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchViewCommonSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in must be the root of an inflated search_view_common_search layout, or the
    // cast to this type fails.
    return (SearchViewCommonSearchBinding)bind(component, view, R.layout.search_view_common_search);
  }
}
