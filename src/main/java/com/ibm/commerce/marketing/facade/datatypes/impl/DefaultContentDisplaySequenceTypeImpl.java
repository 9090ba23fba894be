package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.DefaultContentDisplaySequenceType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Default Content Display Sequence Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DefaultContentDisplaySequenceTypeImpl#getUniqueID <em>Unique ID</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DefaultContentDisplaySequenceTypeImpl#getFormat <em>Format</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DefaultContentDisplaySequenceTypeImpl#getDisplaySequence <em>Display Sequence</em>}</li>
 * </ul>
 * </p>
 *
 */
public class DefaultContentDisplaySequenceTypeImpl extends EDataObjectImpl implements DefaultContentDisplaySequenceType {
	private static final long serialVersionUID = 1L;
	/**
	 * The default value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * @see #getUniqueID()
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * @see #getUniqueID()
	 */
	protected String uniqueID = UNIQUE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getFormat() <em>Format</em>}' attribute.
	 * @see #getFormat()
	 */
	protected static final String FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFormat() <em>Format</em>}' attribute.
	 * @see #getFormat()
	 */
	protected String format = FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getDisplaySequence() <em>Display Sequence</em>}' attribute.
	 * @see #getDisplaySequence()
	 */
	protected static final String DISPLAY_SEQUENCE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDisplaySequence() <em>Display Sequence</em>}' attribute.
	 * @see #getDisplaySequence()
	 */
	protected String displaySequence = DISPLAY_SEQUENCE_EDEFAULT;

	protected DefaultContentDisplaySequenceTypeImpl() {
		super();
	}

  @Override
  protected EClass eStaticClass() {
    return MarketingPackage.Literals.DEFAULT_CONTENT_DISPLAY_SEQUENCE_TYPE;
  }

  @Override
  public String getUniqueID() {
		return uniqueID;
	}

  @Override
  public void setUniqueID(String newUniqueID) {
		// Unlike the containment setters, this notifies even when the value is unchanged. Strings
		// are stored as given, without checks.
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
	}

  @Override
  public String getFormat() {
		return format;
	}

  @Override
  public void setFormat(String newFormat) {
		String oldFormat = format;
		format = newFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFormat, format));
	}

  @Override
  public String getDisplaySequence() {
		return displaySequence;
	}

  @Override
  public void setDisplaySequence(String newDisplaySequence) {
		String oldDisplaySequence = displaySequence;
		displaySequence = newDisplaySequence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDisplaySequence, displaySequence));
	}

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUniqueID();
			case 1:
				return getFormat();
			case 2:
				return getDisplaySequence();
		}
		return super.eGet(featureID, resolve, coreType);
	}

  @Override
  public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// A value that is not a String makes the cast throw ClassCastException.
				setUniqueID((String)newValue);
				return;
			case 1:
				setFormat((String)newValue);
				return;
			case 2:
				setDisplaySequence((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

  @Override
  public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting goes through the setter, so listeners see the change back to the null
				// default.
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case 1:
				setFormat(FORMAT_EDEFAULT);
				return;
			case 2:
				setDisplaySequence(DISPLAY_SEQUENCE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

  @Override
  public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default, an attribute counts as set only while it is non-null, so
				// setting null is the same as unsetting. The equals branch applies only to a
				// non-null default.
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case 1:
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
			case 2:
				return DISPLAY_SEQUENCE_EDEFAULT == null ? displaySequence != null : !DISPLAY_SEQUENCE_EDEFAULT.equals(displaySequence);
		}
		return super.eIsSet(featureID);
	}

  @Override
  public String toString() {
		// A proxy's own fields hold no data until it is resolved, so only the base text is
		// printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(", format: ");
		result.append(format);
		result.append(", displaySequence: ");
		result.append(displaySequence);
		// Example: the base text followed by " (uniqueID: a, format: b, displaySequence: null)"; a
		// null field prints as the word null.
		result.append(')');
		return result.toString();
	}
  
} //DefaultContentDisplaySequenceTypeImpl
