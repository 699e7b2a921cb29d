// Stand-in for the obfuscated library interface o2.a_2 that the unreached DispatchUtils implements.
package o2

import java.io.File

interface a_2 {
    fun b(entry: k2.e_2, content: m2.g_2)
    fun a(entry: k2.e_2): File?
}
