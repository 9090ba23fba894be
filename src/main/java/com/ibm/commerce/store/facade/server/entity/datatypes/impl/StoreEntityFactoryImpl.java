package com.ibm.commerce.store.facade.server.entity.datatypes.impl;

import com.ibm.commerce.store.facade.server.entity.datatypes.Geondds;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geonode;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geotree;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stloc;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocattr;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocds;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityFactory;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityPackage;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreRoot;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class StoreEntityFactoryImpl extends EFactoryImpl implements StoreEntityFactory {

    /**
     * Creates the default factory implementation.
     * 
     * @generated
     */
    public static StoreEntityFactory init() {
        try {
            StoreEntityFactory theStoreEntityFactory = (StoreEntityFactory)EPackage.Registry.INSTANCE
                            .getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/Store/entity");
            if (theStoreEntityFactory != null) {
                return theStoreEntityFactory;
            }
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new StoreEntityFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     * 
     * @generated
     */
    public StoreEntityFactoryImpl() {
        super();
    }

    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
        case 0:
            return (EObject)createStoreRoot();
        case 1:
            return (EObject)createGeondds();
        case 2:
            return (EObject)createGeonode();
        case 3:
            return (EObject)createGeotree();
        case 4:
            return (EObject)createStloc();
        case 5:
            return (EObject)createStlocattr();
        case 6:
            return (EObject)createStlocds();
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public StoreRoot createStoreRoot() {
        StoreRootImpl storeRoot = new StoreRootImpl();
        return storeRoot;
    }

    public Geondds createGeondds() {
        GeonddsImpl geondds = new GeonddsImpl();
        return geondds;
    }

    public Geonode createGeonode() {
        GeonodeImpl geonode = new GeonodeImpl();
        return geonode;
    }

    public Geotree createGeotree() {
        GeotreeImpl geotree = new GeotreeImpl();
        return geotree;
    }

    public Stloc createStloc() {
        StlocImpl stloc = new StlocImpl();
        return stloc;
    }

    public Stlocattr createStlocattr() {
        StlocattrImpl stlocattr = new StlocattrImpl();
        return stlocattr;
    }

    public Stlocds createStlocds() {
        StlocdsImpl stlocds = new StlocdsImpl();
        return stlocds;
    }

    public StoreEntityPackage getStoreEntityPackage() {
        return (StoreEntityPackage)getEPackage();
    }

    public static StoreEntityPackage getPackage() {
        return StoreEntityPackage.eINSTANCE;
    }

} //StoreEntityFactoryImpl
