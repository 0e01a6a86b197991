package com.google.android.gms.internal.measurement;

public class i2_2 {
}
