/*
 * Hosts a tip screen with its own layout and a CardBase view model, while the static open helper
 * sends the given view to a fixed web page through WebNavigator.
 */
package com.garlador.client.ui.businessCard;

import app.util3.WebNavigator;

import android.view.View;

import businesscard.CardBase;

import app.paging.ui.BaseActivity;

import com.garlador.client.R;

public class BusinessCardTipActivity extends BaseActivity {
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_tip_business_card;
    }

    @Override
    public final Class getViewModelClass() {
        return CardBase.class;
    }

    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.cardapp.example/app/business_card/tip");
    }
}
