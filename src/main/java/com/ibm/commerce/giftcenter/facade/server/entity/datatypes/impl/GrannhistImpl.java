package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grannhist;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gremllist;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Grannhist</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrannhistImpl#getAnnhistory_id <em>Annhistory id</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrannhistImpl#getGiftregistry_id <em>Giftregistry id</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrannhistImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrannhistImpl#getSentdate <em>Sentdate</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrannhistImpl#getSenderemail <em>Senderemail</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrannhistImpl#getMessage <em>Message</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrannhistImpl#getSendername <em>Sendername</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrannhistImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrannhistImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrannhistImpl#getGrgftregForGrannhist <em>Grgftreg For Grannhist</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrannhistImpl#getGremllistForGrannhist <em>Gremllist For Grannhist</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GrannhistImpl extends EDataObjectImpl implements Grannhist {
	private static final long serialVersionUID = 1L;

	protected static final long ANNHISTORY_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getAnnhistory_id() <em>Annhistory id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAnnhistory_id()
	 * @generated
	 * @ordered
	 */
	protected long annhistory_id = ANNHISTORY_ID_EDEFAULT;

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
	 * The default value of the '{@link #getSentdate() <em>Sentdate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSentdate()
	 * @generated
	 * @ordered
	 */
	protected static final Date SENTDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSentdate() <em>Sentdate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSentdate()
	 * @generated
	 * @ordered
	 */
	protected Date sentdate = SENTDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSenderemail() <em>Senderemail</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSenderemail()
	 * @generated
	 * @ordered
	 */
	protected static final String SENDEREMAIL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSenderemail() <em>Senderemail</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSenderemail()
	 * @generated
	 * @ordered
	 */
	protected String senderemail = SENDEREMAIL_EDEFAULT;

	/**
	 * The default value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMessage()
	 * @generated
	 * @ordered
	 */
	protected static final String MESSAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMessage()
	 * @generated
	 * @ordered
	 */
	protected String message = MESSAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSendername() <em>Sendername</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSendername()
	 * @generated
	 * @ordered
	 */
	protected static final String SENDERNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSendername() <em>Sendername</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSendername()
	 * @generated
	 * @ordered
	 */
	protected String sendername = SENDERNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected static final String FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected String field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected static final String FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected String field2 = FIELD2_EDEFAULT;

	/**
	 * The cached value of the '{@link #getGrgftregForGrannhist() <em>Grgftreg For Grannhist</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGrgftregForGrannhist()
	 * @generated
	 * @ordered
	 */
	protected Grgftreg grgftregForGrannhist;

	/**
	 * The cached value of the '{@link #getGremllistForGrannhist() <em>Gremllist For Grannhist</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGremllistForGrannhist()
	 * @generated
	 * @ordered
	 */
	protected EList gremllistForGrannhist;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GrannhistImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return GiftCenterEntityPackage.Literals.GRANNHIST;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getAnnhistory_id() {
		return annhistory_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAnnhistory_id(long newAnnhistory_id) {
		long oldAnnhistory_id = annhistory_id;
		annhistory_id = newAnnhistory_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAnnhistory_id, annhistory_id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldGiftregistry_id, giftregistry_id));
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
	public Date getSentdate() {
		return sentdate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSentdate(Date newSentdate) {
		Date oldSentdate = sentdate;
		sentdate = newSentdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSentdate, sentdate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSenderemail() {
		return senderemail;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSenderemail(String newSenderemail) {
		String oldSenderemail = senderemail;
		senderemail = newSenderemail;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSenderemail, senderemail));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMessage(String newMessage) {
		String oldMessage = message;
		message = newMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMessage, message));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSendername() {
		return sendername;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSendername(String newSendername) {
		String oldSendername = sendername;
		sendername = newSendername;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSendername, sendername));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getField1() {
		return field1;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField1(String newField1) {
		String oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldField1, field1));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getField2() {
		return field2;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField2(String newField2) {
		String oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldField2, field2));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Grgftreg getGrgftregForGrannhist() {
		return grgftregForGrannhist;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetGrgftregForGrannhist(Grgftreg newGrgftregForGrannhist,
			NotificationChain msgs) {
		Grgftreg oldGrgftregForGrannhist = grgftregForGrannhist;
		grgftregForGrannhist = newGrgftregForGrannhist;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9,
					oldGrgftregForGrannhist, newGrgftregForGrannhist);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGrgftregForGrannhist(Grgftreg newGrgftregForGrannhist) {
		if (newGrgftregForGrannhist != grgftregForGrannhist) {
			NotificationChain msgs = null;
			// 26 is the opposite feature on Grgftreg
			if (grgftregForGrannhist != null)
				msgs = ((InternalEObject) grgftregForGrannhist).eInverseRemove(this,
						26, Grgftreg.class, msgs);
			if (newGrgftregForGrannhist != null)
				msgs = ((InternalEObject) newGrgftregForGrannhist).eInverseAdd(this,
						26, Grgftreg.class, msgs);
			msgs = basicSetGrgftregForGrannhist(newGrgftregForGrannhist, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newGrgftregForGrannhist,
					newGrgftregForGrannhist));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getGremllistForGrannhist() {
		if (gremllistForGrannhist == null) {
			// 6 is the opposite feature on Gremllist
			gremllistForGrannhist = new EObjectWithInverseEList(Gremllist.class, this, 10,
					6);
		}
		return gremllistForGrannhist;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				if (grgftregForGrannhist != null)
					msgs = ((InternalEObject) grgftregForGrannhist).eInverseRemove(this,
							26, Grgftreg.class, msgs);
				return basicSetGrgftregForGrannhist((Grgftreg) otherEnd, msgs);
			case 10:
				return ((InternalEList) getGremllistForGrannhist()).basicAdd(otherEnd, msgs);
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
			case 9:
				return basicSetGrgftregForGrannhist(null, msgs);
			case 10:
				return ((InternalEList) getGremllistForGrannhist()).basicRemove(otherEnd, msgs);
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
				return new Long(getAnnhistory_id());
			case 1:
				return new Long(getGiftregistry_id());
			case 2:
				return getOptcounter();
			case 3:
				return getSentdate();
			case 4:
				return getSenderemail();
			case 5:
				return getMessage();
			case 6:
				return getSendername();
			case 7:
				return getField1();
			case 8:
				return getField2();
			case 9:
				return getGrgftregForGrannhist();
			case 10:
				return getGremllistForGrannhist();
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
				setAnnhistory_id(((Long) newValue).longValue());
				return;
			case 1:
				setGiftregistry_id(((Long) newValue).longValue());
				return;
			case 2:
				setOptcounter((Short) newValue);
				return;
			case 3:
				setSentdate((Date) newValue);
				return;
			case 4:
				setSenderemail((String) newValue);
				return;
			case 5:
				setMessage((String) newValue);
				return;
			case 6:
				setSendername((String) newValue);
				return;
			case 7:
				setField1((String) newValue);
				return;
			case 8:
				setField2((String) newValue);
				return;
			case 9:
				setGrgftregForGrannhist((Grgftreg) newValue);
				return;
			case 10:
				getGremllistForGrannhist().clear();
				getGremllistForGrannhist().addAll((Collection) newValue);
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
				setAnnhistory_id(ANNHISTORY_ID_EDEFAULT);
				return;
			case 1:
				setGiftregistry_id(GIFTREGISTRY_ID_EDEFAULT);
				return;
			case 2:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 3:
				setSentdate(SENTDATE_EDEFAULT);
				return;
			case 4:
				setSenderemail(SENDEREMAIL_EDEFAULT);
				return;
			case 5:
				setMessage(MESSAGE_EDEFAULT);
				return;
			case 6:
				setSendername(SENDERNAME_EDEFAULT);
				return;
			case 7:
				setField1(FIELD1_EDEFAULT);
				return;
			case 8:
				setField2(FIELD2_EDEFAULT);
				return;
			case 9:
				setGrgftregForGrannhist((Grgftreg) null);
				return;
			case 10:
				getGremllistForGrannhist().clear();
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
				return annhistory_id != ANNHISTORY_ID_EDEFAULT;
			case 1:
				return giftregistry_id != GIFTREGISTRY_ID_EDEFAULT;
			case 2:
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT
						.equals(optcounter);
			case 3:
				return SENTDATE_EDEFAULT == null ? sentdate != null : !SENTDATE_EDEFAULT.equals(sentdate);
			case 4:
				return SENDEREMAIL_EDEFAULT == null ? senderemail != null : !SENDEREMAIL_EDEFAULT
						.equals(senderemail);
			case 5:
				return MESSAGE_EDEFAULT == null ? message != null : !MESSAGE_EDEFAULT.equals(message);
			case 6:
				return SENDERNAME_EDEFAULT == null ? sendername != null : !SENDERNAME_EDEFAULT
						.equals(sendername);
			case 7:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 8:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 9:
				return grgftregForGrannhist != null;
			case 10:
				return gremllistForGrannhist != null && !gremllistForGrannhist.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (annhistory_id: ");
		result.append(annhistory_id);
		result.append(", giftregistry_id: ");
		result.append(giftregistry_id);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", sentdate: ");
		result.append(sentdate);
		result.append(", senderemail: ");
		result.append(senderemail);
		result.append(", message: ");
		result.append(message);
		result.append(", sendername: ");
		result.append(sendername);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(')');
		return result.toString();
	}

} //GrannhistImpl
