/*
 * Wraps a single content-version response data area as a child owned by a business object
 * document. setDataArea first relinks the old and new children through the inverse calls, then
 * basicSetDataArea updates the field, and all notifications travel in one chain that is dispatched
 * once. Every reflective method treats feature ID 5 as the data area and forwards any other ID to
 * the superclass.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ShowContentVersionDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ShowContentVersionType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ShowContentVersionTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowContentVersionType
{
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 */
	protected ShowContentVersionDataAreaType dataArea;

	/**
	 * Constructs a {@link ShowContentVersionTypeImpl}.
	 */
	protected ShowContentVersionTypeImpl()
	{
		super();
	}

	/**
	 * Returns <code>{@link ContentPackage.Literals#SHOW_CONTENT_VERSION_TYPE}</code>.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ContentPackage.Literals.SHOW_CONTENT_VERSION_TYPE;
	}

	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 */
	public ShowContentVersionDataAreaType getDataArea()
	{
		return this.dataArea;
	}

	/**
	 * Sets the '{@link #getDataArea() <em>Data Area</em>}' containment reference without inverse handling,
	 * adding the change notification to <code>msgs</code>.
	 */
	public NotificationChain basicSetDataArea(ShowContentVersionDataAreaType newDataArea, NotificationChain msgs)
	{
		// Only the field is changed; the child's container link has to be fixed by the caller
		// beforehand or is being undone from the child side.
		ShowContentVersionDataAreaType oldDataArea = this.dataArea;
		this.dataArea = newDataArea;
		// Without listeners no notification is made, and a null msgs is returned as null.
		if (this.eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			// The notification either starts the chain or is added to it, so one dispatch later
			// covers all changes.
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
	 * Set the value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 */
	public void setDataArea(ShowContentVersionDataAreaType newDataArea)
	{
		// Compared by identity, so an equal but distinct data area still goes through detach and
		// attach.
		if (newDataArea != this.dataArea)
		{
			NotificationChain msgs = null;
			if (this.dataArea != null)
			{
				// Releases the previous child; EOPPOSITE_FEATURE_BASE - 5 identifies a containment
				// link with no opposite feature.
				msgs = ((InternalEObject)this.dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			}
			if (newDataArea != null)
			{
				// Taking the new child also detaches it from its former container, so moving a
				// data area from another document leaves that document's field null.
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			}
			// The field is assigned only after both container links have changed.
			msgs = this.basicSetDataArea(newDataArea, msgs);
			if (msgs != null)
			{
				// Listeners receive the removal, addition and SET together once every link is
				// final.
				msgs.dispatch();
			}
		}
		else if (this.eNotificationRequired())
		{
			// Setting the same object again still produces a SET with equal old and new values.
			this.eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#eInverseRemove(InternalEObject, int, NotificationChain)
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 5:
				// Used when the contained data area moves to another container; clears the field
				// with no callback into the child that is leaving.
				return this.basicSetDataArea(null, msgs);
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
			case 5:
				return this.getDataArea();
			default:
				return super.eGet(featureID, resolve, coreType);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.InternalEObject#eSet(int, Object)
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 5:
				this.setDataArea((ShowContentVersionDataAreaType)newValue);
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
			case 5:
				// Unset means setting null, so the current child is detached as in any
				// replacement.
				this.setDataArea((ShowContentVersionDataAreaType)null);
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
			case 5:
				return this.dataArea != null;
			default:
				return super.eIsSet(featureID);
		}
	}

}
