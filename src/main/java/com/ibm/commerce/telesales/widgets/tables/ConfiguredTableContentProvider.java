/*
 * Supplies a configured table's rows. It asks the widget managers for a default row, copies the
 * input's entries into a new list, and appends the default row when the list lacks it. Inputs
 * other than a model object list, an array or a collection, null included, give only the default
 * row or an empty array.
 */
package com.ibm.commerce.telesales.widgets.tables;

import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.widgets.managers.IWidgetManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider of configured tables: the rows are the entries of the input (a model object
 * list, an array or a collection), followed by the default row that a widget manager offers, if
 * any.
 */
public class ConfiguredTableContentProvider implements IStructuredContentProvider {

	/** The Copyright statement */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private ConfiguredTable configuredTable_;

	private IWidgetManager[] widgetManagers_;

	/**
	 * @param configuredTable the table whose rows are provided
	 * @param widgetManagers the widget managers asked for a default row
	 */
	public ConfiguredTableContentProvider(ConfiguredTable configuredTable, IWidgetManager[] widgetManagers) {
		super();
		configuredTable_ = configuredTable;
		widgetManagers_ = widgetManagers;
	}

	/**
	 * The entries of <code>input</code>. The first widget manager that offers a default row is
	 * asked before the entries are read (it may add the row to the input); a default row that the
	 * input does not hold is added at the end.
	 */
	public Object[] getElements(Object input) {
		Object defaultElement = null;
		// Managers are asked in order and the first non-null answer wins; later managers are not
		// asked.
		for (int i = 0; i < widgetManagers_.length && defaultElement == null; i++) {
			defaultElement = widgetManagers_[i].getTableDefaultElement(configuredTable_);
		}
		List elements = new ArrayList();
		if (input instanceof ModelObjectList) {
			ModelObjectList list = (ModelObjectList) input;
			elements.addAll(Arrays.asList(list.toArray(new Object[list.size()])));
		} else if (input instanceof Object[]) {
			elements.addAll(Arrays.asList((Object[]) input));
		} else if (input instanceof Collection) {
			elements.addAll((Collection) input);
		}
		// contains uses equals, so a default row equal to an entry is not shown twice; duplicates
		// already in the input are kept.
		if (defaultElement != null && !elements.contains(defaultElement)) {
			elements.add(defaultElement);
		}
		// Always a new array built from the list, never the input array itself.
		return elements.toArray();
	}

	/**
	 * No state here depends on the input, so a change of input needs no work.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public void dispose() {
	}
}
