/*
 * Renders a screen that lists a user's OTP methods under a header and reports which one the user
 * taps. OtpMethodListScreen takes all its content from an OtpMethodListState and holds no state of
 * its own, so the caller owns selection and anything that follows through onSelectOtpMethod. The
 * preview function builds a sample state with three methods and a header image taken from
 * amigoPaguitosImage.
 */
package com.zensavan.claro.pay.otp.presentation.otp_method_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zensavan.claro.pay.otp.R
import com.zensavan.claro.pay.otp.domain.model.OtpMethodType
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod
import com.zensavan.claro.pay.otp.presentation.otp_method_list.components.OtpMethodListHeader
import com.zensavan.claro.pay.otp.presentation.otp_method_list.components.OtpMethodListItem

/**
 * The screen is stateless: it redraws whenever the caller passes a new state, and it forwards taps
 * without changing anything itself.
 */
@Composable
fun OtpMethodListScreen(
    state: OtpMethodListState,
    onSelectOtpMethod: (UserOtpMethod) -> Unit,
) {
    // Padding is applied after fillMaxSize, so the 16 dp inset sits inside the full screen area
    // and applies to the header and the list alike.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Logo and label come straight from state; how a HeaderImage becomes pixels is decided
        // inside OtpMethodListHeader.
        OtpMethodListHeader(
            state.headerLogo,
            state.headerLabel
        )

        // A fixed 28 dp gap separates the header from the first list row.
        Spacer(modifier = Modifier.height(28.dp))

        // LazyColumn composes only the rows in view. spacedBy(32.dp) puts gaps between rows only,
        // not before the first or after the last, where the 4 dp vertical content padding applies
        // instead.
        LazyColumn(
            contentPadding = PaddingValues(
                horizontal = 0.dp,
                vertical = 4.dp
            ),
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            // There is one row per entry in state.otpMethods, in list order, and an empty list
            // leaves only the header. No key is given, so rows are tracked by their position.
            items(state.otpMethods) { otpMethod ->
                OtpMethodListItem(otpMethod) {
                    // The click lambda captures this row's UserOtpMethod, so the callback receives
                    // the whole method, its type and value, rather than an index.
                    onSelectOtpMethod(otpMethod)
                }
            }
        }
    }
}

@Composable
fun OtpMethodListScreenPreview() {
    // The empty trailing lambda ignores selections made in the sample.
    OtpMethodListScreen(
        OtpMethodListState(
            headerLogo = OtpMethodListState.HeaderImage.Base64(amigoPaguitosImage),
            headerLabel = stringResource(R.string.enviaremos_un_c_digo_para_verificar_tu_amigo_paguitos),
            otpMethods = listOf(
                UserOtpMethod(OtpMethodType.EMAIL, "user@mail.example"),
                UserOtpMethod(OtpMethodType.WHATSAPP, "(+52)5550000000"),
                UserOtpMethod(OtpMethodType.SMS, "5550000000")
            )
        )
    ) {}
}

/**
 * This is a PNG image written as a data URI string with a base64 payload, which the preview wraps
 * in HeaderImage.Base64.
 */
