/*
 * Holds a BasePendingResult and, when this holder is finalized, passes the result's d to
 * BasePendingResult.e before the superclass finalizer runs.
 */
package api.manager;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultCleaner {

    public final BasePendingResult result;

    public PendingResultCleaner(BasePendingResult result) {
        this.result = result;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.e(result.d);
        super.finalize();
    }
}
