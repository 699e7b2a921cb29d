/*
 * Shows one star's detail screen, a tab layout over a pager whose pages come from the star's tab
 * list. The star arrives as an intent extra and is kept in a ViewModel. The tab fragments report
 * picks through two listener callbacks, and each pick first goes through the interstitial ad
 * manager, which then opens the ringtone player or the wallpaper viewer.
 */
package com.dalrovan.kpopapp.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.dalrovan.kpopapp.R
import com.dalrovan.kpopapp.model.Ringtone
import com.dalrovan.kpopapp.model.Star
import app.core.ApplicationHolder
import app.core.InterstitialAdManager
import databinding.StarBinding
import app.list.StarTabsAdapter
import app.favorites.StarBackClickListener
import strategy.TabConfigStrategy
import ui.tabs.RingtoneTabFragment
import ui.tabs.WallpaperTabFragment
import app.viewmodel.StarViewModel
import data.Wallpaper

class StarActivity : AppCompatActivity(), WallpaperTabFragment.WallpaperListener,
    RingtoneTabFragment.RingtoneListener {
    companion object {
        const val DEFAULT_ID = 0
    }

    private lateinit var binding: StarBinding
    private lateinit var adComponent: InterstitialAdManager
    private lateinit var starViewModel: StarViewModel

    override fun onRingtoneSelected(ringtone: Ringtone) {
        // The player screen is started from the callback handed to showAd, so it opens only when
        // the ad manager invokes it.
        adComponent.showAd {
            //开启听铃声
            val selectedStar = starViewModel.star
            val intent = Intent(this@StarActivity, PlayRingtoneActivity::class.java).apply {
                // The star is read from the ViewModel when the callback runs and sent along with
                // the ringtone.
                putExtra("star", selectedStar)
                putExtra("ringtone", ringtone)
            }
            startActivity(intent)
        }
    }

    override fun onWallpaperSelected(wallpaper: Wallpaper) {
        adComponent.showAd {
            //开启看壁纸
            val intent = Intent(this@StarActivity, BigImageActivity::class.java).apply {
                putExtra("wallpaper", wallpaper)
            }
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        starViewModel = ViewModelProvider(this)[StarViewModel::class.java]
        // The as? cast leaves star null when the extra is missing or not a Star; later reads use
        // ?. so the screen still opens, with no title and no tabs.
        starViewModel.star = intent.getSerializableExtra("star") as? Star
        binding = StarBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        adComponent = InterstitialAdManager(this, ApplicationHolder.appContext().getString(R.string.star_ad_id))
        binding.ivBack.setOnClickListener(StarBackClickListener(this))
        binding.tvTitle.text = starViewModel.star?.name
        //viewpager
        val tabList = starViewModel.star?.tabList ?: listOf()
        val tabsAdapter = StarTabsAdapter(this, tabList)
        binding.pager.adapter = tabsAdapter
        val mediator =
            TabLayoutMediator(binding.tabLayout, binding.pager, TabConfigStrategy(tabList))
        // attach() must run after the pager's adapter is set, because TabLayoutMediator throws if
        // the pager has no adapter.
        mediator.attach()
    }
}
