/*
 * Shows products as selectable choices in a RecyclerView and hands the picked product back to a
 * waiting fragment. updateItems must run first, because it stores the products, the CartVariables
 * and the optional ProductChoicesData that the click path later reads. Each row is bound through a
 * view model owned by its holder, and out-of-stock rows get no listener. A click writes the
 * product into CartVariables and passes both objects to the target fragment's onActivityResult.
 */
package com.talraVel.ui.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.databinding.ProductChoicesListItemBinding
import com.talraVel.models.CartVariables
import com.talraVel.models.ProductChoicesData
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.productChoices.ProductChoicesItemViewModel
import com.talraVel.ui.utils.AppConstants
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.stores.models.Product
import com.squareup.picasso.Picasso

class ProductChoicesAdapter : BaseAdapter() {
    /**
     * Set only by updateItems. Until then getItemCount reports 0, so onBindViewHolder is never
     * asked for a row.
     */
    private lateinit var products: List<Product>
    /**
     * Assigned from the clicked view inside the listener, just before
     * callProductDetailsFragmentForResult casts it. It therefore holds the activity that hosted
     * the most recent click.
     */
    private lateinit var context: Context
    /**
     * The same object passed to updateItems. The click handler changes it in place before it is
     * put into the result intent.
     */
    private lateinit var cartVariables: CartVariables
    private var productChoicesData: ProductChoicesData? = null

    /**
     * Base view holder methods
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ProductChoicesListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.product_choices_list_item, parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (this::products.isInitialized) products.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemPass = products[position]
        val viewHolder = holder as ViewHolder
        // A new listener is built on every bind so that it captures this row's product.
        // ViewHolder.bind may discard it.
        val clickListener = createOnClickListener(itemPass)
        viewHolder.bind(clickListener, itemPass)
    }

    private fun createOnClickListener(selectedProduct: Product): View.OnClickListener {

        return View.OnClickListener { v ->
            val mainActivity: MainActivity = v.context as MainActivity
            context = v.context
            mainActivity.showToolBar(true)
            // The selection must be stored before the call below, which puts cartVariables into
            // the result intent.
            cartVariables.selectedProductChoice = selectedProduct
            callProductDetailsFragmentForResult()
        }
    }

    /**
     * Returns the choice by calling onActivityResult on the target fragment of the fragment tagged
     * "ProductChoicesFragment", with its request code. If either fragment is missing, the result
     * is dropped silently.
     */
    private fun callProductDetailsFragmentForResult() {
        val intent = Intent()
        intent.putExtra("updatedCartVariables", cartVariables)
        intent.putExtra("productChoicesData", productChoicesData)
        val fragment = (context as MainActivity).supportFragmentManager.findFragmentByTag("ProductChoicesFragment")
        fragment?.targetFragment?.onActivityResult(AppConstants.REQUEST_CODE_FOR_PRODUCT_CHOICE_FRAGMENT, Activity.RESULT_OK, intent)

    }

    fun updateItems(
        items: List<Product>,
        cartVariables: CartVariables,
        productChoicesData: ProductChoicesData?
    ) {
        products = items
        this.cartVariables = cartVariables
        this.productChoicesData = productChoicesData
        // Redraws every row; the old and new lists are not compared.
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: ProductChoicesListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * One view model per holder, rebound with the new product each time the holder is reused.
         */
        private val viewModel = ProductChoicesItemViewModel()
        fun bind(listener: View.OnClickListener, itemPass: Product) {
            viewModel.bind(itemPass)
            binding.viewModel = viewModel
            // Out-of-stock rows are dimmed to half opacity and given a null listener, so they
            // cannot be chosen. The else branch restores full opacity and the listener, because a
            // recycled holder keeps the state of its previous row.
            if (viewModel.isOutOfStock()) {
                binding.productChoicesNameRelativeLayout.setAlpha(0.5f)
                binding.clickListener = null
            } else {
                binding.productChoicesNameRelativeLayout.setAlpha(1f)
                binding.clickListener = listener
            }

            // Picasso shows the placeholder until the photo loads, then resizes the photo to the
            // pixel sizes of dimens margin_80 by dp_50, read from the SDK app's resources.
            Picasso.get().load(viewModel.getPhoto())
                .placeholder(R.drawable.logo_mac_splash)
                .resize(DorreriaOrderPay.sharedInstance().app
                    .resources.getDimension(R.dimen.margin_80).toInt(), DorreriaOrderPay.sharedInstance().app
                    .resources.getDimension(R.dimen.dp_50).toInt())
                . into(binding.productChoicesImageView)
        }

    }
}
