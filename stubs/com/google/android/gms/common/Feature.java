// Stand-in for Play services' Feature that the unreached FeatureKey holds.
package com.google.android.gms.common;

public class Feature {
}
