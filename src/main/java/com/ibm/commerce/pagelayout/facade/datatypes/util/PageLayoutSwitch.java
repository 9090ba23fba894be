/*
 * Routes an EMF model object to a handler method picked from its EClass, so that a subclass
 * overrides only the handlers it needs and inherits null from the rest. doSwitch(EObject) reads
 * the object's EClass. If that class belongs to the page layout package, its classifier ID picks a
 * case. Otherwise the first supertype is followed upward until a package class is found or a class
 * with no supertypes ends the walk at defaultCase. Each case calls the most specific handler first
 * and, while the result stays null, tries the handlers for its declared supertypes and then
 * defaultCase. Every handler here returns null, so an unmodified instance returns null for any
 * input, and the only shared state is the static package reference set during construction.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.util;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Base for type-based dispatch over page layout objects. A subclass overrides the case methods it
 * cares about and returns a non-null value from them. A non-null result ends the fallback chain
 * for that object, and a null result passes control to the next, more general handler.
 */
public class PageLayoutSwitch {
	/**
	 * Static, so it is shared by every instance and subclass instance. doSwitch compares an
	 * EClass's container against it by identity, so it must hold the same package object that owns
	 * the generated classes.
	 */
	protected static PageLayoutPackage modelPackage;

	public PageLayoutSwitch() {
		// The field is written only while it is null: the first construction stores the package
		// singleton and later constructions leave it as it is.
		if (modelPackage == null) {
			modelPackage = PageLayoutPackage.eINSTANCE;
		}
	}

