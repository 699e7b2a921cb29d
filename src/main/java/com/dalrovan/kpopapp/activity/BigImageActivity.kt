/*
 * Shows one Wallpaper full screen, taken from the serializable "wallpaper" intent extra, and
 * offers back, favorite, download, share and set-as actions. onCreate loads the view model, builds
 * the binding by checking every layout view, attaches click listeners, and observes six view-model
 * tasks, each with a success, an error and an optional third callback. Only after all of that does
 * it start the favorite-existence check. The three SetWallpaperDialog callbacks share a path:
 * requestStoragePermission, then the loading dialog, then setWallpaperTask with a different target
 * value.
 */
package com.dalrovan.kpopapp.activity

import android.Manifest
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import base.CompatActivity

import clicks.ShareClickListener

import androidx.viewbinding.ViewBindings
import com.github.piasy.biv.view.BigImageView
import com.dalrovan.kpopapp.R

import databinding.ActivityBigImageBinding

import app.dialog.LoadingDialog.LoadingDialogs as LoadingDialog
import app.dialog.SetWallpaperDialog

import data.Wallpaper

import app.favorites.BigImageActionClickListener
import app.favorites.BigImageBackClickListener
import favorites.DownloadFailedCallback
import favorites.FavoriteAddedCallback
import favorites.FavoriteButtonEnableCallback
import favorites.FavoriteCheckErrorCallback
import favorites.FavoriteDeletedCallback
import favorites.FavoriteFailedCallback
import favorites.FavoriteStateCallback
import favorites.LoadingDismissCallback
import app.favorites.ModelActionClickListener
import favorites.SavedCallback
import favorites.ShareFailedCallback
import favorites.ShareImageCallback
import app.favorites.WallpaperDialogClickListener
import favorites.WallpaperFailedCallback
import favorites.WallpaperSetCallback

import listeners.ListenerWrapper

import permissions.PermissionRequest

import app.task.FavoriteExistStartCoroutine
import app.task.SetWallpaperStartJob

import app.viewmodel.BigImageViewModel

import androidx.core.view.ViewCompat

class BigImageActivity : CompatActivity(), SetWallpaperDialog.WallpaperDialogListener {
    companion object {
        const val defaultFlag = 0
    }

    lateinit var binding: ActivityBigImageBinding
    lateinit var model: BigImageViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val win = window

