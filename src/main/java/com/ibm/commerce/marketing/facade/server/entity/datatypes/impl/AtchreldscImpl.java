/*
 * Holds one EMF/SDO data object with seven single-valued attributes and one two-way reference to
 * an Atchrel. Each value is reachable through typed getters and setters and through the reflective
 * eGet, eSet, eUnset and eIsSet switches, which use feature IDs 0 to 7. Every setter keeps the old
 * value, stores the new one and, when listeners need it, emits a SET notification carrying that
 * feature ID. The reference setter works with eInverseAdd and eInverseRemove so that changing the
 * Atchrel here also updates feature 12 on the Atchrel side. Their notifications are gathered into
 * one chain that is dispatched at the end.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchreldsc;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class AtchreldscImpl extends EDataObjectImpl implements Atchreldsc
{

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getAtchreldsc_id() <em>Atchreldsc id</em>}' attribute.
	 * @see #getAtchreldsc_id()
	 */
	protected static final long ATCHRELDSC_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getAtchreldsc_id() <em>Atchreldsc id</em>}' attribute.
	 * @see #getAtchreldsc_id()
	 */
	protected long atchreldsc_id = ATCHRELDSC_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAtchrel_id() <em>Atchrel id</em>}' attribute.
	 * @see #getAtchrel_id()
	 */
	protected static final long ATCHREL_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getAtchrel_id() <em>Atchrel id</em>}' attribute.
	 * @see #getAtchrel_id()
	 */
	protected long atchrel_id = ATCHREL_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLanguage_id() <em>Language id</em>}' attribute.
	 * @see #getLanguage_id()
	 */
	protected static final int LANGUAGE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLanguage_id() <em>Language id</em>}' attribute.
	 * @see #getLanguage_id()
	 */
	protected int language_id = LANGUAGE_ID_EDEFAULT;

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
	 * The default value of the '{@link #getShortdescription() <em>Shortdescription</em>}' attribute.
	 * @see #getShortdescription()
	 */
	protected static final String SHORTDESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getShortdescription() <em>Shortdescription</em>}' attribute.
	 * @see #getShortdescription()
	 */
	protected String shortdescription = SHORTDESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLongdescription() <em>Longdescription</em>}' attribute.
	 * @see #getLongdescription()
	 */
	protected static final String LONGDESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLongdescription() <em>Longdescription</em>}' attribute.
	 * @see #getLongdescription()
	 */
	protected String longdescription = LONGDESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAtchrelForAtchreldsc() <em>Atchrel For Atchreldsc</em>}' reference.
	 * @see #getAtchrelForAtchreldsc()
	 */
	protected Atchrel atchrelForAtchreldsc;

	/**
	 * Protected, so only subclasses and code in this package can create instances directly; every
	 * field starts at its EDEFAULT value (0 or null) and the reference starts null.
	 */
	protected AtchreldscImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		// The EClass returned here carries the metadata whose feature numbering the switches below
		// rely on; IDs 0 to 7 must match the order of features in that class.
		return MarketingEntityPackage.Literals.ATCHRELDSC;
	}

	public long getAtchreldsc_id()
	{
		return atchreldsc_id;
	}

	public void setAtchreldsc_id(long newAtchreldsc_id)
	{
		// The old value is captured before assignment so the notification can report both values.
		// When eNotificationRequired is false, no notification object is built and the setter is a
		// plain assignment.
		long oldAtchreldsc_id = atchreldsc_id;
		atchreldsc_id = newAtchreldsc_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAtchreldsc_id, atchreldsc_id));
	}

	public long getAtchrel_id()
	{
		return atchrel_id;
	}

	public void setAtchrel_id(long newAtchrel_id)
	{
		long oldAtchrel_id = atchrel_id;
		atchrel_id = newAtchrel_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAtchrel_id, atchrel_id));
	}

	public int getLanguage_id()
	{
		return language_id;
	}

	public void setLanguage_id(int newLanguage_id)
	{
		int oldLanguage_id = language_id;
		language_id = newLanguage_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLanguage_id, language_id));
	}

	public String getName()
	{
		return name;
	}

	public void setName(String newName)
	{
		// There is no equality check, so assigning the same name again still emits a SET
		// notification whose old and new values are equal.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldName, name));
	}

	public String getShortdescription()
	{
		return shortdescription;
	}

	public void setShortdescription(String newShortdescription)
	{
		String oldShortdescription = shortdescription;
		shortdescription = newShortdescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldShortdescription, shortdescription));
	}

	public String getLongdescription()
	{
		return longdescription;
	}

	public void setLongdescription(String newLongdescription)
	{
		String oldLongdescription = longdescription;
		longdescription = newLongdescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLongdescription, longdescription));
	}

	/**
	 * Optcounter is a boxed Short with a null default, so eIsSet can tell "never assigned" apart
	 * from 0. For the primitive ids, an explicit 0 is indistinguishable from the default.
	 */
	public Short getOptcounter()
	{
		return optcounter;
	}

	public void setOptcounter(Short newOptcounter)
	{
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldOptcounter, optcounter));
	}

	public Atchrel getAtchrelForAtchreldsc()
	{
		return atchrelForAtchreldsc;
	}

	/**
	 * Changes only this side of the link and never calls the Atchrel. If msgs is null the new
	 * notification becomes the chain; otherwise it is appended. The caller must dispatch the
	 * returned chain. Without listeners, msgs is returned unchanged.
	 */
	public NotificationChain basicSetAtchrelForAtchreldsc(Atchrel newAtchrelForAtchreldsc, NotificationChain msgs)
	{
		Atchrel oldAtchrelForAtchreldsc = atchrelForAtchreldsc;
		atchrelForAtchreldsc = newAtchrelForAtchreldsc;
		if (eNotificationRequired())
		{
			ENotificationImpl notification =
				new ENotificationImpl(this, Notification.SET, 7, oldAtchrelForAtchreldsc, newAtchrelForAtchreldsc);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * When the target really changes, the old Atchrel is first asked to drop this object from its
	 * feature 12, then the new Atchrel to add it, and only then is the local field updated.
	 * Gathering all notifications into msgs and dispatching once means listeners see the change
	 * only after both ends agree. Example: moving from A to B calls A.eInverseRemove, then
	 * B.eInverseAdd, then basicSet(B).
	 */
	public void setAtchrelForAtchreldsc(Atchrel newAtchrelForAtchreldsc)
	{
		if (newAtchrelForAtchreldsc != atchrelForAtchreldsc)
		{
			// keep the opposite end (feature 12 of Atchrel) in sync
			NotificationChain msgs = null;
			if (atchrelForAtchreldsc != null)
				msgs = ((InternalEObject)atchrelForAtchreldsc).eInverseRemove(this, 12, Atchrel.class, msgs);
			if (newAtchrelForAtchreldsc != null)
				msgs = ((InternalEObject)newAtchrelForAtchreldsc).eInverseAdd(this, 12, Atchrel.class, msgs);
			msgs = basicSetAtchrelForAtchreldsc(newAtchrelForAtchreldsc, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					7,
					newAtchrelForAtchreldsc,
					newAtchrelForAtchreldsc));
	}

	/**
	 * Called when an Atchrel links this object from its side. Any current Atchrel is detached
	 * first, so the object belongs to at most one. otherEnd is then stored through basicSet, which
	 * does not call back and so avoids an endless add loop. Other feature IDs go to the
	 * superclass.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 7:
				if (atchrelForAtchreldsc != null)
					msgs =
						((InternalEObject)atchrelForAtchreldsc).eInverseRemove(
							this,
							12,
							Atchrel.class,
							msgs);
				return basicSetAtchrelForAtchreldsc((Atchrel)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * The other end started this removal, so only the local field is cleared, with no call back to
	 * the Atchrel.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 7 :
				return basicSetAtchrelForAtchreldsc(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The primitive ids are boxed into a new Long or Integer on every call, so two reads compare
	 * unequal with ==. The resolve and coreType flags have no effect on these eight features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0 :
				return new Long(getAtchreldsc_id());
			case 1 :
				return new Long(getAtchrel_id());
			case 2 :
				return new Integer(getLanguage_id());
			case 3 :
				return getName();
			case 4 :
				return getShortdescription();
			case 5 :
				return getLongdescription();
			case 6 :
				return getOptcounter();
			case 7 :
				return getAtchrelForAtchreldsc();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values are cast without checks. An Integer passed for feature 0 throws ClassCastException,
	 * and null for features 0 to 2 throws NullPointerException when unboxed. Feature 7 goes
	 * through the public setter, so the inverse end is kept in step.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0 :
				setAtchreldsc_id(((Long)newValue).longValue());
				return;
			case 1 :
				setAtchrel_id(((Long)newValue).longValue());
				return;
			case 2 :
				setLanguage_id(((Integer)newValue).intValue());
				return;
			case 3 :
				setName((String)newValue);
				return;
			case 4 :
				setShortdescription((String)newValue);
				return;
			case 5 :
				setLongdescription((String)newValue);
				return;
			case 6 :
				setOptcounter((Short)newValue);
				return;
			case 7 :
				setAtchrelForAtchreldsc((Atchrel)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Defaults are restored through the setters rather than the fields, so notifications still
	 * fire. For feature 7, passing null also detaches this object from the current Atchrel's
	 * feature 12.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0 :
				setAtchreldsc_id(ATCHRELDSC_ID_EDEFAULT);
				return;
			case 1 :
				setAtchrel_id(ATCHREL_ID_EDEFAULT);
				return;
			case 2 :
				setLanguage_id(LANGUAGE_ID_EDEFAULT);
				return;
			case 3 :
				setName(NAME_EDEFAULT);
				return;
			case 4 :
				setShortdescription(SHORTDESCRIPTION_EDEFAULT);
				return;
			case 5 :
				setLongdescription(LONGDESCRIPTION_EDEFAULT);
				return;
			case 6 :
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 7 :
				setAtchrelForAtchreldsc((Atchrel)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set means "differs from the default". For example, an atchreldsc_id explicitly set to 0
	 * reports false. Because every String and Short default is null, those branches reduce to a
	 * null check.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0 :
				return atchreldsc_id != ATCHRELDSC_ID_EDEFAULT;
			case 1 :
				return atchrel_id != ATCHREL_ID_EDEFAULT;
			case 2 :
				return language_id != LANGUAGE_ID_EDEFAULT;
			case 3 :
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 4 :
				return SHORTDESCRIPTION_EDEFAULT == null
					? shortdescription != null
					: !SHORTDESCRIPTION_EDEFAULT.equals(shortdescription);
			case 5 :
				return LONGDESCRIPTION_EDEFAULT == null
					? longdescription != null
					: !LONGDESCRIPTION_EDEFAULT.equals(longdescription);
			case 6 :
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 7 :
				return atchrelForAtchreldsc != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form. Otherwise the seven attribute values are appended
	 * in feature order, and the Atchrel reference is left out.
	 */
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (atchreldsc_id: ");
		result.append(atchreldsc_id);
		result.append(", atchrel_id: ");
		result.append(atchrel_id);
		result.append(", language_id: ");
		result.append(language_id);
		result.append(", name: ");
		result.append(name);
		result.append(", shortdescription: ");
		result.append(shortdescription);
		result.append(", longdescription: ");
		result.append(longdescription);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //AtchreldscImpl
