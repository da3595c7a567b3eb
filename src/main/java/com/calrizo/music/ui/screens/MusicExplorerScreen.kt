/*
 * Hosts the music explorer list on top of BaseExplorerFragment, with its own state-saving
 * MusicViewModel as the explorer view model. The navigation arguments are repacked into the Bundle
 * the base class asks for, under "key_root_file", "key_cold_start" and "key_music_meta_type". In
 * onViewCreated the layout binding is bound to the view model first. Then its event stream is
 * observed, and a SetupAction installs an animated ExplorerAdapter. Only after that does the base
 * class's own view setup run.
 */
package com.calrizo.music.ui.screens

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import app.browser.MusicViewModel
import app.files.ui.OneShotValue
import app.music.ui.ExplorerAdapter
import app.playlist.action.SetupAction
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.music.utils.MusicMetaData
import app.explorer2.BaseExplorerFragment
import app.explorer.intent.ExplorerView
import java.io.Serializable
import app.music.navigation.MusicExplorerScreenArgs
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class MusicExplorerScreen : BaseExplorerFragment() {

    private val musicViewModel: MusicViewModel by stateViewModel()

    private val args: MusicExplorerScreenArgs by navArgs()

    override fun getBaseFragmentManager(): FragmentManager = childFragmentManager

    /**
     * The runtime isAssignableFrom checks choose Parcelable or Serializable storage, depending on
     * which interface the entity class implements.
     */
    override fun getInitialArguments(): Bundle {
        val arguments = args
        val bundle = Bundle()
        val rootFile = arguments.rootFile
        // The root file may be null, since it is cast to a nullable type. If FileEntity implements
        // neither interface, no "key_root_file" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(FileEntity::class.java)) {
            bundle.putParcelable("key_root_file", rootFile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FileEntity::class.java)) {
            bundle.putSerializable("key_root_file", rootFile as Serializable?)
        }
        bundle.putBoolean("key_cold_start", arguments.coldStart)
        val musicMetaType = arguments.musicMetaType
        // Unlike the root file, the meta type is cast as non-null. A class that is neither
        // Parcelable nor Serializable ends in an UnsupportedOperationException rather than a
        // missing key.
        if (Parcelable::class.java.isAssignableFrom(MusicMetaData::class.java)) {
            bundle.putParcelable("key_music_meta_type", musicMetaType as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(MusicMetaData::class.java)) {
                throw UnsupportedOperationException(
                    MusicMetaData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("key_music_meta_type", musicMetaType as Serializable)
        }
        return bundle
    }

    /**
     * This returns the same instance that onViewCreated binds to the layout, so the base class and
     * the binding share one state.
     */
    override fun createViewModel(): ExplorerView = musicViewModel

    companion object {
        private const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding only exists once the base class has inflated the layout
        if (binding != null) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.bindState(musicViewModel)
        }
        // Tied to the view lifecycle, so Setup is only delivered while the view is started and
        // the observer goes away with the view.
        musicViewModel.events.observe(viewLifecycleOwner) {
            // Each event is unwrapped from its OneShotValue, and only SetupAction is acted on; any
            // other value falls through the when and is ignored. AlphaInAnimationAdapter's second
            // argument is its starting alpha, so with 1.0F items start fully opaque.
            when (val action = (it as OneShotValue<*>).takeValue()) {
                is SetupAction -> adapter = AlphaInAnimationAdapter(ExplorerAdapter(musicViewModel, action.metaData), 1.0F)
            }
        }
        // This runs last, so the binding and the event observer are already in place when the base
        // class sets up the view.
        super.onViewCreated(view, savedInstanceState)
    }

}
