/*
 * Draws the same bars as BarRenderer but sideways: x sets the vertical span and y sets the
 * horizontal extent. Rects are written in the same left, top, right, bottom order, and scale
 * stretches them horizontally instead of vertically.
 */
package chart.render;

import chart.data.BarEntry;
import chart.provider.BarDataProvider;

public class HorizontalBarRenderer extends BarRenderer {

    public HorizontalBarRenderer(int index, int valueCount, boolean stacked) {
        super(index, valueCount, stacked);

    }


    @Override
    public void drawBars(BarDataProvider data) {
        float count = data.getDataSetCount() * phase;

        float hbar2 = barWidth / 2f;

        for (int j = 0; j < count; j++) {
            BarEntry entry = data.getBarEntry(j);

            if (entry == null)
                continue;

            float left, right, bottom, top;

            float x = entry.getX();
            float y = entry.getY();
            float[] vals = entry.getYValues();


            if (!stacked || vals == null) {
                // The bar width becomes the vertical thickness around x: a width of 1 at x=2 spans
                // 1.5 to 2.5.
                bottom = x - hbar2;
                top = x + hbar2;

                if (inverted) {
                    left = y >= 0 ? y : 0;
                    right = y <= 0 ? y : 0;
                } else {
                    // For y=4 without inversion, left is 0 and right is 4; for y=-4, left is -4
                    // and right is 0.
                    right = y >= 0 ? y : 0;
                    left = y <= 0 ? y : 0;
                }

                // multiply the length of the rect with the phase
                if (right > 0)
                    right *= scale;
                else
                    left *= scale;
                addVertices(left, top, right, bottom);
            } else {
                // stacked entry: positive values grow right from 0, negative values start at the negative sum
                float posYSum = 0f;
                float negYSum = -entry.getNegativeSum();

                for (int k = 0; k < vals.length; k++) {
                    float value = vals[k];
                    float start;
                    float end;

                    // Unlike the vertical renderer, there is no zero case: a value of 0 goes to
                    // the positive branch and gives an empty rect at the current positive sum.
                    if (value >= 0.0f) {
                        start = posYSum;
                        end = value + posYSum;
                        posYSum = end;
                    } else {
                        start = negYSum;
                        end = Math.abs(value) + negYSum;
                        negYSum = Math.abs(value) + negYSum;
                    }

                    bottom = x - hbar2;
                    top = x + hbar2;

                    if (inverted) {
                        left = start >= end ? start : end;
                        right = start <= end ? start : end;
                    } else {
                        right = start >= end ? start : end;
                        left = start <= end ? start : end;
                    }

                    // multiply the length of the rect with the phase
                    addVertices(left * scale, top, right * scale, bottom);
                }
            }

        }
        finishBuffer();
    }

}
