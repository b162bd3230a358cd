package com.talraVel.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.talraVel.R
import com.talraVel.Utils.CommonUtils
import com.talraVel.commons.ApiCallName
import com.talraVel.databinding.ActivityLoginBinding
import com.talraVel.databinding.ActivityProfileUpdateBinding
import com.talraVel.databinding.ActivityRegistrationBinding
import com.talraVel.databinding.ActivityRegistrationSuccessBinding
import com.talraVel.databinding.LayoutToolbarBinding
import com.talraVel.ui.about.AboutMainFragment
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.dialog.LoadingDialogFragment
import com.talraVel.ui.home.HomeFragment
import com.talraVel.ui.inappBrowser.InAppBrowserFragment
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.maintenanceMode.MaintenanceMode
import com.talraVel.ui.maintenanceMode.MaintenanceModeActivity
import com.talraVel.ui.myPage.MyPageFragment
import com.talraVel.ui.utils.DialogUtils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

abstract class BaseActivity<VM : BaseViewModel, BD : ViewDataBinding> : AppCompatActivity() {

    val TAG = this::class.java.name

    protected lateinit var binding: BD
    lateinit var viewModel: VM

    private lateinit var mLoadingDialogFragment: LoadingDialogFragment
    private lateinit var mProgressBarView: View
    private lateinit var alertDialog: AlertDialog
    private var mProgressBarCount = 0

    /**
     * LayoutRes id of Activity Layout. Must satisfy the contract with <VM, BD>.
     */
    abstract fun getLayoutResId(): Int

    /**
     * Reference of ViewModel Class that Implements [BaseViewModel]. Specified through [VM] Generic.
     */
    protected abstract fun getVmClass(): Class<VM>

    /**
     * Supply the parent layout here on which you want to display the progress bar
     */
    abstract fun getMParentLayout(): ViewGroup

