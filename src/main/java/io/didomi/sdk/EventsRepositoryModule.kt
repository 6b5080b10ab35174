/*
 * Dagger module that hands the repository passed to its constructor to the graph as a singleton.
 */
package io.didomi.sdk

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class EventsRepositoryModule(private val eventsRepository: EventsRepository) {
    @Provides
    @Singleton
    fun provideEventsRepository(): EventsRepository {
        return eventsRepository
    }
}
