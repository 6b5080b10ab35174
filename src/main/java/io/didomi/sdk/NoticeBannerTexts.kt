/*
 * Supplies fixed translation keys and an empty text for the notice banner through the
 * StringProvider interface.
 */
package io.didomi.sdk

internal object NoticeBannerTexts : io.didomi.sdk.StringProvider {
    override val noticeBannerMessageKey: String = "notice_banner_message"

    override val emptyText: String = ""

    override val agreeCloseKey: String = "agree_close_ea00d5ff"

    override val learnMoreKey: String = "learn_more_7a8d626"
}
