/*
 * Each onDraw paints the spokes, advances mStep and posts another invalidate 80 ms later, so the
 * view keeps animating while it is drawn. Setting color invalidates at once. The size falls back
 * to 32dp when the measure spec allows it.
 */
package zenrovio.com.http.loadingview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

import com.blankj.utilcode.util.SizeUtils

/**
 * 加载动画：12 根辐条绕中心转，当前一根最亮，后面的依次变淡
 */
class LXUILoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private var mStep = 0

    /**
     * 辐条颜色
     */
    @ColorInt
    var color: Int = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content 时默认 32dp
        val defaultSize = SizeUtils.dp2px(32f)
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = Math.min(width, height).toFloat()
        mPaint.strokeWidth = size / 12
        canvas.save()
        canvas.translate(width / 2f, height / 2f)
        for (i in 0 until LINE_COUNT) {
            // Adding LINE_COUNT keeps the value non-negative before the modulo. With mStep 3,
            // spoke 3 gets fade 0 and spoke 4 gets (3-4+12)%12 = 11.
            val fade = (mStep - i + LINE_COUNT) % LINE_COUNT
            mPaint.color = color
            // Integer maths: an opaque color gives 255*12/12 = 255 at fade 0 and 255*1/12 = 21 at
            // fade 11.
            mPaint.alpha = Color.alpha(color) * (LINE_COUNT - fade) / LINE_COUNT
            // For size 64 the spoke runs from radius 16 to about 26.7, leaving room for the round
            // cap, which is half of the 5.3 stroke.
            canvas.drawLine(0f, -size / 4, 0f, -size / 2 + mPaint.strokeWidth, mPaint)
            canvas.rotate(360f / LINE_COUNT)
        }
        canvas.restore()
        // 每帧前进一根，显示期间一直重绘
        mStep = (mStep + 1) % LINE_COUNT
        postInvalidateDelayed(FRAME_DELAY)
    }

    companion object {
        private const val LINE_COUNT = 12
        private const val FRAME_DELAY = 80L
    }
}
