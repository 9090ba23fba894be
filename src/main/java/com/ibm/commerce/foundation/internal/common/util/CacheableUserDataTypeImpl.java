package com.ibm.commerce.foundation.internal.common.util;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.websphere.cache.Sizeable;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Cacheable variant of the UserDataType .
 * 
 * <p>
 * Instances of this class can be stored in the object cache.
 * 
 */
public final class CacheableUserDataTypeImpl 
extends EObjectImpl
implements UserDataType, Serializable, Sizeable
{		
	/**
     * Class wide copyright notice.
     */
private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    // **************************************************************************
    // class variables
    // **************************************************************************
    private static final int           DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
    /**
     * Multiplying by 100/75 sizes the map for HashMap's default 0.75 load factor. Integer
     * arithmetic avoids floating point.
     */
    private static final int           DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;


    // **************************************************************************
    // class methods
    // **************************************************************************
    
    public static final CacheableUserDataTypeImpl createFrom(final UserDataType  aUserData)
    {
        CacheableUserDataTypeImpl    result; // the new Cacheable version
        Map                          mapUserData; // the Map found in this object
        
        result = new CacheableUserDataTypeImpl();        
        // The argument is dereferenced without a null check, so callers must pass a non-null
        // UserDataType.
        mapUserData = aUserData.getUserDataField();
	    // A null source map is left as null rather than replaced by an empty map, which keeps the
	    // "never set" meaning that getUserDataField documents.
	    if(mapUserData != null)
	    {
	    	// The multiplication runs before the division. For 10 entries, 10*100/75 = 13, plus 1
	    	// gives a capacity of 14, and 14*0.75 = 10.5 holds all 10 entries without a rehash.
	    	// The product stays within int range only up to about 21 million entries.
	    	result.imapUserDataField = new HashMap(1 + mapUserData.size() *  
	    		DEFAULT_LOAD_FACTOR_NUMERATOR/DEFAULT_LOAD_FACTOR_DENOMINATOR);
	    	// The copy is shallow. The cached map is a separate HashMap, but its keys and values
	    	// are the same objects as in the source.
	    	result.imapUserDataField.putAll(mapUserData);
	    }
    	return result;
    }
    
    public static final UserDataType createEMFDataObject(final UserDataType  aUserData)
    {
    	UserDataType    dataObject; // the new EMF version
        Map             mapUserData; // the Map found in this object
        Map             mapEMFUserData; // the Map to be used in the new EMF object
                
        dataObject = null;
        if(aUserData != null)
        {
	        mapUserData = aUserData.getUserDataField();
            // The source map is copied into the map that the new EMF object returns from its
            // getter. The map reference is never replaced.
            dataObject = CommerceFoundationFactory.eINSTANCE.createUserDataType();

		    if(mapUserData != null)
		    {
		    	mapEMFUserData = dataObject.getUserDataField();
		    	mapEMFUserData.putAll(mapUserData);
		    }
        }
    	return dataObject;
    }
    

    // **************************************************************************
    // instance variables
    // **************************************************************************
    private Map           imapUserDataField;    

    {
    	imapUserDataField = null;
    }
    
    // **************************************************************************
    // instance methods
    // **************************************************************************

    public long getObjectSize ()
    {
        long result;
        
              
        // -1 is returned whenever sizing is disabled. Otherwise the size is the header, one
        // reference for the map, and the map's own size.
        result = (FootprintSizeableHelper.isDisabled() ? -1 :
            (FootprintSizeableHelper.getObjectBaseSize() + FootprintSizeableHelper.getReferenceSize() +
              FootprintSizeableHelper.sizeOf(imapUserDataField)));
              
        return result;
    }
        
 	/**
     * Gets the rudimentary map implementation.  <code>null</code> represents a map that was never set.
     * 
     * <p>For MapEntry, the "key" represents the name and the "value" represents the value,
     * of the map.</p>
     * @return map the rudimentary maps.
     */
	@Override
	public Map getUserDataField() {
		// This returns the internal map itself, so changes made by a caller alter the cached
		// object.
		return imapUserDataField;
	}

}
