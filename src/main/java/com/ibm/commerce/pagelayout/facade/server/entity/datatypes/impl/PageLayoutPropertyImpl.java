package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutProperty;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Page Layout Property</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPropertyImpl#getPageLayoutPropertyId <em>Page Layout Property Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPropertyImpl#getPageLayoutId <em>Page Layout Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPropertyImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPropertyImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPropertyImpl#getProperties <em>Properties</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPropertyImpl#getSeq <em>Seq</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPropertyImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutPropertyImpl#getPageLayoutForPageLayoutProperty <em>Page Layout For Page Layout Property</em>}</li>
 * </ul>
 * </p>
 */
public class PageLayoutPropertyImpl extends EDataObjectImpl implements
		PageLayoutProperty {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getPageLayoutPropertyId() <em>Page Layout Property Id</em>}' attribute.
	 * 
	 * @see #getPageLayoutPropertyId()
	 */
	protected static final long PAGE_LAYOUT_PROPERTY_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPageLayoutPropertyId() <em>Page Layout Property Id</em>}' attribute.
	 * 
	 * @see #getPageLayoutPropertyId()
	 */
	protected long pageLayoutPropertyId = PAGE_LAYOUT_PROPERTY_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPageLayoutId() <em>Page Layout Id</em>}' attribute.
	 * 
	 * @see #getPageLayoutId()
	 */
	protected static final long PAGE_LAYOUT_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPageLayoutId() <em>Page Layout Id</em>}' attribute.
	 * 
	 * @see #getPageLayoutId()
	 */
	protected long pageLayoutId = PAGE_LAYOUT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * 
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * 
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getProperties() <em>Properties</em>}' attribute.
	 * 
	 * @see #getProperties()
	 */
	protected static final String PROPERTIES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' attribute.
	 * 
	 * @see #getProperties()
	 */
	protected String properties = PROPERTIES_EDEFAULT;

	/**
	 * The default value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * 
	 * @see #getSeq()
	 */
	protected static final double SEQ_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * 
	 * @see #getSeq()
	 */
	protected double seq = SEQ_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * 
	 * @see #getOptcounter()
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = (short) 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * 
	 * @see #getOptcounter()
	 */
	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPageLayoutForPageLayoutProperty() <em>Page Layout For Page Layout
	 * Property</em>}' reference.
	 * 
	 * @see #getPageLayoutForPageLayoutProperty()
	 */
	protected PageLayout pageLayoutForPageLayoutProperty;

	protected PageLayoutPropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_PROPERTY;
	}

	public long getPageLayoutPropertyId() {
		return pageLayoutPropertyId;
	}

	public void setPageLayoutPropertyId(long newPageLayoutPropertyId) {
		long oldPageLayoutPropertyId = pageLayoutPropertyId;
		pageLayoutPropertyId = newPageLayoutPropertyId;
		// Each setter swaps the value first and builds a notification only when
		// eNotificationRequired() is true, so an object with no listeners pays no allocation cost.
		// The numeric argument is the feature ID and must match the case numbers in eGet, eSet,
		// eUnset and eIsSet.
		if(eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldPageLayoutPropertyId, pageLayoutPropertyId));
	}

	public long getPageLayoutId() {
		return pageLayoutId;
	}

	public void setPageLayoutId(long newPageLayoutId) {
		long oldPageLayoutId = pageLayoutId;
		pageLayoutId = newPageLayoutId;
		if(eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1,
					oldPageLayoutId, pageLayoutId));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if(eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldName, name));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if(eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldValue, value));
	}

	public String getProperties() {
		return properties;
	}

	public void setProperties(String newProperties) {
		String oldProperties = properties;
		properties = newProperties;
		if(eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldProperties,
					properties));
	}

	public double getSeq() {
		return seq;
	}

	public void setSeq(double newSeq) {
		double oldSeq = seq;
		seq = newSeq;
		if(eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldSeq, seq));
	}

	public Short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if(eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldOptcounter,
					optcounter));
	}

	public PageLayout getPageLayoutForPageLayoutProperty() {
		return pageLayoutForPageLayoutProperty;
	}

	/**
	 * This sets only the local end of the page layout reference and never touches the page
	 * layout's side. Callers that already handled the inverse end
	 * (setPageLayoutForPageLayoutProperty, eInverseAdd, eInverseRemove) use it to avoid recursing
	 * back into the page layout.
	 */
	public NotificationChain basicSetPageLayoutForPageLayoutProperty(
			PageLayout newPageLayoutForPageLayoutProperty, NotificationChain msgs) {
		PageLayout oldPageLayoutForPageLayoutProperty = pageLayoutForPageLayoutProperty;
		pageLayoutForPageLayoutProperty = newPageLayoutForPageLayoutProperty;
		if(eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					7,
					oldPageLayoutForPageLayoutProperty, newPageLayoutForPageLayoutProperty);
			// The first notification becomes the chain itself. Later ones are appended, so a
			// caller that passed null still gets back a single dispatchable chain.
			if(msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setPageLayoutForPageLayoutProperty(PageLayout newPageLayoutForPageLayoutProperty) {
		// Changing the reference is a bidirectional update: the old page layout drops this
		// property, the new one adds it, and then the local field is set. All three notifications
		// are collected in one chain and dispatched together, so listeners see them only after
		// both ends agree.
		if(newPageLayoutForPageLayoutProperty != pageLayoutForPageLayoutProperty) {
			NotificationChain msgs = null;
			// 25 is the page layout's feature holding its properties
			if(pageLayoutForPageLayoutProperty != null)
				msgs = ((InternalEObject) pageLayoutForPageLayoutProperty).eInverseRemove(this,
						25,
						PageLayout.class, msgs);
			if(newPageLayoutForPageLayoutProperty != null)
				msgs = ((InternalEObject) newPageLayoutForPageLayoutProperty).eInverseAdd(this,
						25,
						PageLayout.class, msgs);
			msgs = basicSetPageLayoutForPageLayoutProperty(newPageLayoutForPageLayoutProperty,
					msgs);
			if(msgs != null)
				msgs.dispatch();
		}
		else if(eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7,
					newPageLayoutForPageLayoutProperty, newPageLayoutForPageLayoutProperty));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch(featureID) {
		case 7:
			// When the page layout side attaches this property, any previous owner must release it
			// first. Otherwise the property would be listed under two page layouts at once.
			if(pageLayoutForPageLayoutProperty != null)
				msgs = ((InternalEObject) pageLayoutForPageLayoutProperty).eInverseRemove(this,
						25,
						PageLayout.class, msgs);
			return basicSetPageLayoutForPageLayoutProperty((PageLayout) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch(featureID) {
		case 7:
			// The page layout end has already removed this property from its side. Only the local
			// field is cleared here, with no call back to the page layout.
			return basicSetPageLayoutForPageLayoutProperty(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 0 to 7 follow the order of the features listed in the class comment. Any ID
		// not handled here falls through to the superclass. Primitive attributes are boxed, so
		// callers receive Long or Double objects.
		switch(featureID) {
		case 0:
			return new Long(getPageLayoutPropertyId());
		case 1:
			return new Long(getPageLayoutId());
		case 2:
			return getName();
		case 3:
			return getValue();
		case 4:
			return getProperties();
		case 5:
			return new Double(getSeq());
		case 6:
			return getOptcounter();
		case 7:
			return getPageLayoutForPageLayoutProperty();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The casts assume the value has the attribute's boxed type. For example, an Integer
		// passed for feature 0 throws ClassCastException instead of widening. A null passed for
		// features 0, 1 or 5 fails on unboxing.
		switch(featureID) {
		case 0:
			setPageLayoutPropertyId((Long) newValue);
			return;
		case 1:
			setPageLayoutId((Long) newValue);
			return;
		case 2:
			setName((String) newValue);
			return;
		case 3:
			setValue((String) newValue);
			return;
		case 4:
			setProperties((String) newValue);
			return;
		case 5:
			setSeq((Double) newValue);
			return;
		case 6:
			setOptcounter((Short) newValue);
			return;
		case 7:
			setPageLayoutForPageLayoutProperty((PageLayout) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unset writes each default back through the setter, so listeners are notified just as
		// they are for an ordinary set. For feature 7 it also detaches this property from its page
		// layout.
		switch(featureID) {
		case 0:
			setPageLayoutPropertyId(PAGE_LAYOUT_PROPERTY_ID_EDEFAULT);
			return;
		case 1:
			setPageLayoutId(PAGE_LAYOUT_ID_EDEFAULT);
			return;
		case 2:
			setName(NAME_EDEFAULT);
			return;
		case 3:
			setValue(VALUE_EDEFAULT);
			return;
		case 4:
			setProperties(PROPERTIES_EDEFAULT);
			return;
		case 5:
			setSeq(SEQ_EDEFAULT);
			return;
		case 6:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
		case 7:
			setPageLayoutForPageLayoutProperty((PageLayout) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set only when it differs from its default. A property id or seq
		// explicitly set to 0 therefore reports as unset, and so does an optcounter explicitly set
		// to 0.
		switch(featureID) {
		case 0:
			return pageLayoutPropertyId != PAGE_LAYOUT_PROPERTY_ID_EDEFAULT;
		case 1:
			return pageLayoutId != PAGE_LAYOUT_ID_EDEFAULT;
		case 2:
			// The default is null, so this comparison reduces to a null check.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case 3:
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		case 4:
			return PROPERTIES_EDEFAULT == null ? properties != null : !PROPERTIES_EDEFAULT
					.equals(properties);
		case 5:
			// The primitive != comparison treats -0.0 as equal to the 0.0 default. A NaN seq
			// always reports as set.
			return seq != SEQ_EDEFAULT;
		case 6:
			// Equality is by value, so any Short holding 0 counts as the default, not only the
			// cached default instance. A null optcounter reports as set.
			return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT
					.equals(optcounter);
		case 7:
			return pageLayoutForPageLayoutProperty != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For an unresolved proxy only the superclass form is shown, because the attribute fields
		// have not been loaded.
		if(eIsProxy())
			return super.toString();

		// The page layout reference is left out of the text, so printing a property never walks
		// into its page layout.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageLayoutPropertyId: "); //$NON-NLS-1$
		result.append(pageLayoutPropertyId);
		result.append(", pageLayoutId: "); //$NON-NLS-1$
		result.append(pageLayoutId);
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", value: "); //$NON-NLS-1$
		result.append(value);
		result.append(", properties: "); //$NON-NLS-1$
		result.append(properties);
		result.append(", seq: "); //$NON-NLS-1$
		result.append(seq);
		result.append(", optcounter: "); //$NON-NLS-1$
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
}
