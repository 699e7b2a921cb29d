// Stand-ins for the obfuscated library types in core.* that MediaUtils names: its static fields build them (no-op constructors), the rest is unreached.
package core

class Scheduler

class ThreadPool(size: Int)

class RetryPolicy(attempts: Int)

class ConverterFactory(kind: Int)

class CookieHolder

class TaskDispatcher

interface CloseableTask {
    fun close()
}

interface ObjectCloser {
    fun close(item: Any?)
}

interface ValueProvider {
    fun createMap(): Any?
}
