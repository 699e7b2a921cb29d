// Stand-in for the obfuscated build of androidx's ViewCompat (h = offsetLeftAndRight, e_2.d = getLayoutDirection) that the unreached SwipeDismissDelegate calls.
package obf.androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static void h(View view, int offset) {
        throw new UnsupportedOperationException();
    }

    public static final class e_2 {
        public static int d(View view) {
            throw new UnsupportedOperationException();
        }
    }
}
