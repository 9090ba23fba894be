/*
 * Holds the top-level container of a page-layout model as an EMF data object with fifteen lists,
 * each holding one kind of element such as pages, widgets, slots, locations and their relations.
 * Each getter creates its list on first call as a containment list owned by this object and tagged
 * with a feature number from 0 to 14. The reflective methods eGet, eSet, eUnset, eIsSet and
 * eInverseRemove switch on those same numbers and route each one to the matching getter or field,
 * passing any other number to the superclass. eIsSet reads the fields directly, so asking whether
 * a feature is set never creates a list.
 */
package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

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

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Root</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayoutLocationStatic <em>Page Layout Location Static</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayoutProperty <em>Page Layout Property</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayout <em>Page Layout</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayoutType <em>Page Layout Type</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayoutLocation <em>Page Layout Location</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayoutPage <em>Page Layout Page</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayoutStoreWidget <em>Page Layout Store Widget</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayoutTemplateRelation <em>Page Layout Template Relation</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayoutWidget <em>Page Layout Widget</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayoutWidgetDefinition <em>Page Layout Widget Definition</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayoutWidgetDefinitionDescription <em>Page Layout Widget Definition Description</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayoutWidgetNameValuePair <em>Page Layout Widget Name Value Pair</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayoutWidgetRelation <em>Page Layout Widget Relation</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayoutWidgetSlot <em>Page Layout Widget Slot</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutRootImpl#getPageLayoutTypeStoreRelation <em>Page Layout Type Store Relation</em>}</li>
 * </ul>
 */
public class PageLayoutRootImpl extends EDataObjectImpl implements PageLayoutRoot {
    /**
     * The serial version UID for the class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The cached value of the '{@link #getPageLayoutLocationStatic() <em>Page Layout Location Static</em>}' containment reference list.
     * @see #getPageLayoutLocationStatic()
     */
    protected EList pageLayoutLocationStatic;

    /**
     * The cached value of the '{@link #getPageLayoutProperty() <em>Page Layout Property</em>}' containment reference list.
     * @see #getPageLayoutProperty()
     */
    protected EList pageLayoutProperty;

    /**
     * The cached value of the '{@link #getPageLayout() <em>Page Layout</em>}' containment reference list.
     * @see #getPageLayout()
     */
    protected EList pageLayout;

    /**
     * The cached value of the '{@link #getPageLayoutType() <em>Page Layout Type</em>}' containment reference list.
     * @see #getPageLayoutType()
     */
    protected EList pageLayoutType;

    /**
     * The cached value of the '{@link #getPageLayoutLocation() <em>Page Layout Location</em>}' containment reference list.
     * @see #getPageLayoutLocation()
     */
    protected EList pageLayoutLocation;

    /**
     * The cached value of the '{@link #getPageLayoutPage() <em>Page Layout Page</em>}' containment reference list.
     * @see #getPageLayoutPage()
     */
    protected EList pageLayoutPage;

    /**
     * The cached value of the '{@link #getPageLayoutStoreWidget() <em>Page Layout Store Widget</em>}' containment reference list.
     * @see #getPageLayoutStoreWidget()
     */
    protected EList pageLayoutStoreWidget;

    /**
     * The cached value of the '{@link #getPageLayoutTemplateRelation() <em>Page Layout Template Relation</em>}' containment reference list.
     * @see #getPageLayoutTemplateRelation()
     */
    protected EList pageLayoutTemplateRelation;

    /**
     * The cached value of the '{@link #getPageLayoutWidget() <em>Page Layout Widget</em>}' containment reference list.
     * @see #getPageLayoutWidget()
     */
    protected EList pageLayoutWidget;

    /**
     * The cached value of the '{@link #getPageLayoutWidgetDefinition() <em>Page Layout Widget Definition</em>}' containment reference list.
     * @see #getPageLayoutWidgetDefinition()
     */
    protected EList pageLayoutWidgetDefinition;

    /**
     * The cached value of the '{@link #getPageLayoutWidgetDefinitionDescription() <em>Page Layout Widget Definition Description</em>}' containment reference list.
     * @see #getPageLayoutWidgetDefinitionDescription()
     */
    protected EList pageLayoutWidgetDefinitionDescription;

