package app.lazy

import app.function.Producer

/**
 * A synchronized lazy value made by producer on first read, usable as a property delegate
 * (`val x: T by SyncLazy(producer)`).
 */
class SyncLazy<T>(producer: Producer<T>) : Lazy<T> by lazy(producer::create)
