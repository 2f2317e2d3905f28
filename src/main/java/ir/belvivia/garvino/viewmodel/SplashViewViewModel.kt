/*
 * Concrete splash view model that adds nothing to AppSplashViewModel.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

class SplashViewViewModel(
    applicationContext: Application,
) : AppSplashViewModel(applicationContext)
