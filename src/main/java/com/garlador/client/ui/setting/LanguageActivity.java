/*
 * Lets the user pick the app's display language from a list of checkable rows. onCreate reads the
 * locales currently in effect, checks the row matching the first one and makes the activity the
 * click listener of every row. onClick moves the check mark, applies the row's locale tag through
 * LocaleDelegate and, below Android 13, also records it in AppCache. checkedLanguageView links the
 * two: onCreate assigns it on every path, and onClick relies on it to uncheck the previous row.
 */
package com.garlador.client.ui.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import appcompat.LocaleDelegate;
import appcompat.PlatformLocales;

import base.BaseBindingActivity;

import app.reminder.MultiCallback;

import com.garlador.client.R;
import com.garlador.client.data.AppCache;


import app.ui.binding.FilterCheckBinding;

import locales.AppLocales;
import locales.LocaleListWrapper;

import observers.ResultObserver;

import schedulers.MainScheduler;

import app.settings.LoadingViewModel;

import app.util3.WebNavigator;

import app.work.TextWatcherListener;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class LanguageActivity extends BaseBindingActivity<LoadingViewModel, FilterCheckBinding> implements View.OnClickListener {
    /**
     * Row currently shown as checked; non-null once onCreate has run.
     */
    public AppCompatCheckedTextView checkedLanguageView;

    /**
     * Opens the language settings address through WebNavigator from the given view.
     */
    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.petapp.example/app/setting/language");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public final Class getViewModelClass() {
        return LoadingViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // Unchecking the old row first keeps exactly one row checked; tapping the row that is
        // already checked just rechecks it and applies its tag again.
        checkedLanguageView.setChecked(false);
        checkedLanguageView = (AppCompatCheckedTextView) v;
        checkedLanguageView.setChecked(true);

        // The row's tag is the locale tag to apply; a row without a tag clears the app's choice by
        // applying AppLocales.EMPTY.
        String tag = (String) v.getTag();
        LoadingViewModel model = viewModel;
        model.loading.setValue(Boolean.TRUE);
        if (tag == null) {
            // Below Android 13 the cached "language" entry is removed so the cache agrees with the
            // cleared selection.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                AppCache.getInstance().remove("language");
            }
            LocaleDelegate.setApplicationLocales(AppLocales.EMPTY);
        } else {
            // Before Android 13 the choice is also kept in the app cache
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                AppCache cache = AppCache.getInstance();
                // The tag is written through putString and also straight into the in-memory store
                // map, so both hold the new value.
                cache.putString("language", tag);
                ((ConcurrentHashMap) cache.memory.store).put("language", tag);
            }
            // forTags turns a tag such as "de-DE" into the locale list that LocaleDelegate
            // applies.
            LocaleDelegate.setApplicationLocales(AppLocales.forTags(tag));
        }

        TextWatcherListener.getInstance();
        // The observer gets one handler built on the view model and one built on the view model
        // and the tapped row; results arrive on the main thread.
        ResultObserver observer = new ResultObserver(0, new app.ui3.ActionHandler(model, 9), new MultiCallback(2, model, v));
        TextWatcherListener.clearTextQuiet()
                .observeOn(MainScheduler.mainThread())
                .subscribe(observer);
        // Adding the observer to the view model's disposables lets it be disposed together with
        // the view model's other work.
        model.disposables.add(observer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Android 13 the platform's per-app locale list is read; on older versions the list
        // LocaleDelegate has stored is used, and null in either case becomes AppLocales.EMPTY.
        AppLocales locales;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Object localeList = LocaleDelegate.getPlatformLocales();
            if (localeList != null) {
                LocaleList list = PlatformLocales.toLocaleList(localeList);
                locales = new AppLocales(new LocaleListWrapper(list));
            } else {
                locales = AppLocales.EMPTY;
            }
        } else {
            locales = LocaleDelegate.requestedLocales;
            if (locales == null) {
                locales = AppLocales.EMPTY;
            }
        }

        // Only the first locale decides the row, matched on language and country: Locale "en-GB"
        // gives "en" + '-' + "GB" = "en-GB" and checks cbSixteenth, while a locale with no country
        // such as "en" yields "en-" and falls to the default row.
        if (!locales.wrapper.list.isEmpty()) {
            Locale locale = locales.get(0);
            switch (locale.getLanguage() + '-' + locale.getCountry()) {
                case "fr-FR":
                    binding.cbEighth.setChecked(true);
                    checkedLanguageView = binding.cbEighth;
                    break;
                case "de-DE":
                    binding.cbFifth.setChecked(true);
                    checkedLanguageView = binding.cbFifth;
                    break;
                case "en-AU":
                    binding.cbFirst.setChecked(true);
                    checkedLanguageView = binding.cbFirst;
                    break;
                case "en-GB":
                    binding.cbSixteenth.setChecked(true);
                    checkedLanguageView = binding.cbSixteenth;
                    break;
                case "zh-CN":
                    binding.cbSeventeenth.setChecked(true);
                    checkedLanguageView = binding.cbSeventeenth;
                    break;
                case "bg-BG":
                    binding.cbThird.setChecked(true);
                    checkedLanguageView = binding.cbThird;
                    break;
                case "nl-NL":
                    binding.cbTwelfth.setChecked(true);
                    checkedLanguageView = binding.cbTwelfth;
                    break;
                case "cs-CZ":
                    binding.cbFourth.setChecked(true);
                    checkedLanguageView = binding.cbFourth;
                    break;
                case "ro-RO":
                    binding.cbFifteenth.setChecked(true);
                    checkedLanguageView = binding.cbFifteenth;
                    break;
                case "es-US":
                    binding.cbSeventh.setChecked(true);
                    checkedLanguageView = binding.cbSeventh;
                    break;
                case "ja-JP":
                    binding.cbTenth.setChecked(true);
                    checkedLanguageView = binding.cbTenth;
                    break;
                case "ko-KR":
                    binding.cbEleventh.setChecked(true);
                    checkedLanguageView = binding.cbEleventh;
                    break;
                case "pl-PL":
                    binding.cbThirteenth.setChecked(true);
                    checkedLanguageView = binding.cbThirteenth;
                    break;
                case "pt-BR":
                    binding.cbFourteenth.setChecked(true);
                    checkedLanguageView = binding.cbFourteenth;
                    break;
                case "it-IT":
                    binding.cbNinth.setChecked(true);
                    checkedLanguageView = binding.cbNinth;
                    break;
                // Unlisted pairs land here, e.g. "es-ES", since only "es-US" is listed.
                default:
                    binding.cbSixth.setChecked(true);
                    checkedLanguageView = binding.cbSixth;
            }
        } else {
            // An empty list means no app locale is set, which is shown by checking cbSecond.
            binding.cbSecond.setChecked(true);
            checkedLanguageView = binding.cbSecond;
        }

        // Every row that onCreate can check also gets this activity as listener, so onClick always
        // finds a checked row to clear.
        binding.cbSecond.setOnClickListener(this);

        binding.cbThird.setOnClickListener(this);

        binding.cbFourth.setOnClickListener(this);

        binding.cbFifth.setOnClickListener(this);

        binding.cbSixth.setOnClickListener(this);

        binding.cbSeventh.setOnClickListener(this);

        binding.cbEighth.setOnClickListener(this);

        binding.cbNinth.setOnClickListener(this);

        binding.cbTenth.setOnClickListener(this);

        binding.cbEleventh.setOnClickListener(this);

        binding.cbTwelfth.setOnClickListener(this);

        binding.cbThirteenth.setOnClickListener(this);

        binding.cbFourteenth.setOnClickListener(this);

        binding.cbFifteenth.setOnClickListener(this);

        binding.cbSeventeenth.setOnClickListener(this);

        binding.cbSixteenth.setOnClickListener(this);

        binding.cbFirst.setOnClickListener(this);
    }
}
