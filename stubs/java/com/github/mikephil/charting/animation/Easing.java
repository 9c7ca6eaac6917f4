// Stand-in for MPAndroidChart's Easing (not served by any registry here): the easing curve the
// chart animation uses.
package com.github.mikephil.charting.animation;

public class Easing {

    /**
     * The library offers many more curves.
     */
    public enum EasingOption {
        EaseInOutQuad;

        /** Maps animation time 0..1 to progress 0..1. */
        public float getInterpolation(float t) {
            return t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
        }
    }
}
