/*
 * Lists the user's favorite wallpapers in a RecyclerView, loaded through favoriteListTask of
 * FavoriteListViewModel. onCreate gets the view model, builds the binding by checking each layout
 * view, and creates an InterstitialAdManager from the favorites ad ID string. It then gives
 * WallpaperAdapter a click handler that routes every tapped item through showAd. The list task is
 * observed before it is started, so FavoritesListConsumer and LoadFailedCallback are attached
 * first.
 */
package com.dalrovan.kpopapp.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import base.CompatActivity

import androidx.viewbinding.ViewBindings
import com.dalrovan.kpopapp.R

import app.core.ApplicationHolder
import app.core.InterstitialAdManager
import databinding.ActivityFavoritesBinding
import app.favorites.FavoritesBackClickListener
import app.favorites.FavoritesListConsumer
import app.favorites.LoadFailedCallback
import app.list.WallpaperAdapter
import app.task.FavoriteListStartCoroutine
import app.viewmodel.FavoriteListViewModel

class FavoritesActivity : CompatActivity() {
    lateinit var binding: ActivityFavoritesBinding
    lateinit var model: FavoriteListViewModel
    lateinit var adapter: WallpaperAdapter
    lateinit var adComponent: InterstitialAdManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(FavoriteListViewModel::class.java)
        // The binding must exist before the adapter is built, because the adapter takes
        // binding.rv.
        inflate_binding()
        val configuration=ApplicationHolder.getApplication().getString(R.string.favorites_ad_id)
        adComponent=InterstitialAdManager(this, configuration)
        // A tapped item does not open directly. It is wrapped in a FavoriteWallpaperAction and
        // handed to adComponent.showAd.
        adapter = WallpaperAdapter(this,binding.rv){
            adComponent.showAd(FavoriteWallpaperAction(this,it))
        }

        binding.ivBack.setOnClickListener(FavoritesBackClickListener(this))
        model.favoriteListTask.observe(this, FavoritesListConsumer(this),LoadFailedCallback,null)
        // This runs on every onCreate, so the list is requested again after a configuration change
        // even though the view model is retained.
        model.favoriteListTask.start(FavoriteListStartCoroutine(model.favoriteListTask, null))
    }

    private fun inflate_binding(){
        val root_binding=layoutInflater.inflate(R.layout.activity_favorites,null,false)
        // Every view of the layout must be present, the first missing one is reported
        val clEmpty = ViewBindings.findChildViewById<ConstraintLayout>(root_binding, R.id.cl_empty) ?: throw missingView(root_binding, R.id.cl_empty)
        ViewBindings.findChildViewById<ConstraintLayout>(root_binding, R.id.cl_title) ?: throw missingView(root_binding, R.id.cl_title)
        val ivBack = ViewBindings.findChildViewById<ImageView>(root_binding, R.id.iv_back) ?: throw missingView(root_binding, R.id.iv_back)
        ViewBindings.findChildViewById<ImageView>(root_binding, R.id.iv_empty) ?: throw missingView(root_binding, R.id.iv_empty)
        ViewBindings.findChildViewById<ImageView>(root_binding, R.id.iv_more) ?: throw missingView(root_binding, R.id.iv_more)
        val rv = ViewBindings.findChildViewById<RecyclerView>(root_binding, R.id.rv) ?: throw missingView(root_binding, R.id.rv)
        ViewBindings.findChildViewById<TextView>(root_binding, R.id.tv_empty) ?: throw missingView(root_binding, R.id.tv_empty)
        ViewBindings.findChildViewById<TextView>(root_binding, R.id.tv_title) ?: throw missingView(root_binding, R.id.tv_title)
        // Only the empty-state container, the back button and the list are kept, and the other
        // views are just checked for presence. The cast requires the layout root to be a
        // ConstraintLayout.
        binding=ActivityFavoritesBinding(root_binding as ConstraintLayout, clEmpty, ivBack, rv)
        setContentView(binding.root)
    }

    /**
     * Uses the same message form as BigImageActivity, naming the missing view by its full resource
     * name.
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

}
