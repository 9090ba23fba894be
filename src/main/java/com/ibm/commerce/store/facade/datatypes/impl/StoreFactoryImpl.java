/*
 * Builds model objects for the store datatypes package, either through the typed create methods or
 * through create(EClass), which switches on the classifier ID and calls the matching method. init
 * prefers the factory already registered under the package namespace URI and falls back to a new
 * instance, so callers of init normally share the registered factory. Each create method returns a
 * new implementation object, and nothing is cached or pooled.
 */
package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.store.facade.datatypes.DocumentRoot;
import com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType;
import com.ibm.commerce.store.facade.datatypes.GeoNodeType;
import com.ibm.commerce.store.facade.datatypes.GetGeoNodeDataAreaType;
import com.ibm.commerce.store.facade.datatypes.GetGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreDataAreaType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeDataAreaType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreDataAreaType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StoreFactory;
import com.ibm.commerce.store.facade.datatypes.StorePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class StoreFactoryImpl extends EFactoryImpl implements StoreFactory {

    /**
     * Creates the default factory implementation.
     */
    public static StoreFactory init() {
        // The registry is queried by the package namespace URI. A null answer means nothing is
        // registered yet, and control falls through to building a new factory.
        try {
            StoreFactory theStoreFactory = (StoreFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/store");
            if (theStoreFactory != null) {
                return theStoreFactory;
            }
        }
        catch (Exception exception) {
            // Any failure here, including a registered factory of another type failing the cast,
            // is logged rather than thrown, so callers still get a usable factory.
            EcorePlugin.INSTANCE.log(exception);
        }
        // This fallback instance is not registered by init, so every later init call repeats the
        // registry lookup.
        return new StoreFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public StoreFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Classifier IDs 0 through 15 map one to one onto the create methods below. For example,
        // an EClass with classifier ID 15 yields a ShowPhysicalStoreTypeImpl through
        // createShowPhysicalStoreType, and ID 0 yields a DocumentRootImpl.
        switch (eClass.getClassifierID()) {
            case 0: return (EObject)createDocumentRoot();
            case 1: return (EObject)createGeoNodeDescriptionType();
            case 2: return (EObject)createGeoNodeType();
            case 3: return (EObject)createGetGeoNodeDataAreaType();
            case 4: return (EObject)createGetGeoNodeType();
            case 5: return (EObject)createGetPhysicalStoreDataAreaType();
            case 6: return (EObject)createGetPhysicalStoreType();
            case 7: return (EObject)createPhysicalStoreAttributeType();
            case 8: return (EObject)createPhysicalStoreDescriptionType();
            case 9: return (EObject)createPhysicalStoreGeoCodeType();
            case 10: return (EObject)createPhysicalStoreLocationInfoType();
            case 11: return (EObject)createPhysicalStoreType();
            case 12: return (EObject)createShowGeoNodeDataAreaType();
            case 13: return (EObject)createShowGeoNodeType();
            case 14: return (EObject)createShowPhysicalStoreDataAreaType();
            case 15: return (EObject)createShowPhysicalStoreType();
            default:
                // IDs outside 0 to 15 are rejected with the class name in the message instead of
                // returning null.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public DocumentRoot createDocumentRoot() {
        // Each create method returns a fresh object that is attached to nothing; callers must add
        // it to a parent or resource themselves.
        DocumentRootImpl documentRoot = new DocumentRootImpl();
        return documentRoot;
    }

    @Override
    public GeoNodeDescriptionType createGeoNodeDescriptionType() {
        GeoNodeDescriptionTypeImpl geoNodeDescriptionType = new GeoNodeDescriptionTypeImpl();
        return geoNodeDescriptionType;
    }

    @Override
    public GeoNodeType createGeoNodeType() {
        GeoNodeTypeImpl geoNodeType = new GeoNodeTypeImpl();
        return geoNodeType;
    }

    @Override
    public GetGeoNodeDataAreaType createGetGeoNodeDataAreaType() {
        GetGeoNodeDataAreaTypeImpl getGeoNodeDataAreaType = new GetGeoNodeDataAreaTypeImpl();
        return getGeoNodeDataAreaType;
    }

    @Override
    public GetGeoNodeType createGetGeoNodeType() {
        GetGeoNodeTypeImpl getGeoNodeType = new GetGeoNodeTypeImpl();
        return getGeoNodeType;
    }

    @Override
    public GetPhysicalStoreDataAreaType createGetPhysicalStoreDataAreaType() {
        GetPhysicalStoreDataAreaTypeImpl getPhysicalStoreDataAreaType = new GetPhysicalStoreDataAreaTypeImpl();
        return getPhysicalStoreDataAreaType;
    }

    @Override
    public GetPhysicalStoreType createGetPhysicalStoreType() {
        GetPhysicalStoreTypeImpl getPhysicalStoreType = new GetPhysicalStoreTypeImpl();
        return getPhysicalStoreType;
    }

    @Override
    public PhysicalStoreAttributeType createPhysicalStoreAttributeType() {
        PhysicalStoreAttributeTypeImpl physicalStoreAttributeType = new PhysicalStoreAttributeTypeImpl();
        return physicalStoreAttributeType;
    }

    @Override
    public PhysicalStoreDescriptionType createPhysicalStoreDescriptionType() {
        PhysicalStoreDescriptionTypeImpl physicalStoreDescriptionType = new PhysicalStoreDescriptionTypeImpl();
        return physicalStoreDescriptionType;
    }

    @Override
    public PhysicalStoreGeoCodeType createPhysicalStoreGeoCodeType() {
        PhysicalStoreGeoCodeTypeImpl physicalStoreGeoCodeType = new PhysicalStoreGeoCodeTypeImpl();
        return physicalStoreGeoCodeType;
    }

    @Override
    public PhysicalStoreLocationInfoType createPhysicalStoreLocationInfoType() {
        PhysicalStoreLocationInfoTypeImpl physicalStoreLocationInfoType = new PhysicalStoreLocationInfoTypeImpl();
        return physicalStoreLocationInfoType;
    }

    @Override
    public PhysicalStoreType createPhysicalStoreType() {
        PhysicalStoreTypeImpl physicalStoreType = new PhysicalStoreTypeImpl();
        return physicalStoreType;
    }

    @Override
    public ShowGeoNodeDataAreaType createShowGeoNodeDataAreaType() {
        ShowGeoNodeDataAreaTypeImpl showGeoNodeDataAreaType = new ShowGeoNodeDataAreaTypeImpl();
        return showGeoNodeDataAreaType;
    }

    @Override
    public ShowGeoNodeType createShowGeoNodeType() {
        ShowGeoNodeTypeImpl showGeoNodeType = new ShowGeoNodeTypeImpl();
        return showGeoNodeType;
    }

    @Override
    public ShowPhysicalStoreDataAreaType createShowPhysicalStoreDataAreaType() {
        ShowPhysicalStoreDataAreaTypeImpl showPhysicalStoreDataAreaType = new ShowPhysicalStoreDataAreaTypeImpl();
        return showPhysicalStoreDataAreaType;
    }

    @Override
    public ShowPhysicalStoreType createShowPhysicalStoreType() {
        // The protected constructor of ShowPhysicalStoreTypeImpl is reachable because this factory
        // shares its package.
        ShowPhysicalStoreTypeImpl showPhysicalStoreType = new ShowPhysicalStoreTypeImpl();
        return showPhysicalStoreType;
    }

    @Override
    public StorePackage getStorePackage() {
        // Returns the package this factory instance is bound to, which is null for an instance not
        // yet attached to a package.
        return (StorePackage)getEPackage();
    }

    /**
     * Reads the static package singleton directly, regardless of which package this factory
     * instance is bound to.
     */
    public static StorePackage getPackage() {
        return StorePackage.eINSTANCE;
    }

} //StoreFactoryImpl
