// Stand-in for Play services' Preconditions.checkHandlerThread that the unreached ClientSignInState calls.
package com.google.android.gms.common.internal;

import android.os.Handler;

public final class Preconditions {
    public static void checkHandlerThread(Handler handler) {
        throw new UnsupportedOperationException();
    }
}
