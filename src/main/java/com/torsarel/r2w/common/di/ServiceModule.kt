/*
 * Dagger module that binds interfaces to their implementations, so injecting ICheckService yields
 * CheckService and IRealmService yields RealmService; Dagger must be able to build both
 * implementations.
 */
package com.torsarel.r2w.common.di

import com.torsarel.r2w.common.interfaces.ICheckService
import com.torsarel.r2w.common.interfaces.IRealmService
import com.torsarel.r2w.common.storage.services.RealmService
import com.torsarel.r2w.features.checks.services.CheckService

import dagger.Binds
import dagger.Module

@Module
abstract class ServiceModule {

    @Binds
    abstract fun provideCheckService(checkService: CheckService): ICheckService

    @Binds
    abstract fun provideRealmService(realmService: RealmService): IRealmService

}
