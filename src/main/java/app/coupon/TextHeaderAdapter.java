/*
 * Always reports exactly one item: a centered, bordered text view that shows the fixed VIP tip
 * string. The submitted list therefore never changes its content.
 */
package app.coupon;

import O0.c_2;
import androidx.recyclerview.widget.RecyclerView;
import app.paging.ui.DiffListAdapter;
import app.util3.AndroidUtils;
import app.util3.DensityUtil;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.garlador.client.R;

public final class TextHeaderAdapter extends DiffListAdapter {

    public static final int spacing = DensityUtil.dpToPx(3.0F);

    public TextHeaderAdapter(c_2 callback) {
        super(callback);
    }

    @Override
    public final int getItemCount() {
        // Fixed at one regardless of the list, so the header shows even when there is no data.
        return 1;
    }

    @Override
    public final void m(O0.z0_2 holder, int position) {
        TextViewHolder holder2 = (TextViewHolder) holder;
    }

    @Override
    public final O0.z0_2 n(ViewGroup parent, int viewType) {
        // All content is set when the view is created, so binding needs no item data.
        AppCompatTextView textView = new AppCompatTextView(parent.getContext(), null);
        // Width and height wrap the text. The side and bottom margins match the PlanImageAdapter
        // tiles, and the top margin is 28dp.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
        int gap = VipViewModel.AVATAR_GAP;
        params.setMargins(gap, DensityUtil.dpToPx(28.0F), gap, gap);
        textView.setPadding(spacing, 0, spacing, 0);
        // The minimum width equals the tile size, so a short tip is still as wide as one image
        // tile.
        textView.setMinWidth(VipViewModel.AVATAR_SIZE);
        textView.setGravity(17);
        textView.setLayoutParams(params);
        textView.setBackgroundResource(R.drawable.border_primary);
        textView.setTextSize(12.0F);
        textView.setText(R.string.open_vip_tips);
        textView.setTextColor(AndroidUtils.getColor(R.color.white));
        return new TextViewHolder(textView);
    }
}
