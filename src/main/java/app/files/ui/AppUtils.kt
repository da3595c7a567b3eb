/*
 * Top-level helpers for Android UI and app state. They cover media extension lists, switching an
 * EditText between editable and read-only, its text watcher and clear icon, soft keyboard control,
 * styled toasts, network and battery checks, typed preference writes, and a JSON ping payload. The
 * install identifier is created once in default shared preferences and reused by
 * buildPingRequestJson. attachTextWatcher is shared by attachClearIcon and disableEditText; it
 * adds a text watcher and sets a touch listener, which enableEditText later replaces. The
 * coroutine helpers tie work to an activity's STARTED state or to a broadcast receiver's pending
 * result.
 */
@file:JvmName("AppUtilsKt")

package app.files.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import android.preference.PreferenceManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.backup.ui.DeferredAction
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat as ClearIconDrawable
import app.json.JsonProvider
import app.preview.PreviewTypes
import keyboard.ShowKeyboardRunnable
import app.widget.TextChangeWatcher
import com.calrizo.authentication.data.dto.PingRequestDTO
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.core.ui.custom.DynamicFileIcon
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Random
import java.util.UUID

/**
 * Entries are lowercase and have no leading dot, so an exact lookup such as contains("JPG") or
 * contains(".jpg") does not match.
 */
@JvmField
val IMAGE_EXTENSIONS: Array<String> = arrayOf("jpg", "jpeg", "gif", "png", "bmp", "tif", "tiff", "heic", "cr2", "crw", "dng", "nef", "orf", "rw2", "pef", "arw", "sr2", "nrw", "mrw", "raw", "dcr", "raf")
@JvmField
val AUDIO_EXTENSIONS: Array<String> = arrayOf("m4a", "mp3", "ogg", "wav")
@JvmField
val VIDEO_EXTENSIONS: Array<String> = arrayOf("mov", "wmv", "mpg", "3gp", "avi", "m4v", "mp4", "mkv", "flv", "dvd", "asf")

/**
 * Calling attachTextWatcher adds another watcher on every call, because addTextChangedListener
 * does not replace earlier ones. Its touch listener stays in place after the focus flags below are
 * cleared.
 */
fun disableEditText(editText: EditText) {
    attachTextWatcher(editText, EditTextCallback(editText, 0), null)
    editText.setClickable(false)
    editText.setOnFocusChangeListener(null)
    editText.setSelected(false)
    editText.setCursorVisible(false)
    editText.setFocusable(false)
    editText.setFocusableInTouchMode(false)
}

fun styleToastMessage(toast: Toast) {
    val view = toast.getView()
    // getView can return null, and in that case the toast is shown with its default text style.
    if (view != null) {
        var textView = view.findViewById<View>(android.R.id.message) as TextView
        textView.setTextAppearance(2132149460)
    }
}

fun hideKeyboardIf(input: TextView, shouldHideKeyboard: Boolean) {
    if (shouldHideKeyboard) {
        var inputMethodManager = input.getContext().getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0)
    }
}

fun setTextOrClear(v: TextView, strResId: Int) {
    // Zero is treated as "no resource": setTextOrClear(v, 0) empties the view instead of looking
    // up resource 0.
    if (strResId == 0) {
        v.setText("")
    } else {
        v.setText(strResId)
    }
}

fun enableEditText(editText: EditText, context: Context) {
    editText.setSelected(true)
    editText.setFocusable(true)
    editText.setFocusableInTouchMode(true)
    editText.setClickable(true)
    // setOnTouchListener replaces the listener that attachTextWatcher installed, so after this
    // call only this TouchListener handles touches.
    editText.setOnTouchListener(TouchListener(0, editText, context))
}

fun isBatteryOptimizationIgnored(context: Context): Boolean {
    // Returns true only when this package is exempt from battery optimizations.
    return (context.getSystemService("power") as PowerManager).isIgnoringBatteryOptimizations(context.getPackageName())
}

fun runWhenStarted(homeDashboardActivity: HomeDashboardActivity, runnable: () -> Unit) {
    // repeatOnLifecycle starts the block each time the activity reaches STARTED and cancels it
    // when the activity drops below that state. The runnable can therefore run once per start,
    // each time 200 ms later. It is skipped if the activity stops within those 200 ms.
    homeDashboardActivity.lifecycleScope.launch(Dispatchers.Main) {
        homeDashboardActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            delay(200L)
            runnable()
        }
    }
}

fun getInstallIdentifier(context: Context): String {
    var sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    // Only String preferences are supported by this read
    if (String::class != String::class) {
        throw UnsupportedOperationException("Not implemented")
    }
    // The first call stores a new value. apply writes asynchronously, so the value is returned
    // before it reaches disk, and later calls read the same key back.
    var identifier = sharedPreferences.getString("install_identifier", null)
    if (identifier == null) {
        // A UUID string is 36 characters with 4 hyphens, so removing the hyphens leaves 32 hex
        // characters.
        identifier = UUID.randomUUID().toString().replace("-", "")
        var edit = sharedPreferences.edit()
        edit.putString("install_identifier", identifier)
        edit.apply()
    }
    // A stored value of any other length makes every call throw, because the stored value is never
    // regenerated.
    if (identifier.length != 32) {
        throw AssertionError("Failed to generate valid install identifier")
    }
    return identifier
}

