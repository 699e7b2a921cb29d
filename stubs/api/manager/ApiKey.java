// Stand-in for Play services' ApiKey that the unreached api.manager classes key their state by.
package api.manager;

public final class ApiKey<O> {
}
