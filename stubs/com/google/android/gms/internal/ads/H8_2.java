// SKELETON
package com.google.android.gms.internal.ads;

public class H8_2 {
}
