/*
 * Supplies the process-wide mediator utilities for the UserDataType type in the foundation
 * namespace, marked unmanaged and tied to the location component; getSharedInstance fetches it
 * once from the mediator library and caches it.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.MediatorUtilities;

public class UserDataTypeMediatorUtilities extends MediatorUtilities 
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public UserDataTypeMediatorUtilities() 
	{
		super();
		is_managed = false;
		component_name = "com.ibm.commerce.location";
	}
	
	public static UserDataTypeMediatorUtilities shared_instance = null;
	
	public static UserDataTypeMediatorUtilities getSharedInstance()
	{
		if(shared_instance != null)
		{
			return shared_instance;
		}
		
		// The library is loaded with the location mediators before the lookup, because the lookup
		// searches that library.
		LocationMediatorLibraryUtilities.initializeMediatorLibrary(mediator_library);
		
		// If the lookup finds nothing, shared_instance stays null, and the next call repeats both
		// the setup and the lookup.
		shared_instance = (UserDataTypeMediatorUtilities) mediator_library.findTypedMediator ("UserDataType", "http://www.ibm.com/xmlns/prod/commerce/9/foundation");
		return shared_instance;
	}

    /**
     * @return the base type name associated with the UserDataType mediator
     */
	public String getTypeName() {
        return "UserDataType"; //$NON-NLS-1$
    }

	/**
	 * @return the base type namespace associated with the UserDataType mediator
	 */
    public String getTypeNamespace() 
  	{
          return "http://www.ibm.com/xmlns/prod/commerce/9/foundation"; //$NON-NLS-1$
    }
}
