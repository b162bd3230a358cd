/*
 * Shows a list of stores whose layout is bound to StoresViewModel, with dividers between rows and
 * an options menu. The view model has to be assigned before initViews runs, because initViews
 * binds it and then asks it to fill the list. Picking the map item pops this fragment off the back
 * stack.
 */
package com.talraVel.ui.store

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.talraVel.R
import com.talraVel.databinding.FragmentStoreListBinding
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.utils.SimpleDividerItemDecoration

class StoreListFragment : BaseFragment() {

    companion object {
        fun newInstance() = StoreListFragment()
    }

    override fun getLayoutResId() = R.layout.fragment_store_list

    lateinit var storeListBinding : FragmentStoreListBinding
    /**
     * Must be set from outside before initViews runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel : StoresViewModel

    override fun initViews(binding: ViewDataBinding) {
        storeListBinding = binding as FragmentStoreListBinding
        storeListBinding.viewModel = viewModel
        // With a lifecycle owner set, LiveData used in the layout updates the views.
        storeListBinding.lifecycleOwner = this
        initRecyclerView()
        setHasOptionsMenu(true)

        // Runs after the recycler view is set up, so rows load into a list that already has its
        // layout manager.
        viewModel.fillStoreList()
    }


    private fun initRecyclerView() {
        storeListBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The divider is added only while a context exists.
        context?.let {
            val itemDecoration = SimpleDividerItemDecoration(it)
            storeListBinding.recyclerView.addItemDecoration(itemDecoration)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater){
        inflater?.inflate(R.menu.store_list_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            R.id.open_store_map -> {
                // leaves the list by popping it off the back stack
                activity?.supportFragmentManager?.popBackStack()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs each time the menu is prepared, keeping the store map group hidden on this screen.
        menu?.setGroupVisible(R.id.store_map_group, false)
        super.onPrepareOptionsMenu(menu)
    }

}
