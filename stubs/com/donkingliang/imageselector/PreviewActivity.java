// Stand-in for donkingliang ImageSelector's PreviewActivity (not served): pages through the image
// paths of extra "paths" from "position"; a tap shows or hides the top bar (b0). W is the
// background view.
package com.donkingliang.imageselector;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.util.ArrayList;

public class PreviewActivity extends AppCompatActivity {
    public View W;
    public View b0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = getIntent().getStringArrayListExtra("paths");
        if (paths == null) {
            paths = new ArrayList<>();
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        W = root;
        ViewPager2 pager = new ViewPager2(this);
        final ArrayList<String> images = paths;
        TextView title = new TextView(this);
        title.setTextColor(0xFFFFFFFF);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        title.setBackgroundColor(0x80000000);
        b0 = title;
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> b0.setVisibility(b0.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageURI(Uri.fromFile(new File(images.get(position))));
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                title.setText((position + 1) + "/" + images.size());
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }

    /** The top bar (b0). */
    public View getRlTopBar() {
        return b0;
    }

    /** The bottom of the screen: the background view (W), there being no bottom bar. */
    public View getRlBottomBar() {
        return W;
    }

    /** Shows or hides the status bar; the layout stays full screen either way. */
    public void J(boolean show) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (!show) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
