/*
 * Turns the current user's subscription state and the screen width into a coupons card, or into an
 * empty card when the dictionary flag is not 1. The width bucket is fixed once, at construction.
 * Each text helper then picks single-line or newline-broken copy for that bucket. Title, subtitle
 * and status each read the user again from ProfileService and branch on user type and subscription
 * period, so they only agree if the profile does not change during one map call.
 */
package com.welvenor.reinvent24sata.feed.mappers

import android.graphics.Typeface
import com.welvenor.android.common.utils.AppDisplayMetrics
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.utils.px
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.base.core.view.CouponsSupportedScreenSize.WIDTH_390
import com.welvenor.base.core.view.CouponsSupportedScreenSize.WIDTH_430
import com.welvenor.base.core.view.couponsSupportedScreenSizeByWidth
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.feed.repository.models.PianoSubscriptionPeriod.MONTH
import com.welvenor.reinvent24sata.feed.repository.models.PianoSubscriptionPeriod.YEAR
import com.welvenor.reinvent24sata.feed.repository.models.PianoUserType.BASIC
import com.welvenor.reinvent24sata.feed.repository.models.PianoUserType.PREMIUM
import com.welvenor.reinvent24sata.profile.service.ProfileService
import com.welvenor.uicomponents.cards.CouponsCard
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.EmptyContentCard
import com.welvenor.uicomponents.cards.buildingblocks.Coupons
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.OpenCouponsInteraction
import com.welvenor.uicomponents.interactions.OpenProfileInteraction
import com.welvenor.uicomponents.interactions.SubscriptionInteraction
import javax.inject.Inject

