/*
 * Editor part for a store. It builds its tab title and image from the Store that the editor input
 * adapts to, and it prepares the widget manager input properties for the configurable store page.
 * Those properties are filled once, on the first call to getWidgetManagerInputProperties. They
 * hold the store and a list of its shipping modes after the first. That list feeds the repeated
 * additional-shipping-mode fragments, and StoreEditorFragmentManager counts them as the store's
 * shipping-mode count minus one.
 */
package com.ibm.commerce.telesales.ui.impl.editors.store;

import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.swt.graphics.Image;

public class StoreEditor extends TelesalesConfigurableEditorPart
{
	public static final String COPYRIGHT =
	  "(c) Copyright International Business Machines Corporation 2000,2006";
	public static final String STORE_EDITOR_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.storeEditorManagedComposite"; //$NON-NLS-1$
  
	/**
	 * Guards the one-time fill of the input properties. It is never reset, so later changes to the
	 * store's shipping modes are not copied into the properties.
	 */
	private boolean widgetManagerInputPropertiesInitialized_ = false;
  
	/**
	 * @see com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart#getPageContentManagedCompositeId()
	 */
	protected String getPageContentManagedCompositeId()
	{
		return STORE_EDITOR_MANAGED_COMPOSITE_ID;
	}
	protected String getHelpResource()
	{
		return Resources.getString("StoreEditor.href");
	}
  
	protected String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.ui.editor_page_store"; //$NON-NLS-1$
	}
    
	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#getPartName()
	 */
	public String getPartName()
	{
		// With no input set, the title is null and the superclass is not called.
		if (getEditorInput() == null)
		{
			return null;
		}
    
		// If the input does not adapt to a Store, the inherited part name is used.
		Store currentStore = (Store)getEditorInput().getAdapter(Store.class);
		
		if (currentStore != null)
		{
			return Resources.format("StoreEditor.title", currentStore.getDescription());
		}
		else
		{
			return super.getPartName();
		}
	}
  
	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#getTitleImage()
	 */
	public Image getTitleImage()
	{
		if (getEditorInput() == null)
		{
			return null;
		}
    
    	Image image = null;
		
		Store store = (Store)getEditorInput().getAdapter(Store.class);
		if (store != null)
		{
			// The type is compared without regard to case, so getType must not be null. Any type
			// other than B2B or B2C leaves the image null.
			if (store.getType().equalsIgnoreCase("B2B")){
				
				image =TelesalesImages.getImage("_IMG_ELC_B2B_STORE")  ;		
			}
			
			if (store.getType().equalsIgnoreCase("B2C")){
				
				image =TelesalesImages.getImage("_IMG_ELC_B2C_STORE")  ;
			}
		}

    	return image;
	}
  
	/**
	 * @see com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart#getWidgetManagerInputProperties()
	 */
	public WidgetManagerInputProperties getWidgetManagerInputProperties()
	{
		// The property object comes from the superclass, and the initialize method fills that same
		// object, so the first call returns it already filled.
		WidgetManagerInputProperties widgetManagerInputProperties = super.getWidgetManagerInputProperties();
   
		if (!widgetManagerInputPropertiesInitialized_)
		{
			initializeWidgetManagerInputProperties();
			widgetManagerInputPropertiesInitialized_ = true;
		}
    
		return widgetManagerInputProperties;
	}
  
	/**
	 * Initialize the widget manager input properties.
	 */
	public void initializeWidgetManagerInputProperties()
	{
		WidgetManagerInputProperties widgetManagerInputProperties = super.getWidgetManagerInputProperties();
   
		Store store = (Store)getEditorInput().getAdapter(Store.class);
		// The store entry is set even when the input has no store, so the widget managers read
		// null rather than finding no entry.
		widgetManagerInputProperties.setData(StoreEditorWidgetManager.PROP_STORE, store);
   
		if (store != null)
		{
			// Set the repeated fields for the shipping modes table
			ModelObjectList shippingModes = store.getShippingModesModelObjectList();
			if (shippingModes != null)
			{
				ModelObjectList additionalShippingModes = new ModelObjectList();
				// The loop starts at index 1, which leaves out the first shipping mode. For
				// example, three modes give a list with the modes at indexes 1 and 2. That matches
				// the fragment repeat count of 3 - 1 = 2.
				for (int i = 1; i < shippingModes.size(); i++)
				{
					additionalShippingModes.addData(shippingModes.getData(i));
				}
				widgetManagerInputProperties.setData(StoreEditorWidgetManager.PROP_ADDITIONAL_SHIPPING_MODES, additionalShippingModes);
			}
		}
	}
  
}
