package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PageExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.websphere.cache.Sizeable;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import java.io.Serializable;

/**
 * Cache-side copy of a page identifier; its external identifier is always held in cacheable form.
 */
public class CacheablePageIdentifierTypeImpl extends EObjectImpl implements PageIdentifierType,
		Sizeable, Serializable {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private CacheablePageExternalIdentifierTypeImpl externalIdentifier;

	private String uniqueID;

	protected CacheablePageIdentifierTypeImpl() {

	}

	@Override
	public PageExternalIdentifierType getExternalIdentifier() {
		return externalIdentifier;
	}

	@Override
	public String getUniqueID() {
		return uniqueID;
	}

	@Override
	public void setExternalIdentifier(PageExternalIdentifierType value) {
		// Converting on assignment means getExternalIdentifier always returns a cacheable copy, or
		// whatever createFrom gives back for null.
		externalIdentifier = CacheablePageExternalIdentifierTypeImpl.createFrom(value);

	}

	@Override
	public void setUniqueID(String value) {
		uniqueID = value;
	}

	public long getObjectSize() {
		// Returns -1 when sizing is disabled; the two references counted are uniqueID and
		// externalIdentifier.
		return FootprintSizeableHelper.isDisabled() ? -1
				: (FootprintSizeableHelper.getObjectBaseSize() // base object
																// size
						+ 2 * FootprintSizeableHelper.getReferenceSize() // object
																			// references
						+ FootprintSizeableHelper.sizeOf(uniqueID) // uniqueID
						+ FootprintSizeableHelper.sizeOf(externalIdentifier)); // externalIdentifier
	}

	/**
	 * creates a new instance of CacheablePageIdentifierTypeImpl based on a PageIdentifierType
	 * @param aPageIdentifier source page identifier
	 * @return CacheablePageIdentifierTypeImpl new cacheable page identifier, null for null input
	 */
	public static CacheablePageIdentifierTypeImpl createFrom(PageIdentifierType aPageIdentifier)
	{
		CacheablePageIdentifierTypeImpl pageIdentifier = null;
		if(aPageIdentifier != null)
		{
			// A null source returns null; the unique ID is copied as is, and the external
			// identifier is converted by its setter.
			pageIdentifier = new CacheablePageIdentifierTypeImpl();
			pageIdentifier.setUniqueID(aPageIdentifier.getUniqueID());
			pageIdentifier.setExternalIdentifier(aPageIdentifier.getExternalIdentifier());
		}
		return pageIdentifier;		
	}
	
  	/**
  	 * creates a new instance of PageIdentifierType based on a CacheablePageIdentifierTypeImpl
  	 * @param aPageIdentifier source cacheable page identifier
  	 * @return PageIdentifierType new page identifier, null for null input
  	 */
 	public static PageIdentifierType createEMFDataObject(PageIdentifierType aPageIdentifier)
 	{
 			PageIdentifierType pageIdentifier = null;
 			if(aPageIdentifier != null)
 			{
 				// The nested external identifier is turned back into a data object, so no
 				// cacheable type leaks into the result.
 				pageIdentifier = CommerceFoundationFactory.eINSTANCE.createPageIdentifierType();
 				pageIdentifier.setUniqueID(aPageIdentifier.getUniqueID());
 				pageIdentifier.setExternalIdentifier(CacheablePageExternalIdentifierTypeImpl.createEMFDataObject(aPageIdentifier.getExternalIdentifier()));
 			}
 			return pageIdentifier;
 	}
}
