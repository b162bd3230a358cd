/*
 * Callback that receives the numeric store id of a clicked item.
 */
package com.talraVel.Listener

interface ItemClickListener {
    fun onItemclick(storeId: Int)

}