    /**
     * Called once [binding] and [viewModel] are ready, for any further initialization
     */
    abstract fun onDataBindingAndViewModelInitialized()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        // Inflated with no parent so it can be added to and removed from mParentLayout repeatedly.
        mProgressBarView =
                layoutInflater.inflate(R.layout.progress_bar, null)
        binding.lifecycleOwner = this
        // The ViewModel must exist before onDataBindingAndViewModelInitialized, and both must
        // exist before setObservers and setViewListeners, which read binding and viewModel.
        viewModel = ViewModelProviders.of(this).get(getVmClass())
        onDataBindingAndViewModelInitialized()
        setObservers()
        setViewListeners()
    }

    override fun onResume() {
        super.onResume()
        // The ViewModel is reset on every resume, before the maintenance check triggers new
        // events.
        viewModel.reset()

        /**
         * Check maintenance mode every time an activity of the app is resumed
         */
        MaintenanceMode.checkForMaintenanceMode()
    }

    /**
     * Override to observe more LiveData in extending classes.
     * This function is always called after [onDataBindingAndViewModelInitialized]
     * and is the place to start observing ViewModel LiveData. [binding] can be referenced here
     * @see LiveData, [onDataBindingAndViewModelInitialized]
     */
    open fun setObservers() {
        MaintenanceMode.isMaintenanceModeUp.observe(this, Observer { maintenance ->
            maintenance?.let {
                // When maintenance is on, every other activity redirects to the maintenance
                // screen. When it is off, only the maintenance screen closes itself.
                if (maintenance) {

                    /**
                     * If maintenance mode is ON, navigate to the maintenance activity,
                     * unless the current activity already is the maintenance activity
                     */
                    if (!(this@BaseActivity is MaintenanceModeActivity)) {
                        MaintenanceMode.openMaintenanceModeActivity(this@BaseActivity)
                    }
                } else {
                    if (this@BaseActivity is MaintenanceModeActivity) {
                        this@BaseActivity.finish()
                    }
                }
            }
        })

        MaintenanceMode.isForceMigrateToJMAUp.observe(this, Observer { event ->
            event?.contentIfNotHandled?.let { isForceMigrateUp ->
                if (isForceMigrateUp) {
                    /* check if we have sdk-order-going-on */
                    val fullOrder = DorreriaOrderPay.sharedInstance().configurationProvider?.fullOrder
                    // While an SDK order exists, the observer returns early. The popup, navigation
                    // and isShowCreditCard change are all skipped for this event.
                    fullOrder?.let {
                        it.status()
                        return@Observer
                    } ?: run {

                        if (this is MainActivity) {
                            /**
                             * If the current screen is not one of the eligible ones,
                             * the force migration pop up is displayed and the dashboard is opened
                             */
                            val activeFragment = this.findCurrentlyActiveFragment()
                            if (activeFragment != null) {

                                // These fragments are left alone. On any other fragment of
                                // MainActivity, the popup is shown and the user is sent to the
                                // dashboard.
                                if (activeFragment !is HomeFragment &&
                                        activeFragment !is MyPageFragment &&
                                        activeFragment !is InAppBrowserFragment &&
                                        activeFragment !is AboutMainFragment) {

                                    showForceMigrationPOP()
                                    navigateToDashBoard()
                                }
                            }
                        }
                        // This is reached only when isForceMigrateUp is true, so it always sets the flag to
                        // false. The flag lives in the companion object and affects every
                        // activity.
                        isShowCreditCard = !isForceMigrateUp
                    }
                }
            }
        })
        /**
         * automatically observe error message and display Alert Dialog
         */
        viewModel.errorMessageEvent.observe(this, Observer {

            it?.contentIfNotHandled?.let { errorMessage ->
                DialogUtils.showErrDialog(this, errorMessage)
            }
        })

        /**
         * automatically observe token error  and display Alert Dialog
         */
        viewModel.tokenErrorEvent.observe(this, Observer {
            it?.contentIfNotHandled?.let {isForceLogOut ->
                if(isForceLogOut){
                }
                DialogUtils.showAlertDialog(this,
                        DorreriaOrderPay.sharedInstance().app.resources.getString(R.string.congestion_body),
                        DorreriaOrderPay.sharedInstance().app.resources.getString(R.string.congestion_title))

            }
        })

        /**
         * automatically observe loadingSpinnerEvent and display progressBar
         */
        viewModel.loadingSpinnerEvent.observe(this, Observer {
            it?.contentIfNotHandled?.let { showProgressBar ->
                updateProgressBarUi(showProgressBar)
            }
        })

        /**
         * observe basic api network calls finish
         */
        if (viewModel is BaseApiViewModel) {
            (viewModel as BaseApiViewModel).apiCallFinishEvent.observe(this, Observer { apiCallNameEvent ->
                apiCallNameEvent.contentIfNotHandled?.let { apiCallName ->
                    onApiCallFinished(apiCallName)
                }
            })
        }
    }

    private fun showForceMigrationPOP() {
         DialogUtils.showOneButtonAlertDialog(
                this,
                R.string.migrate_to_jma_title, R.string.migrate_to_jma_desc, R.string.migrate_to_jma_button,
                Runnable {
                    if (this is MainActivity) {
                        val activeFragment = this.findCurrentlyActiveFragment()
                        // The popup's button only acts when the dashboard home fragment is the
                        // active fragment when it is tapped.
                        if (activeFragment != null && activeFragment is HomeFragment) {
                            activeFragment.checkForJMAApp()
                        }
                    }
                })
                .apply {
                    // The popup cannot be dismissed by back or an outside tap, so the button is
                    // the only way out.
                    setCancelable(false)
                }

    }

    open fun onApiCallFinished(apiCallName: ApiCallName) {
        // A finished logout call wipes the stored login preferences. Subclasses that override this
        // should call super to keep that behaviour.
        if (apiCallName == ApiCallName.LOG_OUT) {
            clearLoginData()
        }
    }

    open fun setViewListeners() {
        // Only these four layouts have a toolbarLayout with a close icon wired automatically.
        // Other bindings get no toolbar listeners.
        when (binding) {
            is ActivityRegistrationBinding -> {
                (binding as ActivityRegistrationBinding).toolbarLayout.let {
                    setToolbarItemsListeners(it)
                }
            }
            is ActivityRegistrationSuccessBinding -> {
                (binding as ActivityRegistrationSuccessBinding).toolbarLayout.let {
                    setToolbarItemsListeners(it)
                }
            }
            is ActivityLoginBinding -> {
                (binding as ActivityLoginBinding).toolbarLayout.let {
                    setToolbarItemsListeners(it)
                }
            }
            is ActivityProfileUpdateBinding -> {
                (binding as ActivityProfileUpdateBinding).toolbarLayout.let {
                    setToolbarItemsListeners(it)
                }
            }
        }
    }

    open fun setToolbarItemsListeners(layoutToolbarBinding: LayoutToolbarBinding) {
        layoutToolbarBinding.closeImageView.setOnClickListener {
            finish()//close this activity when the close icon is clicked
        }
    }

    /**
     * When progress is *true* then increase [mProgressBarCount] by 1; if it was 0, show the progress
     * (as a loading dialog if an alert dialog is showing, else by adding the progress view to [mParentLayout])
     * and block UI touches
     *
     * and if progress is *false* then decrease [mProgressBarCount] by 1 (if greater than 0);
     * once it reaches 0, remove the progress view / loading dialog and allow UI touches again
     *
     * If there are more then 1 request at same time progressBar stays displayed until the last progress
     * is set to false
     */
    private fun updateProgressBarUi(showProgressBar: Boolean) {

        // Guards against a spinner event arriving before onCreate has inflated the progress view.
        if (::mProgressBarView.isInitialized) {
            if (showProgressBar) {
                // Only the first outstanding request shows the spinner and blocks touches. Later
                // requests only raise the count, so two overlapping calls (count 0 to 1 to 2) keep
                // one spinner until both report false.
                if (mProgressBarCount == 0) {
                    // An alert dialog has its own window above the activity, so a view added to
                    // mParentLayout would sit beneath it. A loading dialog is shown instead.
                    if (isAlertDialogShowing()) {
                        mLoadingDialogFragment = LoadingDialogFragment.showLoadingSpinner(supportFragmentManager)
                    } else {
                        getMParentLayout().addView(mProgressBarView)
                    }
                    // Passing true here sets FLAG_NOT_TOUCHABLE, which blocks touches while the
                    // spinner is up.
                    setUiTouchablity(showProgressBar)
                }
                mProgressBarCount += 1
            } else {
                // The count never drops below zero, so an extra false event cannot leave it
                // negative and make the next true event skip showing the spinner.
                if (mProgressBarCount > 0) {
                    mProgressBarCount -= 1
                }

                // This runs on every false event that leaves the count at zero, even when nothing
                // was shown. removeView and the dismiss therefore have to tolerate an absent view
                // or dialog.
                if (mProgressBarCount == 0) {
                    getMParentLayout().removeView(mProgressBarView)
                    // The loading dialog exists only if a spinner was ever started while an alert
                    // dialog was showing.
                    if (::mLoadingDialogFragment.isInitialized) {
                        mLoadingDialogFragment.dismissAllowingStateLoss()
                    }
                    // Passing false clears FLAG_NOT_TOUCHABLE, which restores touches.
                    setUiTouchablity(showProgressBar)
                }
            }
        }
    }

    /**
     * Block or restore touches on the window
     *
     * @param blockTouches when true, touches are blocked; when false, they are allowed again
     */
    private fun setUiTouchablity(blockTouches: Boolean) {
        // Callers pass the spinner's visible state directly.
        if (blockTouches) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    fun clearLoginData() {
        // apply() writes asynchronously, so a read right after this may still see the old values
        // from disk on a cold start, though the in-memory preferences are cleared at once.
        getSharedPreferences("LOGIN", Context.MODE_PRIVATE).edit().clear().apply()
    }

    fun checkForNetworkConnection(): Boolean {
        val isNetworkAvailable: Boolean = CommonUtils.checkForInternetConnectivity(this)
        if (!isNetworkAvailable) {
            val noInternetMessage = resources.getString(R.string.no_internet_connected)
            CustomLayoutDialogFragment.showErrorMessageDialog(supportFragmentManager, noInternetMessage)
        }
        return isNetworkAvailable
    }

    private lateinit var mToast: Toast

    fun showToast(messageTextId: Int) {

        showToast(getString(messageTextId))
    }

    fun showToast(message: String) {

        // Blank messages and the literal text "null" are dropped, so a message built from a null
        // value never reaches the user.
        if (message.isNullOrBlank() || message.trim().equals("null", true)){
            return
        }
        // The previous toast is cancelled, so only the latest message stays on screen instead of
        // queueing long toasts.
        if (::mToast.isInitialized) {
            mToast.cancel()
        }
        mToast = Toast.makeText(this, message, LENGTH_LONG)
        mToast.show()
    }

    /**
     * Change Fragment and swap fragment with container of [FragmentManager]
     *
     * @param fragment to be viewed
     * @param addToBackStack should add the transaction to the back stack or not
     * @param containerViewId replace fragment in fragment-container with supplied [containerViewId]
     *
     * Preferred to use @see [generalChangeFragment]
     */
    fun changeFragment(fragment: Fragment, containerViewId: Int = R.id.container, addToBackStack: Boolean = false) {

        val transaction = supportFragmentManager.beginTransaction()
        if (addToBackStack) {
            // A null back stack name means this entry cannot be popped by tag through
            // generalChangeFragment.
            transaction.addToBackStack(null)
        }
        transaction.replace(containerViewId, fragment).commit()
    }

    /**
     * Add new Fragment supplied to [FragmentManager]
     *@see [generalChangeFragment]
     */
    protected fun addFragment(fragment: Fragment, containerViewId: Int = R.id.container, addToBackStack: Boolean = true) {

        val transaction = supportFragmentManager.beginTransaction()
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }

        transaction.add(containerViewId, fragment).commit()
    }

    /**
     * convert intent argument to fragment [arguments] type bundle
     * Manage Caller info in arguments by assigning [callerTag]
     * */
    protected fun intentToFragmentArguments(intent: Intent?, callerTag: String = ""): Bundle {
        return Bundle().apply {
            if (intent == null) {
                // Returns the empty bundle from the whole function, so a null intent yields no
                // caller_tag either.
                return this
            }
            /* if external app created or shared intent */
            if (intent.data != null) {
                putParcelable("_uri", intent.data)
            }

            /* if supplied arguments */
            intent.extras?.let {
                // Extras are copied after the URI. An extra named "_uri" would overwrite it.
                putAll(intent.extras)
            }

            // Written last, so it overrides any "caller_tag" extra in the intent. The default
            // caller tag is an empty string.
            putString("caller_tag", callerTag)
        }
    }

    /**
     * @param tag of fragment supplied by caller, default is fragment.tag
     * @param addToBackStack should add the transaction to the back stack with [tag] or not
     * @param containerViewId replace fragment in fragment-container with supplied [containerViewId]
     * @param keepOnInstance if a fragment with [tag] is already in the fragmentManager, pop the back stack
     * up to and including it before replacing
     * #requires unique [tag] for every fragment
     * Nothing is done if the activity is finishing or destroyed
     * */
    fun generalChangeFragment(fragment: Fragment, tag: String? = fragment.tag, addToBackStack: Boolean = true, containerViewId: Int = R.id.container, keepOnInstance: Boolean = true) {
        // Committing a transaction on a finishing or destroyed activity would fail or be lost, so
        // the call is ignored.
        if (isFinishing || isDestroyed) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()

        if (keepOnInstance) {

            // The pop runs immediately, before the new transaction is committed. An existing
            // instance and everything above it are removed first, so the fragment is not stacked
            // twice.
            if (supportFragmentManager.findFragmentByTag(tag) != null) {
                /*pop backstack till destination-fragment(tag) found, inclusive*/
                supportFragmentManager.popBackStackImmediate(tag, 1 * FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        if (addToBackStack) {
            // The back stack entry is named with the tag, which is what lets a later call pop back
            // to it by the same tag.
            transaction.addToBackStack(tag)
        }

        /**
         * Replace any existing fragment in [containerViewId] with the supplied [fragment]
         * */
        transaction.replace(containerViewId, fragment, tag).commit()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding's references to views once the activity is destroyed.
        binding.unbind()
    }

    fun showAlertDialog(dialogView: View, onDismissAction: Runnable? = null): AlertDialog {
        // Each call replaces the stored dialog, so isAlertDialogShowing and hideAlertDialog only
        // see the most recent one.
        alertDialog = DialogUtils.getCustomAlertDialog(this)
        alertDialog.setView(dialogView)
        alertDialog.setOnDismissListener {
            onDismissAction?.run()
        }
        alertDialog.show()
        return alertDialog
    }

    fun isAlertDialogShowing(): Boolean {
        return if (::alertDialog.isInitialized) alertDialog.isShowing else false
    }

    fun hideAlertDialog() {
        if (::alertDialog.isInitialized){
            alertDialog.dismiss()
        }
    }

    fun showTwoButtonsAlertDialog(titleTextId: Int? = null, messageTextId: Int? = null, okButtonTextId: Int, okButtonClickAction: Runnable, cancelButtonTextId: Int? = null, cancelButtonClickAction: Runnable? = null) {
        DialogUtils.showTwoButtonsAlertDialog(this, titleTextId, messageTextId, okButtonTextId, okButtonClickAction, cancelButtonTextId, cancelButtonClickAction)
    }

    companion object {
        /**
         * This is a process-wide flag that starts true and is shared by every activity instance.
         */
        var isShowCreditCard: Boolean = true
    }
}
