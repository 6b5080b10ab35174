/*
 * Builds CommentListPresenter objects for Dagger from twenty javax.inject Provider objects, one
 * for each constructor dependency, and resolves them only when an instance is requested. create()
 * wraps the providers in a factory. The instance method get() pulls a value from every provider
 * and passes the values by position to the presenter constructor. The static newInstance() does
 * the same construction from objects the caller has already resolved. Apart from the stored
 * providers, which are set once and never change, nothing is shared between calls.
 */
package com.welvenor.reinvent24sata.commentlist.view;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commentlist.CommentService;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentAddedMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentFocusAnimationFactory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentListToolbarFilterLabelFactory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentListToolbarTitleLabelFactory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentScreenPositionMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.QuoteBlockViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.SuggestionOverlayViewDataMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.UserProfileMentionableMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentInputFieldViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.DeleteCommentViewModelFactory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.SortCommentViewModelFactory;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this class can be used wherever a
 * Provider<CommentListPresenter> is expected. It is final, and its only state is the immutable
 * provider fields.
 */
public final class CommentListPresenter_Factory implements Factory<CommentListPresenter> {
    /**
     * Each field holds a provider, not the dependency itself, so no mapper, service or dictionary
     * is obtained while the factory is being built; that work waits for get(). The field order
     * matches the constructor parameters and the argument order in get().
     */
    private final Provider<CommentInputFieldViewModelMapper> commentInputFieldViewModelMapperProvider;

    private final Provider<SortCommentViewModelFactory> sortCommentViewModelFactoryProvider;

    private final Provider<CommentListToolbarFilterLabelFactory> commentListToolbarFilterLabelFactoryProvider;

    private final Provider<CommentListToolbarTitleLabelFactory> commentListToolbarTitleLabelFactoryProvider;

    private final Provider<DeleteCommentViewModelFactory> deleteCommentViewModelFactoryProvider;

    private final Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider;

    private final Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider;

    private final Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider;

    private final Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

    private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

    /**
     * The comment service provider sits eleventh, among the mapper providers, and keeps that
     * position in every argument list below. Moving it in one list but not the others would shift
     * which value reaches which constructor slot.
     */
    private final Provider<CommentService> commentServiceProvider;

    private final Provider<CommentScreenPositionMapper> commentScreenPositionMapperProvider;

    private final Provider<ProfileService> profileServiceProvider;

    private final Provider<QuoteBlockViewModelMapper> quoteBlockViewModelMapperProvider;

    private final Provider<CommentFocusAnimationFactory> commentFocusAnimationFactoryProvider;

    private final Provider<UserProfileMentionableMapper> userProfileMentionableMapperProvider;

    private final Provider<SuggestionOverlayViewDataMapper> suggestionOverlayViewDataMapperProvider;

    private final Provider<CommentAddedMessageViewModelMapper> commentAddedMessageViewModelMapperProvider;

    private final Provider<MentionStringMapper> mentionStringMapperProvider;

    /**
     * The dictionary provider is the last dependency, so get() resolves it last.
     */
    private final Provider<Dictionary> dictionaryProvider;

