package com.google.android.gms.internal.measurement;

public class g0_2 {
}
