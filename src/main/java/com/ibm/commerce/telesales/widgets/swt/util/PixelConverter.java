/*
 * Measures a control's font once and converts dialog units to pixels with the rounding of the
 * JFace Dialog helpers.
 */
package com.ibm.commerce.telesales.widgets.swt.util;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Control;

/**
 * Converts dialog units into pixels, measured with the font of a control.
 */
public class PixelConverter {

	/** copyright statement */
	private static final java.lang.String COPYRIGHT = "(c) Copyright Example Software Group 2000,2006"; //$NON-NLS-1$

	/** the metrics of the control's font */
	private FontMetrics fontMetrics_;

	/**
	 * Creates a converter for the font of <code>control</code>.
	 * 
	 * @param control the control whose font is measured
	 */
	public PixelConverter(Control control) {
		GC gc = new GC(control);
		gc.setFont(control.getFont());
		// Read once here; a font set on the control later is not reflected.
		fontMetrics_ = gc.getFontMetrics();
		gc.dispose();
	}

	/**
	 * Returns the number of pixels of the given horizontal dialog units.
	 */
	public int convertHorizontalDLUsToPixels(int dlus) {
		// Average character width times dlus over 4, rounded: with a width of 7, 4 dlus give (28 +
		// 2) / 4 = 7 pixels.
		return Dialog.convertHorizontalDLUsToPixels(fontMetrics_, dlus);
	}

	/**
	 * Returns the number of pixels of the given vertical dialog units.
	 */
	public int convertVerticalDLUsToPixels(int dlus) {
		// Font height times dlus over 8, rounded: with a height of 15, 8 dlus give (120 + 4) / 8 =
		// 15 pixels.
		return Dialog.convertVerticalDLUsToPixels(fontMetrics_, dlus);
	}
}
