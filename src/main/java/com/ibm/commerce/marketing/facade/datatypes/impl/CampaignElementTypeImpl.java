package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType;
import com.ibm.commerce.marketing.facade.datatypes.ExperimentStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;

import java.math.BigInteger;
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
 * An implementation of the model object '<em><b>Campaign Element Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getCampaignElementIdentifier <em>Campaign Element Identifier</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getCampaignElementTemplateIdentifier <em>Campaign Element Template Identifier</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getCampaignElementVariable <em>Campaign Element Variable</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getRelatedCampaignElementIdentifier <em>Related Campaign Element Identifier</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getPriority <em>Priority</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getElementSequence <em>Element Sequence</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getParentElementIdentifier <em>Parent Element Identifier</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getCount <em>Count</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getExperimentStatistics <em>Experiment Statistics</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 * Feature IDs 0 to 9 follow the order of the features listed above.
 */
public class CampaignElementTypeImpl extends EDataObjectImpl implements CampaignElementType {
    /**
     * Instances are serializable through the EMF data object base. Changing fields without
     * changing this ID can break reading of previously stored objects.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The cached value of the '{@link #getCampaignElementIdentifier() <em>Campaign Element Identifier</em>}'
     * containment reference.
     * 
     * @see #getCampaignElementIdentifier()
     */
    protected CampaignElementIdentifierType campaignElementIdentifier;

    /**
     * The cached value of the '{@link #getCampaignElementTemplateIdentifier() <em>Campaign Element Template Identifier</em>}' containment reference.
     * 
     * @see #getCampaignElementTemplateIdentifier()
     */
    protected CampaignElementTemplateIdentifierType campaignElementTemplateIdentifier;

    /**
     * The cached value of the '{@link #getCampaignElementVariable() <em>Campaign Element Variable</em>}' containment reference list.
     * 
     * @see #getCampaignElementVariable()
     */
    protected EList campaignElementVariable;

    /**
     * The cached value of the '{@link #getRelatedCampaignElementIdentifier() <em>Related Campaign Element Identifier</em>}' containment reference.
     * 
     * @see #getRelatedCampaignElementIdentifier()
     */
    protected CampaignElementIdentifierType relatedCampaignElementIdentifier;

    /**
     * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
     * 
     * @see #getPriority()
     */
    protected static final BigInteger PRIORITY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
     * 
     * @see #getPriority()
     */
    protected BigInteger priority = PRIORITY_EDEFAULT;

