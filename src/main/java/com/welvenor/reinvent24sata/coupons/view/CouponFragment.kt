/*
 * Shows the coupons web page in a bottom sheet that opens fully expanded. onCreateView inflates
 * the layout and keeps its binding. onViewCreated turns on JavaScript and DOM storage, hides the
 * loading view once a page finishes, and loads the URL from couponsUrl. onDestroyView destroys the
 * WebView and drops the binding.
 */
package com.welvenor.reinvent24sata.coupons.view

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvenor.android.common.extensions.gone
import com.welvenor.base.R
import com.welvenor.base.databinding.FragmentCouponsBinding

/**
 * The coupons widget: a sheet with the web page of the user's coupons. The "palmHash" argument
 * identifies the user to the widget; without it the page shows the offer to everyone.
 */
class CouponFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentCouponsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCouponsBinding.inflate(inflater, container, false).also { _binding = it }.root

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        with(binding.couponWebView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Uses _binding rather than binding because this callback can run after
                    // onDestroyView has cleared it, where binding would throw.
                    _binding?.couponsLoadingView?.gone()
                }
            }
            loadUrl(couponsUrl())
        }
    }

    private fun couponsUrl(): String = Uri.parse("https://" + getString(R.string.web_app_base_url))
        .buildUpon()
        .appendPath(COUPONS_PATH)
        .apply { arguments?.getString(PALM_HASH)?.let { appendQueryParameter(PALM_HASH_QUERY, it) } }
        .build()
        .toString()

    override fun onDestroyView() {
        // Runs before _binding is nulled, since binding throws afterwards.
        binding.couponWebView.destroy()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val PALM_HASH = "palmHash"
        private const val PALM_HASH_QUERY = "palm_hash"
        private const val COUPONS_PATH = "kuponi"
    }
}
