// Stand-in for Play services' BasePendingResult (d and static e) that the unreached PendingResultCleaner uses.
package com.google.android.gms.common.api.internal;

public class BasePendingResult {
    public Object d;

    public static void e(Object result) {
        throw new UnsupportedOperationException();
    }
}
