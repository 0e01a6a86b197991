// SKELETON
package com.google.android.gms.internal.ads;

public class U9_2 {
}
