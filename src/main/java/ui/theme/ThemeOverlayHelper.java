package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.dalrovan.kpopapp.R;

/** Static util class to wrap given {@link Context} in a {@link ContextThemeWrapper} if necessary. */
public final class ThemeOverlayHelper {

    public static final int[] THEME_OVERLAY_ATTRS =
            new int[] { R.attr.materialThemeOverlay };
    public static final int[] THEME_ATTRS =
            new int[] { android.R.attr.theme, R.attr.theme };

    /**
     * Wraps a given context in a {@link ContextThemeWrapper} using a {@link
     * R.attr#materialThemeOverlay} from the attributes if non-zero. The wrapped context is returned
     * if the value is non-zero and the context does not already wrap that theme, otherwise the
     * passed in context is simply returned.
     *
     * @param context Context to wrap in overlay theme wrapper.
     * @param attrs AttributeSet to pull attribute theme from.
     * @param defStyleAttr Style resource ID for a default style attribute to search for {@link
     *     R.attr#materialThemeOverlay} from within the AttributeSet.
     * @param defStyleRes Style resource ID for a default style overriding the default style attribute
     *     to search for {@link R.attr#materialThemeOverlay} from within the AttributeSet.
     * @return Context wrapped with {@link R.attr#materialThemeOverlay} if non-zero in the attrs
     *     AttributeSet.
     */
    public static Context wrapContext(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // 0 means no overlay was set in attrs or in the default style.
        int themeResId = a.getResourceId(0, 0);
        // Recycled before the second obtainStyledAttributes call reuses the variable.
        a.recycle();
        // Wrapping is skipped when context is already a ContextThemeWrapper whose a equals
        // themeResId, so the same overlay is not nested twice.
        boolean wrapped =
                (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == themeResId;
        if (themeResId != 0 && !wrapped) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, themeResId);
            // Re-reads only the view's own theme attributes, without default styles, so they can
            // be reapplied on top of the overlay.
            a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int androidThemeId = a.getResourceId(0, 0);
            int appThemeId = a.getResourceId(1, 0);
            a.recycle();
            // android:theme wins; the app theme attribute is used only when the android one is 0.
            int anyThemeId = androidThemeId == 0 ? appThemeId : androidThemeId;
            if (anyThemeId != 0) {
                // force=true lets the view's own theme override values the overlay already set.
                wrapper.getTheme().applyStyle(anyThemeId, true);
            }
            return wrapper;
        }
        // Returned unchanged when no overlay is set or it is already applied.
        return context;
    }
}
