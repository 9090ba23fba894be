package com.ibm.commerce.store.facade.datatypes.util;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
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
import com.ibm.commerce.store.facade.datatypes.StorePackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.ibm.commerce.store.facade.datatypes.StorePackage
 */
public class StoreAdapterFactory extends AdapterFactoryImpl {

    /**
     * The cached model package.
     */
    protected static StorePackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public StoreAdapterFactory() {
        // modelPackage is static and shared by every instance. The first constructor call fills
        // it, and reading eINSTANCE may trigger package initialization.
        if (modelPackage == null) {
            modelPackage = StorePackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * @return whether this factory is applicable for the type of the object.
     */
    public boolean isFactoryForType(Object object) {
        // The package object itself counts as a type this factory serves.
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            // Only objects whose EClass is declared directly in the store package qualify.
            // Subclasses from other packages return false here.
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        // Anything that is not an EObject, including null, is rejected.
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     */
    protected StoreSwitch modelSwitch = new StoreSwitch() {
            // The object argument is unused in every case. The returned adapter is only created
            // here, and its target is set when the base factory attaches it.
            @Override
            public Object caseDocumentRoot(DocumentRoot object) {
                return createDocumentRootAdapter();
            }
            @Override
            public Object caseGeoNodeDescriptionType(GeoNodeDescriptionType object) {
                return createGeoNodeDescriptionTypeAdapter();
            }
            @Override
            public Object caseGeoNodeType(GeoNodeType object) {
                return createGeoNodeTypeAdapter();
            }
            @Override
            public Object caseGetGeoNodeDataAreaType(GetGeoNodeDataAreaType object) {
                return createGetGeoNodeDataAreaTypeAdapter();
            }
            @Override
            public Object caseGetGeoNodeType(GetGeoNodeType object) {
                return createGetGeoNodeTypeAdapter();
            }
            @Override
            public Object caseGetPhysicalStoreDataAreaType(GetPhysicalStoreDataAreaType object) {
                return createGetPhysicalStoreDataAreaTypeAdapter();
            }
            @Override
            public Object caseGetPhysicalStoreType(GetPhysicalStoreType object) {
                return createGetPhysicalStoreTypeAdapter();
            }
            @Override
            public Object casePhysicalStoreAttributeType(PhysicalStoreAttributeType object) {
                return createPhysicalStoreAttributeTypeAdapter();
            }
            @Override
            public Object casePhysicalStoreDescriptionType(PhysicalStoreDescriptionType object) {
                return createPhysicalStoreDescriptionTypeAdapter();
            }
            @Override
            public Object casePhysicalStoreGeoCodeType(PhysicalStoreGeoCodeType object) {
                return createPhysicalStoreGeoCodeTypeAdapter();
            }
            @Override
            public Object casePhysicalStoreLocationInfoType(PhysicalStoreLocationInfoType object) {
                return createPhysicalStoreLocationInfoTypeAdapter();
            }
            @Override
            public Object casePhysicalStoreType(PhysicalStoreType object) {
                return createPhysicalStoreTypeAdapter();
            }
            @Override
            public Object caseShowGeoNodeDataAreaType(ShowGeoNodeDataAreaType object) {
                return createShowGeoNodeDataAreaTypeAdapter();
            }
            @Override
            public Object caseShowGeoNodeType(ShowGeoNodeType object) {
                return createShowGeoNodeTypeAdapter();
            }
            @Override
            public Object caseShowPhysicalStoreDataAreaType(ShowPhysicalStoreDataAreaType object) {
                return createShowPhysicalStoreDataAreaTypeAdapter();
            }
            @Override
            public Object caseShowPhysicalStoreType(ShowPhysicalStoreType object) {
                return createShowPhysicalStoreTypeAdapter();
            }
            // These two cases cover supertypes from other packages, so a store object can be
            // adapted through an inherited type when its own case returns null.
            @Override
            public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
                return createBusinessObjectDocumentTypeAdapter();
            }
            @Override
            public Object caseContactInfoType(ContactInfoType object) {
                return createContactInfoTypeAdapter();
            }
            // Reached only when no more specific case produced a non-null adapter.
            @Override
            public Object defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>.
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        // Throws ClassCastException for a Notifier that is not an EObject. The result is null when
        // no createXXX override supplies an adapter.
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot <em>Document Root</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot
     */
    public Adapter createDocumentRootAdapter() {
        // Returning null here leaves DocumentRoot objects to the supertype cases or to
        // createEObjectAdapter. Overriding this method alone is enough to adapt them.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType <em>Geo Node Description Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType
     */
    public Adapter createGeoNodeDescriptionTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeType <em>Geo Node Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.GeoNodeType
     */
    public Adapter createGeoNodeTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.GetGeoNodeDataAreaType <em>Get Geo Node Data Area Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.GetGeoNodeDataAreaType
     */
    public Adapter createGetGeoNodeDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.GetGeoNodeType <em>Get Geo Node Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.GetGeoNodeType
     */
    public Adapter createGetGeoNodeTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreDataAreaType <em>Get Physical Store Data Area Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreDataAreaType
     */
    public Adapter createGetPhysicalStoreDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType <em>Get Physical Store Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType
     */
    public Adapter createGetPhysicalStoreTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType <em>Physical Store Attribute Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType
     */
    public Adapter createPhysicalStoreAttributeTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType <em>Physical Store Description Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType
     */
    public Adapter createPhysicalStoreDescriptionTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType <em>Physical Store Geo Code Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType
     */
    public Adapter createPhysicalStoreGeoCodeTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType <em>Physical Store Location Info Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType
     */
    public Adapter createPhysicalStoreLocationInfoTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreType <em>Physical Store Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreType
     */
    public Adapter createPhysicalStoreTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.ShowGeoNodeDataAreaType <em>Show Geo Node Data Area Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.ShowGeoNodeDataAreaType
     */
    public Adapter createShowGeoNodeDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType <em>Show Geo Node Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType
     */
    public Adapter createShowGeoNodeTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreDataAreaType <em>Show Physical Store Data Area Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreDataAreaType
     */
    public Adapter createShowPhysicalStoreDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType <em>Show Physical Store Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType
     */
    public Adapter createShowPhysicalStoreTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType <em>Business Object Document Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
     */
    public Adapter createBusinessObjectDocumentTypeAdapter() {
        // Overriding this method adapts every store object whose own case returns null and that
        // has BusinessObjectDocumentType as a supertype.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType <em>Contact Info Type</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType
     */
    public Adapter createContactInfoTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * This default implementation returns null.
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter() {
        // Returning null here means that objects matched by no case get no adapter at all.
        return null;
    }

} //StoreAdapterFactory
