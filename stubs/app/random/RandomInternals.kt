// Stand-ins for the kotlin.random internals RandomSource and RandomStorage that the unreached app.random and app.random2 classes extend and hold.
package app.random

import java.util.Random

abstract class RandomSource {
    open fun getRandom(): Random = throw UnsupportedOperationException()
    open fun impl(): Random = throw UnsupportedOperationException()
}

class RandomStorage : ThreadLocal<Random>()
