/*
 * Holds the data area of an acknowledge-page message as an EMF data object with two features: a
 * contained acknowledge (feature id 0) and a contained list of PageType objects (feature id 1).
 * The typed accessors maintain containment and collect change notifications. The reflective eGet,
 * eSet, eUnset, eIsSet and eInverseRemove map ids 0 and 1 onto those members and hand any other id
 * to EDataObjectImpl.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;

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

public class AcknowledgePageDataAreaTypeImpl extends EDataObjectImpl
		implements AcknowledgePageDataAreaType {
	/**
	 * The cached value of the '{@link #getAcknowledge() <em>Acknowledge</em>}'
	 * containment reference.
	 * 
	 * @see #getAcknowledge()
	 */
	protected AcknowledgeType acknowledge;

	/**
	 * The cached value of the '{@link #getPage() <em>Page</em>}' containment
	 * reference list.
	 * 
	 * @see #getPage()
	 */
	protected EList page;

	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	protected AcknowledgePageDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.ACKNOWLEDGE_PAGE_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Replaces the field with no inverse calls and adds a SET notification for feature 0 to msgs,
	 * or makes it the chain when msgs is null; the caller must dispatch the result.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge,
			NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					0,
					oldAcknowledge,
					newAcknowledge);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		// If the same object is passed again, nothing is detached and only a SET notification with
		// equal old and new values goes out when listeners exist.
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// Id -1 is -1 minus feature id 0 in EMF's convention, so the old child drops and the
			// new child takes this object as container through the acknowledge feature; the
			// gathered notifications are dispatched together after the field changes.
			if (acknowledge != null)
				msgs = ((InternalEObject) acknowledge).eInverseRemove(this,
						-1, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject) newAcknowledge).eInverseAdd(this,
						-1, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					0,
					newAcknowledge,
					newAcknowledge));
	}

	/**
	 * Created lazily with feature id 1 and element type PageType, so pages added to it are
	 * contained by this object.
	 */
	public List getPage() {
		if (page == null) {
			page = new EObjectContainmentEList(
					PageType.class,
					this,
					1);
		}
		return page;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetAcknowledge(null, msgs);
			case 1:
				// The child is removed from the list with no further inverse call, since it is
				// already leaving this container.
				return ((InternalEList) getPage()).basicRemove(otherEnd,
						msgs);

		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getAcknowledge();
			case 1:
				return getPage();

		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setAcknowledge((AcknowledgeType) newValue);
				return;
			case 1:
				// newValue must be a Collection; the list is emptied first, so the result holds
				// exactly the given elements.
				getPage().clear();
				getPage()
						.addAll((Collection) newValue);
				return;

		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setAcknowledge(null);
				return;
			case 1:
				getPage().clear();
				return;

		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return acknowledge != null;
			case 1:
				// An empty list, including one created by an earlier getPage call, reports as
				// unset.
				return page != null && !page.isEmpty();

		}
		return super.eIsSet(featureID);
	}

} // AcknowledgePageDataAreaTypeImpl
