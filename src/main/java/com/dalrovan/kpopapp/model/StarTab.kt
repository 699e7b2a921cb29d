/*
 * Serializable record for one tab on a star's screen, given to the tabs adapter and tab strategy.
 */
package com.dalrovan.kpopapp.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class StarTab(
    val name: String? = null,
    val fileName: String? = null,
    val type: Int = 0,
    val configKey: String? = null,
) : Serializable