	/**
	 * Public entry point. The object must not be null, because eClass() is called on it directly.
	 * The result is the first non-null value from the handler chain, or whatever defaultCase
	 * returns.
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Identity test on the EClass's owning package. Only classes generated into this package
		// have classifier IDs that match the case labels below, so classes from any other package
		// take the supertype route instead.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Only the first supertype is followed, and any further supertypes in a
			// multiple-inheritance list are ignored. For example, a class defined elsewhere with
			// supertypes [LayoutType, X] recurses once with LayoutType, whose container is this
			// package, so case 23 runs with the original object.
			List eSuperTypes = theEClass.getESuperTypes();
			// The object passed down is always the original one, not a copy. The casts in the
			// cases succeed because the object is an instance of every class on its supertype
			// chain. An empty supertype list ends the recursion at defaultCase, so a class outside
			// this package with no ancestors inside it is never handled by a specific case.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	// Case labels are the classifier IDs of the PageLayoutPackage classes.
	protected Object doSwitch(int classifierID, EObject theEObject) {
		// Any ID without a matching label, such as a negative value or one above 49, goes straight
		// to defaultCase. Each cast relies on the ID coming from the object's own class or one of
		// its ancestors, which is how both doSwitch overloads obtain it.
		switch (classifierID) {
			// Types with no supertype handler follow this two-step pattern: their own handler
			// runs, and defaultCase runs only if that handler returned null.
			case 0: {
				AcknowledgeLayoutDataAreaType acknowledgeLayoutDataAreaType = (AcknowledgeLayoutDataAreaType)theEObject;
				Object result = caseAcknowledgeLayoutDataAreaType(acknowledgeLayoutDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Document types get a three-step chain. For example, a subclass that overrides only
			// caseBusinessObjectDocumentType to return "doc" gets "doc" for an acknowledge-layout
			// object, because caseAcknowledgeLayoutType returns null first.
			case 1: {
				AcknowledgeLayoutType acknowledgeLayoutType = (AcknowledgeLayoutType)theEObject;
				Object result = caseAcknowledgeLayoutType(acknowledgeLayoutType);
				// This fallback runs only when the specific handler returned null. Overriding
				// caseAcknowledgeLayoutType with a non-null result means the generic document
				// handler is never consulted for this type.
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgeLayoutType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				AcknowledgePageDataAreaType acknowledgePageDataAreaType = (AcknowledgePageDataAreaType)theEObject;
				Object result = caseAcknowledgePageDataAreaType(acknowledgePageDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				AcknowledgePageType acknowledgePageType = (AcknowledgePageType)theEObject;
				Object result = caseAcknowledgePageType(acknowledgePageType);
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgePageType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				AttributesType attributesType = (AttributesType)theEObject;
				Object result = caseAttributesType(attributesType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An authoring widget is also a widget, so it falls back to caseWidgetType before
			// defaultCase. One override of caseWidgetType therefore covers both this case and case
			// 47.
			case 5: {
				AuthoringWidgetType authoringWidgetType = (AuthoringWidgetType)theEObject;
				Object result = caseAuthoringWidgetType(authoringWidgetType);
				if (result == null) result = caseWidgetType(authoringWidgetType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				ChangeLayoutDataAreaType changeLayoutDataAreaType = (ChangeLayoutDataAreaType)theEObject;
				Object result = caseChangeLayoutDataAreaType(changeLayoutDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				ChangeLayoutType changeLayoutType = (ChangeLayoutType)theEObject;
				Object result = caseChangeLayoutType(changeLayoutType);
				if (result == null) result = caseBusinessObjectDocumentType(changeLayoutType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				ChangePageDataAreaType changePageDataAreaType = (ChangePageDataAreaType)theEObject;
				Object result = caseChangePageDataAreaType(changePageDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				ChangePageType changePageType = (ChangePageType)theEObject;
				Object result = caseChangePageType(changePageType);
				if (result == null) result = caseBusinessObjectDocumentType(changePageType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The document root has no supertype handler, so an unhandled root goes straight to
			// defaultCase.
			case 10: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				Object result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				ExtendedDataType extendedDataType = (ExtendedDataType)theEObject;
				Object result = caseExtendedDataType(extendedDataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				GenericSlotType genericSlotType = (GenericSlotType)theEObject;
				Object result = caseGenericSlotType(genericSlotType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				GetLayoutDataAreaType getLayoutDataAreaType = (GetLayoutDataAreaType)theEObject;
				Object result = caseGetLayoutDataAreaType(getLayoutDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				GetLayoutType getLayoutType = (GetLayoutType)theEObject;
				Object result = caseGetLayoutType(getLayoutType);
				if (result == null) result = caseBusinessObjectDocumentType(getLayoutType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				GetPageDataAreaType getPageDataAreaType = (GetPageDataAreaType)theEObject;
				Object result = caseGetPageDataAreaType(getPageDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				GetPageDesignDataAreaType getPageDesignDataAreaType = (GetPageDesignDataAreaType)theEObject;
				Object result = caseGetPageDesignDataAreaType(getPageDesignDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				GetPageDesignType getPageDesignType = (GetPageDesignType)theEObject;
				Object result = caseGetPageDesignType(getPageDesignType);
				if (result == null) result = caseBusinessObjectDocumentType(getPageDesignType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				GetPageType getPageType = (GetPageType)theEObject;
				Object result = caseGetPageType(getPageType);
				if (result == null) result = caseBusinessObjectDocumentType(getPageType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				GetWidgetDefinitionDataAreaType getWidgetDefinitionDataAreaType = (GetWidgetDefinitionDataAreaType)theEObject;
				Object result = caseGetWidgetDefinitionDataAreaType(getWidgetDefinitionDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				GetWidgetDefinitionType getWidgetDefinitionType = (GetWidgetDefinitionType)theEObject;
				Object result = caseGetWidgetDefinitionType(getWidgetDefinitionType);
				if (result == null) result = caseBusinessObjectDocumentType(getWidgetDefinitionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				LayoutScheduleType layoutScheduleType = (LayoutScheduleType)theEObject;
				Object result = caseLayoutScheduleType(layoutScheduleType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A layout slot is also a generic slot. If caseLayoutSlotType returns null,
			// caseGenericSlotType is tried, so one override of caseGenericSlotType covers cases 12
			// and 22.
			case 22: {
				LayoutSlotType layoutSlotType = (LayoutSlotType)theEObject;
				Object result = caseLayoutSlotType(layoutSlotType);
				if (result == null) result = caseGenericSlotType(layoutSlotType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				LayoutType layoutType = (LayoutType)theEObject;
				Object result = caseLayoutType(layoutType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Page designs, pages and page locations each have only their own handler before
			// defaultCase. A handler for pages is therefore not consulted for page designs or page
			// locations.
			case 24: {
				PageDesignType pageDesignType = (PageDesignType)theEObject;
				Object result = casePageDesignType(pageDesignType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				PageLocationPageType pageLocationPageType = (PageLocationPageType)theEObject;
				Object result = casePageLocationPageType(pageLocationPageType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				PageLocationType pageLocationType = (PageLocationType)theEObject;
				Object result = casePageLocationType(pageLocationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				PageType pageType = (PageType)theEObject;
				Object result = casePageType(pageType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				ProcessLayoutDataAreaType processLayoutDataAreaType = (ProcessLayoutDataAreaType)theEObject;
				Object result = caseProcessLayoutDataAreaType(processLayoutDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				ProcessLayoutType processLayoutType = (ProcessLayoutType)theEObject;
				Object result = caseProcessLayoutType(processLayoutType);
				if (result == null) result = caseBusinessObjectDocumentType(processLayoutType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				ProcessPageDataAreaType processPageDataAreaType = (ProcessPageDataAreaType)theEObject;
				Object result = caseProcessPageDataAreaType(processPageDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				ProcessPageType processPageType = (ProcessPageType)theEObject;
				Object result = caseProcessPageType(processPageType);
				if (result == null) result = caseBusinessObjectDocumentType(processPageType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				RespondLayoutDataAreaType respondLayoutDataAreaType = (RespondLayoutDataAreaType)theEObject;
				Object result = caseRespondLayoutDataAreaType(respondLayoutDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				RespondLayoutType respondLayoutType = (RespondLayoutType)theEObject;
				Object result = caseRespondLayoutType(respondLayoutType);
				if (result == null) result = caseBusinessObjectDocumentType(respondLayoutType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				RespondPageDataAreaType respondPageDataAreaType = (RespondPageDataAreaType)theEObject;
				Object result = caseRespondPageDataAreaType(respondPageDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				RespondPageType respondPageType = (RespondPageType)theEObject;
				Object result = caseRespondPageType(respondPageType);
				if (result == null) result = caseBusinessObjectDocumentType(respondPageType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				ShowLayoutDataAreaType showLayoutDataAreaType = (ShowLayoutDataAreaType)theEObject;
				Object result = caseShowLayoutDataAreaType(showLayoutDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				ShowLayoutType showLayoutType = (ShowLayoutType)theEObject;
				Object result = caseShowLayoutType(showLayoutType);
				if (result == null) result = caseBusinessObjectDocumentType(showLayoutType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38: {
				ShowPageDataAreaType showPageDataAreaType = (ShowPageDataAreaType)theEObject;
				Object result = caseShowPageDataAreaType(showPageDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39: {
				ShowPageDesignDataAreaType showPageDesignDataAreaType = (ShowPageDesignDataAreaType)theEObject;
				Object result = caseShowPageDesignDataAreaType(showPageDesignDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40: {
				ShowPageDesignType showPageDesignType = (ShowPageDesignType)theEObject;
				Object result = caseShowPageDesignType(showPageDesignType);
				if (result == null) result = caseBusinessObjectDocumentType(showPageDesignType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41: {
				ShowPageType showPageType = (ShowPageType)theEObject;
				Object result = caseShowPageType(showPageType);
				if (result == null) result = caseBusinessObjectDocumentType(showPageType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42: {
				ShowWidgetDefinitionDataAreaType showWidgetDefinitionDataAreaType = (ShowWidgetDefinitionDataAreaType)theEObject;
				Object result = caseShowWidgetDefinitionDataAreaType(showWidgetDefinitionDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 43: {
				ShowWidgetDefinitionType showWidgetDefinitionType = (ShowWidgetDefinitionType)theEObject;
				Object result = caseShowWidgetDefinitionType(showWidgetDefinitionType);
				if (result == null) result = caseBusinessObjectDocumentType(showWidgetDefinitionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 44: {
				WidgetDefinitionType widgetDefinitionType = (WidgetDefinitionType)theEObject;
				Object result = caseWidgetDefinitionType(widgetDefinitionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 45: {
				WidgetDescriptionType widgetDescriptionType = (WidgetDescriptionType)theEObject;
				Object result = caseWidgetDescriptionType(widgetDescriptionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 46: {
				WidgetPropertyType widgetPropertyType = (WidgetPropertyType)theEObject;
				Object result = caseWidgetPropertyType(widgetPropertyType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Plain widgets reach only caseWidgetType and defaultCase. Authoring widgets also
			// arrive at caseWidgetType, through case 5.
			case 47: {
				WidgetType widgetType = (WidgetType)theEObject;
				Object result = caseWidgetType(widgetType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The label must equal the classifier ID the package assigns, not the type's position
			// by name. That is why these two types come after the widget case.
			case 48: {
				LayoutPropertyType layoutPropertyType = (LayoutPropertyType)theEObject;
				Object result = caseLayoutPropertyType(layoutPropertyType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 49: {
				LayoutStaticLocationType layoutStaticLocationType = (LayoutStaticLocationType)theEObject;
				Object result = caseLayoutStaticLocationType(layoutStaticLocationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// This also catches any classifier ID that the package defines but that has no label
			// here.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Every case method returns null to mean "not handled". That null tells the dispatcher to try
	 * the next, more general handler.
	 */
	public Object caseAcknowledgeLayoutDataAreaType(AcknowledgeLayoutDataAreaType object) {
		return null;
	}

