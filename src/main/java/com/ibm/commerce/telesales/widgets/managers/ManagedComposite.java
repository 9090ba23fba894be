package com.ibm.commerce.telesales.widgets.managers;

import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.widgets.ConfiguredWidget;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredCellModifier;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableContentProvider;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableLabelProvider;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableSorter;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableTree;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableTreeContentProvider;
import com.ibm.commerce.telesales.widgets.tables.TelesalesTableViewer;

import java.util.Arrays;
import java.util.Iterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableTreeViewer;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.widgets.Control;

/**
 * This is the manager for a configured composite.
 */
public class ManagedComposite extends WidgetManagerChangeNotifier implements 
	IManagedComposite, IWidgetManagerListener {
	
	////////////////////////////////////////////////////////////
	// Fields
	////////////////////////////////////////////////////////////
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	
	// The configured composite of this managed composite
	private ConfiguredComposite configuredComposite_;
	
	// The widget managers
	private IWidgetManager[] widgetManagers_;
	
	// The input properties
	private WidgetManagerInputProperties inputProperties_;

	// Flag indicating if the composite is dirty or not
	private boolean dirty_ = false;
	
	// Flag indicating if the composite has the required input
	private boolean hasRequiredInput_ = true;
	
	// The status Message 
	private IStatus statusMessage_ = null;

	// The input properties model listener. Refreshes the composite when the input properties change.
	private IModelListener inputPropertiesModelListener_ = new IModelListener() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
		public void modelChanged(ModelObjectChangedEvent modelPropertyChangedEvent) {
			ManagedComposite.this.refresh(); 
		}
	};

	/**
	 * Constructor.
	 * 
	 * @param configuredComposite The configured composite
	 * @param widgetManagers The widget managers
	 * @param inputProperties The input properties
	 */
	public ManagedComposite(ConfiguredComposite configuredComposite, IWidgetManager[] widgetManagers,
		WidgetManagerInputProperties inputProperties) {
		super();
		
		configuredComposite_ = configuredComposite;
		widgetManagers_ = widgetManagers;
		inputProperties_ = inputProperties;

		// Add ourself as a listener for each widget manager
		for (int ii = 0; ii < widgetManagers_.length; ii++) {
			// Listeners are registered before initComposite runs, so events raised by managers
			// during init already reach this composite.
			widgetManagers_[ii].addWidgetManagerListener(this);
		}
		
		initComposite(configuredComposite_);
		
		// Add the listener to the input properties
		inputProperties.addModelListener(inputPropertiesModelListener_);
	}
	
	/**
	 * Init this composite and all of its sub widgets.
	 * @param configuredComposite This is the composite or the sub child that is currently 
	 * being processed.
	 */
	private void initComposite(ConfiguredComposite configuredComposite) {
		if (configuredComposite != null) {
	
			// Init the current composite.	
			initControl(configuredComposite);
			
			// Now init the children
			Iterator children = configuredComposite.getChildren();
			while (children.hasNext()) {
				ConfiguredControl child = (ConfiguredControl)children.next();
				
				if (child instanceof ConfiguredComposite) {
					initComposite((ConfiguredComposite)child);
				} else if (child instanceof ConfiguredTable) {
					initTable((ConfiguredTable) child);	
				} else if (child instanceof ConfiguredTableTree) {
					initTableTree((ConfiguredTableTree) child);	
				} else {
					initControl(child);
				}
			}
		}
	}
	
	/**
	 * Init a widget
	 * @param configuredControl The control being initialised
	 */
	private void initControl(ConfiguredControl configuredControl) {
		if (configuredControl != null) {
			// Pass the control to the widget managers to init
			for (int ii = 0; ii < widgetManagers_.length; ii++) {
				widgetManagers_[ii].initControl(configuredControl);
			}
		}
	}
	
	/**
	 * Init the configured table.
	 * @param configuredTable The configured table.
	 */
	private void initTable(ConfiguredTable configuredTable) {
		
		StructuredViewer tableViewer = null;
		TelesalesTableViewer telesalesTableViewer = null;
		
		// Initialise the control.
		initControl(configuredTable);
		configuredTable.setManagedComposite(this);
		
		
		// Only set up the providers if a viewer has been set.
		if (configuredTable != null && configuredTable.getTableViewer() != null){
			
			// Get the viewer from the table.
			tableViewer = configuredTable.getTableViewer();
		
	    
			tableViewer.setLabelProvider(new ConfiguredTableLabelProvider(
                    configuredTable, widgetManagers_));

			// If the content provider has not been set by an extension then set the default.
			if (tableViewer.getContentProvider() == null){	
				// A content provider or sorter already installed on the viewer is kept; only
				// missing ones get the default. The label provider is always replaced.
				tableViewer.setContentProvider(new ConfiguredTableContentProvider(
							configuredTable, widgetManagers_));
			}
	
			
			// If the sorter has not been set by an extension then set the default.
			if (tableViewer.getSorter() == null) {
				tableViewer.setSorter(new ConfiguredTableSorter(configuredTable, widgetManagers_));
			}
			

			// Get the jface viewer from the table if it is an editing type.
			telesalesTableViewer = configuredTable.getTelesalesTableViewer();
	
			// If the cell modifier has not been set by an extension then set the default.
			if (telesalesTableViewer !=null && telesalesTableViewer.getCellModifier() == null){	
				telesalesTableViewer.setCellModifier(new ConfiguredCellModifier(
						configuredTable, widgetManagers_));
			}
		}
		// Initialise the columns.
		Iterator columnItr = configuredTable.getColumns();
		// Column properties are the column positions as strings, e.g. three columns give {"0",
		// "1", "2"}. The array is sized by getColumnCount(), so the column iterator must not yield
		// more columns than that count or the assignment overflows.
		String[] properties = new String[configuredTable.getColumnCount()];
		int i = 0;
		while (columnItr.hasNext()) {
			initTableColumn((ConfiguredTableColumn) columnItr.next());
			properties[i] = String.valueOf(i);
			i++;
		}
		
		// Column properties are set only on editing viewers.
		if (telesalesTableViewer !=null){
			telesalesTableViewer.setColumnProperties(properties);
		}
		
	}
	
	/**
	 * Init the configured table tree.
	 * 
	 * @param configuredTableTree The configured table tree.
	 */
	private void initTableTree(ConfiguredTableTree configuredTableTree) {

		TableTreeViewer tableTreeViewer = null;

		// Initialise the control.
		initControl(configuredTableTree);

		// Only set up the providers if a viewer has been set.
		if (configuredTableTree != null && configuredTableTree.getTableTreeViewer() != null) {

			// Get the viewer from the table.
			tableTreeViewer = configuredTableTree.getTableTreeViewer();

			tableTreeViewer.setLabelProvider(new ConfiguredTableLabelProvider(configuredTableTree, widgetManagers_));

			// If the content provider has not been set by an extension then set the default.
			if (tableTreeViewer.getContentProvider() == null) {
				tableTreeViewer.setContentProvider(new ConfiguredTableTreeContentProvider(configuredTableTree));
			}
			
		}
		
		// Initialise the columns.
		for (Iterator i = configuredTableTree.getColumns(); i.hasNext();) {
			initTableColumn((ConfiguredTableColumn)i.next());
		}
	}

	/**
	 * Init the configured table column.
	 * @param configuredTableColumn The configured table column.
	 */
	private void initTableColumn(ConfiguredTableColumn configuredTableColumn) {
		if (configuredTableColumn != null) {
			// Pass the column to the widget managers to init
			for (int ii = 0; ii < widgetManagers_.length; ii++) {
				widgetManagers_[ii].initTableColumn(configuredTableColumn);
			}
		}
	}

	/**
	 * Dispose the configured table.
	 * @param configuredTable The configured table widget.
	 */
	private void disposeTable(ConfiguredTable configuredTable) {
		for (Iterator i = configuredTable.getColumns(); i.hasNext();) {
			disposeTableColumn((ConfiguredTableColumn) i.next());
		}
		disposeControl(configuredTable);
	}
	
	/**
	 * Dispose the configured table column.
	 * 
	 * @param configuredTableColumn The configured table column.
	 */
	private void disposeTableColumn(ConfiguredTableColumn configuredTableColumn) {
		if (configuredTableColumn != null) {
			// Pass the column to the widget managers to dispose
			for (int ii = 0; ii < widgetManagers_.length; ii++) {
				widgetManagers_[ii].disposeTableColumn(configuredTableColumn);
			}
		}
	}

	////////////////////////////////////////////////////////////
	// IManagedComposite implementation
	////////////////////////////////////////////////////////////
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.IManagedComposite#getConfiguredComposite()
	 */
	public ConfiguredComposite getConfiguredComposite() {
		return configuredComposite_;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.IManagedComposite#getWidgetManagers()
	 */
	public IWidgetManager[] getWidgetManagers() {
		return widgetManagers_;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.IManagedComposite#getWidgetManagerInputProperties()
	 */
	public WidgetManagerInputProperties getWidgetManagerInputProperties(){
		return inputProperties_;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.IManagedComposite#isDirty()
	 */
	public boolean isDirty() {
		return dirty_;
	}

	/**
	 * Set dirty
	 * @param dirty
	 */
	private void setDirty(boolean dirty) {
		boolean oldValue = dirty_;
		dirty_ = dirty;
		// Setting the same value fires no event.
		if (oldValue != dirty) {
			// Fire an event
			fireWidgetManagerEvent(new WidgetManagerEvent("dirtyChanged", null)); //$NON-NLS-1$
		}
	}

	/** Set has required input 
	 * @param hasRequiredInput the new has required input value
	 */
	private void setHasRequiredInput(boolean hasRequiredInput) {
		boolean oldValue = hasRequiredInput_;
		hasRequiredInput_ = hasRequiredInput;
		if (oldValue != hasRequiredInput) {
			// Fire an event to say that the hasRequiredInput has changed
			WidgetManagerEvent widgetManagerEvent = new WidgetManagerEvent(
					"hasRequiredInputChanged", null); //$NON-NLS-1$
			fireWidgetManagerEvent(widgetManagerEvent);
		}

	}

	/**
	 * @param statusMessage the status message to set
	 */
	private void setStatusMessage(IStatus statusMessage) {
		boolean messageChanged = false;
		IStatus oldValue = statusMessage_;
		statusMessage_ = statusMessage;
		
		// Two non-null statuses count as equal when severity and message text match, even if they
		// are different objects. When either status is null, the change is detected by reference,
		// so null to null fires nothing.
		if (statusMessage != null && oldValue!= null ) {
			if (statusMessage.getSeverity() != oldValue.getSeverity() 
					|| !statusMessage.getMessage().equals(oldValue.getMessage()) ) {
				messageChanged = true;

			}
		} else if (statusMessage != oldValue ) {
			messageChanged = true;

		} 
		
		if (messageChanged ) {
			// Fire an event to say that the status message has change
			WidgetManagerEvent widgetManagerEvent = new WidgetManagerEvent(
					"statusMessageChanged", null); //$NON-NLS-1$
			fireWidgetManagerEvent(widgetManagerEvent);

		}

	}
	
	/** Has required input  
	 * @return True if the composite has the required input
	 */
	public boolean getHasRequiredInput() {
		return hasRequiredInput_;
	}

	/**Check if the configured composite has required input .
	 * @return Return true if the children of the composite
	 * have the required input. 
	 */
	private boolean getCompositeHasRequiredInput(ConfiguredComposite configuredComposite) {
		return configuredComposite.getChildrenHaveRequiredInput();

	}

	/**
	 * Check if the composite is dirty or not. If any  part of this composite is dirty, then this composite is 
	 * dirty.
	 * @param configuredComposite The configured composite to dirty check
	 * @return True if the composite is dirty
	 */
	private boolean isCompositeDirty(ConfiguredComposite configuredComposite){
		boolean isDirty = false;
		// If the composite is 'null' then it is not dirty
		if (configuredComposite != null) {
			Iterator children = configuredComposite.getChildren();
			
			// If the current composite's layout is a Stack Layout, then only the top child needs to be checked
			if (configuredComposite.getComposite() != null && !configuredComposite.getComposite().isDisposed() &&
                    configuredComposite.getComposite().getLayout() instanceof StackLayout) {
				// Under a StackLayout only the visible top child counts toward dirtiness; hidden
				// pages in the stack are ignored even if they hold edits. The composite's widget
				// must still exist and not be disposed for this check to apply.
				children = Arrays.asList(new ConfiguredControl[]{configuredComposite.getTopChild()}).iterator();
			}
			
			// Go through all children and check if they are dirty
			while (children.hasNext() && !isDirty) {
				ConfiguredControl child = (ConfiguredControl)children.next();
				
				Control control = child != null ? child.getControl() : null;
				// Disabled, disposed or widget-less children never make the composite dirty.
				if (control != null && !control.isDisposed() && child.getControl().isEnabled()) {
					if (child instanceof ConfiguredComposite) {
						isDirty = isCompositeDirty((ConfiguredComposite) child);
					} else {
						isDirty = child.isDirty();
					}
				}
			}

			// If the composite is not dirty for any of its child, then check if it is dirty for itself.
			if (!isDirty) {
				// The composite's own dirty flag is consulted only when no child is dirty.
				isDirty = configuredComposite.isDirty();	
			}
		}
		return isDirty;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.IManagedComposite#refresh()
	 */
	public void refresh() {
		
		refreshComposite(configuredComposite_);
		// Required input and status are recomputed after the refresh, so they reflect the values
		// the widget managers just pushed.
		setHasRequiredInput(getCompositeHasRequiredInput(getConfiguredComposite()));
		setStatusMessage(getCompositeStatusMessage(getConfiguredComposite()));

	}

	/**
	 * Refresh the composite.
	 * @param configuredComposite The composite to refresh.
	 */
	private void refreshComposite(ConfiguredComposite configuredComposite) {
		if (configuredComposite != null) {
			// Refresh the composite
			refreshControl(configuredComposite);
			
			// Refresh the children
			Iterator children = configuredComposite.getChildren();
			while (children.hasNext()) {
				ConfiguredControl child = (ConfiguredControl)children.next();
				if (child instanceof ConfiguredComposite) {
					
					// Expandable composites are refreshed as a control as well as a composite
					if (child.getType().equals("expandablecomposite")) { //$NON-NLS-1$
                        refreshControl(child);
                        refreshComposite((ConfiguredComposite) child);
                    } else {
                    	
                    	refreshComposite((ConfiguredComposite)child);
                    }
				}else {
					refreshControl(child);
					// If the child is a table then call the column refresh method on each column. 
					if (child instanceof ConfiguredTable) {
						ConfiguredTable configuredTable = (ConfiguredTable) child;
						Iterator columnItr =  configuredTable.getColumns();
						while (columnItr.hasNext()) {
							refreshTableColumn((ConfiguredTableColumn) columnItr.next());
						}
					} 
				}
				
			}
			
			// Refresh the layout based on the layout data set on the configured composite children
			configuredComposite.refreshLayout();
			
		}
	}
	
	/**
	 * Refresh the control.
	 * @param configuredControl The control to refresh.
	 */
	private void refreshControl(ConfiguredControl configuredControl) {
		// Call to refresh on the widget managers
		for (int ii = 0; ii < widgetManagers_.length; ii++) {
			widgetManagers_[ii].refreshControl(configuredControl);
		}
	}
	
	/**
	 * Refresh the table column.
	 * @param configuredTableColumn The table column to refresh.
	 */
	private void refreshTableColumn(ConfiguredTableColumn configuredTableColumn) {
		// Call to refresh on the widget managers
		for (int ii = 0; ii < widgetManagers_.length; ii++) {
			// Columns without a cell editor are skipped for every manager.
			if (configuredTableColumn.getColumnCellEditor() !=null){
				// Call the manager for the column only if the column has a cell editor.
				widgetManagers_[ii].refreshTableColumn(configuredTableColumn);
			} 
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.IManagedComposite#save()
	 */
	public void save() {
		if (configuredComposite_ != null) {
			saveComposite(configuredComposite_);
		}
		
	}
	
	/**
	 * Save the composite.
	 * @param configuredComposite The composite to save.
	 */
	private void saveComposite(ConfiguredComposite configuredComposite) {
		if (configuredComposite != null) {
			// Save the composite
			saveControl(configuredComposite);
			
			// Save the children
			Iterator children = configuredComposite.getChildren();
			while (children.hasNext()) {
				ConfiguredControl child = (ConfiguredControl)children.next();
				if (child instanceof ConfiguredComposite) {
					saveComposite((ConfiguredComposite)child);
				}
				else {
					saveControl(child);
				}
			}
		}
	}
	
	/**
	 * Save the control.
	 * @param configuredControl The control to save.
	 */
	private void saveControl(ConfiguredControl configuredControl) {
		// Call to save on the widget managers
		for (int ii = 0; ii < widgetManagers_.length; ii++) {
			widgetManagers_[ii].saveControl(configuredControl);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.IManagedComposite#refreshDirty()
	 */
	public void refreshDirty() {
		if (configuredComposite_ != null) {
			refreshCompositeDirty(configuredComposite_);
			// The dirty state is derived only after every manager has refreshed control dirtiness
			// across the tree.
			setDirty(isCompositeDirty(getConfiguredComposite()));
			setHasRequiredInput(getCompositeHasRequiredInput(getConfiguredComposite()));
			setStatusMessage(getCompositeStatusMessage(getConfiguredComposite()));
		}
	}
	
	/**
	 * Refresh the dirty state of the composite.
	 * @param configuredComposite The composite to refresh.
	 */
	private void refreshCompositeDirty(ConfiguredComposite configuredComposite) {
		if (configuredComposite != null) {
			// Refresh the composite
			refreshControlDirty(configuredComposite);
			
			// Refresh the children
			Iterator children = configuredComposite.getChildren();
			while (children.hasNext()) {
				ConfiguredControl child = (ConfiguredControl)children.next();
				if (child instanceof ConfiguredComposite) {
					refreshCompositeDirty((ConfiguredComposite)child);
				}
				else {
					refreshControlDirty(child);
				}
			}
		}
	}
	
	/**
	 * Refresh the dirty state of the control.
	 * @param configuredControl The control to refresh.
	 */
	private void refreshControlDirty(ConfiguredControl configuredControl) {
		// Call to refresh on the widget managers
		for (int ii = 0; ii < widgetManagers_.length; ii++) {
			widgetManagers_[ii].refreshControlDirty(configuredControl);
		}
	}

	////////////////////////////////////////////////////////////
	// IWidgetManagerListener implementation
	////////////////////////////////////////////////////////////
	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.IWidgetManagerListener#widgetManagerChanged(
	 * com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent)
	 */
	public void widgetManagerChanged(WidgetManagerEvent widgetManagerEvent) {
		// Handle the event based on it's ID
		String eventId = widgetManagerEvent.getEventId();
		
		// If a control's input has changed, recalculate the dirty state of the composite
		if ("inputModified".equals(eventId)) { //$NON-NLS-1$
			// Recomputing here keeps the dirty, required-input and status events in step with each
			// edit. Each setter fires only on an actual change.
			setDirty(isCompositeDirty(getConfiguredComposite()));
			setHasRequiredInput(getCompositeHasRequiredInput(getConfiguredComposite()));
			setStatusMessage(getCompositeStatusMessage(getConfiguredComposite()));
			
		} else if ("save".equals(eventId) && //$NON-NLS-1$
		widgetManagerEvent.getData() instanceof ConfiguredComposite) {
			// On a save event, save the composite
			ConfiguredComposite configuredComposite = (ConfiguredComposite)widgetManagerEvent.getData();
			saveComposite(configuredComposite);
			
			// After saving the composite, refresh its dirty state
			refreshCompositeDirty(configuredComposite);
		} else {
			
			// Default to firing the change to listeners of this manager
			fireWidgetManagerEvent(widgetManagerEvent);
		}
	}
	
	////////////////////////////////////////////////////////////
	// Class overrides
	////////////////////////////////////////////////////////////
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.IManagedComposite#dispose()
	 */
	public void dispose() {
		// Remove the listener to the input properties
		inputProperties_.removeModelListener(inputPropertiesModelListener_);
		
		// Dispose the composite & its children
		disposeComposite(configuredComposite_);
		
		// Dispose the widget managers
		for (int ii = 0; ii < widgetManagers_.length; ii++) {
			// Managers are disposed after the tree, so they can still act in their disposeControl
			// callbacks.
			widgetManagers_[ii].dispose();
		}
		
		super.dispose();
	}
	
	/**
	 * Dispose the composite.
	 * @param configuredComposite The composite to dispose.
	 */
	private void disposeComposite(ConfiguredComposite configuredComposite) {
		if (configuredComposite != null) {
			// Disposes of the composite
			disposeControl(configuredComposite);
			
			// Disposes of the children
			Iterator children = configuredComposite.getChildren();
			while (children.hasNext()) {
				ConfiguredControl child = (ConfiguredControl)children.next();
				if (child instanceof ConfiguredComposite) {
					disposeComposite((ConfiguredComposite)child);
				} else if (child instanceof ConfiguredTable) {
					// Table columns are disposed before the table itself. Table trees get only the
					// control dispose, with no column dispose.
					disposeTable((ConfiguredTable) child);
				} else {
					disposeControl(child);
				}
			}
		}
	}
	
	/**
	 * Dispose the control.
	 * @param configuredControl The control to dispose.
	 */
	private void disposeControl(ConfiguredControl configuredControl) {
		if (configuredControl != null) {
			for (int ii = 0; ii < widgetManagers_.length; ii++) {
				widgetManagers_[ii].disposeControl(configuredControl);
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.IManagedComposite#setFocus(boolean)
	 */
	public boolean setFocus(boolean chooseFirstAvailable){
		ConfiguredControl focusCandidate = getFocusCandidate(configuredComposite_, chooseFirstAvailable);
		
		// If a candidate to give focus was obtained then give it focus
		if (focusCandidate != null) {
			// A candidate always has a control here, because isFocusCandidate was consulted before
			// it was chosen.
			focusCandidate.getControl().setFocus();
		}
		
		// Return value specifies if a control in this composite was given focus
		return focusCandidate != null;
	}
	
	/**
	 * Get the focus candidate for this composite.
	 * @param configuredComposite The composite to iterate through for focus candidates.
	 * @param chooseFirstAvailable A boolean value indicating if the focus candidate should be the
	 * first candidate that is found or if getSetFocus() is considered when evaluating candidates.
	 * @return The ConfiguredControl that is the focus candidate for this composite.
	 */
	private ConfiguredControl getFocusCandidate(ConfiguredComposite configuredComposite, boolean chooseFirstAvailable) {
		ConfiguredControl focusCandidate = null;
		
		// See if no composite was passed in
		if (configuredComposite != null) {
			ConfiguredControl topChild = configuredComposite.getTopChild();
			
			if (topChild != null) {
				// Determine if the top child is a composite, if it is recur and iterate over its children
				if (topChild instanceof ConfiguredComposite) {
					focusCandidate = getFocusCandidate((ConfiguredComposite)topChild, chooseFirstAvailable);
				} else {
					// If ignoring setFocus then the first focus candidate is chosen
					if (chooseFirstAvailable) {
						if (isFocusCandidate(topChild)) {
							focusCandidate = topChild;
						}
					} else {
						// If the top child should get focus then set it to be the focus candidate
						if (topChild.getSetFocus() && isFocusCandidate(topChild)) {
							focusCandidate = topChild;
						}
						
						// Set setFocus back to false for this control, in the case this method will be
						// called again (setFocus is transient)
						topChild.setSetFocus(false);
					}
				}
			} else {
				// If no top child was found iterate over the children keeping track of the current
				// focus candidate.
				Iterator children = configuredComposite.getChildren();
				// With chooseFirstAvailable the loop ends at the first candidate found. Otherwise
				// every child is visited even after a candidate is found, so that the transient
				// setFocus flag is cleared on all of them.
				while (children.hasNext() && (focusCandidate == null || !chooseFirstAvailable)) {
					ConfiguredControl child = (ConfiguredControl)children.next();
					
					if (child instanceof ConfiguredComposite) {
						ConfiguredControl currentFocusCandidate = getFocusCandidate((ConfiguredComposite)child, chooseFirstAvailable);
						
						// If a focus candidate has not yet been obtained then choose the one from the children
						if (focusCandidate == null) {
							// The earliest candidate in child order wins; later ones found in
							// sub-composites are discarded.
							focusCandidate = currentFocusCandidate;
						}
					} else {
						// If only the first available control should have focus then choose this
						// candidate
						if (chooseFirstAvailable) {
							if (isFocusCandidate(child)) {
								focusCandidate = child;				
							}
						} else {
							// If the focus candidate should be the control that is to receive focus and 
							// a focus candidate has not yet been found then this control is the focus 
							// candidate
							if (focusCandidate == null && child.getSetFocus() && isFocusCandidate(child)) {
								focusCandidate = child;
							}
							
							// Set setFocus back to false for this control, in the case this method will be
							// called again (setFocus is transient)
							child.setSetFocus(false);
						}
					}
				}
			}
		}
		
		return focusCandidate;
	}
	
	/**
	 * Determine if this is a focus candidate. Iterate over the manager implementations and stop at
	 * the first one that considers this a focus candidate. If no manager considers it a focus
	 * candidate then it is not a focus candidate.
	 * @param configuredControl The control to determine if it is a focus candidate.
	 * @return A boolean indicating if this is a focus candidate.
	 */
	private boolean isFocusCandidate(ConfiguredControl configuredControl) {
		boolean isFocusCandidate = false;
		
		for (int i = 0; i < widgetManagers_.length; i++) {
			// Managers are asked in array order, and the first one to accept the control decides;
			// the remaining managers are not asked.
			isFocusCandidate = widgetManagers_[i].isFocusCandidate(configuredControl);
			
			// Stop processing manager implementations if this control is considered a focus candidate
			if (isFocusCandidate) {
				break;
			}
		}
		
		return isFocusCandidate;
	}

	/**
	 * A widget that contains a status message.
	 * The status message is iterated through based on precedence. If both a composite and one of its children has a message
	 * then the message defined on the child will be the result. It is also possible
	 * to have a table column be the status widget if its active cell has a status. It should be noted that managed composites are not the
	 * status widget, instead the configured construct of the composite is the status widget. The status widget may be null if no 
	 * status has been defined, or if there is no visible/relevant widget that has a status message.
	 * 
	 * @return ConfiguredWidget that contains the status message
	 */
	public ConfiguredWidget getStatusWidget() {
		return getCompositeStatusWidget(configuredComposite_);
	}
	
	/**
	 * Get the status message of this composite.
	 * @return The status message.
	 */
	public IStatus getStatusMessage() {
		return statusMessage_;
	}
	
	/**
	 * Get the status message for the composite based on the current status widget.
	 * @param configuredComposite The composite from which to get the status message
	 * @return The status message for the composite
	 */
	private IStatus getCompositeStatusMessage(ConfiguredComposite configuredComposite) {
		IStatus statusMessage = null;
		
		// Get the status widget and the status message it contains (if any)
		ConfiguredWidget statusControl = getCompositeStatusWidget(configuredComposite);
		
		if (statusControl != null) {
			statusMessage = statusControl.getStatusMessage();
		}
		
		return statusMessage;
	}
	
	/**
	 * Gets the configured widget from the current composite which contains a status message. 
	 * @param configuredComposite The composite to iterate through for a status message.
	 * @return The configured widget in the composite that contains a status message.
	 */
	private ConfiguredWidget getCompositeStatusWidget(ConfiguredComposite configuredComposite) {
		ConfiguredWidget statusWidget = null;
		
		if (configuredComposite != null) {
			// Get the top child. If it is not 'null' then recur on it.
			// If one of the children contains a status message it will be used first, and if none
			// of them have a status message then the status message on the composite is used.
				ConfiguredControl topChild = configuredComposite.getTopChild();

				// When a top child exists, only it is examined. Its siblings are skipped, and so
				// is the enabled check.
				if (topChild != null) {
					if (topChild instanceof ConfiguredComposite) {
						statusWidget = getCompositeStatusWidget((ConfiguredComposite)topChild);
					} else {
						// Only check the status of the top child if it isn't a composite
						if (topChild.getStatusMessage() != null) {
							statusWidget = topChild;
						}
					}

				} else {
					// Now check enabled children for a status message
					Iterator children = configuredComposite.getChildren();
					
					while (children.hasNext() && statusWidget == null) {
						ConfiguredControl child = (ConfiguredControl)children.next();
						Control control = child.getControl();
						
						if (control != null && !control.isDisposed() && child.getControl().isEnabled()) {
							if (child instanceof ConfiguredComposite) {
								statusWidget = getCompositeStatusWidget((ConfiguredComposite)child);
							} else if (child instanceof ConfiguredTable) {
								ConfiguredTable configuredTable = (ConfiguredTable) child;
								CellEditor editor = configuredTable.getActiveCell();
								// If we have a cell in edit mode, then check the status of that cell
								if (configuredTable.getTable().getSelectionIndex() > -1 && editor != null) {
									// The active cell property is parsed as a column index; this
									// relies on initTable having set column properties to "0",
									// "1", ... so the property string round-trips to the column
									// position. A non-numeric property would throw
									// NumberFormatException here.
									int columnId = Integer.valueOf(configuredTable.getActiveCellProperty()).intValue();
									ConfiguredTableColumn configuredTableColumn = configuredTable.getColumn(columnId);
									// Assumes getColumn returns a column for every index set in
									// initTable.
									if (configuredTableColumn.getStatusMessage() != null) {
										statusWidget = configuredTableColumn;
									}																														
								}
								// If a status widget has not yet been identified, then check the table for a state
								if(statusWidget == null && configuredTable.getStatusMessage() != null){
									statusWidget = configuredTable;										
								}
							} else {
								if (child.getStatusMessage() != null) {
									statusWidget = child;
								}	
							}
						}
					}
			    }
		
				// If the status message has not been found in a child composite or contained
				// enabled control then check for the status message on the composite.
				if (statusWidget == null && configuredComposite.getStatusMessage() != null) {
					statusWidget = configuredComposite;
				}
		}


		return statusWidget;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.IManagedComposite#activate()
	 */
	public void activate() {
		// Pass down to the widget managers
		for (int ii = 0; ii < widgetManagers_.length; ii++) {
			// Managers are activated before refresh so they are ready when asked to refresh
			// controls.
			widgetManagers_[ii].activate();
		}
		
		// Refresh the fields after the widget managers have been activated
		refresh();
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.IManagedComposite#deactivate()
	 */
	public void deactivate() {
		// Pass down to the widget managers
		for (int ii = 0; ii < widgetManagers_.length; ii++) {
			widgetManagers_[ii].deactivate();
		}
	}

	
}
