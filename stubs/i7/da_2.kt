// Stand-in for the ads SDK internal i7.da_2 that the unreached DispatchUtils.zza reads.
package i7

class da_2 {
    fun zza(): da_2 = throw UnsupportedOperationException()
    fun c(): Any? = throw UnsupportedOperationException()

    companion object {
        lateinit var y: da_2
    }
}
