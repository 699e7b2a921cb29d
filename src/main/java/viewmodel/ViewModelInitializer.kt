/*
 * Pairs a view model class with the creation function the factory matches on and invokes.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.b0_2

class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>
) {
    @Suppress("UNCHECKED_CAST")
    val initializer: (CreationExtras) -> T = b0_2.d.y as (CreationExtras) -> T
}
