/*
 * Base for pages holding a root view, which must be assigned before any read.
 */
package com.allatec.sticker.page

import android.view.View

abstract class BasePage {
    lateinit var view: View
}
