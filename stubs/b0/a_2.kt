// Stand-in for the obfuscated ContextCompat b0.a_2 (a = checkSelfPermission) that the unreached d.b_2 contract calls.
package b0

import android.content.Context

object a_2 {
    fun a(context: Context, permission: String): Int = throw UnsupportedOperationException()
}
