/*
 * Fills the injectable fields of a SplashActivity that already exists rather than constructing
 * one. injectMembers first passes a lazy touch event interceptor to BaseActivity_MembersInjector,
 * then writes the coordinator, notification intent resolver, home intent factory, dictionary and
 * rating service fields. Each static inject method sets one field and can be called on its own.
 * Because they assign directly to the fields, those fields must stay visible from this package.
 */
package com.welvenor.base.splash.view;

import com.welvenor.android.common.view.BaseActivity_MembersInjector;
import com.welvenor.android.common.view.TouchEventInterceptor;
import com.welvenor.base.core.notifications.HomeActivityIntentFactory;
import com.welvenor.base.core.notifications.ResolveNotificationIntent;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.service.RatingService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Kept as a Provider and only wrapped lazily in injectMembers, so no interceptor is requested
   * until the activity first calls get on the Lazy.
   */
  private final Provider<TouchEventInterceptor> touchEventInterceptorProvider;

  private final Provider<SplashContract.Coordinator> coordinatorProvider;

  private final Provider<ResolveNotificationIntent> resolveNotificationIntentProvider;

  private final Provider<HomeActivityIntentFactory> homeActivityIntentFactoryProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<RatingService> ratingServiceProvider;

  public SplashActivity_MembersInjector(
      Provider<TouchEventInterceptor> touchEventInterceptorProvider,
      Provider<SplashContract.Coordinator> coordinatorProvider,
      Provider<ResolveNotificationIntent> resolveNotificationIntentProvider,
      Provider<HomeActivityIntentFactory> homeActivityIntentFactoryProvider,
      Provider<Dictionary> dictionaryProvider,
      Provider<RatingService> ratingServiceProvider) {
    this.touchEventInterceptorProvider = touchEventInterceptorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.resolveNotificationIntentProvider = resolveNotificationIntentProvider;
    this.homeActivityIntentFactoryProvider = homeActivityIntentFactoryProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.ratingServiceProvider = ratingServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<TouchEventInterceptor> touchEventInterceptorProvider,
      Provider<SplashContract.Coordinator> coordinatorProvider,
      Provider<ResolveNotificationIntent> resolveNotificationIntentProvider,
      Provider<HomeActivityIntentFactory> homeActivityIntentFactoryProvider,
      Provider<Dictionary> dictionaryProvider,
      Provider<RatingService> ratingServiceProvider) {
    return new SplashActivity_MembersInjector(
        touchEventInterceptorProvider,
        coordinatorProvider,
        resolveNotificationIntentProvider,
        homeActivityIntentFactoryProvider,
        dictionaryProvider,
        ratingServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // DoubleCheck.lazy makes a Lazy that calls the provider at most once and returns that same
    // interceptor on every later get. The wrapper is handed to
    // BaseActivity_MembersInjector.injectTouchEventInterceptor.
    BaseActivity_MembersInjector.injectTouchEventInterceptor(
        instance, DoubleCheck.lazy(touchEventInterceptorProvider));
    // The other five fields are resolved eagerly, with one provider call each, in this fixed
    // order. If a provider throws, the fields assigned before it keep their values and the later
    // ones are not written.
    injectCoordinator(instance, coordinatorProvider.get());
    injectResolveNotificationIntent(instance, resolveNotificationIntentProvider.get());
    injectHomeActivityIntentFactory(instance, homeActivityIntentFactoryProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
    injectRatingService(instance, ratingServiceProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null makes the coordinator field null.
   */
  public static void injectCoordinator(
      SplashActivity instance, SplashContract.Coordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectResolveNotificationIntent(
      SplashActivity instance, ResolveNotificationIntent resolveNotificationIntent) {
    instance.resolveNotificationIntent = resolveNotificationIntent;
  }

  public static void injectHomeActivityIntentFactory(
      SplashActivity instance, HomeActivityIntentFactory homeActivityIntentFactory) {
    instance.homeActivityIntentFactory = homeActivityIntentFactory;
  }

  public static void injectDictionary(SplashActivity instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }

  /**
   * Like the other static injectors, this one can be used on its own, for example to replace a
   * single dependency without running injectMembers.
   */
  public static void injectRatingService(SplashActivity instance, RatingService ratingService) {
    instance.ratingService = ratingService;
  }
}
