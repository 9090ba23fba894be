package com.ibm.commerce.telesales.ui.impl.dialogs.filter;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Composite;

/**
 * Defines the services for filtering.
 * <p>
 * Implementors of this interface define <code>FilterSectionDescriptor</code>
 * entries for each filter dialog section.
 */
public interface IFilterDialogSection {

	/**
	 * Call order used by FilterDialog: init, then createFilterArea, then enable, and on OK
	 * getViewerFilter followed by save.
	 */
	final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * Returns the unique id assigned to this filter section.
	 * 
	 * @return the filter id.
	 */
	String getId();

	/**
	 * Initialize the filter section with its dialog and settings.
	 */
	void init(FilterDialog dialog, IDialogSettings settings);

	/**
	 * Return a <code>ViewerFilter</code> filtering implementation for the
	 * conditions set in this filter section.
	 * 
	 * @return the viewer filter.
	 */
	ViewerFilter getViewerFilter();

	/**
	 * Enables or disables the widgets defined by this filter section.
	 * 
	 * @param enable <code>true</code> if this section should be enabled.
	 * <code>false</code> is this section should be disabled.
	 */
	void enable(boolean enable);

	/**
	 * Create the filter section for the filter dialog.
	 * 
	 * @param parent the parent composite.
	 */
	void createFilterArea(Composite parent);

	/**
	 * Save this filter's settings.
	 * 
	 * @return the dialog settings of this filter section.
	 */
	IDialogSettings save();
}
