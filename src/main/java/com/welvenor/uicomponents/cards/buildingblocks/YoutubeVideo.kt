/*
 * Shows a YouTube video thumbnail inside a card and reports taps on it as a
 * PlayYoutubeVideoInteraction carrying the video id. The constructor inflates the generated layout
 * binding into this ConstraintLayout. bind then sets the click handler and asks Glide to load the
 * thumbnail for the bound videoId, but only on the UI thread. The view model's createView builds
 * the view. Its item type combines the layout id with the ratio's hash.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.welvenor.android.common.extensions.isOnUiThread
import com.welvenor.android.common.view.Ratio
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.databinding.CardRowVideoYoutubeBinding
import com.welvenor.uicomponents.interactions.PlayYoutubeVideoInteraction

class YoutubeVideo(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : ConstraintLayout(context),
    CardMolecule<YoutubeVideo.ViewModel> {

    override var attachedViewModel: ViewModel? = null
    override val viewId: Int
        get() = R.layout.card_row_video_youtube

    lateinit var ratio: Ratio

    private var _binding: CardRowVideoYoutubeBinding? = null
    /**
     * Non-null accessor over _binding, valid from init onward because the binding is assigned
     * there.
     */
    private val binding get() = _binding!!

    init {
        _binding =
            CardRowVideoYoutubeBinding.inflate(
                LayoutInflater.from(context),
                this,
            )
        initGlobalInteraction(onMoleculeInteraction)
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)

        // Off the UI thread, this bind sets neither the listener nor the image.
        if (isOnUiThread()) {
            binding.apply {
                thumbnail.setOnClickListener { sendInteraction() }
                // The thumbnail address is built from videoId, so the image follows whichever
                // video is bound.
                Glide.with(this@YoutubeVideo)
                    .load("https://img.youtube.com/vi/${viewModel.videoId}/maxresdefault.jpg")
                    .into(binding.thumbnail)
            }
        }
    }

    private fun sendInteraction() {
        // The video id is read at click time from attachedViewModel with !!, which throws if
        // nothing was bound.
        onMoleculeInteraction?.invoke(PlayYoutubeVideoInteraction(attachedViewModel!!.videoId))
    }

    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    data class ViewModel(
        val videoId: String,
        val youtubeApiKey: String,
        val playButtonText: String,
        val ratio: Ratio,
        val useDefaultHorizontalMargin: Boolean = true,
    ) : LayoutMoleculeViewModel() {
        // Adding ratio.hashCode() to the layout id normally gives models with unequal ratios
        // different item types.
        override val itemType: Int
            get() = R.layout.card_row_video_youtube + ratio.hashCode()
        override fun useDefaultHorizontalMargin() = useDefaultHorizontalMargin

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<MoleculeViewModel> {
            return YoutubeVideo(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }
    }
}
