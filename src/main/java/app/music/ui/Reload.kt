/*
 * Switches to the main dispatcher, then calls notifyDataSetChanged on the given MusicFileAdapter.
 */
package app.music.ui

import android.annotation.SuppressLint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("NotifyDataSetChanged")
suspend fun reload(viewModel: MusicFileAdapter) = withContext(Dispatchers.Main) { viewModel.notifyDataSetChanged() }
