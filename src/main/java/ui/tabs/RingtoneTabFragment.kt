/*
 * Shows one tab's ringtones in a list. The tab comes from the "tab" argument and is stored on a
 * view model scoped to this fragment. Once the view exists, the fragment observes the model's list
 * task, refills the adapter with each result and launches loading. Taps go to the host context
 * when it implements RingtoneListener.
 */
package ui.tabs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.list.RingtoneAdapter
import app.support.LoadEvents
import app.task.RingtoneListStartCoroutine
import app.viewmodel.RingtoneTabViewModel
import com.dalrovan.kpopapp.databinding.FragmentRingtoneTabBinding
import com.dalrovan.kpopapp.model.Ringtone
import com.dalrovan.kpopapp.model.StarTab

class RingtoneTabFragment : Fragment() {

    private lateinit var binding: FragmentRingtoneTabBinding
    private lateinit var model: RingtoneTabViewModel
    private lateinit var adapter: RingtoneAdapter
    private var listener: RingtoneListener? = null

    interface RingtoneListener {
        fun onRingtoneSelected(ringtone: Ringtone)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This relies on onCreateView having set binding already. The listener is read at tap
        // time, so a host without RingtoneListener ignores taps.
        adapter = RingtoneAdapter(requireActivity(), binding.rv) { ringtone ->
            listener?.onRingtoneSelected(ringtone)
        }

        model.ringtoneListTask.observe(
            viewLifecycleOwner,
            { items ->
                adapter.apply {
                    // Clearing first makes each delivered list replace the previous one instead of
                    // being appended to it.
                    this.items.clear()
                    this.items += items
                    notifyDataSetChanged()
                }
            },
            { LoadEvents.signal() },
            null
        )

        // Start loading the ringtones only once a tab has been passed in
        val loader = model.ringtoneListTask
        val tab = model.starTab
        if (tab != null) {
            loader.launch(RingtoneListStartCoroutine(loader, tab, null))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This stays null when the host does not implement RingtoneListener.
        listener = context as? RingtoneListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the model is scoped to this fragment, each tab gets its own model.
        model = ViewModelProvider(this).get(RingtoneTabViewModel::class.java)
        // A missing argument, or one that is not a StarTab, leaves starTab null, and onViewCreated
        // then starts no loading.
        model.starTab = arguments?.getSerializable("tab") as? StarTab
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRingtoneTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        const val defaultIndex = 0
    }

}
