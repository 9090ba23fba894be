/*
 * Row-level data object for one widget name-value pair. It holds two long IDs, three strings, a
 * double sequence, a short optimistic counter and a bidirectional reference to the owning widget.
 * Attribute setters always store the value and notify listeners, whether or not it changed. The
 * widget reference is kept consistent at both ends. Its setter asks the old widget to drop the
 * pair and the new widget to add it, through the widget's feature 11, and then sets this end. The
 * widget side calls eInverseAdd and eInverseRemove to change only this end. Reflective access maps
 * IDs 0 to 7 onto the typed accessors.
 */
package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Physical data object of a widget's name-value pair (a PLWIDGETNVP row): ID (feature 0), widget
 * ID (1), name (2), value (3), properties (4), sequence (5), optimistic counter (6), and the widget
 * it belongs to (7), whose list of name-value pairs is feature 11 of the widget.
 */
public class PageLayoutWidgetNameValuePairImpl extends EDataObjectImpl implements PageLayoutWidgetNameValuePair {
	private static final long serialVersionUID = 1L;

	/**
	 * The widget's feature that lists its name-value pairs, the opposite of feature 7.
	 */
	private static final int WIDGET_NAME_VALUE_PAIRS = 11;

	/**
	 * Numeric defaults are 0. An explicitly stored 0 ID is therefore indistinguishable from unset
	 * in eIsSet.
	 */
	protected static final long PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR_ID_EDEFAULT = 0L;

	protected long pageLayoutWidgetNameValuePairId = PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR_ID_EDEFAULT;

	/**
	 * The widget ID is its own attribute and is not kept in step with the widget reference,
	 * because neither setter touches the other.
	 */
	protected static final long PAGE_LAYOUT_WIDGET_ID_EDEFAULT = 0L;

	protected long pageLayoutWidgetId = PAGE_LAYOUT_WIDGET_ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected static final String PROPERTIES_EDEFAULT = null;

	protected String properties = PROPERTIES_EDEFAULT;

	/**
	 * eIsSet compares the sequence to 0.0 with !=. As a result -0.0 counts as unset and NaN counts
	 * as set.
	 */
	protected static final double SEQ_EDEFAULT = 0.0;

	protected double seq = SEQ_EDEFAULT;

	protected static final short OPTCOUNTER_EDEFAULT = 0;

	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * This end of the link to the owning widget. The widget holds the matching entry in its
	 * feature 11 list.
	 */
	protected PageLayoutWidget pageLayoutWidgetForPageLayoutWidgetNameValuePair;

	protected PageLayoutWidgetNameValuePairImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR;
	}

	public long getPageLayoutWidgetNameValuePairId() {
		return pageLayoutWidgetNameValuePairId;
	}

	public void setPageLayoutWidgetNameValuePairId(long newPageLayoutWidgetNameValuePairId) {
		long oldPageLayoutWidgetNameValuePairId = pageLayoutWidgetNameValuePairId;
		pageLayoutWidgetNameValuePairId = newPageLayoutWidgetNameValuePairId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageLayoutWidgetNameValuePairId, pageLayoutWidgetNameValuePairId));
	}

	public long getPageLayoutWidgetId() {
		return pageLayoutWidgetId;
	}

	public void setPageLayoutWidgetId(long newPageLayoutWidgetId) {
		long oldPageLayoutWidgetId = pageLayoutWidgetId;
		pageLayoutWidgetId = newPageLayoutWidgetId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPageLayoutWidgetId, pageLayoutWidgetId));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldValue, value));
	}

	public String getProperties() {
		return properties;
	}

	public void setProperties(String newProperties) {
		String oldProperties = properties;
		properties = newProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldProperties, properties));
	}

	public double getSeq() {
		return seq;
	}

	/**
	 * Any double is stored as given, including NaN and infinities. Nothing here orders or
	 * renumbers sibling pairs.
	 */
	public void setSeq(double newSeq) {
		double oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSeq, seq));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldOptcounter, optcounter));
	}

	public PageLayoutWidget getPageLayoutWidgetForPageLayoutWidgetNameValuePair() {
		return pageLayoutWidgetForPageLayoutWidgetNameValuePair;
	}

	/**
	 * Sets only this end of the widget reference; the callers handle the widget's end.
	 */
	public NotificationChain basicSetPageLayoutWidgetForPageLayoutWidgetNameValuePair(PageLayoutWidget newWidget, NotificationChain msgs) {
		PageLayoutWidget oldWidget = pageLayoutWidgetForPageLayoutWidgetNameValuePair;
		pageLayoutWidgetForPageLayoutWidgetNameValuePair = newWidget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldWidget, newWidget);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Moves the pair to another widget: the old widget drops it from its list, the new one adds
	 * it, and then this end is set.
	 */
	public void setPageLayoutWidgetForPageLayoutWidgetNameValuePair(PageLayoutWidget newWidget) {
		// Identity comparison. Setting the current widget again skips the list updates but still
		// fires a SET with equal old and new values.
		if (newWidget != pageLayoutWidgetForPageLayoutWidgetNameValuePair) {
			NotificationChain msgs = null;
			if (pageLayoutWidgetForPageLayoutWidgetNameValuePair != null)
				msgs = ((InternalEObject) pageLayoutWidgetForPageLayoutWidgetNameValuePair).eInverseRemove(this, WIDGET_NAME_VALUE_PAIRS, PageLayoutWidget.class, msgs);
			if (newWidget != null)
				msgs = ((InternalEObject) newWidget).eInverseAdd(this, WIDGET_NAME_VALUE_PAIRS, PageLayoutWidget.class, msgs);
			// The field is assigned only after both widgets have updated their lists. The chain is
			// then dispatched once, so the move reaches listeners as one batch.
			msgs = basicSetPageLayoutWidgetForPageLayoutWidgetNameValuePair(newWidget, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newWidget, newWidget));
	}

	/**
	 * Entry point used when a widget adds this pair to its list. A previous widget, if any, is
	 * told to drop the pair first, so the pair never appears in two widgets' lists. Then this end
	 * is set to otherEnd. For example, adding it to widget W2 while it belongs to W1 removes it
	 * from W1 and leaves this field at W2.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				if (pageLayoutWidgetForPageLayoutWidgetNameValuePair != null)
					msgs = ((InternalEObject) pageLayoutWidgetForPageLayoutWidgetNameValuePair).eInverseRemove(this, WIDGET_NAME_VALUE_PAIRS, PageLayoutWidget.class, msgs);
				return basicSetPageLayoutWidgetForPageLayoutWidgetNameValuePair((PageLayoutWidget) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Entry point used when the widget removes this pair. Only this end is cleared, with no call
	 * back into the widget, whose side is already being changed.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return basicSetPageLayoutWidgetForPageLayoutWidgetNameValuePair(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive attributes are boxed into new objects on each call. resolve and coreType are not
	 * consulted.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getPageLayoutWidgetNameValuePairId());
			case 1:
				return new Long(getPageLayoutWidgetId());
			case 2:
				return getName();
			case 3:
				return getValue();
			case 4:
				return getProperties();
			case 5:
				return new Double(getSeq());
			case 6:
				return new Short(getOptcounter());
			case 7:
				return getPageLayoutWidgetForPageLayoutWidgetNameValuePair();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Primitive features need the exact box type. For example, feature 5 needs a Double, so an
	 * Integer 2 throws ClassCastException and null throws NullPointerException. Strings and the
	 * widget accept null.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPageLayoutWidgetNameValuePairId(((Long) newValue).longValue());
				return;
			case 1:
				setPageLayoutWidgetId(((Long) newValue).longValue());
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
				setSeq(((Double) newValue).doubleValue());
				return;
			case 6:
				setOptcounter(((Short) newValue).shortValue());
				return;
			case 7:
				setPageLayoutWidgetForPageLayoutWidgetNameValuePair((PageLayoutWidget) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature to its default. Feature 7 goes through the full setter with null, so the
	 * pair also leaves its widget's list.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPageLayoutWidgetNameValuePairId(PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR_ID_EDEFAULT);
				return;
			case 1:
				setPageLayoutWidgetId(PAGE_LAYOUT_WIDGET_ID_EDEFAULT);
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
				setPageLayoutWidgetForPageLayoutWidgetNameValuePair((PageLayoutWidget) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Numbers count as set when they differ from 0, and strings and the widget when they are
	 * non-null. Setting name to null therefore makes eIsSet(2) false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return pageLayoutWidgetNameValuePairId != PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR_ID_EDEFAULT;
			case 1:
				return pageLayoutWidgetId != PAGE_LAYOUT_WIDGET_ID_EDEFAULT;
			case 2:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 4:
				return PROPERTIES_EDEFAULT == null ? properties != null : !PROPERTIES_EDEFAULT.equals(properties);
			case 5:
				return seq != SEQ_EDEFAULT;
			case 6:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 7:
				return pageLayoutWidgetForPageLayoutWidgetNameValuePair != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form. Otherwise the seven attributes are appended in
	 * feature order, and the widget reference is left out.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageLayoutWidgetNameValuePairId: ");
		result.append(pageLayoutWidgetNameValuePairId);
		result.append(", pageLayoutWidgetId: ");
		result.append(pageLayoutWidgetId);
		result.append(", name: ");
		result.append(name);
		result.append(", value: ");
		result.append(value);
		result.append(", properties: ");
		result.append(properties);
		result.append(", seq: ");
		result.append(seq);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
} // PageLayoutWidgetNameValuePairImpl
