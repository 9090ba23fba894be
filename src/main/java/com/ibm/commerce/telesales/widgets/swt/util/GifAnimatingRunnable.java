/*
 * Plays an animated GIF by drawing onto one off-screen image that holds the picture built so far,
 * then copying it to the canvas after each frame. All SWT work goes through syncExec in the
 * display thread, while the sleep between frames stays in the calling thread, so the display is
 * not held during a delay. The off-screen image is created first and disposed in the finally
 * block. Disposing the canvas or display, or interrupting the thread, ends the run.
 */
package com.ibm.commerce.telesales.widgets.swt.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;

/**
 * Plays the frames of an animated GIF on a canvas. Run it in its own thread: it draws each frame
 * in the display thread, waits the frame's delay and goes on, as many times as the GIF repeats
 * (for ever when its repeat count is 0), and ends when the canvas is disposed.
 */
public class GifAnimatingRunnable implements Runnable {

	/** copyright statement */
	private static final java.lang.String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** the shortest wait between two frames, in milliseconds */
	private static final int MIN_DELAY = 20;

	private final ImageData[] frames_;

	private final Display display_;

	private final Canvas canvas_;

	private final ImageLoader loader_;

	/**
	 * @param frames the frames of the GIF
	 * @param display the display of the canvas
	 * @param canvas the canvas the frames are drawn on
	 * @param loader the loader that read the frames, which gives the logical screen size,
	 *            background and repeat count
	 */
	public GifAnimatingRunnable(ImageData[] frames, Display display, Canvas canvas, ImageLoader loader) {
		frames_ = frames;
		display_ = display;
		canvas_ = canvas;
		loader_ = loader;
	}

	public void run() {
		if (frames_ == null || frames_.length == 0 || display_.isDisposed()) {
			return;
		}
		// At least 1 by 1, so the image gets a non-zero size even when the loader reports none.
		final int width = Math.max(1, loader_.logicalScreenWidth);
		final int height = Math.max(1, loader_.logicalScreenHeight);
		// A one-element array so the anonymous runnables can set and read the image.
		final Image[] offScreen = new Image[1];
		display_.syncExec(new Runnable() {
			public void run() {
				offScreen[0] = new Image(display_, width, height);
				GC gc = new GC(offScreen[0]);
				if (!canvas_.isDisposed()) {
					gc.setBackground(canvas_.getBackground());
				}
				gc.fillRectangle(0, 0, width, height);
				gc.dispose();
			}
		});
		try {
			int repeats = loader_.repeatCount;
			boolean forever = repeats == 0;
			// A repeatCount of 0 loops for ever; otherwise the test runs the frame loop exactly
			// that many times, e.g. with 2 it passes on 2 and 1 and stops at 0.
			while (forever || repeats-- > 0) {
				for (int i = 0; i < frames_.length; i++) {
					final ImageData frame = frames_[i];
					// The frame shown before this one; for i 0 it is the last frame, since the
					// animation wraps round.
					final ImageData previous = frames_[(i + frames_.length - 1) % frames_.length];
					final boolean[] drawn = new boolean[1];
					if (display_.isDisposed()) {
						return;
					}
					display_.syncExec(new Runnable() {
						public void run() {
							if (canvas_.isDisposed()) {
								return;
							}
							GC gc = new GC(offScreen[0]);
							// When the previous frame's disposal method is to fill the background,
							// its area is cleared to the canvas color before this frame is drawn
							// over it.
							if (previous.disposalMethod == SWT.DM_FILL_BACKGROUND) {
								gc.setBackground(canvas_.getBackground());
								gc.fillRectangle(previous.x, previous.y, previous.width, previous.height);
							}
							Image image = new Image(display_, frame);
							gc.drawImage(image, frame.x, frame.y);
							image.dispose();
							gc.dispose();
							GC canvasGC = new GC(canvas_);
							canvasGC.drawImage(offScreen[0], 0, 0);
							canvasGC.dispose();
							// Stays false when the canvas was disposed, which ends the run below.
							drawn[0] = true;
						}
					});
					if (!drawn[0]) {
						return;
					}
					try {
						// delayTime is in hundredths of a second: 5 waits 50 ms, and 0 or 1 still
						// waits the 20 ms minimum.
						Thread.sleep(Math.max(MIN_DELAY, frame.delayTime * 10));
					} catch (InterruptedException e) {
						// An interrupt is the way to stop the animation from another thread.
						return;
					}
				}
			}
		} finally {
			// The off-screen image is disposed in the display thread, where it was created, unless
			// the display is already gone.
			if (!display_.isDisposed()) {
				display_.syncExec(new Runnable() {
					public void run() {
						offScreen[0].dispose();
					}
				});
			}
		}
	}
}