	/**
	 * Overriding this to return non-null stops the fallback to caseBusinessObjectDocumentType for
	 * acknowledge-layout objects only. Other document types still reach the generic handler.
	 */
	public Object caseAcknowledgeLayoutType(AcknowledgeLayoutType object) {
		return null;
	}

	public Object caseAcknowledgePageDataAreaType(AcknowledgePageDataAreaType object) {
		return null;
	}

	public Object caseAcknowledgePageType(AcknowledgePageType object) {
		return null;
	}

	public Object caseAttributesType(AttributesType object) {
		return null;
	}

	/**
	 * A non-null result here keeps authoring widgets from reaching caseWidgetType. A null result
	 * lets them be handled like plain widgets.
	 */
	public Object caseAuthoringWidgetType(AuthoringWidgetType object) {
		return null;
	}

	public Object caseChangeLayoutDataAreaType(ChangeLayoutDataAreaType object) {
		return null;
	}

	public Object caseChangeLayoutType(ChangeLayoutType object) {
		return null;
	}

	public Object caseChangePageDataAreaType(ChangePageDataAreaType object) {
		return null;
	}

	public Object caseChangePageType(ChangePageType object) {
		return null;
	}

	/**
	 * Called only for objects whose class is the document root, through case 10.
	 */
	public Object caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	public Object caseExtendedDataType(ExtendedDataType object) {
		return null;
	}

