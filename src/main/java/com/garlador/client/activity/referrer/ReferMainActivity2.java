/*
 * Shows a second referral screen backed by InviteViewModel and renders its rules text. showRules
 * rebuilds a vertical container from a JSON array: one bold header, then a bold title and a
 * smaller body for each rule object. open routes here through WebNavigator, onCreate calls
 * F().o(false), and each onResume posts a DispatchTask to run 100 ms later on the main thread.
 */
package com.garlador.client.activity.referrer;

import app.util3.WebNavigator;
import app.util3.DensityUtil;
import app.util3.AndroidUtils;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.R;


import app.account2.DispatchTask;
import app.account2.InviteViewModel;

import app.paging.ui.BaseActivity;

public class ReferMainActivity2 extends BaseActivity {
    public static final int initialState = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_refer_main2;
    }

    @Override
    public final Class getViewModelClass() {
        return InviteViewModel.class;
    }

    public static void showRules(LinearLayoutCompat adapter, JsonArray items) {
        // Existing children are removed first, so each call replaces the rules. With n items the
        // container ends with 1 + 2n text views, for example 5 for two rules.
        adapter.removeAllViews();

        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Создание RuleView
        AppCompatTextView ruleView = new AppCompatTextView(adapter.getContext(), null);
        ruleView.setText(R.string.info_2);
        ruleView.setTextColor(AndroidUtils.getColor(R.color.colorText));
        // Sizes passed to setTextSize(float) are in sp.
        ruleView.setTextSize(16.0F);
        ruleView.getPaint().setFakeBoldText(true);
        ruleView.setLayoutParams(layoutParams);
        adapter.addView(ruleView);

        // A null array leaves only the header.
        if (items == null) return;

        // Any failure stops the loop but keeps the views already added. If the second of three
        // items lacks "content", get returns null and getAsString throws, so the header, both
        // views of item one and item two's title stay.
        try {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                JsonObject item = items.get(i).getAsJsonObject();

                // Создание TitleView
                ruleView = new AppCompatTextView(adapter.getContext(), null);
                ruleView.setText(item.get("title").getAsString());
                ruleView.setTextColor(AndroidUtils.getColor(R.color.colorText2));
                ruleView.setTextSize(16.0F);
                ruleView.getPaint().setFakeBoldText(true);
                // A new LayoutParams for each view gives each its own top margin: 16 dp before a
                // title and 2 dp before its body.
                layoutParams = new LinearLayoutCompat.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtil.dpToPx(16.0F);
                ruleView.setLayoutParams(layoutParams);

                adapter.addView(ruleView);

                // Создание DetailsView
                ruleView = new AppCompatTextView(adapter.getContext(), null);
                ruleView.setText(item.get("content").getAsString());
                ruleView.setTextColor(AndroidUtils.getColor(R.color.colorText2));
                ruleView.setTextSize(14.0F);
                layoutParams = new LinearLayoutCompat.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtil.dpToPx(2.0F);
                ruleView.setLayoutParams(layoutParams);

                adapter.addView(ruleView);
            }
        } catch (Exception ignored) {

        }
    }



    public static void open(View view) {
        WebNavigator.open(view, "https://www.vendor.example/app/refer/friend?params=REFER-RULES");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        F().o(false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        int delay = 100; // milliseconds
        Handler handler = new Handler();
        // Posted 100 ms after each resume on a Handler bound to the main looper, so each resume
        // posts another task.
        Runnable task = new DispatchTask(this, 0);
        handler.postDelayed(task, delay);
    }
}
