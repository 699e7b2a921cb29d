/*
 * Hands out the java.util.Random held by its private RandomStorage.
 */
package app.random

import java.util.Random

class RandomHolder : RandomSource() {

    private val storage: RandomStorage = RandomStorage()

    override fun getRandom(): Random = storage.get()

}
