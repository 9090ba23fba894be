package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.WidgetIdentifierType;
import com.ibm.websphere.cache.Sizeable;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import java.io.Serializable;

/**
 * <p>This class is a member of a set of JavaBeans that encapsulate widget 
 * configuration information. It is used to identify a widget.<p>
 * 
 * @see com.ibm.commerce.foundation.common.datatypes.WidgetIdentifierType
 */

public class CacheableWidgetIdentifierTypeImpl extends EObjectImpl implements WidgetIdentifierType, Sizeable, Serializable{
	
	/**********************************************
	 * CONSTANT DECLARATIONS
	 **********************************************/
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
		
	/**
	 * Both fields are plain strings, so the copy methods move values by reference.
	 */
	private String name = null;
	private String uniqueID = null;
	
	/**********************************************
	 * METHOD DECLARATIONS
	 **********************************************/
	/**  
	  * Get the human readable identifier of a widget.
	  *
	  * @return  This widget's name
	  */
	public String getName()	{
		return this.name;
	}

	/**
	 * Get the unique identifer of a widget.
	 *
	 * @return  A String containing the unique identifier 
	 * 
	 */
	public String getUniqueID()	{
		return this.uniqueID;
	}

	/**
	 * Set the human readable identifier of a widget.
	 *
	 * @param value The human readable identifier of a widget.
	 * 
	 */
	public void setName(String value) {
		this.name = value;	
	}

	/**
	 * Set the unique identifer of a widget.
	 *
	 * @param value A String containing the unique identifier 
	 * 
	 */
	public void setUniqueID(String value) {
		this.uniqueID = value;	
	}
	
	/**
	 * Returns an estimate of the deep size (in bytes) associated with this
	 * object, or -1 if footprint sizing is disabled. The estimate is the size
	 * of the base object plus the size of each reference and of each
	 * referenced value.
	 */
	public long getObjectSize() {
		
		// Returns -1 when sizing is disabled. Otherwise it is the base size plus 2 references plus
		// the size of each string.
		return FootprintSizeableHelper.isDisabled()?
				-1: FootprintSizeableHelper.getObjectBaseSize()
			+ 2 * FootprintSizeableHelper.getReferenceSize()
			+ FootprintSizeableHelper.sizeOf(this.name)
			+ FootprintSizeableHelper.sizeOf(this.uniqueID);
	}
	
	/**
	 * Create CacheableWidgetIdentifierTypeImpl object from a WidgetIdentifierType object
	 * 
	 * @param aWidgetIdentifier The WidgetIdentifierType object from which the CacheableWidgetIdentifierTypeImpl object will be created
	 * 
	 * @return CacheableWidgetIdentifierTypeImpl The newly created CacheableWidgetIdentifierTypeImpl object
	 */
	public static CacheableWidgetIdentifierTypeImpl createFrom(WidgetIdentifierType aWidgetIdentifier){
		
		// Null in gives null out.
		CacheableWidgetIdentifierTypeImpl widgetIdentifier = null;
		
		if (aWidgetIdentifier != null){
			widgetIdentifier = new CacheableWidgetIdentifierTypeImpl();
			copy(aWidgetIdentifier,widgetIdentifier);		
		}
		
		return widgetIdentifier;

	}
	
	/**
	 * Shared by both factory methods. It does nothing if either side is null.
	 */
	private static void copy(WidgetIdentifierType from, WidgetIdentifierType to){
		if (from != null && to != null){
			to.setName(from.getName());
			to.setUniqueID(from.getUniqueID());
		}
	}
	
	/**
	 * Builds a factory-created identifier with the same name and unique ID. Null in gives null
	 * out.
	 */
	public static WidgetIdentifierType createEMFDataObject(WidgetIdentifierType aWidgetIdentifier)
	{
		WidgetIdentifierType widgetIdentifier = null;

		if (aWidgetIdentifier != null)
		{

			widgetIdentifier = CommerceFoundationFactory.eINSTANCE.createWidgetIdentifierType();

			copy(aWidgetIdentifier,widgetIdentifier);

		}

		return widgetIdentifier;

	}
}