        // From API 23 on, content is laid out behind transparent status and navigation bars.
        // Window insets are then passed to the ListenerWrapper that is attached to the root below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            win.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            win.navigationBarColor = Color.TRANSPARENT
            win.statusBarColor = Color.TRANSPARENT
        }
        // ViewModelProvider returns the same BigImageViewModel across configuration changes, so
        // the wallpaper is reassigned from the intent on every onCreate.
        model = ViewModelProvider(this).get(BigImageViewModel::class.java)
        val wallpaper = intent.getSerializableExtra("wallpaper")
        // If the extra is missing or is not a Wallpaper, the cast gives null. Then no image is
        // shown and no favorite check starts, because both steps are guarded by url?.let.
        model.wallpaper = wallpaper as? Wallpaper
        // Every view of the layout must be present, the first missing one is reported
        val view = layoutInflater.inflate(R.layout.activity_big_image, null, false)
        val boxBottom = ViewBindings.findChildViewById<View>(view, R.id.box_bottom) ?: throw missingView(view, R.id.box_bottom)
        val clDownload = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_download) ?: throw missingView(view, R.id.cl_download)
        val clFavorite = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_favorite) ?: throw missingView(view, R.id.cl_favorite)
        val clSetAs = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_set_as) ?: throw missingView(view, R.id.cl_set_as)
        val clShare = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_share) ?: throw missingView(view, R.id.cl_share)
        val flow = ViewBindings.findChildViewById<Flow>(view, R.id.flow) ?: throw missingView(view, R.id.flow)
        val iv = ViewBindings.findChildViewById<BigImageView>(view, R.id.iv) ?: throw missingView(view, R.id.iv)
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back) ?: throw missingView(view, R.id.iv_back)
        // Views whose results are discarded are only checked for presence. The binding keeps the
        // root plus nine children.
        ViewBindings.findChildViewById<ImageView>(view, R.id.iv_download) ?: throw missingView(view, R.id.iv_download)
        val ivFavorite = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_favorite) ?: throw missingView(view, R.id.iv_favorite)
        ViewBindings.findChildViewById<ImageView>(view, R.id.iv_set_as) ?: throw missingView(view, R.id.iv_set_as)
        ViewBindings.findChildViewById<ImageView>(view, R.id.iv_share) ?: throw missingView(view, R.id.iv_share)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_download) ?: throw missingView(view, R.id.tv_download)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_favorite) ?: throw missingView(view, R.id.tv_favorite)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_set_as) ?: throw missingView(view, R.id.tv_set_as)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_share) ?: throw missingView(view, R.id.tv_share)
        // The cast needs the layout's root element to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        val root = view as ConstraintLayout
        binding = ActivityBigImageBinding(root, boxBottom, clDownload, clFavorite, clSetAs, clShare, flow, iv,
            ivBack, ivFavorite)
        setContentView(root)

        val listener = ListenerWrapper(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, listener)

        binding.ivBack.setOnClickListener(BigImageBackClickListener(this))

        // This activity is the SetWallpaperDialog.WallpaperDialogListener, and its onSetLock,
        // onSetHome and onSetBoth methods below start the wallpaper job.
        binding.clSetAs.setOnClickListener(WallpaperDialogClickListener(0, this))

        binding.clFavorite.setOnClickListener(ModelActionClickListener(0, this))

        binding.clDownload.setOnClickListener(BigImageActionClickListener(0, this))

        binding.clShare.setOnClickListener(ShareClickListener(1, this))
        // BigImageView loads the URL through the Glide-backed loader that MyApp initializes at
        // application start.
        model.wallpaper?.url?.let { binding.iv.showImage(Uri.parse(it)) }
        // `favoriteExistTask` gets no error callback here.
        model.favoriteExistTask.observe(this, FavoriteStateCallback(this), FavoriteCheckErrorCallback, null)

        // Adding and deleting a favorite share FavoriteFailedCallback, and both pass
        // FavoriteButtonEnableCallback as the third callback.
        model.favoriteAddTask.observe(this, FavoriteAddedCallback(this), FavoriteFailedCallback, FavoriteButtonEnableCallback(this))

        model.favoriteDeleteTask.observe(this, FavoriteDeletedCallback(this), FavoriteFailedCallback,
            FavoriteButtonEnableCallback(this))

        // The download, share and set-wallpaper tasks each pass LoadingDismissCallback as the
        // third callback, and LoadingDialog is shown before setWallpaperTask starts.
        model.downloadImageTask.observe(this, SavedCallback, DownloadFailedCallback,
            LoadingDismissCallback(this))

        model.shareImageTask.observe(this, ShareImageCallback(this), ShareFailedCallback,
            LoadingDismissCallback(this))

        model.setWallpaperTask.observe(this, WallpaperSetCallback, WallpaperFailedCallback, LoadingDismissCallback(this))
        // The check starts only after every observer above is attached, and only when the
        // wallpaper has a URL.
        model.wallpaper?.url?.let {
            model.favoriteExistTask.start(FavoriteExistStartCoroutine(model.favoriteExistTask, it, null))
        }
    }

    /**
     * Each dialog choice runs the same steps once permission allows: show LoadingDialog, then
     * start setWallpaperTask with the wallpaper URL, which may be null. Lock passes 2, home passes
     * 1 and both passes 3.
     */
    override fun onSetLock() {
        requestStoragePermission {
            LoadingDialog.show(supportFragmentManager)
            model.setWallpaperTask.start(
                SetWallpaperStartJob(
                    model.setWallpaperTask,
                    model.wallpaper?.url,
                    2,
                    null
                )
            )
        }
    }

    override fun onSetHome() {
        requestStoragePermission {
            LoadingDialog.show(supportFragmentManager)
            model.setWallpaperTask.start(
                SetWallpaperStartJob(
                    model.setWallpaperTask,
                    model.wallpaper?.url,
                    1,
                    null
                )
            )
        }
    }

    override fun onSetBoth() {
        requestStoragePermission {
            LoadingDialog.show(supportFragmentManager)
            model.setWallpaperTask.start(
                SetWallpaperStartJob(
                    model.setWallpaperTask,
                    model.wallpaper?.url,
                    3,
                    null
                )
            )
        }
    }
    /**
     * On Android 10 (Q) and later the action runs at once without asking for
     * WRITE_EXTERNAL_STORAGE. Below that it runs only when the request callback reports the
     * permission granted, and nothing happens on denial.
     */
    fun requestStoragePermission(action: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) action()
        else PermissionRequest(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { if (it!!) action() }
    }

    /**
     * The message carries the full resource name, e.g. "Missing required view with ID:
     * com.dalrovan.kpopapp:id/flow".
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
