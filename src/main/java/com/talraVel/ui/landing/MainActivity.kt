/*
 * Hosts every main screen in one fragment container under a toolbar and a side drawer, and routes
 * the user between them based on the SDK's stored order status and the shared cart. The navigate
 * methods swap fragments in the container. onFragmentResume, called with the screen that just came
 * up, sets the drawer lock, the toolbar icon and a toolbar tag. The toolbar click handler reads
 * that tag to decide between toggling the drawer and going back. moveToHome, moveToOrder and
 * onBackPressed check the order status and cart contents first, and may show a confirmation dialog
 * before they navigate.
 */
package com.talraVel.ui.landing

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.google.android.material.navigation.NavigationView
import com.talraVel.Cart.Cart
import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ButtonResource
import com.talraVel.commons.ErrorHandling
import com.talraVel.databinding.ActivityMainBinding
import com.talraVel.databinding.AppBarMainBinding
import com.talraVel.databinding.NavHeaderMainBinding
import com.talraVel.ui.about.AboutMainFragment
import com.talraVel.ui.base.BaseActivity
import com.talraVel.ui.cardSelect.CardSelectFragment
import com.talraVel.ui.categoryList.CategoryListFragment
import com.talraVel.ui.dialog.ButtonData
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.home.HomeFragment
import com.talraVel.ui.inappBrowser.InAppBrowserFragment
import com.talraVel.ui.login.LoginActivity
import com.talraVel.ui.myPage.MyPageFragment
import com.talraVel.ui.myPage.MyPagefragmentViewModel
import com.talraVel.ui.offerList.OfferListFragment
import com.talraVel.ui.orderCollect.OrderCollectFragment
import com.talraVel.ui.orderConfirm.OrderConfirmFragment
import com.talraVel.ui.orderHistory.OrderHistoryDetailFragment
import com.talraVel.ui.orderHistory.OrderHistoryFragment
import com.talraVel.ui.orderReview.OrderReviewFragment
import com.talraVel.ui.orderType.OrderPickupTypeFragment
import com.talraVel.ui.orderType.OrderTypeFragment
import com.talraVel.ui.paymentConfirmation.PaymentConfirmationFragment
import com.talraVel.ui.paymentTypeSelection.PaymentTypeSelectionFragment
import com.talraVel.ui.productDetails.ProductDetailsFragment
import com.talraVel.ui.productList.ProductListFragment
import com.talraVel.ui.profileUpdate.ProfileUpdateActivity
import com.talraVel.ui.rateApp.RateTheAppFragment
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.store.StoreChooserFragment
import com.talraVel.ui.store.StoreMapFragment
import com.talraVel.ui.tutorial.AppTutorialActivity
import com.talraVel.ui.utils.AppConstants
import com.talraVel.ui.utils.DialogUtils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OrderStatue
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.orders.models.FullOrder
import com.transitionseverywhere.AutoTransition
import com.transitionseverywhere.TransitionManager
import com.transitionseverywhere.TransitionSet
import com.transitionseverywhere.extra.Scale

