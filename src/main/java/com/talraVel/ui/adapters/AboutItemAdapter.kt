/*
 * Shows a list of about-screen entries, binding each to its own view model and sending taps to
 * MainActivity. updateItems supplies the list and redraws every row, and onBindViewHolder pairs
 * each row with a listener built for its item. All listeners share one in-progress flag, so after
 * one tap the rest are dropped until reset() clears the flag 500 ms later.
 */
package com.talraVel.ui.adapters

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.databinding.AboutScreenListItemBinding
import com.talraVel.models.AboutListItem
import com.talraVel.ui.about.AboutListItemViewModel
import com.talraVel.ui.landing.MainActivity

class AboutItemAdapter  : BaseAdapterAbout<AboutListItem, AboutItemAdapter.ViewHolder>() {

    lateinit var items: List<AboutListItem>

  private var isItemClickInProgress = false
  /**
   * Created without a looper, so the reset action runs on the looper of the thread that builds the
   * adapter.
   */
  private val mHandler = Handler()
  private val mResetItemClickInProgressAction =
    Runnable { isItemClickInProgress = false }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding:AboutScreenListItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.about_screen_list_item,
                parent,
                false
            )
        return ViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        // Reports zero until updateItems has set the list, so an early layout pass never reads the
        // uninitialized property.
        return if (this::items.isInitialized) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ViewHolder).bind(createOnClickListener(item), item)
    }

    private fun createOnClickListener(item: AboutListItem): View.OnClickListener {
        return View.OnClickListener { view ->
          // Ignore further clicks until reset() is called
          if (!isItemClickInProgress) {
            // Cancels any reset posted earlier so it cannot clear the flag set for this tap; the
            // flag then stays set until a later reset() call and its delay pass.
            this.mHandler.removeCallbacks(this.mResetItemClickInProgressAction)
            this.isItemClickInProgress = true
            // The cast throws unless the row sits in a MainActivity.
            val activity = view.context as MainActivity
            // Item 7 opens the tutorial, item 0 the rating, all others their URL
            when (item.itemId) {
            7 -> activity.navigateToTutorial()
            0 -> {
              activity.navigateToRateTheApp("AboutItemAdapter")
            }
            else -> {
              activity.loadUrl(item.itemUrl, false,"AboutItemAdapter")
            }
          }
        }
    }}

    inner class ViewHolder(private val binding:AboutScreenListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val viewModel = AboutListItemViewModel()
        fun bind(listener: View.OnClickListener, itemPass: AboutListItem) {
            // Compares the item id, not the position, with the last index: with 8 items, only the
            // item whose itemId is 7 is styled as last.
            viewModel.isLastItem = itemPass.itemId == itemCount - 1
            viewModel.bind(itemPass)
            binding.viewModel = viewModel
            binding.clickListener = listener
        }
    }

    fun updateItems(items: List<AboutListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

  // Allows item clicks again after a short delay
  fun reset() {
    mHandler.postDelayed(mResetItemClickInProgressAction, 500)
  }
}
