/*
 * Holds one SEO page definition description as an EMF data object: ids, a language id, text fields
 * for title, meta description, keyword and image alternate text, two dates, three spare fields, an
 * optcounter, and a single link to the owning SEOPageDefinition. Each attribute setter stores the
 * value and, when adapters listen, sends a SET notification with that attribute's feature number,
 * 0 to 11. The owner link is feature 12 here and 7 on the SEOPageDefinition side.
 * setSEOPageDefinitionForSEOPageDefinitionDescription, eInverseAdd and eInverseRemove work
 * together so that both sides of the link agree and a description has at most one owner at a time.
 * eGet, eSet, eUnset and eIsSet map feature numbers onto these accessors.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinition;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionDescription;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class SEOPageDefinitionDescriptionImpl extends EDataObjectImpl implements SEOPageDefinitionDescription {
	private static final long serialVersionUID = 1L;
	/**
	 * With zero defaults for the numeric ids, eIsSet treats 0 as unset, so a languageId of 0
	 * cannot be told apart from one that was never set.
	 */
	protected static final long SEO_PAGE_DEFINITION_ID_EDEFAULT = 0;
	protected long seoPageDefinitionId = SEO_PAGE_DEFINITION_ID_EDEFAULT;
	protected static final int LANGUAGE_ID_EDEFAULT = 0;
	protected int languageId = LANGUAGE_ID_EDEFAULT;
	protected static final String TITLE_EDEFAULT = null;
	protected String title = TITLE_EDEFAULT;
	protected static final String META_DESCRIPTION_EDEFAULT = null;
	protected String metaDescription = META_DESCRIPTION_EDEFAULT;
	protected static final String META_KEYWORD_EDEFAULT = null;
	protected String metaKeyword = META_KEYWORD_EDEFAULT;
	protected static final String IMAGE_ALTERNATE_DESCRIPTION_EDEFAULT = null;
	protected String imageAlternateDescription = IMAGE_ALTERNATE_DESCRIPTION_EDEFAULT;
	protected static final Date LAST_UPDATE_EDEFAULT = null;
	protected Date lastUpdate = LAST_UPDATE_EDEFAULT;
	protected static final Date CREATED_TIME_EDEFAULT = null;
	protected Date createdTime = CREATED_TIME_EDEFAULT;
	/**
	 * A boxed Integer lets null mean absent; eIsSet for feature 8 is true for any non-null value,
	 * including 0.
	 */
	protected static final Integer FIELD1_EDEFAULT = null;
	protected Integer field1 = FIELD1_EDEFAULT;
	protected static final String FIELD2_EDEFAULT = null;
	protected String field2 = FIELD2_EDEFAULT;
	protected static final String FIELD3_EDEFAULT = null;
	protected String field3 = FIELD3_EDEFAULT;
	protected static final short OPTCOUNTER_EDEFAULT = 0;
	protected short optcounter = OPTCOUNTER_EDEFAULT;
	/**
	 * The owning definition; it changes only through the setter or the inverse methods, so the
	 * definition's own list stays in step.
	 */
	protected SEOPageDefinition seoPageDefinitionForSEOPageDefinitionDescription = null;

	protected SEOPageDefinitionDescriptionImpl() {
		super();
	}
	

	protected EClass eStaticClass() {
		return InfrastructureEntityPackage.Literals.SEO_PAGE_DEFINITION_DESCRIPTION;
	}


	public long getSEOPageDefinitionId() {
		return seoPageDefinitionId;
	}


	public void setSEOPageDefinitionId(long newSEOPageDefinitionId) {
		long oldSEOPageDefinitionId = seoPageDefinitionId;
		// Notifies on every call, even when the id does not change.
		seoPageDefinitionId = newSEOPageDefinitionId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSEOPageDefinitionId, seoPageDefinitionId));
	}


	public int getLanguageId() {
		return languageId;
	}


	public void setLanguageId(int newLanguageId) {
		int oldLanguageId = languageId;
		languageId = newLanguageId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLanguageId, languageId));
	}


	public String getTitle() {
		return title;
	}


	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTitle, title));
	}


	public String getMetaDescription() {
		return metaDescription;
	}


	public void setMetaDescription(String newMetaDescription) {
		String oldMetaDescription = metaDescription;
		metaDescription = newMetaDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMetaDescription, metaDescription));
	}


	public String getMetaKeyword() {
		return metaKeyword;
	}


	public void setMetaKeyword(String newMetaKeyword) {
		String oldMetaKeyword = metaKeyword;
		metaKeyword = newMetaKeyword;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldMetaKeyword, metaKeyword));
	}


	public String getImageAlternateDescription() {
		return imageAlternateDescription;
	}


	public void setImageAlternateDescription(String newImageAlternateDescription) {
		String oldImageAlternateDescription = imageAlternateDescription;
		imageAlternateDescription = newImageAlternateDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldImageAlternateDescription, imageAlternateDescription));
	}


	public Date getLastUpdate() {
		return lastUpdate;
	}


	public void setLastUpdate(Date newLastUpdate) {
		Date oldLastUpdate = lastUpdate;
		// The Date instance is stored as given, so later changes to that Date object show through
		// getLastUpdate without any notification.
		lastUpdate = newLastUpdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLastUpdate, lastUpdate));
	}


	public Date getCreatedTime() {
		return createdTime;
	}


	public void setCreatedTime(Date newCreatedTime) {
		Date oldCreatedTime = createdTime;
		createdTime = newCreatedTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldCreatedTime, createdTime));
	}


	public Integer getField1() {
		return field1;
	}


	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldField1, field1));
	}


	public String getField2() {
		return field2;
	}


	public void setField2(String newField2) {
		String oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldField2, field2));
	}


	public String getField3() {
		return field3;
	}


	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldField3, field3));
	}


	public short getOptcounter() {
		return optcounter;
	}


	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldOptcounter, optcounter));
	}


	public SEOPageDefinition getSEOPageDefinitionForSEOPageDefinitionDescription() {
		return seoPageDefinitionForSEOPageDefinitionDescription;
	}


	/**
	 * Sets only this side of the link and adds a SET notification to msgs, or makes it the chain
	 * when msgs is null. It does not touch either definition, so callers must update the other
	 * side themselves.
	 */
	public NotificationChain basicSetSEOPageDefinitionForSEOPageDefinitionDescription(SEOPageDefinition newSEOPageDefinitionForSEOPageDefinitionDescription, NotificationChain msgs) {
		SEOPageDefinition oldSEOPageDefinitionForSEOPageDefinitionDescription = seoPageDefinitionForSEOPageDefinitionDescription;
		seoPageDefinitionForSEOPageDefinitionDescription = newSEOPageDefinitionForSEOPageDefinitionDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldSEOPageDefinitionForSEOPageDefinitionDescription, newSEOPageDefinitionForSEOPageDefinitionDescription);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}


	public void setSEOPageDefinitionForSEOPageDefinitionDescription(SEOPageDefinition newSEOPageDefinitionForSEOPageDefinitionDescription) {
		// Identity comparison; passing the current owner again skips all relinking and only sends
		// a SET whose old and new values are the same object.
		if (newSEOPageDefinitionForSEOPageDefinitionDescription != seoPageDefinitionForSEOPageDefinitionDescription) {
			NotificationChain msgs = null;
			// Order matters: leave the old owner, join the new one, then set the field. Moving
			// from definition A to B calls A.eInverseRemove and then B.eInverseAdd, both with
			// feature 7, sets the field to B, and collects every notification in one chain.
			if (seoPageDefinitionForSEOPageDefinitionDescription != null)
				msgs = ((InternalEObject)seoPageDefinitionForSEOPageDefinitionDescription).eInverseRemove(this, 7, SEOPageDefinition.class, msgs);
			if (newSEOPageDefinitionForSEOPageDefinitionDescription != null)
				msgs = ((InternalEObject)newSEOPageDefinitionForSEOPageDefinitionDescription).eInverseAdd(this, 7, SEOPageDefinition.class, msgs);
			msgs = basicSetSEOPageDefinitionForSEOPageDefinitionDescription(newSEOPageDefinitionForSEOPageDefinitionDescription, msgs);
			// The notifications are sent together only after both sides are consistent, so
			// listeners never see a half-moved link.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newSEOPageDefinitionForSEOPageDefinitionDescription, newSEOPageDefinitionForSEOPageDefinitionDescription));
	}


	/**
	 * Reached when a SEOPageDefinition adds this description from its side. The current owner is
	 * detached first, so the description never sits in two definitions at once, and then the field
	 * is set without calling back into otherEnd.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 12:
				if (seoPageDefinitionForSEOPageDefinitionDescription != null)
					msgs = ((InternalEObject)seoPageDefinitionForSEOPageDefinitionDescription).eInverseRemove(this, 7, SEOPageDefinition.class, msgs);
				return basicSetSEOPageDefinitionForSEOPageDefinitionDescription((SEOPageDefinition)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}


	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 12:
				// Clears the field without checking that otherEnd is the current owner, because
				// the calling definition has already removed this description from its side.
				return basicSetSEOPageDefinitionForSEOPageDefinitionDescription(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}


	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// Primitive values are boxed for the reflective API, and eSet unboxes them again.
				return new Long(getSEOPageDefinitionId());
			case 1:
				return new Integer(getLanguageId());
			case 2:
				return getTitle();
			case 3:
				return getMetaDescription();
			case 4:
				return getMetaKeyword();
			case 5:
				return getImageAlternateDescription();
			case 6:
				return getLastUpdate();
			case 7:
				return getCreatedTime();
			case 8:
				return getField1();
			case 9:
				return getField2();
			case 10:
				return getField3();
			case 11:
				return new Short(getOptcounter());
			case 12:
				return getSEOPageDefinitionForSEOPageDefinitionDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}


	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// For the primitive features 0, 1 and 11, null throws NullPointerException and a
				// wrongly boxed type throws ClassCastException.
				setSEOPageDefinitionId(((Long)newValue).longValue());
				return;
			case 1:
				setLanguageId(((Integer)newValue).intValue());
				return;
			case 2:
				setTitle((String)newValue);
				return;
			case 3:
				setMetaDescription((String)newValue);
				return;
			case 4:
				setMetaKeyword((String)newValue);
				return;
			case 5:
				setImageAlternateDescription((String)newValue);
				return;
			case 6:
				setLastUpdate((Date)newValue);
				return;
			case 7:
				setCreatedTime((Date)newValue);
				return;
			case 8:
				setField1((Integer)newValue);
				return;
			case 9:
				setField2((String)newValue);
				return;
			case 10:
				setField3((String)newValue);
				return;
			case 11:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 12:
				// This uses the full setter rather than basicSet, so old and new owners update
				// their lists.
				setSEOPageDefinitionForSEOPageDefinitionDescription((SEOPageDefinition)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}


	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setSEOPageDefinitionId(SEO_PAGE_DEFINITION_ID_EDEFAULT);
				return;
			case 1:
				setLanguageId(LANGUAGE_ID_EDEFAULT);
				return;
			case 2:
				setTitle(TITLE_EDEFAULT);
				return;
			case 3:
				setMetaDescription(META_DESCRIPTION_EDEFAULT);
				return;
			case 4:
				setMetaKeyword(META_KEYWORD_EDEFAULT);
				return;
			case 5:
				setImageAlternateDescription(IMAGE_ALTERNATE_DESCRIPTION_EDEFAULT);
				return;
			case 6:
				setLastUpdate(LAST_UPDATE_EDEFAULT);
				return;
			case 7:
				setCreatedTime(CREATED_TIME_EDEFAULT);
				return;
			case 8:
				setField1(FIELD1_EDEFAULT);
				return;
			case 9:
				setField2(FIELD2_EDEFAULT);
				return;
			case 10:
				setField3(FIELD3_EDEFAULT);
				return;
			case 11:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 12:
				// Unsetting detaches from the current owner through the setter, which also removes
				// this description from the owner's side.
				setSEOPageDefinitionForSEOPageDefinitionDescription((SEOPageDefinition)null);
				return;
		}
		super.eUnset(featureID);
	}


	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// True for any nonzero id; see the default above.
				return seoPageDefinitionId != SEO_PAGE_DEFINITION_ID_EDEFAULT;
			case 1:
				return languageId != LANGUAGE_ID_EDEFAULT;
			case 2:
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case 3:
				return META_DESCRIPTION_EDEFAULT == null ? metaDescription != null : !META_DESCRIPTION_EDEFAULT.equals(metaDescription);
			case 4:
				return META_KEYWORD_EDEFAULT == null ? metaKeyword != null : !META_KEYWORD_EDEFAULT.equals(metaKeyword);
			case 5:
				return IMAGE_ALTERNATE_DESCRIPTION_EDEFAULT == null ? imageAlternateDescription != null : !IMAGE_ALTERNATE_DESCRIPTION_EDEFAULT.equals(imageAlternateDescription);
			case 6:
				return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
			case 7:
				return CREATED_TIME_EDEFAULT == null ? createdTime != null : !CREATED_TIME_EDEFAULT.equals(createdTime);
			case 8:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 9:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 10:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 11:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 12:
				// True whenever any owner is attached, since the default is null.
				return seoPageDefinitionForSEOPageDefinitionDescription != null;
		}
		return super.eIsSet(featureID);
	}


	public String toString() {
		// A proxy prints only the superclass form.
		if (eIsProxy()) return super.toString();

		// Lists the attribute values only; the owning definition is not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (SEOPageDefinitionId: ");
		result.append(seoPageDefinitionId);
		result.append(", languageId: ");
		result.append(languageId);
		result.append(", title: ");
		result.append(title);
		result.append(", metaDescription: ");
		result.append(metaDescription);
		result.append(", metaKeyword: ");
		result.append(metaKeyword);
		result.append(", imageAlternateDescription: ");
		result.append(imageAlternateDescription);
		result.append(", lastUpdate: ");
		result.append(lastUpdate);
		result.append(", createdTime: ");
		result.append(createdTime);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //SEOPageDefinitionDescriptionImpl
