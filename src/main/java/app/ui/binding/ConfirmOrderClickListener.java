/*
 * Handles a click by opening ConfirmOrderActivity for the sku of the view model's long-term goods
 * whose properties agree with model.selectedProps. It requires a plan with a productId, non-null
 * goods and a non-null sku list. An auto-renewing member whose subscribe type is 3 or 4 gets a
 * snackbar and no order. If any required piece is missing or no sku matches, the click does
 * nothing.
 */
package app.ui.binding;

import android.view.View;

import app.coupon.OrderGoodsViewModel;
import app.model2.ItemProp;
import app.model2.SkuInfo;
import app.pets2.VipInfo;
import app.vip.VipPlanList;
import app.snack.Snackbars;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.ui.orders.ConfirmOrderActivity;

public final class ConfirmOrderClickListener implements View.OnClickListener {
    /**
     * Must be assigned before the first click, because onClick dereferences it without a null
     * check.
     */
    public OrderGoodsViewModel viewModel;

    @Override
    public void onClick(View view) {
        OrderGoodsViewModel model = this.viewModel;

        VipPlanList.PlanItem plan = model.plan;
        if (plan != null && plan.productId != null) {
            GoodsInOrderEntity goods = model.longTermGoods;
            if (goods != null) {
                SkuInfo[] skuList = goods.getSkuList();
                if (skuList != null) {
                    VipInfo vipInfo = model.userInfo;
                    if (vipInfo != null && vipInfo.vipLevel > 0 && vipInfo.autoRenew) {
                        int vipSubscribeType = vipInfo.vipSubscribeType;
                        if (vipSubscribeType == 3 || vipSubscribeType == 4) {
                            Snackbars.show(view, 2132018246, 0);
                            return;
                        }
                    }
                    // Skus are tried in array order and the first match wins; a sku with null
                    // props is skipped. Example: with {color=red} selected, a sku [color=blue]
                    // breaks out, and the next sku [color=red, size=M] matches because size has no
                    // selection.
                    for (SkuInfo skuInfo : skuList) {
                        ItemProp[] props = skuInfo.props;
                        if (props != null) {
                            int length = props.length;
                            int index = 0;
                            // A sku matches when no selected property differs; an unselected one ends the check
                            while (true) {
                                if (index < length) {
                                    ItemProp itemProp = props[index];
                                    ItemProp selectedProp = (ItemProp) model.selectedProps.get(itemProp.getName());
                                    if (selectedProp != null) {
                                        if (!selectedProp.equals(itemProp)) {
                                            // Leaves only the while loop, so the outer for moves
                                            // on to the next sku.
                                            break;
                                        }
                                        index++;
                                        continue;
                                    }
                                }
                                // The matched sku's props are stored on longTermGoods before the
                                // activity starts, and its goodsId is read from the same entity.
                                model.longTermGoods.setProps(props);
                                ConfirmOrderActivity.startConfirmOrder(view, plan, model.longTermGoods.getGoodsId(), skuInfo.skuId);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
