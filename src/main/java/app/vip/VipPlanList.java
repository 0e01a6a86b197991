/*
 * Gson-mapped VIP plan list whose arrangePlans folds each plan's goods and shipping fee into the
 * plan price, then files plans into month, year and together slots by type.
 */
package app.vip;

import app.billing.ProductDetail;

import app.model2.ProductPrice;

import com.google.gson.annotations.SerializedName;

import com.garlador.client.db.entity.GoodsInOrderEntity;

public class VipPlanList extends VipProductInfo {

    @SerializedName("planList")
    public PlanItem[] planList;

    @SerializedName("togetherPlan")
    public PlanItem togetherPlan;

    public static class PlanItem extends ProductDetail {

        @SerializedName("showType")
        public int showType;

        @SerializedName("goodsTitle")
        public String goodsTitle;

        @SerializedName("goodsImg")
        public String goodsImg;

        @SerializedName("topImage")
        public String[] topImage;

        @SerializedName("introduceImage")
        public String[] introduceImage;

        @SerializedName("goodsList")
        public GoodsInOrderEntity[] goodsList;

        @SerializedName("shippingFee")
        public ProductPrice shippingFee;
    }

    /**
     * planList must be non-null. Plans are handled in order, so a later plan of the same type
     * replaces an earlier one in its slot.
     */
    public final void arrangePlans() {
        //将商品和运费合并到VIP套餐里
        for (PlanItem planItem : planList) {
            if (planItem.goodsList != null) {
                if (planItem.shippingFee != null) {
                    // A zero original price falls back to the sale price; the plan price is then
                    // reset to the shipping fee, e.g. fee 5 with original 0 gives price 5,
                    // original 5.
                    if (planItem.shippingFee.originalPrice == 0F) {
                        planItem.shippingFee.originalPrice = planItem.shippingFee.price;
                    }

                    planItem.price = planItem.shippingFee.price;
                    planItem.originalPrice = planItem.shippingFee.originalPrice;
                }

                // Goods prices add on top: with goods at 20/30 and 10/15 the example plan ends at
                // 35/50. The first goods with no price stops the sum, and without a shipping fee
                // the goods add to the plan's own price.
                for (GoodsInOrderEntity goods : planItem.goodsList) {
                    ProductPrice price = goods.getPrice();
                    if (price != null) {
                        planItem.price += price.price;
                        planItem.originalPrice += price.originalPrice;
                    } else {
                        break;
                    }
                }
            }
            // Types 1 to 3 fill the monthPlan, yearPlan and togetherPlan fields; other types stay
            // only in planList.
            if (planItem.type == 1) {
                monthPlan = planItem;
            } else if (planItem.type == 2) {
                yearPlan = planItem;
            } else if (planItem.type == 3) {
                togetherPlan = planItem;
            }
        }
    }

}