    /**
     * The cached value of the '{@link #getPageLayoutWidgetNameValuePair() <em>Page Layout Widget Name Value Pair</em>}' containment reference list.
     * @see #getPageLayoutWidgetNameValuePair()
     */
    protected EList pageLayoutWidgetNameValuePair;

    /**
     * The cached value of the '{@link #getPageLayoutWidgetRelation() <em>Page Layout Widget Relation</em>}' containment reference list.
     * @see #getPageLayoutWidgetRelation()
     */
    protected EList pageLayoutWidgetRelation;

    /**
     * The cached value of the '{@link #getPageLayoutWidgetSlot() <em>Page Layout Widget Slot</em>}' containment reference list.
     * @see #getPageLayoutWidgetSlot()
     */
    protected EList pageLayoutWidgetSlot;

    /**
     * The cached value of the '{@link #getPageLayoutTypeStoreRelation() <em>Page Layout Type Store Relation</em>}' containment reference list.
     * @see #getPageLayoutTypeStoreRelation()
     */
    protected EList pageLayoutTypeStoreRelation;

    /**
     * Being protected, the constructor can be reached only from this package or a subclass. No
     * list is created here, so all fifteen fields start as null and stay null until their getter
     * or a reflective call through a getter runs.
     */
    protected PageLayoutRootImpl() {
        super();
    }

    /**
     * EMF calls this to get the model class that describes this object's features. The superclass
     * branches at the end of each reflective method handle feature numbers outside 0 to 14.
     */
    protected EClass eStaticClass() {
        return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_ROOT;
    }

    // Feature IDs 0 to 14 follow the order of the list fields above.
    public List getPageLayoutLocationStatic() {
        // Lazy creation means the first call allocates the list and every later call returns that
        // same instance. Callers can therefore keep the returned list and change it, and the
        // changes appear in this root.
        if (pageLayoutLocationStatic == null) {
            // The list is built with this root as owner and feature number 0, which is the same
            // number as case 0 in eGet, eSet, eUnset, eIsSet and eInverseRemove. If the number
            // changes here, it must change in all five switches, or reflective access will reach
            // the wrong list. Adding an element to a containment list makes this root its
            // container.
            pageLayoutLocationStatic = new EObjectContainmentEList(PageLayoutLocationStatic.class, this, 0);
        }
        // Returns the live list and not a copy, so a caller's add or remove changes this root
        // directly.
        return pageLayoutLocationStatic;
    }

    public List getPageLayoutProperty() {
        // Same lazy pattern with feature number 1. Case 1 of every reflective switch depends on
        // this number.
        if (pageLayoutProperty == null) {
            pageLayoutProperty = new EObjectContainmentEList(PageLayoutProperty.class, this, 1);
        }
        return pageLayoutProperty;
    }

    public List getPageLayout() {
        // Feature number 2. For example, eGet(2, true, false) returns exactly this list and
        // creates it if it is still null.
        if (pageLayout == null) {
            pageLayout = new EObjectContainmentEList(PageLayout.class, this, 2);
        }
        return pageLayout;
    }

    public List getPageLayoutType() {
        // Feature number 3, matched by case 3 in each reflective switch.
        if (pageLayoutType == null) {
            pageLayoutType = new EObjectContainmentEList(PageLayoutType.class, this, 3);
        }
        return pageLayoutType;
    }

    public List getPageLayoutLocation() {
        // Feature number 4. eUnset(4) later empties this list but leaves the field non-null.
        if (pageLayoutLocation == null) {
            pageLayoutLocation = new EObjectContainmentEList(PageLayoutLocation.class, this, 4);
        }
        return pageLayoutLocation;
    }

    public List getPageLayoutPage() {
        // Feature number 5, which the eSet example below uses.
        if (pageLayoutPage == null) {
            pageLayoutPage = new EObjectContainmentEList(PageLayoutPage.class, this, 5);
        }
        return pageLayoutPage;
    }

    public List getPageLayoutStoreWidget() {
        // Feature number 6, matched by case 6 in each reflective switch.
        if (pageLayoutStoreWidget == null) {
            pageLayoutStoreWidget = new EObjectContainmentEList(PageLayoutStoreWidget.class, this, 6);
        }
        return pageLayoutStoreWidget;
    }

