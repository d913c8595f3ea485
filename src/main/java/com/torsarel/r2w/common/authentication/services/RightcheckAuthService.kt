package com.torsarel.r2w.common.authentication.services

import com.torsarel.r2w.BuildConfig
import android.content.Context
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService

class RightcheckAuthService(context: Context) : AuthorizationService(context, clientConfiguration()) {
    companion object {

        /**
         * AppAuth's stock configuration; an identity server set to plain http (a stand-in on this
         * machine) is reached through ConnectionBuilderForTesting, and its issuer is taken as it is.
         */
        private fun clientConfiguration(): AppAuthConfiguration =
            if (BuildConfig.issuerUri.startsWith("http:")) AppAuthConfiguration.Builder()
                .setConnectionBuilder(ConnectionBuilderForTesting.INSTANCE).setSkipIssuerHttpsCheck(true).build()
            else AppAuthConfiguration.DEFAULT

    }
}
