/*
 * Sets up an XML processor over the global package registry and maps both the xml and wildcard
 * file extensions to the contract resource factory, so resources loaded or saved through it get
 * that factory's preset options.
 */
package com.ibm.commerce.contract.facade.datatypes.util;

import com.ibm.commerce.contract.facade.datatypes.ContractPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

public class ContractXMLProcessor extends XMLProcessor {
    /**
     * Public constructor to instantiate the helper.
     */
    public ContractXMLProcessor() {
        super((EPackage.Registry.INSTANCE));
        // Reading the package instance makes ContractPackage load before any document is
        // processed.
        ContractPackage.eINSTANCE.eClass();
    }

    /**
     * Register for "*" and "xml" file extensions the ContractResourceFactoryImpl factory.
     */
    @Override
    protected Map getRegistrations() {
        // The map is built only on the first call, and later calls return the same map.
        if (registrations == null) {
            super.getRegistrations();
            registrations.put(XML_EXTENSION, new ContractResourceFactoryImpl());
            registrations.put(STAR_EXTENSION, new ContractResourceFactoryImpl());
        }
        return registrations;
    }
}
