package com.ibm.commerce.telesales.ui.impl.dialogs.filter;

import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Factory for creating the filter sections of filter dialogs.
 */
public class FilterDialogContentFactory {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * The extension point used to define all filter dialog sections.
	 */
	public static final String FIND_DIALOG_PAGES_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.ui.impl.filterDialogSections"; //$NON-NLS-1$

	/**
	 * The tag for a filter dialog entry.
	 */
	public static final String TAG_DIALOG = "dialog"; //$NON-NLS-1$

	/**
	 * The tag for a filter section entry.
	 */
	public static final String TAG_FILTER_SECTION = "filterSection"; //$NON-NLS-1$

	/**
	 * The <code>dialogId</code> attribute of a dialog entry.
	 */
	public static final String ATT_DIALOG_ID = "dialogId"; //$NON-NLS-1$

	/**
	 * The <code>id</code> attribute of a dialog or a filter section entry.
	 */
	public static final String ATT_ID = "id"; //$NON-NLS-1$

	/**
	 * The <code>class</code> attribute of a filter section entry.
	 */
	public static final String ATT_CLASS = "class"; //$NON-NLS-1$
	/** The <code>name</code> attribute of a filter section entry.*/
	public static final String ATT_NAME = "name"; //$NON-NLS-1$

	/**
	 * The list of filter dialog descriptors.
	 */
	private static List desciptors_ = new ArrayList();

	/**
	 * The descriptor ids available for each dialog.  The underlying data structure
	 * is a <code>HashMap</code> keyed by the filter dialog id with data values that name the
	 * system property which may override the descriptor id for a specific dialog.
	 */
	private static HashMap dialogPages_ = new HashMap();

	/**
	 * The list of filter dialog sections for each dialog.  The underlying data structure
	 * is a <code>HashMap</code> keyed by the dialog id with a data value of <code>ArrayList</code>
	 * containing the created sections.
	 */
	private static HashMap filterSections_ = new HashMap();

	/**
	 * The tickler dialog is registered before the extensions are read, so an extension with the
	 * same dialog id replaces its mapping.
	 */
	static
	{
		// register the default tickler filter dialog
		dialogPages_
				.put("com.ibm.commerce.telesales.filterTicklersDialog", "com.ibm.commerce.telesales.filterTicklersDialog.sections"); //$NON-NLS-1$ //$NON-NLS-2$
		// add dialogs from the extension registry
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint point = registry
				.getExtensionPoint(FIND_DIALOG_PAGES_EXTENSION_POINT_ID);
		if (point != null)
		{
			IExtension[] extensions = point.getExtensions();
			for (int i = 0; i < extensions.length; i++)
			{
				IConfigurationElement[] elements = extensions[i]
						.getConfigurationElements();
				for (int x = 0; x < elements.length; x++)
				{
					IConfigurationElement element = elements[x];
					// Only the dialog elements are handled; other top-level elements are ignored.
					if (element.getName().equals(TAG_DIALOG))
					{
						// load the dialog properties
						String id = element.getAttribute(ATT_ID);
						String dialogId = element.getAttribute(ATT_DIALOG_ID);
						// dialog id and its system property key must be defined
						if (id == null || dialogId == null)
						{
							break;
						}
						//  register the system property key
						dialogPages_.put(dialogId, id);
						if (TelesalesUIPlugin.DEBUG_LOGGING)
						{
						}
						// create the table to hold the filter sections for this dialog
						FilterDialogDescriptor dialogDescriptor = new FilterDialogDescriptor();
						dialogDescriptor.setDialogId(dialogId);
						dialogDescriptor.setId(id);
						// get the filter sections for this dialog
						IConfigurationElement[] contentElements = element
								.getChildren();
						for (int y = 0; y < contentElements.length; y++)
						{
							IConfigurationElement contentElement = contentElements[y];
							if (contentElement.getName().equals(TAG_FILTER_SECTION))
							{
								// get properties and setup the descriptor
								String pageId = contentElement.getAttribute(ATT_ID);
								String pageName = contentElement
										.getAttribute(ATT_NAME);
								String pageClass = contentElement
										.getAttribute(ATT_CLASS);
								// A section without a class ends the scan of this dialog's
								// children, but the dialog itself is still added with the sections
								// collected so far.
								if (pageClass == null)
								{
									break;
								}
								FilterSectionDescriptor filterSectionDescriptor = new FilterSectionDescriptor(
										contentElement);
								filterSectionDescriptor.setDialogId(dialogId);
								filterSectionDescriptor.setId(pageId);
								filterSectionDescriptor.setName(pageName);
								filterSectionDescriptor.setTargetClass(pageClass);
								dialogDescriptor
										.addFilterSection(filterSectionDescriptor);
							}
						}
						desciptors_.add(dialogDescriptor);
					}
				}
			}
		}
	}

	/**
	 * Returns the list of filter dialog sections associated to the specified dialog.
	 * 
	 * @param dialogId the unique id of the dialog.
	 * @return the set of dialog sections.
	 * @exception IllegalArgumentException This exception is thrown if the <code>dialogId</code> parameter is <code>null</code> or empty.
	 */
	public final static List getFilterDialogSections(String dialogId)
	{
		// A cached list is returned before validation; a null entry cached for a dialog causes the
		// lookup to be repeated.
		List sections = (List) filterSections_.get(dialogId);
		if (sections != null)
		{
			return sections;
		}
		if (dialogId == null)
		{
			throw new IllegalArgumentException(
					"FilterDialogContentFactory.getDialog:  dialogId cannot be null"); //$NON-NLS-1$
		}
		if (dialogId.length() == 0)
		{
			throw new IllegalArgumentException(
					"FilterDialogContentFactory.getDialog:  dialogId cannot have a length of zero"); //$NON-NLS-1$
		}
		// get the dialog id
		String pagesId = (String) dialogPages_.get(dialogId);
		// The mapped value is a system property name, and the property value, if set, selects a
		// different descriptor id; otherwise the name itself is used as the id.
		String id = pagesId == null ? null : System.getProperty(pagesId, pagesId);
		if (id == null)
			return null;
		// get the dialog descriptor
		FilterDialogDescriptor descriptor = find(id);
		if (descriptor != null)
		{
			// instantiate this descriptor's pages
			FilterSectionDescriptor[] pages = descriptor.getFilterSections();
			// A descriptor with no sections leaves sections null, and null is then cached and
			// returned.
			if (pages.length > 0)
			{
				sections = new ArrayList();
				IFilterDialogSection cur = null;
				for (int i = 0; i < pages.length; ++i)
				{
					// Sections whose class fails to instantiate are left out of the list.
					cur = pages[i].createFilter();
					if (cur != null)
					{
						sections.add(cur);
					}
				}
			}
		}
		//  cache the dialog sections
		filterSections_.put(dialogId, sections);
		return sections;
	}

	/**
	 * Linear search that returns the first descriptor with a matching id, so duplicate ids resolve
	 * to the earlier registration.
	 */
	private static FilterDialogDescriptor find(String id)
	{
		Iterator i = desciptors_.iterator();
		while (i.hasNext())
		{
			FilterDialogDescriptor desc = (FilterDialogDescriptor) i.next();
			if (id.equals(desc.getId()))
				return desc;
		}
		return null;
	}
}
