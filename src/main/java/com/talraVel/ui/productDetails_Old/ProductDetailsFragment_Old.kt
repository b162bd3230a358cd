/*
 * Shows one product's details, lets the user pick a quantity and add the item to the cart, or edit
 * an item already in the cart. initViews must run first: it stores the binding, fills
 * ProductDetailsViewModelOld from the fragment arguments, fetches or resets the product, then sets
 * up the quantity picker and the button listeners. A successful addToCart animates the
 * add-to-order area away and brings in the proceed and checkout buttons. onActivityResult handles
 * two results: a choice picked in a product choice screen, and an item sent back for editing from
 * order review. Both view models are shared with a choice option dialog whose click listener
 * updates the price and cart variables.
 */
package com.talraVel.ui.productDetails_Old

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import co.braviria.sdk.common.model.ImageFormat
import co.braviria.sdk.network.UrlUtils
import com.talraVel.Cart.CartConstants
import com.talraVel.Cart.CartResultType
import com.talraVel.R
import com.talraVel.commons.CartEditType
import com.talraVel.databinding.ChoiceOptionAlertListBinding
import com.talraVel.databinding.FragmentProductDetailsOldBinding
import com.talraVel.models.CartVariables
import com.talraVel.models.ProductChoicesData
import com.talraVel.models.ResponseData
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.utils.AppConstants
import com.talraVel.ui.utils.default
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Offer
import com.dorreria.orderandpay.sdk.stores.models.Product
import com.squareup.picasso.Picasso
import com.transitionseverywhere.AutoTransition
import com.transitionseverywhere.ChangeImageTransform
import com.transitionseverywhere.Crossfade
import com.transitionseverywhere.Slide
import com.transitionseverywhere.Transition
import com.transitionseverywhere.TransitionManager
import com.transitionseverywhere.TransitionSet

/**
 * One product screen. All screen state lives in viewModelOld, and this class moves values between
 * that state, the arguments, the activity results and the views.
 */
class ProductDetailsFragment_Old : BaseFragment() {

    /**
     * Only assigned in the offer branch of the productImageUrl observer.
     */
    private lateinit var imageURL: String
    /**
     * Becomes true once an option is picked in the choice dialog, and this class never sets it
     * back. After that, the non-edit branch of getProductDetails no longer asks the view model to
     * fetch.
     */
    private var preventCall: Boolean = false
    private lateinit var productDetailsBinding: FragmentProductDetailsOldBinding
    private lateinit var choiceOptionsAlertViewModel: ChoiceOptionsAlertViewModel
    private lateinit var viewModelOld: ProductDetailsViewModelOld
    /**
     * Created in productOptionsAlert and dismissed by the option click listener, so that listener
     * must only fire while the dialog exists.
     */
    private lateinit var productOptionsAlertDialog: AlertDialog
    /**
     * Looked up by id inside elegantNumberView in initViews. The value change listener recolours
     * this button and subtractButton.
     */
    private lateinit var addButton: Button
    private lateinit var subtractButton: Button

    companion object {
        /**
         * Creates the fragment with no arguments bundle, so initViewModel finds no product, offer
         * or order item.
         */
        fun newInstance(): Fragment = ProductDetailsFragment_Old()
    }

    override fun initViews(binding: ViewDataBinding) {
        // The binding must be stored before initViewModel, which assigns the view model to it.
        this.productDetailsBinding = binding as FragmentProductDetailsOldBinding

        productDetailsBinding.productDetailsRecyclerView.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)

        // Initialize the view model
        initViewModel()
        // Runs after initViewModel because it force-unwraps isOrderReviewEdit, which initViewModel
        // defaults to false.
        getProductDetails()

        // Lets LiveData bound in the layout refresh the views while this fragment is active.
        productDetailsBinding.lifecycleOwner = this
        initialElegantNumberView()


        // Reads back the number that initialElegantNumberView just set. For example, an order item
        // with quantity 3 gives productCount 3, and a fresh product gives 1.
        viewModelOld.productCount.value = Integer.parseInt(productDetailsBinding.elegantNumberView.number)
        addButton = productDetailsBinding.elegantNumberView.findViewById(R.id.add_btn)
        subtractButton = productDetailsBinding.elegantNumberView.findViewById(R.id.subtract_btn)
        // Subtract starts grey because the picker usually starts at its lower bound of 1. After
        // that, the value change listener sets both colours.
        subtractButton.setTextColor(Color.GRAY)

        elegantNumberButtonValueChangeListener()


