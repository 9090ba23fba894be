package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.util;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocationStatic;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutPage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutProperty;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutRoot;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutStoreWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTemplateRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTypeStoreRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinition;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinitionDescription;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetSlot;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches an EObject to the caseXXX method for its model class and returns the first non-null
 * result; every case here returns null, so a subclass overrides only the cases it needs.
 */
public class PageLayoutEntitySwitch {
    /**
     * The cached model package
     */
    protected static PageLayoutEntityPackage modelPackage;

    /**
     * Creates an instance of the switch.
     */
    public PageLayoutEntitySwitch() {
        // Same lazy static caching as in the adapter factory: the package is looked up once, and
        // every switch instance then shares it.
        if (modelPackage == null) {
            modelPackage = PageLayoutEntityPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     */
    public Object doSwitch(EObject theEObject) {
        // The object must not be null, since its eClass() is called at once.
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        // Only classes owned directly by this package are dispatched by classifier ID; the IDs
        // belong to this package and would pick the wrong case for a class from any other package.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            // For a foreign class the search climbs through the first supertype only, repeating
            // until it reaches a class of this package or a class with no supertypes. With
            // multiple inheritance, the second and later supertypes are never tried.
            List eSuperTypes = theEClass.getESuperTypes();
            // A chain that runs out without reaching this package ends in defaultCase, as does any
            // class with no supertypes.
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        // The case numbers must match the classifier IDs of the package, from Root at 0 to Type
        // Store Relation at 15; if the model's classes are reordered, this mapping must be
        // updated, or each cast below will fail.
        switch (classifierID) {
            case 0: {
                PageLayoutRoot pageLayoutRoot = (PageLayoutRoot)theEObject;
                Object result = casePageLayoutRoot(pageLayoutRoot);
                // Each case tries only its own class and then goes straight to defaultCase; it
                // does not try the model supertypes of that class first.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1: {
                PageLayoutLocationStatic pageLayoutLocationStatic = (PageLayoutLocationStatic)theEObject;
                Object result = casePageLayoutLocationStatic(pageLayoutLocationStatic);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2: {
                PageLayoutProperty pageLayoutProperty = (PageLayoutProperty)theEObject;
                Object result = casePageLayoutProperty(pageLayoutProperty);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3: {
                PageLayout pageLayout = (PageLayout)theEObject;
                Object result = casePageLayout(pageLayout);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4: {
                PageLayoutType pageLayoutType = (PageLayoutType)theEObject;
                Object result = casePageLayoutType(pageLayoutType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 5: {
                PageLayoutLocation pageLayoutLocation = (PageLayoutLocation)theEObject;
                Object result = casePageLayoutLocation(pageLayoutLocation);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6: {
                PageLayoutPage pageLayoutPage = (PageLayoutPage)theEObject;
                Object result = casePageLayoutPage(pageLayoutPage);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7: {
                PageLayoutStoreWidget pageLayoutStoreWidget = (PageLayoutStoreWidget)theEObject;
                Object result = casePageLayoutStoreWidget(pageLayoutStoreWidget);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 8: {
                PageLayoutTemplateRelation pageLayoutTemplateRelation = (PageLayoutTemplateRelation)theEObject;
                Object result = casePageLayoutTemplateRelation(pageLayoutTemplateRelation);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 9: {
                PageLayoutWidget pageLayoutWidget = (PageLayoutWidget)theEObject;
                Object result = casePageLayoutWidget(pageLayoutWidget);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 10: {
                PageLayoutWidgetDefinition pageLayoutWidgetDefinition = (PageLayoutWidgetDefinition)theEObject;
                Object result = casePageLayoutWidgetDefinition(pageLayoutWidgetDefinition);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 11: {
                PageLayoutWidgetDefinitionDescription pageLayoutWidgetDefinitionDescription = (PageLayoutWidgetDefinitionDescription)theEObject;
                Object result = casePageLayoutWidgetDefinitionDescription(pageLayoutWidgetDefinitionDescription);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 12: {
                PageLayoutWidgetNameValuePair pageLayoutWidgetNameValuePair = (PageLayoutWidgetNameValuePair)theEObject;
                Object result = casePageLayoutWidgetNameValuePair(pageLayoutWidgetNameValuePair);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 13: {
                PageLayoutWidgetRelation pageLayoutWidgetRelation = (PageLayoutWidgetRelation)theEObject;
                Object result = casePageLayoutWidgetRelation(pageLayoutWidgetRelation);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 14: {
                PageLayoutWidgetSlot pageLayoutWidgetSlot = (PageLayoutWidgetSlot)theEObject;
                Object result = casePageLayoutWidgetSlot(pageLayoutWidgetSlot);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 15: {
                PageLayoutTypeStoreRelation pageLayoutTypeStoreRelation = (PageLayoutTypeStoreRelation)theEObject;
                Object result = casePageLayoutTypeStoreRelation(pageLayoutTypeStoreRelation);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // IDs outside 0 to 15 skip the typed cases entirely.
            default: return defaultCase(theEObject);
        }
    }


    /**
     * Returns the result of interpreting the object as an instance of '<em>Root</em>'.
     */
    public Object casePageLayoutRoot(PageLayoutRoot object) {
        // Returning null tells doSwitch this case does not apply, so a null here sends the object
        // on to defaultCase.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Location Static</em>'.
     */
    public Object casePageLayoutLocationStatic(PageLayoutLocationStatic object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Property</em>'.
     */
    public Object casePageLayoutProperty(PageLayoutProperty object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Layout</em>'.
     */
    public Object casePageLayout(PageLayout object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Type</em>'.
     */
    public Object casePageLayoutType(PageLayoutType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Location</em>'.
     */
    public Object casePageLayoutLocation(PageLayoutLocation object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Page</em>'.
     */
    public Object casePageLayoutPage(PageLayoutPage object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Store Widget</em>'.
     */
    public Object casePageLayoutStoreWidget(PageLayoutStoreWidget object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Template Relation</em>'.
     */
    public Object casePageLayoutTemplateRelation(PageLayoutTemplateRelation object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Widget</em>'.
     */
    public Object casePageLayoutWidget(PageLayoutWidget object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Widget Definition</em>'.
     */
    public Object casePageLayoutWidgetDefinition(PageLayoutWidgetDefinition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Widget Definition Description</em>'.
     */
    public Object casePageLayoutWidgetDefinitionDescription(PageLayoutWidgetDefinitionDescription object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Widget Name Value Pair</em>'.
     */
    public Object casePageLayoutWidgetNameValuePair(PageLayoutWidgetNameValuePair object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Widget Relation</em>'.
     */
    public Object casePageLayoutWidgetRelation(PageLayoutWidgetRelation object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Widget Slot</em>'.
     */
    public Object casePageLayoutWidgetSlot(PageLayoutWidgetSlot object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Type Store Relation</em>'.
     */
    public Object casePageLayoutTypeStoreRelation(PageLayoutTypeStoreRelation object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     */
    public Object defaultCase(EObject object) {
        // The last fallback; because it also returns null, doSwitch yields null unless a subclass
        // overrides at least one case or this method.
        return null;
    }

} //PageLayoutEntitySwitch
