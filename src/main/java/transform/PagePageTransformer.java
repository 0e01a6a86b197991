package transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Pager page transformer picked by kind. Kind 0 pulls neighbouring pages in by offset pixels per
 * page and shrinks them with their distance from the centre, down to 85% one page away.
 */
public final class PagePageTransformer implements ViewPager2.PageTransformer {
    public final int kind;
    public float offset;

    public PagePageTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-offset * position);
        float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
