/*
 * Shows the about screen. initViews casts the binding, gets an AboutMainViewModel scoped to this
 * fragment, attaches it to the layout and has it load the list. enableSupportItemsClick resets the
 * view model's adapter. onDestroyView detaches that adapter and clears both binding references.
 */
package com.talraVel.ui.about

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.talraVel.R
import com.talraVel.databinding.FragmentAboutMainBinding
import com.talraVel.ui.base.BaseFragment

/**
 * [BaseFragment] fragment for presenting the about screen containing list of other screen.
 */
class AboutMainFragment : BaseFragment() {

    private var aboutMainBinding: FragmentAboutMainBinding? = null

    private lateinit var viewModel: AboutMainViewModel

    override fun getLayoutResId(): Int {
        return R.layout.fragment_about_main
    }

    override fun initViews(binding: ViewDataBinding) {
        aboutMainBinding = binding as FragmentAboutMainBinding

        viewModel = ViewModelProviders.of(this).get(AboutMainViewModel::class.java)
        aboutMainBinding?.viewModel = viewModel
        viewModel.loadData()
    }

    /**
     * enableSupportItemsClick() Method to enable support items click
     * by resetting aboutItemAdapter
     */
    fun enableSupportItemsClick() {
        viewModel.aboutItemAdapter.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the view model, which can outlive this view, so it is detached
        // here to keep it from holding on to the destroyed RecyclerView.
        aboutMainBinding?.recyclerView?.adapter = null
        aboutMainBinding?.recyclerView?.removeAllViews()
        aboutMainBinding = null
        binding = null
    }

    companion object {
        fun newInstance(): Fragment = AboutMainFragment()
    }
}
