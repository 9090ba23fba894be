package com.ibm.commerce.foundation.internal.common.util;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.websphere.cache.Sizeable;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import java.io.Serializable;

/**
 * Cacheable variant of the StoreIdentifierType .
 * 
 * <p>
 * Instances of this class can be stored in the object cache.
 * 
 */
public final class CacheableStoreIdentifierTypeImpl 
extends EObjectImpl
implements StoreIdentifierType, Serializable, Sizeable
{		
	/**
     * Class wide copyright notice.
     */
private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // **************************************************************************
    // class methods
    // **************************************************************************
    
    public static final CacheableStoreIdentifierTypeImpl createFrom(final StoreIdentifierType  aStoreIdentifier)
    {
        // Unlike createEMFDataObject, this method has no null check. The argument is dereferenced
        // right away, so callers must pass a non-null identifier.
        CacheableStoreIdentifierTypeImpl    result;
        
                
        result = new CacheableStoreIdentifierTypeImpl();
        
    	// The setter converts the external identifier into its own cacheable copy. The cached
    	// object therefore never holds the source's nested object.
    	result.setExternalIdentifier(aStoreIdentifier.getExternalIdentifier());
        result.setUniqueID(aStoreIdentifier.getUniqueID());
        
    	return result;
    }
    
    public static final StoreIdentifierType createEMFDataObject(final StoreIdentifierType  aStoreIdentifier)
    {
    	StoreIdentifierType    dataObject; // the new EMF version
        
        dataObject = null;
        if (aStoreIdentifier != null)
        {        
            dataObject = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
        	// The nested cacheable identifier is converted back to EMF form as well, so the result
        	// holds no cacheable objects. A null external identifier stays null.
        	dataObject.setExternalIdentifier(CacheableStoreExternalIdentifierTypeImpl.createEMFDataObject(aStoreIdentifier.getExternalIdentifier()));
            dataObject.setUniqueID(aStoreIdentifier.getUniqueID());
        }
    	return dataObject;
    }

    // **************************************************************************
    // instance variables
    // **************************************************************************

    private CacheableStoreExternalIdentifierTypeImpl      iExternalIdentifier;    
    private String    istrUniqueId;           // identifier for a store 

    {
    	iExternalIdentifier = null;
        istrUniqueId = null;
    }
    
    // **************************************************************************
    // instance methods
    // **************************************************************************

    public long getObjectSize ()
    {
        long result;
        
        // -1 is returned whenever sizing is disabled. Otherwise the size is the header, plus two
        // references (the nested identifier and the unique id), plus the sizes of both referenced
        // objects.
        result = (FootprintSizeableHelper.isDisabled() ? -1 :
            (FootprintSizeableHelper.getObjectBaseSize() + (2 * FootprintSizeableHelper.getReferenceSize()) +
              FootprintSizeableHelper.sizeOf(iExternalIdentifier) +
              FootprintSizeableHelper.sizeOf(istrUniqueId)));
              
        return result;
    }
        
 	/**
     * Returns a structure describing external info of this store where the info is only meaningful to an external system.
     * <p/>
     * @return a structure describing external info of this store.  
     */
	@Override
	public StoreExternalIdentifierType getExternalIdentifier() {
		// This returns the cacheable copy made by the setter, not the object that was passed to
		// it.
		return iExternalIdentifier;
	}

    /**
     * Returns an opaque identifier of a store that uniquely identifies the store.
     * <p/>
     * @return an opaque string that identifies the store. 
     */
	@Override
	public String getUniqueID() {
		return istrUniqueId;
	}


 	/**
     * Sets a structure describing external info of this store where the info is only meaningful to an external system.
     * The given structure is copied into a cacheable form.
     * <p/>
     * @param aExternalIdentifier structure describing external info of this store.  
     */
	@Override
	public void setExternalIdentifier(StoreExternalIdentifierType aExternalIdentifier) {
		// Every implementation passed in is copied into the cacheable class, because the field can
		// hold only that type. A null argument leaves the field null.
		iExternalIdentifier = CacheableStoreExternalIdentifierTypeImpl.createFrom(aExternalIdentifier);
	}

    /**
     * Sets an opaque identifier of a store that uniquely identifies the store.
     * <p/>
     * @param astrUniqueId string containing the unique id of a store. 
     */
	@Override
	public void setUniqueID(String astrUniqueId) {
		istrUniqueId = astrUniqueId;
	}


}
