/*
 * Declares the Retrofit endpoints the app calls on its content API, covering weather, feeds,
 * search, articles, galleries, comments, reactions, pieces, menus, notifications, topics,
 * keywords, profile, consent, purchase syncing, settings, ads, mentions and blocking. Retrofit
 * generates the implementation from these annotations at runtime, and each method becomes one HTTP
 * request. Relative paths resolve against the base URL of the Retrofit instance, while @Url
 * methods send to whatever URL the caller supplies. Most methods return JsonDocument directly
 * rather than a Call, which Retrofit can only serve through a call adapter registered on that
 * instance. Many paths fix include, merge, sort or page_size options in the template, and Retrofit
 * appends any @Query arguments after them.
 */
package com.welvenor.base.core.networking

import com.welvenor.base.core.networking.interceptors.PianoPremium
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleResource
import com.welvenor.reinvent24sata.articledetails.repository.models.FeedArticleResource
import com.welvenor.reinvent24sata.articledetails.repository.models.GalleryResource
import com.welvenor.reinvent24sata.articledetails.repository.models.KeywordResource
import com.welvenor.reinvent24sata.articledetails.repository.models.SectionResource
import com.welvenor.reinvent24sata.commentlist.repository.models.CommentPageResource
import com.welvenor.reinvent24sata.commentlist.repository.models.CommentResource
import com.welvenor.reinvent24sata.commentlist.repository.models.UserProfileResource
import com.welvenor.reinvent24sata.commentlist.repository.models.ZeroCommentResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionCounterResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionsResource
import com.welvenor.reinvent24sata.feed.repository.models.ApiSettingResource
import com.welvenor.reinvent24sata.feed.repository.models.AutoCardResource
import com.welvenor.reinvent24sata.feed.repository.models.BreakingNewsTickerResource
import com.welvenor.reinvent24sata.feed.repository.models.EmbedVideoResource
import com.welvenor.reinvent24sata.feed.repository.models.FeedTemplateResource
import com.welvenor.reinvent24sata.feed.repository.models.HoroscopeSignResource
import com.welvenor.reinvent24sata.feed.repository.models.LiveEventResource
import com.welvenor.reinvent24sata.feed.repository.models.LocationResource
import com.welvenor.reinvent24sata.feed.repository.models.ManualCardResource
import com.welvenor.reinvent24sata.feed.repository.models.MidasResource
import com.welvenor.reinvent24sata.feed.repository.models.PieceCategoryResource
import com.welvenor.reinvent24sata.feed.repository.models.PieceResource
import com.welvenor.reinvent24sata.feed.repository.models.ScreenAdResource
import com.welvenor.reinvent24sata.feed.repository.models.SearchResultResource
import com.welvenor.reinvent24sata.feed.repository.models.UserResource
import com.welvenor.reinvent24sata.notifications.models.MarkAsReadResource
import com.welvenor.reinvent24sata.notifications.models.NotificationResource
import com.welvenor.reinvent24sata.notifications.models.UpdateCommentSubscriptionResource
import com.welvenor.reinvent24sata.options.repository.models.NavigationResource
import com.welvenor.reinvent24sata.profile.repository.models.BlockedUserResource
import com.welvenor.reinvent24sata.profile.repository.models.ConsentResource
import com.welvenor.reinvent24sata.profile.repository.models.ViolationActivityTypeResource
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.TopicBodyAnon
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.TopicBodyUser
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.TopicResource
import com.welvenor.reinvent24sata.ugc.repository.models.MessageResource
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Paths have no leading slash, so they are appended beneath the base URL's path instead of
 * restarting from the host root.
 */
interface NetworkService {
  /**
   * The ordering option is fixed in the path, so locations come back sorted by id on every call.
   */
  @GET("weather/location/?ordering=id")
  fun forecastLocations(): JsonDocument<List<LocationResource>>

  @GET("weather/forecast/{location}/")
  fun forecastByLocation(@Path("location") location: String): JsonDocument<LocationResource>

