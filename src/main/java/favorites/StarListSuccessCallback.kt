package favorites

import app.runtime.LambdaBase
import com.dalrovan.kpopapp.activity.MainActivity
import com.dalrovan.kpopapp.model.Star

/**
 * Fills the star grid with the loaded stars, replacing what it showed before.
 */
internal class StarListSuccessCallback(
    private val activity: MainActivity
) : LambdaBase<Unit>(1), (List<Star>) -> Unit {
    override fun invoke(stars: List<Star>) {
        activity.adapter.items.clear()
        activity.adapter.items.addAll(stars)
        activity.adapter.notifyDataSetChanged()
    }
}
