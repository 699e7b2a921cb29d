// Stand-in for the Play services InstantApps helper that the unreached PackageQuery and MediaUtils name.
package app.packages

import android.content.Context

object InstantApps {
    @JvmStatic
    fun isInstantApp(context: Context): Boolean = throw UnsupportedOperationException()
}
