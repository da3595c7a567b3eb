/*
 * Builds a confirmation dialog that the user cannot dismiss by touching outside it or pressing
 * back. Its content is an inflated data-binding layout holding a checkbox tinted from the brand
 * theme. Two lazily created helpers supply its parts: a FileTransferViewModel gives the title and
 * button texts, and a BrandThemer gives the show listener and primary colour. onCreateDialog runs
 * before onStart, so by onStart the dialog exists and the view model is already created.
 */
package app.injection

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.BaseBackupOptionBinding
import app.brand2.BrandThemer
import app.ui.sync.FileTransferViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ConfirmOptOutDialog : DialogFragment() {

    lateinit var binding: BaseBackupOptionBinding
    /**
     * Created on the first read of viewModel, which happens in onCreateDialog; the synchronized
     * mode makes concurrent first reads share one instance.
     */
    private val viewModelHolder = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = FileSharingViewModelProvider(this, null, null)
    )
    /**
     * Resolved only when onCreateDialog reads it, after the dialog has been built.
     */
    private val themeHolder: Lazy<BrandThemer> = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = SubscriptionViewModelProvider(this, null, null)
    )
    val viewModel: FileTransferViewModel
        get() = viewModelHolder.value

    override fun onStart() {
        super.onStart()
        viewModel.transferState.observe(requireActivity()) { }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val factory = LayoutInflater.from(requireContext())
        // No parent is passed because the builder attaches the root view itself.
        binding = DataBindingUtil.inflate(factory, R.layout.inflate_backup_only_option, null, false)
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        val root = binding.root
        builder.setView(root)
        val title = viewModel.resourceProvider.getString(R.string.all_files_title)
        builder.setTitle(title)
        builder.setPositiveButton(viewModel.resourceProvider.getString(R.string.all_files_photo_gallery)) { _, _ ->
        }
        builder.setNegativeButton(viewModel.resourceProvider.getString(R.string.all_cancel)) { _, _ ->
        }
        val dialog = builder.create()
        val brandThemer = themeHolder.value
        dialog.setOnShowListener(brandThemer.getDialogListener(dialog))
        val themer = brandThemer
        val choiceCheckBox = binding.confirmOptOutCheckBox
        val color = themer.brandManager.brand.primaryColor()
        // Unchecked boxes are tinted grey, checked ones in the brand colour
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            Color.GRAY, color
        )
        // Rows are matched in order and paired by index with colors, and the minus sign means the
        // state must be absent, so a checked box skips row 0 and takes the brand colour.
        val colorListChoice = ColorStateList(states, colors)
        choiceCheckBox.buttonTintList = colorListChoice
        return dialog
    }

    companion object
}
