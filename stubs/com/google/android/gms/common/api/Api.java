// Stand-in for Play services' Api.Client with the calls the unreached sign-in classes make.
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class Api {
    public interface Client {
        boolean m();

        Set<Scope> a();

        void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes);

        void disconnect(String reason);
    }
}
