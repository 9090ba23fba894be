/*
 * Links two PageLayout objects as an EMF data object, one held in the template role and one in the
 * page layout role, alongside two long ids and a short counter. The typed setters store values and
 * notify listeners under feature numbers 0 to 4, and the reflective eGet, eSet, eUnset and eIsSet
 * methods use the same numbers. Both references are bidirectional, and each one pairs with its own
 * inverse feature on the PageLayout side, so the two roles are tracked separately. The changes a
 * setter makes at both ends are gathered into one notification chain and dispatched together.
 */
package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTemplateRelation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Page Layout Template Relation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTemplateRelationImpl#getPageLayoutId <em>Page Layout Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTemplateRelationImpl#getTemplateId <em>Template Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTemplateRelationImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTemplateRelationImpl#getTemplateForPageLayoutTemplateRelation <em>Template For Page Layout Template Relation</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTemplateRelationImpl#getPageLayoutForPageLayoutTemplateRelation <em>Page Layout For Page Layout Template Relation</em>}</li>
 * </ul>
 * </p>
 *
 */
public class PageLayoutTemplateRelationImpl extends EDataObjectImpl implements PageLayoutTemplateRelation
{
	/** The serial version UID. */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getPageLayoutId() <em>Page Layout Id</em>}' attribute.
	 * @see #getPageLayoutId()
	 */
	protected static final long PAGE_LAYOUT_ID_EDEFAULT = 0L;
	/**
	 * The cached value of the '{@link #getPageLayoutId() <em>Page Layout Id</em>}' attribute.
	 * @see #getPageLayoutId()
	 */
	protected long pageLayoutId = PAGE_LAYOUT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getTemplateId() <em>Template Id</em>}' attribute.
	 * @see #getTemplateId()
	 */
	protected static final long TEMPLATE_ID_EDEFAULT = 0L;
	/**
	 * The cached value of the '{@link #getTemplateId() <em>Template Id</em>}' attribute.
	 * @see #getTemplateId()
	 */
	protected long templateId = TEMPLATE_ID_EDEFAULT;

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
	 * The cached value of the '{@link #getTemplateForPageLayoutTemplateRelation() <em>Template For Page Layout Template Relation</em>}' reference.
	 * @see #getTemplateForPageLayoutTemplateRelation()
	 */
	protected PageLayout templateForPageLayoutTemplateRelation;

	/**
	 * The cached value of the '{@link #getPageLayoutForPageLayoutTemplateRelation() <em>Page Layout For Page Layout Template Relation</em>}' reference.
	 * @see #getPageLayoutForPageLayoutTemplateRelation()
	 */
	protected PageLayout pageLayoutForPageLayoutTemplateRelation;

	/**
	 * Protected, so only subclasses and classes in this package can create instances; ids and
	 * counter start at 0 and both references start at null.
	 */
	protected PageLayoutTemplateRelationImpl()
	{
		super();
	}

	/**
	 * Supplies the metaclass that EMF's reflection uses to resolve feature numbers 0 to 4.
	 */
	@Override
    protected EClass eStaticClass()
	{
		return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_TEMPLATE_RELATION;
	}

	public long getPageLayoutId()
	{
		return pageLayoutId;
	}

	/**
	 * Feature number 0 holds only the numeric id. It is independent of the page layout reference
	 * under feature 4, and neither setter changes the other.
	 */
	public void setPageLayoutId(long newPageLayoutId)
	{
		long oldPageLayoutId = pageLayoutId;
		pageLayoutId = newPageLayoutId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageLayoutId, pageLayoutId));
	}

	public long getTemplateId()
	{
		return templateId;
	}

	/**
	 * Feature number 1 is independent of the template reference under feature 3 in the same way.
	 */
	public void setTemplateId(long newTemplateId)
	{
		long oldTemplateId = templateId;
		templateId = newTemplateId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldTemplateId, templateId));
	}

	public short getOptcounter()
	{
		return optcounter;
	}

	/**
	 * Feature number 2; any short value is stored and reported with its previous value.
	 */
	public void setOptcounter(short newOptcounter)
	{
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOptcounter, optcounter));
	}

	/**
	 * Returns the field as it is, with no proxy resolution, even when eGet is called with resolve
	 * set to true.
	 */
	public PageLayout getTemplateForPageLayoutTemplateRelation()
	{
		return templateForPageLayoutTemplateRelation;
	}

	/**
	 * Changes only the local template field and never calls the other end. It starts or extends
	 * the chain with a SET under feature 3 and returns the chain for the caller to dispatch.
	 */
	public NotificationChain basicSetTemplateForPageLayoutTemplateRelation(PageLayout newTemplateForPageLayoutTemplateRelation, NotificationChain msgs)
	{
		PageLayout oldTemplateForPageLayoutTemplateRelation = templateForPageLayoutTemplateRelation;
		templateForPageLayoutTemplateRelation = newTemplateForPageLayoutTemplateRelation;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldTemplateForPageLayoutTemplateRelation, newTemplateForPageLayoutTemplateRelation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Changing from template T1 to T2 removes this relation from T1, adds it to T2, and then
	 * stores T2. The events from all three steps share one chain, dispatched once. Setting the
	 * current value again changes nothing and sends only a SET whose old and new values are equal.
	 * Passing null detaches the relation from T1 and adds it nowhere.
	 */
	public void setTemplateForPageLayoutTemplateRelation(PageLayout newTemplateForPageLayoutTemplateRelation)
	{
		if (newTemplateForPageLayoutTemplateRelation != templateForPageLayoutTemplateRelation)
		{
			NotificationChain msgs = null;
			// 28 is the inverse feature on the page layout side
			if (templateForPageLayoutTemplateRelation != null)
				msgs = ((InternalEObject)templateForPageLayoutTemplateRelation).eInverseRemove(this, 28, PageLayout.class, msgs);
			if (newTemplateForPageLayoutTemplateRelation != null)
				msgs = ((InternalEObject)newTemplateForPageLayoutTemplateRelation).eInverseAdd(this, 28, PageLayout.class, msgs);
			msgs = basicSetTemplateForPageLayoutTemplateRelation(newTemplateForPageLayoutTemplateRelation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newTemplateForPageLayoutTemplateRelation, newTemplateForPageLayoutTemplateRelation));
	}

	public PageLayout getPageLayoutForPageLayoutTemplateRelation()
	{
		return pageLayoutForPageLayoutTemplateRelation;
	}

	/**
	 * Works like the template version but reports under feature 4, so listeners can tell which
	 * role changed.
	 */
	public NotificationChain basicSetPageLayoutForPageLayoutTemplateRelation(PageLayout newPageLayoutForPageLayoutTemplateRelation, NotificationChain msgs)
	{
		PageLayout oldPageLayoutForPageLayoutTemplateRelation = pageLayoutForPageLayoutTemplateRelation;
		pageLayoutForPageLayoutTemplateRelation = newPageLayoutForPageLayoutTemplateRelation;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldPageLayoutForPageLayoutTemplateRelation, newPageLayoutForPageLayoutTemplateRelation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same sequence as the template setter, but with its own inverse number and
	 * feature 4. The roles are independent, so one PageLayout may be set in both, and each role is
	 * reported to it under a different inverse number.
	 */
	public void setPageLayoutForPageLayoutTemplateRelation(PageLayout newPageLayoutForPageLayoutTemplateRelation)
	{
		if (newPageLayoutForPageLayoutTemplateRelation != pageLayoutForPageLayoutTemplateRelation)
		{
			NotificationChain msgs = null;
			// 29 is the inverse feature on the page layout side
			if (pageLayoutForPageLayoutTemplateRelation != null)
				msgs = ((InternalEObject)pageLayoutForPageLayoutTemplateRelation).eInverseRemove(this, 29, PageLayout.class, msgs);
			if (newPageLayoutForPageLayoutTemplateRelation != null)
				msgs = ((InternalEObject)newPageLayoutForPageLayoutTemplateRelation).eInverseAdd(this, 29, PageLayout.class, msgs);
			msgs = basicSetPageLayoutForPageLayoutTemplateRelation(newPageLayoutForPageLayoutTemplateRelation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newPageLayoutForPageLayoutTemplateRelation, newPageLayoutForPageLayoutTemplateRelation));
	}

	/**
	 * The featureID says which role the PageLayout is claiming. Only the previous holder of that
	 * role is detached, and the other role is left untouched. The field is then set through
	 * basicSet, so the claiming side is not called back.
	 */
	@Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 3:
				if (templateForPageLayoutTemplateRelation != null)
					msgs = ((InternalEObject)templateForPageLayoutTemplateRelation).eInverseRemove(this, 28, PageLayout.class, msgs);
				return basicSetTemplateForPageLayoutTemplateRelation((PageLayout)otherEnd, msgs);
			case 4:
				if (pageLayoutForPageLayoutTemplateRelation != null)
					msgs = ((InternalEObject)pageLayoutForPageLayoutTemplateRelation).eInverseRemove(this, 29, PageLayout.class, msgs);
				return basicSetPageLayoutForPageLayoutTemplateRelation((PageLayout)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Clears only the role named by featureID. The PageLayout side is already removing its own
	 * entry, so it is not called again.
	 */
	@Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 3:
				return basicSetTemplateForPageLayoutTemplateRelation(null, msgs);
			case 4:
				return basicSetPageLayoutForPageLayoutTemplateRelation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Wraps the id and counter values in new objects on each call. The resolve and coreType flags
	 * are ignored for features 0 to 4.
	 */
	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return new Long(getPageLayoutId());
			case 1:
				return new Long(getTemplateId());
			case 2:
				return new Short(getOptcounter());
			case 3:
				return getTemplateForPageLayoutTemplateRelation();
			case 4:
				return getPageLayoutForPageLayoutTemplateRelation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For features 0 to 2, passing null or the wrong wrapper type throws before any field changes.
	 * Features 3 and 4 use the public setters, so the inverse ends are updated.
	 */
	@Override
    public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setPageLayoutId(((Long)newValue).longValue());
				return;
			case 1:
				setTemplateId(((Long)newValue).longValue());
				return;
			case 2:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 3:
				setTemplateForPageLayoutTemplateRelation((PageLayout)newValue);
				return;
			case 4:
				setPageLayoutForPageLayoutTemplateRelation((PageLayout)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature through its setter, so listeners receive a SET. For features 3 and 4 the
	 * former PageLayout is detached from its inverse feature.
	 */
	@Override
    public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				setPageLayoutId(PAGE_LAYOUT_ID_EDEFAULT);
				return;
			case 1:
				setTemplateId(TEMPLATE_ID_EDEFAULT);
				return;
			case 2:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 3:
				setTemplateForPageLayoutTemplateRelation((PageLayout)null);
				return;
			case 4:
				setPageLayoutForPageLayoutTemplateRelation((PageLayout)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A value equal to its default reads as unset: a pageLayoutId of 0 makes eIsSet(0) false, even
	 * when it was set explicitly.
	 */
	@Override
    public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return pageLayoutId != PAGE_LAYOUT_ID_EDEFAULT;
			case 1:
				return templateId != TEMPLATE_ID_EDEFAULT;
			case 2:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 3:
				return templateForPageLayoutTemplateRelation != null;
			case 4:
				return pageLayoutForPageLayoutTemplateRelation != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy returns only the superclass text. Otherwise the three attributes are appended, as in
	 * " (pageLayoutId: 3, templateId: 8, optcounter: 1)". Neither reference is printed.
	 */
	@Override
    public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageLayoutId: ");
		result.append(pageLayoutId);
		result.append(", templateId: ");
		result.append(templateId);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //PageLayoutTemplateRelationImpl
