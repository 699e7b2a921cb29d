// Stand-ins for the ads SDK internals m7.e1_2 and m7.g1_2 that the unreached DispatchUtils names.
package m7

interface e1_2 {
    fun zza(): Any?
}

object g1_2 {
    val a: Any? = null
}
