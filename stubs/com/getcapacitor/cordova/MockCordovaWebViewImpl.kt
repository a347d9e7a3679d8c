// Stand-in for Capacitor's MockCordovaWebViewImpl: its eval bridge mode, with the WebView as a public field.
package com.getcapacitor.cordova

import android.webkit.WebView

class MockCordovaWebViewImpl {
    class CapacitorEvalBridgeMode(
        val a: WebView,
    )
}
