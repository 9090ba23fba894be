/*
 * Holds a widget description (description text, display name, language and extended user data) in
 * a serializable form that reports its own size to the cache, and converts to and from the
 * factory-built data object. createFrom copies any WidgetDescriptionType into a new instance, and
 * createEMFDataObject builds a fresh factory object from one; both rebuild user data through
 * CacheableUserDataTypeImpl.
 */
package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.internal.common.util.CacheableUserDataTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;

public class CacheableWidgetDescriptionTypeImpl implements WidgetDescriptionType, Sizeable, Serializable{

	/**********************************************
	 * CONSTANT DECLARATIONS
	 **********************************************/
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	
	private String description =null;
	private String displayName = null;
	private String language = null;
	private CacheableUserDataTypeImpl userData = null;
	
	/**
	 * Private, so instances come only from createFrom.
	 */
	private CacheableWidgetDescriptionTypeImpl(){};
	
	public String getDescription() {
		return description;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getLanguage() {
		return language;
	}

	public UserDataType getUserData() {
		return userData;
	}

	public void setDescription(String aDescription) {
		description = aDescription;
	}

	public void setDisplayName(String aDisplayName) {
		displayName = aDisplayName;
	}

	public void setLanguage(String aLanguage) {
		language = aLanguage;
	}

	public void setUserData(UserDataType aUserData) {
		// Stores a converted copy made by CacheableUserDataTypeImpl.createFrom, not the caller's
		// object, so getUserData returns that converted copy.
		userData = CacheableUserDataTypeImpl.createFrom(aUserData);
		
	}
	
	public long getObjectSize() {

		// Returns -1 when sizing is disabled; otherwise it is the base object size, plus one
		// reference for each of the four fields, plus each field's own size.
		return FootprintSizeableHelper.isDisabled()?
				-1: FootprintSizeableHelper.getObjectBaseSize()
					+ 4 * FootprintSizeableHelper.getReferenceSize()
					+ FootprintSizeableHelper.sizeOf(this.description)
					+ FootprintSizeableHelper.sizeOf(this.displayName)
					+ FootprintSizeableHelper.sizeOf(this.language)
					+ FootprintSizeableHelper.sizeOf(this.userData);
	}
	
	/**
	 * The argument is dereferenced without a null check, so it must be non-null.
	 */
	public static WidgetDescriptionType createEMFDataObject(WidgetDescriptionType widgetDescriptionType){

		WidgetDescriptionType type = PageLayoutFactory.eINSTANCE.createWidgetDescriptionType();
		type.setDescription(widgetDescriptionType.getDescription());
		type.setDisplayName(widgetDescriptionType.getDisplayName());
		type.setLanguage(widgetDescriptionType.getLanguage());
		type.setUserData(CacheableUserDataTypeImpl.createEMFDataObject(widgetDescriptionType.getUserData()));

		return type;
	}
	
	/**
	 * The argument must be non-null; the three strings are copied as they are.
	 */
	public static CacheableWidgetDescriptionTypeImpl createFrom(WidgetDescriptionType description){
		CacheableWidgetDescriptionTypeImpl widgetDescription = new CacheableWidgetDescriptionTypeImpl();
		widgetDescription.setDescription(description.getDescription());
		widgetDescription.setDisplayName(description.getDisplayName());
		widgetDescription.setLanguage(description.getLanguage());
		
		// A null user data leaves the field null without calling the converter.
		if(description.getUserData() != null)
			widgetDescription.setUserData(description.getUserData());

		return widgetDescription;
	}

}
