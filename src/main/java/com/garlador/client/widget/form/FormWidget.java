package com.garlador.client.widget.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * <p>
 * a common form widget that lays out its items with a flexbox layout manager
 */
public class FormWidget extends RecyclerView {

    /**
     * RecyclerView whose items are placed by a FlexboxLayoutManager. Overscroll effects are turned
     * off.
     */
    public FormWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(View.OVER_SCROLL_NEVER);

        FlexboxLayoutManager lm = new FlexboxLayoutManager(context);
        lm.setFlexDirection(0);
        lm.setJustifyContent(0);
        lm.setFlexWrap(1);
        setLayoutManager(lm);
    }
}
