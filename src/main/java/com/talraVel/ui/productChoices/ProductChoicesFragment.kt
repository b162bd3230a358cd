/*
 * Shows a product's choices as a vertical list with dividers and a close button that goes back.
 * initViews binds the layout and then sets up the view model. The "productSelect" and
 * "cartVariables" arguments are copied into the view model's LiveData before the load starts,
 * because getProductChoices reads them. The lifecycle owner is set last so the bound LiveData
 * values update the views.
 */
package com.talraVel.ui.productChoices

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talraVel.R
import com.talraVel.databinding.FragmentProductChoicesBinding
import com.talraVel.models.CartVariables
import com.talraVel.models.ProductChoicesData
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.utils.SimpleDividerItemDecoration

class ProductChoicesFragment : BaseFragment() {

    override fun getLayoutResId() = R.layout.fragment_product_choices
    private lateinit var productChoicesBindingBinding: FragmentProductChoicesBinding
    private lateinit var viewModel: ProductChoicesViewModel

    override fun initViews(binding: ViewDataBinding) {

        productChoicesBindingBinding = binding as FragmentProductChoicesBinding
        binding.productChoicesRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // The divider needs a Context, so it is only added while the fragment is attached.
        context?.let {
            val dividerItemDecoration =
                SimpleDividerItemDecoration(it)
            binding.productChoicesRecyclerView.addItemDecoration(dividerItemDecoration)
        }

        binding.productChoiceClose.setOnClickListener {
            // Closing is handed to the activity's back handling, not done by removing the fragment
            // here.
            activity?.onBackPressed()
        }

        initViewModel()

        getProductChoices()

        binding.lifecycleOwner = this

    }

    private fun getProductChoices() {
        viewModel.getProductChoices()
    }


    private fun initViewModel() {
        // The view model is scoped to this fragment, so it survives configuration changes as long
        // as the fragment does.
        viewModel = ViewModelProviders.of(this).get(ProductChoicesViewModel::class.java)
        productChoicesBindingBinding.viewModel = viewModel


            // Both arguments must be present: a missing one makes arguments?.get return null, and
            // casting that to a non-null type throws.
            viewModel.productChoicesData.value =
                arguments?.get("productSelect") as ProductChoicesData

            viewModel.cartVariables.value =
                arguments?.get("cartVariables") as CartVariables


    }

    companion object {

        fun newInstance(): Fragment {
            return ProductChoicesFragment()
        }
    }


}
