package com.google.android.gms.internal.measurement;

public class E_2 {
}
