/*
 * Binds a JsonDetailArgs, whose detailJson carries the update details, to a version update dialog:
 * title, content, version label, a progress bar with percent text, the button row and two click
 * handlers. setVariable and field changes on the model set bits in dirtyFlags; executeBindings
 * takes and clears them under the lock and, for each value, reads detailJson only when its mask
 * overlaps, then applies it to its view. Missing keys or a null detailJson give empty strings,
 * while a null model leaves the values null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingUtil2;
import app.dialog2.JsonDetailArgs;
import app.session.SessionManager;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;
import com.garlador.client.R;

public final class VersionUpdateBinding extends DialogButtonsBinding {

    /**
     * Both listeners are created on the first pass with a non-null model and then reused, only
     * their model field being replaced.
     */
    public UpdateClickListener secondaryClickListener;

    public RateAppClickListener primaryClickListener;

    /**
     * Bits: 0x1 model set or field 0, 0x2 field 356, 0x4 field 336, 0x8 field 78, 0x10 field 143,
     * 0x20 field 303, 0x40 field 262, 0x80 invalidateAll; -1 is replaced by 0x80 in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView versionView;

    public final AppCompatTextView actionView;
    public final View progressView;
    public final AppCompatTextView percentView;

    public VersionUpdateBinding(final View view) {
        // Twelve slots: 0 root, 1 version text, 2 to 5 and 7 the views handed to
        // DialogButtonsBinding, 6 action text, 8 progress bar, 9 percent text, and 10 and 11 the
        // indexes viewIdMap gives the version and progress layouts.
        this(view, BindingUtil2.mapBindings(view, 12, null, viewIdMap));
    }

    private VersionUpdateBinding(final View view, final Object[] os) {
        super(null, view,
                (MaterialButton) os[4],

                (MaterialButton) os[5],

                (ConstraintLayout) os[7],
                (AppCompatTextView) os[3],
                (AppCompatTextView) os[2]);

        positiveButton.setTag(null);
        negativeButton.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        versionView = (AppCompatTextView) os[1];
        versionView.setTag(null);
        actionView = (AppCompatTextView) os[6];
        actionView.setTag(null);
        progressView = (View) os[8];
        progressView.setTag(null);
        percentView = (AppCompatTextView) os[9];
        percentView.setTag(null);
        buttonsLayout.setTag(null);
        titleText.setTag(null);
        messageText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.versionLayout, 10);
        viewIdMap.put(R.id.progressLayout, 11);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final JsonDetailArgs viewModel = this.viewModel;
        String latestTitle = null;
        UpdateClickListener clickListener2 = null;
        RateAppClickListener clickListener1 = null;
        int layoutVisibility = 0;
        int negativeVisibility = 0;
        String showVersion = null;
        String content = null;
        String percent = null;

        float progress = 0.0f;

        if ((flags & 0xFFL) != 0L) {
            // 0x85 (0x80, 0x4, 0x1): the "title" key feeds messageText.
            if ((flags & 0x85L) != 0L && viewModel != null) {
                JsonObject detailJson = viewModel.detailJson;
                if (detailJson != null && detailJson.get("title") != null) {
                    latestTitle = viewModel.detailJson.get("title").getAsString();
                } else {
                    latestTitle = "";
                }
            }

            // 0x81: the rate listener goes on negativeButton and the update listener on
            // actionView; with a null model both stay null and the clicks are cleared.
            if ((flags & 0x81L) != 0L && viewModel != null) {
                clickListener2 = this.secondaryClickListener;
                if (clickListener2 == null) {
                    clickListener2 = new UpdateClickListener();
                    this.secondaryClickListener = clickListener2;
                }
                clickListener2.model = viewModel;

                clickListener1 = this.primaryClickListener;
                if (clickListener1 == null) {
                    clickListener1 = new RateAppClickListener();
                    this.primaryClickListener = clickListener1;
                }
                clickListener1.viewModel = viewModel;
            }

            // 0xA1 (0x80, 0x20, 0x1): whenever this group runs, the button row is set to GONE.
            final long layoutFlags = flags & 0xA1L;
            if (layoutFlags != 0L) {
                if (layoutFlags != 0L) {
                    flags |= 0x400L;
                }

                layoutVisibility = View.GONE;
            }

            // 0x91 (0x80, 0x10, 0x1): a true "forceUpgrade" hides positiveButton with 8 (GONE);
            // false, a missing key or a null model leaves it at 0 (VISIBLE).
            final long negativeFlags = flags & 0x91L;
            if (negativeFlags != 0L) {
                boolean forceUpgrade = false;

                if (viewModel != null && viewModel.detailJson != null
                        && viewModel.detailJson.get("forceUpgrade") != null) {
                    forceUpgrade = viewModel.detailJson
                            .get("forceUpgrade").getAsBoolean();
                } else {
                    forceUpgrade = false;
                }

                if (negativeFlags != 0L) {
                    if (forceUpgrade) {
                        flags |= 0x200L;
                    } else {
                        flags |= 0x100L;
                    }
                }

                if (forceUpgrade) {
                    negativeVisibility = 8;
                }
            }

            // 0x83 (0x80, 0x2, 0x1): a "showVersion" of "x" becomes "V x".
            if ((flags & 0x83L) != 0L && viewModel != null) {
                JsonObject version = viewModel.detailJson;
                if (version != null && version.get("showVersion") != null) {
                    showVersion = "V " + viewModel.detailJson.get("showVersion").getAsString();
                } else {
                    showVersion = "";
                }
            }

            // 0x89 (0x80, 0x8, 0x1): the "content" key feeds the titleText view.
            if ((flags & 0x89L) != 0L && viewModel != null) {
                JsonObject contentJson = viewModel.detailJson;
                if (contentJson != null && contentJson.get("content") != null) {
                    content = viewModel.detailJson.get("content").getAsString();
                } else {
                    content = "";
                }
            }

            // 0xC1 (0x80, 0x40, 0x1): with a model, progress is max(0, 0.99999) = 0.99999 and the
            // percent figure is round(99.999) = 100; with a null model it stays 0.
            if ((flags & 0xC1L) != 0L) {
                if (viewModel != null) {
                    progress = Math.max(0.0f, 0.99999f);
                }

                // The rounded figure and "%" go to SessionManager.concat, and the same progress
                // value sets the progress view's layout weight.
                percent = SessionManager.concat(String.valueOf(Math.round(progress * 100.0f)), "%");
            }

        }

        if ((flags & 0x91L) != 0L) {
            positiveButton.setVisibility(negativeVisibility);
        }

        if ((flags & 0x81L) != 0L) {
            negativeButton.setOnClickListener(clickListener1);
            actionView.setOnClickListener(clickListener2);
        }

        if ((flags & 0x83L) != 0L) {
            TextBindingAdapters.setText(versionView, showVersion);
        }

        if ((flags & 0xC1L) != 0L) {
            ViewBindings.setLayoutWeight(progressView, progress);
            TextBindingAdapters.setText(percentView, percent);
        }

        if ((flags & 0xA1L) != 0L) {
            buttonsLayout.setVisibility(layoutVisibility);
        }

        if ((flags & 0x89L) != 0L) {
            TextBindingAdapters.setText(titleText, content);
        }

        if ((flags & 0x85L) != 0L) {
            TextBindingAdapters.setText(messageText, latestTitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask in executeBindings, so the first pass, or any later call,
            // reapplies every view.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Only local id 0, the model registered in setVariable, is handled; each known field id
        // sets one bit and any other returns false.
        if (localFieldId != 0) {
            return false;
        }

        JsonDetailArgs viewModel = (JsonDetailArgs) object;

        switch (fieldId) {

            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }

            case 78:
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                    return true;
                }

            case 143:
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                    return true;
                }

            case 262:
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                    return true;
                }

            case 303:
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                    return true;
                }

            case 336:
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }

            case 356:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }

            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        final JsonDetailArgs viewModel = (JsonDetailArgs) o;
        // Registering under local id 0 routes the new model's field changes to onFieldChange; 0x1
        // is in every mask, so a new model refreshes every view.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
