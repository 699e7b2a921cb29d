// Stand-in for Play services' Scope that the unreached ClientSignInState holds.
package com.google.android.gms.common.api;

public class Scope {
}
