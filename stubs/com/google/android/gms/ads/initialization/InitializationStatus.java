// Stand-in for Google Mobile Ads' InitializationStatus (not served); nothing reads it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
