package com.ibm.commerce.telesales.widgets.managers;

import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;

import org.eclipse.swt.graphics.Image;

/**
 * <p> Generic implementation of  <code>IWidgetManager</code>.  
 * All widget manager subclasses should extend this class.
 * 
 * @see com.ibm.commerce.telesales.widgets.managers.IWidgetManager
 */
 


public abstract class AbstractWidgetManager 
extends WidgetManagerChangeNotifier 
implements IWidgetManager {
    
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
    
	private String managerType_ = null;
	private ConfiguredComposite configuredComposite_ = null;
	private WidgetManagerInputProperties inputProperties_ = null;
	/**
	 * A new manager starts inactive until activate is called.
	 */
	private boolean active_ = false;
    
    /** 
     * Stores the root composite and the input properties of this manager.
	 *  
	 * @param configuredComposite	The root <code>ConfiguredComposite</code>.
	 * @param inputProperties		The generic <code>WidgetManagerInputProperties</code>. 
	 */
	@Override
	public void init(ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties) {
		// Stores the references only; no listeners or resources are set up here.
		configuredComposite_ = configuredComposite;
		inputProperties_ = inputProperties;
	}
	
	/**
	 * @param configuredControl The <code>ConfiguredControl</code> to be used after initialization is complete.
	 *
	 * @see com.ibm.commerce.telesales.widgets.managers.IWidgetManager#initControl(ConfiguredControl)
	 */
	@Override
	public void initControl(ConfiguredControl configuredControl) {
	}
		
	/**
	 * Releases all resources allocated by the widget manager.
	 * @see com.ibm.commerce.telesales.widgets.managers.IWidgetManager#dispose()
	 */	
	@Override
	public void dispose() {
		// Lets the change notifier release its own state; subclasses that override should call
		// this too.
		super.dispose();
	}
		
	/**
	 * Releases all resources allocated by the <code>ConfiguredControl</code>.
	 * @param configuredControl The <code>ConfiguredControl</code> used during initialization.
	 * @see com.ibm.commerce.telesales.widgets.managers.IWidgetManager#disposeControl(ConfiguredControl)
	 */	
	@Override
	public void disposeControl(ConfiguredControl configuredControl) {
		
	}
	
	/**
	 * Marks this widget manager as active.
	 */
	@Override
	public void activate() {
		active_ = true;
	}
	
	/**
	 * Marks this widget manager as inactive.
	 */
	@Override
	public void deactivate() {
		active_ = false;
	}
	
	/**
	 * Returns the active state 
	 */
	public boolean getActive() {
		return active_;
	}
	
	/**
	 * Sets the WidgetManager type.
	 */
	public void setManagerType(String managerType) {
		managerType_ = managerType;
	}
	 
	/**
	 * Returns the WidgetManager's type.
	 */
	public String getManagerType() {
		return managerType_;
	}
	
	/**
	 * Returns the <code> WidgetManagerInputProperties</code> that is used as a generic input source.
	 * Default implementation is to return the object passed via init.
	 */
	public WidgetManagerInputProperties getInputProperties() {
		return inputProperties_;
	}
    
    /**
     * Return the <code> ConfiguredComposite</code> that is the root of the UI for this object.
     */
	public ConfiguredComposite getConfiguredComposite() {
    	return configuredComposite_;
    }
	
	/** This default implementation of refreshControl() does nothing.
	 * @see com.ibm.commerce.telesales.widgets.managers.IWidgetManager#refreshControl(ConfiguredControl)
	 */	
	@Override
	public void refreshControl(ConfiguredControl configuredControl) {
	}
    
    /** This default implementation of saveControl() does nothing.
     * @see com.ibm.commerce.telesales.widgets.managers.IWidgetManager#saveControl(ConfiguredControl)
     */ 
    @Override
	public void saveControl(ConfiguredControl configuredControl) {
    }
	
	/** This default implementation of refreshControlDirty() does nothing.
	 * Refresh the dirty widget, or controls within that widget.
	 * @see com.ibm.commerce.telesales.widgets.managers.IWidgetManager#refreshControlDirty(ConfiguredControl)
	 */	
	@Override
	public void refreshControlDirty(ConfiguredControl configuredControl) {
	}
	
	/**
	 * Find the <code>ConfiguredControl</code> with the specfied control ID.
	 * If the control ID can be found, but the managerType does not match the WidgetManager's,
	 * null is returned.  Otherwise the matching <code>ConfiguredControl</code> is returned.
	 * @param controlId the ID of the control to find
	 * @return the matching control or null
	 */
	public ConfiguredControl getConfiguredControl(String controlId) {
		
		ConfiguredControl widget = null;
		
		// Before init, or with a null root composite, every lookup returns null.
		if (getConfiguredComposite() != null) {
			// The descendant is looked up by id anywhere beneath the root composite.
			ConfiguredControl configuredControl = getConfiguredComposite().getDescendant(controlId);
			if (configuredControl instanceof ConfiguredControl) {
				widget = configuredControl;
				// A control owned by another manager type is treated as not found. If the
				// control's manager type is null this line throws.
				if (!widget.getManagerType().equals(getManagerType())) {
					widget = null;
				}
			}
		}
		
		return widget;
	}
	
	/**
	 * Returns true is the widget is an acceptable candidate for receiving the initial focus.
	 * Default implementation is to return false.
	 * @see com.ibm.commerce.telesales.widgets.managers.IWidgetManager#isFocusCandidate(ConfiguredControl)
	 */
	@Override
	public boolean isFocusCandidate(ConfiguredControl candidateControl) {
		// By default no control managed here gets the initial focus.
		return false;
	}
	
	/**
	 * Returns the <code>Image</code> to be shown in a Tree or Table column
	 * Default implementation is to return null.
	 * @param element
	 * @param configuredTableColumn
	 */
	@Override
	public Image getTableColumnImage(Object element, ConfiguredTableColumn configuredTableColumn) {
		return null;
	}
	
	/**
	 * Returns the content for the label text to be shown in a Tree or Table column
	 * Default implementation is to return null.
	 * @param element
	 * @param configuredTableColumn
	 */
	@Override
	public String getTableColumnText(Object element, ConfiguredTableColumn configuredTableColumn) {
		return null;
	}
	 
	
	/**
	 * Compares two elements.  
	 * Default imlpementation is to return null.
	 * @see IWidgetManager#compare(ConfiguredTableColumn,Object,Object)
     */
    @Override
	public Integer compare(ConfiguredTableColumn configuredTableColumn, Object element1, Object element2) {
	// Null means no ordering from this manager, as opposed to zero, which means equal.
	return null;
	}
	

/**
	 * Called before making the configured table column visible.
	 * Default imlpementation is do noting.
	 * @see IWidgetManager#initTableColumn(ConfiguredTableColumn)
 */
	@Override
	public void initTableColumn(ConfiguredTableColumn configuredTableColumn) {
	}


/**
	 * Called when the configured table column is disposed.
	 * Default imlpementation is do noting.
	 * @see IWidgetManager#disposeTableColumn(ConfiguredTableColumn)
 */
	@Override
	public void disposeTableColumn(ConfiguredTableColumn configuredTableColumn) {
	}


	/**
	 * Returns an example object to be added to a <code>ConfiguredTable</code>.
	 * Default imlpementation is to return null.
	 */
	@Override
	public Object getTableDefaultElement(ConfiguredTable configuredTable) {
		return null;
	}

	/**
	 * Returns the object that represents the value of the cell indicated by the 
	 * ownerElement and the configuredTableColumn.
	 * Default imlpementation is to return null.
	 */
	@Override
	public Object getColumnCellValue(Object ownerElement, ConfiguredTableColumn configuredTableColumn) {
		return null;
	}
	 

	/**
	 * Called before each element is made visible to allow control of modifying each element/column combination.
	 * Default imlpementation is to return null.
	 * @see IWidgetManager#canModify(Object,ConfiguredTableColumn ,ConfiguredTable )
	 */
	@Override
	public Boolean canModify(Object element, ConfiguredTableColumn configuredTableColumn,
			ConfiguredTable configuredTable) {
		// Null leaves the decision to the caller, unlike an explicit TRUE or FALSE.
		return null;
	}

	/**
	 * Save the specified value for the cell of the given element and column. 
	 * Default implementation is to do nothing.
	* @see IWidgetManager#saveColumnText(Object,ConfiguredTableColumn ,Object )
		 */	
	@Override
	public void saveColumnText(Object element, ConfiguredTableColumn configuredTableColumn, Object value) {
	}

	/**
	 * Notify listeners that widgets may need to be redrawn 
	 */	
	public void refresh() {
		// Listeners receive the event with this manager as its source.
		fireWidgetManagerEvent(new WidgetManagerEvent(EVENT_ID_REFRESH, this));		
	}


	/**
	 * Set the focus invalid flag
	 */	
	protected void setFocusInvalid() {
		WidgetManagerEvent wme = new WidgetManagerEvent(EVENT_ID_SET_FOCUS_INVALID, this);
		// The data is always TRUE, which marks the focus as invalid; nothing here clears it.
		wme.setData(Boolean.TRUE);
		fireWidgetManagerEvent(wme);		
	}


	/**
	 * Refresh only the specified column in the widget manager listeners            
	 * Default implementation is to do nothing.
     * @param configuredTableColumn The given ConfiguredTableColumn
     * @see com.ibm.commerce.telesales.widgets.managers.IWidgetManager#refreshTableColumn(ConfiguredTableColumn)
     */ 
    @Override
	public void refreshTableColumn(ConfiguredTableColumn configuredTableColumn) {
    }
}
