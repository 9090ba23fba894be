package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailIdentifierType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * 
 * <!-- begin-user-doc -->
 * An implementation of the model object '
 * <em><b>Expected Inventory Detail Type</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link ExpectedInventoryDetailTypeImpl#getExpectedInventoryDetailIdentifier
 * <em>Expected Inventory Detail Identifier</em>}</li>
 * <li>{@link ExpectedInventoryDetailTypeImpl#getQuantityOrdered
 * <em>Quantity Ordered</em>}</li>
 * <li>{@link ExpectedInventoryDetailTypeImpl#getQuantityReceived
 * <em>Quantity Received</em>}</li>
 * <li>{@link ExpectedInventoryDetailTypeImpl#getQuantityRemaining
 * <em>Quantity Remaining</em>}</li>
 * <li>{@link ExpectedInventoryDetailTypeImpl#getQuantityAllocated
 * <em>Quantity Allocated</em>}</li>
 * <li>{@link ExpectedInventoryDetailTypeImpl#getComment
 * <em>Comment</em>}</li>
 * <li>{@link ExpectedInventoryDetailTypeImpl#getLastUpdateDate
 * <em>Last Update Date</em>}</li>
 * <li>{@link ExpectedInventoryDetailTypeImpl#getUserData
 * <em>User Data</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class ExpectedInventoryDetailTypeImpl
    extends EDataObjectImpl
    implements ExpectedInventoryDetailType
{
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '
     * {@link #getExpectedInventoryDetailIdentifier()}' containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getExpectedInventoryDetailIdentifier()
     * @generated
     * @ordered
     */
    protected ExpectedInventoryDetailIdentifierType expectedInventoryDetailIdentifier;

    /**
     * The cached value of the '{@link #getQuantityOrdered()
     * <em>Quantity Ordered</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getQuantityOrdered()
     * @generated
     * @ordered
     */
    protected QuantityType quantityOrdered;

    /**
     * The cached value of the '{@link #getQuantityReceived()
     * <em>Quantity Received</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getQuantityReceived()
     * @generated
     * @ordered
     */
    protected QuantityType quantityReceived;

    /**
     * The cached value of the '{@link #getQuantityRemaining()
     * <em>Quantity Remaining</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getQuantityRemaining()
     * @generated
     * @ordered
     */
    protected QuantityType quantityRemaining;

    /**
     * The cached value of the '{@link #getQuantityAllocated()
     * <em>Quantity Allocated</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getQuantityAllocated()
     * @generated
     * @ordered
     */
    protected QuantityType quantityAllocated;

    /**
     * The default value of the '{@link #getComment() <em>Comment</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getComment()
     * @generated
     * @ordered
     */
    protected static final String COMMENT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getComment() <em>Comment</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getComment()
     * @generated
     * @ordered
     */
    protected String comment = COMMENT_EDEFAULT;

    /**
     * The default value of the '{@link #getLastUpdateDate() <em>Last Update
     * Date</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getLastUpdateDate()
     * @generated
     * @ordered
     */
    protected static final Object LAST_UPDATE_DATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLastUpdateDate()
     * <em>Last Update Date</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getLastUpdateDate()
     * @generated
     * @ordered
     */
    protected Object lastUpdateDate = LAST_UPDATE_DATE_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}'
     * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getUserData()
     * @generated
     * @ordered
     */
    protected UserDataType userData;

    protected ExpectedInventoryDetailTypeImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return InventoryPackage.Literals.EXPECTED_INVENTORY_DETAIL_TYPE;
    }

    public ExpectedInventoryDetailIdentifierType getExpectedInventoryDetailIdentifier()
    {
        return expectedInventoryDetailIdentifier;
    }

    public NotificationChain basicSetExpectedInventoryDetailIdentifier(
                                                                       ExpectedInventoryDetailIdentifierType newExpectedInventoryDetailIdentifier,
                                                                       NotificationChain msgs)
    {
        ExpectedInventoryDetailIdentifierType oldExpectedInventoryDetailIdentifier = expectedInventoryDetailIdentifier;
        expectedInventoryDetailIdentifier = newExpectedInventoryDetailIdentifier;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl( this, Notification.SET, 0, oldExpectedInventoryDetailIdentifier, newExpectedInventoryDetailIdentifier );
            if (msgs == null)
                msgs = notification;
            else
                msgs.add( notification );
        }
        return msgs;
    }

    public void setExpectedInventoryDetailIdentifier(
                                                     ExpectedInventoryDetailIdentifierType newExpectedInventoryDetailIdentifier)
    {
        if (newExpectedInventoryDetailIdentifier != expectedInventoryDetailIdentifier)
        {
            NotificationChain msgs = null;
            if (expectedInventoryDetailIdentifier != null)
                msgs = ((InternalEObject) expectedInventoryDetailIdentifier).eInverseRemove( this,
                                                                                             -1,
                                                                                             null,
                                                                                             msgs );
            if (newExpectedInventoryDetailIdentifier != null)
                msgs = ((InternalEObject) newExpectedInventoryDetailIdentifier).eInverseAdd( this,
                                                                                             -1,
                                                                                             null,
                                                                                             msgs );
            msgs = basicSetExpectedInventoryDetailIdentifier( newExpectedInventoryDetailIdentifier,
                                                              msgs );
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify( new ENotificationImpl( this, Notification.SET, 0, newExpectedInventoryDetailIdentifier, newExpectedInventoryDetailIdentifier ) );
    }

    public QuantityType getQuantityOrdered()
    {
        return quantityOrdered;
    }

    public NotificationChain basicSetQuantityOrdered(QuantityType newQuantityOrdered,
                                                     NotificationChain msgs)
    {
        QuantityType oldQuantityOrdered = quantityOrdered;
        quantityOrdered = newQuantityOrdered;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl( this, Notification.SET, 1, oldQuantityOrdered, newQuantityOrdered );
            if (msgs == null)
                msgs = notification;
            else
                msgs.add( notification );
        }
        return msgs;
    }

    public void setQuantityOrdered(QuantityType newQuantityOrdered)
    {
        if (newQuantityOrdered != quantityOrdered)
        {
            NotificationChain msgs = null;
            if (quantityOrdered != null)
                msgs = ((InternalEObject) quantityOrdered).eInverseRemove( this,
                                                                           -2,
                                                                           null,
                                                                           msgs );
            if (newQuantityOrdered != null)
                msgs = ((InternalEObject) newQuantityOrdered).eInverseAdd( this,
                                                                           -2,
                                                                           null,
                                                                           msgs );
            msgs = basicSetQuantityOrdered( newQuantityOrdered, msgs );
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify( new ENotificationImpl( this, Notification.SET, 1, newQuantityOrdered, newQuantityOrdered ) );
    }

    public QuantityType getQuantityReceived()
    {
        return quantityReceived;
    }

    public NotificationChain basicSetQuantityReceived(QuantityType newQuantityReceived,
                                                      NotificationChain msgs)
    {
        QuantityType oldQuantityReceived = quantityReceived;
        quantityReceived = newQuantityReceived;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl( this, Notification.SET, 2, oldQuantityReceived, newQuantityReceived );
            if (msgs == null)
                msgs = notification;
            else
                msgs.add( notification );
        }
        return msgs;
    }

    public void setQuantityReceived(QuantityType newQuantityReceived)
    {
        if (newQuantityReceived != quantityReceived)
        {
            NotificationChain msgs = null;
            if (quantityReceived != null)
                msgs = ((InternalEObject) quantityReceived).eInverseRemove( this,
                                                                            -3,
                                                                            null,
                                                                            msgs );
            if (newQuantityReceived != null)
                msgs = ((InternalEObject) newQuantityReceived).eInverseAdd( this,
                                                                            -3,
                                                                            null,
                                                                            msgs );
            msgs = basicSetQuantityReceived( newQuantityReceived, msgs );
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify( new ENotificationImpl( this, Notification.SET, 2, newQuantityReceived, newQuantityReceived ) );
    }

    public QuantityType getQuantityRemaining()
    {
        return quantityRemaining;
    }

    public NotificationChain basicSetQuantityRemaining(QuantityType newQuantityRemaining,
                                                       NotificationChain msgs)
    {
        QuantityType oldQuantityRemaining = quantityRemaining;
        quantityRemaining = newQuantityRemaining;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl( this, Notification.SET, 3, oldQuantityRemaining, newQuantityRemaining );
            if (msgs == null)
                msgs = notification;
            else
                msgs.add( notification );
        }
        return msgs;
    }

    public void setQuantityRemaining(QuantityType newQuantityRemaining)
    {
        if (newQuantityRemaining != quantityRemaining)
        {
            NotificationChain msgs = null;
            if (quantityRemaining != null)
                msgs = ((InternalEObject) quantityRemaining).eInverseRemove( this,
                                                                             -4,
                                                                             null,
                                                                             msgs );
            if (newQuantityRemaining != null)
                msgs = ((InternalEObject) newQuantityRemaining).eInverseAdd( this,
                                                                             -4,
                                                                             null,
                                                                             msgs );
            msgs = basicSetQuantityRemaining( newQuantityRemaining, msgs );
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify( new ENotificationImpl( this, Notification.SET, 3, newQuantityRemaining, newQuantityRemaining ) );
    }

    public QuantityType getQuantityAllocated()
    {
        return quantityAllocated;
    }

    public NotificationChain basicSetQuantityAllocated(QuantityType newQuantityAllocated,
                                                       NotificationChain msgs)
    {
        QuantityType oldQuantityAllocated = quantityAllocated;
        quantityAllocated = newQuantityAllocated;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl( this, Notification.SET, 4, oldQuantityAllocated, newQuantityAllocated );
            if (msgs == null)
                msgs = notification;
            else
                msgs.add( notification );
        }
        return msgs;
    }

    public void setQuantityAllocated(QuantityType newQuantityAllocated)
    {
        if (newQuantityAllocated != quantityAllocated)
        {
            NotificationChain msgs = null;
            if (quantityAllocated != null)
                msgs = ((InternalEObject) quantityAllocated).eInverseRemove( this,
                                                                             -5,
                                                                             null,
                                                                             msgs );
            if (newQuantityAllocated != null)
                msgs = ((InternalEObject) newQuantityAllocated).eInverseAdd( this,
                                                                             -5,
                                                                             null,
                                                                             msgs );
            msgs = basicSetQuantityAllocated( newQuantityAllocated, msgs );
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify( new ENotificationImpl( this, Notification.SET, 4, newQuantityAllocated, newQuantityAllocated ) );
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String newComment)
    {
        String oldComment = comment;
        comment = newComment;
        if (eNotificationRequired())
            eNotify( new ENotificationImpl( this, Notification.SET, 5, oldComment, comment ) );
    }

    public Object getLastUpdateDate()
    {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(Object newLastUpdateDate)
    {
        Object oldLastUpdateDate = lastUpdateDate;
        lastUpdateDate = newLastUpdateDate;
        if (eNotificationRequired())
            eNotify( new ENotificationImpl( this, Notification.SET, 6, oldLastUpdateDate, lastUpdateDate ) );
    }

    public UserDataType getUserData()
    {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs)
    {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl( this, Notification.SET, 7, oldUserData, newUserData );
            if (msgs == null)
                msgs = notification;
            else
                msgs.add( notification );
        }
        return msgs;
    }

    public void setUserData(UserDataType newUserData)
    {
        if (newUserData != userData)
        {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove( this,
                                                                    -8,
                                                                    null,
                                                                    msgs );
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd( this,
                                                                    -8,
                                                                    null,
                                                                    msgs );
            msgs = basicSetUserData( newUserData, msgs );
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify( new ENotificationImpl( this, Notification.SET, 7, newUserData, newUserData ) );
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
                                            NotificationChain msgs)
    {
        switch (featureID)
        {
            case 0:
                return basicSetExpectedInventoryDetailIdentifier( null, msgs );
            case 1:
                return basicSetQuantityOrdered( null, msgs );
            case 2:
                return basicSetQuantityReceived( null, msgs );
            case 3:
                return basicSetQuantityRemaining( null, msgs );
            case 4:
                return basicSetQuantityAllocated( null, msgs );
            case 7:
                return basicSetUserData( null, msgs );
        }
        return super.eInverseRemove( otherEnd, featureID, msgs );
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 0:
                return getExpectedInventoryDetailIdentifier();
            case 1:
                return getQuantityOrdered();
            case 2:
                return getQuantityReceived();
            case 3:
                return getQuantityRemaining();
            case 4:
                return getQuantityAllocated();
            case 5:
                return getComment();
            case 6:
                return getLastUpdateDate();
            case 7:
                return getUserData();
        }
        return super.eGet( featureID, resolve, coreType );
    }

    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 0:
                setExpectedInventoryDetailIdentifier( (ExpectedInventoryDetailIdentifierType) newValue );
                return;
            case 1:
                setQuantityOrdered( (QuantityType) newValue );
                return;
            case 2:
                setQuantityReceived( (QuantityType) newValue );
                return;
            case 3:
                setQuantityRemaining( (QuantityType) newValue );
                return;
            case 4:
                setQuantityAllocated( (QuantityType) newValue );
                return;
            case 5:
                setComment( (String) newValue );
                return;
            case 6:
                setLastUpdateDate( newValue );
                return;
            case 7:
                setUserData( (UserDataType) newValue );
                return;
        }
        super.eSet( featureID, newValue );
    }

    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case 0:
                setExpectedInventoryDetailIdentifier( (ExpectedInventoryDetailIdentifierType) null );
                return;
            case 1:
                setQuantityOrdered( (QuantityType) null );
                return;
            case 2:
                setQuantityReceived( (QuantityType) null );
                return;
            case 3:
                setQuantityRemaining( (QuantityType) null );
                return;
            case 4:
                setQuantityAllocated( (QuantityType) null );
                return;
            case 5:
                setComment( COMMENT_EDEFAULT );
                return;
            case 6:
                setLastUpdateDate( LAST_UPDATE_DATE_EDEFAULT );
                return;
            case 7:
                setUserData( (UserDataType) null );
                return;
        }
        super.eUnset( featureID );
    }

    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case 0:
                return expectedInventoryDetailIdentifier != null;
            case 1:
                return quantityOrdered != null;
            case 2:
                return quantityReceived != null;
            case 3:
                return quantityRemaining != null;
            case 4:
                return quantityAllocated != null;
            case 5:
                return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals( comment );
            case 6:
                return LAST_UPDATE_DATE_EDEFAULT == null ? lastUpdateDate != null
                                                        : !LAST_UPDATE_DATE_EDEFAULT.equals( lastUpdateDate );
            case 7:
                return userData != null;
        }
        return super.eIsSet( featureID );
    }

    @Override
    public String toString()
    {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer( super.toString() );
        result.append( " (comment: " );
        result.append( comment );
        result.append( ", lastUpdateDate: " );
        result.append( lastUpdateDate );
        result.append( ')' );
        return result.toString();
    }

} // ExpectedInventoryDetailTypeImpl
