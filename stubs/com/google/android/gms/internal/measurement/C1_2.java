package com.google.android.gms.internal.measurement;

public class C1_2 {
}
