/*
 * One sound choice in SoundPopup, carrying its label, icon and raw audio resource. onClick plays
 * the sound through the popup's shared MediaPlayer, deselects the previous playingOption and
 * records itself as the new one.
 */
package app.camera2;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

import app.paging.ui.ObservableViewModel;

// 弹窗中的一个音效选项
public final class SoundOption extends ObservableViewModel {
    /**
     * Parallel arrays indexed by option position 0 to 7; SoundPopup uses ITEM_DESC_IDS, not
     * ITEM_ICON_IDS, as each option's rawResId.
     */
    public static final int[] ITEM_LABEL_IDS = {2132018139, 2132018134, 2132018136, 2132018140, 2132018135,
            2132018137, 2132018133, 2132018138};
    public static final int[] ITEM_ICON_IDS = {2131231704, 2131231698, 2131231700, 2131231705, 2131231699,
            2131231701, 2131231697, 2131231703};
    public static final int[] ITEM_DESC_IDS = {2131951644, 2131951639, 2131951641, 2131951645, 2131951640,
            2131951642, 2131951638, 2131951643};

    public boolean selected; // 选中

    public Integer labelRes; // 标签

    // 音频资源
    public Integer rawResId;

    public Integer iconRes; // 图标

    public SoundPopup popup;

    public final void setSelected(boolean value) {
        // Change notifications fire only on a real change, so repeated calls with the same value
        // are silent.
        if (selected != value) {
            selected = value;
            notifyChange(162);
            notifyChange(32);
        }
    }

    public void onClick(View view) {
        if (popup != null) {
            // 停止正在播放的音频流并重置它
            if (popup.player == null) {
                popup.player = new MediaPlayer();
            } else {
                popup.player.stop();
                popup.player.reset();
            }

            SoundOption soundOption = popup.playingOption;
            if (soundOption != null) {
                // Clicking the playing option again toggles it: selected to unselected returns
                // after the stop above, which silences it, and unselected to selected falls
                // through and restarts the same sound.
                if (soundOption.rawResId.equals(rawResId)) {
                    soundOption = popup.playingOption; // 再次点击同一项时切换选中状态
                    soundOption.setSelected(!soundOption.selected);
                    if (!popup.playingOption.selected) {
                        return;
                    }
                } else {
                    soundOption.setSelected(false);
                }
            }
            popup.playingOption = this;
            setSelected(true);

            Resources res = view.getResources();
            // 循环播放所选项的音频资源
            AssetFileDescriptor afd = res.openRawResourceFd(popup.playingOption.rawResId);
            long off = afd.getStartOffset();
            long len = afd.getLength();
            try {
                popup.player.setDataSource(afd.getFileDescriptor(), off, len);
                popup.player.setLooping(true);
                popup.player.prepare();
                popup.player.start();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

}
