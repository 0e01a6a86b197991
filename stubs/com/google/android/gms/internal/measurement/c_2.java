// Stand-in for an event of the measurement SDK's rule evaluator under its R8 name: name, time and
// parameters; clone copies the parameters, so a rule's changes can be undone.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class c_2 implements Cloneable {
    public String name;
    public long timestamp;
    public HashMap<String, Object> params;

    public c_2(String name, long timestamp, HashMap<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    @Override
    public Object clone() {
        return new c_2(name, timestamp, new HashMap<>(params));
    }
}
