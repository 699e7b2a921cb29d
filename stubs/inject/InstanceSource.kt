// Stand-in for the provider interface inject.InstanceSource that the unreached ContextClientProvider implements.
package inject

interface InstanceSource {
    fun get(): Any?
}
