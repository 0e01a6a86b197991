/*
 * Binds a chat view model to a screen with a text field, an icon button and a chat list. Model
 * property changes arrive through onFieldChange as bits in dirtyFlags, and executeBindings
 * consumes those bits to decide which views to refresh: the input text, the icon drawable and its
 * opacity, the icon's click listener and the list adapter. The icon drawable follows the model's
 * busy flag. Its opacity also depends on whether the input text is non-empty, so the text is read
 * whenever the model is not busy.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;

import app.aichat.AiChatViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.util3.TextBindingAdapters;
import app.version.DelegateHolder;
import app.view.DrawableLoader;

public final class ContentBinding extends SearchBarBinding {

    /**
     * Lookup from layout view id to its slot in the bound-view array, here slots 4 to 7.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.chat_list, 4);
        viewIdMap.put(R.id.search_bar, 5);
        viewIdMap.put(R.id.creative_field, 6);
        viewIdMap.put(R.id.find_btn, 7);
    }

    /**
     * Created on the first bind that has a model and reused afterwards; only its chat field is
     * repointed to the current model.
     */
    public ChatSendClickListener clickHandler;
    /**
     * Handed to the text watcher, which is attached only when bit 8, set by invalidateAll, is
     * present.
     */
    public DelegateHolder boundItem;
    /**
     * Bit 1 means the model was replaced or its property 0 changed, bit 2 property 193, bit 4
     * property 1, and bit 8 a full invalidation; bits from 16 upward are branch markers added
     * during executeBindings.
     */
    public long dirtyFlags;

    public ContentBinding(DataBindingComponent bindingComponent, View root, AppCompatEditText creativeField, AppCompatImageView findBtn, AppCompatImageView findBtn2, RecyclerView chatList, AppCompatTextView leftText) {
        super((app.databinding.BindingComponent) bindingComponent, root, creativeField, findBtn, findBtn2, chatList, leftText);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are copied and cleared under the lock, so changes that arrive during the bind
        // are kept for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AiChatViewModel model = this.data;
        String text = null;
        boolean hasText = false;
        boolean sending = false;
        Drawable icon = null;
        ChatSendClickListener click = null;
        RecyclerView.Adapter concatAdapter = null;
        float alpha = 0;

        // Mask 15 covers every input bit; the narrower masks pair bit 8 with what each view
        // depends on: 13 for the icon, 11 for the text, 9 for the listener and adapter.
        if ((dirty & 15) != 0) {
            if (model != null) sending = model.busy;
            if ((dirty & 13) != 0) dirty |= sending ? 32 : 16;
            if ((dirty & 15) != 0) {
                // Bit 256 is marked whenever the model is not busy, so the text is read below even
                // when only bit 4 changed, because the opacity then depends on the text.
                if (sending) dirty |= 512;
                else dirty |= 256;
            }

            if ((dirty & 13) != 0) {
                Context ctx = this.leftIcon.getContext();
                icon = DrawableLoader.loadDrawable(
                        ctx,
                        sending ? 2131231281 : 2131231282
                );
            }

            if ((dirty & 11) != 0) {
                if (model != null) text = model.inputText;
            }

            if ((dirty & 9) != 0) {
                if (model != null) {
                    click = this.clickHandler;
                    if (click == null) {
                        click = new ChatSendClickListener();
                        this.clickHandler = click;
                    }
                    click.chat = model;
                    concatAdapter = model.getConcatAdapter();
                }
            }
        }

        if ((dirty & 256) != 0 && model != null) {
            text = model.inputText;
        }

        if ((dirty & 256) != 0) {
            if (text != null) hasText = true;
            if (hasText) dirty |= 128;
            else dirty |= 64;
        }

        boolean canSend = false;

        if ((dirty & 128) != 0) {
            // With non-null text this is true only for a non-empty string; null text never gets
            // here because hasText is false.
            canSend = !(text != null && text.isEmpty());
        }

        if ((dirty & 256) != 0 && hasText) {
            canSend = canSend;
        } else {
            canSend = false;
        }

        if ((dirty & 15) != 0) {
            // A busy model always gets full opacity. Example: busy false with text "hi" gives 1.0;
            // busy false with "" or null gives 0.3; busy true gives 1.0 whatever the text.
            if (sending) canSend = true;
            if ((dirty & 15) != 0) {
                if (canSend) dirty |= 2048;
                else dirty |= 1024;
            }
            if (canSend) alpha = 1.0F;
            else alpha = 0.3F;
        }

        if ((dirty & 11) != 0) {
            TextBindingAdapters.setText(this.editText, text);
        }

        if ((dirty & 8) != 0) {
            TextBindingAdapters.setTextWatcher(this.editText, this.boundItem);
        }

        if ((dirty & 13) != 0) {
            this.leftIcon.setImageDrawable(icon);
        }

        if ((dirty & 15) != 0) {
            // setAlpha is called only when the stored SDK level is 11 or higher.
            if (BindingUtil2.sdkInt >= 11) {
                this.leftIcon.setAlpha(alpha);
            }
        }

        // With a null model both click and concatAdapter stay null, so the listener and the
        // adapter are cleared.
        if ((dirty & 9) != 0) {
            this.leftIcon.setOnClickListener(click);
            this.recyclerView.setAdapter(concatAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 lies inside every mask, so the next pass refreshes
            // all views and attaches the text watcher.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldIndex, Object value) {
        // Only the object registered as local field 0 is handled; any other field or property
        // returns false and sets no bit.
        if (localFieldId == 0 && fieldIndex == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if (localFieldId == 0 && fieldIndex == 193) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        if (localFieldId == 0 && fieldIndex == 1) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariableValue(int variableId, Object variable) {
        // variableId is not checked; the value is cast to the view model and registered as local
        // field 0 so its property changes reach onFieldChange.
        data = (AiChatViewModel) variable;
        AiChatViewModel vm = (AiChatViewModel) variable;
        registerListener(0, vm);
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
