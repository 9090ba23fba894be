package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.internal.common.util.CacheableUserDataTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.GenericSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Cache-side copy of a widget definition, sized for the cache through Sizeable and serializable so
 * it can be stored. Instances come only from createFrom, and createEMFDataObject turns one back
 * into a factory-built object.
 */
public final class CacheableWidgetDefinitionTypeImpl implements WidgetDefinitionType, Sizeable, Serializable{

	/**
	 * Private so that every instance is built by createFrom, which replaces nested objects with
	 * their cacheable forms.
	 */
	private CacheableWidgetDefinitionTypeImpl(){};

	/**********************************************
	 * CONSTANT DECLARATIONS
	 **********************************************/
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**********************************************
	 * ATTRIBUTE DECLARATIONS
	 **********************************************/
	private List<GenericSlotType> configurableSlots = null;
	private Object createdDate = null;
	private String definitionXML = null;
	/**
	 * Declared with the concrete cacheable type, so createFrom fills it only with
	 * CacheableWidgetDescriptionTypeImpl elements.
	 */
	private ArrayList<CacheableWidgetDescriptionTypeImpl> description = null;
	private Object lastUpdate = null;
	private String path = null;
	private String state = null;
	private CacheableUserDataTypeImpl userData = null;
	private String vendor = null;
	private String widgetType = null;
	private String widgetObjectName = null;
	private CacheableWidgetDefinitionIdentifierTypeImpl widgetDefinitionIdentifier = null;
	private List<CacheableWidgetPropertyTypeImpl> widgetProperties = null;

	/**********************************************
	 * METHOD DECLARATIONS
	 **********************************************/

	/**
	 * <p>Returns a list of {@link com.ibm.commerce.pagelayout.facade.datatypes.GenericSlotType} that define the configurable slots of a widget.</p>
	 * @return A list of {@link com.ibm.commerce.pagelayout.facade.datatypes.GenericSlotType} object.
	 */
	public List getConfigurableSlot() {
		// Created on first access, so callers always get a list they can add to, never null.
		if (configurableSlots == null)
				configurableSlots = new ArrayList<GenericSlotType>();
		return this.configurableSlots;
	}
	
	/**
	 * <p>Returns the date that the widget definition was created.</p>
	 * @return The date that the widget definition was created.
	 */
	public Object getCreatedDate() {
		return this.createdDate;
	}

	/**
	 * <p>Returns the widget definition as an XML string.</p>
	 * @return The widget definition (<tt>java.lang.String</tt> object).
	 */
	public String getDefinitionXML() {
		return this.definitionXML;
	}

	/**
	 * <p>Returns a list of {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType} that contain the description of a widget.</p>
	 * @return A list of {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType} object.
	 */
	public List getDescription(){
		// Created on first access like the slot list, so getDescription never returns null.
		if(description == null){
			description = new ArrayList<CacheableWidgetDescriptionTypeImpl>();
		}
		return this.description;
	}

	/**
	 * <p>Returns the date that the widget definition was last updated.</p>
	 * @return The date that the widget definition was last updated.
	 */
	public Object getLastUpdate() {
		return this.lastUpdate;
	}

	/**
	 * <p>Returns the path name to the widget definition.</p>
	 * @return The path name (<tt>java.lang.String</tt> object) to the widget definition.
	 */
	public String getPath() {
		return this.path;
	}

	/**
	 * <p>Returns the status of the widget definition.</p>
	 * @return The status (<tt>java.lang.String</tt> object) of the widget definition.
	 */
	public String getState() {
		return this.state;
	}

	/**
	 * <p>Returns extended data.</p>
	 * @return An {@link com.ibm.commerce.foundation.common.datatypes.UserDataType} object.
	 * @see com.ibm.commerce.foundation.common.datatypes.UserDataType
	 */
	public UserDataType getUserData() {
		return this.userData;
	}

	/**
	 * Returns the vendor of a widget definition.
	 * @return The vendor (<tt>java.lang.String</tt> object) of a widget definition.
	 */
	public String getVendor() {
		return this.vendor;
	}

	/**
	 * Returns the widget object name that is associated with a {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType}.
	 * @return The widget object name (<tt>java.lang.String</tt> object) that is associated with the widget definition.
	 */
	public String getWidgetObjectName() {
		return this.widgetObjectName;
	}

	/**
	 * <p>Returns the identifier that defines a widget definition.</p>
	 * @return The {@link com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType} that defines a widget definition.
	 */
	public WidgetDefinitionIdentifierType getWidgetDefinitionIdentifier() {
		return this.widgetDefinitionIdentifier;
	}
	
	/**
	 * <p>Returns a list of {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType} defined on a widget definition.</p>
	 * @return A list of {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType} object.
	 */
	public List getWidgetProperty() {
		// Created on first access, so getWidgetProperty never returns null.
		if (widgetProperties == null)
			widgetProperties = new ArrayList<CacheableWidgetPropertyTypeImpl>();
		return this.widgetProperties;
	}
	
