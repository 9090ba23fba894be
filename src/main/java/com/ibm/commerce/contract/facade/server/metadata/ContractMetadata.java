/*
 * Supplies the data-access layer with this component's metadata: the fully qualified name of the
 * entity package implementation class, the ContractRoot EClass from that package's singleton as
 * the root type, and the component identifier string.
 */
package com.ibm.commerce.contract.facade.server.metadata;

import com.ibm.commerce.contract.facade.server.entity.datatypes.impl.ContractEntityPackageImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;

import org.eclipse.emf.ecore.EClass;

/**
 * ContractMetadata contains the metadata for this component.
 *
 */
public class ContractMetadata extends ComponentMetadata {

   // Component metadata information
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";  //$NON-NLS-1$
   /**
    * Kept equal to the name of the package class whose eINSTANCE getRootEClass reads.
    */
   private static final String PACKAGE_NAME = "com.ibm.commerce.contract.facade.server.entity.datatypes.impl.ContractEntityPackageImpl"; //$NON-NLS-1$

   public String getEPackageName() {
      return PACKAGE_NAME;
   }

   public EClass getRootEClass()
   {
      return ContractEntityPackageImpl.eINSTANCE.getContractRoot();
   }

   /**
    * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata#getComponentId()
    */
   protected String getComponentId()
   {
	   return "com.ibm.commerce.contract";
   }

}
