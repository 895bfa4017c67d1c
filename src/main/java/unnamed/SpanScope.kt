package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Text under construction in the span DSL (buildSpanned, append, appendSpanned). It is the
 * finished text as well: a Spanned that can go straight into TextView.setText. A colour and a
 * click action set on a scope cover the whole text of that scope; a click needs the TextView to
 * use LinkMovementMethod.
 */
class SpanScope private constructor(private val builder: SpannableStringBuilder) : Spanned by builder {

    constructor() : this(SpannableStringBuilder())

    private var color: Int? = null
    private var onClick: (() -> Unit)? = null

    /**
     * Text colour; null leaves the text in the TextView's colour.
     */
    fun setColor(color: Int?) {
        this.color = color
    }

    /**
     * Makes the text a link that runs [onClick] when tapped, drawn in the scope's colour without
     * an underline.
     */
    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    internal fun appendText(text: CharSequence) {
        builder.append(text)
    }

    /**
     * Applies the colour and click action to the text appended so far.
     */
    internal fun finish() {
        val end = builder.length
        val textColor = color
        if (textColor != null) {
            builder.setSpan(ForegroundColorSpan(textColor), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val action = onClick
        if (action != null) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    if (textColor != null) {
                        ds.color = textColor
                    }
                    ds.isUnderlineText = false
                }
            }, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun toString(): String = builder.toString()
}
