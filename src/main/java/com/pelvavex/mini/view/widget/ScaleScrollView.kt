/*
 * A scroll view that enlarges the first child of its content while the user drags down at the top,
 * then shrinks it back on release. onLayout records that child and its measured size once.
 * onTouchEvent grows the child's layout params during downward moves. On release, recovery starts
 * a 200 ms AnimatorSet on properties named height and width. lastY is shared by touch handling and
 * the animation end listener. Scroll offsets go to an optional listener.
 */
package com.pelvavex.mini.view.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * 自定义可伸缩的scrollview
 */
class ScaleScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : JudgeNestedScrollView(context, attrs, defStyleAttr) {
    /**
     * Raw Y of the previous move. 0 means no baseline yet, so the next move only records it. It is
     * reset on up, cancel and animation end.
     */
    internal var lastY: Float = 0.toFloat()
    internal var nowY: Float = 0.toFloat()
    private var firstView: View? = null
    /**
     * Ensures the rest size is captured only on the first layout, so relayouts caused by
     * stretching don't overwrite it.
     */
    private var isLayout: Boolean = false
    private var firstViewWidth: Int = 0
    private var firstViewHeight: Int = 0
    private var animatorSet: AnimatorSet? = null
    private var isNestedScroll: Boolean = false
    private var onScrollListener: OnScrollListener? = null

    /**
     * False when no animation has been created yet.
     */
    private fun isAnimatorRunning(): Boolean = animatorSet?.isRunning ?: false


    private fun recovery() {
        val layoutParams = firstView!!.layoutParams
        // "height" and "width" are animated through setHeight/setWidth below
        val heightValueAnimator = ObjectAnimator.ofFloat(this, "height", layoutParams.height.toFloat(), firstViewHeight.toFloat())
        val widthValueAnimator = ObjectAnimator.ofFloat(this, "width", layoutParams.width.toFloat(), firstViewWidth.toFloat())

        // Cancel any running set before replacing it, so two sets don't drive the same properties.
        animatorSet?.cancel()
        animatorSet = AnimatorSet()

        animatorSet!!.playTogether(heightValueAnimator, widthValueAnimator)
        animatorSet!!.duration = 200

        animatorSet!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                lastY = 0f
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })

        animatorSet!!.start()
    }


    private fun setHeight(height: Float) {
        val layoutParams = firstView!!.layoutParams
        val heightInt = height.toInt()
        layoutParams.height = heightInt
        firstView!!.layoutParams = layoutParams
    }

    private fun setWidth(width: Float) {
        val layoutParams = firstView!!.layoutParams
        val widthInt = width.toInt()
        layoutParams.width = widthInt
        firstView!!.layoutParams = layoutParams
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!isLayout) {
            // Expects the single child to be a ViewGroup with at least one child; otherwise the
            // cast or the later !! throws.
            val firstViewGroup = getChildAt(0) as ViewGroup
            firstView = firstViewGroup.getChildAt(0)
            firstViewWidth = firstView!!.measuredWidth
            firstViewHeight = firstView!!.measuredHeight
            isLayout = true
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {

        onScrollListener?.onScroll(scrollY)
        super.onScrollChanged(l, t, oldl, oldt)
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> if (lastY == 0f) {
                lastY = event.rawY
                return false
            } else {
                nowY = event.rawY
                // Stretch only at the very top, with the finger moving down, no recovery running
                // and nested scroll off.
                if (scrollY == 0 && nowY - lastY > 0 && !isAnimatorRunning() && !isNestedScroll) {

                    val layoutParams = firstView!!.layoutParams

                    // Negative values are MATCH_PARENT or WRAP_CONTENT; they are replaced with
                    // measured pixels so the additions below work.
                    if (layoutParams.width < 0 || layoutParams.height < 0) {
                        layoutParams.width = firstViewWidth
                        layoutParams.height = firstViewHeight
                    }

                    // Past twice the rest height, the move is consumed without calling super or
                    // updating lastY.
                    if (layoutParams.height > firstViewHeight * 2) {
                        return false
                    }

                    // Example: a 50 px drag gives 15, so height grows 15; with rest size 600x300,
                    // width grows 15*300/600 = 7 after integer division.
                    val number = ((nowY - lastY) * .3).toInt()
                    layoutParams.height = layoutParams.height + number
                    layoutParams.width = layoutParams.width + number * firstViewHeight / firstViewWidth
                    firstView!!.layoutParams = layoutParams
                }
                lastY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Animate back only when the child is taller than its rest height.
                if (firstView!!.layoutParams.height > firstViewHeight) recovery()
                lastY = 0f
            }
        }
        // Exceptions from the superclass are swallowed and reported as not handled.
        return try {
            super.onTouchEvent(event)
        } catch (e: Exception) {
            false
        }

    }

    /**
     * When true, drags never stretch the child.
     */
    fun setNestedScroll(nestedScroll: Boolean) {
        isNestedScroll = nestedScroll
    }

    interface OnScrollListener {
        fun onScroll(scrollY: Int)
    }

    fun setOnScrollListener(onScrollListener: OnScrollListener) {
        this.onScrollListener = onScrollListener
    }
}
