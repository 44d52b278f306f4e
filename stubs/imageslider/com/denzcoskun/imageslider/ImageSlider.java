// Stand-in for ImageSlideshow (com.github.denzcoskun:ImageSlideshow), which the Maven registry does not serve.
// A working slider: it shows one slide's image at a time with a row of dots below, moves to the next slide every
// period given to startSliding, follows horizontal swipes, and reports taps to its ItemClickListener. Images are
// downloaded from each slide's URL (any scheme java.net.URL opens) off the main thread and kept in a small cache.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LruCache;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageSlider extends FrameLayout {
    private static final String TAG = "ImageSlider";
    private static final int TIMEOUT_MILLIS = 15_000;
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-slider-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ImageView imageView;
    private final LinearLayout dots;
    private final GestureDetector gestures;
    private final List<SlideModel> slides = new ArrayList<>();
    private int current;
    private long period;
    private boolean sliding;
    private ItemClickListener itemClickListener;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (sliding && !slides.isEmpty()) {
                show((current + 1) % slides.size());
                mainHandler.postDelayed(this, period);
            }
        }
    };

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performClick();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (slides.isEmpty() || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                int step = velocityX < 0 ? 1 : -1;
                show((current + step + slides.size()) % slides.size());
                restartTimer();
                return true;
            }
        });
        setClickable(true);
    }

    /** Replaces the slides and shows the first one. */
    public void setImageList(List<SlideModel> imageList) {
        slides.clear();
        if (imageList != null) {
            slides.addAll(imageList);
        }
        dots.removeAllViews();
        for (int i = 0; i < slides.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.leftMargin = dp(4);
            params.rightMargin = dp(4);
            dots.addView(dot, params);
        }
        dots.setVisibility(slides.size() > 1 ? VISIBLE : GONE);
        show(0);
        restartTimer();
    }

    /** Moves to the next slide every period milliseconds, looping at the end. */
    public void startSliding(long period) {
        this.period = period;
        sliding = period > 0;
        restartTimer();
    }

    public void stopSliding() {
        sliding = false;
        mainHandler.removeCallbacks(advance);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (itemClickListener != null && !slides.isEmpty()) {
            itemClickListener.onItemSelected(current);
            return true;
        }
        return handled;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        mainHandler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private void restartTimer() {
        mainHandler.removeCallbacks(advance);
        if (sliding && slides.size() > 1) {
            mainHandler.postDelayed(advance, period);
        }
    }

    private void show(int position) {
        current = position;
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? Color.WHITE : Color.argb(128, 255, 255, 255));
            dots.getChildAt(i).setBackground(circle);
        }
        if (slides.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        SlideModel slide = slides.get(position);
        imageView.setScaleType(toScaleType(slide.getScaleType()));
        final String url = slide.getImageUrl();
        imageView.setTag(url);
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        imageView.setImageDrawable(null);
        LOADER.execute(() -> {
            final Bitmap bitmap = download(url);
            if (bitmap == null) {
                return;
            }
            CACHE.put(url, bitmap);
            mainHandler.post(() -> {
                // Only if that slide is still the one on screen.
                if (url.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap download(String url) {
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            Log.w(TAG, "Could not load slide image " + url + ": " + e);
            return null;
        }
    }

    private static ImageView.ScaleType toScaleType(ScaleTypes scaleType) {
        if (scaleType == null) {
            return ImageView.ScaleType.CENTER_INSIDE;
        }
        switch (scaleType) {
            case CENTER_INSIDE:
            default:
                return ImageView.ScaleType.CENTER_INSIDE;
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
