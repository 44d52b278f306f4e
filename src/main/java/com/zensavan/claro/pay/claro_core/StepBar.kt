/*
 * Provides a slider that picks integers from min to max in fixed steps. An inflated SeekBar holds
 * the step index, and a separate tick row shows evenly spread marks with min and max labels at its
 * ends. Construction reads the XML attributes into fields. Then update pushes those fields into
 * the views and installs the touch listener, and setRange rebuilds the SeekBar range, the labels
 * and the tick row from min, max and step. The value property and the listener both turn progress
 * back into min + progress * step, and the listener reports only when a drag ends.
 */
package com.zensavan.claro.pay.claro_core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.obderia.sdk.utils.getDp
import kotlin.jvm.JvmOverloads

/**
 * Custom attributes come from the StepBar styleable. defStyleRes is used only when reading them
 * and is not passed to ConstraintLayout.
 */
class StepBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
): ConstraintLayout(context, attributeSet, defStyle){

    /**
     * Tick width and height are pixel values from getDp, and the tickWidth and tickHeight
     * attributes override them.
     */
    private var mTickWidth = 1.getDp().toInt()
    private var mTickHeight = 8.getDp().toInt()
    @ColorInt private var mTickColor: Int = 0x0F000000
    /**
     * setRange replaces this placeholder inside mTickTemplate to build the end labels. For
     * example, the template "{{tick}} km" with min 0 gives "0 km".
     */
    private var mTickTemplateTarget: String = "{{tick}}"
    private var mMaxValue = 10
    private var mStep = 1
    private  var mMinValue: Int = 0
    @FontRes private var mFontFamily: Int = 0
    private var mTextColor: ColorStateList? = null
    private var mProgress: Int = 0
    private var scaledDensity: Float = resources.displayMetrics.scaledDensity
    private var density: Float = resources.displayMetrics.density
    /**
     * Default label size in pixels is 12 times the display's scaledDensity, so 24 px at
     * scaledDensity 2.0. It is later applied with COMPLEX_UNIT_PX.
     */
    private var mFontSize: Int = (12 * scaledDensity).toInt()
    private var mTickTemplate: String? = null
    private var mThumbDrawable: Drawable? = null
    private var mProgressDrawable: Drawable? = null
    /**
     * Receives the picked value when a drag ends, and does nothing until
     * setOnSeekBarChangeListener replaces it.
     */
    private var mOnSeekBarChangeListener: (Int) -> Unit = {}
    private lateinit var tickBar: ConstraintLayout
    private lateinit var seekBar: SeekBar
    private lateinit var tvMinValue: TextView
    private lateinit var tvMaxValue: TextView


    init {
        // Attaches the layout's children to this view, so tickBar and seekBar can be looked up
        // right after.
        LayoutInflater.from(context).inflate(R.layout.view_step_bar, this, true)
        tickBar =  findViewById(R.id.tickBar)
        seekBar =  findViewById(R.id.seekBar)
        // The end labels are created in code and given generated ids, because the ConstraintSet in
        // setupTickBar connects views by id.
        tvMinValue =  TextView(context)
        tvMaxValue =  TextView(context)
        listOf(tvMinValue, tvMaxValue).forEach { view ->
            view.id = View.generateViewId()
            view.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
        }
        // Without an AttributeSet the field defaults stand. Each getter below also keeps the
        // current field when its attribute is absent, except the template and the two drawables,
        // which become null.
        if (attributeSet != null) {
            context.theme.obtainStyledAttributes(
                attributeSet, R.styleable.StepBar, defStyle, defStyleRes
            ).apply {
                try {
                    mMinValue = getInt(R.styleable.StepBar_min, mMinValue)
                    mMaxValue = getInt(R.styleable.StepBar_max, mMaxValue)
                    mStep = getInt(R.styleable.StepBar_step, mStep)
                    mTickWidth = getDimension(R.styleable.StepBar_tickWidth, 1.getDp()).toInt()
                    mTickHeight = getDimension(R.styleable.StepBar_tickHeight, 8.getDp()).toInt()
                    mTickColor = getColor(R.styleable.StepBar_tickColor, mTickColor)
                    mTickTemplate = getString(R.styleable.StepBar_tickTemplate)
                    mTickTemplateTarget = getString(R.styleable.StepBar_tickTemplateTarget) ?: mTickTemplateTarget
                    mFontFamily = getResourceId(R.styleable.StepBar_fontFamily, mFontFamily)
                    mFontSize = getDimensionPixelSize(R.styleable.StepBar_textSize, mFontSize)
                    mTextColor = getColorStateList(R.styleable.StepBar_textColor) ?: mTextColor
                    mThumbDrawable = getDrawable(R.styleable.StepBar_thumbDrawable)
                    mProgressDrawable = getDrawable(R.styleable.StepBar_progressDrawable)
                } finally {
                    // Calling recycle in finally returns the TypedArray even when a read throws.
                    recycle()
                }
            }
        }
        // This must run after the attributes are read, since it pushes every field into the views
        // and builds the ticks.
        update(context)
        mProgress = -1
    }

    fun setOnSeekBarChangeListener(listener: (Int) -> Unit) {
        mOnSeekBarChangeListener = listener
    }

    /**
     * Applies only when a fontFamily attribute gave a resource id above 0; otherwise the call is
     * ignored.
     */
    fun setTypeface(typeface: Typeface?){
        if(mFontFamily > 0 ){
            tvMinValue.typeface = typeface
            tvMaxValue.typeface = typeface
        }
    }

    fun setTextSize (unit: Int, size: Float) {

        tvMinValue.setTextSize(unit, size)
        tvMaxValue.setTextSize(unit, size)

    }

    fun setTextColor (colors: ColorStateList?) {

        tvMinValue.setTextColor(colors)
        tvMaxValue.setTextColor(colors)

    }

    /**
     * Takes effect only when the thumbDrawable attribute supplied a drawable, and mThumbDrawable
     * itself is not changed here. setProgressDrawable follows the same rule for progressDrawable.
     */
    fun setThumbDrawable(drawable: Drawable?){
        if(mThumbDrawable != null) seekBar.thumb = drawable
    }

    fun setProgressDrawable(drawable: Drawable?){
        if(mProgressDrawable != null) seekBar.progressDrawable = drawable
    }

    private fun update(context: Context) {
        setThumbDrawable(mThumbDrawable)
        setProgressDrawable(mProgressDrawable)
        seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // When min equals max, setRange leaves a single step with SeekBar max 1. This
                // keeps the thumb at 1 so it cannot rest at the start.
                if (mMinValue == mMaxValue && progress <= 0) seekBar?.progress = 1
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Reports only on release, never on programmatic progress changes. When min equals
                // max, the single position always means mMaxValue.
                if (mMinValue == mMaxValue) return mOnSeekBarChangeListener(mMaxValue)
                // Uses the same mapping as the value getter: with min 0 and step 2, progress 3
                // reports 6.
                return mOnSeekBarChangeListener(mMinValue + (seekBar?.progress ?: 1) * mStep)
            }
        })

        if (mFontFamily > 0) setTypeface(ResourcesCompat.getFont(context, mFontFamily))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSize.toFloat())
        setTextColor(mTextColor)
        // Builds the SeekBar range, the label texts and the tick row from the current min, max and
        // step.
        setRange(mMinValue, mMaxValue, mStep)
    }

    var value: Int
        get() {
            // Progress maps to min + progress * step. For example, min 0, max 10 and step 2 give
            // SeekBar max 5, and progress 3 reads as 6.
            if (mMinValue == mMaxValue) return mMaxValue
            return mMinValue + seekBar.progress * mStep
        }
        set(value) {
            // Integer division rounds toward zero to a step: with min 0 and step 2, setting 7
            // gives progress 3, which reads back as 6. The SeekBar clamps results outside 0..max,
            // and setting this never calls the change listener.
            seekBar.progress = (value - mMinValue) / mStep
        }

    /**
     * stepValue must be non-zero because it divides the span below. Min, max and step are stored
     * so that value and the listener use the new mapping.
     */
    fun setRange(minValue: Int, maxValue: Int, stepValue: Int) {
        mMinValue = minValue
        mMaxValue = maxValue
        mStep = stepValue

        // The tick marks are the interior positions, span / step - 1, floored at 0. For example,
        // 0..10 with step 2 gives 4 ticks. With step 3 it gives 10 / 3 - 1 = 2, so the top
        // reachable value is 9 while the max label still shows 10.
        val numTicks = Math.max(0, (maxValue - minValue) / stepValue - 1)
        // SeekBar max is the number of steps, at least 1, so even min equal to max leaves one
        // step. Progress then starts at that max, which puts the thumb at the top end.
        seekBar.max = numTicks + 1
        seekBar.progress = seekBar.max

        // With no template the labels are the bare numbers; otherwise every occurrence of the
        // target text is replaced.
        tvMinValue.text = mTickTemplate?.replace(mTickTemplateTarget, mMinValue.toString()) ?: "$mMinValue"
        tvMaxValue.text = mTickTemplate?.replace(mTickTemplateTarget, mMaxValue.toString()) ?: "$mMaxValue"
        // A single-value range shows only the max label.
        tvMinValue.visibility = if (mMinValue == mMaxValue) View.GONE else View.VISIBLE
        setupTickBar(tickBar, tvMinValue, tvMaxValue, numTicks)
    }

    private fun setupTickBar(
        tickBar: ConstraintLayout,
        tvMinValue: TextView,
        tvMaxValue: TextView,
        numTicks: Int) {


        // New tick views get fresh ids on every call, and removeAllViews below drops the old ones.
        val newTicks = (0 until numTicks).map {
            buildTick(context, mTickWidth, mTickHeight, mTickColor)
        }
        // Clearing first is needed because the label views were added on earlier calls, and adding
        // a view that still has a parent throws.
        this.tickBar.removeAllViews()
        tickBar.let {
            this.tickBar.addView(tvMinValue)
            this.tickBar.addView(tvMaxValue)
            newTicks.forEach {
                tickBar.addView(it)
            }
        }

        // Cloning after the children are added gives the set entries for every current id before
        // connections are made and applied.
        val constraintSet = ConstraintSet().apply {
            clone(this@StepBar.tickBar)
        }


        constraintSet.connectConsraintLabels(
            tvMinValue,
            tvMaxValue
        )

        constraintSet.connectConstrainTicks(newTicks)
        constraintSet.applyTo(this.tickBar)

    }

    /**
     * Pins the min label to the row's start edge and the max label to its end edge. The parameters
     * shadow the fields, which hold the same views.
     */
    private fun ConstraintSet.connectConsraintLabels(
        tvMinValue:TextView,
        tvMaxValue: TextView
    ) {
        connect(this@StepBar.tvMinValue.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        connect(this@StepBar.tvMaxValue.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    }

    /**
     * Links the ticks start-to-end in both directions, which ConstraintLayout treats as a
     * horizontal chain spread across the row, and a single tick tied to both parent edges ends up
     * centred. An empty list, when the span is at most one step, adds nothing. With 4 ticks, the
     * ends go to the parent, the first links to the second and the last to the third, and the loop
     * links indices 1 and 2 to both neighbours.
     */
    private fun ConstraintSet.connectConstrainTicks(ticks: List<View>) {
        if (ticks.isNotEmpty()) {
            //border constraint left and right
            connect(ticks.first().id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(ticks.last().id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            //border constraint
            if(ticks.size > 1){
                connect(ticks.first().id, ConstraintSet.END, ticks[1].id, ConstraintSet.START)
                connect(ticks.last().id, ConstraintSet.START, ticks[ticks.size - 2].id, ConstraintSet.END)

            }
            //inside constraints
            for (index in 1 until ticks.lastIndex) {
                val startChain = ticks[index - 1]
                val centerChain = ticks[index]
                val endChain = ticks[index + 1]
                connect(centerChain.id, ConstraintSet.START, startChain.id, ConstraintSet.END)
                connect(centerChain.id, ConstraintSet.END, endChain.id, ConstraintSet.START)
            }
            //all
            ticks.forEach {
                // Every tick is centred vertically by tying its top and bottom to the row.
                connect(it.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(it.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
        }
    }

    /**
     * Each tick is a plain coloured View of fixed size, with a generated id that the ConstraintSet
     * needs.
     */
    private fun buildTick(
        context: Context,
        width: Int,
        height: Int,
        @ColorInt color: Int
    ): View = View(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(width, height)
        setBackgroundColor(color)
    }
}
