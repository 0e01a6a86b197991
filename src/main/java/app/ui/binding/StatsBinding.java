/*
 * Holds three text views and a divider for subclasses to bind to a NotificationSettingsViewModel.
 * The constructor fixes the views and leaves the model unset.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.settings.NotificationSettingsViewModel;

public abstract class StatsBinding extends e0.n_2 {

    /**
     * The constructor does not assign this, so it is null until set.
     */
    public NotificationSettingsViewModel viewModel;

    public final AppCompatTextView detailView;

    public final View divider;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public StatsBinding(e0.d_2 component, View rootView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView detailView, View divider) {
        super(2, rootView, component);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.divider = divider;
    }
}
