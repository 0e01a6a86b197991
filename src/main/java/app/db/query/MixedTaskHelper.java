/*
 * Holds two untyped slots, target and payload, whose meaning depends on which method the caller
 * uses, so the caller must fill them to match before calling. One method passes a splash activity
 * and result listener on to a view command. Another reads the first id attribute of an XML tag,
 * loads a ConstraintSet there and stores it in a SparseArray. A third resolves a Gservices flag
 * from a locked cache, a prefix bulk load or a single provider query. The remaining methods wrap
 * billing events with common data before sending them, or drop a key from a map.
 */
package app.db.query;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;

import androidx.constraintlayout.widget.ConstraintSet;

import app.detail.ResultListener;

import com.google.android.gms.internal.ads.on;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.B1;
import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.D_2;
import com.google.android.gms.internal.play_billing.E0_2;
import com.google.android.gms.internal.play_billing.L0_2;
import com.google.android.gms.internal.play_billing.P0_2;
import com.google.android.gms.internal.play_billing.o_2;
import com.garlador.client.ui.SplashActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.xmlpull.v1.XmlPullParserException;

public final class MixedTaskHelper implements M4.f_2, c4.c_2, z1.l {
    public Object target;
    public Object payload;

    /**
     * Payload must hold the SplashActivity and target the ResultListener, or the casts throw.
     */
    @Override
    public void a(L3.j_2 iViewCommand) {
        iViewCommand.a((SplashActivity) payload, (ResultListener) target);
    }