  /**
   * Fetch articles from manual or auto feed
   * @param code unique feed code
   * @param page current page
   * @param cardCount number of cards per page
   */
  @GET(
    "feed/auto/{code}?" +
      "include_related=true" +
      "&include_articles_from_special=true" +
      "&include_gallery_items=true" +
      "&merge=true" +
      "&include=popular_comments.posted_by,related_articles.cover_image,special_articles.cover_image,live.sport,live.events" +
      ",gallery_items.video.cover_image"
  )
  /**
   * page and cardCount are appended after the fixed options: code "home", page 2 and cardCount 10
   * request feed/auto/home?include_related=true&...&page=2&page_size=10.
   */
  fun autoFeed(@Path("code") code: String, @Query("page") page: Int, @Query("page_size") cardCount: Int): JsonDocument<List<AutoCardResource>>

  /**
   * Same path and include list as autoFeed, but paged by offset and limit: offset 20 with limit 10
   * asks for ten cards after the first twenty. The include strings of all four feed methods must
   * be kept identical, or the paging modes return differently expanded cards.
   */
  @GET(
    "feed/auto/{code}?" +
      "include_related=true" +
      "&include_articles_from_special=true" +
      "&include_gallery_items=true" +
      "&merge=true" +
      "&include=popular_comments.posted_by,related_articles.cover_image,special_articles.cover_image,live.sport,live.events" +
      ",gallery_items.video.cover_image"
  )
  fun autoFeedWithOffset(
    @Path("code") code: String,
    @Query("offset") offset: Int,
    @Query("limit") limit: Int
  ): JsonDocument<List<AutoCardResource>>

  /**
   * Fetch articles from manual or auto feed
   * @param code unique feed code
   * @param page current page
   * @param cardCount number of cards per page
   */
  @GET(
    "feed/manual/{code}?" +
      "include_related=true" +
      "&include_articles_from_special=true" +
      "&include_gallery_items=true" +
      "&merge=true" +
      "&include=popular_comments.posted_by,related_articles.cover_image,special_articles.cover_image,live.sport,live.events" +
      ",gallery_items.video.cover_image"
  )
  /**
   * Mirrors autoFeed for the manual feed, with the same fixed options, and deserialises into
   * ManualCardResource.
   */
  fun manualFeed(@Path("code") code: String, @Query("page") page: Int, @Query("page_size") cardCount: Int): JsonDocument<List<ManualCardResource>>

  /**
   * Offset-paged counterpart of manualFeed, taking the same offset and limit arguments as
   * autoFeedWithOffset.
   */
  @GET(
    "feed/manual/{code}?" +
      "include_related=true" +
      "&include_articles_from_special=true" +
      "&include_gallery_items=true" +
      "&merge=true" +
      "&include=popular_comments.posted_by,related_articles.cover_image,special_articles.cover_image,live.sport,live.events" +
      ",gallery_items.video.cover_image"
  )
  fun manualFeedWithOffset(@Path("code") code: String, @Query("offset") offset: Int, @Query("limit") limit: Int): JsonDocument<List<ManualCardResource>>

  /**
   * No include options are fixed here; slug fills the path, and offset, limit and platform are
   * sent as query values.
   */
  @GET("feed-templates/{slug}")
  fun getFeedTemplate(
    @Path("slug") slug: String,
    @Query("offset") offset: Int,
    @Query("limit") limit: Int,
    @Query("platform") platform: String
  ): JsonDocument<FeedTemplateResource>

  /**
   * The sort string is sent as given, so its accepted values are whatever the search endpoint
   * defines.
   */
  @GET("search")
  fun searchFeedArticles(@Query("query") query: String, @Query("sort") sort: String): JsonDocument<List<SearchResultResource>>

  @GET
  fun searchFeedArticlesNextPage(@Url url: String): JsonDocument<List<SearchResultResource>>

