package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutPage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Page Layout Page</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPageImpl#getPageLayoutPageId <em>Page Layout Page Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPageImpl#getAdminName <em>Admin Name</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPageImpl#getMemberId <em>Member Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPageImpl#getStoreentId <em>Storeent Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPageImpl#getPageLayoutTypeId <em>Page Layout Type Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPageImpl#getDeletable <em>Deletable</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPageImpl#getAdminNameEditable <em>Admin Name Editable</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPageImpl#getUrlConfigurable <em>Url Configurable</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPageImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPageImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPageImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPageImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPageImpl#getPageLayoutTypeForPageLayoutPage <em>Page Layout Type For Page Layout Page</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PageLayoutPageImpl extends EDataObjectImpl implements PageLayoutPage {

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getPageLayoutPageId() <em>Page Layout Page Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutPageId()
	 * @generated
	 * @ordered
	 */
	protected static final int PAGE_LAYOUT_PAGE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPageLayoutPageId() <em>Page Layout Page Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutPageId()
	 * @generated
	 * @ordered
	 */
	protected int pageLayoutPageId = PAGE_LAYOUT_PAGE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAdminName() <em>Admin Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdminName()
	 * @generated
	 * @ordered
	 */
	protected static final String ADMIN_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAdminName() <em>Admin Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdminName()
	 * @generated
	 * @ordered
	 */
	protected String adminName = ADMIN_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberId() <em>Member Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMemberId()
	 * @generated
	 * @ordered
	 */
	protected static final long MEMBER_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMemberId() <em>Member Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMemberId()
	 * @generated
	 * @ordered
	 */
	protected long memberId = MEMBER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreentId() <em>Storeent Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreentId()
	 * @generated
	 * @ordered
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreentId() <em>Storeent Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreentId()
	 * @generated
	 * @ordered
	 */
	protected int storeentId = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPageLayoutTypeId() <em>Page Layout Type Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutTypeId()
	 * @generated
	 * @ordered
	 */
	protected static final String PAGE_LAYOUT_TYPE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPageLayoutTypeId() <em>Page Layout Type Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutTypeId()
	 * @generated
	 * @ordered
	 */
	protected String pageLayoutTypeId = PAGE_LAYOUT_TYPE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeletable() <em>Deletable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeletable()
	 * @generated
	 * @ordered
	 */
	protected static final short DELETABLE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDeletable() <em>Deletable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeletable()
	 * @generated
	 * @ordered
	 */
	protected short deletable = DELETABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAdminNameEditable() <em>Admin Name Editable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdminNameEditable()
	 * @generated
	 * @ordered
	 */
	protected static final short ADMIN_NAME_EDITABLE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAdminNameEditable() <em>Admin Name Editable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdminNameEditable()
	 * @generated
	 * @ordered
	 */
	protected short adminNameEditable = ADMIN_NAME_EDITABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUrlConfigurable() <em>Url Configurable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUrlConfigurable()
	 * @generated
	 * @ordered
	 */
	protected static final short URL_CONFIGURABLE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getUrlConfigurable() <em>Url Configurable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUrlConfigurable()
	 * @generated
	 * @ordered
	 */
	protected short urlConfigurable = URL_CONFIGURABLE_EDEFAULT;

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
	 * The cached value of the '{@link #getPageLayoutTypeForPageLayoutPage() <em>Page Layout Type For Page Layout Page</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutTypeForPageLayoutPage()
	 * @generated
	 * @ordered
	 */
	protected PageLayoutType pageLayoutTypeForPageLayoutPage;

	protected PageLayoutPageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_PAGE;
	}

	public int getPageLayoutPageId() {
		return pageLayoutPageId;
	}

	public void setPageLayoutPageId(int newPageLayoutPageId) {
		int oldPageLayoutPageId = pageLayoutPageId;
		pageLayoutPageId = newPageLayoutPageId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageLayoutPageId, pageLayoutPageId));
	}

	public String getAdminName() {
		return adminName;
	}

	public void setAdminName(String newAdminName) {
		String oldAdminName = adminName;
		adminName = newAdminName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAdminName, adminName));
	}

	public long getMemberId() {
		return memberId;
	}

	public void setMemberId(long newMemberId) {
		long oldMemberId = memberId;
		memberId = newMemberId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMemberId, memberId));
	}

	public int getStoreentId() {
		return storeentId;
	}

	public void setStoreentId(int newStoreentId) {
		int oldStoreentId = storeentId;
		storeentId = newStoreentId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStoreentId, storeentId));
	}

	public String getPageLayoutTypeId() {
		return pageLayoutTypeId;
	}

	public void setPageLayoutTypeId(String newPageLayoutTypeId) {
		String oldPageLayoutTypeId = pageLayoutTypeId;
		pageLayoutTypeId = newPageLayoutTypeId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPageLayoutTypeId, pageLayoutTypeId));
	}

	public short getDeletable() {
		return deletable;
	}

	public void setDeletable(short newDeletable) {
		short oldDeletable = deletable;
		deletable = newDeletable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDeletable, deletable));
	}

	public short getAdminNameEditable() {
		return adminNameEditable;
	}

	public void setAdminNameEditable(short newAdminNameEditable) {
		short oldAdminNameEditable = adminNameEditable;
		adminNameEditable = newAdminNameEditable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAdminNameEditable, adminNameEditable));
	}

	public short getUrlConfigurable() {
		return urlConfigurable;
	}

	public void setUrlConfigurable(short newUrlConfigurable) {
		short oldUrlConfigurable = urlConfigurable;
		urlConfigurable = newUrlConfigurable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldUrlConfigurable, urlConfigurable));
	}

	public Integer getField1() {
		return field1;
	}

	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldField1, field1));
	}

	public String getField2() {
		return field2;
	}

	public void setField2(String newField2) {
		String oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldField2, field2));
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldField3, field3));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldOptcounter, optcounter));
	}

	public PageLayoutType getPageLayoutTypeForPageLayoutPage() {
		return pageLayoutTypeForPageLayoutPage;
	}

	public NotificationChain basicSetPageLayoutTypeForPageLayoutPage(PageLayoutType newPageLayoutTypeForPageLayoutPage, NotificationChain msgs) {
		PageLayoutType oldPageLayoutTypeForPageLayoutPage = pageLayoutTypeForPageLayoutPage;
		pageLayoutTypeForPageLayoutPage = newPageLayoutTypeForPageLayoutPage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldPageLayoutTypeForPageLayoutPage, newPageLayoutTypeForPageLayoutPage);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPageLayoutTypeForPageLayoutPage(PageLayoutType newPageLayoutTypeForPageLayoutPage) {
		if (newPageLayoutTypeForPageLayoutPage != pageLayoutTypeForPageLayoutPage) {
			NotificationChain msgs = null;
			// 4 is the opposite feature on PageLayoutType
			if (pageLayoutTypeForPageLayoutPage != null)
				msgs = ((InternalEObject)pageLayoutTypeForPageLayoutPage).eInverseRemove(this, 4, PageLayoutType.class, msgs);
			if (newPageLayoutTypeForPageLayoutPage != null)
				msgs = ((InternalEObject)newPageLayoutTypeForPageLayoutPage).eInverseAdd(this, 4, PageLayoutType.class, msgs);
			msgs = basicSetPageLayoutTypeForPageLayoutPage(newPageLayoutTypeForPageLayoutPage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newPageLayoutTypeForPageLayoutPage, newPageLayoutTypeForPageLayoutPage));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 12:
				if (pageLayoutTypeForPageLayoutPage != null)
					msgs = ((InternalEObject)pageLayoutTypeForPageLayoutPage).eInverseRemove(this, 4, PageLayoutType.class, msgs);
				return basicSetPageLayoutTypeForPageLayoutPage((PageLayoutType)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 12:
				return basicSetPageLayoutTypeForPageLayoutPage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getPageLayoutPageId());
			case 1:
				return getAdminName();
			case 2:
				return new Long(getMemberId());
			case 3:
				return new Integer(getStoreentId());
			case 4:
				return getPageLayoutTypeId();
			case 5:
				return new Short(getDeletable());
			case 6:
				return new Short(getAdminNameEditable());
			case 7:
				return new Short(getUrlConfigurable());
			case 8:
				return getField1();
			case 9:
				return getField2();
			case 10:
				return getField3();
			case 11:
				return new Short(getOptcounter());
			case 12:
				return getPageLayoutTypeForPageLayoutPage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPageLayoutPageId((Integer)newValue);
				return;
			case 1:
				setAdminName((String)newValue);
				return;
			case 2:
				setMemberId((Long)newValue);
				return;
			case 3:
				setStoreentId((Integer)newValue);
				return;
			case 4:
				setPageLayoutTypeId((String)newValue);
				return;
			case 5:
				setDeletable((Short)newValue);
				return;
			case 6:
				setAdminNameEditable((Short)newValue);
				return;
			case 7:
				setUrlConfigurable((Short)newValue);
				return;
			case 8:
				setField1((Integer)newValue);
				return;
			case 9:
				setField2((String)newValue);
				return;
			case 10:
				setField3((String)newValue);
				return;
			case 11:
				setOptcounter((Short)newValue);
				return;
			case 12:
				setPageLayoutTypeForPageLayoutPage((PageLayoutType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPageLayoutPageId(PAGE_LAYOUT_PAGE_ID_EDEFAULT);
				return;
			case 1:
				setAdminName(ADMIN_NAME_EDEFAULT);
				return;
			case 2:
				setMemberId(MEMBER_ID_EDEFAULT);
				return;
			case 3:
				setStoreentId(STOREENT_ID_EDEFAULT);
				return;
			case 4:
				setPageLayoutTypeId(PAGE_LAYOUT_TYPE_ID_EDEFAULT);
				return;
			case 5:
				setDeletable(DELETABLE_EDEFAULT);
				return;
			case 6:
				setAdminNameEditable(ADMIN_NAME_EDITABLE_EDEFAULT);
				return;
			case 7:
				setUrlConfigurable(URL_CONFIGURABLE_EDEFAULT);
				return;
			case 8:
				setField1(FIELD1_EDEFAULT);
				return;
			case 9:
				setField2(FIELD2_EDEFAULT);
				return;
			case 10:
				setField3(FIELD3_EDEFAULT);
				return;
			case 11:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 12:
				setPageLayoutTypeForPageLayoutPage((PageLayoutType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return pageLayoutPageId != PAGE_LAYOUT_PAGE_ID_EDEFAULT;
			case 1:
				return ADMIN_NAME_EDEFAULT == null ? adminName != null : !ADMIN_NAME_EDEFAULT.equals(adminName);
			case 2:
				return memberId != MEMBER_ID_EDEFAULT;
			case 3:
				return storeentId != STOREENT_ID_EDEFAULT;
			case 4:
				return PAGE_LAYOUT_TYPE_ID_EDEFAULT == null ? pageLayoutTypeId != null : !PAGE_LAYOUT_TYPE_ID_EDEFAULT.equals(pageLayoutTypeId);
			case 5:
				return deletable != DELETABLE_EDEFAULT;
			case 6:
				return adminNameEditable != ADMIN_NAME_EDITABLE_EDEFAULT;
			case 7:
				return urlConfigurable != URL_CONFIGURABLE_EDEFAULT;
			case 8:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 9:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 10:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 11:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 12:
				return pageLayoutTypeForPageLayoutPage != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageLayoutPageId: ");
		result.append(pageLayoutPageId);
		result.append(", adminName: ");
		result.append(adminName);
		result.append(", memberId: ");
		result.append(memberId);
		result.append(", storeentId: ");
		result.append(storeentId);
		result.append(", pageLayoutTypeId: ");
		result.append(pageLayoutTypeId);
		result.append(", deletable: ");
		result.append(deletable);
		result.append(", adminNameEditable: ");
		result.append(adminNameEditable);
		result.append(", urlConfigurable: ");
		result.append(urlConfigurable);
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

} // PageLayoutPageImpl
