/*
 * Holds the data area of a change-price-rule document as one containment reference, on top of an
 * inherited business-object-document base. The typed getter and setter and the reflective eGet,
 * eSet, eUnset and eIsSet all refer to the data area by feature id 5, and they pass any other id
 * to the superclass. setDataArea detaches the old child and attaches the new one before
 * basicSetDataArea stores the field, so every change notification collects in one chain that is
 * dispatched once at the end.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Change Price Rule Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.ChangePriceRuleTypeImpl#getDataArea <em>Data Area</em>}</li>
 * </ul>
 */
public class ChangePriceRuleTypeImpl extends BusinessObjectDocumentTypeImpl implements ChangePriceRuleType {
	/**
	 * The serial version UID to support proper serialization versioning
	 */
    private static final long serialVersionUID = 1L;

    /**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 * @see #getDataArea()
	 */
    protected ChangePriceRuleDataAreaType dataArea;

    protected ChangePriceRuleTypeImpl() {
		super();
	}

	@Override
    protected EClass eStaticClass() {
        // Links this object to its model class, which EMF reflection reads to map feature ids to
        // features.
        return PricePackage.Literals.CHANGE_PRICE_RULE_TYPE;
    }

	@Override
    public ChangePriceRuleDataAreaType getDataArea() {
        return dataArea;
    }

    /**
     * Stores the reference without touching either child's container link. A SET notification is
     * queued only when listeners are attached. A null msgs is replaced by the notification itself,
     * and the caller must dispatch the returned chain.
     */
    public NotificationChain basicSetDataArea(ChangePriceRuleDataAreaType newDataArea, NotificationChain msgs) {
        ChangePriceRuleDataAreaType oldDataArea = dataArea;
        dataArea = newDataArea;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	@Override
    public void setDataArea(ChangePriceRuleDataAreaType newDataArea) {
        // Compares by identity: setting the same child again skips all container updates and sends
        // only a touch notification whose old and new values are equal.
        if (newDataArea != dataArea) {
            NotificationChain msgs = null;
            // The old child is removed from this container first, and then the new child is added,
            // which also takes it out of any earlier container. Both calls may append
            // notifications to msgs.
            if (dataArea != null)
                msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newDataArea != null)
                msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetDataArea(newDataArea, msgs);
            // Dispatching last means listeners see the field already holding the new value.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
    }

	@Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 5:
                // Runs when the child leaves this container from the child's side. Only the field
                // is cleared, with no call back into the child, so the two sides do not recurse.
                return basicSetDataArea(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 5:
                return getDataArea();
        }
        return super.eGet(featureID, resolve, coreType);
    }

	@Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 5:
                setDataArea((ChangePriceRuleDataAreaType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

	@Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 5:
                setDataArea((ChangePriceRuleDataAreaType)null);
                return;
        }
        super.eUnset(featureID);
    }

	@Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 5:
                // A null data area counts as unset, which matches what eUnset leaves behind.
                return dataArea != null;
        }
        return super.eIsSet(featureID);
    }

} //ChangePriceRuleTypeImpl
