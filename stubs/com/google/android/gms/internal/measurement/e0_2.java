package com.google.android.gms.internal.measurement;

public class e0_2 {
}
