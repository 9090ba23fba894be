/*
 * Creates new objects for the catalog model's EMF classes, and converts the catalog entry type
 * code between text and value. init returns the factory already registered for the catalog name
 * space when there is one, so callers share a single instance. create maps the classifier ID of an
 * EClass to one of the per-type create methods, and each of those builds a fresh implementation
 * object. createFromString and convertToString handle only the type code, which is a plain String:
 * reading passes the text through and writing calls toString. Any other classifier makes these
 * three methods throw IllegalArgumentException.
 */
package com.ibm.commerce.catalog.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.CatalogFactory;
import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
import com.ibm.commerce.catalog.facade.datatypes.CatalogAttributeType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogDescriptionType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogGroupDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogEntryDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogGroupDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.DocumentRoot;
import com.ibm.commerce.catalog.facade.datatypes.StringValueType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryAttributesType;
import com.ibm.commerce.catalog.facade.datatypes.BreadcrumbLocationType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the catalog data types, and reads and writes the type code of a catalog
 * entry as text.
 */
public class CatalogFactoryImpl extends EFactoryImpl implements CatalogFactory {

    /** The factory registered for the catalog name space, or a new one. */
    public static CatalogFactory init() {
        // Two cases lead to building a new factory below instead of failing: the registry lookup
        // throws, which includes a ClassCastException when another kind of factory sits under the
        // URI, or it returns null.
        try {
            CatalogFactory theCatalogFactory = (CatalogFactory) EPackage.Registry.INSTANCE.getEFactory(CatalogPackage.eNS_URI);
            if (theCatalogFactory != null) {
                return theCatalogFactory;
            }
        } catch (Exception exception) {
            // no factory registered yet: a new one is made below
        }
        // The new factory is not put in the registry here, so every call that reaches this line
        // returns a different instance.
        return new CatalogFactoryImpl();
    }

    public CatalogFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // The switch compares only the number, not the package that owns the EClass. These numbers
        // are the IDs that CatalogPackageImpl.createPackageContents gives each class through
        // createEClass.
        switch (eClass.getClassifierID()) {
            case CatalogPackage.CATALOG_ATTRIBUTE_TYPE:
                return createCatalogAttributeType();
            case CatalogPackage.CATALOG_DESCRIPTION_TYPE:
                return createCatalogDescriptionType();
            case CatalogPackage.CATALOG_ENTRY_TYPE:
                return createCatalogEntryType();
            case CatalogPackage.CATALOG_GROUP_TYPE:
                return createCatalogGroupType();
            case CatalogPackage.SHOW_CATALOG_ENTRY_DATA_AREA_TYPE:
                return createShowCatalogEntryDataAreaType();
            case CatalogPackage.SHOW_CATALOG_GROUP_DATA_AREA_TYPE:
                return createShowCatalogGroupDataAreaType();
            case CatalogPackage.GET_CATALOG_ENTRY_TYPE:
                return createGetCatalogEntryType();
            case CatalogPackage.GET_CATALOG_ENTRY_DATA_AREA_TYPE:
                return createGetCatalogEntryDataAreaType();
            case CatalogPackage.SHOW_CATALOG_ENTRY_TYPE:
                return createShowCatalogEntryType();
            case CatalogPackage.GET_CATALOG_GROUP_TYPE:
                return createGetCatalogGroupType();
            case CatalogPackage.GET_CATALOG_GROUP_DATA_AREA_TYPE:
                return createGetCatalogGroupDataAreaType();
            case CatalogPackage.SHOW_CATALOG_GROUP_TYPE:
                return createShowCatalogGroupType();
            case CatalogPackage.DOCUMENT_ROOT:
                return createDocumentRoot();
            case CatalogPackage.STRING_VALUE_TYPE:
                return createStringValueType();
            case CatalogPackage.CATALOG_ENTRY_ATTRIBUTES_TYPE:
                return createCatalogEntryAttributesType();
            case CatalogPackage.BREADCRUMB_LOCATION_TYPE:
                return createBreadcrumbLocationType();
            default:
                // Unknown or foreign classifier IDs end here. The message names the class so a bad
                // lookup can be traced.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case CatalogPackage.CATALOG_ENTRY_TYPE_CODE_TYPE:
                // The type code's instance class is String, so the text itself is the value. The
                // same String object is returned, and null stays null.
                return initialValue;
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case CatalogPackage.CATALOG_ENTRY_TYPE_CODE_TYPE:
                // Null maps to null rather than to the text "null", so an unset type code comes
                // back unchanged through createFromString.
                return instanceValue == null ? null : instanceValue.toString();
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * This method and the create methods below each return a new object with every feature at its
     * default. The object has no container until a caller adds it to one.
     */
    @Override
    public CatalogAttributeType createCatalogAttributeType() {
        return new CatalogAttributeTypeImpl();
    }

    @Override
    public CatalogDescriptionType createCatalogDescriptionType() {
        return new CatalogDescriptionTypeImpl();
    }

    @Override
    public CatalogEntryType createCatalogEntryType() {
        return new CatalogEntryTypeImpl();
    }

    @Override
    public CatalogGroupType createCatalogGroupType() {
        return new CatalogGroupTypeImpl();
    }

    @Override
    public ShowCatalogEntryDataAreaType createShowCatalogEntryDataAreaType() {
        return new ShowCatalogEntryDataAreaTypeImpl();
    }

    @Override
    public ShowCatalogGroupDataAreaType createShowCatalogGroupDataAreaType() {
        return new ShowCatalogGroupDataAreaTypeImpl();
    }

    @Override
    public GetCatalogEntryType createGetCatalogEntryType() {
        return new GetCatalogEntryTypeImpl();
    }

    @Override
    public GetCatalogEntryDataAreaType createGetCatalogEntryDataAreaType() {
        return new GetCatalogEntryDataAreaTypeImpl();
    }

    @Override
    public ShowCatalogEntryType createShowCatalogEntryType() {
        return new ShowCatalogEntryTypeImpl();
    }

    @Override
    public GetCatalogGroupType createGetCatalogGroupType() {
        return new GetCatalogGroupTypeImpl();
    }

    @Override
    public GetCatalogGroupDataAreaType createGetCatalogGroupDataAreaType() {
        return new GetCatalogGroupDataAreaTypeImpl();
    }

    @Override
    public ShowCatalogGroupType createShowCatalogGroupType() {
        return new ShowCatalogGroupTypeImpl();
    }

    @Override
    public DocumentRoot createDocumentRoot() {
        return new DocumentRootImpl();
    }

    @Override
    public StringValueType createStringValueType() {
        return new StringValueTypeImpl();
    }

    @Override
    public CatalogEntryAttributesType createCatalogEntryAttributesType() {
        return new CatalogEntryAttributesTypeImpl();
    }

    @Override
    public BreadcrumbLocationType createBreadcrumbLocationType() {
        return new BreadcrumbLocationTypeImpl();
    }

    @Override
    public CatalogPackage getCatalogPackage() {
        // Returns the package bound to this factory. CatalogPackageImpl passes
        // CatalogFactory.eINSTANCE to its superclass constructor, which links the two, and that
        // link is why the cast holds.
        return (CatalogPackage) getEPackage();
    }
} // CatalogFactoryImpl
