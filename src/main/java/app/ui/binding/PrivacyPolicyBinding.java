/*
 * Data binding that fills a screen from a FeedbackPage. It sets a description text with one
 * coloured range and an agree button whose label and click listener depend on whether a page is
 * set. l() and s() record changes in pendingFlags: bit 1 for the page or its field 0, bit 2 for
 * field 357, and bit 4 for the setup pass from i(). b() takes and clears those bits under the lock
 * and rewrites only the views whose mask overlaps them. The coloured range is chosen by language
 * prefix, so each translation of the description has its own start and end offsets.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import app.feedback2.FeedbackPage;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;

public final class PrivacyPolicyBinding extends PrivacyPolicyBase {

    /**
     * Maps four view ids to slots 3 to 6 of the 7-slot bindings array. Slots 4 and 6 are handed to
     * the superclass.
     */
    public static final SparseIntArray idMapping;
    /**
     * Created on the first pass that has a page and reused afterwards; only its listener field
     * changes.
     */
    public ItemSaveClickListener shareListener;
    /**
     * Read and written under synchronized(this) in b(), h(), i(), l() and s().
     */
    public long pendingFlags;
    public final AppCompatTextView descriptionText;
    public final MaterialButton agreeButton;

    static {
        idMapping = new SparseIntArray();
        idMapping.put(2131362761, 3);
        idMapping.put(2131362633, 4);
        idMapping.put(2131362837, 5);
        idMapping.put(2131362201, 6);
    }

    public PrivacyPolicyBinding(View itemView) {
        this(itemView, e0.n_2.k(itemView, 7, null, idMapping));
    }

    private PrivacyPolicyBinding(View itemView, Object[] bindings) {
        super(null, itemView, (FrameLayout) bindings[6], (NestedScrollView) bindings[4]);

        // All bits are set until i(), at the end of this constructor, replaces them with the setup
        // bit 4.
        this.pendingFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[1];
        this.descriptionText.setTag(null);
        this.agreeButton = (MaterialButton) bindings[2];
        this.agreeButton.setTag(null);
        r(itemView);
        this.i();
    }

    /**
     * Mask 7 covers every bit, so any pending change recomputes the agree label. Mask 5 (page bit
     * 1 plus setup bit 4) gates the description and the listener, so a field 357 change alone (bit
     * 2) rewrites only the button label.
     */
    @Override
    public final void b() {
        long pendingFlags;
        ItemSaveClickListener listener;
        String agreeText;
        SpannableStringBuilder descriptionTextColor2 = null;
        int highlightLength;
        int startIndex;
        int descriptionTextColor3;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        FeedbackPage feedbackPage = this.feedbackPage;
        long pageFlag = pendingFlags & 7L;
        if (pageFlag != 0L) {
            String text2;
            int isReadOnly;

            // The flag is 1 exactly when a page is set. It chooses which of the two string
            // resources labels the agree button.
            if (feedbackPage != null) {
                isReadOnly = 1;
            } else {
                isReadOnly = 0;
            }
            if (pageFlag != 0L) {
                pendingFlags |= isReadOnly != 0 ? 16L : 8L;
            }

            agreeText = this.agreeButton.getResources().getString(isReadOnly != 0 ? 2132017326 : 2132017361);

            long textFlag = pendingFlags & 5L;
            // With no page, the description is set to null and the agree button is left without a
            // click listener.
            if (textFlag != 0L && feedbackPage != null) {
                text2 = AndroidUtils.getString(2132018076);

                SpannableStringBuilder descriptionTextColor4 = new SpannableStringBuilder(text2);
                ForegroundColorSpan span3 = new ForegroundColorSpan(AndroidUtils.getColor(2131099718));
                String language = AndroidUtils.getLanguageTag();

                // highlighted range differs per translation of the text
                boolean isReadOnly2 = language.startsWith("en");
                // Each branch passes setSpan a start offset and an exclusive end offset, with flag
                // 33 (SPAN_EXCLUSIVE_EXCLUSIVE). For a tag starting with en, characters 9 to 15
                // are coloured, seven in all. The translated string must be at least as long as
                // the end offset, or setSpan throws IndexOutOfBoundsException.
                if ( isReadOnly2 ) {
                    descriptionTextColor3 = 9;
                    highlightLength = 16;
                    descriptionTextColor4.setSpan(span3, descriptionTextColor3, highlightLength, 33);
                } else {
                    // Matching is by prefix, so any tag that begins with one of these codes takes
                    // that code's offsets. None of the codes is a prefix of another, so the order
                    // of the checks does not change the result.
                    boolean isRead3 = language.startsWith("pt");
                    if ( isRead3 ) {
                        startIndex = 11;
                        highlightLength = 14;
                        descriptionTextColor4.setSpan(span3, startIndex, highlightLength, 33);
                    } else {
                        boolean isRead4 = language.startsWith("es");
                        if ( isRead4 ) {
                            startIndex = 12;
                            highlightLength = 17;
                            descriptionTextColor4.setSpan(span3, startIndex, highlightLength, 33);
                        } else {
                            boolean isRead5 = language.startsWith("ja");
                            if ( isRead5 ) {
                                startIndex = 17;
                                highlightLength = 20;
                                descriptionTextColor4.setSpan(span3, startIndex, highlightLength, 33);
                            } else {
                                boolean isRead6 = language.startsWith("ko");
                                if ( isRead6 ) {
                                    startIndex = 21;
                                    highlightLength = 24;
                                    descriptionTextColor4.setSpan(span3, startIndex, highlightLength, 33);
                                } else {
                                    boolean isRead7 = language.startsWith("fr");
                                    if ( isRead7 ) {
                                        startIndex = 12;
                                        highlightLength = 16;
                                        descriptionTextColor4.setSpan(span3, startIndex, highlightLength, 33);
                                    } else {
                                        boolean isRead8 = language.startsWith("bg");
                                        if ( isRead8 ) {
                                            descriptionTextColor3 = 11;
                                            highlightLength = 14;
                                            descriptionTextColor4.setSpan(span3, descriptionTextColor3, highlightLength, 33);
                                        } else {
                                            boolean isRead9 = language.startsWith("de");
                                            if ( isRead9 ) {
                                                descriptionTextColor3 = 11;
                                                highlightLength = 14;
                                                descriptionTextColor4.setSpan(span3, descriptionTextColor3, highlightLength, 33);
                                            } else {
                                                boolean isRead10 = language.startsWith("it");
                                                if ( isRead10 ) {
                                                    descriptionTextColor3 = 11;
                                                    highlightLength = 15;
                                                    descriptionTextColor4.setSpan(span3, descriptionTextColor3, highlightLength, 33);
                                                } else {
                                                    boolean isRead11 = language.startsWith("nl");
                                                    if ( isRead11 ) {
                                                        descriptionTextColor3 = 10;
                                                        highlightLength = 14;
                                                        descriptionTextColor4.setSpan(span3, descriptionTextColor3, highlightLength, 33);
                                                    } else {
                                                        boolean isRead12 = language.startsWith("pl");
                                                        if ( isRead12 ) {
                                                            descriptionTextColor3 = 10;
                                                            highlightLength = 14;
                                                            descriptionTextColor4.setSpan(span3, descriptionTextColor3, highlightLength, 33);
                                                        } else {
                                                            boolean isRead13 = language.startsWith("ro");
                                                            if ( isRead13 ) {
                                                                descriptionTextColor3 = 6;
                                                                highlightLength = 10;
                                                                descriptionTextColor4.setSpan(span3, descriptionTextColor3, highlightLength, 33);
                                                            } else {
                                                                boolean isRead14 = language.startsWith("cs");
                                                                if ( isRead14 ) {
                                                                    descriptionTextColor3 = 9;
                                                                    highlightLength = 13;
                                                                    descriptionTextColor4.setSpan(span3, descriptionTextColor3, highlightLength, 33);
                                                                } else {
                                                                    // Any language not listed falls back to colouring
                                                                    // characters 4 to 6.
                                                                    startIndex = 4;
                                                                    highlightLength = 7;
                                                                    descriptionTextColor4.setSpan(span3, startIndex, highlightLength, 33);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The coloured text is kept for the description, and the current page is wired
                // into the reused shareListener, which becomes the agree button's listener.
                descriptionTextColor2 = descriptionTextColor4;

                ItemSaveClickListener sharePolicy = this.shareListener;
                if (sharePolicy == null) {
                    sharePolicy = new ItemSaveClickListener();
                    this.shareListener = sharePolicy;
                }
                sharePolicy.listener = feedbackPage;
                listener = sharePolicy;
            } else {
                listener = null;
            }
        } else {
            listener = null;
            agreeText = null;
        }

        long buttonFlag = pendingFlags & 5L;
        if (buttonFlag != 0L) {
            TextBindingAdapters.setText(this.descriptionText, descriptionTextColor2);
            this.agreeButton.setOnClickListener(listener);
        }

        // Under mask 7 the label is rewritten on every pass that had any pending bit.
        buttonFlag = pendingFlags & 7L;
        if (buttonFlag != 0L) {
            TextBindingAdapters.setText(this.agreeButton, agreeText);
        }
    }

    /**
     * Returns true exactly when some bit is pending; this binding has no included bindings to ask.
     */
    @Override
    public final boolean h() {
        synchronized(this){
            if(this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets only bit 4, which lies in both masks of b(), so the next pass rewrites the description,
     * the listener and the label.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        this.n();
    }

    /**
     * Only index 0, the FeedbackPage, is handled. Field 0 sets bit 1, which refreshes everything,
     * and field 357 sets bit 2, which refreshes only the button label. Any other index or field
     * returns false and leaves the flags unchanged.
     */
    @Override
    public final boolean l(int index, int localFieldId, Object value) {
        if (index == 0) {
            FeedbackPage page = (FeedbackPage) value;
            if (localFieldId == 0) {
                synchronized(this){
                    this.pendingFlags |= 1L;
                    return true;
                }
            }
            if (localFieldId == 357) {
                synchronized(this){
                    this.pendingFlags |= 2L;
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * variableId is ignored and value is cast to FeedbackPage, so a value of another type throws
     * ClassCastException. Marking bit 1 makes the next b() rebuild both the description and the
     * button.
     */
    @Override
    public final boolean s(int variableId, Object value) {
        FeedbackPage page = (FeedbackPage) value;
        u(0, page);
        this.feedbackPage = page;

        synchronized(this){
            this.pendingFlags |= 1L;
        }

        a(0);
        this.n();
        return true;
    }
}
