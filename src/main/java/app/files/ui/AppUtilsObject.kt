/*
 * Exposes this package's top-level helpers to Java and Kotlin callers through one object. Each
 * array is shown to Java as a static field, and each @JvmStatic function passes its arguments on
 * unchanged, so all behaviour lives in the top-level functions and a change there reaches every
 * caller of AppUtils. The Context receiver form at the end lets view models call the network check
 * on their application.
 */
package app.files.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.core.ui.custom.DynamicFileIcon
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The helpers of AppUtils.kt under the class name that Java and Kotlin callers use
 * (`AppUtils.randomInt()`): each member hands on to the top-level function of the same name.
 */
object AppUtils {
    /**
     * Each array field holds the same array object as the top-level value and is set when AppUtils
     * is first used, so a write to its elements shows through both names.
     */
    @JvmField
    val IMAGE_EXTENSIONS: Array<String> = app.files.ui.IMAGE_EXTENSIONS

    @JvmField
    val AUDIO_EXTENSIONS: Array<String> = app.files.ui.AUDIO_EXTENSIONS

    @JvmField
    val VIDEO_EXTENSIONS: Array<String> = app.files.ui.VIDEO_EXTENSIONS

    /**
     * Each call is written fully qualified so that it reaches the top-level function; an
     * unqualified name inside the object would resolve to the member itself and recurse without
     * end.
     */
    @JvmStatic
    fun disableEditText(editText: EditText) = app.files.ui.disableEditText(editText)

    @JvmStatic
    fun styleToastMessage(toast: Toast) = app.files.ui.styleToastMessage(toast)

    @JvmStatic
    fun hideKeyboardIf(input: TextView, shouldHideKeyboard: Boolean) =
        app.files.ui.hideKeyboardIf(input, shouldHideKeyboard)

    @JvmStatic
    fun setTextOrClear(v: TextView, strResId: Int) = app.files.ui.setTextOrClear(v, strResId)

    @JvmStatic
    fun enableEditText(editText: EditText, context: Context) = app.files.ui.enableEditText(editText, context)

    @JvmStatic
    fun isBatteryOptimizationIgnored(context: Context): Boolean = app.files.ui.isBatteryOptimizationIgnored(context)

    @JvmStatic
    fun runWhenStarted(homeDashboardActivity: HomeDashboardActivity, runnable: () -> Unit) =
        app.files.ui.runWhenStarted(homeDashboardActivity, runnable)

    @JvmStatic
    fun getInstallIdentifier(context: Context): String = app.files.ui.getInstallIdentifier(context)

    @JvmStatic
    fun requestFocusWhenReady(view: View) = app.files.ui.requestFocusWhenReady(view)

    /**
     * The dispatcher and the suspend block pass through unchanged, so a Java caller must supply
     * the block as a suspend lambda with a CoroutineScope receiver.
     */
    @JvmStatic
    fun runAsyncInBroadcast(
        broadcastReceiver: BroadcastReceiver,
        coroutineContext: CoroutineDispatcher,
        block: suspend CoroutineScope.() -> Unit,
    ) = app.files.ui.runAsyncInBroadcast(broadcastReceiver, coroutineContext, block)

    /**
     * This static form and the Context receiver form below both reach the same top-level check.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = app.files.ui.isNetworkAvailable(context)

    @JvmStatic
    fun hideKeyboard(view: TextView, context: Context) = app.files.ui.hideKeyboard(view, context)

    @JvmStatic
    fun attachClearIcon(editText: EditText, context: Context) = app.files.ui.attachClearIcon(editText, context)

    @JvmStatic
    fun buildPingRequestJson(context: Context): String = app.files.ui.buildPingRequestJson(context)

    @JvmStatic
    fun randomInt(): Int = app.files.ui.randomInt()

    @JvmStatic
    fun putPreferenceValue(sharedPreferences: SharedPreferences, str: String, obj: Any?) =
        app.files.ui.putPreferenceValue(sharedPreferences, str, obj)

    @JvmStatic
    fun setClickAction(view: View, runnable: (View) -> Unit) = app.files.ui.setClickAction(view, runnable)

    @JvmStatic
    fun updateIconScaleType(dynamicFileIcon: DynamicFileIcon, remoteFileEntity: FileEntity, z: Boolean) =
        app.files.ui.updateIconScaleType(dynamicFileIcon, remoteFileEntity, z)

    @JvmStatic
    fun showToast(context: Context, i: Int, i2: Int) = app.files.ui.showToast(context, i, i2)
}

/** [isNetworkAvailable] in the receiver form the view models call it in. */
fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)