  /**
   * The include list expands author images and the gallery video with its cover image and author,
   * and merge=true is fixed alongside it.
   */
  @GET("articles/{articleId}/feed?include=authors.image,gallery_video,gallery_video.video,gallery_video.video.cover_image,gallery_video.video.author&merge=true")
  fun articleDetailsFeed(@Path("articleId") articleId: String): JsonDocument<List<FeedArticleResource>>

  /**
   * The leading minus requests newest events first under the JSON:API sort convention, and
   * page_size=500 caps a single response at 500 events.
   */
  @GET("live-casts/{liveCastId}/events?sort=-created_date&page_size=500")
  fun articleLiveCast(@Path("liveCastId") articleId: String): JsonDocument<List<LiveEventResource>>

  /**
   * Same article feed path with an /ids suffix and no include options, so related resources are
   * not expanded.
   */
  @GET("articles/{articleId}/feed/ids")
  fun articlePagerFeedIds(@Path("articleId") articleId: String): JsonDocument<List<FeedArticleResource>>

  @GET
  fun articleDetailsFeedNextPage(@Url url: String): JsonDocument<List<FeedArticleResource>>

  @GET("articles/{articleId}")
  fun articleDetails(@Path("articleId") articleId: String): JsonDocument<ArticleResource>

  @PianoPremium
  @GET("articles/{articleId}/premium")
  fun articleDetailsPremium(@Path("articleId") articleId: String): JsonDocument<ArticleResource>

  /**
   * The include list pulls the gallery's content object and each item's image and video into the
   * same response.
   */
  @GET("galleries/{galleryId}?include=content_object,items.image,items.video&merge=true")
  fun gallery(@Path("galleryId") galleryId: String): JsonDocument<GalleryResource>

  @PianoPremium
  @GET("galleries/{galleryId}/premium?include=content_object,items.image,items.video&merge=true")
  fun galleryPremium(@Path("galleryId") galleryId: String): JsonDocument<GalleryResource>

  @GET("articles/{articleId}/reactions")
  fun myReactionOnArticle(@Path("articleId") articleId: String): JsonDocument<ReactionCounterResource>

  /**
   * Posts a single reaction body but deserialises the response as a list of reaction counters.
   */
  @POST("articles/{articleId}/reactions")
  fun reactToArticle(
    @Path("articleId") articleId: String,
    @Body model: ReactionCounterResource
  ): JsonDocument<List<ReactionCounterResource>>

  @POST("articles/{articleId}/comments")
  fun addArticleComent(@Path("articleId") articleId: String, @Body commentResource: CommentResource): JsonDocument<CommentResource>

  /**
   * A reply posts to the comment resource itself, keyed by conversationId, rather than to the
   * article's comment collection.
   */
  @POST("comments/{conversationId}")
  fun addComentReply(@Path("conversationId") conversationId: String, @Body commentResource: CommentResource): JsonDocument<CommentResource>

  @GET("articles/{articleId}/comments")
  fun fetchArticleComments(
    @Path("articleId") articleId: String,
    @Query("page") pageNumber: Int? = null,
    @Query("page_size") pageSize: Int? = null,
    @Query("sort") sortType: String? = null,
    @Query("replies_count") replies_count: Int = 1
  ): JsonDocument<List<CommentResource>>

  /**
   * Same paging, sorting and replies_count rules as fetchArticleComments, applied to a piece's
   * comments.
   */
  @GET("pieces/{pieceId}/comments")
  fun fetchPieceComments(
    @Path("pieceId") pieceId: String,
    @Query("page") pageNumber: Int? = null,
    @Query("page_size") pageSize: Int? = null,
    @Query("sort") sortType: String? = null,
    @Query("replies_count") replies_count: Int = 1
  ): JsonDocument<List<CommentResource>>

  /**
   * Unlike the comment listing methods, this one deserialises into a single ArticleResource rather
   * than a list of comments.
   */
  @GET("articles/{articleId}/popular-comments")
  fun articlePopularComments(@Path("articleId") articleId: String): JsonDocument<ArticleResource>

