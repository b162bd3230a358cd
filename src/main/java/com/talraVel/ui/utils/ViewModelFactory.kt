/*
 * Builds view models for ViewModelProvider. create compares the requested class against a fixed
 * list of screen view models and returns a new no-argument instance of the first match. Any class
 * not on the list causes an exception. The injected context is stored, but no branch passes it on,
 * so every view model here is built without it.
 */
package com.talraVel.ui.utils

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talraVel.ui.about.AboutListItemViewModel
import com.talraVel.ui.about.AboutMainViewModel
import com.talraVel.ui.home.HomeFragmentViewModel
import com.talraVel.ui.home.HomeListItemViewModel
import com.talraVel.ui.inappBrowser.InAppBrowserViewModel
import com.talraVel.ui.landing.MainActivityViewModel
import com.talraVel.ui.login.LoginViewModel
import com.talraVel.ui.maintenanceMode.MaintenanceModeActivityViewModel
import com.talraVel.ui.productDetails_Old.AdditionalChoicesOptionViewModel
import com.talraVel.ui.productDetails_Old.AdditionalChoicesViewModel
import com.talraVel.ui.productDetails_Old.BaseProductsViewModel
import com.talraVel.ui.productDetails_Old.ChoiceOptionsAlertViewModel
import com.talraVel.ui.productDetails_Old.ChoiceOptionsListViewModel
import com.talraVel.ui.productDetails_Old.ChoicesProductViewModel
import com.talraVel.ui.profileUpdate.ProfileUpdateViewModel
import com.talraVel.ui.rateApp.RateTheAppViewMode
import com.talraVel.ui.registration.RegistrationViewModel
import com.talraVel.ui.registrationSuccess.RegistrationSuccessViewModel
import com.talraVel.ui.splash.SplashActivityViewModel
import com.talraVel.ui.store.StoreHistoryViewModel
import com.talraVel.ui.store.StoreSearchViewModel
import com.talraVel.ui.store.StoresViewModel
import com.talraVel.ui.tutorial.AppTutorialViewModel
import javax.inject.Inject

/**
 * The Context comes from the injected constructor, so nothing else has to be set up before the
 * provider calls create.
 */
class ViewModelFactory  @Inject
constructor(private val context: Context): ViewModelProvider.Factory {

    // ViewModelProvider calls this only when it has no stored instance for the requested key. Each
    // call therefore builds a new object, and keeping it across configuration changes is left to
    // the provider.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Declared without a value and assigned in exactly one branch; because the else branch
        // throws, the compiler can see it is set before the return.
        val viewModel: ViewModel
        // Branches are tried from top to bottom and the first true one wins. isAssignableFrom is
        // true when modelClass is the listed class or one of its supertypes. For example, asking
        // for ViewModel itself matches the first branch and returns a SplashActivityViewModel, and
        // if a listed class extends another listed class placed below it, asking for the parent
        // returns the subclass.
        when {

            //MARK: - SPLASH SCREEN
            modelClass.isAssignableFrom(SplashActivityViewModel::class.java) -> viewModel = SplashActivityViewModel()
            modelClass.isAssignableFrom(MainActivityViewModel::class.java) -> viewModel = MainActivityViewModel()

            //MARK: - HOME SCREEN
            modelClass.isAssignableFrom(HomeFragmentViewModel::class.java) -> viewModel = HomeFragmentViewModel()
            modelClass.isAssignableFrom(HomeListItemViewModel::class.java) -> viewModel = HomeListItemViewModel()


            //MARK: - STORE SCREEN
            modelClass.isAssignableFrom(StoresViewModel::class.java) -> viewModel = StoresViewModel()


            //MARK: - TUTORIAL SCREEN
            modelClass.isAssignableFrom(AppTutorialViewModel::class.java) -> viewModel = AppTutorialViewModel()

            //MARK: - ABOUT SCREEN
            modelClass.isAssignableFrom(AboutMainViewModel::class.java) -> viewModel = AboutMainViewModel()
            modelClass.isAssignableFrom(AboutListItemViewModel::class.java) -> viewModel = AboutListItemViewModel()


            //MARK: - RATE THE APP SCREEN
            modelClass.isAssignableFrom(RateTheAppViewMode::class.java) -> viewModel = RateTheAppViewMode()


            //MARK: - IN APP BROWSER SCREEN
            modelClass.isAssignableFrom(InAppBrowserViewModel::class.java) -> viewModel = InAppBrowserViewModel()


            //MARK: - LOGIN SCREEN
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> viewModel = LoginViewModel()

            //MARK: - REGISTRATION SCREEN
            modelClass.isAssignableFrom(RegistrationViewModel::class.java) -> viewModel = RegistrationViewModel()
            modelClass.isAssignableFrom(RegistrationSuccessViewModel::class.java) -> viewModel = RegistrationSuccessViewModel()


            //MARK: - PROFILE UPDATE SCREEN
            modelClass.isAssignableFrom(ProfileUpdateViewModel::class.java) -> viewModel = ProfileUpdateViewModel()

            //MARK: - PRODUCT DETAILS SCREEN
            modelClass.isAssignableFrom(BaseProductsViewModel::class.java) -> viewModel = BaseProductsViewModel()
            modelClass.isAssignableFrom(ChoicesProductViewModel::class.java) -> viewModel = ChoicesProductViewModel()
            modelClass.isAssignableFrom(AdditionalChoicesViewModel::class.java) -> viewModel = AdditionalChoicesViewModel()
            modelClass.isAssignableFrom(AdditionalChoicesOptionViewModel::class.java) -> viewModel = AdditionalChoicesOptionViewModel()

            modelClass.isAssignableFrom(ChoiceOptionsListViewModel::class.java) -> viewModel = ChoiceOptionsListViewModel()
            modelClass.isAssignableFrom(ChoiceOptionsAlertViewModel::class.java) -> viewModel = ChoiceOptionsAlertViewModel()

            //MARK: - MAINTENANCE SCREEN
            modelClass.isAssignableFrom(MaintenanceModeActivityViewModel::class.java) -> viewModel = MaintenanceModeActivityViewModel()


            modelClass.isAssignableFrom(StoreHistoryViewModel::class.java) -> viewModel = StoreHistoryViewModel()


            // To support a new view model, add a branch like this one; an unlisted class falls
            // through to the else below and throws IllegalArgumentException the first time it is
            // requested.
            modelClass.isAssignableFrom(StoreSearchViewModel::class.java) -> viewModel = StoreSearchViewModel()

            else -> throw IllegalArgumentException("Unknown class name")

        }
        // This cast is unchecked because T is erased at runtime. The matched branch built an
        // instance of a class assignable to modelClass, so the caller receives a T.
        return viewModel as T
    }
}
