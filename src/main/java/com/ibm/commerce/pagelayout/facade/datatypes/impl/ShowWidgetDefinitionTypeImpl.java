/*
 * Wraps a ShowWidgetDefinitionDataAreaType as the single contained data area of a business object
 * document, on top of whatever features BusinessObjectDocumentTypeImpl supplies. Each reflective
 * method handles only the data area feature ID and passes every other ID to the superclass, so
 * inherited features keep working through the same calls. setDataArea detaches the old data area,
 * attaches the new one and then lets basicSetDataArea update the field, dispatching the children's
 * container changes and this object's SET notification as one chain.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Show Widget Definition</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.ShowWidgetDefinitionTypeImpl#getDataArea <em>Data Area</em>}</li>
 * </ul>
 * </p>
 */
public class ShowWidgetDefinitionTypeImpl extends BusinessObjectDocumentTypeImpl
	implements ShowWidgetDefinitionType {
	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 * @see #getDataArea()
	 */
	protected ShowWidgetDefinitionDataAreaType dataArea;

/**
 * Fixing the version tag keeps instances readable after recompiling, as long as the field layout
 * stays compatible.
 */
private static final long serialVersionUID = 1L;



	protected ShowWidgetDefinitionTypeImpl() {
	}

	/**
	 * The metaclass returned here defines the feature IDs used by the reflective switches below.
	 */
	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.SHOW_WIDGET_DEFINITION_TYPE;
	}

	public ShowWidgetDefinitionDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Changes only the field and queues a SET notification, leaving the container links to the
	 * caller. The chain it returns must be dispatched by whoever started it.
	 */
	public NotificationChain basicSetDataArea(
		ShowWidgetDefinitionDataAreaType newDataArea, NotificationChain msgs) {
		ShowWidgetDefinitionDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
				this,
				Notification.SET,
				PageLayoutPackage.SHOW_WIDGET_DEFINITION_TYPE__DATA_AREA,
				oldDataArea,
				newDataArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ShowWidgetDefinitionDataAreaType newDataArea) {
		// The comparison is by identity: passing the current object again skips detach and attach,
		// and only emits a SET whose old and new values match.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs =
					((InternalEObject)dataArea).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE
							- PageLayoutPackage.SHOW_WIDGET_DEFINITION_TYPE__DATA_AREA,
						null,
						msgs);
			if (newDataArea != null)
				msgs =
					((InternalEObject)newDataArea).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE
							- PageLayoutPackage.SHOW_WIDGET_DEFINITION_TYPE__DATA_AREA,
						null,
						msgs);
			// The field is updated after both container changes have been queued, so a single
			// dispatch reports the whole swap.
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					PageLayoutPackage.SHOW_WIDGET_DEFINITION_TYPE__DATA_AREA,
					newDataArea,
					newDataArea));
	}

	/**
	 * Runs when the data area leaves this document from its own side, for example when it is moved
	 * elsewhere. It clears the field without calling back into the child.
	 */
	public NotificationChain eInverseRemove(
		InternalEObject otherEnd,
		int featureID,
		NotificationChain msgs) {
		switch (featureID) {
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_TYPE__DATA_AREA :
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_TYPE__DATA_AREA :
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_TYPE__DATA_AREA :
				setDataArea((ShowWidgetDefinitionDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_TYPE__DATA_AREA :
				// Unsetting reuses setDataArea with null, so the old data area is detached and
				// listeners are notified.
				setDataArea((ShowWidgetDefinitionDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PageLayoutPackage.SHOW_WIDGET_DEFINITION_TYPE__DATA_AREA :
				// Only a non-null data area counts as set.
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} //ShowWidgetDefinitionTypeImpl
