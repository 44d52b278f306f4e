// The interface that SQLDelight generates from Application.sq (its generated sources are not in the tree):
// written from its implementation ApplicationQueriesImpl and its callers.
package com.bradelor.microapps.appmanagement.periphery.repository.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ApplicationQueries : Transacter {
  fun <T : Any> selectAll(mapper: (
    id: String,
    physicalId: String,
    name: String,
    logo: String?,
    url: String,
    idOpen: String?,
    embedded: Boolean?,
    status: String?,
    icon: String?,
    iconMime: String?,
    category: String?,
    hash: String?,
    data: String?,
    topBar: String?,
    tabBar: String?,
    exposedFunctionalities: String?,
    profileInformation: String?,
    resourceAccess: String?,
    applicationRelated: String?,
    functionalAccess: String?
  ) -> T): Query<T>

  fun selectAll(): Query<Application>

  fun <T : Any> select(id: String, mapper: (
    id: String,
    physicalId: String,
    name: String,
    logo: String?,
    url: String,
    idOpen: String?,
    embedded: Boolean?,
    status: String?,
    icon: String?,
    iconMime: String?,
    category: String?,
    hash: String?,
    data: String?,
    topBar: String?,
    tabBar: String?,
    exposedFunctionalities: String?,
    profileInformation: String?,
    resourceAccess: String?,
    applicationRelated: String?,
    functionalAccess: String?
  ) -> T): Query<T>

  fun select(id: String): Query<Application>

  fun <T : Any> selectByOrganization(physicalId: String, mapper: (
    id: String,
    physicalId: String,
    name: String,
    logo: String?,
    url: String,
    idOpen: String?,
    embedded: Boolean?,
    status: String?,
    icon: String?,
    iconMime: String?,
    category: String?,
    hash: String?,
    data: String?,
    topBar: String?,
    tabBar: String?,
    exposedFunctionalities: String?,
    profileInformation: String?,
    resourceAccess: String?,
    applicationRelated: String?,
    functionalAccess: String?
  ) -> T): Query<T>

  fun selectByOrganization(physicalId: String): Query<Application>

  fun <T : Any> selectByStatus(status: String?, mapper: (
    id: String,
    physicalId: String,
    name: String,
    logo: String?,
    url: String,
    idOpen: String?,
    embedded: Boolean?,
    status: String?,
    icon: String?,
    iconMime: String?,
    category: String?,
    hash: String?,
    data: String?,
    topBar: String?,
    tabBar: String?,
    exposedFunctionalities: String?,
    profileInformation: String?,
    resourceAccess: String?,
    applicationRelated: String?,
    functionalAccess: String?
  ) -> T): Query<T>

  fun selectByStatus(status: String?): Query<Application>

  fun insertApplication(
    id: String,
    physicalId: String,
    name: String,
    embedded: Boolean?,
    logo: String?,
    url: String,
    status: String?,
    icon: String?,
    iconMime: String?,
    category: String?,
    hash: String?,
    data: String?,
  )

  fun updateConfigurationApplication(
    topBar: String?,
    tabBar: String?,
    exposedFunctionalities: String?,
    profileInformation: String?,
    resourceAccess: String?,
    applicationRelated: String?,
    functionalAccess: String?,
    status: String?,
    hash: String?,
    icon: String?,
    iconMime: String?,
    data: String?,
    physicalId: String,
    logo: String?,
    name: String,
    url: String,
    category: String?,
    hash_: String?,
    id: String,
  )

  fun emptyApplications()

  fun deleteApplicationById(id: String)

  fun addIdOpenApplication(
    idOpen: String?,
    status: String?,
    id: String,
  )

  fun cleanCacheApps(hash: String?)
}
