/*
 * Gives the JDBC data service layer the infrastructure component's identity and schema: its
 * component ID, the EMF package implementation class and the root EClass. It also holds store
 * status and SEO configuration constants, and looks up the component's data service facade.
 */
package com.ibm.commerce.infrastructure.facade.server.metadata;

import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * The infrastructure component's metadata
 * 
 * 
 */

public class InfrastructureMetadata extends ComponentMetadata {
	
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	public static final String COMPONENT_NAME = "com.ibm.commerce.infrastructure";

	/**
	 * Fully qualified name of the EMF package implementation class, returned by getEPackageName.
	 */
	private static final String PACKAGE_NAME = "com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.InfrastructureEntityPackageImpl";
		
   public static final String STORE_STATUS_ENUMERATION = "StoreStatus";

   public static final String SEO_CONFIG_SECTION = "SEORuntime";
   
	/**
	 * Numeric store status values: suspended is -1, closed is 0 and open is 1.
	 */
	public static final int STORE_STATUS_SUSPENDED_VALUE = -1;
	public static final int STORE_STATUS_CLOSED_VALUE = 0;
	public static final int STORE_STATUS_OPEN_VALUE = 1;
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata#getComponentId()
	 */
	protected String getComponentId() {
		return COMPONENT_NAME;
	}

	public String getEPackageName() {
		return PACKAGE_NAME;
	}

	public EClass getRootEClass() {
		return InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot();
	}
	
    /**
     * Uses COMPONENT_NAME, the same value getComponentId returns, so the facade and this metadata
     * refer to one component.
     */
    public static DataServiceFacade getDataServiceFacade() {
        return DataServiceFacade.getInstance(COMPONENT_NAME);
    }
}
