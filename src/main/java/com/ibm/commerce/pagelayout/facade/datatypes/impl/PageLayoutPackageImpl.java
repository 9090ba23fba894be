/*
 * Builds the EMF metamodel for page layout messages: fifty EClass objects held in fields, with
 * their features, supertypes and the XML names a serializer needs. init() runs a fixed sequence on
 * one shared instance. It creates bare classes and features by id, then names and types them using
 * types from the OAGIS, commerce foundation and XMLType packages, then attaches ExtendedMetaData
 * annotations, then freezes the package. Feature getters read each class's own feature list by
 * position, so the creation order is the contract the getters and the init steps rely on. Each
 * message class wraps a required DataArea, which holds a required OAGIS verb and a list of payload
 * objects.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.AttributesType;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangePageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.DocumentRoot;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.GenericSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondPageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutStaticLocationType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * EMF metadata for the page layout model: one EClass per schema type, with its features,
 * supertypes and XML mapping annotations. Built once by init() and frozen afterwards.
 */
public class PageLayoutPackageImpl extends EPackageImpl implements PageLayoutPackage {

    /**
     * Each EClass field starts null and is assigned once, in createPackageContents, to the class
     * created with the id given there; this one gets id 0. The class getters return these fields
     * directly. Before createPackageContents has run, a class getter returns null and a feature
     * getter throws NullPointerException when it dereferences the field.
     */
    private EClass acknowledgeLayoutDataAreaTypeEClass = null;

    private EClass acknowledgeLayoutTypeEClass = null;

    private EClass acknowledgePageDataAreaTypeEClass = null;

    private EClass acknowledgePageTypeEClass = null;

    private EClass attributesTypeEClass = null;

    /**
     * Holds AuthoringWidgetType (id 5). It is one of two classes whose supertype lies in this
     * package; the other is LayoutSlotType. It is the element type of LayoutType's widget list, so
     * each widget placed in a layout carries ParentWidget and ChildSlot on top of the WidgetType
     * features.
     */
    private EClass authoringWidgetTypeEClass = null;

    private EClass changeLayoutDataAreaTypeEClass = null;

    private EClass changeLayoutTypeEClass = null;

    private EClass changePageDataAreaTypeEClass = null;

    private EClass changePageTypeEClass = null;

    /**
     * Holds DocumentRoot (id 10). Each root-level message, payload and BODVersion string is one of
     * its 27 features. Whichever root element a document actually has is kept through the mixed
     * feature map at index 0.
     */
    private EClass documentRootEClass = null;

    private EClass extendedDataTypeEClass = null;

    /**
     * Holds GenericSlotType (id 12). It is the element type of
     * WidgetDefinitionType.configurableSlot and the supertype of LayoutSlotType, which adds
     * SlotIdentifier after GenericSlotType's three features.
     */
    private EClass genericSlotTypeEClass = null;

    private EClass getLayoutDataAreaTypeEClass = null;

    private EClass getLayoutTypeEClass = null;

    private EClass getPageDataAreaTypeEClass = null;

    private EClass getPageDesignDataAreaTypeEClass = null;

    private EClass getPageDesignTypeEClass = null;

    private EClass getPageTypeEClass = null;

    private EClass getWidgetDefinitionDataAreaTypeEClass = null;

    private EClass getWidgetDefinitionTypeEClass = null;

    private EClass layoutScheduleTypeEClass = null;

    private EClass layoutSlotTypeEClass = null;

    /**
     * Holds LayoutType (id 23), the payload of every Layout data area and of the root Layout
     * element. With fifteen own features it is the largest class here after DocumentRoot.
     */
    private EClass layoutTypeEClass = null;

    private EClass pageDesignTypeEClass = null;

    private EClass pageLocationPageTypeEClass = null;

    private EClass pageLocationTypeEClass = null;

    private EClass pageTypeEClass = null;

    private EClass processLayoutDataAreaTypeEClass = null;

    private EClass processLayoutTypeEClass = null;

    private EClass processPageDataAreaTypeEClass = null;

    private EClass processPageTypeEClass = null;

    private EClass respondLayoutDataAreaTypeEClass = null;

    private EClass respondLayoutTypeEClass = null;

    private EClass respondPageDataAreaTypeEClass = null;

    private EClass respondPageTypeEClass = null;

    private EClass showLayoutDataAreaTypeEClass = null;

    private EClass showLayoutTypeEClass = null;

    private EClass showPageDataAreaTypeEClass = null;

    private EClass showPageDesignDataAreaTypeEClass = null;

    private EClass showPageDesignTypeEClass = null;

    private EClass showPageTypeEClass = null;

    private EClass showWidgetDefinitionDataAreaTypeEClass = null;

    private EClass showWidgetDefinitionTypeEClass = null;

    private EClass widgetDefinitionTypeEClass = null;

    private EClass widgetDescriptionTypeEClass = null;

    private EClass widgetPropertyTypeEClass = null;

    /**
     * Holds WidgetType (id 47), the single widget of a PageDesignType and the supertype of
     * AuthoringWidgetType. Its feature count fixes the first id that AuthoringWidgetType's own
     * features can use.
     */
    private EClass widgetTypeEClass = null;

    /**
     * Holds LayoutPropertyType (id 48), the element type of LayoutType's layoutProperty list. Each
     * entry carries name, value and a properties string as separate optional attributes, plus an
     * unsettable sequence order.
     */
    private EClass layoutPropertyTypeEClass = null;

    /**
     * Holds LayoutStaticLocationType (id 49, the highest class id). A LayoutType holds at most one
     * of these, because its staticLocation reference has upper bound 1.
     */
    private EClass layoutStaticLocationTypeEClass = null;

    /**
     * Private, so instances come only from init(). The super call gives EPackageImpl the namespace
     * URI and the PageLayoutFactory instance. getPageLayoutFactory later casts that same factory
     * back, and initializePackageContents sets the identical URI again with setNsURI.
     */
    private PageLayoutPackageImpl() {
        super("http://www.ibm.com/xmlns/prod/commerce/9/pagelayout", PageLayoutFactory.eINSTANCE);
    }

    /**
     * Static, so it is shared by all instances and guards only init(), not the per-instance
     * content methods. It is never cleared once set. If a later step of init() throws, each
     * further call takes the early return and gets whatever the registry holds under the URI.
     */
    private static boolean isInited = false;

    /**
     * Builds the package on first call. Every later call returns whatever the global registry
     * holds under the pagelayout namespace URI.
     */
    public static PageLayoutPackage init() {
        // Nothing is built or checked on this path. The registry lookup is cast straight to the
        // interface, so when the registry has no entry for the URI the null result passes through
        // the cast and the caller receives null.
        if (isInited) return (PageLayoutPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/pagelayout");

        // Reuses a PageLayoutPackageImpl already in the registry under this URI, so only one
        // instance backs the namespace. A new one is constructed only when none is found.
        PageLayoutPackageImpl thePageLayoutPackage = (PageLayoutPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/pagelayout") instanceof PageLayoutPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/pagelayout") : new PageLayoutPackageImpl());

        // This is set before the dependent packages are touched. A re-entrant call made while they
        // initialise takes the early return instead of building a second instance.
        isInited = true;

        // Calling eClass() forces the foundation and XMLType packages to initialise.
        // initializePackageContents looks them up in the registry and uses their types as
        // reference and attribute types.
        CommerceFoundationPackage.eINSTANCE.eClass();
        // The XMLType package supplies the data types the attributes use for strings, booleans,
        // doubles, shorts, integers and date-times. The mixed map and the two namespace maps of
        // DocumentRoot take their types from ecorePackage instead.
        XMLTypePackage.eINSTANCE.eClass();

        // Creation must come before initialisation. initializePackageContents reads features back
        // by index from the lists created here.
        thePageLayoutPackage.createPackageContents();

        // When init() picked up a registered instance whose isCreated and isInitialized flags are
        // already set, this call and createPackageContents both return at once, and only freeze()
        // acts on the instance.
        thePageLayoutPackage.initializePackageContents();

        // Freezing marks the metadata as complete. From then on the structure is treated as fixed.
        thePageLayoutPackage.freeze();

        // The returned object is the instance just populated and frozen. On the reuse path it is
        // the same object the registry already held under the URI.
        return thePageLayoutPackage;
    }

    /**
     * Class getters hand back the field assigned in createPackageContents.
     * initializePackageContents calls them to supply reference and supertype types, which works
     * because every EClass object exists before any initEClass call runs.
     */
    public EClass getAcknowledgeLayoutDataAreaType() {
        return acknowledgeLayoutDataAreaTypeEClass;
    }

    /**
     * Each getter reads the class's own feature list by position. The index must match the order
     * of the createEReference/createEAttribute calls for that class, not the feature id passed
     * there.
     */
    public EReference getAcknowledgeLayoutDataAreaType_Acknowledge() {
        return (EReference)acknowledgeLayoutDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAcknowledgeLayoutDataAreaType_Layout() {
        // Reads index 1 because Layout was the second createEReference call for this class, after
        // the verb at index 0. The cast to EReference holds only while that call stays
        // createEReference rather than createEAttribute.
        return (EReference)acknowledgeLayoutDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAcknowledgeLayoutType() {
        return acknowledgeLayoutTypeEClass;
    }

    public EReference getAcknowledgeLayoutType_DataArea() {
        // DataArea was created with feature id 5 but is read at index 0. It is the only feature
        // AcknowledgeLayoutType owns, and the inherited document features appear in the
        // all-features list, not in getEStructuralFeatures.
        return (EReference)acknowledgeLayoutTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getAcknowledgePageDataAreaType() {
        return acknowledgePageDataAreaTypeEClass;
    }

    public EReference getAcknowledgePageDataAreaType_Acknowledge() {
        // Each data area getter pair follows one layout: index 0 is the OAGIS verb, required and
        // single, and index 1 is the payload list. Here the verb is Acknowledge and the payload is
        // PageType.
        return (EReference)acknowledgePageDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAcknowledgePageDataAreaType_Page() {
        return (EReference)acknowledgePageDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAcknowledgePageType() {
        return acknowledgePageTypeEClass;
    }

    public EReference getAcknowledgePageType_DataArea() {
        return (EReference)acknowledgePageTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getAttributesType() {
        return attributesTypeEClass;
    }

    public EReference getAttributesType_Attribute() {
        // Attribute sits at index 0 as an EReference, and Language at index 1 as an EAttribute.
        // Both casts mirror the create calls, createEReference then createEAttribute, so swapping
        // those two calls would make each cast throw ClassCastException.
        return (EReference)attributesTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAttributesType_Language() {
        return (EAttribute)attributesTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAuthoringWidgetType() {
        return authoringWidgetTypeEClass;
    }

    public EReference getAuthoringWidgetType_ParentWidget() {
        // ParentWidget was created with feature id 8 but is read at index 0, the first feature
        // AuthoringWidgetType owns itself. WidgetType's eight inherited features are reached only
        // through the all-features list.
        return (EReference)authoringWidgetTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAuthoringWidgetType_ChildSlot() {
        // ChildSlot was created with id 9 and is read at index 1, the second own feature. The gap
        // between id and index is always the eight inherited WidgetType features: 9 - 8 = 1.
        return (EReference)authoringWidgetTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getChangeLayoutDataAreaType() {
        return changeLayoutDataAreaTypeEClass;
    }

    public EReference getChangeLayoutDataAreaType_Change() {
        return (EReference)changeLayoutDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getChangeLayoutDataAreaType_Layout() {
        // Layout is read at index 1, as in the Get and Show data areas. The difference for Change,
        // a lower bound of 1, is set in initializePackageContents and does not move the index.
        return (EReference)changeLayoutDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getChangeLayoutType() {
        return changeLayoutTypeEClass;
    }

    public EReference getChangeLayoutType_DataArea() {
        return (EReference)changeLayoutTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getChangePageDataAreaType() {
        return changePageDataAreaTypeEClass;
    }

    public EReference getChangePageDataAreaType_Change() {
        return (EReference)changePageDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getChangePageDataAreaType_Page() {
        return (EReference)changePageDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getChangePageType() {
        return changePageTypeEClass;
    }

    public EReference getChangePageType_DataArea() {
        return (EReference)changePageTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getDocumentRoot() {
        return documentRootEClass;
    }

    public EAttribute getDocumentRoot_Mixed() {
        // The mixed feature map is the first DocumentRoot feature, index 0. It is an EAttribute
        // because a feature map is typed by EFeatureMapEntry, which is a data type, not a class.
        return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDocumentRoot_XMLNSPrefixMap() {
        // XMLNSPrefixMap at index 1 is an EReference because its type, EStringToStringMapEntry, is
        // an EClass whose instances are key and value pairs.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
    }

    public EReference getDocumentRoot_XSISchemaLocation() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
    }

    public EReference getDocumentRoot_AcknowledgeLayout() {
        // Root-element features start at index 3, after the mixed map and the two namespace maps,
        // and run in order of element name up to index 26.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
    }

    public EReference getDocumentRoot_AcknowledgePage() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
    }

    public EReference getDocumentRoot_ChangeLayout() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
    }

    public EReference getDocumentRoot_ChangePage() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
    }

    public EReference getDocumentRoot_GetLayout() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
    }

    public EReference getDocumentRoot_GetPage() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
    }

    public EReference getDocumentRoot_GetPageDesign() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
    }

    public EReference getDocumentRoot_GetWidgetDefinition() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
    }

    public EReference getDocumentRoot_Layout() {
        // Layout at index 11 is the root-element form of LayoutType. The same class also appears
        // inside each Layout data area, so a document may hold either a bare layout or a full
        // message.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getDocumentRoot_LayoutBODVersion() {
        // LayoutBODVersion at index 12 is cast to EAttribute because it was created with
        // createEAttribute. Its neighbours at 11 and 13 are references, so a shift by one here
        // breaks three casts at once.
        return (EAttribute)documentRootEClass.getEStructuralFeatures().get(12);
    }

    public EReference getDocumentRoot_Page() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
    }

    public EAttribute getDocumentRoot_PageBODVersion() {
        return (EAttribute)documentRootEClass.getEStructuralFeatures().get(14);
    }

    public EReference getDocumentRoot_PageDesign() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
    }

    public EAttribute getDocumentRoot_PageDesignBODVersion() {
        return (EAttribute)documentRootEClass.getEStructuralFeatures().get(16);
    }

    public EReference getDocumentRoot_ProcessLayout() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(17);
    }

    public EReference getDocumentRoot_ProcessPage() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(18);
    }

    public EReference getDocumentRoot_RespondLayout() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
    }

    public EReference getDocumentRoot_RespondPage() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(20);
    }

    public EReference getDocumentRoot_ShowLayout() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(21);
    }

    public EReference getDocumentRoot_ShowPage() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(22);
    }

    public EReference getDocumentRoot_ShowPageDesign() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(23);
    }

