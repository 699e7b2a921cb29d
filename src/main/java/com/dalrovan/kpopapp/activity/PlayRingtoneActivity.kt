/*
 * Shows one star's ringtone and plays it at once, and offers actions to set it as the ringtone,
 * alarm or notification sound, or to download it. The Star and Ringtone arrive as serializable
 * intent extras and are stored on a StarDetailViewModel. The layout is checked view by view before
 * PlayRingtoneBinding is built, as in the other screens. An ExoPlayer is created in onCreate,
 * attached to the PlayerView, and released in onDestroy. A single file name is built from the star
 * and ringtone names and shared by all four action listeners. The view model's set-ringtone and
 * download tasks report back through success, failure and loading-dismiss callbacks.
 */
package com.dalrovan.kpopapp.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import com.dalrovan.kpopapp.MyApp
import com.dalrovan.kpopapp.R
import com.dalrovan.kpopapp.model.Ringtone
import com.dalrovan.kpopapp.model.Star
import app.core.ApplicationHolder
import app.core.InterstitialAdManager
import databinding.PlayRingtoneBinding
import app.favorites.PlayRingtoneBackClickListener
import favorites.DownloadFailedCallback
import favorites.LoadingDismissCallback
import favorites.SavedCallback
import app.favorites.RingtoneWriteStorageClickListener
import app.favorites.SetAlarmClickListener
import app.favorites.SetNotificationClickListener
import app.favorites.SetRingtoneClickListener
import favorites.SoundFailedCallback
import favorites.SoundSetCallback
import java.util.UUID
import app.viewmodel.StarDetailViewModel

class PlayRingtoneActivity : BaseActivity() {
    companion object {
        const val initialIndex = 0
    }

    lateinit var binding: PlayRingtoneBinding

    lateinit var model: StarDetailViewModel

    lateinit var player: ExoPlayer

