/*
 * Accessibility command that dismisses a view through SwipeDismissBehavior. When s(view) returns
 * true, it works out whether the swipe direction points to the left in the current layout
 * direction, passes the view's signed width to ViewCompat.h, and makes the view fully transparent.
 * Its return value reports whether the action was handled.
 */
package ui.swipe;

import android.view.View;

import obf.androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import obf.com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDelegate implements AccessibilityViewCommand {
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissDelegate(final SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        boolean dismiss = swipeBehavior.s(view);
        if (dismiss) {
            final boolean isRtl = ViewCompat.e_2.d(view)
                    == View.LAYOUT_DIRECTION_RTL;
            final int direction = swipeBehavior.c;
            // Start-to-end in a right-to-left layout, or end-to-start in a left-to-right layout,
            // both move toward the left.
            final boolean swipingToLeft =
                    (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                            || (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl);
            // For a 300-pixel-wide view moving left the value is -300; otherwise it is 300.
            final int offset = swipingToLeft ? -view.getWidth() : view.getWidth();
            ViewCompat.h(view, offset);
            view.setAlpha(0);
            swipeBehavior.getClass();
        }
        // Returns false when s(view) declined, so the view is left unchanged.
        return dismiss;
    }
}
