package com.zensavan.claro.pay.servicespay.viewmodels
