/*
 * Renders the domiciliation home flow in Compose and switches between the home list, a how-to
 * screen and two detail screens. The active branch comes from the view model's `screenCurrent`
 * flow. Every click handler updates that flow through `setScreenCurrent` and also reports the
 * chosen screen to the `screens` callback. The home, how-to and detail views all read the same
 * `DomiciliationHomeViewModel`. The item cards resolve it with `viewModel()` from the nearest
 * owner. Screen text and labels come from server-driven section lists filtered by `type` and
 * `index`. Data appears only after `loadScreenHome` (or `loadScreenTooltip` for the how-to view)
 * has filled the matching flow.
 */
package com.zensavan.claro.pay.domiciliation.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import coil.compose.AsyncImage

import com.zensavan.claro.pay.domiciliation.R
import com.zensavan.claro.pay.domiciliation.domain.model.ListDomiciliation
import com.zensavan.claro.pay.domiciliation.domain.model.ListDomiciliation.Data.Domiciliation
import com.zensavan.claro.pay.domiciliation.ui.components.TextHtml
import com.zensavan.claro.pay.domiciliation.ui.components.colorLabelItem
import com.zensavan.claro.pay.domiciliation.ui.components.colorSecondary
import com.zensavan.claro.pay.domiciliation.ui.components.colorTitle
import com.zensavan.claro.pay.domiciliation.ui.components.colorTitleItem
import com.zensavan.claro.pay.domiciliation.ui.components.colorTitleSection
import com.zensavan.claro.pay.domiciliation.ui.components.colorTooltip
import com.zensavan.claro.pay.domiciliation.ui.components.colorValueItem
import com.zensavan.claro.pay.domiciliation.ui.detail.DetailScreen
import com.zensavan.claro.pay.notification.dto.ErrorType

@Composable
fun DomiciliationHomeScreen(
    screens: (EnumHomeScreens) -> Unit = {},
    viewModel: DomiciliationHomeViewModel = viewModel()
) {
    // Collected as Compose state, so each `setScreenCurrent` call recomposes this function and
    // swaps the shown branch.
    val currentScreen by viewModel.screenCurrent.collectAsState()

    val screenHome by viewModel.screenHome.collectAsState()
    when (currentScreen) {
        EnumHomeScreens.HOME -> {
            // Nothing is drawn on HOME while `screenHome` is null, that is, until `loadScreenHome`
            // has published a value. On an item click, the view model's screen is set first, then
            // the caller is told, then the selected domiciliation is stored for the detail screen.
            screenHome?.let { section ->

                HomeScreen(
                    title = section.text ?: "",
                    tooltipText = section.sections?.firstOrNull {
                        // The tooltip text is the first section whose type is "TOOLTIP". It falls
                        // back to an empty string when `sections` is null or no section matches.
                        it.type == "TOOLTIP"
                    }?.text
                        ?: "",
                    model = viewModel,
                    clickTooltip = {
                        viewModel.loadScreenTooltip()
                        viewModel.setScreenCurrent(EnumHomeScreens.TOOLTIP)
                        screens(EnumHomeScreens.TOOLTIP)
                    },
                    clickItem = { screen, domiciliation ->
                        viewModel.setScreenCurrent(screen)
                        screens(screen)
                        viewModel.setDomiciliationCurrent(domiciliation)
                    }
                )
            }
        }

        // This view reads `screenHowToDomiciliate`, which the tooltip click fills by calling
        // `loadScreenTooltip` before switching to TOOLTIP.
        EnumHomeScreens.TOOLTIP -> {
            HowDomiciliationScreen(viewModel)
        }

        EnumHomeScreens.DETAIL_PAQ_REC -> {
            // Cards for recharges, packages and any unlisted category all land here.
            // `DetailScreen` gets the same view model, so it can read the domiciliation stored by
            // `setDomiciliationCurrent`.
            DetailScreen(type = DomiciliationHomeViewModel.DetailScreenType.PAQ_REC, viewModel)
        }

        EnumHomeScreens.DETAIL_AMIGO_PAGUITOS -> {
            DetailScreen(
                type = DomiciliationHomeViewModel.DetailScreenType.AMIGO_PAGUITOS,
                viewModel
            )
        }

        else -> {
        }
    }

    // With a constant null key, the effect starts once when this composable enters composition and
    // is not restarted on recomposition or screen switches. It runs again only if the whole screen
    // leaves and re-enters composition.
    LaunchedEffect(key1 = null) {
        viewModel.loadScreenHome()
    }
}

