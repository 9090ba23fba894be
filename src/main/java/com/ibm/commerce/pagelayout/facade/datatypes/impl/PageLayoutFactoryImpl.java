/*
 * Builds the concrete objects of the page layout EMF model, with one factory that maps each model
 * class to its implementation class. The static init method looks the factory up in the global EMF
 * package registry under the package's namespace URI. It constructs a new factory only when
 * nothing is registered or the lookup fails. The generic create(EClass) entry point switches on
 * the classifier ID and hands off to one typed create method per class, and each of those returns
 * a new implementation object. Two accessors return the package: one reads the package attached to
 * the instance, the other the static package singleton.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Extends EFactoryImpl so reflective EMF code can call create(EClass), and implements the typed
 * PageLayoutFactory interface so callers can build objects without casts. The class declares no
 * fields of its own; any state, such as the attached package, comes from EFactoryImpl.
 */
public class PageLayoutFactoryImpl extends EFactoryImpl implements PageLayoutFactory {
	/**
	 * Returns the factory the registry already holds for this model's namespace, so all code that
	 * shares the registry builds objects through one factory. The fallback path means the result
	 * is never null, even when the registry has no entry or throws.
	 */
	public static PageLayoutFactory init() {
		try {
			// The cast assumes the registered factory implements PageLayoutFactory; if a factory
			// of another type is registered under the same URI, the ClassCastException is caught
			// below like any other lookup failure.
			PageLayoutFactory thePageLayoutFactory = (PageLayoutFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/pagelayout"); 
			// A null result means no factory is registered under this URI, so control falls
			// through to construct one.
			if (thePageLayoutFactory != null) {
				return thePageLayoutFactory;
			}
		}
		catch (Exception exception) {
			// The exception is only logged through the Ecore plugin logger and not rethrown, so a
			// registry failure never escapes init.
			EcorePlugin.INSTANCE.log(exception);
		}
		// The new factory is not put into the registry here, so repeated calls made while the
		// registry has no entry each return a different instance.
		return new PageLayoutFactoryImpl();
	}

	/**
	 * Reflective constructor: given a model class, it returns a new object of the matching
	 * implementation type. The case numbers must match the classifier IDs assigned in the package;
	 * if a class is inserted or reordered there, every later case here has to shift with it, or
	 * objects of the wrong type are created.
	 */
	public EObject create(EClass eClass) {
		// Only the numeric ID is read, not the class's package, so eClass must come from this
		// model's package. For example, an eClass whose ID is 23 leads to createLayoutType and a
		// new LayoutTypeImpl.
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createAcknowledgeLayoutDataAreaType();
			case 1: return (EObject)createAcknowledgeLayoutType();
			case 2: return (EObject)createAcknowledgePageDataAreaType();
			case 3: return (EObject)createAcknowledgePageType();
			case 4: return (EObject)createAttributesType();
			case 5: return (EObject)createAuthoringWidgetType();
			case 6: return (EObject)createChangeLayoutDataAreaType();
			case 7: return (EObject)createChangeLayoutType();
			case 8: return (EObject)createChangePageDataAreaType();
			case 9: return (EObject)createChangePageType();
			case 10: return (EObject)createDocumentRoot();
			case 11: return (EObject)createExtendedDataType();
			case 12: return (EObject)createGenericSlotType();
			case 13: return (EObject)createGetLayoutDataAreaType();
			case 14: return (EObject)createGetLayoutType();
			case 15: return (EObject)createGetPageDataAreaType();
			case 16: return (EObject)createGetPageDesignDataAreaType();
			case 17: return (EObject)createGetPageDesignType();
			case 18: return (EObject)createGetPageType();
			case 19: return (EObject)createGetWidgetDefinitionDataAreaType();
			case 20: return (EObject)createGetWidgetDefinitionType();
			case 21: return (EObject)createLayoutScheduleType();
			case 22: return (EObject)createLayoutSlotType();
			case 23: return (EObject)createLayoutType();
			case 24: return (EObject)createPageDesignType();
			case 25: return (EObject)createPageLocationPageType();
			case 26: return (EObject)createPageLocationType();
			case 27: return (EObject)createPageType();
			case 28: return (EObject)createProcessLayoutDataAreaType();
			case 29: return (EObject)createProcessLayoutType();
			case 30: return (EObject)createProcessPageDataAreaType();
			case 31: return (EObject)createProcessPageType();
			case 32: return (EObject)createRespondLayoutDataAreaType();
			case 33: return (EObject)createRespondLayoutType();
			case 34: return (EObject)createRespondPageDataAreaType();
			case 35: return (EObject)createRespondPageType();
			case 36: return (EObject)createShowLayoutDataAreaType();
			case 37: return (EObject)createShowLayoutType();
			case 38: return (EObject)createShowPageDataAreaType();
			case 39: return (EObject)createShowPageDesignDataAreaType();
			case 40: return (EObject)createShowPageDesignType();
			case 41: return (EObject)createShowPageType();
			case 42: return (EObject)createShowWidgetDefinitionDataAreaType();
			case 43: return (EObject)createShowWidgetDefinitionType();
			case 44: return (EObject)createWidgetDefinitionType();
			case 45: return (EObject)createWidgetDescriptionType();
			case 46: return (EObject)createWidgetPropertyType();
			case 47: return (EObject)createWidgetType();
			// LayoutPropertyType was added after WidgetType, as 48.
			case 48: return (EObject)createLayoutPropertyType();
			case 49: return (EObject)createLayoutStaticLocationType();
			// Any ID outside 0 to 49, for instance 50, ends here; the class name goes into the
			// message and nothing is created.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method below has the same shape: it calls the implementation's no-argument
	 * constructor and returns the object through its interface type, so callers never depend on
	 * the Impl classes. The object is not added to any container or resource; attaching it to a
	 * model is up to the caller. create(EClass) reaches this method for ID 0.
	 */
	public AcknowledgeLayoutDataAreaType createAcknowledgeLayoutDataAreaType() {
		AcknowledgeLayoutDataAreaTypeImpl acknowledgeLayoutDataAreaType = new AcknowledgeLayoutDataAreaTypeImpl();
		return acknowledgeLayoutDataAreaType;
	}

	public AcknowledgeLayoutType createAcknowledgeLayoutType() {
		AcknowledgeLayoutTypeImpl acknowledgeLayoutType = new AcknowledgeLayoutTypeImpl();
		return acknowledgeLayoutType;
	}

	public AcknowledgePageDataAreaType createAcknowledgePageDataAreaType() {
		AcknowledgePageDataAreaTypeImpl acknowledgePageDataAreaType = new AcknowledgePageDataAreaTypeImpl();
		return acknowledgePageDataAreaType;
	}

	public AcknowledgePageType createAcknowledgePageType() {
		AcknowledgePageTypeImpl acknowledgePageType = new AcknowledgePageTypeImpl();
		return acknowledgePageType;
	}

	public AttributesType createAttributesType() {
		AttributesTypeImpl attributesType = new AttributesTypeImpl();
		return attributesType;
	}

	public AuthoringWidgetType createAuthoringWidgetType() {
		AuthoringWidgetTypeImpl authoringWidgetType = new AuthoringWidgetTypeImpl();
		return authoringWidgetType;
	}

	public ChangeLayoutDataAreaType createChangeLayoutDataAreaType() {
		ChangeLayoutDataAreaTypeImpl changeLayoutDataAreaType = new ChangeLayoutDataAreaTypeImpl();
		return changeLayoutDataAreaType;
	}

	public ChangeLayoutType createChangeLayoutType() {
		ChangeLayoutTypeImpl changeLayoutType = new ChangeLayoutTypeImpl();
		return changeLayoutType;
	}

	public ChangePageDataAreaType createChangePageDataAreaType() {
		ChangePageDataAreaTypeImpl changePageDataAreaType = new ChangePageDataAreaTypeImpl();
		return changePageDataAreaType;
	}

	public ChangePageType createChangePageType() {
		ChangePageTypeImpl changePageType = new ChangePageTypeImpl();
		return changePageType;
	}

	/**
	 * Reached through create(EClass) with ID 10. Like the other methods, it builds a new object on
	 * every call rather than handing out a shared root.
	 */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public ExtendedDataType createExtendedDataType() {
		ExtendedDataTypeImpl extendedDataType = new ExtendedDataTypeImpl();
		return extendedDataType;
	}

	public GenericSlotType createGenericSlotType() {
		GenericSlotTypeImpl genericSlotType = new GenericSlotTypeImpl();
		return genericSlotType;
	}

	public GetLayoutDataAreaType createGetLayoutDataAreaType() {
		GetLayoutDataAreaTypeImpl getLayoutDataAreaType = new GetLayoutDataAreaTypeImpl();
		return getLayoutDataAreaType;
	}

	public GetLayoutType createGetLayoutType() {
		GetLayoutTypeImpl getLayoutType = new GetLayoutTypeImpl();
		return getLayoutType;
	}

	public GetPageDataAreaType createGetPageDataAreaType() {
		GetPageDataAreaTypeImpl getPageDataAreaType = new GetPageDataAreaTypeImpl();
		return getPageDataAreaType;
	}

	public GetPageDesignDataAreaType createGetPageDesignDataAreaType() {
		GetPageDesignDataAreaTypeImpl getPageDesignDataAreaType = new GetPageDesignDataAreaTypeImpl();
		return getPageDesignDataAreaType;
	}

	public GetPageDesignType createGetPageDesignType() {
		GetPageDesignTypeImpl getPageDesignType = new GetPageDesignTypeImpl();
		return getPageDesignType;
	}

	public GetPageType createGetPageType() {
		GetPageTypeImpl getPageType = new GetPageTypeImpl();
		return getPageType;
	}

	public GetWidgetDefinitionDataAreaType createGetWidgetDefinitionDataAreaType() {
		GetWidgetDefinitionDataAreaTypeImpl getWidgetDefinitionDataAreaType = new GetWidgetDefinitionDataAreaTypeImpl();
		return getWidgetDefinitionDataAreaType;
	}

	public GetWidgetDefinitionType createGetWidgetDefinitionType() {
		GetWidgetDefinitionTypeImpl getWidgetDefinitionType = new GetWidgetDefinitionTypeImpl();
		return getWidgetDefinitionType;
	}

	public LayoutScheduleType createLayoutScheduleType() {
		LayoutScheduleTypeImpl layoutScheduleType = new LayoutScheduleTypeImpl();
		return layoutScheduleType;
	}

	public LayoutSlotType createLayoutSlotType() {
		LayoutSlotTypeImpl layoutSlotType = new LayoutSlotTypeImpl();
		return layoutSlotType;
	}

	/**
	 * Mapped from ID 23; each call gives a separate LayoutTypeImpl, so two layouts built this way
	 * never share an object.
	 */
	public LayoutType createLayoutType() {
		LayoutTypeImpl layoutType = new LayoutTypeImpl();
		return layoutType;
	}

	public PageDesignType createPageDesignType() {
		PageDesignTypeImpl pageDesignType = new PageDesignTypeImpl();
		return pageDesignType;
	}

	public PageLocationPageType createPageLocationPageType() {
		PageLocationPageTypeImpl pageLocationPageType = new PageLocationPageTypeImpl();
		return pageLocationPageType;
	}

	public PageLocationType createPageLocationType() {
		PageLocationTypeImpl pageLocationType = new PageLocationTypeImpl();
		return pageLocationType;
	}

	public PageType createPageType() {
		PageTypeImpl pageType = new PageTypeImpl();
		return pageType;
	}

	public ProcessLayoutDataAreaType createProcessLayoutDataAreaType() {
		ProcessLayoutDataAreaTypeImpl processLayoutDataAreaType = new ProcessLayoutDataAreaTypeImpl();
		return processLayoutDataAreaType;
	}

	public ProcessLayoutType createProcessLayoutType() {
		ProcessLayoutTypeImpl processLayoutType = new ProcessLayoutTypeImpl();
		return processLayoutType;
	}

	public ProcessPageDataAreaType createProcessPageDataAreaType() {
		ProcessPageDataAreaTypeImpl processPageDataAreaType = new ProcessPageDataAreaTypeImpl();
		return processPageDataAreaType;
	}

	public ProcessPageType createProcessPageType() {
		ProcessPageTypeImpl processPageType = new ProcessPageTypeImpl();
		return processPageType;
	}

	public RespondLayoutDataAreaType createRespondLayoutDataAreaType() {
		RespondLayoutDataAreaTypeImpl respondLayoutDataAreaType = new RespondLayoutDataAreaTypeImpl();
		return respondLayoutDataAreaType;
	}

	public RespondLayoutType createRespondLayoutType() {
		RespondLayoutTypeImpl respondLayoutType = new RespondLayoutTypeImpl();
		return respondLayoutType;
	}

	public RespondPageDataAreaType createRespondPageDataAreaType() {
		RespondPageDataAreaTypeImpl respondPageDataAreaType = new RespondPageDataAreaTypeImpl();
		return respondPageDataAreaType;
	}

	public RespondPageType createRespondPageType() {
		RespondPageTypeImpl respondPageType = new RespondPageTypeImpl();
		return respondPageType;
	}

	public ShowLayoutDataAreaType createShowLayoutDataAreaType() {
		ShowLayoutDataAreaTypeImpl showLayoutDataAreaType = new ShowLayoutDataAreaTypeImpl();
		return showLayoutDataAreaType;
	}

	public ShowLayoutType createShowLayoutType() {
		ShowLayoutTypeImpl showLayoutType = new ShowLayoutTypeImpl();
		return showLayoutType;
	}

	public ShowPageDataAreaType createShowPageDataAreaType() {
		ShowPageDataAreaTypeImpl showPageDataAreaType = new ShowPageDataAreaTypeImpl();
		return showPageDataAreaType;
	}

	public ShowPageDesignDataAreaType createShowPageDesignDataAreaType() {
		ShowPageDesignDataAreaTypeImpl showPageDesignDataAreaType = new ShowPageDesignDataAreaTypeImpl();
		return showPageDesignDataAreaType;
	}

	public ShowPageDesignType createShowPageDesignType() {
		ShowPageDesignTypeImpl showPageDesignType = new ShowPageDesignTypeImpl();
		return showPageDesignType;
	}

	public ShowPageType createShowPageType() {
		ShowPageTypeImpl showPageType = new ShowPageTypeImpl();
		return showPageType;
	}

	public ShowWidgetDefinitionDataAreaType createShowWidgetDefinitionDataAreaType() {
		ShowWidgetDefinitionDataAreaTypeImpl showWidgetDefinitionDataAreaType = new ShowWidgetDefinitionDataAreaTypeImpl();
		return showWidgetDefinitionDataAreaType;
	}

	public ShowWidgetDefinitionType createShowWidgetDefinitionType() {
		ShowWidgetDefinitionTypeImpl showWidgetDefinitionType = new ShowWidgetDefinitionTypeImpl();
		return showWidgetDefinitionType;
	}

	/**
	 * ID 44 maps here; the method takes no arguments, so the caller has to set any values of the
	 * new object afterwards.
	 */
	public WidgetDefinitionType createWidgetDefinitionType() {
		WidgetDefinitionTypeImpl widgetDefinitionType = new WidgetDefinitionTypeImpl();
		return widgetDefinitionType;
	}

	public WidgetDescriptionType createWidgetDescriptionType() {
		WidgetDescriptionTypeImpl widgetDescriptionType = new WidgetDescriptionTypeImpl();
		return widgetDescriptionType;
	}

	public WidgetPropertyType createWidgetPropertyType() {
		WidgetPropertyTypeImpl widgetPropertyType = new WidgetPropertyTypeImpl();
		return widgetPropertyType;
	}

	public WidgetType createWidgetType() {
		WidgetTypeImpl widgetType = new WidgetTypeImpl();
		return widgetType;
	}

	/**
	 * create(EClass) maps ID 48 to this method; callers can also call it directly without going
	 * through the switch.
	 */
	public LayoutPropertyType createLayoutPropertyType() {
		LayoutPropertyTypeImpl layoutPropertyType = new LayoutPropertyTypeImpl();
		return layoutPropertyType;
	}

	/**
	 * Mapped from ID 49, the highest ID the switch in create accepts; a new classifier needs its
	 * own case after it and a typed method like this one.
	 */
	public LayoutStaticLocationType createLayoutStaticLocationType() {
		LayoutStaticLocationTypeImpl layoutStaticLocationType = new LayoutStaticLocationTypeImpl();
		return layoutStaticLocationType;
	}

	/**
	 * Reads the package attached to this factory instance through EFactoryImpl and narrows it to
	 * PageLayoutPackage; the cast throws ClassCastException if a package of some other type was
	 * attached.
	 */
	public PageLayoutPackage getPageLayoutPackage() {
		return (PageLayoutPackage)getEPackage();
	}

	/**
	 * Static counterpart that uses no factory instance and returns the eINSTANCE singleton of the
	 * package interface, so its result does not depend on which package this factory was attached
	 * to.
	 */
	public static PageLayoutPackage getPackage() {
		return PageLayoutPackage.eINSTANCE;
	}

} //PageLayoutFactoryImpl