    /**
     * Returns true only on API 23 (M) or higher when the app cannot yet write system settings,
     * after opening the system page for that permission. It returns false when the permission is
     * already held, and always on older versions, where no check is made.
     */
    fun ensureWriteSettingsPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(MyApp.getApps())) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            // The package: URI limits the settings page to this app's own entry, identified by its
            // package name.
            val uri = Uri.parse("package:" + MyApp.getApps().packageName)
            intent.setData(uri)
            startActivity(intent)
            true
        } else false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are read again on every onCreate; the as? casts yield null when an extra is
        // absent or has another type, and later uses read them through ?.
        model = ViewModelProvider(this).get(StarDetailViewModel::class.java)
        model.star = intent.getSerializableExtra("star") as? Star
        model.ringtone = intent.getSerializableExtra("ringtone") as? Ringtone
        // The layout is inflated without a parent, so the view returned is the root that is cast
        // to ConstraintLayout below.
        val view = layoutInflater.inflate(R.layout.activity_play_ringtone, null, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.cl_title
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_title) != null) {
            missingId = R.id.iv_back
            val ivBack: ImageView? = ViewBindings.findChildViewById(view, R.id.iv_back)
            if (ivBack != null) {
                missingId = R.id.iv_more
                // iv_more and tv_set_contact are only checked for presence and are not passed to
                // PlayRingtoneBinding.
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_more) != null) {
                    missingId = R.id.player_view
                    val playerView: PlayerView? = ViewBindings.findChildViewById(view, R.id.player_view)
                    if (playerView != null) {
                        missingId = R.id.tv_download
                        val tvDownload: TextView? = ViewBindings.findChildViewById(view, R.id.tv_download)
                        if (tvDownload != null) {
                            missingId = R.id.tv_set_alarm
                            val tvSetAlarm: TextView? = ViewBindings.findChildViewById(view, R.id.tv_set_alarm)
                            if (tvSetAlarm != null) {
                                missingId = R.id.tv_set_contact
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_set_contact) != null) {
                                    missingId = R.id.tv_set_notification
                                    val tvSetNotification: TextView? = ViewBindings.findChildViewById(view, R.id.tv_set_notification)
                                    if (tvSetNotification != null) {
                                        missingId = R.id.tv_set_ringtone
                                        val tvSetRingtone: TextView? = ViewBindings.findChildViewById(view, R.id.tv_set_ringtone)
                                        if (tvSetRingtone != null) {
                                            missingId = R.id.tv_title
                                            val tvTitle: TextView? = ViewBindings.findChildViewById(view, R.id.tv_title)
                                            if (tvTitle != null) {
                                                // The binding receives the eight views it needs, and
                                                // the content view is set before the player and
                                                // listeners are configured.
                                                val root = view as ConstraintLayout
                                                binding = PlayRingtoneBinding(
                                                    root, ivBack, playerView, tvDownload, tvSetAlarm,
                                                    tvSetNotification, tvSetRingtone, tvTitle
                                                )
                                                setContentView(root)
                                                val adComponent = InterstitialAdManager(
                                                    this,
                                                    ApplicationHolder.getContext().getString(R.string.ringtone_ad_id)
                                                )

                                                // The player is built and attached to the PlayerView
                                                // before a media item is given to it; onDestroy
                                                // stops and releases this instance.
                                                player = ExoPlayer.Builder(this).build()
                                                binding.playerView.player = player

                                                // Build the media item.
                                                val mediaItem: MediaItem =
                                                    MediaItem.Builder().setUri(Uri.parse(model.ringtone?.playUrl)).build()
                                                // Set the media item to be played.
                                                player.setMediaItem(mediaItem)
                                                // Prepare the player.
                                                player.prepare()
                                                // Start the playback.
                                                player.play()

                                                binding.ivBack.setOnClickListener(PlayRingtoneBackClickListener(this))
                                                // A timeout of 0 keeps the controller from
                                                // auto-hiding, and with hide-on-touch off a tap does
                                                // not hide it either, so the controls stay on
                                                // screen.
                                                binding.playerView.controllerShowTimeoutMs = 0
                                                binding.playerView.controllerHideOnTouch = false
                                                // The title is the star's name; if no star came in
                                                // the intent, the text is set to null.
                                                binding.tvTitle.text = model.star?.name
                                                // For example, star "StarA" and ringtone "Intro"
                                                // give "StarA_Intro". A missing star name gives
                                                // "_Intro", and a missing ringtone name adds a
                                                // random UUID, so the name differs on each onCreate.
                                                val fileName = (model.star?.name ?: "") + "_" +
                                                    (model.ringtone?.name ?: UUID.randomUUID().toString())
                                                // All four action listeners get the same fileName,
                                                // so setting and downloading use one name for this
                                                // screen.
                                                binding.tvSetRingtone.setOnClickListener(SetRingtoneClickListener(this, fileName))
                                                binding.tvSetAlarm.setOnClickListener(SetAlarmClickListener(this, fileName))
                                                binding.tvSetNotification.setOnClickListener(
                                                    SetNotificationClickListener(this, fileName)
                                                )
                                                binding.tvDownload.setOnClickListener(
                                                    RingtoneWriteStorageClickListener(this, fileName)
                                                )

                                                // The callbacks are for success, failure and
                                                // dismissing the loading state; the last one is the
                                                // only one built with this activity.
                                                model.setRingtoneTask.observe(
                                                    this, SoundSetCallback, SoundFailedCallback,
                                                    LoadingDismissCallback(this)
                                                )
                                                // The download task is observed with the same shape
                                                // as the set task, using its own saved and
                                                // download-failed callbacks.
                                                model.downloadRingtoneTask.observe(
                                                    this, SavedCallback, DownloadFailedCallback,
                                                    LoadingDismissCallback(this)
                                                )
                                                // This return is reached only when every required
                                                // view was found; otherwise control falls through to
                                                // the throw.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first view whose lookup returned null, turned into its resource name
        // for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * If onCreate threw before player was assigned, reading the lateinit field throws
     * UninitializedPropertyAccessException. That is an Exception, so the catch below handles it.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            player.stop()
            player.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
