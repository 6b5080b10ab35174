/*
 * Registers a generated Dagger subcomponent, a child of ApplicationComponent, for each listed
 * activity, fragment or service. When one of these classes asks Dagger Android for injection, the
 * matching subcomponent is created with the modules named in its annotation. It can also use every
 * app-scoped binding, and it fills that object's @Inject fields. The scope annotation on each
 * method is applied to that subcomponent, so bindings with the same scope live exactly as long as
 * the one injected instance. A class missing from this list cannot be injected this way and fails
 * at runtime.
 */
package com.welvenor.base.core.di

import com.welvenor.android.common.di.scope.PerActivity
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.base.core.notifications.PushNotificationService
import com.welvenor.base.splash.di.SplashModule
import com.welvenor.base.splash.view.SplashActivity
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule
import com.welvenor.reinvent24sata.articledetails.pager.di.ArticlePagerModule
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlesPagerFragment
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsFragment
import com.welvenor.reinvent24sata.articledetails.view.ImageFragment
import com.welvenor.reinvent24sata.authorization.authorizationoptions.di.AuthorizationOptionsModule
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsFragment
import com.welvenor.reinvent24sata.authorization.changepassword.di.ChangePasswordModule
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordFragment
import com.welvenor.reinvent24sata.authorization.confirmation.di.ConfirmationModule
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationFragment
import com.welvenor.reinvent24sata.authorization.login.di.UserLoginModule
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginFragment
import com.welvenor.reinvent24sata.authorization.singleinputscreen.di.SingleInputScreenModule
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreen
import com.welvenor.reinvent24sata.authorization.userregistration.di.RegistrationModule
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationFragment
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.di.ChooseDateModule
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.ChooseDateFragment
import com.welvenor.reinvent24sata.brainTeasers.di.BrainTeaserModule
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserFragment
import com.welvenor.reinvent24sata.commentlist.di.CommentListModule
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragment
import com.welvenor.reinvent24sata.feed.di.FeedModule
import com.welvenor.reinvent24sata.feed.view.FeedFragment
import com.welvenor.reinvent24sata.home.di.HomeModule
import com.welvenor.reinvent24sata.home.view.HomeActivity
import com.welvenor.reinvent24sata.nikTitanikLandingPage.di.NikTitanikModule
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikFragment
import com.welvenor.reinvent24sata.notifications.di.NotificationsModule
import com.welvenor.reinvent24sata.notifications.view.NotificationsFragment
import com.welvenor.reinvent24sata.options.di.OptionsModule
import com.welvenor.reinvent24sata.options.view.OptionsFragment
import com.welvenor.reinvent24sata.pieceLandingPage.di.LandingPagePieceModule
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceFragment
import com.welvenor.reinvent24sata.profile.adtargetinginfo.di.AdTargetingInfoModule
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoFragment
import com.welvenor.reinvent24sata.profile.di.ProfileModule
import com.welvenor.reinvent24sata.profile.view.ProfileFragment
import com.welvenor.reinvent24sata.settings.feedback.di.FeedbackModule
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackFragment
import com.welvenor.reinvent24sata.settings.generalsettings.di.GeneralSettingsModule
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsFragment
import com.welvenor.reinvent24sata.settings.notificationsettings.di.NotificationSettingsModule
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsFragment
import com.welvenor.reinvent24sata.settings.subscriptionsettings.di.SubscriptionSettingsModule
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsFragment
import com.welvenor.reinvent24sata.ugc.di.UgcModule
import com.welvenor.reinvent24sata.ugc.view.form.UgcUserFormFragment
import com.welvenor.reinvent24sata.ugc.view.initial.UgcInitialFragment
import com.welvenor.reinvent24sata.ugc.view.news.UgcNewsFormFragment
import com.welvenor.reinvent24sata.video.VideoActivity
import com.welvenor.reinvent24sata.video.YoutubeVideoActivity
import com.welvenor.reinvent24sata.web.di.WebViewModule
import com.welvenor.reinvent24sata.web.view.WebViewFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Never instantiated: Dagger reads only the annotations and return types, and the method names
 * only name the generated subcomponents.
 */
@Module
abstract class ApplicationComponentInjector {

