/*
 * Runs the "rate the app" screen: the user picks a star rating, types a comment and taps submit.
 * Submitting hides the keyboard, checks the network and asks the view model to check the session
 * token tagged RATE_THE_APP. Only when that check comes back on isTokenValidated are the comment
 * and rating read and sent, so the token check always comes before the feedback call. A true value
 * on isFeedBackSubmittedSuccessfully opens a thank-you dialog, and the flag is then set back to
 * false.
 */
package com.talraVel.ui.rateApp

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RatingBar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ButtonResource
import com.talraVel.databinding.FragmentRateAppBinding
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.dialog.ButtonData
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.shared.event.LiveEvent

class RateTheAppFragment : BaseFragment(){

    private lateinit var viewModel: RateTheAppViewMode

    companion object {
        fun newInstance(): Fragment {
            return RateTheAppFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_rate_app
    }

    override fun initViews(binding: ViewDataBinding) {
        viewModel = ViewModelProviders.of(this).get(RateTheAppViewMode::class.java)
        (binding as FragmentRateAppBinding).viewModel = viewModel
        binding.lifecycleOwner = this
        // Also stored in the base fragment's baseViewModel slot, so the base class works with this
        // same view model instance.
        baseViewModel = viewModel

        // Keep at least one star selected
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                if (rating < 1) {
                    // Example: dragging the bar to 0 sets it back to 1f; that change calls this
                    // listener again with 1, which is not below 1, so there is no loop.
                    binding.ratingBar.rating = 1f
                }
            }

        binding.rateSubmit.setOnClickListener {
            hideKeyboard(it.context, it)
            // The network is checked here and again before the actual submit at the token
            // callback, because the token check sits between the two.
            if(checkForNetworkConnection()){
                viewModel.checkForSessionToken(ApiCallName.RATE_THE_APP)
            }
        }

        viewModel.isTokenValidated()
            .observe(this, Observer<LiveEvent<ApiCallName>> { event ->
                event?.contentIfNotHandled?.let {
                    // Only the RATE_THE_APP reply leads to a submission; replies for other call
                    // names are ignored here.
                    when(it){
                        ApiCallName.RATE_THE_APP -> {
                            val comment = binding.appRateComment.text.toString()
                            // The bar gives a Float, and it is widened to Double because
                            // submitFeedBack takes a Double.
                            val rating = binding.ratingBar.rating.toDouble()
                            if(checkForNetworkConnection()){
                                viewModel.submitFeedBack(comment, rating)
                            }
                        }
                        else -> {}
                    }
                }
            })

        viewModel.isFeedBackSubmittedSuccessfully
            .observe(this, Observer<Boolean> {
                // A false value, such as the reset below, does nothing, so only a fresh success
                // opens the dialog.
                if(it){
                   var btnList = mutableListOf<ButtonData>()
                    // The single "return" button pops the activity's fragment back stack, which
                    // leaves this screen once the user taps it.
                    btnList.add(ButtonData(
                        R.string.return_str,
                        ButtonResource.YELLOW_BUTTON,
                        View.OnClickListener {
                            (it.context as MainActivity).supportFragmentManager.popBackStack()
                        }
                    )
                    )
                    CustomLayoutDialogFragment.showMessageDialog(
                        childFragmentManager,
                        R.string.thank_you,
                        R.string.feedback_submitted,
                        btnList
                    )
                    // Sets the flag back to false so the stored value no longer reads true; an
                    // observer added later then gets false and does not show the dialog a second
                    // time.
                    viewModel.isFeedBackSubmittedSuccessfully.postValue(false)
                }
            })

    }

    /**
     * Hides the soft keyboard using the window token of the tapped view, so it works from any view
     * attached to the window.
     */
    fun hideKeyboard(context: Context, view: View) {
        var imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