	/**
	 * Reached directly for generic slots in case 12, and as a fallback for layout slots in case 22
	 * when caseLayoutSlotType returns null.
	 */
	public Object caseGenericSlotType(GenericSlotType object) {
		return null;
	}

	public Object caseGetLayoutDataAreaType(GetLayoutDataAreaType object) {
		return null;
	}

	public Object caseGetLayoutType(GetLayoutType object) {
		return null;
	}

	public Object caseGetPageDataAreaType(GetPageDataAreaType object) {
		return null;
	}

	public Object caseGetPageDesignDataAreaType(GetPageDesignDataAreaType object) {
		return null;
	}

	public Object caseGetPageDesignType(GetPageDesignType object) {
		return null;
	}

	public Object caseGetPageType(GetPageType object) {
		return null;
	}

	public Object caseGetWidgetDefinitionDataAreaType(GetWidgetDefinitionDataAreaType object) {
		return null;
	}

	public Object caseGetWidgetDefinitionType(GetWidgetDefinitionType object) {
		return null;
	}

	public Object caseLayoutScheduleType(LayoutScheduleType object) {
		return null;
	}

	/**
	 * Returning non-null here means caseGenericSlotType is never called for layout slots, while
	 * plain generic slots still reach it.
	 */
	public Object caseLayoutSlotType(LayoutSlotType object) {
		return null;
	}