fun requestFocusWhenReady(view: View) {
    // Focus is requested first. If the window already has focus and the view accepted it, the
    // keyboard runnable is posted to run after the current message. If the window lacks focus, a
    // listener waits for it. If the window is focused but the view refused focus, nothing more
    // happens.
    view.requestFocus()
    var hasWindowFocus = view.hasWindowFocus()
    if (hasWindowFocus) {
        if (view.isFocused()) {
            view.post(ShowKeyboardRunnable(view, 1))
        }
    } else {
        view.getViewTreeObserver().addOnWindowFocusChangeListener(WindowFocusListener(view))
    }
}

fun runAsyncInBroadcast(broadcastReceiver: BroadcastReceiver, coroutineContext: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit) {
    // goAsync keeps the broadcast pending after onReceive returns, so it must be called from
    // onReceive. The finally block calls finish even when the block throws or is cancelled.
    val goAsync = broadcastReceiver.goAsync()
    CoroutineScope(coroutineContext).launch {
        try {
            block()
        } finally {
            goAsync.finish()
        }
    }
}

fun isNetworkAvailable(context: Context): Boolean {
    // Only checks that some active network exists. It says nothing about whether that network has
    // working internet access.
    return (context.getSystemService("connectivity") as ConnectivityManager).getActiveNetwork() != null
}

fun hideKeyboard(view: TextView, context: Context) {
    var inputMethodManager = context.getSystemService("input_method") as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
}

fun attachTextWatcher(editText: EditText, textCallback: EditTextCallback?, clearIcon: ClearIconDrawable?) {
    // The updater is invoked once right away so the icon matches the current text. When no
    // callback is given, it is invoked again on every text change. When a callback is given, the
    // callback handles changes and the updater runs only this once.
    var clearIconDrawableUpdater = DeferredAction(3, editText, clearIcon)
    clearIconDrawableUpdater.invoke()
    if (textCallback == null) {
        editText.addTextChangedListener(TextChangeWatcher(1, { _: String -> clearIconDrawableUpdater.invoke() }))
    } else {
        editText.addTextChangedListener(TextChangeWatcher(1, textCallback))
    }
    // This touch listener replaces any earlier one, unlike the text watchers, which accumulate.
    editText.setOnTouchListener(TouchListener(EditTextCallback(editText, 1), editText))
}

fun attachClearIcon(editText: EditText, context: Context) {
    var resources = context.getResources()
    val clearIcon = ClearIconDrawable.create(resources, 2131230977, null)
    attachTextWatcher(editText, null, clearIcon)
}

fun buildPingRequestJson(context: Context): String {
    // The identifier is created and stored on the first call if none exists yet.
    val installIdentifier = getInstallIdentifier(context)
    var packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
    // A null versionName is sent as an empty string.
    val versionName = packageInfo.versionName ?: ""
    // The second field keeps its default value
    var requestDTO = PingRequestDTO(
        installIdentifier,
        osVersion = Build.VERSION.RELEASE,
        osApi = Build.VERSION.SDK_INT,
        appVersion = versionName,
        model = Build.MODEL,
        manufacturer = Build.MANUFACTURER,
        flavor = context.getString(2132082755)
    )
    return JsonProvider.gson.toJson(requestDTO)
}

fun randomInt(): Int {
    // A new Random is created on each call, and the result can be any Int, negatives included.
    return Random().nextInt()
}

fun putPreferenceValue(sharedPreferences: SharedPreferences, str: String, obj: Any?) {
    // The null check comes first because null is not an instance of any type. putString with null
    // removes the key from the preferences.
    if (obj == null || obj is String) {
        var edit = sharedPreferences.edit()
        edit.putString(str, obj as String?)
        edit.apply()
    } else if (obj is Int) {
        var edit2 = sharedPreferences.edit()
        edit2.putInt(str, obj)
        edit2.apply()
    } else if (obj is Boolean) {
        var edit3 = sharedPreferences.edit()
        edit3.putBoolean(str, obj)
        edit3.apply()
    } else if (obj is Float) {
        var edit4 = sharedPreferences.edit()
        edit4.putFloat(str, obj)
        edit4.apply()
    } else {
        // Any other type, such as Double or a Set, throws before an editor is opened, so nothing
        // is written.
        if (!(obj is Long)) {
            throw UnsupportedOperationException("Not yet implemented")
        }
        var edit5 = sharedPreferences.edit()
        edit5.putLong(str, obj)
        edit5.apply()
    }
}

fun setClickAction(view: View, runnable: (View) -> Unit) {
    view.setOnClickListener(SafeClickListener(500, { clicked: View -> runnable(clicked) }))
}

fun updateIconScaleType(dynamicFileIcon: DynamicFileIcon, remoteFileEntity: FileEntity, z: Boolean) {
    // CENTER_CROP needs all three conditions: a file, not a directory; an extension in
    // CROP_EXTENSIONS; and z false. For example, a file whose extension is in the set with z false
    // is cropped, while the same file with z true is centered inside.
    if (remoteFileEntity.isFile && remoteFileEntity.fileExtension in PreviewTypes.CROP_EXTENSIONS && !z) {
        dynamicFileIcon.setScaleType(ImageView.ScaleType.CENTER_CROP)
    } else {
        dynamicFileIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
    }
}

fun showToast(context: Context, i: Int, i2: Int) {
    // i is a string resource id and i2 is the toast duration passed to makeText. Styling happens
    // before show.
    var string = context.getString(i)
    var toast = Toast.makeText(context, string, i2)
    styleToastMessage(toast)
    toast.show()
}
