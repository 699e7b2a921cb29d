// Stand-in for the obfuscated Play services API instance w_2 (J = manager, y = client, n = connection failed) that the unreached sign-in classes use.
package api.manager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.GoogleApiManager;

public final class w_2 {
    public GoogleApiManager J;
    public Api.Client y;

    public void n(ConnectionResult result, Exception exception) {
        throw new UnsupportedOperationException();
    }
}
