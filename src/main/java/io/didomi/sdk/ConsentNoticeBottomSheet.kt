/*
 * Shows the consent notice as a dialog fragment that cannot be cancelled. Dependencies are
 * injected on attach, and the layout binding is inflated in onCreateView. onViewCreated hands that
 * binding, the model, the theme and navigation to a ConsentNoticePresenter, which drives the view.
 * onDestroyView tears this down by clearing the helper, unbinding the model from the view
 * lifecycle, and releasing the presenter and binding. The companion's show uses a fragment tag so
 * that a second copy is not added.
 */
package io.didomi.sdk

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

internal class ConsentNoticeBottomSheet : BaseDialogFragment() {

    @Inject
    internal lateinit var uiProvider: io.didomi.sdk.UiProvider

    @Inject
    internal lateinit var model: io.didomi.sdk.ConsentNoticeViewModel

    @Inject
    internal lateinit var navigationManager: io.didomi.sdk.NavigationManager

    @Inject
    internal lateinit var themeProvider: io.didomi.sdk.ThemeStyleProvider

    private var binding: io.didomi.sdk.DidomiFragmentConsentNoticeBinding? = null
    private var presenter: io.didomi.sdk.ConsentNoticePresenter? = null

    private val helper = io.didomi.sdk.ComponentHelper()

    init {
        // Back presses and outside touches do not dismiss this dialog.
        isCancelable = false
    }

    override fun getThemeProvider(): io.didomi.sdk.ThemeStyleProvider = themeProvider

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are set before later
        // lifecycle callbacks read them. If no component is found, the lateinit fields stay unset
        // and their first access throws.
        ComponentLocator.find(this)?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            io.didomi.sdk.DidomiFragmentConsentNoticeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        helper.clear()

        model.lifecycleBinder.unbind(viewLifecycleOwner)
        presenter?.onDestroy()
        presenter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = io.didomi.sdk.ConsentNoticePresenter(
            activity,
            binding!!,
            model,
            themeProvider,
            navigationManager,
            viewLifecycleOwner
        )
        helper.attach(this, uiProvider)
    }

    companion object {

        fun show(fragmentManager: FragmentManager) {
            // The tag check turns a repeated show call into a logged warning instead of a second
            // stacked dialog.
            if (fragmentManager.findFragmentByTag("ConsentNoticeBottomFragment") ==
                null
            ) {
                ConsentNoticeBottomSheet().show(fragmentManager, "ConsentNoticeBottomFragment")
            } else {
                io.didomi.sdk.Log.w("Fragment with tag 'ConsentNoticeBottomFragment' is already present")
            }
        }
    }
}
