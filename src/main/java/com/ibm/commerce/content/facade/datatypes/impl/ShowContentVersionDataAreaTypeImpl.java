/*
 * Carries the show element and a list of content versions of a content-version response, both
 * owned by this object. setShow swaps the single show child by detaching the old one, attaching
 * the new one and recording the field change in a single notification chain. The content-version
 * list is made on first access and keeps each element's container pointing here. The reflective
 * methods route feature ID 0 to the show child and ID 1 to the list, passing any other ID up to
 * the superclass.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ContentVersionType;
import com.ibm.commerce.content.facade.datatypes.ShowContentVersionDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ShowContentVersionDataAreaTypeImpl extends EDataObjectImpl implements ShowContentVersionDataAreaType
{
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getShow() <em>Show</em>}' containment reference.
	 */
	protected ShowType show;

	/**
	 * The cached value of the '{@link #getContentVersion() <em>Content Version</em>}' containment reference list.
	 */
	protected EList contentVersion;

	/**
	 * Constructs a {@link ShowContentVersionDataAreaTypeImpl}.
	 */
	protected ShowContentVersionDataAreaTypeImpl()
	{
		super();
	}

	/**
	 * Returns <code>{@link ContentPackage.Literals#SHOW_CONTENT_VERSION_DATA_AREA_TYPE}</code>.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ContentPackage.Literals.SHOW_CONTENT_VERSION_DATA_AREA_TYPE;
	}

	/**
	 * Returns the value of the '<em><b>Show</b></em>' containment reference.
	 */
	public ShowType getShow()
	{
		return this.show;
	}

	/**
	 * Sets the '{@link #getShow() <em>Show</em>}' containment reference without inverse handling,
	 * adding the change notification to <code>msgs</code>.
	 */
	public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs)
	{
		// Writes the field only; the child's container link must already be handled by setShow or
		// by the child side through eInverseRemove.
		ShowType oldShow = this.show;
		this.show = newShow;
		// When nothing listens no notification is built and msgs is returned as passed.
		if (this.eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldShow, newShow);
			// Starts the chain with this notification or appends to it, so the caller dispatches
			// everything once.
			if (msgs == null)
			{
				msgs = notification;
			}
			else
			{
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Set the value of the '{@link #getShow() <em>Show</em>}' containment reference.
	 */
	public void setShow(ShowType newShow)
	{
		// Identity check: passing the current show object skips the relinking path.
		if (newShow != this.show)
		{
			NotificationChain msgs = null;
			if (this.show != null)
			{
				// Detaches the old show child; EOPPOSITE_FEATURE_BASE - 0 marks a containment that
				// has no opposite feature.
				msgs = ((InternalEObject)this.show).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			}
			if (newShow != null)
			{
				// Makes this object the container of the new child, removing it from any previous
				// container first.
				msgs = ((InternalEObject)newShow).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			}
			msgs = this.basicSetShow(newShow, msgs);
			if (msgs != null)
			{
				// All detach, attach and SET notifications reach listeners together once the links
				// are final.
				msgs.dispatch();
			}
		}
		else if (this.eNotificationRequired())
		{
			// Assigning the same object again still notifies a SET with identical old and new
			// values.
			this.eNotify(new ENotificationImpl(this, Notification.SET, 0, newShow, newShow));
		}
	}

	/**
	 * Returns the value of the '<em><b>Content Version</b></em>' containment reference list.
	 */
	public List getContentVersion()
	{
		if (this.contentVersion == null)
		{
			// Only ContentVersionType elements are accepted; as the containment list for feature 1
			// it sets this object as each added element's container and clears that on removal.
			this.contentVersion = new EObjectContainmentEList(ContentVersionType.class, this, 1);
		}
		return this.contentVersion;
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#eInverseRemove(InternalEObject, int, NotificationChain)
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0:
				return this.basicSetShow(null, msgs);
			case 1:
				// Removes the element without calling back into it, since it is already being
				// moved to another container and a callback would loop.
				return ((InternalEList)this.getContentVersion()).basicRemove(otherEnd, msgs);
			default:
				return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.InternalEObject#eGet(int, boolean, boolean)
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return this.getShow();
			case 1:
				return this.getContentVersion();
			default:
				return super.eGet(featureID, resolve, coreType);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.InternalEObject#eSet(int, Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				this.setShow((ShowType)newValue);
				return;
			case 1:
				// Replacement of the whole list: current elements are removed and detached, then
				// the new value, which must be a Collection, is added in iteration order.
				this.getContentVersion().clear();
				this.getContentVersion().addAll((Collection)newValue);
				return;
			default:
				super.eSet(featureID, newValue);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.InternalEObject#eUnset(int)
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				this.setShow((ShowType)null);
				return;
			case 1:
				// Keeps an empty list object rather than null, which eIsSet still reports as
				// unset.
				this.getContentVersion().clear();
				return;
			default:
				super.eUnset(featureID);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.InternalEObject#eIsSet(int)
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return this.show != null;
			case 1:
				// An existing but empty list counts as unset; for example, eSet with an empty
				// collection leaves this returning false.
				return this.contentVersion != null && !this.contentVersion.isEmpty();
			default:
				return super.eIsSet(featureID);
		}
	}

}
