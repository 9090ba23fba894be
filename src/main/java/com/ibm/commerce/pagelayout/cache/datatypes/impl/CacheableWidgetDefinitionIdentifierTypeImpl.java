package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.websphere.cache.Sizeable;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import java.io.Serializable;

/**
 * This object is a cacheable version of WidgetDefinitionIdentifierType. See {@link 
 * com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType} for more 
 * information
 * @see com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType
 * 
 */
public class CacheableWidgetDefinitionIdentifierTypeImpl extends EObjectImpl implements Sizeable,
		Serializable, WidgetDefinitionIdentifierType {
	public final static String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";
	private CacheableWidgetDefinitionExternalIdentifierTypeImpl widgetDefinitionExternalIdentifier;
	private String uniqueID;
	/**
	 * Constructor for
	 * <code>CacheableWidgetDefinitionIdentifierTypeImpl</code>
	 */
	private CacheableWidgetDefinitionIdentifierTypeImpl() {
	}

	/**
	 * @see com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType#getExternalIdentifier()
	 */
	@Override
	public WidgetDefinitionExternalIdentifierType getExternalIdentifier() {
		return this.widgetDefinitionExternalIdentifier;
	}

	/**
	 * @see com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType#getUniqueID()
	 */
	@Override
	public String getUniqueID() {
		return this.uniqueID;
	}

	/**
	 * @see com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType#setExternalIdentifier(WidgetDefinitionExternalIdentifierType)
	 */
	@Override
	public void setExternalIdentifier(
			WidgetDefinitionExternalIdentifierType externalIdentifier) {
		// The external identifier is kept as a cacheable copy. A null argument stores null,
		// because createFrom returns null for null.
		this.widgetDefinitionExternalIdentifier = CacheableWidgetDefinitionExternalIdentifierTypeImpl.createFrom(externalIdentifier);

	}

	/**
	 * @see com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType#setUniqueID(String)
	 */
	@Override
	public void setUniqueID(String uniqueID) {
		this.uniqueID=uniqueID;

	}

	@Override
	public long getObjectSize() {
		// A return of -1 means footprint sizing is off.
		if (FootprintSizeableHelper.isDisabled())
			return -1;
		// Two references for the two fields, plus the size of the ID string and of the nested
		// external identifier copy.
		return FootprintSizeableHelper.getObjectBaseSize() + 2
				* FootprintSizeableHelper.getReferenceSize()
				+ FootprintSizeableHelper.sizeOf(uniqueID)
				+ FootprintSizeableHelper.sizeOf(widgetDefinitionExternalIdentifier);
	}

	/**
	 * Instantiates a <code>CacheableWidgetDefinitionIdentifierTypeImpl</code> cacheable object from an instance of <code>WidgetDefinitionIdentifierType</code>
	 * @param widgetIdentifier <code>WidgetDefinitionIdentifierType</code> object to copy from
	 * @return <code>CacheableWidgetDefinitionIdentifierTypeImpl</code> the cacheable version of the <code>WidgetDefinitionIdentifierType</code> object passed in.
	 */
	public static CacheableWidgetDefinitionIdentifierTypeImpl createFrom(
			WidgetDefinitionIdentifierType widgetIdentifier) {
		CacheableWidgetDefinitionIdentifierTypeImpl identifier = null;
		// A null input gives null. The private constructor makes this the only way to build an
		// instance.
		if (widgetIdentifier != null) {
			identifier = new CacheableWidgetDefinitionIdentifierTypeImpl();
			identifier.setUniqueID(widgetIdentifier.getUniqueID());
			identifier.setExternalIdentifier(widgetIdentifier.getExternalIdentifier());
		}
		return identifier;
	}
	/**
	 * Instantiates a {@link WidgetDefinitionIdentifierType} EMF-based data object from an instance of {@link WidgetDefinitionIdentifierType}
	 * @param widgetDefinitionIdentifier <code>WidgetDefinitionIdentifierType</code> object to copy from
	 * @return <code>WidgetDefinitionIdentifierType</code> EMF-based data object of the WidgetDefinitionIdentifierType object passed in.
	 */
	public static WidgetDefinitionIdentifierType createEMFDataObject(
			WidgetDefinitionIdentifierType widgetDefinitionIdentifier) {

		WidgetDefinitionIdentifierType identifier = null;
		if (widgetDefinitionIdentifier != null) {

			 // The reverse conversion to the EMF form. A null external identifier stays null
			 // because the nested conversion returns null for null.
			 identifier= CommerceFoundationFactory.eINSTANCE.createWidgetDefinitionIdentifierType();
			 identifier.setUniqueID(widgetDefinitionIdentifier.getUniqueID());
			 identifier.setExternalIdentifier(CacheableWidgetDefinitionExternalIdentifierTypeImpl.createEMFDataObject(widgetDefinitionIdentifier.getExternalIdentifier()));
		}

		return identifier;
	}

}
