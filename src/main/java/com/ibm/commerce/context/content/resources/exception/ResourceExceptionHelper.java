/*
 * Converts a ResourceLockedException into an ECSystemException carrying the locked-resource
 * message, with parameters taken from the exception's managed resource key: the container name,
 * the resource manager name, then each external key.
 */
package com.ibm.commerce.context.content.resources.exception;

import com.ibm.commerce.context.content.ras.WcContentMessage;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.context.content.resources.metadata.ResourceContainerMetaData;
import com.ibm.commerce.exception.ECSystemException;

public class ResourceExceptionHelper {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	public static ECSystemException convertResourceLockedExceptionToEcSystemException(final String className, final String methodName, ResourceLockedException exception) {
		// The exception must carry a key whose resource manager metadata and container are
		// non-null, or this chain throws NullPointerException.
		ManagedResourceKey key = exception.getManagedResourceKey();					
		ManagedResourceMetaData resourceManager = key.getResourceManagerMetaData();
		ResourceContainerMetaData resourceContainer = resourceManager.getContainerMetaData();
		Object[] externalKeys = key.getExternalKeys(); 				
		// Two slots come before the keys, so two external keys give an array of four, with the
		// keys at indexes 2 and 3.
		Object[] params = new Object[externalKeys.length+2];
		params[0]= resourceContainer.getName(); // {0}
		params[1] = resourceManager.getName(); // {1}
		System.arraycopy(externalKeys,0,params,2,externalKeys.length);// fill from 2 on with the datakeys
		return new ECSystemException(
						WcContentMessage._ERR_CONTENT_MANAGEMENT_RESOURCE_LOCKED,
						className,
                        methodName,
						params,exception); 		
	}

	/**
	 * Private CTOR - this class is just a helper class full of static methods.
	 *
	 */
	private ResourceExceptionHelper() {
		super();
	}
}
