/*
 * Hosts the login navigation graph and keeps a back arrow in step with the graph's back stack. On
 * creation it installs the system splash screen on Android 12 and above, sets the Koin-provided
 * fragment factory, finishes a duplicate launcher instance, then inflates the layout. The arrow
 * calls the view model's exit(), and the resulting one-shot exit event becomes a system back
 * press. onBackPressed then sends the task to the background when the login screen is the current
 * destination.
 */
package com.calrizo.authentication.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentFactory
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import authenticator.LoginAuthenticatorViewModel
import com.calrizo.authentication.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginAuthenticatorActivity : AppCompatActivity() {

    private val injectedDependency: LoginAuthenticatorViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 and above: install the system splash screen.
            installSplashScreen().setKeepOnScreenCondition { false }
            val views: View = findViewById(android.R.id.content)!!

            views.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removing the listener on its first pass and returning true lets the first
                    // frame draw at once.
                    views.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        }

        // Must be set before super.onCreate, which restores saved fragments and builds them
        // through this factory.
        supportFragmentManager.fragmentFactory = get<FragmentFactory>()

        super.onCreate(savedInstanceState)

        // Finishes a second launcher instance when this activity is not the task root.
        try {
            if (!isTaskRoot) {
                val intent = intent
                val action = intent.action
                // Only a MAIN intent with the LAUNCHER category in a non-root instance is
                // finished; any other intent reaching a non-root instance goes on to build the
                // screen.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                    finish()
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setContentView(R.layout.layout_login_authenticator_layout)
        updateBackButtonVisibility()

        val host =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login) as NavHostFragment
        // Each push or pop in the navigation host re-evaluates the arrow, alongside the initial
        // check made right after inflation.
        host.childFragmentManager.addOnBackStackChangedListener {
            updateBackButtonVisibility()
        }

        // The back arrow's exit() goes back one screen.
        injectedDependency.exitEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { onBackPressedDispatcher.onBackPressed() }
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is attached in onStart, after setContentView, and reattached each time the
        // activity starts.
        findViewById<AppCompatImageView>(R.id.iv_back)?.setOnClickListener {
            injectedDependency.exit()
        }
    }

    fun updateBackButtonVisibility() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login) as NavHostFragment

        // With zero or one entry there is nothing to go back to inside the graph, so the arrow
        // hides; two entries make it visible.
        if (1 >= navHostFragment.childFragmentManager.backStackEntryCount) {
            findViewById<AppCompatImageView?>(R.id.iv_back)?.visibility = View.GONE
        } else {
            findViewById<AppCompatImageView?>(R.id.iv_back)?.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        val controller = findNavController(R.id.nav_host_fragment_login)

        // Checked after super has popped, so arriving at or staying on the login destination moves
        // the whole task to the background instead of closing it.
        if (R.id.loginView == controller.currentDestination?.id) {
            moveTaskToBack(true)
        }
    }

    companion object {
        /** The flags the activity's intents are built with: none. */
        const val NO_FLAGS: Int = 0
    }
}
