/*
 * Serializable star record sent to StarActivity, where its nullable tabList decides the tabs.
 */
package com.dalrovan.kpopapp.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Star(
    val name: String? = null,
    val coverUrl: String? = null,
    val dir: String? = null,
    val tabList: List<StarTab>? = null
) : Serializable
