/*
 * Supplies a store list adapter that reports item clicks back to this view model, and returns the
 * default store's view model or null.
 */
package com.talraVel.ui.store

import com.talraVel.Listener.ItemClickListener
import com.talraVel.ui.adapters.StoresListAdapter

class StoreHistoryViewModel : StoreBaseViewModel(), ItemClickListener {


    var adapter = StoresListAdapter(this)

     fun getDefaultStore(): StoreViewModel? {
        StoreViewModel.newInstanceOfDefaultStore()?.let {
            return it
        }
        return null
    }
}
