/*
 * Row-level data object for one widget definition description. It holds primitive key fields, two
 * strings, an optimistic counter and a bidirectional reference to the owning widget definition.
 * Attribute setters store the value and notify listeners without any equality check. Both ends of
 * the reference are kept consistent. Setting it here asks the old definition to drop this
 * description and the new one to add it, through the definition's feature 14. eInverseAdd and
 * eInverseRemove are the callbacks the definition side uses to update this end. Reflective access
 * maps IDs 0 to 5 onto the typed accessors, boxing and unboxing primitives.
 */
package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinition;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinitionDescription;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Physical data object of a widget definition's description in one language (a PLWDEFDESC row):
 * widget definition ID (feature 0), language ID (1), display name (2), description (3), optimistic
 * counter (4), and the widget definition it belongs to (5), whose list of descriptions is feature
 * 14 of the widget definition.
 */
public class PageLayoutWidgetDefinitionDescriptionImpl extends EDataObjectImpl implements PageLayoutWidgetDefinitionDescription {
	private static final long serialVersionUID = 1L;

	/**
	 * The widget definition's feature that lists its descriptions, the opposite of feature 5.
	 */
	private static final int WIDGET_DEFINITION_DESCRIPTIONS = 14;

	/**
	 * The numeric defaults are all 0. A new object therefore has ID 0, language 0 and counter 0,
	 * and eIsSet cannot tell an explicit 0 from unset.
	 */
	protected static final long PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT = 0L;

	protected long pageLayoutWidgetDefinitionId = PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT;

	protected static final int LANGUAGE_ID_EDEFAULT = 0;

	protected int languageId = LANGUAGE_ID_EDEFAULT;

	protected static final String DISPLAY_NAME_EDEFAULT = null;

	protected String displayName = DISPLAY_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The counter is a short, so it ranges from -32768 to 32767. The setter stores whatever it is
	 * given, with no increment or bounds logic here.
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * This end of the link to the owning definition. The definition keeps the matching entry in
	 * its own feature 14 list.
	 */
	protected PageLayoutWidgetDefinition pageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription;

	protected PageLayoutWidgetDefinitionDescriptionImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION;
	}

	public long getPageLayoutWidgetDefinitionId() {
		return pageLayoutWidgetDefinitionId;
	}

	/**
	 * The definition ID is a plain attribute, separate from the reference. Setting the reference
	 * does not update it, and setting it does not move the description to another definition.
	 */
	public void setPageLayoutWidgetDefinitionId(long newPageLayoutWidgetDefinitionId) {
		long oldPageLayoutWidgetDefinitionId = pageLayoutWidgetDefinitionId;
		pageLayoutWidgetDefinitionId = newPageLayoutWidgetDefinitionId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageLayoutWidgetDefinitionId, pageLayoutWidgetDefinitionId));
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

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDisplayName, displayName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, description));
	}

	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * Listeners receive both shorts. For example, raising the counter from 3 to 4 notifies old 3
	 * and new 4.
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOptcounter, optcounter));
	}

	public PageLayoutWidgetDefinition getPageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription() {
		return pageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription;
	}

	/**
	 * Sets only this end of the widget definition reference; the callers handle the definition's end.
	 */
	public NotificationChain basicSetPageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription(PageLayoutWidgetDefinition newDefinition, NotificationChain msgs) {
		PageLayoutWidgetDefinition oldDefinition = pageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription;
		pageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription = newDefinition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDefinition, newDefinition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Moves the description to another widget definition: the old definition drops it from its
	 * list, the new one adds it, and then this end is set.
	 */
	public void setPageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription(PageLayoutWidgetDefinition newDefinition) {
		// Identity comparison. Setting the current definition again skips the list updates but
		// still fires a SET with equal old and new values.
		if (newDefinition != pageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription) {
			NotificationChain msgs = null;
			if (pageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription != null)
				msgs = ((InternalEObject) pageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription).eInverseRemove(this, WIDGET_DEFINITION_DESCRIPTIONS, PageLayoutWidgetDefinition.class, msgs);
			if (newDefinition != null)
				msgs = ((InternalEObject) newDefinition).eInverseAdd(this, WIDGET_DEFINITION_DESCRIPTIONS, PageLayoutWidgetDefinition.class, msgs);
			// This end is set only after both definitions have updated their lists. The combined
			// chain is then dispatched once, so listeners see the whole move together.
			msgs = basicSetPageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription(newDefinition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDefinition, newDefinition));
	}

	/**
	 * Called by a definition that is adding this description to its list. Any previous definition
	 * is first asked to drop it, so the description sits in at most one definition's list. Then
	 * this end is pointed at otherEnd. For example, adding it to B's list while it belongs to A
	 * leaves A's list without it and this field pointing at B.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				if (pageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription != null)
					msgs = ((InternalEObject) pageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription).eInverseRemove(this, WIDGET_DEFINITION_DESCRIPTIONS, PageLayoutWidgetDefinition.class, msgs);
				return basicSetPageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription((PageLayoutWidgetDefinition) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called by the definition when it removes this description. Only this end is cleared, with no
	 * call back into the definition, which is already removing its own side.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return basicSetPageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive attributes come back boxed in new objects on each call. resolve and coreType are
	 * not consulted for any of the six features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getPageLayoutWidgetDefinitionId());
			case 1:
				return new Integer(getLanguageId());
			case 2:
				return getDisplayName();
			case 3:
				return getDescription();
			case 4:
				return new Short(getOptcounter());
			case 5:
				return getPageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Features 0, 1 and 4 need a Long, an Integer and a Short respectively. A null there throws
	 * NullPointerException on unboxing, and another boxed type throws ClassCastException; an
	 * Integer for feature 0 is one example.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPageLayoutWidgetDefinitionId(((Long) newValue).longValue());
				return;
			case 1:
				setLanguageId(((Integer) newValue).intValue());
				return;
			case 2:
				setDisplayName((String) newValue);
				return;
			case 3:
				setDescription((String) newValue);
				return;
			case 4:
				setOptcounter(((Short) newValue).shortValue());
				return;
			case 5:
				setPageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription((PageLayoutWidgetDefinition) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Writes the defaults back: 0 for numbers and null for strings. Feature 5 uses the full setter
	 * with null, which also removes the description from its definition's list.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPageLayoutWidgetDefinitionId(PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT);
				return;
			case 1:
				setLanguageId(LANGUAGE_ID_EDEFAULT);
				return;
			case 2:
				setDisplayName(DISPLAY_NAME_EDEFAULT);
				return;
			case 3:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 4:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 5:
				setPageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription((PageLayoutWidgetDefinition) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Numbers count as set only when non-zero, and strings and the reference only when non-null.
	 * So after eSet(1, Integer 0), eIsSet(1) is false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return pageLayoutWidgetDefinitionId != PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT;
			case 1:
				return languageId != LANGUAGE_ID_EDEFAULT;
			case 2:
				return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
			case 3:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 4:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 5:
				return pageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form. The owning definition is not appended, so printing
	 * never walks into the definition object.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageLayoutWidgetDefinitionId: ");
		result.append(pageLayoutWidgetDefinitionId);
		result.append(", languageId: ");
		result.append(languageId);
		result.append(", displayName: ");
		result.append(displayName);
		result.append(", description: ");
		result.append(description);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
} // PageLayoutWidgetDefinitionDescriptionImpl
