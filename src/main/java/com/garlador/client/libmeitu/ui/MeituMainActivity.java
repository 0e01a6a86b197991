/*
 * Runs a photo editor that shows the image in firstImage inside zoomView, with a sticker layer
 * drawn above it. When the launching intent has no "images" list, a single-image picker is started
 * under request code 17. Toolbar callbacks move the nav host between the crop, filter, effect and
 * text panels. Those panels share this activity's PhotoEditorViewModel, which holds the image
 * URIs, crop area, rotation, stickers and the dirty flag. onBackPressed closes an open panel
 * first, then offers to save unsaved edits. The saveAfterCrop flag carries an AI-page request from
 * onGo2AI through onCrop, onBackPressed and saveImage.
 */
package com.garlador.client.libmeitu.ui;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavController;

import device.DeviceUtil;

import app.share.AnimatedUpdateListener;

import app.textinput.StateAnimatorListener;

import app.binding.ImageEditBinding;

import app.emoji.picker.ImageSaver;
import app.emoji.picker.ResultCallback;
import app.emoji.picker.BitmapReadyListener;
import app.emoji.picker.PhotoEditorViewModel;

import app.ui.ToolBarListener;

import app.util3.WebNavigator;
import app.util3.DensityUtil;
import androidx.navigation.Navigation;
import app.util3.Analytics;
import app.util3.DialogBuilder;

import app.rx.observers.ConsumerObserver;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.garlador.client.libmeitu.R;
import com.garlador.client.libmeitu.widget.ToolBar;

import java.io.File;
import java.util.ArrayList;

import app.session.SessionManager;

import app.dispatch3.Dispatcher;

import app.dispatch.LiveDataObserverSlot;

import app.view.ImagePickerHelper;

import app.paging.ui.DataBindingActivity;
import app.paging.ui.AppConfig;

import app.sticker.SharedCache;
import app.sticker.StickerItem;

import androidx.appcompat.app.AlertDialog;
import app.rx.android.MainScheduler;
import app.rx.functions.ErrorPolicies;
import app.rx.ops.CallableSource;
import schedulers.IoScheduler;
import app.selector.ImageSelectorBuilder;
import app.selector.config.SelectorConfig;

/**
 * 图片编辑页
 */
public class MeituMainActivity extends DataBindingActivity implements ToolBarListener, SharedCache {
    /**
     * Registered on the view model in onCreate and removed in onDestroy, so the view model stops
     * reaching this activity once it is destroyed.
     */
    public final LiveDataObserverSlot viewModelListener = new LiveDataObserverSlot(this, 3);
    public Matrix matrix;
    /**
     * Set by onGo2AI. While it is set, onCrop passes the op argument to the crop panel and
     * saveImage opens the AI page instead of applying a filter. onBackPressed either saves after
     * an accepted crop or clears the flag.
     */
    public boolean saveAfterCrop = false;
    public Rect cropRect;
    public RectF stickerRect;

    @Override
    public final Class getViewModelClass() {
        return PhotoEditorViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_main;
    }

    public final void loadImage() {
        // A bitmap the view model already holds is reused, and observers are only notified, so the
        // image is not decoded again.
        if (((PhotoEditorViewModel) viewModel).getCachedBitmap() != null) {
            ((PhotoEditorViewModel) viewModel).notifyChanged();
            return;
        }
        // Otherwise a Glide request for currentImageUri, with a BitmapReadyListener attached,
        // targets firstImage.
        com.bumptech.glide.b_2.e(((ImageEditBinding) binding).firstImage).l().S(((PhotoEditorViewModel) viewModel).currentImageUri).L(new BitmapReadyListener(this, 0)).into(((ImageEditBinding) binding).firstImage);
    }

    public final void openAiPage() {
        View root = ((ImageEditBinding) binding).s;
        String filterName = ((PhotoEditorViewModel) viewModel).filterName;
        // The img parameter is filterName when a filtered copy exists, else the file path of the
        // current URI. The editor then finishes, leaving the web page in its place.
        WebNavigator.open(root, "https://www.app.example/app/photo/ai/index?img=" + (filterName != null ? filterName : ((PhotoEditorViewModel) viewModel).currentImageUri.getPath()));
        Analytics.logEvent("event_photo_to_ai");
        finish();
    }

