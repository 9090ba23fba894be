/*
 * Keeps one ranking-statistic row as an EMF data object with fourteen attributes and no
 * references: long, int and short ids and type codes, a double amount, a short flag, a creation
 * Date, four nullable fields of different wrapper types and an optcounter. Each setter assigns its
 * value and, when notification is required, emits a SET notification with feature IDs 0 to 13 in
 * declaration order. eGet, eSet, eUnset and eIsSet map the same IDs onto these accessors.
 * Primitive attributes default to 0 and cannot tell a stored 0 from unset, whereas the Date and
 * field1 to field4 default to null and can.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmrankingstat;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.math.BigDecimal;
import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Dmrankingstat</b></em>': a statistic of a ranking policy (DMRANKINGSTAT). Its feature IDs follow
 * the order of the features of Dmrankingstat, from 0.
 */
public class DmrankingstatImpl extends EDataObjectImpl implements Dmrankingstat {
	private static final long serialVersionUID = 1L;

	protected static final long DMRANKINGSTAT_ID_EDEFAULT = 0L;

	/**
	 * Long ids are features 0, 1 and 5; eSet casts each to Long, so an Integer passed for them
	 * throws ClassCastException.
	 */
	protected long dmrankingstat_id = DMRANKINGSTAT_ID_EDEFAULT;

	protected static final long OBJECT_ID_EDEFAULT = 0L;

	protected long object_id = OBJECT_ID_EDEFAULT;

	protected static final short OBJECT_TYPE_EDEFAULT = 0;

	/**
	 * A short, like flag and optcounter; eSet for features 2, 7 and 13 requires a Short object,
	 * not an Integer literal.
	 */
	protected short object_type = OBJECT_TYPE_EDEFAULT;

	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * Unlike the long ids above, storeent_id and dmelement_id are ints, features 3 and 4, and eSet
	 * expects Integer for them.
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	protected static final int DMELEMENT_ID_EDEFAULT = 0;

	protected int dmelement_id = DMELEMENT_ID_EDEFAULT;

	protected static final long GROUP_ID_EDEFAULT = 0L;

	protected long group_id = GROUP_ID_EDEFAULT;

	protected static final double AMOUNT_EDEFAULT = 0.0;

	/**
	 * eIsSet tests amount != 0.0, so -0.0 reads as unset while NaN reads as set, because NaN never
	 * equals 0.0.
	 */
	protected double amount = AMOUNT_EDEFAULT;

	protected static final short FLAG_EDEFAULT = 0;

	protected short flag = FLAG_EDEFAULT;

	protected static final Date TIMECREATED_EDEFAULT = null;

	/**
	 * The setter stores the given Date object and the getter returns that same object, so changing
	 * it in place sends no notification.
	 */
	protected Date timecreated = TIMECREATED_EDEFAULT;

	protected static final Integer FIELD1_EDEFAULT = null;

	/**
	 * Null default: eIsSet treats any non-null value as set, so Integer 0 here counts as set,
	 * unlike the primitive storeent_id.
	 */
	protected Integer field1 = FIELD1_EDEFAULT;

	protected static final Long FIELD2_EDEFAULT = null;

	protected Long field2 = FIELD2_EDEFAULT;

	protected static final BigDecimal FIELD3_EDEFAULT = null;

	/**
	 * eIsSet only tests for null here, so a BigDecimal of zero with any scale still counts as set.
	 */
	protected BigDecimal field3 = FIELD3_EDEFAULT;

	protected static final String FIELD4_EDEFAULT = null;

	protected String field4 = FIELD4_EDEFAULT;

	protected static final short OPTCOUNTER_EDEFAULT = 0;

	protected short optcounter = OPTCOUNTER_EDEFAULT;