	/**
	 * <p>Returns the type of the widget.</p>
	 * @return The type (<tt>java.lang.String</tt> object) of the widget.
	 */
	public String getWidgetType() {
		return this.widgetType;
	}

	/**
	 * <p>Sets the date that the widget definition was created.</p>
	 * @param value The date that the widget definition was created.
	 */
	public void setCreatedDate(Object value) {
		this.createdDate = value;
	}

	/**
	 * <p>Sets the widget definition as an XML string.</p>
	 * @param value The widget definition.
	 */
	public void setDefinitionXML(String value) {
		this.definitionXML = value;
	}

	/**
	 * <p>Sets the date that the widget definition was last updated.</p>
	 * @param value The date that the widget definition was last updated.
	 */
	public void setLastUpdate(Object value) {
		this.lastUpdate = value;
	}

	/**
	 * <p>Sets the path name to the widget definition.</p>
	 * @param value The path name to the widget definition.
	 */
	public void setPath(String value) {
		this.path = value;
	}

	/**
	 * <p>Sets the status of the widget definition.</p>
	 * @param value The status of the widget definition.
	 */
	public void setState(String value) {
		this.state = value;
	}

	/**
	 * <p>Sets the extended data.</p>
	 * @param value The extended data object that is an instance of {@link com.ibm.commerce.foundation.common.datatypes.UserDataType}.
	 */
	public void setUserData(UserDataType value) {
		// The value is converted to its cacheable form before it is stored, so the field keeps the
		// cacheable type.
		this.userData = CacheableUserDataTypeImpl.createFrom(value);
	}

	/**
	 * <p>Sets the vendor of a widget definition.</p>
	 * @param value The vendor of a widget definition.
	 */
	public void setVendor(String value) {
		this.vendor = value;
	}

	/**
	 * <p>Sets the widget object name that is associated with a {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType}.</p>
	 * @param value The widget object name that is associated with a {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType}.
	 */
	public void setWidgetObjectName(String value) {
		this.widgetObjectName = value;
	}

	/**
	 * <p>Sets the identifier that defines a widget definition.</p>
	 * @param value The identifier that defines a widget definition.
	 */
	public void setWidgetDefinitionIdentifier(WidgetDefinitionIdentifierType value) {
		// The identifier is converted to its cacheable form before it is stored, matching the
		// declared field type.
		this.widgetDefinitionIdentifier = CacheableWidgetDefinitionIdentifierTypeImpl.createFrom(value);
	}

	/**
	 * <p>Sets the type of widget for the widget definition.</p>
	 * @param value The type of widget for the widget definition.
	 */
	public void setWidgetType(String value) {
		this.widgetType = value;
	}
	
	/**
	 * Returns -1 when footprint sizing is disabled. Otherwise it is the base object size plus one
	 * reference for each of the 13 object fields plus the size of each referenced value. Adding a
	 * field means changing both the multiplier and the sum.
	 */
	public long getObjectSize() {
		
		// The ternary covers the whole sum, so the disabled case returns exactly -1 and not -1
		// plus the field sizes.
		return FootprintSizeableHelper.isDisabled()?
				-1: FootprintSizeableHelper.getObjectBaseSize()
			+ 13 * FootprintSizeableHelper.getReferenceSize()
			+ FootprintSizeableHelper.sizeOf(this.createdDate)
			+ FootprintSizeableHelper.sizeOf(this.definitionXML)
			+ FootprintSizeableHelper.sizeOf(this.description)
			+ FootprintSizeableHelper.sizeOf(this.lastUpdate)
			+ FootprintSizeableHelper.sizeOf(this.path)
			+ FootprintSizeableHelper.sizeOf(this.state)
			+ FootprintSizeableHelper.sizeOf(this.vendor)
			+ FootprintSizeableHelper.sizeOf(this.widgetType)
			+ FootprintSizeableHelper.sizeOf(this.widgetObjectName)
			+ FootprintSizeableHelper.sizeOf(this.configurableSlots)
			+ FootprintSizeableHelper.sizeOf(this.userData)
			+ FootprintSizeableHelper.sizeOf(this.widgetDefinitionIdentifier)
			+ FootprintSizeableHelper.sizeOf(this.widgetProperties);
	}
	
