/*
 * A fragment that lists the view model's purpose detail items in a vertical RecyclerView and opens
 * a vendor list for the selected purpose. onAttach injects the view model before later callbacks
 * read it. The binding exists only between onCreateView and onDestroyView, so every access to it
 * is null-safe. The adapter calls back through the listener field, which either pushes the
 * secondary fragment or scrolls the list.
 */
package io.didomi.sdk

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

@Suppress("TooManyFunctions")
internal class PurposesFragment : Fragment() {
    @Inject
    lateinit var model: DidomiPurposesViewModel

    private var binding: PurposeListBinding? = null

    override fun onAttach(context: Context) {
        // Injects model here so the lateinit field is set before onViewCreated reads it.
        Didomi.getInstance().getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PurposeListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, layout manager and key listener before dropping the binding, so
        // the list keeps no references to them once the view is gone.
        binding?.itemsList?.apply {
            adapter = null
            layoutManager = null
            setOnKeyListener(null)
        }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.itemsList?.apply {
            adapter = PurposeListAdapter(listener, model.getPurposeDetailItems())
            itemAnimator = null // Disable animations
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Sticky header decoration: a position counts as a header when its view type is 1, and
            // as not a header while no adapter is set.
            addItemDecoration(HeaderItemDecoration(this) { itemPosition ->
                adapter?.run { getItemViewType(itemPosition) == 1 } ?: false
            })
            setHasFixedSize(true)
        }
    }

    private fun showSecondaryList(listType: ListType) {
        // Opens nothing if no purpose is currently selected.
        val purpose = model.selectedPurpose.value ?: return
        val fragment = PurposeVendorsFragment.newInstance(purpose, listType)
        requireActivity().supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.didomi_enter_from_right, R.anim.didomi_fade_out, R.anim.didomi_fade_in, R.anim.didomi_exit_to_right_alpha)
            .replace(R.id.container_ctv_preferences_secondary, fragment)
            .addToBackStack("io.didomi.dialog.TV_PURPOSE_VENDORS_FRAGMENT")
            .commit()
    }

    private val listener = object : PurposeListAdapter.Listener {
        override fun onShowListType(listType: ListType) {
            showSecondaryList(listType)
        }

        override fun onScrollToPosition(position: Int) {
            // Posts the scroll to the UI thread. If the binding was cleared in the meantime, the
            // scroll does nothing.
            requireActivity().runOnUiThread {
                binding?.itemsList?.smoothScrollToPosition(position)
            }
        }
    }

    companion object
}
