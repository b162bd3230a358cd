/*
 * Base fragment that inflates a data-binding layout, creates its view model and runs setup in a
 * fixed order: initViewModel, bindViewModel, bindViews, bindData, then lifecycle owner and cart
 * icon. Subclasses supply the layout, the view model class and bindViewModel. A
 * MainActivityViewModel shared with the activity is created lazily and receives cart-icon,
 * close-button and badge values from static BaseFragment flags and the Cart singleton. Navigation
 * goes through the hosting BaseActivity, logging through FirebaseUtil, and onDestroy releases the
 * binding.
 */
package com.talraVel.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.talraVel.Cart.Cart
import com.talraVel.firebase.FirebaseUtil
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.landing.MainActivityViewModel
import com.talraVel.ui.utils.DialogUtils
import com.talraVel.ui.utils.FactoryUtils

abstract class NewBaseFragment<VM : BaseViewModel, BD : ViewDataBinding> : BaseFragmentWithTag() {
    var binding: BD? = null
        protected set

    lateinit var viewModel: VM
        protected set

    private var mainActivityViewModel: MainActivityViewModel? = null
    open var isShowToolbar = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)

        // If inflation yields no binding, setup is skipped and a null view is returned.
        if (binding != null) {
            // initViewModel must run first: viewModel is lateinit, so reading it in bindViewModel
            // before assignment throws.
            initViewModel()
            bindViewModel()
            bindViews()
            bindData()
            binding!!.lifecycleOwner = this
            // The static show flag doubles as the animate flag, so the icon animates on each view
            // creation while it is shown.
            updateCartIcon(BaseFragment.isShowCartIcon)
        }

        return if (binding != null) binding!!.root else null
    }

    protected abstract fun getLayoutResId(): Int

    protected abstract fun bindViewModel()
    open fun bindViews() {
        val activity = getActivity()
        if (activity is MainActivity) {
            activity.showToolBar(isShowToolbar)
        }
    }

    open fun bindData() {}
    open fun initViewModel() {
        viewModel = createViewModel(getViewModelClass())
    }
    protected abstract fun getViewModelClass(): Class<VM>

    protected fun <T : ViewModel> createViewModel(vModelClass: Class<T>, isShared : Boolean = false): T {
        return FactoryUtils.createViewModel(vModelClass, isShared, getActivity(), this)
    }

    /**
     * Does nothing unless the host is a BaseActivity; tag defaults to the fragment's backStackTag.
     */
    fun changeFragment(
        fragment: BaseFragmentWithTag,
        tag: String? = fragment.backStackTag,
        addToBackStack: Boolean = true,
        keepOneInstance: Boolean = true,
    ) {
        val activity = getActivity()
        if (activity is BaseActivity<*,*>) {
            activity.generalChangeFragment(
                fragment = fragment,
                tag = tag,
                addToBackStack = addToBackStack,
                keepOnInstance = keepOneInstance
            )
        }
    }

    protected fun updateCartIcon(isNeedAnimate: Boolean = false) {
        val activity = getActivity()
        if (isNeedAnimate && activity is MainActivity){
            activity.animateCartIcons()
        }

        // Created on the first call with isShared true and reused afterwards.
        if(mainActivityViewModel == null) {
            mainActivityViewModel = FactoryUtils.createViewModel(
                MainActivityViewModel::class.java,
                true,
                getActivity(),
                this
            )
        }
        mainActivityViewModel!!.isShowCartIcon.postValue(BaseFragment.isShowCartIcon)
        mainActivityViewModel!!.isShowCloseButton.postValue(BaseFragment.isShowCloseIcon)
        // Badge text is the cart count as a string, so 3 items gives "3".
        mainActivityViewModel!!.cartBadgeNumber.postValue(Cart.sharedInstance().totalCartItemsCount.toString())

    }

    open override fun onResume(){
        super.onResume()
        val activity = getActivity()
        if(activity is MainActivity) {
            activity.onFragmentResume(this, arguments)
        }
    }

    protected fun popBackStack() {
        // After state is saved the pop is skipped, leaving the fragment on screen, since the
        // fragment manager rejects back-stack changes then.
        if (!isStateSaved()) {
            // If this particular fragment didn't save state, we're free
            // to remove it normally

            getActivity()?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Called to log the particular screen seen by user on Firebase Analytics
     * @param screenName
     */
    fun setCurrentScreenAtFirebaseAnalytics(screenName: String) {
        if (getActivity() != null) {
            FirebaseUtil.setCurrentScreenAtFirebaseAnalytics(getActivity()!!, screenName)
        } else {
            Log.e(javaClass.name, "activity is null, $screenName screen logging failed.")
        }
    }

    /**
     * Called to log the particular event on Firebase Analytics
     * @param eventName
     */
    fun logEventAtFirebaseAnalytics(eventName: String) {
        logEventAtFirebaseAnalytics(eventName, null)
    }

    /**
     * Called to log the particular event on Firebase Analytics with parameters
     * @param eventName
     * @param eventParams
     */
    fun logEventAtFirebaseAnalytics(eventName: String, eventParams: Bundle?) {
        FirebaseUtil.logEventAtFirebaseAnalytics(eventName, eventParams)
    }

    override fun onDestroy() {
        DialogUtils.clearErrDialog()
        // Unbinding and clearing the reference before super.onDestroy drops the view references
        // held by the binding.
        binding?.unbind()
        binding = null
        super.onDestroy()
    }
}