    public List getPageLayoutTemplateRelation() {
        // Feature number 7, matched by case 7 in each reflective switch.
        if (pageLayoutTemplateRelation == null) {
            pageLayoutTemplateRelation = new EObjectContainmentEList(PageLayoutTemplateRelation.class, this, 7);
        }
        return pageLayoutTemplateRelation;
    }

    public List getPageLayoutWidget() {
        // Feature number 8. eGet(8, ...) hands back this same instance.
        if (pageLayoutWidget == null) {
            pageLayoutWidget = new EObjectContainmentEList(PageLayoutWidget.class, this, 8);
        }
        return pageLayoutWidget;
    }

    public List getPageLayoutWidgetDefinition() {
        // Feature number 9, matched by case 9 in each reflective switch.
        if (pageLayoutWidgetDefinition == null) {
            pageLayoutWidgetDefinition = new EObjectContainmentEList(PageLayoutWidgetDefinition.class, this, 9);
        }
        return pageLayoutWidgetDefinition;
    }

    public List getPageLayoutWidgetDefinitionDescription() {
        // Feature number 10, matched by case 10 in each reflective switch.
        if (pageLayoutWidgetDefinitionDescription == null) {
            pageLayoutWidgetDefinitionDescription = new EObjectContainmentEList(PageLayoutWidgetDefinitionDescription.class, this, 10);
        }
        return pageLayoutWidgetDefinitionDescription;
    }

    public List getPageLayoutWidgetNameValuePair() {
        // Feature number 11, matched by case 11 in each reflective switch.
        if (pageLayoutWidgetNameValuePair == null) {
            pageLayoutWidgetNameValuePair = new EObjectContainmentEList(PageLayoutWidgetNameValuePair.class, this, 11);
        }
        return pageLayoutWidgetNameValuePair;
    }

    public List getPageLayoutWidgetRelation() {
        // Feature number 12, matched by case 12 in each reflective switch.
        if (pageLayoutWidgetRelation == null) {
            pageLayoutWidgetRelation = new EObjectContainmentEList(PageLayoutWidgetRelation.class, this, 12);
        }
        return pageLayoutWidgetRelation;
    }

    public List getPageLayoutWidgetSlot() {
        // Feature number 13, matched by case 13 in each reflective switch.
        if (pageLayoutWidgetSlot == null) {
            pageLayoutWidgetSlot = new EObjectContainmentEList(PageLayoutWidgetSlot.class, this, 13);
        }
        return pageLayoutWidgetSlot;
    }

    public List getPageLayoutTypeStoreRelation() {
        // Feature number 14 is the highest number this class handles itself. Anything above it
        // falls through to the superclass in every reflective method.
        if (pageLayoutTypeStoreRelation == null) {
            pageLayoutTypeStoreRelation = new EObjectContainmentEList(PageLayoutTypeStoreRelation.class, this, 14);
        }
        return pageLayoutTypeStoreRelation;
    }

