/*
 * Creates view models by finding an initializer registered for the requested class and running it
 * with the supplied creation extras. The create overload without extras always throws.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import obf.androidx.lifecycle.ViewModelProvider

class InitializerViewModelFactory(
    vararg initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    val initializers = initializers

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: MutableCreationExtras): T {
        // The last initializer registered for the class wins
        val initializerForViewModel = initializers.filter { it.clazz == modelClass }
            .map {
                // Every matching initializer is invoked, not just the one kept. With no match the
                // list is empty, so lastOrNull gives null and the IllegalArgumentException below
                // is thrown.
                val vm = it.initializer.invoke(extras)
                @Suppress("UNCHECKED_CAST")
                vm as? T
            }.lastOrNull()
        return initializerForViewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
