/*
 * Holds a native ad view and an image view for an ad layout, plus a PostViewModel for subclasses;
 * the constructor stores mediaView in iconView.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.detail.PostViewModel;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding extends e0.n_2
{
    public final NativeAdView adView;
    public final AppCompatImageView iconView;

    public PostViewModel viewModel;

    public NativeAdBinding(e0.d_2 bindingComponent, View root, NativeAdView adView, AppCompatImageView mediaView)
    {
        super(1, root, bindingComponent);
        this.adView = adView;
        this.iconView = mediaView;
    }

}
