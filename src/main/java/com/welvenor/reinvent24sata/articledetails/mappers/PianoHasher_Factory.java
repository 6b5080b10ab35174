/*
 * Creates a PianoHasher from a UserSessionManager and a Dictionary, both resolved from their
 * providers whenever get() runs. Since the UserSessionManager is fetched at get() time, a
 * PianoHasher built later sees whichever manager the provider returns then. The static newInstance
 * lets callers supply both objects directly without going through providers.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PianoHasher_Factory implements Factory<PianoHasher> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public PianoHasher_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public PianoHasher get() {
    return newInstance(userSessionManagerProvider.get(), dictionaryProvider.get());
  }

  public static PianoHasher_Factory create(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new PianoHasher_Factory(userSessionManagerProvider, dictionaryProvider);
  }

  public static PianoHasher newInstance(UserSessionManager userSessionManager,
      Dictionary dictionary) {
    return new PianoHasher(userSessionManager, dictionary);
  }
}
