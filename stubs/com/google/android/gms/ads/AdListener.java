// Stand-in for Google Mobile Ads' AdListener (real name): ad events of a banner; override what is needed.
package com.google.android.gms.ads;

import app.adview.AdListenerBase;

public abstract class AdListener extends AdListenerBase {
}
