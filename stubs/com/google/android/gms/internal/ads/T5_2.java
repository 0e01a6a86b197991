// SKELETON
package com.google.android.gms.internal.ads;

public class T5_2 {
}