	/**
	 * Rebuilds a factory-created WidgetDefinitionType from any implementation, including a cached
	 * one. A null input gives null.
	 */
	public static WidgetDefinitionType createEMFDataObject(WidgetDefinitionType widgetDefinition) {
		WidgetDefinitionType newWidgetDefinition = null;
		
		if(widgetDefinition != null){
			newWidgetDefinition = 	PageLayoutFactory.eINSTANCE.createWidgetDefinitionType();
			
			newWidgetDefinition.setCreatedDate(widgetDefinition.getCreatedDate());
			newWidgetDefinition.setDefinitionXML(widgetDefinition.getDefinitionXML());
			newWidgetDefinition.setLastUpdate(widgetDefinition.getLastUpdate());
			newWidgetDefinition.setPath(widgetDefinition.getPath());
			newWidgetDefinition.setState(widgetDefinition.getState());
			// User data and the identifier are turned back into their factory-built forms instead
			// of being handed over as cacheable objects.
			newWidgetDefinition.setUserData(CacheableUserDataTypeImpl.createEMFDataObject(widgetDefinition.getUserData()));
			newWidgetDefinition.setVendor(widgetDefinition.getVendor());
			newWidgetDefinition.setWidgetObjectName(widgetDefinition.getWidgetObjectName());
			newWidgetDefinition.setWidgetDefinitionIdentifier(CacheableWidgetDefinitionIdentifierTypeImpl.createEMFDataObject(widgetDefinition.getWidgetDefinitionIdentifier()));
			newWidgetDefinition.setWidgetType(widgetDefinition.getWidgetType());
			
			// Copies each slot into the new object's own list, converting every element. With the
			// lazy getters on this class the list is never null, so the check matters only for
			// other implementations.
			if(widgetDefinition.getConfigurableSlot() != null){
				List<GenericSlotType> slots = widgetDefinition.getConfigurableSlot();
				
				for (GenericSlotType slot : slots) {
					newWidgetDefinition.getConfigurableSlot().add(CacheableGenericSlotTypeImpl.createEMFDataObject(slot));
				}
			}
			
			// Copies each description, converting every element.
			if(widgetDefinition.getDescription() != null){
				List<WidgetDescriptionType> descriptions = widgetDefinition.getDescription();
				
				for (WidgetDescriptionType widgetDescriptionType : descriptions) {
					newWidgetDefinition.getDescription().add(CacheableWidgetDescriptionTypeImpl.createEMFDataObject(widgetDescriptionType));
				}
			}
			
			// Copies each property, converting every element.
			if(widgetDefinition.getWidgetProperty() != null){
				List<WidgetPropertyType> properties = widgetDefinition.getWidgetProperty();
				
				for (WidgetPropertyType widgetPropertyType : properties) {
					newWidgetDefinition.getWidgetProperty().add(CacheableWidgetPropertyTypeImpl.createEMFDataObject(widgetPropertyType));
				}
			}
		}
		
		return newWidgetDefinition;
	}
	
	/**
	 * Builds the cacheable copy of a definition. Unlike createEMFDataObject it has no null check,
	 * so a null argument throws NullPointerException.
	 */
	public static WidgetDefinitionType createFrom(WidgetDefinitionType widgetDefinition) {
		CacheableWidgetDefinitionTypeImpl cachedWidgetDefinition = new CacheableWidgetDefinitionTypeImpl();
		
		cachedWidgetDefinition.setCreatedDate(widgetDefinition.getCreatedDate());
		cachedWidgetDefinition.setDefinitionXML(widgetDefinition.getDefinitionXML());
		cachedWidgetDefinition.setLastUpdate(widgetDefinition.getLastUpdate());
		cachedWidgetDefinition.setPath(widgetDefinition.getPath());
		cachedWidgetDefinition.setState(widgetDefinition.getState());
		// The setters for user data and the identifier do the conversion to the cacheable types.
		cachedWidgetDefinition.setUserData(widgetDefinition.getUserData());
		cachedWidgetDefinition.setVendor(widgetDefinition.getVendor());
		cachedWidgetDefinition.setWidgetObjectName(widgetDefinition.getWidgetObjectName());
		cachedWidgetDefinition.setWidgetDefinitionIdentifier(widgetDefinition.getWidgetDefinitionIdentifier());
		cachedWidgetDefinition.setWidgetType(widgetDefinition.getWidgetType());
		
		// Each list is presized to the source size and filled with cacheable copies. The fields
		// are assigned directly because the class has no list setters.
		if(widgetDefinition.getConfigurableSlot() != null){
			List slots = widgetDefinition.getConfigurableSlot();
			cachedWidgetDefinition.configurableSlots = new ArrayList<GenericSlotType>(slots.size());
			for (Object object : slots) {
				GenericSlotType slot = (GenericSlotType)object;
				cachedWidgetDefinition.configurableSlots.add(CacheableGenericSlotTypeImpl.createFrom(slot));
			}
		}
		
		if(widgetDefinition.getDescription() != null){
			List descriptions = widgetDefinition.getDescription();
			cachedWidgetDefinition.description = new ArrayList<CacheableWidgetDescriptionTypeImpl>(descriptions.size());
			
			for (Object object : descriptions) {
				WidgetDescriptionType desc = (WidgetDescriptionType)object;
				cachedWidgetDefinition.description.add(CacheableWidgetDescriptionTypeImpl.createFrom(desc));
			}
		}
		
		if(widgetDefinition.getWidgetProperty() != null){
			List properties = widgetDefinition.getWidgetProperty();
			cachedWidgetDefinition.widgetProperties = new ArrayList<CacheableWidgetPropertyTypeImpl>(properties.size());
			
			for (Object object : properties) {
				WidgetPropertyType prop = (WidgetPropertyType)object;
				cachedWidgetDefinition.widgetProperties.add(CacheableWidgetPropertyTypeImpl.createFrom(prop));
			}
		}
			
		return cachedWidgetDefinition;
	}
	
}
