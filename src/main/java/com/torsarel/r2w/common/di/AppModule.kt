/*
 * Dagger module that gives the graph the Application passed to its constructor, as a singleton.
 */
package com.torsarel.r2w.common.di

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Singleton
    @Provides
    fun providesApplication(): Application = application
}
