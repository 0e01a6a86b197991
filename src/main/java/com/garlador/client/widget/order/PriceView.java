/*
 * Shows a horizontal row with a title, the current price and an original price, inflated from
 * price_widget. Each setter forwards text, color, size or visibility to the matching text view.
 * The original price is struck through from construction on.
 */
package com.garlador.client.widget.order;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.garlador.client.R;

public class PriceView extends LinearLayoutCompat {
    public final AppCompatTextView titleView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView orgPriceView;

    public PriceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Set before inflation so the inflated children are laid out side by side.
        this.setOrientation(HORIZONTAL);

        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.price_widget, this, true);

        titleView = findViewById(R.id.price_title);
        priceView = findViewById(R.id.price_price);
        orgPriceView = findViewById(R.id.price_org_price);
        // OR-ing keeps the existing paint flags and adds strike-through, so any text set later is
        // also crossed out.
        orgPriceView.setPaintFlags(orgPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setOrgPrice(final String text) {
        orgPriceView.setText(text);
    }

    public void setOrgPriceColor(final int color) {
        orgPriceView.setTextColor(color);
    }

    public void setOrgPriceSize(final int size) {
        // TextView.setTextSize(float) uses scaled pixels, so 14 means 14 sp; the same holds for
        // the other size setters.
        orgPriceView.setTextSize(size);
    }

    public void setOrgPriceVisible( final boolean visible) {
        // GONE rather than INVISIBLE, so the row closes the gap when the original price is hidden.
        orgPriceView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPrice(final String text) {
        priceView.setText(text);
    }

    public void setPriceColor(final int color) {
        priceView.setTextColor(color);
    }

    public void setPriceSize(final int size) {
        priceView.setTextSize(size);
    }

    public void setTitle(final String text) {
        titleView.setText(text);
    }

    public void setTitleSize(final int size) {
        titleView.setTextSize(size);
    }
}
