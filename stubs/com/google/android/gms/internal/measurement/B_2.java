// Stand-in for a scope setter of the measurement SDK's rule evaluator under its R8 name: a stores the
// value in the scope it works on and gives that scope.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.cd;

public interface B_2 {
    cd a(n_2 value);
}
