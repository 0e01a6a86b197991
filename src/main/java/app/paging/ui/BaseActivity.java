package app.paging.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsControllerCompat;

import app.databinding.BindingUtil2;

/**
 * 数据绑定 Activity 基类：与 DataBindingActivity 相同的布局与 ViewModel 设置，供一般页面继承。
 */
public abstract class BaseActivity<B extends BindingUtil2, VM extends ObservableViewModel> extends DataBindingActivity<B, VM> {

    /** White status bar icons, for a dark header behind the bar. */
    public void lightStatusBar() {
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
    }

    /** Dark status bar icons, for a light toolbar behind the bar. */
    public void darkStatusBar() {
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }

    /** Tints the toolbar's back arrow white; mutate keeps the tint off other users of the icon. */
    public void lightNavigationIcon() {
        Toolbar toolbar = findViewById(com.garlador.client.R.id.toolbar);
        Drawable icon = toolbar == null ? null : toolbar.getNavigationIcon();
        if (icon != null) {
            icon = icon.mutate();
            icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            toolbar.setNavigationIcon(icon);
        }
    }

    /** Gives the toolbar's back arrow its own dark colour back. */
    public void darkNavigationIcon() {
        Toolbar toolbar = findViewById(com.garlador.client.R.id.toolbar);
        Drawable icon = toolbar == null ? null : toolbar.getNavigationIcon();
        if (icon != null) {
            icon.clearColorFilter();
        }
    }
}
