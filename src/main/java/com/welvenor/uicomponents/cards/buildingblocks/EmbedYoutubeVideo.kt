package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.welvenor.android.common.view.Ratio
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.databinding.CardEmbedYoutubeBinding

/**
 * A YouTube video played in place, inside the card, by the embedded player view (unlike
 * YoutubeVideo, which shows a thumbnail and opens the video elsewhere).
 */
class EmbedYoutubeVideo(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : FrameLayout(context),
    CardMolecule<EmbedYoutubeVideo.ViewModel> {

    override var attachedViewModel: ViewModel? = null
    override val viewId: Int
        get() = R.layout.card_embed_youtube
    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    private var _binding: CardEmbedYoutubeBinding? = null
    /**
     * Set in init, so it is available for the life of the view.
     */
    private val binding get() = _binding!!

    init {
        _binding = CardEmbedYoutubeBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        // The player is ready only after its page has loaded. The video id is read then, so the
        // most recently bound video is the one cued.
        binding.youTubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                attachedViewModel?.let { youTubePlayer.cueVideo(it.videoId, 0f) }
            }
        })
    }

    data class ViewModel(
        val videoId: String,
        val youtubeApiKey: String,
        val playButtonText: String,
        val ratio: Ratio,
        val useDefaultHorizontalMargin: Boolean = true,
    ) : LayoutMoleculeViewModel() {
        // As in YoutubeVideo, each ratio gets its own item type.
        override val itemType: Int
            get() = R.layout.card_embed_youtube + ratio.hashCode()

        override fun useDefaultHorizontalMargin() = useDefaultHorizontalMargin

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<MoleculeViewModel> {
            @Suppress("UNCHECKED_CAST")
            return EmbedYoutubeVideo(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }
    }
}
