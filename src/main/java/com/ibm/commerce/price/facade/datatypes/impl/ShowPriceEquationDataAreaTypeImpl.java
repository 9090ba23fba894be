/*
 * Keeps a Show verb and a list of price equations as contained children of one data area, with EMF
 * containment and change notifications kept consistent. A new Show goes through setShow, which
 * makes inverse calls on the old and new child, stores the value through basicSetShow and
 * dispatches the gathered notifications once. List changes go through the containment list that
 * getPriceEquation creates on demand. The reflective eGet, eSet, eUnset and eIsSet map the two
 * feature ids onto these accessors and pass any other id to EDataObjectImpl.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationDataAreaType;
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
 * The model object <b>ShowPriceEquationDataAreaType</b>: the EMF implementation of {@link ShowPriceEquationDataAreaType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class ShowPriceEquationDataAreaTypeImpl extends EDataObjectImpl implements ShowPriceEquationDataAreaType {
	private static final long serialVersionUID = 1L;
	protected ShowType show;
	/**
	 * Stays null until getPriceEquation first runs, which is why eIsSet tests for null before
	 * isEmpty.
	 */
	protected EList priceEquation;
	protected ShowPriceEquationDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.SHOW_PRICE_EQUATION_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return show;
	}

	/**
	 * Only assigns the field and queues a SET notification, with no inverse call, so code that
	 * needs the child's container updated must use setShow. A null msgs starts a new chain with
	 * this notification; otherwise the notification is appended, and the caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs) {
		ShowType oldShow = show;
		show = newShow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__SHOW, oldShow, newShow);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example: replacing show A with B tells A it left this container, has B record this object as
	 * its container, stores B, then dispatches every gathered notification at once. Passing the
	 * current object again changes nothing but still sends a SET with equal old and new values
	 * when listeners are attached.
	 */
	public void setShow(ShowType newShow) {
		if (newShow != show) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id gives a negative id that marks a
			// containment link, not a named opposite reference.
			if (show != null)
				msgs = ((InternalEObject)show).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__SHOW, null, msgs);
			if (newShow != null)
				msgs = ((InternalEObject)newShow).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__SHOW, null, msgs);
			msgs = basicSetShow(newShow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__SHOW, newShow, newShow));
	}

	/**
	 * The list takes PriceEquationType elements, makes this object the container of each one added
	 * and releases each one removed.
	 */
	public List getPriceEquation() {
		if (priceEquation == null) {
			priceEquation = new EObjectContainmentEList(PriceEquationType.class, this, PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION);
		}
		return priceEquation;
	}

	/**
	 * Reached when a child leaves this object from the other side, for example when it is moved
	 * into another container, so the field is cleared or the element dropped without calling back
	 * into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__SHOW:
				return basicSetShow(null, msgs);
			case PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION:
				return ((InternalEList)getPriceEquation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__SHOW:
				return getShow();
			case PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION:
				return getPriceEquation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)newValue);
				return;
			case PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION:
				getPriceEquation().clear();
				getPriceEquation().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)null);
				return;
			case PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION:
				getPriceEquation().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An empty list reports as unset, the same as a list never created, and reading the field
	 * directly avoids creating it here.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__SHOW:
				return show != null;
			case PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION:
				return priceEquation != null && !priceEquation.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ShowPriceEquationDataAreaTypeImpl
