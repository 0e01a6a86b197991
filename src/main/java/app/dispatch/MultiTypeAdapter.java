/*
 * Serves many list screens from one adapter class: the viewType number given at construction
 * selects, in every override, the layout, the per-row variant and any extra setup. For kinds with
 * several row shapes, getItemViewType turns a row's item into a variant number. RecyclerView
 * passes that number back into onCreateViewHolder, which for some kinds goes through
 * createItemViewHolder, and getLayoutRes maps kind plus variant to a layout resource. Binding goes
 * through bindItem, where a few kinds add lifecycle owners, divider visibility or a hosted banner
 * view, using the inherited ownerRef for the owner.
 */
package app.dispatch;

import app.aichat.ChatItem;
import app.ads.ItemDiffCallback;
import app.badge.BadgeSection;
import app.coupon.GoodsCouponItem;
import app.databinding.BindingUtil;
import app.databinding.BindingUtil2;
import app.home2.BannerClickHandler;
import app.orders.GoodsInOrderViewModel;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemViewHolder;
import app.tarot.TarotStateViewModel;
import app.ui.binding.AbstractSubtitleBinding;
import app.ui.binding.ItemBinding3;
import app.ui.binding.CheckedTextViewBinding;
import app.ui.binding.ItemGoodsListBinding;
import app.ui.binding.RecyclerSectionBinding;
import app.ui.helpers.AttachmentItem;
import app.ui.list.TypedKey;
import app.util3.DensityUtil;
import device.DeviceUtil;
import recycler.DiffItemCallback;
import com.garlador.client.R;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiTypeAdapter extends BaseItemAdapter {
    /**
     * List kind, fixed at construction and read by every switch in this class. It is distinct from
     * RecyclerView's own per-row view type, which is the variant number returned by
     * getItemViewType.
     */
    public final int viewType;

    public MultiTypeAdapter(O0.c_2 callback, int type) {
        super(callback);
        this.viewType = type;
    }

    /**
     * Returns the list stored under key, or stores and returns a new empty ArrayList so that later
     * calls with the same key append to one shared list. A key present with a null value returns
     * null, because containsKey is checked rather than the value.
     */
    public static List getOrCreateList(HashMap map, Long key) {
        if (map.containsKey(key)) {
            return (List) map.get(key);
        } else {
            List items = new ArrayList();
            map.put(key, items);
            return items;
        }
    }

    /**
     * Variant numbers come from the item itself for kinds 1, 4, 8, 10 and 24. For kind 29, a
     * coupon that is not selectable gives 2, and a selectable one or a null item gives 1. The
     * default layout branch then picks item_card_goods3 for 1 and item_card_goods2 for 2.
     */
    @Override
    public int getItemViewType(int position) {
        Object holder = null;
        switch (viewType) {
            case 1:
                holder = (AttachmentItem) getItem(position);
                return ((AttachmentItem) holder).getDocumentKind();
            case 4:
                return ((TypedKey) getItem(position)).getKind();
            case 8:
                return ((BannerClickHandler) getItem(position)).bannerType;
            case 10:
                return ((ChatItem) getItem(position)).viewType;
            case 24:
                return ((TarotStateViewModel) getItem(position)).cardCount;
            case 29:
                holder = (GoodsCouponItem) getItem(position);
                return holder != null && !((GoodsCouponItem) holder).selectable ? 2 : 1;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Kinds 6, 7, 8, 15 and 18 bind through this class's bindItem, where their extra setup lives;
     * all other kinds keep the base binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 6:
                bindItem((ItemViewHolder) holder, position);
                break;
            case 7:
                bindItem((ItemViewHolder) holder, position);
                break;
            case 8:
                bindItem((ItemViewHolder) holder, position);
                break;
            case 15:
                bindItem((ItemViewHolder) holder, position);
                break;
            case 18:
                bindItem((ItemViewHolder) holder, position);
                break;
            default:
                super.onBindViewHolder(holder, position);
        }

    }

    /**
     * The int argument is the view type that RecyclerView passes to onCreateViewHolder, that is, a
     * variant from getItemViewType, not an adapter position. Kinds with special holder setup go
     * through createItemViewHolder; the others use the base path.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        switch (viewType) {
            case 1:
                return createItemViewHolder(parent, position);
            case 4:
                return createItemViewHolder(parent, position);
            case 6:
                return createItemViewHolder(parent, position);
            case 15:
                return createItemViewHolder(parent, position);
            case 18:
                return createItemViewHolder(parent, position);
            case 24:
                return createItemViewHolder(parent, position);
        }

        return super.onCreateViewHolder(parent, position);
    }

    /**
     * Picks the layout from the kind and, for kinds with several row shapes, from the variant
     * passed in as position. Example for kind 10: a chat item whose viewType is 3 gets
     * item_chat_outgoing_stream, 0 gets outgoing, 2 gets prompt, and 1 or any other value gets the
     * incoming layout.
     */
    @Override
    public int getLayoutRes(int position) {
        switch (viewType) {
            case 0:
                return R.layout.item_walk_map;
            case 1:
                return (position == 0 ? R.layout.item_docment_form : R.layout.item_document);
            case 2:
                // The AI photo styles (AiStyleViewModel) are the only list of this kind.
                return R.layout.item_ai_style_list;
            case 3:
                return R.layout.item_walk_trip;
            case 4:
                // Variants 1 to 5 map to rows 3 to 7, and 0 or any other value falls back to the
                // row 1 layout.
                switch (position) {
                    case 1:
                        return R.layout.item_filter_goods_row3;
                    case 2:
                        return R.layout.item_filter_goods_row4;
                    case 3:
                        return R.layout.item_filter_goods_row5;
                    case 4:
                        return R.layout.item_filter_goods_row6;
                    case 5:
                        return R.layout.item_filter_goods_row7;
                    default:
                        return R.layout.item_filter_goods_row1;
                }
            case 5:
                return R.layout.item_filter_goods;
            case 6:
                return R.layout.item_filter_goods2;
            case 7:
                return R.layout.item_filter_goods3;
            case 8:
                // Banner variant 4 uses its own layout; every other banner type shares
                // item_banner.
                return (position == 4 ? R.layout.item_banner3 : R.layout.item_banner);
            case 9:
                return R.layout.item_chat_instruction;
            case 10:
                switch (position) {
                    case 0:
                        return R.layout.item_chat_outgoing;
                    case 1:
                    default:
                        return R.layout.item_chat_incoming;
                    case 2:
                        return R.layout.item_chat_prompt;
                    case 3:
                        return R.layout.item_chat_outgoing_stream;
                }
            case 11:
                return R.layout.item_ai_title;
            case 12:
                return R.layout.item_ai_pet;
            case 13:
                return R.layout.item_ai_title;
            case 14:
                return R.layout.item_sticker_content;
            case 15:
                return R.layout.item_badge;
            case 16:
                return R.layout.item_emoji;
            case 17:
                return R.layout.item_choose_2;
            case 18:
                return R.layout.item_filter;
            case 19:
                return R.layout.item_ui_check;
            case 20:
                return R.layout.item_emoji2;
            case 21:
                return R.layout.item_empty_goods;
            case 22:
                return R.layout.item_cart;
            case 23:
                return R.layout.item_choose;
            case 24:
                return position == 0 ? R.layout.item_card : R.layout.item_card2;
            case 25:
                return R.layout.item_share;
            case 26:
                return R.layout.item_share2;
            case 27:
                return R.layout.item_dialog_item;
            case 28:
                return R.layout.item_text_input;
            default:
                // Any kind without a case, 29 included, lands here and chooses between two card
                // layouts by variant.
                return (position == 1 ? R.layout.item_card_goods3 : R.layout.item_card_goods2);
        }
    }

    /**
     * Adds per-kind work on top of the base binding; kinds 6, 15 and 18 pass the adapter's
     * lifecycle owner to the row's item.
     */
    @Override
    public void bindItem(ItemViewHolder holder, int position) {
        ItemViewHolder itemViewHolder;
        Object holder1;
        switch (viewType) {
            // Binds without calling the base bindItem: it stores the model on the holder and sets
            // binding variable 0 to it directly, so any base binding steps are skipped for this
            // kind.
            case 6:
                GoodsInOrderViewModel model = (GoodsInOrderViewModel) getItem(position);
                holder.item = model;
                holder.binding.setVariable(0, model);
                // attach the adapter's lifecycle owner only when the item has none yet
                Reference reference = model.ownerRef;
                if ((reference == null ? null : (LifecycleOwner) reference.get()) == null) {
                    model.setOwner((LifecycleOwner) ownerRef.get());
                }
                break;
            case 7:
                super.bindItem(holder, position);
                // Hides the separator on the last row and shows it on every other row. The else
                // branch is needed because recycled holders keep the visibility from the row they
                // showed before. With 5 items, only position 4 hides it.
                if (position == getItemCount() - 1) {
                    holder.itemView.findViewById(R.id.line).setVisibility(View.GONE);
                } else {
                    holder.itemView.findViewById(R.id.line).setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                super.bindItem(holder, position);
                holder1 = holder.item;
                if (holder1 instanceof BannerClickHandler) {
                    BannerClickHandler handler = (BannerClickHandler) holder1;
                    // When the banner brings its own View, that view replaces whatever the binding
                    // root held. A View may have only one parent, so it is detached from its
                    // previous parent first, or addView would throw.
                    if (handler.source != null) {
                        ViewGroup parent = (ViewGroup) holder.binding.root;
                        if (parent.getChildCount() > 0) {
                            parent.removeAllViews();
                        }

                        holder1 = handler.source;
                        if (((View) holder1).getParent() != null) {
                            ViewGroup parent1 = (ViewGroup) ((View) holder1).getParent();
                            parent1.removeView((View) holder1);
                        }

                        View view = (View) holder1;
                        parent.addView(view);
                        return;
                    }
                }
                break;
            case 15:
                // Kinds 15 and 18 set the owner again on every bind, because a recycled holder may
                // now show a different BadgeSection; the item must be a BadgeSection or the cast
                // throws.
                super.bindItem(holder, position);
                itemViewHolder = (ItemViewHolder) holder;
                holder1 = itemViewHolder.item;
                ((BadgeSection) holder1).setOwner((LifecycleOwner) ownerRef.get());
                break;
            case 18:
                super.bindItem(holder, position);
                itemViewHolder = (ItemViewHolder) holder;
                holder1 = itemViewHolder.item;
                ((BadgeSection) holder1).setOwner((LifecycleOwner) ownerRef.get());
                break;
            default:
                super.bindItem(holder, position);
        }

    }

    /**
     * Creates holders for the kinds routed here, where position is the variant from
     * getItemViewType. Kinds without a case return the base holder at once, while each listed case
     * assigns viewHolder before the shared return.
     */
    @Override
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int position) {
        ItemViewHolder viewHolder;
        RecyclerView.LayoutParams params;
        switch (viewType) {
            case 1:
                viewHolder = super.createItemViewHolder(parent, position);
                // Only variant 1 is pushed below the bars. For example, a 72 px status bar and a
                // 168 px action bar give a 240 px top margin. The layout params must be
                // RecyclerView.LayoutParams.
                if (position == 1) {
                    params = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                    int statusBarHeight = DeviceUtil.getStatusBarHeight();
                    params.topMargin = DeviceUtil.getActionBarHeight() + statusBarHeight;
                }
                break;
            default:
                return super.createItemViewHolder(parent, position);
            case 4: {
                // Kind 4 inflates its binding here instead of through the base class, so it can
                // size the checked view before the holder is built, and it sets the adapter's
                // lifecycle owner on the binding itself.
                int layoutRes = this.getLayoutRes(position);
                BindingUtil2 binding = BindingUtil.inflate(layoutRes,
                        LayoutInflater.from(parent.getContext()), parent);
                LifecycleOwner owner = (LifecycleOwner) ownerRef.get();
                binding.setLifecycleOwner(owner);
                // Only variant 3 spreads its cells across the width: 6 per row on tablets and 3 on
                // phones, after subtracting a fixed 42 dp or 21 dp. For a 1080 px parent on a
                // phone at 3x density, 21 dp is 63 px, so the minimum width is (1080 - 63) / 3 =
                // 339 px. A parent not yet measured has width 0 and is skipped.
                if (position == 3 && parent.getMeasuredWidth() != 0) {
                    if (DensityUtil.isTablet()) {
                        CheckedTextViewBinding rowBinding = (CheckedTextViewBinding) binding;
                        int minWidth = (parent.getMeasuredWidth() - DensityUtil.dpToPx(42.0F)) / 6;
                        rowBinding.checkedView.setMinWidth(minWidth);
                    } else {
                        CheckedTextViewBinding rowBinding = (CheckedTextViewBinding) binding;
                        int minWidth = (parent.getMeasuredWidth() - DensityUtil.dpToPx(21.0F)) / 3;
                        rowBinding.checkedView.setMinWidth(minWidth);
                    }
                }
                View root = binding.root;
                viewHolder = new ItemViewHolder(root);
                viewHolder.binding = binding;
                break;
            }
            case 6: {
                viewHolder = super.createItemViewHolder(parent, position);
                // The goods row holds a nested list that needs its own vertical linear layout
                // manager, set once per created holder.
                RecyclerView recyclerView = ((ItemGoodsListBinding) viewHolder.binding).mRecyclerView;
                parent.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                break;
            }
            case 15: {
                viewHolder = super.createItemViewHolder(parent, position);
                RecyclerView view = ((ItemBinding3) viewHolder.binding).recyclerView2;
                parent.getContext();
                // Badge grids use 4 columns on tablets and 3 on phones; kind 18 does the same for
                // its section grid.
                int spanCount;
                if (DensityUtil.isTablet()) {
                    spanCount = 4;
                } else {
                    spanCount = 3;
                }

                view.setLayoutManager(new GridLayoutManager(parent.getContext(), spanCount));
                break;
            }
            case 18: {
                viewHolder = super.createItemViewHolder(parent, position);
                RecyclerView view = ((RecyclerSectionBinding) viewHolder.binding).recyclerView;
                parent.getContext();
                int spanCount;
                if (DensityUtil.isTablet()) {
                    spanCount = 4;
                } else {
                    spanCount = 3;
                }

                view.setLayoutManager(new GridLayoutManager(parent.getContext(), spanCount));
                break;
            }
            case 24: {
                viewHolder = super.createItemViewHolder(parent, position);
                // The title of variant 0 is painted with a vertical gradient that runs from the
                // first colour at the top to the second one line height down. REPEAT tiling
                // restarts the gradient every line height, so lines below the first repeat the
                // same band.
                if (position == 0) {
                    int left = Color.rgb(238, 225, 152);
                    int right = Color.rgb(254, 194, 38);
                    AbstractSubtitleBinding binding = (AbstractSubtitleBinding) viewHolder.binding;
                    TextView textView = binding.titleText;
                    float lineHeight = (float) textView.getLineHeight();
                    Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                    textView.getPaint().setShader((Shader) (new LinearGradient(0.0F, 0.0F, 0.0F, lineHeight, left, right, tileMode)));
                }
                break;
            }
        }

        return viewHolder;
    }

    /**
     * Builds its own diff callback: kind 6 compares goods rows by goods id through DiffCallback
     * kind 22, and kind 19 uses ItemDiffCallback. Every other kind uses DiffCallback kind 17,
     * which matches TypedKey items by kind.
     */
    public MultiTypeAdapter(int type) {
        super((O0.c_2) (type == 6 ? new DiffCallback(22) :
                (type == 19 ? new ItemDiffCallback(19) : new DiffCallback(17))));
        this.viewType = type;
    }
}
