/*
 * Turns Android location fixes into one stream of speed values in miles per hour for a single
 * client listener, and tracks whether location is usable. A caller registers an activity so
 * permission and location-settings screens can be launched, sets the listener, then calls
 * activateGPSUpdates, which goes through isGpsEnabled and doGpsEnabled to
 * doLocationPermissionsGranted, where updates are requested from every enabled non-passive
 * provider. Fixes then arrive in onLocationChanged, which uses the provider's own speed or derives
 * one from the distance and time to that provider's previous fix, checks non-fused values against
 * the last fused fix, and may report the result. A one-second timer shares lastSpeedValue and
 * lastGpsMeasurement with onLocationChanged under the same monitor and reports NaN once no
 * measurement time has been stored for more than 5 seconds. The client sees values of zero or more
 * in mph, -1 for fixes too inaccurate to use, and NaN for stale data.
 */
package com.telvomex.etuner.android.managers

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.telvomex.etuner.android.utils.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Provides access to GPS speed data via LocationListener
 *
 * Usage: Register the activity via registerActivity(), connect your
 * IGpsManagerListener via setGpsClientListener() and start the updates
 * via activateGPSUpdates().
 * */
class GpsManager @Inject constructor (@ApplicationContext context: Context) :
    LocationListener  {

    /**
     * Prefix for every log line written by this class.
     */
    private val TAG = "GpsManager <etuner>"

    /**
     * State passed to didEnableSpeed and returned by getGpsState; it starts as LOCATIONOFF and
     * only LOCATIONON lets onLocationChanged handle fixes.
     */
    enum class locenable_t {
        LOCATIONOFF, LOCATIONDENIED, LOCATIONON,
    }

    /**
     * Callbacks for the one current client; didUpdateSpeed may run on a location callback thread
     * or on the timer thread, so an implementation must not assume a single caller thread.
     */
    interface IGpsManagerListener {
        /**
         * Called with the new state, mostly only when it changes, though
         * doLocationPermissionsGranted and the denial paths report even an unchanged state.
         */
        fun didEnableSpeed(enabled: locenable_t)
        /**
         * Receives mph values of zero or more, -1.0 after a fix with accuracy of 50 m or worse, or
         * NaN when the timer finds the last value older than 5 seconds.
         */
        fun didUpdateSpeed(gpsdata: Float)
    }

    /**
     * Set in registerActivity from the GPS hardware feature flag.
     */
    private var mGpsHardwareAvailable = false

    /**
     * Taken from the application context in init, so it outlives any activity passed to
     * registerActivity.
     */
    private val locationManager: LocationManager
    private val mApplicationContext: Context

    /**
     * Names of providers this class currently counts as delivering; onProviderDisabled turns the
     * state off when this list becomes empty.
     */
    private var mProviders: List<String> = listOf()
    /**
     * Only onLocationChanged with this equal to LOCATIONON processes fixes; every other method
     * just moves it between the three states.
     */
    private var mSpeedEnabled = locenable_t.LOCATIONOFF

    /**
     * Holds one listener at a time; setGpsClientListener replaces it and removeGpsClientListener
     * clears it only if the same object is passed.
     */
    private var mClientListener: IGpsManagerListener? = null

    // configuration
    private val MINIMAL_SPEEDINTERVAL: Long = 250 // milliseconds
    /**
     * Half-width of the window a non-fused speed must fall within around the last fused speed;
     * with a fused speed of 20 mph a value is accepted only strictly between 18.8 and 21.2 mph.
     */
    private val MAXIMUM_SPEEDDIFFERENCE_MPH = 1.2f

    // Note: 1 m / s corresponds to 3,6 km / h and 1 m / s corresponds to 2,23 mph
    private val CONVERSION_MS_TO_MPH: Float = 2.23694f
    /**
     * Upper bound for derived speeds; 250 mph is about 111.8 m/s, so a jump of 120 m in 1000 ms
     * (about 268 mph) is not reported.
     */
    private val MAXSPEED_MPH: Float = 250.0f

    // Requesting permission
    private var requestEnableGps: ActivityResultLauncher<Intent>? = null
    /**
     * Both launchers stay null until registerActivity runs, and the calls that use them go through
     * ?.launch, so without a registered activity a forced request does nothing and no state
     * callback follows.
     */
    private var requestLocationPermissions: ActivityResultLauncher<Array<String>>? = null
    /**
     * Action run by the permission callback once all requested permissions are granted;
     * doGpsEnabled sets it just before launching the request, and it is a no-op until then.
     */
    private var funLocationPermissionsGranted: () -> Unit = {}

    // Last speed value reported
    private var lastSpeedValue = Float.NaN
    /**
     * Wall-clock time in milliseconds of the last stored value, including the -1 marker; the timer
     * and the 2000 ms throttles in onLocationChanged measure age from it.
     */
    private var lastGpsMeasurement:Long = 0

    // Fallback stuff
    private var mLastGpsLocation: Location? = null
    /**
     * Previous fix per provider, used as the start point when speed is derived from distance and
     * time; the fused one is also the reference for checking other providers.
     */
    private var mLastDefaultLocation: Location? = null
    private var mLastNetworkLocation: Location? = null
    private var mLastFusedLocation: Location? = null

    // timer to monitor signalquality status
    private var signalquality_timer: Timer? = null

    /**
     * Runs on construction, so the stale-value timer starts before any activity or listener is
     * registered.
     */
    init {
        Log.d(TAG, "GpsManager init")
        mApplicationContext = context

        // The !! throws if the system returns no LocationManager, so construction fails instead of
        // leaving the field null.
        locationManager =
            mApplicationContext.getSystemService(LocationManager::class.java)!!

        // Speed timer
        signalquality_timer = Timer()
        // Fires immediately and then every 1000 ms until destroy cancels it.
        signalquality_timer?.schedule(object : TimerTask() {
            override fun run() {
                // Locks the same monitor as the @Synchronized onLocationChanged, so a stale check
                // cannot interleave with a fix that is storing a new value.
                synchronized(this@GpsManager) {
                // NaN means the value is already masked, so NaN is sent to the listener once per
                // stale period instead of every second.
                if (!lastSpeedValue.isNaN()) {
                    // A value stored at t=0 is still kept at t=5000 and masked at the first tick
                    // after that, such as t=6000.
                    if ((System.currentTimeMillis() - lastGpsMeasurement) > 5000)  {
                        // mask last speed value
                        lastSpeedValue = Float.NaN
                        mClientListener?.didUpdateSpeed(Float.NaN)
                    }
                }
                }
            }
        }, 0, 1000)
    }

    /**
     * Stops only the stale-value timer; location updates stay requested until
     * removeGpsClientListener removes them, and the timer cannot be restarted on this instance.
     */
    fun destroy() {
        Log.d(TAG, "GpsManager destroy")
        if (signalquality_timer != null) {
            signalquality_timer?.cancel()
            signalquality_timer = null
        }
    }

    /**
     * Uses registerForActivityResult, which the Activity Result API requires before the activity
     * reaches STARTED, so this belongs early in the activity's setup; a later call replaces both
     * launchers.
     */
    fun registerActivity(activity: ComponentActivity) {
        Log.d(TAG, "registerActivity ${activity}")
        mGpsHardwareAvailable =
            mApplicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)

        // All returned entries must be granted before the stored action runs. An empty result map
        // does not count as granted. Any refusal sets LOCATIONDENIED
        // and notifies the listener.
        requestLocationPermissions = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), object :
                ActivityResultCallback<Map<String, Boolean>> {
                // For example, fine granted and coarse declined gives 1 of 2, so the stored action
                // does not run and the state becomes LOCATIONDENIED.
                override fun onActivityResult(result: Map<String, Boolean>) {
                    var permissionscount = 0

                    result.forEach {
                        Log.d(
                            TAG,
                            "requestLocationPermissions - ${it.key} - ${if (it.value) "GRANTED" else "DECLINED"}"
                        )
                        if (it.value) permissionscount += 1
                    }

                    if (result.isNotEmpty() && permissionscount == result.size) {
                        funLocationPermissionsGranted()
                    } else {
                        Log.d(
                            TAG,
                            "requestLocationPermissions - not all permissions granted (${permissionscount} / ${result.size})"
                        )
                        mSpeedEnabled = locenable_t.LOCATIONDENIED
                        mClientListener?.didEnableSpeed(mSpeedEnabled)
                    }
                }
            }
        )

        // Opens the system location settings screen; its result code is ignored and location is
        // checked again once the user comes back.
        requestEnableGps =  activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), object :
                ActivityResultCallback<ActivityResult> {
                // Repeats the check made by isGpsEnabled: the GPS provider flag before API 28 and
                // the global location switch from API 28 on, where isLocationEnabled exists.
                override fun onActivityResult(result: ActivityResult) {
                    var bol = false
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        bol = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        if (bol) {
                            Log.d(
                                TAG,
                                "requestEnableGps - GPS Provider Enabled"
                            )
                            // Passes force as true so missing permissions are requested next
                            // instead of being reported as denied.
                            doGpsEnabled(true)
                        } else {
                            Log.d(
                                TAG,
                                "requestEnableGps - GPS Provider still disabled"
                            )
                            // Notifies only when the state really changes, so a client already
                            // told LOCATIONOFF gets no repeat callback.
                            if (mSpeedEnabled != locenable_t.LOCATIONOFF) {
                                mSpeedEnabled = locenable_t.LOCATIONOFF
                                mClientListener?.didEnableSpeed(mSpeedEnabled)
                            }
                        }
                    } else {
                        bol = locationManager.isLocationEnabled
                        if (bol) {
                            Log.d(
                                TAG,
                                "requestEnableGps - Location Enabled"
                            )
                            doGpsEnabled(true)
                        } else {
                            Log.d(
                                TAG,
                                "requestEnableGps - Location still disabled"
                            )
                            if (mSpeedEnabled != locenable_t.LOCATIONOFF) {
                                mSpeedEnabled = locenable_t.LOCATIONOFF
                                mClientListener?.didEnableSpeed(mSpeedEnabled)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Replaces any earlier listener without removing location updates or telling the old listener
     * anything.
     */
    fun setGpsClientListener(listener: IGpsManagerListener) {
        mClientListener = listener
        Log.d(TAG, "setGpsClientListener: $mClientListener")
    }

    /**
     * Removing the current listener also stops all location updates and clears the provider list,
     * so a later client has to call activateGPSUpdates again.
     */
    fun removeGpsClientListener(listener: IGpsManagerListener) {
        if (mClientListener == listener) {
            Log.d(TAG, "removeGpsClientListener - Succesfully removed current listener $mClientListener")
            mClientListener = null
            mProviders = listOf()
            locationManager.removeUpdates(this)
        } else {
            Log.d(
                TAG,
                "removeGpsClientListener - WARNING not able to remove listener $listener because of current listener $mClientListener"
            )
        }
    }

    /**
     * With force false nothing is shown to the user: location off gives LOCATIONOFF and missing
     * permissions give LOCATIONDENIED; with force true the settings screen or the permission
     * dialog is launched.
     */
    fun activateGPSUpdates(force: Boolean) {
        if (isGpsEnabled()) {
            doGpsEnabled(force)
        } else {
            if (force) {
                val callGPSSettingIntent =
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                requestEnableGps?.launch(callGPSSettingIntent)
            } else {
                mSpeedEnabled = locenable_t.LOCATIONOFF
                mClientListener?.didEnableSpeed(mSpeedEnabled)
            }
        }
    }

    /**
     * Returns the state held in memory; it is not checked against the system at call time.
     */
    fun getGpsState(): locenable_t {
        return mSpeedEnabled
    }

    /**
     * Before API 28 only the GPS provider flag is checked, so a device with only network location
     * enabled counts as off there.
     */
    private fun isGpsEnabled() :Boolean {
        var bol = false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            bol = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } else {
            bol = locationManager.isLocationEnabled
        }
        return bol
    }

    /**
     * Updates are requested only when fine and coarse location are both granted; having just one
     * of them counts as not permitted.
     */
    private fun doGpsEnabled(force: Boolean) {
        val permissiongranted1 =
            (ContextCompat.checkSelfPermission(
                mApplicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                    == PackageManager.PERMISSION_GRANTED)

        val permissiongranted2 =
            (ContextCompat.checkSelfPermission(
                mApplicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
                    == PackageManager.PERMISSION_GRANTED)

        if (permissiongranted1 && permissiongranted2) {
            // In an already permitted case we can proceed and request the location updates
            Log.d(
                TAG,
                "doGpsEnabled - already got permissions ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION"
            )
            // Called directly, so with permissions already held the client gets LOCATIONON on the
            // same call.
            doLocationPermissionsGranted()

        } else if (force) {
            // In not permitted case then request permission first
            Log.d(
                TAG,
                "doGpsEnabled - no permissions for ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION, request them"
            )

            // Stored here and run later by the permission callback in registerActivity once every
            // returned entry is granted.
            funLocationPermissionsGranted = {
                doLocationPermissionsGranted()
            }

            // Both permissions are asked for together, matching the check that needs both granted.
            requestLocationPermissions?.launch(
                arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ))

        } else {
            // Reports even when the state is already LOCATIONDENIED.
            mSpeedEnabled = locenable_t.LOCATIONDENIED
            mClientListener?.didEnableSpeed(mSpeedEnabled)
        }
    }

    /**
     * Sets LOCATIONON before any provider is requested, so the state is ON even when no provider
     * is enabled and the else branch below only logs.
     */
    internal fun doLocationPermissionsGranted() {
        mSpeedEnabled = locenable_t.LOCATIONON
        mClientListener?.didEnableSpeed(mSpeedEnabled)

        // Request updates from all enabled providers but the passive one, which hands each of their
        // fixes in again (the same time, so a speed of 0)
        val providers = locationManager.getProviders(true).minus(LocationManager.PASSIVE_PROVIDER)

        // With no enabled provider the state stays LOCATIONON; it can change to LOCATIONOFF only
        // through onProviderDisabled, which needs a provider that was registered.
        if (providers.isNotEmpty()) {
            providers.forEach {
                // Appends without checking for duplicates, so calling this again adds the same
                // name again; onProviderDisabled removes every copy at once.
                mProviders = mProviders.plus(it)
                Log.d(
                    TAG,
                    "doLocationPermissionsGranted - requestLocationUpdates from provider: $it"
                )
                // A minimum interval of 250 ms and a minimum distance of 0 mean fixes keep coming
                // while the device stands still, so speeds near zero are reported too.
                locationManager.requestLocationUpdates(
                    it,
                    MINIMAL_SPEEDINTERVAL, 0f, this
                )
                // get last known location
                when (it) {
                    // Seeds the per-provider baseline so the first live fix can derive a speed at
                    // once; the result may be null, and then the first live fix becomes the
                    // baseline instead.
                    LocationManager.GPS_PROVIDER -> mLastGpsLocation = locationManager.getLastKnownLocation(it)
                    LocationManager.NETWORK_PROVIDER -> mLastNetworkLocation = locationManager.getLastKnownLocation(it)
                    LocationManager.FUSED_PROVIDER -> mLastFusedLocation = locationManager.getLastKnownLocation(it)
                }
            }
            Log.d(
                TAG,
                "doLocationPermissionsGranted - providers for location found (${providers.size} " +
                     "providers)"
            )
        } else {
            Log.d(
                TAG,
                "doLocationPermissionsGranted - no providers for location"
            )
        }
    }

    // ********************************************************************************
    //  LocationListener
    // ********************************************************************************

    override fun onProviderEnabled(provider: String) {
        // Adds the name even if it is already in the list.
        mProviders = mProviders.plus(provider)
        Log.d(
            TAG,
            "onProviderEnabled - provider: $provider"
        )

        // Only LOCATIONOFF moves to LOCATIONON here; a LOCATIONDENIED state is left as it is.
        if (mSpeedEnabled == locenable_t.LOCATIONOFF) {
            mSpeedEnabled = locenable_t.LOCATIONON
            mClientListener?.didEnableSpeed(mSpeedEnabled)
        }
    }

    override fun onProviderDisabled(provider: String) {
        // Removes every entry with this name, including duplicates added by repeated requests.
        mProviders = mProviders.filter { it != provider }

        Log.d(
            TAG,
            "onProviderDisabled - provider: $provider"
        )

        // Only switches off when no provider is left and the state was ON, so a denied state is
        // not overwritten.
        if (mProviders.isEmpty() && mSpeedEnabled == locenable_t.LOCATIONON) {
            mSpeedEnabled = locenable_t.LOCATIONOFF
            mClientListener?.didEnableSpeed(mSpeedEnabled)
        }
    }

    /**
     * Serialised with the timer task, since both read and write lastSpeedValue and
     * lastGpsMeasurement.
     */
    @Synchronized
    override fun onLocationChanged(location: Location) {
        var speed_value: Float
        // In any state but LOCATIONON the fix is dropped entirely and no baseline location is
        // updated.
        if (mSpeedEnabled == locenable_t.LOCATIONON) {
            // Fixes that carry a speed use it as given; fixes without one fall to the
            // distance-over-time path in the outer else.
            if (location.hasSpeed()) {
                // Only fixes with a known horizontal accuracy below 50 m give a speed; the rest
                // may produce the -1 marker.
                if (location.hasAccuracy() && (location.accuracy < 50)) {
                    // Converts m/s to mph and flattens anything under 0.1 mph to zero; 0.04 m/s is
                    // about 0.09 mph and becomes 0.0, while 1 m/s gives 2.24 mph.
                    speed_value =
                        if ((location.speed * CONVERSION_MS_TO_MPH) < 0.1f) {
                            0.0f
                        } else {
                            (location.speed * CONVERSION_MS_TO_MPH)
                        }

                    // A fix without a provider name is neither reported nor stored.
                    location.provider?.let {
                        // Fused fixes are reported without any check and become the reference that
                        // fixes from other providers are compared against.
                        if (it == LocationManager.FUSED_PROVIDER) {
                            mLastFusedLocation = location
                            lastGpsMeasurement = System.currentTimeMillis()
                            lastSpeedValue = speed_value
                            Log.d(
                                TAG,
                                "onLocationChanged - speed: " + String.format("%.1f", speed_value) + " mph (from: " + it + ")"
                            )
                            mClientListener?.didUpdateSpeed(speed_value)
                        } else {
                            // Stays false when there is no fused reference yet, so the value is
                            // then reported by the block further down without a check.
                            var triggerSpeed: Boolean = false
                            // The window is built from fused.speed, which holds m/s, converted to
                            // mph; a fused speed of 10 m/s is 22.37 mph and accepts values
                            // strictly between 21.17 and 23.57.
                            mLastFusedLocation?.let { fused ->
                                if (speed_value < ((fused.speed * CONVERSION_MS_TO_MPH) + MAXIMUM_SPEEDDIFFERENCE_MPH) && speed_value > ((fused.speed * CONVERSION_MS_TO_MPH) - MAXIMUM_SPEEDDIFFERENCE_MPH)) {
                                    Log.d(
                                        TAG,
                                        "onLocationChanged - speed: " + String.format("%.1f", speed_value) + " mph (from: " + it + ")"
                                    )
                                    lastGpsMeasurement = System.currentTimeMillis()
                                    lastSpeedValue = speed_value
                                    // without a listener the value is reported again as unreferenced
                                    triggerSpeed = mClientListener?.didUpdateSpeed(speed_value) != null
                                } else {
                                    Log.d(
                                        TAG,
                                        "onLocationChanged - ignored speed: " + String.format("%.1f", speed_value) + " mph (from: " + it + ")"
                                    )
                                    // Set to true to hold back the unchecked report below, so an
                                    // out-of-window value is dropped and lastSpeedValue keeps its
                                    // previous content.
                                    triggerSpeed = true
                                }
                            }

                            // Runs when no fused reference exists, and also when the checked value
                            // was sent while no listener was set, because the null call result
                            // leaves triggerSpeed false.
                            if (triggerSpeed == false) {
                                Log.d(
                                    TAG,
                                    "onLocationChanged - speed no ref: " + String.format("%.1f", speed_value) + " mph (from: " + it + ")"
                                )
                                lastGpsMeasurement = System.currentTimeMillis()
                                lastSpeedValue = speed_value
                                mClientListener?.didUpdateSpeed(speed_value)
                            }

                            // Stored whether or not the value was reported; fused fixes took the
                            // other branch, so any provider other than GPS and network lands in
                            // the default slot.
                            when (it) {
                                LocationManager.GPS_PROVIDER -> mLastGpsLocation = location
                                LocationManager.NETWORK_PROVIDER -> mLastNetworkLocation = location
                                else -> mLastDefaultLocation = location
                            }
                        }
                    }
                } else {
                    // Sends -1 at most once per 2000 ms while a real value is held, but every time
                    // while the held value is NaN or already -1; with 30 mph stored at t=0, a poor
                    // fix at t=1500 is ignored and one at t=2500 sends -1.
                    if ((System.currentTimeMillis() - lastGpsMeasurement) > 2000 || lastSpeedValue.isNaN() || lastSpeedValue < 0.0) {
                        lastGpsMeasurement = System.currentTimeMillis()
                        // -1 marks poor accuracy apart from NaN, which the timer uses for stale
                        // data.
                        lastSpeedValue = -1.0f
                        location.provider?.let {
                            Log.d(
                                TAG,
                                "onLocationChanged - bad horz accuracy: " + String.format(
                                    "%.1f",
                                    location.accuracy
                                ) + " m (from: " + it + ")"
                            )
                            // Both stores above happen even for a fix without a provider name, but
                            // only a named fix reaches the listener.
                            mClientListener?.didUpdateSpeed(-1.0f)
                        }
                    }
                }
            } else {
                // Speed is derived per provider from that provider's own previous fix, so fixes
                // from different providers are never mixed in one distance calculation.
                location.provider?.let {
                    when (it) {
                        LocationManager.GPS_PROVIDER -> {
                            // The first usable fix only becomes the baseline and reports nothing;
                            // each later one is compared with the stored baseline.
                            if (location.hasAccuracy() && (location.accuracy < 50)) {

                                // True means the value was handled by the fused check, either sent
                                // to the listener or rejected, so the unchecked report below is
                                // skipped.
                                var triggerSpeed = false
                                // The speed in m/s is the distance in metres between the two fixes
                                // divided by their time difference in milliseconds / 1000. For
                                // example, 10 m over 1000 ms give 10 m/s. Equal timestamps give 0
                                // instead of dividing by zero.
                                mLastGpsLocation?.let { last ->
                                    speed_value =
                                        if (location.getTime() != last.getTime()) {
                                            (location.distanceTo(last) * 1000.0f /
                                                    (location.getTime() - last.getTime()))
                                        } else {
                                            0.0f
                                        }

                                    // Derived values of 250 mph or more are treated as jumps and
                                    // not reported; the baseline below still moves on to this fix.
                                    if ((speed_value * CONVERSION_MS_TO_MPH) < MAXSPEED_MPH) {
                                        // Writes the derived m/s speed into the fix so it holds a
                                        // speed when it is kept as the next baseline.
                                        location.speed = speed_value

                                        // From here speed_value holds mph, the unit the fused
                                        // window and the listener use.
                                        speed_value = (location.speed * CONVERSION_MS_TO_MPH)
                                        // Same fused window check as for fixes that carry their
                                        // own speed, so derived GPS speeds are checked against the
                                        // last fused fix as well.
                                        mLastFusedLocation?.let { fused ->
                                            if (speed_value < ((fused.speed * CONVERSION_MS_TO_MPH) + MAXIMUM_SPEEDDIFFERENCE_MPH) && speed_value > ((fused.speed * CONVERSION_MS_TO_MPH) - MAXIMUM_SPEEDDIFFERENCE_MPH)) {
                                                Log.d(
                                                    TAG,
                                                    "onLocationChanged - calc speed: " + String.format(
                                                        "%.1f",
                                                        speed_value
                                                    ) + " km/h (from: " + it + ")"
                                                )
                                                lastGpsMeasurement = System.currentTimeMillis()
                                                lastSpeedValue = speed_value
                                                triggerSpeed = mClientListener?.didUpdateSpeed(speed_value) != null
                                            } else {
                                                Log.d(
                                                    TAG,
                                                    "onLocationChanged - ignored calc speed: " + String.format(
                                                        "%.1f",
                                                        speed_value
                                                    ) + " km/h (from: " + it + ")"
                                                )
                                                // Blocks the unchecked report below, so a value
                                                // outside the window is dropped.
                                                triggerSpeed = true
                                            }
                                        }

                                        // Reached when no fused fix is known yet, or when the
                                        // checked value was sent while no listener was set.
                                        if (triggerSpeed == false) {
                                            Log.d(
                                                TAG,
                                                "onLocationChanged - speed no ref: " + String.format("%.1f", speed_value) + " km/h (from: " + it + ")"
                                            )
                                            lastGpsMeasurement = System.currentTimeMillis()
                                            lastSpeedValue = speed_value
                                            mClientListener?.didUpdateSpeed(speed_value)
                                        }
                                    } else {
                                        // Stores a placeholder speed in the rejected fix: the last
                                        // stored value when it is a real speed, otherwise 0.
                                        speed_value =
                                            if (lastSpeedValue.isNaN() || lastSpeedValue < 0.0) {
                                                0.0f
                                            } else {
                                                lastSpeedValue
                                            }
                                        location.speed = speed_value
                                    }

                                    // Advances the baseline even after a rejected jump, so the
                                    // next fix is measured from this position.
                                    mLastGpsLocation = location
                                }

                                // Only true when no baseline existed before this fix, since the
                                // block above always stores the new fix.
                                if (mLastGpsLocation == null) {
                                    Log.d(
                                        TAG,
                                        "onLocationChanged - no previous loc, no speed (from: " + it + ")"
                                    )
                                    location.speed = 0.0f
                                    mLastGpsLocation = location
                                }
                            } else {
                                // Same throttle as for fixes that carry their own speed: -1 is
                                // sent once per 2000 ms while a real value is held, and on every
                                // poor fix once the value is NaN or -1.
                                if ((System.currentTimeMillis() - lastGpsMeasurement) > 2000 || lastSpeedValue.isNaN() || lastSpeedValue < 0.0) {
                                    lastGpsMeasurement = System.currentTimeMillis()
                                    lastSpeedValue = -1.0f
                                    location.provider?.let {
                                        Log.d(
                                            TAG,
                                            "onLocationChanged - no speed meas, bad horz accuracy: " + String.format(
                                                "%.1f",
                                                location.accuracy
                                            ) + " m (from: " + it + ")"
                                        )
                                    }
                                    mClientListener?.didUpdateSpeed(-1.0f)
                                }
                            }
                        }

                        // Same steps as the GPS branch, with its own baseline, so network fixes
                        // are never measured against GPS positions.
                        LocationManager.NETWORK_PROVIDER -> {
                            if (location.hasAccuracy() && (location.accuracy < 50)) {
                                var triggerSpeed = false

                                // Two network fixes 10 m apart and 1000 ms apart give 10 m/s, or
                                // 22.4 mph, before the fused check.
                                mLastNetworkLocation?.let { last ->
                                    speed_value =
                                        if (location.getTime() != last.getTime()) {
                                            (location.distanceTo(last) * 1000.0f /
                                                    (location.getTime() - last.getTime()))
                                        } else {
                                            0.0f
                                        }

                                    // Derived speeds of 250 mph or more are not reported and only
                                    // leave a placeholder speed in the fix.
                                    if ((speed_value * CONVERSION_MS_TO_MPH) < MAXSPEED_MPH) {
                                        location.speed = speed_value

                                        speed_value = (location.speed * CONVERSION_MS_TO_MPH)
                                        mLastFusedLocation?.let { fused ->
                                            if (speed_value < ((fused.speed * CONVERSION_MS_TO_MPH) + MAXIMUM_SPEEDDIFFERENCE_MPH) && speed_value > ((fused.speed * CONVERSION_MS_TO_MPH) - MAXIMUM_SPEEDDIFFERENCE_MPH)) {
                                                Log.d(
                                                    TAG,
                                                    "onLocationChanged - calc speed: " + String.format(
                                                        "%.1f",
                                                        speed_value
                                                    ) + " km/h (from: " + it + ")"
                                                )
                                                lastGpsMeasurement = System.currentTimeMillis()
                                                lastSpeedValue = speed_value
                                                triggerSpeed = mClientListener?.didUpdateSpeed(speed_value) != null
                                            } else {
                                                Log.d(
                                                    TAG,
                                                    "onLocationChanged - ignored calc speed: " + String.format(
                                                        "%.1f",
                                                        speed_value
                                                    ) + " km/h (from: " + it + ")"
                                                )
                                                triggerSpeed = true
                                            }
                                        }

                                        if (triggerSpeed == false) {
                                            Log.d(
                                                TAG,
                                                "onLocationChanged - speed no ref: " + String.format("%.1f", speed_value) + " km/h (from: " + it + ")"
                                            )
                                            lastGpsMeasurement = System.currentTimeMillis()
                                            lastSpeedValue = speed_value
                                            mClientListener?.didUpdateSpeed(speed_value)
                                        }
                                    } else {
                                        speed_value =
                                            if (lastSpeedValue.isNaN() || lastSpeedValue < 0.0) {
                                                0.0f
                                            } else {
                                                lastSpeedValue
                                            }
                                        location.speed = speed_value
                                    }

                                    // The network baseline moves forward whether the value was
                                    // reported, dropped, or over the cap.
                                    mLastNetworkLocation = location
                                }

                                // A first network fix becomes the baseline with speed 0 and
                                // reports nothing.
                                if (mLastNetworkLocation == null) {
                                    Log.d(
                                        TAG,
                                        "onLocationChanged - no previous loc, no speed (from: " + it + ")"
                                    )
                                    location.speed = 0.0f
                                    mLastNetworkLocation = location
                                }
                            } else if ((System.currentTimeMillis() - lastGpsMeasurement) > 2000 || lastSpeedValue.isNaN() || lastSpeedValue < 0.0) {
                                // Stores the -1 marker and its time so the throttle can measure
                                // the next 2000 ms from here.
                                lastGpsMeasurement = System.currentTimeMillis()
                                lastSpeedValue = -1.0f
                                Log.d(
                                    TAG,
                                    "onLocationChanged - no speed meas, bad horz accuracy: " + String.format(
                                        "%.1f",
                                        location.accuracy
                                    ) + " m (from: " + it + ")"
                                )
                                mClientListener?.didUpdateSpeed(-1.0f)
                            }
                        }
                        // Fused fixes without a speed are measured against the previous fused fix
                        // and, as the reference source, are reported without any window check.
                        LocationManager.FUSED_PROVIDER -> {
                            if (location.hasAccuracy() && (location.accuracy < 50)) {

                                // A fused fix taken in the speed-carrying branch is also used as
                                // the start point here, since both branches store into
                                // mLastFusedLocation.
                                mLastFusedLocation?.let { last ->
                                    speed_value =
                                        if (location.getTime() != last.getTime()) {
                                            (location.distanceTo(last) * 1000.0f /
                                                    (location.getTime() - last.getTime()))
                                        } else {
                                            0.0f
                                        }

                                    // 5 m over 1000 ms gives 5 m/s, about 11.2 mph, well under the
                                    // cap, so it is reported.
                                    if ((speed_value * CONVERSION_MS_TO_MPH) < MAXSPEED_MPH) {
                                        location.speed = speed_value

                                        // The fused path alone flattens results under 0.1 mph to
                                        // zero, just like fused fixes that carry their own speed.
                                        speed_value =
                                            if ((location.speed * CONVERSION_MS_TO_MPH) < 0.1f) {
                                                0.0f
                                            } else {
                                                (location.speed * CONVERSION_MS_TO_MPH)
                                            }

                                        Log.d(
                                            TAG,
                                            "onLocationChanged - calc speed: " + String.format(
                                                "%.1f",
                                                speed_value
                                            ) + " mph (from: " + it + ")"
                                        )
                                        lastGpsMeasurement = System.currentTimeMillis()
                                        lastSpeedValue = speed_value
                                        mClientListener?.didUpdateSpeed(speed_value)
                                    } else {
                                        // Over the cap, nothing is reported and the fix keeps the
                                        // last stored value, or 0, as its speed.
                                        speed_value =
                                            if (lastSpeedValue.isNaN() || lastSpeedValue < 0.0) {
                                                0.0f
                                            } else {
                                                lastSpeedValue
                                            }
                                        location.speed = speed_value
                                    }

                                    // Storing this fix updates the reference that later GPS,
                                    // network and other-provider values are compared against.
                                    mLastFusedLocation = location
                                }

                                // A first fused fix without a speed becomes the baseline with
                                // speed 0 and gives other providers a reference of 0 mph, so they
                                // are accepted only strictly between -1.2 and 1.2 mph.
                                if (mLastFusedLocation == null) {
                                    Log.d(
                                        TAG,
                                        "onLocationChanged - no previous loc, no speed (from: " + it + ")"
                                    )
                                    location.speed = 0.0f
                                    mLastFusedLocation = location
                                }
                            } else {
                                // Same throttled -1 marker as the other providers, sharing the one
                                // lastGpsMeasurement time across all of them.
                                if ((System.currentTimeMillis() - lastGpsMeasurement) > 2000 || lastSpeedValue.isNaN() || lastSpeedValue < 0.0) {
                                    lastGpsMeasurement = System.currentTimeMillis()
                                    lastSpeedValue = -1.0f
                                    Log.d(
                                        TAG,
                                        "onLocationChanged - no speed meas, bad horz accuracy: " + String.format(
                                            "%.1f",
                                            location.accuracy
                                        ) + " m (from: " + it + ")"
                                    )
                                    mClientListener?.didUpdateSpeed(-1.0f)
                                }
                            }
                        }

                        else -> {
                            // Any provider other than GPS, network and fused follows the GPS steps
                            // but keeps its own baseline in mLastDefaultLocation.
                            if (location.hasAccuracy() && (location.accuracy < 50)) {
                                var triggerSpeed = false

                                // The default slot can also hold a fix stored by the
                                // speed-carrying branch for a provider other than GPS, network or
                                // fused, so the derived speed is measured from that.
                                mLastDefaultLocation?.let { last ->
                                    speed_value =
                                        if (location.getTime() != last.getTime()) {
                                            (location.distanceTo(last) * 1000.0f /
                                                    (location.getTime() - last.getTime()))
                                        } else {
                                            0.0f
                                        }

                                    // Values of 250 mph or more are treated as jumps and not
                                    // reported.
                                    if ((speed_value * CONVERSION_MS_TO_MPH) < MAXSPEED_MPH) {
                                        location.speed = speed_value

                                        // Converts the stored m/s value to mph before the fused
                                        // comparison and before reporting.
                                        speed_value = (location.speed * CONVERSION_MS_TO_MPH)
                                        mLastFusedLocation?.let { fused ->
                                            if (speed_value < ((fused.speed * CONVERSION_MS_TO_MPH) + MAXIMUM_SPEEDDIFFERENCE_MPH) && speed_value > ((fused.speed * CONVERSION_MS_TO_MPH) - MAXIMUM_SPEEDDIFFERENCE_MPH)) {
                                                Log.d(
                                                    TAG,
                                                    "onLocationChanged - calc speed: " + String.format(
                                                        "%.1f",
                                                        speed_value
                                                    ) + " km/h (from: " + it + ")"
                                                )
                                                lastGpsMeasurement = System.currentTimeMillis()
                                                lastSpeedValue = speed_value
                                                triggerSpeed = mClientListener?.didUpdateSpeed(speed_value) != null
                                            } else {
                                                Log.d(
                                                    TAG,
                                                    "onLocationChanged - ignored calc speed: " + String.format(
                                                        "%.1f",
                                                        speed_value
                                                    ) + " km/h (from: " + it + ")"
                                                )
                                                triggerSpeed = true
                                            }
                                        }

                                        if (triggerSpeed == false) {
                                            Log.d(
                                                TAG,
                                                "onLocationChanged - speed no ref: " + String.format("%.1f", speed_value) + " km/h (from: " + it + ")"
                                            )
                                            lastGpsMeasurement = System.currentTimeMillis()
                                            lastSpeedValue = speed_value
                                            mClientListener?.didUpdateSpeed(speed_value)
                                        }
                                    } else {
                                        speed_value =
                                            if (lastSpeedValue.isNaN() || lastSpeedValue < 0.0) {
                                                0.0f
                                            } else {
                                                lastSpeedValue
                                            }
                                        location.speed = speed_value
                                    }

                                    // The baseline is updated even when nothing was reported for
                                    // this fix.
                                    mLastDefaultLocation = location
                                }

                                // A first fix with no earlier baseline only becomes the start
                                // point and sends nothing.
                                if (mLastDefaultLocation == null) {
                                    Log.d(
                                        TAG,
                                        "onLocationChanged - no previous loc, no speed (from: " + it + ")"
                                    )
                                    location.speed = 0.0f
                                    mLastDefaultLocation = location
                                }
                            } else if ((System.currentTimeMillis() - lastGpsMeasurement) > 2000 || lastSpeedValue.isNaN() || lastSpeedValue < 0.0) {
                                // Resets the throttle time and stores -1 as the latest value, so
                                // further poor fixes keep sending -1 until a valid speed replaces
                                // it.
                                lastGpsMeasurement = System.currentTimeMillis()
                                lastSpeedValue = -1.0f
                                Log.d(
                                    TAG,
                                    "onLocationChanged - no speed meas, bad horz accuracy: " + String.format(
                                        "%.1f",
                                        location.accuracy
                                    ) + " m (from: " + it + ")"
                                )
                                mClientListener?.didUpdateSpeed(-1.0f)
                            }
                        }
                    }
                }
            }
        }
    }
}
