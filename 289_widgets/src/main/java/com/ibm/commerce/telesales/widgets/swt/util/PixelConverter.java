package com.ibm.commerce.telesales.widgets.swt.util;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Control;

/**
 * Converts dialog units to pixels for the font of a control.
 */
public class PixelConverter {

	/** copyright statement */
	private static final java.lang.String COPYRIGHT = "(c) Copyright Example Software Group 2000,2006"; //$NON-NLS-1$

	/** The metrics of the font of the control. */
	private FontMetrics fontMetrics_;

	/**
	 * @param control the control whose font the conversions use
	 */
	public PixelConverter(Control control) {
		GC gc = new GC(control);
		gc.setFont(control.getFont());
		fontMetrics_ = gc.getFontMetrics();
		gc.dispose();
	}

	/**
	 * @param dlus a number of horizontal dialog units
	 * @return the number of pixels
	 */
	public int convertHorizontalDLUsToPixels(int dlus) {
		return Dialog.convertHorizontalDLUsToPixels(fontMetrics_, dlus);
	}

	/**
	 * @param dlus a number of vertical dialog units
	 * @return the number of pixels
	 */
	public int convertVerticalDLUsToPixels(int dlus) {
		return Dialog.convertVerticalDLUsToPixels(fontMetrics_, dlus);
	}
}
