package com.ibm.commerce.telesales.ui.impl.editors.store;

import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.widgets.composites.IFragmentManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

/**
 * IFragmentManager which manages the sub-fragments for the Store editor.
 */
public class StoreEditorFragmentManager implements IFragmentManager
{
	/**
	 * The repeat count must agree with StoreEditor, which leaves out the first shipping mode in
	 * the same way.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";
	public static final String FRAGMENT_TYPE_ADDITIONAL_SHIPPING_MODE = "additionalShippingMode";
  
	/**
	 * @see IFragmentManager#getRepeatCount(java.lang.String, com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties)
	 */
	public int getRepeatCount(String repeatableFragmentType, WidgetManagerInputProperties inputProperties)
	{
		int repeatCount = 0;
    
		// Other fragment types get a repeat count of 0.
		if (FRAGMENT_TYPE_ADDITIONAL_SHIPPING_MODE.equals(repeatableFragmentType))
		{
			Store store = (Store)inputProperties.getData(StoreEditorWidgetManager.PROP_STORE);
      
			// The first shipping mode is not included in the repeat count.
			repeatCount = store.getShippingModesModelObjectList().size() - 1;
		}
    
		return repeatCount;
	}
}
