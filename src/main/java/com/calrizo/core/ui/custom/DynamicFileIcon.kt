/*
 * An image view that shows a file's icon and, near its lower right, a filled box holding the
 * file's extension as ellipsized text. buildExtensionLabel decides the label, setFile and
 * loadFileIcon store it, and onDraw paints it over the image. The label is stored through
 * postInvalidate, so any thread can change it. onMeasure keeps the view square.
 */
package com.calrizo.core.ui.custom

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.explorer.utils.BrandAwareContext
import app.files.ui.FileIconResolver
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.core.R
import app.files.ui.IMAGE_EXTENSIONS
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

class DynamicFileIcon @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = DEFAULT_STYLE
) : AppCompatImageView(context, attrs, defStyleAttr) {
	private val resourceProvider: BrandAwareContext by KoinJavaComponent.inject(BrandAwareContext::class.java)
	private val defaultIconColor = ContextCompat.getColor(resourceProvider.context, R.color.white_100)
	private val backgroundColor: Int
	@JvmField val textSize: Float
	private val padding: Int
	private val rightMargin: Int
	private val bottomMargin: Int
	private val widthRatio: Float
	private var fileExtension: String? = null
	private val textBounds: Rect
	/**
	 * Lazy because textSize is assigned in init, which runs after this declaration. An eager
	 * initializer would read textSize as 0.
	 */
	private val extensionPaint by lazy {
		TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
			color = defaultIconColor
			typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
			textSize = this@DynamicFileIcon.textSize
			textAlign = Paint.Align.CENTER
		}
	}
	private val extensionBgPaint by lazy {
		TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
			// The label's box, in a colour the white text reads on.
			color = ContextCompat.getColor(resourceProvider.context, R.color.file_icon_label_background)
		}
	}

	init {
		val attributes = context.obtainStyledAttributes(
			attrs, R.styleable.DynamicFileIcon,
			defStyleAttr, 0)
		backgroundColor = ContextCompat.getColor(resourceProvider.context, android.R.color.transparent)
		// Scaled by the system density, so the default 6 at density 2.0 gives 12 px.
		textSize = attributes.getFloat(R.styleable.DynamicFileIcon_fileExtensionTextSize, 6F) *
			Resources.getSystem().displayMetrics.density
		padding = attributes.getDimension(R.styleable.DynamicFileIcon_padding,
			4F).toInt()
		bottomMargin = attributes.getDimension(R.styleable.DynamicFileIcon_marginBottom,
			5F).toInt()
		rightMargin = attributes.getDimension(R.styleable.DynamicFileIcon_marginRight,
			5F).toInt()
		// Stored as a fraction, so the default 5 becomes 0.05 of the width, kept free to the right
		// of the label box.
		widthRatio = attributes.getInteger(R.styleable.DynamicFileIcon_widthPercent,
			5) / 100F
		attributes.recycle()
		textBounds = Rect()
	}

	private fun setFileExtension(value: String?) {
		fileExtension = value
		postInvalidate()
	}

	fun reset() {
		setImageResource(
			ContextCompat.getColor(resourceProvider.context, android.R.color.transparent)
		)
		setImageURI(null)
		setFileExtension(null)
	}

	/**
	 * Loads the icon on the caller's dispatcher and sets it on the main thread. It always asks for
	 * the label, so image files get one too.
	 */
	suspend fun loadFileIcon(file: FileEntity) {
		val icon = FileIconResolver.loadIcon(context, file.fileExtension)
		withContext(Dispatchers.Main) {
			setImageDrawable(icon)
		}
		setFileExtension(buildExtensionLabel(file, shouldDrawExtensions = true))
	}

	fun setFile(file: FileEntity, shouldDrawExtensions: Boolean) {
		setFileExtension(buildExtensionLabel(file, shouldDrawExtensions))
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)

		// With no label, only the transparent fill is drawn and the image stays as it is.
		if (fileExtension.isNullOrEmpty()) {
			canvas.drawColor(backgroundColor)
			return // Do not draw extension, if there is none
		}

		fileExtension?.let { ext ->
			val extensionPaint = extensionPaint
			// Measures a fixed sample word, so the box height does not depend on the extension's
			// letters. textBounds is then reused for the box.
			extensionPaint.getTextBounds("Sample", 0, 6, textBounds)
			val textHeight = textBounds.height()

			val calcTextLeft = width - width * widthRatio

			// With width and height 100, the default margins and padding, and a text height of 9:
			// left is 100−5−50−8=37, top is 100−5−9−8=78, right is 95 and bottom is 95.
			// rightMargin moves only the left edge.
			textBounds.set(
				(width - rightMargin - (width * .5F).toInt() - padding * 2),
				height - bottomMargin - textHeight - padding * 2, calcTextLeft.toInt(),
				height - bottomMargin
			)
			canvas.drawRect(textBounds, extensionBgPaint)
			textBounds.apply {
				// The text may take the box width less 10 px, which is 48 in the example above,
				// and is cut with an ellipsis at the end.
				val finalString = TextUtils.ellipsize(
					ext, extensionPaint, (this.width() - 10)
						.toFloat(), TextUtils.TruncateAt.END
				)

				// In the example the baseline is 95 − (17 − 4.5)/2 = 88.75.
				canvas.drawText(
					finalString, 0, finalString.length,
					this.exactCenterX(),
					this.bottom - (this.height() - textHeight / 2f) / 2f, extensionPaint
				)
			}
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// Keeps the icon square
		super.onMeasure(widthMeasureSpec, widthMeasureSpec)
	}

	companion object {
		private const val DEFAULT_STYLE = 0

    /**
     * The conditions reduce to: not a directory, a non-empty extension, and either not in
     * IMAGE_EXTENSIONS or shouldDrawExtensions true. So "pdf" gives ".pdf", while an image
     * extension with false, a directory, or a null extension each give null.
     */
    fun buildExtensionLabel(file: FileEntity, shouldDrawExtensions: Boolean): String? {
      return file.fileExtension?.takeIf { extension ->
          (file.isDirectory || TextUtils.isEmpty(extension) == false) && file.isDirectory == false
              && (!IMAGE_EXTENSIONS.contains(extension)
              || shouldDrawExtensions == true)
        }?.let { extension ->
          ".$extension"
        }
      }
  }
}
