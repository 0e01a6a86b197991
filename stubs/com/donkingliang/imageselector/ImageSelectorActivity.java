// Stand-in for donkingliang ImageSelector's ImageSelectorActivity (not served): a grid of the
// device's images (newest first, with a camera tile first when allowed). Single mode returns the
// tapped image (through ClipImageActivity when cropping); multi mode toggles up to
// max_select_count images (0 = no limit) and returns them on confirm. A long press previews.
// Results are file paths under "select_result" plus "is_camera_image".
// Once loaded, the albums (all images, then one per folder) are listed behind the bar's album button and
// the first is shown, with the caller's earlier selection restored (SwitchTask kind 14).
package com.donkingliang.imageselector;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.dispatch2.SwitchTask;
import app.fetch.FetchRequestHolder;
import app.gallery.model.ImageEntry;
import app.gallery.model.ImageFolder;
import app.garlador.ui.MultiScrollListener;

/**
 * Reads image paths and their added times from MediaStore on a background thread, groups them into
 * albums, and hands those to SwitchTask kind 14 on the main thread. setFolder then fills the
 * parallel images and dates lists that GridAdapter binds, shifted by one when the camera tile
 * leads. In multi mode the picks are kept as paths in selected, and the order of that list gives
 * each mark its number. Every way out goes through setResult and finish.
 */
public class ImageSelectorActivity extends AppCompatActivity {
    private static final int REQUEST_PERMISSION = 0x11;
    private static final int REQUEST_CAMERA = 0x12;
    private static final int REQUEST_CLIP = 0x13;

    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<Long> dates = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean single;
    public boolean useCamera;
    /** The camera tile leads the grid: only in the album that allows it. */
    private boolean cameraTile;
    private final java.util.HashMap<String, Long> addedTimes = new java.util.HashMap<>();
    /** The albums (all images first, then one per folder), set once loaded; SwitchTask kind 14 shows them. */
    public ArrayList<ImageFolder> mFolders;
    public boolean isInitFolder;
    public RecyclerView rvFolder;
    /** Paths the caller had selected; selected again once the albums are shown, then cleared. */
    public ArrayList<String> mSelectedImages;
    public ImageAdapter mAdapter;
    private boolean crop;
    private boolean showGif;
    private boolean canPreview;
    private boolean fillAlbum;
    private int maxCount;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private TextView timeView;
    private Button confirm;
    private File cameraFile;
    private final Runnable hideTime = () -> timeView.setVisibility(View.GONE);

