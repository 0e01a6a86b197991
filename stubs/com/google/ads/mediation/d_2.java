// SKELETON
package com.google.ads.mediation;

public class d_2 {
}
