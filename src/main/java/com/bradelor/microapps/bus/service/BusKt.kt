package com.bradelor.microapps.bus.service