class MainActivity : BaseActivity<MainActivityViewModel, ActivityMainBinding>(),
    NavigationView.OnNavigationItemSelectedListener {
    override fun getLayoutResId() = R.layout.activity_main

    override fun getVmClass(): Class<MainActivityViewModel> {
        return MainActivityViewModel::class.java
    }


    override fun getMParentLayout(): ViewGroup {
        return binding.drawerLayout
    }


    /**
     * Bound to the drawer's first header view in initDrawerAndListeners; onResume reads it, so
     * that method must have run before the activity resumes.
     */
    private lateinit var navHeaderMainBinding: NavHeaderMainBinding
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    var mainActivityViewModel: MyPagefragmentViewModel? = null
    /**
     * Request code that lets onActivityResult recognise the return from the tutorial screen.
     */
    private val RC_SHOW_APP_TUTORIAL = 1001
    /**
     * Request code that ties the CALL_PHONE permission request in callMcDonald to
     * onRequestPermissionsResult.
     */
    private val makeCallPermissionRequestCode = 1
    /**
     * Chooses where the clear-cart confirmation goes: true opens the dashboard, false opens the
     * store chooser. It is set just before each showClearCartDialog call.
     */
    private var isClearCartToHome = false

    override fun onDataBindingAndViewModelInitialized() {
        binding.viewModel = viewModel
        //remember to initialize the viewmodel:
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        //now init toolbar, drawer and listeners:
        val appBarMainLayout = binding.appBarMainLayout
        // Both init helpers must run before moveToOrder, because navigation ends in
        // onFragmentResume, which uses actionBarDrawerToggle.
        initToolbarAndListeners(appBarMainLayout)
        initDrawerAndListeners(binding)

        // With the extra missing, moveToOrder(false) runs; with an empty cart it opens the
        // dashboard unless the home screen is already showing. With the extra set, an empty cart
        // opens the store chooser instead.
        moveToOrder(
            intent.run {
                if (this.getBooleanExtra(
                        "is_navigate_to_order",
                        false
                    )
                ) {
                    // Removing the extra means later reads of this same intent no longer see the
                    // order request.
                    this.removeExtra("is_navigate_to_order")
                    true
                } else {
                    false
                }
            }
        )
    }

    private fun initToolbarAndListeners(appBarBinding: AppBarMainBinding) {
        setSupportActionBar(appBarBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // initGoToCartScreen sets ProductDetailsFragment.isGoToCartScreen from the current screen.
        // When the flag is set, this goes back one step. If that lands on an offer or product
        // list, onFragmentResume clears the flag and opens the cart. Otherwise the cart opens
        // directly.
        appBarBinding.toolbarCartLayout.setOnClickListener {
            ProductDetailsFragment.initGoToCartScreen(
                findCurrentlyActiveFragment()
            )

            if (ProductDetailsFragment.isGoToCartScreen) {
                onBackPressed()
            } else {
                navigateToCartScreen()
            }
        }

        appBarBinding.closeButtonIv.setOnClickListener {
            showOrderCancelDialog()
        }
    }


    private fun initDrawerAndListeners(activityBinding: ActivityMainBinding) {
        // The toggle drives the hamburger icon and drawer sync. Its own drawer indicator is turned
        // off below, so the icon comes only from setHomeAsUpIndicator.
        actionBarDrawerToggle = ActionBarDrawerToggle(
            this,
            activityBinding.drawerLayout,
            activityBinding.appBarMainLayout.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        activityBinding.appBarMainLayout.toolbar.setNavigationIcon(R.drawable.ic_hamburger)
        actionBarDrawerToggle.isDrawerIndicatorEnabled = false
        actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_hamburger)


        // Dispatches on the tag that setTagToToolbar last stored. "Home" toggles the drawer and
        // "Back" goes back. Any other tag, such as "NONE", makes the icon do nothing.
        actionBarDrawerToggle.setToolbarNavigationClickListener(
            View.OnClickListener {
                if (binding.appBarMainLayout.toolbar.tag == "Home") {
                    if (activityBinding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                        closeDrawer()
                    } else {
                        openDrawer()
                    }
                } else if (binding.appBarMainLayout.toolbar.tag == "Back") {
                    this@MainActivity.onBackPressed()
                }
            }
        )

        activityBinding.drawerLayout.addDrawerListener(
            actionBarDrawerToggle
        )
        // syncState matches the indicator to the drawer's current open or closed state once the
        // listener is attached.
        actionBarDrawerToggle.syncState()

        activityBinding.navigationView.setNavigationItemSelectedListener(this)
        activityBinding.navigationView.findViewById<Button>(R.id.about_btn)?.setOnClickListener {
            navigateToAbout()
            closeDrawer()
        }

        // The header is a separate layout, so it gets its own binding and must share the same view
        // model and lifecycle owner for its bound values to update.
        navHeaderMainBinding =
            NavHeaderMainBinding.bind(activityBinding.navigationView.getHeaderView(0))

        //remember to initialize the databinding on the header too
        navHeaderMainBinding.viewModel = viewModel
        navHeaderMainBinding.lifecycleOwner = this

        navHeaderMainBinding.userInfoLayout.setOnClickListener {
            closeDrawer()
            navigateToMyPage()
        }

        navHeaderMainBinding.loginButton.setOnClickListener {
            closeDrawer()
            navigateToLogin()
        }

        // Starts in the home state, so the first tap on the navigation icon opens the drawer.
        setTagToToolbar("Home")
    }

    private fun setTagToToolbar(tag: String) {
        // The tag is the only record of which toolbar-icon behaviour is in force; the click
        // handler in initDrawerAndListeners compares against these exact strings.
        binding.appBarMainLayout.toolbar.tag = tag

    }

    private fun closeDrawer() {
        if (binding is ActivityMainBinding)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun openDrawer() {
        if (binding is ActivityMainBinding)
            binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Unlike isDrawerVisible, this is true only when the drawer is fully open, so onBackPressed
     * closes it only in that state.
     */
    private fun isDrawerOpen(): Boolean {
        return binding.drawerLayout.isDrawerOpen(GravityCompat.START)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle's result is ignored, so the superclass always gets the menu item as well.
        actionBarDrawerToggle.onOptionsItemSelected(item)

        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning true marks the tapped item as selected; the drawer closes for any item, even one
     * not matched here.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> {
                moveToHome()
            }
            R.id.nav_order -> {
                moveToOrder()
            }
        }
        closeDrawer()
        return true
    }

    /**
     * The cart is checked only when no order is stored, because run after ?: executes only for a
     * null order. If an order in one of the three collect-stage states is stored, the user is
     * asked about collection. If an order in any other state is stored, or there is no order and
     * the cart is empty, the dashboard opens.
     */
    fun moveToHome() {
        val fullOrder: FullOrder? =
            DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder
        fullOrder?.also {
            when (it.status()) {
                OrderStatue.FAILED_CAPTURE,
                OrderStatue.SENT_TO_FOE,
                OrderStatue.CHECKED_IN -> {
                    showOrderCollectedDialog()
                    return
                }
                else -> {
                }
            }
        } ?: run {
            if (Cart.sharedInstance().orderItems.isNotEmpty()) {
                // Set before the dialog so that confirming clears the cart and lands on the
                // dashboard rather than the store chooser.
                isClearCartToHome = true
                showClearCartDialog()
                return
            }
        }
        navigateToDashBoard()
    }

    /**
     * Picks a screen from the stored order status first and the cart second. For example, a PAID
     * order viewed from a product list opens the order confirmation. A CHECKED_IN order opens the
     * collect screen unless it is already showing. A cart with items and a visible fragment leaves
     * the screen unchanged.
     */
    fun moveToOrder(moveToSelectStore: Boolean = true) {
        val currentFragment: Fragment? = findCurrentlyActiveFragment()
        val fullOrder: FullOrder? =
            DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder
        fullOrder?.also {
            when (it.status()) {
                OrderStatue.AUTHORIZED,
                OrderStatue.PAID,
                OrderStatue.PENDING -> {
                    when (currentFragment) {
                        is OrderConfirmFragment,
                        is OrderTypeFragment,
                        is OrderPickupTypeFragment -> {
                            // These screens are already part of the order flow, so staying put
                            // avoids stacking a duplicate confirmation.
                            return
                        }
                        // No fragment in the container yet, as at startup, so the dashboard is
                        // used as the base screen instead of jumping straight into the order.
                        null -> {
                            navigateToDashBoard()
                            return
                        }
                        else -> {
                            navigateToOrderConfirmFragment()
                            return
                        }
                    }

                }
                OrderStatue.SENT_TO_FOE,
                OrderStatue.FAILED_CAPTURE,
                OrderStatue.CHECKED_IN -> {
                    when (currentFragment) {
                        is OrderCollectFragment -> {
                            return
                        }
                        else -> {
                            navigateToOrderCollectFragment()
                            return
                        }
                    }

                }
                // The order is dropped together with the cart so the next visit starts a fresh
                // order from the dashboard.
                OrderStatue.FAILED_DEAUTHORIZATION -> {
                    DorreriaOrderPay.sharedInstance().configurationProvider.clearFullOrder()
                    Cart.sharedInstance().clearCart()
                    navigateToDashBoard()
                    return
                }
                else -> {
                }
            }
        }
        // Reached when there is no stored order or its status matched no case above.
        if (Cart.sharedInstance().orderItems.isEmpty()) {
            if (moveToSelectStore) {
                when (currentFragment) {
                    is CategoryListFragment,
                    is StoreChooserFragment -> {
                        return
                    }
                    else -> {
                        navigateToOrder()
                        return
                    }
                }
            } else {
                when (currentFragment) {
                    is HomeFragment -> {
                        return
                    }
                    else -> {
                        navigateToDashBoard()
                        return
                    }
                }
            }
        } else {
            // Items remain but no screen is showing, which happens when the activity starts with a
            // leftover cart: the cart is discarded and the dashboard opened.
            currentFragment ?: run {
                Cart.sharedInstance().clearCart()
                navigateToDashBoard()
                return
            }
        }
    }

    /**
     * Returns the fragment currently in the container, or null when none has been placed yet;
     * moveToOrder and onBackPressed branch on that null.
     */
    fun findCurrentlyActiveFragment() = if (binding is ActivityMainBinding)
        supportFragmentManager
            .findFragmentById(binding.appBarMainLayout.container.id)
    else
        supportFragmentManager.fragments.lastOrNull()


    /**
     * Locking removes the up indicator, so callers that want a back arrow must set it after this
     * call; setting it first would be undone here.
     */
    private fun setSideBarLocked(lockSideBar: Boolean) {
        if (binding is ActivityMainBinding)
            binding.drawerLayout.setDrawerLockMode(
                if (lockSideBar)
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                else
                    DrawerLayout.LOCK_MODE_UNLOCKED
            )

        if (lockSideBar) {
            actionBarDrawerToggle.setHomeAsUpIndicator(null)
        } else {
            actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_hamburger)
        }
    }


    /**
     * A repeated launch with the order extra set runs moveToOrder(true); without the extra,
     * moveToOrder(false) may return the user to the dashboard.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            moveToOrder(it.getBooleanExtra("is_navigate_to_order", false))
        }
    }

    /**
     * Sets the drawer lock, toolbar icon and toolbar tag for the screen that has just resumed.
     * Screens not listed fall to the unlocked hamburger state. The caller_tag check runs first and
     * is independent of the screen type.
     */
    fun onFragmentResume(fragment: Fragment, fragmentArguments: Bundle?) {
        if (
            "AboutItemAdapter" == fragmentArguments?.getString("caller_tag")
        ) {
            enableSupportItemsClick()
        }
        when (fragment) {
            is OrderHistoryDetailFragment,
            is OrderHistoryFragment,
            is MyPageFragment,
            is AboutMainFragment,
            is CategoryListFragment,
            is PaymentTypeSelectionFragment,
            is RateTheAppFragment,
            is ProductDetailsFragment<*, *> -> {
                // Lock first, then set the back icon, because locking clears the indicator.
                setSideBarLocked(true)
                actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_back)
                setTagToToolbar("Back")
            }
            is InAppBrowserFragment -> {
                // With no arguments nothing changes, so the previous screen's toolbar state stays
                // in effect.
                fragmentArguments?.also { bundle ->
                    if (bundle.getBoolean("PARAM_IS_FROM_LINEPAY")) {
                        // For this case the drawer is locked and the tag is "NONE", so the
                        // navigation icon has no action and back is handled only by onBackPressed.
                        setSideBarLocked(true)
                        setTagToToolbar("NONE")
                    } else {
                        // Unlocking installs the hamburger icon, and the next line replaces it
                        // with the back arrow while the drawer stays swipeable.
                        setSideBarLocked(false)
                        setTagToToolbar("Back")
                        actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_back)
                    }
                }
            }
            is PaymentConfirmationFragment,
            is CardSelectFragment -> {
                // Default for these screens is locked with no icon action; only a side-menu launch
                // gets a working back arrow.
                setSideBarLocked(true)
                setTagToToolbar("NONE")

                fragmentArguments?.also {
                    if (it.getBoolean("PARAM_IS_FROM_SIDE_MENU")) {
                        actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_back)
                        setTagToToolbar("Back")
                    } else {
                        setTagToToolbar("NONE")
                    }
                }
            }
            is OfferListFragment,
            is ProductListFragment -> {
                setSideBarLocked(true)
                actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_back)
                setTagToToolbar("Back")
                // Second half of the cart-icon handshake from initToolbarAndListeners: the flag is
                // cleared before navigating so the cart opens once per tap.
                if (ProductDetailsFragment.isGoToCartScreen) {
                    ProductDetailsFragment.isGoToCartScreen = false
                    navigateToCartScreen()
                }
            }
            else -> {
                setSideBarLocked(false)
                setTagToToolbar("Home")
            }
        }


    }

    /**
     * Finds the first About screen among the added fragments, if any; with none added this does
     * nothing.
     */
    private fun enableSupportItemsClick() {
        (supportFragmentManager.fragments.firstOrNull{it is AboutMainFragment})?.apply {
            (this as AboutMainFragment).enableSupportItemsClick()
        }
    }

    /**
     * Clears the shared error dialog reference so it does not outlive this activity;
     * super.onDestroy runs last, after binding and view model cleanup.
     */
    override fun onDestroy() {
        binding.unbind()
        viewModel.reset()
        DialogUtils.clearErrDialog()
        DialogUtils.errDialog = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // A screen may have hidden the toolbar, so it is restored before any back navigation.
        showToolBar(true)
        if (isDrawerOpen())
            closeDrawer()
        else {
            when (val fragment = findCurrentlyActiveFragment()) {
                is HomeFragment -> {
                    finish()
                }
                is MyPageFragment -> {
                    // Pops normally only when the screen under My Page is the cart review. For
                    // example, fragments [Home, OrderReview, MyPage] give size 3, and index 1 is
                    // OrderReview. Any other stack goes to the dashboard.
                    if (
                        supportFragmentManager.fragments.size >= 2
                        && supportFragmentManager.fragments[supportFragmentManager.fragments.size - 2] is OrderReviewFragment
                    ) {
                        setSideBarLocked(false)
                        setTagToToolbar("Home")
                        super.onBackPressed()
                    } else {
                        navigateToDashBoard()
                    }
                }
                is OrderCollectFragment,
                is OrderConfirmFragment,
                is StoreChooserFragment -> {
                    // These screens do not step back one level; back from them always returns to
                    // the dashboard.
                    navigateToDashBoard()
                }
                is CategoryListFragment -> {
                    // Leaving the category list with items in the cart first asks to clear it;
                    // confirming then reopens the store chooser because the flag is false.
                    if (Cart.sharedInstance().totalCartItemsCount > 0) {
                        isClearCartToHome = false
                        showClearCartDialog()
                    } else {
                        super.onBackPressed()
                    }
                }
                is InAppBrowserFragment -> {
                    if (InAppBrowserFragment.isShowCloseIcon) {
                        showOrderCancelDialog()
                    } else {
                        super.onBackPressed()
                    }
                }
                else -> {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Both buttons use the same style; only the first has an action, so the second only closes the
     * dialog.
     */
    private fun showClearCartDialog() {
        val list: List<ButtonData> = ArrayList<ButtonData>().also {
            it.add(
                ButtonData(
                    R.string.yes_go_back,
                    ButtonResource.YELLOW_BUTTON,
                    View.OnClickListener {
                        // Confirming drops the stored order and the cart, then empties the whole
                        // back stack before opening the store chooser or the dashboard, so back
                        // cannot return to the old order.
                        DorreriaOrderPay.sharedInstance()
                            .configurationProvider.clearFullOrder()
                        Cart.sharedInstance().clearCart()
                        supportFragmentManager.popBackStack(
                            null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                        if (isClearCartToHome) navigateToDashBoard() else navigateToOrder()
                    }
                )
            )
            it.add(
                ButtonData(
                    R.string.stay_here,
                    ButtonResource.YELLOW_BUTTON
                )
            )
        }
        // Shown through the fragment manager, so the dialog is managed as a fragment rather than
        // as a plain window.
        CustomLayoutDialogFragment.showMessageDialog(
            supportFragmentManager,
            R.string.clear_cart_title,
            R.string.clear_cart_message,
            list
        )
    }

    /**
     * beginDelayedTransition animates the toolbar's next layout changes over 200 ms, adding a
     * scale effect to AutoTransition's fade and move. It must be called just before the cart views
     * change to have any effect.
     */
    fun animateCartIcons() {
        if (binding is ActivityMainBinding) {
            val transitionSet: TransitionSet = (AutoTransition()).addTransition(Scale())
            transitionSet.setDuration(200)
            TransitionManager.beginDelayedTransition(
                binding.appBarMainLayout.toolbar,
                transitionSet
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the view model's values each time the screen returns, so the drawer header
        // shows current data after login or a profile change.
        viewModel.initValues()
        // Posted so the widths are read after layout; before that they are zero. For example, a
        // 600 px name row with a 200 px middle view gives each name a maximum of 200 px.
        navHeaderMainBinding.sanTextView.post {
            val min =
                (navHeaderMainBinding.userNameLayout.width - navHeaderMainBinding.sanTextView.width) / 2
            navHeaderMainBinding.userFirstNameTextView.maxWidth = min
            navHeaderMainBinding.userLastNameTextView.maxWidth = min
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == makeCallPermissionRequestCode) {
            // An empty result array means the request was interrupted, so it is treated like a
            // denial: nothing happens.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    getString(R.string.permission_msg),
                    Toast.LENGTH_SHORT
                ).show()
                // The original call attempt ended in the permission request, so the dialog is
                // reopened for the user to tap call again.
                showCallDialog()
            }
        }
    }

    private fun showOrderCancelDialog() {
        val list: List<ButtonData> = ArrayList<ButtonData>().also {
            it.add(
                ButtonData(
                    R.string.yes,
                    ButtonResource.YELLOW_BUTTON,
                    View.OnClickListener {
                        // Cancelling goes through the network; the dialog itself changes no local
                        // state.
                        cancelOrder()
                    }
                )
            )
            it.add(
                ButtonData(
                    R.string.no,
                    ButtonResource.YELLOW_BUTTON
                )
            )
        }
        CustomLayoutDialogFragment.showMessageDialog(
            supportFragmentManager,
            R.string.cancel_order,
            R.string.cancel_order_des,
            list
        )
    }

    /**
     * Wrapped in LiveEvent, so each value is handled as a single event.
     */
    private val statusChanged = MutableLiveData<LiveEvent<String>>()
    fun isStatusChanged() = statusChanged
    private fun showOrderCollectedDialog() {
        val list: List<ButtonData> = ArrayList<ButtonData>().also {
            it.add(
                ButtonData(
                    R.string.go_to_home,
                    ButtonResource.YELLOW_BUTTON,
                    View.OnClickListener {
                        // Confirming collection clears the stored order and the cart before the
                        // dashboard opens, so moveToHome no longer finds the order.
                        DorreriaOrderPay.sharedInstance()
                            .configurationProvider.clearFullOrder()
                        Cart.sharedInstance().clearCart()
                        navigateToDashBoard()
                    }
                )
            )
            it.add(
                ButtonData(
                    R.string.havent_collected_meal_yet,
                    ButtonResource.YELLOW_BUTTON
                )
            )
        }
        CustomLayoutDialogFragment.showMessageDialog(
            supportFragmentManager,
            R.string.thank_you_for_visiting,
            null,
            list
        )
    }


    //handle fragment navigation here:
    fun navigateToDashBoard() {
        // Hides any loading spinner left over from a screen that is being discarded.
        viewModel.loadingSpinnerEvent.postValue(LiveEvent(false))

        val fragment = HomeFragment.newInstance()
        fragment.arguments = intentToFragmentArguments(intent)

        supportFragmentManager.apply {
            // Pops one entry per back stack entry. popBackStack is asynchronous, so the pops are
            // queued and run in order ahead of the fragment change below.
            var count = backStackEntryCount

            // clear back stack first
            while (count != 0) {
                popBackStack()
                count--
            }

            //then change fragment
            generalChangeFragment(fragment)
        }
    }

    fun navigateToCartScreen() {
        generalChangeFragment(OrderReviewFragment.newInstance())
    }

    /**
     * Because the default is false rather than null, an existing store chooser is reused unless a
     * caller passes null.
     */
    fun navigateToOrder(isStoreSelected: Boolean? = false) {
        val newFragment = StoreChooserFragment.newInstance()
        // an already added store chooser is reused only when a selection flag is given
        val fragment = isStoreSelected?.let {
            supportFragmentManager.fragments.firstOrNull {
                it is StoreChooserFragment
            }
        } ?: newFragment

        // The fragment gets the activity intent's arguments plus the selection flag. A null flag
        // is stored as false.
        fragment.arguments = intentToFragmentArguments(intent).also {
            it.putBoolean(
                "is_store_selected",
                isStoreSelected ?: false
            )
        }

        // Added to the back stack under a name, so a back press from a later screen can return
        // here.
        supportFragmentManager.beginTransaction().also {
            it.addToBackStack("StoreChooserFragment")
            it.replace(R.id.container, fragment).commit()
        }
    }

    fun navigateToAbout() {
        val fragment = AboutMainFragment.newInstance()
        fragment.arguments = intentToFragmentArguments(intent)
        changeFragment(fragment, R.id.container, true)
    }

    fun navigateToOrderHistory() {
        val fragment = OrderHistoryFragment()
        fragment.arguments = intentToFragmentArguments(intent)
        changeFragment(fragment, R.id.container, true)
    }

    fun navigateToLogin() {
        // Starts login as a separate activity; the drawer header updates when onResume calls
        // initValues on return.
        LoginActivity.createLaunchIntent(this).also {
            startActivity(it)
        }
    }

    private fun navigateToUpdateProfile() {
        closeDrawer()
        // The result is delivered to onActivityResult with this request code.
        startActivityForResult(
            ProfileUpdateActivity.createLaunchIntent(this),
            AppConstants.REQUEST_CODE_FOR_UPDATE_PROFILE
        )
    }

    /**
     * Added rather than replaced, so the previous screen stays underneath; onBackPressed relies on
     * this when it checks the fragment below My Page.
     */
    private fun navigateToMyPage() {
        val fragment = MyPageFragment.newInstance()
        fragment.arguments = intentToFragmentArguments(intent)
        addFragment(fragment)
    }

    fun navigateToRateTheApp(callerTag: String) {
        val fragment = RateTheAppFragment.newInstance()
        fragment.arguments = intentToFragmentArguments(intent, callerTag)
        addFragment(fragment)
    }

    /**
     * GONE removes the toolbar from layout entirely, so the content can take its space;
     * onBackPressed turns it back on.
     */
    fun showToolBar(isShow: Boolean) {
        if (binding is ActivityMainBinding)
            binding.appBarMainLayout.toolbar.visibility =
                if (isShow) View.VISIBLE else View.GONE

    }

    /**
     * @param isFromLinePay passed to the browser fragment and stored in the intent extras
     * */
    fun loadUrl(url: String, isFromLinePay: Boolean, callerTag: String = "") {
        val fragment = InAppBrowserFragment.newInstance(isFromLinePay)
        // The URL and flag are written into the activity's own intent, so they remain on it after
        // this call.
        intent.putExtra("url", url)
        intent.putExtra("PARAM_IS_FROM_LINEPAY", isFromLinePay)
        fragment.arguments = intentToFragmentArguments(intent, callerTag)
        addFragment(fragment)
    }

    fun navigateToTutorial() {
        val intent = AppTutorialActivity.createLaunchIntent(this)
        intent.putExtra("is_from_main_activity", true)
        // The request code routes the tutorial's return through onActivityResult.
        startActivityForResult(intent, RC_SHOW_APP_TUTORIAL)
    }

    fun showCallDialog() {
        // Not cancelable, so only the two buttons close it; the same string serves as both message
        // and dialed number.
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.phone_no))
            .setCancelable(false).setPositiveButton(
                getString(R.string.call_txt)
            ) { dialog, which -> callMcDonald(getString(R.string.phone_no)) }
            .setNegativeButton(
                getString(R.string.cancel_txt)
            ) { di, i -> di.cancel() }
        val alert = builder.create()
        alert.setTitle("")
        alert.show()
    }

    /**
     * With CALL_PHONE granted the number is dialed at once through ACTION_CALL. Otherwise
     * permission is requested, and a grant reopens the call dialog through
     * onRequestPermissionsResult.
     */
    private fun callMcDonald(phoneNo: String) {
        if (checkPermission(
                Manifest.permission.CALL_PHONE
            )
        ) {
            @SuppressLint("MissingPermission") val callIntent =
                Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:$phoneNo")
                )
            startActivity(callIntent)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CALL_PHONE
                ), makeCallPermissionRequestCode
            )
        }
    }

    private fun checkPermission(permission: String): Boolean {
        val check = ContextCompat.checkSelfPermission(this, permission)
        return check == PackageManager.PERMISSION_GRANTED
    }

    @JvmOverloads
    fun navigateToOrderConfirmFragment(newFullOrderAdded: Boolean = false) {
        val fragment = OrderConfirmFragment.newInstance(newFullOrderAdded);
        supportFragmentManager.beginTransaction().also {
            it.addToBackStack(null)
            it.replace(
                R.id.container,
                fragment,
                "OrderConfirmFragment"
            ).commit()
        }
    }

    fun navigateToOrderTypeFragment() {
        changeFragment(
            OrderTypeFragment.newInstance(),
            R.id.container, true
        )
    }

    fun navigateToOrderCollectFragment() {
        changeFragment(
            OrderCollectFragment.newInstance(),
            R.id.container, true
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        // Forwarded to the first map screen before the superclass handles the result; with no map
        // screen added, only the superclass handles it.
        val fragment = supportFragmentManager.fragments.firstOrNull {
            it is StoreMapFragment
        }
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, intent);

        super.onActivityResult(requestCode, resultCode, intent)
        // Returning from the tutorial re-enables the About screen's support items.
        if (requestCode == RC_SHOW_APP_TUTORIAL) {
            enableSupportItemsClick()
        }
    }


    /**
     * Show Confirmation Dialog
     */
    internal fun showConfirmationDialog() {
        // Reads its text through the SDK's resources helper rather than this activity's own
        // resources.
        val fragmentManager = supportFragmentManager
        CustomLayoutDialogFragment.showMessageDialog(
            fragmentManager,
            DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                .getString(R.string.cancel_order_text)
        )
    }

    /**
     * Cancel the current order through the API
     */
    fun cancelOrder() {
        // Returns silently without a network connection or a stored order, showing no spinner.
        if (checkForNetworkConnection()) {
            val fullOrder =
                DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder
            if (fullOrder != null) {
                // The spinner is shown only while the request runs; success and failure hide it.
                viewModel.loadingSpinnerEvent.value = LiveEvent(true)
                DorreriaOrderPay.sharedInstance().ordersProvider
                    .cancelOrder(fullOrder.orderFullId, object : CallBackResult {
                        override fun failure(error: MopError) {
                            viewModel.loadingSpinnerEvent.value = LiveEvent(false)
                            Log.e(TAG, "$this cancelOrder Err : $error => ${error.errorMessage}")
                            val errorMsg =
                                ErrorHandling.handleError(
                                    ApiCallName.CANCEL_ORDER, error,
                                    object : ErrorHandling.ErrorHandlingListener {
                                        override fun handleOrderCanceled(msg: String?) {
                                        }

                                        override fun handleOrderAlreadyPaid() {
                                        }

                                        override fun handleOrderAlreadyCheckedIn() {
                                        }

                                        // Retrying calls cancelOrder again from the start, so the
                                        // network and order checks are repeated each time.
                                        override fun callApiAgain(isNeedToCallAgain: Boolean) {
                                            if (isNeedToCallAgain) {
                                                cancelOrder()
                                            }
                                        }

                                    }
                                )
                            Log.e(TAG, "$this cancelOrder errorMsg : $errorMsg")
                            // An empty message means the error needs no dialog.
                            if (errorMsg.isNotEmpty()) {
                                viewModel.showErrorDialog(errorMsg)
                            }
                        }

                        override fun success(arg0: Any?) {
                            viewModel.loadingSpinnerEvent.value = LiveEvent(false)
                            DorreriaOrderPay.sharedInstance().configurationProvider.clearFullOrder()
                            Cart.sharedInstance().clearCart()
                            //on success we move back to the dashboard so we cleanup the complete fragment
                            //backstack in activity and then load the home fragment again
                            supportFragmentManager.run {
                                // Clears the whole back stack so back cannot return to screens of
                                // the cancelled order; the confirmation dialog then opens over the
                                // new dashboard.
                                popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                            }
                            navigateToDashBoard()
                            showConfirmationDialog()
                        }
                    })
            }

        }
    }
}
