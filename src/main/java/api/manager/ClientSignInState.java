/*
 * Forwards a client's service-binding report to a SignInResultTask posted on the manager's Handler
 * J, so the result is handled on that handler's thread. SignInResultTask reads this object's
 * client and key, sets inProgress, and uses accountAccessor and scopes once they have been set.
 * b(result) handles a failure for the same client: it looks up the entry for key in manager.G,
 * disconnects that entry's client with a message, and passes the result to n.
 */
package api.manager;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import api.manager.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Set;

import api.manager.k0_2;
import api.manager.w_2;

public final class ClientSignInState implements BaseGmsClient.ConnectionProgressReportCallbacks, k0_2 {
    public final Api.Client client;
    public final ApiKey<?> key;
    /**
     * Stays null until assigned from outside; while it is null, SignInResultTask makes no
     * getRemoteService call on the branch where client.m() is true.
     */
    public IAccountAccessor accountAccessor = null;
    /**
     * Passed with accountAccessor to getRemoteService; it may still be null at that point.
     */
    public Set<Scope> scopes = null;
    /**
     * Set to true by SignInResultTask when the connection result has status 0.
     */
    public boolean inProgress = false;
    public final GoogleApiManager manager;

    public ClientSignInState(
            GoogleApiManager manager,
            Api.Client client,
            ApiKey key) {
        this.manager = manager;
        this.client = client;
        this.key = key;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        // Posting rather than running inline defers the work to the thread behind this Handler,
        // whichever thread reported the binding.
        Handler handler = manager.J;
        handler.post(new SignInResultTask(this, connectionResult));
    }

    public final void b(ConnectionResult result) {
        // When key has no entry in manager.G the method does nothing.
        w_2 apiInstance =
                (w_2) manager.G.get(key);
        if (apiInstance != null) {
            // Throws unless the caller is on the thread of the handler reached through
            // apiInstance.J.J, so b must run on that thread.
            Preconditions.checkHandlerThread(apiInstance.J.J);
            Api.Client mGoogleApiClient = apiInstance.y;
            // getName returns the fully qualified class name, despite the variable's name.
            String simpleName = mGoogleApiClient.getClass().getName();
            String s = String.valueOf(result);
            // The 25 extra characters cover the fixed text, 19 for "onSignInFailed for " and 6 for
            // " with "; for a 20-character name and a 30-character result, the capacity is 75.
            StringBuilder length = new StringBuilder(simpleName.length() + 25 + s.length());
            length.append("onSignInFailed for ").append(simpleName).append(" with ").append(s);
            mGoogleApiClient.disconnect(length.toString());
            apiInstance.n(result, null);
        }
    }
}
