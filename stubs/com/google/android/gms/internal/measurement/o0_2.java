package com.google.android.gms.internal.measurement;

public class o0_2 {
}
