/*
 * Fills the injected fields of a HomeActivity that already exists: its touch interceptor,
 * coordinator, notification count, interstitial ad service, error view model mapper and in-app
 * purchase service. injectMembers first sets the field inherited from the base activity through
 * BaseActivity_MembersInjector. It then resolves each remaining provider once and writes the
 * result through the static inject methods, which assign non-private fields on the activity
 * directly. Other injection code can also call those static methods one at a time. The activity's
 * code cannot rely on these fields until injectMembers has run.
 */
package com.welvenor.reinvent24sata.home.view;

import com.welvenor.android.common.view.BaseActivity_MembersInjector;
import com.welvenor.android.common.view.TouchEventInterceptor;
import com.welvenor.base.inapppurchase.InAppPurchaseServiceImpl;
import com.welvenor.reinvent24sata.commonfeatures.admob.interstitial.InterstitialAdService;
import com.welvenor.reinvent24sata.home.mappers.BaseErrorViewModelMapper;
import com.welvenor.reinvent24sata.notifications.repository.NotificationCount;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * This provider is not called during injection; it is wrapped in a lazy holder, so the
   * interceptor is created on first use.
   */
  private final Provider<TouchEventInterceptor> touchEventInterceptorProvider;

  private final Provider<HomeContract.Coordinator> coordinatorProvider;

  private final Provider<NotificationCount> notificationCountProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<BaseErrorViewModelMapper> errorViewModelMapperProvider;

  private final Provider<InAppPurchaseServiceImpl> inAppPurchaseServiceProvider;

  public HomeActivity_MembersInjector(
      Provider<TouchEventInterceptor> touchEventInterceptorProvider,
      Provider<HomeContract.Coordinator> coordinatorProvider,
      Provider<NotificationCount> notificationCountProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<BaseErrorViewModelMapper> errorViewModelMapperProvider,
      Provider<InAppPurchaseServiceImpl> inAppPurchaseServiceProvider) {
    this.touchEventInterceptorProvider = touchEventInterceptorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.notificationCountProvider = notificationCountProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.errorViewModelMapperProvider = errorViewModelMapperProvider;
    this.inAppPurchaseServiceProvider = inAppPurchaseServiceProvider;
  }

  /**
   * Returns a new injector that holds the six providers. No dependency is resolved until
   * injectMembers is called.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<TouchEventInterceptor> touchEventInterceptorProvider,
      Provider<HomeContract.Coordinator> coordinatorProvider,
      Provider<NotificationCount> notificationCountProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<BaseErrorViewModelMapper> errorViewModelMapperProvider,
      Provider<InAppPurchaseServiceImpl> inAppPurchaseServiceProvider) {
    return new HomeActivity_MembersInjector(touchEventInterceptorProvider, coordinatorProvider, notificationCountProvider, interstitialAdServiceProvider, errorViewModelMapperProvider, inAppPurchaseServiceProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Only the touch interceptor is handed over as a Lazy. DoubleCheck.lazy calls the provider on
    // the first get() and then returns that same instance on later calls, even across threads. The
    // field belongs to the base activity, so the base activity's injector assigns it.
    BaseActivity_MembersInjector.injectTouchEventInterceptor(instance, DoubleCheck.lazy(touchEventInterceptorProvider));
    // The other five dependencies are resolved eagerly, in this fixed order. If a provider throws,
    // the fields after it stay unset on the activity.
    injectCoordinator(instance, coordinatorProvider.get());
    injectNotificationCount(instance, notificationCountProvider.get());
    injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    injectErrorViewModelMapper(instance, errorViewModelMapperProvider.get());
    injectInAppPurchaseService(instance, inAppPurchaseServiceProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so passing null leaves the activity
   * holding a null coordinator.
   */
  public static void injectCoordinator(HomeActivity instance, HomeContract.Coordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectNotificationCount(HomeActivity instance,
      NotificationCount notificationCount) {
    instance.notificationCount = notificationCount;
  }

  public static void injectInterstitialAdService(HomeActivity instance,
      InterstitialAdService interstitialAdService) {
    instance.interstitialAdService = interstitialAdService;
  }

  public static void injectErrorViewModelMapper(HomeActivity instance,
      BaseErrorViewModelMapper errorViewModelMapper) {
    instance.errorViewModelMapper = errorViewModelMapper;
  }

  public static void injectInAppPurchaseService(HomeActivity instance,
      InAppPurchaseServiceImpl inAppPurchaseService) {
    instance.inAppPurchaseService = inAppPurchaseService;
  }
}