@Composable
private fun HomeScreen(
    title: String,
    tooltipText: String,
    model: DomiciliationHomeViewModel,
    clickTooltip: () -> Unit,
    clickItem: (EnumHomeScreens, Domiciliation) -> Unit
) {
    // The list and the error are separate flows. Both are read here so the error view can depend
    // on whether any list data arrived.
    val listDomiciliation by model.listDomiciliation.collectAsState()
    val errorType by model.errorType.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // `uppercase()` uses the invariant locale, so the casing of the server title does not
        // depend on the device language.
        Text(
            text = title.uppercase(),
            modifier = Modifier.padding(25.dp),
            color = colorTitle,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(letterSpacing = 0.sp)
        )
        // The whole card is the tap target for opening the how-to screen, not just the arrow icon.
        Card(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clickable(onClick = clickTooltip),
            shape = RoundedCornerShape(5.dp),
            elevation = 5.dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_help_dom),
                    contentDescription = "iconHelp"
                )
                // `weight(1f)` gives the text all the width left between the two icons, which
                // pushes the arrow to the card's end edge.
                Text(
                    text = tooltipText,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 10.dp),
                    fontSize = 14.sp,
                    color = colorTooltip,
                    style = TextStyle(letterSpacing = 0.sp)
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_more),
                    contentDescription = "iconHelp"
                )
            }
        }
        // Nothing is listed while `listDomiciliation` is null. Once it is set, each entry of
        // `data` becomes one section, and empty entries render nothing.
        listDomiciliation?.let { listDom ->
            LazyColumn {
                // `items(count)` is driven by index. Each group is looked up by position in
                // `listDom.data` on every item composition.
                items(listDom.data.size) { index ->
                    DomiciliationHomeSectionScreen(listDom.data[index], clickItem)
                }
            }
        }

        // The error view appears only when an error is set and the data is null or empty. For
        // example, an error combined with two groups of data shows the list and no error. A list
        // of groups that all have no domiciliations shows neither cards nor the error.
        errorType?.let { type ->
            if (listDomiciliation?.data != null) {
                if (listDomiciliation?.data?.isEmpty() == true) {
                    HomeErrorScreen(type)
                }
            } else {
                HomeErrorScreen(type)
            }
        }
    }
}

@Composable
fun DomiciliationHomeSectionScreen(
    data: ListDomiciliation.Data,
    clickItem: (EnumHomeScreens, Domiciliation) -> Unit
) {
    // An empty group is skipped whole, including its header. This keeps a section title from
    // appearing with no cards under it.
    if (data.domiciliations.isNotEmpty()) {
        Column(
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = data.name,
                modifier = Modifier.padding(start = 16.dp),
                color = colorTitleSection,
                fontSize = 13.sp,
                letterSpacing = 0.sp
            )
            // The category comes only from the periodicity count. A size of 2 or more gives
            // PACKAGES, which opens DETAIL_PAQ_REC. A size of 0 or 1 gives AMIGO_PAQUITOS, which
            // opens DETAIL_AMIGO_PAGUITOS. The card's callback supplies just the screen, and this
            // lambda adds the domiciliation.
            data.domiciliations.forEach { domiciliation ->
                DomiciliationHomeItemCardScreen(
                    domiciliation,
                    if (domiciliation.periodicityList.size > 1) {
                        ListDomiciliation.TypeCategory.PACKAGES
                    } else {
                        ListDomiciliation.TypeCategory.AMIGO_PAQUITOS
                    },
                    clickItem = {
                    clickItem(it, domiciliation)
                })
            }
        }
    }
}

