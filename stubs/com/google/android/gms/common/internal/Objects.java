// Stand-in for Play services' Objects (equal, ToStringHelper) that the unreached FeatureKey calls.
package com.google.android.gms.common.internal;

public final class Objects {
    public static boolean equal(Object a, Object b) {
        throw new UnsupportedOperationException();
    }

    public static final class ToStringHelper {
        public ToStringHelper(Object instance) {
            throw new UnsupportedOperationException();
        }

        public ToStringHelper a(Object value, String name) {
            throw new UnsupportedOperationException();
        }
    }
}
