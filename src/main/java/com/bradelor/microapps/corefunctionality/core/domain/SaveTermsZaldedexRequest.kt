package com.bradelor.microapps.corefunctionality.core.domain

/**
 * checkTime is a String here, while SaveTermsRequest declares it as a Long.
 */
interface SaveTermsZaldedexRequest{
    var checkTime: String?
    var personLid: String?


}