	/**
	 * Reached only for layout objects through case 23, or for objects of classes outside this
	 * package whose first-supertype chain leads to the layout class.
	 */
	public Object caseLayoutType(LayoutType object) {
		return null;
	}

	public Object casePageDesignType(PageDesignType object) {
		return null;
	}

	public Object casePageLocationPageType(PageLocationPageType object) {
		return null;
	}

	public Object casePageLocationType(PageLocationType object) {
		return null;
	}

	/**
	 * Reached only through case 27 or a supertype walk ending at the page class. No other case
	 * falls back to it.
	 */
	public Object casePageType(PageType object) {
		return null;
	}

	public Object caseProcessLayoutDataAreaType(ProcessLayoutDataAreaType object) {
		return null;
	}

	public Object caseProcessLayoutType(ProcessLayoutType object) {
		return null;
	}

	public Object caseProcessPageDataAreaType(ProcessPageDataAreaType object) {
		return null;
	}

	public Object caseProcessPageType(ProcessPageType object) {
		return null;
	}

	public Object caseRespondLayoutDataAreaType(RespondLayoutDataAreaType object) {
		return null;
	}

	public Object caseRespondLayoutType(RespondLayoutType object) {
		return null;
	}

	public Object caseRespondPageDataAreaType(RespondPageDataAreaType object) {
		return null;
	}

	public Object caseRespondPageType(RespondPageType object) {
		return null;
	}

	public Object caseShowLayoutDataAreaType(ShowLayoutDataAreaType object) {
		return null;
	}

	public Object caseShowLayoutType(ShowLayoutType object) {
		return null;
	}

	public Object caseShowPageDataAreaType(ShowPageDataAreaType object) {
		return null;
	}

	public Object caseShowPageDesignDataAreaType(ShowPageDesignDataAreaType object) {
		return null;
	}

	public Object caseShowPageDesignType(ShowPageDesignType object) {
		return null;
	}

	public Object caseShowPageType(ShowPageType object) {
		return null;
	}

	public Object caseShowWidgetDefinitionDataAreaType(ShowWidgetDefinitionDataAreaType object) {
		return null;
	}

	/**
	 * After this returns null, the widget-definition response object still passes through
	 * caseBusinessObjectDocumentType before defaultCase.
	 */
	public Object caseShowWidgetDefinitionType(ShowWidgetDefinitionType object) {
		return null;
	}

	/**
	 * Widget definitions have no supertype handler. A null result here goes straight to
	 * defaultCase, and caseWidgetType is not consulted.
	 */
	public Object caseWidgetDefinitionType(WidgetDefinitionType object) {
		return null;
	}

	public Object caseWidgetDescriptionType(WidgetDescriptionType object) {
		return null;
	}

	public Object caseWidgetPropertyType(WidgetPropertyType object) {
		return null;
	}

	/**
	 * Reached through case 48. It has no fallback other than defaultCase.
	 */
	public Object caseLayoutPropertyType(LayoutPropertyType object) {
		return null;
	}

	/**
	 * Reached through case 49. It follows the same two-step chain as the other types without
	 * supertype handlers.
	 */
	public Object caseLayoutStaticLocationType(LayoutStaticLocationType object) {
		return null;
	}

	/**
	 * Called from two cases: directly for plain widgets in case 47, and as the fallback for
	 * authoring widgets in case 5.
	 */
	public Object caseWidgetType(WidgetType object) {
		return null;
	}

	/**
	 * Its type comes from a different package, so no case selects it by classifier ID. It is
	 * called only as the middle fallback for the sixteen document cases: 1, 3, 7, 9, 14, 17, 18,
	 * 20, 29, 31, 33, 35, 37, 40, 41 and 43.
	 */
	public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
		return null;
	}

	/**
	 * Last resort. It is reached when every specific handler returned null, when a classifier ID
	 * has no label, or when the supertype walk runs out. Overriding it to return a non-null value
	 * makes doSwitch return that value for any input that no specific handler claims.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
