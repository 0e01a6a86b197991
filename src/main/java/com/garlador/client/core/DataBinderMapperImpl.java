/*
 * Maps layout ids to data-binding objects for the one layout this module binds, item_option, and
 * hands every other layout to the base adapters mapper. A lookup turns the resource id into a
 * local constant, the root view's tag is checked, and then the binding is built with 10 passed
 * alongside the view.
 */
package com.garlador.client.core;

import app.ui.binding.GeneratedDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import app.databinding.BindingMapper;
import app.databinding.BindingUtil2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BindingMapper {
  private static final int LAYOUT_ITEMOPTION = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlador.client.R.layout.item_option, LAYOUT_ITEMOPTION);
  }

  @Override
  public List<DataBinderMapper> getDataBinderMappers() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public BindingUtil2 getDataBinder(View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id. The local constants therefore start at 1,
    // and any id that is not above 0 falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMOPTION: {
          // Only the "_0" tag variant is accepted; any other tag means the view did not come from
          // this layout, and an exception is thrown.
          if("layout/item_option_0".equals(tag)) {
            return new GeneratedDataBinding(view, 10);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public BindingUtil2 getDataBinderForViews(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // For a multi-view root, only the tag is checked, and no binding is built for any layout. The
    // result is null either way, unless the tag is missing and an exception is thrown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
