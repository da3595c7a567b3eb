/*
 * Packs five unrelated deferred actions into one Function0, with kind choosing which one runs and
 * the two captured objects cast to the types that action needs. Kind 0 requests permissions for
 * the backup screen, 1 builds a text paint, 2 unregisters a network callback, 3 toggles a text
 * field's trailing icon and any other kind sets up a media route button on a menu. Each returns
 * Unit except kind 1, which returns the Paint.
 */
package app.backup.ui;

import android.content.Context;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.text.TextPaint;
import android.view.Menu;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import app.files.ui.NetworkStateCallback;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import app.ui.events.AddRequestPermissionsActionEvent;
import com.calrizo.backup.ui.screens.MobileBackupScreen;
import com.calrizo.core.ui.custom.DynamicFileIcon;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import media.cast.CastManager;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                MobileBackupScreen screen = (MobileBackupScreen) first;
                AddRequestPermissionsActionEvent event = (AddRequestPermissionsActionEvent) second;
                // toArray with a zero-length array allocates one sized to the collection; an empty
                // list launches the request with no permissions.
                String[] permissions = event.permissionsToRequest.toArray(new String[0]);
                screen.getPermissionLauncher().launch(permissions, null);
                return unit;
            }
            case 1: {
                DynamicFileIcon icon = (DynamicFileIcon) first;
                Context context = (Context) second;
                Paint paint = new TextPaint();
                paint.setStyle(Paint.Style.FILL);
                // -1 is the color int with all bits set, which is opaque white.
                paint.setColor(-1);
                paint.setAntiAlias(true);
                paint.setTextAlign(Paint.Align.CENTER);
                // Half a pixel is added to the icon's textSize, so 12.0 becomes 12.5.
                paint.setTextSize(icon.textSize + 0.5F);
                paint.setTypeface(ResourcesCompat.getFont(context, 2131296256));
                return paint;
            }
            case 2:
                ((ConnectivityManager) first).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) second);
                return unit;
            case 3: {
                EditText editText = (EditText) first;
                CharSequence text = editText.getText();
                // the clear icon is only shown while there is text
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        text.length() > 0 ? (VectorDrawableCompat) second : null, null);
                return unit;
            }
            default: {
                HomeDashboardActivity activity = (HomeDashboardActivity) first;
                Menu menu = (Menu) second;
                CastManager.setupMediaRouteButton(activity, menu);
                return unit;
            }
        }
    }
}
