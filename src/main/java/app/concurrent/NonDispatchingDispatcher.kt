/*
 * isRemoved() always returns false, and subclasses cannot override it.
 */
package app.concurrent

open class NonDispatchingDispatcher : Bag() {

    final override fun isRemoved(): Boolean {
        return false
    }

}
