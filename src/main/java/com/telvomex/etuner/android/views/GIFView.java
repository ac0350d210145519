/*
 * Plays an animated GIF resource with android.graphics.Movie, stretched by scaleX and scaleY. The
 * resource and the scales come either from layout attributes through readAttributes or from a
 * direct call to loadGIFResource; both paths decode the stream into movie. onDraw derives the
 * current frame from elapsed uptime and then invalidates the view, so drawing repeats continuously
 * for as long as the view is drawn.
 */
package com.telvomex.etuner.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.telvomex.etuner.android.R;

import java.io.IOException;
import java.io.InputStream;

public class GIFView extends View {

    Movie movie;
    long moviestart;
    float scaleX = 1;
    float scaleY = 1;

    /**
     * This constructor reads no attributes, so movie stays null and nothing is drawn until
     * loadGIFResource is called.
     */
    public GIFView(Context context) throws
            IOException {
        super(context);

    }

    public GIFView(Context context, AttributeSet attrs, int defStyleAttr) throws
            IOException {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    public GIFView(Context context, AttributeSet attrs)
            throws IOException {
        this(context, attrs, 0);
    }

    public void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // get drawable resource id and scales passed in via layout xml (indices 0, 1, 2 of GIFView styleable)
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GIFView, defStyleAttr, 0);
        try {
            // Without attributes, the defaults are the transparent drawable and a scale of 1 on
            // both axes.
            int gifRes = a.getResourceId(0, R.drawable.bg_transparent);
            scaleX = a.getFloat(1, 1.0f);
            scaleY = a.getFloat(2, 1.0f);
            loadGIFResource(context, gifRes, scaleX, scaleY);
        } finally {
            // The TypedArray is recycled even if loading throws.
            a.recycle();
        }
    }

    public void loadGIFResource(Context context, int gifResourceId, float scaleX, float scaleY) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null); // to disable hardware acceleration
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        InputStream inputStream = context.getResources().openRawResource(gifResourceId);
        try {
            // Movie.decodeStream returns null on failure; the null check in onDraw then skips
            // drawing.
            movie = Movie.decodeStream(inputStream);
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (movie == null)
            return;

        long now = SystemClock.uptimeMillis();

        // A zero start time marks the first drawn frame. For example, if the first draw happens at
        // uptime 5000 and the duration is 500, a draw at 5750 gives a relTime of 750 % 500 = 250.
        if (moviestart == 0)
            moviestart = now;

        int duration = movie.duration();

        // a still image has no duration; keep it on its first frame
        int relTime = duration > 0 ? (int) ((now - moviestart) % duration) : 0;

        // The canvas is scaled before drawing, so the movie is drawn at the origin in scaled
        // coordinates.
        canvas.scale(scaleX, scaleY);
        movie.setTime(relTime);
        movie.draw(canvas, 0, 0);
        // Invalidating schedules another onDraw, which advances the animation.
        this.invalidate();
    }
}
