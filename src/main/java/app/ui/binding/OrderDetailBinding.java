/*
 * Binds an order confirmation view model to a layout: order prices, two lists, a tappable title
 * and card row, and the recipient's name, phone and address lines. onFieldChange and setVariable
 * record model changes as bits in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock, computes only the values whose bits are set and then writes them to the views.
 * invalidateAll sets bit 32, and every mask in executeBindings includes bit 32, so a full pass
 * follows. The two click listeners are created once and reused; each pass only updates their model
 * reference.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.address.AddressHolder;
import app.databinding.BindingUtil2;
import app.dispatch.MultiTypeAdapter;
import app.orders.ConfirmOrderViewModel;
import app.paging.ui.BaseItemAdapter;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.order.PriceView;

public final class OrderDetailBinding extends OrderPriceBinding {
    /**
     * Its entries give slots 10, 11 and 12 of the 13-slot bindings array; the constructor reads
     * slot 12 but not slots 10 or 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public GiftAddressClickListener7 mBackClickListener;
    public GiftAddressClickListener5 mCardClickListener;
    /**
     * Bit 1 means the model was replaced or fired change 0. Bits 2, 4, 8 and 16 stand for change
     * ids 152, 207, 244 and 5. Bit 32 means everything must be rebound.
     */
    public long mDirtyFlags;
    public final AppCompatTextView mTitleText;

    static {
        sViewsWithIds.put(2131362761, 10);
        sViewsWithIds.put(2131362040, 11);
        sViewsWithIds.put(2131361951, 12);
    }

    public OrderDetailBinding(View view) {
        this(view, BindingUtil2.mapBindings(view, 13, null, sViewsWithIds));
    }

    private OrderDetailBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[12], (ConstraintLayout) bindings[0], (PriceView) bindings[9], (RecyclerView) bindings[7], (RecyclerView) bindings[8], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (View) bindings[3]);
        // -1 marks every bit dirty; invalidateAll below narrows it to bit 32 and requests the
        // first rebind.
        this.mDirtyFlags = -1L;
        this.layoutContainer.setTag(null);
        this.mTitleText = (AppCompatTextView) bindings[2];
        this.mTitleText.setTag(null);
        this.priceView.setTag(null);
        this.rvFirst.setTag(null);
        this.rvSecond.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        String str;
        String str2;
        String str3;
        String str4;
        String str6;
        Drawable drawable = null;
        GiftAddressClickListener5 giftAddressClickListener5;
        GiftAddressClickListener7 giftAddressClickListener7;
        MultiTypeAdapter multiTypeAdapter;
        BaseItemAdapter baseItemAdapter;
        // Copying and clearing the flags under the lock keeps bits that onFieldChange sets during
        // this pass for the next pass, so they are not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConfirmOrderViewModel confirmOrderViewModel = this.priceHandler;
        // 63 is the union of all six bits; when none is set nothing is computed and every local
        // stays null or 0.
        if ((j & 63) != 0) {
            // Mask 33 is bit 1 or 32. With no model, the adapters, prices and listeners all stay
            // null, so the views below lose their adapters and click handlers.
            if ((j & 33) != 0 && confirmOrderViewModel != null) {
                multiTypeAdapter = confirmOrderViewModel.getSummaryAdapter();
                giftAddressClickListener7 = this.mBackClickListener;
                if (giftAddressClickListener7 == null) {
                    giftAddressClickListener7 = new GiftAddressClickListener7();
                    this.mBackClickListener = giftAddressClickListener7;
                }
                giftAddressClickListener7.presenter = confirmOrderViewModel;
                str2 = confirmOrderViewModel.order.getFormattedPrice();
                giftAddressClickListener5 = this.mCardClickListener;
                if (giftAddressClickListener5 == null) {
                    giftAddressClickListener5 = new GiftAddressClickListener5();
                    this.mCardClickListener = giftAddressClickListener5;
                }
                giftAddressClickListener5.item = confirmOrderViewModel;
                baseItemAdapter = confirmOrderViewModel.createAdapter();
                str6 = confirmOrderViewModel.order.getFormattedOriginalPrice();
            } else {
                giftAddressClickListener7 = null;
                str2 = null;
                multiTypeAdapter = null;
                giftAddressClickListener5 = null;
                str6 = null;
                baseItemAdapter = null;
            }
            // Mask 37 covers bits 1, 4 and 32. The name is last name, a space, then first name,
            // with null parts treated as empty: last name "Lee" and no first name give "Lee ".
            // With no orderSource the text is empty rather than null.
            if ((j & 37) == 0 || confirmOrderViewModel == null) {
                str4 = null;
            } else {
                AddressHolder.AddressDetail addressDetail = confirmOrderViewModel.orderSource;
                str4 = "";
                if (addressDetail != null) {
                    StringBuilder sb = new StringBuilder();
                    String lastName = confirmOrderViewModel.orderSource.lastName;
                    sb.append(lastName == null ? "" : lastName).append(" ");
                    String firstName = confirmOrderViewModel.orderSource.firstName;
                    str4 = sb.append(firstName == null ? "" : firstName).toString();
                }
            }
            // Mask 41 covers bits 1, 8 and 32. The phone text is empty when orderSource or its
            // phone is missing.
            if ((j & 41) == 0 || confirmOrderViewModel == null) {
                str3 = null;
            } else {
                AddressHolder.AddressDetail addressDetail3 = confirmOrderViewModel.orderSource;
                str3 = "";
                if (addressDetail3 != null) {
                    String phone = addressDetail3.phone;
                    if (phone != null) {
                        str3 = phone;
                    }
                }
            }
            // Mask 49 covers bits 1, 16 and 32. The address spans two lines, and address2 and city
            // are appended with nothing between them. Example: "1 Main St", null, "Springfield",
            // "IL", "US" give "1 Main St\nSpringfield, IL, US".
            if ((j & 49) == 0 || confirmOrderViewModel == null) {
                str = null;
            } else {
                AddressHolder.AddressDetail addressDetail4 = confirmOrderViewModel.orderSource;
                str = "";
                if (addressDetail4 != null) {
                    StringBuilder sb2 = new StringBuilder();
                    String address1 = confirmOrderViewModel.orderSource.address1;
                    sb2.append(address1 == null ? "" : address1).append("\n");
                    String address2 = confirmOrderViewModel.orderSource.address2;
                    sb2.append(address2 == null ? "" : address2);
                    String city = confirmOrderViewModel.orderSource.city;
                    sb2.append(city == null ? "" : city).append(", ");
                    String province = confirmOrderViewModel.orderSource.province;
                    sb2.append(province == null ? "" : province).append(", ");
                    String country = confirmOrderViewModel.orderSource.country;
                    str = sb2.append(country == null ? "" : country).toString();
                }
            }
            // Mask 35 covers bits 1, 2 and 32 and decides whether an orderSource exists. With one,
            // the title is GONE (8), the address views are VISIBLE (0) and tvFirst gets a start
            // drawable. Without one, those visibilities swap and the drawable is null.
            if ((j & 35) != 0) {
                boolean z2 = confirmOrderViewModel != null && confirmOrderViewModel.orderSource != null;
                if ((j & 35) != 0) {
                    j |= z2 ? 2688L : 1344L;
                }
                if (z2) {
                    drawable = DrawableLoader.loadDrawable(this.tvFirst.getContext(), 2131231223);
                }
                i2 = z2 ? 8 : 0;
                i = z2 ? 0 : 8;
            } else {
                i2 = 0;
                i = 0;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
            str6 = null;
            drawable = null;
            i2 = 0;
            i = 0;
            giftAddressClickListener5 = null;
            giftAddressClickListener7 = null;
            baseItemAdapter = null;
            multiTypeAdapter = null;
        }
        // Visibility and the drawable are written only in passes that recomputed them; in other
        // passes these views keep their last values.
        if ((j & 35) != 0) {
            this.mTitleText.setVisibility(i2);
            TextBindingAdapters.setDrawableStart(this.tvFirst, drawable);
            this.tvSecond.setVisibility(i);
            this.tvThird.setVisibility(i);
            this.tvFourth.setVisibility(i);
            this.divider.setVisibility(i);
        }
        // Without a model these writes pass null, which clears the title and card click handlers
        // and both list adapters.
        if ((j & 33) != 0) {
            this.mTitleText.setOnClickListener(giftAddressClickListener7);
            this.priceView.setPrice(str2);
            this.priceView.setOrgPrice(str6);
            this.rvFirst.setAdapter(baseItemAdapter);
            this.rvSecond.setAdapter(multiTypeAdapter);
            this.tvFirst.setOnClickListener(giftAddressClickListener5);
        }
        // Each address text is written only when its own bit, bit 1 or bit 32 was set, so a change
        // to one field leaves the other lines untouched.
        if ((j & 49) != 0) {
            TextBindingAdapters.setText(this.tvSecond, str);
        }
        if ((j & 37) != 0) {
            TextBindingAdapters.setText(this.tvThird, str4);
        }
        if ((j & 41) != 0) {
            TextBindingAdapters.setText(this.tvFourth, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while any dirty bit still waits for executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough, because every check in executeBindings includes it.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field 0 is handled, which is the model registered in setVariable. Each known
        // change id sets its bit and returns true; unknown ids set nothing and return false.
        if (i != 0) {
            return false;
        }
        ConfirmOrderViewModel confirmOrderViewModel = (ConfirmOrderViewModel) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i2 == 152) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i2 == 207) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i2 == 244) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i2 == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted and obj is cast to ConfirmOrderViewModel, so another type
        // throws ClassCastException; executeBindings treats a null model as having no values.
        // Registering under id 0 routes the model's changes to onFieldChange, and bit 1 forces
        // every model-dependent value to be rebuilt.
        ConfirmOrderViewModel confirmOrderViewModel = (ConfirmOrderViewModel) obj;
        updateRegistration(0, confirmOrderViewModel);
        this.priceHandler = confirmOrderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
