/*
 * Holds one record as an EMF data object: six attribute values (a long id, an int store id, a long
 * definition id, two shorts and a string) and one reference to a PageLayoutWidgetDefinition. Each
 * typed setter stores its value and, when listeners are attached, sends a SET notification tagged
 * with a fixed feature number from 0 to 6. The reflective eGet, eSet, eUnset and eIsSet methods
 * use those same numbers to reach the typed accessors, and pass any other number to the
 * superclass. The reference is bidirectional: a change made here, or made by the definition side
 * through eInverseAdd and eInverseRemove, keeps both ends in step. All notifications from one
 * change are gathered into a single chain and sent together.
 */
package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutStoreWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinition;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Page Layout Store Widget</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutStoreWidgetImpl#getPageLayoutStoreWidgetId <em>Page Layout
 * Store Widget Id</em>}</li>
 * <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutStoreWidgetImpl#getStoreentId <em>Storeent Id</em>}</li>
 * <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutStoreWidgetImpl#getPageLayoutWidgetDefinitionId <em>Page
 * Layout Widget Definition Id</em>}</li>
 * <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutStoreWidgetImpl#getState <em>State</em>}</li>
 * <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutStoreWidgetImpl#getDefinitionXml <em>Definition Xml</em>}</li>
 * <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutStoreWidgetImpl#getOptcounter <em>Optcounter</em>}</li>
 * <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutStoreWidgetImpl#getPageLayoutWidgetDefinitionForPageLayoutStoreWidget
 * <em>Page Layout Widget Definition For Page Layout Store Widget</em>}</li>
 * </ul>
 */
