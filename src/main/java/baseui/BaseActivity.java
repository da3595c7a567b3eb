package baseui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's plain activities (CastProxyActivity): an AppCompatActivity under the app's
 * theme, adding nothing of its own.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
