package app.resources.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.branding.BrandedResources
import app.briefcase.delete.EventMarker

/**
 * The view model of the resources module (a factory, beside its BrandedResources single): the
 * screen's event marker, saved state, the brand's resources and the application. Nothing in the
 * app asks Koin for it.
 */
class ResourceViewModel(
    @JvmField val eventMarker: EventMarker,
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val resourceProvider: BrandedResources,
    @JvmField val application: Application,
) : ViewModel()
