package com.torsarel.r2w

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import standin.keystore.AndroidKeyStoreStandIn

/**
 * The app as Robolectric hosts it. Android installs its keystore provider, the content providers
 * that the manifest declares (Firebase's init provider among them) and a default handler for uncaught
 * exceptions before Application.onCreate; Robolectric doesn't, so this does, with the keystore
 * stand-in from stubs/; it also points the app's server settings at the stand-ins. The handler reports a background thread's exception instead of ending the
 * test JVM (Crashlytics, finding no handler to hand on to, would call System.exit).
 */
class TestHostApplication : T4PlatformApplication() {
    override fun onCreate() {
        StandIns.pointSettingsHere()
        AndroidKeyStoreStandIn.install()
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: ${e.stackTraceToString()}") }
        }
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        super.onCreate()
    }
}
