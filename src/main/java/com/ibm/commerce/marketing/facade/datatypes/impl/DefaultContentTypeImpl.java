package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Default Content Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DefaultContentTypeImpl#getUniqueID <em>Unique ID</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DefaultContentTypeImpl#getStoreIdentifier <em>Store Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DefaultContentTypeImpl#getContentUniqueID <em>Content Unique ID</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DefaultContentTypeImpl#getFormat <em>Format</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DefaultContentTypeImpl#getDisplaySequence <em>Display Sequence</em>}</li>
 * </ul>
 * </p>
 *
 */
public class DefaultContentTypeImpl extends EDataObjectImpl implements DefaultContentType {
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
	 * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
	 * @see #getStoreIdentifier()
	 */
	protected StoreIdentifierType storeIdentifier = null;

	/**
	 * The default value of the '{@link #getContentUniqueID() <em>Content Unique ID</em>}' attribute.
	 * @see #getContentUniqueID()
	 */
	protected static final String CONTENT_UNIQUE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getContentUniqueID() <em>Content Unique ID</em>}' attribute.
	 * @see #getContentUniqueID()
	 */
	protected String contentUniqueID = CONTENT_UNIQUE_ID_EDEFAULT;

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
	protected static final double DISPLAY_SEQUENCE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getDisplaySequence() <em>Display Sequence</em>}' attribute.
	 * @see #getDisplaySequence()
	 */
	protected double displaySequence = DISPLAY_SEQUENCE_EDEFAULT;

	/**
	 * This is true if the Display Sequence attribute has been set.
	 */
	protected boolean displaySequenceESet;

	protected DefaultContentTypeImpl() {
		super();
	}

  @Override
  protected EClass eStaticClass() {
    return MarketingPackage.Literals.DEFAULT_CONTENT_TYPE;
  }

  @Override
  public String getUniqueID() {
		return uniqueID;
	}

  @Override
  public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
	}

  @Override
  public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	/**
	 * Sets the store identifier without inverse handling and adds the change notification to the given chain.
	 */
	public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			// Feature IDs 0 to 4 follow the order uniqueID, storeIdentifier, contentUniqueID,
			// format, displaySequence in every switch.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

  @Override
  public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		// Detach, attach and the field change share one notification chain that is dispatched
		// once. Setting the same object again still sends a SET with equal old and new values.
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			if (storeIdentifier != null)
				msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newStoreIdentifier, newStoreIdentifier));
	}

  @Override
  public String getContentUniqueID() {
		return contentUniqueID;
	}

  @Override
  public void setContentUniqueID(String newContentUniqueID) {
		String oldContentUniqueID = contentUniqueID;
		contentUniqueID = newContentUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldContentUniqueID, contentUniqueID));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFormat, format));
	}

  @Override
  public double getDisplaySequence() {
		return displaySequence;
	}

  @Override
  public void setDisplaySequence(double newDisplaySequence) {
		double oldDisplaySequence = displaySequence;
		displaySequence = newDisplaySequence;
		// A separate flag is kept because 0.0 is both the default and a valid value. Without it,
		// an explicit 0.0 could not be told apart from never set.
		boolean oldDisplaySequenceESet = displaySequenceESet;
		displaySequenceESet = true;
		// The last argument tells listeners whether the set-state changed. It is true only on the
		// first set after the attribute was unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDisplaySequence, displaySequence, !oldDisplaySequenceESet));
	}

  @Override
  public void unsetDisplaySequence() {
		// The value goes back to 0.0 and the flag is cleared. The notification reports a set-state
		// change only if the attribute was set before.
		double oldDisplaySequence = displaySequence;
		boolean oldDisplaySequenceESet = displaySequenceESet;
		displaySequence = DISPLAY_SEQUENCE_EDEFAULT;
		displaySequenceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldDisplaySequence, DISPLAY_SEQUENCE_EDEFAULT, oldDisplaySequenceESet));
	}

  @Override
  public boolean isSetDisplaySequence() {
		return displaySequenceESet;
	}

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Store identifier is the only containment in this class, so only feature ID 1 needs
			// inverse handling.
			case 1:
				return basicSetStoreIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUniqueID();
			case 1:
				return getStoreIdentifier();
			case 2:
				return getContentUniqueID();
			case 3:
				return getFormat();
			case 4:
				// The primitive is boxed because eGet returns Object. An unset attribute still
				// returns 0.0 here, so use eIsSet to tell the two cases apart.
				return new Double(getDisplaySequence());
		}
		return super.eGet(featureID, resolve, coreType);
	}

  @Override
  public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setUniqueID((String)newValue);
				return;
			case 1:
				setStoreIdentifier((StoreIdentifierType)newValue);
				return;
			case 2:
				setContentUniqueID((String)newValue);
				return;
			case 3:
				setFormat((String)newValue);
				return;
			case 4:
				// The cast unboxes the value, so null throws NullPointerException and any type
				// other than Double throws ClassCastException.
				setDisplaySequence((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

  @Override
  public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case 1:
				setStoreIdentifier((StoreIdentifierType)null);
				return;
			case 2:
				setContentUniqueID(CONTENT_UNIQUE_ID_EDEFAULT);
				return;
			case 3:
				setFormat(FORMAT_EDEFAULT);
				return;
			case 4:
				// Calls unsetDisplaySequence rather than setting 0.0, because setting 0.0 would
				// leave the flag true.
				unsetDisplaySequence();
				return;
		}
		super.eUnset(featureID);
	}

  @Override
  public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// String attributes with a null default count as set only while they are non-null.
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case 1:
				return storeIdentifier != null;
			case 2:
				return CONTENT_UNIQUE_ID_EDEFAULT == null ? contentUniqueID != null : !CONTENT_UNIQUE_ID_EDEFAULT.equals(contentUniqueID);
			case 3:
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
			case 4:
				// Only the flag is checked, so after setDisplaySequence(0.0) the attribute counts
				// as set even though it equals the default.
				return isSetDisplaySequence();
		}
		return super.eIsSet(featureID);
	}

  @Override
  public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(", contentUniqueID: ");
		result.append(contentUniqueID);
		result.append(", format: ");
		result.append(format);
		result.append(", displaySequence: ");
		// Example: after setDisplaySequence(2.5) this prints "displaySequence: 2.5"; after
		// unsetDisplaySequence() it prints "<unset>" even though the field holds 0.0.
		if (displaySequenceESet) result.append(displaySequence); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //DefaultContentTypeImpl
