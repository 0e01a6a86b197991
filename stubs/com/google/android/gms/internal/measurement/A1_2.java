package com.google.android.gms.internal.measurement;

public class A1_2 {
}
