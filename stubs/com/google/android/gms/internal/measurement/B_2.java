package com.google.android.gms.internal.measurement;

public interface B_2 {
}