  /**
   * Both paging values are required here, so every call sends page and page_size.
   */
  @GET("comments/{commentId}/replies")
  fun fetchCommentReplies(
    @Path("commentId") commentId: String,
    @Query("page") pageNumber: Int,
    @Query("page_size") pageSize: Int
  ): JsonDocument<List<CommentResource>>

  /**
   * Both ids fill the path in template order, root comment first, and only page_size is sent as a
   * query value.
   */
  @GET("comments/{rootCommentId}/replies/{commentId}/page")
  fun fetchCommentPage(
    @Path("rootCommentId") rootCommentId: String,
    @Path("commentId") commentId: String,
    @Query("page_size") pageSize: Int
  ): JsonDocument<CommentPageResource>

  /**
   * replies_count defaults to 1 and is always sent.
   */
  @GET("comments/{commentId}")
  fun fetchComment(
    @Path("commentId") commentId: String,
    @Query("replies_count") replies_count: Int = 1
  ): JsonDocument<CommentResource>

  @POST("pieces/{pieceId}/comments")
  fun addPieceComment(@Path("pieceId") pieceId: String, @Body commentResource: CommentResource): JsonDocument<CommentResource>

  /**
   * Mirrors reactToArticle for pieces, with the same single body and list response.
   */
  @POST("pieces/{pieceId}/reactions")
  fun reactToPiece(
    @Path("pieceId") pieceId: String,
    @Body model: ReactionCounterResource
  ): JsonDocument<List<ReactionCounterResource>>

  /**
   * The layout code is fixed in the path, so this always fetches the embed_video_homepage layout.
   */
  @GET("layouts/drone/per-code/embed_video_homepage")
  fun getEmbedVideo(): JsonDocument<EmbedVideoResource>

  @GET("horoscope/?include=horoscope")
  fun horoscope(): JsonDocument<List<HoroscopeSignResource>>

  /**
   * type and date are both path segments; date is passed as a plain string in whatever form the
   * caller builds.
   */
  @GET("pieces/{type}/{date}?include=popular_comments.replies&merge=true&include_urls=true")
  fun getPieceAtDate(@Path("type") type: String, @Path("date") date: String): JsonDocument<PieceResource>

  /**
   * page_size=1 makes each page hold exactly one piece, so the page argument selects a piece by
   * its position in date_to order. For example, randomNum 3 returns the third piece; without a
   * leading minus the sort is ascending.
   */
  @GET("piece-categories/{pieceCategory}/pieces?sort=date_to&page_size=1")
  fun getPieceForPage(@Path("pieceCategory") pieceCategory: String, @Query("page") randomNum: Int): JsonDocument<List<PieceResource>>

  /**
   * Same URL as getPieceForPage without a page argument, so the server's first page is returned
   * with at most one piece in the list.
   */
  @GET("piece-categories/{pieceCategory}/pieces?sort=date_to&page_size=1")
  fun getMaxPiecesPages(@Path("pieceCategory") pieceCategory: String): JsonDocument<List<PieceResource>>

  /**
   * No fixed paging options; paging through further results goes through landingPageDatesNextPage
   * with a caller-supplied URL.
   */
  @GET("piece-categories/{pieceCategory}/pieces")
  fun landingPageDates(@Path("pieceCategory") pieceCategory: String): JsonDocument<List<PieceResource>>

  @GET
  fun landingPageDatesNextPage(@Url url: String): JsonDocument<List<PieceResource>>

  @GET("breaking_news/breaking")
  fun breakingNewsTicker(): JsonDocument<BreakingNewsTickerResource>

  /**
   * Both paging values are nullable and omitted when null.
   */
  @GET("articles/most/{listType}/{slug}")
  fun getArticlesByListTypeAndSlug(
    @Path("listType") listType: String,
    @Path("slug") slug: String,
    @Query("page") pageNumber: Int? = null,
    @Query("page_size") pageSize: Int? = null
  ): JsonDocument<List<ArticleResource>>

