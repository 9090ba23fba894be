/*
 * Holds one workspace-response data area as a child owned by a business object document, and
 * exposes it both through typed accessors and through the reflective feature-ID methods.
 * setDataArea detaches the old child and attaches the new one through the inverse calls, then
 * basicSetDataArea changes the field, and every resulting notification goes into one chain that is
 * dispatched once. Feature ID 5 is routed to the data area in each reflective method, and any
 * other ID is passed to the superclass.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.RespondWorkspaceDataAreaType;
import com.ibm.commerce.content.facade.datatypes.RespondWorkspaceType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RespondWorkspaceTypeImpl extends BusinessObjectDocumentTypeImpl implements RespondWorkspaceType
{
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 */
	protected RespondWorkspaceDataAreaType dataArea;

	/**
	 * Constructs a {@link RespondWorkspaceTypeImpl}.
	 */
	protected RespondWorkspaceTypeImpl()
	{
		super();
	}

	/**
	 * Returns <code>{@link ContentPackage.Literals#RESPOND_WORKSPACE_TYPE}</code>.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ContentPackage.Literals.RESPOND_WORKSPACE_TYPE;
	}

	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 */
	public RespondWorkspaceDataAreaType getDataArea()
	{
		return this.dataArea;
	}

	/**
	 * Sets the '{@link #getDataArea() <em>Data Area</em>}' containment reference without inverse handling,
	 * adding the change notification to <code>msgs</code>.
	 */
	public NotificationChain basicSetDataArea(RespondWorkspaceDataAreaType newDataArea, NotificationChain msgs)
	{
		// Only the field changes here; the child's container link is left to the caller, which is
		// why setDataArea runs the inverse calls first.
		RespondWorkspaceDataAreaType oldDataArea = this.dataArea;
		this.dataArea = newDataArea;
		// When nothing is listening no notification is built, so msgs is returned as given and may
		// stay null.
		if (this.eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			// The first notification starts the chain, and later ones are appended so that the
			// caller dispatches them all together.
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
	public void setDataArea(RespondWorkspaceDataAreaType newDataArea)
	{
		// The check is by identity, not equals, so an equal but distinct data area still goes
		// through the full replace path.
		if (newDataArea != this.dataArea)
		{
			NotificationChain msgs = null;
			if (this.dataArea != null)
			{
				// Clears the old child's container link; the negative ID EOPPOSITE_FEATURE_BASE -
				// 5 marks a containment that has no opposite feature on the child.
				msgs = ((InternalEObject)this.dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			}
			if (newDataArea != null)
			{
				// Attaching the new child also removes it from any previous container, so a data
				// area moved here from another document leaves that document's field null.
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			}
			// The field is written only after both children have been relinked, and its SET
			// notification joins the same chain.
			msgs = this.basicSetDataArea(newDataArea, msgs);
			if (msgs != null)
			{
				// One dispatch delivers the removal, the addition and the SET, so listeners see
				// them only after every link is in its final state.
				msgs.dispatch();
			}
		}
		else if (this.eNotificationRequired())
		{
			// Setting the same object again still sends a SET whose old and new values are equal,
			// which listeners see as a touch.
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
				// Reached when the contained data area is being moved to another container; the
				// field is cleared without calling back into the child, which is already leaving.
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
				this.setDataArea((RespondWorkspaceDataAreaType)newValue);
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
				// Unsetting is a set to null, so the current child is detached exactly as in any
				// other replacement.
				this.setDataArea((RespondWorkspaceDataAreaType)null);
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
