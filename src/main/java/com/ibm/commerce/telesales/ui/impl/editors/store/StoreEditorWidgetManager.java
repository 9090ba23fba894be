package com.ibm.commerce.telesales.ui.impl.editors.store;

import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;

import org.eclipse.swt.widgets.Text;

/**
 * Configurable widget manager for the Store editor.
 */
public class StoreEditorWidgetManager extends StandardWidgetManager
{
	/**
	 * Handles the read-only text that shows whether order blocking is enabled, and passes every
	 * other control to the standard manager.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";
	public static final String MANAGER_TYPE_STORE_EDITOR = "storeEditor";
  
	public static final String PROP_STORE = "store";
	public static final String PROP_ADDITIONAL_SHIPPING_MODES = "additionalShippingModes";
	public static final String PROP_FIELD_TYPE = "fieldType";

	/**
	 * the field type property value which identifies the blocking enabled field.
	 */
	public static final String FIELD_TYPE_BLOCKING_ENABLED = "blockingEnabled";
	
	/**
	 * Constructor
	 */
	public StoreEditorWidgetManager()
	{
		setManagerType(MANAGER_TYPE_STORE_EDITOR);
	}

	/**
	 * Reference to the read only text indicating order blocking is enabled.
	 */
	private ConfiguredControl blockingEnabledControl_ = null;

	
	/**
   * Initialize a configured control.
   *
   * @param  configuredControl the configured control
   */
  public void initControl(ConfiguredControl configuredControl)
  {
    // Only controls configured for this manager type are examined, but the superclass initializes
    // every control.
    if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType()))
    {
    	String fieldType = (String) configuredControl.getProperty(PROP_FIELD_TYPE);
    	
    	if(FIELD_TYPE_BLOCKING_ENABLED.equals(fieldType)){
    		initBlockingEnabledControl(configuredControl);
    	}

    }
    
    super.initControl(configuredControl);
  }
  
  private void initBlockingEnabledControl(ConfiguredControl configuredControl){
	  
		// The control is kept only if it is a Text, because the refresh casts it to Text.
		if(configuredControl.getControl() instanceof Text){

			blockingEnabledControl_ = configuredControl;
		}

	  
  }
  
  
  /* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#refreshControl(com.ibm.commerce.telesales.widgets.controls.ConfiguredControl)
	 */
	public void refreshControl(ConfiguredControl configuredControl) {
		// Identity comparison. Once dispose clears the field, no control matches and all go to the
		// superclass.
		if(configuredControl == blockingEnabledControl_){
			refreshBlockingEnabledControl();
		}
		else{
			super.refreshControl(configuredControl);
		}
	}
	
	/**
	 * Refresh the read only text indicating order blocking is enabled.
	 */
	private void refreshBlockingEnabledControl(){
		
		if(blockingEnabledControl_ != null){
			
			Text readOnlyText = (Text) blockingEnabledControl_.getControl();
			// Skips a disposed widget, since setting text on it would throw.
			if(readOnlyText != null && !readOnlyText.isDisposed()){
				// Assumes getStore returns a store. A missing or wrong-typed store property would
				// fail here.
				String labelText = Resources.getString(getStore().isOrderBlockingEnabled() ? "StoreEditor.orderBlockingEnabledTrue" : "StoreEditor.orderBlockingEnabledFalse");
				readOnlyText.setText(labelText);
			}
		}
		
	}
	/**
     * Return the store from the input properties.
     *
     * @return the store
     */
	private Store getStore(){
		Store store = null;
		// Anything other than a Store under the store property gives null.
		Object inputObject = getInputProperties().getData(StoreEditorWidgetManager.PROP_STORE);
	    if (inputObject instanceof Store)
	    {
	      store = (Store) inputObject;
	    }
	    return store;
	}
	
/**
	 * @see com.ibm.commerce.telesales.widgets.managers.WidgetManager#dispose()
	 */
	public void dispose()
	{	
		blockingEnabledControl_ = null;
		super.dispose();
	}

}
