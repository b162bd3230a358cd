/*
 * Base for fragments backed by a BaseApiViewModel: bindData hooks the view model's token-error,
 * spinner, API-finished and error-message events to dialogs, a loading spinner and the subclass's
 * onDataReady. One field holds the spinner dialog, so repeated show requests reuse it.
 */
package com.talraVel.ui.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.talraVel.R
import com.talraVel.Utils.CommonUtils
import com.talraVel.ui.dialog.LoadingDialogFragment
import com.talraVel.ui.utils.DialogUtils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

abstract class BaseApiFragment<VM : BaseApiViewModel, BD : ViewDataBinding>: NewBaseFragment<VM, BD>() {

    private var mLoadingDialogFragment: LoadingDialogFragment? = null

    /**
     * Observers are attached only if viewModel is non-null when data is bound; otherwise no event
     * below reaches this fragment.
     */
    override fun bindData() {
        super.bindData()
        viewModel?.let {
            loadEvent(it)
        }
    }

    abstract fun onDataReady()

    protected fun loadEvent(model: BaseApiViewModel) {
        model.tokenErrorEvent.observe(this, Observer { event ->
            event?.contentIfNotHandled?.let {
                context?.let {
                    val content = DorreriaOrderPay.sharedInstance().app.resources.getString(R.string.congestion_body)
                    val title = DorreriaOrderPay.sharedInstance().app.resources.getString(R.string.congestion_title)
                    DialogUtils.showAlertDialog(it, content, title)
                }
            }
        })
        model.loadingSpinnerEvent.observe(this, Observer { event ->
            event?.contentIfNotHandled?.let {
                updateProgressBarUi(it)
            }
        })
        model.apiCallFinishEvent.observe(this, Observer { event ->
            event?.contentIfNotHandled?.let {
                // onDataReady runs while the spinner is still up, and then the spinner is hidden.
                // Any finished call hides it, whatever its ApiCallName.
                onDataReady()
                updateProgressBarUi(false)
            }
        })
        model.errorMessageEvent.observe(this, Observer { event ->
            event?.contentIfNotHandled?.let {
                // Blank messages are ignored, so this event never opens an empty error dialog.
                if (it.isNotBlank())
                    showErrorMessageDialog(it)
            }
        })
    }

    private fun updateProgressBarUi(isShowProgressBar: Boolean) {
        // Show is skipped when a spinner is already held or state is saved. Hide uses
        // dismissAllowingStateLoss so it still works after state is saved, and clearing the field
        // lets the next show create a new dialog.
        if (isShowProgressBar) {
            // show
            if (mLoadingDialogFragment == null && !isStateSaved) {
                mLoadingDialogFragment = LoadingDialogFragment.showLoadingSpinner(childFragmentManager)
            }
        } else {
            // hide
            mLoadingDialogFragment?.dismissAllowingStateLoss()
            mLoadingDialogFragment = null
        }
    }

    private fun showErrorMessageDialog(errorMessage: String) {
        context?.let {
            DialogUtils.showErrDialog(it, errorMessage)
        }
    }

    fun checkForNetworkConnection(): Boolean {
        var errorMessage: String
        // Returns false without any dialog when there is no activity; when offline, the message
        // falls back to an empty string if resources are null.
        activity?.let {
            val isNetworkConnected = CommonUtils.checkForInternetConnectivity(it)
            if (!isNetworkConnected) {
                errorMessage = activity?.resources?.getString(R.string.no_internet_connected) ?: ""
                showErrorMessageDialog(errorMessage)
            }
            return isNetworkConnected
        }
        return false
    }

    protected fun changeFragment(fragment: Fragment,
                                 addToBackStack: Boolean = true,
                                 tag: String? = null,
                                 containerViewId: Int = R.id.container) {
        // Does nothing when fragmentManager is null; tag names both the back stack entry and the
        // new fragment.
        val transaction = fragmentManager?.beginTransaction()
        if (addToBackStack && transaction != null) {
            transaction.addToBackStack(tag)
        }
        transaction?.replace(containerViewId, fragment, tag)?.commit()
    }
}
