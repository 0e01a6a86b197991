package com.google.android.gms.internal.measurement;

public class c_2 {
}
