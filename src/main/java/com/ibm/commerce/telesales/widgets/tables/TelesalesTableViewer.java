/*
 * Extends a JFace table viewer in three ways. First, it tracks which column's cell editor is open
 * by listening to editor activation, so getActiveCell and getActiveCellProperty can answer from
 * activeColumn_. Second, activateDefaultColumn opens an editor on the selected row (or else the
 * first row), in the first column that has an editor and that the cell modifier allows. Third,
 * disableSorter and enableSorter make getSortedChildren skip the sorter, keeping rows in input
 * order while they are edited. Both constructors hook the listener, since activeColumn_ is kept
 * current only through it.
 */
package com.ibm.commerce.telesales.widgets.tables;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationListener;
import org.eclipse.jface.viewers.ColumnViewerEditorDeactivationEvent;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

/**
 * Table viewer of editable configured tables. It knows the cell being edited (its editor and its
 * column property), can start editing the selected row in its first editable column, and can hold
 * its sorter off while rows are edited so that the rows do not move.
 */
public class TelesalesTableViewer extends TableViewer {

	/** The Copyright statement */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** The column index of the cell being edited, -1 when no cell is edited */
	private int activeColumn_ = -1;

	/** True while disableSorter holds the sorter off */
	private boolean sorterDisabled_ = false;

	/**
	 * @param table the table of the viewer
	 */
	public TelesalesTableViewer(Table table) {
		super(table);
		hookEditorListener();
	}

	/**
	 * Creates the viewer on a new table.
	 *
	 * @param parent the parent of the table
	 * @param style the SWT style bits of the table
	 */
	public TelesalesTableViewer(Composite parent, int style) {
		super(parent, style);
		hookEditorListener();
	}

	/**
	 * Follows the cell editor's activation so that the active cell is known.
	 */
	private void hookEditorListener() {
		// The listener is added on the viewer's column editor, so it sees every activation,
		// whichever way the edit started.
		getColumnViewerEditor().addEditorActivationListener(new ColumnViewerEditorActivationListener() {
			public void beforeEditorActivated(ColumnViewerEditorActivationEvent event) {
			}

			public void afterEditorActivated(ColumnViewerEditorActivationEvent event) {
				// Only an event whose source is a cell carries a column index; for any other
				// source, activeColumn_ keeps its previous value.
				if (event.getSource() instanceof ViewerCell) {
					activeColumn_ = ((ViewerCell) event.getSource()).getColumnIndex();
				}
			}

			public void beforeEditorDeactivated(ColumnViewerEditorDeactivationEvent event) {
			}

			public void afterEditorDeactivated(ColumnViewerEditorDeactivationEvent event) {
				// The column is reset to -1 on every deactivation, whether the edit was applied or
				// cancelled.
				activeColumn_ = -1;
			}
		});
	}

	/**
	 * @return the cell editor of the cell being edited, or null if no cell is edited
	 */
	public CellEditor getActiveCell() {
		CellEditor[] editors = getCellEditors();
		// Both the viewer's active flag and the index are checked, and the index is bounded by the
		// editors array in case the editors changed after activation. Any failed check gives null.
		if (!isCellEditorActive() || editors == null || activeColumn_ < 0 || activeColumn_ >= editors.length) {
			return null;
		}
		return editors[activeColumn_];
	}

	/**
	 * @return the column property of the cell being edited, or null if no cell is edited
	 */
	public String getActiveCellProperty() {
		Object[] properties = getColumnProperties();
		if (!isCellEditorActive() || properties == null || activeColumn_ < 0 || activeColumn_ >= properties.length) {
			return null;
		}
		// Column properties are cast to String, so a property of another type would throw
		// ClassCastException.
		return (String) properties[activeColumn_];
	}

	/**
	 * Starts editing the selected row (the first row if none is selected) in the first column
	 * that has a cell editor and that the cell modifier lets change.
	 */
	public void activateDefaultColumn() {
		Object element = ((IStructuredSelection) getSelection()).getFirstElement();
		if (element == null && getTable().getItemCount() > 0) {
			// With no selection, the first shown row is used. An empty table leaves element null,
			// and nothing is edited.
			element = getElementAt(0);
		}
		CellEditor[] editors = getCellEditors();
		Object[] properties = getColumnProperties();
		if (element == null || editors == null) {
			return;
		}
		ICellModifier modifier = getCellModifier();
		for (int i = 0; i < editors.length; i++) {
			if (editors[i] == null) {
				continue;
			}
			// A column the modifier refuses is skipped. With no modifier, or no property for the
			// column, any column with an editor qualifies. For example, editors {null, text,
			// combo} with canModify false for column 1 start editing in column 2.
			if (modifier != null && properties != null && i < properties.length
					&& !modifier.canModify(element, (String) properties[i])) {
				continue;
			}
			// Only the first qualifying column is edited, and the method returns right after.
			editElement(element, i);
			return;
		}
	}

	/**
	 * Holds the sorter off, so that the rows given meanwhile keep the order of the input.
	 */
	public void disableSorter() {
		// The flag is read only by getSortedChildren, so the order shown changes only when the
		// viewer next asks for sorted children.
		sorterDisabled_ = true;
	}

	/**
	 * Lets the sorter sort again; the rows shown keep their order until the next refresh (a click
	 * on a column header) sorts them.
	 */
	public void enableSorter() {
		sorterDisabled_ = false;
	}

	/**
	 * The rows in the order of the input while the sorter is held off.
	 */
	protected Object[] getSortedChildren(Object parent) {
		// getFilteredChildren still applies the viewer's filters, so only the ordering step is
		// dropped.
		return sorterDisabled_ ? getFilteredChildren(parent) : super.getSortedChildren(parent);
	}
}