/**
 * Draws one domiciliation card. The category chooses the click target, the bold title, the label
 * taken from the home sections, and the value shown beside it.
 */
@Composable
fun DomiciliationHomeItemCardScreen(
    domiciliation: Domiciliation,
    typeCategory: ListDomiciliation.TypeCategory,
    clickItem: (EnumHomeScreens) -> Unit,
    domiciliationVM: DomiciliationHomeViewModel = viewModel()
) {
    // The label text comes from the same home sections the parent screen shows. Each card collects
    // this flow itself instead of taking it as a parameter.
    val screenHome by domiciliationVM.screenHome.collectAsState()
    Card(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .clickable {
                // Only AMIGO_PAQUITOS opens the amigo detail. PHONE_RECHARGES, PACKAGES and every
                // other category open DETAIL_PAQ_REC.
                when (typeCategory) {
                    ListDomiciliation.TypeCategory.PHONE_RECHARGES -> {
                        clickItem(EnumHomeScreens.DETAIL_PAQ_REC)
                    }

                    ListDomiciliation.TypeCategory.PACKAGES -> {
                        clickItem(EnumHomeScreens.DETAIL_PAQ_REC)
                    }

                    ListDomiciliation.TypeCategory.AMIGO_PAQUITOS -> {
                        clickItem(EnumHomeScreens.DETAIL_AMIGO_PAGUITOS)
                    }

                    else -> {
                        clickItem(EnumHomeScreens.DETAIL_PAQ_REC)
                    }
                }

            },
        shape = RoundedCornerShape(5.dp),
        elevation = 5.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = domiciliation.logo,
                contentDescription = "iconItem",
                modifier = Modifier
                    .padding(12.dp)
                    .height(48.dp)
                    .width(48.dp)
            )
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                // Recharges and packages are titled by product name. Every other category uses
                // `details`, which turns into an empty string when null.
                val subject = when (typeCategory) {
                    ListDomiciliation.TypeCategory.PHONE_RECHARGES -> {
                        domiciliation.productName
                    }

                    ListDomiciliation.TypeCategory.PACKAGES -> {
                        domiciliation.productName
                    }

                    ListDomiciliation.TypeCategory.AMIGO_PAQUITOS -> {
                        domiciliation.details ?: ""
                    }

                    else -> {
                        domiciliation.details ?: ""
                    }
                }
                Text(
                    text = subject,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = colorTitleItem,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                    letterSpacing = 0.sp
                )
                // The label starts empty and stays empty if `screenHome` or its `sections` is
                // null, or no section matches. Recharges and packages read the TEXT section with
                // index 2, AMIGO_PAQUITOS reads index 3, and other categories get no label.
                var labelSubject = ""
                when (typeCategory) {
                    ListDomiciliation.TypeCategory.PHONE_RECHARGES -> {
                        screenHome?.sections?.firstOrNull {
                            it.index == 2 && it.type == "TEXT"
                        }?.text?.let {
                            labelSubject = it
                        }
                    }

                    ListDomiciliation.TypeCategory.PACKAGES -> {
                        screenHome?.sections?.firstOrNull {
                            it.index == 2 && it.type == "TEXT"
                        }?.text?.let {
                            labelSubject = it
                        }
                    }

                    ListDomiciliation.TypeCategory.AMIGO_PAQUITOS -> {
                        screenHome?.sections?.firstOrNull {
                            it.index == 3 && it.type == "TEXT"
                        }?.text?.let {
                            labelSubject = it
                        }

                    }

                    else -> {
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = labelSubject,
                        modifier = Modifier.padding(end = 5.dp),
                        color = colorLabelItem,
                        fontSize = 12.sp,
                        letterSpacing = 0.sp
                    )
                    // The value is the msisdn for every category except AMIGO_PAQUITOS, which
                    // shows `reference` instead.
                    val value = when (typeCategory) {
                        ListDomiciliation.TypeCategory.PHONE_RECHARGES -> {
                            domiciliation.msisdn
                        }

                        ListDomiciliation.TypeCategory.PACKAGES -> {
                            domiciliation.msisdn
                        }

                        ListDomiciliation.TypeCategory.AMIGO_PAQUITOS -> {
                            domiciliation.reference
                        }

                        else -> {
                            domiciliation.msisdn
                        }
                    }
                    Text(
                        text = value,
                        color = colorValueItem,
                        fontSize = 12.sp,
                        letterSpacing = 0.sp
                    )
                }

            }
            // The trailing arrow has no click handler of its own. The tap is handled by the card's
            // `clickable`.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_more),
                contentDescription = "iconHelp",
                modifier = Modifier.padding(start = 8.dp, end = 16.dp)
            )

        }
    }
}

