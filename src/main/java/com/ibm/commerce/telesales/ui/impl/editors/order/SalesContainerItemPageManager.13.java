/*
 * Wires and unwires event listeners for the order items table on a sales container editor page,
 * along with its action buttons, more-actions combo, find-row controls and per-column cell
 * editors. Listener objects are kept in fields so that the dispose helpers can detach the same
 * instances later, and each single-control helper first checks for null and for the expected SWT
 * control type. disposeTableColumn uses a column's "columnType" property to decide which
 * cell-editor widgets to unhook, then always hands the column to the superclass. The page's order
 * lines are cached in the input properties under "cachedLine", and deleteInvalidRows rebuilds that
 * cache without the lines that isLineValid rejects. A part listener cancels an in-progress cell
 * edit when the owning editor is deactivated.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.tables.ComboBoxCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ComboDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import com.ibm.commerce.telesales.widgets.tables.LabelDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.TextDialogCellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPartReference;

/**
 * This pages manager handles all the Order Items table events.
 */
public class SalesContainerItemPageManager extends StandardWidgetManager
{
	/**
	 * The table that contain the order items list
	 */
	protected ConfiguredTable itemTableConfiguredControl_ = null;
	/**
	 * Editor whose deactivation cancels cell editing in EditorPartListener; while this stays null,
	 * partDeactivated does nothing.
	 */
	private IEditorPart editor_ = null;

