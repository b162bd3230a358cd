/*
 * Hosts the tutorial pager. Binding the view model loads the pages and the first button label, and
 * each page change asks the view model to update the label. The button moves forward one page; on
 * the last page it leaves the tutorial. If launched with is_from_main_activity set to true, it
 * just finishes; otherwise it starts MainActivity with CLEAR_TOP and then finishes.
 */
package com.talraVel.ui.tutorial

import android.content.Context
import android.content.Intent

import androidx.viewpager.widget.ViewPager

import com.talraVel.R
import com.talraVel.databinding.ActivityTutorialBinding
import com.talraVel.ui.base.BaseActivity
import com.talraVel.ui.landing.MainActivity

class AppTutorialActivity : BaseActivity<AppTutorialViewModel, ActivityTutorialBinding>() {
    override fun getVmClass() = AppTutorialViewModel::class.java
    override fun getMParentLayout()= binding.parentLayout
    override fun onDataBindingAndViewModelInitialized() {
        binding.viewModel=viewModel
        viewModel.loadData()
        // The pager gets its adapter from the binding now, before the dots indicator is attached to it.
        binding.executePendingBindings()
    }
    override fun setViewListeners() {
        super.setViewListeners()
        val viewPager = binding.pagerIntroduction
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                viewModel.getTutorialButtonText(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.wormDotsIndicator.setViewPager(viewPager)
        binding.btnGetStarted.setOnClickListener { onNextButtonClick(viewPager) }
    }
    /**
     * With five pages, count - 1 is 4. From position 2 the button moves to page 3, while at
     * position 4 it exits.
     */
    fun onNextButtonClick(viewPager: ViewPager) {
        var pos = viewPager.currentItem
        if (viewModel.tutorialAdapter.count - 1 == pos) {
            if (intent.getBooleanExtra("is_from_main_activity", false)) {
                finish()
            } else {
                val i = Intent(this@AppTutorialActivity, MainActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(i)
                finish()
            }
        } else {
            pos++
            viewPager.currentItem = pos
        }
    }
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a caller that launched the tutorial for a result gets
        // RESULT_OK once the screen has been shown.
        setResult(RESULT_OK)
    }
    override fun getLayoutResId(): Int {
        return R.layout.activity_tutorial
    }
    companion object {
        fun createLaunchIntent(context: Context): Intent {
            return Intent(context, AppTutorialActivity::class.java)
        }
    }
}
