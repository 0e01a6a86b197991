// SKELETON
package com.google.android.gms.internal.ads;

public class E7_2 {
}
