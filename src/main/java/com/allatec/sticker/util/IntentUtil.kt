/*
 * Opens a URL through an ACTION_VIEW intent. If no app handles it, startActivity throws
 * ActivityNotFoundException.
 */
package com.allatec.sticker.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtil {
    fun openBrowser(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
