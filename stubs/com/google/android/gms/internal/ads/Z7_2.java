// SKELETON
package com.google.android.gms.internal.ads;

public class Z7_2 {
}
