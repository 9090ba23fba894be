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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory for the page layout model: each model class gets a createXXX hook, and every
 * hook here returns null, so a subclass must override the hooks for the classes it wants to adapt.
 */
public class PageLayoutEntityAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package.
     */
    protected static PageLayoutEntityPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public PageLayoutEntityAdapterFactory() {
        // The package is cached in a static field shared by all instances, so the lookup runs only
        // for the first instance created; later instances reuse the same package.
        if (modelPackage == null) {
            modelPackage = PageLayoutEntityPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     */
    public boolean isFactoryForType(Object object) {
        // Passing the package object itself counts as asking for this model's type, which lets
        // callers match the factory by package rather than by instance.
        if (object == modelPackage) {
            return true;
        }
        // Objects qualify only if their class comes directly from this package; a subclass defined
        // in another package fails this check even though the switch would still find a case for
        // it through its supertypes.
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        // Anything that is not an EObject, including null, is rejected here.
        return false;
    }

    /**
     * The switch the delegates to the <code>createXXX</code> methods.
     */
    protected PageLayoutEntitySwitch modelSwitch = new PageLayoutEntitySwitch() {
        // Each case ignores its argument and defers to the matching createXXX hook, so the adapter
        // chosen depends only on the object's class, never on its state.
        public Object casePageLayoutRoot(PageLayoutRoot object) {
            return createPageLayoutRootAdapter();
        }

        public Object casePageLayoutLocationStatic(PageLayoutLocationStatic object) {
            return createPageLayoutLocationStaticAdapter();
        }

        public Object casePageLayoutProperty(PageLayoutProperty object) {
            return createPageLayoutPropertyAdapter();
        }

        public Object casePageLayout(PageLayout object) {
            return createPageLayoutAdapter();
        }

        public Object casePageLayoutType(PageLayoutType object) {
            return createPageLayoutTypeAdapter();
        }

        public Object casePageLayoutLocation(PageLayoutLocation object) {
            return createPageLayoutLocationAdapter();
        }

        public Object casePageLayoutPage(PageLayoutPage object) {
            return createPageLayoutPageAdapter();
        }

        public Object casePageLayoutStoreWidget(PageLayoutStoreWidget object) {
            return createPageLayoutStoreWidgetAdapter();
        }

        public Object casePageLayoutTemplateRelation(PageLayoutTemplateRelation object) {
            return createPageLayoutTemplateRelationAdapter();
        }

        public Object casePageLayoutWidget(PageLayoutWidget object) {
            return createPageLayoutWidgetAdapter();
        }

        public Object casePageLayoutWidgetDefinition(PageLayoutWidgetDefinition object) {
            return createPageLayoutWidgetDefinitionAdapter();
        }

        public Object casePageLayoutWidgetDefinitionDescription(PageLayoutWidgetDefinitionDescription object) {
            return createPageLayoutWidgetDefinitionDescriptionAdapter();
        }

        public Object casePageLayoutWidgetNameValuePair(PageLayoutWidgetNameValuePair object) {
            return createPageLayoutWidgetNameValuePairAdapter();
        }

        public Object casePageLayoutWidgetRelation(PageLayoutWidgetRelation object) {
            return createPageLayoutWidgetRelationAdapter();
        }

        public Object casePageLayoutWidgetSlot(PageLayoutWidgetSlot object) {
            return createPageLayoutWidgetSlotAdapter();
        }

        public Object casePageLayoutTypeStoreRelation(PageLayoutTypeStoreRelation object) {
            return createPageLayoutTypeStoreRelationAdapter();
        }

        // Reached when no typed case returns a value, including when a typed hook returns null,
        // because the switch falls back to defaultCase in that event.
        public Object defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     */
    public Adapter createAdapter(Notifier target) {
        // The cast assumes every target is an EObject; any other Notifier throws
        // ClassCastException. With no hooks overridden, the result is null for every target.
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutRoot <em>Root</em>}'.
     */
    public Adapter createPageLayoutRootAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocationStatic <em>Location Static</em>}'.
     */
    public Adapter createPageLayoutLocationStaticAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutProperty <em>Property</em>}'.
     */
    public Adapter createPageLayoutPropertyAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout <em>Layout</em>}'.
     */
    public Adapter createPageLayoutAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutType <em>Type</em>}'.
     */
    public Adapter createPageLayoutTypeAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocation <em>Location</em>}'.
     */
    public Adapter createPageLayoutLocationAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutPage <em>Page</em>}'.
     */
    public Adapter createPageLayoutPageAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutStoreWidget <em>Store Widget</em>}'.
     */
    public Adapter createPageLayoutStoreWidgetAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTemplateRelation <em>Template Relation</em>}'.
     */
    public Adapter createPageLayoutTemplateRelationAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget <em>Widget</em>}'.
     */
    public Adapter createPageLayoutWidgetAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinition <em>Widget Definition</em>}'.
     */
    public Adapter createPageLayoutWidgetDefinitionAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinitionDescription <em>Widget Definition Description</em>}'.
     */
    public Adapter createPageLayoutWidgetDefinitionDescriptionAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair <em>Widget Name Value Pair</em>}'.
     */
    public Adapter createPageLayoutWidgetNameValuePairAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetRelation <em>Widget Relation</em>}'.
     */
    public Adapter createPageLayoutWidgetRelationAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetSlot <em>Widget Slot</em>}'.
     */
    public Adapter createPageLayoutWidgetSlotAdapter() { return null; }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTypeStoreRelation <em>Type Store Relation</em>}'.
     */
    public Adapter createPageLayoutTypeStoreRelationAdapter() { return null; }

    /**
     * Creates a new adapter for the default case.
     */
    public Adapter createEObjectAdapter() { return null; }

} //PageLayoutEntityAdapterFactory
