// Stand-in for ImageSlideshow (com.github.denzcoskun:ImageSlideshow), which the Maven registry does not serve.
// How a slide'"'"'s image is fitted into the slider.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    CENTER_INSIDE
}
