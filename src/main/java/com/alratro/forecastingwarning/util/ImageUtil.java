package com.alratro.forecastingwarning.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.alratro.forecastingwarning.base.Applications;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers. Several methods recycle their input bitmaps, so callers must not use those
 * inputs again afterwards.
 */
public class ImageUtil {

    /**
     * 图层叠加
     * @param bottomBitmap 底层图层
     * @param topBitmap 顶层图层
     * @return Bitmap
     */
    public static Bitmap bitmapMerger(Bitmap bottomBitmap, Bitmap topBitmap) {
        Drawable[] layers = new Drawable[2];
        //把两张图片转为drawable并合到drawable数组中
        layers[0] = new BitmapDrawable(Applications.context().getResources(), bottomBitmap);
        layers[1] = new BitmapDrawable(Applications.context().getResources(), topBitmap);
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        layerDrawable.setLayerInset(0, 0, 0, 0, 0);
        layerDrawable.setLayerInset(1, 20, 20, 20, 20);
        //合并
        return drawableToBitmap(layerDrawable);
    }

    /**
     * 图层合并
     * @param bottomBitmap 底层图
     * @param topBitmap 顶层图
     * @return Bitmap
     */
    public static Bitmap alphaLayer(Bitmap bottomBitmap, Bitmap topBitmap) {
        int bitmapWidth = bottomBitmap.getWidth();
        int bitmapHeight = bottomBitmap.getHeight();

        // RGB_565 has no alpha channel, so the alpha worked out below is lost in the result.
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.RGB_565);
        // 将顶层图缩放到底层图大小，读取相同位置的像素点，顶层接近黑色处取底层像素
        int oldWidth = topBitmap.getWidth();
        int oldHeight = topBitmap.getHeight();
        Matrix matrix = new Matrix();
        // Scales the top image to the bottom image's size so the loop below can index both with
        // the same (i, j).
        matrix.postScale(bitmapWidth*1.0f / oldWidth, bitmapHeight*1.0f/oldHeight);
        Bitmap bitmap2 = Bitmap.createBitmap(topBitmap,0,0,oldWidth,oldHeight,matrix,true);

