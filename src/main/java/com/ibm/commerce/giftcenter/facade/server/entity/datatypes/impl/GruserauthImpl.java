package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gruserauth;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * User authorization bean class
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GruserauthImpl#getGiftregistry_id <em>Giftregistry id</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GruserauthImpl#getPassword <em>Password</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GruserauthImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GruserauthImpl#getAccesstype <em>Accesstype</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GruserauthImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GruserauthImpl#getPasswordcreation <em>Passwordcreation</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GruserauthImpl#getSalt <em>Salt</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GruserauthImpl#getGrgftregForGruserauth <em>Grgftreg For Gruserauth</em>}</li>
 * </ul>
 *
 * @generated
 */
public class GruserauthImpl extends EDataObjectImpl implements Gruserauth {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The default value of the '{@link #getGiftregistry_id() <em>Giftregistry id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGiftregistry_id()
	 * @generated
	 * @ordered
	 */
	protected static final long GIFTREGISTRY_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getGiftregistry_id() <em>Giftregistry id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGiftregistry_id()
	 * @generated
	 * @ordered
	 */
	protected long giftregistry_id = GIFTREGISTRY_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPassword() <em>Password</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPassword()
	 * @generated
	 * @ordered
	 */
	protected static final byte[] PASSWORD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPassword() <em>Password</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPassword()
	 * @generated
	 * @ordered
	 */
	protected byte[] password = PASSWORD_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getAccesstype() <em>Accesstype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAccesstype()
	 * @generated
	 * @ordered
	 */
	protected static final int ACCESSTYPE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAccesstype() <em>Accesstype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAccesstype()
	 * @generated
	 * @ordered
	 */
	protected int accesstype = ACCESSTYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected static final int STATUS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected int status = STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getPasswordcreation() <em>Passwordcreation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPasswordcreation()
	 * @generated
	 * @ordered
	 */
	protected static final Date PASSWORDCREATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPasswordcreation() <em>Passwordcreation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPasswordcreation()
	 * @generated
	 * @ordered
	 */
	protected Date passwordcreation = PASSWORDCREATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getSalt() <em>Salt</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSalt()
	 * @generated
	 * @ordered
	 */
	protected static final String SALT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSalt() <em>Salt</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSalt()
	 * @generated
	 * @ordered
	 */
	protected String salt = SALT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getGrgftregForGruserauth() <em>Grgftreg For Gruserauth</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGrgftregForGruserauth()
	 * @generated
	 * @ordered
	 */
	protected Grgftreg grgftregForGruserauth;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GruserauthImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return GiftCenterEntityPackage.Literals.GRUSERAUTH;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getGiftregistry_id() {
		return giftregistry_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGiftregistry_id(long newGiftregistry_id) {
		long oldGiftregistry_id = giftregistry_id;
		giftregistry_id = newGiftregistry_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldGiftregistry_id, giftregistry_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public byte[] getPassword() {
		return password;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPassword(byte[] newPassword) {
		byte[] oldPassword = password;
		password = newPassword;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPassword, password));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Short getOptcounter() {
		return optcounter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOptcounter, optcounter));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getAccesstype() {
		return accesstype;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAccesstype(int newAccesstype) {
		int oldAccesstype = accesstype;
		accesstype = newAccesstype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAccesstype, accesstype));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStatus(int newStatus) {
		int oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldStatus, status));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date getPasswordcreation() {
		return passwordcreation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPasswordcreation(Date newPasswordcreation) {
		Date oldPasswordcreation = passwordcreation;
		passwordcreation = newPasswordcreation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPasswordcreation, passwordcreation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSalt() {
		return salt;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSalt(String newSalt) {
		String oldSalt = salt;
		salt = newSalt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSalt, salt));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Grgftreg getGrgftregForGruserauth() {
		return grgftregForGruserauth;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetGrgftregForGruserauth(Grgftreg newGrgftregForGruserauth, NotificationChain msgs) {
		Grgftreg oldGrgftregForGruserauth = grgftregForGruserauth;
		grgftregForGruserauth = newGrgftregForGruserauth;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldGrgftregForGruserauth, newGrgftregForGruserauth);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGrgftregForGruserauth(Grgftreg newGrgftregForGruserauth) {
		if (newGrgftregForGruserauth != grgftregForGruserauth) {
			NotificationChain msgs = null;
			// 34 is the feature id of the opposite reference on Grgftreg
			if (grgftregForGruserauth != null)
				msgs = ((InternalEObject)grgftregForGruserauth).eInverseRemove(this, 34, Grgftreg.class, msgs);
			if (newGrgftregForGruserauth != null)
				msgs = ((InternalEObject)newGrgftregForGruserauth).eInverseAdd(this, 34, Grgftreg.class, msgs);
			msgs = basicSetGrgftregForGruserauth(newGrgftregForGruserauth, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newGrgftregForGruserauth, newGrgftregForGruserauth));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				if (grgftregForGruserauth != null)
					msgs = ((InternalEObject)grgftregForGruserauth).eInverseRemove(this, 34, Grgftreg.class, msgs);
				return basicSetGrgftregForGruserauth((Grgftreg)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return basicSetGrgftregForGruserauth(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getGiftregistry_id());
			case 1:
				return getPassword();
			case 2:
				return getOptcounter();
			case 3:
				return new Integer(getAccesstype());
			case 4:
				return new Integer(getStatus());
			case 5:
				return getPasswordcreation();
			case 6:
				return getSalt();
			case 7:
				return getGrgftregForGruserauth();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setGiftregistry_id(((Long)newValue).longValue());
				return;
			case 1:
				setPassword((byte[])newValue);
				return;
			case 2:
				setOptcounter((Short)newValue);
				return;
			case 3:
				setAccesstype(((Integer)newValue).intValue());
				return;
			case 4:
				setStatus(((Integer)newValue).intValue());
				return;
			case 5:
				setPasswordcreation((Date)newValue);
				return;
			case 6:
				setSalt((String)newValue);
				return;
			case 7:
				setGrgftregForGruserauth((Grgftreg)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setGiftregistry_id(GIFTREGISTRY_ID_EDEFAULT);
				return;
			case 1:
				setPassword(PASSWORD_EDEFAULT);
				return;
			case 2:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 3:
				setAccesstype(ACCESSTYPE_EDEFAULT);
				return;
			case 4:
				setStatus(STATUS_EDEFAULT);
				return;
			case 5:
				setPasswordcreation(PASSWORDCREATION_EDEFAULT);
				return;
			case 6:
				setSalt(SALT_EDEFAULT);
				return;
			case 7:
				setGrgftregForGruserauth((Grgftreg)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return giftregistry_id != GIFTREGISTRY_ID_EDEFAULT;
			case 1:
				return PASSWORD_EDEFAULT == null ? password != null : !PASSWORD_EDEFAULT.equals(password);
			case 2:
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 3:
				return accesstype != ACCESSTYPE_EDEFAULT;
			case 4:
				return status != STATUS_EDEFAULT;
			case 5:
				return PASSWORDCREATION_EDEFAULT == null ? passwordcreation != null : !PASSWORDCREATION_EDEFAULT.equals(passwordcreation);
			case 6:
				return SALT_EDEFAULT == null ? salt != null : !SALT_EDEFAULT.equals(salt);
			case 7:
				return grgftregForGruserauth != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (giftregistry_id: ");
		result.append(giftregistry_id);
		result.append(", password: ");
		result.append(password);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", accesstype: ");
		result.append(accesstype);
		result.append(", status: ");
		result.append(status);
		result.append(", passwordcreation: ");
		result.append(passwordcreation);
		result.append(", salt: ");
		result.append(salt);
		result.append(')');
		return result.toString();
	}

} //GruserauthImpl
