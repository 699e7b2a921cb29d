/*
 * Serializable ringtone record passed between screens as an intent extra.
 */
package com.dalrovan.kpopapp.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Ringtone(
    val showName: String? = null,
    val playUrl: String? = null,
    var name: String? = null,
) : Serializable