  /**
   * page_size=1000 is fixed, so a single call returns up to 1000 categories.
   */
  @GET("pieces/per-code/{code}?page_size=1000")
  fun pieces(@Path("code") code: String): JsonDocument<List<PieceCategoryResource>>

  @GET
  fun getMoreArticles(@Url url: String): JsonDocument<List<ArticleResource>>

  @GET("navigation/anchors/main_menu")
  fun mainMenu(): JsonDocument<NavigationResource>

  @GET("navigation/anchors/secondary_menu")
  fun secondaryMenu(): JsonDocument<NavigationResource>

  /**
   * Null page or pageSize is left out of the query, and the server's defaults apply.
   */
  @GET("notifications")
  fun notifications(@Query("page") page: Int? = null, @Query("page_size") pageSize: Int? = null): JsonDocument<List<NotificationResource>>

  /**
   * PATCH on the whole notifications collection with one body, unlike markNotificationAsRead,
   * which targets one id.
   */
  @SimpleRequestBody
  @PATCH("notifications")
  fun markAllNotificationsAsRead(@Body model: MarkAsReadResource): JsonDocument<List<NotificationResource>>

  @SimpleRequestBody
  @PATCH("notifications/{id}")
  fun markNotificationAsRead(@Path("id") id: String, @Body model: MarkAsReadResource): JsonDocument<IzzyResource>

  @GET("authors/{author_id}/articles?include=authors.image,reactions,reactions.reaction,cover_image,live.events,sections")
  fun getColumnArticles(@Path("author_id") authorId: String): JsonDocument<List<ArticleResource>>

  @GET("sections/{section_id}")
  fun getSection(@Path("section_id") sectionId: String): JsonDocument<SectionResource>

  /**
   * page_size=35 is fixed in the path, and no page argument is exposed, so only the first 35
   * articles of a section can be fetched this way.
   */
  @GET("sections/{section_slug}/articles?include=popular_comments.posted_by,authors.image,cover_image,section,reactions.reaction,live.events&page_size=35")
  fun getSubsectionFeed(@Path("section_slug") subsectionSlug: String): JsonDocument<List<ArticleResource>>

  @GET("keywords/{keyword_id}/articles?include=live.events&merge=true")
  fun getKeywordArticles(@Path("keyword_id") keywordId: String): JsonDocument<List<ArticleResource>>

  /**
   * The own-reactions endpoints mirror the pieces, subsection, auto and manual feeds, each with
   * page_size=1000 fixed.
   */
  @GET("pieces/{category_code}/own-reactions?page_size=1000")
  fun myReactionsOnPieces(@Path("category_code") code: String): JsonDocument<List<PieceResource>>

  @GET("sections/{section_slug}/articles/own-reactions?page_size=1000")
  fun myReactionsSubsectionFeed(@Path("section_slug") subsectionSlug: String): JsonDocument<List<ArticleResource>>

  @GET("feed/auto/{code}/own-reactions?page_size=1000")
  fun myReactionsAutoFeed(@Path("code") code: String): JsonDocument<List<AutoCardResource>>

  @GET("feed/manual/{code}/own-reactions?page_size=1000")
  fun myReactionsManualFeed(@Path("code") code: String): JsonDocument<List<ManualCardResource>>

  /**
   * This own-reactions path fixes no page_size, so the server's default page size applies.
   */
  @GET("articles/{articleId}/feed/own-reactions")
  fun myReactionsOnArticleFeed(@Path("articleId") articleId: String): JsonDocument<List<ArticleResource>>

  @GET("users/{user_id}/topics")
  fun getUserTopics(@Path("user_id") userId: String): JsonDocument<List<TopicResource>>

  /**
   * The body is declared before the path parameter; Retrofit binds by annotation, not by position.
   * The returned Call sends nothing until it is executed or enqueued.
   */
  @POST("users/{user_id}/topics")
  fun addUserTopic(
    @Body body: TopicBodyUser,
    @Path("user_id") userId: String
  ): Call<Any>

