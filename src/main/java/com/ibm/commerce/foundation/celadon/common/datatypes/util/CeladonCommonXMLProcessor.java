package com.ibm.commerce.foundation.celadon.common.datatypes.util;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * This class contains helper methods to serialize and deserialize XML documents <!-- begin-user-doc
 * --> <!-- end-user-doc -->
 * 
 * @generated
 */
public class CeladonCommonXMLProcessor extends XMLProcessor
{

    /**
     * Public constructor to instantiate the helper. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    public CeladonCommonXMLProcessor()
    {
        super((EPackage.Registry.INSTANCE));
        CeladonCommonPackage.eINSTANCE.eClass();
    }

    /**
     * Register for "*" and "xml" file extensions the CeladonCommonResourceFactoryImpl factory. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected Map getRegistrations()
    {
        if (registrations == null)
        {
            super.getRegistrations();
            registrations.put(XML_EXTENSION, new CeladonCommonResourceFactoryImpl());
            registrations.put(STAR_EXTENSION, new CeladonCommonResourceFactoryImpl());
        }
        return registrations;
    }

}
