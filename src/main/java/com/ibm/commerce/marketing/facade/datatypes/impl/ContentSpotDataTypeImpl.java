/*
 * Holds three optional containment children: marketing content (feature 0), a spot identifier (1)
 * and user data (2). Each has typed getters and setters, and reflective eGet, eSet, eUnset and
 * eIsSet switches route each ID to those accessors and pass other IDs to the superclass. Every
 * setter follows the same order: detach the old child, attach the new one, store the field through
 * its basicSet method, then dispatch the collected notifications once. eInverseRemove lets a child
 * that leaves this container clear the matching field without calling back into it.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Content Spot Data Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ContentSpotDataTypeImpl#getMarketingContent <em>Marketing Content</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ContentSpotDataTypeImpl#getContentSpotIdentifier <em>Content Spot Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ContentSpotDataTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 *
 */
public class ContentSpotDataTypeImpl extends EDataObjectImpl implements ContentSpotDataType {
	private static final long serialVersionUID = 1L;
	/**
	 * The cached value of the '{@link #getMarketingContent() <em>Marketing Content</em>}' containment reference.
	 * @see #getMarketingContent()
	 */
	protected MarketingContentType marketingContent = null;

	/**
	 * The cached value of the '{@link #getContentSpotIdentifier() <em>Content Spot Identifier</em>}' containment reference.
	 * @see #getContentSpotIdentifier()
	 */
	protected MarketingSpotIdentifierType contentSpotIdentifier = null;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData = null;

	protected ContentSpotDataTypeImpl() {
		super();
	}

  @Override
  protected EClass eStaticClass() {
    return MarketingPackage.Literals.CONTENT_SPOT_DATA_TYPE;
  }

  @Override
  public MarketingContentType getMarketingContent() {
		return marketingContent;
	}

	/**
	 * Sets the marketing content without inverse handling and adds the change notification to the given chain.
	 */
	public NotificationChain basicSetMarketingContent(MarketingContentType newMarketingContent, NotificationChain msgs) {
		// basicSet only swaps the field and records a SET notification carrying the captured old
		// value. It does no inverse updates, so callers that change containment must do those
		// first, as setMarketingContent does.
		MarketingContentType oldMarketingContent = marketingContent;
		marketingContent = newMarketingContent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMarketingContent, newMarketingContent);
			// A null chain means this is the first notification; otherwise it is appended so
			// everything is dispatched once later.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

  @Override
  public void setMarketingContent(MarketingContentType newMarketingContent) {
		// This is a reference comparison: re-setting the same instance, null included, skips
		// containment changes but still notifies listeners with equal old and new values.
		if (newMarketingContent != marketingContent) {
			NotificationChain msgs = null;
			// The old content is detached first, with EOPPOSITE_FEATURE_BASE - 0 marking the link
			// as this containment feature, before the new content is attached.
			if (marketingContent != null)
				msgs = ((InternalEObject)marketingContent).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newMarketingContent != null)
				msgs = ((InternalEObject)newMarketingContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			// The field is written only after both inverse calls, so their notifications come
			// before this object's SET in the chain.
			msgs = basicSetMarketingContent(newMarketingContent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newMarketingContent, newMarketingContent));
	}

  @Override
  public MarketingSpotIdentifierType getContentSpotIdentifier() {
		return contentSpotIdentifier;
	}

	/**
	 * Sets the content spot identifier without inverse handling and adds the change notification to the given chain.
	 */
	public NotificationChain basicSetContentSpotIdentifier(MarketingSpotIdentifierType newContentSpotIdentifier, NotificationChain msgs) {
		MarketingSpotIdentifierType oldContentSpotIdentifier = contentSpotIdentifier;
		contentSpotIdentifier = newContentSpotIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldContentSpotIdentifier, newContentSpotIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

  @Override
  public void setContentSpotIdentifier(MarketingSpotIdentifierType newContentSpotIdentifier) {
		// This follows the same detach, attach, store and dispatch order as setMarketingContent,
		// using feature offset 1 for the spot identifier.
		if (newContentSpotIdentifier != contentSpotIdentifier) {
			NotificationChain msgs = null;
			if (contentSpotIdentifier != null)
				msgs = ((InternalEObject)contentSpotIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newContentSpotIdentifier != null)
				msgs = ((InternalEObject)newContentSpotIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetContentSpotIdentifier(newContentSpotIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newContentSpotIdentifier, newContentSpotIdentifier));
	}

  @Override
  public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Sets the user data without inverse handling and adds the change notification to the given chain.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

  @Override
  public void setUserData(UserDataType newUserData) {
		// Same pattern with offset 2. For example, replacing user data A with B detaches A,
		// attaches B, stores B, then dispatches the chain.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newUserData, newUserData));
	}

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Each case clears only the field named by the departing child's feature ID and
			// returns the chain for the caller to dispatch.
			case 0:
				return basicSetMarketingContent(null, msgs);
			case 1:
				return basicSetContentSpotIdentifier(null, msgs);
			case 2:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getMarketingContent();
			case 1:
				return getContentSpotIdentifier();
			case 2:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

  @Override
  public void eSet(int featureID, Object newValue) {
		// newValue is cast to the feature's type, so a value of the wrong type throws
		// ClassCastException; null passes the cast and clears the child.
		switch (featureID) {
			case 0:
				setMarketingContent((MarketingContentType)newValue);
				return;
			case 1:
				setContentSpotIdentifier((MarketingSpotIdentifierType)newValue);
				return;
			case 2:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

  @Override
  public void eUnset(int featureID) {
		// Unsetting goes through the setters with null, so the old child is detached and listeners
		// are notified just as with an explicit set.
		switch (featureID) {
			case 0:
				setMarketingContent((MarketingContentType)null);
				return;
			case 1:
				setContentSpotIdentifier((MarketingSpotIdentifierType)null);
				return;
			case 2:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

  @Override
  public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A child counts as set only while it is non-null; no separate flag records an
				// explicit null.
				return marketingContent != null;
			case 1:
				return contentSpotIdentifier != null;
			case 2:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

} //ContentSpotDataTypeImpl
