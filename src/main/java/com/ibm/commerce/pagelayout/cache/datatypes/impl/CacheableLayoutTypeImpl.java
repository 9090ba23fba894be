/*
 * Keeps a page layout as a cacheable, serializable object. createFrom builds one from any
 * LayoutType, turning each nested value into its cacheable counterpart: the two identifiers, user
 * data, schedule, static location, and every element of the page location, widget and layout
 * property lists. createEMFDataObject reverses this: it builds a layout through PageLayoutFactory
 * and converts each nested value back with the matching createEMFDataObject helper. The three
 * lists are created lazily by their getters and returned live for callers to fill, while setters
 * for nested objects store a converted value instead of their argument. getObjectSize supplies the
 * cache with an estimated footprint.
 */
package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.internal.common.util.CacheableUserDataTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutStaticLocationType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CacheableLayoutTypeImpl implements LayoutType, Sizeable, Serializable {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private String adminDescription;
	private String deviceClass;
	private String layoutGroup;
	private String state;
	/**
	 * Set only through setLayoutIdentifier, so it holds the result of
	 * CacheableLayoutIdentifierTypeImpl.createFrom.
	 */
	private CacheableLayoutIdentifierTypeImpl layoutIdentifier; // to give a
																	// layout a
																	// unique id
	private List pageLocations;
	private CacheableLayoutIdentifierTypeImpl templateIdentifier; // to give a
																	  // template
																	  // a
																	  // unique
																	  // id
	private CacheableUserDataTypeImpl userData;

	/**
	 * Raw list, lazily created like pageLocations. createFrom fills it with
	 * CacheableAuthoringWidgetTypeImpl objects.
	 */
	private List widgets;
	private boolean isDefault; // to allow layout to be marked as default
	private boolean isSetDefault; // to allow layout to be marked as default

	private boolean isSetTemplate; // to allow layout to be marked as template
	private boolean isTemplate; // to allow layout to be marked as template

	/**
	 * Holds the result of CacheableLayoutScheduleTypeImpl.createFrom, set by setSchedule.
	 */
	private CacheableLayoutScheduleTypeImpl layoutScheduleType;
	private String managingTool;
	/**
	 * Raw list, lazily created. createFrom fills it with CacheableLayoutPropertyTypeImpl objects.
	 */
	private List layoutProperties;
	/**
	 * Declared as the interface, but setStaticLocation stores either null or a new
	 * CacheableLayoutStaticLocationTypeImpl.
	 */
	private LayoutStaticLocationType staticLocation;
	/**
	 * Protected, so code outside this package and its subclasses gets instances through
	 * createFrom.
	 */
	protected CacheableLayoutTypeImpl() {

	}

	@Override
	public String getAdminDescription() {
		return adminDescription;
	}

	@Override
	public String getDeviceClass() {
		return deviceClass;
	}

	@Override
	public String getLayoutGroup() {
		return layoutGroup;
	}

	@Override
	public LayoutIdentifierType getLayoutIdentifier() {
		return layoutIdentifier;
	}

	@Override
	public List getPageLocation() {
		// Created on first access, so callers never get null and can add to it directly. The live
		// list is returned, so any change affects this object.
		if (pageLocations == null) {
			pageLocations = new ArrayList();
		}
		return pageLocations;
	}

	@Override
	public String getState() {
		return state;
	}

	@Override
	public LayoutIdentifierType getTemplateIdentifier() {
		return templateIdentifier;
	}

	@Override
	public UserDataType getUserData() {
		return userData;
	}

	@Override
	public List getWidget() {
		if (widgets == null) {
			widgets = new ArrayList();
		}
		return widgets;
	}

	@Override
	public boolean isDefault() {
		return isDefault;
	}

	@Override
	public boolean isSetDefault() {
		return isSetDefault;
	}

	@Override
	public boolean isSetTemplate() {
		return isSetTemplate;
	}

	@Override
	public boolean isTemplate() {
		return isTemplate;
	}

	@Override
	public LayoutScheduleType getSchedule() {
		return layoutScheduleType;
	}

	@Override
	public void setAdminDescription(String value) {
		adminDescription = value;
	}

	@Override
	public void setDefault(boolean value) {
		// Setting a value also marks it as set. unsetDefault is the only way back to the unset
		// state.
		isDefault = value;
		isSetDefault = true;
	}

	@Override
	public void setDeviceClass(String value) {
		deviceClass = value;
	}

	@Override
	public void setLayoutGroup(String value) {
		layoutGroup = value;
	}

	@Override
	public void setLayoutIdentifier(LayoutIdentifierType value) {
		// Stores the converted result of CacheableLayoutIdentifierTypeImpl.createFrom rather than
		// the argument itself.
		layoutIdentifier = CacheableLayoutIdentifierTypeImpl.createFrom(value);

	}

	@Override
	public void setState(String value) {
		state = value;
	}

	@Override
	public void setTemplate(boolean value) {
		isTemplate = value;
		// Same pattern as setDefault: isSetTemplate becomes true whatever the value.
		isSetTemplate = true;
	}

	@Override
	public void setTemplateIdentifier(LayoutIdentifierType value) {
		templateIdentifier = CacheableLayoutIdentifierTypeImpl.createFrom(value);

	}

	@Override
	public void setUserData(UserDataType value) {
		// Unlike the static location class, there is no null check here, so a null argument goes
		// straight to CacheableUserDataTypeImpl.createFrom.
		userData = CacheableUserDataTypeImpl.createFrom(value);

	}

	public void unsetDefault() {
       isDefault = false;
       isSetDefault = false;
}

	public void unsetTemplate() {
       isTemplate = false;
       isSetTemplate = false;
}

	@Override
	public void setSchedule(LayoutScheduleType value) {
		layoutScheduleType = CacheableLayoutScheduleTypeImpl.createFrom(value);
	}

	@Override
	public List getLayoutProperty() {
		if (layoutProperties == null) {
			layoutProperties = new ArrayList();
		}
		return layoutProperties;
	}

	@Override
	public String getManagingTool() {
		return managingTool;
	}

	@Override
	public void setManagingTool(String value) {
		managingTool = value;
	}

	@Override
	public LayoutStaticLocationType getStaticLocation() {
		return staticLocation;
	}

	@Override
	public void setStaticLocation(LayoutStaticLocationType value) {
		// CacheableLayoutStaticLocationTypeImpl.createFrom returns null for null and a fresh copy
		// otherwise, so later changes to the argument do not reach this layout.
		staticLocation = CacheableLayoutStaticLocationTypeImpl.createFrom(value);
	}
	
	  public long getObjectSize()
	  {
		   // Returns -1 when footprint sizing is disabled. Otherwise it adds the base size, a
		   // fixed reference allowance, four booleans, and the measured size of every string,
		   // nested object and list field.
		   return FootprintSizeableHelper.isDisabled()? -1:
			 	(FootprintSizeableHelper.getObjectBaseSize()  // base object size
			 	+ 17 * FootprintSizeableHelper.getReferenceSize() // object references
			 	+ FootprintSizeableHelper.sizeOf(adminDescription) // adminDescription
			 	+ FootprintSizeableHelper.sizeOf(deviceClass)// deviceClass
			 	+ FootprintSizeableHelper.sizeOf(layoutGroup)// layoutGroup
			 	+ FootprintSizeableHelper.sizeOf(state)// state
			 	+ FootprintSizeableHelper.sizeOf(layoutIdentifier) // layoutIdentifier
				+ FootprintSizeableHelper.sizeOf(pageLocations) // pageLocations
			 	+ FootprintSizeableHelper.sizeOf(templateIdentifier) // templateIdentifier
			 	+ FootprintSizeableHelper.sizeOf(userData) // userData
			 	+ FootprintSizeableHelper.sizeOf(widgets) // widgets
			 	+ 4 * FootprintSizeableHelper.getBooleanSize() // isTemplate, isSetTemplate, isDefault and isSetDefault
			 	+ FootprintSizeableHelper.sizeOf(layoutScheduleType) // layoutScheduleType
			 	+ FootprintSizeableHelper.sizeOf(managingTool) // managingTool
			 	+ FootprintSizeableHelper.sizeOf(layoutProperties) // layoutProperties
 			 	+ FootprintSizeableHelper.sizeOf(staticLocation) // staticLocation
				);
	}

  	/**
  	 * creates a new instance of CacheableLayoutTypeImpl based on a LayoutType
  	 * @param aLayout source layout
  	 * @return CacheableLayoutTypeImpl new cacheable layout, null for null input
  	 */
  	public static LayoutType createFrom(LayoutType aLayout)
  	{
  		// Left null when aLayout is null, and returned that way.
  		CacheableLayoutTypeImpl cachedLayout = null ;
  		
  		if(aLayout != null)
  		{
  			cachedLayout = new CacheableLayoutTypeImpl();
  			cachedLayout.setAdminDescription(aLayout.getAdminDescription());
  			// The flags are copied unconditionally, and setDefault and setTemplate mark them as
  			// set. For example, a source with isSetDefault false and isDefault false yields a copy
  			// with isSetDefault true and isDefault false.
  			cachedLayout.setDefault(aLayout.isDefault());
  			cachedLayout.setDeviceClass(aLayout.getDeviceClass());
  			cachedLayout.setLayoutGroup(aLayout.getLayoutGroup());
  			cachedLayout.setLayoutIdentifier(aLayout.getLayoutIdentifier());
  			cachedLayout.setState(aLayout.getState());
  			cachedLayout.setTemplate(aLayout.isTemplate());
  			cachedLayout.setTemplateIdentifier(aLayout.getTemplateIdentifier());
  			cachedLayout.setUserData(aLayout.getUserData());
  			cachedLayout.setSchedule(aLayout.getSchedule());
  			cachedLayout.setManagingTool(aLayout.getManagingTool());
  			cachedLayout.setStaticLocation(aLayout.getStaticLocation());
  			
  			// The list is presized to the source's size and assigned straight to the field,
  			// skipping the lazy getter. Elements are converted one by one in source order.
  			if(aLayout.getPageLocation() != null)
  			{
				List pageLocations = aLayout.getPageLocation();
				cachedLayout.pageLocations = new ArrayList(pageLocations.size());
				
				Iterator locationIter = pageLocations.iterator();
				while(locationIter.hasNext())
				{
					// Assumes every element is a PageLocationType. Any other element makes the
					// cast throw ClassCastException and aborts the copy.
					PageLocationType location = (PageLocationType) locationIter.next();
					cachedLayout.pageLocations.add(CacheablePageLocationTypeImpl.createFrom(location));
				}					
  			}
			
  			if(aLayout.getWidget() != null)
  			{
				List widgets = aLayout.getWidget();
				cachedLayout.widgets = new ArrayList(widgets.size());
				Iterator widgetIter = widgets.iterator();
				while(widgetIter.hasNext())
				{
					// Same cast rule as for page locations: each element must be an
					// AuthoringWidgetType.
					AuthoringWidgetType widget = (AuthoringWidgetType) widgetIter.next();
					cachedLayout.widgets.add(CacheableAuthoringWidgetTypeImpl.createFrom(widget));
				}				
  			}
  			
  			// Built the same way as the other two lists, with each LayoutPropertyType converted by
  			// CacheableLayoutPropertyTypeImpl.createFrom.
  			if(aLayout.getLayoutProperty() != null)
  			{
  				List layoutProperties = aLayout.getLayoutProperty();
  				cachedLayout.layoutProperties = new ArrayList(layoutProperties.size());
  				Iterator layoutPropIter = layoutProperties.iterator();
  				while(layoutPropIter.hasNext())
  				{
  					LayoutPropertyType property = (LayoutPropertyType) layoutPropIter.next();
  					cachedLayout.layoutProperties.add(CacheableLayoutPropertyTypeImpl.createFrom(property));
  				}
  			}
  		}
  		
		// Declared as LayoutType even though any non-null result is a CacheableLayoutTypeImpl.
		return cachedLayout;
  	}
  	
  	/**
  	 * creates a new instance of LayoutType based on a CacheableLayoutTypeImpl
  	 * @param aLayout source cacheable layout, must not be null
  	 * @return LayoutType new layout
  	 */
  	public static LayoutType createEMFDataObject(LayoutType aLayout)
  	{
  		// There is no null check, so a null aLayout throws NullPointerException at the first
  		// getter call.
  		LayoutType layout = PageLayoutFactory.eINSTANCE.createLayoutType();
		
  		layout.setAdminDescription(aLayout.getAdminDescription());
  		// As in createFrom, the boolean flags are copied whatever their is-set state, so the
  		// target's setters receive them every time.
  		layout.setDefault(aLayout.isDefault());
  		layout.setDeviceClass(aLayout.getDeviceClass());
  		layout.setLayoutGroup(aLayout.getLayoutGroup());
  		layout.setLayoutIdentifier(CacheableLayoutIdentifierTypeImpl.createEMFDataObject(aLayout.getLayoutIdentifier()));
  		layout.setState(aLayout.getState());
  		layout.setTemplate(aLayout.isTemplate());
  		layout.setTemplateIdentifier(CacheableLayoutIdentifierTypeImpl.createEMFDataObject(aLayout.getTemplateIdentifier()));
  		layout.setUserData(CacheableUserDataTypeImpl.createEMFDataObject(aLayout.getUserData()));
  		layout.setSchedule(CacheableLayoutScheduleTypeImpl.createEMFDataObject(aLayout.getSchedule()));
  		layout.setManagingTool(aLayout.getManagingTool());
  		// The static location helper returns null for a null source, so a layout without one
  		// yields a null static location on the target.
  		layout.setStaticLocation(CacheableLayoutStaticLocationTypeImpl.createEMFDataObject(aLayout.getStaticLocation()));
  			
  			// Each converted page location is appended to the target's own list in source order.
  			// This method never replaces the list.
  			if(aLayout.getPageLocation() != null)
  			{
				List pageLocations = aLayout.getPageLocation();
				
				Iterator locationIter = pageLocations.iterator();
				while(locationIter.hasNext())
				{
					PageLocationType location = (PageLocationType) locationIter.next();
					layout.getPageLocation().add(CacheablePageLocationTypeImpl.createEMFDataObject(location));
				}					
  			}
			
  			// Widgets are appended the same way, each converted back by
  			// CacheableAuthoringWidgetTypeImpl.createEMFDataObject.
  			if(aLayout.getWidget() != null)
  			{
				List widgets = aLayout.getWidget();
				
				Iterator widgetIter = widgets.iterator();
				while(widgetIter.hasNext())
				{
					AuthoringWidgetType widget = (AuthoringWidgetType) widgetIter.next();
					layout.getWidget().add(CacheableAuthoringWidgetTypeImpl.createEMFDataObject(widget));
				}				
  			}
  			
  			// Layout properties follow the same pattern, converted back by
  			// CacheableLayoutPropertyTypeImpl.createEMFDataObject.
  			if(aLayout.getLayoutProperty() != null)
  			{
  				List properties = aLayout.getLayoutProperty();
  				Iterator layoutPropertyIter = properties.iterator();
  				while(layoutPropertyIter.hasNext())
  				{
  					LayoutPropertyType property = (LayoutPropertyType) layoutPropertyIter.next();
  					layout.getLayoutProperty().add(CacheableLayoutPropertyTypeImpl.createEMFDataObject(property));
  				}
  			}
		
		return layout;
  	}
  	
}
