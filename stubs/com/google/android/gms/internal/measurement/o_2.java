// Stand-in for a callable value of the measurement SDK's rule evaluator under its R8 name:
// a runs it in scope with the arguments.
package com.google.android.gms.internal.measurement;

import java.util.List;

import com.google.android.gms.internal.ads.cd;

public interface o_2 extends n_2 {
    n_2 a(cd scope, List arguments);
}
