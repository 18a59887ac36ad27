/*
 * Base for data-binding dialogs: a subclass supplies the layout and initView, and build()
 * inflates, binds, wraps it in a KeyboardDialog and sizes the window. build() must run before
 * show, dismissDialog or any use of binding, since those lateinit fields throw until then. Back
 * presses, outside touches and clickHandler all dismiss, which fires hideListener.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorsalin.amazing.box.R

abstract class BaseDialog<P : ViewDataBinding>(private val context: Context) : KeyboardDialog.BackPressListener, View.OnClickListener {

    /**
     * Read once at construction, and used below to size the window.
     */
    private var display: Display? = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    lateinit var binding: P
    protected lateinit var rootView: View
    lateinit var dialog: KeyboardDialog
    /**
     * Fraction of the display width. 0 keeps the dialog at wrap content.
     */
    @JvmField
    var widthRatio = 0f
    @JvmField
    var showListener: ShowListener? = null
    @JvmField
    var hideListener: HideListener? = null
    private var contentCallback: ((View) -> Unit)? = null

    // Passes the click to the callback, then closes the dialog
    @JvmField
    val clickHandler: (View) -> Unit = {
        contentCallback?.invoke(it)
        dismissDialog()
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    open fun onViewClick(view: View?) {}

    protected open fun onInit() {}

    protected open fun isFullScreen() = false

    protected open fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    fun <T : BaseDialog<P>> build(): T {
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), null)
        // The layout must be a data binding layout, or bind returns null and the !! throws.
        binding = DataBindingUtil.bind(rootView)!!
        dialog = KeyboardDialog(context, R.style.MeDialogStyle)
        // initView and onInit run before setContentView, so subclasses can already use binding and
        // rootView there.
        initView()
        onInit()
        dialog.setContentView(rootView)
        dialog.setBackPressListener(this)
        dialog.setCanceledOnTouchOutside(true)
        val dialogWindow = dialog.window!!
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.CENTER
        dialog.window?.setWindowAnimations(R.style.dialog_scale_animate_style)
        if (!isFullScreen()) {
            if (widthRatio == 0f) {
                dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                dialog.window?.apply {
                    // Example: a 1080 px wide display with widthRatio 0.8 gives 864 px, and the
                    // height comes from getDialogHeight.
                    val width = (display!!.width * widthRatio).toInt()
                    setLayout(width, getDialogHeight())
                }
            }
        } else {
            // Full screen ignores widthRatio and takes the whole display size with the panel type
            // and fullscreen flag.
            dialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            dialog.window?.setLayout(display!!.width, display!!.height)
        }
        dialog.setCancelable(true)
        dialog.setOnDismissListener { hideListener?.hide() }
        dialog.setOnShowListener { showListener?.show() }
        // Unchecked cast: if T is not the real subclass, the caller gets ClassCastException where
        // it uses the result.
        return this as T
    }

    override fun handleBackPressed() {
        dismissDialog()
    }

    fun dismissDialog() {
        dialog.dismiss()
    }

    /**
     * The callback stored here only runs through clickHandler.
     */
    fun setClickListener(call: (View) -> Unit): BaseDialog<*> {
        contentCallback = call
        return this
    }

    fun show() {
        // Only a non-finishing Activity shows the dialog. Any other context never shows it.
        if (context is Activity) {
            if (!context.isFinishing) {
                dialog.show()
            }
        }
    }

    /**
     * Forwards to onViewClick, which does nothing unless overridden.
     */
    override fun onClick(v: View?) {
        onViewClick(v)
    }


    interface ShowListener {
        fun show()
    }

    interface HideListener {
        fun hide()
    }
}
