/*
 * Builds NotificationItemsViewModelMapper objects from four dependencies: a FormatDate held under
 * the name dateFormatterProvider, a Dictionary, a MentionStringMapper and Colors. Each get
 * resolves all four providers in that order and passes the values positionally to newInstance,
 * which calls the mapper constructor. If any provider throws, the exception propagates and no
 * mapper is built. create and newInstance let callers supply either providers or ready values.
 */
package com.welvenor.reinvent24sata.notifications.mappers;

import com.welvenor.android.common.utils.Colors;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationItemsViewModelMapper_Factory implements Factory<NotificationItemsViewModelMapper> {
  private final Provider<FormatDate> dateFormatterProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<MentionStringMapper> mentionStringMapperProvider;

  private final Provider<Colors> colorsProvider;

  public NotificationItemsViewModelMapper_Factory(Provider<FormatDate> dateFormatterProvider,
      Provider<Dictionary> dictionaryProvider,
      Provider<MentionStringMapper> mentionStringMapperProvider, Provider<Colors> colorsProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.mentionStringMapperProvider = mentionStringMapperProvider;
    this.colorsProvider = colorsProvider;
  }

  @Override
  public NotificationItemsViewModelMapper get() {
    // Argument order here must match the constructor's parameter order: formatter, dictionary,
    // mention mapper, then colors.
    return newInstance(dateFormatterProvider.get(), dictionaryProvider.get(), mentionStringMapperProvider.get(), colorsProvider.get());
  }

  public static NotificationItemsViewModelMapper_Factory create(
      Provider<FormatDate> dateFormatterProvider, Provider<Dictionary> dictionaryProvider,
      Provider<MentionStringMapper> mentionStringMapperProvider, Provider<Colors> colorsProvider) {
    return new NotificationItemsViewModelMapper_Factory(dateFormatterProvider, dictionaryProvider, mentionStringMapperProvider, colorsProvider);
  }

  public static NotificationItemsViewModelMapper newInstance(FormatDate dateFormatter,
      Dictionary dictionary, MentionStringMapper mentionStringMapper, Colors colors) {
    return new NotificationItemsViewModelMapper(dateFormatter, dictionary, mentionStringMapper, colors);
  }
}
