// Stand-in for ImageSlideshow (com.github.denzcoskun:ImageSlideshow), which the Maven registry does not serve.
// Told which slide was tapped.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
