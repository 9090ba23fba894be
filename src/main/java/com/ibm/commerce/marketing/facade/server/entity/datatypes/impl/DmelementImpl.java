/*
 * Holds one marketing element record as an EMF data object: plain attributes (several ids, name,
 * priority, parent, seq, four generic fields and an optcounter) plus links to a Dmactivity, a
 * Dmeletemplate, a Dmtriglstn and two lists of Dmelementnvp and Dmrankingitem objects. Each
 * feature has a fixed number from 0 to 17, and the typed setters, the inverse hooks and the
 * reflective eGet, eSet, eUnset and eIsSet all switch on those same numbers, so they must match
 * the order of features in the DMELEMENT metaclass. Setters send a SET notification only when
 * eNotificationRequired reports listeners. For the single-valued links, the public setter first
 * detaches from the old partner, then attaches to the new one, then stores the field, and gathers
 * all resulting notifications into one chain that is dispatched at the end.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementnvp;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmeletemplate;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmrankingitem;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtriglstn;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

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
 * Feature numbers used below: 0 to 12 are attributes in declaration order, 13 is the activity
 * link, 14 the template link, 15 the nvp list, 16 the ranking item list and 17 the trigger link.
 */
public class DmelementImpl extends EDataObjectImpl implements Dmelement {
	private static final long serialVersionUID = 1L;
	/**
	 * The default value of the '{@link #getDmelement_id() <em>Dmelement id</em>}' attribute.
	 * @see #getDmelement_id()
	 */
	protected static final int DMELEMENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDmelement_id() <em>Dmelement id</em>}' attribute.
	 * @see #getDmelement_id()
	 */
	protected int dmelement_id = DMELEMENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDmeletemplate_id() <em>Dmeletemplate id</em>}' attribute.
	 * @see #getDmeletemplate_id()
	 */
	protected static final int DMELETEMPLATE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDmeletemplate_id() <em>Dmeletemplate id</em>}' attribute.
	 * @see #getDmeletemplate_id()
	 */
	protected int dmeletemplate_id = DMELETEMPLATE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDmactivity_id() <em>Dmactivity id</em>}' attribute.
	 * @see #getDmactivity_id()
	 */
	protected static final int DMACTIVITY_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDmactivity_id() <em>Dmactivity id</em>}' attribute.
	 * @see #getDmactivity_id()
	 */
	protected int dmactivity_id = DMACTIVITY_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getRelated_id() <em>Related id</em>}' attribute.
	 * @see #getRelated_id()
	 */
	protected static final Integer RELATED_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRelated_id() <em>Related id</em>}' attribute.
	 * @see #getRelated_id()
	 */
	protected Integer related_id = RELATED_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * @see #getPriority()
	 */
	protected static final Short PRIORITY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * @see #getPriority()
	 */
	protected Short priority = PRIORITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getParent() <em>Parent</em>}' attribute.
	 * @see #getParent()
	 */
	protected static final String PARENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}' attribute.
	 * @see #getParent()
	 */
	protected String parent = PARENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * @see #getSeq()
	 */
	protected static final Double SEQ_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * @see #getSeq()
	 */
	protected Double seq = SEQ_EDEFAULT;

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
	 * The cached value of the '{@link #getDmactivityForDmelement() <em>Dmactivity For Dmelement</em>}' reference.
	 * @see #getDmactivityForDmelement()
	 */
	protected Dmactivity dmactivityForDmelement;

	/**
	 * The cached value of the '{@link #getDmeletemplateForDmelement() <em>Dmeletemplate For Dmelement</em>}' reference.
	 * @see #getDmeletemplateForDmelement()
	 */
	protected Dmeletemplate dmeletemplateForDmelement;

	/**
	 * The cached value of the '{@link #getDmelementnvpForDmelement() <em>Dmelementnvp For Dmelement</em>}' reference list.
	 * @see #getDmelementnvpForDmelement()
	 */
	protected EList dmelementnvpForDmelement;

	/**
	 * The cached value of the '{@link #getDmrankingitemForDmelement() <em>Dmrankingitem For Dmelement</em>}' reference list.
	 * @see #getDmrankingitemForDmelement()
	 */
	protected EList dmrankingitemForDmelement;

	/**
	 * The cached value of the '{@link #getDmtriglstnForDmelement() <em>Dmtriglstn For Dmelement</em>}' reference.
	 * @see #getDmtriglstnForDmelement()
	 */
	protected Dmtriglstn dmtriglstnForDmelement;

	/**
	 * Starts with every attribute at its EDEFAULT value, all three single links null and both list
	 * fields null until their getters first run.
	 */
	protected DmelementImpl() {
		super();
	}

	/**
	 * The metaclass returned here defines the feature order that every numeric feature id in this
	 * class refers to.
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.DMELEMENT;
	}

	public int getDmelement_id() {
		return dmelement_id;
	}

	/**
	 * The old value is captured before the overwrite so the notification can carry both values; a
	 * notification is sent even when the new id equals the old one.
	 */
	public void setDmelement_id(int newDmelement_id) {
		int oldDmelement_id = dmelement_id;
		dmelement_id = newDmelement_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmelement_id, dmelement_id));
	}

	public String getName() {
		return name;
	}

	/**
	 * Feature 1; null is allowed and is also the default, so setting null makes eIsSet(1) false.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	public int getDmeletemplate_id() {
		return dmeletemplate_id;
	}

	/**
	 * Feature 2; this plain int is stored on its own and is not kept in step with the
	 * dmeletemplateForDmelement link.
	 */
	public void setDmeletemplate_id(int newDmeletemplate_id) {
		int oldDmeletemplate_id = dmeletemplate_id;
		dmeletemplate_id = newDmeletemplate_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDmeletemplate_id, dmeletemplate_id));
	}

	public int getDmactivity_id() {
		return dmactivity_id;
	}

	/**
	 * Feature 3; like the template id, this int is not derived from or synced with the
	 * dmactivityForDmelement link.
	 */
	public void setDmactivity_id(int newDmactivity_id) {
		int oldDmactivity_id = dmactivity_id;
		dmactivity_id = newDmactivity_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDmactivity_id, dmactivity_id));
	}

	public Integer getRelated_id() {
		return related_id;
	}

	/**
	 * Feature 4; the boxed Integer may be null, which eIsSet treats as unset.
	 */
	public void setRelated_id(Integer newRelated_id) {
		Integer oldRelated_id = related_id;
		related_id = newRelated_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldRelated_id, related_id));
	}

	public Short getPriority() {
		return priority;
	}

	/**
	 * Feature 5; null means unset, while any Short, including zero, counts as set.
	 */
	public void setPriority(Short newPriority) {
		Short oldPriority = priority;
		priority = newPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPriority, priority));
	}

	public String getParent() {
		return parent;
	}

	/**
	 * Feature 6; this is a String attribute and is unrelated to any container or object parent.
	 */
	public void setParent(String newParent) {
		String oldParent = parent;
		parent = newParent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldParent, parent));
	}

	public Double getSeq() {
		return seq;
	}

	/**
	 * Feature 7; a boxed Double, so null is a valid value and the default.
	 */
	public void setSeq(Double newSeq) {
		Double oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldSeq, seq));
	}

	public Integer getField1() {
		return field1;
	}

	/**
	 * Features 8 to 11 are the four generic fields, typed Integer, Long, BigDecimal and String in
	 * that order.
	 */
	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldField1, field1));
	}

	public Long getField2() {
		return field2;
	}

	public void setField2(Long newField2) {
		Long oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldField2, field2));
	}

	public BigDecimal getField3() {
		return field3;
	}

	public void setField3(BigDecimal newField3) {
		BigDecimal oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldField3, field3));
	}

	public String getField4() {
		return field4;
	}

	public void setField4(String newField4) {
		String oldField4 = field4;
		field4 = newField4;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldField4, field4));
	}

	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * Feature 12; a primitive short whose default is 0, so an explicit 0 is indistinguishable from
	 * unset in eIsSet.
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldOptcounter, optcounter));
	}

	public Dmactivity getDmactivityForDmelement() {
		return dmactivityForDmelement;
	}

	/**
	 * Only stores the field and queues the notification; it does not touch the opposite end, so
	 * callers must update the Dmactivity side themselves. When msgs is null the new notification
	 * becomes the chain; otherwise it is appended. The caller owns dispatching the returned chain.
	 */
	public NotificationChain basicSetDmactivityForDmelement(Dmactivity newDmactivityForDmelement, NotificationChain msgs) {
		Dmactivity oldDmactivityForDmelement = dmactivityForDmelement;
		dmactivityForDmelement = newDmactivityForDmelement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldDmactivityForDmelement, newDmactivityForDmelement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Identity, not equals, decides whether anything changes. Example: moving from activity A to B
	 * first asks A to drop this at its feature 31, then asks B to add it at feature 31, then
	 * stores B here, and all queued notifications go out in one dispatch. Passing the current
	 * value again only sends a SET notification whose old and new values are the same object.
	 */
	public void setDmactivityForDmelement(Dmactivity newDmactivityForDmelement) {
		if (newDmactivityForDmelement != dmactivityForDmelement) {
			NotificationChain msgs = null;
			if (dmactivityForDmelement != null)
				msgs = ((InternalEObject)dmactivityForDmelement).eInverseRemove(this, 31, Dmactivity.class, msgs);
			if (newDmactivityForDmelement != null)
				msgs = ((InternalEObject)newDmactivityForDmelement).eInverseAdd(this, 31, Dmactivity.class, msgs);
			msgs = basicSetDmactivityForDmelement(newDmactivityForDmelement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newDmactivityForDmelement, newDmactivityForDmelement));
	}

	public Dmeletemplate getDmeletemplateForDmelement() {
		return dmeletemplateForDmelement;
	}

	/**
	 * Same chaining pattern as the activity link, under feature 14; the opposite end is left
	 * untouched.
	 */
	public NotificationChain basicSetDmeletemplateForDmelement(Dmeletemplate newDmeletemplateForDmelement, NotificationChain msgs) {
		Dmeletemplate oldDmeletemplateForDmelement = dmeletemplateForDmelement;
		dmeletemplateForDmelement = newDmeletemplateForDmelement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldDmeletemplateForDmelement, newDmeletemplateForDmelement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps both ends consistent: the old template is told to remove this and the new one to add
	 * it, both at the Dmeletemplate side's feature 14, before the field changes and the chain is
	 * dispatched.
	 */
	public void setDmeletemplateForDmelement(Dmeletemplate newDmeletemplateForDmelement) {
		if (newDmeletemplateForDmelement != dmeletemplateForDmelement) {
			NotificationChain msgs = null;
			if (dmeletemplateForDmelement != null)
				msgs = ((InternalEObject)dmeletemplateForDmelement).eInverseRemove(this, 14, Dmeletemplate.class, msgs);
			if (newDmeletemplateForDmelement != null)
				msgs = ((InternalEObject)newDmeletemplateForDmelement).eInverseAdd(this, 14, Dmeletemplate.class, msgs);
			msgs = basicSetDmeletemplateForDmelement(newDmeletemplateForDmelement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newDmeletemplateForDmelement, newDmeletemplateForDmelement));
	}

	/**
	 * The list is created on first call and then reused, so callers get a live view. It is tied to
	 * feature 15 here and feature 7 on each Dmelementnvp, so adding an element makes EMF set that
	 * element's back link to this object, and removing it clears that link.
	 */
	public List getDmelementnvpForDmelement() {
		if (dmelementnvpForDmelement == null) {
			dmelementnvpForDmelement = new EObjectWithInverseEList(Dmelementnvp.class, this, 15, 7);
		}
		return dmelementnvpForDmelement;
	}

	/**
	 * Same lazy live list as above, for feature 16 here and feature 12 on each Dmrankingitem.
	 */
	public List getDmrankingitemForDmelement() {
		if (dmrankingitemForDmelement == null) {
			dmrankingitemForDmelement = new EObjectWithInverseEList(Dmrankingitem.class, this, 16, 12);
		}
		return dmrankingitemForDmelement;
	}

	public Dmtriglstn getDmtriglstnForDmelement() {
		return dmtriglstnForDmelement;
	}

	/**
	 * Same chaining pattern under feature 17; the Dmtriglstn side is not updated here.
	 */
	public NotificationChain basicSetDmtriglstnForDmelement(Dmtriglstn newDmtriglstnForDmelement, NotificationChain msgs) {
		Dmtriglstn oldDmtriglstnForDmelement = dmtriglstnForDmelement;
		dmtriglstnForDmelement = newDmtriglstnForDmelement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldDmtriglstnForDmelement, newDmtriglstnForDmelement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Swaps the trigger link in order: remove from the old Dmtriglstn at its feature 11, add to
	 * the new one at feature 11, store, then dispatch once.
	 */
	public void setDmtriglstnForDmelement(Dmtriglstn newDmtriglstnForDmelement) {
		if (newDmtriglstnForDmelement != dmtriglstnForDmelement) {
			NotificationChain msgs = null;
			if (dmtriglstnForDmelement != null)
				msgs = ((InternalEObject)dmtriglstnForDmelement).eInverseRemove(this, 11, Dmtriglstn.class, msgs);
			if (newDmtriglstnForDmelement != null)
				msgs = ((InternalEObject)newDmtriglstnForDmelement).eInverseAdd(this, 11, Dmtriglstn.class, msgs);
			msgs = basicSetDmtriglstnForDmelement(newDmtriglstnForDmelement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newDmtriglstnForDmelement, newDmtriglstnForDmelement));
	}

	/**
	 * Called by the other end after it has already recorded this object, so nothing here calls
	 * back into otherEnd. For a single link, any current partner is told to drop this first so it
	 * does not keep a stale pointer, then basicSet stores otherEnd. For lists, basicAdd appends
	 * without triggering another inverse update. Unknown ids go to the superclass.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 13:
				if (dmactivityForDmelement != null)
					msgs = ((InternalEObject)dmactivityForDmelement).eInverseRemove(this, 31, Dmactivity.class, msgs);
				return basicSetDmactivityForDmelement((Dmactivity)otherEnd, msgs);
			case 14:
				if (dmeletemplateForDmelement != null)
					msgs = ((InternalEObject)dmeletemplateForDmelement).eInverseRemove(this, 14, Dmeletemplate.class, msgs);
				return basicSetDmeletemplateForDmelement((Dmeletemplate)otherEnd, msgs);
			case 15:
				return ((InternalEList)getDmelementnvpForDmelement()).basicAdd(otherEnd, msgs);
			case 16:
				return ((InternalEList)getDmrankingitemForDmelement()).basicAdd(otherEnd, msgs);
			case 17:
				if (dmtriglstnForDmelement != null)
					msgs = ((InternalEObject)dmtriglstnForDmelement).eInverseRemove(this, 11, Dmtriglstn.class, msgs);
				return basicSetDmtriglstnForDmelement((Dmtriglstn)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Clears only this side. For a single link the field becomes null without checking that
	 * otherEnd is the object currently held; for lists only the matching element is removed with
	 * basicRemove.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 13:
				return basicSetDmactivityForDmelement(null, msgs);
			case 14:
				return basicSetDmeletemplateForDmelement(null, msgs);
			case 15:
				return ((InternalEList)getDmelementnvpForDmelement()).basicRemove(otherEnd, msgs);
			case 16:
				return ((InternalEList)getDmrankingitemForDmelement()).basicRemove(otherEnd, msgs);
			case 17:
				return basicSetDmtriglstnForDmelement(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read keyed by feature id. Primitive attributes are boxed into a new wrapper on
	 * each call, lists are the same live instances the getters return, and resolve and coreType
	 * are ignored by every case here.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getDmelement_id());
			case 1:
				return getName();
			case 2:
				return new Integer(getDmeletemplate_id());
			case 3:
				return new Integer(getDmactivity_id());
			case 4:
				return getRelated_id();
			case 5:
				return getPriority();
			case 6:
				return getParent();
			case 7:
				return getSeq();
			case 8:
				return getField1();
			case 9:
				return getField2();
			case 10:
				return getField3();
			case 11:
				return getField4();
			case 12:
				return new Short(getOptcounter());
			case 13:
				return getDmactivityForDmelement();
			case 14:
				return getDmeletemplateForDmelement();
			case 15:
				return getDmelementnvpForDmelement();
			case 16:
				return getDmrankingitemForDmelement();
			case 17:
				return getDmtriglstnForDmelement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. A null newValue for features 0, 2, 3 or 12 throws NullPointerException on
	 * unboxing, and a value of the wrong type throws ClassCastException. The list cases clear and
	 * then addAll, so every removed element has its back link cleared and every added one has it
	 * set.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDmelement_id(((Integer)newValue).intValue());
				return;
			case 1:
				setName((String)newValue);
				return;
			case 2:
				setDmeletemplate_id(((Integer)newValue).intValue());
				return;
			case 3:
				setDmactivity_id(((Integer)newValue).intValue());
				return;
			case 4:
				setRelated_id((Integer)newValue);
				return;
			case 5:
				setPriority((Short)newValue);
				return;
			case 6:
				setParent((String)newValue);
				return;
			case 7:
				setSeq((Double)newValue);
				return;
			case 8:
				setField1((Integer)newValue);
				return;
			case 9:
				setField2((Long)newValue);
				return;
			case 10:
				setField3((BigDecimal)newValue);
				return;
			case 11:
				setField4((String)newValue);
				return;
			case 12:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 13:
				setDmactivityForDmelement((Dmactivity)newValue);
				return;
			case 14:
				setDmeletemplateForDmelement((Dmeletemplate)newValue);
				return;
			case 15:
				// Clearing first means the result holds exactly the given collection; skipping it
				// would append to the old contents.
				getDmelementnvpForDmelement().clear();
				getDmelementnvpForDmelement().addAll((Collection)newValue);
				return;
			case 16:
				getDmrankingitemForDmelement().clear();
				getDmrankingitemForDmelement().addAll((Collection)newValue);
				return;
			case 17:
				setDmtriglstnForDmelement((Dmtriglstn)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores defaults through the public setters, so listeners are notified and links are
	 * detached from their partners; lists are emptied, not set back to null.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDmelement_id(DMELEMENT_ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setDmeletemplate_id(DMELETEMPLATE_ID_EDEFAULT);
				return;
			case 3:
				setDmactivity_id(DMACTIVITY_ID_EDEFAULT);
				return;
			case 4:
				setRelated_id(RELATED_ID_EDEFAULT);
				return;
			case 5:
				setPriority(PRIORITY_EDEFAULT);
				return;
			case 6:
				setParent(PARENT_EDEFAULT);
				return;
			case 7:
				setSeq(SEQ_EDEFAULT);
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
				setField4(FIELD4_EDEFAULT);
				return;
			case 12:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 13:
				setDmactivityForDmelement((Dmactivity)null);
				return;
			case 14:
				setDmeletemplateForDmelement((Dmeletemplate)null);
				return;
			case 15:
				getDmelementnvpForDmelement().clear();
				return;
			case 16:
				getDmrankingitemForDmelement().clear();
				return;
			case 17:
				setDmtriglstnForDmelement((Dmtriglstn)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default. Because each boxed default is null, only
	 * the null check runs for those cases. Example: after setDmelement_id(0) this returns false
	 * for feature 0 even though a set happened. A list that was never created or is empty counts
	 * as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return dmelement_id != DMELEMENT_ID_EDEFAULT;
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return dmeletemplate_id != DMELETEMPLATE_ID_EDEFAULT;
			case 3:
				return dmactivity_id != DMACTIVITY_ID_EDEFAULT;
			case 4:
				return RELATED_ID_EDEFAULT == null ? related_id != null : !RELATED_ID_EDEFAULT.equals(related_id);
			case 5:
				return PRIORITY_EDEFAULT == null ? priority != null : !PRIORITY_EDEFAULT.equals(priority);
			case 6:
				return PARENT_EDEFAULT == null ? parent != null : !PARENT_EDEFAULT.equals(parent);
			case 7:
				return SEQ_EDEFAULT == null ? seq != null : !SEQ_EDEFAULT.equals(seq);
			case 8:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 9:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 10:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 11:
				return FIELD4_EDEFAULT == null ? field4 != null : !FIELD4_EDEFAULT.equals(field4);
			case 12:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 13:
				return dmactivityForDmelement != null;
			case 14:
				return dmeletemplateForDmelement != null;
			case 15:
				return dmelementnvpForDmelement != null && !dmelementnvpForDmelement.isEmpty();
			case 16:
				return dmrankingitemForDmelement != null && !dmrankingitemForDmelement.isEmpty();
			case 17:
				return dmtriglstnForDmelement != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Lists only the thirteen attributes; the links and lists are left out. Null values print as
	 * the text null, for example "(dmelement_id: 5, name: null, ...)".
	 */
	public String toString() {
		// A proxy returns just the base description, with none of the attribute values appended.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dmelement_id: ");
		result.append(dmelement_id);
		result.append(", name: ");
		result.append(name);
		result.append(", dmeletemplate_id: ");
		result.append(dmeletemplate_id);
		result.append(", dmactivity_id: ");
		result.append(dmactivity_id);
		result.append(", related_id: ");
		result.append(related_id);
		result.append(", priority: ");
		result.append(priority);
		result.append(", parent: ");
		result.append(parent);
		result.append(", seq: ");
		result.append(seq);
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

} //DmelementImpl
