package com.ixleren.app.fanpoint

import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import javax.inject.Named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy

/**
 * Robolectric starting the app as a phone starts a new process for it: the manifest's content providers run before the
 * application's onCreate, with none of the last test's start-up left in the libraries' statics, and the process is named
 * after the package, as Robolectric names it only below SDK 28.
 */
class AppRunner(test: Class<*>) : RobolectricTestRunner(test, injector) {
    companion object {
        /** One for all test classes, so that they share their sandbox as under RobolectricTestRunner. */
        private val injector = defaultInjector()
            .bind(AndroidSandbox.TestEnvironmentSpec::class.java, AndroidSandbox.TestEnvironmentSpec(Environment::class.java)).build()
    }

    class Environment(@Named("runtimeSdk") runtimeSdk: Sdk, @Named("compileSdk") compileSdk: Sdk,
                      shadows: Array<ShadowProvider>, plugins: Array<TestEnvironmentLifecyclePlugin>) :
            AndroidTestEnvironment(runtimeSdk, compileSdk, shadows, plugins) {
        init { setInstallContentProviders(true) }

        override fun setUpApplicationState(tmpDirName: String, config: ConfigurationStrategy.Configuration, manifest: AndroidManifest) {
            listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDefaultInstance", WorkManagerImpl::class.java to "sDelegatedInstance")
                .forEach { (c, name) -> c.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
            super.setUpApplicationState(tmpDirName, config, manifest)
            RuntimeEnvironment.getApplication().applicationInfo.let { it.processName = it.packageName }
        }
    }
}