class CouponsCardMapper @Inject constructor(
  private val profileService: ProfileService,
  private val userSessionManager: UserSessionManager,
  private val dictionary: Dictionary,
  displayMetrics: AppDisplayMetrics,
) {
  // The coupons card is shown only when this equals 1
  var disableCoupons = Integer.parseInt(
    dictionary.getString("palm_widget_enabled"),
  )

  /**
   * The display width in pixels is converted to density pixels and put into one of two buckets.
   * Every when below has no else branch, so it must cover exactly WIDTH_430 and WIDTH_390.
   */
  private val supportedSize = couponsSupportedScreenSizeByWidth(
    displayMetrics.displayWidth.px.toDensityPixelFloat(),
  )

  /**
   * Builds a fresh view model on every call. The login state is queried twice: once for
   * isUserLoggedIn and once in createSubscriptionInteraction. The profile is read for the name,
   * where a missing user gives an empty string, and for the year flag, which is true only for a
   * YEAR period.
   */
  fun map(isProfileScreen: Boolean = false): LayoutComponent {
    return if (disableCoupons == 1) {
      CouponsCard(
        Coupons.ViewModel(
          title = title(),
          subtitle = subtitle(),
          secondButtonTitle = secondButtonBuyTitle(),
          isUserLoggedIn = userSessionManager.isUserLoggedIn(),
          username = profileService.userIfExists()?.displayName ?: "",
          userStatus = userStatus(),
          isYearSubscription = profileService.userIfExists()?.pianoSubscriptionPeriod == YEAR,
          isProfileScreen = isProfileScreen,
          containerHeight = containerHeight(),
          subscriptionInteraction = createSubscriptionInteraction(),
          couponsInteraction = OpenCouponsInteraction(),
          interactionCallback = {},
        ),
      )
    } else {
      // Returned whenever the flag holds any value other than 1, including 0 or negative numbers.
      EmptyContentCard
    }
  }

  /**
   * The narrower bucket gets the taller container, 216 dp against 199 dp, and its copy breaks onto
   * more lines.
   */
  private fun containerHeight(): DensityPixel {
    return when (supportedSize) {
      WIDTH_430 -> 199.dp
      WIDTH_390 -> 216.dp
    }
  }

  private fun secondButtonBuyTitle(): String {
    return when (supportedSize) {
      WIDTH_430 -> {
        "Iskoristi svoj Oranž"
      }

      WIDTH_390 -> {
        "Iskoristi svoj \nOranž"
      }
    }
  }

  /**
   * Puts the dictionary value into fixed copy. For WIDTH_390, "Za X pogodnosti" becomes "Za X
   * \npogodnosti", so the last word wraps onto its own line.
   */
  private fun subtitleByWidth(value: String): String {
    return when (supportedSize) {
      WIDTH_430 -> {
        "Za $value pogodnosti"
      }

      WIDTH_390 -> {
        "Za $value \npogodnosti"
      }
    }
  }

  /**
   * Yearly subscribers get fixed copy with no dictionary value. The narrow bucket breaks it into
   * three lines instead of two.
   */
  private fun subtitleByWidthAndYearSub(): String {
    return when (supportedSize) {
      WIDTH_430 -> {
        "imaš najbolje\npogodnosti"
      }

      WIDTH_390 -> {
        "imaš\nnajbolje\npogodnosti"
      }
    }
  }

  /**
   * Maps user type and period to a colour and a label. No user or BASIC gives an empty silver
   * label. PREMIUM gives gold for MONTH, orange for YEAR and a silver label when the period is
   * null.
   */
  private fun userStatus(): PreFormattedText {
    val color: Int
    val status: String
    when (profileService.userIfExists()?.pianoUserType) {
      // A null type means either that userIfExists returned null or that the user has no type set.
      null,
      BASIC,
      -> {
        status = ""
        color = colors.couponsSilver
      }

      PREMIUM -> {
        when (profileService.userIfExists()?.pianoSubscriptionPeriod) {
          MONTH -> {
            color = colors.couponsGold
            status = dictionary.getString(R.string.coupons_gold)
          }

          YEAR -> {
            color = colors.couponsOrange
            status = dictionary.getString(R.string.coupons_oranz)
          }

          null -> {
            color = colors.couponsSilver
            status = dictionary.getString(R.string.coupons_silver)
          }
        }
      }
    }
    // Status text always uses a bold 10 dp style. Only its colour varies.
    return PreFormattedText(
      text = status,
      styleConfig = taz.conf(
        textStyle = Typeface.BOLD,
        textColor = color,
        textSize = 10.dp,
        lineHeight = 19.dp,
        letterSpacing = 0.01f.dp,
      ),
    )
  }

  private fun subtitle(): PreFormattedText {
    val leftMargin = 21.dp
    val topMargin = 23.dp
    // BASIC users, and PREMIUM users without a period, fall back to the same coupons_more copy as
    // users with no profile.
    val text = when (profileService.userIfExists()?.pianoUserType) {
      null,
      BASIC,
      -> {
        subtitleByWidth(dictionary.getString(R.string.coupons_more))
      }

      PREMIUM -> {
        when (profileService.userIfExists()?.pianoSubscriptionPeriod) {
          MONTH -> {
            subtitleByWidth(dictionary.getString(R.string.coupons_premium))
          }

          YEAR -> {
            subtitleByWidthAndYearSub()
          }

          null -> {
            subtitleByWidth(dictionary.getString(R.string.coupons_more))
          }
        }
      }
    }
    return PreFormattedText(
      text = text,
      styleConfig = taz.conf(
        textStyle = Typeface.NORMAL,
        textColor = colors.white100,
        textSize = leftMargin,
        lineHeight = topMargin,
        letterSpacing = 0.01f.dp,
      ),
    )
  }

  /**
   * Starts from a 21 dp size and a 23 dp line height. Only PREMIUM with a YEAR period raises
   * these, to 28 and 29 dp, and swaps to the congrats string. A null type, meaning no user, gets
   * coupons_join instead of coupons_subscribe.
   */
  private fun title(): PreFormattedText {
    var textSize = 21.dp
    var leftMargin = 23.dp

    val text = when (profileService.userIfExists()?.pianoUserType) {
      null -> {
        dictionary.getString(R.string.coupons_join)
      }

      BASIC -> {
        dictionary.getString(R.string.coupons_subscribe)
      }

      PREMIUM -> {
        when (profileService.userIfExists()?.pianoSubscriptionPeriod) {
          MONTH -> {
            dictionary.getString(R.string.coupons_subscribe)
          }

          YEAR -> {
            textSize = 28.dp
            leftMargin = 29.dp
            dictionary.getString(R.string.coupons_congrats)
          }

          null -> {
            dictionary.getString(R.string.coupons_subscribe)
          }
        }
      }
    }
    return PreFormattedText(
      text = text,
      styleConfig = taz.conf(
        textStyle = Typeface.BOLD,
        textColor = colors.white100,
        textSize = textSize,
        lineHeight = leftMargin,
        letterSpacing = 0.01f.dp,
      ),
    )
  }

  /**
   * Logged-out users are sent to the profile flow. Logged-in users get the subscription
   * interaction, whatever their type.
   */
  private fun createSubscriptionInteraction(): MoleculeInteraction =
    if (!userSessionManager.isUserLoggedIn()) {
      OpenProfileInteraction()
    } else {
      SubscriptionInteraction()
    }
}
