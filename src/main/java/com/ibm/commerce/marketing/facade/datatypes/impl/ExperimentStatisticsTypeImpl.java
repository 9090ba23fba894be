/*
 * Holds experiment statistics: a string count of participating customers and a list of contained
 * test element statistics. The list is created on first access by getTestElementStatistics, which
 * every list path here goes through except eIsSet, so merely asking whether it is set creates
 * nothing. eSet replaces the list contents, eUnset empties it, and eInverseRemove drops a single
 * child that is leaving.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import java.util.List;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.ExperimentStatisticsType;

/**
 * Data object for ExperimentStatisticsType. Its own features have the ids 0, 1; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class ExperimentStatisticsTypeImpl extends EDataObjectImpl implements ExperimentStatisticsType {

	private static final long serialVersionUID = 1L;

	protected static final String CUSTOMERS_PARTICIPATED_EDEFAULT = null;
	/**
	 * Kept as a String, not a number; null is its default and its unset state.
	 */
	protected String customersParticipated = CUSTOMERS_PARTICIPATED_EDEFAULT;
	protected EList testElementStatistics;

	protected ExperimentStatisticsTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.EXPERIMENT_STATISTICS_TYPE;
	}

	public String getCustomersParticipated() {
		return customersParticipated;
	}

	public void setCustomersParticipated(String newCustomersParticipated) {
		String oldCustomersParticipated = customersParticipated;
		customersParticipated = newCustomersParticipated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCustomersParticipated, customersParticipated));
	}

	public List getTestElementStatistics() {
		if (testElementStatistics == null) {
			// The containment list makes this object the container of each added element and uses
			// feature id 1 as that link, which eInverseRemove matches.
			testElementStatistics = new EObjectContainmentEList(com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType.class, this, 1);
		}
		return testElementStatistics;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				// basicRemove takes the child out without a further inverse call back into it.
				return ((InternalEList)getTestElementStatistics()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getCustomersParticipated();
			case 1:
				return getTestElementStatistics();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setCustomersParticipated((String)newValue);
				return;
			case 1:
				// Replacement is clear then addAll, so the new collection's order becomes the list
				// order.
				getTestElementStatistics().clear();
				getTestElementStatistics().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setCustomersParticipated(CUSTOMERS_PARTICIPATED_EDEFAULT);
				return;
			case 1:
				getTestElementStatistics().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return CUSTOMERS_PARTICIPATED_EDEFAULT == null ? customersParticipated != null : !CUSTOMERS_PARTICIPATED_EDEFAULT.equals(customersParticipated);
			case 1:
				// An empty list counts as unset just like a list never created, so eUnset(1) makes
				// this false.
				return testElementStatistics != null && !testElementStatistics.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
