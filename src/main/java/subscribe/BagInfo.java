package subscribe;

import app.vip.VipPlanList;

/**
 * Reply data of the poop-bags subscription: banners and plans, read as a VipPlanList.
 */
public class BagInfo extends VipPlanList {
}
