/*
 * Gson target for the donation JSON: entries holding money, name and time.
 */
package com.allatec.sticker.model

class DonateModel(val list: List<ListBean>) {
    class ListBean(val money: String, val name: String, val time: String)
}
