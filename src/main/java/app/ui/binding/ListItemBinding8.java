/*
 * Binds one of five row models to a shared set of list-row views, with layoutVariant choosing both
 * which inflated views the constructor assigns to each field and which model executeBindings
 * renders: 0 an EventEntity wrapped in DelegateViewModel, 1 PetBirthdayItem, 2 PetAgeItem, 3
 * RalbeViaViewModel, and 4 (the default branch) NoteItemViewModel. Models arrive through
 * setVariable, which passes the model to updateRegistration for slot 0, sets bit 1 of dirtyFlags
 * and requests a rebind. onFieldChange ORs in a bit per observed field id, and invalidateAll sets
 * the variant's highest bit. executeBindings takes and clears the flags under the object lock,
 * then recomputes and writes only the view properties whose guard mask intersects them. Field
 * names are shared across variants, so one field can hold different widgets, and in variant 4
 * boundModel holds an image view while actionView holds the model.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.activity.EventsListActivity;
import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.PetDetail;
import app.home2.PetAgeItem;
import app.home2.PetBirthdayItem;
import app.ralbevia.RalbeViaViewModel;
import app.notes.NoteItemViewModel;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.dateformat.DateFormats;
import app.paging.ui.AppConfig;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import events.DelegateViewModel;

// One binding class shared by several list item layouts; layoutVariant selects the layout.
public final class ListItemBinding8 extends BindingUtil2 {
    /**
     * Per variant this is a FrameLayout that receives the event member avatars (0), an
     * AppCompatImageView (1 to 3), or the TextView showing the note text (4); it is declared as
     * View, so executeBindings casts it in each branch.
     */
    public final View iconView;
    // Each bit marks an observed property that changed since the last bind.
    public long dirtyFlags;
    /**
     * Model for variants 0 to 3, set by setVariable; in variant 4 the constructor stores the label
     * AppCompatImageView here instead, and the note model lives in actionView.
     */
    public Object boundModel;
    /**
     * Text view for the action or detail text in variants 0 to 3; in variant 4 setVariable stores
     * the NoteItemViewModel here, which is why the field is typed Object.
     */
    public Object actionView;
    /**
     * Row root at mapped index 0; it receives the click listener and, in variants 1 and 2, a
     * background drawable.
     */
    public ConstraintLayout rootLayout;
    public ShapeableImageView photoView;
    /**
     * Created on the first bind that needs it and reused afterwards, with only its model reference
     * updated; its concrete class depends on the variant, and the cast in each branch relies on
     * layoutVariant staying fixed after construction.
     */
    public View.OnClickListener clickListener;
    /**
     * titleView, subtitleView and statusView have no fixed roles: in variants 1 and 2 they hold
     * mapped indices 6, 5 and 4, so titleView there shows the date text and statusView the age
     * text.
     */
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView statusView;
    /**
     * Chooses both the view mapping and the binding branch; the second constructor turns values
     * without their own case into 0, and nothing assigns it after construction.
     */
    public int layoutVariant;

    /**
     * Takes the views ready-made instead of looking them up; rootLayout, photoView and
     * clickListener stay null, and invalidateAll is not called here, so dirtyFlags starts at 0.
     */
    public ListItemBinding8(DataBindingComponent component, View view, AppCompatImageView icon,
            AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView status,
            AppCompatTextView action, int variant) {
        super(1, view, component);
        layoutVariant = variant;
        iconView = icon;
        titleView = title;
        subtitleView = subtitle;
        statusView = status;
        actionView = action;
    }

    /**
     * Looks up the inflated row's views by index and assigns them to the shared fields according
     * to the variant, then schedules the first full bind.
     */
    public ListItemBinding8(View view, int variant) {
        super(1, view, null);
        layoutVariant = variant;
        // mapBindings yields seven views: index 0 is the root ConstraintLayout and index 1 the
        // ShapeableImageView in every branch, while indices 2 to 6 go to different fields per
        // variant.
        Object[] views = BindingUtil2.mapBindings(view, 7, null, null);
        
        // The default case covers variant 0 and any value without its own case, forcing
        // layoutVariant to 0 so the later methods take the event branch.
        switch (variant) {
            default: {
                layoutVariant = 0;
                AppCompatTextView action0 = (AppCompatTextView) views[6];
                ShapeableImageView photo0 = (ShapeableImageView) views[1];
                FrameLayout icon0 = (FrameLayout) views[4];
                AppCompatTextView status0 = (AppCompatTextView) views[2];
                AppCompatTextView title0 = (AppCompatTextView) views[5];
                AppCompatTextView subtitle0 = (AppCompatTextView) views[3];
                // Index 4 is a FrameLayout here, the container EventsListActivity.showAvatars
                // fills with member avatars.
                iconView = icon0;
                photoView = photo0;
                titleView = title0;
                subtitleView = subtitle0;
                statusView = status0;
                // -1 marks every bit dirty; invalidateAll at the end of the constructor replaces
                // it with this variant's single all-bit.
                dirtyFlags = -1L;
                ((FrameLayout) iconView).setTag(null);
                photoView.setTag(null);
                (rootLayout = (ConstraintLayout) views[0]).setTag(null);
                actionView = action0;
                action0.setTag(null);
                ((AppCompatTextView) titleView).setTag(null);
                ((AppCompatTextView) subtitleView).setTag(null);
                ((AppCompatTextView) statusView).setTag(null);
                break;
            }
            case 1: {
                AppCompatImageView icon1 = (AppCompatImageView) views[2];
                AppCompatTextView action1 = (AppCompatTextView) views[6];
                AppCompatTextView status1 = (AppCompatTextView) views[5];
                AppCompatTextView title1 = (AppCompatTextView) views[4];
                AppCompatTextView subtitle1 = (AppCompatTextView) views[3];
                // Variants 1 and 2 share this mapping: titleView gets index 6, subtitleView 5,
                // statusView 4 and actionView 3.
                iconView = icon1;
                titleView = action1;
                subtitleView = status1;
                statusView = title1;
                actionView = subtitle1;
                dirtyFlags = -1L;
                ((AppCompatImageView) iconView).setTag(null);
                (rootLayout = (ConstraintLayout) views[0]).setTag(null);
                photoView = (ShapeableImageView) views[1];
                photoView.setTag(null);
                ((AppCompatTextView) titleView).setTag(null);
                ((AppCompatTextView) subtitleView).setTag(null);
                ((AppCompatTextView) statusView).setTag(null);
                ((AppCompatTextView) actionView).setTag(null);
                break;
            }
            // Same index mapping as variant 1; only the model type bound later differs.
            case 2: {
                AppCompatImageView icon2 = (AppCompatImageView) views[2];
                AppCompatTextView action2 = (AppCompatTextView) views[6];
                AppCompatTextView status2 = (AppCompatTextView) views[5];
                AppCompatTextView title2 = (AppCompatTextView) views[4];
                AppCompatTextView subtitle2 = (AppCompatTextView) views[3];
                iconView = icon2;
                titleView = action2;
                subtitleView = status2;
                statusView = title2;
                actionView = subtitle2;
                dirtyFlags = -1L;
                ((AppCompatImageView) iconView).setTag(null);
                (rootLayout = (ConstraintLayout) views[0]).setTag(null);
                photoView = (ShapeableImageView) views[1];
                photoView.setTag(null);
                ((AppCompatTextView) titleView).setTag(null);
                ((AppCompatTextView) subtitleView).setTag(null);
                ((AppCompatTextView) statusView).setTag(null);
                ((AppCompatTextView) actionView).setTag(null);
                break;
            }
            case 3: {
                // Variant 3 maps the icon to index 3, title to 4, subtitle to 6, status to 2 and
                // action to 5.
                AppCompatImageView icon3 = (AppCompatImageView) views[3];
                AppCompatTextView title3 = (AppCompatTextView) views[4];
                AppCompatTextView subtitle3 = (AppCompatTextView) views[6];
                AppCompatTextView status3 = (AppCompatTextView) views[2];
                AppCompatTextView action3 = (AppCompatTextView) views[5];
                photoView = (ShapeableImageView) views[1];
                iconView = icon3;
                titleView = title3;
                subtitleView = subtitle3;
                statusView = status3;
                actionView = action3;
                dirtyFlags = -1L;
                photoView.setTag(null);
                ((AppCompatImageView) iconView).setTag(null);
                (rootLayout = (ConstraintLayout) views[0]).setTag(null);
                ((AppCompatTextView) titleView).setTag(null);
                ((AppCompatTextView) subtitleView).setTag(null);
                ((AppCompatTextView) statusView).setTag(null);
                ((AppCompatTextView) actionView).setTag(null);
                break;
            }
            case 4: {
                // Variant 4 uses plain TextViews; the note text goes into iconView at index 5, and
                // the AppCompatImageView at index 4 is kept in boundModel, where executeBindings
                // reads it back. actionView stays null until setVariable stores the model in it.
                ShapeableImageView photo4 = (ShapeableImageView) views[1];
                TextView note4 = (TextView) views[5];
                TextView title4 = (TextView) views[2];
                TextView subtitle4 = (TextView) views[6];
                TextView status4 = (TextView) views[3];
                photoView = photo4;
                iconView = note4;
                titleView = title4;
                subtitleView = subtitle4;
                statusView = status4;
                dirtyFlags = -1L;
                photoView.setTag(null);
                rootLayout = (ConstraintLayout) views[0];
                rootLayout.setTag(null);
                AppCompatImageView icon4 = (AppCompatImageView) views[4];
                boundModel = icon4;
                icon4.setTag(null);
                ((TextView) iconView).setTag(null);
                titleView.setTag(null);
                subtitleView.setTag(null);
                statusView.setTag(null);
                break;
            }
        }
        
        setRootTag(view);
        // Replaces the -1 mask with the variant's all-bit and requests the first bind, so the
        // views get filled before any field change arrives.
        invalidateAll();
    }

    /**
     * Dispatches on layoutVariant; each branch computes values only for masks that intersect the
     * captured flags and writes only those properties, so untouched properties keep their previous
     * values.
     */
    @Override
    public final void executeBindings() {
        long flags;

        // Copies and clears the flags under the same lock that onFieldChange, setVariable and
        // invalidateAll use, so a change arriving while the views are being updated sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        switch (layoutVariant) {
            case 0: {
                // Bits for this variant: 1 model replaced, 2/4/8/16 field ids 336/91/95/318, 32
                // invalidateAll, and 63 is their union. Each property is guarded by 32|1 plus the
                // bit of the field it depends on, e.g. 35 for the event title shown in statusView.
                DelegateViewModel model = (DelegateViewModel) this.boundModel;
                int actionTextColor0 = 0;
                float actionAlpha0 = 0.0F;
                DelegatingClickListener12 click0;
                String[] logo0;
                int titleColor0;
                int actionTint0;
                String subtitle0;
                String statusText0;
                String event_avatar0;
                String title0;
                String actionText0;

                // With no bit set, the else branch leaves every value at null or 0 and none of the
                // guarded setters below run.
                if ((flags & 63L) != 0) {
                    if ((flags & 35L) != 0 && model != null) {
                        // statusText0 holds the event title; an absent item gives an empty string
                        // and a null model gives null.
                        Object model0 = model.item;
                        statusText0 = (model0 == null ? "" : ((EventEntity) model0).getTitle());
                    } else {
                        statusText0 = null;
                    }
                    if ((flags & 49L) != 0 && model != null) {
                        Object model0 = model.item;
                        if (model0 == null) {
                            actionText0 = "";
                        } else {
                            // Action label by status: 1 and 2 each have their own string resource,
                            // and every other status shares a third.
                            int eventStatus = ((EventEntity) model0).getStatus();
                            actionText0 = eventStatus == 1 ? AndroidUtils.getString(2132017199)
                                    : eventStatus == 2 ? AndroidUtils.getString(2132017201)
                                    : AndroidUtils.getString(2132017197);
                        }
                    } else {
                        actionText0 = null;
                    }
                    long eventFlags0 = flags & 33L;
                    if (eventFlags0 != 0) {
                        int event_status0;
                        if (model != null) {
                            // Reuses the stored listener and only retargets it at the current
                            // model, so rebinding does not allocate a new listener.
                            click0 = (DelegatingClickListener12) clickListener;
                            if (click0 == null) {
                                click0 = new DelegatingClickListener12();
                                clickListener = click0;
                            }
                            click0.delegateModel = model;
                            Object model0 = model.item;
                            // Member URLs and the cover URL come from the item; the cover is
                            // AppConfig.baseUrl followed by getCoverUrl, e.g. cover "c1.jpg" gives
                            // baseUrl + "c1.jpg", and an absent item gives null for both.
                            logo0 = (model0 == null ? null : ((EventEntity) model0).getMemberProfileUrls());
                            model0 = model.item;
                            // Status falls back to 0 when the item is absent, which selects the
                            // non-3 colors and 0.5 alpha below.
                            event_status0 = (model0 == null ? 0 : ((EventEntity) model0).getStatus());
                            event_avatar0 = (model.item != null
                                    ? AppConfig.baseUrl + ((EventEntity) model.item).getCoverUrl() : null);
                        } else {
                            // A null model makes the guarded setters clear the root listener and
                            // pass null URLs for avatars and cover.
                            event_status0 = 0;
                            click0 = null;
                            logo0 = null;
                            event_avatar0 = null;
                        }
                        // Status 3 picks the first resource of each color pair for title text,
                        // action tint and action text color, and status 1 alone gives full alpha;
                        // e.g. status 2 yields the second colors and alpha 0.5.
                        boolean ignoreError0 = (event_status0 == 3);
                        boolean fullAlpha0 = (event_status0 == 1);
                        if (eventFlags0 != 0) {
                            flags |= ignoreError0 ? 10368L : 5184L;
                        }
                        if ((flags & 33L) != 0) {
                            flags |= fullAlpha0 ? 512L : 256L;
                        }
                        AppCompatTextView titleText0 = (AppCompatTextView) titleView;
                        titleColor0 = ignoreError0 ? BindingUtil2.getColorFromResource(titleText0, 2131099713)
                                : BindingUtil2.getColorFromResource(titleText0, 2131099717);
                        actionTint0 = ignoreError0
                                ? BindingUtil2.getColorFromResource((AppCompatTextView) actionView, 2131099713)
                                : BindingUtil2.getColorFromResource((AppCompatTextView) actionView, 2131099717);
                        actionTextColor0 = BindingUtil2.getColorFromResource((AppCompatTextView) actionView,
                                ignoreError0 ? 2131100499 : 2131099718);
                        actionAlpha0 = fullAlpha0 ? 1.0F : 0.5F;
                    } else {
                        titleColor0 = 0;
                        actionTextColor0 = 0;
                        actionTint0 = 0;
                        click0 = null;
                        logo0 = null;
                        event_avatar0 = null;
                    }
                    if ((flags & 37L) != 0 && model != null) {
                        // Date range as two numeric dates from getTimeStart and getTimeEnd joined
                        // by " - "; an absent item gives an empty string.
                        subtitle0 = (model.item == null ? ""
                                : DateFormats.formatDateNumeric(false, ((EventEntity) model.item).getTimeStart())
                                        + " - "
                                        + DateFormats.formatDateNumeric(false, ((EventEntity) model.item).getTimeEnd()));
                    } else {
                        subtitle0 = null;
                    }
                    if ((flags & 41L) != 0 && model != null) {
                        Object model0 = model.item;
                        if (model0 == null) {
                            title0 = "";
                        } else {
                            // Title text: status 1 formats a resource string with the join count
                            // in the app locale, status 2 uses its own string, and anything else
                            // shares a third.
                            int eventStatus = ((EventEntity) model0).getStatus();
                            title0 = eventStatus != 1
                                    ? eventStatus != 2 ? AndroidUtils.getString(2132017198)
                                            : AndroidUtils.getString(2132017202)
                                    : String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132017200),
                                            Integer.valueOf(((EventEntity) model.item).getJoinCount()));
                        }
                    } else {
                        title0 = null;
                    }
                } else {
                    titleColor0 = 0;
                    actionTint0 = 0;
                    actionAlpha0 = 0.0F;
                    actionText0 = null;
                    title0 = null;
                    subtitle0 = null;
                    statusText0 = null;
                    click0 = null;
                    logo0 = null;
                    event_avatar0 = null;
                }

                // Listener, images, colors, tint and alpha depend only on the model reference and
                // invalidateAll, so a change to field 336, 91, 95 or 318 alone leaves them
                // untouched.
                if ((flags & 33L) != 0) {
                    EventsListActivity.showAvatars((FrameLayout) iconView, logo0);
                    ViewBindings.loadTransformedImage(photoView, event_avatar0, null, null, null, false, false);
                    rootLayout.setOnClickListener(click0);
                    ((AppCompatTextView) actionView).setTextColor(actionTextColor0);
                    titleView.setTextColor(titleColor0);
                    int sdkInt0 = BindingUtil2.SDK_INT;
                    // Background tint needs API 21 and setAlpha API 11; below those levels the
                    // values are computed but not applied.
                    if (sdkInt0 >= 21) {
                        ((AppCompatTextView) actionView).setBackgroundTintList(ColorStateList.valueOf(actionTint0));
                    }
                    if (sdkInt0 >= 11) {
                        ((AppCompatTextView) actionView).setAlpha(actionAlpha0);
                    }
                }
                // Each text setter runs only when its own field bit, the model bit or the
                // invalidate bit is set.
                if ((flags & 49L) != 0) {
                    TextBindingAdapters.setText((AppCompatTextView) actionView, actionText0);
                }
                if ((flags & 41L) != 0) {
                    TextBindingAdapters.setText(titleView, title0);
                }
                if ((flags & 37L) != 0) {
                    TextBindingAdapters.setText(subtitleView, subtitle0);
                }
                if ((flags & 35L) != 0) {
                    TextBindingAdapters.setText(statusView, statusText0);
                }
                return;
            }
            case 1: {
                // Bits for this variant: 1 model, 2/4/8/16/32 field ids 33/336/34/94/307, 64
                // invalidateAll, and 127 is their union.
                PetBirthdayItem model = (PetBirthdayItem) this.boundModel;

                String title1;
                PetBirthdayClickListener click1;
                String subtitle1;
                String status1;
                String ageText;
                int gravity0;
                int status_text_color0;
                int category_text_color0;
                int category_color0;
                int rootDrawable0;
                int visibility0;
                int visibility1;

                if ((flags & 127L) != 0) {
                    // isUnknow starts true and becomes false when the model is null or its age is
                    // 0; it decides whether the icon and subtitle or the photo are visible.
                    boolean isUnknow = true;
                    if ((flags & 65L) != 0 && model != null) {
                        // Age drives the styling: non-zero age centers text horizontally, uses
                        // background 2131230992 and title color 2131099711; age 0 aligns to start,
                        // uses background 2131231068, title color 2131099713 and status color
                        // 2131099709.
                        gravity0 = (model.age != 0) ? Gravity.CENTER_HORIZONTAL : Gravity.START;
                        Long birthday1 = ((PetDetail) model.item).getBirthday();
                        category_color0 = 2131099717;
                        // A missing birthday gives the subtitle color 2131099717; item is cast to
                        // PetDetail here and in the title and subtitle branches.
                        category_text_color0 = (birthday1 == null) ? 2131099717 : 2131099711;
                        int yearsOld1 = model.age;
                        status_text_color0 = (yearsOld1 != 0) ? 2131099711 : 2131099713;
                        if (yearsOld1 == 0) {
                            category_color0 = 2131099709;
                        }
                        rootDrawable0 = (yearsOld1 != 0) ? 2131230992 : 2131231068;
                        click1 = (PetBirthdayClickListener) clickListener;
                        if (click1 == null) {
                            click1 = new PetBirthdayClickListener();
                            clickListener = click1;
                        }
                        click1.presenter = model;
                    } else {
                        click1 = null;
                        category_text_color0 = 0;
                        rootDrawable0 = 0;
                        gravity0 = 0;
                        category_color0 = 0;
                        status_text_color0 = 0;
                    }
                    // Action text (mask 69): non-zero age and zero age use different string
                    // resources.
                    status1 = ((flags & 69L) != 0 && model != null)
                            ? (model.age != 0 ? AndroidUtils.getString(2132017639) : AndroidUtils.getString(2132017254))
                            : null;
                    // Title (mask 97) is the model's dateText, or empty when no birthday is
                    // recorded.
                    title1 = ((flags & 97L) != 0 && model != null)
                            ? (((PetDetail) model.item).getBirthday() == null ? "" : model.dateText)
                            : null;
                    // Subtitle (mask 81): no birthday gives resource 2132018112; otherwise
                    // daysLeft 0 gives empty text and any other value resource 2132017459.
                    subtitle1 = ((flags & 81L) != 0 && model != null)
                            ? (((PetDetail) model.item).getBirthday() == null ? AndroidUtils.getString(2132018112)
                                    : (model.daysLeft == 0 ? "" : AndroidUtils.getString(2132017459)))
                            : null;
                    if ((flags & 67L) != 0) {
                        if (model == null || model.age == 0) {
                            isUnknow = false;
                        }

                        if ((flags & 67L) != 0) {
                            flags |= isUnknow ? 1280L : 640L;
                        }

                        // Example: age 3 hides iconView and subtitleView and shows photoView; age
                        // 0 or a null model shows the icon and subtitle and hides the photo.
                        visibility0 = isUnknow ? View.GONE : View.VISIBLE;
                        visibility1 = isUnknow ? View.VISIBLE : View.GONE;
                    } else {
                        visibility0 = 0;
                        visibility1 = 0;
                    }
                    // Age text from getAgeText (mask 73) is written to statusView.
                    ageText = ((flags & 73L) != 0 && model != null) ? model.getAgeText() : null;
                } else {
                    click1 = null;
                    title1 = null;
                    subtitle1 = null;
                    ageText = null;
                    status1 = null;
                    visibility1 = 0;
                    category_text_color0 = 0;
                    rootDrawable0 = 0;
                    gravity0 = 0;
                    visibility0 = 0;
                    category_color0 = 0;
                    status_text_color0 = 0;
                }

                // Visibility uses mask 67, so a change to field id 33 updates it without
                // reapplying colors, background or listener.
                if ((flags & 67L) != 0) {
                    iconView.setVisibility(visibility0);
                    photoView.setVisibility(visibility1);
                    subtitleView.setVisibility(visibility0);
                }

                // Background, listener, gravity and colors use mask 65; the same gravity goes to
                // titleView, statusView and actionView.
                if ((flags & 65) != 0) {
                    ViewBindings.setBackgroundResourceOrClear(rootLayout, rootDrawable0);
                    rootLayout.setOnClickListener(click1);
                    AppCompatTextView statusFF = (AppCompatTextView) titleView;
                    ((AppCompatTextView) titleView).setGravity(gravity0);
                    ViewBindings.setTextColorResource(statusFF, status_text_color0);
                    ViewBindings.setTextColorResource((AppCompatTextView) subtitleView, category_text_color0);
                    AppCompatTextView statusFF2 = (AppCompatTextView) statusView;
                    ((AppCompatTextView) statusView).setGravity(gravity0);
                    ViewBindings.setTextColorResource(statusFF2, category_color0);
                    ((AppCompatTextView) actionView).setGravity(gravity0);
                }

                if ((flags & 73L) != 0) {
                    // statusView, mapped index 4 in this variant, shows the age text.
                    TextBindingAdapters.setText(statusView, ageText);
                }

                if ((flags & 97L) != 0) {
                    TextBindingAdapters.setText(titleView, title1);
                }

                if ((flags & 81L) != 0) {
                    TextBindingAdapters.setText(subtitleView, subtitle1);
                }

                if ((flags & 69L) != 0) {
                    TextBindingAdapters.setText((AppCompatTextView) actionView, status1);
                }
                return;
            }
            case 2: {
                // Bits for this variant: 1 for field id 0 or a new model, 2 for invalidateAll;
                // every property is guarded by their union 3, so any change rebinds the whole row.
                PetAgeItem model = (PetAgeItem) this.boundModel;
                int visibility2 = 0;
                int visibility3;
                int gravity1;
                int category_text_color1;
                int category_color1;
                int status_text_color1;
                int rootDrawable1;
                String ageText2;
                String title2;
                String subtitle2;
                AdoptTodayClickListener click0;

                if ((flags & 3L) != 0) {
                    boolean isUnknow;
                    if (model != null) {
                        int yearDiff2 = model.yearDiff;
                        isUnknow = true;
                        // Styling follows yearDiff as in the birthday variant: non-zero centers
                        // text, uses background 2131230929 and shows the photo; zero aligns to
                        // start, uses 2131231068 and shows icon and subtitle.
                        gravity1 = (yearDiff2 != 0) ? Gravity.CENTER_HORIZONTAL : Gravity.START;
                        category_text_color1 = 2131099717;
                        category_color1 = (yearDiff2 != 0) ? 2131099717 : 2131099709;
                        ageText2 = model.getAgeText();
                        // Title is empty only when both adoption date and birthday are missing;
                        // either one present gives dateText and turns the subtitle color to
                        // 2131099711.
                        title2 = (((PetDetail) model.item).getAdoptionDate() == null
                                && ((PetDetail) model.item).getBirthday() == null) ? "" : model.dateText;
                        if (((PetDetail) model.item).getAdoptionDate() != null
                                || ((PetDetail) model.item).getBirthday() != null) {
                            category_text_color1 = 2131099711;
                        }
                        subtitle2 = model.getEmptyText();
                        int yearDiff3 = model.yearDiff;
                        status_text_color1 = (yearDiff3 != 0) ? 2131099711 : 2131099713;
                        rootDrawable1 = (yearDiff3 == 0) ? 2131231068 : 2131230929;
                        if (yearDiff3 == 0) {
                            isUnknow = false;
                        }
                        click0 = (AdoptTodayClickListener) clickListener;
                        if (click0 == null) {
                            click0 = new AdoptTodayClickListener();
                            clickListener = click0;
                        }
                        click0.presenter = model;
                    } else {
                        // With no model isUnknow is false, so the icon and subtitle show and the
                        // photo hides, with null texts and no listener.
                        isUnknow = false;
                        gravity1 = 0;
                        category_text_color1 = 0;
                        status_text_color1 = 0;
                        rootDrawable1 = 0;
                        subtitle2 = null;
                        click0 = null;
                        ageText2 = null;
                        title2 = null;
                        category_color1 = 0;
                    }
                    if ((flags & 3L) != 0) {
                        flags |= isUnknow ? 40L : 20L;
                    }
                    visibility2 = isUnknow ? View.GONE : View.VISIBLE;
                    visibility3 = isUnknow ? View.VISIBLE : View.GONE;
                } else {
                    visibility3 = 0;
                    gravity1 = 0;
                    category_text_color1 = 0;
                    status_text_color1 = 0;
                    rootDrawable1 = 0;
                    subtitle2 = null;
                    click0 = null;
                    ageText2 = null;
                    title2 = null;
                    category_color1 = 0;
                }

                if ((flags & 3L) != 0) {
                    iconView.setVisibility(visibility2);
                    ViewBindings.setBackgroundResourceOrClear(rootLayout, rootDrawable1);
                    // The listener is retargeted at the current model; a null model clears it from
                    // the root.
                    rootLayout.setOnClickListener(click0);
                    photoView.setVisibility(visibility3);
                    TextBindingAdapters.setText(titleView, title2);
                    ViewBindings.setTextColorResource((AppCompatTextView) titleView, status_text_color1);
                    titleView.setGravity(gravity1);
                    TextBindingAdapters.setText(subtitleView, subtitle2);
                    ViewBindings.setTextColorResource((AppCompatTextView) subtitleView, category_text_color1);
                    // subtitleView shares visibility2 with iconView, so both hide together when
                    // yearDiff is non-zero.
                    subtitleView.setVisibility(visibility2);
                    TextBindingAdapters.setText(statusView, ageText2);
                    statusView.setGravity(gravity1);
                    ViewBindings.setTextColorResource((AppCompatTextView) statusView, category_color1);
                    ((AppCompatTextView) actionView).setGravity(gravity1);
                }
                return;
            }
            case 3: {
                // Bits for this variant: 1 model, 2/4/8 field ids 236/237/37, 16 invalidateAll,
                // and 31 is their union.
                RalbeViaViewModel model = (RalbeViaViewModel) this.boundModel;
                int status4 = 0;
                String name3;
                String lostText3;
                Integer statusColorRes0;
                String thumb0;
                DelegatingClickListener4 click2;
                String address3;
                String info3;

                if ((flags & 31L) != 0) {
                    Object model1;
                    // Pet name (mask 19) is null when the model or its item is missing, and goes
                    // to statusView.
                    if ((flags & 19L) != 0 && model != null && (model1 = model.item) != null) {
                        name3 = ((RalbeViaEntity) model1).getPetName();
                    } else {
                        name3 = null;
                    }
                    if ((flags & 17L) != 0 && model != null) {
                        // Lost text is a resource prefix followed by formatMonthDay of the lost
                        // date; an absent item gives an empty string.
                        lostText3 = (model.item == null) ? ""
                                : (AndroidUtils.getString(2132017739)
                                        + DateFormats.formatMonthDay(((RalbeViaEntity) model.item).getLostDate()));
                        click2 = (DelegatingClickListener4) clickListener;
                        if (click2 == null) {
                            click2 = new DelegatingClickListener4();
                            clickListener = click2;
                        }
                        click2.presenter = model;
                        info3 = model.getDetailText();
                        Object model2 = model.item;
                        if (model2 != null && ((RalbeViaEntity) model2).getProfileUrl() != null) {
                            if (((RalbeViaEntity) model.item).getProfileUrl().startsWith("file://")) {
                                thumb0 = ((RalbeViaEntity) model.item).getProfileUrl();
                            } else {
                                thumb0 = AppConfig.baseUrl + ((RalbeViaEntity) model.item).getProfileUrl() + "_w320";
                            }
                        } else {
                            thumb0 = null;
                        }
                    } else {
                        lostText3 = null;
                        click2 = null;
                        thumb0 = null;
                        info3 = null;
                    }
                    // Status icon (mask 21): a null resource hides iconView; otherwise status4
                    // keeps 0, which equals View.VISIBLE.
                    if ((flags & 21L) != 0) {
                        statusColorRes0 = (model != null) ? model.getStatusIconRes() : null;
                        boolean noStatusIcon = (statusColorRes0 == null);
                        if ((flags & 21L) != 0) {
                            flags |= noStatusIcon ? 64L : 32L;
                        }
                        if (noStatusIcon) {
                            status4 = View.GONE;
                        }
                    } else {
                        statusColorRes0 = null;
                    }
                    // Lost location (mask 25) is shown in titleView.
                    if ((flags & 25L) != 0 && model != null) {
                        Object model3 = model.item;
                        address3 = (model3 == null) ? null : ((RalbeViaEntity) model3).getLostLocation();
                    } else {
                        address3 = null;
                    }
                } else {
                    status4 = 0;
                    info3 = null;
                    lostText3 = null;
                    address3 = null;
                    name3 = null;
                    click2 = null;
                    statusColorRes0 = null;
                    thumb0 = null;
                }

                // Photo, listener, lost text and detail text depend on mask 17, so changes to
                // field 236, 237 or 37 do not reload the image.
                if ((flags & 17L) != 0) {
                    ViewBindings.loadTransformedImage(photoView, thumb0, null, null, null, false, false);
                    rootLayout.setOnClickListener(click2);
                    TextBindingAdapters.setText(subtitleView, lostText3);
                    TextBindingAdapters.setText((AppCompatTextView) actionView, info3);
                }

                if ((flags & 21L) != 0) {
                    ViewBindings.setImageResourceOrClear((AppCompatImageView) iconView, statusColorRes0);
                    iconView.setVisibility(status4);
                }

                if ((flags & 25L) != 0) {
                    TextBindingAdapters.setText(titleView, address3);
                }

                if ((flags & 19L) != 0) {
                    TextBindingAdapters.setText(statusView, name3);
                }
                return;
            }
            default: {
                // Variant 4 reads its model from actionView, where setVariable stores it.
                NoteItemViewModel model = (NoteItemViewModel) this.actionView;

                String noName = null;
                PetCardClickListener clickHandler1 = null;
                String title;
                Integer status5;
                Integer status6;
                String noteText;
                String profileUrl1;
                String nickName4;

                if ((flags & 3L) != 0) {
                    NoteDetail detail;
                    if (model != null) {
                        // The model's dateText goes to subtitleView, and the photo URL comes from
                        // getProfileThumbnailUrl.
                        title = model.dateText;
                        profileUrl1 = model.getProfileThumbnailUrl();
                        // Text by note type: 9 uses getNote, 5 getFlexText1, any other type
                        // getMemoTypeName; model.note is dereferenced without a null check, so a
                        // bound model must carry a non-null note.
                        detail = model.note;
                        noteText = detail.getType() == 9 ? detail.getNote()
                                : detail.getType() == 5 ? detail.getFlexText1() : detail.getMemoTypeName();
                        status6 = model.labelRes;
                        clickHandler1 = (PetCardClickListener) clickListener;
                        if (clickHandler1 == null) {
                            clickHandler1 = new PetCardClickListener();
                            clickListener = clickHandler1;
                        }
                        clickHandler1.mPresenter = model;
                        status5 = model.iconRes;
                    } else {
                        status5 = null;
                        title = null;
                        profileUrl1 = null;
                        detail = null;
                        noteText = null;
                        status6 = null;
                        clickHandler1 = null;
                    }
                    // Nickname comes from the note; with no model it stays null.
                    nickName4 = detail != null ? detail.nickName : noName;
                } else {
                    status5 = null;
                    nickName4 = null;
                    title = null;
                    noteText = null;
                    status6 = null;
                    profileUrl1 = null;
                }

                if ((flags & 3L) != 0) {
                    ShapeableImageView photo = photoView;
                    // Unlike the other variants, passes a drawable loaded from resource 2131230889
                    // as the third argument.
                    ViewBindings.loadTransformedImage(photo, profileUrl1,
                            DrawableLoader.loadDrawable(photo.getContext(), 2131230889), null, null, false, false);
                    rootLayout.setOnClickListener(clickHandler1);
                    // boundModel holds the label image view here and gets iconRes; the text
                    // resource labelRes goes to statusView.
                    ViewBindings.setImageResourceOrClear((AppCompatImageView) boundModel, status5);
                    TextBindingAdapters.setText((TextView) iconView, noteText);
                    TextBindingAdapters.setText(titleView, nickName4);
                    TextBindingAdapters.setText(subtitleView, title);
                    ViewBindings.setTextResource(statusView, status6);
                }
                return;
            }
        }
    }

    /**
     * All five branches return the same test, so the switch does not change the result: true while
     * any dirty bit still waits for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        switch (layoutVariant) {
            case 0: {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
            case 1: {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
            case 2: {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
            case 3: {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
            default: {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
        }
    }

    /**
     * Assigns rather than ORs the variant's highest bit (32, 64, 2, 16 or 2), which every guard
     * mask in executeBindings includes, so this one bit makes all properties rebind; the rebind is
     * requested after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        switch (layoutVariant) {
            case 0: {
                synchronized (this) {
                    dirtyFlags = 32L;
                }
                requestRebind();
                break;
            }
            case 1: {
                synchronized (this) {
                    dirtyFlags = 64L;
                }
                requestRebind();
                break;
            }
            case 2: {
                synchronized (this) {
                    dirtyFlags = 2L;
                }
                requestRebind();
                break;
            }
            case 3: {
                synchronized (this) {
                    dirtyFlags = 16L;
                }
                requestRebind();
                break;
            }
            default: {
                synchronized (this) {
                    dirtyFlags = 2L;
                }
                requestRebind();
                break;
            }
        }
    }

    /**
     * Maps a change notification from the model in slot 0 to a dirty bit: field id 0 sets bit 1 in
     * every variant and other ids get variant-specific bits. Other slots and unhandled ids return
     * false and mark nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int field, Object value) {
        switch (layoutVariant) {
            case 0: {
                if (localFieldId == 0) {
                    // Field ids 336, 91, 95 and 318 set bits 2, 4, 8 and 16; e.g. a change of id
                    // 95 alone leaves flags 8, so executeBindings recomputes only the title
                    // guarded by 41.
                    DelegateViewModel model = (DelegateViewModel) value;
                    if (field == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            return true;
                        }
                    } else if (field == 336) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                            return true;
                        }
                    } else if (field == 91) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            return true;
                        }
                    } else if (field == 95) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            return true;
                        }
                    } else if (field == 318) {
                        synchronized (this) {
                            dirtyFlags |= 16L;
                            return true;
                        }
                    }
                }
                return false;
            }
            case 1: {
                if (localFieldId == 0) {
                    // Field ids 33, 336, 34, 94 and 307 set bits 2 through 32 in order.
                    PetBirthdayItem presenter0 = (PetBirthdayItem) value;
                    if (field == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            return true;
                        }
                    } else if (field == 33) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                            return true;
                        }
                    } else if (field == 336) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            return true;
                        }
                    } else if (field == 34) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            return true;
                        }
                    } else if (field == 94) {
                        synchronized (this) {
                            dirtyFlags |= 16L;
                            return true;
                        }
                    } else if (field == 307) {
                        synchronized (this) {
                            dirtyFlags |= 32L;
                            return true;
                        }
                    }
                }
                return false;
            }
            case 2: {
                if (localFieldId == 0) {
                    // Only field id 0 is handled; other ids from this model mark nothing.
                    PetAgeItem presenter2 = (PetAgeItem) value;
                    if (field == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            return true;
                        }
                    }
                }
                return false;
            }
            case 3: {
                if (localFieldId == 0) {
                    // Field ids 236, 237 and 37 set bits 2, 4 and 8.
                    RalbeViaViewModel presenter1 = (RalbeViaViewModel) value;
                    if (field == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            return true;
                        }
                    } else if (field == 236) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                            return true;
                        }
                    } else if (field == 237) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            return true;
                        }
                    } else if (field == 37) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            return true;
                        }
                    }
                }
                return false;
            }
            default: {
                if (localFieldId == 0) {
                    NoteItemViewModel presenter = (NoteItemViewModel) value;
                    if (field == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            return true;
                        }
                    }
                }
                return false;
            }
        }
    }

    /**
     * presenterId is not checked: the argument is cast to the variant's model type, so a value of
     * another type throws ClassCastException, and every call that does not throw returns true.
     */
    @Override
    public final boolean setVariable(int presenterId, Object presenter) {
        switch (layoutVariant) {
            case 0: {
                DelegateViewModel presenter2 = (DelegateViewModel) presenter;
                // Slot 0 is the only localFieldId that onFieldChange reacts to.
                this.updateRegistration(0, presenter2);
                this.boundModel = presenter2;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                this.notifyChange(0);
                this.requestRebind();
                return true;
            }
            case 1: {
                PetBirthdayItem presenter4 = (PetBirthdayItem) presenter;
                this.updateRegistration(0, presenter4);
                this.boundModel = presenter4;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                this.notifyChange(0);
                this.requestRebind();
                return true;
            }
            case 2: {
                PetAgeItem presenter6 = (PetAgeItem) presenter;
                this.updateRegistration(0, presenter6);
                this.boundModel = presenter6;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                this.notifyChange(0);
                this.requestRebind();
                return true;
            }
            case 3: {
                RalbeViaViewModel presenter3 = (RalbeViaViewModel) presenter;
                this.updateRegistration(0, presenter3);
                this.boundModel = presenter3;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                this.notifyChange(0);
                this.requestRebind();
                return true;
            }
            default: {
                NoteItemViewModel presenter1 = (NoteItemViewModel) presenter;
                this.updateRegistration(0, presenter1);
                // Variant 4 keeps the model in actionView, where executeBindings looks for it,
                // because boundModel already holds the label image view.
                this.actionView = presenter1;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                this.notifyChange(0);
                this.requestRebind();
                return true;
            }
        }
    }
}