    /**
     * Stores the providers exactly as given, without calling them or checking for null. A null
     * provider surfaces only when get() dereferences it, as a NullPointerException. Callers
     * usually reach this constructor through create().
     */
    public CommentListPresenter_Factory(
        Provider<CommentInputFieldViewModelMapper> commentInputFieldViewModelMapperProvider,
        Provider<SortCommentViewModelFactory> sortCommentViewModelFactoryProvider,
        Provider<CommentListToolbarFilterLabelFactory> commentListToolbarFilterLabelFactoryProvider,
        Provider<CommentListToolbarTitleLabelFactory> commentListToolbarTitleLabelFactoryProvider,
        Provider<DeleteCommentViewModelFactory> deleteCommentViewModelFactoryProvider,
        Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
        Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider,
        Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider,
        Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider,
        Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
        Provider<CommentService> commentServiceProvider,
        Provider<CommentScreenPositionMapper> commentScreenPositionMapperProvider,
        Provider<ProfileService> profileServiceProvider,
        Provider<QuoteBlockViewModelMapper> quoteBlockViewModelMapperProvider,
        Provider<CommentFocusAnimationFactory> commentFocusAnimationFactoryProvider,
        Provider<UserProfileMentionableMapper> userProfileMentionableMapperProvider,
        Provider<SuggestionOverlayViewDataMapper> suggestionOverlayViewDataMapperProvider,
        Provider<CommentAddedMessageViewModelMapper> commentAddedMessageViewModelMapperProvider,
        Provider<MentionStringMapper> mentionStringMapperProvider,
        Provider<Dictionary> dictionaryProvider) {
        // The assignments follow the parameter order one to one. Every field is final, so these
        // are the only writes, and the factory can serve any number of get() calls.
        this.commentInputFieldViewModelMapperProvider = commentInputFieldViewModelMapperProvider;
        this.sortCommentViewModelFactoryProvider = sortCommentViewModelFactoryProvider;
        this.commentListToolbarFilterLabelFactoryProvider = commentListToolbarFilterLabelFactoryProvider;
        this.commentListToolbarTitleLabelFactoryProvider = commentListToolbarTitleLabelFactoryProvider;
        this.deleteCommentViewModelFactoryProvider = deleteCommentViewModelFactoryProvider;
        this.warningDialogWithButtonFactoryProvider = warningDialogWithButtonFactoryProvider;
        this.commentCardViewModelMapperProvider = commentCardViewModelMapperProvider;
        this.commentEngagementViewModelMapperProvider = commentEngagementViewModelMapperProvider;
        this.errorMessageViewModelMapperProvider = errorMessageViewModelMapperProvider;
        this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
        this.commentServiceProvider = commentServiceProvider;
        this.commentScreenPositionMapperProvider = commentScreenPositionMapperProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.quoteBlockViewModelMapperProvider = quoteBlockViewModelMapperProvider;
        this.commentFocusAnimationFactoryProvider = commentFocusAnimationFactoryProvider;
        this.userProfileMentionableMapperProvider = userProfileMentionableMapperProvider;
        this.suggestionOverlayViewDataMapperProvider = suggestionOverlayViewDataMapperProvider;
        this.commentAddedMessageViewModelMapperProvider = commentAddedMessageViewModelMapperProvider;
        this.mentionStringMapperProvider = mentionStringMapperProvider;
        this.dictionaryProvider = dictionaryProvider;
    }

    /**
     * Builds a new presenter on every call, because nothing is cached here: two calls give two
     * distinct presenter objects. Whether those presenters share dependencies depends on how each
     * provider is scoped.
     */
    @Override
    public CommentListPresenter get() {
        // Java evaluates these arguments left to right, so the providers are asked in field order,
        // input-field mapper first and dictionary last. If a provider throws, the later providers
        // are not called and no presenter is created. Each value goes to the constructor slot at
        // the same position; for example, the eleventh argument is the comment service and the
        // thirteenth is the profile service.
        return new CommentListPresenter(commentInputFieldViewModelMapperProvider.get(), sortCommentViewModelFactoryProvider.get(), commentListToolbarFilterLabelFactoryProvider.get(), commentListToolbarTitleLabelFactoryProvider.get(), deleteCommentViewModelFactoryProvider.get(), warningDialogWithButtonFactoryProvider.get(), commentCardViewModelMapperProvider.get(), commentEngagementViewModelMapperProvider.get(), errorMessageViewModelMapperProvider.get(), appMessageViewModelMapperProvider.get(), commentServiceProvider.get(), commentScreenPositionMapperProvider.get(), profileServiceProvider.get(), quoteBlockViewModelMapperProvider.get(), commentFocusAnimationFactoryProvider.get(), userProfileMentionableMapperProvider.get(), suggestionOverlayViewDataMapperProvider.get(), commentAddedMessageViewModelMapperProvider.get(), mentionStringMapperProvider.get(), dictionaryProvider.get());
    }

