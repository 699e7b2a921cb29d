/*
 * Holds one StarListTask, created with this view model's viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.task.StarListTask

class StarListViewModel : ViewModel() {
    val starListTask = StarListTask(viewModelScope)
}
