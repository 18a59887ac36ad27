package app.ui.helper

// The Kotlin form of SpannableBuilder.appendSpan, with its defaults (see appendSpan$default).
fun SpannableBuilder.appendSpan(
    content: String,
    color: Int = 0,
    textSize: Float = 0f,
    bold: Boolean = false,
    underline: Boolean = false,
    onClick: (() -> Unit)? = null
) = SpannableBuilder.`appendSpan$default`(this, content, color, textSize, bold, underline, onClick, 0)
