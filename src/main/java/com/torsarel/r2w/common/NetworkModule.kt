/*
 * Dagger module that supplies one HTTP service interface for each feature API. Each provider
 * builds its service by calling createService, with the interface's class, on a fresh APIFactory.
 * No provider carries a scope annotation, so Dagger calls the provider again on every injection
 * request, and each call creates a new factory. To add an API, declare another @Provides method
 * that returns the new interface type. Dagger matches bindings by return type, not by method name.
 */
package com.torsarel.r2w.common

import com.torsarel.r2w.common.api.services.APIFactory
import com.torsarel.r2w.features.candidate.api.CandidateAPI
import com.torsarel.r2w.features.candidate.precheck.api.CandidateRequestAPI
import com.torsarel.r2w.features.checks.api.CheckAPI
import com.torsarel.r2w.features.config.api.ConfigPresetAPI
import com.torsarel.r2w.features.configuration.api.OrganisationConfigurationAPI
import com.torsarel.r2w.features.device.api.DeviceAPI
import com.torsarel.r2w.features.grants.api.GrantAPI
import com.torsarel.r2w.features.groups.api.GroupAPI
import com.torsarel.r2w.features.images.api.ImageAPI
import com.torsarel.r2w.features.imposter.api.ImposterCheckAPI
import com.torsarel.r2w.features.imposter.api.ImposterCheckSessionAPI
import com.torsarel.r2w.features.messaging.api.MessageAPI
import com.torsarel.r2w.features.required.api.RequiredCheckAPI
import com.torsarel.r2w.features.user.api.UserAPI
import dagger.Module
import dagger.Provides

@Module
class NetworkModule {
    /**
     * Although this method is named for login, it binds MessageAPI. Dagger keys bindings on the
     * return type, so the method name has no effect on what callers receive.
     */
    @Provides
    fun provideLoginRetrofitService(): MessageAPI {
        return APIFactory().createService(MessageAPI::class.java)
    }

    @Provides
    fun provideImageApi(): ImageAPI {
        return APIFactory().createService(ImageAPI::class.java)
    }

    @Provides
    fun provideImposterCheckAPI(): ImposterCheckAPI {
        return APIFactory().createService(ImposterCheckAPI::class.java)
    }

    @Provides
    fun provideImposterCheckSessionAPI(): ImposterCheckSessionAPI {
        return APIFactory().createService(ImposterCheckSessionAPI::class.java)
    }

    @Provides
    fun provideCheckApi(): CheckAPI {
        return APIFactory().createService(CheckAPI::class.java)
    }

    @Provides
    fun provideGrantAPI(): GrantAPI {
        return APIFactory().createService(GrantAPI::class.java)
    }

    @Provides
    fun provideCandidateApi(): CandidateAPI {
        return APIFactory().createService(CandidateAPI::class.java)
    }

    @Provides
    fun provideUserApi(): UserAPI {
        return APIFactory().createService(UserAPI::class.java)
    }

    @Provides
    fun provideDeviceApi(): DeviceAPI {
        return APIFactory().createService(DeviceAPI::class.java)
    }

    @Provides
    fun provideGroupApi(): GroupAPI {
        return APIFactory().createService(GroupAPI::class.java)
    }

    @Provides
    fun provideOrganisationConfigApi(): OrganisationConfigurationAPI {
        return APIFactory().createService(OrganisationConfigurationAPI::class.java)
    }

    @Provides
    fun provideRequiredCheckApi(): RequiredCheckAPI {
        return APIFactory().createService(RequiredCheckAPI::class.java)
    }

    @Provides
    fun provideConfigPresetAPI(): ConfigPresetAPI {
        return APIFactory().createService(ConfigPresetAPI::class.java)
    }

    /**
     * Each interface type appears only once in this module. Two providers of the same type in one
     * component would cause a duplicate binding error.
     */
    @Provides
    fun provideCandidateRequestAPI(): CandidateRequestAPI {
        return APIFactory().createService(CandidateRequestAPI::class.java)
    }
}
