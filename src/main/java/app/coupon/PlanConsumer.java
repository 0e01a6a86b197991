/*
 * Receives results for VipViewModel. Kind 0 takes a VipPlanList; if it differs from the stored
 * one, it stores it, publishes the plans, fills the month, year and together slots, raises change
 * notifications, and rebuilds the top-image list and the free-gift banner list. Any other kind
 * takes a VipInfo, stores it and notifies when it has changed. Both paths do nothing for an equal
 * value.
 */
package app.coupon;

import app.billing.ProductDetail;
import app.pets2.VipInfo;
import app.paging.ui.AppConfig;
import app.vip.VipPlanList;

import com.garlador.client.db.entity.GoodsInOrderEntity;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.functions.Consumer;

public final class PlanConsumer implements Consumer {

    public final int kind;
    public final VipViewModel owner;

    public PlanConsumer(VipViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        VipViewModel owner = this.owner;
        switch (kind) {
            case 0:
                VipPlanList planList = (VipPlanList) value;
                int size = VipViewModel.AVATAR_SIZE;

                // Plans are arranged before the comparison, so the equality check sees the
                // arranged list.
                planList.arrangePlans();
                if (!planList.equals(owner.subscription)) {
                    owner.subscription = planList;
                    if (planList.planList != null) {
                        // When there is a plan array, liveData gets those plans. Without one, it
                        // gets the month and year plans.
                        owner.liveData.setValue(Arrays.asList(planList.planList));
                        for (VipPlanList.PlanItem planItem : planList.planList) {
                            // Type 1 fills monthPlan, type 2 fills yearPlan, and types 3 or 4 fill
                            // togetherPlan; other types fill no slot. A later plan of the same
                            // type overwrites an earlier one. owner.subscription is planList at
                            // this point.
                            switch (planItem.type) {
                                case 1:
                                    owner.subscription.monthPlan = planItem;
                                    continue;
                                case 2:
                                    owner.subscription.yearPlan = planItem;
                                    continue;
                                case 3:
                                case 4:
                                    owner.subscription.togetherPlan = planItem;
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    } else {
                        owner.liveData.setValue(Arrays.asList(new ProductDetail[]{planList.monthPlan, planList.yearPlan}));
                    }

                    owner.notifyChange(78);
                    owner.notifyChange(380);
                    owner.notifyChange(381);
                    owner.notifyChange(198);
                    owner.notifyChange(200);
                    owner.notifyChange(199);
                    owner.notifyChange(383);
                    owner.notifyChange(339);
                    owner.notifyChange(340);
                    owner.notifyChange(341);
                    owner.notifyChange(338);
                    owner.notifyChange(154);

                    // These section ids are raised only when that section has data.
                    if (owner.subscription.buyIntroduce != null) {
                        owner.notifyChange(171);
                    }

                    if (owner.subscription.vipBenefits != null) {
                        owner.notifyChange(28);
                    }
                    ArrayList<String> images = new ArrayList<>();
                    if (owner.subscription.vipTop != null) {
                        owner.notifyChange(26);
                        for (String url : owner.subscription.vipTop) {
                            // Relative paths get the base URL prepended. A value starting with
                            // "http" is used as it is.
                            if (!url.startsWith("http")) {
                                url = AppConfig.baseUrl + url;
                            }
                            images.add(url);
                        }
                        // the first image is appended again at the end
                        if (images.size() > 1) {
                            // Example: images a, b, c become a, b, c, a. A single image gets no
                            // copy.
                            images.add(images.get(0));
                        }
                    }
                    if (images.isEmpty()) {
                        // placeholder entry when there are no images
                        images.add("drawable_def");
                    }
                    owner.tabs.submitList(images);

                    ArrayList<String> imageList = new ArrayList<>();

                    ProductDetail yearPlan = owner.subscription.yearPlan;
                    // Only a year plan that is a PlanItem supplies gifts. Otherwise an empty list
                    // goes to the banner adapter.
                    if (yearPlan instanceof VipPlanList.PlanItem) {
                        GoodsInOrderEntity[] goodsList = ((VipPlanList.PlanItem) yearPlan).goodsList;
                        if (goodsList == null) {
                            // A PlanItem year plan without goods ends the method here, so the
                            // banner adapter keeps its previous list.
                            return;
                        }
                        for (GoodsInOrderEntity goods : goodsList) {
                            // Goods priced at exactly 0 are collected as gift images. Each image
                            // path gets the base URL and the "_w150" suffix.
                            if (goods.getPrice().price == 0.0F) {
                                imageList.add(AppConfig.baseUrl + goods.getGoodsImg() + "_w150");
                            }
                        }
                    }

                    owner.bannerAdapter.submitList(imageList);
                }
                break;
            default:
                VipInfo info = (VipInfo) value;
                // Equal VIP info is ignored, and no notifications are raised.
                if (!info.equals(owner.vipInfo)) {
                    owner.vipInfo = info;
                    owner.notifyChange(357);
                    owner.notifyChange(332);
                }
                break;
        }
    }
}
