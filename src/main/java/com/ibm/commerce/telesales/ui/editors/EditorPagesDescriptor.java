package com.ibm.commerce.telesales.ui.editors;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Status;

/** 
 * Information about pages for a particular editor. 
 */
public class EditorPagesDescriptor {
	
	/**
	 * Constant (value "(c) Copyright International Business Machines Corporation 2000,2006" ) 
	 * specifying the copyright string
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Specifies the unique id for this collection of pages
	 */
	private String pagesId_;
	
	/**
	 * Specifies the id of the editor in which the pages are located. This
	 * should match the id of an editor extension point. 
	 */
	private String editorId_;

	/**
	 * List of pages contained in this group. The list 
	 * contains items of type PageDescriptor
	 * 
	 * @see EditorPagesDescriptor.PageDescriptor
	 */
	private List pages_ = new ArrayList();

	/**
	 * @param page Page descriptor to add to this collection of pages.
	 * 
	 * Add a page to this collection of pages.
	 */
	public void addPage(PageDescriptor page) {
		pages_.add(page);
	}

	/** 
	 * @return array of PageDescriptor values for all pages in this group. 
	 */
	public PageDescriptor[] getEditorPages() {

		// Returns a new array in insertion order, so callers cannot change the internal list
		// through it; an empty group gives an empty array.
		return (PageDescriptor[])pages_.toArray(new PageDescriptor[0]);
	}

	/**
	 * @return The id of this collection of pages.
	 */
	public String getEditorPagesId() {
		return pagesId_;
	}
	
	/**
	 * @return The id of the editor in which the pages are located.
	 */
	public String getEditorId() {
		return editorId_;
	}
	
	/**
	 * @param pagesId The id of this collection of pages.
	 */
	public void setEditorPagesId(String pagesId) {
		pagesId_ = pagesId;
	}

	/**
	 * @param editorId The id of the editor in which the pages will be located. 
	 * This should match the id of an editor extension point. 
	 */
	public void setEditorId(String editorId) {
		editorId_ = editorId;
	}

	/**
	 * Information about the page.
	 */
	public static final class PageDescriptor {

		/**
		 * Constant (value "(c) Copyright International Business Machines Corporation 2000,2006" ) 
		 * specifying the copyright string.
		 */
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		/**
		 * Unique identity of the page. In conjunction with the name space, this uniquely 
		 * identifies the page.
		 */
		private String id_;

		/**
		 * The name space that the page will be visible in.
		 */
		private String editorId_;
		
		/**
		 * The label to display to the user for this page.
		 */
		private String name_;
		
		/**
		 * The configuration element read when the plug-in was loaded.
		 */
		private IConfigurationElement configurationElement_;

		/** 
		 * package private constructor 
		 */
		PageDescriptor()
		{
			super();
		}

		/**
		 * @return Unique ID of the page.
		 */
		public String getEditorPageId() {
			return id_;
		}

		/** 
		 * @return The ID of the editor to which this page belongs
		 */
		public String getEditorId() {
			return editorId_;
		}

		/** 
		 * @return Name of the page 
		 */
		public String getEditorPageName() {
			return name_;
		}

		/** 
		 * @param id The ID of this page.
		 */
		public void setEditorPageId(String id) {
			id_ = id;
		}

		/** 
		 * @param id The ID of the editor. This should match an 
		 * editor extension point id.
		 */
		public void setEditorId(String id) {
			editorId_ = id;
		}
		
		/** 
		 * @param name The display name to associate with the page 
		 */
		public void setEditorPageName(String name) {
			name_ = name;
		}
		
		/** 
		 * @param element Configuration element that was created when the plug-in was loaded.
		 */
		public void setConfigurationElement(IConfigurationElement element) {
			configurationElement_ = element;
		}

		/** 
		 * @return The configuration element that was created when the plug-in was loaded.
		 */
		public IConfigurationElement getConfigurationElement() {
			return configurationElement_;
		}

		/**
		 * @return A new instance of the editor page instantiated from the 
		 * class specified in the 'class' element of the configuration element.
		 */
		public IEditorPage getEditorPage() {
			
			IEditorPage editorPage = null;

			try
			{
				// Instantiates the class named by the "class" attribute of the plug-in extension
				// element; each call creates a new page instance.
				Object executableExtension = getConfigurationElement().createExecutableExtension("class"); //$NON-NLS-1$

				// An extension class that does not implement IEditorPage is ignored silently and
				// the method returns null.
				if(executableExtension instanceof IEditorPage)
				{
					if(TelesalesUIPlugin.DEBUG_LOGGING)
					{
						final String MESSAGE = Resources.format("EditorPagesDescriptor.LogDebug.readClassElement", new String[] { getEditorPageId(), executableExtension.getClass().getName() });
						TelesalesUIPlugin.log(new Status(Status.OK,TelesalesUIPlugin.getUniqueIdentifier(),Status.OK,MESSAGE,null));
					}

					editorPage = (IEditorPage)executableExtension;
				}
			}
			catch(CoreException e)
			{
					// A creation failure is logged and null is returned rather than thrown, so
					// callers must check for null.
					TelesalesUIPlugin.log(e);
			    e.printStackTrace();
			}
			
			return editorPage;
		}
	} 
}
