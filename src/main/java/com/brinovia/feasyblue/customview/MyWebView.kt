/*
 * Exposes loadUrl under the name setUrl; the two-argument constructor lets layouts inflate it.
 */
package com.brinovia.feasyblue.customview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that shows the page at the address it is given.
 */
class MyWebView(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    fun setUrl(url: String) {
        loadUrl(url)
    }
}
