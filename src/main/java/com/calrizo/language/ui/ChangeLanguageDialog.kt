/*
 * A dialog for choosing the app's language. A read-only drop-down lists every LanguageOption and
 * is pre-filled with the app's current locale, or with the first system locale when the app has
 * none set. setAppLanguage stores the chosen tag with LocaleManager, marks the activity's intent,
 * and recreates the activity. The binding is inflated in onCreate because onCreateDialog later
 * uses its root, while the field's text, adapter and click listener are refreshed in every
 * onResume.
 */
package com.calrizo.language.ui

import android.app.Dialog
import android.app.LocaleManager
import android.content.Intent
import android.os.Bundle
import android.os.LocaleList
import android.text.InputType
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.brand2.BrandThemer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.AutoCompleteBinding
import app.dialogs2.DialogShowListener
import app.language.LanguageDialogClickListener
import app.language.LanguageItemClickListener
import java.util.Locale
import language.LanguageOption
import org.koin.android.ext.android.inject

class ChangeLanguageDialog : DialogFragment() {

    lateinit var binding: AutoCompleteBinding

    private lateinit var localeManager: LocaleManager

    var languages: LanguageOption? = null

    private val dialogTracker: BrandThemer by inject()

    override fun onCreate(state: Bundle?) {
        // LocaleManager exists only from API 33, so the !! requires this dialog to run at that
        // level or above.
        localeManager = ContextCompat.getSystemService(requireContext(), LocaleManager::class.java)!!
        // Inflated without a parent, because its root becomes the dialog's custom view.
        AutoCompleteBinding.inflate(LayoutInflater.from(requireContext()))
            .also { output: AutoCompleteBinding -> binding = output }
        super.onCreate(state)
    }

    override fun onResume() {
        super.onResume()
        binding.autoCompleteView.also { autoCompleteTextView: AutoCompleteTextView ->
            autoCompleteTextView.inputType =
                InputType.TYPE_NULL
            autoCompleteTextView.keyListener = null
            val applicationLocales: LocaleList? =
                localeManager.applicationLocales.takeIf { locales -> !locales.isEmpty }
            val text: String = applicationLocales?.run {
                this[0].displayLanguage.capitalizeFirst()
            } ?: localeManager.systemLocales[0].displayLanguage.capitalizeFirst()
            autoCompleteTextView.setText(text)
            // The adapter is rebuilt on each resume and shows each LanguageOption through its
            // toString.
            ArrayAdapter(
                requireContext(),
                2131624024,
                LanguageOption.values()
            ).also { adapter: ArrayAdapter<LanguageOption> ->
                autoCompleteTextView.setAdapter(adapter)
            }
            autoCompleteTextView.onItemClickListener = LanguageItemClickListener(this)
        }
    }

    /**
     * function to create the dialog and set it's properties.
     * @param state [Bundle]?
     * @return [AlertDialog]
     */
    override fun onCreateDialog(state: Bundle?): Dialog {
        val dialog: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        dialog.setTitle(getString(2132082850))
        dialog.setView(binding.root)
        dialog.setMessage(
            resources.getString(
                2132082849, getString(
                    2132082748
                )
            )
        )
        // Each click builds a new LanguageDialogClickListener; the negative button passes 1 and
        // the positive button passes 0.
        dialog.setNegativeButton(
            getString(2132082848)
        ) { dialogInterface, which -> LanguageDialogClickListener(this, 1).onClick(dialogInterface, which) }
        dialog.setPositiveButton(
            getString(2132083436)
        ) { dialogInterface, which -> LanguageDialogClickListener(this, 0).onClick(dialogInterface, which) }
        // The show listener receives the built dialog along with the injected BrandThemer.
        return dialog.create().also { alertDialog: AlertDialog ->
            dialogTracker.also { brandThemer: BrandThemer ->
                alertDialog.setOnShowListener(
                    DialogShowListener(
                        alertDialog,
                        brandThemer, 1
                    )
                )
            }
        }
    }

    fun setAppLanguage(tag: String) {
        // An empty tag sets an empty LocaleList, so the app follows the system language; any other
        // tag becomes a single-locale list, e.g. "de" gives German.
        localeManager.applicationLocales = tag.takeIf { value: String -> value.isEmpty() }?.run {
            LocaleList.getEmptyLocaleList()
        } ?: LocaleList(Locale.forLanguageTag(tag))
        // Activity.recreate keeps the same intent, so the extra set before recreating is still
        // there in the new instance.
        requireActivity().intent.also { intent: Intent? ->
            intent?.putExtra("has_app_language_changed", true)
        }
        requireActivity().recreate()
    }

    // Upper-cases the first character of a language's display name.
    private fun String.capitalizeFirst(): String =
        replaceFirstChar { char: Char ->
            if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString()
        }


}
