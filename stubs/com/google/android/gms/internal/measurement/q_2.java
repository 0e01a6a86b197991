package com.google.android.gms.internal.measurement;

public class q_2 {
}
