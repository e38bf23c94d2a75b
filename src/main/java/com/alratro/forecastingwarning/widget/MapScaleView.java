/*
 * Draws a map scale bar: a distance label centred above an open bracket whose pixel width stands
 * for that distance on screen. refreshScaleView reads the attached MapView's scale and picks a
 * preset distance from 20 m to 1000 km. It turns that distance into a bar width using the screen's
 * physical pixels per inch, then invalidates so that onDraw repaints with the new label and width.
 * setMapView must be called before refreshScaleView, and the view's context must be an Activity
 * for the density lookup.
 */
package com.alratro.forecastingwarning.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.alratro.forecastingwarning.R;
import com.esri.arcgisruntime.mapping.view.MapView;

public class MapScaleView extends View {
    private Paint mPaint;
    private Context context;
    /**
     * Bar length in pixels; it starts at 104 and each refreshScaleView that matches a bucket
     * recomputes it.
     */
    private float scaleWidth;
    private float scaleHeight;
    private int textColor;
    private String text;
    private int textSize;
    /**
     * Pixel gap used as the left inset of both label and bar, and as the vertical offset of the
     * bracket.
     */
    private int scaleSpaceText;
    private MapView mapView;

    public MapScaleView(Context context) {
        this(context, null);
        this.context = context;
        initVariables();
    }

