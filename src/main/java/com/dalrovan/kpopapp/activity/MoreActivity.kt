/*
 * Builds the More screen from activity_more by checking nine child views in a fixed order. It
 * stops with an exception naming the first view id that is missing. Six of those views go into
 * MoreBinding; cl_title, iv_more and tv_title are only checked for presence. After the content
 * view is set, the back, favorites and privacy rows get their click listeners, and the version
 * label shows the app version name. A banner AdView is created in code, sized and given its unit
 * id, and placed inside ad_container. Its listener is attached before the ad request is loaded.
 */
package com.dalrovan.kpopapp.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ads.AdRequest
import ads.AdSize
import ads.AdView
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import com.dalrovan.kpopapp.R
import app.core.ApplicationHolder
import databinding.MoreBinding
import app.favorites.MoreBackClickListener
import favorites.MoreBannerAdListener
import app.favorites.OpenFavoritesClickListener
import app.favorites.OpenPrivacyPolicyClickListener

class MoreActivity : BaseActivity() {
    companion object {
        const val initialIndex = 0
    }

    lateinit var binding: MoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_more, null, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.ad_container
        // missingId is updated before each lookup, so when a view is absent the throw at the end
        // reports the view whose lookup just failed.
        val adContainer: FrameLayout? = ViewBindings.findChildViewById(view, R.id.ad_container)
        if (adContainer != null) {
            missingId = R.id.cl_title
            // This view is only tested for existence; it is not passed to MoreBinding, and the
            // same holds for iv_more and tv_title further down.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_title) != null) {
                missingId = R.id.divider
                val divider: View? = ViewBindings.findChildViewById(view, R.id.divider)
                if (divider != null) {
                    missingId = R.id.iv_back
                    val ivBack: ImageView? = ViewBindings.findChildViewById(view, R.id.iv_back)
                    if (ivBack != null) {
                        missingId = R.id.iv_more
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_more) != null) {
                            missingId = R.id.tv_favorite
                            val tvFavorite: TextView? = ViewBindings.findChildViewById(view, R.id.tv_favorite)
                            if (tvFavorite != null) {
                                missingId = R.id.tv_privacy
                                val tvPrivacy: TextView? = ViewBindings.findChildViewById(view, R.id.tv_privacy)
                                if (tvPrivacy != null) {
                                    missingId = R.id.tv_title
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                                        missingId = R.id.tv_version
                                        val tvVersion: TextView? = ViewBindings.findChildViewById(view, R.id.tv_version)
                                        if (tvVersion != null) {
                                            // The cast assumes that the root of activity_more is a
                                            // ConstraintLayout; a different root type throws
                                            // ClassCastException instead of the missing-view
                                            // exception.
                                            val root = view as ConstraintLayout
                                            binding = MoreBinding(
                                                root, adContainer, divider, ivBack, tvFavorite, tvPrivacy, tvVersion
                                            )
                                            setContentView(root)

                                            binding.ivBack.setOnClickListener(MoreBackClickListener(this))
                                            binding.tvFavorite.setOnClickListener(OpenFavoritesClickListener(this))
                                            binding.tvPrivacy.setOnClickListener(OpenPrivacyPolicyClickListener(this))
                                            // The version name gets a "v" prefix, so a version
                                            // name of 1.4.2 is shown as "v1.4.2".
                                            binding.tvVersion.text = "v" + com.blankj.utilcode.util.AppUtils.getAppVersionName()

                                            // Size and ad unit id are set inside apply, before the
                                            // view is added to the container and before loadAd is
                                            // called.
                                            val adView = AdView(this).apply {
                                                setAdSize(AdSize.BANNER)
                                                setAdUnitId(
                                                    ApplicationHolder.getContext()
                                                        .getString(R.string.banner_more_ad_id)
                                                )
                                            }
                                            // The banner is given MATCH_PARENT in both dimensions,
                                            // so its bounds are those of ad_container.
                                            binding.adContainer.addView(adView, FrameLayout.LayoutParams(
                                                FrameLayout.LayoutParams.MATCH_PARENT,
                                                FrameLayout.LayoutParams.MATCH_PARENT
                                            ))
                                            // The listener is attached before loadAd on the next
                                            // line, so it is already in place when the request
                                            // starts.
                                            adView.adListener = MoreBannerAdListener()
                                            adView.loadAd(AdRequest.Builder().build())
                                            // Only a complete set of views reaches this return;
                                            // every other path falls through to the throw.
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
        // The message uses the resource name for missingId, which is the last id assigned before
        // the failed lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
