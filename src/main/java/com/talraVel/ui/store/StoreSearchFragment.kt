/*
 * Runs the store search screen: each non-empty query typed or submitted is stored in the shared
 * searchQuery and starts a session-token check. The token observer then asks the view model for
 * results. The results observer turns them into StoreViewModel rows and switches between the list
 * and the empty message. A details event opens StoreDetailsFragment in the container, and
 * onDestroyView detaches the listeners and releases the binding.
 */
package com.talraVel.ui.store

import android.view.View
import android.widget.SearchView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.databinding.FragmentStoreSearchBinding
import com.talraVel.ui.base.BaseApiFragment
import com.talraVel.ui.utils.SimpleDividerItemDecoration
import com.talraVel.ui.utils.Utils

/**
 * fragment to search for store based on user query*/
class StoreSearchFragment :
    BaseApiFragment<StoreSearchViewModel, FragmentStoreSearchBinding>() {

    /**
     * Kept in the companion object, so all instances share one value and it outlives the
     * fragment's view; the token observer reads it when the check completes.
     */
    companion object {
        var  searchQuery =""
    }
    override fun getViewModelClass(): Class<StoreSearchViewModel>
        = StoreSearchViewModel::class.java

    override fun bindViewModel() {
        binding?.vm = viewModel
    }

    override fun bindData() {
        super.bindData()

        // Both callbacks return false, so the SearchView still performs its default handling after
        // the listener runs.
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null or empty query is ignored, so clearing the field keeps the previous
                // results and the previous searchQuery.
                if(query != null && query.isNotEmpty()) {
                    if(checkForNetworkConnection()) {
                        searchQuery = query
                        viewModel.checkForSessionTokenValidation(ApiCallName.GET_SEARCHED_STORES)
                    }
                }
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                if(newText != null && newText.isNotEmpty()){
                    if(checkForNetworkConnection()){
                        // Every non-empty keystroke starts a token check and then a search;
                        // only the latest query's results are shown, whatever order they arrive in.
                        searchQuery = newText
                        viewModel.checkForSessionTokenValidation(ApiCallName.GET_SEARCHED_STORES)
                    }
                }
                return false
            }

        })

        // Focus is looked up again after the 2000 ms delay, because the view may have lost focus
        // by then; the keyboard is shown only if something inside it still has focus.
        binding?.searchView?.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                //To run the delay
                v.postDelayed({
                    val focus = v?.findFocus()
                    if(focus != null) {
                        Utils.showKeyboard(v.context, focus)
                    }
                }, 2000L)
            }
        }

        //to handle click on back button
        binding?.ivBack?.setOnClickListener {
           activity?.let {activity->
                 if(activity.supportFragmentManager != null){
                     Utils.hideKeyboard(activity,it)
                     activity.supportFragmentManager.popBackStackImmediate()
                 }
           }
        }

        // Hides the keyboard first, then replaces the container with the details screen; adding it
        // to the back stack lets Back return to this search.
        viewModel.isStoreDetailsReady.observe(this, Observer { it->
            it.contentIfNotHandled?.let {
                binding?.let {
                    Utils.hideKeyboard(activity, it.root)
                }
                    val storeDetailsFragment = StoreDetailsFragment.newInstance(StoreViewModel.newInstance(it))
                (context as AppCompatActivity).apply {
                    supportFragmentManager.beginTransaction().replace(R.id.container,storeDetailsFragment).addToBackStack("storeDetailsFragment").commit()
                }

            }
        })

        // Only GET_SEARCHED_STORES is acted on. The search uses whatever searchQuery holds when
        // this event arrives, so text typed after the request was sent is what gets searched.
        viewModel.isTokenValidated().observe(this, Observer {
            it?.let {
                //to extract the value of the event
                it.contentIfNotHandled?.apply {
                    when(this){
                        ApiCallName.GET_SEARCHED_STORES->{
                            //to load data into recycler view
                            if(searchQuery.isNotEmpty()) {
                                viewModel.getTheSearchQueryResult(searchQuery)
                            }
                        }
                        else -> {}
                    }
                }
            }

        })

        //to observe search results
        viewModel.isSearchResultReady.observe(this, Observer {
            // Each result becomes one StoreViewModel before the adapter is updated. For example, 0
            // results show tvNoStore and hide rvNearby, while 3 results do the opposite.
            it.contentIfNotHandled?.let {
                val storeViewModels = mutableListOf<StoreViewModel>()
                (it).forEach {
                    storeViewModels.add(StoreViewModel.newInstance(it))
                }
                viewModel.adapter.updateItems(storeViewModels)
                if(storeViewModels.isEmpty()){
                    binding?.tvNoStore?.visibility = View.VISIBLE
                    binding?.rvNearby?.visibility = View.GONE
                }else{
                    binding?.tvNoStore?.visibility = View.GONE
                    binding?.rvNearby?.visibility = View.VISIBLE
                }
            }
        })

        //to initialize and bind views
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDataReady() {
    }

    /**
     * To initialize list
     * */
    private fun initRecyclerView(){
        binding?.rvNearby?.layoutManager = LinearLayoutManager(context)
        // The divider is added only when a context is available, so a detached fragment gets just
        // the layout manager.
        context?.let {recyclerViewContext->
            binding?.rvNearby?.addItemDecoration(SimpleDividerItemDecoration(recyclerViewContext))
        }
    }

    override fun bindViews() {
        // The toolbar flag is set before super.bindViews() runs, and the keyboard is shown 100 ms
        // after focus is requested.
        isShowToolbar = false
        binding?.searchView?.requestFocus()
        binding?.searchView?.findFocus()?.let { focusedView ->
            focusedView.postDelayed({
                Utils.showKeyboard(activity, focusedView)
            },100L)
        }
        super.bindViews()
    }

    /**
     * Observers are registered with the fragment itself, not its view, so they stay active after
     * this runs; their binding?. calls do nothing once binding is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.rvNearby?.adapter = null
        binding?.rvNearby?.removeAllViews()
        binding?.searchView?.setOnFocusChangeListener(null)
        binding?.searchView?.setOnQueryTextListener(null)
        binding?.searchView?.removeAllViews()
        binding?.ivBack?.setOnClickListener(null)
        binding?.linearLayout?.removeAllViews()
        binding?.parentLayout?.removeAllViews()
        binding?.unbind()
        binding = null
    }

    override fun getLayoutResId() = R.layout.fragment_store_search
}
