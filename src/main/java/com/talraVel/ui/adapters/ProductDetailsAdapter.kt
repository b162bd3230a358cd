/*
 * Feeds a RecyclerView with product-detail rows of three kinds: a base product row, a choice row
 * and an additional-choice row. Each ProductDetailsData item's itemType picks both the holder
 * built in onCreateViewHolder and the bind branch in onBindViewHolder. updateComboItems has to run
 * before any rows appear, because it supplies the list, the shared CartVariables and the edit
 * flag. Tapping a choice row writes its position into CartVariables and opens
 * ProductChoicesFragment, which reports back to whichever fragment was active at the time.
 */
package com.talraVel.ui.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.talraVel.R
import com.talraVel.databinding.AdditionalChoicesOptionBindingImpl
import com.talraVel.databinding.BaseProductsItemBinding
import com.talraVel.databinding.ChoicesItemBindingImpl
import com.talraVel.models.CartVariables
import com.talraVel.models.ProductChoicesData
import com.talraVel.models.ProductDetailsData
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.productChoices.ProductChoicesFragment
import com.talraVel.ui.productDetails_Old.AdditionalChoicesOptionViewModel
import com.talraVel.ui.productDetails_Old.BaseProductsViewModel
import com.talraVel.ui.productDetails_Old.ChoicesProductViewModel
import com.talraVel.ui.utils.AppConstants
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.squareup.picasso.Picasso

class ProductDetailsAdapter : BaseAdapter(){

    /**
     * Set only by updateComboItems; getItemCount reports zero until then, so RecyclerView requests
     * no row and nothing reads this list before it is assigned.
     */
    private lateinit var productDetailsItems: List<ProductDetailsData>
    /**
     * One instance is shared by every click listener, so after a tap it holds the position of the
     * last row tapped.
     */
    private lateinit var cartVariables: CartVariables
    /**
     * These view-type codes are compared with each item's itemType, and any other value falls into
     * the empty else branch of onCreateViewHolder.
     */
    private val baseProducts = 1
    private val choicesItem = 2
    private val additionalChoicesOption= 4
    /**
     * When true, choice rows hide their edit button and get no click listener.
     */
    private var isOrderReviewEdit: Boolean = false

    class ViewHolder(private val binding:BaseProductsItemBinding):RecyclerView.ViewHolder(binding.root)
    {
        /**
         * A new view model is built on every bind, so a recycled holder keeps nothing from its
         * previous row; the splash logo shows until the photo loads.
         */
        fun bind(itemPass: ProductDetailsData) {
            val model: BaseProductsViewModel = BaseProductsViewModel()
            model.bind(itemPass)
            binding.viewModel = model
            Picasso.get().load(model.getPhoto()).placeholder(R.drawable.logo_mac_splash).into(binding.productImageView)
        }
    }

