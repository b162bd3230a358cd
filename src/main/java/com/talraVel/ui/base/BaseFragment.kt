/*
 * Base for data-binding fragments hosted in MainActivity. onCreateView inflates the layout and
 * runs initViews, which lets the subclass set up views and baseViewModel. It then wires that view
 * model's spinner, error and token-error events to dialogs and pushes cart and close icon state
 * into the activity's MainActivityViewModel. The icon flags live in the companion, so all
 * instances share them. Other helpers cover fragment transactions, the toolbar, connectivity
 * checks and teardown.
 */
package com.talraVel.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talraVel.Cart.Cart
import com.talraVel.R
import com.talraVel.ui.dialog.LoadingDialogFragment
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.landing.MainActivityViewModel
import com.talraVel.ui.utils.DialogUtils
import com.talraVel.ui.utils.FactoryUtils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.talraVel.Utils.CommonUtils

abstract class BaseFragment : Fragment() {

    private var mLoadingDialogFragment: LoadingDialogFragment? = null
    var binding: ViewDataBinding? = null
    protected var baseViewModel: BaseViewModel? = null
    var mainActivityViewModel: MainActivityViewModel? = null

    abstract fun getLayoutResId(): Int
    abstract fun initViews(binding: ViewDataBinding)

    companion object {

        // Shared by every instance; initViews resets isShowCartIcon to false for each new view, so
        // a subclass sets it true inside initViews(binding) to keep the icon.
        var isShowCartIcon = false
        var isShowCloseIcon = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If inflation gives no binding, null is returned and initViews is never called.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        binding?.let { initViews(it, savedInstanceState) }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        if (activity is MainActivity) {
            (activity as MainActivity).onFragmentResume(this, arguments)
        }
    }

    open fun initViews(binding: ViewDataBinding,
                       savedInstanceState: Bundle?) {
        // The reset comes before the subclass hook, and baseViewModel is read after it, so a
        // subclass assigns baseViewModel in initViews(binding) for the observers below to be
        // attached.
        isShowCartIcon = false
        initViews(binding)
        baseViewModel?.let { viewModel ->
            viewModel.loadingSpinnerEvent.observe(this, Observer { event ->
                event?.contentIfNotHandled?.let {
                    updateProgressBarUi(it)
                }
            })
            viewModel.errorMessageEvent.observe(this, Observer { event ->
                event?.contentIfNotHandled?.let {
                    if (it.isNotBlank())
                        showErrorMessageDialog(it)
                }
            })
            viewModel.tokenErrorEvent.observe(this, Observer { event ->
                event?.contentIfNotHandled?.let {
                    context?.let {
                        val content = DorreriaOrderPay.sharedInstance().app.resources.getString(R.string.congestion_body)
                        val title = DorreriaOrderPay.sharedInstance().app.resources.getString(R.string.congestion_title)
                        DialogUtils.showAlertDialog(it, content, title)
                    }
                }
            })
        }
        activity?.let {
            // Throws when no activity is attached; the flag is passed as isNeedAnimate, so the
            // cart icon animates whenever it is set to show.
            val mainActivityViewModel = ViewModelProviders.of(it).get(MainActivityViewModel::class.java) ?: throw Exception("Invalid Activity")
            this.mainActivityViewModel = mainActivityViewModel
            updateCartIcon(isShowCartIcon)
        } ?: throw Exception("Invalid Activity")
    }

    protected fun updateCartIcon(isNeedAnimate: Boolean = false) {
        if (isNeedAnimate && activity is MainActivity) {
            (activity as MainActivity).animateCartIcons()
        }
        // Falls back to FactoryUtils when no view model is held yet. postValue delivers the three
        // values asynchronously; the badge is the cart's total item count as text, e.g. 3 items
        // posts "3".
        if (mainActivityViewModel == null) {
            mainActivityViewModel =
                    FactoryUtils.createViewModel(MainActivityViewModel::class.java, true, activity, this)
        }
        mainActivityViewModel!!.isShowCartIcon.postValue(isShowCartIcon)
        mainActivityViewModel!!.isShowCloseButton.postValue(isShowCloseIcon)
        mainActivityViewModel!!.cartBadgeNumber.postValue(Cart.sharedInstance().totalCartItemsCount.toString())
    }

    fun showErrorMessageDialog(errorMessage: String) {
        context?.let {
            DialogUtils.showErrDialog(it, errorMessage)
        }
    }

    private fun updateProgressBarUi(isShowProgressBar: Boolean) {
        if (isShowProgressBar) {
            // show
            if (mLoadingDialogFragment == null && isAdded && !isStateSaved) {
                childFragmentManager?.let {
                    mLoadingDialogFragment = LoadingDialogFragment.showLoadingSpinner(it)
                }
            }
        } else {
            // hide
            mLoadingDialogFragment?.dismissAllowingStateLoss()
            mLoadingDialogFragment = null
        }
    }

    /**
     * Change parameter that send in the intent to fragment arguments.
     */
    protected fun intentToFragmentArguments(intent: Intent?): Bundle {
        // Example: an intent with a data Uri and an extra id=5 yields a bundle holding that Uri
        // under "_uri" plus id=5; a null intent yields an empty bundle.
        val arguments = Bundle()
        if (intent == null) return arguments
        if (intent.data != null) {
            arguments.putParcelable("_uri", intent.data)
        }
        if (intent.extras != null) {
            arguments.putAll(intent.extras)
        }
        return arguments
    }

    protected fun changeFragment(fragment: Fragment,
                                 addToBackStack: Boolean = true,
            tag: String? = null, containerViewId: Int = R.id.container) {
        // No-op when fragmentManager is null; tag names both the back stack entry and the new
        // fragment.
        val transaction = fragmentManager?.beginTransaction()
        if (addToBackStack && transaction != null) {
            transaction.addToBackStack(tag)
        }
        transaction?.replace(containerViewId, fragment, tag)?.commit()
    }

    protected fun addFragment(fragment: Fragment,
                              containerViewId: Int = R.id.container,
                              addToBackStack: Boolean = true) {
        // Replaces the container's contents, with no fragment tag and an unnamed back stack entry.
        val transaction = fragmentManager?.beginTransaction()
        if (addToBackStack && transaction != null) {
            transaction.addToBackStack(null)
        }
        transaction?.replace(containerViewId, fragment)?.commit()
    }

    protected fun hideToolBar() {
        if (activity is MainActivity) {
            (activity as MainActivity).supportActionBar?.hide()
        }
    }

    protected fun showToolBar() {
        if (activity is MainActivity) {
            (activity as MainActivity).supportActionBar?.show()
        }
    }

    protected fun goBackToPreviousScreen() {
        // The toolbar is shown before the pop, which popBackStack performs asynchronously; with an
        // empty back stack nothing is popped.
        showToolBar()
        fragmentManager?.popBackStack()
    }

    fun checkForNetworkConnection(): Boolean {
        var errorMessage: String
        // Returns false with no dialog when detached; offline with null resources shows an empty
        // message.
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

    override fun onDestroy() {
        // References to the binding and view model are dropped before super.onDestroy, so the
        // destroyed fragment keeps no views or view model.
        DialogUtils.clearErrDialog()
        binding?.unbind()
        binding = null
        baseViewModel = null

        super.onDestroy()
    }
}
