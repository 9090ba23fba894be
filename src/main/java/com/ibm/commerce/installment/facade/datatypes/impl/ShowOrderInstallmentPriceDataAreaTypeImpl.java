/*
 * Holds the body of a show-order-installment-price message: one contained show element and a list
 * of contained order installment prices. The typed accessors and the reflective eGet, eSet, eUnset
 * and eIsSet read and write the same two fields, so generic EMF code and typed callers always see
 * the same state. Replacing the show detaches the old child, attaches the new one, records the
 * field, and then sends all queued notifications in one batch. The list is created on first read.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.OrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ShowOrderInstallmentPriceDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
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
 * The model object <b>ShowOrderInstallmentPriceDataAreaType</b>: the EMF implementation of {@link ShowOrderInstallmentPriceDataAreaType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class ShowOrderInstallmentPriceDataAreaTypeImpl extends EDataObjectImpl implements ShowOrderInstallmentPriceDataAreaType {
	private static final long serialVersionUID = 1L;
	protected ShowType show;
	/**
	 * Stays null until getOrderInstallmentPrice is first called; eIsSet treats null and an empty
	 * list alike, both as unset.
	 */
	protected EList orderInstallmentPrice;
	protected ShowOrderInstallmentPriceDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return show;
	}

	/**
	 * Only assigns the field and queues a SET notification, starting the chain when msgs is null.
	 * It never touches the old or new child, so callers either handle the inverse ends first
	 * (setShow) or are themselves the inverse call (eInverseRemove), and the caller must dispatch
	 * the returned chain.
	 */
	public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs) {
		ShowType oldShow = show;
		show = newShow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__SHOW, oldShow, newShow);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setShow(ShowType newShow) {
		// Identity comparison: setting the same object again skips all containment work but still
		// notifies listeners of a SET whose old and new values are equal.
		if (newShow != show) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id tells the child which containment
			// feature of this object it is leaving or joining, since the containment has no named
			// opposite reference.
			if (show != null)
				msgs = ((InternalEObject)show).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__SHOW, null, msgs);
			if (newShow != null)
				msgs = ((InternalEObject)newShow).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__SHOW, null, msgs);
			msgs = basicSetShow(newShow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__SHOW, newShow, newShow));
	}

	/**
	 * The containment list makes this object the container of each element added to it, so an
	 * element added here is taken out of its previous container.
	 */
	public List getOrderInstallmentPrice() {
		if (orderInstallmentPrice == null) {
			orderInstallmentPrice = new EObjectContainmentEList(OrderInstallmentPriceType.class, this, InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__ORDER_INSTALLMENT_PRICE);
		}
		return orderInstallmentPrice;
	}

	/**
	 * Reached when a child is detached from the child's side; both branches change only this end,
	 * which keeps the two sides from calling each other in a loop.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__SHOW:
				return basicSetShow(null, msgs);
			case InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__ORDER_INSTALLMENT_PRICE:
				return ((InternalEList)getOrderInstallmentPrice()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__SHOW:
				return getShow();
			case InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__ORDER_INSTALLMENT_PRICE:
				return getOrderInstallmentPrice();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)newValue);
				return;
			case InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__ORDER_INSTALLMENT_PRICE:
				// Replaces the whole content: newValue must be a Collection, and clearing first
				// leaves exactly its elements, in its order.
				getOrderInstallmentPrice().clear();
				getOrderInstallmentPrice().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)null);
				return;
			case InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__ORDER_INSTALLMENT_PRICE:
				getOrderInstallmentPrice().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly instead of calling the getter, so asking whether the list is set
	 * never creates it.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__SHOW:
				return show != null;
			case InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__ORDER_INSTALLMENT_PRICE:
				return orderInstallmentPrice != null && !orderInstallmentPrice.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ShowOrderInstallmentPriceDataAreaTypeImpl
