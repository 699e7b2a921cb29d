package app.viewmodel

import androidx.lifecycle.ViewModel
import com.dalrovan.kpopapp.model.Star

class StarViewModel : ViewModel() {
    /**
     * Null until assigned, and when the screen got no star.
     */
    var star: Star? = null
}
