/*
 * Binds a task card to a WalkTaskPage: b() turns the page's TaskCard into weather texts, image
 * URLs, per-subtype visibility, a background, two click listeners, grayscale states for five icons
 * and a tag title, and hands greeting and tip text to the included TextPairBinding2 in viewState.
 * Setting the page, the change callbacks and i() record pending work as bits in dirtyFlags under
 * the object lock. b() takes and clears those bits and applies only the groups of updates they
 * select, so a narrow change repaints only part of the card.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import java.util.Locale;

import app.dateformat.UnitConverter;
import app.paging.ui.AppConfig;
import app.pet.model.TaskCard;
import app.pet.model.WeatherInfo;
import app.task.BaseTaskPage;
import app.task.WalkTaskPage;
import strings.StringBuilderUtil;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class WeatherCardBinding extends ActionButtonsBinding {
    /**
     * Sized 21 to match the view-array count the constructor uses; slot 20 is configured in the
     * static block below.
     */
    public static final D6.h_2 sIncludes = new D6.h_2(21);
    /**
     * clickHandler and detailClickHandler are created on first need in b() and reused, with only
     * their page reference replaced on later passes.
     */
    public CloseClickListener3 clickHandler;
    public ToggleClickListener3 detailClickHandler;
    /**
     * Starts with every bit set; the constructor's call to i() replaces it with 16.
     */
    public long dirtyFlags = -1L;
    /**
     * The only view field declared here; it comes from objArr[8], displays signIconUrl and is
     * visible only when the subtype is 33.
     */
    public final AppCompatImageView weatherIcon;

    static {
        // The 20 here lines up with objArr[20], which the constructor casts to TextPairBinding2
        // and passes to the base class.
        sIncludes.k(0, new String[]{"view_q_welcome"}, new int[]{20}, new int[]{2131558876});
    }

    public WeatherCardBinding(View view) {
        this(view, e0.n_2.k(view, 21, sIncludes, null));
    }

    private WeatherCardBinding(View view, Object[] objArr) {
        // Reads slots 1 to 7 and 9 to 20 here and slots 0 and 8 below, so the array must hold all
        // 21 entries.
        super(null, view, (MaterialButton) objArr[18], (MaterialButton) objArr[19], (ConstraintLayout) objArr[1], (AppCompatImageView) objArr[14], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[15], (AppCompatImageView) objArr[12], (AppCompatImageView) objArr[16], (AppCompatImageView) objArr[13], (AppCompatImageView) objArr[6], (AppCompatTextView) objArr[17], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[7], (TextPairBinding2) objArr[20]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.actionLayout.setTag(null);
        // Each icon's tag matches the task ID for which b() passes false to setGrayscale: iconOne
        // is tagged 3 and only taskId 3 keeps it ungrayed, and likewise 2, 5, 1 and 4 for
        // iconThree to iconSix.
        this.iconOne.setTag("3");
        this.iconTwo.setTag(null);
        this.iconThree.setTag("2");
        this.iconFour.setTag("5");
        this.iconFive.setTag("1");
        this.iconSix.setTag("4");
        this.iconSeven.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        AppCompatImageView appCompatImageView10 = (AppCompatImageView) objArr[8];
        this.weatherIcon = appCompatImageView10;
        appCompatImageView10.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        app.databinding.BindingUtil2 includedBinding = this.viewState;
        if (includedBinding != null) {
            includedBinding.F = this;
        }
        r(view);
        // Ends construction with i(), so the first b() runs the full refresh that bit 16 selects.
        i();
    }

    @Override
    public final void b() {
        long j;
        // Clearing the flags under the lock means changes reported while this pass runs set fresh
        // bits for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WalkTaskPage walkTaskPage = this.itemHandler;
        Integer background;
        String weatherText;
        CloseClickListener3 closeClickListener3;
        String content;
        String temperatureText;
        String highLowText;
        String feelsLikeText;
        String tagText;
        String signIconUrl;
        int imageVisibility;
        int weatherVisibility;
        int signVisibility;
        String tipText;
        String petNameText;
        String imageUrl;
        boolean grayTag1;
        boolean grayTag2;
        boolean grayTag3;
        boolean grayTag4;
        boolean grayTag5;
        ToggleClickListener3 toggleClickListener3;
        String greetingText;
        String weatherIconUrl;
        // Masks decode as 30 = 2|4|8|16, 18 = 2|16, 22 = 2|4|16 and 26 = 2|8|16, so bit 2 or 16
        // refreshes every group, change code 201 only the icon grayscale and change code 202 only
        // the title tag. Bit 1 alone passes none of them and leads only to viewState.c() at the
        // end.
        if ((j & 30L) != 0L) {
            // Everything under this branch reads walkTaskPage.config without a null check, so a
            // non-null page must carry a config.
            if ((j & 18L) != 0L) {
                int subType;
                if (walkTaskPage != null) {
                    TaskCard taskCard = walkTaskPage.config;
                    if (taskCard.weather == null) {
                        highLowText = null;
                    } else {
                        // High and low are converted by UnitConverter.toTemperatureUnit and
                        // rounded before formatting; converted values 21.6 and 12.4, for example,
                        // become 22 and 12.
                        highLowText = String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132018157),
                                Integer.valueOf(Math.round(UnitConverter.toTemperatureUnit(taskCard.weather.temperatureHigh.floatValue()))),
                                Integer.valueOf(Math.round(UnitConverter.toTemperatureUnit(taskCard.weather.temperatureLow.floatValue()))));
                        Integer precipitationType = taskCard.weather.precipitationType;
                        // A precipitation line is appended after a newline only when the type is
                        // non-null, non-zero and has an entry in WalkTaskPage.iconMap; the
                        // probability goes into that entry's format unchanged.
                        if (precipitationType != null && precipitationType.intValue() != 0) {
                            Integer precipitationFormat = (Integer) WalkTaskPage.iconMap.get(taskCard.weather.precipitationType);
                            if (precipitationFormat != null) {
                                highLowText = StringBuilderUtil.concat(highLowText, "\n").append(String.format(Locale.getDefault(), AndroidUtils.getString(precipitationFormat.intValue()), taskCard.weather.precipitationProbability)).toString();
                            }
                        }
                    }
                    TaskCard taskCard2 = walkTaskPage.config;
                    if (taskCard2.weather == null) {
                        feelsLikeText = null;
                    } else {
                        feelsLikeText = String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132018156), Integer.valueOf(Math.round(UnitConverter.toTemperatureUnit(taskCard2.weather.temperatureApparent.floatValue()))));
                    }
                    TaskCard taskCard3 = walkTaskPage.config;
                    subType = taskCard3.subType;
                    content = taskCard3.content;
                    closeClickListener3 = this.clickHandler;
                    if (closeClickListener3 == null) {
                        closeClickListener3 = new CloseClickListener3();
                        this.clickHandler = closeClickListener3;
                    }
                    closeClickListener3.presenter = walkTaskPage;
                    if (taskCard3.weather == null) {
                        temperatureText = null;
                    } else {
                        // Math.round rounds halves up, so a converted 18.5 shows as 19° and -0.5
                        // as 0°.
                        temperatureText = String.format(AndroidUtils.getLocale(), "%d°", Integer.valueOf(Math.round(UnitConverter.toTemperatureUnit(taskCard3.weather.temperature.floatValue()))));
                    }
                    WeatherInfo weatherInfo = walkTaskPage.config.weather;
                    Integer weatherTextId;
                    // weatherText stays null when there is no weather or weatherCode has no entry
                    // in WalkTaskPage.textMap.
                    if (weatherInfo != null && (weatherTextId = (Integer) WalkTaskPage.textMap.get(weatherInfo.weatherCode)) != null) {
                        weatherText = AndroidUtils.getString(weatherTextId);
                    } else {
                        weatherText = null;
                    }
                    TaskCard taskCard4 = walkTaskPage.config;
                    if (taskCard4.weather == null) {
                        weatherIconUrl = null;
                    } else {
                        // Image URLs are AppConfig.baseUrl plus a path; imageUrl and signIconUrl
                        // below also stay null when their own path is null.
                        weatherIconUrl = AppConfig.baseUrl + taskCard4.weather.icon;
                    }
                    int cardSubType = walkTaskPage.config.subType;
                    // Subtype 32 picks 2131231002, subtype 33 picks 2131231001, and any other
                    // value passes null as the background.
                    if (cardSubType != 32) {
                        if (cardSubType != 33) {
                            background = null;
                        } else {
                            background = Integer.valueOf(2131231001);
                        }
                    } else {
                        background = Integer.valueOf(2131231002);
                    }
                    // Fetched anew on each pass with a page and bit 2 or 16, then sent to
                    // viewState as the primary text.
                    tipText = BaseTaskPage.randomTipText();
                    toggleClickListener3 = this.detailClickHandler;
                    if (toggleClickListener3 == null) {
                        toggleClickListener3 = new ToggleClickListener3();
                        this.detailClickHandler = toggleClickListener3;
                    }
                    // Both listeners are re-pointed at the current page on each such pass, so
                    // replacing the page needs no new listener objects.
                    toggleClickListener3.viewModel = walkTaskPage;
                    greetingText = walkTaskPage.greetingText();
                    String string = AndroidUtils.getString(2132018455);
                    // Uses String.format's default-locale overload, with the pet name as the only
                    // argument.
                    petNameText = String.format(string, walkTaskPage.config.petName);
                    TaskCard taskCard5 = walkTaskPage.config;
                    imageUrl = taskCard5.imageUrl == null ? null : AppConfig.baseUrl + taskCard5.imageUrl;
                    TaskCard taskCard6 = walkTaskPage.config;
                    if (taskCard6.signIcon != null) {
                        signIconUrl = AppConfig.baseUrl + taskCard6.signIcon;
                    } else {
                        signIconUrl = null;
                    }
                } else {
                    // With no page every value is null and subType is 0, so all three visibility
                    // groups below become GONE and both buttons lose their listeners.
                    signIconUrl = null;
                    weatherIconUrl = null;
                    toggleClickListener3 = null;
                    feelsLikeText = null;
                    highLowText = null;
                    temperatureText = null;
                    subType = 0;
                    content = null;
                    closeClickListener3 = null;
                    weatherText = null;
                    background = null;
                    tipText = null;
                    petNameText = null;
                    greetingText = null;
                    imageUrl = null;
                }
                boolean isSubType32;
                if (subType == 32) {
                    isSubType32 = true;
                } else {
                    isSubType32 = false;
                }
                boolean isSubType33;
                if (subType == 33) {
                    isSubType33 = true;
                } else {
                    isSubType33 = false;
                }
                boolean isSubType31;
                if (subType == 31) {
                    isSubType31 = true;
                } else {
                    isSubType31 = false;
                }
                if ((j & 18L) != 0L) {
                    if (isSubType32) {
                        j |= 1024L;
                    } else {
                        j |= 512L;
                    }
                }
                if ((j & 18L) != 0L) {
                    if (isSubType33) {
                        j |= 64L;
                    } else {
                        j |= 32L;
                    }
                }
                if ((j & 18L) != 0L) {
                    if (isSubType31) {
                        j |= 256L;
                    } else {
                        j |= 128L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE: subtype 31 shows iconTwo, subtype 32 shows
                // iconSeven, priceText, statusText, detailText and hintText, and subtype 33 shows
                // weatherIcon, subtitleText and footerText; subtype 32, for example, hides the
                // other two groups.
                signVisibility = isSubType33 ? 0 : 8;
                weatherVisibility = isSubType32 ? 0 : 8;
                imageVisibility = isSubType31 ? 0 : 8;
            } else {
                // These defaults are placeholders only: without bit 2 or 16 none of them is
                // applied below.
                signIconUrl = null;
                weatherIconUrl = null;
                toggleClickListener3 = null;
                imageVisibility = 0;
                feelsLikeText = null;
                highLowText = null;
                temperatureText = null;
                weatherVisibility = 0;
                content = null;
                closeClickListener3 = null;
                weatherText = null;
                background = null;
                tipText = null;
                petNameText = null;
                signVisibility = 0;
                greetingText = null;
                imageUrl = null;
            }
            // Each grayTagN is true unless taskId equals N; with taskId 2 only iconThree is drawn
            // without grayscale, and with no page (taskId 0) all five icons are gray.
            if ((j & 22L) != 0L) {
                int taskId;
                if (walkTaskPage != null) {
                    taskId = walkTaskPage.taskId;
                } else {
                    taskId = 0;
                }
                if (taskId != 4) {
                    grayTag4 = true;
                } else {
                    grayTag4 = false;
                }
                if (taskId != 5) {
                    grayTag5 = true;
                } else {
                    grayTag5 = false;
                }
                if (taskId != 1) {
                    grayTag1 = true;
                } else {
                    grayTag1 = false;
                }
                if (taskId != 2) {
                    grayTag2 = true;
                } else {
                    grayTag2 = false;
                }
                if (taskId != 3) {
                    grayTag3 = true;
                } else {
                    grayTag3 = false;
                }
            } else {
                grayTag3 = false;
                grayTag4 = false;
                grayTag5 = false;
                grayTag1 = false;
                grayTag2 = false;
            }
            // Task IDs 1 to 5 each select their own string and any other ID gives an empty string;
            // with no page the title is set to null.
            if ((j & 26L) == 0L || walkTaskPage == null) {
                tagText = null;
            } else {
                int taskId = walkTaskPage.taskId;
                if (taskId == 1) {
                    tagText = AndroidUtils.getString(2132017802);
                } else if (taskId == 2) {
                    tagText = AndroidUtils.getString(2132017803);
                } else if (taskId == 3) {
                    tagText = AndroidUtils.getString(2132017799);
                } else if (taskId == 4) {
                    tagText = AndroidUtils.getString(2132017800);
                } else if (taskId != 5) {
                    tagText = "";
                } else {
                    tagText = AndroidUtils.getString(2132017801);
                }
            }
        } else {
            petNameText = null;
            grayTag3 = false;
            imageVisibility = 0;
            weatherVisibility = 0;
            signVisibility = 0;
            greetingText = null;
            toggleClickListener3 = null;
            feelsLikeText = null;
            highLowText = null;
            temperatureText = null;
            tipText = null;
            content = null;
            closeClickListener3 = null;
            weatherText = null;
            background = null;
            signIconUrl = null;
            imageUrl = null;
            weatherIconUrl = null;
            tagText = null;
            grayTag2 = false;
            grayTag5 = false;
            grayTag1 = false;
            grayTag4 = false;
        }
        // Applies the content group; when both listener locals are null, setOnClickListener clears
        // the buttons' handlers.
        if ((j & 18L) != 0L) {
            this.primaryButton.setOnClickListener(toggleClickListener3);
            this.secondaryButton.setOnClickListener(closeClickListener3);
            ViewBindings.setBackgroundResourceOrClear(this.actionLayout, background);
            this.iconTwo.setVisibility(imageVisibility);
            // All three images load with the same extra arguments, three nulls and two false
            // flags; only the URL differs.
            ViewBindings.loadTransformedImage(this.iconTwo, imageUrl, null, null, null, false, false);
            this.iconSeven.setVisibility(weatherVisibility);
            ViewBindings.loadTransformedImage(this.iconSeven, weatherIconUrl, null, null, null, false, false);
            this.weatherIcon.setVisibility(signVisibility);
            ViewBindings.loadTransformedImage(this.weatherIcon, signIconUrl, null, null, null, false, false);
            this.subtitleText.setVisibility(signVisibility);
            TextBindingAdapters.setText(this.subtitleText, content);
            this.priceText.setVisibility(weatherVisibility);
            TextBindingAdapters.setText(this.priceText, feelsLikeText);
            this.statusText.setVisibility(weatherVisibility);
            TextBindingAdapters.setText(this.statusText, highLowText);
            this.detailText.setVisibility(weatherVisibility);
            TextBindingAdapters.setText(this.detailText, temperatureText);
            TextBindingAdapters.setText(this.noteText, petNameText);
            this.footerText.setVisibility(signVisibility);
            this.hintText.setVisibility(weatherVisibility);
            TextBindingAdapters.setText(this.hintText, weatherText);
            // The greeting goes to the included binding's secondary text and the tip to its
            // primary text.
            this.viewState.setSecondaryText(greetingText);
            this.viewState.setPrimaryText(tipText);
        }
        if ((j & 22L) != 0L) {
            ViewBindings.setGrayscale(this.iconOne, grayTag3);
            ViewBindings.setGrayscale(this.iconThree, grayTag2);
            ViewBindings.setGrayscale(this.iconFour, grayTag5);
            ViewBindings.setGrayscale(this.iconFive, grayTag1);
            ViewBindings.setGrayscale(this.iconSix, grayTag4);
        }
        if ((j & 26L) != 0L) {
            TextBindingAdapters.setText(this.titleText, tagText);
        }
        // Called on every pass, including one triggered only by bit 1 from the included binding.
        this.viewState.c();
    }

    @Override
    public final boolean h() {
        // Pending work exists if this binding has flags set or, checked second, the included
        // binding's h() reports true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.viewState.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Overwrites earlier bits; 16 alone matches masks 18, 22 and 26 in b(), and
            // viewState.i() is called before n().
            this.dirtyFlags = 16L;
        }
        this.viewState.i();
        n();
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        // Field 0 is the included binding and field 1 the page, the same index s() passes to u().
        switch (i) {
            case 0:
                return onChangeViewState((TextPairBinding2) obj, i2);
            case 1:
                return onChangeItemHandler((WalkTaskPage) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewState(TextPairBinding2 textPairBinding2, int i) {
        // Only code 0 from the included binding counts; it sets bit 1.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeItemHandler(WalkTaskPage walkTaskPage, int i) {
        // Code 0 sets bit 2 (full refresh), 201 sets bit 4 (icon grayscale only) and 202 sets bit
        // 8 (title tag only); other codes return false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (i == 201) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (i != 202) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
    }

    @Override
    public final void q(androidx.lifecycle.LifecycleOwner owner) {
        // The included binding receives the same owner as this one.
        super.q(owner);
        this.viewState.q(owner);
    }

    @Override
    public final boolean s(int i, Object obj) {
        // Cast without checking i, so passing anything other than a WalkTaskPage or null throws
        // ClassCastException.
        WalkTaskPage walkTaskPage = (WalkTaskPage) obj;
        u(1, walkTaskPage);
        this.itemHandler = walkTaskPage;
        synchronized (this) {
            // Bit 2 alone matches masks 18, 22 and 26, so the next b() rebuilds the whole card
            // from the new page.
            this.dirtyFlags |= 2L;
        }
        a(0);
        n();
        return true;
    }
}
