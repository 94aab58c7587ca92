/*
 * Receives the interpolated time FlipAnimation passes on at each frame.
 */
package com.ralnevio.zaijiangshan.utils;

public interface AnimationTimeListener {
	void onInterpolatedTime(float interpolatedTime);
}