  @DELETE("users/{user_id}/topics/{topic_id}")
  fun deleteUserTopic(
    @Path("user_id") userId: String,
    @Path("topic_id") topicId: String
  ): Call<Any>

  @GET("topics")
  fun getTopics(): JsonDocument<List<TopicResource>>

  @GET("settings/purposes/topics/settings/")
  fun getDefaultTopics(): JsonDocument<List<ApiSettingResource>>

  /**
   * The anonymous topic endpoints take no user id, and the fixed users/anonymous path stands in
   * for it.
   */
  @GET("users/anonymous/topics")
  fun getAnonTopics(): JsonDocument<List<TopicResource>>

  @POST("users/anonymous/topics")
  fun addAnonTopic(@Body body: TopicBodyAnon): Call<Any>

  @DELETE("users/anonymous/topics/{topic_id}")
  fun deleteAnonTopic(@Path("topic_id") topicId: String): Call<Any>

  @FormUrlEncoded
  @POST
  fun createUser(
    @Url url: String,
    @Field("aid") aid: String,
    @Field("api_token") apiToken: String,
    @Field("user_ref") userRef: String
  ): Call<Any>

  @GET("users/me/user-ref")
  fun getUserRef(): JsonDocument<UserResource>

  /**
   * The include and merge options pull the user's ban and its violation type into the profile
   * response.
   */
  @GET("users/me?include=user_ban.violation_type&merge=true")
  fun myProfile(): JsonDocument<UserResource>

  @PATCH("users/{userId}")
  fun updateProfile(
    @Path("userId") userId: String,
    @Body userResource: UserResource
  ): JsonDocument<UserResource>

  /**
   * The parameter named code fills the id path segment.
   */
  @GET("users/{id}/violations?include=activities.user_ban&merge=true")
  fun profileViolations(@Path("id") code: String): JsonDocument<List<ViolationActivityTypeResource>>

  @SimpleRequestBody
  @POST("users/me/consent/targeted_advertisement_consent")
  fun updateConsent(
    @Body model: ConsentResource
  ): Call<Any>

  /**
   * All four values go into the form body sent to the caller's URL; the call runs only when
   * executed or enqueued.
   */
  @FormUrlEncoded
  @POST
  fun purchaseSync(
    @Url url: String,
    @Field("aid") aid: String,
    @Field("api_token") apiToken: String,
    @Field("uid") uid: String,
    @Field("term_id") termId: String
  ): Call<Any>

  @GET("settings/settings/")
  fun fetchCouponsSwitch(
    @Query("search") platform: String
  ): JsonDocument<List<ApiSettingResource>>

  /**
   * Different settings path from fetchCouponsSwitch; the argument is again sent as the search
   * filter.
   */
  @GET("settings/usages/mobile/settings/")
  fun fetchAppVersion(
    @Query("search") platform: String
  ): JsonDocument<List<ApiSettingResource>>

  @GET("comments/zero-comment")
  fun fetchZeroComment(): JsonDocument<ZeroCommentResource>

  /**
   * Like and dislike send no body; the comment id in the path is the only input.
   */
  @POST("comments/{commentId}/like")
  fun likeComment(
    @Path("commentId") commentId: String
  ): JsonDocument<ReactionsResource>

  @POST("comments/{commentId}/dislike")
  fun dislikeComment(
    @Path("commentId") commentId: String
  ): JsonDocument<ReactionsResource>

  @GET
  fun fetchMoreComments(@Url url: String): JsonDocument<List<CommentResource>>

  @DELETE("comments/{commentId}")
  fun deleteComment(@Path("commentId") commentId: String): JsonDocument<IzzyResource>

  @DELETE("users/{user_id}/keywords/{keyword_id}")
  fun deleteKeyword(
    @Path("user_id") userId: String,
    @Path("keyword_id") keywordId: String
  ): Call<Response<Any>>

  /**
   * page_size=1000 is fixed, so a single call returns up to 1000 of the user's keywords.
   */
  @GET("users/{userId}/keywords?page_size=1000")
  fun keywords(@Path("userId") userId: String): JsonDocument<List<KeywordResource>>

