/*
 * Base for find dialogs: the constructor registers the dialog in its widget manager input
 * properties so the find widget manager can reach it, and on OK the selected search results are
 * read back from those properties and stored, as a new list, as the dialog result.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find;

import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;
import com.ibm.commerce.telesales.ui.impl.find.FindWidgetManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Base for the find dialogs whose search area and button bar are configured managed composites.
 * The dialog hands itself to the find widget manager under the find dialog property; the search
 * results the user selected are read back from the properties the find widget manager writes.
 */
public abstract class ConfiguredFindDialog extends ConfiguredTitleAreaDialog {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The result of the dialog, set when the user presses OK.
	 */
	private Object result_ = null;

	public ConfiguredFindDialog() {
		super();
		// Set at construction, so the property is present for the whole life of the dialog.
		getWidgetManagerInputProperties().setData(FindWidgetManager.PROP_FIND_DIALOG, this);
	}

	/**
	 * Returns the search results the user selected, or null if none are selected.
	 */
	public Object[] getSelectedSearchResults() {
		Object selection = null;
		String findPropertiesName = (String) getWidgetManagerInputProperties().getData(FindWidgetManager.PROP_FIND_PROPERTIES_NAME);
		// With a find properties name, the results live in the model object stored under that
		// name, and a missing model object gives null; otherwise they are read straight from the
		// input properties.
		if (findPropertiesName != null) {
			ModelObject findProperties = (ModelObject) getWidgetManagerInputProperties().getData(findPropertiesName);
			if (findProperties != null) {
				selection = findProperties.getData(FindWidgetManager.PROP_SELECTED_SEARCH_RESULTS);
			}
		} else {
			selection = getWidgetManagerInputProperties().getData(FindWidgetManager.PROP_SELECTED_SEARCH_RESULTS);
		}
		return (Object[]) selection;
	}

	/**
	 * The selected search results, as a list, are the result of the dialog.
	 */
	public void okPressed() {
		Object[] selectedSearchResults = getSelectedSearchResults();
		// A null selection gives a null result and an empty array an empty list; the ArrayList
		// copy can grow and is independent of the array.
		setResult(selectedSearchResults == null ? null : new ArrayList(Arrays.asList(selectedSearchResults)));
		super.okPressed();
	}

	public Object getResult() {
		return result_;
	}

	public void setResult(Object result) {
		result_ = result;
	}
}
