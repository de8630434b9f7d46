/*
 * Turns bar entries into rectangles and writes each one as four floats (left, top, right, bottom)
 * into the buffer inherited from ChartRenderer, advancing the shared index. drawBars walks the
 * entries limited by phase and writes one rect per plain entry or one per stack segment. Heights
 * are multiplied by scale, and finishBuffer is called once at the end.
 */
package chart.render;

import chart.data.BarEntry;
import chart.provider.BarDataProvider;

public class BarRenderer extends ChartRenderer<BarDataProvider> {

    protected int startIndex = 0;

    /**
     * swaps the top and bottom edges of each bar
     */
    protected boolean inverted = false;

    /**
     * the width of the bar on the x-axis, in values (not pixels)
     */
    protected float barWidth = 1f;


    protected int valueCount;
    protected boolean stacked;

    public BarRenderer(int index, int valueCount, boolean stacked) {
        super(index);
        this.valueCount = valueCount;
        this.stacked = stacked;
    }

    /**
     * Each call takes four slots; the buffer must have room for one rect per plain entry plus one
     * per stack value.
     */
    protected void addVertices(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void drawBars(BarDataProvider data) {
        // Phase limits how many entries are drawn: 10 data sets at phase 0.45 give 4.5, so j runs
        // 0 to 4 and draws five entries.
        float count = data.getDataSetCount() * phase;

        // Bars are centred on x: a width of 1 spans x-0.5 to x+0.5.
        float hbar2 = barWidth / 2f;

        for (int j = 0; j < count; j++) {
            BarEntry entry = data.getBarEntry(j);

            if (entry == null)
                continue;

            float left, right, bottom, top;

            float x = entry.getX();
            float y = entry.getY();
            float[] vals = entry.getYValues();


            // A non-stacked renderer, or an entry without stack values, draws one rect from 0 to
            // y.
            if (!stacked || vals == null) {

                left = x - hbar2;
                right = x + hbar2;

                if (inverted) {
                    // For y=-3 without inversion, top is 0 and bottom is -3; inversion swaps which
                    // edge gets y.
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // multiply the height of the rect with the phase
                if (top > 0)
                    top *= scale;
                else
                    bottom *= scale;

                addVertices(left, top, right, bottom);
            } else {
                // stacked entry: positive values grow up from 0, negative values start at the negative sum
                float posYSum = 0f;
                // If getNegativeSum returns 1 for values {2,-1,3}, the rects are 0..2, -1..0 and
                // 2..5: positives stack upward from 0 and negatives from the negative sum up
                // toward 0.
                float negYSum = -entry.getNegativeSum();

                for (int k = 0; k < vals.length; k++) {
                    float value = vals[k];
                    float start;
                    float end;

                    // A zero value while either running sum is still 0 gives an empty rect at 0
                    // and does not advance any sum.
                    if (value == 0.0f && (posYSum == 0.0f || negYSum == 0.0f)) {
                        // zero value: empty rect at the value itself
                        start = value;
                        end = value;
                    } else if (value >= 0.0f) {
                        start = posYSum;
                        end = value + posYSum;
                        posYSum = end;
                    } else {
                        start = negYSum;
                        end = Math.abs(value) + negYSum;
                        negYSum = Math.abs(value) + negYSum;
                    }

                    left = x - hbar2;
                    right = x + hbar2;

                    if (inverted) {
                        bottom = start >= end ? start : end;
                        top = start <= end ? start : end;
                    } else {
                        top = start >= end ? start : end;
                        bottom = start <= end ? start : end;
                    }

                    // multiply the height of the rect with the phase
                    addVertices(left, top * scale, right, bottom * scale);
                }
            }

        }
        // Called after every rect has been written.
        finishBuffer();
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setStartIndex(int index) {
        this.startIndex = index;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }
}
