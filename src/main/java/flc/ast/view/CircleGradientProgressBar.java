/*
 * Draws a 270-degree ring whose filled length follows a progress value, and can turn a separate
 * ImageView needle to match. onSizeChanged sets the arc rectangle and builds the horizontal
 * gradient. onDraw paints from those. setProgress stores the capped value, animates the needle and
 * asks for a redraw.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class CircleGradientProgressBar extends View {
    public final Paint paint;
    public final RectF arcBounds;
    /**
     * Percent of maxProgress; setProgress caps it at 100 but does not raise values below 0.
     */
    public float progress;
    public float strokeWidth = 40;
    public float lastAngle;
    public final float maxProgress = 100;
    /**
     * Canvas angles run clockwise from 3 o'clock, so the ring starts at lower left and a 270 sweep
     * ends at lower right, leaving the bottom open.
     */
    public final float startAngle = 135;  // 起始角度
    public final float sweepAngle = 270;  // 扫过角度
    public final static int defaultValue = 0;
    public final int startColor = Color.parseColor("#82E5ED");
    public final int endColor = Color.parseColor("#78A2F0");
    public LinearGradient shader;

    public ImageView indicator;

    public CircleGradientProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 初始化 Paint
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(strokeWidth);

        arcBounds = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Example: progress 50 gives 50 / 100 * 270 = 135 degrees, filling up to the top of the
        // ring.
        float sweepAngle = (progress / maxProgress) * this.sweepAngle;

        paint.setShader(shader);

        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The stroke is centred on the path, so insetting by half its width keeps the ring inside
        // the view.
        float padding = strokeWidth / 2;
        arcBounds.set(padding, padding, w - padding, h - padding);
        shader = new LinearGradient(0,0,this.getWidth(),0,startColor,endColor, Shader.TileMode.CLAMP);
    }

    public void setProgress(float progress) {
        float angle;
        this.progress = Math.min(progress, maxProgress);
        // 指针从 -135 度开始旋转
        angle = this.progress / maxProgress * sweepAngle - 135;
        if (indicator != null){
            // Pivot is at the indicator's horizontal centre and 90% down its height; starting from
            // lastAngle makes each turn continue from where the last one stopped.
            RotateAnimation mRotateAnimation = new RotateAnimation(
                    lastAngle,
                    angle,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.9f);
            mRotateAnimation.setDuration(200);
            mRotateAnimation.setFillAfter(true);
            indicator.startAnimation(mRotateAnimation);
            // lastAngle only moves while an indicator is set, so an indicator attached later first
            // turns from the last stored angle, 0 at start.
            lastAngle = angle;
        }

        invalidate();
    }

    /**
     * Insets arcBounds by half the new stroke, as onSizeChanged does.
     */
    public void setStrokeWidth(float width) {
        strokeWidth = width;
        paint.setStrokeWidth(strokeWidth);
        // Before layout getWidth() and getHeight() are 0, so these bounds stay unusable until
        // onSizeChanged reruns with the stored width.
        arcBounds.set(width / 2, width / 2, getWidth() - width / 2, getHeight() - width / 2);
        invalidate();
    }

}
