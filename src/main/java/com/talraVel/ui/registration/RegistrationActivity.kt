/*
 * Runs the sign-up screen: it binds the registration view model, marks each input field as in
 * error while its error text is non-blank, and opens the terms or privacy page in an in-app
 * browser fragment placed over the whole content view. inAppBrowserStatus records whether that
 * fragment is showing, and the back key uses it to close the browser instead of leaving the
 * screen. When the SIGN_UP call finishes, the entered email, password and names go as extras to
 * the success activity, and this activity finishes.
 */
package com.talraVel.ui.registration

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.databinding.ActivityRegistrationBinding
import com.talraVel.ui.base.BaseActivity
import com.talraVel.ui.inappBrowser.InAppBrowserFragment
import com.talraVel.ui.registrationSuccess.RegistrationSuccessActivity

class RegistrationActivity : BaseActivity<RegistrationViewModel, ActivityRegistrationBinding>() {

    /**
     * True from showInAppLink until the next back press removes the browser fragment.
     */
    private var inAppBrowserStatus = false

    override fun getVmClass(): Class<RegistrationViewModel> = RegistrationViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.activity_registration

    override fun getMParentLayout(): ViewGroup = binding.parentLayout

    override fun onDataBindingAndViewModelInitialized() {
        binding.viewModel = viewModel
        inAppBrowserStatus = false
    }

    override fun setViewListeners() {
        super.setViewListeners()
        binding.tncTextView.setOnClickListener {
            // Index 1 of about_content_url is the terms link and index 2 is the privacy link, so
            // the array needs at least three entries.
            showInAppLink(resources.getStringArray(R.array.about_content_url)[1])
        }

        binding.privacyPolicyTextView.setOnClickListener {
            showInAppLink(resources.getStringArray(R.array.about_content_url)[2])
        }
    }

    private fun showInAppLink(url: String) {
        inAppBrowserStatus = true
        lateinit var fragment: Fragment
        fragment = InAppBrowserFragment.newInstance(false)
        // The URL is put on the activity's own intent and then copied into the fragment's
        // arguments, so the intent keeps the last URL opened.
        intent.putExtra("url", url)
        fragment.arguments = intentToFragmentArguments(intent)
        // The fragment replaces android.R.id.content without being added to the back stack, which
        // is why onBackPressed has to remove it by hand.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    override fun setObservers() {
        super.setObservers()
        viewModel.emailInputErrText.observe(this, Observer {
            // A blank error text clears the error state, and any other text sets it; the three
            // observers below follow the same rule.
            binding.emailAddressEditText.setHasErr(it.isNotBlank())
        })

        viewModel.repeatedEmailInputErrText.observe(this, Observer {
            binding.repeatEmailAddressEditText.setHasErr(it.isNotBlank())
        })

        viewModel.firstNameInputErrText.observe(this, Observer {
            binding.firstNameEditText.setHasErr(it.isNotBlank())
        })

        viewModel.lastNameInputErrText.observe(this, Observer {
            binding.lastNameEditText.setHasErr(it.isNotBlank())
        })
    }

    override fun onApiCallFinished(apiCallName: ApiCallName) {
        when (apiCallName) {
            // Other finished API calls need no action on this screen.
            ApiCallName.SIGN_UP -> displayedRegisteredDetails()
            else -> {}
        }
    }

    private fun displayedRegisteredDetails() {
        val intent = Intent(this, RegistrationSuccessActivity::class.java)
        intent.putExtra("registered_email", viewModel.email.value)
        intent.putExtra("registered_password", viewModel.password.value)
        intent.putExtra("registered_first_name", viewModel.firstName.value)
        intent.putExtra("registered_last_name", viewModel.lastName.value)
        startActivity(intent)
        // Finishing here keeps back from the success screen from returning to the filled-in form.
        finish()
    }

    override fun onBackPressed() {
        when (inAppBrowserStatus) {
            true -> {
                // Removes whatever fragment sits in the content container, which is the browser
                // fragment while the flag is true, and stays on the registration form.
                supportFragmentManager.findFragmentById(android.R.id.content)?.let {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                }
                inAppBrowserStatus = false
            }
            false -> super.onBackPressed()
        }
    }

    companion object {
        /**
         * Builds a plain intent with no extras for opening this activity.
         */
        fun createLaunchIntent(context: Context): Intent {
            return Intent(context, RegistrationActivity::class.java)
        }
    }
}
