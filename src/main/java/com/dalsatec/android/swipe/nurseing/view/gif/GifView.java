/*
 * Plays an animated Movie scaled to fill the view's width, with the height following the movie's
 * aspect ratio and the frame centred in the laid-out bounds. The movie comes from a raw resource
 * named in XML attributes or passed to a setter, or from a Movie given directly. onMeasure sets
 * the scale, onLayout sets the offsets and the visibility flag, and onDraw turns elapsed uptime
 * into a position inside the movie and draws that frame. While playing and visible, each draw
 * posts the next one, so the animation runs as a redraw loop. Pausing freezes the position, and
 * resuming shifts the start time so playback continues from the same frame.
 */
package com.dalsatec.android.swipe.nurseing.view.gif;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import com.dalsatec.android.swipe.nurseing.R;

public class GifView extends View
{
    /**
     * Stays null until a resource or Movie is set; while it is null, onDraw draws nothing and
     * onMeasure falls back to the suggested minimum size.
     */
    private Movie movie;

    /**
     * Position in milliseconds handed to Movie.setTime. It is recomputed from the clock while
     * playing and kept as it is while paused.
     */
    private int currentTime = 0;

    /**
     * When true, onDraw redraws the frame at currentTime without advancing it or scheduling
     * another frame.
     */
    private volatile boolean paused = false;
    /**
     * Uptime that corresponds to movie position 0. Zero means not started yet, and the first
     * updateMovieTime call sets it.
     */
    private long movieStartTime;

    /**
     * The height at which the movie will be drawn with any scaling applied,
     * computed on each measure pass
     */
    private int scaledHeight;

    /**
     * The width of the View from the last measure pass
     */
    private int viewWidth;

    /**
     * The factor by which the movie is scaled in the View
     */
    private float scale;

    /**
     * Gates scheduleRedraw. The layout, visibility and screen-state callbacks all refresh it, so
     * the redraw loop stops while the view cannot be seen.
     */
    private boolean visible = true;

    /**
     * Vertical offset in view pixels; drawMovie divides it by scale because it draws on a scaled
     * canvas.
     */
    private float offsetY;

    private float offsetX;

    private int resId;

    public GifView( Context context, AttributeSet attrs )
    {
        this( context, attrs, 0 );
    }

    public GifView( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );

