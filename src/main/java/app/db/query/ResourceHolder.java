/*
 * Holds three untyped slots whose meaning depends on which method is used, so each instance serves
 * only the role it was built for. For HTTP, primary is the URL, secondary the query map and
 * tertiary the header map, and executeGet sends them in one GET. For glyphs, e runs a code point's
 * glyph through substitution lookups held in secondary and records both directions in maps there,
 * which b reads back. The other methods read an image buffer in primary, dispatch drawables,
 * encode objects by class, create a cache lazily or build a FactoryHelper.
 */
package app.db.query;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class ResourceHolder implements D9.c_2, L3.P_2, Q1.x_2, V1.a_2 {

    /**
     * Each method casts these slots to its own types, so calling a method that does not match how
     * the holder was filled fails with ClassCastException or NullPointerException.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;


    public ResourceHolder(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
    public ResourceHolder() {}

    /**
     * Builds key=value pairs joined by &, URL-encoding values as UTF-8 but leaving keys as they
     * are; a null value gives an empty value. The first entry is written before the loop so that
     * no separator precedes it, which requires at least one entry. Pair order follows HashMap
     * iteration, not insertion.
     */
    public static String appendQuery(String url, HashMap data) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator<HashMap.Entry<String, String>> it = data.entrySet().iterator();
        Map.Entry<String, String> next = it.next();
        query.append(next.getKey());
        query.append("=");
        query.append(next.getValue() != null ? URLEncoder.encode(next.getValue(), "UTF-8") : "");
        while (it.hasNext()) {
            Map.Entry<String, String> next2 = it.next();
            query.append("&");
            query.append(next2.getKey());
            query.append("=");
            query.append(next2.getValue() != null ? URLEncoder.encode(next2.getValue(), "UTF-8") : "");
        }
        String sQuery = query.toString();
        if (sQuery.isEmpty()) {
            return url;
        }
        // If the URL already contains ?, the new pairs get a leading & unless the URL ends with &;
        // otherwise ? is passed as the separator.
        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                sQuery = "&".concat(sQuery);
            }
            return k1.A_2.h(url, sQuery);
        }
        return k1.A_2.i(url, "?", sQuery);
    }

    @Override
    public final ArrayList b(int gid) {
        // Map j links each glyph that e returned to the glyph it came from. An id that e never
        // produced is logged and passed on unchanged.
        Integer num = (Integer) ((D9.x_2) secondary).j.get(gid);
        if (num != null) {
            gid = num;
        } else {

            Log.w("PdfBox-Android", "Trying to un-substitute a never-before-seen gid: " + gid);
        }
        return ((D9.e_2) primary).b(gid);
    }

    @Override
    public final int c() throws IOException {
        ByteBuffer buffer = d2.b_2.c((ByteBuffer) this.primary);
        K1.f_2 pool = (K1.f_2) this.tertiary;
        if (buffer != null) {
            ArrayList parsers = (ArrayList) this.secondary;
            int size = parsers.size();
            // The finally block rewinds the buffer after every attempt, even a failed one, so each
            // parser reads from position 0. The first result other than -1 wins, and -1 means the
            // buffer was null or no parser recognized the data.
            for (int index = 0; index < size; index++) {
                H1.e_2 parser = (H1.e_2) parsers.get(index);
                int result;
                try {
                    result = parser.c(buffer, pool);
                } finally {
                    ((Buffer) buffer).position(0);
                }
                if (result != -1) {
                    return result;
                }
            }
        }
        return -1;
    }

    @Override
    public final Bitmap d(BitmapFactory.Options options) {
        ByteBuffer buffer = d2.b_2.c((ByteBuffer) this.primary);
        // Decodes straight from the buffer through a stream wrapper and passes options to
        // BitmapFactory, which returns null when the bytes cannot be decoded.
        return BitmapFactory.decodeStream(new d2.a_2(buffer), null, options);
    }

    @Override
    public void f() {
    }

    @Override
    public final int e(int codePoint) {
        int glyphId = ((D9.e_2) this.primary).e(codePoint);
        HashMap map = D9.M_2.a;
        // 1114111 is the largest Unicode code point, so negative and larger values are rejected.
        if (codePoint < 0 || codePoint > 1114111) {
            throw new IllegalArgumentException(k1.A_2.f(codePoint, "Invalid codepoint: "));
        }
        if (codePoint < 0 || codePoint > 1114111) {
            throw new IllegalArgumentException(k1.A_2.f(codePoint, "Invalid codepoint: "));
        }
        String scriptName;
        if (Character.getType(codePoint) == 0) {
            scriptName = "Unknown";
        } else {
            // binarySearch returns -(insertion point) - 1 when the value is absent. Example:
            // starts {0, 65, 91} and code point 70 give -3, and -(-3) - 2 = 1 selects the range
            // starting at 65.
            int found = Arrays.binarySearch(D9.M_2.b, codePoint);
            // an unlisted code point belongs to the range that starts just before it
            scriptName = D9.M_2.c[found < 0 ? -found - 2 : found];
        }
        String[] scriptTags = (String[]) D9.M_2.a.get(scriptName);
        D9.x_2 gsub = (D9.x_2) this.secondary;
        if (glyphId == -1) {
            return -1;
        }
        // Map i caches the result per glyph id, so a glyph substituted once is answered from here
        // on every later call.
        HashMap substitutions = gsub.i;
        Integer num = (Integer) substitutions.get(glyphId);
        if (num != null) {
            return num.intValue();
        }

        String scriptTag = null;
        if (scriptTags.length == 1 && ("Inherited".equals(scriptTags[0]) || "DFLT".equals(scriptTags[0]) && !gsub.f.containsKey(scriptTags[0]))) {
            // fall back to the last used script, or the first one in the table
            if (gsub.k == null) {
                gsub.k = (String) gsub.f.keySet().iterator().next();
            }
            scriptTag = gsub.k;
        } else {
            // Otherwise the first tag that f knows is used and remembered in k for later
            // fallbacks. If f knows none, the first tag is kept, the lookup in f below finds no
            // script, and no feature applies.
            for (String tag : scriptTags) {
                if (gsub.f.containsKey(tag)) {
                    gsub.k = tag;
                    scriptTag = tag;
                    break;
                }
            }
            if (scriptTag == null) {
                scriptTag = scriptTags[0];
            }
        }
        List featureList = Collections.EMPTY_LIST;
        D9.w_2 script = (D9.w_2) gsub.f.get(scriptTag);
        Collection langSysTables;
        if (script != null) {
            if (script.a == null) {
                langSysTables = script.b.values();
            } else {
                ArrayList tables = new ArrayList(script.b.values());
                tables.add(script.a);
                langSysTables = tables;
            }
        } else {
            langSysTables = featureList;
        }
        if (!langSysTables.isEmpty()) {

            ArrayList features = new ArrayList();
            featureList = features;
            List enabledFeatures = (List) this.tertiary;
            Iterator it = langSysTables.iterator();
            while (it.hasNext()) {
                D9.r_2 langSys = (D9.r_2) it.next();
                int requiredIndex = langSys.a;
                // A required index of 65535, or one outside g, adds nothing. The required feature
                // is added even if it is not in the enabled list, while optional ones must be
                // listed unless the list is null.
                if (requiredIndex != 65535 && requiredIndex < gsub.g.length) {
                    features.add(gsub.g[requiredIndex]);
                }
                for (int featureIndex : langSys.b) {
                    D9.q_2[] records = gsub.g;
                    if (featureIndex < records.length && (enabledFeatures == null || enabledFeatures.contains(records[featureIndex].a))) {
                        features.add(gsub.g[featureIndex]);
                    }
                }
            }
            // "vrt2" replaces "vert" when both are present
            for (Object feature : features) {
                if (!((D9.q_2) feature).a.equals("vrt2")) {
                    continue;
                }
                Iterator it3 = features.iterator();
                while (it3.hasNext()) {
                    if (((D9.q_2) it3.next()).a.equals("vert")) {
                        it3.remove();
                    }
                }
                break;
            }


            if (enabledFeatures != null && features.size() > 1) {
                Collections.sort(featureList, new D9.n_2(enabledFeatures, 0));
            }
        }
        Iterator it4 = featureList.iterator();
        int substituted = glyphId;
        // Features run in list order, and each output glyph feeds the next lookup, so
        // substitutions can chain. Only lookups of type 1 are applied, and within a lookup the
        // first subtable whose coverage holds the glyph does the replacement.
        while (it4.hasNext()) {
            D9.q_2 feature = (D9.q_2) it4.next();
            for (int lookupIndex : (int[]) feature.b.c) {
                D9.t_2 lookup = gsub.h[lookupIndex];
                if (lookup.b == 1) {
                    for (D9.s_2 subTable : (D9.s_2[]) lookup.e) {
                        int coverageIndex = ((D9.o_2) subTable.b).a(substituted);
                        if (coverageIndex >= 0) {
                            substituted = subTable.a(substituted, coverageIndex);
                            break;
                        }
                    }
                } else {
                    Log.d("PdfBox-Android", "Skipping GSUB feature '" + feature.a + "' because it requires unsupported lookup table type " + lookup.b);
                }
            }
        }
        // Both directions are stored: i maps the original to the result for caching, and j maps
        // the result back for b. When no feature applies, the glyph maps to itself.
        substitutions.put(glyphId, Integer.valueOf(substituted));
        gsub.j.put(substituted, Integer.valueOf(glyphId));
        return substituted;
    }

    /**
     * Bitmap drawables go through secondary, GIF drawables through tertiary, and any other
     * drawable gives null.
     */
    @Override
    public final J1.z_2 g(J1.z_2 resource, H1.i_2 options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped by Q1.d_2.d together with primary before secondary sees it,
            // while a GIF keeps its original resource.
            return ((J1.i_2) this.secondary).g(Q1.d_2.d((K1.a_2) this.primary, ((BitmapDrawable) drawable).getBitmap()), options);
        }
        if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            return ((V1.c_2) this.tertiary).g(resource, options);
        }
        return null;
    }

    @Override
    public final ImageHeaderParser.ImageType h() throws IOException {
        ByteBuffer buffer = d2.b_2.c((ByteBuffer) this.primary);
        return P3.F0_2.c((ArrayList) this.secondary, buffer);
    }

    public final void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        r5.e_2 context = new r5.e_2(byteArrayOutputStream, (HashMap) this.primary, (HashMap) this.secondary, (q5.a_2) this.tertiary);
        // The context is built before the null check, but a null object writes nothing. The
        // encoder is looked up by exact runtime class, so a subclass without its own entry throws
        // o5.b_2.
        if (obj == null) {
            return;
        }
        o5.a_2 encoder = (o5.d_2) ((HashMap) this.primary).get(obj.getClass());
        if (encoder != null) {
            encoder.a(obj, context);
        } else {
            throw new o5.b_2("No encoder for " + obj.getClass());
        }
    }

    public final g5.a_2 executeGet() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        try {
            String url = appendQuery((String) this.primary, (HashMap) this.secondary);
            String message = "GET Request URL: " + url;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }

            // Both timeouts are 10000 ms. Every header in tertiary is added before connect, so
            // addHeader must be called before this method.
            httpsURLConnection = (HttpsURLConnection) new URL(url).openConnection();
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.tertiary).entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            int responseCode = httpsURLConnection.getResponseCode();
            // For error status codes getInputStream throws IOException, so the method throws
            // instead of returning the code, and the finally block still disconnects.
            inputStream = httpsURLConnection.getInputStream();
            String string = null;
            if (inputStream != null) {
                // The body is decoded as UTF-8 and read in 8192-char chunks until end of stream;
                // only the characters actually read are appended.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] chars = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(chars);
                    if (read == -1) {
                        break;
                    }
                    sb.append(chars, 0, read);
                }
                string = sb.toString();
            }
            return new g5.a_2(responseCode, string);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
    }

    /**
     * Adds to the header map that executeGet sends; a repeated name replaces the earlier value.
     */
    public final void addHeader(String str, String str2) {
        ((HashMap) this.tertiary).put(str, str2);
    }

    public final e9.a_2 getOrCreateCache() {
        if (((e9.a_2) this.primary) == null) {
            this.primary = new e9.a_2();
        }
        return (e9.a_2) this.primary;
    }

    @Override
    public final FactoryHelper a() {
        // Each call asks all three providers again and wraps their results. primary and tertiary
        // are read as L3.O, and secondary as L3.P_2.
        L3.S_2 topLevel = (L3.S_2) ((L3.O) this.primary).a();
        s1.n_2 dependencies = (s1.n_2) ((L3.P_2) this.secondary).a();
        L3.f_2 threadManagement = (L3.f_2) ((L3.O) this.tertiary).a();
        return new FactoryHelper(topLevel, dependencies, threadManagement);
    }
}