        for (int i = 0; i < bitmapWidth; i++) {
            for (int j = 0; j < bitmapHeight; j++) {
                int i1 = bottomBitmap.getPixel(i, j);
                int i2 = bitmap2.getPixel(i, j);
                int alpha1r = Color.red(i1);
                int alpha1g = Color.green(i1);
                int alpha1b = Color.blue(i1);
                int alpha1a = Color.alpha(i1);
                int alpha2r = Color.red(i2);
                int alpha2g = Color.green(i2);
                int alpha2b = Color.blue(i2);
                int alpha2a = Color.alpha(i2);
                // p is all-or-nothing: a near-black top pixel (every channel below 20) takes the
                // bottom pixel whole, any other pixel keeps the top one.
                float p = (alpha2r < 20 && alpha2g < 20 && alpha2b < 20) ? 1.0f : 0.0f;
                float q = 1 - p;


                int alpha2 = (int) (alpha1a * p + alpha2a * q);
                int alpha3r = (int) (alpha1r * p + alpha2r * q);
                int alpha3g = (int) (alpha1g * p + alpha2g * q);
                int alpha3b = (int) (alpha1b * p + alpha2b * q);
                alpha3r = Math.min(255, Math.max(0, alpha3r));
                alpha3g = Math.min(255, Math.max(0, alpha3g));
                alpha3b = Math.min(255, Math.max(0, alpha3b));
                alpha2 = Math.min(255, Math.max(0, alpha2));
                int alpha3 = Color.argb(alpha2, alpha3r, alpha3g, alpha3b);
                bitmap.setPixel(i, j, alpha3);
            }
        }
        // Recycles both inputs; passing the same bitmap as both arguments would recycle it twice.
        bottomBitmap.recycle();
        topBitmap.recycle();
        bitmap2.recycle();
        return bitmap;
    }

    /**
     * 合并两张图片
     * @param bmp1 底层图
     * @param bmp2 顶层图
     * @return
     */
    public static Bitmap mergeBitmap(Bitmap bmp1, Bitmap bmp2){
        if (bmp1 == null || bmp2 == null)
            return null;
        // 底图
        Bitmap bmp = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0,0, null);
        bmp1.recycle();
        bmp2.recycle();
        return bmp;
    }

    /**
     * 将字节数组转换为Bitmap
     * @param bytes 字节数组
     * @return Bitmap
     */
    public static Bitmap bytes2Bimap(byte[] bytes) {
        // A null array throws here; only an empty array returns null.
        if (bytes.length != 0) {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else {
            return null;
        }
    }


    /**
     * 将Bitmap转换为字节数组
     * @param bm
     * @return
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        if (null == bm)
            return null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. The source bitmap is recycled
        // once it is compressed.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        bm.recycle();
        return baos.toByteArray();
    }

    /**
     * Drawable转Bitmap
     * @param drawable drawable
     * @return Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Opaque drawables get RGB_565 to save memory; anything with transparency needs ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(width,height,drawable.getOpacity()!=PixelFormat.OPAQUE?Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0,0,width,height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 给图片左上角添加水印
     * @param context Context
     * @param src 图片
     * @param watermark 水印
     * @param x 水印margin x值
     * @param y 水印margin y值
     * @return Bitmap
     */
    public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src, Bitmap watermark, int x, int y){
        int offsetX = dp2px(context, x);
        int offsetY = dp2px(context, y);
        return createWaterMaskBitmap(src, watermark, offsetX, offsetY);
    }

    /**
     * 在图片指定位置添加水印
     * @param src 图片
     * @param watermark 水印
     * @param offsetX x坐标值
     * @param offsetY y坐标值
     * @return Bitmap
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark, int offsetX, int offsetY) {
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        // 创建一个新的和SRC长度宽度一样的位图
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);
        //在canvas上绘制一个图片
        cv.drawBitmap(src, 0, 0, null);
        // The watermark is drawn at the given offset and can fall partly outside the source.
        // Neither input is recycled.
        cv.drawBitmap(watermark, offsetX, offsetY, null);
        cv.save();
        cv.restore();
        return newb;
    }

    /**
     * 给图片右下角添加水印
     * @param context Context
     * @param src 图片
     * @param watermark 水印
     * @param x x值
     * @param y y值
     * @return
     */
    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src, Bitmap watermark, int x, int y) {
        // With a 1000 px source, a 200 px watermark and a 10 dp margin at density 2, offsetX =
        // 1000 - 200 - 20 = 780.
        int offsetX = src.getWidth() - watermark.getWidth() - dp2px(context, x);
        int offsetY = src.getHeight() - watermark.getHeight() - dp2px(context, y);
        return createWaterMaskBitmap(src, watermark, offsetX, offsetY);
    }

    /**
     * 给图片右上角添加水印
     * @param context Context
     * @param src 图片
     * @param watermark 水印
     * @param x x值
     * @param y y值
     * @return Bitmap
     */
    public static Bitmap createWaterMaskRightTop(Context context, Bitmap src, Bitmap watermark, int x, int y) {
        int offsetX = src.getWidth() - watermark.getWidth() - dp2px(context, x);
        int offsetY = dp2px(context, y);
        return createWaterMaskBitmap(src, watermark, offsetX, offsetY);
    }

    /**
     * 给图片左下角添加水印
     * @param context Context
     * @param src 图片
     * @param watermark 水印
     * @param x x值
     * @param y y值
     * @return Bitmap
     */
    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src, Bitmap watermark, int x, int y) {
        int offsetX = dp2px(context, x);
        int offsetY = src.getHeight() - watermark.getHeight() - dp2px(context, y);
        return createWaterMaskBitmap(src, watermark, offsetX, offsetY);
    }

    /**
     * 给图片中间添加水印图片
     * @param src 图片
     * @param watermark 水印图片
     * @return Bitmap
     */
    public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap watermark) {
        int offsetX = (src.getWidth() - watermark.getWidth()) / 2;
        int offsetY = (src.getHeight() - watermark.getHeight()) / 2;
        return createWaterMaskBitmap(src, watermark, offsetX, offsetY);
    }
    /**
     * 在图片的左上角添加文字水印
     * @param context Context
     * @param src      원본 이미지
     * @param dst      추가될 텍스트
     * @param textSize 텍스트 크기
     * @param color    텍스트 컬러
     * @param x        텍스트 x 좌표
     * @param y        텍스트 y 좌표
     * @return
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap src, String dst, int textSize, int color, int x, int y) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(dst, 0, dst.length(), bounds);
        int offsetX = dp2px(context, x);
        int offsetY = dp2px(context, y);
        // drawText's y is the text baseline, so the text height is added to keep the glyphs below
        // the top margin.
        offsetY = offsetY + bounds.height();
        return drawTextToBitmap(src, dst, paint, offsetX, offsetY);
    }

    /**
     * 添加文字水印到图片上
     * @param context Context
     * @param src      원본 이미지
     * @param dst      텍스트 추가
     * @param textSize 텍스트 크기
     * @param color    텍스트 컬러
     * @param x        텍스트 x 좌표
     * @param y        텍스트 y 좌표
     * @return
     */
    public static Bitmap drawTextToLeft(Context context, Bitmap src, String dst, int textSize, int color, int x, int y) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(dst, 0, dst.length(), bounds);
        int offsetX = dp2px(context, x);
        // The y argument is ignored here; the text sits flush against the top edge.
        int offsetY = 0;
        offsetY = offsetY + bounds.height();
        return drawTextToBitmap(src, dst, paint, offsetX, offsetY);
    }

    /**
     * 在图片的右下角添加文字水印
     * @param context Context
     * @param src      원본 이미지
     * @param dst      추가될 텍스트
     * @param textSize 텍스트 크기
     * @param color    텍스트 컬러
     * @param x        텍스트 x 좌표
     * @param y        텍스트 y 좌표
     * @return
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap src, String dst, int textSize, int color, int x, int y) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(dst, 0, dst.length(), bounds);
        int offsetX = src.getWidth() - bounds.width() - dp2px(context, x);
        int offsetY = dp2px(context, y);
        // Bottom placements put the baseline y px above the bottom edge, so descenders can extend
        // below it.
        offsetY = src.getHeight() - offsetY;
        return drawTextToBitmap(src, dst, paint, offsetX, offsetY);
    }

    /**
     * 在图片的右上角添加文字水印
     * @param context Context
     * @param src      원본 이미지
     * @param dst      추가될 텍스트
     * @param textSize 텍스트 크기
     * @param color    텍스트 컬러
     * @param x        텍스트 x 좌표
     * @param y        텍스트 y 좌표
     * @return
     */
    public static Bitmap drawTextToRightTop(Context context, Bitmap src, String dst, int textSize, int color, int x, int y) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(dst, 0, dst.length(), bounds);
        int offsetX = src.getWidth() - bounds.width() - dp2px(context, x);
        int offsetY = dp2px(context, y);
        offsetY = offsetY + bounds.height();
        return drawTextToBitmap(src, dst, paint, offsetX, offsetY);
    }

    /**
     * 在图片的左下角添加文字水印
     * @param context Context
     * @param src      원본 이미지
     * @param dst      추가될 텍스트
     * @param textSize 텍스트 크기
     * @param color    텍스트 컬러
     * @param x        텍스트 x 좌표
     * @param y        텍스트 y 좌표
     * @return
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap src, String dst, int textSize, int color, int x, int y) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(dst, 0, dst.length(), bounds);
        int offsetX = dp2px(context, x);
        int offsetY = dp2px(context, y);
        offsetY = src.getHeight() - offsetY;
        return drawTextToBitmap(src, dst, paint, offsetX, offsetY);
    }

    /**
     * 在图片的中间添加文字水印
     * @param context Context
     * @param bitmap 원본 이미지
     * @param text 추가될 텍스트
     * @param textSize 텍스트 크기
     * @param color 텍스트 컬러
     * @return
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap bitmap, String text, int textSize, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int offsetX = (bitmap.getWidth() - bounds.width()) / 2;
        // Adding half the text height to the vertical centre moves the baseline down so the text
        // looks vertically centred.
        int offsetY = (bitmap.getHeight() + bounds.height()) / 2;
        return drawTextToBitmap(bitmap, text, paint, offsetX, offsetY);
    }

    /**
     * 텍스트에 그리기
     * @param bitmap
     * @param text
     * @param paint
     * @param offsetX
     * @param offsetY
     * @return
     */
    private static Bitmap drawTextToBitmap(Bitmap bitmap, String text, Paint paint, int offsetX, int offsetY) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // A mutable copy is drawn on, so the caller's bitmap is left unchanged and is not
        // recycled.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, offsetX, offsetY, paint);
        return bitmap;
    }

    /**
     * bitmap에서 지정된 너비와 높이를 가진 비트맵을 재생성한다.
     * @param bitmap
     * @param w
     * @param h
     * @return
     */
    public static Bitmap scaleWithWH(Bitmap bitmap, double w, double h) {
        // A zero target size or null input returns the input itself rather than a scaled copy.
        if (w == 0 || h == 0 || bitmap == null) {
            return bitmap;
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            float scaleWidth = (float) (w / width);
            float scaleHeight = (float) (h / height);
            matrix.postScale(scaleWidth, scaleHeight);// 이미지 압축크기
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            return newBitmap;
        }
    }

    /**
     * bitmap을 지정된 너비와 높이의 비트 맵으로 변환
     * @param bitmap
     * @param newWidth
     * @param newHeight
     * @return
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null) {
            return bitmap;
        }
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / w, (float) newHeight / h);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        // Recycles the source, so only the returned bitmap stays usable; an immutable bitmap at its
        // own size comes back as itself and is kept.
        if (resizedBitmap != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    /**
     * bitmap압축비율로 압축
     * @param bitmap
     * @param scale
     * @return
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null)
            return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        // createBitmap can return the source itself when the matrix changes nothing; recycling it
        // then would destroy the result.
        if (resizedBitmap.equals(bitmap)) {
            return resizedBitmap;
        } else {
            bitmap.recycle();
            return resizedBitmap;
        }
    }

    /**
     * bitmap을 지정된 치수로 크롭
     * @param bitmap
     * @return
     */
    public static Bitmap cropBitmap(Bitmap bitmap) {
        int widthOrg = bitmap.getWidth();
        int heightOrg = bitmap.getHeight();
        // Fixed crop: width is half the shorter side and height is width / 1.2, starting a third
        // of the way across at the top. A 1200x900 image gives 450x375 at x = 400.
        int croppedImageWidth = (Math.min(widthOrg, heightOrg)) / 2;
        int croppedImageHeight = (int) (croppedImageWidth / 1.2);
        Bitmap cropBitmap = Bitmap.createBitmap(bitmap, widthOrg / 3,
                0, croppedImageWidth, croppedImageHeight,
                null, false);
        return cropBitmap;
    }

    /**
     * 입력매개변수(도)에 따라 bitmap을 회전시키기 위해 사용
     * @param bitmap
     * @param degree
     * @return
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degree) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix mtx = new Matrix();
        mtx.setRotate(degree);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
        if (resizedBitmap.equals(bitmap)) {
            return resizedBitmap;
        } else {
            bitmap.recycle();
            return resizedBitmap;
        }
    }

    /**
     * Bitmap좌우 비스듬한 각도, 위아래로 이동
     * @param bitmap
     * @return
     */
    public static Bitmap skewBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix mtx = new Matrix();
        mtx.postSkew(-0.6f, -0.3f);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
        if (resizedBitmap.equals(bitmap)) {
            return resizedBitmap;
        } else {
            bitmap.recycle();
            return resizedBitmap;
        }
    }

    /**
     * DP를 PX로 변환
     * @param context
     * @param dpValue
     * @return
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

}
