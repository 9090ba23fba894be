package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpstats;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.math.BigDecimal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Dmexpstats</b></em>'.
 * <p>
 * The following features are implemented; their feature IDs (0 to 14) follow this order:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getExperiment_id <em>Experiment id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getTestelement_id <em>Testelement id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getStoreent_id <em>Storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getViews <em>Views</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getVieworders <em>Vieworders</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getViewrevenue <em>Viewrevenue</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getClicks <em>Clicks</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getClickorders <em>Clickorders</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getClickrevenue <em>Clickrevenue</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getCurrency <em>Currency</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getField4 <em>Field4</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpstatsImpl#getOptcounter <em>Optcounter</em>}</li>
 * </ul>
 */
public class DmexpstatsImpl extends EDataObjectImpl implements Dmexpstats {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getExperiment_id() <em>Experiment id</em>}' attribute.
	 * @see #getExperiment_id()
	 */
	protected static final int EXPERIMENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getExperiment_id() <em>Experiment id</em>}' attribute.
	 * @see #getExperiment_id()
	 */
	protected int experiment_id = EXPERIMENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getTestelement_id() <em>Testelement id</em>}' attribute.
	 * @see #getTestelement_id()
	 */
	protected static final int TESTELEMENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTestelement_id() <em>Testelement id</em>}' attribute.
	 * @see #getTestelement_id()
	 */
	protected int testelement_id = TESTELEMENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getViews() <em>Views</em>}' attribute.
	 * @see #getViews()
	 */
	protected static final Integer VIEWS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getViews() <em>Views</em>}' attribute.
	 * @see #getViews()
	 */
	protected Integer views = VIEWS_EDEFAULT;

	/**
	 * The default value of the '{@link #getVieworders() <em>Vieworders</em>}' attribute.
	 * @see #getVieworders()
	 */
	protected static final Integer VIEWORDERS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVieworders() <em>Vieworders</em>}' attribute.
	 * @see #getVieworders()
	 */
	protected Integer vieworders = VIEWORDERS_EDEFAULT;

	/**
	 * The default value of the '{@link #getViewrevenue() <em>Viewrevenue</em>}' attribute.
	 * @see #getViewrevenue()
	 */
	protected static final BigDecimal VIEWREVENUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getViewrevenue() <em>Viewrevenue</em>}' attribute.
	 * @see #getViewrevenue()
	 */
	protected BigDecimal viewrevenue = VIEWREVENUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getClicks() <em>Clicks</em>}' attribute.
	 * @see #getClicks()
	 */
	protected static final Integer CLICKS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClicks() <em>Clicks</em>}' attribute.
	 * @see #getClicks()
	 */
	protected Integer clicks = CLICKS_EDEFAULT;

	/**
	 * The default value of the '{@link #getClickorders() <em>Clickorders</em>}' attribute.
	 * @see #getClickorders()
	 */
	protected static final Integer CLICKORDERS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClickorders() <em>Clickorders</em>}' attribute.
	 * @see #getClickorders()
	 */
	protected Integer clickorders = CLICKORDERS_EDEFAULT;

	/**
	 * The default value of the '{@link #getClickrevenue() <em>Clickrevenue</em>}' attribute.
	 * @see #getClickrevenue()
	 */
	protected static final BigDecimal CLICKREVENUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClickrevenue() <em>Clickrevenue</em>}' attribute.
	 * @see #getClickrevenue()
	 */
	protected BigDecimal clickrevenue = CLICKREVENUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
	 * @see #getCurrency()
	 */
	protected static final String CURRENCY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
	 * @see #getCurrency()
	 */
	protected String currency = CURRENCY_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 */
	protected static final Integer FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 */
	protected Integer field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 */
	protected static final Long FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 */
	protected Long field2 = FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 */
	protected static final BigDecimal FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 */
	protected BigDecimal field3 = FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getField4() <em>Field4</em>}' attribute.
	 * @see #getField4()
	 */
	protected static final String FIELD4_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField4() <em>Field4</em>}' attribute.
	 * @see #getField4()
	 */
	protected String field4 = FIELD4_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can construct it. Every field starts at its
	 * EDEFAULT value and therefore reads as unset.
	 */
	protected DmexpstatsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs 0 to 14 hard-coded in the setters and in eGet, eSet, eUnset and eIsSet
		// are positions in this metaclass. Reordering its features requires changing every one of
		// those numbers together.
		return MarketingEntityPackage.Literals.DMEXPSTATS;
	}

	@Override
	public int getExperiment_id() {
		return experiment_id;
	}

	@Override
	public void setExperiment_id(int newExperiment_id) {
		// The old value is read before the assignment so that the notification carries both the
		// old and the new value.
		int oldExperiment_id = experiment_id;
		experiment_id = newExperiment_id;
		// Listeners are notified only when adapters are attached, and they are notified even when
		// the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldExperiment_id, experiment_id));
	}

	@Override
	public int getTestelement_id() {
		return testelement_id;
	}

	@Override
	public void setTestelement_id(int newTestelement_id) {
		int oldTestelement_id = testelement_id;
		testelement_id = newTestelement_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldTestelement_id, testelement_id));
	}

	@Override
	public int getStoreent_id() {
		return storeent_id;
	}

	@Override
	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStoreent_id, storeent_id));
	}

	@Override
	public Integer getViews() {
		return views;
	}

	/**
	 * Views is nullable, and null is its default, so clearing it with null makes eIsSet report
	 * false.
	 */
	@Override
	public void setViews(Integer newViews) {
		Integer oldViews = views;
		views = newViews;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldViews, views));
	}

	@Override
	public Integer getVieworders() {
		return vieworders;
	}

	@Override
	public void setVieworders(Integer newVieworders) {
		Integer oldVieworders = vieworders;
		vieworders = newVieworders;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldVieworders, vieworders));
	}

	@Override
	public BigDecimal getViewrevenue() {
		return viewrevenue;
	}

	@Override
	public void setViewrevenue(BigDecimal newViewrevenue) {
		BigDecimal oldViewrevenue = viewrevenue;
		viewrevenue = newViewrevenue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldViewrevenue, viewrevenue));
	}

	@Override
	public Integer getClicks() {
		return clicks;
	}

	@Override
	public void setClicks(Integer newClicks) {
		Integer oldClicks = clicks;
		clicks = newClicks;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldClicks, clicks));
	}

	@Override
	public Integer getClickorders() {
		return clickorders;
	}

	@Override
	public void setClickorders(Integer newClickorders) {
		Integer oldClickorders = clickorders;
		clickorders = newClickorders;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldClickorders, clickorders));
	}

	@Override
	public BigDecimal getClickrevenue() {
		return clickrevenue;
	}

	@Override
	public void setClickrevenue(BigDecimal newClickrevenue) {
		BigDecimal oldClickrevenue = clickrevenue;
		clickrevenue = newClickrevenue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldClickrevenue, clickrevenue));
	}

	@Override
	public String getCurrency() {
		return currency;
	}

	@Override
	public void setCurrency(String newCurrency) {
		String oldCurrency = currency;
		currency = newCurrency;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCurrency, currency));
	}

	@Override
	public Integer getField1() {
		return field1;
	}

	@Override
	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldField1, field1));
	}

	@Override
	public Long getField2() {
		return field2;
	}

	@Override
	public void setField2(Long newField2) {
		Long oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldField2, field2));
	}

	@Override
	public BigDecimal getField3() {
		return field3;
	}

	@Override
	public void setField3(BigDecimal newField3) {
		BigDecimal oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldField3, field3));
	}

	@Override
	public String getField4() {
		return field4;
	}

	@Override
	public void setField4(String newField4) {
		String oldField4 = field4;
		field4 = newField4;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldField4, field4));
	}

	@Override
	public short getOptcounter() {
		return optcounter;
	}

	@Override
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldOptcounter, optcounter));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Maps each feature ID to its getter, boxing primitive features so the caller always
		// receives an Object. IDs outside 0 to 14 fall through to the superclass.
		switch (featureID) {
			case 0:
				// A new Integer is created on every call, so two results compare equal with equals
				// but not with ==.
				return new Integer(getExperiment_id());
			case 1:
				return new Integer(getTestelement_id());
			case 2:
				return new Integer(getStoreent_id());
			case 3:
				return getViews();
			case 4:
				return getVieworders();
			case 5:
				return getViewrevenue();
			case 6:
				return getClicks();
			case 7:
				return getClickorders();
			case 8:
				return getClickrevenue();
			case 9:
				return getCurrency();
			case 10:
				return getField1();
			case 11:
				return getField2();
			case 12:
				return getField3();
			case 13:
				return getField4();
			case 14:
				// Optcounter is a short and comes back as a Short, not an Integer, so eSet must be
				// given a Short as well.
				return new Short(getOptcounter());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each value is cast to the exact wrapper type of its feature, and a wrong type throws
		// ClassCastException. For example, an Integer passed for feature 14 (Short) or for feature
		// 11 (Long) fails.
		switch (featureID) {
			case 0:
				// The value is unboxed into an int, so passing null throws NullPointerException.
				// The same holds for IDs 1, 2 and 14, which are primitive features.
				setExperiment_id((Integer) newValue);
				return;
			case 1:
				setTestelement_id((Integer) newValue);
				return;
			case 2:
				setStoreent_id((Integer) newValue);
				return;
			case 3:
				// Null is accepted here, as for every Integer, Long, BigDecimal and String
				// feature, and it returns the feature to its unset state.
				setViews((Integer) newValue);
				return;
			case 4:
				setVieworders((Integer) newValue);
				return;
			case 5:
				setViewrevenue((BigDecimal) newValue);
				return;
			case 6:
				setClicks((Integer) newValue);
				return;
			case 7:
				setClickorders((Integer) newValue);
				return;
			case 8:
				setClickrevenue((BigDecimal) newValue);
				return;
			case 9:
				setCurrency((String) newValue);
				return;
			case 10:
				setField1((Integer) newValue);
				return;
			case 11:
				setField2((Long) newValue);
				return;
			case 12:
				setField3((BigDecimal) newValue);
				return;
			case 13:
				setField4((String) newValue);
				return;
			case 14:
				setOptcounter((Short) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unset goes through the normal setters, so listeners get an ordinary SET notification
		// carrying the default value.
		switch (featureID) {
			case 0:
				// Primitive features reset to 0, which eIsSet cannot tell apart from an explicitly
				// stored 0.
				setExperiment_id(EXPERIMENT_ID_EDEFAULT);
				return;
			case 1:
				setTestelement_id(TESTELEMENT_ID_EDEFAULT);
				return;
			case 2:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 3:
				setViews(VIEWS_EDEFAULT);
				return;
			case 4:
				setVieworders(VIEWORDERS_EDEFAULT);
				return;
			case 5:
				setViewrevenue(VIEWREVENUE_EDEFAULT);
				return;
			case 6:
				setClicks(CLICKS_EDEFAULT);
				return;
			case 7:
				setClickorders(CLICKORDERS_EDEFAULT);
				return;
			case 8:
				setClickrevenue(CLICKREVENUE_EDEFAULT);
				return;
			case 9:
				setCurrency(CURRENCY_EDEFAULT);
				return;
			case 10:
				setField1(FIELD1_EDEFAULT);
				return;
			case 11:
				setField2(FIELD2_EDEFAULT);
				return;
			case 12:
				setField3(FIELD3_EDEFAULT);
				return;
			case 13:
				setField4(FIELD4_EDEFAULT);
				return;
			case 14:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A primitive feature counts as set only when it is non-zero, so an id explicitly
				// assigned 0 reports as unset.
				return experiment_id != EXPERIMENT_ID_EDEFAULT;
			case 1:
				return testelement_id != TESTELEMENT_ID_EDEFAULT;
			case 2:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 3:
				// With a null default this reduces to views != null, so null means unset. The
				// equals branch matters only if the default becomes non-null.
				return VIEWS_EDEFAULT == null ? views != null : !VIEWS_EDEFAULT.equals(views);
			case 4:
				return VIEWORDERS_EDEFAULT == null ? vieworders != null : !VIEWORDERS_EDEFAULT.equals(vieworders);
			case 5:
				return VIEWREVENUE_EDEFAULT == null ? viewrevenue != null : !VIEWREVENUE_EDEFAULT.equals(viewrevenue);
			case 6:
				return CLICKS_EDEFAULT == null ? clicks != null : !CLICKS_EDEFAULT.equals(clicks);
			case 7:
				return CLICKORDERS_EDEFAULT == null ? clickorders != null : !CLICKORDERS_EDEFAULT.equals(clickorders);
			case 8:
				return CLICKREVENUE_EDEFAULT == null ? clickrevenue != null : !CLICKREVENUE_EDEFAULT.equals(clickrevenue);
			case 9:
				return CURRENCY_EDEFAULT == null ? currency != null : !CURRENCY_EDEFAULT.equals(currency);
			case 10:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 11:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 12:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 13:
				return FIELD4_EDEFAULT == null ? field4 != null : !FIELD4_EDEFAULT.equals(field4);
			case 14:
				return optcounter != OPTCOUNTER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For an unresolved proxy only the base description is printed and no field values are
		// appended.
		if (eIsProxy()) return super.toString();

		// Null wrapper fields print as null and primitives as numbers, for example "
		// (experiment_id: 0, testelement_id: 0, storeent_id: 0, views: null, ...)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (experiment_id: ");
		result.append(experiment_id);
		result.append(", testelement_id: ");
		result.append(testelement_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", views: ");
		result.append(views);
		result.append(", vieworders: ");
		result.append(vieworders);
		result.append(", viewrevenue: ");
		result.append(viewrevenue);
		result.append(", clicks: ");
		result.append(clicks);
		result.append(", clickorders: ");
		result.append(clickorders);
		result.append(", clickrevenue: ");
		result.append(clickrevenue);
		result.append(", currency: ");
		result.append(currency);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", field4: ");
		result.append(field4);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //DmexpstatsImpl
