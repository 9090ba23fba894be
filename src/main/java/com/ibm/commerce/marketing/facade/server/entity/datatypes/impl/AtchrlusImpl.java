/*
 * Holds an EMF/SDO data object with five attributes and two many-valued two-way references: one to
 * Atchrel objects (feature 5, opposite feature 10) and one to Atchrlusds objects (feature 6,
 * opposite feature 7). The attribute setters store the value and emit a SET notification when
 * listeners need one. Each reference list is created on first access as an inverse-aware list, so
 * adding or removing through it also updates the other object. eInverseAdd and eInverseRemove let
 * the other side change these lists without calling back. The reflective eGet, eSet, eUnset and
 * eIsSet switch on feature IDs 0 to 6.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrlus;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrlusds;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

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

public class AtchrlusImpl extends EDataObjectImpl implements Atchrlus
{

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getAtchrlus_id() <em>Atchrlus id</em>}' attribute.
	 * @see #getAtchrlus_id()
	 */
	protected static final int ATCHRLUS_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAtchrlus_id() <em>Atchrlus id</em>}' attribute.
	 * @see #getAtchrlus_id()
	 */
	protected int atchrlus_id = ATCHRLUS_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * @see #getIdentifier()
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * @see #getIdentifier()
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getImage() <em>Image</em>}' attribute.
	 * @see #getImage()
	 */
	protected static final String IMAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getImage() <em>Image</em>}' attribute.
	 * @see #getImage()
	 */
	protected String image = IMAGE_EDEFAULT;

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
	 * The cached value of the '{@link #getAtchrelForAtchrlus() <em>Atchrel For Atchrlus</em>}' reference list.
	 * @see #getAtchrelForAtchrlus()
	 */
	protected EList atchrelForAtchrlus;

	/**
	 * The cached value of the '{@link #getAtchrlusdsForAtchrlus() <em>Atchrlusds For Atchrlus</em>}' reference list.
	 * @see #getAtchrlusdsForAtchrlus()
	 */
	protected EList atchrlusdsForAtchrlus;

	/**
	 * Protected, so only subclasses and code in this package can create instances directly. The
	 * attributes start at their defaults and both lists start null until first accessed.
	 */
	protected AtchrlusImpl()
	{
		super();
	}

	/**
	 * The metadata returned here defines the feature numbering; the IDs 0 to 6 used in every
	 * switch below must match it.
	 */
	protected EClass eStaticClass()
	{
		return MarketingEntityPackage.Literals.ATCHRLUS;
	}

	public int getAtchrlus_id()
	{
		return atchrlus_id;
	}

	/**
	 * As with every setter here, the old value is kept for the notification. No equality check is
	 * made, so repeating a value still notifies.
	 */
	public void setAtchrlus_id(int newAtchrlus_id)
	{
		int oldAtchrlus_id = atchrlus_id;
		atchrlus_id = newAtchrlus_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAtchrlus_id, atchrlus_id));
	}

	public String getIdentifier()
	{
		return identifier;
	}

	public void setIdentifier(String newIdentifier)
	{
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, identifier));
	}

	public String getImage()
	{
		return image;
	}

	public void setImage(String newImage)
	{
		String oldImage = image;
		image = newImage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldImage, image));
	}

	public Double getSeq()
	{
		return seq;
	}

	/**
	 * seq is a nullable Double with a null default, so eIsSet treats null as unset and any number,
	 * including 0.0, as set.
	 */
	public void setSeq(Double newSeq)
	{
		Double oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSeq, seq));
	}

	public Short getOptcounter()
	{
		return optcounter;
	}

	public void setOptcounter(Short newOptcounter)
	{
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOptcounter, optcounter));
	}

	/**
	 * The list is built lazily, so an object whose list was never read holds null here. The
	 * arguments tie element type Atchrel, this owner and feature 5 to opposite feature 10, and
	 * that link is how adds and removes reach the other object.
	 */
	public List getAtchrelForAtchrlus()
	{
		if (atchrelForAtchrlus == null)
		{
			// opposite end is feature 10 of Atchrel
			atchrelForAtchrlus = new EObjectWithInverseEList(Atchrel.class, this, 5, 10);
		}
		return atchrelForAtchrlus;
	}

	public List getAtchrlusdsForAtchrlus()
	{
		if (atchrlusdsForAtchrlus == null)
		{
			// opposite end is feature 7 of Atchrlusds
			atchrlusdsForAtchrlus = new EObjectWithInverseEList(Atchrlusds.class, this, 6, 7);
		}
		return atchrlusdsForAtchrlus;
	}

	/**
	 * The other object has already updated its own end, so basicAdd inserts otherEnd without
	 * calling back. This prevents the two sides from triggering each other endlessly. Calling the
	 * getter first ensures the list exists.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 5 :
				return ((InternalEList)getAtchrelForAtchrlus()).basicAdd(otherEnd, msgs);
			case 6 :
				return ((InternalEList)getAtchrlusdsForAtchrlus()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Like eInverseAdd, basicRemove drops otherEnd locally without notifying the opposite end,
	 * which began the removal.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 5 :
				return ((InternalEList)getAtchrelForAtchrlus()).basicRemove(otherEnd, msgs);
			case 6 :
				return ((InternalEList)getAtchrlusdsForAtchrlus()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The list cases return the live list held in the field, so changes made through the result go
	 * through the inverse-aware list and update the other ends.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0 :
				return new Integer(getAtchrlus_id());
			case 1 :
				return getIdentifier();
			case 2 :
				return getImage();
			case 3 :
				return getSeq();
			case 4 :
				return getOptcounter();
			case 5 :
				return getAtchrelForAtchrlus();
			case 6 :
				return getAtchrlusdsForAtchrlus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For lists, the contents are replaced by clearing and then calling addAll; the list itself is
	 * kept. Example: with [A, B] and a new value of [B, C], the clear detaches A and B at their
	 * opposite ends, then B and C are added back. A value that is not a Collection throws
	 * ClassCastException.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0 :
				setAtchrlus_id(((Integer)newValue).intValue());
				return;
			case 1 :
				setIdentifier((String)newValue);
				return;
			case 2 :
				setImage((String)newValue);
				return;
			case 3 :
				setSeq((Double)newValue);
				return;
			case 4 :
				setOptcounter((Short)newValue);
				return;
			case 5 :
				getAtchrelForAtchrlus().clear();
				getAtchrelForAtchrlus().addAll((Collection)newValue);
				return;
			case 6 :
				getAtchrlusdsForAtchrlus().clear();
				getAtchrlusdsForAtchrlus().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Clearing a list detaches every element at its opposite end as well. It also forces the list
	 * to be created if it was still null.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0 :
				setAtchrlus_id(ATCHRLUS_ID_EDEFAULT);
				return;
			case 1 :
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case 2 :
				setImage(IMAGE_EDEFAULT);
				return;
			case 3 :
				setSeq(SEQ_EDEFAULT);
				return;
			case 4 :
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 5 :
				getAtchrelForAtchrlus().clear();
				return;
			case 6 :
				getAtchrlusdsForAtchrlus().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A list counts as set only if it exists and is non-empty. Reading the field directly, rather
	 * than calling the getter, avoids creating an empty list just to answer.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0 :
				return atchrlus_id != ATCHRLUS_ID_EDEFAULT;
			case 1 :
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT
					.equals(identifier);
			case 2 :
				return IMAGE_EDEFAULT == null ? image != null : !IMAGE_EDEFAULT.equals(image);
			case 3 :
				return SEQ_EDEFAULT == null ? seq != null : !SEQ_EDEFAULT.equals(seq);
			case 4 :
				return OPTCOUNTER_EDEFAULT == null
					? optcounter != null
					: !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 5 :
				return atchrelForAtchrlus != null && !atchrelForAtchrlus.isEmpty();
			case 6 :
				return atchrlusdsForAtchrlus != null && !atchrlusdsForAtchrlus.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the five attributes are printed; both reference lists are left out, and a proxy prints
	 * just the superclass form.
	 */
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (atchrlus_id: ");
		result.append(atchrlus_id);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(", image: ");
		result.append(image);
		result.append(", seq: ");
		result.append(seq);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //AtchrlusImpl
