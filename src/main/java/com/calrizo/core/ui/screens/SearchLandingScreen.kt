/*
 * Empty Fragment screen: onCreateView defers entirely to Fragment's default, so the screen
 * inflates no layout of its own and adds no behaviour.
 */
package com.calrizo.core.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class SearchLandingScreen : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
