package com.google.android.gms.internal.measurement;

public class g_2 {
}
