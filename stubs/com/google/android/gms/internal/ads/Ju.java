// SKELETON
package com.google.android.gms.internal.ads;

public class Ju {
}
