/*
 * Sets up a screen whose content is inflated by hand: the toolbar is looked up in the inflated
 * layout, made the support action bar with an up arrow and no title, and its navigation icon is
 * tinted white. The static open method leads to a web page instead.
 */
package com.garlador.client.ui.meitu;

import D1.c_2;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.paging.ui.EdgeToEdgeActivity;

import app.util3.WebNavigator;

public class ArtMainActivity extends EdgeToEdgeActivity {

    public static void open(View source) {
        WebNavigator.openWeb(source, "https://www.company.example/app/art/index");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(2131558438, null, false);
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362762);
        // A missing toolbar throws NullPointerException naming the resource, before setContentView
        // runs.
        if (toolbar == null) {
            String resourceName = view.getResources().getResourceName(2131362762);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) view);
        setSupportActionBar(toolbar);
        // Keep the toolbar below the status bar
        ((ConstraintLayout.LayoutParams) toolbar.getLayoutParams()).topMargin = c_2.i();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // mutate() keeps the white filter from affecting other users of the same drawable.
        toolbar.getNavigationIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including up, goes back.
        this.onBackPressed();
        return false;
    }

}
