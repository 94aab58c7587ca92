/*
 * Flips a view about its vertical centre line and reports each frame's interpolated time to an
 * optional listener before building the transform. initialize must run first because it creates
 * the Camera and the pivot used by applyTransformation. setReverse picks the turning direction.
 */
package com.ralnevio.zaijiangshan.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {

	private Camera camera;

	private float pivotX;
	private float pivotY;

	private boolean reverse;
	private AnimationTimeListener listener;

	public void setListener(AnimationTimeListener listener) {
		this.listener = listener;
	}

	public void setReverse(boolean reverse) {
		this.reverse = reverse;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
		pivotX = width / 2f;
		pivotY = height / 2f;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {

		if(listener!=null){
			listener.onInterpolatedTime(interpolatedTime);
		}

		float fromDegree = 0;
		float toDegree = 0;
		if (reverse) {
			fromDegree = 0;
			toDegree = 180;
		} else {
			fromDegree = 360;
			toDegree = 180;
		}

		// The angle is cut back by 180 after the midpoint so the face never shows mirrored:
		// forward, t=0.25 gives 315 and t=0.75 gives 225-180=45; reverse gives 45, then
		// 135-180=-45.
		float degrees = fromDegree + (toDegree - fromDegree) * interpolatedTime;
		boolean reverseDegree = interpolatedTime > 0.5f;
		if (reverseDegree) {
			degrees = degrees - 180;
		}

		// Depth rises from 0 at both ends to 155 at t=0.5.
		float centerZ = 310 * (0.5f - Math.abs(interpolatedTime - 0.5f));

		final Matrix matrix = t.getMatrix();
		camera.save();
		camera.translate(0.0f, 0.0f, centerZ);
		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();

		// Shifting by the pivot before and back after makes the rotation turn about the view's
		// centre rather than its top-left corner.
		matrix.preTranslate(-pivotX, -pivotY);
		matrix.postTranslate(pivotX, pivotY);
	}
}
