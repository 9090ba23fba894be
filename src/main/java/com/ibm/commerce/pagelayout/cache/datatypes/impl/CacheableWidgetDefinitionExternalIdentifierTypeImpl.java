/*
 * Keeps a widget definition's external identifier, which is an identifier string plus a store
 * identifier, in fields that a WebSphere cache can serialize and size. The constructor is private,
 * so instances come only from createFrom; the widget definition identifier class in this package
 * calls it from setExternalIdentifier. createEMFDataObject goes the other way: it builds an EMF
 * object from CommerceFoundationFactory and converts the store identifier back through
 * CacheableStoreIdentifierTypeImpl. Both methods return null for null input.
 */
package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionExternalIdentifierType;
import com.ibm.commerce.foundation.internal.common.util.CacheableStoreIdentifierTypeImpl;
import com.ibm.websphere.cache.Sizeable;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import java.io.Serializable;

/**
 * This object is a cacheable version of WidgetDefinitionExternalIdentifier. See
 * {@link com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionExternalIdentifierType}
 * for more information.
 * 
 * @see com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionExternalIdentifierType
 * 
 */
public class CacheableWidgetDefinitionExternalIdentifierTypeImpl extends EObjectImpl implements
		WidgetDefinitionExternalIdentifierType,
		Serializable,
		Sizeable {

	public final static String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";
	private String identifier;
	/**
	 * The field is typed as the cacheable store identifier class, so setStoreIdentifier converts
	 * its argument before storing it.
	 */
	private CacheableStoreIdentifierTypeImpl storeIdentifier;

	/**
	 * Constructor for <code>CacheableWidgetDefinitionExternalIdentifierTypeImpl</code>
	 */
	private CacheableWidgetDefinitionExternalIdentifierTypeImpl() {
		super();
	}

	/**
	 * @see com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionExternalIdentifierType#getIdentifier()
	 */
	@Override
	public String getIdentifier() {
		return this.identifier;
	}

	/**
	 * @see com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionExternalIdentifierType#getStoreIdentifier()
	 */
	@Override
	public StoreIdentifierType getStoreIdentifier() {
		return this.storeIdentifier;
	}

	/**
	 * @see com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionExternalIdentifierType#setIdentifier(String)
	 */
	@Override
	public void setIdentifier(String identifier) {

		this.identifier = identifier;
	}

	/**
	 * @see com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionExternalIdentifierType#setStoreIdentifier(StoreIdentifierType)
	 */
	@Override
	public void setStoreIdentifier(StoreIdentifierType storeIdentifier) {
		// Conversion goes through CacheableStoreIdentifierTypeImpl.createFrom, and the getter then
		// returns that converted object.
		this.storeIdentifier = CacheableStoreIdentifierTypeImpl
				.createFrom(storeIdentifier);
	}

	@Override
	public long getObjectSize() {
		if (FootprintSizeableHelper.isDisabled())
			return -1;
		// When sizing is disabled, -1 is returned before anything is measured. Otherwise the total
		// is the base size, plus one reference for each of the two fields, plus the deep sizes of
		// the identifier string and the store identifier.
		return FootprintSizeableHelper.getObjectBaseSize() + 2
				* FootprintSizeableHelper.getReferenceSize()
				+ FootprintSizeableHelper.sizeOf(identifier)
				+ FootprintSizeableHelper.sizeOf(storeIdentifier);
	}

	/**
	 * Instantiates a {@link WidgetDefinitionExternalIdentifierType} cacheable object from an instance{@link WidgetDefinitionExternalIdentifierType} 
	 * @param identifier <code>WidgetDefinitionExternalIdentifierType</code> object to copy from
	 * @return <code>CacheableWidgetDefinitionExternalIdentifierTypeImpl</code> object.
	 */
	public static CacheableWidgetDefinitionExternalIdentifierTypeImpl createFrom(
			WidgetDefinitionExternalIdentifierType identifier) {
		CacheableWidgetDefinitionExternalIdentifierTypeImpl externalIdentifier = null;
		// A null source yields null.
		if (identifier != null) {
			externalIdentifier = new CacheableWidgetDefinitionExternalIdentifierTypeImpl();
			externalIdentifier.setIdentifier(identifier.getIdentifier());
			// setStoreIdentifier is called only when the source store identifier is not null;
			// otherwise the field stays null.
			if(identifier.getStoreIdentifier()!=null)
			{
				externalIdentifier.setStoreIdentifier(identifier.getStoreIdentifier());
			}
		}
		return externalIdentifier;
	}

	public static WidgetDefinitionExternalIdentifierType createEMFDataObject(
			WidgetDefinitionExternalIdentifierType externalIdentifier) {

		WidgetDefinitionExternalIdentifierType identifier = null;
		if (externalIdentifier != null) {
			identifier = CommerceFoundationFactory.eINSTANCE
					.createWidgetDefinitionExternalIdentifierType();
			identifier.setIdentifier(externalIdentifier.getIdentifier());
			// Unlike createFrom, this method makes no null check: the store identifier, null or
			// not, is handed to CacheableStoreIdentifierTypeImpl.createEMFDataObject.
			identifier
					.setStoreIdentifier((CacheableStoreIdentifierTypeImpl.createEMFDataObject(externalIdentifier.getStoreIdentifier())));
		}
		return identifier;
	}
}