    /**
     * EMF calls this when an element contained in one of the lists is being detached from this
     * root, for example because it is added to another container. featureID tells which list holds
     * it. basicRemove drops the element without starting the inverse update again, and any
     * notifications are added to msgs, which is returned so the caller can send them together.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // The getter is used instead of the field, so a list that was never created is
                // created empty first. basicRemove then finds nothing to remove and returns the
                // chain it was given.
                return ((InternalEList)getPageLayoutLocationStatic()).basicRemove(otherEnd, msgs);
            case 1:
                return ((InternalEList)getPageLayoutProperty()).basicRemove(otherEnd, msgs);
            case 2:
                return ((InternalEList)getPageLayout()).basicRemove(otherEnd, msgs);
            case 3:
                return ((InternalEList)getPageLayoutType()).basicRemove(otherEnd, msgs);
            case 4:
                return ((InternalEList)getPageLayoutLocation()).basicRemove(otherEnd, msgs);
            case 5:
                return ((InternalEList)getPageLayoutPage()).basicRemove(otherEnd, msgs);
            case 6:
                return ((InternalEList)getPageLayoutStoreWidget()).basicRemove(otherEnd, msgs);
            case 7:
                return ((InternalEList)getPageLayoutTemplateRelation()).basicRemove(otherEnd, msgs);
            case 8:
                return ((InternalEList)getPageLayoutWidget()).basicRemove(otherEnd, msgs);
            case 9:
                return ((InternalEList)getPageLayoutWidgetDefinition()).basicRemove(otherEnd, msgs);
            case 10:
                return ((InternalEList)getPageLayoutWidgetDefinitionDescription()).basicRemove(otherEnd, msgs);
            case 11:
                return ((InternalEList)getPageLayoutWidgetNameValuePair()).basicRemove(otherEnd, msgs);
            case 12:
                return ((InternalEList)getPageLayoutWidgetRelation()).basicRemove(otherEnd, msgs);
            case 13:
                return ((InternalEList)getPageLayoutWidgetSlot()).basicRemove(otherEnd, msgs);
            case 14:
                return ((InternalEList)getPageLayoutTypeStoreRelation()).basicRemove(otherEnd, msgs);
        }
        // Numbers outside 0 to 14 go to the superclass, which handles any features this class does
        // not declare.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read used by EMF and SDO callers. For numbers 0 to 14 the resolve and coreType
     * flags are not looked at, and the live list from the matching getter is returned.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                // Calling the getter here means a reflective read can create an empty list. That
                // does not change eIsSet, which treats an empty list the same as a missing one.
                return getPageLayoutLocationStatic();
            case 1:
                return getPageLayoutProperty();
            case 2:
                return getPageLayout();
            case 3:
                return getPageLayoutType();
            case 4:
                return getPageLayoutLocation();
            case 5:
                return getPageLayoutPage();
            case 6:
                return getPageLayoutStoreWidget();
            case 7:
                return getPageLayoutTemplateRelation();
            case 8:
                return getPageLayoutWidget();
            case 9:
                return getPageLayoutWidgetDefinition();
            case 10:
                return getPageLayoutWidgetDefinitionDescription();
            case 11:
                return getPageLayoutWidgetNameValuePair();
            case 12:
                return getPageLayoutWidgetRelation();
            case 13:
                return getPageLayoutWidgetSlot();
            case 14:
                return getPageLayoutTypeStoreRelation();
        }
        // Unknown feature numbers are handled by the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write: replaces the whole contents of the chosen list. For example, if the page
     * list holds p0 and eSet(5, [p1, p2]) is called, clear removes p0, addAll appends p1 and p2,
     * and the list ends as [p1, p2] with both now contained by this root.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // The list is cleared before the new values are added. The cast on the next line
                // runs after clear, so a newValue that is not a Collection throws
                // ClassCastException and leaves this list already empty.
                getPageLayoutLocationStatic().clear();
                // addAll adds the elements in the order the given collection iterates them.
                getPageLayoutLocationStatic().addAll((Collection)newValue);
                return;
            case 1:
                getPageLayoutProperty().clear();
                getPageLayoutProperty().addAll((Collection)newValue);
                return;
            case 2:
                getPageLayout().clear();
                getPageLayout().addAll((Collection)newValue);
                return;
            case 3:
                getPageLayoutType().clear();
                getPageLayoutType().addAll((Collection)newValue);
                return;
            case 4:
                getPageLayoutLocation().clear();
                getPageLayoutLocation().addAll((Collection)newValue);
                return;
            case 5:
                getPageLayoutPage().clear();
                getPageLayoutPage().addAll((Collection)newValue);
                return;
            case 6:
                getPageLayoutStoreWidget().clear();
                getPageLayoutStoreWidget().addAll((Collection)newValue);
                return;
            case 7:
                getPageLayoutTemplateRelation().clear();
                getPageLayoutTemplateRelation().addAll((Collection)newValue);
                return;
            case 8:
                getPageLayoutWidget().clear();
                getPageLayoutWidget().addAll((Collection)newValue);
                return;
            case 9:
                getPageLayoutWidgetDefinition().clear();
                getPageLayoutWidgetDefinition().addAll((Collection)newValue);
                return;
            case 10:
                getPageLayoutWidgetDefinitionDescription().clear();
                getPageLayoutWidgetDefinitionDescription().addAll((Collection)newValue);
                return;
            case 11:
                getPageLayoutWidgetNameValuePair().clear();
                getPageLayoutWidgetNameValuePair().addAll((Collection)newValue);
                return;
            case 12:
                getPageLayoutWidgetRelation().clear();
                getPageLayoutWidgetRelation().addAll((Collection)newValue);
                return;
            case 13:
                getPageLayoutWidgetSlot().clear();
                getPageLayoutWidgetSlot().addAll((Collection)newValue);
                return;
            case 14:
                getPageLayoutTypeStoreRelation().clear();
                getPageLayoutTypeStoreRelation().addAll((Collection)newValue);
                return;
        }
        // Feature numbers outside 0 to 14 are passed on to the superclass.
        super.eSet(featureID, newValue);
    }

    /**
     * Reflective unset: empties the chosen list and keeps the list object itself. Going through
     * the getter means a list that was never created is created and then cleared.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // After this, eIsSet(0) returns false because the list is empty, even though the
                // field is no longer null. So eSet followed by eUnset gives the same answer as
                // never having set the feature.
                getPageLayoutLocationStatic().clear();
                return;
            case 1:
                getPageLayoutProperty().clear();
                return;
            case 2:
                getPageLayout().clear();
                return;
            case 3:
                getPageLayoutType().clear();
                return;
            case 4:
                getPageLayoutLocation().clear();
                return;
            case 5:
                getPageLayoutPage().clear();
                return;
            case 6:
                getPageLayoutStoreWidget().clear();
                return;
            case 7:
                getPageLayoutTemplateRelation().clear();
                return;
            case 8:
                getPageLayoutWidget().clear();
                return;
            case 9:
                getPageLayoutWidgetDefinition().clear();
                return;
            case 10:
                getPageLayoutWidgetDefinitionDescription().clear();
                return;
            case 11:
                getPageLayoutWidgetNameValuePair().clear();
                return;
            case 12:
                getPageLayoutWidgetRelation().clear();
                return;
            case 13:
                getPageLayoutWidgetSlot().clear();
                return;
            case 14:
                getPageLayoutTypeStoreRelation().clear();
                return;
        }
        // Feature numbers this class does not declare are unset by the superclass.
        super.eUnset(featureID);
    }

    /**
     * Reports whether a feature holds data. A feature counts as set only when its list exists and
     * has at least one element. The fields are read directly and not through the getters, so this
     * check never allocates a list.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Both a null field, meaning the getter has never run, and an empty list give
                // false. For example, after eUnset(0) the field is non-null but empty, so the
                // result is false. After eSet(0) with two elements, the result is true.
                return pageLayoutLocationStatic != null && !pageLayoutLocationStatic.isEmpty();
            case 1:
                return pageLayoutProperty != null && !pageLayoutProperty.isEmpty();
            case 2:
                return pageLayout != null && !pageLayout.isEmpty();
            case 3:
                return pageLayoutType != null && !pageLayoutType.isEmpty();
            case 4:
                return pageLayoutLocation != null && !pageLayoutLocation.isEmpty();
            case 5:
                return pageLayoutPage != null && !pageLayoutPage.isEmpty();
            case 6:
                return pageLayoutStoreWidget != null && !pageLayoutStoreWidget.isEmpty();
            case 7:
                return pageLayoutTemplateRelation != null && !pageLayoutTemplateRelation.isEmpty();
            case 8:
                return pageLayoutWidget != null && !pageLayoutWidget.isEmpty();
            case 9:
                return pageLayoutWidgetDefinition != null && !pageLayoutWidgetDefinition.isEmpty();
            case 10:
                return pageLayoutWidgetDefinitionDescription != null && !pageLayoutWidgetDefinitionDescription.isEmpty();
            case 11:
                return pageLayoutWidgetNameValuePair != null && !pageLayoutWidgetNameValuePair.isEmpty();
            case 12:
                return pageLayoutWidgetRelation != null && !pageLayoutWidgetRelation.isEmpty();
            case 13:
                return pageLayoutWidgetSlot != null && !pageLayoutWidgetSlot.isEmpty();
            case 14:
                // This is the last case. Any higher number is decided by the superclass.
                return pageLayoutTypeStoreRelation != null && !pageLayoutTypeStoreRelation.isEmpty();
        }
        // The superclass answers for feature numbers outside 0 to 14.
        return super.eIsSet(featureID);
    }

} //PageLayoutRootImpl
