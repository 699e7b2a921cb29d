/*
 * Lists one tab's wallpapers for the star chosen in the hosting activity. The star comes from a
 * StarViewModel scoped to the activity. The tab comes from the "tab" argument and is stored on a
 * WallpaperTabViewModel scoped to this fragment. Once the view exists, the fragment observes the
 * list task, passes each result to the adapter and launches loading. Taps go to the host when it
 * implements WallpaperListener.
 */
package ui.tabs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import data.Wallpaper
import app.list.WallpaperAdapter
import app.support.LoadEvents
import app.task.WallpaperListStartJob
import app.viewmodel.WallpaperTabViewModel
import app.viewmodel.StarViewModel
import com.dalrovan.kpopapp.databinding.FragmentWallpaperTabBinding
import com.dalrovan.kpopapp.model.StarTab

class WallpaperTabFragment : Fragment() {

    private lateinit var binding: FragmentWallpaperTabBinding
    private lateinit var starViewModel: StarViewModel
    private lateinit var wallpaperViewModel: WallpaperTabViewModel
    private lateinit var adapter: WallpaperAdapter
    private var listener: WallpaperListener? = null

    interface WallpaperListener {
        fun onWallpaperSelected(wallpaper: Wallpaper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This needs binding from onCreateView. The listener is read at each tap, so a host
        // without WallpaperListener ignores taps.
        adapter = WallpaperAdapter(requireActivity(), binding.rv) { wallpaper ->
            listener?.onWallpaperSelected(wallpaper)
        }

        wallpaperViewModel.wallpaperListTask.observe(
            viewLifecycleOwner,
            { items ->
                adapter.replaceItems(items)
            },
            { LoadEvents.signal() },
            null
        )

        // Loading needs both the selected star and the tab
        val loader = wallpaperViewModel.wallpaperListTask
        val star = starViewModel.star
        val tab = wallpaperViewModel.starTab
        if (star != null && tab != null) {
            loader.launch(WallpaperListStartJob(loader, star, tab, null))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This stays null unless the host implements WallpaperListener.
        listener = context as? WallpaperListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope gives every fragment in this activity the same StarViewModel, so a star
        // set elsewhere in the activity is seen here.
        starViewModel = ViewModelProvider(requireActivity()).get(StarViewModel::class.java)
        // Fragment scope keeps a separate list model for each tab.
        wallpaperViewModel = ViewModelProvider(this).get(WallpaperTabViewModel::class.java)
        // Without a StarTab under "tab", this stays null and onViewCreated launches nothing.
        wallpaperViewModel.starTab = arguments?.getSerializable("tab") as? StarTab
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWallpaperTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        const val defaultIndex = 0
    }

}