        initAttributes( context, attrs, defStyleAttr );
    }

    /**
     * Draws on a canvas scaled by scale, so the offsets are divided by scale to land at the
     * intended pixel position. For example, with scale 2 and offsetY 100 the movie is drawn at 50
     * in scaled units, which is 100 pixels. save and restore keep the scale from affecting later
     * drawing.
     */
    private void drawMovie( Canvas canvas )
    {
        movie.setTime( currentTime );
        canvas.save();
        canvas.scale( scale, scale );
        movie.draw( canvas, offsetX / scale, offsetY / scale );
        canvas.restore();
    }

    /**
     * postInvalidateOnAnimation makes onDraw run on the next frame, and onDraw calls back here
     * while unpaused, which forms the animation loop. Once visible is false the loop stops until a
     * visibility callback restarts it.
     */
    @SuppressLint( "NewApi" )
    private void scheduleRedraw()
    {
        if ( visible )
        {
            postInvalidateOnAnimation();
        }
    }

    @SuppressLint( "NewApi" )
    private void initAttributes( Context context, AttributeSet attrs, int defStyleAttr )
    {
        // Moves this view onto a software layer, so Movie.draw paints on a software canvas rather
        // than through the hardware renderer.
        setLayerType( LAYER_TYPE_SOFTWARE, null );

        TypedArray a = context.obtainStyledAttributes( attrs, R.styleable.GifView, defStyleAttr,
                2131886822 );

        // Index 0 holds the movie resource and index 1 holds the initial paused flag. The default
        // of -1 means no resource was given, so no movie is decoded.
        resId = a.getResourceId( 0, -1 );
        paused = a.getBoolean( 1, false );

        a.recycle();

        if ( resId != -1 )
        {
            movie = decodeRawMovie( resId );
        }
    }

    /**
     * Derives the frame position from elapsed uptime modulo the duration. For example, a start of
     * 1000, now at 3500 and a duration of 2000 give 2500 % 2000 = 500. A zero duration is replaced
     * by 1000 so the remainder never divides by zero.
     */
    private void updateMovieTime()
    {
        long now = SystemClock.uptimeMillis();
        if ( movieStartTime == 0 )
        {
            movieStartTime = now;
        }

        int dur = movie.duration();
        if ( dur == 0 )
        {
            dur = 1000;
        }
        currentTime = (int) ( ( now - movieStartTime ) % dur );
    }

    public Movie getMovie()
    {
        return movie;
    }

    /**
     * Draws nothing while no movie is set. When paused, it draws the frozen frame without
     * scheduling another draw.
     */
    @Override
    protected void onDraw( Canvas canvas )
    {
        if ( movie != null )
        {
            if ( !paused )
            {
                updateMovieTime();
                drawMovie( canvas );
                scheduleRedraw();
            }
            else
            {
                drawMovie( canvas );
            }
        }
    }

    @Override
    protected void onLayout( boolean changed, int left, int top, int right, int bottom )
    {
        super.onLayout( changed, left, top, right, bottom );

        // viewWidth is the width onMeasure chose, so offsetX is non-zero only when the layout
        // gives a different width. offsetY centres vertically: a height of 600 and a scaledHeight
        // of 400 give 100.
        offsetX = ( getWidth() - viewWidth ) / 2.0f;
        offsetY = ( getHeight() - scaledHeight ) / 2.0f;
        visible = getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        if ( movie != null )
        {
            int movieWidth = movie.width();
            int movieHeight = movie.height();

            int maximumWidth = MeasureSpec.getSize( widthMeasureSpec );

            // The scale comes from the available width alone, and the height spec is ignored. For
            // example, a 200-wide, 150-high movie in 400 pixels gives scaleH 0.5, scale 2 and a
            // height of 300.
            float scaleH = (float) movieWidth / (float) maximumWidth;
            scale = 1f / scaleH;
            int maximumHeight = (int) ( movieHeight * scale );

            viewWidth = maximumWidth;
            scaledHeight = maximumHeight;

            setMeasuredDimension( maximumWidth, maximumHeight );
        }
        else
        {
            setMeasuredDimension( getSuggestedMinimumWidth(), getSuggestedMinimumHeight() );
        }
    }

    /**
     * Turning the screen off stops the redraw loop, and turning it on restarts it through
     * scheduleRedraw.
     */
    @Override
    @SuppressLint( "NewApi" )
    public void onScreenStateChanged( int screenState )
    {
        super.onScreenStateChanged( screenState );

        visible = screenState == SCREEN_STATE_ON;
        scheduleRedraw();
    }

    @Override
    @SuppressLint( "NewApi" )
    protected void onVisibilityChanged( View changedView, int visibility )
    {
        super.onVisibilityChanged( changedView, visibility );

        visible = visibility == VISIBLE;
        scheduleRedraw();
    }

    @Override
    protected void onWindowVisibilityChanged( int visibility )
    {
        super.onWindowVisibilityChanged( visibility );

        visible = visibility == VISIBLE;
        scheduleRedraw();
    }

    /**
     * requestLayout runs onMeasure again for the new movie's size. movieStartTime is kept, so a
     * new movie starts at the elapsed time modulo its own duration.
     */
    public void setMovie( Movie movie )
    {
        this.movie = movie;
        requestLayout();
    }

    public void setMovieResource( int resId )
    {
        this.resId = resId;
        this.movie = decodeRawMovie( this.resId );
        requestLayout();
    }

    /**
     * Decodes the whole raw resource into a Movie and closes the stream in finally, even when
     * decoding throws; an IOException on close is ignored.
     */
    private Movie decodeRawMovie( int id )
    {
        InputStream is = getResources().openRawResource( id );
        try
        {
            return Movie.decodeStream( is );
        }
        finally
        {
            try
            {
                is.close();
            }
            catch ( IOException ignored )
            {
            }
        }
    }

    /**
     * While paused this chooses the frame to show. While playing, the next updateMovieTime
     * overwrites it from the clock.
     */
    public void setMovieTime( int time )
    {
        currentTime = time;
        invalidate();
    }

    public void setPaused( boolean paused )
    {
        this.paused = paused;
        if ( !paused )
        {
            // Moves the start back by the frozen position. For example, pausing at 700 and
            // resuming at uptime 5000 sets the start to 4300, so the next frame continues from
            // 700.
            movieStartTime = SystemClock.uptimeMillis() - currentTime;
        }
        invalidate();
    }
}
