/*
 * Shows a file preview inside a zoomable photo view. Image files get a server thumbnail loaded
 * through Glide, with the session token sent as cookies; every other file gets a type icon plus a
 * dotted extension label. Construction reads styled attributes for scale type, center crop and
 * zoom, and starts with only the loading animation visible. Loads end in setPreviewState, which
 * swaps the loader for the sized photo view. Photo taps and container clicks both go to the
 * handler stored by setPhotoViewTapListener.
 */
package com.calrizo.core.ui.custom

import account2.AccountSession
import app.binding.PhotoPreviewBaseBinding
import app.brand2.BrandThemer
import app.explorer.utils.BrandAwareContext
import app.search2.ClickHandler
import androidx.core.content.ContextCompat
import handler.PhotoViewHandler
import app.ui.support.FileIconLoadCallback
import app.ui.support.PreviewState
import app.files.ui.IMAGE_EXTENSIONS
import com.bumptech.glide.Glide
import app.files.ui.FileIconResolver
import app.files.ui.ShareHelper
import app.briefcase.icons.IconLoadTarget
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.load.model.GlideUrl
import taps.PhotoTapHandler
import org.koin.java.KoinJavaComponent
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.core.R
import kotlin.NoWhenBranchMatchedException
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestListener
import android.graphics.Matrix
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView.ScaleType

class FileIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    lateinit var binding: PhotoPreviewBaseBinding
    /**
     * Starts as CENTER_INSIDE; it is replaced by the XML scale type in init and, when center crop
     * is enabled, by updateScaleType.
     */
    private var scaleType = ScaleType.CENTER_INSIDE
    private val briefcaseResourceProvider: BrandAwareContext by KoinJavaComponent.inject(BrandAwareContext::class.java)

    private val serviceRequestHelper: ShareHelper by KoinJavaComponent.inject(ShareHelper::class.java)

    private val accountEssentials: AccountSession by KoinJavaComponent.inject(AccountSession::class.java)

    private val backgroundColor = ContextCompat.getColor(briefcaseResourceProvider.context, 2131099850)
    /**
     * When true, updateScaleType picks the scale type for each file instead of keeping the one
     * from XML.
     */
    private var centerCropEnabled = false

    private val brandingAssistant: BrandThemer by KoinJavaComponent.inject(BrandThemer::class.java)

    private var photoViewTapListener: PhotoViewHandler? = null

    /** The tap listener, as the click and photo-tap handlers read it. */
    val listener: PhotoViewHandler?
        get() = photoViewTapListener

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.FileIconView, 0, 0)
        try {
            val inflater = LayoutInflater.from(context)
            binding = PhotoPreviewBaseBinding.inflate(inflater, this, true)
            centerCropEnabled = array.getBoolean(R.styleable.FileIconView_centerCropEnabled, false)
            // The attribute's integer is used as an index into ScaleType.values(); -1 means the
            // attribute was not set, so the default stays.
            val scaleTypeIndex = array.getInt(R.styleable.FileIconView_android_scaleType, -1)
            if (scaleTypeIndex >= 0) {
                scaleType = ScaleType.values()[scaleTypeIndex]
            }
            applyZoomable(array.getBoolean(R.styleable.FileIconView_zoomable, false))

            // Until a load calls setPreviewState, only the loading animation shows.
            binding.loadingAnimation.setVisibility(View.VISIBLE)
            binding.photoView.setVisibility(View.GONE)
            binding.messageView.setVisibility(View.GONE)
            brandingAssistant.tintProgress(binding.loadingAnimation)
        } finally {
            // Recycled in finally so the typed array is released even if inflation or attribute
            // reading throws.
            array.recycle()
        }
    }

    private fun applyZoomable(flag: Boolean) {
        // Keep the current zoom matrix across the zoomable change
        val matrix = Matrix()
        // The copy is taken before setZoomable, so the matrix restored below is the one from
        // before the change.
        matrix.set(binding.photoView.attacher.zoomMatrix)
        binding.photoView.setZoomable(flag)
        val attacher = binding.photoView.attacher
        // Restoring is skipped when no drawable is set, since there is no image for the matrix to
        // place.
        if (attacher.imageView.getDrawable() != null) {
            attacher.zoomMatrix.set(matrix)
            attacher.applyMatrix()
        }
    }

    fun updateScaleType(fileNode: FileEntity, isEmbedded: Boolean) {
        // Example: with center crop enabled, a non-embedded file whose extension is in
        // IMAGE_EXTENSIONS gets CENTER_CROP, while a folder, a non-image or an embedded file gets
        // CENTER_INSIDE; with it disabled, the stored scale type is reapplied unchanged.
        if (centerCropEnabled) {
            scaleType = if (fileNode.isFile && IMAGE_EXTENSIONS.contains(fileNode.fileExtension) && !isEmbedded) {
                ScaleType.CENTER_CROP
            } else {
                ScaleType.CENTER_INSIDE
            }
        }
        binding.photoView.setScaleType(scaleType)
    }

    fun setPhotoViewTapListener(photoViewTapListener: PhotoViewHandler) {
        this.photoViewTapListener = photoViewTapListener
        // Both handlers are given this view, and the listener property exposes the stored handler
        // to them.
        binding.photoView.setOnPhotoTapListener(PhotoTapHandler(1, this))
        binding.containerLayout.setOnClickListener(ClickHandler(1, this))
    }

    fun showFileIcon(file: FileEntity, onFileIconLoaded: Function0<Unit>) {
        // The callback runs before the icon is set, so the caller is told at once rather than
        // after a load.
        onFileIconLoaded()
        applyZoomable(false)
        binding.photoView.setImageDrawable(
            FileIconResolver.loadIcon(context, file.fileExtension)
        )
        val dottedFileExtension = getDottedFileExtension(this, file)
        val messageView = binding.messageView
        // Directories and files with a null or empty extension get no label; a file with extension
        // pdf shows .pdf on the background color.
        if (dottedFileExtension == null || dottedFileExtension.length == 0) {
            messageView.setVisibility(View.GONE)
        } else {
            messageView.setText(getDottedFileExtension(this, file))
            messageView.setBackgroundColor(backgroundColor)
            messageView.setVisibility(View.VISIBLE)
        }
        setPreviewState(PreviewState.NO_PREVIEW)
    }

    fun loadThumbnail(file: FileEntity, onLoadFinished: Function0<Unit>) {
        val isImage = IMAGE_EXTENSIONS.contains(file.fileExtension)
        if (isImage) {
            val serviceRequestHelper = serviceRequestHelper
            val accountEssentials = accountEssentials
            val currentAccount = accountEssentials.currentAccount
            val resourceProvider = serviceRequestHelper.resourceProvider
            // Files of the signed-in account use the short thumbnail address
            val thumbnailUrl = if (currentAccount != null && currentAccount.accountId == file.accountId) {
                resourceProvider.getFormattedStringResource(2132083333, file.id)
            } else {
                resourceProvider.getFormattedStringResource(2132083334, file.id, file.accountId)
            }
            // The session token becomes cookie headers on the GlideUrl, so the thumbnail request
            // carries the current session.
            val sessionHeaders = serviceRequestHelper.createSessionCookies(
                accountEssentials.tokens?.sessionToken
            )
            val request = GlideUrl(thumbnailUrl, sessionHeaders)
            // The thumbnail signature is part of Glide's cache key, so a changed signature makes
            // Glide fetch again instead of reusing the cached image.
            val requestBuilder = Glide.with(binding.photoView)
                .load(request)
                .dontAnimate()
                .dontTransform()
                .signature(ObjectKey(file.thumbnailSignature))
                .listener(IconLoadTarget(this, file, onLoadFinished, 1) as RequestListener<Drawable>)
            requestBuilder.into(FileIconLoadCallback(this, file, onLoadFinished))
        } else if (!isImage) {
            // Non-image files skip the network and show the type icon.
            showFileIcon(file, onLoadFinished)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    fun setPreviewState(state: PreviewState) {
        val iv = binding
        // Branches go by enum ordinal: 0 fills the container with the photo view (-1 is
        // MATCH_PARENT) and hides the label, 1 wraps the image (-2 is WRAP_CONTENT) and leaves the
        // label as it was, 2 clears the image and hides the loader and the label.
        when (state.ordinal) {
            0 -> {
                val pv = iv.photoView
                pv.getLayoutParams().width = -1
                pv.getLayoutParams().height = -1
                iv.containerLayout.requestLayout()
                iv.loadingAnimation.setVisibility(View.GONE)
                pv.setVisibility(View.VISIBLE)
                iv.messageView.setVisibility(View.GONE)
            }
            1 -> {
                val pv = iv.photoView
                pv.getLayoutParams().width = -2
                pv.getLayoutParams().height = -2
                iv.containerLayout.requestLayout()
                iv.loadingAnimation.setVisibility(View.GONE)
                pv.setVisibility(View.VISIBLE)
            }
            2 -> {
                iv.loadingAnimation.setVisibility(View.GONE)
                iv.photoView.setImageURI(null)
                iv.messageView.setVisibility(View.GONE)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        /**
         * Returns null for folders and for null or empty extensions, otherwise the extension with
         * a leading dot.
         */
        private fun getDottedFileExtension(view: FileIconView, file: FileEntity): String? {
            val fileExtension = file.fileExtension
            return if (fileExtension == null
                || !file.isDirectory
                && TextUtils.isEmpty(fileExtension)
                || file.isDirectory
            ) {
                null
            } else {
                IMAGE_EXTENSIONS.contains(fileExtension)
                StringBuilder()
                    .append(".")
                    .append(fileExtension)
                    .toString()
            }
        }
    }
}