    /** Shows the date of the first visible image while the grid scrolls. */
    public static void I(ImageSelectorActivity activity) {
        int first = activity.layoutManager.findFirstVisibleItemPosition() - (activity.cameraTile ? 1 : 0);
        if (first < 0 || first >= activity.dates.size()) {
            return;
        }
        activity.timeView.setText(DateFormat.format("yyyy/MM/dd", activity.dates.get(first) * 1000L));
        activity.timeView.setVisibility(View.VISIBLE);
        activity.handler.removeCallbacks(activity.hideTime);
        activity.handler.postDelayed(activity.hideTime, 1500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        single = intent.getBooleanExtra("single", false);
        useCamera = intent.getBooleanExtra("use_camera", true);
        crop = intent.getBooleanExtra("crop", false);
        showGif = intent.getBooleanExtra("show_gif", true);
        canPreview = intent.getBooleanExtra("can_preview", true);
        fillAlbum = intent.getBooleanExtra("fill_album", true);
        maxCount = intent.getIntExtra("max_select_count", 0);
        ArrayList<String> initial = intent.getStringArrayListExtra("selected");
        if (initial != null && !single) {
            mSelectedImages = initial;
        }
        mAdapter = new ImageAdapter();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        Button back = new Button(this);
        back.setText(android.R.string.cancel);
        back.setOnClickListener(v -> finish());
        bar.addView(back);
        Button albums = new Button(this);
        albums.setText("\u25BE");
        albums.setOnClickListener(v -> {
            if (rvFolder.getAdapter() != null) {
                rvFolder.setVisibility(rvFolder.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        bar.addView(albums);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1f));
        confirm = new Button(this);
        confirm.setOnClickListener(v -> finishWith(new ArrayList<>(selected), false));
        confirm.setVisibility(single ? View.GONE : View.VISIBLE);
        bar.addView(confirm);
        root.addView(bar);
        rvFolder = new RecyclerView(this);
        rvFolder.setBackgroundColor(Color.WHITE);
        rvFolder.setVisibility(View.GONE);

        FrameLayout body = new FrameLayout(this);
        recyclerView = new RecyclerView(this);
        layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new GridAdapter());
        recyclerView.addOnScrollListener(new MultiScrollListener(this, 3));
        body.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        timeView = new TextView(this);
        timeView.setBackgroundColor(0x99000000);
        timeView.setTextColor(Color.WHITE);
        timeView.setPadding(pad, pad / 2, pad, pad / 2);
        timeView.setVisibility(View.GONE);
        body.addView(timeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        body.addView(rvFolder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateConfirm();

        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else if (requestCode == REQUEST_PERMISSION) {
            finish();
        }
    }

    private void loadImages() {
        Executors.newSingleThreadExecutor().execute(() -> {
            ArrayList<String> paths = new ArrayList<>();
            ArrayList<Long> added = new ArrayList<>();
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.MIME_TYPE};
            try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    String mime = cursor.getString(2);
                    if (path == null || (!showGif && "image/gif".equals(mime)) || !new File(path).exists()) {
                        continue;
                    }
                    paths.add(path);
                    added.add(cursor.getLong(1));
                }
            }
            // One album of every image, then one per folder in order of its newest image.
            ArrayList<ImageFolder> folders = new ArrayList<>();
            ArrayList<ImageEntry> all = new ArrayList<>();
            java.util.LinkedHashMap<String, ArrayList<ImageEntry>> byFolder = new java.util.LinkedHashMap<>();
            for (String path : paths) {
                ImageEntry entry = new ImageEntry(path);
                all.add(entry);
                File parent = new File(path).getParentFile();
                String name = parent == null ? "" : parent.getName();
                ArrayList<ImageEntry> list = byFolder.get(name);
                if (list == null) {
                    list = new ArrayList<>();
                    byFolder.put(name, list);
                }
                list.add(entry);
            }
            folders.add(new ImageFolder("All", all));
            for (java.util.Map.Entry<String, ArrayList<ImageEntry>> e : byFolder.entrySet()) {
                folders.add(new ImageFolder(e.getKey(), e.getValue()));
            }
            handler.post(() -> {
                for (int i = 0; i < paths.size(); i++) {
                    addedTimes.put(paths.get(i), added.get(i));
                }
                mFolders = folders;
                new SwitchTask(new FetchRequestHolder(this), 14).run();
            });
        });
    }

    /** Shows the album in the grid (the first album is shown once the albums are loaded). */
    public void setFolder(ImageFolder folder) {
        cameraTile = folder.useCamera;
        images.clear();
        dates.clear();
        mAdapter.images = new ArrayList<>(folder.images);
        for (ImageEntry entry : folder.images) {
            images.add(entry.path);
            Long time = addedTimes.get(entry.path);
            dates.add(time == null ? 0L : time);
        }
        rvFolder.setVisibility(View.GONE);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** The confirm button counts the selection, once the adapter's selection is the grid's. */
    public void setSelectImageCount(int count) {
        mAdapter.refresh();
        String text = maxCount > 0 ? count + "/" + maxCount : String.valueOf(count);
        confirm.setText(getString(android.R.string.ok) + " (" + text + ")");
        confirm.setEnabled(count > 0);
    }

    /** The selection as images of the shown album; refresh() makes it the grid's selection. */
    public final class ImageAdapter {
        public ArrayList<ImageEntry> images;
        public final ArrayList<ImageEntry> selectedImages = new ArrayList<>();
        public final boolean isSingle = single;
        public final int maxCount = ImageSelectorActivity.this.maxCount;

        public void refresh() {
            for (ImageEntry entry : selectedImages) {
                if (!selected.contains(entry.path)) {
                    selected.add(entry.path);
                }
            }
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void updateConfirm() {
        String count = maxCount > 0 ? selected.size() + "/" + maxCount : String.valueOf(selected.size());
        confirm.setText(getString(android.R.string.ok) + " (" + count + ")");
        confirm.setEnabled(!selected.isEmpty());
    }

    private void onImageClick(String path) {
        if (single) {
            if (crop) {
                startClip(path, false);
            } else {
                ArrayList<String> result = new ArrayList<>();
                result.add(path);
                finishWith(result, false);
            }
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (maxCount <= 0 || selected.size() < maxCount) {
            selected.add(path);
        }
        updateConfirm();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void startClip(String path, boolean fromCamera) {
        Intent clip = new Intent(this, ClipImageActivity.class);
        clip.putExtra("path", path);
        clip.putExtra("is_camera_image", fromCamera);
        clip.putExtra("crop_ratio", getIntent().getFloatExtra("crop_ratio", 1f));
        clip.putExtra("circle", getIntent().getBooleanExtra("circle", false));
        startActivityForResult(clip, REQUEST_CLIP);
    }

    private void openCamera() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(capture, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null && cameraFile.exists()) {
            if (single && crop) {
                startClip(cameraFile.getPath(), true);
            } else {
                ArrayList<String> result = new ArrayList<>(single ? new ArrayList<>() : selected);
                result.add(cameraFile.getPath());
                finishWith(result, true);
            }
        } else if (requestCode == REQUEST_CLIP && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private void finishWith(ArrayList<String> paths, boolean fromCamera) {
        Intent result = new Intent();
        result.putStringArrayListExtra("select_result", paths);
        result.putExtra("is_camera_image", fromCamera);
        setResult(RESULT_OK, result);
        finish();
    }

    private final class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int size = parent.getWidth() / 4;
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 240));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int gap = (int) getResources().getDisplayMetrics().density;
            cell.setPadding(gap, gap, gap, gap);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView mark = new TextView(parent.getContext());
            mark.setTextColor(Color.WHITE);
            mark.setGravity(Gravity.CENTER);
            mark.setBackgroundColor(0xCCFEC226);
            int markSize = (int) (22 * getResources().getDisplayMetrics().density);
            cell.addView(mark, new FrameLayout.LayoutParams(markSize, markSize, Gravity.TOP | Gravity.END));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView mark = (TextView) cell.getChildAt(1);
            if (cameraTile && position == 0) {
                Glide.with(image).clear(image);
                image.setScaleType(ImageView.ScaleType.CENTER);
                image.setImageResource(android.R.drawable.ic_menu_camera);
                mark.setVisibility(View.GONE);
                cell.setOnClickListener(v -> openCamera());
                cell.setOnLongClickListener(null);
                return;
            }
            String path = images.get(position - (cameraTile ? 1 : 0));
            if (fillAlbum) {
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(image).load(new File(path)).centerCrop().into(image);
            } else {
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(image).load(new File(path)).fitCenter().into(image);
            }
            int index = selected.indexOf(path);
            mark.setVisibility(!single && index >= 0 ? View.VISIBLE : View.GONE);
            mark.setText(String.valueOf(index + 1));
            cell.setOnClickListener(v -> onImageClick(path));
            cell.setOnLongClickListener(v -> {
                if (!canPreview) {
                    return false;
                }
                Intent preview = new Intent(ImageSelectorActivity.this, PreviewActivity.class);
                preview.putStringArrayListExtra("paths", images);
                preview.putExtra("position", images.indexOf(path));
                startActivity(preview);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return images.size() + (cameraTile ? 1 : 0);
        }
    }
}
