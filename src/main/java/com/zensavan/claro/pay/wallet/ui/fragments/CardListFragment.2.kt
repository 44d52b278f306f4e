package com.zensavan.claro.pay.wallet.ui.fragments

private const val TAG = "CardListFragment"
