/*
 * Keeps the three entity lists of the model root as EMF containment lists, so each row object
 * added here gets the root as its container. The getters make the lists lazily, and the reflective
 * methods go through those same getters, so typed and reflective access always share one list per
 * kind. Reading a list creates it, but eIsSet only counts a list that holds at least one entry.
 */
package com.ibm.commerce.location.facade.server.entity.datatypes.impl;

import com.ibm.commerce.location.facade.server.entity.datatypes.LocationEntityPackage;
import com.ibm.commerce.location.facade.server.entity.datatypes.Clientlocation;
import com.ibm.commerce.location.facade.server.entity.datatypes.LocationRoot;
import com.ibm.commerce.location.facade.server.entity.datatypes.Poidesc;
import com.ibm.commerce.location.facade.server.entity.datatypes.Pointofinterest;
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
 * The model object <b>LocationRoot</b>: the EMF implementation of {@link LocationRoot}, its features held in fields
 * and reached by feature id through {@link LocationEntityPackage}.
 */
public class LocationRootImpl extends EDataObjectImpl implements LocationRoot {
	private static final long serialVersionUID = 1L;
	/**
	 * Lazily created by getClientlocation; may stay null for the object's whole life if it is
	 * never read.
	 */
	protected EList clientlocation;
	protected EList poidesc;
	protected EList pointofinterest;
	protected LocationRootImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return LocationEntityPackage.Literals.LOCATION_ROOT;
	}

	public List getClientlocation() {
		if (clientlocation == null) {
			// The list checks that entries are Clientlocation and records
			// LOCATION_ROOT__CLIENTLOCATION as the containing feature of each child.
			clientlocation = new EObjectContainmentEList(Clientlocation.class, this, LocationEntityPackage.LOCATION_ROOT__CLIENTLOCATION);
		}
		return clientlocation;
	}

	public List getPoidesc() {
		if (poidesc == null) {
			poidesc = new EObjectContainmentEList(Poidesc.class, this, LocationEntityPackage.LOCATION_ROOT__POIDESC);
		}
		return poidesc;
	}

	public List getPointofinterest() {
		if (pointofinterest == null) {
			pointofinterest = new EObjectContainmentEList(Pointofinterest.class, this, LocationEntityPackage.LOCATION_ROOT__POINTOFINTEREST);
		}
		return pointofinterest;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LocationEntityPackage.LOCATION_ROOT__CLIENTLOCATION:
				// Called when a child leaves for another container: basicRemove drops it from the
				// list and sends no further inverse call back to the child.
				return ((InternalEList)getClientlocation()).basicRemove(otherEnd, msgs);
			case LocationEntityPackage.LOCATION_ROOT__POIDESC:
				return ((InternalEList)getPoidesc()).basicRemove(otherEnd, msgs);
			case LocationEntityPackage.LOCATION_ROOT__POINTOFINTEREST:
				return ((InternalEList)getPointofinterest()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LocationEntityPackage.LOCATION_ROOT__CLIENTLOCATION:
				return getClientlocation();
			case LocationEntityPackage.LOCATION_ROOT__POIDESC:
				return getPoidesc();
			case LocationEntityPackage.LOCATION_ROOT__POINTOFINTEREST:
				return getPointofinterest();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Replaces the whole list: given a collection of two rows while three are held, the
			// three are removed and the two added, leaving exactly two. Rows in the collection are
			// moved out of any other container they had.
			case LocationEntityPackage.LOCATION_ROOT__CLIENTLOCATION:
				getClientlocation().clear();
				getClientlocation().addAll((Collection)newValue);
				return;
			case LocationEntityPackage.LOCATION_ROOT__POIDESC:
				getPoidesc().clear();
				getPoidesc().addAll((Collection)newValue);
				return;
			case LocationEntityPackage.LOCATION_ROOT__POINTOFINTEREST:
				getPointofinterest().clear();
				getPointofinterest().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case LocationEntityPackage.LOCATION_ROOT__CLIENTLOCATION:
				// Unset empties the list but keeps the list object, so later reads see the same
				// instance.
				getClientlocation().clear();
				return;
			case LocationEntityPackage.LOCATION_ROOT__POIDESC:
				getPoidesc().clear();
				return;
			case LocationEntityPackage.LOCATION_ROOT__POINTOFINTEREST:
				getPointofinterest().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LocationEntityPackage.LOCATION_ROOT__CLIENTLOCATION:
				// Null and empty both count as unset, so reading an empty list through the getter
				// does not change the answer.
				return clientlocation != null && !clientlocation.isEmpty();
			case LocationEntityPackage.LOCATION_ROOT__POIDESC:
				return poidesc != null && !poidesc.isEmpty();
			case LocationEntityPackage.LOCATION_ROOT__POINTOFINTEREST:
				return pointofinterest != null && !pointofinterest.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // LocationRootImpl
