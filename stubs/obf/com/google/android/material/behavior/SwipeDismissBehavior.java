// Stand-in for the obfuscated build of material's SwipeDismissBehavior (s = canSwipeDismissView, c = swipeDirection) that the unreached SwipeDismissDelegate uses.
package obf.com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;

    public int c;

    public boolean s(View view) {
        throw new UnsupportedOperationException();
    }
}
