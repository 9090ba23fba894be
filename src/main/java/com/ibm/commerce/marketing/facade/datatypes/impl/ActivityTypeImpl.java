/*
 * Holds one marketing activity as an EMF SDO data object. It keeps plain attributes such as
 * versions, dates, formats and text fields. It also keeps single contained children (activity,
 * family and campaign identifiers, email statistics, user data) and two lazily created contained
 * lists of campaign elements and spot statistics. Every typed setter stores its value and, when
 * eNotificationRequired() reports listeners, emits a notification with old and new values. The
 * reflective eGet, eSet, eUnset and eIsSet dispatch on MarketingPackage feature IDs to those same
 * accessors, so reflective and typed access share one set of fields and one notification path.
 * Containment setters also keep each child's container link in step through eInverseAdd and
 * eInverseRemove.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotStatisticsType;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Activity Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getActivityIdentifier <em>Activity Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getCampaignElement <em>Campaign Element</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getPublishedVersion <em>Published Version</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getStartDate <em>Start Date</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getEndDate <em>End Date</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getPriority <em>Priority</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getRepeatable <em>Repeatable</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getFormat <em>Format</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getTemplateFormat <em>Template Format</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getExperimentFormat <em>Experiment Format</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getCreated <em>Created</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getLastUpdate <em>Last Update</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getLastUpdatedBy <em>Last Updated By</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getCampaignIdentifier <em>Campaign Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getRuntimeXMLDefinition <em>Runtime XML Definition</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getMarketingSpotStatistics <em>Marketing Spot Statistics</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getMarketingEMailStatistics <em>Marketing EMail Statistics</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getActivitySequence <em>Activity Sequence</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getFamilyIdentifier <em>Family Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getMarketingSpotBehavior <em>Marketing Spot Behavior</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getUIDisplayable <em>UI Displayable</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getManagingTool <em>Managing Tool</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ActivityTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class ActivityTypeImpl extends EDataObjectImpl implements ActivityType {
	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize with Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getActivityIdentifier() <em>Activity Identifier</em>}' containment reference.
	 * @see #getActivityIdentifier()
	 */
	protected ActivityIdentifierType activityIdentifier;

	/**
	 * The cached value of the '{@link #getCampaignElement() <em>Campaign Element</em>}' containment reference list.
	 * @see #getCampaignElement()
	 */
	protected EList campaignElement;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected static final BigInteger VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected BigInteger version = VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getPublishedVersion() <em>Published Version</em>}' attribute.
	 * @see #getPublishedVersion()
	 */
	protected static final BigInteger PUBLISHED_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPublishedVersion() <em>Published Version</em>}' attribute.
	 * @see #getPublishedVersion()
	 */
	protected BigInteger publishedVersion = PUBLISHED_VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected static final Object STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected Object state = STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
	 * @see #getStartDate()
	 */
	protected static final Object START_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
	 * @see #getStartDate()
	 */
	protected Object startDate = START_DATE_EDEFAULT;

	/**
	 * This is true if the Start Date attribute has been set.
	 */
	protected boolean startDateESet;

	/**
	 * The default value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 * @see #getEndDate()
	 */
	protected static final Object END_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 * @see #getEndDate()
	 */
	protected Object endDate = END_DATE_EDEFAULT;

	/**
	 * This is true if the End Date attribute has been set.
	 */
	protected boolean endDateESet;

	/**
	 * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * @see #getPriority()
	 */
	protected static final BigInteger PRIORITY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * @see #getPriority()
	 */
	protected BigInteger priority = PRIORITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getRepeatable() <em>Repeatable</em>}' attribute.
	 * @see #getRepeatable()
	 */
	protected static final BigInteger REPEATABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRepeatable() <em>Repeatable</em>}' attribute.
	 * @see #getRepeatable()
	 */
	protected BigInteger repeatable = REPEATABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getFormat() <em>Format</em>}' attribute.
	 * @see #getFormat()
	 */
	protected static final Object FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFormat() <em>Format</em>}' attribute.
	 * @see #getFormat()
	 */
	protected Object format = FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getTemplateFormat() <em>Template Format</em>}' attribute.
	 * @see #getTemplateFormat()
	 */
	protected static final Object TEMPLATE_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTemplateFormat() <em>Template Format</em>}' attribute.
	 * @see #getTemplateFormat()
	 */
	protected Object templateFormat = TEMPLATE_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getExperimentFormat() <em>Experiment Format</em>}' attribute.
	 * @see #getExperimentFormat()
	 */
	protected static final Object EXPERIMENT_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExperimentFormat() <em>Experiment Format</em>}' attribute.
	 * @see #getExperimentFormat()
	 */
	protected Object experimentFormat = EXPERIMENT_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreated() <em>Created</em>}' attribute.
	 * @see #getCreated()
	 */
	protected static final Object CREATED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreated() <em>Created</em>}' attribute.
	 * @see #getCreated()
	 */
	protected Object created = CREATED_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
	 * @see #getLastUpdate()
	 */
	protected static final Object LAST_UPDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
	 * @see #getLastUpdate()
	 */
	protected Object lastUpdate = LAST_UPDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastUpdatedBy() <em>Last Updated By</em>}' attribute.
	 * @see #getLastUpdatedBy()
	 */
	protected static final String LAST_UPDATED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastUpdatedBy() <em>Last Updated By</em>}' attribute.
	 * @see #getLastUpdatedBy()
	 */
	protected String lastUpdatedBy = LAST_UPDATED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCampaignIdentifier() <em>Campaign Identifier</em>}' containment reference.
	 * @see #getCampaignIdentifier()
	 */
	protected CampaignIdentifierType campaignIdentifier;

	/**
	 * The default value of the '{@link #getRuntimeXMLDefinition() <em>Runtime XML Definition</em>}' attribute.
	 * @see #getRuntimeXMLDefinition()
	 */
	protected static final String RUNTIME_XML_DEFINITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRuntimeXMLDefinition() <em>Runtime XML Definition</em>}' attribute.
	 * @see #getRuntimeXMLDefinition()
	 */
	protected String runtimeXMLDefinition = RUNTIME_XML_DEFINITION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMarketingSpotStatistics() <em>Marketing Spot Statistics</em>}' containment reference list.
	 * @see #getMarketingSpotStatistics()
	 */
	protected EList marketingSpotStatistics;

	/**
	 * The cached value of the '{@link #getMarketingEMailStatistics() <em>Marketing EMail Statistics</em>}' containment reference.
	 * @see #getMarketingEMailStatistics()
	 */
	protected MarketingEmailStatisticsType marketingEMailStatistics;

	/**
	 * The default value of the '{@link #getActivitySequence() <em>Activity Sequence</em>}' attribute.
	 * @see #getActivitySequence()
	 */
	protected static final String ACTIVITY_SEQUENCE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActivitySequence() <em>Activity Sequence</em>}' attribute.
	 * @see #getActivitySequence()
	 */
	protected String activitySequence = ACTIVITY_SEQUENCE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFamilyIdentifier() <em>Family Identifier</em>}' containment reference.
	 * @see #getFamilyIdentifier()
	 */
	protected ActivityIdentifierType familyIdentifier;

	/**
	 * The default value of the '{@link #getMarketingSpotBehavior() <em>Marketing Spot Behavior</em>}' attribute.
	 * @see #getMarketingSpotBehavior()
	 */
	protected static final String MARKETING_SPOT_BEHAVIOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMarketingSpotBehavior() <em>Marketing Spot Behavior</em>}' attribute.
	 * @see #getMarketingSpotBehavior()
	 */
	protected String marketingSpotBehavior = MARKETING_SPOT_BEHAVIOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getUIDisplayable() <em>UI Displayable</em>}' attribute.
	 * @see #getUIDisplayable()
	 */
	protected static final BigInteger UI_DISPLAYABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUIDisplayable() <em>UI Displayable</em>}' attribute.
	 * @see #getUIDisplayable()
	 */
	protected BigInteger uIDisplayable = UI_DISPLAYABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getManagingTool() <em>Managing Tool</em>}' attribute.
	 * @see #getManagingTool()
	 */
	protected static final BigInteger MANAGING_TOOL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getManagingTool() <em>Managing Tool</em>}' attribute.
	 * @see #getManagingTool()
	 */
	protected BigInteger managingTool = MANAGING_TOOL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * Protected, so instances come only from this package or subclasses. A new object has every
	 * attribute at its null default, both lists still null, and both date set-flags false.
	 */
	protected ActivityTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The inherited EMF machinery resolves features against this metaclass, and every switch
		// below relies on the MarketingPackage.ACTIVITY_TYPE__ constants matching its features.
		return MarketingPackage.Literals.ACTIVITY_TYPE;
	}

	/**
	 * Returns the field directly with no proxy resolution; null until set, and null again after
	 * the child leaves this container through eInverseRemove.
	 */
	public ActivityIdentifierType getActivityIdentifier() {
		return activityIdentifier;
	}

	/**
	 * Low-level half of the containment update. It swaps the field and, when someone listens,
	 * appends a SET notification to msgs, or starts the chain when msgs is null. It neither
	 * changes the child's container link nor dispatches; the caller owns the returned chain and
	 * must dispatch it. setActivityIdentifier and eInverseRemove both call it, the latter with
	 * null.
	 */
	public NotificationChain basicSetActivityIdentifier(ActivityIdentifierType newActivityIdentifier, NotificationChain msgs) {
		ActivityIdentifierType oldActivityIdentifier = activityIdentifier;
		activityIdentifier = newActivityIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__ACTIVITY_IDENTIFIER, oldActivityIdentifier, newActivityIdentifier);
			// Chaining lets the container-change messages from eInverseRemove and eInverseAdd and
			// this SET go out together in one dispatch, so listeners never see a half-finished
			// swap.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Full containment update. Example: replacing identifier A with B first detaches A so it has
	 * no container, then attaches B to this object, which pulls B out of any former container.
	 * Only then does it store B and dispatch every collected notification at once.
	 */
	public void setActivityIdentifier(ActivityIdentifierType newActivityIdentifier) {
		// Assigning the object already held skips the container work entirely and only emits a
		// touch notification whose old and new values are the same object.
		if (newActivityIdentifier != activityIdentifier) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment with no named
			// opposite, telling the child which feature of this container held it.
			if (activityIdentifier != null)
				msgs = ((InternalEObject)activityIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MarketingPackage.ACTIVITY_TYPE__ACTIVITY_IDENTIFIER, null, msgs);
			// Attaching the new child moves it if it sits elsewhere; if it was held by another
			// feature of this same object, that feature is cleared through eInverseRemove first.
			if (newActivityIdentifier != null)
				msgs = ((InternalEObject)newActivityIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MarketingPackage.ACTIVITY_TYPE__ACTIVITY_IDENTIFIER, null, msgs);
			msgs = basicSetActivityIdentifier(newActivityIdentifier, msgs);
			// When no listener exists and no container change produced a message, msgs stays null
			// and nothing is sent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__ACTIVITY_IDENTIFIER, newActivityIdentifier, newActivityIdentifier));
	}

	/**
	 * Creates the list on first access, so even a read allocates it, yet eIsSet keeps reporting
	 * the feature unset while it is empty. The list returned is live: adding an element makes this
	 * object its container and removing one clears that link.
	 */
	public List getCampaignElement() {
		if (campaignElement == null) {
			// The element class and feature ID passed here tie the list to its containment
			// feature, so notifications from list changes carry this feature's ID.
			campaignElement = new EObjectContainmentEList(CampaignElementType.class, this, MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_ELEMENT);
		}
		return campaignElement;
	}

	/**
	 * Returns the stored BigInteger; null means the attribute is at its default.
	 */
	public BigInteger getVersion() {
		return version;
	}

	/**
	 * No equality check is made, so setting the same number again still emits a SET notification.
	 * Passing null returns the attribute to its default and makes eIsSet report it unset.
	 */
	public void setVersion(BigInteger newVersion) {
		BigInteger oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__VERSION, oldVersion, version));
	}

	/**
	 * Kept independently of version; nothing here keeps the two in any order or relation.
	 */
	public BigInteger getPublishedVersion() {
		return publishedVersion;
	}

	/**
	 * Same store-then-notify pattern as setVersion; the old value is read before the field is
	 * overwritten so the notification carries both.
	 */
	public void setPublishedVersion(BigInteger newPublishedVersion) {
		BigInteger oldPublishedVersion = publishedVersion;
		publishedVersion = newPublishedVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__PUBLISHED_VERSION, oldPublishedVersion, publishedVersion));
	}

	/**
	 * State is held as a plain Object, so callers must know its concrete type themselves.
	 */
	public Object getState() {
		return state;
	}

	/**
	 * Accepts any object with no type or range check, and eSet passes values through without a
	 * cast.
	 */
	public void setState(Object newState) {
		Object oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__STATE, oldState, state));
	}

	/**
	 * Returns null both when never set and when explicitly set to null; isSetStartDate tells those
	 * two apart.
	 */
	public Object getStartDate() {
		return startDate;
	}

	/**
	 * Always marks the attribute set, even for a null argument. Example: on a new object
	 * setStartDate(null) leaves startDate null but turns startDateESet true, so eIsSet reports set
	 * and toString prints null instead of <unset>.
	 */
	public void setStartDate(Object newStartDate) {
		Object oldStartDate = startDate;
		startDate = newStartDate;
		// The old flag is captured before it is overwritten so the notification can report whether
		// this call moved the feature from unset to set.
		boolean oldStartDateESet = startDateESet;
		startDateESet = true;
		// The final argument, !oldStartDateESet, is true only for the first set after construction
		// or after unsetStartDate, so listeners can tell that apart from replacing an existing
		// value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__START_DATE, oldStartDate, startDate, !oldStartDateESet));
	}

	/**
	 * Restores the null default and clears the flag. It emits UNSET even when the attribute was
	 * already unset, with a final argument that is true only if it had been set.
	 */
	public void unsetStartDate() {
		Object oldStartDate = startDate;
		boolean oldStartDateESet = startDateESet;
		startDate = START_DATE_EDEFAULT;
		startDateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, MarketingPackage.ACTIVITY_TYPE__START_DATE, oldStartDate, START_DATE_EDEFAULT, oldStartDateESet));
	}

	/**
	 * Reads the flag rather than the value, which is why eIsSet and toString go through it for
	 * this feature.
	 */
	public boolean isSetStartDate() {
		return startDateESet;
	}

	/**
	 * Like getStartDate, a null here may mean either never set or set to null; use isSetEndDate to
	 * distinguish.
	 */
	public Object getEndDate() {
		return endDate;
	}

	/**
	 * Mirrors setStartDate with its own flag. Nothing here compares the end date with the start
	 * date, and either may be set without the other.
	 */
	public void setEndDate(Object newEndDate) {
		Object oldEndDate = endDate;
		endDate = newEndDate;
		boolean oldEndDateESet = endDateESet;
		endDateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__END_DATE, oldEndDate, endDate, !oldEndDateESet));
	}

	/**
	 * Clears only the end-date flag and value; the start date and its flag are left untouched.
	 */
	public void unsetEndDate() {
		Object oldEndDate = endDate;
		boolean oldEndDateESet = endDateESet;
		endDate = END_DATE_EDEFAULT;
		endDateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, MarketingPackage.ACTIVITY_TYPE__END_DATE, oldEndDate, END_DATE_EDEFAULT, oldEndDateESet));
	}

	/**
	 * True after any setEndDate call, including one with null, until unsetEndDate or eUnset runs.
	 */
	public boolean isSetEndDate() {
		return endDateESet;
	}

	/**
	 * Null when unset; no default number is substituted.
	 */
	public BigInteger getPriority() {
		return priority;
	}

	/**
	 * BigInteger holds any magnitude or sign and no range is enforced here; null makes eIsSet
	 * false.
	 */
	public void setPriority(BigInteger newPriority) {
		BigInteger oldPriority = priority;
		priority = newPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__PRIORITY, oldPriority, priority));
	}

	/**
	 * Typed as a number rather than a boolean, so its meaning rests on the values callers store.
	 */
	public BigInteger getRepeatable() {
		return repeatable;
	}

	/**
	 * Any BigInteger is accepted unchecked, and each call notifies listeners whether or not the
	 * value changed.
	 */
	public void setRepeatable(BigInteger newRepeatable) {
		BigInteger oldRepeatable = repeatable;
		repeatable = newRepeatable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__REPEATABLE, oldRepeatable, repeatable));
	}

	/**
	 * Held as an untyped Object, like templateFormat and experimentFormat.
	 */
	public Object getFormat() {
		return format;
	}

	/**
	 * No validation or conversion: the exact object passed is stored and sent as the new value.
	 */
	public void setFormat(Object newFormat) {
		Object oldFormat = format;
		format = newFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__FORMAT, oldFormat, format));
	}

	/**
	 * Independent of format; setting one never changes the other.
	 */
	public Object getTemplateFormat() {
		return templateFormat;
	}

	/**
	 * Plain attribute setter: old value captured, field replaced, SET sent only if listeners
	 * exist.
	 */
	public void setTemplateFormat(Object newTemplateFormat) {
		Object oldTemplateFormat = templateFormat;
		templateFormat = newTemplateFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__TEMPLATE_FORMAT, oldTemplateFormat, templateFormat));
	}

	/**
	 * Returns whatever object was last stored, or null.
	 */
	public Object getExperimentFormat() {
		return experimentFormat;
	}

	/**
	 * Stores the object as given; eUnset resets it to the null default through this same method.
	 */
	public void setExperimentFormat(Object newExperimentFormat) {
		Object oldExperimentFormat = experimentFormat;
		experimentFormat = newExperimentFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__EXPERIMENT_FORMAT, oldExperimentFormat, experimentFormat));
	}

	/**
	 * Untyped Object; nothing in this class fills it automatically when the object is built.
	 */
	public Object getCreated() {
		return created;
	}

	/**
	 * Caller-supplied; no timestamp is generated here.
	 */
	public void setCreated(Object newCreated) {
		Object oldCreated = created;
		created = newCreated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__CREATED, oldCreated, created));
	}

	/**
	 * Not updated by any other setter, so it changes only when this attribute is written directly.
	 */
	public Object getLastUpdate() {
		return lastUpdate;
	}

	/**
	 * Writing other features does not touch this value; callers must maintain it themselves.
	 */
	public void setLastUpdate(Object newLastUpdate) {
		Object oldLastUpdate = lastUpdate;
		lastUpdate = newLastUpdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__LAST_UPDATE, oldLastUpdate, lastUpdate));
	}

	/**
	 * Plain String; null when never set.
	 */
	public String getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	/**
	 * Stored as given, with no trimming or length check; an empty string counts as set for eIsSet
	 * because only null matches the default.
	 */
	public void setLastUpdatedBy(String newLastUpdatedBy) {
		String oldLastUpdatedBy = lastUpdatedBy;
		lastUpdatedBy = newLastUpdatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__LAST_UPDATED_BY, oldLastUpdatedBy, lastUpdatedBy));
	}

	/**
	 * Returns the stored text or null.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Same pattern as setLastUpdatedBy; empty and null are treated differently by eIsSet.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__DESCRIPTION, oldDescription, description));
	}

	/**
	 * Contained child returned directly; null when none.
	 */
	public CampaignIdentifierType getCampaignIdentifier() {
		return campaignIdentifier;
	}

	/**
	 * Field swap plus optional SET notification, without container handling; setCampaignIdentifier
	 * wraps it with the container steps, and eInverseRemove calls it with null.
	 */
	public NotificationChain basicSetCampaignIdentifier(CampaignIdentifierType newCampaignIdentifier, NotificationChain msgs) {
		CampaignIdentifierType oldCampaignIdentifier = campaignIdentifier;
		campaignIdentifier = newCampaignIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER, oldCampaignIdentifier, newCampaignIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the old campaign identifier, attaches the new one, stores it, then dispatches all
	 * chained notifications together. Passing null only detaches.
	 */
	public void setCampaignIdentifier(CampaignIdentifierType newCampaignIdentifier) {
		if (newCampaignIdentifier != campaignIdentifier) {
			NotificationChain msgs = null;
			if (campaignIdentifier != null)
				msgs = ((InternalEObject)campaignIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER, null, msgs);
			if (newCampaignIdentifier != null)
				msgs = ((InternalEObject)newCampaignIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER, null, msgs);
			msgs = basicSetCampaignIdentifier(newCampaignIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER, newCampaignIdentifier, newCampaignIdentifier));
	}

	/**
	 * Returned as the raw text last stored.
	 */
	public String getRuntimeXMLDefinition() {
		return runtimeXMLDefinition;
	}

	/**
	 * Stored as a raw String; no XML parsing or validation happens here.
	 */
	public void setRuntimeXMLDefinition(String newRuntimeXMLDefinition) {
		String oldRuntimeXMLDefinition = runtimeXMLDefinition;
		runtimeXMLDefinition = newRuntimeXMLDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__RUNTIME_XML_DEFINITION, oldRuntimeXMLDefinition, runtimeXMLDefinition));
	}

	/**
	 * Lazily created containment list of MarketingSpotStatisticsType. A read allocates it, but
	 * eIsSet treats it as unset until it holds an element.
	 */
	public List getMarketingSpotStatistics() {
		if (marketingSpotStatistics == null) {
			marketingSpotStatistics = new EObjectContainmentEList(MarketingSpotStatisticsType.class, this, MarketingPackage.ACTIVITY_TYPE__MARKETING_SPOT_STATISTICS);
		}
		return marketingSpotStatistics;
	}

	/**
	 * Single contained statistics object, unlike the spot statistics, which are a list.
	 */
	public MarketingEmailStatisticsType getMarketingEMailStatistics() {
		return marketingEMailStatistics;
	}

	/**
	 * Swaps the field and records a SET in the chain when notification is required; container
	 * links are the caller's job.
	 */
	public NotificationChain basicSetMarketingEMailStatistics(MarketingEmailStatisticsType newMarketingEMailStatistics, NotificationChain msgs) {
		MarketingEmailStatisticsType oldMarketingEMailStatistics = marketingEMailStatistics;
		marketingEMailStatistics = newMarketingEMailStatistics;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS, oldMarketingEMailStatistics, newMarketingEMailStatistics);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same three-step containment update as setActivityIdentifier. Example: moving one statistics
	 * object here from another activity removes it from that activity before storing it here.
	 */
	public void setMarketingEMailStatistics(MarketingEmailStatisticsType newMarketingEMailStatistics) {
		if (newMarketingEMailStatistics != marketingEMailStatistics) {
			NotificationChain msgs = null;
			if (marketingEMailStatistics != null)
				msgs = ((InternalEObject)marketingEMailStatistics).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MarketingPackage.ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS, null, msgs);
			if (newMarketingEMailStatistics != null)
				msgs = ((InternalEObject)newMarketingEMailStatistics).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MarketingPackage.ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS, null, msgs);
			msgs = basicSetMarketingEMailStatistics(newMarketingEMailStatistics, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS, newMarketingEMailStatistics, newMarketingEMailStatistics));
	}

	/**
	 * Plain String attribute with no parsing in this class.
	 */
	public String getActivitySequence() {
		return activitySequence;
	}

	/**
	 * Stores the string and notifies; no format is checked.
	 */
	public void setActivitySequence(String newActivitySequence) {
		String oldActivitySequence = activitySequence;
		activitySequence = newActivitySequence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__ACTIVITY_SEQUENCE, oldActivitySequence, activitySequence));
	}

	/**
	 * Shares ActivityIdentifierType with activityIdentifier but is a separate containment feature.
	 */
	public ActivityIdentifierType getFamilyIdentifier() {
		return familyIdentifier;
	}

	/**
	 * Field swap plus optional SET notification; called with null from eInverseRemove when the
	 * child leaves.
	 */
	public NotificationChain basicSetFamilyIdentifier(ActivityIdentifierType newFamilyIdentifier, NotificationChain msgs) {
		ActivityIdentifierType oldFamilyIdentifier = familyIdentifier;
		familyIdentifier = newFamilyIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__FAMILY_IDENTIFIER, oldFamilyIdentifier, newFamilyIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Because containment allows one container slot per child, passing the object currently held
	 * as activityIdentifier moves it. Its eInverseAdd first triggers eInverseRemove here, which
	 * clears activityIdentifier, and only then is it stored as familyIdentifier.
	 */
	public void setFamilyIdentifier(ActivityIdentifierType newFamilyIdentifier) {
		if (newFamilyIdentifier != familyIdentifier) {
			NotificationChain msgs = null;
			if (familyIdentifier != null)
				msgs = ((InternalEObject)familyIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MarketingPackage.ACTIVITY_TYPE__FAMILY_IDENTIFIER, null, msgs);
			if (newFamilyIdentifier != null)
				msgs = ((InternalEObject)newFamilyIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MarketingPackage.ACTIVITY_TYPE__FAMILY_IDENTIFIER, null, msgs);
			msgs = basicSetFamilyIdentifier(newFamilyIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__FAMILY_IDENTIFIER, newFamilyIdentifier, newFamilyIdentifier));
	}

	/**
	 * Plain String; null when not set.
	 */
	public String getMarketingSpotBehavior() {
		return marketingSpotBehavior;
	}

	/**
	 * Stores the text as given and notifies listeners.
	 */
	public void setMarketingSpotBehavior(String newMarketingSpotBehavior) {
		String oldMarketingSpotBehavior = marketingSpotBehavior;
		marketingSpotBehavior = newMarketingSpotBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__MARKETING_SPOT_BEHAVIOR, oldMarketingSpotBehavior, marketingSpotBehavior));
	}

	/**
	 * A BigInteger, not a boolean; interpretation is left to callers.
	 */
	public BigInteger getUIDisplayable() {
		return uIDisplayable;
	}

	/**
	 * Any number, including negative or zero, is stored unchecked.
	 */
	public void setUIDisplayable(BigInteger newUIDisplayable) {
		BigInteger oldUIDisplayable = uIDisplayable;
		uIDisplayable = newUIDisplayable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__UI_DISPLAYABLE, oldUIDisplayable, uIDisplayable));
	}

	/**
	 * BigInteger attribute with null default.
	 */
	public BigInteger getManagingTool() {
		return managingTool;
	}

	/**
	 * Store-then-notify with no equality test, so repeated writes of the same value still notify.
	 */
	public void setManagingTool(BigInteger newManagingTool) {
		BigInteger oldManagingTool = managingTool;
		managingTool = newManagingTool;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__MANAGING_TOOL, oldManagingTool, managingTool));
	}

	/**
	 * Contained user data; null until set.
	 */
	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Swaps the field and chains a SET notification when listeners exist; does not dispatch.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment update as the other single children: detach old, attach new, store,
	 * dispatch once; a same-object call only sends a touch notification.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MarketingPackage.ACTIVITY_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MarketingPackage.ACTIVITY_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MarketingPackage.ACTIVITY_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Callback the inherited container logic uses when a contained child leaves this object, for
	 * example when it is attached elsewhere. Single references are cleared with basicSet and null,
	 * not the public setter, since the setter would call eInverseRemove on the child again and
	 * loop. List children are dropped with basicRemove for the same reason. Other IDs go to the
	 * superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MarketingPackage.ACTIVITY_TYPE__ACTIVITY_IDENTIFIER:
				return basicSetActivityIdentifier(null, msgs);
			case MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_ELEMENT:
				// Going through getCampaignElement() instead of the field guarantees a non-null
				// list even if it was never created.
				return ((InternalEList)getCampaignElement()).basicRemove(otherEnd, msgs);
			case MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER:
				return basicSetCampaignIdentifier(null, msgs);
			case MarketingPackage.ACTIVITY_TYPE__MARKETING_SPOT_STATISTICS:
				// basicRemove takes the element out without calling back into it, since the child
				// is already handling its own container change.
				return ((InternalEList)getMarketingSpotStatistics()).basicRemove(otherEnd, msgs);
			case MarketingPackage.ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS:
				return basicSetMarketingEMailStatistics(null, msgs);
			case MarketingPackage.ACTIVITY_TYPE__FAMILY_IDENTIFIER:
				return basicSetFamilyIdentifier(null, msgs);
			case MarketingPackage.ACTIVITY_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		// Features not declared by this class are handled by the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature ID. resolve and coreType are ignored for every feature handled
	 * here, and each value comes straight from the typed getter. Lists come back live, so reading
	 * one reflectively also allocates it.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MarketingPackage.ACTIVITY_TYPE__ACTIVITY_IDENTIFIER:
				return getActivityIdentifier();
			case MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_ELEMENT:
				// Returns the live list, not a copy; changes made to it update this object and
				// notify.
				return getCampaignElement();
			case MarketingPackage.ACTIVITY_TYPE__VERSION:
				return getVersion();
			case MarketingPackage.ACTIVITY_TYPE__PUBLISHED_VERSION:
				return getPublishedVersion();
			case MarketingPackage.ACTIVITY_TYPE__STATE:
				return getState();
			case MarketingPackage.ACTIVITY_TYPE__START_DATE:
				// Returns the value even when the flag says unset, so null here does not mean
				// unset; use eIsSet.
				return getStartDate();
			case MarketingPackage.ACTIVITY_TYPE__END_DATE:
				return getEndDate();
			case MarketingPackage.ACTIVITY_TYPE__PRIORITY:
				return getPriority();
			case MarketingPackage.ACTIVITY_TYPE__REPEATABLE:
				return getRepeatable();
			case MarketingPackage.ACTIVITY_TYPE__FORMAT:
				return getFormat();
			case MarketingPackage.ACTIVITY_TYPE__TEMPLATE_FORMAT:
				return getTemplateFormat();
			case MarketingPackage.ACTIVITY_TYPE__EXPERIMENT_FORMAT:
				return getExperimentFormat();
			case MarketingPackage.ACTIVITY_TYPE__CREATED:
				return getCreated();
			case MarketingPackage.ACTIVITY_TYPE__LAST_UPDATE:
				return getLastUpdate();
			case MarketingPackage.ACTIVITY_TYPE__LAST_UPDATED_BY:
				return getLastUpdatedBy();
			case MarketingPackage.ACTIVITY_TYPE__DESCRIPTION:
				return getDescription();
			case MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER:
				return getCampaignIdentifier();
			case MarketingPackage.ACTIVITY_TYPE__RUNTIME_XML_DEFINITION:
				return getRuntimeXMLDefinition();
			case MarketingPackage.ACTIVITY_TYPE__MARKETING_SPOT_STATISTICS:
				return getMarketingSpotStatistics();
			case MarketingPackage.ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS:
				return getMarketingEMailStatistics();
			case MarketingPackage.ACTIVITY_TYPE__ACTIVITY_SEQUENCE:
				return getActivitySequence();
			case MarketingPackage.ACTIVITY_TYPE__FAMILY_IDENTIFIER:
				return getFamilyIdentifier();
			case MarketingPackage.ACTIVITY_TYPE__MARKETING_SPOT_BEHAVIOR:
				return getMarketingSpotBehavior();
			case MarketingPackage.ACTIVITY_TYPE__UI_DISPLAYABLE:
				return getUIDisplayable();
			case MarketingPackage.ACTIVITY_TYPE__MANAGING_TOOL:
				return getManagingTool();
			case MarketingPackage.ACTIVITY_TYPE__USER_DATA:
				return getUserData();
		}
		// Unknown IDs fall through to the inherited lookup.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. Each typed case casts newValue, so a wrong type fails with
	 * ClassCastException before any field changes. The Object-typed attributes take any value with
	 * no cast.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MarketingPackage.ACTIVITY_TYPE__ACTIVITY_IDENTIFIER:
				setActivityIdentifier((ActivityIdentifierType)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_ELEMENT:
				// Replace-all for a list: clear first, which detaches every current element, then
				// add everything from newValue, which must be a Collection. A null newValue fails
				// at addAll after the clear has already emptied the list.
				getCampaignElement().clear();
				getCampaignElement().addAll((Collection)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__VERSION:
				setVersion((BigInteger)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__PUBLISHED_VERSION:
				setPublishedVersion((BigInteger)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__STATE:
				setState(newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__START_DATE:
				// Goes through setStartDate, so even a null value marks the date as set.
				setStartDate(newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__END_DATE:
				setEndDate(newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__PRIORITY:
				setPriority((BigInteger)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__REPEATABLE:
				setRepeatable((BigInteger)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__FORMAT:
				setFormat(newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__TEMPLATE_FORMAT:
				setTemplateFormat(newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__EXPERIMENT_FORMAT:
				setExperimentFormat(newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__CREATED:
				setCreated(newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__LAST_UPDATE:
				setLastUpdate(newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__LAST_UPDATED_BY:
				setLastUpdatedBy((String)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER:
				setCampaignIdentifier((CampaignIdentifierType)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__RUNTIME_XML_DEFINITION:
				setRuntimeXMLDefinition((String)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__MARKETING_SPOT_STATISTICS:
				getMarketingSpotStatistics().clear();
				// Same clear-then-addAll replacement as the campaign element list, with the same
				// Collection requirement.
				getMarketingSpotStatistics().addAll((Collection)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS:
				setMarketingEMailStatistics((MarketingEmailStatisticsType)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__ACTIVITY_SEQUENCE:
				setActivitySequence((String)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__FAMILY_IDENTIFIER:
				setFamilyIdentifier((ActivityIdentifierType)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__MARKETING_SPOT_BEHAVIOR:
				setMarketingSpotBehavior((String)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__UI_DISPLAYABLE:
				setUIDisplayable((BigInteger)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__MANAGING_TOOL:
				setManagingTool((BigInteger)newValue);
				return;
			case MarketingPackage.ACTIVITY_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		// IDs not handled above are passed to the superclass.
		super.eSet(featureID, newValue);
	}

	/**
	 * Reflective reset. Attributes and single references go through their setters with the null
	 * default, so they still notify and contained children are detached. Lists are only cleared
	 * and stay allocated. The two dates use their unset methods so their flags drop back to false.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case MarketingPackage.ACTIVITY_TYPE__ACTIVITY_IDENTIFIER:
				setActivityIdentifier((ActivityIdentifierType)null);
				return;
			case MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_ELEMENT:
				// Clearing detaches all elements; the empty list then counts as unset for eIsSet.
				getCampaignElement().clear();
				return;
			case MarketingPackage.ACTIVITY_TYPE__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__PUBLISHED_VERSION:
				setPublishedVersion(PUBLISHED_VERSION_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__STATE:
				setState(STATE_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__START_DATE:
				// Unlike setStartDate(null), this clears startDateESet, so eIsSet returns false
				// afterwards.
				unsetStartDate();
				return;
			case MarketingPackage.ACTIVITY_TYPE__END_DATE:
				unsetEndDate();
				return;
			case MarketingPackage.ACTIVITY_TYPE__PRIORITY:
				setPriority(PRIORITY_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__REPEATABLE:
				setRepeatable(REPEATABLE_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__FORMAT:
				setFormat(FORMAT_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__TEMPLATE_FORMAT:
				setTemplateFormat(TEMPLATE_FORMAT_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__EXPERIMENT_FORMAT:
				setExperimentFormat(EXPERIMENT_FORMAT_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__CREATED:
				setCreated(CREATED_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__LAST_UPDATE:
				setLastUpdate(LAST_UPDATE_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__LAST_UPDATED_BY:
				setLastUpdatedBy(LAST_UPDATED_BY_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER:
				setCampaignIdentifier((CampaignIdentifierType)null);
				return;
			case MarketingPackage.ACTIVITY_TYPE__RUNTIME_XML_DEFINITION:
				setRuntimeXMLDefinition(RUNTIME_XML_DEFINITION_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__MARKETING_SPOT_STATISTICS:
				getMarketingSpotStatistics().clear();
				return;
			case MarketingPackage.ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS:
				setMarketingEMailStatistics((MarketingEmailStatisticsType)null);
				return;
			case MarketingPackage.ACTIVITY_TYPE__ACTIVITY_SEQUENCE:
				setActivitySequence(ACTIVITY_SEQUENCE_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__FAMILY_IDENTIFIER:
				setFamilyIdentifier((ActivityIdentifierType)null);
				return;
			case MarketingPackage.ACTIVITY_TYPE__MARKETING_SPOT_BEHAVIOR:
				setMarketingSpotBehavior(MARKETING_SPOT_BEHAVIOR_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__UI_DISPLAYABLE:
				setUIDisplayable(UI_DISPLAYABLE_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__MANAGING_TOOL:
				setManagingTool(MANAGING_TOOL_EDEFAULT);
				return;
			case MarketingPackage.ACTIVITY_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default. Every default here is null, so each
	 * attribute test reduces to value != null. Example: after setVersion(BigInteger.ZERO) it
	 * returns true, after setVersion(null) false. Lists count as set only when created and
	 * non-empty, and the two dates report their flags.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MarketingPackage.ACTIVITY_TYPE__ACTIVITY_IDENTIFIER:
				// Containment references are set exactly when a child is held.
				return activityIdentifier != null;
			case MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_ELEMENT:
				// A list created by a mere read but left empty still counts as unset.
				return campaignElement != null && !campaignElement.isEmpty();
			case MarketingPackage.ACTIVITY_TYPE__VERSION:
				// The equals branch would run only if VERSION_EDEFAULT were non-null; with the
				// null default the null test decides.
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case MarketingPackage.ACTIVITY_TYPE__PUBLISHED_VERSION:
				return PUBLISHED_VERSION_EDEFAULT == null ? publishedVersion != null : !PUBLISHED_VERSION_EDEFAULT.equals(publishedVersion);
			case MarketingPackage.ACTIVITY_TYPE__STATE:
				return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
			case MarketingPackage.ACTIVITY_TYPE__START_DATE:
				// Flag-based: a start date set to null still reports set.
				return isSetStartDate();
			case MarketingPackage.ACTIVITY_TYPE__END_DATE:
				// Same flag rule as the start date, kept separately.
				return isSetEndDate();
			case MarketingPackage.ACTIVITY_TYPE__PRIORITY:
				return PRIORITY_EDEFAULT == null ? priority != null : !PRIORITY_EDEFAULT.equals(priority);
			case MarketingPackage.ACTIVITY_TYPE__REPEATABLE:
				return REPEATABLE_EDEFAULT == null ? repeatable != null : !REPEATABLE_EDEFAULT.equals(repeatable);
			case MarketingPackage.ACTIVITY_TYPE__FORMAT:
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
			case MarketingPackage.ACTIVITY_TYPE__TEMPLATE_FORMAT:
				return TEMPLATE_FORMAT_EDEFAULT == null ? templateFormat != null : !TEMPLATE_FORMAT_EDEFAULT.equals(templateFormat);
			case MarketingPackage.ACTIVITY_TYPE__EXPERIMENT_FORMAT:
				return EXPERIMENT_FORMAT_EDEFAULT == null ? experimentFormat != null : !EXPERIMENT_FORMAT_EDEFAULT.equals(experimentFormat);
			case MarketingPackage.ACTIVITY_TYPE__CREATED:
				return CREATED_EDEFAULT == null ? created != null : !CREATED_EDEFAULT.equals(created);
			case MarketingPackage.ACTIVITY_TYPE__LAST_UPDATE:
				return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
			case MarketingPackage.ACTIVITY_TYPE__LAST_UPDATED_BY:
				return LAST_UPDATED_BY_EDEFAULT == null ? lastUpdatedBy != null : !LAST_UPDATED_BY_EDEFAULT.equals(lastUpdatedBy);
			case MarketingPackage.ACTIVITY_TYPE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case MarketingPackage.ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER:
				return campaignIdentifier != null;
			case MarketingPackage.ACTIVITY_TYPE__RUNTIME_XML_DEFINITION:
				return RUNTIME_XML_DEFINITION_EDEFAULT == null ? runtimeXMLDefinition != null : !RUNTIME_XML_DEFINITION_EDEFAULT.equals(runtimeXMLDefinition);
			case MarketingPackage.ACTIVITY_TYPE__MARKETING_SPOT_STATISTICS:
				return marketingSpotStatistics != null && !marketingSpotStatistics.isEmpty();
			case MarketingPackage.ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS:
				return marketingEMailStatistics != null;
			case MarketingPackage.ACTIVITY_TYPE__ACTIVITY_SEQUENCE:
				return ACTIVITY_SEQUENCE_EDEFAULT == null ? activitySequence != null : !ACTIVITY_SEQUENCE_EDEFAULT.equals(activitySequence);
			case MarketingPackage.ACTIVITY_TYPE__FAMILY_IDENTIFIER:
				return familyIdentifier != null;
			case MarketingPackage.ACTIVITY_TYPE__MARKETING_SPOT_BEHAVIOR:
				return MARKETING_SPOT_BEHAVIOR_EDEFAULT == null ? marketingSpotBehavior != null : !MARKETING_SPOT_BEHAVIOR_EDEFAULT.equals(marketingSpotBehavior);
			case MarketingPackage.ACTIVITY_TYPE__UI_DISPLAYABLE:
				return UI_DISPLAYABLE_EDEFAULT == null ? uIDisplayable != null : !UI_DISPLAYABLE_EDEFAULT.equals(uIDisplayable);
			case MarketingPackage.ACTIVITY_TYPE__MANAGING_TOOL:
				return MANAGING_TOOL_EDEFAULT == null ? managingTool != null : !MANAGING_TOOL_EDEFAULT.equals(managingTool);
			case MarketingPackage.ACTIVITY_TYPE__USER_DATA:
				return userData != null;
		}
		// Anything not declared here is answered by the superclass.
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the inherited form. Otherwise the attributes are appended in a fixed
	 * order; contained children and both lists are left out. Example: a new object's text ends
	 * with (version: null, publishedVersion: null, state: null, startDate: <unset>, endDate:
	 * <unset>, ...).
	 */
	public String toString() {
		// A proxy's fields are not loaded, so only the inherited description is printed.
		if (eIsProxy()) return super.toString();

		// Starts from the inherited description and appends the attributes in parentheses after
		// it.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (version: ");
		result.append(version);
		result.append(", publishedVersion: ");
		result.append(publishedVersion);
		result.append(", state: ");
		result.append(state);
		result.append(", startDate: ");
		// Chosen by the flag: a date set to null prints null, while one never set or unset prints
		// <unset>.
		if (startDateESet) result.append(startDate); else result.append("<unset>");
		result.append(", endDate: ");
		// Same flag test for the end date, so the two dates can print differently.
		if (endDateESet) result.append(endDate); else result.append("<unset>");
		result.append(", priority: ");
		result.append(priority);
		result.append(", repeatable: ");
		result.append(repeatable);
		result.append(", format: ");
		result.append(format);
		result.append(", templateFormat: ");
		result.append(templateFormat);
		result.append(", experimentFormat: ");
		result.append(experimentFormat);
		result.append(", created: ");
		result.append(created);
		result.append(", lastUpdate: ");
		result.append(lastUpdate);
		result.append(", lastUpdatedBy: ");
		result.append(lastUpdatedBy);
		result.append(", description: ");
		result.append(description);
		result.append(", runtimeXMLDefinition: ");
		result.append(runtimeXMLDefinition);
		result.append(", activitySequence: ");
		result.append(activitySequence);
		result.append(", marketingSpotBehavior: ");
		result.append(marketingSpotBehavior);
		result.append(", uIDisplayable: ");
		result.append(uIDisplayable);
		result.append(", managingTool: ");
		result.append(managingTool);
		// Closes the attribute list; identifiers, statistics and user data never appear in this
		// text.
		result.append(')');
		return result.toString();
	}

} //ActivityTypeImpl
