// Stand-in for a value of the measurement SDK's rule evaluator under its R8 name (Firebase Analytics
// is not served).
package com.google.android.gms.internal.measurement;

public interface n_2 {
}
