package com.ibm.commerce.telesales.ui.impl.views.contacthistory;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.CustomerComment;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.swt.jface.IStyledLabelProvider;

import java.util.Date;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Image;

/**
 * This class provides the label for the contact history view.
 */
public class ContactHistoryLabelProvider implements IStyledLabelProvider {
	public static final String	COPYRIGHT	= "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private static String		lineSeparator		= null;

	private StyleRange			range_				= null;


	/**
	 * Creates a ContactHistoryLabelProvider object.
	 */
	public ContactHistoryLabelProvider() {
		// Do nothing.
	}


	/**
	 * @see ILabelProvider#addListener(ILabelProviderListener)
	 */
	public void addListener(ILabelProviderListener listener) {
		// Do nothing.
	}


	/**
	 * @see IBaseLabelProvider#dispose()
	 */
	public void dispose() {
		// Do noting.
	}


	/**
	 * Returns the image for the label of the given element.
	 * @param element the element for which to provide the label image
	 * @return the image of the label
	 */
	public Image getImage(Object element) {
		return null;
	}


	/**
	 * Retrieves the line separator.
	 * 
	 * @return the line separator for this OS.
	 */
	private String getLineSeparator() {
		if (lineSeparator == null) {
			lineSeparator = System.getProperty("line.separator"); //$NON-NLS-1$
		}

		return lineSeparator;
	}


	/**
	 * Returns the style ranges of the last label text built.
	 */
	public StyleRange[] getRanges() {
		// Returns the range from the most recent getText call only, so it must be read right after
		// the matching getText.
		return new StyleRange[]{range_};
	}


	/**
	 * Returns the label text for the given element.
	 * @param element the element for which to provide the label text
	 * @return the label text
	 */
	public String getText(Object element) {
		// Assumes every element is a CustomerComment; any other type throws ClassCastException.
		CustomerComment comment_ = (CustomerComment) element;
		StringBuffer s = new StringBuffer();
		range_ = new StyleRange();

		Date d = comment_.getDateCreated();
		String date;
		if (d == null) {
			// A missing date still gets a one-space line, so the bold heading always starts on the
			// same line position.
			date = " "; //$NON-NLS-1$
		}
		else {
			date = Globalization.formatISODateTime(d);
		}

		// this stuff drives off of the generic comment impl in the customer comment
		// so should work for any comment in any perspective.

		if (comment_.getCreatedByLogonId() != null && comment_.getCreatedByLogonId().trim().length() > 0) {
			// The creator line is shown only when the logon id has non-blank text.
			s.append(comment_.getCreatedByLogonId() + getLineSeparator());
		}

		s.append(date + getLineSeparator());

		// The bold range covers only the perspective or transaction-type heading, from here to its
		// line separator.
		range_.start = s.length();

		if (comment_.isTransactionSummary()) {
			// The resource key is built from the lowercased type, for example
			// "ContactHistoryView.perspective.orders" for order summaries.
			s.append(Resources.getString(
				"ContactHistoryView.perspective." + comment_.getTransactionSummaryType().toLowerCase()) //$NON-NLS-1$
					+ getLineSeparator());
		}
		else {
			s
					.append(Resources.getString("ContactHistoryView.perspective." + comment_.getPerspective().toLowerCase()) //$NON-NLS-1$
							+ getLineSeparator());
		}

		// Length is measured after the separator is appended, so the bold range includes the line
		// break.
		range_.length = s.length() - range_.start;

		range_.fontStyle = SWT.BOLD;

		s.append(comment_.getDescription());
		return s.toString();
	}


	/**
	 * @see ILabelProvider#isLabelProperty(java.lang.Object,
	 * java.lang.String)
	 * @param element the element for which the select property is
	 * being checked.
	 * @param property property
	 * @return true if the label text changes according to the given
	 * property on the element, and false otherwise.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}


	/**
	 * @see ILabelProvider#removeListener(ILabelProviderListener)
	 */
	public void removeListener(ILabelProviderListener listener) {
		// Do nothing.
	}
}
