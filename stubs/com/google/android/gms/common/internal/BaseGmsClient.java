// Stand-in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks that the unreached ClientSignInState implements.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public abstract class BaseGmsClient {
    public interface ConnectionProgressReportCallbacks {
        void onReportServiceBinding(ConnectionResult connectionResult);
    }
}