    class ChoicesViewHolder(private val choicesBinding: ChoicesItemBindingImpl):RecyclerView.ViewHolder(choicesBinding.root)
    {
        fun bind(listener: View.OnClickListener,itemPass: ProductDetailsData, isOrderReviewEdit: Boolean) {
            val model: ChoicesProductViewModel = ChoicesProductViewModel()
            model.bind(itemPass)

            choicesBinding.productChooseViewModel = model
            // Both branches assign the listener and the visibility, so a recycled holder never
            // keeps a listener or button state left over from another row.
            if (!isOrderReviewEdit) {
                choicesBinding.clickListenerChoicesProduct = listener
                choicesBinding.productChooseSideEditButton.visibility = View.VISIBLE
            } else {
                choicesBinding.clickListenerChoicesProduct = null
                choicesBinding.productChooseSideEditButton.visibility = View.GONE
            }
            // The name and image show the choice when it is selected and non-empty;
            // otherwise they reset to a prompt and the placeholder, like the additional-choices row.
            if (model.getName().isNotEmpty() && model.isSelected()) {
                choicesBinding.productChooseName.text = model.getName()
            } else {
                choicesBinding.productChooseName.text =
                    DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                        .getString(R.string.please_select)
            }
            if (model.getPhoto().isNotEmpty() && model.isSelected()) {
                Picasso.get().load(model.getPhoto()).placeholder(R.drawable.logo_mac_splash)
                    .into(choicesBinding.productChooseSideImageView)
            } else {
                // Starting a new request on the same view replaces any request still pending from
                // a recycled row, and the placeholder shows meanwhile.
                Picasso.get().load("default").placeholder(R.drawable.logo_mac_splash)
                    .into(choicesBinding.productChooseSideImageView)
            }
        }
    }
    /**
     * Follows the same rules as ChoicesViewHolder, applied to the additional-choices layout and
     * its fields.
     */
    class AdditionalChoicesViewOptionHolder(private val additionalChoicesBinding: AdditionalChoicesOptionBindingImpl):RecyclerView.ViewHolder(additionalChoicesBinding.root)
    {
        fun bind(listener: View.OnClickListener,itemPass: ProductDetailsData, isOrderReviewEdit: Boolean) {
            val model: AdditionalChoicesOptionViewModel = AdditionalChoicesOptionViewModel()
            model.bind(itemPass)

            additionalChoicesBinding.additionalChoicesOptionViewModel = model
            if (!isOrderReviewEdit) {
                additionalChoicesBinding.additionalChoicesOptionClickListener = listener
                additionalChoicesBinding.additionalChoicesSideEditButton.visibility = View.VISIBLE
            } else {
                additionalChoicesBinding.additionalChoicesOptionClickListener = null
                additionalChoicesBinding.additionalChoicesSideEditButton.visibility = View.GONE
            }
            if (model.getName().isNotEmpty() && model.isSelected()) {
                additionalChoicesBinding.additionalChoicesOptionName.text = model.getName()
            } else {
                additionalChoicesBinding.additionalChoicesOptionName.text =
                    DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                        .getString(R.string.please_select)
            }
            if (model.getPhoto().isNotEmpty() && model.isSelected()) {
                Picasso.get().load(model.getPhoto()).placeholder(R.drawable.logo_mac_splash)
                    .into(additionalChoicesBinding.additionalChoicesOptionImageView)
            } else {
                Picasso.get().load("default").placeholder(R.drawable.logo_mac_splash)
                    .into(additionalChoicesBinding.additionalChoicesOptionImageView)
            }
        }
    }
    override fun getItemCount(): Int {
        // Guards the lateinit list so the adapter can be attached before updateComboItems runs.
        return if(this::productDetailsItems.isInitialized) productDetailsItems.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stays uninitialized for unknown view types, so the return below throws
        lateinit var viewHolder: RecyclerView.ViewHolder
        // Each known type inflates its own data-binding layout without attaching it to the parent,
        // which is what RecyclerView requires.
        when(viewType){
            baseProducts->{viewHolder = ViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.base_products_item, parent, false
                )
            )
            }
            choicesItem->{viewHolder = ChoicesViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.choices_item, parent, false
                )
            )
            }
            additionalChoicesOption->{viewHolder = AdditionalChoicesViewOptionHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.additional_choices_option, parent, false
                )
            )
            }
            else->{
            }
        }
        return viewHolder
    }


    /**
     * The casts hold because onCreateViewHolder built each holder from the same itemType; an item
     * of any other type is not bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = productDetailsItems[position].itemType
        if(viewType==baseProducts){
            val itemViewHolder : ViewHolder = holder as ViewHolder
            itemViewHolder.bind(productDetailsItems[position])
        } else if(viewType==choicesItem){
            val itemViewHolder : ChoicesViewHolder = holder as ChoicesViewHolder
            // The listener captures the position at bind time; both update methods call
            // notifyDataSetChanged, which triggers a rebind with fresh positions.
            val listener =createOnClickListener(productDetailsItems[position].productChoicesData,position)
            itemViewHolder.bind(listener,productDetailsItems[position], isOrderReviewEdit)
        } else if(viewType==additionalChoicesOption){
            val itemViewHolder : AdditionalChoicesViewOptionHolder = holder as AdditionalChoicesViewOptionHolder
            val listener =createOnClickListener(productDetailsItems[position].productChoicesData,position)
            itemViewHolder.bind(listener,productDetailsItems[position], isOrderReviewEdit)
        }
    }


    /**
     * The listener reads cartVariables when it is tapped, not when it is created, so it sees
     * whatever updateProductItems stored last.
     */
    private fun createOnClickListener(itemPass :ProductChoicesData?,position: Int): View.OnClickListener {
        return View.OnClickListener {
            cartVariables.position = position

            // The cast requires the row's view to live in a MainActivity; any other context throws
            // ClassCastException on the tap.
            val context = it.context as MainActivity
            // The choices screen answers through onActivityResult of the fragment that opens it.
            val choices = ProductChoicesFragment.newInstance()
            // The choices screen receives the tapped row's choice data and the shared cart state
            // under these two keys; itemPass may be null.
            choices.arguments = Bundle().apply { putSerializable("productSelect", itemPass); putSerializable("cartVariables", cartVariables) }
            // The fragment active at the time of the tap becomes the result receiver, and the
            // request code tells it which screen is answering.
            choices.setTargetFragment(context.findCurrentlyActiveFragment(), AppConstants.REQUEST_CODE_FOR_PRODUCT_CHOICE_FRAGMENT)
            context.generalChangeFragment(choices, "ProductChoicesFragment")
        }
    }
    /**
     * Reports the item's own itemType, which is the same code onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return getViewType(position)
    }

    private fun getViewType(position: Int) : Int {
        return  productDetailsItems[position].itemType
    }
    /**
     * A null LiveData or a null value counts as false, so choice rows stay editable; only the
     * value at call time is read, and later changes are ignored until the next call.
     */
    fun updateComboItems(cartVariables: CartVariables, productDetailsData: List<ProductDetailsData>, isQuantityEdit: MutableLiveData<Boolean>?){
        this.isOrderReviewEdit = isQuantityEdit?.value?:false
        this.productDetailsItems = productDetailsData
        this.cartVariables = cartVariables
        notifyDataSetChanged()
    }


    /**
     * Replaces only the cart state, which later taps pass on, and rebinds the existing rows; if
     * the list was never set, the count stays zero.
     */
    fun updateProductItems(cartVariables: CartVariables) {
        this.cartVariables = cartVariables
        notifyDataSetChanged()
    }
}