/**
 * Shows the icon, subject and message of an `ErrorType`, centred and pushed 120dp down inside the
 * home column.
 */
@Composable
private fun HomeErrorScreen(type: ErrorType) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 120.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        // The request is built explicitly so a crossfade can be added. Whatever `type.icon` holds
        // is passed as the image data for Coil to load.
        val request = coil.request.ImageRequest.Builder(context)
            .data(type.icon)
            .crossfade(true)
            .build()
        AsyncImage(
            model = request,
            contentDescription = "Icon Alert",
            modifier = Modifier
                .width(56.dp)
                .height(56.dp),
            contentScale = ContentScale.Crop
        )
        Text(
            text = type.subject,
            modifier = Modifier.padding(horizontal = 50.dp, vertical = 12.dp),
            fontSize = 16.sp,
            color = colorTitleItem,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        Text(
            text = type.message,
            modifier = Modifier.padding(horizontal = 50.dp),
            fontSize = 14.sp,
            color = colorTooltip,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )

    }

}

/**
 * Shows the how-to content as a vertically scrolling column, because its text and image can exceed
 * the screen height.
 */
@Composable
private fun HowDomiciliationScreen(model: DomiciliationHomeViewModel) {
    val context = LocalContext.current
    val screenHome by model.screenHowToDomiciliate.collectAsState()
    // Nothing is drawn until `loadScreenTooltip` has published a value, so opening TOOLTIP shows a
    // blank area while loading.
    screenHome?.let { section ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = section.text.uppercase(),
                modifier = Modifier.padding(25.dp),
                color = colorTitle,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyle(letterSpacing = 0.sp)
            )
            // Sections are drawn in list order, and their `index` picks how each is shown. Indices
            // 2 and 4 are HTML text. Index 3 is an image whose URL-like data is the section text.
            // Index 5 is HTML with extra vertical spacing. Any other index is silently dropped.
            section.sections.forEach {
                when (it.index) {
                    2 -> {
                        TextHtml(
                            html = it.text,
                            modifier = Modifier.padding(horizontal = 25.dp),
                            color = colorSecondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 8.sp
                        )
                    }

                    // This section's `text` is used as image data rather than display text, and is
                    // shown in a fixed 300dp-high slot scaled to fill that height.
                    3 -> {
                        val request = coil.request.ImageRequest.Builder(context)
                            .data(it.text)
                            .crossfade(true)
                            .build()
                        AsyncImage(
                            model = request,
                            contentDescription = "Icon Alert",
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(300.dp)
                                .padding(vertical = 32.dp),
                            contentScale = ContentScale.FillHeight
                        )
                    }

                    4 -> {
                        TextHtml(
                            html = it.text,
                            modifier = Modifier.padding(horizontal = 25.dp),
                            color = colorSecondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 8.sp
                        )
                    }

                    // This block matches indices 2 and 4 except for 32dp of vertical padding,
                    // which separates this block from the content above and below it.
                    5 -> {
                        TextHtml(
                            html = it.text,
                            modifier = Modifier.padding(horizontal = 25.dp, vertical = 32.dp),
                            color = colorSecondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 8.sp
                        )
                    }
                }
            }
        }

    }

}

/**
 * The preview calls the screen with its default arguments, so it uses an empty navigation callback
 * and the view model from `viewModel()`.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun DomiciliationHomeScreenPreview() {
    DomiciliationHomeScreen()
}
