/*
 * Draws a vertical strip of index letters in equal-height rows and turns touches into a row index,
 * reporting the letter under the finger to a listener. dispatchTouchEvent takes every touch: a
 * down or move onto a new row calls selectLetter, which notifies the listener, records the row and
 * redraws it highlighted, and an up clears the selection. setIndexConfig swaps in another letter
 * array and text colour.
 */
package com.dalsatec.android.swipe.nurseing.view.letterindex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.util.StringUtils;

public class LetterIndexView extends View {

	public interface OnTouchingLetterChangedListener {
		void onLetterChanged( String s );
	}

	/**
	 * selectLetter accepts only index > 0, so the first entry's row never reaches the listener.
	 */
	public static String[] letters = { "", "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
			"K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	/**
	 * Starts out as the shared static array itself, until setIndexConfig replaces it.
	 */
	private String[] indexLetters = letters;

    private String textColor;
	Paint           highlightPaint  = new Paint();
	int             selectedIndex   = -1;
	float           letterSize      = 0;
	boolean         touching        = false;
	Paint           textPaint       = new Paint();
	
	private        OnTouchingLetterChangedListener listener;

	public LetterIndexView( Context context, AttributeSet attrs )
    {
		super( context, attrs );

		initPaints();
	}

	private void initPaints()
    {

		textPaint.setTextSize( 24 );
		highlightPaint.setColor( Color.parseColor( "#CCCCCC" ) );

		// Width of "#" at size 24. onDraw uses it to centre the text and to size the highlight
		// box.
		letterSize = textPaint.measureText( "#" );

	}

	/**
	 * Does nothing without a listener or with an index outside 1 to length - 1. selectedIndex
	 * changes only if the listener returns normally; if it throws, the trace is printed and the
	 * selection stays as it was.
	 */
	public void selectLetter( int index )
    {
		if ( index > 0 && index < indexLetters.length )
        {
            if ( this.listener != null )
            {
                String letter = indexLetters[index];
                try
                {
                    this.listener.onLetterChanged(letter);
                    selectedIndex = index;
                    invalidate();
                }
                catch ( Exception e )
                {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setIndexConfig(String indexColor, String[] letters)
    {
        this.textColor = indexColor;
        this.indexLetters = letters;
        invalidate();
    }

    @Override
	public boolean dispatchTouchEvent( MotionEvent event )
    {
		int action = event.getAction();

		// Maps y to a row. For example, with a height of 560, the default 28 entries and y = 100,
		// 100 / 560 * 28 = 5, which is "D". Out-of-range results are ignored by selectLetter.
		final int index = (int) ( event.getY() / getHeight() * indexLetters.length );

		if ( action == MotionEvent.ACTION_DOWN )
        {
			touching = true;

			// Reports only when the row changes, so sliding within one row does not repeat the
			// callback.
			if ( selectedIndex != index )
            {
                if ( listener != null )
                {
                    selectLetter( index );
                }
			}

		}
        else if ( action == MotionEvent.ACTION_UP )
        {
			touching = false;
			invalidate();

			// Clearing the selection lets the next press on the same row report again, and it
			// removes the highlight when the queued redraw runs.
			selectedIndex = -1;

		}
        else if ( action == MotionEvent.ACTION_MOVE )
        {
            if ( selectedIndex != index )
            {
                if ( listener != null )
                {
                    selectLetter( index );
                }
            }
		}

		// super is never called, so every event is consumed here and onTouchEvent and touch
		// listeners never receive them.
		return true;
	}

	@Override
	public void onDraw( Canvas canvas )
    {
		super.onDraw( canvas );
		
		final int w       = getWidth();
		final int h       = getHeight();
		// Integer row height; row i has its baseline at charH * (i + 1), so the last baseline lies
		// at or above the bottom edge.
		final int charH   = h / indexLetters.length;
		// shapeW is the text start that centres a letter of width letterSize. The highlight runs
		// from about one letter width left of the text to one width right of it, and vertically
		// from 2 * letterSize above the baseline to letterSize below it.
		final float shapeW = ( w - letterSize ) / 2;
        final float shape_lx = shapeW - 2 - letterSize;
		final float shape_rx = shape_lx + letterSize * 3;

		for ( int index = 0; index < indexLetters.length; index++ )
        {
            // With no colour configured, the paint keeps its default colour after each reset.
            if (!StringUtils.isEmpty(textColor))
            {
                textPaint.setColor(Color.parseColor(textColor));
            }
            textPaint.setFakeBoldText(true);
            textPaint.setAntiAlias( true );
			// 当前字母的文字基线位置
			int centerY = charH * ( index + 1 );

			if ( selectedIndex == index )
            {
                touching = true;
				// The selected letter is drawn at size 25 instead of 24, over the highlight box.
				textPaint.setTextSize( 25 );
                canvas.drawRect( shape_lx, centerY - letterSize * 2, shape_rx, centerY + letterSize, highlightPaint );

			}

			canvas.drawText( indexLetters[index], shapeW, centerY, textPaint );
			// reset() drops every setting, including the size from initPaints. That is why color,
			// bold and anti-alias are set inside the loop and the size is set again after reset.
			textPaint.reset();
			textPaint.setTextSize( 24 );
		}

	}

	/**
	 * Never reached for this view's own touches, because dispatchTouchEvent does not pass them on.
	 */
	@Override
    public boolean onTouchEvent( MotionEvent event )
    {
		return super.onTouchEvent( event );
	}
	
	public void setOnTouchingLetterChangedListener(
			OnTouchingLetterChangedListener listener )
    {
		this.listener = listener;
	}
}
