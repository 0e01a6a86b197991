/*
 * Shows a tabbed follow list for one member. onCreate inflates the layout by hand, looks up the
 * tab layout, toolbar and pager in that order, and throws with the resource name of the first
 * missing one. When all three are found, it sets the toolbar, fills the ViewPager2 with a
 * FollowPagerAdapter for the intent's memberId, links the tabs to the pager and optionally jumps
 * to the tab named by the "p" extra. Every menu item goes back.
 */
package com.garlador.client.ui.post;

import androidx.fragment.app.FragmentManager;
import Ba.b_2;

import util.ViewFinder;

import app.detail.MultiTaskCallback;
import app.detail.FollowPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garlador.client.R;

import app.paging.ui.EdgeToEdgeActivity;

public class PostFollowActivity extends EdgeToEdgeActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_post_follow, null, false);
        // viewId always holds the ID currently being looked up, so a failed lookup lets the error
        // below name that exact view.
        int viewId = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(root, R.id.tabLayout);

        if (tabLayout != null) {
            viewId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildView(root, R.id.toolbar);

            if (toolbar != null) {
                viewId = R.id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildView(root, R.id.viewPager);

                if (viewPager2 != null) {
                    // The cast requires the layout's root to be a ConstraintLayout.
                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                    setContentView(constraintLayout);

                    H(toolbar);
                    F().o(false);
                    F().n(true);

                    FragmentManager host = getSupportFragmentManager();
                    Intent intent = getIntent();
                    // Falls back to 0 when the intent has no memberId extra.
                    long memberId = intent.getLongExtra("memberId", 0L);
                    FollowPagerAdapter adapter = new FollowPagerAdapter(
                            host,
                            getLifecycle(),
                            memberId);


                    viewPager2.setAdapter(adapter);
                    // Keeps up to two pages on each side of the current one created and attached.
                    viewPager2.setOffscreenPageLimit(2);


                    MultiTaskCallback callback = new MultiTaskCallback(2);

                    b_2 mediator = new b_2(tabLayout, viewPager2, callback);
                    mediator.d();

                    Intent intent2 = getIntent();
                    // The tab index arrives as a string: a non-numeric value makes parseInt throw
                    // NumberFormatException, and ViewPager2 clamps an out-of-range index to the
                    // first or last page.
                    String tabIndex = intent2.getStringExtra("p");

                    if (tabIndex != null) {
                        viewPager2.setCurrentItem(Integer.parseInt(tabIndex));
                    }

                    return;
                }
            }
        }

        // Reached only when one of the three views is missing; the message ends with the full
        // resource name of the first absent ID.
        String missingId = root.getResources().getResourceName(viewId);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only the up arrow, is treated as back navigation.
        onBackPressed();
        return false;
    }
}
