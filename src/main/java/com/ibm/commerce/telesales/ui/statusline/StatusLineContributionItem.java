/*
 * A status line contribution that displays one line of text in a label. The text is kept in a
 * field, so setText works before fill creates the label. fill copies the stored text into the new
 * label, and later calls update the label directly.
 */
package com.ibm.commerce.telesales.ui.statusline;

import org.eclipse.jface.action.ContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Composite;

/**
 * A status line item that shows a line of text, such as the mode the application is in. The text
 * can be set before or after the item is put in a status line.
 */
public class StatusLineContributionItem extends ContributionItem {

	/** The Copyright statement */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** The text shown */
	private String text_ = ""; //$NON-NLS-1$

	/** The label that shows the text, once the item is in a status line */
	private CLabel label_ = null;

	/**
	 * @param id the id of the item
	 */
	public StatusLineContributionItem(String id) {
		super(id);
	}

	/**
	 * Creates the label of the item in the status line.
	 */
	public void fill(Composite parent) {
		label_ = new CLabel(parent, SWT.SHADOW_NONE);
		label_.setText(text_);
	}

	/**
	 * @return the text shown
	 */
	public String getText() {
		return text_;
	}

	/**
	 * Shows <code>text</code>, a null text as an empty one.
	 */
	public void setText(String text) {
		// Null becomes empty so getText never returns null.
		text_ = (text == null) ? "" : text; //$NON-NLS-1$
		if (label_ != null && !label_.isDisposed()) {
			label_.setText(text_);
			// Lays out the parent again so the label's size follows the new text length.
			label_.getParent().layout(true);
		}
	}

	public void dispose() {
		if (label_ != null && !label_.isDisposed()) {
			label_.dispose();
		}
		// Cleared so a setText after dispose only stores the text.
		label_ = null;
		super.dispose();
	}
}
