package viewholder

import android.view.View
import com.dalrovan.kpopapp.model.Star

/**
 * Hands a tap on the row to the holder's onClickItem with the star bound to it.
 */
class StarClickListener(private val holder: StarViewHolder, private val star: Star) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onClickItem(star)
    }
}
