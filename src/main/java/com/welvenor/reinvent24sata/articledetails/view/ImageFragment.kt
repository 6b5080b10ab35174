/*
 * Shows one remote image full screen and goes back to the previous destination when closed.
 * onCreateView inflates the binding. onActivityCreated then hides the bottom bar and toolbar,
 * wires the close button and loads the URL from the arguments into the photo view. Both the close
 * button and a missing URL pop the back stack.
 */
package com.welvenor.reinvent24sata.articledetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.base.core.view.toolbar.HiddenToolbarConfiguration
import com.welvenor.base.databinding.ImageFragmentBinding
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.updateToolbar

class ImageFragment : BaseFragment() {

    /**
     * Set only while the view exists, because binding reads it with !!.
     */
    private var _binding: ImageFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ImageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().bottomNavigationBarVisible(false)
        requireActivity().updateToolbar(HiddenToolbarConfiguration)

        binding.closeButton.setOnClickListener { close() }

        // With no URL argument the screen closes at once and skips the image load.
        val imageUrl = arguments?.getString(IMAGE_URL_KEY) ?: run {
            close()
            return
        }

        ImageViewImageLoader.loadWithCrossFade(
            binding.photoView,
            Image.Remote(imageUrl, 0),
        )
    }

    private fun close() {
        findNavController().popBackStack()
    }

    companion object {
        const val IMAGE_URL_KEY = "image_url"
    }
}