	/**
	 * disposeTableColumn removes this listener from the header of each column this manager owns.
	 * SWT matches listeners by the object passed in, so the removal only works if the same
	 * instance held here is the one that was added.
	 */
	protected final SelectionListener cacheSortListener_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent event)
		{
		}

		public void widgetDefaultSelected(SelectionEvent event)
		{
		}

	};

	/**
	 * disposeProdDescImageLabel detaches this instance from the product description image label.
	 */
	private final MouseTrackListener descriptionImageMouseTrackListener_ = new MouseTrackListener()
	{
		public void mouseEnter(MouseEvent arg0)
		{
		}

		public void mouseExit(MouseEvent arg0)
		{
		}

		public void mouseHover(MouseEvent arg0)
		{
		}
		
	};

	// Cancels cell editing in the item table when the editor is deactivated
	private class EditorPartListener implements IPartListener2 {
        public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

        public void partActivated(IWorkbenchPartReference part) {
        }

        public void partBroughtToTop(IWorkbenchPartReference part) {
        }

        public void partClosed(IWorkbenchPartReference part) {
        }

        /**
         * Only deactivation of this manager's editor matters here; an edit cell left open in a
         * deactivated editor is cancelled rather than committed.
         */
        public void partDeactivated(IWorkbenchPartReference part) {
        	if (editor_ != null) {
				// getPart(false) returns the part only if it is already instantiated, without
				// restoring it, so a null result is skipped instead of forcing the part to load.
				if (part.getPart(false) != null
						&& part.getPart(false).equals(editor_))
				{
        		
        		if (itemTableConfiguredControl_ != null) 
        		{ 
        			// Cancel only while a cell is actually being edited, and never on a disposed
        			// table, because calling into a disposed SWT widget throws.
        			if (itemTableConfiguredControl_.getActiveCell() != null && !itemTableConfiguredControl_.getTable().isDisposed())
        			{
        				itemTableConfiguredControl_.cancelEditing();
        			}
        			
        		}
			}
			}
            
        }


        public void partOpened(IWorkbenchPartReference part) {
        }
       
        public void partHidden(IWorkbenchPartReference part) {
        }

        public void partVisible(IWorkbenchPartReference part) {
        }

        public void partInputChanged(IWorkbenchPartReference part) {
        }
        
	 }
	
	
	/**
	 * Removed from the add button by disposeAddTableControl.
	 */
	private final SelectionListener addTableSelectionListener_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent event)
		{
		}

		public void widgetDefaultSelected(SelectionEvent e)
		{
		}
	};

	/**
	 * Removed from the delete button by disposeDeleteTableControl.
	 */
	private final SelectionListener deleteTableSelectionListener_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent event)
		{
		}

		public void widgetDefaultSelected(SelectionEvent e)
		{
		}
	};

	/**
	 * Removed from the apply button by disposeApplyTableControl.
	 */
	private final SelectionListener applyTableSelectionListener_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent event)
		{
		}

		public void widgetDefaultSelected(SelectionEvent event)
		{
		}
	};

	/**
	 * Removed from the copy button by disposeCopyTableControl.
	 */
	private final SelectionListener copyTableSelectionListener_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent event)
		{
		}

		public void widgetDefaultSelected(SelectionEvent event)
		{
		}
	};

	/**
	 * Removed from the find row button by disposeFindTableControl.
	 */
	private final SelectionListener findTableSelectionListener_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent e)
		{
		}

		public void widgetDefaultSelected(SelectionEvent e)
		{
		}
	};

	/**
	 * Removed from the close-find button by disposeFindInCloseControl.
	 */
	private final SelectionListener closeTableSelectionListener_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent e)
		{
		}

		public void widgetDefaultSelected(SelectionEvent e)
		{
		}
	};

	/**
	 * disposeItemTable removes this from the underlying SWT Table, not from the table viewer.
	 */
	private final KeyListener tableKeyListener_ = new KeyListener()
	{
		public void keyPressed(KeyEvent event)
		{
		}

		public void keyReleased(KeyEvent arg0)
		{
		}
	};

	/**
	 * Removed from the more-actions combo by disposeMoreActionControl.
	 */
	private final SelectionListener moreActionSelectionListener_ = new SelectionListener()
	{

		public void widgetSelected(SelectionEvent arg0)
		{
		}

		public void widgetDefaultSelected(SelectionEvent arg0)
		{
		}

	};

	/**
	 * This and the four find-navigation listeners below are each removed from their own button by
	 * a matching disposeFind...RowButton helper.
	 */
	private final SelectionListener findButtonSelectionListener_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent arg0)
		{
		}

		public void widgetDefaultSelected(SelectionEvent arg0)
		{
		}

	};

	private final SelectionListener findNextButtonSelectionListener_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent arg0)
		{
		}

		public void widgetDefaultSelected(SelectionEvent arg0)
		{
		}

	};

	private final SelectionListener findPreviousButtonSelectionListener_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent arg0)
		{
		}

		public void widgetDefaultSelected(SelectionEvent arg0)
		{
		}

	};

	private final SelectionListener findLastButtonSelectionListener_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent arg0)
		{
		}

		public void widgetDefaultSelected(SelectionEvent arg0)
		{
		}

	};

	private final SelectionListener findFirstButtonSelectionListener_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent arg0)
		{ 
		}

		public void widgetDefaultSelected(SelectionEvent arg0)
		{
		}

	};

	/**
	 * Removed from the requested ship date column's dialog button in disposeTableColumn.
	 */
	private final SelectionListener calendarSelection_ = new SelectionListener()
	{

		public void widgetSelected(SelectionEvent arg0)
		{
		}

		public void widgetDefaultSelected(SelectionEvent arg0)
		{
		}

	};

	/**
	 * Removed from the expedite column's combo in disposeTableColumn.
	 */
	private final SelectionListener expediteSelection_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent event)
		{
		}

		public void widgetDefaultSelected(SelectionEvent event)
		{
		}
	};

	/**
	 * Removed from the button of the ship-to column's combo-dialog editor.
	 */
	private final SelectionListener newAddressSelection_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent arg0)
		{
		}

		public void widgetDefaultSelected(SelectionEvent arg0)
		{
		}

	};

	/**
	 * Removed from the combo of the ship-to column's combo-dialog editor.
	 */
	private final SelectionListener shipDestinationSelection_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent arg0)
		{
		}

		public void widgetDefaultSelected(SelectionEvent arg0)
		{
		}

	};

	/**
	 * Removed from the button of the carrier column's combo-dialog editor.
	 */
	private final SelectionListener shipInstructionSelection_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent e)
		{
		}

		public void widgetDefaultSelected(SelectionEvent e)
		{
		}

	};

	/**
	 * Removed from the price column's dialog button in disposeTableColumn.
	 */
	private final SelectionListener priceOverRideSelection_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent arg0)
		{
		}

		public void widgetDefaultSelected(SelectionEvent arg0)
		{
		}

	};

	/**
	 * Removed from the combo of the carrier column's combo-dialog editor.
	 */
	protected final SelectionListener shipModeSelection_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent e)
		{
		}
		
		public void widgetDefaultSelected(SelectionEvent e)
		{}

	};

	/**
	 * Detached from the product column's find button in disposeTableColumn.
	 */
	private final SelectionListener findProductListener_ = new SelectionListener()
	{
		public void widgetDefaultSelected(SelectionEvent arg0)
		{
		}

		public void widgetSelected(SelectionEvent arg0)
		{
			// Routes a plain selection through the default-selection handler, so both kinds of
			// selection on the find product button share one path.
			widgetDefaultSelected(arg0);			
		}
	};

	/**
	 * Removed from the product cell editor's find button; productFocusListener_ below is removed
	 * from its text field instead.
	 */
	private final FocusListener productButtonFocusListener_ = new FocusListener()
	{
		public void focusGained(FocusEvent e)
		{
		}

		public void focusLost(FocusEvent e)
		{
		}
	};

	private final FocusListener productFocusListener_ = new FocusListener()
	{
		public void focusGained(FocusEvent e)
		{
		}

		public void focusLost(FocusEvent e)
		{
		}
	};

	/**
	 * Removed from the contract column's dialog button in disposeTableColumn.
	 */
	private final SelectionListener contractSelectionListener_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent e)
		{
		}

		public void widgetDefaultSelected(SelectionEvent e)
		{
		}
	};

	/**
	 * Removed from the details button by disposeButtonTableControl.
	 */
	private final SelectionListener detailButtonSelectionListener_ = new SelectionListener()
	{
		public void widgetSelected(SelectionEvent e)
		{
		}

		public void widgetDefaultSelected(SelectionEvent e)
		{
		}
	};

	/**
	 * dispose the product description image label
	 * @param prodDescImageLabelControl
	 */
	private void disposeProdDescImageLabel(ConfiguredControl prodDescImageLabelControl)
	{
		// A null control, or one that is not a Label, is skipped silently instead of failing the
		// cast.
		if (prodDescImageLabelControl != null && prodDescImageLabelControl.getControl() instanceof Label)
		{
			Label prodDescImageLabel_ = (Label) prodDescImageLabelControl.getControl();
			// Removal uses the same field instance, so it matches whatever was added with that
			// object.
			prodDescImageLabel_.removeMouseTrackListener(descriptionImageMouseTrackListener_);
		}
	}

	/**
	 * dispose the details button
	 * @param tableDetailsControl
	 */
	private void disposeButtonTableControl(ConfiguredControl tableDetailsControl)
	{
   		// The same null-and-type guard as the other dispose helpers: if a configuration maps this
   		// control to something other than a Button, nothing is removed.
   		if (tableDetailsControl != null && tableDetailsControl.getControl() instanceof Button)
   		{
   			((Button) tableDetailsControl.getControl()).removeSelectionListener(detailButtonSelectionListener_);
   		}
	}

	/**
	 * dispose the find button
	 * @param locateInFindControl
	 */
	private void disposeFindRowButton(ConfiguredControl locateInFindControl)
	{
   		if (locateInFindControl != null && locateInFindControl.getControl() instanceof Button)
   		{
   			((Button) locateInFindControl.getControl()).removeSelectionListener(findButtonSelectionListener_);
   		}
	}

	/**
	 * dispose the find first row button
	 * @param locateInFindFirstControl
	 */
	private void disposeFindFirstRowButton(ConfiguredControl locateInFindFirstControl)
	{
   		if (locateInFindFirstControl != null && locateInFindFirstControl.getControl() instanceof Button)
   		{
   			((Button) locateInFindFirstControl.getControl()).removeSelectionListener(findFirstButtonSelectionListener_);
   		}
	}

	/**
	 * dispose the find last row button
	 * @param locateInFindLastControl
	 */
	private void disposeFindLastRowButton(ConfiguredControl locateInFindLastControl)
	{
   		if (locateInFindLastControl != null && locateInFindLastControl.getControl() instanceof Button)
   		{
   			((Button) locateInFindLastControl.getControl()).removeSelectionListener(findLastButtonSelectionListener_);
   		}
	}

	/**
	 * dispose the find previous row button
	 * @param locateInFindPreviousControl
	 */
	private void disposeFindPreviousRowButton(ConfiguredControl locateInFindPreviousControl)
	{
   		if (locateInFindPreviousControl != null && locateInFindPreviousControl.getControl() instanceof Button)
   		{
   			((Button) locateInFindPreviousControl.getControl()).removeSelectionListener(findPreviousButtonSelectionListener_);
   		}
	}

	/**
	 * dispose the find next row button
	 * @param locateInFindNextControl
	 */
	private void disposeFindNextRowButton(ConfiguredControl locateInFindNextControl)
	{
   		if (locateInFindNextControl != null && locateInFindNextControl.getControl() instanceof Button)
   		{
   			((Button) locateInFindNextControl.getControl()).removeSelectionListener(findNextButtonSelectionListener_);
   		}
	}

	/**
	 * dispose the find text edit field
	 * @param locateInTextControl
	 */
	private void disposeFindTextField(ConfiguredControl locateInTextControl)
	{
   		// The Text field carries two listeners, and both are removed here.
   		if (locateInTextControl != null && locateInTextControl.getControl() instanceof Text)
   		{
   			((Text) locateInTextControl.getControl()).removeListener(SWT.Traverse, findTextTraverseListener_);
   			((Text) locateInTextControl.getControl()).removeModifyListener(findTextModifiedListener_);
   		}
	}

	/**
	 * dispose the apply button
	 * @param tableApplyControl
	 */
	private void disposeApplyTableControl(ConfiguredControl tableApplyControl)
	{
   		if (tableApplyControl != null && tableApplyControl.getControl() instanceof Button)
   		{
   			((Button) tableApplyControl.getControl()).removeSelectionListener(applyTableSelectionListener_);
   		}
	}

	/**
	 * dispose the delete button
	 * @param tableDeleteControl
	 */
	private void disposeDeleteTableControl(ConfiguredControl tableDeleteControl)
	{
   		if (tableDeleteControl != null && tableDeleteControl.getControl() instanceof Button)
   		{
   			((Button) tableDeleteControl.getControl()).removeSelectionListener(deleteTableSelectionListener_);
   		}
	}

	/**
	 * dispose the copy button
	 * @param tableCopyControl
	 */
	private void disposeCopyTableControl(ConfiguredControl tableCopyControl)
	{
   		if (tableCopyControl != null && tableCopyControl.getControl() instanceof Button)
		{
			((Button) tableCopyControl.getControl()).removeSelectionListener(copyTableSelectionListener_);
		}
	}

	/**
	 * dispose the add button
	 * @param tableAddControl
	 */
	private void disposeAddTableControl(ConfiguredControl tableAddControl)
	{
   		if (tableAddControl != null && tableAddControl.getControl() instanceof Button)
   		{
   			((Button) tableAddControl.getControl()).removeSelectionListener(addTableSelectionListener_);
   		}
	}

	/**
	 * dispose the more actions combo box
	 * @param moreActionControl
	 */
	protected void disposeMoreActionControl(ConfiguredControl moreActionControl)
	{
   		// Protected, unlike most of the helpers, so subclasses can reuse it; a non-Combo control
   		// is ignored.
   		if (moreActionControl != null && moreActionControl.getControl() instanceof Combo)
   		{
   			Combo moreActionCombo = (Combo) moreActionControl.getControl();
   			moreActionCombo.removeSelectionListener(moreActionSelectionListener_);
   		}
	}

	/**
	 * dispose order items table
	 * @param itemTable
	 */
	protected void disposeItemTable(ConfiguredTable itemTable)
	{
		// The check uses getControl(), but the removals go through getTableViewer() and
		// getTable(), so two different objects are unhooked.
		if (itemTable != null && itemTable.getControl() instanceof Table)
		{
			// The selection-changed listener sits on the JFace viewer, while the key listener
			// below sits on the raw Table.
			itemTable.getTableViewer().removeSelectionChangedListener(tableSelectionChangedListener_);
			itemTable.getTable().removeKeyListener(tableKeyListener_);
		}
	}

	/**
	 * dispose the find row button
	 * @param tableFindControl
	 */
	private void disposeFindTableControl(ConfiguredControl tableFindControl)
	{
   		if (tableFindControl != null && tableFindControl.getControl() instanceof Button)
   		{
   			((Button) tableFindControl.getControl()).removeSelectionListener(findTableSelectionListener_);
   		}
	}

	/**
	 * dispose the close find row button
	 * @param findInCloseControl
	 */
	private void disposeFindInCloseControl(ConfiguredControl findInCloseControl)
	{
   		if (findInCloseControl != null && findInCloseControl.getControl() instanceof Button)
   		{
   			((Button) findInCloseControl.getControl()).removeSelectionListener(closeTableSelectionListener_);
   		}
	}

	/**
	 * Removes this manager's listeners from the given column and its cell editor before disposing the column.
	 * @param configuredTableColumn
	 */
	public void disposeTableColumn(ConfiguredTableColumn configuredTableColumn)
	{

		// Listeners are removed only when the column belongs to this manager type and its SWT
		// column is still alive. Whether or not that holds, including when the column is null,
		// control still reaches the super call at the end.
		if (configuredTableColumn != null && configuredTableColumn.getManagerType().equals(getManagerType()) && !configuredTableColumn.getTableColumn().isDisposed())
		{
			configuredTableColumn.getTableColumn().removeSelectionListener(cacheSortListener_);

			// The "columnType" property picks the branch below. A null or unknown value matches no
			// branch, so only the sort listener is removed.
			String columnType = (String) configuredTableColumn.getProperty("columnType");
			
			if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(columnType))
			{
				// Each branch checks the cell editor's class before casting. An editor of an
				// unexpected type is left untouched instead of throwing ClassCastException.
				if (configuredTableColumn.getColumnCellEditor() instanceof TextDialogCellEditor)
				{
					TextDialogCellEditor productCellEditor = (TextDialogCellEditor) configuredTableColumn.getColumnCellEditor();
					// The product editor combines a text field and a find button, so listeners
					// come off both.
					Button findProductButton = productCellEditor.getButton();
					findProductButton.removeSelectionListener(findProductListener_);
					findProductButton.removeTraverseListener(productButtonTraverseListener_);
					findProductButton.removeFocusListener(productButtonFocusListener_);
					Text productCellText = productCellEditor.getText();
					productCellText.removeModifyListener(productChangeListener_);
					productCellText.removeFocusListener(productFocusListener_);
					productCellText.removeTraverseListener(productTextTraverseListener_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
				{
					LabelDialogCellEditor contractCellEditor = (LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor();
					Button contractButton = contractCellEditor.getButton();
					contractButton.removeSelectionListener(contractSelectionListener_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
				{
					Button overrideButton = ((LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getButton();
					overrideButton.removeSelectionListener(priceOverRideSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)
				{
					// A ComboDialogCellEditor exposes both a combo and a button. For ship-to,
					// destination selection is on the combo and new-address selection is on the
					// button.
					Combo shipToCombo = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getCombo();
					Button shipAddressButton = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getButton();
					shipToCombo.removeSelectionListener(shipDestinationSelection_);
					shipAddressButton.removeSelectionListener(newAddressSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)
				{
					// The carrier column uses the same editor shape: ship mode is on the combo and
					// ship instructions are on the button.
					Combo shipModeCombo = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getCombo();
					Button shipInsructionButton = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getButton();
					shipModeCombo.removeSelectionListener(shipModeSelection_);
					shipInsructionButton.removeSelectionListener(shipInstructionSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
				{
					LabelDialogCellEditor requestDateCellEditor = (LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor();
					Button requestDateButton = requestDateCellEditor.getButton();
					requestDateButton.removeSelectionListener(calendarSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof TextCellEditor)
				{
					// The TextCellEditor's control is cast to Text so its modify and verify
					// listeners can be removed.
					Text quantityText = (Text) ((TextCellEditor) configuredTableColumn.getColumnCellEditor()).getControl();
					quantityText.removeModifyListener(quantityChangeListener_);
					quantityText.removeVerifyListener(quantityVerifyListener_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor)
				{
					// The ComboBoxCellEditor's control is cast to Combo to reach its selection
					// listener.
					Combo expediteCombo = (Combo) ((ComboBoxCellEditor) configuredTableColumn.getColumnCellEditor()).getControl();
					expediteCombo.removeSelectionListener(expediteSelection_);
				}
			}

		}
		// Runs for every column, matching or not, so the superclass can do its own cleanup.
		super.disposeTableColumn(configuredTableColumn);
	}

	/**
	 * Returns the order lines cached locally for the order page.
	 * @return the cached list of lines, or null if none is cached
	 */
	public ModelObjectList getLocalCachedLines()
	{
		// Reads the page's cached lines from the input properties under the "cachedLine" key, the
		// same key setLocalCachedLines writes.
		Object object = getInputProperties().getData("cachedLine");
		if (object != null)
		{
			// Any non-null value stored under the key is assumed to be a ModelObjectList; any
			// other type would fail this cast.
			return (ModelObjectList) object;
		}
		return null;
	}

	/**
	 * This method is responsible to keep the cached order lines
	 * for the order page. A null list is ignored.
	 * @see getLocalCachedLines
	 * @param lines
	 */
	public void setLocalCachedLines(ModelObjectList lines)
	{
		// A null argument leaves the previous cache in place, so this method cannot clear the
		// cache.
		if (lines != null)
		{
			getInputProperties().setData("cachedLine", lines);
		}
	}

	/**
	 * Rebuilds the cached line list without the lines that isLineValid rejects. For example, with
	 * cached lines A, B and C where only B is invalid, tempList ends as A, C and replaces the
	 * cache. If every line is valid, the original list object stays cached unchanged.
	 */
	protected void deleteInvalidRows()
	{
		// Read once from the cache; the loop walks this list by index and never changes it.
		ModelObjectList pageLineItems;
		// Valid lines are collected in a new list, so the cached list is not modified while it is
		// being iterated.
		ModelObjectList tempList = new ModelObjectList();

		boolean invalidRow = false;
		pageLineItems = getLocalCachedLines();
		for (int i = 0; i < pageLineItems.size(); i++)
		{
			Line line = ((Line) pageLineItems.getData(i));
			// isLineValid decides each line; the order of the surviving lines is preserved.
			if (isLineValid((Line) pageLineItems.getData(i)))
			{
				tempList.addData(((Line) line));
			}
			else
			invalidRow = true;
		}

		// The cache is replaced only when at least one line was dropped. If every line was
		// invalid, an empty list is stored, which setLocalCachedLines accepts because it is not
		// null.
		if (invalidRow)
		{
			setLocalCachedLines(tempList);
		}
	}
}
