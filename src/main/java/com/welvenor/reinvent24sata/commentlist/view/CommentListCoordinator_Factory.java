/*
 * Builds a CommentListCoordinator from seventeen providers: sixteen values are passed to its
 * constructor, and the UiContext is set afterwards through AbsCoordinator_MembersInjector. The
 * constructor and create only store the providers. Each call to get reads every provider again and
 * returns a new coordinator. newInstance builds the object from ready values and never touches the
 * UiContext, so the two paths differ in what the caller gets back.
 */
package com.welvenor.reinvent24sata.commentlist.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.commentlist.usecase.AddArticleComment;
import com.welvenor.reinvent24sata.commentlist.usecase.AddPieceComment;
import com.welvenor.reinvent24sata.commentlist.usecase.AddReply;
import com.welvenor.reinvent24sata.commentlist.usecase.DeleteComment;
import com.welvenor.reinvent24sata.commentlist.usecase.FetchZeroComment;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowArticleCommentList;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowCommentReplyList;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowMoreArticleComments;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowMoreCommentReplies;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowMorePieceComments;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowPieceComments;
import com.welvenor.reinvent24sata.commentlist.usecase.StreamSuggestedUsers;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as a Dagger Factory, so get may be called many times. Whether the dependencies are shared
 * between coordinators depends only on what each provider returns.
 */
public final class CommentListCoordinator_Factory implements Factory<CommentListCoordinator> {
  /**
   * Each provider field is read only inside get, never in the constructor. No dependency is
   * created until a coordinator is actually requested.
   */
  private final Provider<CommentListContract.Presenter> presenterProvider;

  private final Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider;

  private final Provider<ShowArticleCommentList> showArticleCommentListProvider;

  private final Provider<ShowMoreArticleComments> showMoreArticleCommentsProvider;

  private final Provider<ShowCommentReplyList> showCommentReplyListProvider;

  private final Provider<ShowPieceComments> showPieceCommentsProvider;

  private final Provider<ShowMorePieceComments> showMorePieceCommentsProvider;

  private final Provider<AddArticleComment> addArticleCommentProvider;

  private final Provider<AddReply> addReplyProvider;

  private final Provider<AddPieceComment> addPieceCommentProvider;

  private final Provider<DeleteComment> deleteCommentProvider;

  private final Provider<FetchZeroComment> fetchZeroCommentProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<ShowMoreCommentReplies> showMoreCommentRepliesProvider;

  private final Provider<StreamSuggestedUsers> streamSuggestedUsersProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UiContext> uiContextProvider;

