/*
 * Inflates the main layout, checks that its required child views exist, and then wires up the star
 * list screen. Each lookup records its view id before testing, so a missing view ends in one
 * exception naming that id. Once the binding exists, an interstitial ad manager, a star adapter on
 * the RecyclerView and a click listener on the more icon are set up. The star list comes from a
 * task on StarListViewModel: success and error callbacks are attached first, and then a
 * StarListStartJob is launched on that same task.
 */
package com.dalrovan.kpopapp.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import com.dalrovan.kpopapp.R
import app.core.ApplicationHolder
import app.core.InterstitialAdManager
import databinding.MainBinding
import app.favorites.OpenMoreClickListener
import favorites.StarListErrorCallback
import favorites.StarListSuccessCallback
import app.list.StarAdapter
import app.task.StarListStartJob
import app.viewmodel.StarListViewModel

class MainActivity : BaseActivity() {
    companion object {
        const val initialIndex = 0
    }

    lateinit var binding: MainBinding

    lateinit var adapter: StarAdapter

    lateinit var adComponent: InterstitialAdManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, so the returned view is the layout root that is
        // later cast and set as content.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.cl_title
        // The checks are nested and stop at the first view that is absent; for example, if rv is
        // missing, missingId is already R.id.rv when control reaches the throw.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_title) != null) {
            missingId = R.id.iv_more
            val ivMore: ImageView? = ViewBindings.findChildViewById(view, R.id.iv_more)
            if (ivMore != null) {
                missingId = R.id.rv
                val rv: RecyclerView? = ViewBindings.findChildViewById(view, R.id.rv)
                if (rv != null) {
                    missingId = R.id.tv_title
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                        // The cast requires the root of activity_main to be a ConstraintLayout;
                        // any other root type fails here with a ClassCastException.
                        val root = view as ConstraintLayout
                        binding = MainBinding(root, ivMore, rv)
                        setContentView(root)

                        adComponent = InterstitialAdManager(
                            this,
                            ApplicationHolder.getContext().getString(R.string.home_ad_id)
                        )
                        // The click lambda reads adComponent only when an item is clicked, and
                        // adComponent is always assigned on the line above; the clicked item is
                        // wrapped in an OpenStarAction for showAd.
                        adapter = StarAdapter(this, binding.rv) {
                            adComponent.showAd(OpenStarAction(this, it))
                        }

                        binding.ivMore.setOnClickListener(OpenMoreClickListener(this))

                        kotlin.run {
                            // Both ViewModelProvider calls return the same StarListViewModel for
                            // this activity, so the observer is registered on the same
                            // starListTask that is then launched.
                            ViewModelProvider(this).get(StarListViewModel::class.java).starListTask.observe(this,
                                StarListSuccessCallback(this), StarListErrorCallback, null)
                            // The job is given the task it is launched on, with null as its second
                            // argument.
                            val starListTask = ViewModelProvider(this).get(StarListViewModel::class.java).starListTask
                            starListTask.launch(StarListStartJob(starListTask, null))
                        }
                        // Returning here is the only way past the throw below, and it is reached
                        // only after all four lookups succeed.
                        return
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