    /**
     * Static entry point that does the same as calling the constructor. It takes the same twenty
     * providers in the same order and returns a new factory on every call, with no reuse of
     * earlier factories.
     */
    public static CommentListPresenter_Factory create(
        Provider<CommentInputFieldViewModelMapper> commentInputFieldViewModelMapperProvider,
        Provider<SortCommentViewModelFactory> sortCommentViewModelFactoryProvider,
        Provider<CommentListToolbarFilterLabelFactory> commentListToolbarFilterLabelFactoryProvider,
        Provider<CommentListToolbarTitleLabelFactory> commentListToolbarTitleLabelFactoryProvider,
        Provider<DeleteCommentViewModelFactory> deleteCommentViewModelFactoryProvider,
        Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
        Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider,
        Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider,
        Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider,
        Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
        Provider<CommentService> commentServiceProvider,
        Provider<CommentScreenPositionMapper> commentScreenPositionMapperProvider,
        Provider<ProfileService> profileServiceProvider,
        Provider<QuoteBlockViewModelMapper> quoteBlockViewModelMapperProvider,
        Provider<CommentFocusAnimationFactory> commentFocusAnimationFactoryProvider,
        Provider<UserProfileMentionableMapper> userProfileMentionableMapperProvider,
        Provider<SuggestionOverlayViewDataMapper> suggestionOverlayViewDataMapperProvider,
        Provider<CommentAddedMessageViewModelMapper> commentAddedMessageViewModelMapperProvider,
        Provider<MentionStringMapper> mentionStringMapperProvider,
        Provider<Dictionary> dictionaryProvider) {
        // Forwards every provider unchanged, so the constructor's ordering rule applies here as
        // well.
        return new CommentListPresenter_Factory(commentInputFieldViewModelMapperProvider, sortCommentViewModelFactoryProvider, commentListToolbarFilterLabelFactoryProvider, commentListToolbarTitleLabelFactoryProvider, deleteCommentViewModelFactoryProvider, warningDialogWithButtonFactoryProvider, commentCardViewModelMapperProvider, commentEngagementViewModelMapperProvider, errorMessageViewModelMapperProvider, appMessageViewModelMapperProvider, commentServiceProvider, commentScreenPositionMapperProvider, profileServiceProvider, quoteBlockViewModelMapperProvider, commentFocusAnimationFactoryProvider, userProfileMentionableMapperProvider, suggestionOverlayViewDataMapperProvider, commentAddedMessageViewModelMapperProvider, mentionStringMapperProvider, dictionaryProvider);
    }

    /**
     * Constructs a presenter directly from dependencies that are already built, without using any
     * provider. The result matches what get() would produce if each provider returned exactly
     * these objects.
     */
    public static CommentListPresenter newInstance(
        CommentInputFieldViewModelMapper commentInputFieldViewModelMapper,
        SortCommentViewModelFactory sortCommentViewModelFactory,
        CommentListToolbarFilterLabelFactory commentListToolbarFilterLabelFactory,
        CommentListToolbarTitleLabelFactory commentListToolbarTitleLabelFactory,
        DeleteCommentViewModelFactory deleteCommentViewModelFactory,
        WarningDialogWithButtonFactory warningDialogWithButtonFactory,
        CommentCardViewModelMapper commentCardViewModelMapper,
        CommentEngagementViewModelMapper commentEngagementViewModelMapper,
        ErrorMessageViewModelMapper errorMessageViewModelMapper,
        AppMessageViewModelMapper appMessageViewModelMapper, CommentService commentService,
        CommentScreenPositionMapper commentScreenPositionMapper, ProfileService profileService,
        QuoteBlockViewModelMapper quoteBlockViewModelMapper,
        CommentFocusAnimationFactory commentFocusAnimationFactory,
        UserProfileMentionableMapper userProfileMentionableMapper,
        SuggestionOverlayViewDataMapper suggestionOverlayViewDataMapper,
        CommentAddedMessageViewModelMapper commentAddedMessageViewModelMapper,
        MentionStringMapper mentionStringMapper, Dictionary dictionary) {
        // The argument order is the same as in get(), so both paths fill the presenter constructor
        // identically.
        return new CommentListPresenter(commentInputFieldViewModelMapper, sortCommentViewModelFactory, commentListToolbarFilterLabelFactory, commentListToolbarTitleLabelFactory, deleteCommentViewModelFactory, warningDialogWithButtonFactory, commentCardViewModelMapper, commentEngagementViewModelMapper, errorMessageViewModelMapper, appMessageViewModelMapper, commentService, commentScreenPositionMapper, profileService, quoteBlockViewModelMapper, commentFocusAnimationFactory, userProfileMentionableMapper, suggestionOverlayViewDataMapper, commentAddedMessageViewModelMapper, mentionStringMapper, dictionary);
    }
}
