// Stand-in for Play services' LifecycleFragment interface that the unreached LifecycleCallbackFragment implements.
package api.manager;

import android.app.Activity;

public interface LifecycleFragment {
    Activity a();
}
