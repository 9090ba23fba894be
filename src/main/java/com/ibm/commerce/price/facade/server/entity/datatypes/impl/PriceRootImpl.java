/*
 * EMF data object that serves as the root container for ten typed lists of pricing entities, one
 * list per feature ID from 0 to 9. Each getter creates its containment list on first use and binds
 * it to this object under its feature ID. The reflective methods eGet, eSet, eUnset, eIsSet and
 * eInverseRemove switch on that same ID and route to those getters or fields. Any other ID goes to
 * the superclass. The number passed to each list constructor must match the case label used for
 * that list in every switch.
 */
package com.ibm.commerce.price.facade.server.entity.datatypes.impl;

import com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelement;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preletpltgrp;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentrytype;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prequation;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot;
import com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule;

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
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PriceRootImpl#getPrconstant <em>Prconstant</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PriceRootImpl#getPrconvalue <em>Prconvalue</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PriceRootImpl#getPrelement <em>Prelement</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PriceRootImpl#getPrelementattr <em>Prelementattr</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PriceRootImpl#getPreletemplate <em>Preletemplate</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PriceRootImpl#getPreletpltgrp <em>Preletpltgrp</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PriceRootImpl#getPreqentry <em>Preqentry</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PriceRootImpl#getPreqentrytype <em>Preqentrytype</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PriceRootImpl#getPrequation <em>Prequation</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PriceRootImpl#getPricerule <em>Pricerule</em>}</li>
 * </ul>
 * </p>
 */
@SuppressWarnings("restriction")
public class PriceRootImpl extends EDataObjectImpl implements PriceRoot {
	private static final long serialVersionUID = 1L;
	/**
	 * The cached value of the '{@link #getPrconstant() <em>Prconstant</em>}' containment reference list.
	 * @see #getPrconstant()
	 */
	protected EList prconstant;

	/**
	 * The cached value of the '{@link #getPrconvalue() <em>Prconvalue</em>}' containment reference list.
	 * @see #getPrconvalue()
	 */
	protected EList prconvalue;

	/**
	 * The cached value of the '{@link #getPrelement() <em>Prelement</em>}' containment reference list.
	 * @see #getPrelement()
	 */
	protected EList prelement;

	/**
	 * The cached value of the '{@link #getPrelementattr() <em>Prelementattr</em>}' containment reference list.
	 * @see #getPrelementattr()
	 */
	protected EList prelementattr;

	/**
	 * The cached value of the '{@link #getPreletemplate() <em>Preletemplate</em>}' containment reference list.
	 * @see #getPreletemplate()
	 */
	protected EList preletemplate;

	/**
	 * The cached value of the '{@link #getPreletpltgrp() <em>Preletpltgrp</em>}' containment reference list.
	 * @see #getPreletpltgrp()
	 */
	protected EList preletpltgrp;

	/**
	 * The cached value of the '{@link #getPreqentry() <em>Preqentry</em>}' containment reference list.
	 * @see #getPreqentry()
	 */
	protected EList preqentry;

	/**
	 * The cached value of the '{@link #getPreqentrytype() <em>Preqentrytype</em>}' containment reference list.
	 * @see #getPreqentrytype()
	 */
	protected EList preqentrytype;

	/**
	 * The cached value of the '{@link #getPrequation() <em>Prequation</em>}' containment reference list.
	 * @see #getPrequation()
	 */
	protected EList prequation;

	/**
	 * The cached value of the '{@link #getPricerule() <em>Pricerule</em>}' containment reference list.
	 * @see #getPricerule()
	 */
	protected EList pricerule;

	/**
	 * Allocates no lists. Each list stays null until its getter or one of the reflective methods
	 * first asks for it.
	 */
	protected PriceRootImpl() {
		super();
	}

	/**
	 * EMF resolves the numeric feature IDs used below against the metaclass returned here.
	 */
	@Override
	protected EClass eStaticClass() {
		return PriceEntityPackage.Literals.PRICE_ROOT;
	}

	/**
	 * Builds the list lazily, so a root whose constant list is never touched keeps a null field.
	 * The list holds Prconstant elements with this object as their container under feature ID 0.
	 * Because it is a containment list, adding an object that sits in another container moves it
	 * here rather than sharing it.
	 */
	public List getPrconstant() {
		if (prconstant == null) {
			prconstant = new EObjectContainmentEList(Prconstant.class, this, 0);
		}
		return prconstant;
	}

	/**
	 * Same lazy containment pattern as getPrconstant, for Prconvalue elements under feature ID 1.
	 */
	public List getPrconvalue() {
		if (prconvalue == null) {
			prconvalue = new EObjectContainmentEList(Prconvalue.class, this, 1);
		}
		return prconvalue;
	}

	/**
	 * Lazy containment list of Prelement elements under feature ID 2.
	 */
	public List getPrelement() {
		if (prelement == null) {
			prelement = new EObjectContainmentEList(Prelement.class, this, 2);
		}
		return prelement;
	}

	/**
	 * Lazy containment list of Prelementattr elements under feature ID 3.
	 */
	public List getPrelementattr() {
		if (prelementattr == null) {
			prelementattr = new EObjectContainmentEList(Prelementattr.class, this, 3);
		}
		return prelementattr;
	}

	/**
	 * Lazy containment list of Preletemplate elements under feature ID 4.
	 */
	public List getPreletemplate() {
		if (preletemplate == null) {
			preletemplate = new EObjectContainmentEList(Preletemplate.class, this, 4);
		}
		return preletemplate;
	}

	/**
	 * Lazy containment list of Preletpltgrp elements under feature ID 5.
	 */
	public List getPreletpltgrp() {
		if (preletpltgrp == null) {
			preletpltgrp = new EObjectContainmentEList(Preletpltgrp.class, this, 5);
		}
		return preletpltgrp;
	}

