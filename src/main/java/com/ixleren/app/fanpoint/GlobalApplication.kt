/*
 * Keeps a process-wide handle to the application object and tracks which activity is in the
 * foreground. Lifecycle callbacks registered in onCreate keep activeActivity up to date, and
 * onCreate also installs the Android log adapter for Logger.
 */
package com.ixleren.app.fanpoint

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.multidex.MultiDexApplication

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

class GlobalApplication: MultiDexApplication() {
    companion object {
        /**
         * Assigned in the constructor's init block, so it can be read as soon as the application
         * object exists, even before onCreate runs.
         */
        lateinit var instance: GlobalApplication
    }

    /**
     * Holds the activity that was most recently created, started or resumed, and is null after any
     * activity pauses; only the lifecycle callbacks write it.
     */
    var activeActivity: Activity? = null
        private set

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()

        //Logger
        Logger.addLogAdapter(AndroidLogAdapter())

        setupActivityListener()
    }

    private fun setupActivityListener() {
        registerActivityLifecycleCallbacks(object: Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activeActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                activeActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                activeActivity = activity
            }

            // When one activity opens another, the outgoing one pauses before the incoming one is
            // created and resumed, so the value ends up pointing at the new activity.
            override fun onActivityPaused(activity: Activity) {
                activeActivity = null
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
