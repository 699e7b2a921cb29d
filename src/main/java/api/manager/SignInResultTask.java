/*
 * Runnable posted by ClientSignInState that acts on a ConnectionResult for one client. It does
 * nothing when the holder's key has no entry in manager.G. On success it marks sign-in in progress
 * and asks the client for its remote service. Any failure result, including a SecurityException
 * thrown by getRemoteService, ends with the entry's n being called.
 */
package api.manager;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import api.manager.w_2;

public final class SignInResultTask implements Runnable {
    public final ConnectionResult connectionResult;
    public final ClientSignInState holder;

    public SignInResultTask(ClientSignInState holder, ConnectionResult connectionResult) {
        this.holder = holder;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void run() {
        ClientSignInState holder = this.holder;
        w_2 apiInstance =
                (w_2) holder.manager.G.get(holder.key);
        if (apiInstance == null) {
            return;
        }

        // a status code of 0 means success
        if (connectionResult.y == 0) {
            this.holder.inProgress = true;
            if (this.holder.client.m()) {
                // inProgress was set just above, so the request runs only if an account accessor
                // has already been stored on the holder.
                if (this.holder.inProgress && this.holder.accountAccessor != null) {
                    this.holder.client.getRemoteService(this.holder.accountAccessor, this.holder.scopes);
                }
            } else {
                try {
                    // Passes a null accessor together with the scopes returned by client.a().
                    holder.client.getRemoteService(null, holder.client.a());
                } catch (SecurityException securityException) {
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
                    holder.client.disconnect("Failed to get service from broker.");
                    // The original result was a success, so a new ConnectionResult with code 10 is
                    // built to report this failure.
                    apiInstance.n(new ConnectionResult(10), null);
                }
            }
        } else {
            apiInstance.n(connectionResult, null);
        }
    }
}
