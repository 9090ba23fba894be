package com.ibm.commerce.telesales.ui.impl.dialogs.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes the elements of a filter dialog as obtained from a configuration
 * element:
 * <ul>
 * <li>the dialog id.</li>
 * <li>the unique id of this descriptor.</li>
 * <li>the descriptors associated with this dialog.</li>
 * </ul>
 * <p>
 * Developers use this class to describe a filter dialog.
 */
public class FilterDialogDescriptor {

	public final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	private String dialogId_;

	private String id_;

	/**
	 * Sections are kept in the order they were added, which becomes the order they are displayed
	 * in.
	 */
	private List sections_ = new ArrayList();

	/**
	 * Add the specified filter section to this dialog's definition.
	 * 
	 * @param section the filter section.
	 */
	public void addFilterSection(FilterSectionDescriptor section)
	{
		// add the descriptor to the internal list
		sections_.add(section);
	}

	/**
	 * Return this dialog's set of filter sections.
	 * 
	 * @return the sections contained in this dialog.
	 */
	public FilterSectionDescriptor[] getFilterSections()
	{
		// Returns a fresh array each call, so callers cannot reorder the internal list.
		return (FilterSectionDescriptor[]) sections_
				.toArray(new FilterSectionDescriptor[0]);
	}

	/**
	 * Returns the unique id defined for this dialog descriptor.
	 * 
	 * @return the unique descriptor id.
	 */
	public String getId() {return id_;}
	/**
	 * Returns the dialog id identifying where this descriptor is used.
	 * 
	 * @return the dialog id.
	 */
	public String getDialogId() {return dialogId_;}
	/**
	 * Set the unique id for this dialog descriptor.
	 * 
	 * @param id the descriptor id.
	 */
	public void setId(String id) {id_ = id;}
	/**
	* Set the dialog id for this dialog descriptor.
	* 
	* @param id the dialog id.
	*/
	public void setDialogId(String id) {dialogId_ = id;}
}
