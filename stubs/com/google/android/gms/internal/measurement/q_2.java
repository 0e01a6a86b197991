// Stand-in for a call of the measurement SDK's rule evaluator under its R8 name: a = the command name,
// c = the arguments.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class q_2 implements n_2 {
    public final String a;
    public final ArrayList c;

    public q_2(String name, ArrayList arguments) {
        this.a = name;
        this.c = arguments;
    }
}
