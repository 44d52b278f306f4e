/*
 * Shows a swipeable tutorial: one page per layout ID in the given list, inflated on demand by the
 * pager. At construction the adapter parses tutorial JSON from the repository with Moshi into a
 * list of entries. The first three pages are set up by position as funding, balance and account
 * info, and their video links look up a URL in that list by type. The next callback is passed in
 * by the caller; each page's continue button calls it, and the adapter never advances the pager
 * itself.
 */
package com.zensavan.claro.pay.home.ui.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.PagerAdapter

import com.zensavan.claro.pay.home.R
import com.zensavan.claro.pay.home.claro_pay.domain.Tutorial
import com.zensavan.claro.pay.home.claro_pay.domain.TutorialesResponse
import com.zensavan.claro.pay.home.claro_pay.repository.TutorialsRepository
import com.zensavan.claro.pay.home.databinding.HomeAccountInfoTutorialBinding
import com.zensavan.claro.pay.home.databinding.HomeBalanceTutorialBinding
import com.zensavan.claro.pay.home.databinding.HomeFundingTutorialBinding
import com.squareup.moshi.Moshi

/**
 * Page count and page layouts both come from layouts, so a list shorter than three leaves the
 * later setup branches unused.
 */
class HomeTutorialAdapter(private val layouts: MutableList<Int>, private val ctx: Context, private val next: () -> Unit) :
        PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as its key object, so matching by equality
        // is enough.
        return view == obj
    }

    override fun getCount(): Int {
        return layouts.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removes the view that instantiateItem added, using the same object as the key.
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        // attachToRoot is false because the view is added to the container only after setPage has
        // bound it.
        val view = inflater.inflate(layouts[position], container, false)
        val page = setPage(view, position)
        container.addView(page)
        return page
    }

    /**
     * Initializers and init blocks run in declaration order, so this value exists before the init
     * block below parses it.
     */
    private val repository = TutorialsRepository().getTutorials(ctx)

    private val list: MutableList<Tutorial>

    init {
        var tutorialesReponse = TutorialesResponse()
        // If parsing throws or the result is null, the exception escapes the constructor and no
        // adapter is created.
        tutorialesReponse = Moshi.Builder().build()
                .adapter(TutorialesResponse::class.java)
                .fromJson(repository)!!
        list = tutorialesReponse.tutorials.toMutableList()
    }

    private fun setPage(view: View, position: Int): View {
        try {
            // Positions from 3 on get no setup. If a setup throws, the error is printed and the
            // page is still returned, bound only up to the failing step.
            when (position) {
                0 -> setupFundingView(view)
                1 -> setupBalanceView(view)
                2 -> setupAccounInfoView(view)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    private fun setupBalanceView(view: View) {


        var tutorialBalanceNextButton = HomeBalanceTutorialBinding.bind(view)

        tutorialBalanceNextButton.okBtn.setOnClickListener {
            next()
        }

        tutorialBalanceNextButton.watchVideoBalance.setOnClickListener {
            try {
                // Takes the first entry whose type matches. If none matches, first throws
                // NoSuchElementException, which is caught, so the tap does nothing.
                val urlTutorial =
                        list.first { tuto -> tuto.type == "getBalance" }.URL

                openVideo(urlTutorial)
            } catch (ex: NoSuchElementException) {
                ex.printStackTrace()
            }
        }


        // Both texts are string resources rendered as HTML, so markup in the resource shows as
        // styled text.
        tutorialBalanceNextButton.watchVideoBalance.text = HtmlCompat.fromHtml(ctx.getString(R.string.tutorial_video), HtmlCompat.FROM_HTML_MODE_LEGACY)
        tutorialBalanceNextButton.description.text = HtmlCompat.fromHtml(ctx.getString(R.string.tutorial_get_balance), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun setupFundingView(view: View) {
        val tutorialFundingBinding = HomeFundingTutorialBinding.bind(view)

        tutorialFundingBinding.nextBtn.setOnClickListener {
            next()
        }

        tutorialFundingBinding.watchVideoFunding.setOnClickListener {
            try {
                val tutorialFunding = list.first { tuto -> tuto.type == "funding" }.URL
                openVideo(tutorialFunding)
            } catch (ex: NoSuchElementException) {
                ex.printStackTrace()
            }
        }

        tutorialFundingBinding.watchVideoFunding.text = HtmlCompat.fromHtml(ctx.getString(R.string.tutorial_video), HtmlCompat.FROM_HTML_MODE_LEGACY)
        tutorialFundingBinding.instructionText.text = HtmlCompat.fromHtml(ctx.getString(R.string.tutorial_funding), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * This page has no video link, only the description and the continue action.
     */
    private fun setupAccounInfoView(view: View) {

        val infoTutorialBinding = HomeAccountInfoTutorialBinding.bind(view)
        infoTutorialBinding.description.text = HtmlCompat.fromHtml(ctx.getString(R.string.tutorial_account_info_description), HtmlCompat.FROM_HTML_MODE_LEGACY)
        infoTutorialBinding.ctaNext.setOnClickListener {
            next()
        }
    }

    private fun openVideo(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Setting the MIME type lets the intent resolve to video players. startActivity throws if
        // no app can handle it; that is caught and printed, so the tap does nothing.
        intent.setDataAndType(
                Uri.parse(url),
                "video/mp4"
        )
        try {
            ctx.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }


    }
}
