// Stand-in for Play services' IAccountAccessor that the unreached sign-in classes pass on.
package com.google.android.gms.common.internal;

public interface IAccountAccessor {
}
