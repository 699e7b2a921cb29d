package viewholder

import android.view.View
import com.dalrovan.kpopapp.model.Ringtone

/**
 * Hands a tap on the row to the holder's onClickItem with the ringtone bound to it.
 */
class RingtoneClickListener(private val holder: RingtoneViewHolder, private val ringtone: Ringtone) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onClickItem(ringtone)
    }
}
