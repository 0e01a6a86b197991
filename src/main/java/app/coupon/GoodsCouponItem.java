/*
 * Represents a goods coupon row and, when the coupon lists several goods, a nested list of
 * selectable goods rows. The first constructor builds the parent row: with one goods entry it
 * shows that entry directly, and with more it prepares a sub-adapter. setOwner later fills that
 * sub-adapter with child rows built by the second constructor. onItemClick receives a child row
 * and its goods entity, updates selectedItems within the coupon's optional quantity, and forwards
 * the choice to the listener.
 */
package app.coupon;

import android.view.View;

import com.garlador.client.db.entity.GoodsCouponEntity;
import com.garlador.client.db.entity.GoodsEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.paging.ui.AppConfig;
import app.paging.ui.ClickableItem;
import app.paging.ui.ItemClickListener;
import app.paging.ui.OwnerAware;

import app.dispatch.MultiTypeAdapter;

import factories.DatabaseFactory;

import androidx.lifecycle.LifecycleOwner;

public final class GoodsCouponItem extends ClickableItem implements OwnerAware, ItemClickListener {
    public GoodsCouponEntity coupon;
    public boolean selected;
    public boolean selectable;
    public MultiTypeAdapter subAdapter;

    /**
     * 2 when optionalQty is 0, otherwise 1. Set only for coupons with more than one goods entry.
     */
    public int maxSelect;
    /**
     * Goods entities currently chosen in the sub-list, in the order they were picked.
     */
    public final ArrayList selectedItems = new ArrayList();


    public GoodsCouponItem(GoodsCouponEntity coupon, CouponDetailViewModel listener) {
        this.coupon = coupon;
        this.listener = listener;
        if (coupon.getGoodsList() != null) {
            int size = coupon.getGoodsList().size();
            // 多个商品时用子列表展示供选择
            if (size > 1) {
                maxSelect = this.coupon.getOptionalQty() == 0 ? 2 : 1;
                subAdapter = new MultiTypeAdapter(new DatabaseFactory(11), 29);
                return;
            }
            if (size > 0) {
                // With exactly one goods entry, the row shows that entry itself. An empty goods
                // list leaves item unset.
                item = coupon.getGoodsList().get(0);
            }
        }
    }


    public final String getImageUrl() {
        GoodsEntity g = (GoodsEntity) this.item;

        // Example: an image path of p/1.png gives baseUrl + p/1.png_320x320. A null image gives
        // null.
        return (g.getImage() == null) ? null : AppConfig.baseUrl + ((GoodsEntity) this.item).getImage() + "_320x320";
    }


    public final void updateSelected(boolean newValue) {
        // Rows that are not selectable never change. An unchanged value sends no change
        // notification.
        if (selectable && this.selected != newValue) {
            this.selected = newValue;
            notifyChange(295);
        }

    }
    public GoodsCouponItem(GoodsEntity item, boolean selectable, GoodsCouponItem parent) {
        super(item, parent);
        this.selectable = selectable;
    }


    @Override
    public final void setOwner(LifecycleOwner owner) {
        MultiTypeAdapter adapter = this.subAdapter;
        if (adapter != null) {
            WeakReference<LifecycleOwner> owner1 = new WeakReference<>(owner);
            adapter.attachOwner(owner);
              GoodsCouponEntity coupon = this.coupon;
              // Child rows are built only when the coupon has goods. They are selectable only when
              // its optionalQty is non-zero.
              if (coupon != null && !coupon.getGoodsList().isEmpty()) {
                  Iterable goodsList = coupon.getGoodsList();
                  Collection items = new ArrayList(coupon.getGoodsList().size());

                  for (Object element : (List) goodsList) {
                      GoodsEntity goodsEntity = (GoodsEntity) element;
                      GoodsCouponItem goodsCouponItem2 = new GoodsCouponItem(goodsEntity, this.coupon.getOptionalQty() != 0, this);


                      items.add(goodsCouponItem2);
                  }
                  adapter.setItems((List) items);
              }
          }

    }

    @Override
    public final void onItemClick(View view, Object item, Object parent) {
        GoodsEntity goodsEntity = (GoodsEntity) item;
        GoodsCouponItem goodsCouponItem = (GoodsCouponItem) parent;
        boolean selectable = goodsCouponItem.selectable;
        // Clicks on children that are not selectable do nothing.
        if (selectable) {
            // Since selectable is true here, this equals the child's selected flag.
            boolean wasSelected = !selectable || goodsCouponItem.selected;
            GoodsCouponEntity goodsCouponEntity2 = this.coupon;
            // 单选时不能取消已选中的商品
            if (!wasSelected || goodsCouponEntity2.getOptionalQty() != 1) {
                boolean z = !goodsCouponItem.selectable || goodsCouponItem.selected;
                ArrayList arrayList = this.selectedItems;
                // A selected child is deselected and removed from selectedItems.
                if (z) {
                    goodsCouponItem.updateSelected(false);
                    arrayList.remove(goodsEntity);
                }else {
                    // Below the limit the child is added. For example, with optionalQty 3 and 2
                    // chosen, a click adds a third; with 3 already chosen, the click changes
                    // nothing.
                    if (arrayList.size() < goodsCouponEntity2.getOptionalQty()) {
                        goodsCouponItem.updateSelected(true);
                        arrayList.add(goodsEntity);
                    } else if (goodsCouponEntity2.getOptionalQty() == 1) {
                        GoodsEntity goodsEntity2 = (GoodsEntity) arrayList.get(0);
                        MultiTypeAdapter multiTypeAdapter = this.subAdapter;
                        if (multiTypeAdapter!= null) {
                            for (int i = 0; i < multiTypeAdapter.getItemCount(); i++) {
                                GoodsCouponItem goodsCouponItem2 = (GoodsCouponItem) multiTypeAdapter.getItem(i);
                                if (goodsCouponItem2 != null&& ((GoodsEntity) goodsCouponItem2.item).equals(goodsEntity2)) {
                                    goodsCouponItem2.updateSelected(false);
                                    break;
                                }

                            }
                        }
                        arrayList.clear();

                        goodsCouponItem.updateSelected(true);

                        arrayList.add(goodsEntity);
                    }
                }
                // The listener is called whenever this point is reached, even when the limit left
                // the selection unchanged.
                ItemClickListener itemClickListener =this.listener;
                if (itemClickListener != null) {

                    itemClickListener.onItemClick(view, goodsEntity, this);
                }

            }
        }
    }
}
