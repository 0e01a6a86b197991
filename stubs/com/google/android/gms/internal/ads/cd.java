// Stand-in for a Play services shared class under an R8 name (cd). Roles read through it: the
// measurement script scope (q() = child scope, w = set a variable unless it is read-only; the field
// q holds the read-only names), a fragment store (d = active fragment by its "who" id), and a
// client-metrics builder (a = window, c = log source metrics, p = global metrics, q = app namespace).
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.n_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import fragments.FragmentRef;

public final class cd {
    public final cd parent;
    /** Variables of this scope. */
    public final HashMap<String, n_2> values = new HashMap<>();
    /** Read-only variable names of this scope (metrics builder: app namespace). */
    public Object q = new HashMap<String, Boolean>();
    /** Metrics builder: time window, log source metrics, global metrics. */
    public Object a;
    public Object c;
    public Object p;
    /** Active fragments by "who" id. */
    public final LinkedHashMap<String, FragmentRef> active = new LinkedHashMap<>();

    public cd() {
        this(null);
    }

    public cd(cd parent) {
        this.parent = parent;
    }

    /** A child scope of this one. */
    public cd q() {
        return new cd(this);
    }

    /** Sets a variable in this scope; read-only names keep their value, null removes. */
    public void w(String name, n_2 value) {
        if (((HashMap<String, Boolean>) q).containsKey(name)) {
            return;
        }
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }

    /** The active fragment with this "who" id, or null. */
    public FragmentRef d(String who) {
        return active.get(who);
    }

    public List<FragmentRef> getFragments() {
        return new ArrayList<>(active.values());
    }
}
