/*
 * Abstract binding base for a screen with a toolbar and a video view, plus a scan-guide view model
 * field that stays null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import app.account.ScanGuideViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class VideoScreenBinding extends BindingUtil2
{
    public final Toolbar toolbar;
    public final VideoView videoView;
    public ScanGuideViewModel viewModel;

    public VideoScreenBinding(DataBindingComponent component, View view, Toolbar toolbar, VideoView videoView)
    {
        super(1, view, component);
        this.toolbar = toolbar;
        this.videoView = videoView;
    }
}
