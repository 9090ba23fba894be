package com.ibm.commerce.telesales.ui.impl.dialogs.filter;

import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Describes the elements of a dialog page as obtained from a configuration
 * element definition contained in this plugin.
 * <p>
 * Developers use this class to describe a filter dialog section.
 */
public class FilterSectionDescriptor {

	public final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * The unique section id.
	 */
	private String id_;

	private String dialogId_;

	private String name_;

	private String class_;

	/**
	 * The configuration element for this descriptor.
	 */
	private IConfigurationElement configElement_;

	/**
	 * Creates a new <code>FilterSectionDescriptor</code> with the defining
	 * configuration element.
	 * 
	 * @param configElement the configuration element defining this filter dialog
	 * section.
	 */
	public FilterSectionDescriptor(IConfigurationElement configElement)
	{
		// remember the configuration element
		configElement_ = configElement;
	}

	/**
	 * Returns the unique id defined for this dialog page.
	 * 
	 * @return the unique section id.
	 */
	public String getId() {return id_;}
	/**
	 * Returns the dialog id associated with this page.
	 * 
	 * @return the dialog id.
	 */
	public String getDialogId() {return dialogId_;}
	/**
	 * Returns the name of this section
	 * 
	 * @return the name.
	 */
	public String getName() {return name_;}
	/**
	 * Returns the class for this filter section
	 * 
	 * @return the class name
	 */
	public String getTargetClass() {return class_;}
	/**
	 * Set the unique id for this dialog page.
	 * 
	 * @param id the section id.
	 */
	public void setId(String id) {id_ = id;}
	/**
	 * Set the dialog id for this dialog page.
	 * 
	 * @param id the dialog id.
	 */
	public void setDialogId(String id) {dialogId_ = id;}
	/**
	 * Set the name for this dialog page.
	 * 
	 * @param name the section name.                                                     
	 */
	public void setName(String name) {name_ = name;}
	/** 
	 * set the target class for this page.  
	 * 
	 * @param clazz the class name.                                                   
	 */
	public void setTargetClass(String clazz) {class_ = clazz;}

	/**
	 * Create a new <code>IFilterDialogSection</code> object and associate it
	 * with this dialog descriptor.
	 * 
	 * @return the newly created dialog section
	 */
	public IFilterDialogSection createFilter()
	{
		IFilterDialogSection page = null;
		try
		{
			// Instantiates the class named by the element's "class" attribute; a class that does
			// not implement IFilterDialogSection throws ClassCastException, which is not caught
			// here.
			page = (IFilterDialogSection) configElement_
					.createExecutableExtension(FilterDialogContentFactory.ATT_CLASS);
			if (page instanceof IFilterDialogSection)
			{
				if (TelesalesUIPlugin.DEBUG_LOGGING)
				{
				}
			}
		}
		catch (CoreException e)
		{
			// On failure this returns null, and the caller skips the null section.
			System.out.println("IFilterDialogSection createFilter() failed"); //$NON-NLS-1$
		}
		return page;
	}
}
