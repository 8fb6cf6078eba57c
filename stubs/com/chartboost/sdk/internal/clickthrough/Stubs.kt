// Stand-in for an ad network's in-app browser activity; not the library.
package com.chartboost.sdk.internal.clickthrough
class EmbeddedBrowserActivity : android.app.Activity()
