/*
 * Holds the data area of a show response for widget definitions: one contained ShowType element
 * and an ordered list of contained WidgetDefinitionType objects. The typed accessors and the
 * reflective eGet, eSet, eUnset and eIsSet methods reach the same fields, because the reflective
 * methods switch on the package's feature IDs and call those accessors. Replacing the show child
 * goes through setShow, which detaches the old child, attaches the new one and then lets
 * basicSetShow record the field change, sending all resulting notifications in one chain. The
 * widget definition list is built on first access, so every caller shares one list instance.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Show Widget Definition Data Area</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.ShowWidgetDefinitionDataAreaTypeImpl#getShow <em>Show</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.ShowWidgetDefinitionDataAreaTypeImpl#getWidgetDefinition <em>Widget Definition</em>}</li>
 * </ul>
 * </p>
 */
public class ShowWidgetDefinitionDataAreaTypeImpl extends EDataObjectImpl implements ShowWidgetDefinitionDataAreaType {
	/**
	 * The cached value of the '{@link #getShow() <em>Show</em>}' containment reference.
	 * @see #getShow()
	 */
	protected ShowType show;


	/**
	 * The cached value of the '{@link #getWidgetDefinition() <em>Widget Definition</em>}' containment reference list.
	 * @see #getWidgetDefinition()
	 */
	protected EList widgetDefinition;

/**
 * Fixing the version tag keeps instances readable after recompiling, as long as the field layout
 * stays compatible.
 */
private static final long serialVersionUID = 1L;



	/**
	 * Every field starts null; the list is only built when first requested.
	 */
	protected ShowWidgetDefinitionDataAreaTypeImpl() {
	}

	/**
	 * EMF uses this metaclass for reflective lookups, and the feature IDs in the switch statements
	 * below are positions within it.
	 */
	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return show;
	}

	/**
	 * Swaps the field without touching either child's container link, so callers must do that
	 * bookkeeping first, as setShow and eInverseRemove do. When notification is needed, it starts
	 * a new chain if msgs is null or appends to the given one, and returns the chain for the
	 * caller to dispatch.
	 */
	public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs) {
		ShowType oldShow = show;
		show = newShow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__SHOW, oldShow, newShow);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setShow(ShowType newShow) {
		// The comparison is by identity, so only a different object is detached and attached.
		// Setting the same object again takes the else branch and emits a SET whose old and new
		// values are equal.
		if (newShow != show) {
			NotificationChain msgs = null;
			// The old child is told first that it is leaving this container.
			// EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment without a named
			// opposite, telling the child which feature held it.
			if (show != null)
				msgs = ((InternalEObject)show).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__SHOW, null, msgs);
			// Attaching the new child moves it out of any container it had before, adding that
			// removal to the same chain.
			if (newShow != null)
				msgs = ((InternalEObject)newShow).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__SHOW, null, msgs);
			msgs = basicSetShow(newShow, msgs);
			// The container changes and the SET are dispatched together only after the field holds
			// the new value, so listeners never observe a half-finished swap.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__SHOW, newShow, newShow));
	}

	public List getWidgetDefinition() {
		// Built on demand as a containment list: each element added gets this object as its
		// container, and removal clears that link.
		if (widgetDefinition == null) {
			widgetDefinition = new EObjectContainmentEList(WidgetDefinitionType.class, this, PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__WIDGET_DEFINITION);
		}
		return widgetDefinition;
	}

	/**
	 * Called when a contained child is being detached from this object, for example when it moves
	 * to another container. The field is cleared or the element is removed without calling back
	 * into the child, which avoids endless mutual calls.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__SHOW:
				return basicSetShow(null, msgs);
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__WIDGET_DEFINITION:
				return ((InternalEList)getWidgetDefinition()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__SHOW:
				return getShow();
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__WIDGET_DEFINITION:
				return getWidgetDefinition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)newValue);
				return;
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__WIDGET_DEFINITION:
				// Reflective setting replaces the whole list: clear, then add every element of
				// newValue. A non-Collection argument fails at the cast after the list has already
				// been emptied.
				getWidgetDefinition().clear();
				getWidgetDefinition().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__SHOW:
				// Unsetting goes through setShow, so the old child is detached and notifications
				// fire exactly as for an explicit null.
				setShow((ShowType)null);
				return;
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__WIDGET_DEFINITION:
				getWidgetDefinition().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__SHOW:
				return show != null;
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__WIDGET_DEFINITION:
				// A list that was built but is empty counts as unset, just like one never
				// accessed.
				return widgetDefinition != null && !widgetDefinition.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ShowWidgetDefinitionDataAreaTypeImpl
