package com.ibm.commerce.foundation.celadon.core.datatypes.util;

import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCorePackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * <!-- begin-user-doc --> This class contains helper methods to serialize and deserialize XML documents <!-- end-user-doc -->
 * @generated
 */
public class CeladonCoreXMLProcessor extends XMLProcessor {
    /**
     * Public constructor to instantiate the helper. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public CeladonCoreXMLProcessor() {
        super((EPackage.Registry.INSTANCE));
        CeladonCorePackage.eINSTANCE.eClass();
    }

    /**
     * Register for "*" and "xml" file extensions the CeladonCoreResourceFactoryImpl factory. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected Map getRegistrations() {
        if (registrations == null) {
            super.getRegistrations();
            registrations.put(XML_EXTENSION, new CeladonCoreResourceFactoryImpl());
            registrations.put(STAR_EXTENSION, new CeladonCoreResourceFactoryImpl());
        }
        return registrations;
    }

} //CeladonCoreXMLProcessor
