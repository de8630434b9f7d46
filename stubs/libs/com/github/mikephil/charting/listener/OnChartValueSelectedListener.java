/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only; not served
 * here). A renderer, so not rebuilt: only the members the app calls, with plain behaviour.
 */
package com.github.mikephil.charting.listener;

/**
 * The listener type a chart reports selected values to. The app only keeps one in its chart
 * settings; nothing implements or fires its callbacks, so none are declared here.
 */
public interface OnChartValueSelectedListener {
}
