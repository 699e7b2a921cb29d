// Stand-in for the obfuscated helper com.bumptech.glide.manager.b_2: b = View.findViewById, a = Kotlin's closeFinally.
package com.bumptech.glide.manager;

import android.view.View;

import java.io.Closeable;
import java.io.IOException;

public final class b_2 {
    private b_2() {
    }

    /** The view with the given id in view's tree (view itself included), or null. */
    public static <T extends View> T b(View view, int id) {
        return view.findViewById(id);
    }

    /** Closes closeable after a try block; a close failure is added to cause when there is one. */
    public static void a(Closeable closeable, Throwable cause) throws IOException {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
