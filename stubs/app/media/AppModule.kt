// Stand-in for the obfuscated library module that the unreached ContextClientProvider reads its key and components from.
package app.media

class AppModule {
    @JvmField
    val components: Map<Class<*>, Any?> = emptyMap()

    fun getKey(): String = throw UnsupportedOperationException()
}
