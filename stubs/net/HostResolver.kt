// Stand-in for the DNS interface net.HostResolver that MediaUtils implements (its unreached lookup).
package net

interface HostResolver {
    fun lookup(hostname: String): List<Any?>
}
