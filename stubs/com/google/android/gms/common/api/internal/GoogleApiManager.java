// Stand-in for Play services' GoogleApiManager (J = handler, G = API instances by key) that the unreached sign-in classes read.
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import java.util.Map;

public class GoogleApiManager {
    public Handler J;
    public Map<Object, Object> G;
}
