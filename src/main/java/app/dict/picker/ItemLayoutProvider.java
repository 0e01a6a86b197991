/*
 * Adapter layout config that returns the product list item layout for layout type 0 and the empty
 * search view for any other type, ignoring its int argument.
 */
package app.dict.picker;

import adapter.LayoutAdapterConfig;

import com.garlador.client.R;

public final class ItemLayoutProvider extends LayoutAdapterConfig {
  public final int layoutType;

  @Override
  public final int getLayoutId(int n) {
    switch (this.layoutType) {
      case 0:
        return R.layout.item_product_list;
      default:
        return R.layout.empty_search_view;
    }
  }

  public ItemLayoutProvider(int n) {
    this.layoutType = n;
  }
}
