// SKELETON
package com.google.android.gms.internal.ads;

public class R3_2 {
}
