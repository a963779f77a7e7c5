package com.mk.hanyu.view.swipe;

/**
 * Implemented by view holders whose item opens sideways: the width (pixels) of the actions the
 * swipe reveals.
 */
public interface ItemWidthProvider {
    float getWidth();
}
