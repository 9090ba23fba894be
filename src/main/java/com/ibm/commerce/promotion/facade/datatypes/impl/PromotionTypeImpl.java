/*
 * Stores one promotion's data as an EMF SDO data object, with each feature held in a field and
 * known by a fixed feature number from 0 to 18. The typed getters and setters and the reflective
 * eGet, eSet, eUnset and eIsSet switches all reach the same fields through those numbers, so a
 * change made either way notifies listeners the same way. Setters for single contained objects
 * detach the old child, attach the new one and store the field, then send all collected
 * notifications together; the basicSet methods only swap the field and queue a notification.
 * Priority and the two required flags keep a separate set flag, so an explicit default value can
 * be told apart from a value never set. The three list features are created only on first access.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.promotion.facade.datatypes.CouponAttributeType;
import com.ibm.commerce.promotion.facade.datatypes.DescriptionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionCodeSpecificationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionElementType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;
import com.ibm.commerce.promotion.facade.datatypes.PromotionRedemptionLimitType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionScheduleType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <p>
 * The implementation of the '<em><b>Promotion Type</b></em>' data object.
 * </p>
 */
public class PromotionTypeImpl extends EDataObjectImpl implements PromotionType
{
	/**
	 * The cached value of the '{@link #getPromotionIdentifier() <em>Promotion Identifier</em>}' containment reference.
	 * @see #getPromotionIdentifier()
	 */
	protected PromotionIdentifierType promotionIdentifier = null;

