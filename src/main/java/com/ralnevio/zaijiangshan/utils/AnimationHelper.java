/*
 * Builds ready-made translate animations; each sets its duration and fillAfter, so the view keeps
 * its end position after finishing instead of snapping back.
 */
package com.ralnevio.zaijiangshan.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {

	public static Animation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta,
			long duration) {
		// The four-float constructor takes absolute pixel offsets, not fractions of the view size.
		TranslateAnimation animation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
		animation.setDuration(duration);
		animation.setFillAfter(true);
		return animation;
	}

	public static TranslateAnimation createSlideInAnimation(long duration) {
		// Y runs from -1 to 0 of the view's own height, so the view slides down from one height
		// above into place.
		TranslateAnimation slideIn = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, -1f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		slideIn.setDuration(duration);
		slideIn.setFillAfter(true);
		return slideIn;
	}

}
