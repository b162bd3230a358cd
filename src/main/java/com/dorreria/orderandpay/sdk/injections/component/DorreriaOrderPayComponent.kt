package com.dorreria.orderandpay.sdk.injections.component

import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule
import com.dorreria.orderandpay.sdk.injections.modules.UtilsModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class, UtilsModule::class])
interface DorreriaOrderPayComponent {
    /**
     * Only DorreriaOrderPay can be injected, so every binding from both modules is reached through
     * that one entry point.
     */
    fun inject(dorreriaOrderPay: DorreriaOrderPay)
}
