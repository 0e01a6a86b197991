package com.google.android.gms.internal.measurement;

public class j0_2 {
}
