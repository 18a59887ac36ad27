/*
 * A Dialog that hides the soft keyboard before dismissing and lets a BackPressListener take over
 * the back key.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class KeyboardDialog(context: Context, resId: Int) : Dialog(context, resId) {
    private var backPressListener: BackPressListener? = null
    override fun dismiss() {
        // hide the soft keyboard if a text field still has focus
        val view: View? = currentFocus
        if (null != view && view is TextView) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        super.dismiss()
    }

    override fun onBackPressed() {
        // handleBackPressed returns Unit, never null, so super.onBackPressed runs only when no
        // listener is set. With a listener, the default cancel is skipped.
        backPressListener?.handleBackPressed() ?: super.onBackPressed()
    }

    fun setBackPressListener(l: BackPressListener) {
        this.backPressListener = l
    }

    interface BackPressListener {
        fun handleBackPressed()
    }
}
