/*
 * Shows a claimed gift or coupon from a GiftClaimViewModel: its image, use-button title, coupon
 * code, receiver, address and phone, and its rules rendered as HTML in the web view. Changes reach
 * the views through mDirtyFlags: onChangeViewModel and setVariableValue set one low bit per
 * observed model field, requestRebind sets 0x800, and executeBindings takes and clears the flags,
 * recomputes only values whose masks match and writes only those views. Every mask includes 0x1
 * and 0x800, so replacing the model or requesting a rebind refreshes everything. Click listeners
 * are created lazily and reused.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.x5webview.LWebview;

import util.ArrayIterators;
import app.gift.GiftRewardInfo;
import app.lottery.GiftClaimViewModel;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class CouponDetailBinding2 extends ToolbarWebBinding {
    /**
     * The four listener fields are created on the first bind that has a model and reused
     * afterwards; each pass only points them at the current model.
     */
    public GiftAddressClickListener4 useCouponListener;
    public LotteryUseClickListener showAddressListener;
    public GiftAddressClickListener3 copyCodeListener;
    public CouponCopyListener contactListener;
    public final AppCompatTextView couponInfoText;
    /**
     * Bits 0x1 to 0x400 mark observed model fields and 0x800 a full rebind; the initial -1 is
     * overwritten when the constructor calls requestRebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Places the views with these ids at slots 12 to 15 of the mapped view array; the constructor
     * casts slots 13 and 14.
     */
    public static final SparseIntArray sViewsIdMap = new SparseIntArray();

    static {
        sViewsIdMap.put(2131362036, 12);
        sViewsIdMap.put(2131362356, 13);
        sViewsIdMap.put(2131362761, 14);
        sViewsIdMap.put(2131362993, 15);
    }

    public CouponDetailBinding2(View root) {
        // mapBindings returns a 16-entry array of the layout's views, indexed as the casts in the
        // private constructor expect.
        this(root, mapBindings(root, 0x10, null, sViewsIdMap));
    }

    // the view array is mapped once and shared by the superclass call and the body
    private CouponDetailBinding2(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[0xa], (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[0xd], (Toolbar) bindings[0xe], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (View) bindings[6], (LWebview) bindings[0xb]);
        actionButton.setTag(null);
        contentLayout.setTag(null);
        rightIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        couponInfoText = (AppCompatTextView) bindings[5];
        couponInfoText.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        infoText.setTag(null);
        labelText.setTag(null);
        footerText.setTag(null);
        divider.setTag(null);
        webView.setTag(null);
        // requestRebind then runs a full first pass; with no model set yet it writes null texts,
        // hides the address views and clears the click listeners.
        setRootTag(root);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change reported while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every step of this pass works on the same model.
        GiftClaimViewModel viewModel = this.viewModel;
        String html;
        String couponCode;
        String receiver;
        String phone;
        String address;
        String useTitle;
        String couponIcon;
        int visibilityRewardRevIf;
        int visibilityIfCouponCode;
        int visibilityIfGiftType;
        int visibilityRewardIf;
        int visibilityRewardRevIf2;
        boolean rewardDisplay;
        boolean useReward;
        GiftAddressClickListener4 useListener;
        LotteryUseClickListener showListener;
        GiftAddressClickListener3 codeListener;
        CouponCopyListener contactListenerValue;
        // 4095 covers all twelve low bits, so a pass with no dirty bit skips every computation
        // below and the else branch resets all values.
        if ((dirtyFlags & 4095) != 0) {
            // Mask 3073 is the model (0x1), the rules field (0x400) and a rebind (0x800); null
            // rules give null HTML.
            if ((dirtyFlags & 3073) != 0 && viewModel != null) {
                if (viewModel.rules == null) {
                    html = null;
                } else {
                    // The rules go inside a fixed page whose div has padding, a light background
                    // and rounded corners; ArrayIterators.concatHtml receives this opening markup,
                    // the rules and the closing tags.
                    StringBuilder builder = new StringBuilder("<!DOCTYPE html>" + "\n" + "<html>" + "\n" + "<head lang=\"en\">" + "\n" + "    <meta charset=\"UTF-8\">" + "\n" + "    <title>Description</title>" + "\n" + "    <meta name=\"viewport\" content=\"initial-scale=1,maximum-scale=1.0,user-scalable=no\"/>" + "\n" + "</head>" + "\n" + "<style type=\"text/css\">" + "\n" + "   body, html {margin: 0; padding: 0;}   .bg {padding:20px 16px;background-color: #F7F3E9;border-radius:16px;}" + "</style>" + "\n" + "<body>" + "\n" + "  <div class='bg'>");
                    html = ArrayIterators.concatHtml(builder, viewModel.rules, "</div></body>" + "\n" + "</html>");
                }
            } else {
                html = null;
            }
            // Gift type, bit 0x8: a gift type of 1 makes contentLayout visible and any other value
            // hides it; a missing gift counts as 0 and so also hides it.
            if ((dirtyFlags & 2057) != 0) {
                Integer giftTypeValue;
                if (viewModel != null) {
                    GiftRewardInfo reward = viewModel.gift;
                    if (reward == null) {
                        giftTypeValue = 0;
                    } else {
                        giftTypeValue = reward.giftType;
                    }
                } else {
                    giftTypeValue = null;
                }
                // Without a model the boxed value is null; it goes through unboxOrZero before the
                // comparison with 1.
                int giftTypeValueUnboxedOrZero = unboxOrZero(giftTypeValue);
                boolean giftTypeValueUnboxedOrZeroNotEquals1 = giftTypeValueUnboxedOrZero == 1;
                if ((dirtyFlags & 2057) != 0) {
                    if (giftTypeValueUnboxedOrZeroNotEquals1) {
                        // The high bits set here and in the branches below record which way each
                        // condition went; of these, only 0x800000 is read again, further down.
                        dirtyFlags |= 0x8000;
                    } else {
                        dirtyFlags |= 0x4000;
                    }
                }
                visibilityIfGiftType = giftTypeValueUnboxedOrZeroNotEquals1 ? View.VISIBLE : View.GONE;
            } else {
                visibilityIfGiftType = 0;
            }
            // Phone, bit 0x80: an empty string is used when the gift, its address or the phone is
            // missing, while a missing model leaves it null.
            if ((dirtyFlags & 2177) != 0 && viewModel != null) {
                GiftRewardInfo reward = viewModel.gift;
                phone = "";
                if (reward != null) {
                    if (reward.address != null) {
                        String phoneValue = reward.address.phone;
                        if (phoneValue != null) {
                            phone = phoneValue;
                        }
                    }
                }
            } else {
                phone = null;
            }
            // Mask 2049 has no field bit, so listeners are rebound only when the model is replaced
            // or a full rebind runs; without a model all four become null and the views lose their
            // click listeners.
            if ((dirtyFlags & 2049) != 0 && viewModel != null) {
                useListener = useCouponListener;
                if (useListener == null) {
                    useListener = new GiftAddressClickListener4();
                    useCouponListener = useListener;
                }
                useListener.controller = viewModel;
                showListener = showAddressListener;
                if (showListener == null) {
                    showListener = new LotteryUseClickListener();
                    showAddressListener = showListener;
                }
                showListener.target = viewModel;
                codeListener = copyCodeListener;
                if (codeListener == null) {
                    codeListener = new GiftAddressClickListener3();
                    copyCodeListener = codeListener;
                }
                codeListener.presenter = viewModel;
                contactListenerValue = contactListener;
                if (contactListenerValue == null) {
                    contactListenerValue = new CouponCopyListener();
                    contactListener = contactListenerValue;
                }
                contactListenerValue.couponModel = viewModel;
            } else {
                useListener = null;
                showListener = null;
                codeListener = null;
                contactListenerValue = null;
            }
            // Address presence, bits 0x10 and 0x20: rewardDisplay is true only when the model, its
            // gift and the gift's address all exist.
            if ((dirtyFlags & 2097) != 0) {
                GiftRewardInfo reward2;
                if (viewModel != null && (reward2 = viewModel.gift) != null && reward2.address != null) {
                    rewardDisplay = true;
                } else {
                    rewardDisplay = false;
                }
                if ((dirtyFlags & 2065) != 0) {
                    if (rewardDisplay) {
                        dirtyFlags |= 0x82000;
                    } else {
                        dirtyFlags |= 0x41000;
                    }
                }
                if ((dirtyFlags & 2097) != 0) {
                    // 0x800000 marks a present address; the divider icon step below runs its use
                    // check only when this bit is set.
                    if (rewardDisplay) {
                        dirtyFlags |= 0x800000;
                    } else {
                        dirtyFlags |= 0x400000;
                    }
                }
                // With an address, subtitleText, labelText, footerText and divider show and
                // couponInfoText hides; without one the reverse.
                if ((dirtyFlags & 2065) != 0) {
                    visibilityRewardRevIf = rewardDisplay ? View.VISIBLE : View.GONE;
                    visibilityRewardIf = rewardDisplay ? View.GONE : View.VISIBLE;
                } else {
                    visibilityRewardRevIf = 0;
                    visibilityRewardIf = 0;
                }
            } else {
                rewardDisplay = false;
                visibilityRewardRevIf = 0;
                visibilityRewardIf = 0;
            }
            // Use flag, bit 0x20: a used gift hides actionButton, while an unused or missing gift
            // shows it.
            if ((dirtyFlags & 2081) != 0) {
                GiftRewardInfo reward3;
                if (viewModel != null && (reward3 = viewModel.gift) != null) {
                    useReward = reward3.use;
                } else {
                    useReward = false;
                }
                if ((dirtyFlags & 2081) != 0) {
                    if (useReward) {
                        dirtyFlags |= 0x20000;
                    } else {
                        dirtyFlags |= 0x10000;
                    }
                }
                visibilityRewardRevIf2 = useReward ? View.GONE : View.VISIBLE;
            } else {
                useReward = false;
                visibilityRewardRevIf2 = 0;
            }
            // Use title, bit 0x200: a missing gift gives an empty title; a present gift passes its
            // useTitle on as is, null included.
            if ((dirtyFlags & 2561) != 0 && viewModel != null) {
                GiftRewardInfo reward4 = viewModel.gift;
                if (reward4 == null) {
                    useTitle = "";
                } else {
                    useTitle = reward4.useTitle;
                }
            } else {
                useTitle = null;
            }
            // Receiver, bit 0x40: last name, a space, then first name, each null replaced by an
            // empty string; for example lastName "A" and firstName null give "A ".
            if ((dirtyFlags & 2113) != 0 && viewModel != null) {
                GiftRewardInfo reward5 = viewModel.gift;
                receiver = "";
                if (reward5 != null && reward5.address != null) {
                    StringBuilder receiverBuilder = new StringBuilder();
                    String lastName = viewModel.gift.address.lastName;
                    receiverBuilder.append(lastName == null ? "" : lastName).append(" ");
                    String firstName = viewModel.gift.address.firstName;
                    receiver = receiverBuilder.append(firstName == null ? "" : firstName).toString();
                }
            } else {
                receiver = null;
            }
            // Address, bit 0x100: address1 and a newline, then address2, city, province and
            // country, with ", " after city and after province; for example address1 "X", address2
            // null, city "C", province "P", country "N" give "X\nC, P, N".
            if ((dirtyFlags & 2305) != 0 && viewModel != null) {
                GiftRewardInfo address2 = viewModel.gift;
                if (address2 != null && address2.address != null) {
                    StringBuilder addressBuilder = new StringBuilder();
                    String address1 = viewModel.gift.address.address1;
                    addressBuilder.append(address1 == null ? "" : address1).append("\n");
                    String safeAddress2 = viewModel.gift.address.address2;
                    addressBuilder.append(safeAddress2 == null ? "" : safeAddress2);
                    String safeCity = viewModel.gift.address.city;
                    addressBuilder.append(safeCity == null ? "" : safeCity).append(", ");
                    String safeProvince = viewModel.gift.address.province;
                    addressBuilder.append(safeProvince == null ? "" : safeProvince).append(", ");
                    String safeCountry = viewModel.gift.address.country;
                    address = addressBuilder.append(safeCountry == null ? "" : safeCountry).toString();
                } else {
                    address = "";
                }
            } else {
                address = null;
            }
            GiftRewardInfo icon;
            // Icon, bit 0x2: the gift image path is appended to AppConfig.baseUrl; a missing
            // model, gift or image leaves the URL null.
            if ((dirtyFlags & 2051) != 0 && viewModel != null && (icon = viewModel.gift) != null && icon.giftImg != null) {
                couponIcon = AppConfig.baseUrl + viewModel.gift.giftImg;
            } else {
                couponIcon = null;
            }
            // Coupon code, bit 0x4: a non-empty code gets a string resource as prefix, an empty or
            // missing code gives an empty string, and a missing model gives null. A change of
            // field id 60 sets only 0x4, so infoText's text and visibility are the only view
            // writes.
            if ((dirtyFlags & 2053) != 0) {
                if (viewModel != null) {
                    GiftRewardInfo code = viewModel.gift;
                    if (code != null) {
                        String codeValue = code.couponCode;
                        if (codeValue != null && !codeValue.isEmpty()) {
                            StringBuilder codeBuilder = new StringBuilder();
                            couponCode = codeBuilder.append(AndroidUtils.getString(2132018381)).append(viewModel.gift.couponCode).toString();
                        } else {
                            couponCode = "";
                        }
                    } else {
                        couponCode = "";
                    }
                } else {
                    couponCode = null;
                }
                // Null and empty both count as length 0 and hide infoText.
                boolean couponCodeLengthZero = (couponCode != null ? couponCode.length() : 0) == 0;
                visibilityIfCouponCode = couponCodeLengthZero ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 2053) != 0) {
                    if (couponCodeLengthZero) {
                        dirtyFlags |= 0x200000;
                    } else {
                        dirtyFlags |= 0x100000;
                    }
                }
            } else {
                visibilityIfCouponCode = 0;
                couponCode = null;
            }
        } else {
            visibilityIfCouponCode = 0;
            visibilityIfGiftType = 0;
            rewardDisplay = false;
            visibilityRewardRevIf = 0;
            useReward = false;
            visibilityRewardRevIf2 = 0;
            visibilityRewardIf = 0;
            useTitle = null;
            showListener = null;
            couponIcon = null;
            useListener = null;
            codeListener = null;
            contactListenerValue = null;
            couponCode = null;
            address = null;
            html = null;
            phone = null;
            receiver = null;
        }
        boolean dividerImage;
        // Runs only when an address was found, and reads the use flag again because a change of
        // bit 0x10 alone reaches here without the 2081 branch having computed it.
        if ((dirtyFlags & 0x800000) != 0) {
            if (viewModel != null) {
                GiftRewardInfo iconVisible = viewModel.gift;
                if (iconVisible == null) {
                    useReward = false;
                } else {
                    useReward = iconVisible.use;
                }
            }
            if ((dirtyFlags & 2081) != 0) {
                if (useReward) {
                    dirtyFlags |= 0x20000;
                } else {
                    dirtyFlags |= 0x10000;
                }
            }
            dividerImage = !useReward;
        } else {
            dividerImage = false;
        }
        Drawable dividerIcon;
        // The titleText drawable appears only for a gift that has an address and is not used;
        // address present with use false loads the icon, while use true or no address sets null.
        if ((dirtyFlags & 2097) != 0) {
            if (!rewardDisplay) {
                dividerImage = false;
            }
            if ((dirtyFlags & 2097) != 0) {
                if (dividerImage) {
                    dirtyFlags |= 0x2000000;
                } else {
                    dirtyFlags |= 0x1000000;
                }
            }
            dividerIcon = dividerImage ? DrawableLoader.loadDrawable(titleText.getContext(), 2131231223) : null;
        } else {
            dividerIcon = null;
        }
        // Each write below uses the same mask as the value it needs, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 2561) != 0) {
            TextBindingAdapters.setText(actionButton, useTitle);
        }
        if ((dirtyFlags & 2081) != 0) {
            actionButton.setVisibility(visibilityRewardRevIf2);
        }
        if ((dirtyFlags & 2049) != 0) {
            // actionButton gets the LotteryUseClickListener, couponInfoText the
            // GiftAddressClickListener3, titleText the GiftAddressClickListener4 and infoText the
            // CouponCopyListener.
            actionButton.setOnClickListener(showListener);
            couponInfoText.setOnClickListener(codeListener);
            titleText.setOnClickListener(useListener);
            infoText.setOnClickListener(contactListenerValue);
        }
        if ((dirtyFlags & 2057) != 0) {
            contentLayout.setVisibility(visibilityIfGiftType);
        }
        if ((dirtyFlags & 2051) != 0) {
            ViewBindings.loadTransformedImage(rightIcon, couponIcon, null, null, null, false, false);
        }
        if ((dirtyFlags & 2065) != 0) {
            couponInfoText.setVisibility(visibilityRewardIf);
            subtitleText.setVisibility(visibilityRewardRevIf);
            labelText.setVisibility(visibilityRewardRevIf);
            footerText.setVisibility(visibilityRewardRevIf);
            divider.setVisibility(visibilityRewardRevIf);
        }
        if ((dirtyFlags & 2097) != 0) {
            TextBindingAdapters.setDrawable(titleText, dividerIcon);
        }
        if ((dirtyFlags & 2305) != 0) {
            TextBindingAdapters.setText(subtitleText, address);
        }
        if ((dirtyFlags & 2053) != 0) {
            TextBindingAdapters.setText(infoText, couponCode);
            infoText.setVisibility(visibilityIfCouponCode);
        }
        if ((dirtyFlags & 2113) != 0) {
            TextBindingAdapters.setText(labelText, receiver);
        }
        if ((dirtyFlags & 2177) != 0) {
            TextBindingAdapters.setText(footerText, phone);
        }
        if ((dirtyFlags & 3073) != 0) {
            // Null rules reach the web view as null HTML data.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over, such as one from a model change not yet executed, counts as
            // pending.
            if ((mDirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestRebind() {
        synchronized (this) {
            // Assigns rather than ORs 0x800; since every mask includes 0x800, the next pass
            // recomputes and writes everything, so earlier field bits add nothing.
            mDirtyFlags = 0x800L;
        }
        executePendingBindings();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Slot 0 is the only observable this binding registers, the model from setVariableValue;
        // other slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((GiftClaimViewModel) object, fieldId);
            }
        }
        return false;
    }

    // field ids are the generated binding resource ids
    private boolean onChangeViewModel(GiftClaimViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1, which every mask includes; each
        // other listed id sets one bit read by one group of views, and any unlisted id returns
        // false so nothing is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 349) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 343) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 351) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 207) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 244) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariableValue(final int variableId, final Object variable) {
        // variableId is not checked: any variable is taken as the model, and a value of another
        // type fails the cast.
        GiftClaimViewModel viewModel = (GiftClaimViewModel) variable;
        // Registering under slot 0 makes later property changes on this model arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange(0);
        // Bindings run right away, so the views show the new model when this returns.
        executePendingBindings();
        return true;
    }
}