	/**
	 * Lazy containment list of Preqentry elements under feature ID 6.
	 */
	public List getPreqentry() {
		if (preqentry == null) {
			preqentry = new EObjectContainmentEList(Preqentry.class, this, 6);
		}
		return preqentry;
	}

	/**
	 * Lazy containment list of Preqentrytype elements under feature ID 7.
	 */
	public List getPreqentrytype() {
		if (preqentrytype == null) {
			preqentrytype = new EObjectContainmentEList(Preqentrytype.class, this, 7);
		}
		return preqentrytype;
	}

	/**
	 * Lazy containment list of Prequation elements under feature ID 8.
	 */
	public List getPrequation() {
		if (prequation == null) {
			prequation = new EObjectContainmentEList(Prequation.class, this, 8);
		}
		return prequation;
	}

	/**
	 * Lazy containment list of Pricerule elements under feature ID 9; it is the last ID handled in
	 * this class.
	 */
	public List getPricerule() {
		if (pricerule == null) {
			pricerule = new EObjectContainmentEList(Pricerule.class, this, 9);
		}
		return pricerule;
	}

	/**
	 * EMF calls this when a contained object leaves this root, for example when it is added to
	 * another container. basicRemove takes the object out of the matching list without starting
	 * another inverse update and adds its notifications to msgs. Going through the getter may
	 * create an empty list first, which keeps the call free of null checks.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList)getPrconstant()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList)getPrconvalue()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)getPrelement()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList)getPrelementattr()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList)getPreletemplate()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList)getPreletpltgrp()).basicRemove(otherEnd, msgs);
			case 6:
				return ((InternalEList)getPreqentry()).basicRemove(otherEnd, msgs);
			case 7:
				return ((InternalEList)getPreqentrytype()).basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList)getPrequation()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList)getPricerule()).basicRemove(otherEnd, msgs);
		}
		// IDs outside 0 to 9 belong to inherited features.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType do not matter here, since every feature is a list. The live list comes
	 * back, so callers that change it change this root.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPrconstant();
			case 1:
				return getPrconvalue();
			case 2:
				return getPrelement();
			case 3:
				return getPrelementattr();
			case 4:
				return getPreletemplate();
			case 5:
				return getPreletpltgrp();
			case 6:
				return getPreqentry();
			case 7:
				return getPreqentrytype();
			case 8:
				return getPrequation();
			case 9:
				return getPricerule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces a list's contents by clearing it and then adding all of newValue, which must be a
	 * Collection. For example, if the list holds [a, b] and newValue is [b, c], it becomes [] and
	 * then [b, c]. Object a loses this container, and b is removed and added again.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Clearing first detaches the old elements, so the list never holds old and new
				// entries together.
				getPrconstant().clear();
				getPrconstant().addAll((Collection)newValue);
				return;
			case 1:
				getPrconvalue().clear();
				getPrconvalue().addAll((Collection)newValue);
				return;
			case 2:
				getPrelement().clear();
				getPrelement().addAll((Collection)newValue);
				return;
			case 3:
				getPrelementattr().clear();
				getPrelementattr().addAll((Collection)newValue);
				return;
			case 4:
				getPreletemplate().clear();
				getPreletemplate().addAll((Collection)newValue);
				return;
			case 5:
				getPreletpltgrp().clear();
				getPreletpltgrp().addAll((Collection)newValue);
				return;
			case 6:
				getPreqentry().clear();
				getPreqentry().addAll((Collection)newValue);
				return;
			case 7:
				getPreqentrytype().clear();
				getPreqentrytype().addAll((Collection)newValue);
				return;
			case 8:
				getPrequation().clear();
				getPrequation().addAll((Collection)newValue);
				return;
			case 9:
				getPricerule().clear();
				getPricerule().addAll((Collection)newValue);
				return;
		}
		// Only IDs outside 0 to 9 reach the superclass.
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting empties the list but keeps the list object, so eIsSet judges only by emptiness
	 * afterwards.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getPrconstant().clear();
				return;
			case 1:
				getPrconvalue().clear();
				return;
			case 2:
				getPrelement().clear();
				return;
			case 3:
				getPrelementattr().clear();
				return;
			case 4:
				getPreletemplate().clear();
				return;
			case 5:
				getPreletpltgrp().clear();
				return;
			case 6:
				getPreqentry().clear();
				return;
			case 7:
				getPreqentrytype().clear();
				return;
			case 8:
				getPrequation().clear();
				return;
			case 9:
				getPricerule().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly instead of calling the getters, so a check never allocates a list.
	 * A null list and an empty list both count as unset. For example, after eUnset(9), pricerule
	 * is empty but not null, and case 9 returns false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return prconstant != null && !prconstant.isEmpty();
			case 1:
				return prconvalue != null && !prconvalue.isEmpty();
			case 2:
				return prelement != null && !prelement.isEmpty();
			case 3:
				return prelementattr != null && !prelementattr.isEmpty();
			case 4:
				return preletemplate != null && !preletemplate.isEmpty();
			case 5:
				return preletpltgrp != null && !preletpltgrp.isEmpty();
			case 6:
				return preqentry != null && !preqentry.isEmpty();
			case 7:
				return preqentrytype != null && !preqentrytype.isEmpty();
			case 8:
				return prequation != null && !prequation.isEmpty();
			case 9:
				return pricerule != null && !pricerule.isEmpty();
		}
		// IDs outside 0 to 9 are answered by the inherited implementation.
		return super.eIsSet(featureID);
	}

} //PriceRootImpl
