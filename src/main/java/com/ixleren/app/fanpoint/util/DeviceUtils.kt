/*
 * Static helpers around the Android framework: app and OS version lookup, Play Store navigation,
 * launching other apps, status bar colouring, up navigation, Google Play services checks, and
 * finding which of this app's activities is on top. None of these helpers hold state. runApp calls
 * isAppInstalled and then either launches the app or falls back to goMarket. getTopActivityName
 * first calls isCanGetTopActivityName. If usage access is missing, it opens the settings screen
 * through callUsageAccessSettingsActivity and returns an empty string. Every method is @JvmStatic,
 * so Java code can call it without going through Companion.
 */
package com.ixleren.app.fanpoint.util

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Dialog
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import android.widget.Toast

import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ixleren.app.fanpoint.SplashActivity

/**
 * Device Utils
 */


class DeviceUtils {
    companion object {
        /**
         * 안드로이드 버전
         */
        @JvmStatic
        fun getAndroidVersion() :String {
            return Build.VERSION.RELEASE
        }

        /**
         * 앱 버전
         */
        @JvmStatic
        fun getAppVersion(context: Context) :String {
            // Any failure, including a package-name lookup error, gives an empty string rather
            // than an exception.
            return try {
                val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                pInfo.versionName
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * 마켓으로 이동
         */
        @JvmStatic
        @JvmOverloads
        fun goMarket(context:Context, packageName:String = context.packageName) {
            try {
                var intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse("market://details?id="+packageName))
                context.startActivity(intent)
            } catch (e : ActivityNotFoundException ) {
                var intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+packageName))
                context.startActivity(intent)
            }
        }

        /**
         * APP설치여부 확인
         */
        @JvmStatic
        fun isAppInstalled(context: Context, packageName:String):Boolean {
            // A blank name is rejected up front.
            if (packageName.isBlank()) {
                return false
            }

            // Only packages that have a MAIN/LAUNCHER activity are found, so an installed app with
            // no launcher entry counts as not installed.
            var result = false
            var pm: PackageManager = context.getPackageManager()
            var intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            var appList: List<ResolveInfo> = pm.queryIntentActivities( intent, 0);
            try {
                var i = 0
                var len = appList.size;
                while ( i < len) {
                    val pack = appList.get(i).activityInfo.packageName
                    // The whole name must match, so "com.foo" does not match an installed "com.foobar".
                    if (pack == packageName) {
                        result = true
                        break
                    }
                    i++;
                }
            } catch (e: Exception) {
            }

            return result
        }

        /**
         * APP실행하기
         */
        @JvmStatic
        fun runApp(context: Context, packageName: String) {
            if (isAppInstalled(context, packageName)) {
                // The !! depends on isAppInstalled having just found a launcher activity for this
                // package.
                val i : Intent = context.getPackageManager().getLaunchIntentForPackage(packageName)!!
                // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, which the
                // framework otherwise rejects.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(i)
            }
            else {
                goMarket(context, packageName)
            }
        }

        /**
         * 디바이스 식별번호 조회하기
         */
        @JvmStatic
        fun getDeviceIdentifier(context:Context) :String? {
            // Returns the Settings.Secure ANDROID_ID. The result is nullable because the settings
            // lookup may return null.
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        @JvmStatic
        fun restartApp(activity:Activity) {
            activity.startActivity(Intent(activity, SplashActivity::class.java))
            // Ends the whole process right after the splash start request, so all in-memory state
            // is dropped and the app comes back through SplashActivity.
            System.exit(0)
        }

        /**
         * StatusBar Color
         */
        @JvmStatic
        fun changeStatusBarByColor(activity: Activity, color:Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The window draws statusBarColor only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
                // set. Below Lollipop the call does nothing.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity.window.statusBarColor = color
            }
        }

