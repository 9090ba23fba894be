package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Test Element Statistics Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.TestElementStatisticsTypeImpl#getTestElement
 * <em>Test Element</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.TestElementStatisticsTypeImpl#getViews
 * <em>Views</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.TestElementStatisticsTypeImpl#getViewOrders
 * <em>View Orders</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.TestElementStatisticsTypeImpl#getViewRevenue
 * <em>View Revenue</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.TestElementStatisticsTypeImpl#getClicks
 * <em>Clicks</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.TestElementStatisticsTypeImpl#getClickOrders
 * <em>Click Orders</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.TestElementStatisticsTypeImpl#getClickRevenue
 * <em>Click Revenue</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.TestElementStatisticsTypeImpl#getCurrency
 * <em>Currency</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.TestElementStatisticsTypeImpl#getViewConversionRate
 * <em>View Conversion Rate</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.TestElementStatisticsTypeImpl#getViewAverageOrderAmount
 * <em>View Average Order Amount</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.TestElementStatisticsTypeImpl#getViewClickRatio
 * <em>View Click Ratio</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.TestElementStatisticsTypeImpl#getClickConversionRate
 * <em>Click Conversion Rate</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.TestElementStatisticsTypeImpl#getClickAverageOrderAmount
 * <em>Click Average Order Amount</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.TestElementStatisticsTypeImpl#getUserData
 * <em>User Data</em>}</li>
 * </ul>
 */
