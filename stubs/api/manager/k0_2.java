// Stand-in for the obfuscated Play services interface k0_2 that the unreached ClientSignInState implements.
package api.manager;

public interface k0_2 {
}
