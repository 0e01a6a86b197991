/*
 * Builds the option picker for a VIP plan order. The constructor takes the plan handed over
 * through the static pendingPlan and splits its goods into month and long-term entries. loadItems
 * turns the long-term goods' SKU properties into one header plus checkable options for each
 * property name. selectedProps maps each property name to the chosen ItemProp; it starts with the
 * first option of each group and is updated on every click. loadData separately fetches the
 * signed-in user's VIP info and passes it to MultiConsumer kind 7.
 */
package app.coupon;

import android.view.View;

import app.model2.ItemProp;
import app.model2.SkuInfo;
import app.dispatch.MultiTypeAdapter;
import consumers.MultiConsumer;
import errors.ErrorConsumer;
import app.pets2.UserRepository;
import app.pets2.VipInfo;
import app.ui.list.CheckableItem;
import app.ui.list.CheckableNamedItem;
import app.ui.list.SelectableItemAdapter;
import app.vip.VipPlanList;

import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.db.entity.UserEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.session.SessionManager;

import rxaction.ErrorPolicy;
import rxinternal.ErrorPolicies;
import rxobserver.ConsumerObserver;
import app.reactive.ApiObservable;
import schedulers.IoScheduler;
import rxandroid.MainScheduler;

public class OrderGoodsViewModel extends SelectableItemAdapter {

    /**
     * The caller sets this before creating the view model. The constructor reads it and clears it,
     * so each hand-over is used only once.
     */
    public static VipPlanList.PlanItem pendingPlan;

    public final VipPlanList.PlanItem plan;
    public GoodsInOrderEntity monthGoods;

    public GoodsInOrderEntity longTermGoods;
    public VipInfo userInfo;
    public final HashMap selectedProps = new HashMap();

    public OrderGoodsViewModel() {
        plan = pendingPlan;
        pendingPlan = null;
        // Goods of type 2 or less count as monthly and the rest as long-term. When several goods
        // match, the last one in the list wins.
        if (plan != null && plan.goodsList != null) {
            for (GoodsInOrderEntity goodsInOrderEntity : plan.goodsList) {
                if (goodsInOrderEntity.getType() <= 2) {
                    monthGoods = goodsInOrderEntity;
                } else {
                    longTermGoods = goodsInOrderEntity;
                }
            }
        }
        refreshItems();
    }

    @Override
    public final void loadData() {
        UserEntity userEntity = SessionManager.getCurrentUser();
        // With no signed-in user, nothing is fetched.
        if (userEntity != null) {
            io.reactivex.Observable request = UserRepository.getInstance().getUserVipInfo(userEntity.getMemberId())
                    .subscribeOn(IoScheduler.INSTANCE)
                    .observeOn(MainScheduler.mainThread());
            ErrorPolicy onComplete = ErrorPolicies.DEFAULT;
            ConsumerObserver observer = new ConsumerObserver(new MultiConsumer(this, 7), new ErrorConsumer(25), onComplete);
            request.subscribe(observer);
            disposables.add(observer);
        }
    }

    @Override
    public final MultiTypeAdapter createAdapter() {
        if (listAdapter == null) {
            listAdapter = new VipBannerAdapter(4);
        }
        return listAdapter;
    }

    @Override
    public final List loadItems() {
        ArrayList list = new ArrayList<>();
        // Without long-term goods the list is empty and selectedProps is left unchanged.
        if (longTermGoods == null) {
            return list;
        }

        SkuInfo[] skuList = longTermGoods.getSkuList();
        // Groups properties by name across all SKUs. SKUs without props are skipped, and each set
        // keeps only the ItemProp values that are distinct by equality.
        HashMap groups = new HashMap();

        if (skuList != null) {
            for (SkuInfo skuInfo : skuList) {
                ItemProp[] props = skuInfo.props;
                if (props == null) {
                    continue;
                }
                for (ItemProp prop : props) {
                    Set set;
                    if (groups.containsKey(prop.getName())) {
                        set = (Set) groups.get(prop.getName());
                    } else {
                        set = new HashSet();
                        groups.put(prop.getName(), set);
                    }
                    set.add(prop);
                }
            }
        }
        // HashMap and HashSet define no order, so the header order and which option comes first do
        // not follow SKU order.
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            // Example: SKUs with color red and color blue produce a header "color" followed by two
            // options. One of them is checked and stored as the selection for "color".
            list.add(new app.ui.list.PlaceholderItem((String) entry.getKey()));
            // the first option of each group starts checked
            boolean selected = true;
            for (ItemProp prop : (Set<ItemProp>) entry.getValue()) {
                CheckableItem item;
                // An option that has an image uses the named variant that also shows the image.
                // Both variants carry the prop as meta along with the group key.
                if (prop.getImage() != null) {
                    item = new CheckableNamedItem(prop.getText(), prop.getImage(), prop,
                            (String) entry.getKey(), this);
                } else {
                    item = new CheckableItem(prop.getText(), prop,
                            (String) entry.getKey(), this);
                }
                if (selected) {
                    selected = false;
                    item.setChecked(true);
                    selectedProps.put(entry.getKey(), prop);
                }
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public final void handleClick(View view, String key, Object item) {
        super.handleClick(view, key, item);
        // After the base class handles the click, the clicked option's prop becomes the selection
        // for its group and replaces the previous one.
        selectedProps.put(key, (ItemProp) ((CheckableItem) item).meta);
    }

    @Override
    public final void onItemClick(View v, Object key, Object item) {
        // The key is the group name and must be a String.
        handleClick(v, (String) key, item);
    }
}
