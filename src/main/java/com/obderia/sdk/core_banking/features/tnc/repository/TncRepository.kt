/*
 * Declares the Tnc contract for reading and writing Tnc entries, either with user, consumer key
 * and location, or through two token-based methods that take only a token and request. Each call
 * returns a nullable Disposable, so callers must handle getting no cancellable handle back.
 */
package com.obderia.sdk.core_banking.features.tnc.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.GetTncClaroRequest
import com.obderia.sdk.core.domain.SetTncClaroRequest
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.TncEntry
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import com.obderia.sdk.core_banking.features.tnc.model.GetTncDto
import io.reactivex.disposables.Disposable

interface TncRepository {
  /**
   * onlyCount and map have no defaults; the token and request default to null, so callers outside
   * the token path can omit them.
   */
  fun getTnc(user: User, consumerKey: String, latitude: String, longitude : String, tncType: String,
      onlyCount: Boolean, tokenClaroId: String? = null, tncClaroRequest: GetTncClaroRequest? = null, map: Map<String, String>,
      callback: Callback<GetTncDto>): Disposable?

  fun setTnc(user: User?, consumerKey: String, mLatitude: String, mLongitude: String, tncEntry: TncEntry,
      tokenClaroId: String? = null, tncClaroRequest: SetTncClaroRequest? = null,
      callback: Callback<PlainResponseDto>): Disposable?

  fun getTncClaro(token: String, claroRequest: GetTncClaroRequest,
      callback: Callback<GetTncDto>): Disposable?

  fun setTncClaro(token: String, claroRequest: SetTncClaroRequest,
      callback: Callback<PlainResponseDto>): Disposable?
}
