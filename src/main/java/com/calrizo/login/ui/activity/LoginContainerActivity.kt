/*
 * Hosts the login flow's layout. It routes back presses to a LoginBackPressedCallback built with
 * this activity, which is registered right after the content view is set.
 */
package com.calrizo.login.ui.activity

import activitysupport.LoginBackPressedCallback
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calrizo.login.R

internal class LoginContainerActivity : AppCompatActivity() {
    private val backPressedCallback = LoginBackPressedCallback(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_container)
        onBackPressedDispatcher.addCallback(backPressedCallback)
    }
}
