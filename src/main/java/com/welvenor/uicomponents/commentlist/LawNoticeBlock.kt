/*
 * Builds a card molecule with fixed content: its icon, background and all texts come from app
 * resources and are styled once in init, so bind only records the view model. Its single action is
 * the button, which sends a new LawNoticeInteraction through the callback given at construction.
 * The ViewModel carries no data; it only supplies the item type and creates the view.
 */
package com.welvenor.uicomponents.commentlist

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.LawNoticeBlockLayoutBinding
import com.welvenor.uicomponents.interactions.LawNoticeInteraction

/**
 * The notice above a comment list: who answers for comments, and a button that opens the
 * commenting rules (LawNoticeInteraction). Its texts are the app's own strings.
 */
class LawNoticeBlock(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : FrameLayout(context), CardMolecule<LawNoticeBlock.ViewModel> {

    override var attachedViewModel: ViewModel? = null
    /**
     * Matches the view model's itemType, so every instance shares one layout and one item type.
     */
    override val viewId: Int
        get() = R.layout.law_notice_block_layout
    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    private var _binding: LawNoticeBlockLayoutBinding? = null
    /**
     * Set in init, so it is available for the life of the view.
     */
    private val binding get() = _binding!!

    init {
        // Inflated with this FrameLayout as parent, so the layout's views become its children.
        _binding = LawNoticeBlockLayoutBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)
        with(binding) {
            // The isabelline fill sets the block apart from the comments below it.
            backgroundHolder.setBackgroundColor(colors.isabelline)
            imageViewIcon.setImageResource(R.drawable.ic_help_circle)
            // The title uses labGrotesque at 16/20 dp in black100. The two subtitles use taz at
            // 14/18 dp in black87.
            title.text = PreFormattedText(
                context.getString(R.string.comment_list_law_notice_title),
                labGrotesque.conf(colors.black100, 16.dp, 20.dp)
            ).formattedValue
            subtitle1.text = PreFormattedText(
                context.getString(R.string.comment_list_law_notice_subtitle_1),
                taz.conf(colors.black87, 14.dp, 18.dp)
            ).formattedValue
            subtitle2.text = PreFormattedText(
                context.getString(R.string.comment_list_law_notice_subtitle_2),
                taz.conf(colors.black87, 14.dp, 18.dp)
            ).formattedValue
            // The button label uses the user-action blue at 14/18 dp.
            send.futureFor(
                PreFormattedText(
                    context.getString(R.string.comment_list_law_notice_button),
                    labGrotesque.conf(colors.userActionBlue, 14.dp, 18.dp)
                ).formattedValue
            )
            // With no callback, a tap does nothing.
            send.setOnEffectClickListener {
                onMoleculeInteraction?.invoke(LawNoticeInteraction())
            }
        }
    }

    /**
     * The texts are fixed and set once in init, so binding only attaches the view model.
     */
    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
    }

    /**
     * A plain class with no state, so equality is by instance rather than by content.
     */
    class ViewModel : LayoutMoleculeViewModel() {
        override val itemType: Int
            get() = R.layout.law_notice_block_layout

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<MoleculeViewModel> {
            // The cast is unchecked. It holds as long as this molecule is only bound to this
            // ViewModel type.
            @Suppress("UNCHECKED_CAST")
            return LawNoticeBlock(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }
    }
}
