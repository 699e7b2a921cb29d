package favorites

import app.runtime.LambdaBase
import com.dalrovan.kpopapp.R
import com.dalrovan.kpopapp.activity.BigImageActivity

/**
 * The favourite lookup's result: whether the wallpaper is saved, kept in `loaded` and shown by
 * the icon.
 */
internal class TabFetcherResultCallback(private val activity: BigImageActivity) : LambdaBase<Unit>(1), (Any?) -> Unit {
    override fun invoke(saved: Any?) {
        activity.model.loaded = saved == true
        activity.binding.ivFavorite.setImageResource(
            if (activity.model.loaded) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
        )
    }
}

/**
 * A failed lookup leaves the wallpaper shown as not a favourite.
 */
internal object TabFetcherStartCallback : LambdaBase<Unit>(1), (Any?) -> Unit {
    override fun invoke(error: Any?) {
    }
}

/**
 * The wallpaper was added: it is a favourite now.
 */
internal class FetcherResultCallback(private val activity: BigImageActivity) : LambdaBase<Unit>(1), (Any?) -> Unit {
    override fun invoke(result: Any?) {
        TabFetcherResultCallback(activity).invoke(true)
    }
}

/**
 * The wallpaper was deleted: it is no favourite any more.
 */
internal class StarFetcherResultCallback(private val activity: BigImageActivity) : LambdaBase<Unit>(1), (Any?) -> Unit {
    override fun invoke(result: Any?) {
        TabFetcherResultCallback(activity).invoke(false)
    }
}

/**
 * Runs once an add or delete has finished: the favourite button, disabled on tap, works again.
 */
internal class FetcherErrorCallback(private val activity: BigImageActivity) : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.binding.clFavorite.isEnabled = true
    }
}

internal typealias StarFetcherErrorCallback = FetcherErrorCallback
