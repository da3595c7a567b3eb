/*
 * Gives the cast button's remote indicator the brand colour. Both the newly created and the
 * fetched MediaRouteButton are tinted through BrandThemer, which is taken from Koin on first use.
 */
package com.calrizo.core.ui.branding

import android.content.Context
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.mediarouter.app.MediaRouteButton
import app.brand2.BrandThemer
import org.koin.java.KoinJavaComponent

class CalrizoMediaRouteActionProvider(context: Context) : MediaRouteActionProvider(context) {
	private val brandThemer: BrandThemer by KoinJavaComponent.inject(BrandThemer::class.java)

	override fun getMediaRouteButton(): MediaRouteButton? {
		return super.getMediaRouteButton().apply {
			brandThemer.applyRemoteIndicator(this, brandThemer.brandManager.resources.remoteIndicatorColor())
		}
	}

	override fun onCreateMediaRouteButton(): MediaRouteButton {
		return super.onCreateMediaRouteButton().apply {
			brandThemer.applyRemoteIndicator(this, brandThemer.brandManager.resources.remoteIndicatorColor())
		}
	}
}
