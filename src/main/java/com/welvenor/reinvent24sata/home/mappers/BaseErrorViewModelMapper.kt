/*
 * Turns an ErrorDetails value into a ready-to-render ErrorViewModel for the home screen. map
 * checks connectivity first and, when offline, returns the no-connection model whatever the error
 * was. Otherwise it picks one of three builders by error kind. Every builder shares the same
 * title, description and retry-button text styles and the same button background, so they differ
 * only in icon and strings. The strings come from the injected Dictionary.
 */
package com.welvenor.reinvent24sata.home.mappers

import android.graphics.Typeface
import android.net.ConnectivityManager
import androidx.annotation.StringRes
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.ErrorDetails
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.home.view.models.ErrorViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.primaryButtonBackground
import javax.inject.Inject

class BaseErrorViewModelMapper @Inject constructor(
    private val connectivityManager: ConnectivityManager,
    private val dictionary: Dictionary
) : ErrorViewModelMapper {
    /**
     * Connectivity wins over the error kind: an Authorization error while offline, for example,
     * yields the no-connection screen, not the auth one.
     */
    override fun map(errorDetails: ErrorDetails) = if (isConnectedToInternet()) {
        // The when has no else and is used as a value, so it must cover every ErrorDetails case,
        // and a new subtype needs its own branch here.
        when (errorDetails) {
            ErrorDetails.General -> createGeneralError()
            ErrorDetails.Authorization -> createAuthorizationError()
            is ErrorDetails.Custom -> createCustomError(errorDetails.message)
        }
    } else {
        createConnectionError()
    }

    /**
     * Uses the generic error string as the title and shows the caller's message verbatim as the
     * description.
     */
    private fun createCustomError(message: String) = ErrorViewModel(
            icon = R.drawable.ic_empty_states_error,
            title = PreFormattedText(
                    getString(R.string.generic_error_message),
                    tazBlack.conf(colors.black100, 21.getDp(), 22.getDp(), 0.38F.getDp())
            ),
            description = PreFormattedText(
                    message,
                    labGrotesque.conf(colors.black100, 17.getDp(), 26.getDp())
            ),            buttonText = PreFormattedText(
                    getString(R.string.error_retry_button_text),
                    labGrotesque.conf(Typeface.BOLD, colors.white100, 14.getDp(), 36.getDp())
            ),
            buttonBackground = primaryButtonBackground()
    )


    /**
     * Same layout as the general error, with authorization-specific title and description strings.
     */
    private fun createAuthorizationError() = ErrorViewModel(
        icon = R.drawable.ic_empty_states_error,
        title = PreFormattedText(
            getString(R.string.auth_error_message),
            tazBlack.conf(colors.black100, 21.getDp(), 22.getDp(), 0.38F.getDp())
        ),
        description = PreFormattedText(
            getString(R.string.auth_error_message_description),
            labGrotesque.conf(colors.black100, 17.getDp(), 26.getDp())
        ),        buttonText = PreFormattedText(
            getString(R.string.error_retry_button_text),
            labGrotesque.conf(Typeface.BOLD, colors.white100, 14.getDp(), 36.getDp())
        ),
        buttonBackground = primaryButtonBackground()
    )

    private fun createGeneralError() = ErrorViewModel(
        icon = R.drawable.ic_empty_states_error,
        title = PreFormattedText(
            getString(R.string.generic_error_message),
            tazBlack.conf(colors.black100, 21.getDp(), 22.getDp(), 0.38F.getDp())
        ),
        description = PreFormattedText(
            getString(R.string.generic_error_message_description),
            labGrotesque.conf(colors.black100, 17.getDp(), 26.getDp())
        ),        buttonText = PreFormattedText(
            getString(R.string.error_retry_button_text),
            labGrotesque.conf(Typeface.BOLD, colors.white100, 14.getDp(), 36.getDp())
        ),
        buttonBackground = primaryButtonBackground()
    )

    /**
     * The only builder with a distinct icon, and it is chosen whenever isConnectedToInternet
     * returns false.
     */
    private fun createConnectionError() = ErrorViewModel(
        icon = R.drawable.ic_no_internet_connection,
        title = PreFormattedText(
            getString(R.string.no_internet_connection_title),
            tazBlack.conf(colors.black100, 21.getDp(), 22.getDp(), 0.38F.getDp())
        ),
        description = PreFormattedText(
            getString(R.string.no_internet_connection_description),
            labGrotesque.conf(colors.black100, 17.getDp(), 26.getDp())
        ),
        buttonText = PreFormattedText(
            getString(R.string.error_retry_button_text),
            labGrotesque.conf(Typeface.BOLD, colors.white100, 14.getDp(), 36.getDp())
        ),
        buttonBackground = primaryButtonBackground()
    )

    /**
     * A null activeNetworkInfo, meaning no active network, counts as disconnected.
     */
    private fun isConnectedToInternet(): Boolean =
        connectivityManager.activeNetworkInfo?.isConnected ?: false

    /**
     * All text is resolved through the Dictionary, keyed by string resource ids, rather than read
     * from Android resources directly.
     */
    private fun getString(@StringRes id: Int): String = dictionary.getString(id)

}
