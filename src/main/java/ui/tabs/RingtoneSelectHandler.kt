package ui.tabs

import com.dalrovan.kpopapp.model.Ringtone

/**
 * What a tap on a ringtone row does with that ringtone.
 */
typealias RingtoneSelectHandler = (Ringtone) -> Unit
