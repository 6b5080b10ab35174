/*
 * A card that shows each shop as a tab and, below the tabs, that shop's offers in a two-column
 * grid. Binding a new view model rebuilds the tabs and their listener. It then picks a random
 * shop, fills the grid with that shop's offers at once, and selects its tab after the first
 * layout. Selecting a tab sets the brand name on the parent's impression, forwards the shop's
 * interaction and refills the grid. Tabs and grid share the shops list by index, so tab position n
 * always maps to shops[n].
 */
package com.welvenor.uicomponents.cards.buildingblocks.pieces

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeAdapter
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.decoration.GridItemDecoration
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CardTopOffersBinding
import com.welvenor.uicomponents.trackables.feed.TopPonudaImpression
import timber.log.Timber

class TopOffers(context: Context, override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?) : LinearLayout(context),
    CardMolecule<TopOffers.ViewModel> {

    override var attachedViewModel: ViewModel? = null

    private var _binding: CardTopOffersBinding? = null
    /**
     * _binding is assigned in init, so every method shown can use this non-null accessor.
     */
    private val binding get() = _binding!!

    /**
     * initAdapter sets this in init, before bind can call populateOffersContainer.
     */
    private lateinit var clusterAdapter: MoleculeAdapter

    private val offersSpanCount = 2
    /**
     * This caps the offers shown per shop. With two spans, four offers fill two rows of two.
     */
    private val maxOffersCount = 4
    private val gridSpacing = 12.dp

    init {
        // Passing this as the parent attaches the inflated layout directly to this LinearLayout.
        _binding = CardTopOffersBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)
        orientation = VERTICAL

        initAdapter()
        initTabLayout()
    }

    override val viewId get() = R.layout.card_top_offers

    override val spec get() = Molecule.Spec()

    private fun initTabLayout() {
        binding.tabLayout.setTabTextColors(
            AppUi.configuration.colors.black52,
            AppUi.configuration.colors.userActionBlue
        )
    }

    private fun updateTabLayout(viewModel: ViewModel) {
        val tabLayout = binding.tabLayout
        // Old listeners are removed, and the new one is added only after every tab exists. This
        // keeps tab rebuilding from running a listener bound to an older view model.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()

        viewModel.shops.forEach { shop ->
            val tab = tabLayout.newTab()
            tab.text = "${shop.name.formattedValue}"
            tabLayout.addTab(tab)
        }

        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tabs were added in shops order, so the tab position is the index into shops.
                    val selectedShop = viewModel.shops[tab.position]
                    // The impression is replaced only when it is a TopPonudaImpression. Its copy
                    // keeps every field except brandName, which gets the shop's unformatted text.
                    if (attachedViewModel?.parent?.impression is TopPonudaImpression) {
                        attachedViewModel?.parent?.impression = (attachedViewModel?.parent?.impression as TopPonudaImpression).copy(
                            brandName = selectedShop.name.text
                        )
                    }

                    onMoleculeInteraction?.invoke(selectedShop.interaction)
                    populateOffersContainer(selectedShop.offers)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            }
        )

        setFirstTab(viewModel)
    }

    private fun initAdapter() {
        clusterAdapter = MoleculeAdapter(
            orientation = MoleculeAdapter.Orientation.Vertical,
            onMoleculeInteraction = onMoleculeInteraction
        )
        clusterAdapter.hasStableIds()

        binding.recyclerView.apply {
            // offersSpanCount is used both here and in the decoration, so columns and spacing stay
            // consistent.
            layoutManager = GridLayoutManager(context, offersSpanCount)
            adapter = clusterAdapter
            addItemDecoration(GridItemDecoration(offersSpanCount, gridSpacing))
        }
    }

    override fun bind(viewModel: ViewModel) {
        // ViewModel is a data class, so a model with equal shops skips the rebuild. The tabs and
        // the random selection then stay as they are.
        if (viewModel != attachedViewModel) {
            super.bind(viewModel)
            updateTabLayout(viewModel)
        }
    }

    private fun setFirstTab(viewModel: ViewModel) {
        // The tab layout's first child holds the tab views. Only the first tab gets a leading
        // margin of largePadding.
        val viewGroup: ViewGroup = binding.tabLayout.getChildAt(0) as ViewGroup
        val tab = viewGroup.getChildAt(0)
        val mlp: MarginLayoutParams = tab.layoutParams as MarginLayoutParams
        mlp.setMargins(largePadding.toPixelInt(), 0, 0, 0)

        // For three shops this picks 0, 1 or 2. An empty shops list makes random() throw, so at
        // least one shop is required.
        val elementIndex = viewModel.shops.indices.random()
        val view: View = binding.tabLayout
        // Select the random tab only once the tab layout has been measured.
        try {
            if (view.viewTreeObserver.isAlive) {
                view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener waits until the tab layout has a non-zero size. It then
                        // removes itself, so the selection runs only once.
                        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                            if (view.viewTreeObserver.isAlive) {
                                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                try {
                                    (view as TabLayout).getTabAt(elementIndex)?.select()
                                } catch (e: IllegalStateException) {
                                    Timber.e("Marking invalid viewTreeObserver action: $e")
                                }
                            }
                        }
                    }
                })
            }
        } catch (e: NullPointerException) {
            Timber.e("Method called with delay and View was destroyed: $e")
        }

        // The grid is filled now, without waiting for the tab selection. This way the offers
        // appear before the deferred select() runs.
        populateOffersContainer(viewModel.shops[elementIndex].offers)
    }

    /**
     * Offers beyond maxOffersCount are dropped. For example, six offers show the first four, and
     * three offers show all three.
     */
    private fun populateOffersContainer(offers: List<MoleculeViewModel>) = clusterAdapter.update(offers.take(maxOffersCount))

    data class ViewModel(val shops: List<ShopTab>) : LayoutMoleculeViewModel() {
        override val itemType get() = R.layout.card_top_offers

        // The unchecked cast lets the adapter treat this card like any other molecule.
        override fun createView(context: Context, onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?): Molecule<MoleculeViewModel> =
            TopOffers(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>

        override fun useDefaultHorizontalMargin() = false
    }

    /**
     * name labels the tab, offers fill the grid, and interaction is sent when the tab is selected.
     */
    data class ShopTab(
        val name: PreFormattedText,
        val offers: List<MoleculeViewModel>,
        val interaction: MoleculeInteraction
    )
}
