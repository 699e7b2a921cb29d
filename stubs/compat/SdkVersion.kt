// Stand-in for the Play services SDK-version helper compat.SdkVersion that the unreached PackageQuery calls.
package compat

object SdkVersion {
    @JvmStatic
    fun supportsInstantApps(): Boolean = throw UnsupportedOperationException()
}
