package com.torsarel.r2w

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import standin.keystore.AndroidKeyStoreStandIn

/**
 * The app as Robolectric hosts it. Android installs its keystore provider and the content providers
 * that the manifest declares (Firebase's init provider among them) before Application.onCreate;
 * Robolectric doesn't, so this does, with the keystore stand-in from stubs/.
 */
class TestHostApplication : T4PlatformApplication() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        super.onCreate()
    }
}
