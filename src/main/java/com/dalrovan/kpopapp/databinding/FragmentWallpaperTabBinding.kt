/*
 * Wraps the wallpaper tab layout's root view and its RecyclerView. inflate builds both and adds
 * the root to the container only on request.
 */
package com.dalrovan.kpopapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrovan.kpopapp.R

/**
 * Views of R.layout.fragment_wallpaper_tab: its list.
 */
class FragmentWallpaperTabBinding(
    val root: View,
    val rv: RecyclerView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentWallpaperTabBinding {
            // The view is inflated unattached so that the layout's own root is returned.
            val root = inflater.inflate(R.layout.fragment_wallpaper_tab, container, false)
            if (attachToParent) {
                container?.addView(root)
            }
            // Throws if the layout has no view with id rv.
            return FragmentWallpaperTabBinding(root, root.findViewById<RecyclerView>(R.id.rv)!!)
        }
    }
}
