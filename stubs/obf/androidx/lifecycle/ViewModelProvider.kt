// Stand-in for the obfuscated build's ViewModelProvider.Factory, whose create takes viewmodel.MutableCreationExtras, as the unreached InitializerViewModelFactory overrides it.
package obf.androidx.lifecycle

import androidx.lifecycle.ViewModel
import viewmodel.MutableCreationExtras

class ViewModelProvider {
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T
        fun <T : ViewModel> create(modelClass: Class<T>, extras: MutableCreationExtras): T
    }
}
