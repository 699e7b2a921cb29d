// Stand-in for Glide's ArrayPool (pool.BufferPool) that the unreached viewmodel.CrashlyticsHelper borrows buffers from.
package pool

interface BufferPool {
    fun <T> get(size: Int, arrayClass: Class<T>): T
    fun put(array: Any)
}