    /**
     * The default value of the '{@link #getElementSequence() <em>Element Sequence</em>}' attribute.
     * 
     * @see #getElementSequence()
     */
    protected static final String ELEMENT_SEQUENCE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getElementSequence() <em>Element Sequence</em>}' attribute.
     * 
     * @see #getElementSequence()
     */
    protected String elementSequence = ELEMENT_SEQUENCE_EDEFAULT;

    /**
     * The cached value of the '{@link #getParentElementIdentifier() <em>Parent Element Identifier</em>}' containment reference.
     * 
     * @see #getParentElementIdentifier()
     */
    protected CampaignElementIdentifierType parentElementIdentifier;

    /**
     * The default value of the '{@link #getCount() <em>Count</em>}' attribute.
     * 
     * @see #getCount()
     */
    protected static final BigInteger COUNT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCount() <em>Count</em>}' attribute.
     * 
     * @see #getCount()
     */
    protected BigInteger count = COUNT_EDEFAULT;

    /**
     * The cached value of the '{@link #getExperimentStatistics() <em>Experiment Statistics</em>}' containment reference.
     * 
     * @see #getExperimentStatistics()
     */
    protected ExperimentStatisticsType experimentStatistics;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     * 
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected, so instances are expected to come from the package's factory rather than from
     * direct construction.
     */
    protected CampaignElementTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Ties this object to its metaclass. Feature IDs 0 to 9 used throughout this class are
        // positions within that EClass.
        return MarketingPackage.Literals.CAMPAIGN_ELEMENT_TYPE;
    }

    /**
     * Returns the value of the '<em><b>Campaign Element Identifier</b></em>' containment reference.
     * 
     * @return the value of the '<em>Campaign Element Identifier</em>' containment reference.
     * @see #setCampaignElementIdentifier(CampaignElementIdentifierType)
     */
    public CampaignElementIdentifierType getCampaignElementIdentifier() {
        return campaignElementIdentifier;
    }

    /**
     * Assigns the field and adds a SET event for feature 0 to msgs, or starts a new chain when
     * msgs is null. Nothing is sent here; the caller dispatches. Container links are not updated,
     * so callers other than the setter must keep them consistent.
     */
    public NotificationChain basicSetCampaignElementIdentifier(
            CampaignElementIdentifierType newCampaignElementIdentifier, NotificationChain msgs) {
        CampaignElementIdentifierType oldCampaignElementIdentifier = campaignElementIdentifier;
        campaignElementIdentifier = newCampaignElementIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    0,
                    oldCampaignElementIdentifier, newCampaignElementIdentifier);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getCampaignElementIdentifier <em>Campaign Element Identifier</em>}' containment reference.
     * 
     * @param newCampaignElementIdentifier
     *            the new value of the '<em>Campaign Element Identifier</em>' containment reference.
     * @see #getCampaignElementIdentifier()
     */
    public void setCampaignElementIdentifier(CampaignElementIdentifierType newCampaignElementIdentifier) {
        if (newCampaignElementIdentifier != campaignElementIdentifier) {
            NotificationChain msgs = null;
            // The old child is detached before the new one is attached, and both are done before
            // the field changes. All events gather in one chain and are sent together by the
            // single dispatch below, so listeners never see a half-updated state.
            if (campaignElementIdentifier != null) msgs = ((InternalEObject) campaignElementIdentifier)
                    .eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                            - 0, null, msgs);
            if (newCampaignElementIdentifier != null) msgs = ((InternalEObject) newCampaignElementIdentifier)
                    .eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                            - 0, null, msgs);
            msgs = basicSetCampaignElementIdentifier(newCampaignElementIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                0, newCampaignElementIdentifier,
                newCampaignElementIdentifier));
    }

    /**
     * Returns the value of the '<em><b>Campaign Element Template Identifier</b></em>' containment reference.
     * 
     * @return the value of the '<em>Campaign Element Template Identifier</em>' containment reference.
     * @see #setCampaignElementTemplateIdentifier(CampaignElementTemplateIdentifierType)
     */
    public CampaignElementTemplateIdentifierType getCampaignElementTemplateIdentifier() {
        return campaignElementTemplateIdentifier;
    }

    public NotificationChain basicSetCampaignElementTemplateIdentifier(
            CampaignElementTemplateIdentifierType newCampaignElementTemplateIdentifier, NotificationChain msgs) {
        CampaignElementTemplateIdentifierType oldCampaignElementTemplateIdentifier = campaignElementTemplateIdentifier;
        campaignElementTemplateIdentifier = newCampaignElementTemplateIdentifier;
        if (eNotificationRequired()) {
            // Feature ID 1 must agree with the EOPPOSITE_FEATURE_BASE - 1 offset in the setter and
            // with case 1 in eInverseRemove.
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    1,
                    oldCampaignElementTemplateIdentifier, newCampaignElementTemplateIdentifier);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getCampaignElementTemplateIdentifier <em>Campaign Element Template Identifier</em>}' containment reference.
     * 
     * @param newCampaignElementTemplateIdentifier
     *            the new value of the '<em>Campaign Element Template Identifier</em>' containment reference.
     * @see #getCampaignElementTemplateIdentifier()
     */
    public void setCampaignElementTemplateIdentifier(
            CampaignElementTemplateIdentifierType newCampaignElementTemplateIdentifier) {
        if (newCampaignElementTemplateIdentifier != campaignElementTemplateIdentifier) {
            NotificationChain msgs = null;
            // Same detach-then-attach order as the other containment setters. Setting null only
            // detaches the old child.
            if (campaignElementTemplateIdentifier != null) msgs = ((InternalEObject) campaignElementTemplateIdentifier)
                    .eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                            - 1, null, msgs);
            if (newCampaignElementTemplateIdentifier != null) msgs = ((InternalEObject) newCampaignElementTemplateIdentifier)
                    .eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                            - 1, null, msgs);
            msgs = basicSetCampaignElementTemplateIdentifier(newCampaignElementTemplateIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                1,
                newCampaignElementTemplateIdentifier, newCampaignElementTemplateIdentifier));
    }

    /**
     * Returns the value of the '<em><b>Campaign Element Variable</b></em>' containment reference list.
     * 
     * @return the value of the '<em>Campaign Element Variable</em>' containment reference list.
     */
    public List getCampaignElementVariable() {
        // The containment list is created lazily on first access, so a fresh object allocates no
        // list. The list is bound to feature 2, so adding a variable makes this object its
        // container and removes it from any earlier container.
        if (campaignElementVariable == null) campaignElementVariable = new EObjectContainmentEList(
                CampaignElementVariableType.class, this,
                2);
        return campaignElementVariable;
    }

    /**
     * Returns the value of the '<em><b>Related Campaign Element Identifier</b></em>' containment reference.
     * 
     * @return the value of the '<em>Related Campaign Element Identifier</em>' containment reference.
     * @see #setRelatedCampaignElementIdentifier(CampaignElementIdentifierType)
     */
    public CampaignElementIdentifierType getRelatedCampaignElementIdentifier() {
        return relatedCampaignElementIdentifier;
    }

    public NotificationChain basicSetRelatedCampaignElementIdentifier(
            CampaignElementIdentifierType newRelatedCampaignElementIdentifier, NotificationChain msgs) {
        CampaignElementIdentifierType oldRelatedCampaignElementIdentifier = relatedCampaignElementIdentifier;
        relatedCampaignElementIdentifier = newRelatedCampaignElementIdentifier;
        if (eNotificationRequired()) {
            // Feature 3 holds the same identifier type as feature 0. An instance can be contained
            // in only one of them, so assigning the object already held in feature 0 here moves it
            // out of feature 0.
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    3,
                    oldRelatedCampaignElementIdentifier, newRelatedCampaignElementIdentifier);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getRelatedCampaignElementIdentifier <em>Related Campaign Element Identifier</em>}' containment reference.
     * 
     * @param newRelatedCampaignElementIdentifier
     *            the new value of the '<em>Related Campaign Element Identifier</em>' containment reference.
     * @see #getRelatedCampaignElementIdentifier()
     */
    public void setRelatedCampaignElementIdentifier(CampaignElementIdentifierType newRelatedCampaignElementIdentifier) {
        if (newRelatedCampaignElementIdentifier != relatedCampaignElementIdentifier) {
            NotificationChain msgs = null;
            // Offset EOPPOSITE_FEATURE_BASE - 3 must stay consistent with case 3 in
            // eInverseRemove.
            if (relatedCampaignElementIdentifier != null) msgs = ((InternalEObject) relatedCampaignElementIdentifier)
                    .eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                            - 3, null, msgs);
            if (newRelatedCampaignElementIdentifier != null) msgs = ((InternalEObject) newRelatedCampaignElementIdentifier)
                    .eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                            - 3, null, msgs);
            msgs = basicSetRelatedCampaignElementIdentifier(newRelatedCampaignElementIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                3,
                newRelatedCampaignElementIdentifier, newRelatedCampaignElementIdentifier));
    }

    /**
     * Returns the value of the '<em><b>Priority</b></em>' attribute.
     * 
     * @return the value of the '<em>Priority</em>' attribute.
     * @see #setPriority(BigInteger)
     */
    public BigInteger getPriority() {
        return priority;
    }

    /**
     * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getPriority <em>Priority</em>}' attribute.
     * 
     * @param newPriority
     *            the new value of the '<em>Priority</em>' attribute.
     * @see #getPriority()
     */
    public void setPriority(BigInteger newPriority) {
        // Plain attribute: there is no identity check, so setting an equal or identical value
        // still sends a SET event whenever listeners are present.
        BigInteger oldPriority = priority;
        priority = newPriority;
        // The event carries feature ID 4. It must match the eGet/eSet switch cases, or listeners
        // will misread the change.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                4, oldPriority, priority));
    }

    /**
     * Returns the value of the '<em><b>Element Sequence</b></em>' attribute.
     * 
     * @return the value of the '<em>Element Sequence</em>' attribute.
     * @see #setElementSequence(String)
     */
    public String getElementSequence() {
        return elementSequence;
    }

    /**
     * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getElementSequence <em>Element Sequence</em>}' attribute.
     * 
     * @param newElementSequence
     *            the new value of the '<em>Element Sequence</em>' attribute.
     * @see #getElementSequence()
     */
    public void setElementSequence(String newElementSequence) {
        String oldElementSequence = elementSequence;
        elementSequence = newElementSequence;
        // Feature ID 5. A null sequence is allowed and is the same as the unset default.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                5, oldElementSequence, elementSequence));
    }

    /**
     * Returns the value of the '<em><b>Parent Element Identifier</b></em>' containment reference.
     * 
     * @return the value of the '<em>Parent Element Identifier</em>' containment reference.
     * @see #setParentElementIdentifier(CampaignElementIdentifierType)
     */
    public CampaignElementIdentifierType getParentElementIdentifier() {
        return parentElementIdentifier;
    }

    public NotificationChain basicSetParentElementIdentifier(CampaignElementIdentifierType newParentElementIdentifier,
            NotificationChain msgs) {
        CampaignElementIdentifierType oldParentElementIdentifier = parentElementIdentifier;
        parentElementIdentifier = newParentElementIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    6, oldParentElementIdentifier,
                    newParentElementIdentifier);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getParentElementIdentifier <em>Parent Element Identifier</em>}' containment reference.
     * 
     * @param newParentElementIdentifier
     *            the new value of the '<em>Parent Element Identifier</em>' containment reference.
     * @see #getParentElementIdentifier()
     */
    public void setParentElementIdentifier(CampaignElementIdentifierType newParentElementIdentifier) {
        if (newParentElementIdentifier != parentElementIdentifier) {
            NotificationChain msgs = null;
            // Offset EOPPOSITE_FEATURE_BASE - 6 pairs with case 6 in eInverseRemove; feature 6 is
            // contained, just like features 0 and 3.
            if (parentElementIdentifier != null) msgs = ((InternalEObject) parentElementIdentifier)
                    .eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                            - 6, null, msgs);
            if (newParentElementIdentifier != null) msgs = ((InternalEObject) newParentElementIdentifier)
                    .eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                            - 6, null, msgs);
            msgs = basicSetParentElementIdentifier(newParentElementIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                6, newParentElementIdentifier,
                newParentElementIdentifier));
    }

    /**
     * Returns the value of the '<em><b>Count</b></em>' attribute.
     * 
     * @return the value of the '<em>Count</em>' attribute.
     * @see #setCount(BigInteger)
     */
    public BigInteger getCount() {
        return count;
    }

    /**
     * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getCount <em>Count</em>}' attribute.
     * 
     * @param newCount
     *            the new value of the '<em>Count</em>' attribute.
     * @see #getCount()
     */
    public void setCount(BigInteger newCount) {
        BigInteger oldCount = count;
        count = newCount;
        // Feature ID 7. Count is not checked against a range, so negative or null values are
        // stored as given.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                7, oldCount, count));
    }

    /**
     * Returns the value of the '<em><b>Experiment Statistics</b></em>' containment reference.
     * 
     * @return the value of the '<em>Experiment Statistics</em>' containment reference.
     * @see #setExperimentStatistics(ExperimentStatisticsType)
     */
    public ExperimentStatisticsType getExperimentStatistics() {
        return experimentStatistics;
    }

    public NotificationChain basicSetExperimentStatistics(ExperimentStatisticsType newExperimentStatistics,
            NotificationChain msgs) {
        ExperimentStatisticsType oldExperimentStatistics = experimentStatistics;
        experimentStatistics = newExperimentStatistics;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    8, oldExperimentStatistics,
                    newExperimentStatistics);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getExperimentStatistics <em>Experiment Statistics</em>}' containment reference.
     * 
     * @param newExperimentStatistics
     *            the new value of the '<em>Experiment Statistics</em>' containment reference.
     * @see #getExperimentStatistics()
     */
    public void setExperimentStatistics(ExperimentStatisticsType newExperimentStatistics) {
        if (newExperimentStatistics != experimentStatistics) {
            NotificationChain msgs = null;
            // Offset EOPPOSITE_FEATURE_BASE - 8 pairs with case 8 in eInverseRemove.
            if (experimentStatistics != null) msgs = ((InternalEObject) experimentStatistics).eInverseRemove(this,
                    EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            if (newExperimentStatistics != null) msgs = ((InternalEObject) newExperimentStatistics).eInverseAdd(this,
                    EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            msgs = basicSetExperimentStatistics(newExperimentStatistics, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                8, newExperimentStatistics,
                newExperimentStatistics));
    }

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     * 
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    public UserDataType getUserData() {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    9, oldUserData, newUserData);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTypeImpl#getUserData <em>User Data</em>}' containment reference.
     * 
     * @param newUserData
     *            the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            // Offset EOPPOSITE_FEATURE_BASE - 9 pairs with case 9 in eInverseRemove.
            if (userData != null) msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - 9, null, msgs);
            if (newUserData != null) msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - 9, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                9, newUserData, newUserData));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Feature IDs here must match the order in eGet/eSet. Only containment features (0, 1, 2,
        // 3, 6, 8, 9) are listed, because attributes 4, 5 and 7 hold no child objects to detach.
        // Any unknown ID falls through to the superclass.
        switch (featureID) {
            case 0:
                // Nulls the field and queues a notification without touching the child's own
                // container link, because the child is already detaching itself and called in
                // here.
                return basicSetCampaignElementIdentifier(null, msgs);
            case 1:
                return basicSetCampaignElementTemplateIdentifier(null, msgs);
            case 2:
                // For the variable list, removal goes through the list's basicRemove, which
                // updates the list without firing the inverse callbacks again. Calling remove()
                // here would recurse back into this method.
                return ((InternalEList) getCampaignElementVariable()).basicRemove(otherEnd, msgs);
            case 3:
                return basicSetRelatedCampaignElementIdentifier(null, msgs);
            case 6:
                return basicSetParentElementIdentifier(null, msgs);
            case 8:
                return basicSetExperimentStatistics(null, msgs);
            case 9:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The list returned for case 2 is the live list, so changes made through it show up on
        // this object. The resolve and coreType arguments are ignored for these features.
        switch (featureID) {
            case 0:
                return getCampaignElementIdentifier();
            case 1:
                return getCampaignElementTemplateIdentifier();
            case 2:
                return getCampaignElementVariable();
            case 3:
                return getRelatedCampaignElementIdentifier();
            case 4:
                return getPriority();
            case 5:
                return getElementSequence();
            case 6:
                return getParentElementIdentifier();
            case 7:
                return getCount();
            case 8:
                return getExperimentStatistics();
            case 9:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Casts follow each feature's declared type; a wrong type throws ClassCastException before
        // any state changes, except for case 2, noted below.
        switch (featureID) {
            case 0:
                setCampaignElementIdentifier((CampaignElementIdentifierType) newValue);
                return;
            case 1:
                setCampaignElementTemplateIdentifier((CampaignElementTemplateIdentifierType) newValue);
                return;
            case 2:
                // Replacing the list means clearing it and then adding every element of newValue.
                // A non-Collection value throws ClassCastException after the clear, leaving the
                // list empty. Passing this same list as newValue also empties it, because the
                // clear runs first.
                getCampaignElementVariable().clear();
                getCampaignElementVariable().addAll((Collection) newValue);
                return;
            case 3:
                setRelatedCampaignElementIdentifier((CampaignElementIdentifierType) newValue);
                return;
            case 4:
                setPriority((BigInteger) newValue);
                return;
            case 5:
                setElementSequence((String) newValue);
                return;
            case 6:
                setParentElementIdentifier((CampaignElementIdentifierType) newValue);
                return;
            case 7:
                setCount((BigInteger) newValue);
                return;
            case 8:
                setExperimentStatistics((ExperimentStatisticsType) newValue);
                return;
            case 9:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Containment features are unset by assigning null, which also detaches the current child
        // and notifies. Attributes go back to their null defaults.
        switch (featureID) {
            case 0:
                setCampaignElementIdentifier((CampaignElementIdentifierType) null);
                return;
            case 1:
                setCampaignElementTemplateIdentifier((CampaignElementTemplateIdentifierType) null);
                return;
            case 2:
                // Unsetting the list empties it but keeps the list instance; eIsSet then reports
                // false.
                getCampaignElementVariable().clear();
                return;
            case 3:
                setRelatedCampaignElementIdentifier((CampaignElementIdentifierType) null);
                return;
            case 4:
                setPriority(PRIORITY_EDEFAULT);
                return;
            case 5:
                setElementSequence(ELEMENT_SEQUENCE_EDEFAULT);
                return;
            case 6:
                setParentElementIdentifier((CampaignElementIdentifierType) null);
                return;
            case 7:
                setCount(COUNT_EDEFAULT);
                return;
            case 8:
                setExperimentStatistics((ExperimentStatisticsType) null);
                return;
            case 9:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // A feature counts as set when it differs from its default. All defaults here are null, so
        // for single-valued features that means "non-null".
        switch (featureID) {
            case 0:
                return campaignElementIdentifier != null;
            case 1:
                return campaignElementTemplateIdentifier != null;
            case 2:
                // A list that was never created and one that is empty both count as unset, so
                // eIsSet does not need the getter to allocate the list.
                return campaignElementVariable != null && !campaignElementVariable.isEmpty();
            case 3:
                return relatedCampaignElementIdentifier != null;
            case 4:
                // The default is null, so the check reduces to priority != null. The equals branch
                // only applies if a non-null default is ever introduced.
                return PRIORITY_EDEFAULT == null ? priority != null : !PRIORITY_EDEFAULT.equals(priority);
            case 5:
                return ELEMENT_SEQUENCE_EDEFAULT == null ? elementSequence != null : !ELEMENT_SEQUENCE_EDEFAULT
                        .equals(elementSequence);
            case 6:
                return parentElementIdentifier != null;
            case 7:
                return COUNT_EDEFAULT == null ? count != null : !COUNT_EDEFAULT.equals(count);
            case 8:
                return experimentStatistics != null;
            case 9:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy reports only the base description, since its attribute values have not been
        // loaded.
        if (eIsProxy()) return super.toString();

        // Only the attributes are listed; contained children are left out to keep the text short
        // and free of nested output. Null values print as "null".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (priority: ");
        result.append(priority);
        result.append(", elementSequence: ");
        result.append(elementSequence);
        result.append(", count: ");
        result.append(count);
        result.append(')');
        return result.toString();
    }

} // CampaignElementTypeImpl