    @PerFragment
    @ContributesAndroidInjector(modules = [OptionsModule::class])
    abstract fun bindOptionsFragment(): OptionsFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [ConfirmationModule::class])
    abstract fun bindConfirmation(): ConfirmationFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [ChangePasswordModule::class])
    abstract fun bindChangePassword(): ChangePasswordFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [])
    abstract fun bindVideoActivity(): VideoActivity

    @PerFragment
    @ContributesAndroidInjector(modules = [])
    internal abstract fun bindYoutubeVideoActivity(): YoutubeVideoActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [SplashModule::class])
    abstract fun bindSplashActivity(): SplashActivity

    @PerFragment
    @ContributesAndroidInjector(modules = [WebViewModule::class])
    abstract fun bindWebView(): WebViewFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [SingleInputScreenModule::class])
    abstract fun bindSingleInput(): SingleInputScreen

    /**
     * The registration, login, confirmation and password screens each build a fresh graph per
     * instance. Scoped objects in their modules are recreated for every new fragment instance,
     * including after recreation on a configuration change.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [RegistrationModule::class])
    abstract fun bindRegistration(): RegistrationFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AuthorizationOptionsModule::class])
    abstract fun bindAuthorizationOptions(): AuthorizationOptionsFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [UserLoginModule::class])
    abstract fun bindLogin(): UserLoginFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [FeedbackModule::class])
    abstract fun bindFeedback(): FeedbackFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    abstract fun bindProfileFragment(): ProfileFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AdTargetingInfoModule::class])
    abstract fun bindAdTargeting(): AdTargetingInfoFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [FeedModule::class])
    abstract fun bindFeedFragment(): FeedFragment

    /**
     * UgcInitialFragment and the two UGC form fragments below all install UgcModule, but each gets
     * its own subcomponent, so scoped UgcModule objects are not shared between these screens.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [UgcModule::class])
    abstract fun bindUgcFragment(): UgcInitialFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [UgcModule::class])
    abstract fun bindUserFormFragment(): UgcUserFormFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [UgcModule::class])
    abstract fun bindUserNewsFormFragment(): UgcNewsFormFragment

    /**
     * The landing-page fragments here follow the same pattern: one subcomponent per instance, each
     * with its own module.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [LandingPagePieceModule::class])
    abstract fun bindPieceFragment(): LandingPagePieceFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [NikTitanikModule::class])
    abstract fun bindNikTitanikFragment(): NikTitanikFragment

    /**
     * BrainTeaserFragment and ChooseDateFragment each get their own subcomponent, so state shared
     * between them has to come from an app-level binding rather than from either fragment module.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [BrainTeaserModule::class])
    abstract fun bindBrainTeaserFragment(): BrainTeaserFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [ChooseDateModule::class])
    abstract fun bindChoseDateFragment(): ChooseDateFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [NotificationsModule::class])
    abstract fun bindNotificationsFragment(): NotificationsFragment

    /**
     * ArticleDetailsModule is installed only here, so its bindings exist just inside
     * ArticleDetailsFragment's graph.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [ArticleDetailsModule::class])
    abstract fun bindArticleDetails(): ArticleDetailsFragment

    /**
     * ArticlesPagerFragment has a separate subcomponent, so no fragment-scoped object from
     * ArticlePagerModule is visible to ArticleDetailsFragment.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [ArticlePagerModule::class])
    abstract fun bindArticlesPager(): ArticlesPagerFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [CommentListModule::class])
    abstract fun bindCommentList(): CommentListFragment

    @ContributesAndroidInjector
    abstract fun imageFragment(): ImageFragment

    /**
     * Services use the same injector mechanism as fragments, so this entry is what lets
     * PushNotificationService receive its dependencies.
     */
    @ContributesAndroidInjector
    abstract fun pushNotificationService(): PushNotificationService

    /**
     * The three settings screens each install their own module. Any object they share must be
     * bound in ApplicationComponent's modules, because sibling subcomponents cannot see each
     * other.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [NotificationSettingsModule::class])
    abstract fun bindNotificationSettings(): NotificationSettingsFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [GeneralSettingsModule::class])
    abstract fun bindGeneralSettings(): GeneralSettingsFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [SubscriptionSettingsModule::class])
    abstract fun bindSubscriptionSettings(): SubscriptionSettingsFragment

    /**
     * HomeActivity's subcomponent is a sibling of the fragment subcomponents above, not their
     * parent, so no fragment here can inject a binding that exists only in HomeModule.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun bindHomeActivity(): HomeActivity
}
