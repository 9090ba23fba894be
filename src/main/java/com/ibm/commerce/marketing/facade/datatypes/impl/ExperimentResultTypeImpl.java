/*
 * Records one experiment result: two contained campaign element identifiers, the test element and
 * the experiment, plus an unsettable boolean telling whether the test element is the control. The
 * identifier setters release the old child, claim the new one, store through basicSetTestElement
 * or basicSetExperiment, then dispatch the gathered notices. controlElement carries a separate set
 * flag, so an explicit false is distinguished from never given. eGet, eSet, eUnset and eIsSet map
 * ids 0, 1 and 2 onto these accessors.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.ExperimentResultType;

/**
 * Data object for ExperimentResultType. Its own features have the ids 0, 1, 2; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class ExperimentResultTypeImpl extends EDataObjectImpl implements ExperimentResultType {

	private static final long serialVersionUID = 1L;

	/**
	 * Both identifiers are contained children; each is null until set, and null is what eIsSet
	 * treats as unset.
	 */
	protected CampaignElementIdentifierType testElement;
	protected CampaignElementIdentifierType experiment;
	protected static final boolean CONTROL_ELEMENT_EDEFAULT = false;
	/**
	 * controlElementESet, not the value, decides eIsSet(2), because false is both the default and
	 * a real answer.
	 */
	protected boolean controlElement = CONTROL_ELEMENT_EDEFAULT;
	protected boolean controlElementESet;

	protected ExperimentResultTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.EXPERIMENT_RESULT_TYPE;
	}

	public CampaignElementIdentifierType getTestElement() {
		return testElement;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetTestElement(CampaignElementIdentifierType newTestElement, NotificationChain msgs) {
		CampaignElementIdentifierType oldTestElement = testElement;
		testElement = newTestElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldTestElement, newTestElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTestElement(CampaignElementIdentifierType newTestElement) {
		// A repeated reference only fires a touch notification; otherwise the old child is
		// released before the new one is claimed so that the container link always follows the
		// field. EOPPOSITE_FEATURE_BASE - 0 names feature 0 as that link.
		if (newTestElement != testElement) {
			NotificationChain msgs = null;
			if (testElement != null)
				msgs = ((InternalEObject)testElement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newTestElement != null)
				msgs = ((InternalEObject)newTestElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetTestElement(newTestElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newTestElement, newTestElement));
	}

	public CampaignElementIdentifierType getExperiment() {
		return experiment;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetExperiment(CampaignElementIdentifierType newExperiment, NotificationChain msgs) {
		CampaignElementIdentifierType oldExperiment = experiment;
		experiment = newExperiment;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldExperiment, newExperiment);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setExperiment(CampaignElementIdentifierType newExperiment) {
		// Same order as setTestElement, but the link uses feature 1, which lets eInverseRemove
		// tell the experiment apart from the test element.
		if (newExperiment != experiment) {
			NotificationChain msgs = null;
			if (experiment != null)
				msgs = ((InternalEObject)experiment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newExperiment != null)
				msgs = ((InternalEObject)newExperiment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetExperiment(newExperiment, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newExperiment, newExperiment));
	}

	public boolean isControlElement() {
		return controlElement;
	}

	/**
	 * Example: on a fresh object setControlElement(false) keeps the value false, but
	 * isSetControlElement becomes true and the notice's last argument is true, marking the change
	 * of set state.
	 */
	public void setControlElement(boolean newControlElement) {
		boolean oldControlElement = controlElement;
		controlElement = newControlElement;
		boolean oldControlElementESet = controlElementESet;
		controlElementESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldControlElement, controlElement, !oldControlElementESet));
	}

	/**
	 * Reverts to false and clears the flag; calling it on an unset feature sends a notice whose
	 * last argument is false.
	 */
	public void unsetControlElement() {
		boolean oldControlElement = controlElement;
		boolean oldControlElementESet = controlElementESet;
		controlElement = CONTROL_ELEMENT_EDEFAULT;
		controlElementESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldControlElement, CONTROL_ELEMENT_EDEFAULT, oldControlElementESet));
	}

	public boolean isSetControlElement() {
		return controlElementESet;
	}

	/**
	 * Routes a child's detachment by link id: 0 clears the test element, 1 the experiment, both
	 * without calling back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetTestElement(null, msgs);
			case 1:
				return basicSetExperiment(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getTestElement();
			case 1:
				return getExperiment();
			case 2:
				// Boxes through the two shared Boolean constants rather than a new object.
				return isControlElement() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setTestElement((CampaignElementIdentifierType)newValue);
				return;
			case 1:
				setExperiment((CampaignElementIdentifierType)newValue);
				return;
			case 2:
				// newValue must be a non-null Boolean, or the cast or unboxing throws.
				setControlElement(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setTestElement((CampaignElementIdentifierType)null);
				return;
			case 1:
				setExperiment((CampaignElementIdentifierType)null);
				return;
			case 2:
				// Unlike eSet, which always marks the flag, this clears it, so eIsSet(2) turns
				// false.
				unsetControlElement();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return testElement != null;
			case 1:
				return experiment != null;
			case 2:
				return isSetControlElement();
		}
		return super.eIsSet(featureID);
	}
}
