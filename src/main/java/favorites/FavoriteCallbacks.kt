package favorites

import app.runtime.LambdaBase
import com.dalrovan.kpopapp.R
import com.dalrovan.kpopapp.activity.BigImageActivity

/**
 * The favourite lookup's result: whether the wallpaper is saved, kept in `loaded` and shown by
 * the icon.
 */
internal class FavoriteStateCallback(private val activity: BigImageActivity) : LambdaBase<Unit>(1), (Any?) -> Unit {
    override fun invoke(saved: Any?) {
        activity.model.isFavorite = saved == true
        activity.binding.ivFavorite.setImageResource(
            if (activity.model.isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
        )
    }
}

/**
 * A failed lookup leaves the wallpaper shown as not a favourite.
 */
internal object FavoriteCheckErrorCallback : LambdaBase<Unit>(1), (Any?) -> Unit {
    override fun invoke(error: Any?) {
    }
}

/**
 * The wallpaper was added: it is a favourite now.
 */
internal class FavoriteAddedCallback(private val activity: BigImageActivity) : LambdaBase<Unit>(1), (Any?) -> Unit {
    override fun invoke(result: Any?) {
        FavoriteStateCallback(activity).invoke(true)
    }
}

/**
 * The wallpaper was deleted: it is no favourite any more.
 */
internal class FavoriteDeletedCallback(private val activity: BigImageActivity) : LambdaBase<Unit>(1), (Any?) -> Unit {
    override fun invoke(result: Any?) {
        FavoriteStateCallback(activity).invoke(false)
    }
}

/**
 * Runs once an add or delete has finished: the favourite button, disabled on tap, works again.
 */
internal class FavoriteButtonEnableCallback(private val activity: BigImageActivity) : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.binding.clFavorite.isEnabled = true
    }
}
