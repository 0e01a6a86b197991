// Stand-in for a command handler of the measurement SDK's rule evaluator under its R8 name:
// a = the commands it handles, b runs one.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.internal.ads.cd;

public abstract class s_2 {
    public final ArrayList a = new ArrayList();

    public abstract n_2 b(String name, cd scope, List arguments);
}