    @SuppressLint("CheckResult")
    public void saveImage(View view) {
        // With no unsaved edits nothing has to be rendered. Mode 1 returns a path to the caller, a
        // pending AI request opens the AI page, and otherwise the filter output or source path
        // goes to applyFilter with 2.
        if (((PhotoEditorViewModel)viewModel).dirty == false) {
            if (((PhotoEditorViewModel)viewModel).mode == 1) {
                ViewGroup.LayoutParams lp = ((ImageEditBinding) binding).firstImage.getLayoutParams();
                // Accepts square, 4:3 and 3:4 layouts, allowing slack under 3 on the
                // cross-multiplied sides. A 400 by 300 view gives |1200 - 1200| = 0 and passes. A
                // 401 by 300 view gives |1203 - 1200| = 3 and fails, so the crop button is clicked
                // instead.
                if (Math.abs(lp.width - lp.height) < 3 || Math.abs(lp.width * 3 - lp.height * 4) < 3 || Math.abs(lp.width * 4 - lp.height * 3) < 3) {
                    Intent intent = new Intent();
                    intent.putExtra("resultUrl", ((PhotoEditorViewModel)viewModel).filterName == null ? ((PhotoEditorViewModel)viewModel).currentImageUri.getPath() : ((PhotoEditorViewModel)viewModel).filterName);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ((ImageEditBinding) binding).toolBar.findViewById(R.id.btn_crop).performClick();
                }
            } else if (saveAfterCrop) {
                openAiPage();
            } else {
                PhotoEditorViewModel vm = (PhotoEditorViewModel) viewModel;
                vm.applyFilter(2, view, vm.filterName != null ? vm.filterName : ((PhotoEditorViewModel)viewModel).currentImageUri.getPath());
            }
        } else {
            ((PhotoEditorViewModel)viewModel).setLoading(true);
            // Unsaved edits need a rendered bitmap. Loading is shown first, and ImageSaver runs
            // through CallableSource on the IO scheduler. ResultCallback variants 0 and 1 receive
            // the outcome on the main thread, together with the same view.
            ImageSaver bmpSaver = new ImageSaver(this);
            new CallableSource(bmpSaver, 1).subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get())
                    .subscribe(new ConsumerObserver(new ResultCallback(this, view, 0), new ResultCallback(this, view, 1), ErrorPolicies.EMPTY));
        }
    }

    @Override
    public void onClose(View view) {
        // Closing behaves like the back key, including closing a panel and the save prompt.
        onBackPressed();
    }

    @Override
    public void onCrop(View view) {
        Bundle bundle = null;
        // Mode 1 and a pending AI request pass op 462 to the crop panel; any other crop gets no
        // arguments.
        if (1 == ((PhotoEditorViewModel)viewModel).mode || saveAfterCrop) {
            bundle = new Bundle();
            bundle.putInt("op", 462);
        }

        // Stickers are flattened onto a mutable ARGB_8888 copy of originalBitmap, or of the cached
        // bitmap when no original is held. The copy becomes the view model's previewBitmap before
        // the crop panel opens.
        if (((ImageEditBinding) binding).stickerView.getStickerCount() != 0) {
            ((ImageEditBinding) binding).stickerView.V = true;
            ((ImageEditBinding) binding).stickerView.invalidate();
            Bitmap bmp = ((PhotoEditorViewModel)viewModel).originalBitmap;
            if (bmp == null) {
                bmp = ((PhotoEditorViewModel)viewModel).getCachedBitmap();
            }
            Bitmap bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmap);

            // With no crop area yet, the whole bitmap counts as the crop rectangle.
            Rect rect = ((PhotoEditorViewModel)viewModel).cropArea;
            if (rect == null) {
                rect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
            }
            Matrix m = new Matrix();
            // The translation maps sticker-view coordinates, where the crop is centred, onto the
            // bitmap. For crop (100, 50)-(500, 350), which is 400 by 300, in a 600 by 500 view: dx
            // = 100 - (600 - 400) / 2 = 0 and dy = 50 - (500 - 300) / 2 = -50.
            m.postTranslate(rect.left - (((ImageEditBinding) binding).stickerView.getWidth() - rect.width()) / 2.f, rect.top - (((ImageEditBinding) binding).stickerView.getHeight() - rect.height()) / 2.f);
            // preRotate runs before the translation and undoes rotatedDegrees degrees of rotation
            // around the view centre.
            m.preRotate(-((PhotoEditorViewModel)viewModel).rotatedDegrees, ((ImageEditBinding) binding).stickerView.getWidth() / 2.f, ((ImageEditBinding) binding).stickerView.getHeight() / 2.f);
            // setMatrix replaces the canvas matrix, so stickerView.draw goes through the combined
            // rotate-then-translate transform.
            canvas.setMatrix(m);
            ((ImageEditBinding) binding).stickerView.draw(canvas);
            PhotoEditorViewModel vm = (PhotoEditorViewModel) viewModel;
            // previewBitmap is replaced, and notifyChange(196) sent, only when the new bitmap does
            // not equal the stored one.
            if ((bitmap != null || vm.previewBitmap != null) && (bitmap == null || !bitmap.equals(vm.previewBitmap))) {
                vm.previewBitmap = bitmap;
                vm.notifyChange(196);
            }
            ((ImageEditBinding) binding).stickerView.V = false;
            ((ImageEditBinding) binding).stickerView.invalidate();
        }
        // Navigation happens whether or not stickers were flattened. The action bar shows while a
        // panel is open and is hidden again by onBackPressed.
        toolbarController.navigate(R.id.crop_fragment, bundle, null);
        getSupportActionBar().show();
        Analytics.logEvent("event_photo_crop");
    }

    @Override
    public void onFilter(View view) {
        // Each panel opens through the same NavController and shows the action bar, which
        // onBackPressed hides when the panel is popped.
        toolbarController.navigate(R.id.filter_fragment, null, null);
        getSupportActionBar().show();
    }

    @Override
    public void onSticker(View view) {
        toolbarController.navigate(R.id.effect_fragment, null, null);
        getSupportActionBar().show();
    }

    @Override
    public void onText(View view) {
        toolbarController.navigate(R.id.text_fragment, null, null);
        getSupportActionBar().show();
    }

    public void onEmoticon(View view) {
    }

    public void onGo2AI(View view) {
        int w;
        int h;
        // The size tested is the crop area when one exists, otherwise the image view's layout
        // size.
        Rect rect = ((PhotoEditorViewModel)viewModel).cropArea;
        if (rect != null) {
            w = rect.width();
            h = rect.height();
        } else {
            ViewGroup.LayoutParams lp = ((ImageEditBinding) binding).firstImage.getLayoutParams();
            w = lp.width;
            h = lp.height;
        }
        // The flag is set before either branch, so a crop started here continues to the AI page
        // from onBackPressed.
        saveAfterCrop = true;
        // Uses the same square, 4:3 and 3:4 test as saveImage. A passing size goes straight to
        // saveImage, which opens the AI page when there are no unsaved edits outside mode 1.
        if (Math.abs(w - h) < 3 || Math.abs(w * 3 - h * 4) < 3 || Math.abs(w * 4 - h * 3) < 3) {
            saveImage(((ImageEditBinding) binding).s);
        } else {
            ((ImageEditBinding) binding).toolBar.findViewById(R.id.btn_crop).performClick();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 is the picker request started in onCreate.
        if (17 == requestCode) {
            // A null result intent closes the editor. A missing or empty selection list leaves the
            // current image in place.
            if (data != null) {
                ArrayList<String> result = data.getStringArrayListExtra("select_result");
                if (result != null && !result.isEmpty()) {
                    ArrayList<Uri> images = new ArrayList<>();
                    int count = result.size();
                    for (int i = 0; i < count; i++) {
                        // Selected entries are file paths, turned here into file URIs.
                        images.add(Uri.fromFile(new File(result.get(i))));
                    }
                    // Picking the same list again is ignored. A new list replaces images, its
                    // first entry becomes the current image, and the view model is notified and
                    // reloaded.
                    if (!images.equals(((PhotoEditorViewModel) viewModel).images)) {
                        ((PhotoEditorViewModel) viewModel).images = images;
                        ((PhotoEditorViewModel) viewModel).currentImageUri = images.get(0);
                        ((PhotoEditorViewModel) viewModel).notifyChange(165);
                        ((PhotoEditorViewModel) viewModel).notifyChange(348);
                        ((PhotoEditorViewModel) viewModel).showImages();
                        ((PhotoEditorViewModel) viewModel).loadImage();
                        ((PhotoEditorViewModel) viewModel).refresh();
                    }
                }
            } else {
                finish();
            }
        }
    }

    public static final int DEFAULT_MODE = 0;
    public NavController toolbarController;

    // Static entry to the default back handling.
    public static void callSuperBackPressed(MeituMainActivity activity) {
        // Lets code outside the class reach the platform back handling, skipping the panel and
        // unsaved-edit checks of onBackPressed.
        activity.superOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // Any destination other than edit_fragment and main_fragment is treated as an open panel,
        // so back pops it rather than leaving.
        if (toolbarController.getCurrentDestination() != null && toolbarController.getCurrentDestination().getId() != R.id.edit_fragment
                && toolbarController.getCurrentDestination().getId() != R.id.main_fragment) {
            toolbarController.popBackStack();
            ToolBar bar = ((ImageEditBinding) binding).toolBar;
            // While the toolbar is animating, it collapses over 200 ms from the container's width
            // to (5 - selected) items of 48 dp. The selected tag must be a numeric string. With
            // tag "2" at density 3 the target is 3 × 144 = 432 px.
            if (bar.animating) {
                int[] values = new int[2];
                int selected = Integer.parseInt((String) bar.selectedView.getTag());
                int itemSize = DensityUtil.dpToPx(48.0F);
                values[0] = bar.container.getWidth();
                values[1] = (5 - selected) * itemSize;
                ValueAnimator collapse = ValueAnimator.ofInt(values);
                collapse.addUpdateListener(new AnimatedUpdateListener(bar, 6));
                collapse.addListener(new StateAnimatorListener(bar, 6));
                collapse.setDuration(200L);
                collapse.setInterpolator(new AccelerateInterpolator());
                collapse.start();
            }
            getSupportActionBar().hide();
            Rect rect = ((PhotoEditorViewModel)viewModel).cropArea;
            // After a crop begun for the AI page, an exact square, 4:3 or 3:4 crop goes on to
            // save. Any other crop, or no crop area, clears saveAfterCrop so later saves behave
            // normally.
            if (saveAfterCrop && rect != null) {
                if (rect.width() == rect.height() || rect.width() * 3 == rect.height() * 4 || rect.width() * 4 == rect.height() * 3) {
                    saveImage(((ImageEditBinding) binding).s);
                } else {
                    saveAfterCrop = false;
                }
            } else {
                saveAfterCrop = false;
            }
        } else if (((PhotoEditorViewModel) viewModel).dirty) {
            // Unsaved edits bring up a confirmation with save_tip, and Dispatcher variant 7
            // handles the choice. Button -1 is the positive button and -2 the negative one; both
            // are restyled or relabelled after the dialog is built.
            AlertDialog dialog = DialogBuilder.showDialog(this, "", getResources().getString(R.string.save_tip), new Dispatcher(this, 7));
            SessionManager.styleButton(R.color.gold, dialog.getButton(-1), dialog, -1, R.string.save_success);
            dialog.getButton(-2).setText(R.string.cancel);
        } else {
            // Back leaves through the default handling only when no panel is open and nothing is
            // unsaved.
            super.onBackPressed();
        }
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toolbar跟随手机状态栏高度
        ((CoordinatorLayout.LayoutParams) ((ImageEditBinding) binding).toolbar.getLayoutParams()).topMargin = DeviceUtil.getStatusBarHeight();
        ((ImageEditBinding) binding).toolBar.setPadding(0, DeviceUtil.getStatusBarHeight(), 0, 0);

        // The binding toolbar becomes the action bar, with no title and an up arrow.
        // onOptionsItemSelected turns that arrow into a back press.
        setSupportActionBar(((ImageEditBinding) binding).toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // mutate gives this icon its own drawable state, so other users of the same drawable keep
        // their colour. A colour of -1 is opaque white, and SRC_IN keeps only the icon's shape.
        Drawable drawable = ((ImageEditBinding) binding).toolbar.getNavigationIcon().mutate();
        drawable.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        ((ImageEditBinding) binding).toolbar.setNavigationIcon(drawable);

        // 设置所有item图标的颜色为白色
        Menu menu = ((ImageEditBinding) binding).toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawableItem = menu.getItem(i).getIcon().mutate();
            drawableItem.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
            menu.getItem(i).setIcon(drawableItem);
        }
        // The action bar stays hidden until a panel opens.
        getSupportActionBar().hide();

        ((ImageEditBinding) binding).toolBar.setEventListener(this);

        initWindow();
        initViews();
        // toolbarController is set only here, after initViews. The toolbar callbacks and
        // onBackPressed dereference it, so they need this assignment first.
        toolbarController = Navigation.findNavController(this, R.id.nav_host_fragment);

        ((ImageEditBinding) binding).zoomView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        ((ImageEditBinding) binding).zoomView.setZoomView(((ImageEditBinding) binding).firstImage);
        loadImage();
        ((PhotoEditorViewModel) viewModel).addObserver(viewModelListener);
        // AppConfig.userId receives the stickers directory path under the app's files directory.
        AppConfig.userId = getFilesDir() + "/stickers/";
        ((ImageEditBinding) binding).stickerView.W = true;
        ((ImageEditBinding) binding).stickerView.postInvalidate();
        ((ImageEditBinding) binding).stickerView.setClipToPadding(false);
        ((ImageEditBinding) binding).stickerView.setClipChildren(false);
        ((ImageEditBinding) binding).stickerView.setClipToOutline(false);
        ((ImageEditBinding) binding).zoomView.setOnMatrixChangeListener(new ImageSaver(this));
        ((ImageEditBinding) binding).stickerView.a0 = this;
        // On Android 10 and later the root gains extra bottom padding equal to the navigation bar
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ((ImageEditBinding) binding).s.setPadding(((ImageEditBinding) binding).s.getPaddingLeft(), ((ImageEditBinding) binding).s.getPaddingTop(), ((ImageEditBinding) binding).s.getPaddingRight(),
                    ((ImageEditBinding) binding).s.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());
        }

        ArrayList<Uri> images = getIntent().getParcelableArrayListExtra("images");
        // With no "images" extra, a single-selection picker with camera and no preview is started.
        // Its result arrives in onActivityResult as request 17.
        if (images == null) {
            ImageSelectorBuilder selector = ImagePickerHelper.create();
            SelectorConfig config = (SelectorConfig) selector.config;
            config.multiSelect = false;
            config.showCamera = true;
            config.previewEnabled = false;
            selector.start(this, 17);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every options item, the up arrow included, acts as back; returning false leaves the
        // event unconsumed.
        onBackPressed();
        return false;
    }

    public void onShare(View view) {
        // Sharing uses the same save path, then logs its own event.
        saveImage(view);
        Analytics.logEvent("event_photo_edit_type");
    }

    public final RectF tempRect = new RectF();

    @Override
    public void onStickerDeleted(StickerItem sticker) {
        // A sticker the user removes leaves the editor's lists too.
        ((PhotoEditorViewModel) viewModel).stickers.remove(sticker);
        ((PhotoEditorViewModel) viewModel).filterItems.remove(sticker);
    }

    @Override
    public final void onDestroy() {
        ((PhotoEditorViewModel) viewModel).removeObserver(viewModelListener);
        // The observer added in onCreate is removed before the platform teardown.
        super.onDestroy();
    }

    public ValueAnimator animator;
}
