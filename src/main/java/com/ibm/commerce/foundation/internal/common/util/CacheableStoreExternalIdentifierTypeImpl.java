package com.ibm.commerce.foundation.internal.common.util;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.websphere.cache.Sizeable;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import java.io.Serializable;

/**
 * Cacheable variant of the StoreExternalIdentifierType .
 * 
 * <p>
 * Instances of this class can be stored in the object cache.
 * 
 */
public final class CacheableStoreExternalIdentifierTypeImpl 
extends EObjectImpl
implements StoreExternalIdentifierType, Serializable, Sizeable
{	
/**
     * Class wide copyright notice.
     */
private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // **************************************************************************
    // class methods
    // **************************************************************************
    
    public static final CacheableStoreExternalIdentifierTypeImpl createFrom(final StoreExternalIdentifierType  aStoreExternalIdentifier)
    {
        // A null source yields null, so a store identifier whose external identifier is unset
        // keeps it null when converted.
        CacheableStoreExternalIdentifierTypeImpl    result; // the new Cacheable version
        
        result = null;
        if (aStoreExternalIdentifier != null)
        {
	        result = new CacheableStoreExternalIdentifierTypeImpl();
	    	// Both fields are immutable Strings, so sharing the references leaves the copy
	    	// unaffected by later changes to the source object.
	    	result.setNameIdentifier(aStoreExternalIdentifier.getNameIdentifier());
	        result.setOwnerID(aStoreExternalIdentifier.getOwnerID());
        }
    	return result;
    }
    
    /**
     * This builds the reverse of createFrom: an EMF object from any implementation, including a
     * cacheable one read back from the cache. A null argument returns null.
     */
    public static final StoreExternalIdentifierType createEMFDataObject(final StoreExternalIdentifierType  aStoreExternalIdentifier)
    {
    	StoreExternalIdentifierType    dataObject; // the new EMF version
        
        dataObject = null;
        if(aStoreExternalIdentifier != null)
        {
            // A fresh factory-created object is filled here. The argument is never returned
            // itself, so the caller always gets an EMF instance.
            dataObject = CommerceFoundationFactory.eINSTANCE.createStoreExternalIdentifierType();
        	dataObject.setNameIdentifier(aStoreExternalIdentifier.getNameIdentifier());
            dataObject.setOwnerID(aStoreExternalIdentifier.getOwnerID());
        }
    	return dataObject;
    }

    // **************************************************************************
    // instance variables
    // **************************************************************************
    private String  istrNameIdentifier;  // Readable name identifier.
    private String  istrOwnerId;         // Reserved owner identifier

    {
    	istrNameIdentifier = null;
    	istrOwnerId = null;
    }
    
    // **************************************************************************
    // instance methods
    // **************************************************************************

    public long getObjectSize ()
    {
        long result;
   
        // -1 is returned whenever footprint sizing is disabled. Otherwise the size is the object
        // header plus two references (one per String field), plus the size of each String.
        result = (FootprintSizeableHelper.isDisabled() ? -1 :
            (FootprintSizeableHelper.getObjectBaseSize() + (2 * FootprintSizeableHelper.getReferenceSize()) +
              FootprintSizeableHelper.sizeOf(istrNameIdentifier) +
              FootprintSizeableHelper.sizeOf(istrOwnerId)));
              
        return result;
    }
       
    /**
     * Returns an essentially readable name identifier of a store where the identifier is only meaningful to a given identified owner.
     * <p/>
     * @return a string that is the store name identifier. 
     */
	@Override
	public String getNameIdentifier() {
		return istrNameIdentifier;
	}

    /**
     * Returns that part of the unique identifier that identifies the owner.
     * <p/>
     * @return a string that is the owner id
     */
	@Override
	public String getOwnerID() {
		return istrOwnerId;
	}

    /**
     * Sets an essentially readable name identifier of a store where the identifier is only meaningful to a given identified owner.
     * <p/>
     * @param astrNameIdentifier string containing the store's name identifier. 
     */
	@Override
	public void setNameIdentifier(String astrNameIdentifier) {
		istrNameIdentifier = astrNameIdentifier;
	}

    /**
     * Sets that part of the unique identifier that identifies the owner.
     * <p/>
     * @param astrOwnerId string containing the owner's id
     */
	@Override
	public void setOwnerID(String astrOwnerId) {
		istrOwnerId = astrOwnerId;
	}


}
