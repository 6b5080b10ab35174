/*
 * Builds ColumnArticleViewModelMapper instances from eight providers. Its set differs from the
 * basic article factory in three ways: the header comes from ColumnHeaderViewModelMapper, it adds
 * a DefaultButtonViewModelMapper and a Dictionary, and it has no most-read mapper. The providers
 * are stored once. Each get() resolves all eight immediately and passes them to a new mapper,
 * while newInstance takes ready objects.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ColumnHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ImageViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PianoPreviewMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnArticleViewModelMapper_Factory implements Factory<ColumnArticleViewModelMapper> {
  /**
   * Typed as the column header mapper, not the ArticleHeaderViewModelMapper that the basic, flash
   * and gallery factories inject.
   */
  private final Provider<ColumnHeaderViewModelMapper> headerViewModelMapperProvider;

  private final Provider<ImageViewModelMapper> imageViewModelMapperProvider;

  private final Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider;

  private final Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider;

  /**
   * Named buttonViewModelMapperProvider but typed DefaultButtonViewModelMapper from the feed card
   * molecule mappers package; newInstance calls the same value buttonViewModelMapper.
   */
  private final Provider<DefaultButtonViewModelMapper> buttonViewModelMapperProvider;

  private final Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider;

  /**
   * This is the only dependency here that is not a mapper, and like the rest it is resolved again
   * on every get().
   */
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<PianoPreviewMapper> pianoPreviewMapperProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public ColumnArticleViewModelMapper_Factory(
      Provider<ColumnHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider,
      Provider<DefaultButtonViewModelMapper> buttonViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider,
      Provider<PianoPreviewMapper> pianoPreviewMapperProvider) {
    this.headerViewModelMapperProvider = headerViewModelMapperProvider;
    this.imageViewModelMapperProvider = imageViewModelMapperProvider;
    this.leadTextViewModelMapperProvider = leadTextViewModelMapperProvider;
    this.articleContentViewModelMapperProvider = articleContentViewModelMapperProvider;
    this.buttonViewModelMapperProvider = buttonViewModelMapperProvider;
    this.keywordsViewModelMapperProvider = keywordsViewModelMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.pianoPreviewMapperProvider = pianoPreviewMapperProvider;
  }

  /**
   * Every call yields a new ColumnArticleViewModelMapper; the factory holds no instance between
   * calls.
   */
  @Override
  public ColumnArticleViewModelMapper get() {
    // Arguments are evaluated left to right, so the dictionary is requested seventh, after the
    // keywords mapper and before the preview mapper. An exception from any provider stops the
    // sequence, and no mapper is returned.
    return new ColumnArticleViewModelMapper(headerViewModelMapperProvider.get(), imageViewModelMapperProvider.get(), leadTextViewModelMapperProvider.get(), articleContentViewModelMapperProvider.get(), buttonViewModelMapperProvider.get(), keywordsViewModelMapperProvider.get(), dictionaryProvider.get(), pianoPreviewMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the eight providers in the same order.
   */
  public static ColumnArticleViewModelMapper_Factory create(
      Provider<ColumnHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider,
      Provider<DefaultButtonViewModelMapper> buttonViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider,
      Provider<PianoPreviewMapper> pianoPreviewMapperProvider) {
    return new ColumnArticleViewModelMapper_Factory(headerViewModelMapperProvider, imageViewModelMapperProvider, leadTextViewModelMapperProvider, articleContentViewModelMapperProvider, buttonViewModelMapperProvider, keywordsViewModelMapperProvider, dictionaryProvider, pianoPreviewMapperProvider);
  }

  /**
   * Builds the mapper from collaborators and a Dictionary the caller already holds. Because all
   * eight parameter types differ, a reordered call does not compile.
   */
  public static ColumnArticleViewModelMapper newInstance(
      ColumnHeaderViewModelMapper headerViewModelMapper, ImageViewModelMapper imageViewModelMapper,
      LeadTextViewModelMapper leadTextViewModelMapper,
      ArticleContentViewModelMapper articleContentViewModelMapper,
      DefaultButtonViewModelMapper buttonViewModelMapper,
      KeywordsViewModelMapper keywordsViewModelMapper, Dictionary dictionary,
      PianoPreviewMapper pianoPreviewMapper) {
    return new ColumnArticleViewModelMapper(headerViewModelMapper, imageViewModelMapper, leadTextViewModelMapper, articleContentViewModelMapper, buttonViewModelMapper, keywordsViewModelMapper, dictionary, pianoPreviewMapper);
  }
}
