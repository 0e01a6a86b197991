/*
 * Extends the bottom navigation view so that item selection passes through two listeners: an
 * optional pre-selection listener that can veto, then the regular selected listener. The
 * constructor reads the styled attributes, applies horizontal item translation and an optional
 * minimum height, recycles the array, and installs a window insets listener. It then registers
 * itself with the superclass as the item listener. The overridden setOnItemSelectedListener only
 * stores its argument, so listeners set by callers never replace this dispatcher.
 */
package com.garlador.client.widget;

import app.db.query.ResourceHelper;

import insets.WindowInsetsListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import attrs.BottomNavigationStyleable;

import navigation.BottomNavigationView;

import styles.StyleHelper;

import selection.OnNavigationItemSelectedListener;

import com.garlador.client.R;

public class BottomNavigationViewEx
        extends BottomNavigationView
        implements OnNavigationItemSelectedListener {
    public OnNavigationItemSelectedListener selectedListener;
    public OnNavigationItemSelectedListener preSelectedListener;

    public BottomNavigationViewEx(
            final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final ResourceHelper ta = StyleHelper.obtainStyledAttributes(
                this.getContext(),
                attrs,
                BottomNavigationStyleable.BOTTOM_NAVIGATION,
                0,
                R.style.Widget_Design_BottomNavigationView);
        final TypedArray a = (TypedArray) ta.payload;
        // Index 2 defaults to true, so horizontal translation stays on when the style leaves it
        // out.
        this.setItemHorizontalTranslationEnabled(a.getBoolean(
                2,
                true));
        // The minimum height is only set when index 0 is present, keeping the superclass default
        // otherwise.
        if (a.hasValue(0)) {
            this.setMinimumHeight(a.getDimensionPixelSize(
                    0,
                    0));
        }
        a.getBoolean(
                1,
                true);
        ta.recycleAttributes();

        StyleHelper.setInsetsListener(
                this,
                new WindowInsetsListener(27));

        // This must call the superclass setter, because the override below only records the
        // listener and would leave this view unregistered.
        super.setOnItemSelectedListener(this);
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull final MenuItem menuItem) {
        // A pre-listener returning false stops dispatch and reports false. When no selected
        // listener is set, selection also reports false.
        if (null != this.preSelectedListener) {
            if (!this.preSelectedListener.onNavigationItemSelected(menuItem)) {
                return false;
            }
        }

        if (null != this.selectedListener) {
            return this.selectedListener.onNavigationItemSelected(menuItem);
        } else {
            return false;
        }
    }

    public void setOnItemPreSelectedListener(
            final OnNavigationItemSelectedListener listener) {
        this.preSelectedListener = listener;
    }

    @Override
    public void setOnItemSelectedListener(
            final OnNavigationItemSelectedListener listener) {
        this.selectedListener = listener;
    }
}
