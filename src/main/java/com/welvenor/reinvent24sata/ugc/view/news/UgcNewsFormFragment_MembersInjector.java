/*
 * Supplies an existing UgcNewsFormFragment with its coordinator, dictionary and attachments helper
 * by assigning the fragment's fields directly. injectMembers asks each of the three providers
 * once, in the order coordinator, dictionary, attachments, and stores each result through its
 * static helper. The helpers can also be called one at a time to set a single field.
 */
package com.welvenor.reinvent24sata.ugc.view.news;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.ugc.usecase.Attachments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UgcNewsFormFragment_MembersInjector implements MembersInjector<UgcNewsFormFragment> {
    /**
     * Typed to UgcContract.Coordinator, so the fragment receives whatever the component binds to
     * that interface rather than a UgcCoordinator directly.
     */
    private final Provider<UgcContract.Coordinator> coordinatorProvider;

    private final Provider<Dictionary> dictionaryProvider;

    private final Provider<Attachments> attachmentsProvider;

    public UgcNewsFormFragment_MembersInjector(
            Provider<UgcContract.Coordinator> coordinatorProvider,
            Provider<Dictionary> dictionaryProvider,
            Provider<Attachments> attachmentsProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.dictionaryProvider = dictionaryProvider;
        this.attachmentsProvider = attachmentsProvider;
    }

    public static MembersInjector<UgcNewsFormFragment> create(
            Provider<UgcContract.Coordinator> coordinatorProvider,
            Provider<Dictionary> dictionaryProvider,
            Provider<Attachments> attachmentsProvider) {
        return new UgcNewsFormFragment_MembersInjector(
                coordinatorProvider, dictionaryProvider, attachmentsProvider);
    }

    @Override
    public void injectMembers(UgcNewsFormFragment instance) {
        injectCoordinator(instance, coordinatorProvider.get());
        injectDictionary(instance, dictionaryProvider.get());
        injectAttachments(instance, attachmentsProvider.get());
    }

    /**
     * These assignments require the three fields to be visible to this package; a fresh value
     * replaces any earlier one without checks.
     */
    public static void injectCoordinator(
            UgcNewsFormFragment instance, UgcContract.Coordinator coordinator) {
        instance.coordinator = coordinator;
    }

    public static void injectDictionary(
            UgcNewsFormFragment instance, Dictionary dictionary) {
        instance.dictionary = dictionary;
    }

    public static void injectAttachments(
            UgcNewsFormFragment instance, Attachments attachments) {
        instance.attachments = attachments;
    }
}
