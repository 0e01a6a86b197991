/*
 * Binds a CouponDetailViewModel to a coupon-detail layout. It wires three click listeners and the
 * model's list adapter, fills a name, a phone and a multi-line address from the model's
 * selectionCallback, enables the action button only when the goods selections are complete, and
 * switches views between the address and no-address states. Changes reach the views through a bit
 * mask: l() and s() OR bits into dirtyFlags, i() sets the full-refresh bit, and b() takes and
 * clears the mask under the object's lock. b() then computes only the values whose bits are set
 * and writes them to the views.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.ui.BaseItemAdapter;
import app.coupon.CouponDetailViewModel;
import app.coupon.GoodsCouponItem;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.db.entity.CouponEntity;

import app.address.AddressHolder;

import java.util.ArrayList;
import java.util.Iterator;

public final class CouponDetailBinding3 extends ListItemBinding9 {

    /**
     * Static map from view ids to slots of the bindings array, filled once in the static block and
     * passed to k together with the slot count 12.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Created on the first bind with a non-null model and reused afterwards; each pass of b() with
     * bit 1 or 128 set points its viewModel at the current model, and it becomes nameText's click
     * listener.
     */
    @Nullable
    public GiftAddressClickListener8 actionHandler;
    /**
     * Reused the same way as actionHandler; its value is set to the model and it is installed as
     * tvTitle's click listener.
     */
    @Nullable
    public CouponClickHandler itemHandler2;
    /**
     * Reused the same way as actionHandler; its value is set to the model and it is installed as
     * btnAction's click listener.
     */
    @Nullable
    public SubmitRecordClickListener rowHandler;
    /**
     * Pending-change mask: bit 1 means a new model, bits 2 to 64 each stand for one property id
     * recognised by l(), and bit 128 means a full refresh. It starts at -1, but the constructor's
     * call to i() replaces that with 128. It is read and written only inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final ConstraintLayout contentLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362761, 10);
        viewIdMap.put(2131362040, 11);
    }

    public CouponDetailBinding3(@NonNull View view) {
        this(view, e0.n_2.k(view, 12, null, viewIdMap));
    }

    /**
     * Reads slots 0 to 9 of the bindings array: nine go to the superclass, and slots 2 and 8
     * become nameText and contentLayout.
     */
    private CouponDetailBinding3(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[9], (ConstraintLayout) bindings[0], (RecyclerView) bindings[7],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5], (View) bindings[3]);
        btnAction.setTag(null);
        layoutItem.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        nameText = appCompatTextView;
        appCompatTextView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
        contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        itemList.setTag(null);
        tvTitle.setTag(null);
        tvSubtitle.setTag(null);
        tvValue.setTag(null);
        tvStatus.setTag(null);
        divider.setTag(null);
        // i() runs last, so once construction ends dirtyFlags holds only bit 128, and the first
        // b() fills every view group.
        r(view);
        i();
    }

    /**
     * Applies pending changes: it snapshots the mask, derives each value only if its group's bits
     * are set, and then writes the views group by group with the same masks, so a group whose bits
     * are clear keeps what the views already show.
     */
    @Override
    public final void b() {
        long j;
        // The snapshot and clear happen together under the lock, so a bit that l() sets while the
        // rest of b() runs stays pending for the next pass instead of being lost.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        CouponDetailViewModel viewModel = this.itemHandler;
        Drawable drawable = null;
        GiftAddressClickListener8 giftAddressClickListener8;
        CouponClickHandler giftAddressClickListener6;
        BaseItemAdapter adapter;
        SubmitRecordClickListener submitRecordClickListener;
        String name;
        String phone;
        String addressText;
        boolean z;
        int hasAddress;
        int hasCoupon;
        int contentVisibility;
        int nameVisibility;
        int addressVisibility;
        // 255 covers bits 1 to 128. With none of them set, every local takes its default, and none
        // of the view-writing checks below pass.
        if ((255L & j) != 0L) {
            // Mask 129 is bits 1 and 128. With a null model, all three listeners and the adapter
            // are null, so the block at the end of b() installs null listeners and a null adapter.
            if ((j & 129L) != 0L && viewModel != null) {
                giftAddressClickListener8 = actionHandler;
                if (giftAddressClickListener8 == null) {
                    giftAddressClickListener8 = new GiftAddressClickListener8();
                    actionHandler = giftAddressClickListener8;
                }
                giftAddressClickListener8.viewModel = viewModel;
                giftAddressClickListener6 = itemHandler2;
                if (giftAddressClickListener6 == null) {
                    giftAddressClickListener6 = new CouponClickHandler();
                    itemHandler2 = giftAddressClickListener6;
                }
                giftAddressClickListener6.value = viewModel;
                adapter = viewModel.getAdapter();
                submitRecordClickListener = rowHandler;
                if (submitRecordClickListener == null) {
                    submitRecordClickListener = new SubmitRecordClickListener();
                    rowHandler = submitRecordClickListener;
                }
                submitRecordClickListener.value = viewModel;
            } else {
                giftAddressClickListener6 = null;
                adapter = null;
                giftAddressClickListener8 = null;
                submitRecordClickListener = null;
            }
            // Mask 137 adds bit 8. The name is lastName, a space, then firstName, with null parts
            // as empty strings: lastName "Li" and a null firstName give "Li ". A model without
            // selectionCallback gives "".
            if ((j & 137L) != 0L && viewModel != null) {
                AddressHolder.AddressDetail addressDetail = viewModel.selectionCallback;
                name = "";
                if (addressDetail != null) {
                    StringBuilder builder = new StringBuilder();
                    String lastName = viewModel.selectionCallback.lastName;
                    StringBuilder append = builder.append(lastName == null ? "" : lastName).append(" ");
                    String firstName = viewModel.selectionCallback.firstName;
                    if (firstName != null) {
                        name = firstName;
                    }
                    name = append.append(name).toString();
                }
            } else {
                name = null;
            }
            // Mask 145 adds bit 16. The phone is "" when there is no selectionCallback or its
            // phone is null.
            if ((j & 145L) != 0L && viewModel != null) {
                AddressHolder.AddressDetail addressDetail2 = viewModel.selectionCallback;
                phone = "";
                if (addressDetail2 != null) {
                    String addressPhone = addressDetail2.phone;
                    if (addressPhone != null) {
                        phone = addressPhone;
                    }
                }
            } else {
                phone = null;
            }
            // Mask 161 adds bit 32. The text is built as address1, a newline, address2, city, ",
            // ", province, ", ", country, with each null part as "". For example, "1 Main", "",
            // "Town", "North" and "Land" give "1 Main\nTown, North, Land".
            if ((j & 161L) != 0L && viewModel != null) {
                AddressHolder.AddressDetail addressDetail3 = viewModel.selectionCallback;
                addressText = "";
                if (addressDetail3 != null) {
                    StringBuilder builder = new StringBuilder();
                    String address1 = viewModel.selectionCallback.address1;
                    StringBuilder append = builder.append(address1 == null ? "" : address1).append("\n");
                    String address2 = viewModel.selectionCallback.address2;
                    StringBuilder append2 = append.append(address2 == null ? "" : address2);
                    String city = viewModel.selectionCallback.city;
                    StringBuilder append3 = append2.append(city == null ? "" : city).append(", ");
                    String province = viewModel.selectionCallback.province;
                    StringBuilder append4 = append3.append(province == null ? "" : province).append(", ");
                    String country = viewModel.selectionCallback.country;
                    if (country != null) {
                        addressText = country;
                    }
                    addressText = append4.append(addressText).toString();
                }
            } else {
                addressText = null;
            }
            // enabled only when every goods item has its full selection
            selectionCheck: {
                // Mask 193 adds bit 64. A null discountCount or a size mismatch falls through to
                // false. If discountCount is 2 and one of the two items has 2 of its 3 optional
                // selections, the loop stops at that item and z becomes false. An empty list with
                // a count of 0 gives true.
                if ((j & 193L) != 0L && viewModel != null && viewModel.discountCount != null) {
                    ArrayList arrayList = viewModel.selectedItems;
                    if (arrayList.size() == viewModel.discountCount.intValue()) {
                        Iterator it = arrayList.iterator();
                        GoodsCouponItem goodsCouponItem;
                        do {
                            if (!it.hasNext()) {
                                z = true;
                                break selectionCheck;
                            }
                            goodsCouponItem = (GoodsCouponItem) it.next();
                        } while (goodsCouponItem.selectedItems.size() == goodsCouponItem.coupon.getOptionalQty());
                    }
                }
                z = false;
            }
            // Mask 135 is bits 1, 2, 4 and 128. hasAddress is 1 exactly when the model has a
            // selectionCallback.
            if ((j & 135L) != 0L) {
                if (viewModel != null && viewModel.selectionCallback != null) {
                    hasAddress = 1;
                } else {
                    hasAddress = 0;
                }
                if ((j & 131L) != 0L) {
                    // Bits above 255 are added only to the local copy j. Of these, bit 8192 is
                    // read later, so the drawable step can recompute hasCoupon only when an
                    // address exists.
                    j |= hasAddress != 0 ? 2560L : 1280L;
                }
                if ((j & 135L) != 0L) {
                    if (hasAddress != 0) {
                        j |= 8192L;
                    } else {
                        j |= 4096L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE. With an address, nameText is hidden and
                // the four address views are shown; without one, it is the reverse.
                if ((j & 131L) != 0L) {
                    nameVisibility = hasAddress != 0 ? 8 : 0;
                    if (hasAddress != 0) {
                        addressVisibility = 0;
                    } else {
                        addressVisibility = 8;
                    }
                } else {
                    nameVisibility = 0;
                    addressVisibility = 0;
                }
            } else {
                hasAddress = 0;
                nameVisibility = 0;
                addressVisibility = 0;
            }
            // Mask 133 is bits 1, 4 and 128. hasCoupon is 1 only for non-null couponDetails whose
            // statusUse is not 1, and in that case contentLayout is hidden.
            long couponFlags = j & 133L;
            if (couponFlags != 0L) {
                CouponEntity couponEntity;
                if (viewModel != null && (couponEntity = viewModel.couponDetails) != null && couponEntity.getStatusUse() != 1) {
                    hasCoupon = 1;
                } else {
                    hasCoupon = 0;
                }
                if (couponFlags != 0L) {
                    if (hasCoupon != 0) {
                        j |= 32768L;
                    } else {
                        j |= 16384L;
                    }
                }
                contentVisibility = hasCoupon != 0 ? 8 : 0;
            } else {
                hasCoupon = 0;
                contentVisibility = 0;
            }
        } else {
            giftAddressClickListener6 = null;
            adapter = null;
            giftAddressClickListener8 = null;
            submitRecordClickListener = null;
            name = null;
            phone = null;
            addressText = null;
            z = false;
            hasAddress = 0;
            hasCoupon = 0;
            nameVisibility = 0;
            addressVisibility = 0;
            contentVisibility = 0;
        }
        int showDrawable;
        // Bit 8192 was set only when hasAddress is 1, which means the model is non-null here.
        // showDrawable is the inverse of hasCoupon: 1 when couponDetails is null or its statusUse
        // is 1.
        if ((j & 8192L) != 0L) {
            if (viewModel != null) {
                CouponEntity couponEntity = viewModel.couponDetails;
                if (couponEntity == null || couponEntity.getStatusUse() == 1) {
                    hasCoupon = 0;
                } else {
                    hasCoupon = 1;
                }
            }
            if ((j & 133L) != 0L) {
                if (hasCoupon != 0) {
                    j |= 32768L;
                } else {
                    j |= 16384L;
                }
            }
            showDrawable = hasCoupon ^ 1;
        } else {
            showDrawable = 0;
        }
        // The drawable is loaded only when there is an address and no usable coupon. With an
        // address and statusUse 1, showDrawable stays 1 and the drawable is loaded; with no
        // address it is forced to 0, and null is passed to setBackgroundDrawable.
        long drawableFlags = j & 135L;
        if (drawableFlags != 0L) {
            if (hasAddress == 0) {
                showDrawable = 0;
            }
            if (drawableFlags != 0L) {
                j |= showDrawable != 0 ? 131072L : 65536L;
            }
            if (showDrawable != 0) {
                drawable = DrawableLoader.loadDrawable(tvTitle.getContext(), 2131231223);
            }
        }
        if ((j & 129L) != 0L) {
            btnAction.setOnClickListener(submitRecordClickListener);
            nameText.setOnClickListener(giftAddressClickListener8);
            itemList.setAdapter(adapter);
            tvTitle.setOnClickListener(giftAddressClickListener6);
        }
        // The enablement comes from the selection check above; it is false when the model or its
        // discountCount is null.
        if ((j & 193L) != 0L) {
            btnAction.setEnabled(z);
        }
        if ((j & 131L) != 0L) {
            nameText.setVisibility(nameVisibility);
            tvSubtitle.setVisibility(addressVisibility);
            tvValue.setVisibility(addressVisibility);
            tvStatus.setVisibility(addressVisibility);
            divider.setVisibility(addressVisibility);
        }
        if ((j & 133L) != 0L) {
            contentLayout.setVisibility(contentVisibility);
        }
        if ((j & 135L) != 0L) {
            TextBindingAdapters.setBackgroundDrawable(tvTitle, drawable);
        }
        if ((j & 161L) != 0L) {
            TextBindingAdapters.setText(tvSubtitle, addressText);
        }
        if ((j & 137L) != 0L) {
            TextBindingAdapters.setText(tvValue, name);
        }
        if ((j & 145L) != 0L) {
            TextBindingAdapters.setText(tvStatus, phone);
        }
    }

    /**
     * Reports whether any change bit is pending, including bits that l() set after the last
     * snapshot in b().
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Overwrites the mask instead of ORing it. Dropping the individual bits loses nothing, because
     * bit 128 is part of every group's mask.
     */
    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 128;
        }
        n();
    }

    /**
     * Only slot 0 is handled. Property ids 0, 152, 351, 207, 244, 5 and 295 map to bits 1 through
     * 64; any other id or slot returns false and leaves the mask unchanged.
     */
    @Override
    public final boolean l(int i, int i2, @Nullable Object obj) {
        if (i != 0) {
            return false;
        }
        CouponDetailViewModel couponDetailViewModel = (CouponDetailViewModel) obj;
        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1;
                return true;
            }
        } else if (i2 == 152) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2;
                return true;
            }
        } else if (i2 == 351) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4;
                return true;
            }
        } else if (i2 == 207) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 8;
                return true;
            }
        } else if (i2 == 244) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 16;
                return true;
            }
        } else if (i2 == 5) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 32;
                return true;
            }
        } else if (i2 != 295) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 64;
                return true;
            }
        }
    }

    /**
     * Stores the new model whatever i is, after first passing it to u(0, ...). Bit 1 is part of
     * every group's mask, so the next b() recomputes and rewrites all views.
     */
    @Override
    public final boolean s(int i, @Nullable Object obj) {
        u(0, (CouponDetailViewModel) obj);
        itemHandler = (CouponDetailViewModel) obj;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1;
        }
        a(0);
        n();
        return true;
    }
}
