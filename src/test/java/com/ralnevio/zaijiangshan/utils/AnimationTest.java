/*
 * Robolectric checks of the app's animations on a view laid out 200 by 100 in a 400 by 400 parent.
 * FlipAnimation must pass each frame's interpolated time to its listener and turn about the view's
 * centre. The translate and slide-in helpers must reach their start and end offsets and keep the
 * end state.
 */
package com.ralnevio.zaijiangshan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Animations laid out on a 200 x 100 view; Camera does nothing here, the legacy Matrix records. */
@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

	@Test
	public void flipReportsEachFrameAndTurnsAroundTheViewsCentre() {
		List<Float> times = new ArrayList<>();
		FlipAnimation flip = new FlipAnimation();
		flip.setListener(times::add);
		flip.setInterpolator(new LinearInterpolator());
		flip.setDuration(1000);
		// Half of width 200 and height 100 gives the centre (100, 50) behind the translations
		// asserted below.
		flip.initialize(200, 100, 400, 400);
		// Start 0 with a linear 1000 ms duration maps frame times 250 and 750 to interpolated
		// times 0.25 and 0.75.
		flip.setStartTime(0);
		flip.getTransformation(250, new Transformation());
		Transformation t = new Transformation();
		flip.getTransformation(750, t);

		assertEquals(Arrays.asList(0.25f, 0.75f), times);
		// Moving the centre to the origin first and back afterwards makes whatever turn lies
		// between them happen about the view's centre.
		assertEquals(Arrays.asList("translate -100.0 -50.0"), shadowOf(t.getMatrix()).getPreOperations());
		assertEquals(Arrays.asList("translate 100.0 50.0"), shadowOf(t.getMatrix()).getPostOperations());
	}

	@Test
	public void translateAnimationsRunForTheirDurationMoveTheViewAndFillAfter() {
		assertRun(AnimationHelper.createTranslateAnimation(0, 50, 0, 30, 200), 200, 0, 0, 50, 30);
		// The slide-in starts one view height (100) above its place and ends there.
		assertRun(AnimationHelper.createSlideInAnimation(300), 300, 0, -100, 0, 0);
	}

	private static void assertRun(Animation animation, long duration, float fromX, float fromY, float toX, float toY) {
		animation.initialize(200, 100, 400, 400);
		animation.setStartTime(0);
		// At time 0 the animation is running and sits at its from offset.
		assertTranslation(animation, 0, true, fromX, fromY);
		// Android draws one more frame at the end, then reports the animation over.
		assertTranslation(animation, duration, true, toX, toY);
		assertTranslation(animation, duration + 1, false, toX, toY);
		assertTrue(animation.getFillAfter());
	}

	private static void assertTranslation(Animation animation, long time, boolean running, float x, float y) {
		Transformation t = new Transformation();
		assertEquals(running, animation.getTransformation(time, t));
		float[] values = new float[9];
		t.getMatrix().getValues(values);
		// The 1-pixel tolerance allows for rounding in the matrix values.
		assertEquals(x, values[Matrix.MTRANS_X], 1f);
		assertEquals(y, values[Matrix.MTRANS_Y], 1f);
	}
}