val amigoPaguitosImage =
    "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAJYAAAAgCAMAAADHTHG4AAAAqFBMVEVHcEz////////++/z////////////////////////+/v/a4PD////////+/f7////////////79fb////8+Pj/Xw////8AKpUqTaaKns8IMJjs8Pjk6PRCYbGpt9vEzucROJxPbLZ6kMgeQ6L3+Pw1VqtogcFbd7v/7OP/jlW9yOT/ZxvQ2Oz/cy20wOD/x6v/+fb/1b+crNb/nm3/fj7/4ND/qoD/t5PTYqdMAAAAFXRSTlMAgEAwEGDvIN+/cP6Qn1CSz69AoLDBeeCmAAAFlUlEQVRYw82XiXLiOBCGsfEhY0NBsrTk+z4wYO7w/m+23bJhSDbZzNTsFqNKKFm2pc9/H2qNRp82U2EA1mz0Z7Wx0bytTg3ofwKM+aINPdZsl8vl+mJoz1fIAoD5C3Vf4G1JbQXq06n2aLe3BsifVDhLrDU83btYs0aQbWOQNWElsc5gPplKg5MkOcEYr5yLvNhZT3d32A4CkTtp88N5vd09XazRyFgNXt6jOOj/4IwnzoIZFArPcjLrILEOg920Kci2b3bX03l1YM+KRNht12dpN1N35gDN4fq2WktWjITp/7OqwubfpOwZI3WmkymD/eEOJPPE2976Lq+qzsJa/PKmoEJWgwHTf/XhGSVURDovH9v2ujcm382/2F9218P+XeSO5WKaaY71GXY1VaUg18aqNtZGpuxOQaQQVAF99VjXX4bwe6eBasF+96iShNqBoXwtlarLtdXL+mOeUxkYdDXvfVSZUOQwZWbISxxVxqy/FXMXB0gSYKamTvEJ9RHqcPrAhGls30Ohuzn6O6l1az5VaS5FOmZz2K1WB9BQDBVf0BZBKDbkkKyqXSFwYVckIgOI8CJ1ocrA2JQ21C5iibpGzfI8DKDIRF52N9U1B3bnj0zL7QUISlMs8LtjVyg3axvoEFkdgF8nFeXfCQSRGwEYDII2AEsxNqLahLTTs9ArM8GPkNZpzmPfy92SV1AKgJZHIErCSisQvKq5KFxe1ukRbut8AoVSWSQQyt+lHue8dXsf091cBEeOk4c4WkxGOrh4vyxQi1DUcYgK5LwFUeiExW1cuSYbRTwiiwUfsVBLm56oeIt/FHh97mxW/4RaXqV9TAvaEmV2Iz/lGXGZHcIcBeei5Yng/sKBDEeEDZuwjNFaPHEz7gEI2yGsBNfhKcR1GvKoSMo2Q+0+YrU4BkfE9rwypfdGmnXZ3s127613sggcs6DmIX0BvsRLaZYSISr85yHPYh4AZKhVYkOXJIF8jLsdT1CU4Ibl8zTwwi5DDvwCD12MsLoHrA3HwYzHYB8rLyW1HqhWl5vTrw89FToJvYUtyHHCYDJScElOf9g8G5IoCsOY88ivPJ5EbpkgY9ZyXosE9AEL9Yl55dfIUYcBGhvSZBOUhCXIwr5f5LkdiLwofPC9ELGU5k51GsqIO5VptN5ABSlxRJaJDmXjyt4GyVL8bHIql+fHtKUnErfAV8KCvM6lHQt9K895WhQ5qRtJd0R7H3GKVF66Pt6pUWqcs0XVPO51OpYOpx9UcCPsLagxXCLtqWopTwoLlLuQPQTqDHRTERBy7aMmwvWBSBPfd+tIBgyqZUcbWLCi20DrQxGjb6HBaBCD1schv+sKi+GvzyaGfYwCZo4mzc1uq/0Uhu4byJhzbPyEmKDQ3cM4cBMebVBpG7E6ZMkL3bIz3wI3bJmpwNBczm1j4fQ5kYxoUV+3ptPpAuI4zlBH8xX3qulkjKPmbEr3Zw79mo5lUVKydgPKea/oA9ZKxuCI7EXug5Gd4wdaCiOlMWQwFD0fjiJiI5MZ+giBSJmZLlM1GoJv/rpXvXXyWHrPydKh/+3uya63IoGNZrDuuwt565UyAc8rTINIhfqZLE4ov3SUs/Akad3yvjrsFmxDHxEg1r3imBRkkx/lJgtsH5RvN3EYsC64g5n90eIwzMN6f6LmGuN+0iKAV8XP8+CzmU0/8TBFBJ73IIc6ebdpaboy+Ynz1P46eBNNxE73cp7K+/xGFbHxbd/BOTVWFPPPpY+SHD2ZV+x3y21j9+BNyoU8X7mV931y4nn8cZXZF5UOJt/KE0lq/3aNbclIbPo92zR2u/3dPEYpqbAc+ulvN19ZYduL3z+a6HQmPMyHkkqdsx9CTLrcE9kGnF872v03xyWruV6+qIl1KtSs5xz4sZr6uiaWNd0T2t8zNcBFyKSLcwAAAABJRU5ErkJggg=="
