/*
 * Shows the launch screen. It installs the system splash screen and keeps it up while a
 * SplashKeepCondition holds, then fades in a background over two seconds and a logo over half a
 * second. Startup work goes to SplashViewModel. Startup checks and a startup timer run in the
 * activity's lifecycle scope, so they are tied to this activity instance. patchOffers runs in the
 * view model's own scope, so it follows the view model's lifetime instead.
 */
package com.calrizo.login.ui.activity

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import conditions.SplashKeepCondition
import databinding.SplashBinding
import kotlinx.coroutines.launch
import ma.V_2
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.SplashViewModel

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    private val splashViewModelLazy = viewModel<SplashViewModel>()
    private val sessionLazy = inject<AnalyticsTracker>()

    private lateinit var binding: SplashBinding
    private var startTimeMillis = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        startTimeMillis = System.currentTimeMillis()

        // The splash library requires installSplashScreen to run before super.onCreate.
        val splashScreen = installSplashScreen()
        supportFragmentManager.fragmentFactory = get<KoinFragmentFactory>()
        // After the factory, so that fragments restored from a saved state are built by it too.
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition(SplashKeepCondition(2))

        binding = DataBindingUtil.inflate(layoutInflater, 2131623972, null, false, null)
        setContentView(binding.root)

        // Each view is made fully transparent before it is made visible, so the animation runs
        // from 0 to 1 opacity instead of flashing in at full strength.
        binding.splashBackground.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(SPLASH_FADE_IN_DURATION_MS)
                .setInterpolator(AccelerateInterpolator())
                .start()
        }

        binding.splashLogo.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(500)
                .start()
        }

        // These two coroutines run side by side, and neither waits for the other. Both are
        // cancelled when the activity is destroyed.
        lifecycleScope.launch { splashViewModelLazy.value.startupChecks(this@SplashActivity) }
        lifecycleScope.launch { splashViewModelLazy.value.startupTimer(this@SplashActivity) }

        val splashViewModel = splashViewModelLazy.value
        // Because this runs in viewModelScope, it continues through configuration changes and
        // stops only when the view model is cleared.
        splashViewModel.viewModelScope.launch(V_2.b) { splashViewModel.patchOffers() }
    }

    private companion object {
        const val SPLASH_FADE_IN_DURATION_MS = 2000L
    }
}
