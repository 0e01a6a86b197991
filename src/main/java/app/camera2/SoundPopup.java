/*
 * Horizontal, non-focusable popup strip that lists eight SoundOption items. The popup owns the
 * single MediaPlayer and the playingOption reference that every option shares. Each option is
 * linked back to the popup at construction, so its clicks can stop, swap and start sounds.
 */
package app.camera2;

import app.dispatch.MultiTypeAdapter;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ItemDiffCallback;
import app.paging.ui.OwnerAware;

import com.garlador.client.ui.camera.CameraActivity;

import java.util.ArrayList;
import java.util.List;

public final class SoundPopup extends PopupWindow implements OwnerAware {

    public final CameraActivity activity;
    public MediaPlayer player;

    public SoundOption playingOption;  // 正在播放的音效

    @Override
    public final void setOwner(LifecycleOwner owner) {

    }

    public SoundPopup(CameraActivity activity) {
        super(activity);
        this.activity = activity;

        List<Object> data = new ArrayList<>();
        // Index i takes the matching entry from each parallel array; the loop bound 8 equals the
        // arrays' length.
        for (int i = 0; i < 8; ++i) {
            Integer label = SoundOption.ITEM_LABEL_IDS[i];
            Integer rawResId = SoundOption.ITEM_DESC_IDS[i];
            Integer iconRes = SoundOption.ITEM_ICON_IDS[i];
            SoundOption option = new SoundOption();
            option.selected = false;
            option.labelRes = label;
            option.rawResId = rawResId;
            option.iconRes = iconRes;
            option.popup = this;
            data.add(option);
        }

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and the height of the
        // row.
        setWidth(-1);
        setHeight(-2);

        RecyclerView recyclerView = new RecyclerView(activity, null);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // 0 is LinearLayoutManager.HORIZONTAL, so the options scroll sideways.
        layoutManager.setOrientation(0);
        recyclerView.setLayoutManager(layoutManager);

        MultiTypeAdapter adapter = new MultiTypeAdapter(new ItemDiffCallback(29), 25);
        adapter.attachOwner(this.activity);
        adapter.submitList(data);
        recyclerView.setAdapter(adapter);

        setContentView(recyclerView); //设置弹窗内容

        // Not focusable, so the screen behind keeps input focus while the popup still takes
        // touches; ColorDrawable(0) makes the background transparent.
        setFocusable(false);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
