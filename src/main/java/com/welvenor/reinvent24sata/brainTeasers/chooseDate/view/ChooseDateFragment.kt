/*
 * Screen that lists brain-teaser dates for one game and lets the user pick one or load more. On
 * activity creation it gets the view model from the injected factory, binds it to the coordinator,
 * starts observing, and sets up the list and button. Only then does it ask for texts and dates, so
 * the first emissions already find observers and an adapter. Picking a date writes the position to
 * the store through the coordinator and pops back. Pressing the more-dates button disables it
 * until the next date list arrives.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvenor.android.common.extensions.setRippleEffectBackground
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.base.databinding.FragmentChooseBrainteaserDateBinding
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.models.ChooseDateTextsViewData
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.models.DateViewData
import javax.inject.Inject

class ChooseDateFragment : BaseFragment() {
    companion object {
        /**
         * Argument key whose string value is compared against GameType.SUDOKU.value.
         */
        const val GAME_TYPE = "gameType"
    }

    @Inject
    lateinit var coordinator: ChooseDateCoordinator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ChooseDateViewModel

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentChooseBrainteaserDateBinding? = null
    private val binding get() = _binding!!

    // Anything other than the sudoku value falls back to crossword
    private val gameType: GameType by lazy {
        if (arguments?.getString(GAME_TYPE) == GameType.SUDOKU.value) {
            GameType.SUDOKU
        } else {
            GameType.CROSSWORD
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseBrainteaserDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment's ViewModelStore lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[ChooseDateViewModel::class.java]
        coordinator.bindViewModel(viewModel)
        // Observers and the adapter come before the requests below, because showDates casts the
        // RecyclerView adapter and needs it in place.
        observeViewModel()
        initRecycleView()
        initClickListeners()
        coordinator.requestStaticTexts(gameType)
        coordinator.requestDates()
    }

    private fun initRecycleView() {
        // Starts empty; rows arrive only through showDates.
        val adapter = ChooseDateAdapter(mutableListOf(), ::datePicked)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    private fun datePicked(position: Int) {
        // Updates the store first, then leaves the screen; nothing else on this screen reacts to
        // the choice.
        coordinator.requestChangeCurrentDate(position)
        findNavController().popBackStack()
    }

    private fun observeViewModel() = viewModel.run {
        // Observers are tied to viewLifecycleOwner so they stop with the view, matching the
        // binding's lifetime.
        staticTexts.observe(viewLifecycleOwner) { showStaticTexts(it) }
        dates.observe(viewLifecycleOwner) { showDates(it) }
    }

    private fun initClickListeners() = binding.run {
        moreDatesButton.setOnClickListener {
            coordinator.requestMoreDates()
            // Disabled to block repeated requests; showDates enables it again when the next date
            // list is delivered.
            moreDatesButton.isEnabled = false
        }
    }

    /**
     * Each emission replaces the rows and re-enables the more-dates button.
     */
    private fun showDates(dates: List<DateViewData>) = binding.run {
        (recyclerView.adapter as ChooseDateAdapter).addDates(dates)
        rootView.visible()
        moreDatesButton.isEnabled = true
    }

    private fun showStaticTexts(staticTexts: ChooseDateTextsViewData) = binding.run {
        // Both texts arrive already styled; only their formattedValue is shown.
        descriptionTextView.text = staticTexts.descriptionText.formattedValue
        moreDatesButton.text = staticTexts.moreDatesButtonText.formattedValue
        moreDatesButton.setRippleEffectBackground()
    }
}
