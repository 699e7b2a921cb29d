// Stand-in for Play services' ConnectionResult (y = status code) that the unreached api.manager classes pass around.
package com.google.android.gms.common;

public class ConnectionResult {
    public int y;

    public ConnectionResult(int statusCode) {
        this.y = statusCode;
    }
}
