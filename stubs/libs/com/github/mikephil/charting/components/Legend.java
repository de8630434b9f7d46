/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only; not served
 * here). A renderer, so not rebuilt: only the members the app calls, with plain behaviour.
 */
package com.github.mikephil.charting.components;

/** The chart's legend (the stand-in draws none; only its enabled flag is kept). */
public class Legend extends ComponentBase {
}
