package com.ibm.commerce.subscription.facade.server.entity.datatypes.impl;

import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionEntityPackage;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrtemplate;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrtmplitemlist;

import java.math.BigDecimal;
import java.util.Collection;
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
 * An implementation of the model object '<em><b>Subscrtemplate</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtemplateImpl#getSubscrtemplate_id <em>Subscrtemplate id</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtemplateImpl#getStoreent_id <em>Storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtemplateImpl#getMember_id <em>Member id</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtemplateImpl#getTemplateidentifier <em>Templateidentifier</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtemplateImpl#getCatentry_id <em>Catentry id</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtemplateImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtemplateImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtemplateImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtemplateImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtemplateImpl#getSubscriptionForSubscrtemplate <em>Subscription For Subscrtemplate</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtemplateImpl#getSubscrtmplitemlistForSubscrtemplate <em>Subscrtmplitemlist For Subscrtemplate</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SubscrtemplateImpl extends EDataObjectImpl implements Subscrtemplate {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The default value of the '{@link #getSubscrtemplate_id() <em>Subscrtemplate id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSubscrtemplate_id()
	 * @generated
	 * @ordered
	 */
	protected static final long SUBSCRTEMPLATE_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getSubscrtemplate_id() <em>Subscrtemplate id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSubscrtemplate_id()
	 * @generated
	 * @ordered
	 */
	protected long subscrtemplate_id = SUBSCRTEMPLATE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreent_id()
	 * @generated
	 * @ordered
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreent_id()
	 * @generated
	 * @ordered
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getMember_id() <em>Member id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMember_id()
	 * @generated
	 * @ordered
	 */
	protected static final long MEMBER_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMember_id() <em>Member id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMember_id()
	 * @generated
	 * @ordered
	 */
	protected long member_id = MEMBER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getTemplateidentifier() <em>Templateidentifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTemplateidentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String TEMPLATEIDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTemplateidentifier() <em>Templateidentifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTemplateidentifier()
	 * @generated
	 * @ordered
	 */
	protected String templateidentifier = TEMPLATEIDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getCatentry_id() <em>Catentry id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCatentry_id()
	 * @generated
	 * @ordered
	 */
	protected static final Long CATENTRY_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCatentry_id() <em>Catentry id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCatentry_id()
	 * @generated
	 * @ordered
	 */
	protected Long catentry_id = CATENTRY_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected static final Integer FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected Integer field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal field2 = FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField3()
	 * @generated
	 * @ordered
	 */
	protected static final String FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField3()
	 * @generated
	 * @ordered
	 */
	protected String field3 = FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSubscriptionForSubscrtemplate() <em>Subscription For Subscrtemplate</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSubscriptionForSubscrtemplate()
	 * @generated
	 * @ordered
	 */
	protected EList subscriptionForSubscrtemplate;

	/**
	 * The cached value of the '{@link #getSubscrtmplitemlistForSubscrtemplate() <em>Subscrtmplitemlist For Subscrtemplate</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSubscrtmplitemlistForSubscrtemplate()
	 * @generated
	 * @ordered
	 */
	protected Subscrtmplitemlist subscrtmplitemlistForSubscrtemplate;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SubscrtemplateImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return SubscriptionEntityPackage.Literals.SUBSCRTEMPLATE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getSubscrtemplate_id() {
		return subscrtemplate_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSubscrtemplate_id(long newSubscrtemplate_id) {
		long oldSubscrtemplate_id = subscrtemplate_id;
		subscrtemplate_id = newSubscrtemplate_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSubscrtemplate_id, subscrtemplate_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getStoreent_id() {
		return storeent_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreent_id, storeent_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getMember_id() {
		return member_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMember_id(long newMember_id) {
		long oldMember_id = member_id;
		member_id = newMember_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMember_id, member_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getTemplateidentifier() {
		return templateidentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTemplateidentifier(String newTemplateidentifier) {
		String oldTemplateidentifier = templateidentifier;
		templateidentifier = newTemplateidentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTemplateidentifier, templateidentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long getCatentry_id() {
		return catentry_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCatentry_id(Long newCatentry_id) {
		Long oldCatentry_id = catentry_id;
		catentry_id = newCatentry_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCatentry_id, catentry_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Integer getField1() {
		return field1;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldField1, field1));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BigDecimal getField2() {
		return field2;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField2(BigDecimal newField2) {
		BigDecimal oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldField2, field2));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getField3() {
		return field3;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldField3, field3));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOptcounter, optcounter));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getSubscriptionForSubscrtemplate() {
		if (subscriptionForSubscrtemplate == null) {
			// 37 is the feature id of the opposite reference on Subscription
			subscriptionForSubscrtemplate = new EObjectWithInverseEList(Subscription.class, this, 9, 37);
		}
		return subscriptionForSubscrtemplate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Subscrtmplitemlist getSubscrtmplitemlistForSubscrtemplate() {
		return subscrtmplitemlistForSubscrtemplate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSubscrtmplitemlistForSubscrtemplate(Subscrtmplitemlist newSubscrtmplitemlistForSubscrtemplate, NotificationChain msgs) {
		Object o = msgs;
		Subscrtmplitemlist oldSubscrtmplitemlistForSubscrtemplate = subscrtmplitemlistForSubscrtemplate;
		subscrtmplitemlistForSubscrtemplate = newSubscrtmplitemlistForSubscrtemplate;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldSubscrtmplitemlistForSubscrtemplate, newSubscrtmplitemlistForSubscrtemplate);
			if (o == null) {
				o = notification;
			}
			else {
				((NotificationChain)o).add(notification);
			}
		}
		return (NotificationChain)o;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSubscrtmplitemlistForSubscrtemplate(Subscrtmplitemlist newSubscrtmplitemlistForSubscrtemplate) {
		if (newSubscrtmplitemlistForSubscrtemplate != subscrtmplitemlistForSubscrtemplate) {
			NotificationChain msgs = null;
			// 8 is the feature id of the opposite reference on Subscrtmplitemlist
			if (subscrtmplitemlistForSubscrtemplate != null)
				msgs = ((InternalEObject)subscrtmplitemlistForSubscrtemplate).eInverseRemove(this, 8, Subscrtmplitemlist.class, msgs);
			if (newSubscrtmplitemlistForSubscrtemplate != null)
				msgs = ((InternalEObject)newSubscrtmplitemlistForSubscrtemplate).eInverseAdd(this, 8, Subscrtmplitemlist.class, msgs);
			msgs = basicSetSubscrtmplitemlistForSubscrtemplate(newSubscrtmplitemlistForSubscrtemplate, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newSubscrtmplitemlistForSubscrtemplate, newSubscrtmplitemlistForSubscrtemplate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				return ((InternalEList)getSubscriptionForSubscrtemplate()).basicAdd(otherEnd, msgs);
			case 10:
				if (subscrtmplitemlistForSubscrtemplate != null)
					msgs = ((InternalEObject)subscrtmplitemlistForSubscrtemplate).eInverseRemove(this, 8, Subscrtmplitemlist.class, msgs);
				return basicSetSubscrtmplitemlistForSubscrtemplate((Subscrtmplitemlist)otherEnd, msgs);
			default:
				return super.eInverseAdd(otherEnd, featureID, msgs);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				return ((InternalEList)getSubscriptionForSubscrtemplate()).basicRemove(otherEnd, msgs);
			case 10:
				return basicSetSubscrtmplitemlistForSubscrtemplate(null, msgs);
			default:
				return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getSubscrtemplate_id());
			case 1:
				return new Integer(getStoreent_id());
			case 2:
				return new Long(getMember_id());
			case 3:
				return getTemplateidentifier();
			case 4:
				return getCatentry_id();
			case 5:
				return getField1();
			case 6:
				return getField2();
			case 7:
				return getField3();
			case 8:
				return new Short(getOptcounter());
			case 9:
				return getSubscriptionForSubscrtemplate();
			case 10:
				return getSubscrtmplitemlistForSubscrtemplate();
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
				setSubscrtemplate_id(((Long)newValue).longValue());
				return;
			case 1:
				setStoreent_id(((Integer)newValue).intValue());
				return;
			case 2:
				setMember_id(((Long)newValue).longValue());
				return;
			case 3:
				setTemplateidentifier((String)newValue);
				return;
			case 4:
				setCatentry_id((Long)newValue);
				return;
			case 5:
				setField1((Integer)newValue);
				return;
			case 6:
				setField2((BigDecimal)newValue);
				return;
			case 7:
				setField3((String)newValue);
				return;
			case 8:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 9:
				getSubscriptionForSubscrtemplate().clear();
				getSubscriptionForSubscrtemplate().addAll((Collection)newValue);
				return;
			case 10:
				setSubscrtmplitemlistForSubscrtemplate((Subscrtmplitemlist)newValue);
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
				setSubscrtemplate_id(SUBSCRTEMPLATE_ID_EDEFAULT);
				return;
			case 1:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 2:
				setMember_id(MEMBER_ID_EDEFAULT);
				return;
			case 3:
				setTemplateidentifier(TEMPLATEIDENTIFIER_EDEFAULT);
				return;
			case 4:
				setCatentry_id(CATENTRY_ID_EDEFAULT);
				return;
			case 5:
				setField1(FIELD1_EDEFAULT);
				return;
			case 6:
				setField2(FIELD2_EDEFAULT);
				return;
			case 7:
				setField3(FIELD3_EDEFAULT);
				return;
			case 8:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 9:
				getSubscriptionForSubscrtemplate().clear();
				return;
			case 10:
				setSubscrtmplitemlistForSubscrtemplate((Subscrtmplitemlist)null);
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
				return subscrtemplate_id != SUBSCRTEMPLATE_ID_EDEFAULT;
			case 1:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 2:
				return member_id != MEMBER_ID_EDEFAULT;
			case 3:
				return TEMPLATEIDENTIFIER_EDEFAULT == null ? templateidentifier != null : !TEMPLATEIDENTIFIER_EDEFAULT.equals(templateidentifier);
			case 4:
				return CATENTRY_ID_EDEFAULT == null ? catentry_id != null : !CATENTRY_ID_EDEFAULT.equals(catentry_id);
			case 5:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 6:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 7:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 8:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 9:
				return subscriptionForSubscrtemplate != null && !subscriptionForSubscrtemplate.isEmpty();
			case 10:
				return subscrtmplitemlistForSubscrtemplate != null;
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
		result.append(" (subscrtemplate_id: ");
		result.append(subscrtemplate_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", member_id: ");
		result.append(member_id);
		result.append(", templateidentifier: ");
		result.append(templateidentifier);
		result.append(", catentry_id: ");
		result.append(catentry_id);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //SubscrtemplateImpl
