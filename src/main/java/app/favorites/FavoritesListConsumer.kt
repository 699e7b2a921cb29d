/*
 * Pushes a favorites list into the activity's adapter, and shows the empty-state view only when
 * that list is empty, hiding it otherwise.
 */
package app.favorites

import android.view.View
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.activity.FavoritesActivity
import data.Wallpaper

internal class FavoritesListConsumer(
    private val activity: FavoritesActivity
) : LambdaBase<Unit>(1),(List<Wallpaper>) -> Unit{
    override fun invoke(items: List<Wallpaper>) {
        activity.adapter.replaceItems(items)
        activity.binding.clEmpty.visibility =
            if (items.isEmpty()) View.VISIBLE else View.GONE
    }
}
