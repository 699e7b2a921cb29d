package app.viewmodel

import androidx.lifecycle.ViewModel
import com.dalrovan.kpopapp.model.Star

class StarViewModel : ViewModel() {
    /**
     * Reading star before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var star: Star
}