        /**
         * resColor is a colour resource id, not an ARGB value. ContextCompat resolves it against
         * the activity's theme.
         */
        @JvmStatic
        fun changeStatusBarByColorResource(activity: Activity, resColor:Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity.window.statusBarColor = ContextCompat.getColor(activity, resColor);
            }
        }

        @JvmStatic
        fun navigateToParent(activity: Activity) {
            // The result is null when no parent activity is declared, and then nothing happens.
            var intent = NavUtils.getParentActivityIntent(activity)
            intent?.let {
                // When this activity runs in another app's task, a new back stack of parent
                // activities is built. Otherwise the activity navigates up within the current
                // task.
                if (NavUtils.shouldUpRecreateTask(activity, it)) {
                    TaskStackBuilder.create(activity)
                        .addNextIntentWithParentStack(it)
                        .startActivities();
                }
                else {
                    NavUtils.navigateUpTo(activity, it);
                }
            }
        }

        @JvmStatic
        fun isGooglePlayServicesAvailable(activity: Activity) :Boolean {
            // Only ConnectionResult.SUCCESS counts as available. Any other status gives false and
            // shows no UI.
            var googleApiAvailability = GoogleApiAvailability.getInstance()
            var status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
            if (status != ConnectionResult.SUCCESS) {
                return false
            }
            else {
                return true
            }
        }

        @JvmStatic
        fun willShowGooglePlayServices(activity: Activity) :Boolean {
            var googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
            var status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
            if (status != ConnectionResult.SUCCESS) {
                // Resolvable errors show Google's dialog with request code 100, so its outcome
                // comes back to this activity's onActivityResult. Other errors only show a toast.
                // Both paths return false.
                if(googleApiAvailability.isUserResolvableError(status)) {
                    var dialog: Dialog = googleApiAvailability.getErrorDialog(activity, status, 100)!!
                    dialog.show()
                }
                else {
                    Toast.makeText(activity, "This device is not supported.", Toast.LENGTH_LONG).show()
                }
                return false
            }

            return true
        }

        @JvmStatic
        fun isCanGetTopActivityName(context: Context) :Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                var mode = 0
                // From Q on, unsafeCheckOpNoThrow replaces the deprecated checkOpNoThrow. Both
                // read the GET_USAGE_STATS app-op for this uid.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        android.os.Process.myUid(), context.packageName)
                }
                else {
                    mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        android.os.Process.myUid(), context.packageName)
                }
                // MODE_ALLOWED grants access. MODE_DEFAULT defers to the ordinary
                // PACKAGE_USAGE_STATS permission check, which is only consulted on M and later.
                // Every other mode denies access.
                return (mode == AppOpsManager.MODE_ALLOWED || (mode == AppOpsManager.MODE_DEFAULT && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (context.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED)));
            }

            // Below Lollipop, getTopActivityName uses getRunningTasks and needs no usage access,
            // so this returns true.
            return true
        }

        @JvmStatic
        fun callUsageAccessSettingsActivity(context: Context):Boolean {
            // Opens the system Usage Access settings screen scoped to this package and returns
            // true. Below Lollipop it opens nothing and returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                context.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)))
                return true
            }

            return false
        }

        /**
         * Top Activity명 얻기
         */
        @JvmStatic
        fun getTopActivityName(context: Context) :String {
            // Nullable because an event's className can be null. The final return turns null into
            // "".
            var className: String? = ""

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // 권한체크
                    if (isCanGetTopActivityName(context)) {
                        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

                        val currentTime = System.currentTimeMillis()
                        val timeSpan = 5000L // 5 seconds
                        var isForeground = false

                        // Searches a window of 5 s on either side of now. The newest resume or pause
                        // event whose package contains this app's package name decides: a resume
                        // gives its activity, a pause means none of this app's activities is on top.
                        val events = usageStatsManager.queryEvents(currentTime - timeSpan, currentTime + timeSpan)

                        // One Event object is reused. getNextEvent overwrites its fields on every
                        // pass, so only the values copied out in the loop survive.
                        val event = UsageEvents.Event()
                        while (events.hasNextEvent()) {
                            events.getNextEvent(event)
                            if (!event.packageName.isNullOrEmpty() && event.packageName.contains(context.packageName)
                                && (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND || event.eventType == UsageEvents.Event.MOVE_TO_BACKGROUND)){
                                className = event.className
                                isForeground = event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND
                            }
                        }
                        // Example: MainActivity resumes and then pauses inside the window, so the
                        // last match is a pause, isForeground is false and the result is "". If
                        // nothing matches at all, the result is also "".
                        if (!isForeground) {
                            className = ""
                        }
                    }
                    else {
                        // Without usage access, the settings screen opens as a side effect and the
                        // caller gets "".
                        callUsageAccessSettingsActivity(context)
                        className = ""
                    }
                }
                else {
                    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // getRunningTasks(1) returns at most the most recent task. Its top activity's
                    // class name, or "", is the result.
                    val task = am.getRunningTasks(1)
                    className = task?.getOrNull(0)?.topActivity?.className ?: ""
                }
            }
            catch (e:Exception) {
                // Exceptions are swallowed. The result is whatever className held at that moment,
                // which is "" if the failure happened before any event matched.
                e.printStackTrace()
            }

            return className ?: ""
        }
    }
}