  @FormUrlEncoded
  @POST
  fun googleSubscriptionPurchaseSync(
    @Url url: String,
    @Query("api_token") apiToken: String,
    @Field("aid") aid: String,
    @Field("term_id") termId: String,
    @Field("uid") uId: String,
    @Field("fields") fields: String,
    @Field("check_validity") checkValidity: Boolean
  ): Call<Any>

  @GET("mentions/profiles/{token}")
  fun fetchSuggestedUsers(@Path("token") token: String): JsonDocument<List<UserProfileResource>>

  /**
   * Thread-scoped overload of fetchSuggestedUsers; token comes first among the parameters but
   * fills the second path segment.
   */
  @GET("mentions/{thread_id}/profiles/{token}")
  fun fetchSuggestedUsers(
    @Path("token") token: String,
    @Path("thread_id") threadId: String
  ): JsonDocument<List<UserProfileResource>>

  @POST("users/{userId}/keywords")
  fun addKeyword(
    @Path("userId") userId: String,
    @Body keyword: KeywordResource
  ): JsonDocument<KeywordResource>

  @GET("dfp/view/{code}/")
  fun adsByCode(@Path("code") code: String): JsonDocument<ScreenAdResource>

  @GET
  fun midasTracking(@Url url: String): Any

  @GET("tes/widget/{category_id}")
  fun midasArticles(
    @Path("category_id") categoryId: String,
    @Query("portal_widget_id") portalWidgetId: String,
    @Query("card_type_id") cardTypes: List<String>,
    @Query("page_view_id") pageViewId: String,
    @Query("session_id") sessionId: String
  ): JsonDocument<MidasResource>

  @SimpleRequestBody
  @Multipart
  @POST("dynamic-forms/ugc/logs")
  fun submitUserContent(
    @Part name: MultipartBody.Part,
    @Part email: MultipartBody.Part,
    @Part phone: MultipartBody.Part,
    @Part message: MultipartBody.Part,
    @Part files: List<MultipartBody.Part>
  ): JsonDocument<MessageResource>

  /**
   * Blocking and unblocking share one path; POST blocks the user and PATCH unblocks them.
   */
  @PATCH("mentions/me/block/{blocked_user_id}")
  fun unblockUser(@Path("blocked_user_id") blockedUserId: String): JsonDocument<BlockedUserResource>

  @POST("mentions/me/block/{blocked_user_id}")
  fun blockUser(@Path("blocked_user_id") blockedUserId: String): JsonDocument<BlockedUserResource>

  /**
   * page_size=1000 is fixed, so a single call returns up to 1000 blocked users.
   */
  @GET("mentions/me/block?page_size=1000")
  fun fetchBlockedUsers(): JsonDocument<List<BlockedUserResource>>

  @POST("comments/{commentId}/report")
  fun reportComment(@Path("commentId") commentId: String): JsonDocument<IzzyResource>

  /**
   * The explicit JSON:API content type is applied to the request body in place of the type the
   * converter would otherwise set.
   */
  @SimpleRequestBody
  @Headers("Content-Type: application/vnd.api+json")
  @PATCH("comments/{commentId}/subscriptions/{userId}")
  fun updateCommentThreadSubscription(
    @Path("commentId") commentId: String,
    @Path("userId") userId: String,
    @Body body: UpdateCommentSubscriptionResource
  ): JsonDocument<IzzyResource>

  /**
   * page_size=1000 is fixed, so a single call returns up to 1000 translation settings.
   */
  @GET("settings/purposes/translation/settings/?page_size=1000")
  fun translations(): JsonDocument<List<ApiSettingResource>>

  /**
   * Same endpoint, query key and result type as fetchCouponsSwitch; only the search value the
   * caller passes tells the two requests apart.
   */
  @GET("settings/settings/")
  fun fetchJWPLayerSwitch(@Query("search") platform: String): JsonDocument<List<ApiSettingResource>>
}
