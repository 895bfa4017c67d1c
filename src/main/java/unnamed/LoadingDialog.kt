package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Progress dialog: a spinner on a dark rounded panel, with an optional message under it. It is
 * built in code, so it needs no layout resource. [cancelable] decides whether back closes it; a
 * tap outside never does.
 */
class LoadingDialog @JvmOverloads constructor(context: Context, cancelable: Boolean = true) :
    Dialog(context) {

    private val messageView: TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = 8 * density
            }
        }
        panel.addView(ProgressBar(context))
        messageView = TextView(context).apply {
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setPadding(0, (10 * density).toInt(), 0, 0)
            visibility = View.GONE
        }
        panel.addView(messageView)
        setContentView(panel)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Shows the dialog with [message] under the spinner.
     */
    fun show(message: String) {
        messageView.text = message
        messageView.visibility = View.VISIBLE
        show()
    }

    /**
     * One app-wide loading dialog for code that has no dialog of its own, e.g. a download whose
     * callback closes the dialog that started it.
     */
    companion object INSTANCE {
        private var current: LoadingDialog? = null

        /**
         * Shows a new dialog on [activity], replacing one shown earlier this way.
         */
        fun show(activity: Activity, message: String) {
            current?.dismiss()
            current = LoadingDialog(activity).also { it.show(message) }
        }

        /**
         * Closes the dialog shown by [show], if any.
         */
        fun dismiss() {
            current?.dismiss()
            current = null
        }
    }
}