    public EReference getDocumentRoot_ShowWidgetDefinition() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(24);
    }

    public EReference getDocumentRoot_WidgetDefinition() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(25);
    }

    public EAttribute getDocumentRoot_WidgetDefinitionBODVersion() {
        // Index 26 is the last DocumentRoot feature. It and the other BODVersion entries at 12, 14
        // and 16 are the only root features past index 0 whose getters cast to EAttribute.
        return (EAttribute)documentRootEClass.getEStructuralFeatures().get(26);
    }

    public EClass getExtendedDataType() {
        return extendedDataTypeEClass;
    }

    public EAttribute getExtendedDataType_UniqueID() {
        // ExtendedDataType mixes kinds in its seven-entry list: indexes 0, 1, 3 and 6 are
        // EAttributes and 2, 4 and 5 are EReferences, matching the create calls one for one.
        return (EAttribute)extendedDataTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getExtendedDataType_Identifier() {
        return (EAttribute)extendedDataTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getExtendedDataType_StoreIdentifier() {
        return (EReference)extendedDataTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getExtendedDataType_DataType() {
        return (EAttribute)extendedDataTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getExtendedDataType_Attributes() {
        return (EReference)extendedDataTypeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getExtendedDataType_UserData() {
        return (EReference)extendedDataTypeEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getExtendedDataType_SequenceOrder() {
        // SequenceOrder is the last ExtendedDataType feature, index 6. XML writes it as an
        // attribute, but the getter's cast depends only on its being created with
        // createEAttribute.
        return (EAttribute)extendedDataTypeEClass.getEStructuralFeatures().get(6);
    }

    public EClass getGenericSlotType() {
        return genericSlotTypeEClass;
    }

    public EAttribute getGenericSlotType_InternalSlotId() {
        // InternalSlotId at index 0 is an EAttribute in the model but is written as a child
        // element. The annotation, not the EAttribute cast, decides that choice.
        return (EAttribute)genericSlotTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getGenericSlotType_PositionProperty() {
        return (EReference)genericSlotTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getGenericSlotType_SlotType() {
        return (EAttribute)genericSlotTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getGetLayoutDataAreaType() {
        return getLayoutDataAreaTypeEClass;
    }

    public EReference getGetLayoutDataAreaType_Get() {
        return (EReference)getLayoutDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getGetLayoutDataAreaType_Layout() {
        return (EReference)getLayoutDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * The field getLayoutTypeEClass holds the GetLayoutType class, and its getter is
     * getGetLayoutType. getLayoutType returns layoutTypeEClass, the payload class, so the two are
     * easy to confuse when wiring types.
     */
    public EClass getGetLayoutType() {
        return getLayoutTypeEClass;
    }

    public EReference getGetLayoutType_DataArea() {
        return (EReference)getLayoutTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getGetPageDataAreaType() {
        return getPageDataAreaTypeEClass;
    }

    public EReference getGetPageDataAreaType_Get() {
        return (EReference)getPageDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getGetPageDataAreaType_Page() {
        return (EReference)getPageDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getGetPageDesignDataAreaType() {
        return getPageDesignDataAreaTypeEClass;
    }

    public EReference getGetPageDesignDataAreaType_Get() {
        return (EReference)getPageDesignDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getGetPageDesignDataAreaType_PageDesign() {
        // PageDesign at index 1 is a list of PageDesignType. A Get request may leave it empty,
        // since its lower bound is 0.
        return (EReference)getPageDesignDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getGetPageDesignType() {
        return getPageDesignTypeEClass;
    }

    public EReference getGetPageDesignType_DataArea() {
        return (EReference)getPageDesignTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getGetPageType() {
        return getPageTypeEClass;
    }

    public EReference getGetPageType_DataArea() {
        return (EReference)getPageTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getGetWidgetDefinitionDataAreaType() {
        return getWidgetDefinitionDataAreaTypeEClass;
    }

    public EReference getGetWidgetDefinitionDataAreaType_Get() {
        return (EReference)getWidgetDefinitionDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getGetWidgetDefinitionDataAreaType_WidgetDefinition() {
        return (EReference)getWidgetDefinitionDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getGetWidgetDefinitionType() {
        return getWidgetDefinitionTypeEClass;
    }

    public EReference getGetWidgetDefinitionType_DataArea() {
        return (EReference)getWidgetDefinitionTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getLayoutScheduleType() {
        return layoutScheduleTypeEClass;
    }

    public EAttribute getLayoutScheduleType_Priority() {
        // Priority at index 0 uses the XML integer type, which maps to an object type in Java. An
        // absent priority can therefore be null, and the feature is not unsettable.
        return (EAttribute)layoutScheduleTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getLayoutScheduleType_StartDate() {
        return (EAttribute)layoutScheduleTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getLayoutScheduleType_EndDate() {
        return (EAttribute)layoutScheduleTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getLayoutScheduleType_UserData() {
        // UserData at index 3 is the only reference in LayoutScheduleType. The three attributes
        // before it keep indexes 0 to 2.
        return (EReference)layoutScheduleTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getLayoutSlotType() {
        return layoutSlotTypeEClass;
    }

    public EReference getLayoutSlotType_SlotIdentifier() {
        // SlotIdentifier was created with id 3, after GenericSlotType's ids 0 to 2. It is the only
        // feature LayoutSlotType owns, so it is read at index 0.
        return (EReference)layoutSlotTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getLayoutType() {
        return layoutTypeEClass;
    }

    public EReference getLayoutType_LayoutIdentifier() {
        // LayoutIdentifier at index 0 is the first of eight LayoutType references.
        // initializePackageContents and the annotations fetch every LayoutType feature through
        // these getters, so a shifted index would attach names and types to the wrong feature.
        return (EReference)layoutTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getLayoutType_TemplateIdentifier() {
        return (EReference)layoutTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getLayoutType_AdminDescription() {
        // AdminDescription at index 2 is an attribute placed between references. The getter casts
        // to EAttribute because createEAttribute was the third create call for this class.
        return (EAttribute)layoutTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getLayoutType_Schedule() {
        return (EReference)layoutTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getLayoutType_Widget() {
        // Widget at index 4 is the list of AuthoringWidgetType objects, not plain WidgetType. Both
        // initEReference and addAnnotation receive this getter's result, so a wrong index here
        // would give the list another feature's name and type.
        return (EReference)layoutTypeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getLayoutType_PageLocation() {
        return (EReference)layoutTypeEClass.getEStructuralFeatures().get(5);
    }

    public EReference getLayoutType_UserData() {
        return (EReference)layoutTypeEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getLayoutType_Default() {
        // Default sits at index 7, the first of five consecutive attributes (7 to 11). Each of the
        // five is written as an XML attribute of the Layout element.
        return (EAttribute)layoutTypeEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getLayoutType_DeviceClass() {
        return (EAttribute)layoutTypeEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getLayoutType_LayoutGroup() {
        return (EAttribute)layoutTypeEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getLayoutType_State() {
        return (EAttribute)layoutTypeEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getLayoutType_Template() {
        return (EAttribute)layoutTypeEClass.getEStructuralFeatures().get(11);
    }

    public EReference getLayoutType_LayoutProperty() {
        // LayoutProperty at index 12 is a reference again after the attribute run. ManagingTool at
        // 13 is an attribute and StaticLocation at 14 a reference, so the casts alternate over
        // this stretch.
        return (EReference)layoutTypeEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getLayoutType_ManagingTool() {
        return (EAttribute)layoutTypeEClass.getEStructuralFeatures().get(13);
    }

    public EReference getLayoutType_StaticLocation() {
        // StaticLocation at index 14 is the last LayoutType feature. A feature added to LayoutType
        // would take index 15 here and id 15 in createPackageContents, leaving these fifteen
        // getters valid.
        return (EReference)layoutTypeEClass.getEStructuralFeatures().get(14);
    }

    public EClass getPageDesignType() {
        return pageDesignTypeEClass;
    }

    public EAttribute getPageDesignType_ObjectIdentifier() {
        // PageDesignType starts with three string attributes at indexes 0 to 2, all written as
        // child elements. The widget reference follows at 3.
        return (EAttribute)pageDesignTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPageDesignType_LayoutID() {
        return (EAttribute)pageDesignTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPageDesignType_LayoutName() {
        return (EAttribute)pageDesignTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getPageDesignType_Widget() {
        return (EReference)pageDesignTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getPageDesignType_PreviewReport() {
        // PreviewReport at index 4 is a many-valued EAttribute whose value is a list of strings.
        // The EAttribute cast holds even though the feature has no upper bound.
        return (EAttribute)pageDesignTypeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getPageDesignType_UserData() {
        return (EReference)pageDesignTypeEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getPageDesignType_DeviceClass() {
        return (EAttribute)pageDesignTypeEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getPageDesignType_PageGroup() {
        return (EAttribute)pageDesignTypeEClass.getEStructuralFeatures().get(7);
    }

    public EClass getPageLocationPageType() {
        return pageLocationPageTypeEClass;
    }

    public EReference getPageLocationPageType_PageIdentifier() {
        // PageLocationPageType puts its two references first, PageIdentifier at 0 and UserData at
        // 1, then three attributes at 2 to 4.
        return (EReference)pageLocationPageTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPageLocationPageType_UserData() {
        return (EReference)pageLocationPageTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPageLocationPageType_ApplyToSubPage() {
        // ApplyToSubPage at index 2 is a string attribute, while PropagateToSubLevels at index 4
        // is an unsettable boolean. Code reading the two cannot assume they share a value type.
        return (EAttribute)pageLocationPageTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getPageLocationPageType_PageGroup() {
        return (EAttribute)pageLocationPageTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getPageLocationPageType_PropagateToSubLevels() {
        return (EAttribute)pageLocationPageTypeEClass.getEStructuralFeatures().get(4);
    }

    public EClass getPageLocationType() {
        return pageLocationTypeEClass;
    }

    public EAttribute getPageLocationType_PageLocationID() {
        // PageLocationType alternates kinds: attributes at 0, 2, 4 and 7 and references at 1, 3, 5
        // and 6. Each cast matches the create call at the same position.
        return (EAttribute)pageLocationTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPageLocationType_StoreIdentifier() {
        return (EReference)pageLocationTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPageLocationType_ActivityID() {
        return (EAttribute)pageLocationTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getPageLocationType_Page() {
        return (EReference)pageLocationTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getPageLocationType_Keyword() {
        return (EAttribute)pageLocationTypeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getPageLocationType_Schedule() {
        return (EReference)pageLocationTypeEClass.getEStructuralFeatures().get(5);
    }

    public EReference getPageLocationType_UserData() {
        return (EReference)pageLocationTypeEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getPageLocationType_GroupNumber() {
        // GroupNumber, index 7, is the last PageLocationType feature and the only attribute in
        // this package typed by the XML short type.
        return (EAttribute)pageLocationTypeEClass.getEStructuralFeatures().get(7);
    }

    public EClass getPageType() {
        return pageTypeEClass;
    }

    public EReference getPageType_PageIdentifier() {
        // PageType's references fill indexes 0 to 3 and its attributes 4 to 7. Each getter below
        // index 4 casts to EReference, and each from 4 up casts to EAttribute.
        return (EReference)pageTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPageType_SEOURL() {
        // SEOURL at index 1 and SEOProperties at index 2 are both lists. Both are read as
        // EReference because both were created with createEReference.
        return (EReference)pageTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getPageType_SEOProperties() {
        return (EReference)pageTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getPageType_UserData() {
        return (EReference)pageTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getPageType_Deletable() {
        return (EAttribute)pageTypeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getPageType_NameEditable() {
        return (EAttribute)pageTypeEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getPageType_PageGroup() {
        return (EAttribute)pageTypeEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getPageType_UrlConfigurable() {
        return (EAttribute)pageTypeEClass.getEStructuralFeatures().get(7);
    }

    public EClass getProcessLayoutDataAreaType() {
        return processLayoutDataAreaTypeEClass;
    }

    public EReference getProcessLayoutDataAreaType_Process() {
        // Process at index 0 is typed by the OAGIS ProcessType. The Layout list at 1 may be empty
        // for this verb.
        return (EReference)processLayoutDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getProcessLayoutDataAreaType_Layout() {
        return (EReference)processLayoutDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getProcessLayoutType() {
        return processLayoutTypeEClass;
    }

    public EReference getProcessLayoutType_DataArea() {
        return (EReference)processLayoutTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getProcessPageDataAreaType() {
        return processPageDataAreaTypeEClass;
    }

    public EReference getProcessPageDataAreaType_Process() {
        return (EReference)processPageDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getProcessPageDataAreaType_Page() {
        return (EReference)processPageDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getProcessPageType() {
        return processPageTypeEClass;
    }

    public EReference getProcessPageType_DataArea() {
        return (EReference)processPageTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getRespondLayoutDataAreaType() {
        return respondLayoutDataAreaTypeEClass;
    }

    public EReference getRespondLayoutDataAreaType_Respond() {
        // Respond at index 0 precedes a Layout list that requires at least one entry, unlike the
        // Get, Show and Process data areas.
        return (EReference)respondLayoutDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getRespondLayoutDataAreaType_Layout() {
        return (EReference)respondLayoutDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getRespondLayoutType() {
        return respondLayoutTypeEClass;
    }

    public EReference getRespondLayoutType_DataArea() {
        return (EReference)respondLayoutTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getRespondPageDataAreaType() {
        return respondPageDataAreaTypeEClass;
    }

    public EReference getRespondPageDataAreaType_Respond() {
        return (EReference)respondPageDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getRespondPageDataAreaType_Page() {
        return (EReference)respondPageDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getRespondPageType() {
        return respondPageTypeEClass;
    }

    public EReference getRespondPageType_DataArea() {
        return (EReference)respondPageTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getShowLayoutDataAreaType() {
        return showLayoutDataAreaTypeEClass;
    }

    public EReference getShowLayoutDataAreaType_Show() {
        return (EReference)showLayoutDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getShowLayoutDataAreaType_Layout() {
        return (EReference)showLayoutDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getShowLayoutType() {
        return showLayoutTypeEClass;
    }

    public EReference getShowLayoutType_DataArea() {
        return (EReference)showLayoutTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getShowPageDataAreaType() {
        return showPageDataAreaTypeEClass;
    }

    public EReference getShowPageDataAreaType_Show() {
        return (EReference)showPageDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getShowPageDataAreaType_Page() {
        return (EReference)showPageDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getShowPageDesignDataAreaType() {
        return showPageDesignDataAreaTypeEClass;
    }

    public EReference getShowPageDesignDataAreaType_Show() {
        return (EReference)showPageDesignDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getShowPageDesignDataAreaType_PageDesign() {
        // PageDesign at index 1 lists PageDesignType objects. Page designs appear only under the
        // Get and Show page design data areas and as a root element.
        return (EReference)showPageDesignDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getShowPageDesignType() {
        return showPageDesignTypeEClass;
    }

    public EReference getShowPageDesignType_DataArea() {
        return (EReference)showPageDesignTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getShowPageType() {
        return showPageTypeEClass;
    }

    public EReference getShowPageType_DataArea() {
        return (EReference)showPageTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getShowWidgetDefinitionDataAreaType() {
        return showWidgetDefinitionDataAreaTypeEClass;
    }

    public EReference getShowWidgetDefinitionDataAreaType_Show() {
        // Like GetWidgetDefinitionDataAreaType, this class holds the verb at index 0 and the
        // WidgetDefinitionType list at index 1. These two are the only data areas whose payload is
        // WidgetDefinitionType.
        return (EReference)showWidgetDefinitionDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getShowWidgetDefinitionDataAreaType_WidgetDefinition() {
        return (EReference)showWidgetDefinitionDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getShowWidgetDefinitionType() {
        return showWidgetDefinitionTypeEClass;
    }

    public EReference getShowWidgetDefinitionType_DataArea() {
        return (EReference)showWidgetDefinitionTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getWidgetDefinitionType() {
        return widgetDefinitionTypeEClass;
    }

    public EReference getWidgetDefinitionType_WidgetDefinitionIdentifier() {
        // WidgetDefinitionType has thirteen features, indexes 0 to 12. References sit at 0, 1, 8,
        // 9 and 12, and attributes at the other eight positions.
        return (EReference)widgetDefinitionTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getWidgetDefinitionType_Description() {
        return (EReference)widgetDefinitionTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getWidgetDefinitionType_WidgetObjectName() {
        return (EAttribute)widgetDefinitionTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getWidgetDefinitionType_WidgetType() {
        return (EAttribute)widgetDefinitionTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getWidgetDefinitionType_Vendor() {
        return (EAttribute)widgetDefinitionTypeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getWidgetDefinitionType_Path() {
        return (EAttribute)widgetDefinitionTypeEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getWidgetDefinitionType_State() {
        return (EAttribute)widgetDefinitionTypeEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getWidgetDefinitionType_DefinitionXML() {
        // DefinitionXML at index 7 is typed as a string, so the model keeps any markup in it as
        // text rather than as child objects.
        return (EAttribute)widgetDefinitionTypeEClass.getEStructuralFeatures().get(7);
    }

    public EReference getWidgetDefinitionType_WidgetProperty() {
        return (EReference)widgetDefinitionTypeEClass.getEStructuralFeatures().get(8);
    }

    public EReference getWidgetDefinitionType_ConfigurableSlot() {
        // ConfigurableSlot at index 9 lists GenericSlotType, the base slot class. WidgetType.slot
        // uses the subclass LayoutSlotType instead.
        return (EReference)widgetDefinitionTypeEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getWidgetDefinitionType_CreatedDate() {
        return (EAttribute)widgetDefinitionTypeEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getWidgetDefinitionType_LastUpdate() {
        return (EAttribute)widgetDefinitionTypeEClass.getEStructuralFeatures().get(11);
    }

    public EReference getWidgetDefinitionType_UserData() {
        return (EReference)widgetDefinitionTypeEClass.getEStructuralFeatures().get(12);
    }

    public EClass getWidgetDescriptionType() {
        return widgetDescriptionTypeEClass;
    }

    public EAttribute getWidgetDescriptionType_DisplayName() {
        // WidgetDescriptionType keeps DisplayName and Description as attributes 0 and 1, UserData
        // as reference 2, and Language as attribute 3, the only one written as an XML attribute.
        return (EAttribute)widgetDescriptionTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getWidgetDescriptionType_Description() {
        return (EAttribute)widgetDescriptionTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getWidgetDescriptionType_UserData() {
        return (EReference)widgetDescriptionTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getWidgetDescriptionType_Language() {
        return (EAttribute)widgetDescriptionTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getWidgetPropertyType() {
        return widgetPropertyTypeEClass;
    }

    public EAttribute getWidgetPropertyType_Name() {
        // WidgetPropertyType alternates attribute and reference over its first four indexes, then
        // ends with two attributes at 4 and 5. Each getter's cast follows that pattern.
        return (EAttribute)widgetPropertyTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getWidgetPropertyType_StoreIdentifier() {
        return (EReference)widgetPropertyTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getWidgetPropertyType_Value() {
        return (EAttribute)widgetPropertyTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getWidgetPropertyType_UserData() {
        return (EReference)widgetPropertyTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getWidgetPropertyType_SequenceOrder() {
        return (EAttribute)widgetPropertyTypeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getWidgetPropertyType_WidgetPropertyID() {
        return (EAttribute)widgetPropertyTypeEClass.getEStructuralFeatures().get(5);
    }

    public EClass getWidgetType() {
        return widgetTypeEClass;
    }

    public EReference getWidgetType_WidgetIdentifier() {
        // WidgetType's seven references take indexes 0 to 6 and its single attribute,
        // WidgetSequence, index 7. AuthoringWidgetType's getters count from 0 again over its own
        // list, not from 8.
        return (EReference)widgetTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getWidgetType_WidgetDefinitionIdentifier() {
        return (EReference)widgetTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getWidgetType_Slot() {
        return (EReference)widgetTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getWidgetType_WidgetProperty() {
        return (EReference)widgetTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getWidgetType_ExtendedData() {
        return (EReference)widgetTypeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getWidgetType_ChildWidget() {
        // ChildWidget at index 5 is typed WidgetType, so its entries may be WidgetType objects or
        // instances of the subtype AuthoringWidgetType.
        return (EReference)widgetTypeEClass.getEStructuralFeatures().get(5);
    }

    public EReference getWidgetType_UserData() {
        return (EReference)widgetTypeEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getWidgetType_WidgetSequence() {
        return (EAttribute)widgetTypeEClass.getEStructuralFeatures().get(7);
    }

    public EClass getLayoutPropertyType() {
        return layoutPropertyTypeEClass;
    }

    public EAttribute getLayoutPropertyType_LayoutPropertyID() {
        // LayoutPropertyType has six features: five attributes and one UserData reference at index
        // 4.
        return (EAttribute)layoutPropertyTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getLayoutPropertyType_Name() {
        return (EAttribute)layoutPropertyTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getLayoutPropertyType_Value() {
        return (EAttribute)layoutPropertyTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getLayoutPropertyType_Properties() {
        // Properties at index 3 is one string attribute, separate from Name and Value at 1 and 2.
        // The model does not split it further.
        return (EAttribute)layoutPropertyTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getLayoutPropertyType_UserData() {
        return (EReference)layoutPropertyTypeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getLayoutPropertyType_SequenceOrder() {
        return (EAttribute)layoutPropertyTypeEClass.getEStructuralFeatures().get(5);
    }

    public EClass getLayoutStaticLocationType() {
        return layoutStaticLocationTypeEClass;
    }

    public EAttribute getLayoutStaticLocationType_LayoutStaticLocationID() {
        // LayoutStaticLocationType keeps three string attributes at 0 to 2, UserData at 3, then
        // two unsettable attributes at 4 and 5.
        return (EAttribute)layoutStaticLocationTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getLayoutStaticLocationType_Name() {
        return (EAttribute)layoutStaticLocationTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getLayoutStaticLocationType_OwnerID() {
        return (EAttribute)layoutStaticLocationTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getLayoutStaticLocationType_UserData() {
        return (EReference)layoutStaticLocationTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getLayoutStaticLocationType_Default() {
        return (EAttribute)layoutStaticLocationTypeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getLayoutStaticLocationType_SequenceOrder() {
        // SequenceOrder at index 5 is the last feature of the last class. It and Default are the
        // only LayoutStaticLocationType features written as XML attributes.
        return (EAttribute)layoutStaticLocationTypeEClass.getEStructuralFeatures().get(5);
    }

    /**
     * The factory passed to the constructor is the PageLayoutFactory instance, so this cast holds.
     */
    public PageLayoutFactory getPageLayoutFactory() {
        return (PageLayoutFactory)getEFactoryInstance();
    }

    /**
     * Per instance, unlike the static isInited, so it protects one package object from having its
     * classes created twice, for example when init() reuses a registered instance.
     */
    private boolean isCreated = false;

    /**
     * Creates every EClass and its features, without names or types yet. The isCreated flag makes
     * repeat calls no-ops.
     */
    public void createPackageContents() {
        if (isCreated) return;
        // The flag is raised before the first createEClass. A second call, even one made while
        // this method is still running, therefore cannot add a second set of classes to the
        // classifier list.
        isCreated = true;

        // Feature ids count the features inherited from supertypes first.
        acknowledgeLayoutDataAreaTypeEClass = createEClass(0);
        // Data area classes have no supertype, so the verb reference takes id 0 and the payload
        // list id 1. The index getters read the same 0 and 1.
        createEReference(acknowledgeLayoutDataAreaTypeEClass, 0);
        createEReference(acknowledgeLayoutDataAreaTypeEClass, 1);

        // Class ids run 0 to 49 in name order of the classes, except LayoutPropertyType and
        // LayoutStaticLocationType, which come after WidgetType at 48 and 49.
        acknowledgeLayoutTypeEClass = createEClass(1);
        // The DataArea id is 5 because BusinessObjectDocumentType, set as supertype in
        // initializePackageContents, adds ids 0 to 4. getAcknowledgeLayoutType_DataArea still
        // reads index 0 of the class's own features.
        createEReference(acknowledgeLayoutTypeEClass, 5);

        acknowledgePageDataAreaTypeEClass = createEClass(2);
        createEReference(acknowledgePageDataAreaTypeEClass, 0);
        createEReference(acknowledgePageDataAreaTypeEClass, 1);

        acknowledgePageTypeEClass = createEClass(3);
        createEReference(acknowledgePageTypeEClass, 5);

        attributesTypeEClass = createEClass(4);
        // AttributesType creates its reference before its attribute, ids 0 and 1.
        // getAttributesType_Attribute and getAttributesType_Language cast in the same order.
        createEReference(attributesTypeEClass, 0);
        createEAttribute(attributesTypeEClass, 1);

        authoringWidgetTypeEClass = createEClass(5);
        // AuthoringWidgetType extends WidgetType, which owns ids 0 to 7, so ParentWidget and
        // ChildSlot take 8 and 9. Adding a feature to WidgetType shifts both.
        createEReference(authoringWidgetTypeEClass, 8);
        createEReference(authoringWidgetTypeEClass, 9);

        changeLayoutDataAreaTypeEClass = createEClass(6);
        createEReference(changeLayoutDataAreaTypeEClass, 0);
        createEReference(changeLayoutDataAreaTypeEClass, 1);

        changeLayoutTypeEClass = createEClass(7);
        createEReference(changeLayoutTypeEClass, 5);

        changePageDataAreaTypeEClass = createEClass(8);
        createEReference(changePageDataAreaTypeEClass, 0);
        createEReference(changePageDataAreaTypeEClass, 1);

        changePageTypeEClass = createEClass(9);
        createEReference(changePageTypeEClass, 5);

        // DocumentRoot holds 27 features, ids 0 to 26. The getDocumentRoot_* getters read the same
        // positions, so reordering these calls breaks them.
        documentRootEClass = createEClass(10);
        // Of the 27 features, five are attributes and the other 22 are references. The attributes
        // are the mixed map at id 0 and the BODVersion strings at 12, 14, 16 and 26, and the
        // getters cast each index to match.
        createEAttribute(documentRootEClass, 0);
        createEReference(documentRootEClass, 1);
        createEReference(documentRootEClass, 2);
        createEReference(documentRootEClass, 3);
        createEReference(documentRootEClass, 4);
        createEReference(documentRootEClass, 5);
        createEReference(documentRootEClass, 6);
        createEReference(documentRootEClass, 7);
        createEReference(documentRootEClass, 8);
        createEReference(documentRootEClass, 9);
        createEReference(documentRootEClass, 10);
        createEReference(documentRootEClass, 11);
        createEAttribute(documentRootEClass, 12);
        createEReference(documentRootEClass, 13);
        createEAttribute(documentRootEClass, 14);
        createEReference(documentRootEClass, 15);
        createEAttribute(documentRootEClass, 16);
        createEReference(documentRootEClass, 17);
        createEReference(documentRootEClass, 18);
        createEReference(documentRootEClass, 19);
        createEReference(documentRootEClass, 20);
        createEReference(documentRootEClass, 21);
        createEReference(documentRootEClass, 22);
        createEReference(documentRootEClass, 23);
        createEReference(documentRootEClass, 24);
        createEReference(documentRootEClass, 25);
        createEAttribute(documentRootEClass, 26);

        extendedDataTypeEClass = createEClass(11);
        // ExtendedDataType has seven features, ids 0 to 6, and no supertype, so its ids and getter
        // indexes coincide.
        createEAttribute(extendedDataTypeEClass, 0);
        createEAttribute(extendedDataTypeEClass, 1);
        createEReference(extendedDataTypeEClass, 2);
        createEAttribute(extendedDataTypeEClass, 3);
        createEReference(extendedDataTypeEClass, 4);
        createEReference(extendedDataTypeEClass, 5);
        createEAttribute(extendedDataTypeEClass, 6);

        genericSlotTypeEClass = createEClass(12);
        // GenericSlotType's ids 0 to 2 are also the first three feature ids of LayoutSlotType.
        // Adding a feature here would shift SlotIdentifier's id.
        createEAttribute(genericSlotTypeEClass, 0);
        createEReference(genericSlotTypeEClass, 1);
        createEAttribute(genericSlotTypeEClass, 2);

        getLayoutDataAreaTypeEClass = createEClass(13);
        createEReference(getLayoutDataAreaTypeEClass, 0);
        createEReference(getLayoutDataAreaTypeEClass, 1);

        getLayoutTypeEClass = createEClass(14);
        createEReference(getLayoutTypeEClass, 5);

        getPageDataAreaTypeEClass = createEClass(15);
        createEReference(getPageDataAreaTypeEClass, 0);
        createEReference(getPageDataAreaTypeEClass, 1);

        getPageDesignDataAreaTypeEClass = createEClass(16);
        createEReference(getPageDesignDataAreaTypeEClass, 0);
        createEReference(getPageDesignDataAreaTypeEClass, 1);

        getPageDesignTypeEClass = createEClass(17);
        createEReference(getPageDesignTypeEClass, 5);

        getPageTypeEClass = createEClass(18);
        createEReference(getPageTypeEClass, 5);

        getWidgetDefinitionDataAreaTypeEClass = createEClass(19);
        createEReference(getWidgetDefinitionDataAreaTypeEClass, 0);
        createEReference(getWidgetDefinitionDataAreaTypeEClass, 1);

        getWidgetDefinitionTypeEClass = createEClass(20);
        createEReference(getWidgetDefinitionTypeEClass, 5);

        layoutScheduleTypeEClass = createEClass(21);
        // LayoutScheduleType's three attributes come first (ids 0 to 2) and its UserData reference
        // last (id 3). The same schedule class serves both LayoutType and PageLocationType.
        createEAttribute(layoutScheduleTypeEClass, 0);
        createEAttribute(layoutScheduleTypeEClass, 1);
        createEAttribute(layoutScheduleTypeEClass, 2);
        createEReference(layoutScheduleTypeEClass, 3);

        layoutSlotTypeEClass = createEClass(22);
        // LayoutSlotType extends GenericSlotType, which owns ids 0 to 2, so SlotIdentifier takes
        // id 3.
        createEReference(layoutSlotTypeEClass, 3);

        layoutTypeEClass = createEClass(23);
        // LayoutType's fifteen features split into eight references (ids 0, 1, 3, 4, 5, 6, 12 and
        // 14) and seven attributes (2, 7 to 11, and 13). With no supertype, each id equals the
        // index its getter reads.
        createEReference(layoutTypeEClass, 0);
        createEReference(layoutTypeEClass, 1);
        createEAttribute(layoutTypeEClass, 2);
        createEReference(layoutTypeEClass, 3);
        createEReference(layoutTypeEClass, 4);
        createEReference(layoutTypeEClass, 5);
        createEReference(layoutTypeEClass, 6);
        createEAttribute(layoutTypeEClass, 7);
        createEAttribute(layoutTypeEClass, 8);
        createEAttribute(layoutTypeEClass, 9);
        createEAttribute(layoutTypeEClass, 10);
        createEAttribute(layoutTypeEClass, 11);
        // LayoutProperty comes last, after the template flag, so the ids above stay as they were.
        createEReference(layoutTypeEClass, 12);
        createEAttribute(layoutTypeEClass, 13);
        createEReference(layoutTypeEClass, 14);

        pageDesignTypeEClass = createEClass(24);
        // PageDesignType has eight features. Only ids 3 and 5 are references, the widget and
        // UserData.
        createEAttribute(pageDesignTypeEClass, 0);
        createEAttribute(pageDesignTypeEClass, 1);
        createEAttribute(pageDesignTypeEClass, 2);
        createEReference(pageDesignTypeEClass, 3);
        createEAttribute(pageDesignTypeEClass, 4);
        createEReference(pageDesignTypeEClass, 5);
        createEAttribute(pageDesignTypeEClass, 6);
        createEAttribute(pageDesignTypeEClass, 7);

        pageLocationPageTypeEClass = createEClass(25);
        // PageLocationPageType's two references come first (ids 0 and 1), then three attributes (2
        // to 4).
        createEReference(pageLocationPageTypeEClass, 0);
        createEReference(pageLocationPageTypeEClass, 1);
        createEAttribute(pageLocationPageTypeEClass, 2);
        createEAttribute(pageLocationPageTypeEClass, 3);
        createEAttribute(pageLocationPageTypeEClass, 4);

        pageLocationTypeEClass = createEClass(26);
        createEAttribute(pageLocationTypeEClass, 0);
        createEReference(pageLocationTypeEClass, 1);
        createEAttribute(pageLocationTypeEClass, 2);
        createEReference(pageLocationTypeEClass, 3);
        createEAttribute(pageLocationTypeEClass, 4);
        createEReference(pageLocationTypeEClass, 5);
        createEReference(pageLocationTypeEClass, 6);
        createEAttribute(pageLocationTypeEClass, 7);

        pageTypeEClass = createEClass(27);
        createEReference(pageTypeEClass, 0);
        createEReference(pageTypeEClass, 1);
        createEReference(pageTypeEClass, 2);
        createEReference(pageTypeEClass, 3);
        createEAttribute(pageTypeEClass, 4);
        createEAttribute(pageTypeEClass, 5);
        createEAttribute(pageTypeEClass, 6);
        createEAttribute(pageTypeEClass, 7);

        processLayoutDataAreaTypeEClass = createEClass(28);
        createEReference(processLayoutDataAreaTypeEClass, 0);
        createEReference(processLayoutDataAreaTypeEClass, 1);

        processLayoutTypeEClass = createEClass(29);
        createEReference(processLayoutTypeEClass, 5);

        processPageDataAreaTypeEClass = createEClass(30);
        createEReference(processPageDataAreaTypeEClass, 0);
        createEReference(processPageDataAreaTypeEClass, 1);

        processPageTypeEClass = createEClass(31);
        createEReference(processPageTypeEClass, 5);

        respondLayoutDataAreaTypeEClass = createEClass(32);
        createEReference(respondLayoutDataAreaTypeEClass, 0);
        createEReference(respondLayoutDataAreaTypeEClass, 1);

        respondLayoutTypeEClass = createEClass(33);
        createEReference(respondLayoutTypeEClass, 5);

        respondPageDataAreaTypeEClass = createEClass(34);
        createEReference(respondPageDataAreaTypeEClass, 0);
        createEReference(respondPageDataAreaTypeEClass, 1);

        respondPageTypeEClass = createEClass(35);
        createEReference(respondPageTypeEClass, 5);

        showLayoutDataAreaTypeEClass = createEClass(36);
        createEReference(showLayoutDataAreaTypeEClass, 0);
        createEReference(showLayoutDataAreaTypeEClass, 1);

        showLayoutTypeEClass = createEClass(37);
        createEReference(showLayoutTypeEClass, 5);

        showPageDataAreaTypeEClass = createEClass(38);
        createEReference(showPageDataAreaTypeEClass, 0);
        createEReference(showPageDataAreaTypeEClass, 1);

        showPageDesignDataAreaTypeEClass = createEClass(39);
        createEReference(showPageDesignDataAreaTypeEClass, 0);
        createEReference(showPageDesignDataAreaTypeEClass, 1);

        showPageDesignTypeEClass = createEClass(40);
        createEReference(showPageDesignTypeEClass, 5);

        showPageTypeEClass = createEClass(41);
        createEReference(showPageTypeEClass, 5);

        showWidgetDefinitionDataAreaTypeEClass = createEClass(42);
        createEReference(showWidgetDefinitionDataAreaTypeEClass, 0);
        createEReference(showWidgetDefinitionDataAreaTypeEClass, 1);

        showWidgetDefinitionTypeEClass = createEClass(43);
        createEReference(showWidgetDefinitionTypeEClass, 5);

        widgetDefinitionTypeEClass = createEClass(44);
        // WidgetDefinitionType's thirteen ids run from 0 to 12 with no supertype. The create calls
        // interleave references and attributes exactly as the getters cast them.
        createEReference(widgetDefinitionTypeEClass, 0);
        createEReference(widgetDefinitionTypeEClass, 1);
        createEAttribute(widgetDefinitionTypeEClass, 2);
        createEAttribute(widgetDefinitionTypeEClass, 3);
        createEAttribute(widgetDefinitionTypeEClass, 4);
        createEAttribute(widgetDefinitionTypeEClass, 5);
        createEAttribute(widgetDefinitionTypeEClass, 6);
        createEAttribute(widgetDefinitionTypeEClass, 7);
        createEReference(widgetDefinitionTypeEClass, 8);
        createEReference(widgetDefinitionTypeEClass, 9);
        createEAttribute(widgetDefinitionTypeEClass, 10);
        createEAttribute(widgetDefinitionTypeEClass, 11);
        createEReference(widgetDefinitionTypeEClass, 12);

        widgetDescriptionTypeEClass = createEClass(45);
        createEAttribute(widgetDescriptionTypeEClass, 0);
        createEAttribute(widgetDescriptionTypeEClass, 1);
        createEReference(widgetDescriptionTypeEClass, 2);
        createEAttribute(widgetDescriptionTypeEClass, 3);

        widgetPropertyTypeEClass = createEClass(46);
        // WidgetPropertyType's six ids alternate attribute and reference for the first four, then
        // end with two attributes.
        createEAttribute(widgetPropertyTypeEClass, 0);
        createEReference(widgetPropertyTypeEClass, 1);
        createEAttribute(widgetPropertyTypeEClass, 2);
        createEReference(widgetPropertyTypeEClass, 3);
        createEAttribute(widgetPropertyTypeEClass, 4);
        // WidgetPropertyID comes after the sequence order, so the ids above stay as they were.
        createEAttribute(widgetPropertyTypeEClass, 5);

        widgetTypeEClass = createEClass(47);
        // WidgetType's references take ids 0 to 6 in one block, so each of its reference getters
        // reads the same number as its id.
        createEReference(widgetTypeEClass, 0);
        createEReference(widgetTypeEClass, 1);
        createEReference(widgetTypeEClass, 2);
        createEReference(widgetTypeEClass, 3);
        createEReference(widgetTypeEClass, 4);
        createEReference(widgetTypeEClass, 5);
        createEReference(widgetTypeEClass, 6);
        // WidgetSequence takes id 7, the highest WidgetType id, which is why AuthoringWidgetType's
        // own ids begin at 8.
        createEAttribute(widgetTypeEClass, 7);

        // LayoutPropertyType is the last class (48), so the ids of the classes above stay as they
        // were.
        layoutPropertyTypeEClass = createEClass(48);
        // LayoutPropertyType's six ids are four attributes (0 to 3), the UserData reference (4)
        // and the sequence order attribute (5).
        createEAttribute(layoutPropertyTypeEClass, 0);
        createEAttribute(layoutPropertyTypeEClass, 1);
        createEAttribute(layoutPropertyTypeEClass, 2);
        createEAttribute(layoutPropertyTypeEClass, 3);
        createEReference(layoutPropertyTypeEClass, 4);
        createEAttribute(layoutPropertyTypeEClass, 5);

        layoutStaticLocationTypeEClass = createEClass(49);
        // LayoutStaticLocationType's six features take ids 0 to 5, with UserData at 3 as the only
        // reference.
        createEAttribute(layoutStaticLocationTypeEClass, 0);
        createEAttribute(layoutStaticLocationTypeEClass, 1);
        createEAttribute(layoutStaticLocationTypeEClass, 2);
        createEReference(layoutStaticLocationTypeEClass, 3);
        createEAttribute(layoutStaticLocationTypeEClass, 4);
        // This ends the creation pass. Every class now exists with unnamed, untyped features, and
        // initializePackageContents completes them.
        createEAttribute(layoutStaticLocationTypeEClass, 5);
    }

    /**
     * Per-instance guard like isCreated. It keeps a repeat call from adding supertypes,
     * annotations and a resource a second time.
     */
    private boolean isInitialized = false;

    /**
     * Names, types, bounds and supertypes are filled in here, after createPackageContents has
     * built the bare structure. The isInitialized flag makes repeat calls no-ops.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        // Raised before any work, so a nested or repeat call on this instance returns immediately,
        // even while initialisation is still under way.
        isInitialized = true;

        // The package name and prefix are metadata only. An XML resource may use the prefix when
        // it writes elements of this namespace.
        setName("datatypes");
        setNsPrefix("_pgl");
        // Sets the same URI the constructor passed, so the package is known by this one string
        // both in the registry and in serialized documents.
        setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/pagelayout");

        // These lookups expect the three packages to be registered already. init() forces the
        // foundation and XMLType packages beforehand; nothing shown here does the same for the
        // Oagis9 package.
        Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");
        // If the foundation package is absent from the registry, the cast yields null and the
        // first use, getNameValuePairType for AttributesType, throws NullPointerException.
        CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");
        // init() forced the XMLType package earlier, so this lookup finds it. A null here would
        // surface at the first attribute typed by it, the first DocumentRoot BODVersion string.
        XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

        // Supertypes are attached before any initEClass call. Each message type then inherits the
        // 5 features whose ids were reserved in createPackageContents.
        acknowledgeLayoutTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        // Each BusinessObjectDocumentType lookup goes through theOagis9Package. If the registry
        // held no OAGIS package, these lines fail with NullPointerException before any class is
        // initialised.
        acknowledgePageTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        // getWidgetType returns the field set during creation, so WidgetType can serve as
        // supertype here before its own initEClass call further down gives it a name.
        authoringWidgetTypeEClass.getESuperTypes().add(this.getWidgetType());
        changeLayoutTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        changePageTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        getLayoutTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        getPageDesignTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        getPageTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        getWidgetDefinitionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        // As for AuthoringWidgetType, the GenericSlotType object already exists here, and its
        // three features become LayoutSlotType's inherited ids 0 to 2.
        layoutSlotTypeEClass.getESuperTypes().add(this.getGenericSlotType());
        processLayoutTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        processPageTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        respondLayoutTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        respondPageTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        showLayoutTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        showPageDesignTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        showPageTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        showWidgetDefinitionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

        // The first two flags mark the class as concrete and not an interface. The instance class
        // argument ties the EClass to the Java interface of the same name.
        initEClass(acknowledgeLayoutDataAreaTypeEClass, AcknowledgeLayoutDataAreaType.class, "AcknowledgeLayoutDataAreaType", false, false, true);
        // Lower bound 1 and upper bound 1 make Acknowledge required and single. Layout, with
        // bounds 0 and -1, is an optional list of any length.
        initEReference(getAcknowledgeLayoutDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeLayoutDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // Both references are containments that do not resolve proxies, so the verb and each
        // Layout are owned by the data area. Adding either to another containment detaches it from
        // this one.
        initEReference(getAcknowledgeLayoutDataAreaType_Layout(), this.getLayoutType(), null, "layout", null, 0, -1, AcknowledgeLayoutDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(acknowledgeLayoutTypeEClass, AcknowledgeLayoutType.class, "AcknowledgeLayoutType", false, false, true);
        // DataArea is required and single (bounds 1 and 1) and contained, so a valid message owns
        // one data area object.
        initEReference(getAcknowledgeLayoutType_DataArea(), this.getAcknowledgeLayoutDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeLayoutType.class, false, false, true, true, false, false, true, false, true);

        initEClass(acknowledgePageDataAreaTypeEClass, AcknowledgePageDataAreaType.class, "AcknowledgePageDataAreaType", false, false, true);
        initEReference(getAcknowledgePageDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgePageDataAreaType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getAcknowledgePageDataAreaType_Page(), this.getPageType(), null, "page", null, 0, -1, AcknowledgePageDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(acknowledgePageTypeEClass, AcknowledgePageType.class, "AcknowledgePageType", false, false, true);
        initEReference(getAcknowledgePageType_DataArea(), this.getAcknowledgePageDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgePageType.class, false, false, true, true, false, false, true, false, true);

        initEClass(attributesTypeEClass, AttributesType.class, "AttributesType", false, false, true);
        // Attribute is a contained list of the foundation package's NameValuePairType. With lower
        // bound 0, an AttributesType may carry none.
        initEReference(getAttributesType_Attribute(), theCommerceFoundationPackage.getNameValuePairType(), null, "attribute", null, 0, -1, AttributesType.class, false, false, true, true, false, false, true, false, true);
        // Language takes its data type from the foundation package, not from XMLType. It is
        // single, optional and not unsettable, so it has no isSet flag of its own.
        initEAttribute(getAttributesType_Language(), theCommerceFoundationPackage.getLanguageType(), "language", null, 0, 1, AttributesType.class, false, false, true, false, false, true, false, true);

        initEClass(authoringWidgetTypeEClass, AuthoringWidgetType.class, "AuthoringWidgetType", false, false, true);
        // ParentWidget contains a foundation WidgetIdentifierType value rather than a WidgetType,
        // so the parent widget itself is not nested inside the child.
        initEReference(getAuthoringWidgetType_ParentWidget(), theCommerceFoundationPackage.getWidgetIdentifierType(), null, "parentWidget", null, 0, 1, AuthoringWidgetType.class, false, false, true, true, false, false, true, false, true);
        // ChildSlot lists LayoutSlotType entries, the same slot class that WidgetType.slot uses,
        // so both slot features carry SlotIdentifier.
        initEReference(getAuthoringWidgetType_ChildSlot(), this.getLayoutSlotType(), null, "childSlot", null, 0, -1, AuthoringWidgetType.class, false, false, true, true, false, false, true, false, true);

        initEClass(changeLayoutDataAreaTypeEClass, ChangeLayoutDataAreaType.class, "ChangeLayoutDataAreaType", false, false, true);
        initEReference(getChangeLayoutDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeLayoutDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // In a change request the Layout list has lower bound 1, so at least one layout is
        // required. The Get, Show, Process and Acknowledge data areas accept zero.
        initEReference(getChangeLayoutDataAreaType_Layout(), this.getLayoutType(), null, "layout", null, 1, -1, ChangeLayoutDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(changeLayoutTypeEClass, ChangeLayoutType.class, "ChangeLayoutType", false, false, true);
        initEReference(getChangeLayoutType_DataArea(), this.getChangeLayoutDataAreaType(), null, "dataArea", null, 1, 1, ChangeLayoutType.class, false, false, true, true, false, false, true, false, true);

        initEClass(changePageDataAreaTypeEClass, ChangePageDataAreaType.class, "ChangePageDataAreaType", false, false, true);
        initEReference(getChangePageDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangePageDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // As with ChangeLayout, a change page request needs at least one Page.
        initEReference(getChangePageDataAreaType_Page(), this.getPageType(), null, "page", null, 1, -1, ChangePageDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(changePageTypeEClass, ChangePageType.class, "ChangePageType", false, false, true);
        initEReference(getChangePageType_DataArea(), this.getChangePageDataAreaType(), null, "dataArea", null, 1, 1, ChangePageType.class, false, false, true, true, false, false, true, false, true);

        initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false, true);
        // The document root is not bound to a Java class (null). Its mixed feature map stores the
        // root element's content.
        initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, true);
        // Transient, so the prefix map is not persisted as a feature of its own. With upper bound
        // -1, any number of prefix entries can be held.
        initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
        initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
        // Upper bound -2 leaves the multiplicity unspecified. Root element features are transient,
        // volatile and derived, so their values come from the mixed feature map rather than
        // separate storage.
        initEReference(getDocumentRoot_AcknowledgeLayout(), this.getAcknowledgeLayoutType(), null, "acknowledgeLayout", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        // Besides the flags already noted, each root reference is a changeable containment, so a
        // message object set here is owned by the document root.
        initEReference(getDocumentRoot_AcknowledgePage(), this.getAcknowledgePageType(), null, "acknowledgePage", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_ChangeLayout(), this.getChangeLayoutType(), null, "changeLayout", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_ChangePage(), this.getChangePageType(), null, "changePage", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_GetLayout(), this.getGetLayoutType(), null, "getLayout", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_GetPage(), this.getGetPageType(), null, "getPage", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_GetPageDesign(), this.getGetPageDesignType(), null, "getPageDesign", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_GetWidgetDefinition(), this.getGetWidgetDefinitionType(), null, "getWidgetDefinition", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_Layout(), this.getLayoutType(), null, "layout", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        // The BODVersion entries are string attributes with a fixed default literal. They are not
        // unique and, like the root references, are derived from the mixed map.
        initEAttribute(getDocumentRoot_LayoutBODVersion(), theXMLTypePackage.getString(), "layoutBODVersion", "7.0.0.7", 0, -2, null, true, true, true, false, false, false, true, true);
        initEReference(getDocumentRoot_Page(), this.getPageType(), null, "page", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEAttribute(getDocumentRoot_PageBODVersion(), theXMLTypePackage.getString(), "pageBODVersion", "7.0.0.7", 0, -2, null, true, true, true, false, false, false, true, true);
        initEReference(getDocumentRoot_PageDesign(), this.getPageDesignType(), null, "pageDesign", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEAttribute(getDocumentRoot_PageDesignBODVersion(), theXMLTypePackage.getString(), "pageDesignBODVersion", "7.0.0.7", 0, -2, null, true, true, true, false, false, false, true, true);
        initEReference(getDocumentRoot_ProcessLayout(), this.getProcessLayoutType(), null, "processLayout", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_ProcessPage(), this.getProcessPageType(), null, "processPage", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_RespondLayout(), this.getRespondLayoutType(), null, "respondLayout", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_RespondPage(), this.getRespondPageType(), null, "respondPage", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_ShowLayout(), this.getShowLayoutType(), null, "showLayout", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_ShowPage(), this.getShowPageType(), null, "showPage", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_ShowPageDesign(), this.getShowPageDesignType(), null, "showPageDesign", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_ShowWidgetDefinition(), this.getShowWidgetDefinitionType(), null, "showWidgetDefinition", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_WidgetDefinition(), this.getWidgetDefinitionType(), null, "widgetDefinition", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEAttribute(getDocumentRoot_WidgetDefinitionBODVersion(), theXMLTypePackage.getString(), "widgetDefinitionBODVersion", "7.0.0.7", 0, -2, null, true, true, true, false, false, false, true, true);

        initEClass(extendedDataTypeEClass, ExtendedDataType.class, "ExtendedDataType", false, false, true);
        // uniqueID and identifier are plain optional strings, not unsettable, so an absent value
        // is simply null.
        initEAttribute(getExtendedDataType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ExtendedDataType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getExtendedDataType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, ExtendedDataType.class, false, false, true, false, false, true, false, true);
        // StoreIdentifier contains one foundation StoreIdentifierType object. The same kind of
        // reference appears on PageLocationType and WidgetPropertyType.
        initEReference(getExtendedDataType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, ExtendedDataType.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getExtendedDataType_DataType(), theXMLTypePackage.getString(), "dataType", null, 0, 1, ExtendedDataType.class, false, false, true, false, false, true, false, true);
        // Attributes is a contained list of this package's AttributesType, each holding a
        // NameValuePair list and a language. Each entry in one ExtendedDataType can therefore
        // carry its own language.
        initEReference(getExtendedDataType_Attributes(), this.getAttributesType(), null, "attributes", null, 0, -1, ExtendedDataType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getExtendedDataType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ExtendedDataType.class, false, false, true, true, false, false, true, false, true);
        // sequenceOrder is an unsettable double, so an unset value stays distinct from 0.0.
        initEAttribute(getExtendedDataType_SequenceOrder(), theXMLTypePackage.getDouble(), "sequenceOrder", null, 0, 1, ExtendedDataType.class, false, false, true, true, false, true, false, true);

        initEClass(genericSlotTypeEClass, GenericSlotType.class, "GenericSlotType", false, false, true);
        initEAttribute(getGenericSlotType_InternalSlotId(), theXMLTypePackage.getString(), "internalSlotId", null, 0, 1, GenericSlotType.class, false, false, true, false, false, true, false, true);
        // PositionProperty lists foundation NameValuePairType objects, the same element type that
        // AttributesType.attribute uses.
        initEReference(getGenericSlotType_PositionProperty(), theCommerceFoundationPackage.getNameValuePairType(), null, "positionProperty", null, 0, -1, GenericSlotType.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getGenericSlotType_SlotType(), theXMLTypePackage.getString(), "slotType", null, 0, 1, GenericSlotType.class, false, false, true, false, false, true, false, true);

        initEClass(getLayoutDataAreaTypeEClass, GetLayoutDataAreaType.class, "GetLayoutDataAreaType", false, false, true);
        // Each Get data area requires the OAGIS Get verb (bounds 1 and 1), while its payload list
        // may be empty.
        initEReference(getGetLayoutDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetLayoutDataAreaType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getGetLayoutDataAreaType_Layout(), this.getLayoutType(), null, "layout", null, 0, -1, GetLayoutDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(getLayoutTypeEClass, GetLayoutType.class, "GetLayoutType", false, false, true);
        initEReference(getGetLayoutType_DataArea(), this.getGetLayoutDataAreaType(), null, "dataArea", null, 1, 1, GetLayoutType.class, false, false, true, true, false, false, true, false, true);

        initEClass(getPageDataAreaTypeEClass, GetPageDataAreaType.class, "GetPageDataAreaType", false, false, true);
        initEReference(getGetPageDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetPageDataAreaType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getGetPageDataAreaType_Page(), this.getPageType(), null, "page", null, 0, -1, GetPageDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(getPageDesignDataAreaTypeEClass, GetPageDesignDataAreaType.class, "GetPageDesignDataAreaType", false, false, true);
        initEReference(getGetPageDesignDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetPageDesignDataAreaType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getGetPageDesignDataAreaType_PageDesign(), this.getPageDesignType(), null, "pageDesign", null, 0, -1, GetPageDesignDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(getPageDesignTypeEClass, GetPageDesignType.class, "GetPageDesignType", false, false, true);
        initEReference(getGetPageDesignType_DataArea(), this.getGetPageDesignDataAreaType(), null, "dataArea", null, 1, 1, GetPageDesignType.class, false, false, true, true, false, false, true, false, true);

        initEClass(getPageTypeEClass, GetPageType.class, "GetPageType", false, false, true);
        initEReference(getGetPageType_DataArea(), this.getGetPageDataAreaType(), null, "dataArea", null, 1, 1, GetPageType.class, false, false, true, true, false, false, true, false, true);

        initEClass(getWidgetDefinitionDataAreaTypeEClass, GetWidgetDefinitionDataAreaType.class, "GetWidgetDefinitionDataAreaType", false, false, true);
        initEReference(getGetWidgetDefinitionDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetWidgetDefinitionDataAreaType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getGetWidgetDefinitionDataAreaType_WidgetDefinition(), this.getWidgetDefinitionType(), null, "widgetDefinition", null, 0, -1, GetWidgetDefinitionDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(getWidgetDefinitionTypeEClass, GetWidgetDefinitionType.class, "GetWidgetDefinitionType", false, false, true);
        initEReference(getGetWidgetDefinitionType_DataArea(), this.getGetWidgetDefinitionDataAreaType(), null, "dataArea", null, 1, 1, GetWidgetDefinitionType.class, false, false, true, true, false, false, true, false, true);

        initEClass(layoutScheduleTypeEClass, LayoutScheduleType.class, "LayoutScheduleType", false, false, true);
        // Priority is not unsettable because its XML integer type maps to a Java object, so null
        // already marks an absent value.
        initEAttribute(getLayoutScheduleType_Priority(), theXMLTypePackage.getInteger(), "priority", null, 0, 1, LayoutScheduleType.class, false, false, true, false, false, true, false, true);
        // Start and end dates are unsettable, so an absent date is tracked apart from any set
        // value.
        initEAttribute(getLayoutScheduleType_StartDate(), theXMLTypePackage.getDateTime(), "startDate", null, 0, 1, LayoutScheduleType.class, false, false, true, true, false, true, false, true);
        initEAttribute(getLayoutScheduleType_EndDate(), theXMLTypePackage.getDateTime(), "endDate", null, 0, 1, LayoutScheduleType.class, false, false, true, true, false, true, false, true);
        initEReference(getLayoutScheduleType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, LayoutScheduleType.class, false, false, true, true, false, false, true, false, true);

        initEClass(layoutSlotTypeEClass, LayoutSlotType.class, "LayoutSlotType", false, false, true);
        // SlotIdentifier is optional and single. The foundation LayoutSlotIdentifierType is a
        // separate type from the LayoutIdentifierType that LayoutType uses.
        initEReference(getLayoutSlotType_SlotIdentifier(), theCommerceFoundationPackage.getLayoutSlotIdentifierType(), null, "slotIdentifier", null, 0, 1, LayoutSlotType.class, false, false, true, true, false, false, true, false, true);

        initEClass(layoutTypeEClass, LayoutType.class, "LayoutType", false, false, true);
        // LayoutIdentifier and TemplateIdentifier are both typed by the foundation
        // LayoutIdentifierType. Only the feature name and the XML element tell them apart.
        initEReference(getLayoutType_LayoutIdentifier(), theCommerceFoundationPackage.getLayoutIdentifierType(), null, "layoutIdentifier", null, 0, 1, LayoutType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getLayoutType_TemplateIdentifier(), theCommerceFoundationPackage.getLayoutIdentifierType(), null, "templateIdentifier", null, 0, 1, LayoutType.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getLayoutType_AdminDescription(), theXMLTypePackage.getString(), "adminDescription", null, 0, 1, LayoutType.class, false, false, true, false, false, true, false, true);
        initEReference(getLayoutType_Schedule(), this.getLayoutScheduleType(), null, "schedule", null, 0, 1, LayoutType.class, false, false, true, true, false, false, true, false, true);
        // widget is typed AuthoringWidgetType, so layout widgets carry ParentWidget and ChildSlot.
        // PageDesignType.widget uses the plain WidgetType instead.
        initEReference(getLayoutType_Widget(), this.getAuthoringWidgetType(), null, "widget", null, 0, -1, LayoutType.class, false, false, true, true, false, false, true, false, true);
        // pageLocation is an unbounded contained list. Each PageLocationType can carry its own
        // schedule, separate from the layout's schedule reference above.
        initEReference(getLayoutType_PageLocation(), this.getPageLocationType(), null, "pageLocation", null, 0, -1, LayoutType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getLayoutType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, LayoutType.class, false, false, true, true, false, false, true, false, true);
        // default is a boolean, which maps to a Java primitive with no null, so it is unsettable.
        // isSet tells an explicit false apart from no value.
        initEAttribute(getLayoutType_Default(), theXMLTypePackage.getBoolean(), "default", null, 0, 1, LayoutType.class, false, false, true, true, false, true, false, true);
        initEAttribute(getLayoutType_DeviceClass(), theXMLTypePackage.getString(), "deviceClass", null, 0, 1, LayoutType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLayoutType_LayoutGroup(), theXMLTypePackage.getString(), "layoutGroup", null, 0, 1, LayoutType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLayoutType_State(), theXMLTypePackage.getString(), "state", null, 0, 1, LayoutType.class, false, false, true, false, false, true, false, true);
        // template is unsettable for the same reason as default: the primitive boolean cannot
        // otherwise show that no value was given.
        initEAttribute(getLayoutType_Template(), theXMLTypePackage.getBoolean(), "template", null, 0, 1, LayoutType.class, false, false, true, true, false, true, false, true);
        // layoutProperty is a contained list of LayoutPropertyType with no upper limit, and it may
        // be empty.
        initEReference(getLayoutType_LayoutProperty(), this.getLayoutPropertyType(), null, "layoutProperty", null, 0, -1, LayoutType.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getLayoutType_ManagingTool(), theXMLTypePackage.getString(), "managingTool", null, 0, 1, LayoutType.class, false, false, true, false, false, true, false, true);
        // staticLocation is single and contained. Setting a new value replaces and detaches any
        // previous one.
        initEReference(getLayoutType_StaticLocation(), this.getLayoutStaticLocationType(), null, "staticLocation", null, 0, 1, LayoutType.class, false, false, true, true, false, false, true, false, true);

        initEClass(pageDesignTypeEClass, PageDesignType.class, "PageDesignType", false, false, true);
        initEAttribute(getPageDesignType_ObjectIdentifier(), theXMLTypePackage.getString(), "objectIdentifier", null, 0, 1, PageDesignType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getPageDesignType_LayoutID(), theXMLTypePackage.getString(), "layoutID", null, 0, 1, PageDesignType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getPageDesignType_LayoutName(), theXMLTypePackage.getString(), "layoutName", null, 0, 1, PageDesignType.class, false, false, true, false, false, true, false, true);
        // widget here has upper bound 1, so a page design holds one root WidgetType. Nesting goes
        // through that widget's childWidget list.
        initEReference(getPageDesignType_Widget(), this.getWidgetType(), null, "widget", null, 0, 1, PageDesignType.class, false, false, true, true, false, false, true, false, true);
        // PreviewReport is a list of strings with no upper limit. It is the only multi-valued
        // attribute on PageDesignType.
        initEAttribute(getPageDesignType_PreviewReport(), theXMLTypePackage.getString(), "previewReport", null, 0, -1, PageDesignType.class, false, false, true, false, false, false, false, true);
        initEReference(getPageDesignType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PageDesignType.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getPageDesignType_DeviceClass(), theXMLTypePackage.getString(), "deviceClass", null, 0, 1, PageDesignType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getPageDesignType_PageGroup(), theXMLTypePackage.getString(), "pageGroup", null, 0, 1, PageDesignType.class, false, false, true, false, false, true, false, true);

        initEClass(pageLocationPageTypeEClass, PageLocationPageType.class, "PageLocationPageType", false, false, true);
        // PageIdentifier uses the same foundation PageIdentifierType as PageType.pageIdentifier.
        initEReference(getPageLocationPageType_PageIdentifier(), theCommerceFoundationPackage.getPageIdentifierType(), null, "pageIdentifier", null, 0, 1, PageLocationPageType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getPageLocationPageType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PageLocationPageType.class, false, false, true, true, false, false, true, false, true);
        // applyToSubPage is a string attribute and not unsettable, so absence is null.
        // propagateToSubLevels below is a boolean and needs the unsettable flag instead.
        initEAttribute(getPageLocationPageType_ApplyToSubPage(), theXMLTypePackage.getString(), "applyToSubPage", null, 0, 1, PageLocationPageType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getPageLocationPageType_PageGroup(), theXMLTypePackage.getString(), "pageGroup", null, 0, 1, PageLocationPageType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getPageLocationPageType_PropagateToSubLevels(), theXMLTypePackage.getBoolean(), "propagateToSubLevels", null, 0, 1, PageLocationPageType.class, false, false, true, true, false, true, false, true);

        initEClass(pageLocationTypeEClass, PageLocationType.class, "PageLocationType", false, false, true);
        initEAttribute(getPageLocationType_PageLocationID(), theXMLTypePackage.getString(), "pageLocationID", null, 0, 1, PageLocationType.class, false, false, true, false, false, true, false, true);
        initEReference(getPageLocationType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, PageLocationType.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getPageLocationType_ActivityID(), theXMLTypePackage.getString(), "activityID", null, 0, 1, PageLocationType.class, false, false, true, false, false, true, false, true);
        // page is a single contained PageLocationPageType, not a PageType. It carries only the
        // identifier, user data and three attributes, and no SEO data.
        initEReference(getPageLocationType_Page(), this.getPageLocationPageType(), null, "page", null, 0, 1, PageLocationType.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getPageLocationType_Keyword(), theXMLTypePackage.getString(), "keyword", null, 0, 1, PageLocationType.class, false, false, true, false, false, true, false, true);
        // schedule reuses LayoutScheduleType, the class that LayoutType.schedule also holds, so
        // both levels share the priority and date fields.
        initEReference(getPageLocationType_Schedule(), this.getLayoutScheduleType(), null, "schedule", null, 0, 1, PageLocationType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getPageLocationType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PageLocationType.class, false, false, true, true, false, false, true, false, true);
        // groupNumber uses the XML short type and is unsettable, so an unset value stays distinct
        // from 0.
        initEAttribute(getPageLocationType_GroupNumber(), theXMLTypePackage.getShort(), "groupNumber", null, 0, 1, PageLocationType.class, false, false, true, true, false, true, false, true);

        initEClass(pageTypeEClass, PageType.class, "PageType", false, false, true);
        initEReference(getPageType_PageIdentifier(), theCommerceFoundationPackage.getPageIdentifierType(), null, "pageIdentifier", null, 0, 1, PageType.class, false, false, true, true, false, false, true, false, true);
        // sEOURL and sEOProperties are unbounded lists of foundation types, so a page may carry
        // several of each.
        initEReference(getPageType_SEOURL(), theCommerceFoundationPackage.getSEOURLType(), null, "sEOURL", null, 0, -1, PageType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getPageType_SEOProperties(), theCommerceFoundationPackage.getSEOPropertiesType(), null, "sEOProperties", null, 0, -1, PageType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getPageType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PageType.class, false, false, true, true, false, false, true, false, true);
        // deletable, nameEditable and urlConfigurable are booleans and therefore unsettable.
        // pageGroup, a string, is not.
        initEAttribute(getPageType_Deletable(), theXMLTypePackage.getBoolean(), "deletable", null, 0, 1, PageType.class, false, false, true, true, false, true, false, true);
        initEAttribute(getPageType_NameEditable(), theXMLTypePackage.getBoolean(), "nameEditable", null, 0, 1, PageType.class, false, false, true, true, false, true, false, true);
        initEAttribute(getPageType_PageGroup(), theXMLTypePackage.getString(), "pageGroup", null, 0, 1, PageType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getPageType_UrlConfigurable(), theXMLTypePackage.getBoolean(), "urlConfigurable", null, 0, 1, PageType.class, false, false, true, true, false, true, false, true);

        initEClass(processLayoutDataAreaTypeEClass, ProcessLayoutDataAreaType.class, "ProcessLayoutDataAreaType", false, false, true);
        initEReference(getProcessLayoutDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessLayoutDataAreaType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getProcessLayoutDataAreaType_Layout(), this.getLayoutType(), null, "layout", null, 0, -1, ProcessLayoutDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(processLayoutTypeEClass, ProcessLayoutType.class, "ProcessLayoutType", false, false, true);
        initEReference(getProcessLayoutType_DataArea(), this.getProcessLayoutDataAreaType(), null, "dataArea", null, 1, 1, ProcessLayoutType.class, false, false, true, true, false, false, true, false, true);

        initEClass(processPageDataAreaTypeEClass, ProcessPageDataAreaType.class, "ProcessPageDataAreaType", false, false, true);
        initEReference(getProcessPageDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessPageDataAreaType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getProcessPageDataAreaType_Page(), this.getPageType(), null, "page", null, 0, -1, ProcessPageDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(processPageTypeEClass, ProcessPageType.class, "ProcessPageType", false, false, true);
        initEReference(getProcessPageType_DataArea(), this.getProcessPageDataAreaType(), null, "dataArea", null, 1, 1, ProcessPageType.class, false, false, true, true, false, false, true, false, true);

        initEClass(respondLayoutDataAreaTypeEClass, RespondLayoutDataAreaType.class, "RespondLayoutDataAreaType", false, false, true);
        initEReference(getRespondLayoutDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondLayoutDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // Respond, like Change, sets the Layout list's lower bound to 1, so a RespondLayout data
        // area needs at least one Layout. The Page variant below does the same.
        initEReference(getRespondLayoutDataAreaType_Layout(), this.getLayoutType(), null, "layout", null, 1, -1, RespondLayoutDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(respondLayoutTypeEClass, RespondLayoutType.class, "RespondLayoutType", false, false, true);
        initEReference(getRespondLayoutType_DataArea(), this.getRespondLayoutDataAreaType(), null, "dataArea", null, 1, 1, RespondLayoutType.class, false, false, true, true, false, false, true, false, true);

        initEClass(respondPageDataAreaTypeEClass, RespondPageDataAreaType.class, "RespondPageDataAreaType", false, false, true);
        initEReference(getRespondPageDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondPageDataAreaType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getRespondPageDataAreaType_Page(), this.getPageType(), null, "page", null, 1, -1, RespondPageDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(respondPageTypeEClass, RespondPageType.class, "RespondPageType", false, false, true);
        initEReference(getRespondPageType_DataArea(), this.getRespondPageDataAreaType(), null, "dataArea", null, 1, 1, RespondPageType.class, false, false, true, true, false, false, true, false, true);

        initEClass(showLayoutDataAreaTypeEClass, ShowLayoutDataAreaType.class, "ShowLayoutDataAreaType", false, false, true);
        // The Show verb is required. The Layout list's lower bound of 0 allows a ShowLayout data
        // area with no Layout entries.
        initEReference(getShowLayoutDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowLayoutDataAreaType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getShowLayoutDataAreaType_Layout(), this.getLayoutType(), null, "layout", null, 0, -1, ShowLayoutDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(showLayoutTypeEClass, ShowLayoutType.class, "ShowLayoutType", false, false, true);
        initEReference(getShowLayoutType_DataArea(), this.getShowLayoutDataAreaType(), null, "dataArea", null, 1, 1, ShowLayoutType.class, false, false, true, true, false, false, true, false, true);

        initEClass(showPageDataAreaTypeEClass, ShowPageDataAreaType.class, "ShowPageDataAreaType", false, false, true);
        initEReference(getShowPageDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowPageDataAreaType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getShowPageDataAreaType_Page(), this.getPageType(), null, "page", null, 0, -1, ShowPageDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(showPageDesignDataAreaTypeEClass, ShowPageDesignDataAreaType.class, "ShowPageDesignDataAreaType", false, false, true);
        initEReference(getShowPageDesignDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowPageDesignDataAreaType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getShowPageDesignDataAreaType_PageDesign(), this.getPageDesignType(), null, "pageDesign", null, 0, -1, ShowPageDesignDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(showPageDesignTypeEClass, ShowPageDesignType.class, "ShowPageDesignType", false, false, true);
        initEReference(getShowPageDesignType_DataArea(), this.getShowPageDesignDataAreaType(), null, "dataArea", null, 1, 1, ShowPageDesignType.class, false, false, true, true, false, false, true, false, true);

        initEClass(showPageTypeEClass, ShowPageType.class, "ShowPageType", false, false, true);
        initEReference(getShowPageType_DataArea(), this.getShowPageDataAreaType(), null, "dataArea", null, 1, 1, ShowPageType.class, false, false, true, true, false, false, true, false, true);

        initEClass(showWidgetDefinitionDataAreaTypeEClass, ShowWidgetDefinitionDataAreaType.class, "ShowWidgetDefinitionDataAreaType", false, false, true);
        initEReference(getShowWidgetDefinitionDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowWidgetDefinitionDataAreaType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getShowWidgetDefinitionDataAreaType_WidgetDefinition(), this.getWidgetDefinitionType(), null, "widgetDefinition", null, 0, -1, ShowWidgetDefinitionDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(showWidgetDefinitionTypeEClass, ShowWidgetDefinitionType.class, "ShowWidgetDefinitionType", false, false, true);
        initEReference(getShowWidgetDefinitionType_DataArea(), this.getShowWidgetDefinitionDataAreaType(), null, "dataArea", null, 1, 1, ShowWidgetDefinitionType.class, false, false, true, true, false, false, true, false, true);

        initEClass(widgetDefinitionTypeEClass, WidgetDefinitionType.class, "WidgetDefinitionType", false, false, true);
        initEReference(getWidgetDefinitionType_WidgetDefinitionIdentifier(), theCommerceFoundationPackage.getWidgetDefinitionIdentifierType(), null, "widgetDefinitionIdentifier", null, 0, 1, WidgetDefinitionType.class, false, false, true, true, false, false, true, false, true);
        // description is an unbounded list of WidgetDescriptionType, each with its own language
        // attribute, so one definition can hold several descriptions.
        initEReference(getWidgetDefinitionType_Description(), this.getWidgetDescriptionType(), null, "description", null, 0, -1, WidgetDefinitionType.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getWidgetDefinitionType_WidgetObjectName(), theXMLTypePackage.getString(), "widgetObjectName", null, 0, 1, WidgetDefinitionType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getWidgetDefinitionType_WidgetType(), theXMLTypePackage.getString(), "widgetType", null, 0, 1, WidgetDefinitionType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getWidgetDefinitionType_Vendor(), theXMLTypePackage.getString(), "vendor", null, 0, 1, WidgetDefinitionType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getWidgetDefinitionType_Path(), theXMLTypePackage.getString(), "path", null, 0, 1, WidgetDefinitionType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getWidgetDefinitionType_State(), theXMLTypePackage.getString(), "state", null, 0, 1, WidgetDefinitionType.class, false, false, true, false, false, true, false, true);
        // definitionXML is a plain optional string. Any markup it holds is stored as text, not
        // parsed into model objects.
        initEAttribute(getWidgetDefinitionType_DefinitionXML(), theXMLTypePackage.getString(), "definitionXML", null, 0, 1, WidgetDefinitionType.class, false, false, true, false, false, true, false, true);
        initEReference(getWidgetDefinitionType_WidgetProperty(), this.getWidgetPropertyType(), null, "widgetProperty", null, 0, -1, WidgetDefinitionType.class, false, false, true, true, false, false, true, false, true);
        // configurableSlot lists the base GenericSlotType, so its entries carry no SlotIdentifier
        // unless they are LayoutSlotType instances.
        initEReference(getWidgetDefinitionType_ConfigurableSlot(), this.getGenericSlotType(), null, "configurableSlot", null, 0, -1, WidgetDefinitionType.class, false, false, true, true, false, false, true, false, true);
        // createdDate and lastUpdate are date-time attributes that are not unsettable, unlike the
        // schedule's start and end dates.
        initEAttribute(getWidgetDefinitionType_CreatedDate(), theXMLTypePackage.getDateTime(), "createdDate", null, 0, 1, WidgetDefinitionType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getWidgetDefinitionType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1, WidgetDefinitionType.class, false, false, true, false, false, true, false, true);
        initEReference(getWidgetDefinitionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, WidgetDefinitionType.class, false, false, true, true, false, false, true, false, true);

        initEClass(widgetDescriptionTypeEClass, WidgetDescriptionType.class, "WidgetDescriptionType", false, false, true);
        initEAttribute(getWidgetDescriptionType_DisplayName(), theXMLTypePackage.getString(), "displayName", null, 0, 1, WidgetDescriptionType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getWidgetDescriptionType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, WidgetDescriptionType.class, false, false, true, false, false, true, false, true);
        initEReference(getWidgetDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, WidgetDescriptionType.class, false, false, true, true, false, false, true, false, true);
        // language here uses the foundation LanguageType, as AttributesType.language does.
        initEAttribute(getWidgetDescriptionType_Language(), theCommerceFoundationPackage.getLanguageType(), "language", null, 0, 1, WidgetDescriptionType.class, false, false, true, false, false, true, false, true);

        initEClass(widgetPropertyTypeEClass, WidgetPropertyType.class, "WidgetPropertyType", false, false, true);
        initEAttribute(getWidgetPropertyType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, WidgetPropertyType.class, false, false, true, false, false, true, false, true);
        initEReference(getWidgetPropertyType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, WidgetPropertyType.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getWidgetPropertyType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, WidgetPropertyType.class, false, false, true, false, false, true, false, true);
        initEReference(getWidgetPropertyType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, WidgetPropertyType.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getWidgetPropertyType_SequenceOrder(), theXMLTypePackage.getDouble(), "sequenceOrder", null, 0, 1, WidgetPropertyType.class, false, false, true, true, false, true, false, true);
        initEAttribute(getWidgetPropertyType_WidgetPropertyID(), theXMLTypePackage.getString(), "widgetPropertyID", null, 0, 1, WidgetPropertyType.class, false, false, true, false, false, true, false, true);

        initEClass(widgetTypeEClass, WidgetType.class, "WidgetType", false, false, true);
        initEReference(getWidgetType_WidgetIdentifier(), theCommerceFoundationPackage.getWidgetIdentifierType(), null, "widgetIdentifier", null, 0, 1, WidgetType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getWidgetType_WidgetDefinitionIdentifier(), theCommerceFoundationPackage.getWidgetDefinitionIdentifierType(), null, "widgetDefinitionIdentifier", null, 0, 1, WidgetType.class, false, false, true, true, false, false, true, false, true);
        // slot is single and typed LayoutSlotType. AuthoringWidgetType adds childSlot as a list of
        // the same type.
        initEReference(getWidgetType_Slot(), this.getLayoutSlotType(), null, "slot", null, 0, 1, WidgetType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getWidgetType_WidgetProperty(), this.getWidgetPropertyType(), null, "widgetProperty", null, 0, -1, WidgetType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getWidgetType_ExtendedData(), this.getExtendedDataType(), null, "extendedData", null, 0, -1, WidgetType.class, false, false, true, true, false, false, true, false, true);
        // childWidget refers back to WidgetType, so widgets nest to any depth.
        initEReference(getWidgetType_ChildWidget(), this.getWidgetType(), null, "childWidget", null, 0, -1, WidgetType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getWidgetType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, WidgetType.class, false, false, true, true, false, false, true, false, true);
        // widgetSequence is an unsettable double, so an unset sequence stays distinct from 0.0.
        initEAttribute(getWidgetType_WidgetSequence(), theXMLTypePackage.getDouble(), "widgetSequence", null, 0, 1, WidgetType.class, false, false, true, true, false, true, false, true);

        initEClass(layoutPropertyTypeEClass, LayoutPropertyType.class, "LayoutPropertyType", false, false, true);
        initEAttribute(getLayoutPropertyType_LayoutPropertyID(), theXMLTypePackage.getString(), "layoutPropertyID", null, 0, 1, LayoutPropertyType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLayoutPropertyType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, LayoutPropertyType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLayoutPropertyType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, LayoutPropertyType.class, false, false, true, false, false, true, false, true);
        // properties is a single string with no unsettable flag, like name and value. The model
        // stores it as given.
        initEAttribute(getLayoutPropertyType_Properties(), theXMLTypePackage.getString(), "properties", null, 0, 1, LayoutPropertyType.class, false, false, true, false, false, true, false, true);
        initEReference(getLayoutPropertyType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, LayoutPropertyType.class, false, false, true, true, false, false, true, false, true);
        // sequenceOrder is an unsettable double, as on WidgetPropertyType.
        initEAttribute(getLayoutPropertyType_SequenceOrder(), theXMLTypePackage.getDouble(), "sequenceOrder", null, 0, 1, LayoutPropertyType.class, false, false, true, true, false, true, false, true);

        initEClass(layoutStaticLocationTypeEClass, LayoutStaticLocationType.class, "LayoutStaticLocationType", false, false, true);
        // The three identifying strings are plain optional attributes, so an unset one reads as
        // null.
        initEAttribute(getLayoutStaticLocationType_LayoutStaticLocationID(), theXMLTypePackage.getString(), "layoutStaticLocationID", null, 0, 1, LayoutStaticLocationType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLayoutStaticLocationType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, LayoutStaticLocationType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLayoutStaticLocationType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, LayoutStaticLocationType.class, false, false, true, false, false, true, false, true);
        initEReference(getLayoutStaticLocationType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, LayoutStaticLocationType.class, false, false, true, true, false, false, true, false, true);
        // The default flag and the sequence order are unsettable, as on LayoutType and WidgetPropertyType.
        initEAttribute(getLayoutStaticLocationType_Default(), theXMLTypePackage.getBoolean(), "default", null, 0, 1, LayoutStaticLocationType.class, false, false, true, true, false, true, false, true);
        initEAttribute(getLayoutStaticLocationType_SequenceOrder(), theXMLTypePackage.getDouble(), "sequenceOrder", null, 0, 1, LayoutStaticLocationType.class, false, false, true, true, false, true, false, true);

        // Creates a resource for the package under its namespace URI, so references to its
        // classifiers resolve by URI.
        createResource("http://www.ibm.com/xmlns/prod/commerce/9/pagelayout");

        // The annotations must be added after the features have names and types, because they
        // refer to those features.
        createExtendedMetaDataAnnotations();
    }

    /**
     * ExtendedMetaData annotations map each class to its XML type name, and each feature to an
     * element or attribute name and namespace. The XML serializer reads these to write the
     * schema's names.
     */
    protected void createExtendedMetaDataAnnotations() {
        // source is the ExtendedMetaData annotation key. EMF's XML support looks annotations up
        // under this exact string, so a changed value would leave each class and feature without
        // its XML mapping.
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
        // Each String array alternates key and value, so it must have even length. This one yields
        // the details name=AcknowledgeLayoutDataAreaType and kind=elementOnly, where elementOnly
        // means the type's content is child elements with no text.
        addAnnotation
          (acknowledgeLayoutDataAreaTypeEClass,
           source,
           new String[] {
           "name", "AcknowledgeLayoutDataAreaType",
           "kind", "elementOnly"
           });
        // The verb element is qualified with the OAGIS namespace, not this package's, matching its
        // type from the OAGIS package.
        addAnnotation
          (getAcknowledgeLayoutDataAreaType_Acknowledge(),
           source,
           new String[] {
           "kind", "element",
           "name", "Acknowledge",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        // ##targetNamespace resolves to this package's own namespace URI, so the Layout element is
        // written in the pagelayout namespace.
        addAnnotation
          (getAcknowledgeLayoutDataAreaType_Layout(),
           source,
           new String[] {
           "kind", "element",
           "name", "Layout",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (acknowledgeLayoutTypeEClass,
           source,
           new String[] {
           "name", "AcknowledgeLayoutType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getAcknowledgeLayoutType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (acknowledgePageDataAreaTypeEClass,
           source,
           new String[] {
           "name", "AcknowledgePageDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getAcknowledgePageDataAreaType_Acknowledge(),
           source,
           new String[] {
           "kind", "element",
           "name", "Acknowledge",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getAcknowledgePageDataAreaType_Page(),
           source,
           new String[] {
           "kind", "element",
           "name", "Page",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (acknowledgePageTypeEClass,
           source,
           new String[] {
           "name", "AcknowledgePageType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getAcknowledgePageType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (attributesTypeEClass,
           source,
           new String[] {
           "name", "AttributesType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getAttributesType_Attribute(),
           source,
           new String[] {
           "kind", "element",
           "name", "Attribute",
           "namespace", "##targetNamespace"
           });
        // Attribute-kind annotations carry no namespace entry, so language is written as an
        // unqualified XML attribute of the element.
        addAnnotation
          (getAttributesType_Language(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "language"
           });
        // AuthoringWidgetType annotates only its two own features. WidgetType's eight features are
        // annotated once on WidgetType and reused through inheritance.
        addAnnotation
          (authoringWidgetTypeEClass,
           source,
           new String[] {
           "name", "AuthoringWidgetType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getAuthoringWidgetType_ParentWidget(),
           source,
           new String[] {
           "kind", "element",
           "name", "ParentWidget",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getAuthoringWidgetType_ChildSlot(),
           source,
           new String[] {
           "kind", "element",
           "name", "ChildSlot",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (changeLayoutDataAreaTypeEClass,
           source,
           new String[] {
           "name", "ChangeLayoutDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getChangeLayoutDataAreaType_Change(),
           source,
           new String[] {
           "kind", "element",
           "name", "Change",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getChangeLayoutDataAreaType_Layout(),
           source,
           new String[] {
           "kind", "element",
           "name", "Layout",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (changeLayoutTypeEClass,
           source,
           new String[] {
           "name", "ChangeLayoutType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getChangeLayoutType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (changePageDataAreaTypeEClass,
           source,
           new String[] {
           "name", "ChangePageDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getChangePageDataAreaType_Change(),
           source,
           new String[] {
           "kind", "element",
           "name", "Change",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getChangePageDataAreaType_Page(),
           source,
           new String[] {
           "kind", "element",
           "name", "Page",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (changePageTypeEClass,
           source,
           new String[] {
           "name", "ChangePageType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getChangePageType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        // DocumentRoot's kind is mixed, not elementOnly, because its content can include text as
        // well as elements. Each other class here is annotated elementOnly.
        addAnnotation
          (documentRootEClass,
           source,
           new String[] {
           "name", "",
           "kind", "mixed"
           });
        // The ":mixed" wildcard collects all root content, including text, into the feature map
        // declared above.
        addAnnotation
          (getDocumentRoot_Mixed(),
           source,
           new String[] {
           "kind", "elementWildcard",
           "name", ":mixed"
           });
        // These two features capture xmlns prefix declarations and xsi:schemaLocation on the root,
        // keyed by prefix or namespace.
        addAnnotation
          (getDocumentRoot_XMLNSPrefixMap(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "xmlns:prefix"
           });
        addAnnotation
          (getDocumentRoot_XSISchemaLocation(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "xsi:schemaLocation"
           });
        // Each root reference is annotated as an element in this package's namespace. Its name is
        // the element that a reader matches to pick the message class.
        addAnnotation
          (getDocumentRoot_AcknowledgeLayout(),
           source,
           new String[] {
           "kind", "element",
           "name", "AcknowledgeLayout",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_AcknowledgePage(),
           source,
           new String[] {
           "kind", "element",
           "name", "AcknowledgePage",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ChangeLayout(),
           source,
           new String[] {
           "kind", "element",
           "name", "ChangeLayout",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ChangePage(),
           source,
           new String[] {
           "kind", "element",
           "name", "ChangePage",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_GetLayout(),
           source,
           new String[] {
           "kind", "element",
           "name", "GetLayout",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_GetPage(),
           source,
           new String[] {
           "kind", "element",
           "name", "GetPage",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_GetPageDesign(),
           source,
           new String[] {
           "kind", "element",
           "name", "GetPageDesign",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_GetWidgetDefinition(),
           source,
           new String[] {
           "kind", "element",
           "name", "GetWidgetDefinition",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_Layout(),
           source,
           new String[] {
           "kind", "element",
           "name", "Layout",
           "namespace", "##targetNamespace"
           });
        // The BODVersion strings are mapped as elements too, so a document root may also hold one
        // as a simple-content top-level element.
        addAnnotation
          (getDocumentRoot_LayoutBODVersion(),
           source,
           new String[] {
           "kind", "element",
           "name", "LayoutBODVersion",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_Page(),
           source,
           new String[] {
           "kind", "element",
           "name", "Page",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_PageBODVersion(),
           source,
           new String[] {
           "kind", "element",
           "name", "PageBODVersion",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_PageDesign(),
           source,
           new String[] {
           "kind", "element",
           "name", "PageDesign",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_PageDesignBODVersion(),
           source,
           new String[] {
           "kind", "element",
           "name", "PageDesignBODVersion",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ProcessLayout(),
           source,
           new String[] {
           "kind", "element",
           "name", "ProcessLayout",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ProcessPage(),
           source,
           new String[] {
           "kind", "element",
           "name", "ProcessPage",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_RespondLayout(),
           source,
           new String[] {
           "kind", "element",
           "name", "RespondLayout",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_RespondPage(),
           source,
           new String[] {
           "kind", "element",
           "name", "RespondPage",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ShowLayout(),
           source,
           new String[] {
           "kind", "element",
           "name", "ShowLayout",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ShowPage(),
           source,
           new String[] {
           "kind", "element",
           "name", "ShowPage",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ShowPageDesign(),
           source,
           new String[] {
           "kind", "element",
           "name", "ShowPageDesign",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ShowWidgetDefinition(),
           source,
           new String[] {
           "kind", "element",
           "name", "ShowWidgetDefinition",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_WidgetDefinition(),
           source,
           new String[] {
           "kind", "element",
           "name", "WidgetDefinition",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_WidgetDefinitionBODVersion(),
           source,
           new String[] {
           "kind", "element",
           "name", "WidgetDefinitionBODVersion",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (extendedDataTypeEClass,
           source,
           new String[] {
           "name", "ExtendedDataType",
           "kind", "elementOnly"
           });
        // UniqueID, Identifier and DataType are attributes in the model but child elements in XML,
        // since their kind is element.
        addAnnotation
          (getExtendedDataType_UniqueID(),
           source,
           new String[] {
           "kind", "element",
           "name", "UniqueID",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getExtendedDataType_Identifier(),
           source,
           new String[] {
           "kind", "element",
           "name", "Identifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getExtendedDataType_StoreIdentifier(),
           source,
           new String[] {
           "kind", "element",
           "name", "StoreIdentifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getExtendedDataType_DataType(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataType",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getExtendedDataType_Attributes(),
           source,
           new String[] {
           "kind", "element",
           "name", "Attributes",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getExtendedDataType_UserData(),
           source,
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "##targetNamespace"
           });
        // sequenceOrder, by contrast, is an XML attribute. The element-or-attribute choice lives
        // only in these annotations, and the EAttribute definition is the same either way.
        addAnnotation
          (getExtendedDataType_SequenceOrder(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "sequenceOrder"
           });
        addAnnotation
          (genericSlotTypeEClass,
           source,
           new String[] {
           "name", "GenericSlotType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getGenericSlotType_InternalSlotId(),
           source,
           new String[] {
           "kind", "element",
           "name", "InternalSlotId",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGenericSlotType_PositionProperty(),
           source,
           new String[] {
           "kind", "element",
           "name", "PositionProperty",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGenericSlotType_SlotType(),
           source,
           new String[] {
           "kind", "element",
           "name", "SlotType",
           "namespace", "##targetNamespace"
           });
        // The annotation names the GetLayoutDataAreaType class through the field
        // getLayoutDataAreaTypeEClass. Its leading get is part of the field name, not a method
        // call.
        addAnnotation
          (getLayoutDataAreaTypeEClass,
           source,
           new String[] {
           "name", "GetLayoutDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getGetLayoutDataAreaType_Get(),
           source,
           new String[] {
           "kind", "element",
           "name", "Get",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getGetLayoutDataAreaType_Layout(),
           source,
           new String[] {
           "kind", "element",
           "name", "Layout",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutTypeEClass,
           source,
           new String[] {
           "name", "GetLayoutType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getGetLayoutType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageDataAreaTypeEClass,
           source,
           new String[] {
           "name", "GetPageDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getGetPageDataAreaType_Get(),
           source,
           new String[] {
           "kind", "element",
           "name", "Get",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getGetPageDataAreaType_Page(),
           source,
           new String[] {
           "kind", "element",
           "name", "Page",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageDesignDataAreaTypeEClass,
           source,
           new String[] {
           "name", "GetPageDesignDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getGetPageDesignDataAreaType_Get(),
           source,
           new String[] {
           "kind", "element",
           "name", "Get",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getGetPageDesignDataAreaType_PageDesign(),
           source,
           new String[] {
           "kind", "element",
           "name", "PageDesign",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageDesignTypeEClass,
           source,
           new String[] {
           "name", "GetPageDesignType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getGetPageDesignType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageTypeEClass,
           source,
           new String[] {
           "name", "GetPageType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getGetPageType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDefinitionDataAreaTypeEClass,
           source,
           new String[] {
           "name", "GetWidgetDefinitionDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getGetWidgetDefinitionDataAreaType_Get(),
           source,
           new String[] {
           "kind", "element",
           "name", "Get",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getGetWidgetDefinitionDataAreaType_WidgetDefinition(),
           source,
           new String[] {
           "kind", "element",
           "name", "WidgetDefinition",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDefinitionTypeEClass,
           source,
           new String[] {
           "name", "GetWidgetDefinitionType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getGetWidgetDefinitionType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (layoutScheduleTypeEClass,
           source,
           new String[] {
           "name", "LayoutScheduleType",
           "kind", "elementOnly"
           });
        // Priority, StartDate and EndDate are child elements. None of LayoutScheduleType's
        // features is an XML attribute.
        addAnnotation
          (getLayoutScheduleType_Priority(),
           source,
           new String[] {
           "kind", "element",
           "name", "Priority",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutScheduleType_StartDate(),
           source,
           new String[] {
           "kind", "element",
           "name", "StartDate",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutScheduleType_EndDate(),
           source,
           new String[] {
           "kind", "element",
           "name", "EndDate",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutScheduleType_UserData(),
           source,
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "##targetNamespace"
           });
        // LayoutSlotType's annotations cover only SlotIdentifier. Its three inherited
        // GenericSlotType features keep the annotations given them on GenericSlotType.
        addAnnotation
          (layoutSlotTypeEClass,
           source,
           new String[] {
           "name", "LayoutSlotType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getLayoutSlotType_SlotIdentifier(),
           source,
           new String[] {
           "kind", "element",
           "name", "SlotIdentifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (layoutTypeEClass,
           source,
           new String[] {
           "name", "LayoutType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getLayoutType_LayoutIdentifier(),
           source,
           new String[] {
           "kind", "element",
           "name", "LayoutIdentifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutType_TemplateIdentifier(),
           source,
           new String[] {
           "kind", "element",
           "name", "TemplateIdentifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutType_AdminDescription(),
           source,
           new String[] {
           "kind", "element",
           "name", "AdminDescription",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutType_Schedule(),
           source,
           new String[] {
           "kind", "element",
           "name", "Schedule",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutType_Widget(),
           source,
           new String[] {
           "kind", "element",
           "name", "Widget",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutType_PageLocation(),
           source,
           new String[] {
           "kind", "element",
           "name", "PageLocation",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutType_UserData(),
           source,
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "##targetNamespace"
           });
        // LayoutType's XML attributes are default, deviceClass, layoutGroup, state, template and
        // managingTool. Its other nine features are child elements.
        addAnnotation
          (getLayoutType_Default(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "default"
           });
        addAnnotation
          (getLayoutType_DeviceClass(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "deviceClass"
           });
        addAnnotation
          (getLayoutType_LayoutGroup(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "layoutGroup"
           });
        addAnnotation
          (getLayoutType_State(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "state"
           });
        addAnnotation
          (getLayoutType_Template(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "template"
           });
        addAnnotation
          (getLayoutType_LayoutProperty(),
           source,
           new String[] {
           "kind", "element",
           "name", "LayoutProperty",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutType_ManagingTool(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "managingTool"
           });
        addAnnotation
          (getLayoutType_StaticLocation(),
           source,
           new String[] {
           "kind", "element",
           "name", "StaticLocation",
           "namespace", "##targetNamespace"
           });
        // PageDesignType writes deviceClass and pageGroup as attributes. Its other six features
        // are child elements.
        addAnnotation
          (pageDesignTypeEClass,
           source,
           new String[] {
           "name", "PageDesignType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getPageDesignType_ObjectIdentifier(),
           source,
           new String[] {
           "kind", "element",
           "name", "ObjectIdentifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageDesignType_LayoutID(),
           source,
           new String[] {
           "kind", "element",
           "name", "LayoutID",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageDesignType_LayoutName(),
           source,
           new String[] {
           "kind", "element",
           "name", "LayoutName",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageDesignType_Widget(),
           source,
           new String[] {
           "kind", "element",
           "name", "Widget",
           "namespace", "##targetNamespace"
           });
        // PreviewReport is many-valued, so each string in its list is written as its own
        // PreviewReport element.
        addAnnotation
          (getPageDesignType_PreviewReport(),
           source,
           new String[] {
           "kind", "element",
           "name", "PreviewReport",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageDesignType_UserData(),
           source,
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageDesignType_DeviceClass(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "deviceClass"
           });
        addAnnotation
          (getPageDesignType_PageGroup(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "pageGroup"
           });
        addAnnotation
          (pageLocationPageTypeEClass,
           source,
           new String[] {
           "name", "PageLocationPageType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getPageLocationPageType_PageIdentifier(),
           source,
           new String[] {
           "kind", "element",
           "name", "PageIdentifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageLocationPageType_UserData(),
           source,
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageLocationPageType_ApplyToSubPage(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "applyToSubPage"
           });
        addAnnotation
          (getPageLocationPageType_PageGroup(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "pageGroup"
           });
        addAnnotation
          (getPageLocationPageType_PropagateToSubLevels(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "propagateToSubLevels"
           });
        // PageLocationType's only XML attribute is groupNumber. Its identifiers, keyword, page,
        // schedule and user data are elements.
        addAnnotation
          (pageLocationTypeEClass,
           source,
           new String[] {
           "name", "PageLocationType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getPageLocationType_PageLocationID(),
           source,
           new String[] {
           "kind", "element",
           "name", "PageLocationID",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageLocationType_StoreIdentifier(),
           source,
           new String[] {
           "kind", "element",
           "name", "StoreIdentifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageLocationType_ActivityID(),
           source,
           new String[] {
           "kind", "element",
           "name", "ActivityID",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageLocationType_Page(),
           source,
           new String[] {
           "kind", "element",
           "name", "Page",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageLocationType_Keyword(),
           source,
           new String[] {
           "kind", "element",
           "name", "Keyword",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageLocationType_Schedule(),
           source,
           new String[] {
           "kind", "element",
           "name", "Schedule",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageLocationType_UserData(),
           source,
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageLocationType_GroupNumber(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "groupNumber"
           });
        addAnnotation
          (pageTypeEClass,
           source,
           new String[] {
           "name", "PageType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getPageType_PageIdentifier(),
           source,
           new String[] {
           "kind", "element",
           "name", "PageIdentifier",
           "namespace", "##targetNamespace"
           });
        // The element is named SEOURL while the Java feature is sEOURL. This annotation is the
        // only link between the two spellings.
        addAnnotation
          (getPageType_SEOURL(),
           source,
           new String[] {
           "kind", "element",
           "name", "SEOURL",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageType_SEOProperties(),
           source,
           new String[] {
           "kind", "element",
           "name", "SEOProperties",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPageType_UserData(),
           source,
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "##targetNamespace"
           });
        // deletable, nameEditable, pageGroup and urlConfigurable are PageType's XML attributes.
        // The identifier, the SEO lists and the user data are elements.
        addAnnotation
          (getPageType_Deletable(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "deletable"
           });
        addAnnotation
          (getPageType_NameEditable(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "nameEditable"
           });
        addAnnotation
          (getPageType_PageGroup(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "pageGroup"
           });
        addAnnotation
          (getPageType_UrlConfigurable(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "urlConfigurable"
           });
        addAnnotation
          (processLayoutDataAreaTypeEClass,
           source,
           new String[] {
           "name", "ProcessLayoutDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getProcessLayoutDataAreaType_Process(),
           source,
           new String[] {
           "kind", "element",
           "name", "Process",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getProcessLayoutDataAreaType_Layout(),
           source,
           new String[] {
           "kind", "element",
           "name", "Layout",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (processLayoutTypeEClass,
           source,
           new String[] {
           "name", "ProcessLayoutType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getProcessLayoutType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (processPageDataAreaTypeEClass,
           source,
           new String[] {
           "name", "ProcessPageDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getProcessPageDataAreaType_Process(),
           source,
           new String[] {
           "kind", "element",
           "name", "Process",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getProcessPageDataAreaType_Page(),
           source,
           new String[] {
           "kind", "element",
           "name", "Page",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (processPageTypeEClass,
           source,
           new String[] {
           "name", "ProcessPageType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getProcessPageType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (respondLayoutDataAreaTypeEClass,
           source,
           new String[] {
           "name", "RespondLayoutDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getRespondLayoutDataAreaType_Respond(),
           source,
           new String[] {
           "kind", "element",
           "name", "Respond",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getRespondLayoutDataAreaType_Layout(),
           source,
           new String[] {
           "kind", "element",
           "name", "Layout",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (respondLayoutTypeEClass,
           source,
           new String[] {
           "name", "RespondLayoutType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getRespondLayoutType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (respondPageDataAreaTypeEClass,
           source,
           new String[] {
           "name", "RespondPageDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getRespondPageDataAreaType_Respond(),
           source,
           new String[] {
           "kind", "element",
           "name", "Respond",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getRespondPageDataAreaType_Page(),
           source,
           new String[] {
           "kind", "element",
           "name", "Page",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (respondPageTypeEClass,
           source,
           new String[] {
           "name", "RespondPageType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getRespondPageType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (showLayoutDataAreaTypeEClass,
           source,
           new String[] {
           "name", "ShowLayoutDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getShowLayoutDataAreaType_Show(),
           source,
           new String[] {
           "kind", "element",
           "name", "Show",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getShowLayoutDataAreaType_Layout(),
           source,
           new String[] {
           "kind", "element",
           "name", "Layout",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (showLayoutTypeEClass,
           source,
           new String[] {
           "name", "ShowLayoutType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getShowLayoutType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (showPageDataAreaTypeEClass,
           source,
           new String[] {
           "name", "ShowPageDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getShowPageDataAreaType_Show(),
           source,
           new String[] {
           "kind", "element",
           "name", "Show",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getShowPageDataAreaType_Page(),
           source,
           new String[] {
           "kind", "element",
           "name", "Page",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (showPageDesignDataAreaTypeEClass,
           source,
           new String[] {
           "name", "ShowPageDesignDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getShowPageDesignDataAreaType_Show(),
           source,
           new String[] {
           "kind", "element",
           "name", "Show",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getShowPageDesignDataAreaType_PageDesign(),
           source,
           new String[] {
           "kind", "element",
           "name", "PageDesign",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (showPageDesignTypeEClass,
           source,
           new String[] {
           "name", "ShowPageDesignType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getShowPageDesignType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (showPageTypeEClass,
           source,
           new String[] {
           "name", "ShowPageType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getShowPageType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (showWidgetDefinitionDataAreaTypeEClass,
           source,
           new String[] {
           "name", "ShowWidgetDefinitionDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getShowWidgetDefinitionDataAreaType_Show(),
           source,
           new String[] {
           "kind", "element",
           "name", "Show",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getShowWidgetDefinitionDataAreaType_WidgetDefinition(),
           source,
           new String[] {
           "kind", "element",
           "name", "WidgetDefinition",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (showWidgetDefinitionTypeEClass,
           source,
           new String[] {
           "name", "ShowWidgetDefinitionType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getShowWidgetDefinitionType_DataArea(),
           source,
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        // Each WidgetDefinitionType feature, including the two dates, is mapped as a child
        // element, so the class has no XML attributes.
        addAnnotation
          (widgetDefinitionTypeEClass,
           source,
           new String[] {
           "name", "WidgetDefinitionType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getWidgetDefinitionType_WidgetDefinitionIdentifier(),
           source,
           new String[] {
           "kind", "element",
           "name", "WidgetDefinitionIdentifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDefinitionType_Description(),
           source,
           new String[] {
           "kind", "element",
           "name", "Description",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDefinitionType_WidgetObjectName(),
           source,
           new String[] {
           "kind", "element",
           "name", "WidgetObjectName",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDefinitionType_WidgetType(),
           source,
           new String[] {
           "kind", "element",
           "name", "WidgetType",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDefinitionType_Vendor(),
           source,
           new String[] {
           "kind", "element",
           "name", "Vendor",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDefinitionType_Path(),
           source,
           new String[] {
           "kind", "element",
           "name", "Path",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDefinitionType_State(),
           source,
           new String[] {
           "kind", "element",
           "name", "State",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDefinitionType_DefinitionXML(),
           source,
           new String[] {
           "kind", "element",
           "name", "DefinitionXML",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDefinitionType_WidgetProperty(),
           source,
           new String[] {
           "kind", "element",
           "name", "WidgetProperty",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDefinitionType_ConfigurableSlot(),
           source,
           new String[] {
           "kind", "element",
           "name", "ConfigurableSlot",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDefinitionType_CreatedDate(),
           source,
           new String[] {
           "kind", "element",
           "name", "CreatedDate",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDefinitionType_LastUpdate(),
           source,
           new String[] {
           "kind", "element",
           "name", "LastUpdate",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDefinitionType_UserData(),
           source,
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (widgetDescriptionTypeEClass,
           source,
           new String[] {
           "name", "WidgetDescriptionType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getWidgetDescriptionType_DisplayName(),
           source,
           new String[] {
           "kind", "element",
           "name", "DisplayName",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDescriptionType_Description(),
           source,
           new String[] {
           "kind", "element",
           "name", "Description",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDescriptionType_UserData(),
           source,
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetDescriptionType_Language(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "language"
           });
        addAnnotation
          (widgetPropertyTypeEClass,
           source,
           new String[] {
           "name", "WidgetPropertyType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getWidgetPropertyType_Name(),
           source,
           new String[] {
           "kind", "element",
           "name", "Name",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetPropertyType_StoreIdentifier(),
           source,
           new String[] {
           "kind", "element",
           "name", "StoreIdentifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetPropertyType_Value(),
           source,
           new String[] {
           "kind", "element",
           "name", "Value",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetPropertyType_UserData(),
           source,
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetPropertyType_SequenceOrder(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "sequenceOrder"
           });
        // WidgetPropertyID is mapped as a child element, while sequenceOrder just above is an XML
        // attribute. The kind is chosen feature by feature.
        addAnnotation
          (getWidgetPropertyType_WidgetPropertyID(),
           source,
           new String[] {
           "kind", "element",
           "name", "WidgetPropertyID",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (widgetTypeEClass,
           source,
           new String[] {
           "name", "WidgetType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getWidgetType_WidgetIdentifier(),
           source,
           new String[] {
           "kind", "element",
           "name", "WidgetIdentifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetType_WidgetDefinitionIdentifier(),
           source,
           new String[] {
           "kind", "element",
           "name", "WidgetDefinitionIdentifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetType_Slot(),
           source,
           new String[] {
           "kind", "element",
           "name", "Slot",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetType_WidgetProperty(),
           source,
           new String[] {
           "kind", "element",
           "name", "WidgetProperty",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetType_ExtendedData(),
           source,
           new String[] {
           "kind", "element",
           "name", "ExtendedData",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetType_ChildWidget(),
           source,
           new String[] {
           "kind", "element",
           "name", "ChildWidget",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWidgetType_UserData(),
           source,
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "##targetNamespace"
           });
        // widgetSequence is WidgetType's only XML attribute, and its seven references are all
        // child elements.
        addAnnotation
          (getWidgetType_WidgetSequence(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "widgetSequence"
           });
        addAnnotation
          (layoutPropertyTypeEClass,
           source,
           new String[] {
           "name", "LayoutPropertyType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getLayoutPropertyType_LayoutPropertyID(),
           source,
           new String[] {
           "kind", "element",
           "name", "LayoutPropertyID",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutPropertyType_Name(),
           source,
           new String[] {
           "kind", "element",
           "name", "Name",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutPropertyType_Value(),
           source,
           new String[] {
           "kind", "element",
           "name", "Value",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutPropertyType_Properties(),
           source,
           new String[] {
           "kind", "element",
           "name", "Properties",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutPropertyType_UserData(),
           source,
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutPropertyType_SequenceOrder(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "sequenceOrder"
           });
        // LayoutStaticLocationType maps its ID, name, owner and user data to elements, and its
        // default flag and sequence order to attributes.
        addAnnotation
          (layoutStaticLocationTypeEClass,
           source,
           new String[] {
           "name", "LayoutStaticLocationType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getLayoutStaticLocationType_LayoutStaticLocationID(),
           source,
           new String[] {
           "kind", "element",
           "name", "LayoutStaticLocationID",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutStaticLocationType_Name(),
           source,
           new String[] {
           "kind", "element",
           "name", "Name",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutStaticLocationType_OwnerID(),
           source,
           new String[] {
           "kind", "element",
           "name", "OwnerID",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutStaticLocationType_UserData(),
           source,
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getLayoutStaticLocationType_Default(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "default"
           });
        // This sequenceOrder is written as an XML attribute, like the same feature on
        // WidgetPropertyType, LayoutPropertyType and ExtendedDataType.
        addAnnotation
          (getLayoutStaticLocationType_SequenceOrder(),
           source,
           new String[] {
           "kind", "attribute",
           "name", "sequenceOrder"
           });
    }

}
