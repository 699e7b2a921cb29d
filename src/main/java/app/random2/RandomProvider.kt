/*
 * Backs RandomSource with the calling thread's ThreadLocalRandom, looked up on each call.
 */
package app.random2

import app.random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class RandomProvider : RandomSource() {
    override fun impl(): Random =
        ThreadLocalRandom.current()
}