public class TestElementStatisticsTypeImpl extends EDataObjectImpl implements TestElementStatisticsType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getTestElement() <em>Test Element</em>}' containment
	 * reference.
	 * 
	 * @see #getTestElement()
	 */
	protected CampaignElementIdentifierType testElement;

	/**
	 * The default value of the '{@link #getViews() <em>Views</em>}' attribute.
	 * 
	 * @see #getViews()
	 */
	protected static final String VIEWS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getViews() <em>Views</em>}' attribute.
	 * 
	 * @see #getViews()
	 */
	protected String views = VIEWS_EDEFAULT;

	/**
	 * The default value of the '{@link #getViewOrders() <em>View Orders</em>}' attribute.
	 * 
	 * @see #getViewOrders()
	 */
	protected static final String VIEW_ORDERS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getViewOrders() <em>View Orders</em>}' attribute.
	 * 
	 * @see #getViewOrders()
	 */
	protected String viewOrders = VIEW_ORDERS_EDEFAULT;

	/**
	 * The default value of the '{@link #getViewRevenue() <em>View Revenue</em>}' attribute.
	 * 
	 * @see #getViewRevenue()
	 */
	protected static final String VIEW_REVENUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getViewRevenue() <em>View Revenue</em>}' attribute.
	 * 
	 * @see #getViewRevenue()
	 */
	protected String viewRevenue = VIEW_REVENUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getClicks() <em>Clicks</em>}' attribute.
	 * 
	 * @see #getClicks()
	 */
	protected static final String CLICKS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClicks() <em>Clicks</em>}' attribute.
	 * 
	 * @see #getClicks()
	 */
	protected String clicks = CLICKS_EDEFAULT;

	/**
	 * The default value of the '{@link #getClickOrders() <em>Click Orders</em>}' attribute.
	 * 
	 * @see #getClickOrders()
	 */
	protected static final String CLICK_ORDERS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClickOrders() <em>Click Orders</em>}' attribute.
	 * 
	 * @see #getClickOrders()
	 */
	protected String clickOrders = CLICK_ORDERS_EDEFAULT;

	/**
	 * The default value of the '{@link #getClickRevenue() <em>Click Revenue</em>}' attribute.
	 * 
	 * @see #getClickRevenue()
	 */
	protected static final String CLICK_REVENUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClickRevenue() <em>Click Revenue</em>}' attribute.
	 * 
	 * @see #getClickRevenue()
	 */
	protected String clickRevenue = CLICK_REVENUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
	 * 
	 * @see #getCurrency()
	 */
	protected static final String CURRENCY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
	 * 
	 * @see #getCurrency()
	 */
	protected String currency = CURRENCY_EDEFAULT;

	/**
	 * The default value of the '{@link #getViewConversionRate() <em>View Conversion Rate</em>}'
	 * attribute.
	 * 
	 * @see #getViewConversionRate()
	 */
	protected static final String VIEW_CONVERSION_RATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getViewConversionRate() <em>View Conversion Rate</em>}'
	 * attribute.
	 * 
	 * @see #getViewConversionRate()
	 */
	protected String viewConversionRate = VIEW_CONVERSION_RATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getViewAverageOrderAmount() <em>View Average Order
	 * Amount</em>}' attribute.
	 * 
	 * @see #getViewAverageOrderAmount()
	 */
	protected static final String VIEW_AVERAGE_ORDER_AMOUNT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getViewAverageOrderAmount() <em>View Average Order
	 * Amount</em>}' attribute.
	 * 
	 * @see #getViewAverageOrderAmount()
	 */
	protected String viewAverageOrderAmount = VIEW_AVERAGE_ORDER_AMOUNT_EDEFAULT;

	/**
	 * The default value of the '{@link #getViewClickRatio() <em>View Click Ratio</em>}' attribute.
	 * 
	 * @see #getViewClickRatio()
	 */
	protected static final String VIEW_CLICK_RATIO_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getViewClickRatio() <em>View Click Ratio</em>}' attribute.
	 * 
	 * @see #getViewClickRatio()
	 */
	protected String viewClickRatio = VIEW_CLICK_RATIO_EDEFAULT;

	/**
	 * The default value of the '{@link #getClickConversionRate() <em>Click Conversion Rate</em>}'
	 * attribute.
	 * 
	 * @see #getClickConversionRate()
	 */
	protected static final String CLICK_CONVERSION_RATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClickConversionRate() <em>Click Conversion Rate</em>}'
	 * attribute.
	 * 
	 * @see #getClickConversionRate()
	 */
	protected String clickConversionRate = CLICK_CONVERSION_RATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getClickAverageOrderAmount() <em>Click Average Order
	 * Amount</em>}' attribute.
	 * 
	 * @see #getClickAverageOrderAmount()
	 */
	protected static final String CLICK_AVERAGE_ORDER_AMOUNT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClickAverageOrderAmount() <em>Click Average Order
	 * Amount</em>}' attribute.
	 * 
	 * @see #getClickAverageOrderAmount()
	 */
	protected String clickAverageOrderAmount = CLICK_AVERAGE_ORDER_AMOUNT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * 
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	protected TestElementStatisticsTypeImpl() {
		super();
	}

	/**
	 * The switches below use feature IDs 0 to 13 in field order: testElement is 0, the twelve
	 * strings are 1 to 12, and userData is 13. These numbers must stay aligned with the features
	 * of the class returned here.
	 */
	@Override
	protected EClass eStaticClass() {
		return MarketingPackage.Literals.TEST_ELEMENT_STATISTICS_TYPE;
	}

	public CampaignElementIdentifierType getTestElement() {
		return testElement;
	}

	/**
	 * Assigns the field and queues a SET with ID 0 without touching either child's container. It
	 * is meant to be called from setTestElement or eInverseRemove. Whoever gets the chain back
	 * must dispatch it.
	 */
	public NotificationChain basicSetTestElement(CampaignElementIdentifierType newTestElement, NotificationChain msgs) {
		CampaignElementIdentifierType oldTestElement = testElement;
		testElement = newTestElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldTestElement, newTestElement);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaching the old child first, then attaching the new one, then assigning, keeps each child
	 * owned by a single container. All resulting notifications go out in one dispatch. Passing the
	 * same instance skips the container changes but still notifies, with old equal to new.
	 */
	public void setTestElement(CampaignElementIdentifierType newTestElement) {
		if (newTestElement != testElement) {
			NotificationChain msgs = null;
			if (testElement != null)
				msgs = ((InternalEObject) testElement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newTestElement != null)
				msgs = ((InternalEObject) newTestElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetTestElement(newTestElement, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newTestElement, newTestElement));
	}

	public String getViews() {
		return views;
	}

	/**
	 * The string setters do no equality check, so every call notifies listeners even when the
	 * value does not change. Null is accepted and makes eIsSet report the feature as unset.
	 */
	public void setViews(String newViews) {
		String oldViews = views;
		views = newViews;
		// The event carries the field after assignment, so old and new in the notification always
		// match what was replaced and what is now held.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldViews, views));
	}

	public String getViewOrders() {
		return viewOrders;
	}

	public void setViewOrders(String newViewOrders) {
		String oldViewOrders = viewOrders;
		viewOrders = newViewOrders;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldViewOrders, viewOrders));
	}

	public String getViewRevenue() {
		return viewRevenue;
	}

	public void setViewRevenue(String newViewRevenue) {
		String oldViewRevenue = viewRevenue;
		viewRevenue = newViewRevenue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldViewRevenue, viewRevenue));
	}

	public String getClicks() {
		return clicks;
	}

	public void setClicks(String newClicks) {
		String oldClicks = clicks;
		clicks = newClicks;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldClicks, clicks));
	}

	public String getClickOrders() {
		return clickOrders;
	}

	public void setClickOrders(String newClickOrders) {
		String oldClickOrders = clickOrders;
		clickOrders = newClickOrders;
		// Each string attribute's ID is its position after testElement. Here 5 is clickOrders, not
		// the dataArea ID used by a different class.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldClickOrders, clickOrders));
	}

	public String getClickRevenue() {
		return clickRevenue;
	}

	public void setClickRevenue(String newClickRevenue) {
		String oldClickRevenue = clickRevenue;
		clickRevenue = newClickRevenue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldClickRevenue, clickRevenue));
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String newCurrency) {
		String oldCurrency = currency;
		currency = newCurrency;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldCurrency, currency));
	}

	public String getViewConversionRate() {
		return viewConversionRate;
	}

	public void setViewConversionRate(String newViewConversionRate) {
		String oldViewConversionRate = viewConversionRate;
		viewConversionRate = newViewConversionRate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldViewConversionRate, viewConversionRate));
	}

	public String getViewAverageOrderAmount() {
		return viewAverageOrderAmount;
	}

	public void setViewAverageOrderAmount(String newViewAverageOrderAmount) {
		String oldViewAverageOrderAmount = viewAverageOrderAmount;
		viewAverageOrderAmount = newViewAverageOrderAmount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldViewAverageOrderAmount, viewAverageOrderAmount));
	}

	public String getViewClickRatio() {
		return viewClickRatio;
	}

	public void setViewClickRatio(String newViewClickRatio) {
		String oldViewClickRatio = viewClickRatio;
		viewClickRatio = newViewClickRatio;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldViewClickRatio, viewClickRatio));
	}

	public String getClickConversionRate() {
		return clickConversionRate;
	}

	public void setClickConversionRate(String newClickConversionRate) {
		String oldClickConversionRate = clickConversionRate;
		clickConversionRate = newClickConversionRate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldClickConversionRate, clickConversionRate));
	}

	public String getClickAverageOrderAmount() {
		return clickAverageOrderAmount;
	}

	public void setClickAverageOrderAmount(String newClickAverageOrderAmount) {
		String oldClickAverageOrderAmount = clickAverageOrderAmount;
		clickAverageOrderAmount = newClickAverageOrderAmount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldClickAverageOrderAmount, clickAverageOrderAmount));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same pattern as basicSetTestElement with ID 13. The container links are left to the caller,
	 * and the chain must be dispatched.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same ordering as setTestElement: detach the old child, attach the new one, then assign and
	 * dispatch once. The unchanged case still sends a SET with old equal to new.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newUserData, newUserData));
	}

	/**
	 * Only the two containment features need inverse handling. This is reached when a child is
	 * detached or moved elsewhere, and it clears the field without calling back into the child.
	 * Any other ID is passed to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetTestElement(null, msgs);
		case 13:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags are ignored for IDs 0 to 13; each case returns the stored
	 * field as is. Unknown IDs fall through to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getTestElement();
		case 1:
			return getViews();
		case 2:
			return getViewOrders();
		case 3:
			return getViewRevenue();
		case 4:
			return getClicks();
		case 5:
			return getClickOrders();
		case 6:
			return getClickRevenue();
		case 7:
			return getCurrency();
		case 8:
			return getViewConversionRate();
		case 9:
			return getViewAverageOrderAmount();
		case 10:
			return getViewClickRatio();
		case 11:
			return getClickConversionRate();
		case 12:
			return getClickAverageOrderAmount();
		case 13:
			return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values are cast without checking, so a value of the wrong type throws ClassCastException,
	 * while null passes through to the setter. Containment cases go through the public setters so
	 * container links stay consistent.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setTestElement((CampaignElementIdentifierType) newValue);
			return;
		case 1:
			setViews((String) newValue);
			return;
		case 2:
			setViewOrders((String) newValue);
			return;
		case 3:
			setViewRevenue((String) newValue);
			return;
		case 4:
			setClicks((String) newValue);
			return;
		case 5:
			setClickOrders((String) newValue);
			return;
		case 6:
			setClickRevenue((String) newValue);
			return;
		case 7:
			setCurrency((String) newValue);
			return;
		case 8:
			setViewConversionRate((String) newValue);
			return;
		case 9:
			setViewAverageOrderAmount((String) newValue);
			return;
		case 10:
			setViewClickRatio((String) newValue);
			return;
		case 11:
			setClickConversionRate((String) newValue);
			return;
		case 12:
			setClickAverageOrderAmount((String) newValue);
			return;
		case 13:
			setUserData((UserDataType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Every default is null, so unsetting is the same as setting null. The setters still fire
	 * their notifications, and a contained child is detached from this object.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setTestElement((CampaignElementIdentifierType) null);
			return;
		case 1:
			setViews(VIEWS_EDEFAULT);
			return;
		case 2:
			setViewOrders(VIEW_ORDERS_EDEFAULT);
			return;
		case 3:
			setViewRevenue(VIEW_REVENUE_EDEFAULT);
			return;
		case 4:
			setClicks(CLICKS_EDEFAULT);
			return;
		case 5:
			setClickOrders(CLICK_ORDERS_EDEFAULT);
			return;
		case 6:
			setClickRevenue(CLICK_REVENUE_EDEFAULT);
			return;
		case 7:
			setCurrency(CURRENCY_EDEFAULT);
			return;
		case 8:
			setViewConversionRate(VIEW_CONVERSION_RATE_EDEFAULT);
			return;
		case 9:
			setViewAverageOrderAmount(VIEW_AVERAGE_ORDER_AMOUNT_EDEFAULT);
			return;
		case 10:
			setViewClickRatio(VIEW_CLICK_RATIO_EDEFAULT);
			return;
		case 11:
			setClickConversionRate(CLICK_CONVERSION_RATE_EDEFAULT);
			return;
		case 12:
			setClickAverageOrderAmount(CLICK_AVERAGE_ORDER_AMOUNT_EDEFAULT);
			return;
		case 13:
			setUserData((UserDataType) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return testElement != null;
		case 1:
			// With a null default this reduces to a non-null test, so an empty string counts as
			// set. The equals branch only applies if a default is ever made non-null.
			return VIEWS_EDEFAULT == null ? views != null : !VIEWS_EDEFAULT.equals(views);
		case 2:
			return VIEW_ORDERS_EDEFAULT == null ? viewOrders != null : !VIEW_ORDERS_EDEFAULT.equals(viewOrders);
		case 3:
			return VIEW_REVENUE_EDEFAULT == null ? viewRevenue != null : !VIEW_REVENUE_EDEFAULT.equals(viewRevenue);
		case 4:
			return CLICKS_EDEFAULT == null ? clicks != null : !CLICKS_EDEFAULT.equals(clicks);
		case 5:
			return CLICK_ORDERS_EDEFAULT == null ? clickOrders != null : !CLICK_ORDERS_EDEFAULT.equals(clickOrders);
		case 6:
			return CLICK_REVENUE_EDEFAULT == null ? clickRevenue != null : !CLICK_REVENUE_EDEFAULT.equals(clickRevenue);
		case 7:
			return CURRENCY_EDEFAULT == null ? currency != null : !CURRENCY_EDEFAULT.equals(currency);
		case 8:
			return VIEW_CONVERSION_RATE_EDEFAULT == null ? viewConversionRate != null : !VIEW_CONVERSION_RATE_EDEFAULT.equals(viewConversionRate);
		case 9:
			return VIEW_AVERAGE_ORDER_AMOUNT_EDEFAULT == null ? viewAverageOrderAmount != null : !VIEW_AVERAGE_ORDER_AMOUNT_EDEFAULT.equals(viewAverageOrderAmount);
		case 10:
			return VIEW_CLICK_RATIO_EDEFAULT == null ? viewClickRatio != null : !VIEW_CLICK_RATIO_EDEFAULT.equals(viewClickRatio);
		case 11:
			return CLICK_CONVERSION_RATE_EDEFAULT == null ? clickConversionRate != null : !CLICK_CONVERSION_RATE_EDEFAULT.equals(clickConversionRate);
		case 12:
			return CLICK_AVERAGE_ORDER_AMOUNT_EDEFAULT == null ? clickAverageOrderAmount != null : !CLICK_AVERAGE_ORDER_AMOUNT_EDEFAULT.equals(clickAverageOrderAmount);
		case 13:
			return userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without its attribute values.
		if (eIsProxy())
			return super.toString();

		// Only the twelve string attributes are listed, in feature order. The testElement and
		// userData references are left out, and a null field prints as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (views: "); //$NON-NLS-1$
		result.append(views);
		result.append(", viewOrders: "); //$NON-NLS-1$
		result.append(viewOrders);
		result.append(", viewRevenue: "); //$NON-NLS-1$
		result.append(viewRevenue);
		result.append(", clicks: "); //$NON-NLS-1$
		result.append(clicks);
		result.append(", clickOrders: "); //$NON-NLS-1$
		result.append(clickOrders);
		result.append(", clickRevenue: "); //$NON-NLS-1$
		result.append(clickRevenue);
		result.append(", currency: "); //$NON-NLS-1$
		result.append(currency);
		result.append(", viewConversionRate: "); //$NON-NLS-1$
		result.append(viewConversionRate);
		result.append(", viewAverageOrderAmount: "); //$NON-NLS-1$
		result.append(viewAverageOrderAmount);
		result.append(", viewClickRatio: "); //$NON-NLS-1$
		result.append(viewClickRatio);
		result.append(", clickConversionRate: "); //$NON-NLS-1$
		result.append(clickConversionRate);
		result.append(", clickAverageOrderAmount: "); //$NON-NLS-1$
		result.append(clickAverageOrderAmount);
		result.append(')');
		return result.toString();
	}

} //TestElementStatisticsTypeImpl
