/*
 * Hilt module in the singleton component that supplies one shared AppDatabase, built from the
 * application context, and a WHOALocalDataSource that wraps the injected CovidPref.
 */
package org.evlazo.WHOA.core.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.core.local.WHOALocalDataSource
import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl
import org.evlazo.WHOA.database.AppDatabase

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase = AppDatabase.getInstance(
        context
    )

    /**
     * Hilt needs a binding for CovidPref before it can call this provider.
     */
    @Provides
    @Singleton
    fun provideWHOALocalDataSource(sharePref: CovidPref): WHOALocalDataSource =
        WHOALocalDataSourceImpl(sharePref)
}