  /**
   * Only assigns the seventeen providers and invokes none of them, so a factory can be created
   * before its dependencies are ready. No null check is made here; a null provider fails later, at
   * the first get.
   */
  public CommentListCoordinator_Factory(
      Provider<CommentListContract.Presenter> presenterProvider,
      Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider,
      Provider<ShowArticleCommentList> showArticleCommentListProvider,
      Provider<ShowMoreArticleComments> showMoreArticleCommentsProvider,
      Provider<ShowCommentReplyList> showCommentReplyListProvider,
      Provider<ShowPieceComments> showPieceCommentsProvider,
      Provider<ShowMorePieceComments> showMorePieceCommentsProvider,
      Provider<AddArticleComment> addArticleCommentProvider,
      Provider<AddReply> addReplyProvider,
      Provider<AddPieceComment> addPieceCommentProvider,
      Provider<DeleteComment> deleteCommentProvider,
      Provider<FetchZeroComment> fetchZeroCommentProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ShowMoreCommentReplies> showMoreCommentRepliesProvider,
      Provider<StreamSuggestedUsers> streamSuggestedUsersProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.commonFeaturesCoordinatorProvider = commonFeaturesCoordinatorProvider;
    this.showArticleCommentListProvider = showArticleCommentListProvider;
    this.showMoreArticleCommentsProvider = showMoreArticleCommentsProvider;
    this.showCommentReplyListProvider = showCommentReplyListProvider;
    this.showPieceCommentsProvider = showPieceCommentsProvider;
    this.showMorePieceCommentsProvider = showMorePieceCommentsProvider;
    this.addArticleCommentProvider = addArticleCommentProvider;
    this.addReplyProvider = addReplyProvider;
    this.addPieceCommentProvider = addPieceCommentProvider;
    this.deleteCommentProvider = deleteCommentProvider;
    this.fetchZeroCommentProvider = fetchZeroCommentProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.showMoreCommentRepliesProvider = showMoreCommentRepliesProvider;
    this.streamSuggestedUsersProvider = streamSuggestedUsersProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  /**
   * Calls each provider's get exactly once per coordinator, in parameter order from presenter to
   * tracker, and reads uiContextProvider last, after construction.
   */
  @Override
  public CommentListCoordinator get() {
    // The sixteen arguments must follow newInstance's parameter order exactly. Many parameters
    // have distinct types, but swapping two of the same type would still compile.
    CommentListCoordinator instance = newInstance(presenterProvider.get(), commonFeaturesCoordinatorProvider.get(), showArticleCommentListProvider.get(), showMoreArticleCommentsProvider.get(), showCommentReplyListProvider.get(), showPieceCommentsProvider.get(), showMorePieceCommentsProvider.get(), addArticleCommentProvider.get(), addReplyProvider.get(), addPieceCommentProvider.get(), deleteCommentProvider.get(), fetchZeroCommentProvider.get(), profileServiceProvider.get(), showMoreCommentRepliesProvider.get(), streamSuggestedUsersProvider.get(), trackerProvider.get());
    // UiContext is not a constructor parameter. It is a member of the AbsCoordinator base and is
    // set only after the object exists, so code that runs during construction cannot rely on it
    // yet.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same seventeen providers in the same order as the constructor, to
   * which it simply delegates.
   */
  public static CommentListCoordinator_Factory create(
      Provider<CommentListContract.Presenter> presenterProvider,
      Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider,
      Provider<ShowArticleCommentList> showArticleCommentListProvider,
      Provider<ShowMoreArticleComments> showMoreArticleCommentsProvider,
      Provider<ShowCommentReplyList> showCommentReplyListProvider,
      Provider<ShowPieceComments> showPieceCommentsProvider,
      Provider<ShowMorePieceComments> showMorePieceCommentsProvider,
      Provider<AddArticleComment> addArticleCommentProvider,
      Provider<AddReply> addReplyProvider,
      Provider<AddPieceComment> addPieceCommentProvider,
      Provider<DeleteComment> deleteCommentProvider,
      Provider<FetchZeroComment> fetchZeroCommentProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ShowMoreCommentReplies> showMoreCommentRepliesProvider,
      Provider<StreamSuggestedUsers> streamSuggestedUsersProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    return new CommentListCoordinator_Factory(presenterProvider, commonFeaturesCoordinatorProvider, showArticleCommentListProvider, showMoreArticleCommentsProvider, showCommentReplyListProvider, showPieceCommentsProvider, showMorePieceCommentsProvider, addArticleCommentProvider, addReplyProvider, addPieceCommentProvider, deleteCommentProvider, fetchZeroCommentProvider, profileServiceProvider, showMoreCommentRepliesProvider, streamSuggestedUsersProvider, trackerProvider, uiContextProvider);
  }

  /**
   * Builds a coordinator from already-resolved values without any UiContext. A caller using this
   * path must set it separately, for example with
   * CommentListCoordinator_MembersInjector.injectMembers, or the coordinator is left without one.
   */
  public static CommentListCoordinator newInstance(CommentListContract.Presenter presenter,
      CommonFeaturesContract.Coordinator commonFeaturesCoordinator,
      ShowArticleCommentList showArticleCommentList,
      ShowMoreArticleComments showMoreArticleComments,
      ShowCommentReplyList showCommentReplyList, ShowPieceComments showPieceComments,
      ShowMorePieceComments showMorePieceComments, AddArticleComment addArticleComment,
      AddReply addReply, AddPieceComment addPieceComment, DeleteComment deleteComment,
      FetchZeroComment fetchZeroComment, ProfileService profileService,
      ShowMoreCommentReplies showMoreCommentReplies, StreamSuggestedUsers streamSuggestedUsers,
      Tracker tracker) {
    // Passes the sixteen values straight to CommentListCoordinator's constructor in the same
    // order, with no checks or copies.
    return new CommentListCoordinator(presenter, commonFeaturesCoordinator, showArticleCommentList, showMoreArticleComments, showCommentReplyList, showPieceComments, showMorePieceComments, addArticleComment, addReply, addPieceComment, deleteComment, fetchZeroComment, profileService, showMoreCommentReplies, streamSuggestedUsers, tracker);
  }
}
