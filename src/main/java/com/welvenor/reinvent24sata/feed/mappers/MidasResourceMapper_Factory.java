/*
 * Assembles a MidasResourceMapper from eight collaborator mappers, covering label settings and
 * text, reaction counters and reactions, grades, the TesTypeMapper, keywords and
 * JwPlayerUrlMapper. The factory keeps only providers. get resolves every one of them in
 * constructor order and passes the results through newInstance, the single place that calls the
 * constructor. Two get calls give two distinct mappers, though whether their collaborators are
 * shared depends on the providers handed to create.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper;
import com.welvenor.reinvent24sata.video.mappers.JwPlayerUrlMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MidasResourceMapper_Factory implements Factory<MidasResourceMapper> {
  /**
   * Field order mirrors the MidasResourceMapper constructor's parameter order, which get and
   * newInstance both rely on, so keep all four lists in step when adding a dependency.
   */
  private final Provider<LabelSettingsMapper> labelSettingsMapperProvider;

  private final Provider<ReactionCounterMapper> reactionCounterMapperProvider;

  private final Provider<GradeResourceMapper> gradeResourceMapperProvider;

  private final Provider<TesTypeMapper> tesTypeMapperProvider;

  private final Provider<ReactionMapper> reactionMapperProvider;

  private final Provider<LabelTextMapper> labelTextMapperProvider;

  private final Provider<KeywordsMapper> keywordsMapperProvider;

  private final Provider<JwPlayerUrlMapper> jwPlayerUrlMapperProvider;

  /**
   * The providers are kept without null checks, so a null one only fails with a
   * NullPointerException when get first calls it.
   */
  public MidasResourceMapper_Factory(Provider<LabelSettingsMapper> labelSettingsMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider,
      Provider<GradeResourceMapper> gradeResourceMapperProvider,
      Provider<TesTypeMapper> tesTypeMapperProvider, Provider<ReactionMapper> reactionMapperProvider,
      Provider<LabelTextMapper> labelTextMapperProvider,
      Provider<KeywordsMapper> keywordsMapperProvider,
      Provider<JwPlayerUrlMapper> jwPlayerUrlMapperProvider) {
    this.labelSettingsMapperProvider = labelSettingsMapperProvider;
    this.reactionCounterMapperProvider = reactionCounterMapperProvider;
    this.gradeResourceMapperProvider = gradeResourceMapperProvider;
    this.tesTypeMapperProvider = tesTypeMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.labelTextMapperProvider = labelTextMapperProvider;
    this.keywordsMapperProvider = keywordsMapperProvider;
    this.jwPlayerUrlMapperProvider = jwPlayerUrlMapperProvider;
  }

  @Override
  public MidasResourceMapper get() {
    // Resolution runs left to right, label settings first and the JwPlayerUrlMapper provider
    // eighth, and an exception from any provider stops the chain before the constructor runs.
    return newInstance(labelSettingsMapperProvider.get(), reactionCounterMapperProvider.get(), gradeResourceMapperProvider.get(), tesTypeMapperProvider.get(), reactionMapperProvider.get(), labelTextMapperProvider.get(), keywordsMapperProvider.get(), jwPlayerUrlMapperProvider.get());
  }

  public static MidasResourceMapper_Factory create(
      Provider<LabelSettingsMapper> labelSettingsMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider,
      Provider<GradeResourceMapper> gradeResourceMapperProvider,
      Provider<TesTypeMapper> tesTypeMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<LabelTextMapper> labelTextMapperProvider,
      Provider<KeywordsMapper> keywordsMapperProvider,
      Provider<JwPlayerUrlMapper> jwPlayerUrlMapperProvider) {
    return new MidasResourceMapper_Factory(labelSettingsMapperProvider, reactionCounterMapperProvider, gradeResourceMapperProvider, tesTypeMapperProvider, reactionMapperProvider, labelTextMapperProvider, keywordsMapperProvider, jwPlayerUrlMapperProvider);
  }

  /**
   * Takes ready instances, so the mapper can be built without Dagger, for example with hand-made
   * collaborators.
   */
  public static MidasResourceMapper newInstance(LabelSettingsMapper labelSettingsMapper,
      ReactionCounterMapper reactionCounterMapper, GradeResourceMapper gradeResourceMapper,
      TesTypeMapper tesTypeMapper, ReactionMapper reactionMapper, LabelTextMapper labelTextMapper,
      KeywordsMapper keywordsMapper, JwPlayerUrlMapper jwPlayerUrlMapper) {
    return new MidasResourceMapper(labelSettingsMapper, reactionCounterMapper, gradeResourceMapper, tesTypeMapper, reactionMapper, labelTextMapper, keywordsMapper, jwPlayerUrlMapper);
  }
}