	/**
	 * The default value of the '{@link #getPromotionType() <em>Promotion Type</em>}' attribute.
	 * @see #getPromotionType()
	 */
	protected static final String PROMOTION_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPromotionType() <em>Promotion Type</em>}' attribute.
	 * @see #getPromotionType()
	 */
	protected String promotionType = PROMOTION_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected static final Object STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected Object status = STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * @see #getPriority()
	 */
	protected static final int PRIORITY_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * @see #getPriority()
	 */
	protected int priority = PRIORITY_EDEFAULT;

	/**
	 * This is true if the Priority attribute has been set.
	 */
	protected boolean priorityESet = false;

	/**
	 * The default value of the '{@link #getExclusiveType() <em>Exclusive Type</em>}' attribute.
	 * @see #getExclusiveType()
	 */
	protected static final Object EXCLUSIVE_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExclusiveType() <em>Exclusive Type</em>}' attribute.
	 * @see #getExclusiveType()
	 */
	protected Object exclusiveType = EXCLUSIVE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAdministrativeName() <em>Administrative Name</em>}' attribute.
	 * @see #getAdministrativeName()
	 */
	protected static final String ADMINISTRATIVE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAdministrativeName() <em>Administrative Name</em>}' attribute.
	 * @see #getAdministrativeName()
	 */
	protected String administrativeName = ADMINISTRATIVE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getComments() <em>Comments</em>}' attribute.
	 * @see #getComments()
	 */
	protected static final String COMMENTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComments() <em>Comments</em>}' attribute.
	 * @see #getComments()
	 */
	protected String comments = COMMENTS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSchedule() <em>Schedule</em>}' containment reference.
	 * @see #getSchedule()
	 */
	protected PromotionScheduleType schedule = null;

	/**
	 * The cached value of the '{@link #getRedemptionLimit() <em>Redemption Limit</em>}' containment reference.
	 * @see #getRedemptionLimit()
	 */
	protected PromotionRedemptionLimitType redemptionLimit = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference list.
	 * @see #getDescription()
	 */
	protected EList description = null;

	/**
	 * The default value of the '{@link #isCouponRequired() <em>Coupon Required</em>}' attribute.
	 * @see #isCouponRequired()
	 */
	protected static final boolean COUPON_REQUIRED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCouponRequired() <em>Coupon Required</em>}' attribute.
	 * @see #isCouponRequired()
	 */
	protected boolean couponRequired = COUPON_REQUIRED_EDEFAULT;

	/**
	 * This is true if the Coupon Required attribute has been set.
	 */
	protected boolean couponRequiredESet = false;

	/**
	 * The cached value of the '{@link #getCouponAttribute() <em>Coupon Attribute</em>}' containment reference.
	 * @see #getCouponAttribute()
	 */
	protected CouponAttributeType couponAttribute = null;

	/**
	 * The default value of the '{@link #isPromotionCodeRequired() <em>Promotion Code Required</em>}' attribute.
	 * @see #isPromotionCodeRequired()
	 */
	protected static final boolean PROMOTION_CODE_REQUIRED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPromotionCodeRequired() <em>Promotion Code Required</em>}' attribute.
	 * @see #isPromotionCodeRequired()
	 */
	protected boolean promotionCodeRequired = PROMOTION_CODE_REQUIRED_EDEFAULT;

	/**
	 * This is true if the Promotion Code Required attribute has been set.
	 */
	protected boolean promotionCodeRequiredESet = false;

	/**
	 * The cached value of the '{@link #getPromotionCode() <em>Promotion Code</em>}' attribute list.
	 * @see #getPromotionCode()
	 */
	protected EList promotionCode = null;

	/**
	 * The cached value of the '{@link #getTargetSales() <em>Target Sales</em>}' containment reference.
	 * @see #getTargetSales()
	 */
	protected MonetaryAmountType targetSales = null;

	/**
	 * The cached value of the '{@link #getElement() <em>Element</em>}' containment reference list.
	 * @see #getElement()
	 */
	protected EList element = null;

	/**
	 * The default value of the '{@link #getControlParameter() <em>Control Parameter</em>}' attribute.
	 * @see #getControlParameter()
	 */
	protected static final String CONTROL_PARAMETER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getControlParameter() <em>Control Parameter</em>}' attribute.
	 * @see #getControlParameter()
	 */
	protected String controlParameter = CONTROL_PARAMETER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPromotionCodeSpecification() <em>Promotion Code Specification</em>}' containment reference.
	 * @see #getPromotionCodeSpecification()
	 */
	protected PromotionCodeSpecificationType promotionCodeSpecification = null;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData = null;

	/**
	 * Protected, so it can only be called from this class, a subclass or the same package; it runs
	 * only the superclass setup, leaving every field at its declared default and every set flag
	 * false.
	 */
	protected PromotionTypeImpl()
	{
		super();
	}

	/**
	 * Binds this object to the promotion type's EClass from the package literals; the feature
	 * numbers used in every switch and notification below must match the order of features in that
	 * EClass, or reflective access would reach the wrong field.
	 */
	protected EClass eStaticClass()
	{
		return PromotionPackage.Literals.PROMOTION_TYPE;
	}

	public PromotionIdentifierType getPromotionIdentifier()
	{
		return promotionIdentifier;
	}

	/**
	 * Swaps the field without touching the child's container link and, only when a listener wants
	 * notifications, queues a SET notification for feature 0. The caller must dispatch the
	 * returned chain; eInverseRemove calls this with null to clear the field when the child leaves
	 * this object.
	 */
	public NotificationChain basicSetPromotionIdentifier(PromotionIdentifierType newPromotionIdentifier, NotificationChain msgs)
	{
		PromotionIdentifierType oldPromotionIdentifier = promotionIdentifier;
		promotionIdentifier = newPromotionIdentifier;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldPromotionIdentifier, newPromotionIdentifier);
			// A single notification is itself a chain, so the first one becomes the chain and any
			// later ones are appended to it.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPromotionIdentifier(PromotionIdentifierType newPromotionIdentifier)
	{
		// Compares by reference: passing the object already held skips all detach and attach work
		// and only sends a notification whose old and new values are the same object.
		if (newPromotionIdentifier != promotionIdentifier)
		{
			NotificationChain msgs = null;
			// The old child is detached first; EOPPOSITE_FEATURE_BASE minus 0 tells it that it was
			// held by feature 0 of this object through a containment with no named opposite.
			if (promotionIdentifier != null)
				msgs = ((InternalEObject)promotionIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			// Attaching makes this object the new child's container; if the child sat in another
			// container, it is removed from there first and those notifications join the same
			// chain.
			if (newPromotionIdentifier != null)
				msgs = ((InternalEObject)newPromotionIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetPromotionIdentifier(newPromotionIdentifier, msgs);
			// Dispatching last means listeners hear about the detach, attach and field change only
			// once the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newPromotionIdentifier, newPromotionIdentifier));
	}

	public String getPromotionType()
	{
		return promotionType;
	}

	/**
	 * No equality check here, so setting the current value again still notifies; null is accepted
	 * and equals the default, after which eIsSet reports the feature as unset.
	 */
	public void setPromotionType(String newPromotionType)
	{
		String oldPromotionType = promotionType;
		promotionType = newPromotionType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPromotionType, promotionType));
	}

	public Object getStatus()
	{
		return status;
	}

	/**
	 * Status is typed as Object, so any value is stored as given and eSet passes it through
	 * without a cast.
	 */
	public void setStatus(Object newStatus)
	{
		Object oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStatus, status));
	}

	public int getPriority()
	{
		return priority;
	}

	/**
	 * Turns the set flag on even when the value is 0, the default; the last notification argument
	 * is true only when this call changed the set state, so a first setPriority(0) notifies old 0,
	 * new 0 with that argument true, and a second call with 0 sends false.
	 */
	public void setPriority(int newPriority)
	{
		int oldPriority = priority;
		priority = newPriority;
		boolean oldPriorityESet = priorityESet;
		priorityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPriority, priority, !oldPriorityESet));
	}

	/**
	 * Restores 0 and clears the flag; the notification's last argument is the flag's prior value,
	 * so unsetting a priority that was never set reports no change of set state.
	 */
	public void unsetPriority()
	{
		int oldPriority = priority;
		boolean oldPriorityESet = priorityESet;
		priority = PRIORITY_EDEFAULT;
		priorityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldPriority, PRIORITY_EDEFAULT, oldPriorityESet));
	}

	/**
	 * Reads the flag rather than comparing with 0, so a priority explicitly set to 0 counts as
	 * set.
	 */
	public boolean isSetPriority()
	{
		return priorityESet;
	}

	public Object getExclusiveType()
	{
		return exclusiveType;
	}

	/**
	 * Like Status, Exclusive Type takes any object and notifies under feature 4 even when the
	 * value does not change.
	 */
	public void setExclusiveType(Object newExclusiveType)
	{
		Object oldExclusiveType = exclusiveType;
		exclusiveType = newExclusiveType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldExclusiveType, exclusiveType));
	}

	public String getAdministrativeName()
	{
		return administrativeName;
	}

	/**
	 * Plain string attribute with feature number 5; null restores the unset state.
	 */
	public void setAdministrativeName(String newAdministrativeName)
	{
		String oldAdministrativeName = administrativeName;
		administrativeName = newAdministrativeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldAdministrativeName, administrativeName));
	}

	public String getComments()
	{
		return comments;
	}

	/**
	 * Plain string attribute with feature number 6; the same value set twice still sends two
	 * notifications.
	 */
	public void setComments(String newComments)
	{
		String oldComments = comments;
		comments = newComments;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldComments, comments));
	}

	public PromotionScheduleType getSchedule()
	{
		return schedule;
	}

	/**
	 * Feature number 7 in this notification must match the Schedule cases in the reflective
	 * switches, or listeners would see the change on the wrong feature.
	 */
	public NotificationChain basicSetSchedule(PromotionScheduleType newSchedule, NotificationChain msgs)
	{
		PromotionScheduleType oldSchedule = schedule;
		schedule = newSchedule;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldSchedule, newSchedule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detach, attach and store run under feature 7; passing null only detaches the current
	 * schedule and leaves the field null, which eIsSet then reports as unset.
	 */
	public void setSchedule(PromotionScheduleType newSchedule)
	{
		if (newSchedule != schedule)
		{
			NotificationChain msgs = null;
			if (schedule != null)
				msgs = ((InternalEObject)schedule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newSchedule != null)
				msgs = ((InternalEObject)newSchedule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetSchedule(newSchedule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newSchedule, newSchedule));
	}

	public PromotionRedemptionLimitType getRedemptionLimit()
	{
		return redemptionLimit;
	}

	/**
	 * Queues the notification under feature 8 and leaves the redemption limit's container link to
	 * setRedemptionLimit or to the child's own move.
	 */
	public NotificationChain basicSetRedemptionLimit(PromotionRedemptionLimitType newRedemptionLimit, NotificationChain msgs)
	{
		PromotionRedemptionLimitType oldRedemptionLimit = redemptionLimit;
		redemptionLimit = newRedemptionLimit;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldRedemptionLimit, newRedemptionLimit);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach and dispatch order as the other single containment setters, keyed by
	 * feature 8 both in the inverse calls and in the notification.
	 */
	public void setRedemptionLimit(PromotionRedemptionLimitType newRedemptionLimit)
	{
		if (newRedemptionLimit != redemptionLimit)
		{
			NotificationChain msgs = null;
			if (redemptionLimit != null)
				msgs = ((InternalEObject)redemptionLimit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newRedemptionLimit != null)
				msgs = ((InternalEObject)newRedemptionLimit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetRedemptionLimit(newRedemptionLimit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newRedemptionLimit, newRedemptionLimit));
	}

	/**
	 * Creates the containment list on first call, so a null field means the feature was never
	 * touched; adding a DescriptionType here makes this object its container and takes it out of
	 * any former container, and eInverseRemove relies on feature 9 to find this list.
	 */
	public List getDescription()
	{
		if (description == null)
		{
			description = new EObjectContainmentEList(DescriptionType.class, this, 9);
		}
		return description;
	}

	public boolean isCouponRequired()
	{
		return couponRequired;
	}

	/**
	 * Like setPriority, turns the flag on even for false, so an explicit false is kept apart from
	 * never set; the last notification argument reports whether the flag flipped.
	 */
	public void setCouponRequired(boolean newCouponRequired)
	{
		boolean oldCouponRequired = couponRequired;
		couponRequired = newCouponRequired;
		boolean oldCouponRequiredESet = couponRequiredESet;
		couponRequiredESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldCouponRequired, couponRequired, !oldCouponRequiredESet));
	}

	/**
	 * Puts back false and drops the flag, reporting the flag's prior state so listeners can tell a
	 * real unset from a repeated one.
	 */
	public void unsetCouponRequired()
	{
		boolean oldCouponRequired = couponRequired;
		boolean oldCouponRequiredESet = couponRequiredESet;
		couponRequired = COUPON_REQUIRED_EDEFAULT;
		couponRequiredESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldCouponRequired, COUPON_REQUIRED_EDEFAULT, oldCouponRequiredESet));
	}

	/**
	 * True only after setCouponRequired or a reflective set, whatever the stored boolean is.
	 */
	public boolean isSetCouponRequired()
	{
		return couponRequiredESet;
	}

	public CouponAttributeType getCouponAttribute()
	{
		return couponAttribute;
	}

	/**
	 * Queues the change under feature 11; the caller owns dispatching the returned chain.
	 */
	public NotificationChain basicSetCouponAttribute(CouponAttributeType newCouponAttribute, NotificationChain msgs)
	{
		CouponAttributeType oldCouponAttribute = couponAttribute;
		couponAttribute = newCouponAttribute;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldCouponAttribute, newCouponAttribute);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replacing one coupon attribute with another detaches the old one, so it no longer has this
	 * object as container afterwards.
	 */
	public void setCouponAttribute(CouponAttributeType newCouponAttribute)
	{
		if (newCouponAttribute != couponAttribute)
		{
			NotificationChain msgs = null;
			if (couponAttribute != null)
				msgs = ((InternalEObject)couponAttribute).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newCouponAttribute != null)
				msgs = ((InternalEObject)newCouponAttribute).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetCouponAttribute(newCouponAttribute, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newCouponAttribute, newCouponAttribute));
	}

	public boolean isPromotionCodeRequired()
	{
		return promotionCodeRequired;
	}

	/**
	 * Same flag handling as setCouponRequired, keyed by feature 12.
	 */
	public void setPromotionCodeRequired(boolean newPromotionCodeRequired)
	{
		boolean oldPromotionCodeRequired = promotionCodeRequired;
		promotionCodeRequired = newPromotionCodeRequired;
		boolean oldPromotionCodeRequiredESet = promotionCodeRequiredESet;
		promotionCodeRequiredESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldPromotionCodeRequired, promotionCodeRequired, !oldPromotionCodeRequiredESet));
	}

	/**
	 * Clears the value and the flag together, so eIsSet and toString both treat the flag as never
	 * set.
	 */
	public void unsetPromotionCodeRequired()
	{
		boolean oldPromotionCodeRequired = promotionCodeRequired;
		boolean oldPromotionCodeRequiredESet = promotionCodeRequiredESet;
		promotionCodeRequired = PROMOTION_CODE_REQUIRED_EDEFAULT;
		promotionCodeRequiredESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldPromotionCodeRequired, PROMOTION_CODE_REQUIRED_EDEFAULT, oldPromotionCodeRequiredESet));
	}

	/**
	 * Returns the set flag, not the boolean value, so false set explicitly still answers true.
	 */
	public boolean isSetPromotionCodeRequired()
	{
		return promotionCodeRequiredESet;
	}

	/**
	 * Lazily built list of strings under feature 13; being a data type list, its entries are plain
	 * values with no container link, unlike the description and element lists, so eInverseRemove
	 * has no case for it.
	 */
	public List getPromotionCode()
	{
		if (promotionCode == null)
		{
			promotionCode = new EDataTypeEList(String.class, this, 13);
		}
		return promotionCode;
	}

	public MonetaryAmountType getTargetSales()
	{
		return targetSales;
	}

	/**
	 * Queues the notification under feature 14 without changing any container link.
	 */
	public NotificationChain basicSetTargetSales(MonetaryAmountType newTargetSales, NotificationChain msgs)
	{
		MonetaryAmountType oldTargetSales = targetSales;
		targetSales = newTargetSales;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldTargetSales, newTargetSales);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The monetary amount is owned by this object once set; null detaches the current one.
	 */
	public void setTargetSales(MonetaryAmountType newTargetSales)
	{
		if (newTargetSales != targetSales)
		{
			NotificationChain msgs = null;
			if (targetSales != null)
				msgs = ((InternalEObject)targetSales).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			if (newTargetSales != null)
				msgs = ((InternalEObject)newTargetSales).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			msgs = basicSetTargetSales(newTargetSales, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newTargetSales, newTargetSales));
	}

	/**
	 * Lazily built containment list of PromotionElementType under feature 15; elements added here
	 * are moved out of any previous container.
	 */
	public List getElement()
	{
		if (element == null)
		{
			element = new EObjectContainmentEList(PromotionElementType.class, this, 15);
		}
		return element;
	}

	public String getControlParameter()
	{
		return controlParameter;
	}

	/**
	 * Plain string attribute with feature number 16; null is its default and its unset state.
	 */
	public void setControlParameter(String newControlParameter)
	{
		String oldControlParameter = controlParameter;
		controlParameter = newControlParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldControlParameter, controlParameter));
	}

	public PromotionCodeSpecificationType getPromotionCodeSpecification()
	{
		return promotionCodeSpecification;
	}

	/**
	 * Queues the change under feature 17; dispatching stays with the caller.
	 */
	public NotificationChain basicSetPromotionCodeSpecification(PromotionCodeSpecificationType newPromotionCodeSpecification, NotificationChain msgs)
	{
		PromotionCodeSpecificationType oldPromotionCodeSpecification = promotionCodeSpecification;
		promotionCodeSpecification = newPromotionCodeSpecification;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldPromotionCodeSpecification, newPromotionCodeSpecification);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detach, attach and store under feature 17, with one dispatch at the end.
	 */
	public void setPromotionCodeSpecification(PromotionCodeSpecificationType newPromotionCodeSpecification)
	{
		if (newPromotionCodeSpecification != promotionCodeSpecification)
		{
			NotificationChain msgs = null;
			if (promotionCodeSpecification != null)
				msgs = ((InternalEObject)promotionCodeSpecification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			if (newPromotionCodeSpecification != null)
				msgs = ((InternalEObject)newPromotionCodeSpecification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			msgs = basicSetPromotionCodeSpecification(newPromotionCodeSpecification, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newPromotionCodeSpecification, newPromotionCodeSpecification));
	}

	public UserDataType getUserData()
	{
		return userData;
	}

	/**
	 * Queues the change under feature 18 for the caller to dispatch.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs)
	{
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 18, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment handling as the other single references, keyed by feature 18.
	 */
	public void setUserData(UserDataType newUserData)
	{
		if (newUserData != userData)
		{
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, newUserData, newUserData));
	}

	/**
	 * Runs when a contained child leaves this object, for instance because it was added to another
	 * container. Single references are cleared through the basicSet methods, with no further
	 * inverse call since the child is already detaching, and the two containment lists drop just
	 * that child; any other number goes to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0:
				return basicSetPromotionIdentifier(null, msgs);
			case 7:
				return basicSetSchedule(null, msgs);
			case 8:
				return basicSetRedemptionLimit(null, msgs);
			case 9:
				return ((InternalEList)getDescription()).basicRemove(otherEnd, msgs);
			case 11:
				return basicSetCouponAttribute(null, msgs);
			case 14:
				return basicSetTargetSales(null, msgs);
			case 15:
				return ((InternalEList)getElement()).basicRemove(otherEnd, msgs);
			case 17:
				return basicSetPromotionCodeSpecification(null, msgs);
			case 18:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature number. Primitives are boxed, giving Integer for priority and
	 * Boolean for the two flags, and list features return the live list, creating it if needed;
	 * resolve and coreType are only passed on for numbers not handled here.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getPromotionIdentifier();
			case 1:
				return getPromotionType();
			case 2:
				return getStatus();
			case 3:
				return new Integer(getPriority());
			case 4:
				return getExclusiveType();
			case 5:
				return getAdministrativeName();
			case 6:
				return getComments();
			case 7:
				return getSchedule();
			case 8:
				return getRedemptionLimit();
			case 9:
				return getDescription();
			case 10:
				return isCouponRequired() ? Boolean.TRUE : Boolean.FALSE;
			case 11:
				return getCouponAttribute();
			case 12:
				return isPromotionCodeRequired() ? Boolean.TRUE : Boolean.FALSE;
			case 13:
				return getPromotionCode();
			case 14:
				return getTargetSales();
			case 15:
				return getElement();
			case 16:
				return getControlParameter();
			case 17:
				return getPromotionCodeSpecification();
			case 18:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write that routes each number to its typed setter, so containment bookkeeping and
	 * notifications match a direct call. A value of the wrong type throws ClassCastException, and
	 * null for priority or either flag throws NullPointerException on unboxing.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setPromotionIdentifier((PromotionIdentifierType)newValue);
				return;
			case 1:
				setPromotionType((String)newValue);
				return;
			case 2:
				setStatus(newValue);
				return;
			case 3:
				// Going through setPriority sets the flag, so a reflective set of 0 also counts as
				// set.
				setPriority(((Integer)newValue).intValue());
				return;
			case 4:
				setExclusiveType(newValue);
				return;
			case 5:
				setAdministrativeName((String)newValue);
				return;
			case 6:
				setComments((String)newValue);
				return;
			case 7:
				setSchedule((PromotionScheduleType)newValue);
				return;
			case 8:
				setRedemptionLimit((PromotionRedemptionLimitType)newValue);
				return;
			case 9:
				// List features are replaced whole: the list is cleared, then the given collection
				// is added, so a child in both old and new content is removed and added again with
				// notifications for each.
				getDescription().clear();
				getDescription().addAll((Collection)newValue);
				return;
			case 10:
				setCouponRequired(((Boolean)newValue).booleanValue());
				return;
			case 11:
				setCouponAttribute((CouponAttributeType)newValue);
				return;
			case 12:
				setPromotionCodeRequired(((Boolean)newValue).booleanValue());
				return;
			case 13:
				getPromotionCode().clear();
				getPromotionCode().addAll((Collection)newValue);
				return;
			case 14:
				setTargetSales((MonetaryAmountType)newValue);
				return;
			case 15:
				getElement().clear();
				getElement().addAll((Collection)newValue);
				return;
			case 16:
				setControlParameter((String)newValue);
				return;
			case 17:
				setPromotionCodeSpecification((PromotionCodeSpecificationType)newValue);
				return;
			case 18:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to the state eIsSet treats as unset: references to null, plain
	 * attributes to their default constants, lists cleared, and the three flagged primitives
	 * through their unset methods.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				setPromotionIdentifier((PromotionIdentifierType)null);
				return;
			case 1:
				setPromotionType(PROMOTION_TYPE_EDEFAULT);
				return;
			case 2:
				setStatus(STATUS_EDEFAULT);
				return;
			case 3:
				// Calling setPriority(0) here instead would leave the flag on, and eIsSet would
				// keep reporting priority as set.
				unsetPriority();
				return;
			case 4:
				setExclusiveType(EXCLUSIVE_TYPE_EDEFAULT);
				return;
			case 5:
				setAdministrativeName(ADMINISTRATIVE_NAME_EDEFAULT);
				return;
			case 6:
				setComments(COMMENTS_EDEFAULT);
				return;
			case 7:
				setSchedule((PromotionScheduleType)null);
				return;
			case 8:
				setRedemptionLimit((PromotionRedemptionLimitType)null);
				return;
			case 9:
				// Clearing removes every description, and each one loses this object as its
				// container; the list itself stays allocated.
				getDescription().clear();
				return;
			case 10:
				unsetCouponRequired();
				return;
			case 11:
				setCouponAttribute((CouponAttributeType)null);
				return;
			case 12:
				unsetPromotionCodeRequired();
				return;
			case 13:
				getPromotionCode().clear();
				return;
			case 14:
				setTargetSales((MonetaryAmountType)null);
				return;
			case 15:
				getElement().clear();
				return;
			case 16:
				setControlParameter(CONTROL_PARAMETER_EDEFAULT);
				return;
			case 17:
				setPromotionCodeSpecification((PromotionCodeSpecificationType)null);
				return;
			case 18:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Decides whether a feature differs from its unset state: references by a null check, lists by
	 * being created and non-empty, flagged primitives by their flags, and plain attributes by
	 * comparison with their default constant.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return promotionIdentifier != null;
			case 1:
				// Every default constant here is null, so the null branch applies and any non-null
				// string, even an empty one, counts as set.
				return PROMOTION_TYPE_EDEFAULT == null ? promotionType != null : !PROMOTION_TYPE_EDEFAULT.equals(promotionType);
			case 2:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case 3:
				return isSetPriority();
			case 4:
				return EXCLUSIVE_TYPE_EDEFAULT == null ? exclusiveType != null : !EXCLUSIVE_TYPE_EDEFAULT.equals(exclusiveType);
			case 5:
				return ADMINISTRATIVE_NAME_EDEFAULT == null ? administrativeName != null : !ADMINISTRATIVE_NAME_EDEFAULT.equals(administrativeName);
			case 6:
				return COMMENTS_EDEFAULT == null ? comments != null : !COMMENTS_EDEFAULT.equals(comments);
			case 7:
				return schedule != null;
			case 8:
				return redemptionLimit != null;
			case 9:
				// A list created by a getter but left empty counts as unset, the same as one never
				// created.
				return description != null && !description.isEmpty();
			case 10:
				return isSetCouponRequired();
			case 11:
				return couponAttribute != null;
			case 12:
				return isSetPromotionCodeRequired();
			case 13:
				return promotionCode != null && !promotionCode.isEmpty();
			case 14:
				return targetSales != null;
			case 15:
				return element != null && !element.isEmpty();
			case 16:
				return CONTROL_PARAMETER_EDEFAULT == null ? controlParameter != null : !CONTROL_PARAMETER_EDEFAULT.equals(controlParameter);
			case 17:
				return promotionCodeSpecification != null;
			case 18:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass form. Otherwise attribute values are appended, with each
	 * flagged primitive shown as <unset> while its flag is off, so a fresh object shows priority:
	 * <unset> rather than 0; contained objects and the description and element lists are left out.
	 */
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (promotionType: ");
		result.append(promotionType);
		result.append(", status: ");
		result.append(status);
		result.append(", priority: ");
		if (priorityESet) result.append(priority); else result.append("<unset>");
		result.append(", exclusiveType: ");
		result.append(exclusiveType);
		result.append(", administrativeName: ");
		result.append(administrativeName);
		result.append(", comments: ");
		result.append(comments);
		result.append(", couponRequired: ");
		if (couponRequiredESet) result.append(couponRequired); else result.append("<unset>");
		result.append(", promotionCodeRequired: ");
		if (promotionCodeRequiredESet) result.append(promotionCodeRequired); else result.append("<unset>");
		result.append(", promotionCode: ");
		// Prints null when the promotion code list was never created, and the list's own string
		// form once it exists, even if empty.
		result.append(promotionCode);
		result.append(", controlParameter: ");
		result.append(controlParameter);
		result.append(')');
		return result.toString();
	}

}
