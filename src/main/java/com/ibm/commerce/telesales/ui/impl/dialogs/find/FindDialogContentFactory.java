/*
 * Static helpers that build a find dialog's contents from extension registry contributions whose
 * dialogId attribute equals the dialog's id. Each call queries the registry again through
 * getElements, so nothing is cached and every call creates new pages, providers or descriptors.
 * Quick pages are built through QuickPageDescriptor, advanced pages directly as executable
 * extensions, and the search result table from the first matching contribution, with a default
 * content provider and sorter when none is contributed.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find;

import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import java.util.Vector;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Builds the contents of a find dialog from the extensions contributed for the dialog's id: its
 * quick find pages, its advanced find pages, and the content provider, label provider and sorter
 * of its search result table.
 */
public class FindDialogContentFactory {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public static final String QUICK_FIND_PAGES_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.ui.quickFindPages"; //$NON-NLS-1$

	public static final String ADVANCED_FIND_PAGES_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.ui.advancedFindPages"; //$NON-NLS-1$

	public static final String SEARCH_RESULT_TABLES_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.ui.searchResultTables"; //$NON-NLS-1$

	public static final String ATT_ID = "id"; //$NON-NLS-1$

	public static final String ATT_DIALOG_ID = "dialogId"; //$NON-NLS-1$

	public static final String ATT_NAME = "name"; //$NON-NLS-1$

	public static final String ATT_CLASS = "class"; //$NON-NLS-1$

	/**
	 * Private, so the class is used only through its static methods.
	 */
	private FindDialogContentFactory() {
	}

	/**
	 * Returns the quick find pages (IQuickFindPage) of the dialog, in contribution order.
	 */
	public static Vector getQuickFindLayers(String dialogId) {
		Vector pages = new Vector();
		IConfigurationElement[] elements = getElements(QUICK_FIND_PAGES_EXTENSION_POINT_ID, dialogId);
		for (int i = 0; i < elements.length; i++) {
			QuickPageDescriptor descriptor = new QuickPageDescriptor(elements[i]);
			// Id, name and class are copied from the contribution's attributes into the descriptor
			// before createPage; a page that comes back null is left out of the vector.
			descriptor.setPageId(elements[i].getAttribute(ATT_ID));
			descriptor.setDialogId(dialogId);
			descriptor.setPageName(elements[i].getAttribute(ATT_NAME));
			descriptor.setPageClass(elements[i].getAttribute(ATT_CLASS));
			IQuickFindPage page = descriptor.createPage();
			if (page != null) {
				pages.add(page);
			}
		}
		return pages;
	}

	/**
	 * Returns the advanced find pages (IAdvancedFindPage) of the dialog, in contribution order.
	 */
	public static Vector getAdvancedFindLayers(String dialogId) {
		Vector pages = new Vector();
		IConfigurationElement[] elements = getElements(ADVANCED_FIND_PAGES_EXTENSION_POINT_ID, dialogId);
		for (int i = 0; i < elements.length; i++) {
			try {
				// Each contribution is created on its own: a CoreException is logged and skipped,
				// and an object that is not an IAdvancedFindPage is silently dropped, so one
				// failing contribution does not stop the others.
				Object page = elements[i].createExecutableExtension(ATT_CLASS);
				if (page instanceof IAdvancedFindPage) {
					pages.add(page);
				}
			} catch (CoreException e) {
				UIImplPlugin.log(e);
			}
		}
		return pages;
	}

	/**
	 * Returns the content provider of the dialog's search result table.
	 */
	public static IStructuredContentProvider getContentProvider(String dialogId) {
		SearchResultTableDescriptor descriptor = getSearchResultTable(dialogId);
		// With no table contributed, a new default SearchResultContentProvider is returned instead
		// of null.
		return (descriptor != null) ? descriptor.getContentProvider() : new SearchResultContentProvider();
	}

	/**
	 * Returns the label provider of the dialog's search result table, or null if none is
	 * contributed.
	 */
	public static ISearchResultTableLabelProvider getLabelProvider(String dialogId) {
		SearchResultTableDescriptor descriptor = getSearchResultTable(dialogId);
		return (descriptor != null) ? descriptor.getLabelProvider() : null;
	}

	/**
	 * Returns the sorter of the dialog's search result table.
	 */
	public static SearchResultViewerSorter getViewerSorter(String dialogId) {
		SearchResultTableDescriptor descriptor = getSearchResultTable(dialogId);
		ViewerSorter sorter = (descriptor != null) ? descriptor.getViewerSorter() : null;
		// Both a missing table and a contributed sorter of another ViewerSorter type give a new
		// default SearchResultViewerSorter, so callers never get null.
		return (sorter instanceof SearchResultViewerSorter) ? (SearchResultViewerSorter) sorter : new SearchResultViewerSorter();
	}

	/**
	 * Returns the search result table contributed for the dialog, or null.
	 */
	private static SearchResultTableDescriptor getSearchResultTable(String dialogId) {
		IConfigurationElement[] elements = getElements(SEARCH_RESULT_TABLES_EXTENSION_POINT_ID, dialogId);
		if (elements.length == 0) {
			return null;
		}
		// Only the first matching contribution is used; any later one for the same dialog id is
		// ignored.
		SearchResultTableDescriptor descriptor = new SearchResultTableDescriptor(elements[0]);
		descriptor.setPageId(elements[0].getAttribute(ATT_ID));
		descriptor.setDialogId(dialogId);
		descriptor.setPageName(elements[0].getAttribute(ATT_NAME));
		return descriptor;
	}

	/**
	 * Returns the configuration elements of the extension point whose dialog id is the dialog's.
	 */
	private static IConfigurationElement[] getElements(String extensionPointId, String dialogId) {
		IConfigurationElement[] all = Platform.getExtensionRegistry().getConfigurationElementsFor(extensionPointId);
		Vector matching = new Vector();
		for (int i = 0; i < all.length; i++) {
			// Matching is exact and case-sensitive; a null dialog id matches nothing and gives an
			// empty array, and registry order is kept.
			if (dialogId != null && dialogId.equals(all[i].getAttribute(ATT_DIALOG_ID))) {
				matching.add(all[i]);
			}
		}
		return (IConfigurationElement[]) matching.toArray(new IConfigurationElement[0]);
	}
}
