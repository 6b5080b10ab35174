/*
 * Lists the purposes of one category, passed as a parcelable argument, in a TV RecyclerView.
 * onViewCreated initializes the injected purposes view model and binds the category. It also
 * observes the two toggle-state LiveData to refresh the selected purpose's row. Finally it builds
 * the adapter around a listener that writes each toggle to the model and then pulls the recomputed
 * items back into the adapter. Clicking a purpose swaps in its detail fragment on the back stack.
 * The model also keeps the focused position, which scrollToFocusedItem restores later.
 */
package io.didomi.sdk

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.models.InternalPurpose
import io.didomi.sdk.view.ctv.CenterLayoutManager
import javax.inject.Inject

internal class TvPurposeListFragment : Fragment(), io.didomi.sdk.ScrollTarget {

    @Inject
    lateinit var model: DidomiPurposesViewModel

    @Inject
    lateinit var uiProvider: io.didomi.sdk.UiProvider

    private var binding: FragmentTvPurposeListBinding? = null

    /**
     * This is null before onCreateView, after onDestroyView, or when the list holds another
     * adapter type, so adapter updates are then skipped without error.
     */
    private val purposeAdapter: TvPurposeListAdapter?
        get() = binding?.purposeList?.adapter as? TvPurposeListAdapter