public class PageLayoutStoreWidgetImpl extends EDataObjectImpl implements PageLayoutStoreWidget
{
	/** The serial version UID. */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getPageLayoutStoreWidgetId() <em>Page Layout Store Widget Id</em>}' attribute.
	 * 
	 * @see #getPageLayoutStoreWidgetId()
	 */
	protected static final long PAGE_LAYOUT_STORE_WIDGET_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPageLayoutStoreWidgetId() <em>Page Layout Store Widget Id</em>}' attribute.
	 * 
	 * @see #getPageLayoutStoreWidgetId()
	 */
	protected long pageLayoutStoreWidgetId = PAGE_LAYOUT_STORE_WIDGET_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreentId() <em>Storeent Id</em>}' attribute.
	 * 
	 * @see #getStoreentId()
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreentId() <em>Storeent Id</em>}' attribute.
	 * 
	 * @see #getStoreentId()
	 */
	protected int storeentId = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPageLayoutWidgetDefinitionId() <em>Page Layout Widget Definition Id</em>}' attribute.
	 * 
	 * @see #getPageLayoutWidgetDefinitionId()
	 */
	protected static final long PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPageLayoutWidgetDefinitionId() <em>Page Layout Widget Definition Id</em>}' attribute.
	 * 
	 * @see #getPageLayoutWidgetDefinitionId()
	 */
	protected long pageLayoutWidgetDefinitionId = PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * 
	 * @see #getState()
	 */
	protected static final short STATE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * 
	 * @see #getState()
	 */
	protected short state = STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefinitionXml() <em>Definition Xml</em>}' attribute.
	 * 
	 * @see #getDefinitionXml()
	 */
	protected static final String DEFINITION_XML_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefinitionXml() <em>Definition Xml</em>}' attribute.
	 * 
	 * @see #getDefinitionXml()
	 */
	protected String definitionXml = DEFINITION_XML_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * 
	 * @see #getOptcounter()
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * 
	 * @see #getOptcounter()
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPageLayoutWidgetDefinitionForPageLayoutStoreWidget() <em>Page Layout Widget Definition For Page Layout Store Widget</em>}' reference.
	 * 
	 * @see #getPageLayoutWidgetDefinitionForPageLayoutStoreWidget()
	 */
	protected PageLayoutWidgetDefinition pageLayoutWidgetDefinitionForPageLayoutStoreWidget;

	/**
	 * Protected, so only subclasses and classes in this package can create instances; every field
	 * starts at its default of 0 or null.
	 */
	protected PageLayoutStoreWidgetImpl()
	{
		super();
	}

	/**
	 * Supplies the metaclass that EMF's reflective machinery uses to look up this object's
	 * features by number.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_STORE_WIDGET;
	}

	public long getPageLayoutStoreWidgetId()
	{
		return pageLayoutStoreWidgetId;
	}

	/**
	 * The old value is captured before the write so the notification can carry both values.
	 * eNotificationRequired skips building the event when nothing listens. Feature number 0 must
	 * match case 0 in eGet, eSet, eUnset and eIsSet, or reflective access and listeners would see
	 * different fields.
	 */
	public void setPageLayoutStoreWidgetId(long newPageLayoutStoreWidgetId)
	{
		long oldPageLayoutStoreWidgetId = pageLayoutStoreWidgetId;
		pageLayoutStoreWidgetId = newPageLayoutStoreWidgetId;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
			    0, oldPageLayoutStoreWidgetId, pageLayoutStoreWidgetId));
		}
	}

	public int getStoreentId()
	{
		return storeentId;
	}

	/**
	 * Follows the same pattern under feature number 1, with no range check, so any int, including
	 * a negative one, is stored as given.
	 */
	public void setStoreentId(int newStoreentId)
	{
		int oldStoreentId = storeentId;
		storeentId = newStoreentId;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
			    1, oldStoreentId, storeentId));
		}
	}

	public long getPageLayoutWidgetDefinitionId()
	{
		return pageLayoutWidgetDefinitionId;
	}

	/**
	 * Feature number 2 holds only the numeric id. It is independent of the definition reference
	 * under feature 6: this setter does not change that reference, and setting the reference does
	 * not change this id.
	 */
	public void setPageLayoutWidgetDefinitionId(long newPageLayoutWidgetDefinitionId)
	{
		long oldPageLayoutWidgetDefinitionId = pageLayoutWidgetDefinitionId;
		pageLayoutWidgetDefinitionId = newPageLayoutWidgetDefinitionId;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
			    2, oldPageLayoutWidgetDefinitionId, pageLayoutWidgetDefinitionId));
		}
	}

	public short getState()
	{
		return state;
	}

	/**
	 * Feature number 3; any short value is accepted.
	 */
	public void setState(short newState)
	{
		short oldState = state;
		state = newState;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
			    3, oldState, state));
		}
	}

	public String getDefinitionXml()
	{
		return definitionXml;
	}

	/**
	 * Feature number 4. Null is allowed and is also the default, so passing null makes eIsSet
	 * report the feature as unset.
	 */
	public void setDefinitionXml(String newDefinitionXml)
	{
		String oldDefinitionXml = definitionXml;
		definitionXml = newDefinitionXml;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
			    4, oldDefinitionXml, definitionXml));
		}
	}

	public short getOptcounter()
	{
		return optcounter;
	}

	/**
	 * Feature number 5; any short value is accepted.
	 */
	public void setOptcounter(short newOptcounter)
	{
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
			    5, oldOptcounter, optcounter));
		}
	}

	/**
	 * Returns the field as it is, with no proxy resolution, even when eGet is called with resolve
	 * set to true.
	 */
	public PageLayoutWidgetDefinition getPageLayoutWidgetDefinitionForPageLayoutStoreWidget()
	{
		return pageLayoutWidgetDefinitionForPageLayoutStoreWidget;
	}

	/**
	 * Changes only the local field and never calls the other end. When listeners exist it builds
	 * the SET event, then either starts a chain (if msgs is null) or appends the event to the
	 * given chain. It returns the chain for the caller to dispatch. Both the setter and the
	 * inverse handlers call it after they have dealt with the other end themselves.
	 */
	public NotificationChain basicSetPageLayoutWidgetDefinitionForPageLayoutStoreWidget(
	    PageLayoutWidgetDefinition newPageLayoutWidgetDefinitionForPageLayoutStoreWidget, NotificationChain msgs)
	{
		PageLayoutWidgetDefinition oldPageLayoutWidgetDefinitionForPageLayoutStoreWidget = pageLayoutWidgetDefinitionForPageLayoutStoreWidget;
		pageLayoutWidgetDefinitionForPageLayoutStoreWidget = newPageLayoutWidgetDefinitionForPageLayoutStoreWidget;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
			    6,
			    oldPageLayoutWidgetDefinitionForPageLayoutStoreWidget, newPageLayoutWidgetDefinitionForPageLayoutStoreWidget);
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
	 * When the target changes, the widget is detached from the old definition's inverse feature,
	 * attached to the new one, and then stored locally. Every notification from these steps shares
	 * one chain and is dispatched once. For example, moving from definition A to B sends whatever
	 * A's removal and B's addition report, plus this object's SET, all together. Setting the same
	 * object again changes nothing but still sends a SET whose old and new values are equal.
	 */
	public void setPageLayoutWidgetDefinitionForPageLayoutStoreWidget(PageLayoutWidgetDefinition newPageLayoutWidgetDefinitionForPageLayoutStoreWidget)
	{
		if (newPageLayoutWidgetDefinitionForPageLayoutStoreWidget != pageLayoutWidgetDefinitionForPageLayoutStoreWidget)
		{
			NotificationChain msgs = null;
			// 12 is the inverse feature on the widget definition side
			if (pageLayoutWidgetDefinitionForPageLayoutStoreWidget != null)
				msgs = ((InternalEObject) pageLayoutWidgetDefinitionForPageLayoutStoreWidget).eInverseRemove(this,
				    12, PageLayoutWidgetDefinition.class, msgs);
			if (newPageLayoutWidgetDefinitionForPageLayoutStoreWidget != null)
				msgs = ((InternalEObject) newPageLayoutWidgetDefinitionForPageLayoutStoreWidget).eInverseAdd(this,
				    12, PageLayoutWidgetDefinition.class, msgs);
			msgs = basicSetPageLayoutWidgetDefinitionForPageLayoutStoreWidget(newPageLayoutWidgetDefinitionForPageLayoutStoreWidget, msgs);
			// msgs is still null when no step produced a notification, so there is nothing to
			// dispatch.
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
			    6,
			    newPageLayoutWidgetDefinitionForPageLayoutStoreWidget, newPageLayoutWidgetDefinitionForPageLayoutStoreWidget));
		}
	}

	/**
	 * Runs when the definition side links to this widget. The widget is first detached from any
	 * previous definition, so it is never held under two at once. The field is then set through
	 * basicSet, so the new definition is not called back a second time. The chain is returned for
	 * the caller to dispatch.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 6:
			if (pageLayoutWidgetDefinitionForPageLayoutStoreWidget != null)
				msgs = ((InternalEObject) pageLayoutWidgetDefinitionForPageLayoutStoreWidget).eInverseRemove(this,
				    12, PageLayoutWidgetDefinition.class, msgs);
			return basicSetPageLayoutWidgetDefinitionForPageLayoutStoreWidget((PageLayoutWidgetDefinition) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Runs when the definition side drops this widget. The field is cleared through basicSet
	 * without calling the other end, because that end is already removing its own side.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 6:
			return basicSetPageLayoutWidgetDefinitionForPageLayoutStoreWidget(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Wraps each primitive attribute in a new wrapper object on every call. The resolve and
	 * coreType flags are ignored for features 0 to 6.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
			return new Long(getPageLayoutStoreWidgetId());
			case 1:
			return new Integer(getStoreentId());
			case 2:
			return new Long(getPageLayoutWidgetDefinitionId());
			case 3:
			return new Short(getState());
			case 4:
			return getDefinitionXml();
			case 5:
			return new Short(getOptcounter());
			case 6:
			return getPageLayoutWidgetDefinitionForPageLayoutStoreWidget();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each cast must match the feature's wrapper type. For feature 0, passing null fails with a
	 * NullPointerException and passing an Integer fails with a ClassCastException, both before any
	 * field changes. Feature 6 goes through the public setter, so the inverse ends are updated.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
			setPageLayoutStoreWidgetId(((Long) newValue).longValue());
			return;
			case 1:
			setStoreentId(((Integer) newValue).intValue());
			return;
			case 2:
			setPageLayoutWidgetDefinitionId(((Long) newValue).longValue());
			return;
			case 3:
			setState(((Short) newValue).shortValue());
			return;
			case 4:
			setDefinitionXml((String) newValue);
			return;
			case 5:
			setOptcounter(((Short) newValue).shortValue());
			return;
			case 6:
			setPageLayoutWidgetDefinitionForPageLayoutStoreWidget((PageLayoutWidgetDefinition) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each default through its setter, so listeners still receive a SET. For feature 6
	 * the old definition is also detached from its inverse side.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
			setPageLayoutStoreWidgetId(PAGE_LAYOUT_STORE_WIDGET_ID_EDEFAULT);
			return;
			case 1:
			setStoreentId(STOREENT_ID_EDEFAULT);
			return;
			case 2:
			setPageLayoutWidgetDefinitionId(PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT);
			return;
			case 3:
			setState(STATE_EDEFAULT);
			return;
			case 4:
			setDefinitionXml(DEFINITION_XML_EDEFAULT);
			return;
			case 5:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
			case 6:
			setPageLayoutWidgetDefinitionForPageLayoutStoreWidget((PageLayoutWidgetDefinition) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Each attribute is compared against its default, so a value set explicitly to the default
	 * reads as unset: after setState((short) 0), eIsSet(3) is false. Any non-null definitionXml
	 * counts as set, and so does a non-null reference.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
			return pageLayoutStoreWidgetId != PAGE_LAYOUT_STORE_WIDGET_ID_EDEFAULT;
			case 1:
			return storeentId != STOREENT_ID_EDEFAULT;
			case 2:
			return pageLayoutWidgetDefinitionId != PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT;
			case 3:
			return state != STATE_EDEFAULT;
			case 4:
			return DEFINITION_XML_EDEFAULT == null ? definitionXml != null : !DEFINITION_XML_EDEFAULT.equals(definitionXml);
			case 5:
			return optcounter != OPTCOUNTER_EDEFAULT;
			case 6:
			return pageLayoutWidgetDefinitionForPageLayoutStoreWidget != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy returns only the superclass text. Otherwise the six attributes are appended, as in "
	 * (pageLayoutStoreWidgetId: 7, storeentId: 10001, ...)". The definition reference is not
	 * printed.
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageLayoutStoreWidgetId: ");
		result.append(pageLayoutStoreWidgetId);
		result.append(", storeentId: ");
		result.append(storeentId);
		result.append(", pageLayoutWidgetDefinitionId: ");
		result.append(pageLayoutWidgetDefinitionId);
		result.append(", state: ");
		result.append(state);
		result.append(", definitionXml: ");
		result.append(definitionXml);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} // PageLayoutStoreWidgetImpl
