/*
 * Supplies the OkHttpClient by collecting six dependencies and handing them to
 * NetworkingModule.okHttp. Device data, the anonymous user id factory and the Context are resolved
 * immediately. The session manager, push token service and hasher are handed over as Lazy
 * wrappers. The client is later consumed by NetworkingModule_RetrofitFactory, whose Retrofit feeds
 * the services that UserSessionManager depends on.
 */
package com.welvenor.base.core.networking;

import android.content.Context;

import com.welvenor.base.core.utils.DeviceData;
import com.welvenor.reinvent24sata.articledetails.mappers.PianoHasher;
import com.welvenor.reinvent24sata.authorization.core.PushNotificationTokenService;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_OkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkingModule module;

  private final Provider<DeviceData> deviceDataProvider;

  /**
   * This provider and the two for the push token service and the hasher are never called directly;
   * get() wraps each in DoubleCheck.lazy.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AnonymousUserIdFactory> anonymousUserIdFactoryProvider;

  private final Provider<PushNotificationTokenService> pushNotificationTokenServiceProvider;

  private final Provider<PianoHasher> pianoHasherProvider;

  private final Provider<Context> contextProvider;

  public NetworkingModule_OkHttpFactory(NetworkingModule module,
      Provider<DeviceData> deviceDataProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AnonymousUserIdFactory> anonymousUserIdFactoryProvider,
      Provider<PushNotificationTokenService> pushNotificationTokenServiceProvider,
      Provider<PianoHasher> pianoHasherProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.deviceDataProvider = deviceDataProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.anonymousUserIdFactoryProvider = anonymousUserIdFactoryProvider;
    this.pushNotificationTokenServiceProvider = pushNotificationTokenServiceProvider;
    this.pianoHasherProvider = pianoHasherProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * UserSessionManager is built from a RefreshTokenRepository, which needs an
   * AuthenticationService built from Retrofit, which needs this OkHttpClient. Resolving the
   * session manager eagerly here would ask for the client while it is still being built. The Lazy
   * wrapper defers that until the client first uses the manager, and caches it from then on. A
   * null client from the module throws a NullPointerException.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.okHttp(deviceDataProvider.get(), DoubleCheck.lazy(userSessionManagerProvider), anonymousUserIdFactoryProvider.get(), DoubleCheck.lazy(pushNotificationTokenServiceProvider), DoubleCheck.lazy(pianoHasherProvider), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkingModule_OkHttpFactory create(NetworkingModule module,
      Provider<DeviceData> deviceDataProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AnonymousUserIdFactory> anonymousUserIdFactoryProvider,
      Provider<PushNotificationTokenService> pushNotificationTokenServiceProvider,
      Provider<PianoHasher> pianoHasherProvider, Provider<Context> contextProvider) {
    return new NetworkingModule_OkHttpFactory(module, deviceDataProvider, userSessionManagerProvider, anonymousUserIdFactoryProvider, pushNotificationTokenServiceProvider, pianoHasherProvider, contextProvider);
  }

  /**
   * Takes ready-made values, including the three Lazy wrappers, for callers that have already
   * resolved them. It applies the same non-null check.
   */
  public static OkHttpClient okHttp(NetworkingModule instance, DeviceData deviceData,
      Lazy<UserSessionManager> userSessionManager, AnonymousUserIdFactory anonymousUserIdFactory,
      Lazy<PushNotificationTokenService> pushNotificationTokenService,
      Lazy<PianoHasher> pianoHasher, Context context) {
    return Preconditions.checkNotNull(
        instance.okHttp(deviceData, userSessionManager, anonymousUserIdFactory, pushNotificationTokenService, pianoHasher, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
