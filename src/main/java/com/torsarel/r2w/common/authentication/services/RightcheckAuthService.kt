package com.torsarel.r2w.common.authentication.services

import android.content.Context
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService

class RightcheckAuthService(context: Context) : AuthorizationService(context, clientConfiguration()) {
    companion object {

        /**
         * AppAuth's stock configuration; browser or connection settings would change here.
         */
        private fun clientConfiguration(): AppAuthConfiguration = AppAuthConfiguration.DEFAULT

    }
}
