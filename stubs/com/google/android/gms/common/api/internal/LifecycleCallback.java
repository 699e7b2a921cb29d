// Stand-in for Play services' LifecycleCallback with the calls the unreached LifecycleCallbackFragment forwards.
package com.google.android.gms.common.api.internal;

import android.content.Intent;
import android.os.Bundle;

public class LifecycleCallback {
    public void c(Bundle savedInstanceState) {
        throw new UnsupportedOperationException();
    }

    public void d() {
        throw new UnsupportedOperationException();
    }

    public void e(Bundle outState) {
        throw new UnsupportedOperationException();
    }

    public void f() {
        throw new UnsupportedOperationException();
    }

    public void g() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws in this stub, whereas Play services' LifecycleCallback leaves onActivityResult as an
     * empty hook.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        throw new UnsupportedOperationException();
    }
}
