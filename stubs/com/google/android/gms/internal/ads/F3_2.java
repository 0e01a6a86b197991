// SKELETON
package com.google.android.gms.internal.ads;

public class F3_2 {
}
