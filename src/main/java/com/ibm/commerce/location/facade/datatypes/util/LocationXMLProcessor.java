/*
 * Extends the EMF XML processor so that loading and saving goes through the location resource
 * factory.
 */
package com.ibm.commerce.location.facade.datatypes.util;

import com.ibm.commerce.location.facade.datatypes.LocationPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

public class LocationXMLProcessor extends XMLProcessor {

    public LocationXMLProcessor() {
        super((EPackage.Registry.INSTANCE));
        // Touching the package forces its initialisation and registry entry before use.
        LocationPackage.eINSTANCE.eClass();
    }

    protected Map getRegistrations() {
        // Built once: the superclass fills the map, then both extensions are mapped to location
        // factories.
        if (registrations == null) {
            super.getRegistrations();
            registrations.put(XML_EXTENSION, new LocationResourceFactoryImpl());
            registrations.put(STAR_EXTENSION, new LocationResourceFactoryImpl());
        }
        return registrations;
    }

}
