package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.JobProcessType;
import com.ibm.commerce.content.facade.datatypes.ProcessStatusEnumerationType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.impl.NameValuePairTypeImpl;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Job Process Type</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.JobProcessTypeImpl#getUniqueId <em>Unique Id</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.JobProcessTypeImpl#getUserName <em>User Name</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.JobProcessTypeImpl#getProperties <em>Properties</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.JobProcessTypeImpl#getStartTime <em>Start Time</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.JobProcessTypeImpl#getEndTime <em>End Time</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.JobProcessTypeImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.JobProcessTypeImpl#getProcessInfo <em>Process Info</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class JobProcessTypeImpl extends EDataObjectImpl 
    implements JobProcessType {
    /**
     * The default value of the '{@link #getUniqueId() <em>Unique Id</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getUniqueId()
     * @generated
     * @ordered
     */
    protected static final String UNIQUE_ID_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getUniqueId() <em>Unique Id</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getUniqueId()
     * @generated
     * @ordered
     */
    protected String uniqueId = UNIQUE_ID_EDEFAULT;
    /**
     * The default value of the '{@link #getUserName() <em>User Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getUserName()
     * @generated
     * @ordered
     */
    protected static final String USER_NAME_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getUserName() <em>User Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getUserName()
     * @generated
     * @ordered
     */
    protected String userName = USER_NAME_EDEFAULT;
    /**
     * The cached value of the '{@link #getProperties() <em>Properties</em>}'
     * map. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getProperties()
     * @generated
     * @ordered
     */
    protected EMap properties;
    /**
     * The default value of the '{@link #getStartTime() <em>Start Time</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStartTime()
     * @generated
     * @ordered
     */
    protected static final Object START_TIME_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getStartTime() <em>Start Time</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStartTime()
     * @generated
     * @ordered
     */
    protected Object startTime = START_TIME_EDEFAULT;
    /**
     * The default value of the '{@link #getEndTime() <em>End Time</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getEndTime()
     * @generated
     * @ordered
     */
    protected static final Object END_TIME_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getEndTime() <em>End Time</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getEndTime()
     * @generated
     * @ordered
     */
    protected Object endTime = END_TIME_EDEFAULT;
    /**
     * The default value of the '{@link #getStatus() <em>Status</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStatus()
     * @generated
     * @ordered
     */
    protected static final ProcessStatusEnumerationType STATUS_EDEFAULT = ProcessStatusEnumerationType.NEW_LITERAL;
    /**
     * The cached value of the '{@link #getStatus() <em>Status</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStatus()
     * @generated
     * @ordered
     */
    protected ProcessStatusEnumerationType status = STATUS_EDEFAULT;
    /**
     * This is true if the Status attribute has been set. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    protected boolean statusESet;
    /**
     * The default value of the '{@link #getProcessInfo() <em>Process Info</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getProcessInfo()
     * @generated
     * @ordered
     */
    protected static final String PROCESS_INFO_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getProcessInfo()
     * <em>Process Info</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getProcessInfo()
     * @generated
     * @ordered
     */
    protected String processInfo = PROCESS_INFO_EDEFAULT;
    private static final long serialVersionUID = 1L;
    protected JobProcessTypeImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ContentPackage.Literals.JOB_PROCESS_TYPE;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String newUniqueId) {
        String oldUniqueId = uniqueId;
        uniqueId = newUniqueId;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 0,
                    oldUniqueId, uniqueId));
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String newUserName) {
        String oldUserName = userName;
        userName = newUserName;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 1,
                    oldUserName, userName));
    }

    public Map getProperties() {
        if (properties == null) {
            properties = new EcoreEMap(
                    CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE,
                    NameValuePairTypeImpl.class, this, 2);
        }
        return properties.map();
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object newStartTime) {
        Object oldStartTime = startTime;
        startTime = newStartTime;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 3,
                    oldStartTime, startTime));
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object newEndTime) {
        Object oldEndTime = endTime;
        endTime = newEndTime;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 4,
                    oldEndTime, endTime));
    }

    public ProcessStatusEnumerationType getStatus() {
        return status;
    }

    public void setStatus(ProcessStatusEnumerationType newStatus) {
        ProcessStatusEnumerationType oldStatus = status;
        status = newStatus == null ? STATUS_EDEFAULT : newStatus;
        boolean oldStatusESet = statusESet;
        statusESet = true;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 5,
                    oldStatus, status, !oldStatusESet));
    }

    public void unsetStatus() {
        ProcessStatusEnumerationType oldStatus = status;
        boolean oldStatusESet = statusESet;
        status = STATUS_EDEFAULT;
        statusESet = false;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, 5,
                    oldStatus, STATUS_EDEFAULT, oldStatusESet));
    }

    public boolean isSetStatus() {
        return statusESet;
    }

    public String getProcessInfo() {
        return processInfo;
    }

    public void setProcessInfo(String newProcessInfo) {
        String oldProcessInfo = processInfo;
        processInfo = newProcessInfo;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 6,
                    oldProcessInfo, processInfo));
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 2:
                return ((InternalEList)((EMap.InternalMapView)this
                        .getProperties()).eMap()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getUniqueId();
            case 1:
                return getUserName();
            case 2:
                if (coreType)
                    return ((EMap.InternalMapView)this.getProperties()).eMap();
                else
                    return getProperties();
            case 3:
                return getStartTime();
            case 4:
                return getEndTime();
            case 5:
                return getStatus();
            case 6:
                return getProcessInfo();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                this.setUniqueId((String)newValue);
                return;
            case 1:
                this.setUserName((String)newValue);
                return;
            case 2:
                ((EStructuralFeature.Setting)((EMap.InternalMapView)this
                        .getProperties()).eMap()).set(newValue);
                return;
            case 3:
                this.setStartTime(newValue);
                return;
            case 4:
                this.setEndTime(newValue);
                return;
            case 5:
                this.setStatus((ProcessStatusEnumerationType)newValue);
                return;
            case 6:
                this.setProcessInfo((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                this.setUniqueId(UNIQUE_ID_EDEFAULT);
                return;
            case 1:
                this.setUserName(USER_NAME_EDEFAULT);
                return;
            case 2:
                this.getProperties().clear();
                return;
            case 3:
                this.setStartTime(START_TIME_EDEFAULT);
                return;
            case 4:
                this.setEndTime(END_TIME_EDEFAULT);
                return;
            case 5:
                this.unsetStatus();
                return;
            case 6:
                this.setProcessInfo(PROCESS_INFO_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return UNIQUE_ID_EDEFAULT == null ? uniqueId != null
                        : !UNIQUE_ID_EDEFAULT.equals(uniqueId);
            case 1:
                return USER_NAME_EDEFAULT == null ? userName != null
                        : !USER_NAME_EDEFAULT.equals(userName);
            case 2:
                return properties != null && !properties.isEmpty();
            case 3:
                return START_TIME_EDEFAULT == null ? startTime != null
                        : !START_TIME_EDEFAULT.equals(startTime);
            case 4:
                return END_TIME_EDEFAULT == null ? endTime != null
                        : !END_TIME_EDEFAULT.equals(endTime);
            case 5:
                return this.isSetStatus();
            case 6:
                return PROCESS_INFO_EDEFAULT == null ? processInfo != null
                        : !PROCESS_INFO_EDEFAULT.equals(processInfo);
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (this.eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (uniqueId: ");
        result.append(uniqueId);
        result.append(", userName: ");
        result.append(userName);
        result.append(", startTime: ");
        result.append(startTime);
        result.append(", endTime: ");
        result.append(endTime);
        result.append(", status: ");
        if (statusESet)
            result.append(status);
        else
            result.append("<unset>");
        result.append(", processInfo: ");
        result.append(processInfo);
        result.append(')');
        return result.toString();
    }

}