    public MapScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        initVariables();
    }

    public MapScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initVariables();
    }

    /**
     * Defaults shown until the first refresh: a 104 px bar labelled 20 km with 25 px text.
     */
    private void initVariables() {
        scaleWidth = 104;
        scaleHeight = 25;
        textColor = Color.BLACK;
        text = "20公里";
        textSize = 25;
        scaleSpaceText = 8;

        //初始化画笔
        mPaint = new Paint();
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * No invalidate here, so the new colour appears on the next draw.
     */
    public void setPaintColor(int color) {
        textColor = color;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width is always the parent's spec size, whatever the mode.
        int width = getWidthSize(widthMeasureSpec);
        int height = getHeightSize(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    private int getWidthSize(int widthMeasureSpec) {

        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        return specSize;
    }

    private int getHeightSize(int heightMeasureSpec) {
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        int height = 0;
        switch (modeHeight) {
            case MeasureSpec.EXACTLY:  //exactly 该控件的布局参数被指定为match_parent或固定值
                height = specSize;  //如果父控件想要知道该控件的尺寸,可以用这个尺寸
                break;

            case MeasureSpec.AT_MOST: //at_most 该控件的布局参数被指定在一个范围(如0-parentSize)内
                // With the defaults this gives 25 + 8 + 25 = 58 px.
                height = (int) (textSize + scaleSpaceText + scaleHeight);
                break;

            case MeasureSpec.UNSPECIFIED: //unspecified 父内部布局不关心该控件的尺寸,该控件可以分配所需要的任意尺寸
                // Takes the larger of the content height and the spec size.
                height = (int) Math.max(textSize + scaleSpaceText + scaleHeight, specSize);
                break;
        }
        return height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float sc = scaleWidth;
        mPaint.setColor(textColor);
        mPaint.setAntiAlias(true);    //设置抗锯齿
        mPaint.setTextSize(textSize);
        mPaint.setTypeface(Typeface.DEFAULT);

        //文字
        float measureText = mPaint.measureText(text);
        mPaint.setStrokeWidth(1); //设置画笔的粗细
        mPaint.setStyle(Paint.Style.FILL);
        // x centres the label over the bar at 8 + (width - textWidth) / 2; y is the baseline, so
        // the text fills roughly the top textSize pixels.
        canvas.drawText(text, scaleSpaceText + (sc - measureText) / 2, textSize, mPaint);

        //方格
        Path path = new Path();

        //0-1-2-3
        path.moveTo(0 + scaleSpaceText, textSize / 2.0F + scaleSpaceText);
        path.lineTo(0 + scaleSpaceText, textSize + scaleSpaceText);
        path.lineTo(sc + scaleSpaceText, textSize + scaleSpaceText);
        path.lineTo(sc + scaleSpaceText, textSize / 2.0F + scaleSpaceText);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);  //画笔的粗细
        canvas.drawPath(path, mPaint);
    }


    /**
     * Decodes the ic_scale drawable and stretches it over rect using its nine-patch chunk.
     */
    private void drawNinepath(Canvas canvas, Rect rect) {
        Bitmap scale = BitmapFactory.decodeResource(getResources(), R.drawable.ic_scale);
        NinePatch ninePatch = new NinePatch(scale, scale.getNinePatchChunk(), null);
        ninePatch.draw(canvas, rect);
    }

    //根据地图当前比例尺刷新比例尺控件
    public void refreshScaleView() {
        if (mapView == null)
            throw new NullPointerException("you can call setMapView(MapView mapView) at first");

        // For a 1:N map scale, 1 cm on screen covers N cm of ground, so dividing by 100 gives
        // metres per screen centimetre.
        double scale = mapView.getMapScale() / 100;

        double v = getPPIOfDevice();
        // Each bucket uses width = D * ppi / 2.54 / scale, where D is the label distance in
        // metres. Example: at map scale 150000, scale is 1500, which picks 2 km; at 400 ppi, 2000
        // * 400 / 2.54 / 1500 ≈ 210 px. A zero or negative scale matches no branch and keeps the
        // previous label and width.
        if (scale > 0 && scale <= 20) {//米
            text = "20米";
            scaleWidth = (float) (20 * v / 2.54 / scale);
        } else if (scale > 20 && scale <= 50) {
            text = "50米";
            scaleWidth = (float) (50 * v / 2.54 / scale);
        } else if (scale > 50 && scale <= 100) {
            text = "100米";
            scaleWidth = (float) (100 * v / 2.54 / scale);
        } else if (scale > 100 && scale <= 200) {
            text = "200米";
            scaleWidth = (float) (200 * v / 2.54 / scale);
        } else if (scale > 200 && scale <= 500) {
            text = "500米";
            scaleWidth = (float) (500 * v / 2.54 / scale);
        } else if (scale > 500 && scale <= 1000) {//公里
            text = "1公里";
            scaleWidth = (float) (1000 * v / 2.54 / scale);
        } else if (scale > 1000 && scale <= 2000) {
            text = "2公里";
            scaleWidth = (float) (2000 * v / 2.54 / scale);
        } else if (scale > 2000 && scale <= 5000) {
            text = "5公里";
            scaleWidth = (float) (5000 * v / 2.54 / scale);
        } else if (scale > 5000 && scale <= 10000) {
            text = "10公里";
            scaleWidth = (float) (10000 * v / 2.54 / scale);
        } else if (scale > 10000 && scale <= 20000) {
            text = "20公里";
            scaleWidth = (float) (20000 * v / 2.54 / scale);
        } else if (scale > 20000 && scale <= 25000) {
            text = "25公里";
            scaleWidth = (float) (25000 * v / 2.54 / scale);
        } else if (scale > 25000 && scale <= 50000) {
            text = "50公里";
            scaleWidth = (float) (50000 * v / 2.54 / scale);
        } else if (scale > 50000 && scale <= 100000) {
            text = "100公里";
            scaleWidth = (float) (100000 * v / 2.54 / scale);
        } else if (scale > 100000 && scale <= 200000) {
            text = "200公里";
            scaleWidth = (float) (200000 * v / 2.54 / scale);
        } else if (scale > 200000 && scale <= 250000) {
            text = "250公里";
            scaleWidth = (float) (250000 * v / 2.54 / scale);
        } else if (scale > 250000 && scale <= 500000) {
            text = "500公里";
            scaleWidth = (float) (500000 * v / 2.54 / scale);
        } else if (scale > 500000) {
            text = "1000公里";
            scaleWidth = (float) (1000000 * v / 2.54 / scale);
        }
        // Only a redraw is requested; measured height does not depend on the bar width.
        invalidate();
    }

    /**
     * Returns pixels per inch along the diagonal: diagonal pixels divided by diagonal inches,
     * where each axis's inches are pixels / dpi. Example: 1080x1920 at 400 dpi gives 2.7 and 4.8
     * in, a 5.507 in diagonal against 2202.9 px, which is 400 ppi.
     */
    private double getPPIOfDevice() {
        /*
         * 屏幕实际像素尺寸
         */
        Point displaySize = new Point();
        // A context that is not an Activity fails this cast with ClassCastException; getRealSize
        // reports the full display, including system decoration areas.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        display.getRealSize(displaySize);

        /*
         * 每英寸像素数
         */
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        double perimeters = Math.sqrt(
                Math.pow(displaySize.x / displayMetrics.xdpi, 2) +
                        Math.pow(displaySize.y / displayMetrics.ydpi, 2));
        double diagonal = Math.sqrt(Math.pow(displaySize.x, 2) + Math.pow(displaySize.y, 2));

        return diagonal / perimeters;
    }
}
