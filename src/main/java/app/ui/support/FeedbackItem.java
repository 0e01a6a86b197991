/*
 * Wraps one FeedbackEntity as a bindable list-row model. The constructor fixes the display time, a
 * placeholder drawable for types 1 and 2, and for type 2 a thumbnail size fitted from the width
 * and height in the entity's extra JSON. getSpannedText turns anchor tags and bare addresses in
 * the content into LinkSpan runs and caches them in linkedText. getImageUrl picks a local file or
 * a server thumbnail, and onClick opens an image preview for type 2.
 */
package app.ui.support;

import android.text.SpannableStringBuilder;
import android.view.View;

import app.dateformat.DateFormats;
import app.dateformat.GsonHelper;
import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;
import app.ui.helpers.ImageViewerItem;
import app.util3.DensityUtil;
import app.util3.WebNavigator;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.widget.albums.ImagePreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FeedbackItem extends ObservableViewModel {
    public static final Pattern LINK_PATTERN;
    public static final int MAX_HEIGHT = DensityUtil.dpToPx(56.0f);
    public static final int MAX_WIDTH = DensityUtil.dpToPx(140.0f);
    public static final Pattern URL_PATTERN;
    public final FeedbackEntity entity;
    public final String timeText;
    /**
     * Thumbnail size in pixels; it stays the MAX_WIDTH square unless a type 2 entry has a nonzero
     * width and height in extra.
     */
    public int height;
    public SpannableStringBuilder linkedText;
    public Integer placeholderRes;
    public int width;

    static {
        URL_PATTERN = Pattern.compile("\\b(https?|inner1|inner2|inner3)?://[a-zA-Z0-9.-]+(:\\d+)?(/[a-zA-Z0-9._%+-]*)*(\\?[a-zA-Z0-9._%+-=&]*)?(#[a-zA-Z0-9._%+-]*)?\\b");
        // Flag 2 is Pattern.CASE_INSENSITIVE; group 2 is the href address, \1 makes the closing
        // quote match the opening one, and group 4 is the anchor text, which may not contain
        // another <a.
        LINK_PATTERN = Pattern.compile("<a\\s+(?:[^>]*?\\s+)?href\\s*=\\s*([\"']?)((https?|inner1|inner2|inner3)://[^\\s>\"']+)\\1[^>]*>((?:(?!<a).)*?)</a>", 2);
    }

    public FeedbackItem(FeedbackEntity entity) {
        Integer valueOf = 0;
        this.placeholderRes = valueOf;
        int i2 = MAX_WIDTH;
        this.width = i2;
        this.height = i2;
        this.entity = entity;
        this.timeText = DateFormats.formatSmartDateTime(entity.getTimeAdd());
        if (entity.getType() == 2) {
            this.placeholderRes = Integer.valueOf(2131231779);
        } else if (entity.getType() == 1) {
            this.placeholderRes = Integer.valueOf(2131231688);
        }
        if (entity.getType() == 2) {
            JsonObject extra = entity.getExtra();
            if (extra != null && extra.get("width") != null && extra.get("height") != null) {
                int asInt = extra.get("width").getAsInt();
                int asInt2 = extra.get("height").getAsInt();
                // A zero side would divide by zero below, so such sizes keep the square default.
                if (asInt != 0 && asInt2 != 0) {
                    int i3 = MAX_HEIGHT;
                    // The longer side goes to MAX_WIDTH and the shorter follows the ratio, raised
                    // to MAX_HEIGHT if smaller, which can push the longer side past MAX_WIDTH.
                    // With 420 and 168, 1000x2000 gives 210x420, 1000x4000 gives 105, raised to
                    // 168 by 672, and equal sides take the landscape branch to 420x420.
                    if (asInt < asInt2) {
                        int i4 = (i2 * asInt) / asInt2;
                        this.width = i4;
                        if (i4 < i3) {
                            this.width = i3;
                            this.height = (i3 * asInt2) / asInt;
                            return;
                        }
                        this.height = i2;
                        return;
                    }
                    int i5 = (i2 * asInt2) / asInt;
                    this.height = i5;
                    if (i5 < i3) {
                        this.height = i3;
                        this.width = (i3 * asInt) / asInt2;
                        return;
                    }
                    this.width = i2;
                }
            }
        }
    }

    public CharSequence getSpannedText() {
        // Blank content returns an empty string and leaves linkedText null.
        if (this.entity.getContent() == null || this.entity.getContent().trim().isEmpty()) {
            return "";
        }
        SpannableStringBuilder spannableStringBuilder = this.linkedText;
        if (spannableStringBuilder != null) {
            return spannableStringBuilder;
        }
        Matcher matcher = LINK_PATTERN.matcher(this.entity.getContent());
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(this.entity.getContent());
        ArrayList arrayList = new ArrayList();
        ArrayList indexStarts = new ArrayList();
        ArrayList indexEnds = new ArrayList();
        ArrayList indexLabels = new ArrayList();
        while (matcher.find()) {
            String url = matcher.group(2);
            String label = matcher.group(4);
            if (label == null || label.isEmpty()) {
                label = "LINK";
            }
            indexLabels.add(label);
            arrayList.add(new LinkSpan(url, this.entity.isMine()));
            indexStarts.add(matcher.start());
            indexEnds.add(Integer.valueOf(matcher.end()));
        }
        // Replacing from the last match back keeps the earlier recorded offsets valid, since each
        // replacement only shifts text after its own start; an anchor whose text is docs becomes
        // those four characters with the span over them.
        for (int i2 = arrayList.size() - 1; i2 >= 0; i2--) {
            int start = (Integer) indexStarts.get(i2);
            String label = (String) indexLabels.get(i2);
            spannableStringBuilder2.replace(start, (Integer) indexEnds.get(i2), label);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableStringBuilder2.setSpan(arrayList.get(i2), start, start + label.length(), 33);
        }
        // This pass sees the rewritten text, so visible addresses, including a label that itself
        // looks like one, also get a LinkSpan.
        Matcher matcherUrl = URL_PATTERN.matcher(spannableStringBuilder2);
        while (matcherUrl.find()) {
            String url = matcherUrl.group();
            spannableStringBuilder2.setSpan(new LinkSpan(url, this.entity.isMine()), matcherUrl.start(), matcherUrl.end(), 33);
        }
        this.linkedText = spannableStringBuilder2;
        return spannableStringBuilder2;
    }

    public String getImageUrl() {
        // An existing local path is used as is; otherwise the value is appended to
        // AppConfig.baseUrl with a _w150 suffix.
        if (new File(this.entity.getUrl()).exists()) {
            return this.entity.getUrl();
        }
        return AppConfig.baseUrl + this.entity.getUrl() + "_w150";
    }

    public void onClick(View view) {
        // The single url goes to the preview as a one-item ImageViewerItem at position 0,
        // serialized with Gson under params; a null url throws in requireNonNull.
        if (this.entity.getType() == 2) {
            Object[] paths = {this.entity.getUrl()};
            ArrayList list = new ArrayList<>(1);
            Object path = paths[0];
            Objects.requireNonNull(path);
            list.add(path);
            List urls = Collections.unmodifiableList(list);
            ImageViewerItem item = new ImageViewerItem();
            item.position = 0;
            item.urls = urls;
            WebNavigator.navigate("https://www.petapp.example/app/image_preview", "params", GsonHelper.gson.toJson(item), view, 888, 2130772005, 2130772025);
        }
    }
}
