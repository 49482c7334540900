/*
 * Shows either the user agreement or the privacy agreement in a web view, chosen by an int extra.
 * initView sets up the toolbar and title, then request fetches the agreement URL on the IO
 * dispatcher, retrying in English if the first call throws. A code of 200 passes the URL to the
 * web view on the main thread. Any other code, a null response or an exception opens an error
 * dialog, also on the main thread.
 */
package com.brinovia.feasyblue.activity

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.brinovia.feasyblue.R
import com.brinovia.feasyblue.customview.MyWebView
import com.brinovia.network.DeviceNetwork
import com.brinovia.network.bean.ProtocolParams
import com.brinovia.network.bean.ProtocolResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AgreementActivity : BaseActivity() {
    private var type: Int = 0

    companion object {
        const val TAG = "AgreementActivity"
    }
    override fun getLayout(): Int = R.layout.activity_agreement


    override fun initView() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        // A missing extra defaults to 0 and so selects the privacy agreement.
        type = intent.getIntExtra("type", 0) // type: 1 - user agreement, otherwise privacy agreement

        findViewById<TextView>(R.id.toolbarTitle).text =
            if (type == 1) getString(R.string.userAgreement) else getString(R.string.privacyAgreement)

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }


        request(type)
    }

    private fun request(type: Int) {
        val protocolParams = ProtocolParams("blue", type)
        val systemLanguage = resources.configuration.locales.get(0).language
        // Only languages ending in "zh" map to "cn"; any other, such as "fr", requests "en".
        val languageCode = if (systemLanguage.endsWith("zh")) "cn" else "en"

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = getProtocolWithFallback(protocolParams, languageCode)
                // A null response makes this comparison false, so it falls through to the error
                // dialog.
                if (response?.code == 200) {
                    displayProtocol(response.data.url)
                } else {
                    showErrorDialog()
                }
            } catch (e: Exception) {
                // Also catches anything thrown by the English retry, which getProtocolWithFallback
                // does not catch.
                showErrorDialog()
            }
        }
    }

    /**
     * The English retry runs only when the first call throws; a non-200 response from the first
     * call is returned unchanged.
     */
    private suspend fun getProtocolWithFallback(params: ProtocolParams, languageCode: String): ProtocolResponse? {
        return try {
            DeviceNetwork.getProtocol(params, languageCode)
        } catch (e: Exception) {
            DeviceNetwork.getProtocol(params, "en") // Fallback to English
        }
    }

    private fun displayProtocol(url: String) {
        // request runs on IO, so this hops to Main before touching the view.
        lifecycleScope.launch(Dispatchers.Main) {
            // Log the URL being displayed
            LogUtils.d(TAG, "APP displayProtocol url => $url")
            findViewById<MyWebView>(R.id.myWebView).setUrl(url)
        }
    }

    private fun showErrorDialog() {
        lifecycleScope.launch(Dispatchers.Main) { // Use lifecycleScope to launch coroutine
            // The close button has a null listener, so tapping it only dismisses the dialog.
            val dialog = AlertDialog.Builder(this@AgreementActivity)
                .setTitle(R.string.error)
                .setMessage(getString(R.string.network_error))
                .setIcon(R.mipmap.ic_launcher)
                .setNegativeButton(R.string.close, null)
                .create()
            dialog.show()
        }
    }

}