    /**
     * Target must be a SparseArray; the parser must sit on the tag whose attributes name the set.
     */
    public void loadConstraintSet(Context ctx, XmlResourceParser parser) {
        ConstraintSet set = new ConstraintSet();
        int n = parser.getAttributeCount();
        for (int i = 0; i < n; i++) {
            String attr = parser.getAttributeName(i);
            String val = parser.getAttributeValue(i);
            if (attr == null || val == null || !"id".equals(attr)) continue;
            int id = -1;
            // A value with a slash is looked up as an id resource name in the app package, using
            // the text after the first slash.
            if (val.contains("/")) {
                id = ctx.getResources().getIdentifier(val.substring(val.indexOf(47) + 1), "id", ctx.getPackageName());
            }
            // Without a slash, the text after the first character is parsed as a decimal, e.g.
            // "@12" gives 12; non-digits throw NumberFormatException, and a one-character value
            // logs and keeps -1.
            if (id == -1) {
                if (val.length() > 1) {
                    id = Integer.parseInt(val.substring(1));
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }
            // The nested elements are read by the library's own ConstraintSet parser, which stops
            // at the closing ConstraintSet tag; parse errors are only logged there, and the partly
            // filled set is still stored below.
            set.load(ctx, parser);
            ((SparseArray) this.target).put(id, set);
            // Only the first id attribute is handled; a tag without one loads and stores nothing.
            break;
        }
    }

    /**
     * Payload holds the flag source whose field a is the Context and target holds the key name;
     * the result is a cached string, a bulk-loaded value, a single-key query result, or null.
     */
    public Object lookupFlag() {
        I1_2 flag = (I1_2) this.payload;
        String name = (String) target;
        Context ctx = (Context) flag.a;
        ContentResolver resolver = ctx.getContentResolver();
        on gs = y1_2.a;
        // A missing resolver throws at once rather than falling back to a null value.
        if (resolver == null) {
            gs.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object obj;
        synchronized (gs) {
            // On first use the maps are made and a content observer is registered; later, once the
            // flag in c is set, all five maps are cleared and z_3 gets a new token.
            if ((HashMap) gs.p == null) {
                ((AtomicBoolean) gs.c).set(false);
                gs.p = new HashMap<>(16, 1.0F);
                gs.z_3 = new Object();
                resolver.registerContentObserver(A1_2.a, true, new B1(gs, 0));
            } else if (((AtomicBoolean) gs.c).getAndSet(false)) {
                ((HashMap) gs.p).clear();
                ((HashMap) gs.q).clear();
                ((HashMap) gs.s).clear();
                ((HashMap) gs.x).clear();
                ((HashMap) gs.y).clear();
                gs.z_3 = new Object();
                gs.a = false;
            }
            // The token is captured under the lock so the later write can tell whether a reset
            // happened in between.
            obj = gs.z_3;
            // containsKey rather than a null check, so a cached null is returned without asking
            // the provider again.
            if (((HashMap) gs.p).containsKey(name)) {
                String value = (String) ((HashMap) gs.p).get(name);
                return value;
            }
            String[] keyArray = (String[]) gs.E;
            // A name under any listed prefix never reaches the single-key query: after at most one
            // bulk load it is answered from p or gets null.
            for (String prefix : keyArray) {
                if (name.startsWith(prefix)) {
                    // Keys under a known prefix are bulk-loaded once and then served from the cache
                    if (!gs.a) {
                        String[] prefixes = (String[]) gs.E;
                        bulkLoad: {
                            HashMap hashMap;
                            try {
                                i2_2 loader = (i2_2) gs.F;
                                i2_2 prefixLoader = new i2_2(1);
                                loader.getClass();
                                hashMap = i2_2.b(resolver, prefixes, prefixLoader);
                            } catch (C1_2 e) {
                                // A failed bulk load leaves a false, so the next lookup under a
                                // prefix tries again.
                                break bulkLoad;
                            }
                            if (!hashMap.isEmpty()) {
                                Set keys = hashMap.keySet();
                                // Keys already held in the other four maps are dropped from the
                                // loaded batch before merging, so those entries keep their current
                                // values.
                                keys.removeAll(((HashMap) gs.q).keySet());
                                keys.removeAll(((HashMap) gs.s).keySet());
                                keys.removeAll(((HashMap) gs.x).keySet());
                                keys.removeAll(((HashMap) gs.y).keySet());
                            }
                            if (!hashMap.isEmpty()) {
                                if (((HashMap) gs.p).isEmpty()) {
                                    gs.p = hashMap;
                                } else {
                                    ((HashMap) gs.p).putAll(hashMap);
                                }
                            }
                            gs.a = true;
                        }
                        if (((HashMap) gs.p).containsKey(name)) {
                            String value = (String) ((HashMap) gs.p).get(name);
                            return value;
                        }
                    }
                    return null;
                }
            }
        }
        // Not cached: ask the provider for this single key
        String string;
        // The single-key query runs outside the lock; a missing cursor or empty result gives null,
        // and a connection failure returns null without caching it.
        try {
            ((i2_2) gs.F).getClass();
            try (Cursor cursor = resolver.query(A1_2.a, null, null, new String[]{name}, null)) {
                if (cursor == null) {
                    throw new C1_2("Failed to connect to GservicesProvider");
                }
                if (cursor.moveToFirst()) {
                    string = cursor.getString(1);
                } else {
                    string = null;
                }
            }
        } catch (C1_2 e) {
            return null;
        }
        if (string != null && string.equals(null)) {
            string = null;
        }
        synchronized (gs) {
            // Only cache the result if the cache was not reset meanwhile
            if (obj == gs.z_3) {
                ((HashMap) gs.p).put(name, string);
            }
        }
        return string;
    }

    /**
     * A null event is ignored; otherwise payload supplies the common fields and target receives
     * the built message. Any Throwable is logged and swallowed, so logging never fails the caller.
     */
    public void logClientEvent(B0_2 event) {
        if (event == null) {
            return;
        }
        try {
            D_2 builder = P0_2.p();
            L0_2 common = (L0_2) (this.payload);
            builder.f();
            P0_2.m((P0_2) builder.c, common);
            builder.f();
            P0_2.n((P0_2) builder.c, event);
            ((A9.e_2) this.target).x((P0_2) builder.c());
        }
        catch (Throwable th) {
            o_2.f("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same path as client event logging, except the event goes in through P0_2.o.
     */
    public void logPurchaseEvent(E0_2 event) {
        if (event == null) {
            return;
        }
        try {
            D_2 builder = P0_2.p();
            L0_2 common = (L0_2) (this.payload);
            builder.f();
            P0_2.m((P0_2) builder.c, common);
            builder.f();
            P0_2.o((P0_2) builder.c, event);
            ((A9.e_2) this.target).x((P0_2) builder.c());
        }
        catch (Throwable th) {
            o_2.f("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Removes the payload key from the map held in field c of target.
     */
    @Override
    public void g(c4.o_2 listener) {
        ((Map) ((G6.e_2) this.target).c).remove((c4.h_2) this.payload);
    }
}