	protected DmrankingstatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MarketingEntityPackage.eINSTANCE.getDmrankingstat();
	}

	@Override
	public long getDmrankingstat_id() {
		return dmrankingstat_id;
	}

	/**
	 * The notification carries the old and new long values and fires even when they are equal.
	 */
	@Override
	public void setDmrankingstat_id(long newDmrankingstat_id) {
		long oldDmrankingstat_id = dmrankingstat_id;
		dmrankingstat_id = newDmrankingstat_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmrankingstat_id, dmrankingstat_id));
	}

	@Override
	public long getObject_id() {
		return object_id;
	}

	@Override
	public void setObject_id(long newObject_id) {
		long oldObject_id = object_id;
		object_id = newObject_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldObject_id, object_id));
	}

	@Override
	public short getObject_type() {
		return object_type;
	}

	@Override
	public void setObject_type(short newObject_type) {
		short oldObject_type = object_type;
		object_type = newObject_type;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldObject_type, object_type));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStoreent_id, storeent_id));
	}

	@Override
	public int getDmelement_id() {
		return dmelement_id;
	}

	@Override
	public void setDmelement_id(int newDmelement_id) {
		int oldDmelement_id = dmelement_id;
		dmelement_id = newDmelement_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDmelement_id, dmelement_id));
	}

	@Override
	public long getGroup_id() {
		return group_id;
	}

	@Override
	public void setGroup_id(long newGroup_id) {
		long oldGroup_id = group_id;
		group_id = newGroup_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldGroup_id, group_id));
	}

	@Override
	public double getAmount() {
		return amount;
	}

	/**
	 * Sends a SET notification with feature ID 6 carrying both doubles; no comparison is made, so
	 * writing the same amount still notifies.
	 */
	@Override
	public void setAmount(double newAmount) {
		double oldAmount = amount;
		amount = newAmount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAmount, amount));
	}

	@Override
	public short getFlag() {
		return flag;
	}

	@Override
	public void setFlag(short newFlag) {
		short oldFlag = flag;
		flag = newFlag;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldFlag, flag));
	}

	@Override
	public Date getTimecreated() {
		return timecreated;
	}

	/**
	 * Passing null returns the attribute to its default, which eIsSet then reports as unset.
	 */
	@Override
	public void setTimecreated(Date newTimecreated) {
		Date oldTimecreated = timecreated;
		timecreated = newTimecreated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldTimecreated, timecreated));
	}

	@Override
	public Integer getField1() {
		return field1;
	}

	/**
	 * Accepts null, which restores the default; the primitive features have no such null state.
	 */
	@Override
	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldField1, field1));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldField2, field2));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldField3, field3));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldField4, field4));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldOptcounter, optcounter));
	}

	/**
	 * Primitive features are boxed through valueOf; the Date and field1 to field4 are returned as
	 * stored, so they may be null.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return Long.valueOf(getDmrankingstat_id());
			case 1:
				return Long.valueOf(getObject_id());
			case 2:
				return Short.valueOf(getObject_type());
			case 3:
				return Integer.valueOf(getStoreent_id());
			case 4:
				return Integer.valueOf(getDmelement_id());
			case 5:
				return Long.valueOf(getGroup_id());
			case 6:
				return Double.valueOf(getAmount());
			case 7:
				return Short.valueOf(getFlag());
			case 8:
				return getTimecreated();
			case 9:
				return getField1();
			case 10:
				return getField2();
			case 11:
				return getField3();
			case 12:
				return getField4();
			case 13:
				return Short.valueOf(getOptcounter());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each cast must match the stored type exactly: Long for 0, 1, 5 and 10, Short for 2, 7 and
	 * 13, Integer for 3, 4 and 9, Double for 6. A null throws on unboxing for the primitive
	 * features but is accepted for 8 to 12.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDmrankingstat_id((Long) newValue);
				return;
			case 1:
				setObject_id((Long) newValue);
				return;
			case 2:
				setObject_type((Short) newValue);
				return;
			case 3:
				setStoreent_id((Integer) newValue);
				return;
			case 4:
				setDmelement_id((Integer) newValue);
				return;
			case 5:
				setGroup_id((Long) newValue);
				return;
			case 6:
				// Only a Double is accepted; a Float or Integer throws ClassCastException rather
				// than being converted.
				setAmount((Double) newValue);
				return;
			case 7:
				setFlag((Short) newValue);
				return;
			case 8:
				setTimecreated((Date) newValue);
				return;
			case 9:
				setField1((Integer) newValue);
				return;
			case 10:
				setField2((Long) newValue);
				return;
			case 11:
				setField3((BigDecimal) newValue);
				return;
			case 12:
				setField4((String) newValue);
				return;
			case 13:
				setOptcounter((Short) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets go through the setters, so each one still sends a SET notification with the default
	 * as its new value.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDmrankingstat_id(DMRANKINGSTAT_ID_EDEFAULT);
				return;
			case 1:
				setObject_id(OBJECT_ID_EDEFAULT);
				return;
			case 2:
				setObject_type(OBJECT_TYPE_EDEFAULT);
				return;
			case 3:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 4:
				setDmelement_id(DMELEMENT_ID_EDEFAULT);
				return;
			case 5:
				setGroup_id(GROUP_ID_EDEFAULT);
				return;
			case 6:
				setAmount(AMOUNT_EDEFAULT);
				return;
			case 7:
				setFlag(FLAG_EDEFAULT);
				return;
			case 8:
				setTimecreated(TIMECREATED_EDEFAULT);
				return;
			case 9:
				setField1(FIELD1_EDEFAULT);
				return;
			case 10:
				setField2(FIELD2_EDEFAULT);
				return;
			case 11:
				setField3(FIELD3_EDEFAULT);
				return;
			case 12:
				setField4(FIELD4_EDEFAULT);
				return;
			case 13:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Primitives are compared with their 0 defaults and object features are tested for null, so
	 * only the second kind can hold 0 and still count as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return dmrankingstat_id != DMRANKINGSTAT_ID_EDEFAULT;
			case 1:
				return object_id != OBJECT_ID_EDEFAULT;
			case 2:
				return object_type != OBJECT_TYPE_EDEFAULT;
			case 3:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 4:
				return dmelement_id != DMELEMENT_ID_EDEFAULT;
			case 5:
				return group_id != GROUP_ID_EDEFAULT;
			case 6:
				// Example: after setAmount(-0.0) this returns false, since -0.0 != 0.0 is false in
				// Java.
				return amount != AMOUNT_EDEFAULT;
			case 7:
				return flag != FLAG_EDEFAULT;
			case 8:
				return TIMECREATED_EDEFAULT == null ? timecreated != null : !TIMECREATED_EDEFAULT.equals(timecreated);
			case 9:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 10:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 11:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 12:
				return FIELD4_EDEFAULT == null ? field4 != null : !FIELD4_EDEFAULT.equals(field4);
			case 13:
				return optcounter != OPTCOUNTER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass string; otherwise all fourteen attributes are appended in
	 * feature order, null objects as null and the Date through its own toString.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dmrankingstat_id: ");
		result.append(dmrankingstat_id);
		result.append(", object_id: ");
		result.append(object_id);
		result.append(", object_type: ");
		result.append(object_type);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", dmelement_id: ");
		result.append(dmelement_id);
		result.append(", group_id: ");
		result.append(group_id);
		result.append(", amount: ");
		result.append(amount);
		result.append(", flag: ");
		result.append(flag);
		result.append(", timecreated: ");
		result.append(timecreated);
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
} //DmrankingstatImpl