        // Click on add to order button
        productDetailsBinding.addToOrderRelativeLayoutInclude.addToOrderRelativeLayout.setOnClickListener {
            // Add to cart only when the order button is active
            if (null != viewModelOld.isOrderButtonActive) {
                // The flag must hold a value here; only true lets the add go ahead.
                if (viewModelOld.isOrderButtonActive.value!!) {
                    // Set product count
                    viewModelOld.productQuantity.value = productDetailsBinding.elegantNumberView.number
                    // UPDATED starts the button swap animation. Any other result shows its
                    // resultMessage in a dialog and the screen stays as it is.
                    val cartResultType = viewModelOld.addToCart()
                    when (cartResultType) {
                        CartResultType.UPDATED -> {
                            toggleOrderAndProceedButton()
                        }
                        else -> fragmentManager?.let { CustomLayoutDialogFragment.showDialog(it, cartResultType.resultMessage) }
                    }

                }

            }
        }
        // Click on checkout button
        productDetailsBinding.addProceedButtonLayout.checkOutButton.setOnClickListener {
            navigateToOrderOrderReviewFragment()
        }

        // Click on proceed to order review button
        productDetailsBinding.addProceedButtonLayout.proceedRelativeLayout?.setOnClickListener {
            // On UPDATED, the proceed button and the quantity picker are hidden before leaving the
            // screen. On any other result a dialog shows the message and nothing else changes.
            val cartResultType = viewModelOld.updateToCart()
            when (cartResultType) {
                CartResultType.UPDATED -> {
                    viewModelOld.isProceedButtonActive.value = false
                    viewModelOld.isVisibleElegantNumberOrDivider.value = false
                    navigateToOrderOrderReviewFragment()
                }
                else -> fragmentManager?.let { CustomLayoutDialogFragment.showDialog(it, cartResultType.resultMessage) }
            }

        }

        // Click on back to menu button
        productDetailsBinding.addProceedButtonLayout.backToMenuButton.setOnClickListener {
            // Pops one back stack entry to return to the previous screen.
            val supportFragmentManager = activity?.supportFragmentManager
            supportFragmentManager?.popBackStack()
        }
        isShowCartIcon = true
        // Registered on every initViews call, so the cart icon comes back whenever the back stack
        // settles with this fragment on top.
        addBackStackChangedListener()
    }

    private fun addBackStackChangedListener() {
        fragmentManager?.addOnBackStackChangedListener {
            val fragments = fragmentManager?.fragments
            // The last entry in the fragment list counts as the visible fragment. An empty or null
            // list is skipped.
            if (fragments != null && fragments.size > 0 &&
                fragments[fragments.size-1] is ProductDetailsFragment_Old) {
                isShowCartIcon = true
                updateCartIcon(true)
            }
        }
    }

    /**
     * Initialize elegant number component
     */
    private fun initialElegantNumberView() {
        // Defaults to quantity 1 with the item limit. An existing order item supplies its own
        // quantity, and the offer limit applies if that item carries an offer.
        var quantity = "1"
        var max = CartConstants.maxIndividualItemsCount
        viewModelOld.orderItem.value?.let {
            if (it.offer != null) max = CartConstants.maxIndividualOffersCount
            quantity = it.quantity.toString()
        }
        // The lower bound is 1, so the picker cannot reach zero. Removing an item has to happen
        // elsewhere.
        productDetailsBinding.elegantNumberView.setRange(1, max)
        productDetailsBinding.elegantNumberView.number = quantity
    }

    /**
     * Set on change value listener for elegant number button
     */
    private fun elegantNumberButtonValueChangeListener() {
        // productCount is re-read from the widget's text rather than taken from newValue.
        productDetailsBinding.elegantNumberView.setOnValueChangeListener { view, oldValue, newValue ->

            viewModelOld.productCount.value = Integer.parseInt(productDetailsBinding.elegantNumberView.number)

            // Colour rules: at 1 subtract is grey; at 20 add is grey; at 2 add is grey only when
            // the order item has an offer; any other value makes both black. At 2 without an offer
            // the colours are left unchanged.
            when (newValue) {

                1 -> {
                    addButton.setTextColor(Color.BLACK)
                    subtractButton.setTextColor(Color.GRAY)
                }
                2 -> {
                    viewModelOld.orderItem.value?.let {
                        if (null != it.offer) {
                            addButton.setTextColor(Color.GRAY)
                            subtractButton.setTextColor(Color.BLACK)
                        }
                    }
                }
                20 -> {
                    addButton.setTextColor(Color.GRAY)
                    subtractButton.setTextColor(Color.BLACK)
                }
                else -> {
                    addButton.setTextColor(Color.BLACK)
                    subtractButton.setTextColor(Color.BLACK)
                }
            }
        }
    }

    /**
     * Toggle between Add To Order and Proceed and Order Review Buttons
     */
    private fun toggleOrderAndProceedButton() {
        // Hide Add to order button
        val autoTransition = AutoTransition()
        // Crossfade and image change run together for 1000 ms, and only on the add-to-order
        // layout.
        autoTransition.ordering = AutoTransition.ORDERING_TOGETHER
        autoTransition.addTransition(Crossfade())
        autoTransition.addTransition(ChangeImageTransform())
        autoTransition.duration = 1000
        autoTransition.addTarget(productDetailsBinding.addToOrderRelativeLayoutInclude.addToOrderRelativeLayout)

        val transitionSet = TransitionSet()
            .addTransition(autoTransition)
            .addTransition(Slide().addTarget(productDetailsBinding.productDetailsBottomRl))
        transitionSet.ordering = TransitionSet.ORDERING_SEQUENTIAL
        transitionSet.duration = 1000

        // The end callback chains the second step: the proceed area slides in over 2000 ms.
        // Setting the two flags inside that delayed transition is what lets their view changes
        // animate.
        autoTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {

                var slide = Slide()
                slide.duration = 2000
                TransitionManager.beginDelayedTransition(productDetailsBinding.addProceedButtonLayout.proceedBottomRl, slide)
                viewModelOld.isAddToOrderClicked.value = true
                viewModelOld.isProceedButtonActive.value = false
            }

            override fun onTransitionResume(p0: Transition) {
            }

            override fun onTransitionPause(p0: Transition) {
            }

            override fun onTransitionCancel(p0: Transition) {
            }

            override fun onTransitionStart(p0: Transition) {
            }

        })

        // beginDelayedTransition must be called before isProductAdded changes, because only view
        // changes made after the call are animated.
        TransitionManager.beginDelayedTransition(productDetailsBinding.productDetailsBottomRl, autoTransition)
        viewModelOld.isProductAdded.value = true
        // Refreshes the cart icon for the newly added item.
        updateCartIcon(true)
    }

    /**
     * Listener to listen the activity results and sets the view as per the data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Select new option from choice option alert
        if (requestCode == AppConstants.REQUEST_CODE_FOR_PRODUCT_CHOICE_FRAGMENT && resultCode == Activity.RESULT_OK) {
            // Both extras must be present with these types; the casts do not accept null.
            val newCartVariables = data?.extras?.get("updatedCartVariables") as CartVariables
            val productChoicesData = data?.extras?.get("productChoicesData") as ProductChoicesData
            // With fewer than two options there is nothing to choose between. The new cart
            // variables apply directly, the back stack is popped, and the price difference is 0.
            if (newCartVariables.selectedProductChoice?.options!!.size < 2) {
                viewModelOld.cartVariables.postValue(newCartVariables)
                val supportFragmentManager = activity?.supportFragmentManager
                supportFragmentManager?.popBackStack()
                updateProductDetailsForResult(0)
            } else {
                // Two or more options open a dialog. Its title falls back to an empty string when
                // the choice has no cart name.
                productOptionsAlert(
                    newCartVariables.selectedProductChoice?.localisedName?.cartName ?: "",
                    newCartVariables, productChoicesData
                )
            }
        }
        // Initialize order review value to call api only when product edit btn click
        if (requestCode == AppConstants.REQUEST_CODE_FOR_ORDER_REVIEW_EDIT && resultCode == Activity.RESULT_OK) {
            // Replaces the order item and edit type with the values sent back from order review.
            viewModelOld.orderItem.value = data?.extras?.get("orderItem") as OrderItem
            viewModelOld.cartEditType.value = data?.extras?.get("cartEditType") as CartEditType
            // The quantity picker shows only for EDIT_QUANTITY; any other edit type hides it.
            viewModelOld.isVisibleElegantNumberOrDivider.value = viewModelOld.cartEditType.value == CartEditType.EDIT_QUANTITY
            // Setting this flag first makes getProductDetails below take the edit branch instead
            // of fetching.
            viewModelOld.isOrderReviewEdit.value = true

            // Remove back stack for product details fragment
            val supportFragmentManager = activity?.supportFragmentManager
            supportFragmentManager?.popBackStack()

            viewModelOld.isProceedButtonActive.value = true
            // Re-applies the range and quantity from the new order item.
            initialElegantNumberView()

            // Goes through the edit branch, which resets the product from orderItem.
            getProductDetails()
        }
    }

    /**
     * Navigate to order review fragment
     */
    private fun navigateToOrderOrderReviewFragment() {
        // Check call from basket to pop back stack
        if (null != viewModelOld.cartEditType.value) {
            // A cart edit type is set only when the screen was opened from the basket. Popping
            // returns to the basket; otherwise the cart screen opens, which requires the host to
            // be MainActivity.
            val supportFragmentManager = activity?.supportFragmentManager
            supportFragmentManager?.popBackStack()
        } else {
            (activity as MainActivity).navigateToCartScreen()
        }
    }

    /**
     * Initialize list item recycler view for product choice option alert
     */
    private fun productOptionsAlert(
        menuName: String,
        newCartVariables: CartVariables, productChoicesData: ProductChoicesData
    ) {
        val layoutInflater = layoutInflater
        // Inflated without a parent because the dialog hosts the view.
        val layout = layoutInflater.inflate(R.layout.choice_option_alert_list, null)
        val productOptionsAlertBinding = ChoiceOptionAlertListBinding.bind(layout)

        // recycler view initialization
        productOptionsAlertBinding.productOptionsAlertRecyclerView.layoutManager =
            LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)

        // The dialog binds to the same choiceOptionsAlertViewModel that the click listener later
        // reads.
        productOptionsAlertBinding.viewModelProductAlert = choiceOptionsAlertViewModel
        choiceOptionsAlertViewModel.getChoiceOptions(
            createOnClickListener(newCartVariables),
            newCartVariables,
            productChoicesData
        )

        val builder: AlertDialog.Builder? = activity?.let { AlertDialog.Builder(it) }
        builder?.setTitle(menuName)
        builder?.setView(layout)
        // The forced unwrap requires the fragment to be attached to an activity.
        productOptionsAlertDialog = builder?.show()!!
    }

    /**
     * Create on click listener to get the choice option item position and data
     */
    private fun createOnClickListener(newCartVariables: CartVariables) = View.OnClickListener {
        // Get the choice option item
        val optionItemPosition = choiceOptionsAlertViewModel.optionItemPosition.value
        val selectedData = choiceOptionsAlertViewModel.selectedOptionData.value
        var priceDifference = 0
        // set the choice option position and data
        viewModelOld.productOptionsItemSelected.value =
            choiceOptionsAlertViewModel.optionItemPosition.value
        optionItemPosition?.let { position ->
            viewModelOld.itemName.value =
                selectedData?.get(position)?.localisedName?.cartName
            // Set the selected product choice to cart variable
            newCartVariables.selectedProductChoice = selectedData?.get(position)
            // Take the price difference of the selected product choice
            priceDifference = selectedData?.get(position)?.priceDifference?.get(0)?.price!!
        }
        // Update the product title details
        viewModelOld.cartVariables.postValue(newCartVariables)
        // preventCall is set before the update, so later getProductDetails calls leave the chosen
        // option in place.
        preventCall = true
        updateProductDetailsForResult(priceDifference)
        val supportFragmentManager = activity?.supportFragmentManager
        // The product choice screen is popped and the dialog is then closed.
        supportFragmentManager?.popBackStack()
        productOptionsAlertDialog.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // Drops cartVariables observers owned by this fragment when it stops.
        viewModelOld.cartVariables.removeObservers(this)
    }

    private fun getProductDetails() {
        // Edit mode marks add-to-order as already done and shows proceed. It then resets the
        // details from the order item if one exists.
        if (viewModelOld.isOrderReviewEdit.value!!) {
            viewModelOld.isAddToOrderClicked.value = true
            viewModelOld.isOrderReviewEdit.value = true
            viewModelOld.isProceedButtonActive.value = true
            if (null != viewModelOld.orderItem.value) {
                viewModelOld.resetProductDetails()
            }
        } else {
            // Call the api only while no product choice has been selected
            if (!preventCall)
                // Not edit mode, so the view model fetches the product unless an option was
                // already chosen.
                viewModelOld.getProductDetails()
        }
    }

    /**
     * Update the product details with the price difference of the selected choice.
     */
    private fun updateProductDetailsForResult(itemPriceDifference: Int) {
        // Forwards the option's price difference (0 when no choice was made) for the view model to
        // recalculate.
        viewModelOld.updateData(itemPriceDifference)
    }

    private fun initViewModel() {
        // Scoped to this fragment, so repeated calls return the same instances for as long as the
        // fragment's view model store lasts.
        viewModelOld =
            ViewModelProviders.of(this).get(ProductDetailsViewModelOld::class.java)
        choiceOptionsAlertViewModel =
            ViewModelProviders.of(this).get(ChoiceOptionsAlertViewModel::class.java)

        productDetailsBinding.viewModel = viewModelOld

        // getProductDetails force-unwraps this flag, so it needs a value first.
        viewModelOld.isOrderReviewEdit.default(false)

        // Each argument is copied only when present; missing keys leave the view model's current
        // values.
        arguments?.get("product")?.let {
            viewModelOld.product.value = it as Product
        }
        arguments?.get("cartVariables")?.let {
            viewModelOld.cartVariables.value = it as CartVariables
        }
        arguments?.get("offer")?.let {
            viewModelOld.offer.value = it as Offer
        }
        // getBoolean returns false when the key is absent, but when arguments itself is null this
        // assigns null, and the productImageUrl observer in initObserver then throws on the forced
        // unwrap.
        viewModelOld.isCallFromOffer.value = arguments?.getBoolean("isCallFromOffer")
        arguments?.get("orderItem")?.let {
            viewModelOld.orderItem.value = it as OrderItem
        }
        arguments?.get("cartEditType")?.let {
            viewModelOld.cartEditType.value = it as CartEditType
        }
        viewModelOld.isProductAdded.postValue(false)
        // An order item together with an edit type means this is a cart edit. Offer handling is
        // turned off, edit mode is set up, and the method returns early, so initObserver never
        // registers the loading and image observers on this path.
        if (arguments?.get("orderItem") != null && arguments?.get("cartEditType") != null) {
            viewModelOld.isCallFromOffer.value = false
            viewModelOld.isVisibleElegantNumberOrDivider.value = viewModelOld.cartEditType.value == CartEditType.EDIT_QUANTITY
            viewModelOld.isOrderReviewEdit.value = true
            viewModelOld.isProceedButtonActive.value = true
            initialElegantNumberView()
            // For call back stack not call productDetail repeatedly
            getProductDetails()
            return
        }

        viewModelOld.isProductAdded.postValue(false)
        // Reached only for a plain product or offer view.
        initObserver()
    }

    /**
     * Observers for the loading state and the product image
     */
    private fun initObserver() {
        // Observer to update the response of api call
        viewModelOld.isLoading.observe(this, Observer {
            // isLoading carries the API ResponseData. A null value is ignored.
            if (null != it) {
                isLoadingInProgress(it)
            }
        })
        viewModelOld.productImageUrl.observe(this, Observer { image_url ->
            if (viewModelOld.isCallFromOffer.value!!) {
                // Measuring with zero, which is UNSPECIFIED in MeasureSpec, gives the image view a
                // size before layout. That size is then used to request a matching image.
                productDetailsBinding.productDetailsImageView.measure(0, 0)
                imageURL = UrlUtils.createImageUrl(
                    image_url,
                    productDetailsBinding.productDetailsImageView.measuredWidth,
                    productDetailsBinding.productDetailsImageView.measuredHeight,
                    ImageFormat.PNG
                )
                // The offer URL is built at the measured size in PNG. Non-offer products load the
                // view model's URL as it is.
                loadMainImageOffer(imageURL)
            } else {
                loadMainImage()
            }
        })
    }

    /**
     * Load main image for an offer
     */
    private fun loadMainImageOffer(imageURL: String) {
        // Shows the placeholder until Picasso finishes loading.
        Picasso.get()
            .load(imageURL)
            .placeholder(R.drawable.logo_mac_splash)
            .into(productDetailsBinding.productDetailsImageView)
    }

    /**
     * Load main image from API
     */
    private fun loadMainImage() {
        // Reads the current productImageUrl value as text when the load starts.
        Picasso.get()
            .load(viewModelOld.productImageUrl.value.toString())
            .placeholder(R.drawable.logo_mac_splash)
            .into(productDetailsBinding.productDetailsImageView)
    }

    /**
     * @param responseData result of the api call; the main image is loaded on success
     */
    private fun isLoadingInProgress(responseData: ResponseData) {
        // Only a successful response loads the image; failures leave the placeholder.
        if (responseData.isApiSuccess) {
            loadMainImage()
        }
    }

    override fun getLayoutResId(): Int {
        // The layout whose binding initViews receives as FragmentProductDetailsOldBinding.
        return R.layout.fragment_product_details_old
    }
}
