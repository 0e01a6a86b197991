/*
 * Handles a confirm-order click. It returns silently unless product detail, address, address info
 * and selected goods all exist. It shows a snackbar instead when the chosen options repeat those
 * of the last order's first goods item. Otherwise it starts ConfirmOrderActivity with the product
 * detail, goods id and sku id.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.orders.ConfirmOrderActivity;

import app.orders.ConfirmOrderViewModel;
import app.snack.Snackbars;

public final class ConfirmOrderClickListener2 implements View.OnClickListener {
  public ConfirmOrderViewModel page;

  @Override
  public void onClick(View v) {
    if (page.productDetail == null || page.address == null || page.selectedGoods == null) {
      return;
    }
    var addressInfo = page.address.getAddress();
    if (addressInfo == null) {
      return;
    }
    if (page.orderState != null
        && page.orderState.lastOrder != null
        && page.orderState.lastOrder.goodsList != null
        && !page.orderState.lastOrder.goodsList.isEmpty()) {
      var goodsInOrder = page.orderState.lastOrder.goodsList.get(0);
      var orderedProps = goodsInOrder.getProps();
      var props = page.selectedGoods.getProps();
      var all = true;
      // A difference means a property name found in both lists with unequal values. Example:
      // selected color=red, size=M against ordered color=red leaves all true and shows the
      // snackbar; ordered size=L lets the order go ahead.
      for (var prop : props) {
        for (var orderedProp : orderedProps) {
          if (prop.getName().equals(orderedProp.getName())
              && !prop.getValue().equals(orderedProp.getValue())) {
            all = false;
            break;
          }
        }
        if (!all) {
          break;
        }
      }
      if (all) {
        Snackbars.show(v, 2132018246, 0);
        return;
      }
    }
    ConfirmOrderActivity.startConfirmOrder(v, page.productDetail, page.selectedGoods.getGoodsId(), page.skuId);
  }
}
