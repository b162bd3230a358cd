/*
 * Shared adapter base that adds nothing to RecyclerView.Adapter with untyped view holders.
 */
package com.talraVel.ui.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


}
