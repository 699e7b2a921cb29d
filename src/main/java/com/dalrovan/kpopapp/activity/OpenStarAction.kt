/*
 * Opens a star's detail screen: when called as a no-argument function, it puts the star into an
 * intent for StarActivity and starts it.
 */
package com.dalrovan.kpopapp.activity

import android.content.Intent
import com.dalrovan.kpopapp.model.Star

class OpenStarAction(
    private val mainActivity: MainActivity,
    private val star: Star,
) : () -> Unit {
    override fun invoke() {
        //跳转明星详情
        val context = mainActivity
        val targetClass = StarActivity::class.java
        val intent = Intent(context, targetClass)
        intent.apply {
            // StarActivity reads this "star" key back; a different key would leave its title and
            // tabs empty.
            putExtra("star", star)
        }
        context.startActivity(intent)
    }
}