    /**
     * The category is read from the arguments on every access. The non-null assertion throws if no
     * category was stored, as happens when newInstance is bypassed. API 33 and later use the typed
     * getParcelable overload; older versions use the deprecated one.
     */
    private val category: io.didomi.sdk.purpose.common.model.PurposeCategory
        @Suppress("DEPRECATION")
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(ARGUMENT_CATEGORY, io.didomi.sdk.purpose.common.model.PurposeCategory::class.java)
        } else {
            requireArguments().getParcelable(ARGUMENT_CATEGORY)
        }!!

    private val purposeListener = object : TvPurposeListAdapter.Listener {
        override fun onPurposeClicked(purposeListItem: PurposeListItem) {
            if (purposeListItem is PurposeListItem.PurposeItem) {
                openPurposeDetail(purposeListItem.purpose)
            } else {
                io.didomi.sdk.Log.e("No click callback for purposeListItem: $purposeListItem")
            }
        }

        override fun onPurposeToggled(purposeListItem: PurposeListItem, enabled: Boolean) {
            if (purposeListItem is PurposeListItem.PurposeItem) {
                // Update model and the UI
                model.setPurposeEnabled(purposeListItem.purpose, enabled)
                // The model changes first, so the row rebuilt from getPurposeItem shows the new
                // state. refreshAdapter then updates the category-level toggle items.
                purposeAdapter?.updateItem(model.getPurposeItem(purposeListItem.purpose))
                refreshAdapter()
            } else {
                io.didomi.sdk.Log.e("No toggle callback for purposeListItem: $purposeListItem")
            }
        }

        override fun onDataProcessingClicked(index: Int, dataProcessing: DataProcessing) {
            // No action for data processing
        }

        // A category-wide toggle maps to ENABLED or DISABLED in the model. The adapter then flips
        // every purpose row and replaces its child items with the model's recomputed list.
        override fun onAllPurposesToggled(enabled: Boolean) {
            model.setCategoryState(
                category,
                if (enabled) io.didomi.sdk.view.mobile.DidomiToggle.State.ENABLED else io.didomi.sdk.view.mobile.DidomiToggle.State.DISABLED
            )
            purposeAdapter?.let { adapter ->
                // Update the UI
                adapter.setAllPurposesEnabled(enabled)
                adapter.updateChildItems(model.childPurposeItems)
            }
        }

        override fun onHeaderClicked() {
            // No action for the header
        }

        override fun onFooterClicked() {
            // No action for the footer
        }

        // Storing the position lets scrollToFocusedItem restore focus later. For example, focus at
        // 3 scrolls to 0 and keeps the list at its start, while focus at 7 scrolls to 7.
        override fun onPurposeFocused(position: Int) {
            model.setCategoryListPosition(position)
            requireActivity().runOnUiThread {
                // Positions up to 4 scroll back to the top of the list
                val scrollTo = if (position > 4) position else 0
                binding?.purposeList?.smoothScrollToPosition(scrollTo)
            }
        }
    }

    override fun onAttach(context: Context) {
        Didomi.getInstance().component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTvPurposeListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.purposeList?.let { list ->
            // Release the RecyclerView's references
            list.adapter = null
            list.layoutManager = null
        }
        binding = null
        // This runs before onDestroyView returns, so viewLifecycleOwner is still available for
        // removeObservers.
        model.unbindCategory(category)
        model.consentToggleState.removeObservers(viewLifecycleOwner)
        model.legitimateInterestToggleState.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Make sure the model is initialized
        model.initialize()
        // bindCategory here pairs with unbindCategory in onDestroyView.
        model.bindCategory(category)

        // Both observers act only when a purpose is selected. A consent change refreshes that row
        // and the category toggles. A legitimate interest change refreshes only the row, and only
        // when that purpose offers legitimate interest.
        model.consentToggleState.observe(viewLifecycleOwner) {
            (model.selectedPurpose.value ?: return@observe).let { purpose ->
                updatePurposeItem(purpose)
            }
        }

        model.legitimateInterestToggleState.observe(viewLifecycleOwner) {
            (model.selectedPurpose.value ?: return@observe).let { purpose ->
                if (model.isLegitimateInterestAvailable(purpose)) {
                    refreshPurposeItem(purpose)
                }
            }
        }

        binding?.purposeList?.let { list ->
            list.adapter = TvPurposeListAdapter(purposeListener, model.categoryDetailItems)
            // With no item animator, in-place row updates redraw without change animations.
            list.itemAnimator = null

            list.layoutManager = CenterLayoutManager(list.context, RecyclerView.VERTICAL, false)
            // Rows whose adapter view type equals 2 are treated as headers by
            // HeaderItemDecoration.
            val isHeader: (Int) -> Boolean = { position ->
                (list.adapter as TvPurposeListAdapter).getItemViewType(position) == 2
            }
            list.addItemDecoration(HeaderItemDecoration(list, isHeader = isHeader))
            list.setHasFixedSize(true)
        }
    }

    private fun updatePurposeItem(purpose: InternalPurpose) {
        purposeAdapter?.updateItem(model.getPurposeItem(purpose))
        refreshAdapter()
    }

    private fun refreshPurposeItem(purpose: InternalPurpose) {
        purposeAdapter?.updateItem(model.getPurposeItem(purpose))
    }

    private fun refreshAdapter() {
        purposeAdapter?.updateItems(model.getPurposeCategoryToggleItem())
    }

    private fun openPurposeDetail(purpose: InternalPurpose) {
        // The detail enters from the right while this list fades out, and the reverse pair plays
        // on pop. The back stack entry lets back navigation return to this list.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.didomi_enter_from_right, R.anim.didomi_fade_out, R.anim.didomi_fade_in, R.anim.didomi_exit_to_right)
            .replace(R.id.container_ctv_preferences_secondary, TvPurposeDetailFragment.newInstance(purpose))
            .addToBackStack("TVPurposeDetailFragment")
            .commit()
    }

    companion object {
        private const val ARGUMENT_CATEGORY = "category"
        /**
         * This builds the fragment with the category argument that the category getter requires.
         */
        fun newInstance(category: io.didomi.sdk.purpose.common.model.PurposeCategory): TvPurposeListFragment {
            return TvPurposeListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_CATEGORY, category)
                }
            }
        }
    }

    override fun scrollToFocusedItem() {
        // Nothing happens when the view is gone. Otherwise the adapter is asked, after a 100 ms
        // delay, to focus the position stored by onPurposeFocused.
        val currentBinding = binding ?: return
        currentBinding.root.postDelayed(
            {
                (currentBinding.purposeList.adapter as? TvPurposeListAdapter)?.setFocusedPosition(
                    model.categoryListPosition
                )
            },
            100
        )
    }
}
