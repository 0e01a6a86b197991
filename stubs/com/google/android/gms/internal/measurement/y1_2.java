package com.google.android.gms.internal.measurement;

public class y1_2 {
}
