/*
 * Holds one FavoriteListTask, created with this view model's viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.task.FavoriteListTask

class FavoriteListViewModel : ViewModel() {
    val favoriteListTask = FavoriteListTask(viewModelScope)
}
