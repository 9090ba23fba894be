/*
 * Holds one page layout record as an EMF SDO data object: 24 scalar attributes under feature IDs 0
 * to 23, and eight references to related layout objects under IDs 24 to 31. Typed setters store
 * the new value and, if any listener needs it, fire a SET notification carrying that feature ID
 * and the old and new values. The reflective methods eGet, eSet, eUnset and eIsSet switch on the
 * same hard-coded IDs and route each one to the typed accessor or field. Two-way links stay
 * consistent because the setters call eInverseAdd and eInverseRemove on the other end, that end
 * calls back into this object's eInverseAdd and eInverseRemove, and the basicSet methods collect
 * every resulting notification into one chain that is dispatched once. Reference lists are created
 * only on first access.
 */
package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocationStatic;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutProperty;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTemplateRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetSlot;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The integer feature IDs in every switch and notification below must agree with each other and
 * with the metaclass from eStaticClass. If one feature is renumbered in a single place, reflective
 * reads and writes silently reach the wrong field, or the listeners are told the wrong feature
 * changed.
 */
public class PageLayoutImpl extends EDataObjectImpl implements PageLayout {
	private static final long serialVersionUID = 1L;
/**
   * The default value of the '{@link #getPageLayoutId() <em>Page Layout Id</em>}' attribute.
   * @see #getPageLayoutId()
   */
	protected static final long PAGE_LAYOUT_ID_EDEFAULT = 0L;

	/**
   * The cached value of the '{@link #getPageLayoutId() <em>Page Layout Id</em>}' attribute.
   * @see #getPageLayoutId()
   */
	protected long pageLayoutId = PAGE_LAYOUT_ID_EDEFAULT;

	/**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * @see #getName()
   */
	protected static final String NAME_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * @see #getName()
   */
	protected String name = NAME_EDEFAULT;

	/**
   * The default value of the '{@link #getViewName() <em>View Name</em>}' attribute.
   * @see #getViewName()
   */
	protected static final String VIEW_NAME_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getViewName() <em>View Name</em>}' attribute.
   * @see #getViewName()
   */
	protected String viewName = VIEW_NAME_EDEFAULT;

	/**
   * The default value of the '{@link #getMemberId() <em>Member Id</em>}' attribute.
   * @see #getMemberId()
   */
	protected static final long MEMBER_ID_EDEFAULT = 0L;

	/**
   * The cached value of the '{@link #getMemberId() <em>Member Id</em>}' attribute.
   * @see #getMemberId()
   */
	protected long memberId = MEMBER_ID_EDEFAULT;

	/**
   * The default value of the '{@link #getStoreentId() <em>Storeent Id</em>}' attribute.
   * @see #getStoreentId()
   */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
   * The cached value of the '{@link #getStoreentId() <em>Storeent Id</em>}' attribute.
   * @see #getStoreentId()
   */
	protected int storeentId = STOREENT_ID_EDEFAULT;

	/**
   * The default value of the '{@link #getPageLayoutTypeId() <em>Page Layout Type Id</em>}' attribute.
   * @see #getPageLayoutTypeId()
   */
	protected static final String PAGE_LAYOUT_TYPE_ID_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getPageLayoutTypeId() <em>Page Layout Type Id</em>}' attribute.
   * @see #getPageLayoutTypeId()
   */
	protected String pageLayoutTypeId = PAGE_LAYOUT_TYPE_ID_EDEFAULT;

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
   * The default value of the '{@link #getThumbnail() <em>Thumbnail</em>}' attribute.
   * @see #getThumbnail()
   */
	protected static final String THUMBNAIL_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getThumbnail() <em>Thumbnail</em>}' attribute.
   * @see #getThumbnail()
   */
	protected String thumbnail = THUMBNAIL_EDEFAULT;

	/**
   * The default value of the '{@link #getFullImage() <em>Full Image</em>}' attribute.
   * @see #getFullImage()
   */
	protected static final String FULL_IMAGE_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getFullImage() <em>Full Image</em>}' attribute.
   * @see #getFullImage()
   */
	protected String fullImage = FULL_IMAGE_EDEFAULT;

	/**
   * The default value of the '{@link #getMasterCSS() <em>Master CSS</em>}' attribute.
   * @see #getMasterCSS()
   */
	protected static final String MASTER_CSS_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getMasterCSS() <em>Master CSS</em>}' attribute.
   * @see #getMasterCSS()
   */
	protected String masterCSS = MASTER_CSS_EDEFAULT;

	/**
   * The default value of the '{@link #getDeviceType() <em>Device Type</em>}' attribute.
   * @see #getDeviceType()
   */
	protected static final String DEVICE_TYPE_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getDeviceType() <em>Device Type</em>}' attribute.
   * @see #getDeviceType()
   */
	protected String deviceType = DEVICE_TYPE_EDEFAULT;

	/**
   * The default value of the '{@link #getState() <em>State</em>}' attribute.
   * @see #getState()
   */
	protected static final short STATE_EDEFAULT = 0;

	/**
   * The cached value of the '{@link #getState() <em>State</em>}' attribute.
   * @see #getState()
   */
	protected short state = STATE_EDEFAULT;

	/**
   * The default value of the '{@link #getIsTemplate() <em>Is Template</em>}' attribute.
   * @see #getIsTemplate()
   */
	protected static final short IS_TEMPLATE_EDEFAULT = 0;

	/**
   * The cached value of the '{@link #getIsTemplate() <em>Is Template</em>}' attribute.
   * @see #getIsTemplate()
   */
	protected short isTemplate = IS_TEMPLATE_EDEFAULT;

	/**
   * The default value of the '{@link #getCreatedDate() <em>Created Date</em>}' attribute.
   * @see #getCreatedDate()
   */
	protected static final Date CREATED_DATE_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getCreatedDate() <em>Created Date</em>}' attribute.
   * @see #getCreatedDate()
   */
	protected Date createdDate = CREATED_DATE_EDEFAULT;

	/**
   * The default value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
   * @see #getLastUpdate()
   */
	protected static final Date LAST_UPDATE_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
   * @see #getLastUpdate()
   */
	protected Date lastUpdate = LAST_UPDATE_EDEFAULT;

	/**
   * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
   * @see #getField1()
   */
	protected static final Integer FIELD1_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
   * @see #getField1()
   */
	protected Integer field1 = FIELD1_EDEFAULT;

	/**
   * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
   * @see #getField2()
   */
	protected static final String FIELD2_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
   * @see #getField2()
   */
	protected String field2 = FIELD2_EDEFAULT;

	/**
   * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
   * @see #getField3()
   */
	protected static final String FIELD3_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
   * @see #getField3()
   */
	protected String field3 = FIELD3_EDEFAULT;

	/**
   * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
   * @see #getOptcounter()
   */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
   * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
   * @see #getOptcounter()
   */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
   * The default value of the '{@link #getIsdefault() <em>Isdefault</em>}' attribute.
   * @see #getIsdefault()
   */
	protected static final short ISDEFAULT_EDEFAULT = 0;

	/**
   * The cached value of the '{@link #getIsdefault() <em>Isdefault</em>}' attribute.
   * @see #getIsdefault()
   */
	protected short isdefault = ISDEFAULT_EDEFAULT;

	/**
   * The default value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
   * @see #getStartDate()
   */
	protected static final Date START_DATE_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
   * @see #getStartDate()
   */
	protected Date startDate = START_DATE_EDEFAULT;

	/**
   * The default value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
   * @see #getEndDate()
   */
	protected static final Date END_DATE_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
   * @see #getEndDate()
   */
	protected Date endDate = END_DATE_EDEFAULT;

	/**
   * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
   * @see #getPriority()
   */
	protected static final short PRIORITY_EDEFAULT = 0;

	/**
   * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
   * @see #getPriority()
   */
	protected short priority = PRIORITY_EDEFAULT;

	/**
   * The default value of the '{@link #getManagingTool() <em>Managing Tool</em>}' attribute.
   * @see #getManagingTool()
   */
	protected static final short MANAGING_TOOL_EDEFAULT = 0;

	/**
   * The cached value of the '{@link #getManagingTool() <em>Managing Tool</em>}' attribute.
   * @see #getManagingTool()
   */
	protected short managingTool = MANAGING_TOOL_EDEFAULT;

	/**
   * The cached value of the '{@link #getPageLayoutLocationStaticForPageLayout() <em>Page Layout Location Static For Page Layout</em>}' reference list.
   * @see #getPageLayoutLocationStaticForPageLayout()
   */
	protected EList pageLayoutLocationStaticForPageLayout;

	/**
   * The cached value of the '{@link #getPageLayoutPropertyForPageLayout() <em>Page Layout Property For Page Layout</em>}' reference list.
   * @see #getPageLayoutPropertyForPageLayout()
   */
	protected EList pageLayoutPropertyForPageLayout;

	/**
   * The cached value of the '{@link #getPageLayoutTypeForPageLayout() <em>Page Layout Type For Page Layout</em>}' reference.
   * @see #getPageLayoutTypeForPageLayout()
   */
	protected PageLayoutType pageLayoutTypeForPageLayout;

	/**
   * The cached value of the '{@link #getPageLayoutLocationForPageLayout() <em>Page Layout Location For Page Layout</em>}' reference list.
   * @see #getPageLayoutLocationForPageLayout()
   */
	protected EList pageLayoutLocationForPageLayout;

	/**
   * The cached value of the '{@link #getPageLayoutTemplateRelationForPageLayout() <em>Page Layout Template Relation For Page Layout</em>}' reference list.
   * @see #getPageLayoutTemplateRelationForPageLayout()
   */
	protected EList pageLayoutTemplateRelationForPageLayout;

	/**
   * The cached value of the '{@link #getPageLayoutTemplateRelationForTemplate() <em>Page Layout Template Relation For Template</em>}' reference.
   * @see #getPageLayoutTemplateRelationForTemplate()
   */
	protected PageLayoutTemplateRelation pageLayoutTemplateRelationForTemplate;

	/**
   * The cached value of the '{@link #getPageLayoutWidgetForPageLayout() <em>Page Layout Widget For Page Layout</em>}' reference list.
   * @see #getPageLayoutWidgetForPageLayout()
   */
	protected EList pageLayoutWidgetForPageLayout;

	/**
   * The cached value of the '{@link #getPageLayoutWidgetSlotForPageLayout() <em>Page Layout Widget Slot For Page Layout</em>}' reference list.
   * @see #getPageLayoutWidgetSlotForPageLayout()
   */
	protected EList pageLayoutWidgetSlotForPageLayout;

	/**
	 * Protected, so instances come from this package or from subclasses. Each field starts at its
	 * matching _EDEFAULT value, and each reference list stays null until its getter is first
	 * called.
	 */
	protected PageLayoutImpl() {
      super();
   }

	/**
	 * Names the metaclass that EMF uses to turn the integer feature IDs handled below into feature
	 * definitions, and to give the super-class calls in the reflective methods their fallback.
	 */
	protected EClass eStaticClass() {
      return PageLayoutEntityPackage.Literals.PAGE_LAYOUT;
   }

	public long getPageLayoutId() {
      return pageLayoutId;
   }

	/**
	 * Setter pattern used for every attribute: remember the old value, assign the new one, then
	 * notify. The old value has to be captured before the assignment, because the notification
	 * reports both values. Feature ID 0 matches case 0 in eGet, eSet, eUnset and eIsSet.
	 */
	public void setPageLayoutId(long newPageLayoutId) {
      long oldPageLayoutId = pageLayoutId;
      pageLayoutId = newPageLayoutId;
      // eNotificationRequired is false when no adapter is listening, so no notification object is
      // built. The value is assigned either way.
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageLayoutId, pageLayoutId));
   }

	public String getName() {
      return name;
   }

	/**
	 * There is no check for equality, so setting a name equal to the current one still sends a SET
	 * notification in which the old and new values are the same. A null is accepted and stored as
	 * given.
	 */
	public void setName(String newName) {
      String oldName = name;
      name = newName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
   }

	public String getViewName() {
      return viewName;
   }

	public void setViewName(String newViewName) {
      String oldViewName = viewName;
      viewName = newViewName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 2, oldViewName, viewName));
   }

	public long getMemberId() {
      return memberId;
   }

	/**
	 * The member id is a primitive long with default 0. Through the reflective path, eSet with
	 * case 3 unboxes a Long, so a null value there fails before this setter is reached.
	 */
	public void setMemberId(long newMemberId) {
      long oldMemberId = memberId;
      memberId = newMemberId;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMemberId, memberId));
   }

	public int getStoreentId() {
      return storeentId;
   }

	/**
	 * The store entity id is a primitive int, so it can never hold null. Its reflective form is an
	 * Integer, as shown by case 4 of eGet and eSet.
	 */
	public void setStoreentId(int newStoreentId) {
      int oldStoreentId = storeentId;
      storeentId = newStoreentId;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 4, oldStoreentId, storeentId));
   }

	public String getPageLayoutTypeId() {
      return pageLayoutTypeId;
   }

	/**
	 * The type id is a plain String field. This setter does not touch the
	 * pageLayoutTypeForPageLayout reference under feature 26, so keeping the two in step is the
	 * caller's job.
	 */
	public void setPageLayoutTypeId(String newPageLayoutTypeId) {
      String oldPageLayoutTypeId = pageLayoutTypeId;
      pageLayoutTypeId = newPageLayoutTypeId;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPageLayoutTypeId, pageLayoutTypeId));
   }

	public String getDescription() {
      return description;
   }

	public void setDescription(String newDescription) {
      String oldDescription = description;
      description = newDescription;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDescription, description));
   }

	public String getThumbnail() {
      return thumbnail;
   }

	public void setThumbnail(String newThumbnail) {
      String oldThumbnail = thumbnail;
      thumbnail = newThumbnail;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 7, oldThumbnail, thumbnail));
   }

	public String getFullImage() {
      return fullImage;
   }

	public void setFullImage(String newFullImage) {
      String oldFullImage = fullImage;
      fullImage = newFullImage;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 8, oldFullImage, fullImage));
   }

	public String getMasterCSS() {
      return masterCSS;
   }

	public void setMasterCSS(String newMasterCSS) {
      String oldMasterCSS = masterCSS;
      masterCSS = newMasterCSS;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMasterCSS, masterCSS));
   }

	public String getDeviceType() {
      return deviceType;
   }

	public void setDeviceType(String newDeviceType) {
      String oldDeviceType = deviceType;
      deviceType = newDeviceType;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 10, oldDeviceType, deviceType));
   }

	public short getState() {
      return state;
   }

	/**
	 * State is a short whose default is 0. Because eIsSet compares it to that default, a state
	 * explicitly set to 0 still reads as not set.
	 */
	public void setState(short newState) {
      short oldState = state;
      state = newState;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 11, oldState, state));
   }

	public short getIsTemplate() {
      return isTemplate;
   }

	/**
	 * isTemplate is stored as a short rather than a boolean, so any short value is accepted.
	 * eIsSet treats only a nonzero value as set.
	 */
	public void setIsTemplate(short newIsTemplate) {
      short oldIsTemplate = isTemplate;
      isTemplate = newIsTemplate;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 12, oldIsTemplate, isTemplate));
   }

	public Date getCreatedDate() {
      return createdDate;
   }

	public void setCreatedDate(Date newCreatedDate) {
      Date oldCreatedDate = createdDate;
      createdDate = newCreatedDate;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 13, oldCreatedDate, createdDate));
   }

	public Date getLastUpdate() {
      return lastUpdate;
   }

	public void setLastUpdate(Date newLastUpdate) {
      Date oldLastUpdate = lastUpdate;
      lastUpdate = newLastUpdate;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 14, oldLastUpdate, lastUpdate));
   }

	public Integer getField1() {
      return field1;
   }

	/**
	 * field1 is an Integer rather than an int, so null is a legal value here. That makes it unlike
	 * the numeric id fields, which are primitives and cannot be cleared to null.
	 */
	public void setField1(Integer newField1) {
      Integer oldField1 = field1;
      field1 = newField1;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 15, oldField1, field1));
   }

	public String getField2() {
      return field2;
   }

	public void setField2(String newField2) {
      String oldField2 = field2;
      field2 = newField2;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 16, oldField2, field2));
   }

	public String getField3() {
      return field3;
   }

	public void setField3(String newField3) {
      String oldField3 = field3;
      field3 = newField3;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 17, oldField3, field3));
   }

	public short getOptcounter() {
      return optcounter;
   }

	/**
	 * optcounter is a plain short with default 0. This class does nothing to it beyond store it
	 * and notify, so any increment or check must happen in the caller.
	 */
	public void setOptcounter(short newOptcounter) {
      short oldOptcounter = optcounter;
      optcounter = newOptcounter;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 18, oldOptcounter, optcounter));
   }

	public short getIsdefault() {
      return isdefault;
   }

	public void setIsdefault(short newIsdefault) {
      short oldIsdefault = isdefault;
      isdefault = newIsdefault;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 19, oldIsdefault, isdefault));
   }

	public Date getStartDate() {
      return startDate;
   }

	/**
	 * startDate and endDate are stored as the Date references passed in, and their order is not
	 * checked here. A start date later than the end date is accepted as given.
	 */
	public void setStartDate(Date newStartDate) {
      Date oldStartDate = startDate;
      startDate = newStartDate;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 20, oldStartDate, startDate));
   }

	public Date getEndDate() {
      return endDate;
   }

	public void setEndDate(Date newEndDate) {
      Date oldEndDate = endDate;
      endDate = newEndDate;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 21, oldEndDate, endDate));
   }

	public short getPriority() {
      return priority;
   }

	/**
	 * Priority is a short with default 0. As with the other primitive attributes, a priority
	 * explicitly set to 0 is indistinguishable from one never set, as far as eIsSet can tell.
	 */
	public void setPriority(short newPriority) {
      short oldPriority = priority;
      priority = newPriority;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 22, oldPriority, priority));
   }

	public short getManagingTool() {
      return managingTool;
   }

	public void setManagingTool(short newManagingTool) {
      short oldManagingTool = managingTool;
      managingTool = newManagingTool;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 23, oldManagingTool, managingTool));
   }

	/**
	 * Creates the list on the first call only, so repeated calls return the same instance. The
	 * list is owned by this object under feature 24. When an element is added, it calls
	 * eInverseAdd on that element with feature ID 7, so the element's reference points back here.
	 * Removing an element undoes that link the same way.
	 */
	public List getPageLayoutLocationStaticForPageLayout() {
      if (pageLayoutLocationStaticForPageLayout == null) {
         pageLayoutLocationStaticForPageLayout = new EObjectWithInverseEList(PageLayoutLocationStatic.class, this, 24, 7);
      }
      return pageLayoutLocationStaticForPageLayout;
   }

	/**
	 * Lazily built like the list above, under feature 25. Adding a PageLayoutProperty sets that
	 * property's inverse feature 7 to this layout, and removing it clears that link.
	 */
	public List getPageLayoutPropertyForPageLayout() {
      if (pageLayoutPropertyForPageLayout == null) {
         pageLayoutPropertyForPageLayout = new EObjectWithInverseEList(PageLayoutProperty.class, this, 25, 7);
      }
      return pageLayoutPropertyForPageLayout;
   }

	public PageLayoutType getPageLayoutTypeForPageLayout() {
      return pageLayoutTypeForPageLayout;
   }

	/**
	 * Only assigns the field and queues a notification. It does not update the other end, so call
	 * it directly only when the inverse side is already being handled, as
	 * setPageLayoutTypeForPageLayout and eInverseAdd/eInverseRemove do. The returned chain must be
	 * dispatched by the caller.
	 */
	public NotificationChain basicSetPageLayoutTypeForPageLayout(PageLayoutType newPageLayoutTypeForPageLayout, NotificationChain msgs) {
      PageLayoutType oldPageLayoutTypeForPageLayout = pageLayoutTypeForPageLayout;
      pageLayoutTypeForPageLayout = newPageLayoutTypeForPageLayout;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 26, oldPageLayoutTypeForPageLayout, newPageLayoutTypeForPageLayout);
         // If no chain exists yet, this notification becomes the chain. Otherwise it is appended,
         // so the notifications from the inverse updates and from this change are delivered
         // together later.
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

	/**
	 * Moving from type A to type B runs in this order: A.eInverseRemove(this, 3) drops this layout
	 * from A's side, then B.eInverseAdd(this, 3) adds it to B's side, then basicSet assigns B
	 * here. All the queued notifications are dispatched at the end, so listeners never see a
	 * half-linked state.
	 */
	public void setPageLayoutTypeForPageLayout(PageLayoutType newPageLayoutTypeForPageLayout) {
      // The comparison is by identity. Passing the object that is already set skips all inverse
      // work and only sends a notification in which the old and new values are the same.
      if (newPageLayoutTypeForPageLayout != pageLayoutTypeForPageLayout) {
         NotificationChain msgs = null;
         if (pageLayoutTypeForPageLayout != null)
            msgs = ((InternalEObject)pageLayoutTypeForPageLayout).eInverseRemove(this, 3, PageLayoutType.class, msgs);
         if (newPageLayoutTypeForPageLayout != null)
            msgs = ((InternalEObject)newPageLayoutTypeForPageLayout).eInverseAdd(this, 3, PageLayoutType.class, msgs);
         msgs = basicSetPageLayoutTypeForPageLayout(newPageLayoutTypeForPageLayout, msgs);
         // msgs stays null when nothing was queued, for example when both ends are null or nobody
         // is listening, so dispatch is skipped.
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 26, newPageLayoutTypeForPageLayout, newPageLayoutTypeForPageLayout));
   }

	/**
	 * Lazily created under feature 25's neighbour, feature 27. Each PageLayoutLocation added is
	 * linked back through its feature 5, which differs from the inverse ID of 7 used by the
	 * static-location list.
	 */
	public List getPageLayoutLocationForPageLayout() {
      if (pageLayoutLocationForPageLayout == null) {
         pageLayoutLocationForPageLayout = new EObjectWithInverseEList(PageLayoutLocation.class, this, 27, 5);
      }
      return pageLayoutLocationForPageLayout;
   }

	/**
	 * Lazily created under feature 28. Each template relation added is linked back through its
	 * feature 3. This is a separate link from the single template relation held under feature 29.
	 */
	public List getPageLayoutTemplateRelationForPageLayout() {
      if (pageLayoutTemplateRelationForPageLayout == null) {
         pageLayoutTemplateRelationForPageLayout = new EObjectWithInverseEList(PageLayoutTemplateRelation.class, this, 28, 3);
      }
      return pageLayoutTemplateRelationForPageLayout;
   }

	public PageLayoutTemplateRelation getPageLayoutTemplateRelationForTemplate() {
      return pageLayoutTemplateRelationForTemplate;
   }

	/**
	 * Same contract as basicSetPageLayoutTypeForPageLayout, but for feature 29: it assigns the
	 * field and queues a notification, and it leaves the relation object's feature 4 untouched.
	 */
	public NotificationChain basicSetPageLayoutTemplateRelationForTemplate(PageLayoutTemplateRelation newPageLayoutTemplateRelationForTemplate, NotificationChain msgs) {
      PageLayoutTemplateRelation oldPageLayoutTemplateRelationForTemplate = pageLayoutTemplateRelationForTemplate;
      pageLayoutTemplateRelationForTemplate = newPageLayoutTemplateRelationForTemplate;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 29, oldPageLayoutTemplateRelationForTemplate, newPageLayoutTemplateRelationForTemplate);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

	/**
	 * Follows the same remove-old, add-new, set, dispatch order as the type setter. Here the other
	 * end is a PageLayoutTemplateRelation, and its inverse feature is 4.
	 */
	public void setPageLayoutTemplateRelationForTemplate(PageLayoutTemplateRelation newPageLayoutTemplateRelationForTemplate) {
      if (newPageLayoutTemplateRelationForTemplate != pageLayoutTemplateRelationForTemplate) {
         NotificationChain msgs = null;
         if (pageLayoutTemplateRelationForTemplate != null)
            msgs = ((InternalEObject)pageLayoutTemplateRelationForTemplate).eInverseRemove(this, 4, PageLayoutTemplateRelation.class, msgs);
         if (newPageLayoutTemplateRelationForTemplate != null)
            msgs = ((InternalEObject)newPageLayoutTemplateRelationForTemplate).eInverseAdd(this, 4, PageLayoutTemplateRelation.class, msgs);
         msgs = basicSetPageLayoutTemplateRelationForTemplate(newPageLayoutTemplateRelationForTemplate, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 29, newPageLayoutTemplateRelationForTemplate, newPageLayoutTemplateRelationForTemplate));
   }

	/**
	 * Lazily created under feature 30. Adding a PageLayoutWidget links it back through that
	 * widget's feature 9.
	 */
	public List getPageLayoutWidgetForPageLayout() {
      if (pageLayoutWidgetForPageLayout == null) {
         pageLayoutWidgetForPageLayout = new EObjectWithInverseEList(PageLayoutWidget.class, this, 30, 9);
      }
      return pageLayoutWidgetForPageLayout;
   }

	/**
	 * Lazily created under feature 31. Adding a PageLayoutWidgetSlot links it back through that
	 * slot's feature 8.
	 */
	public List getPageLayoutWidgetSlotForPageLayout() {
      if (pageLayoutWidgetSlotForPageLayout == null) {
         pageLayoutWidgetSlotForPageLayout = new EObjectWithInverseEList(PageLayoutWidgetSlot.class, this, 31, 8);
      }
      return pageLayoutWidgetSlotForPageLayout;
   }

	/**
	 * Called by the other end when that object links itself to this layout, so this side only
	 * records the link. For lists, basicAdd stores the element without calling back into otherEnd,
	 * which would otherwise recurse endlessly. The getters are used rather than the fields so that
	 * a list still null is created first.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case 24:
            return ((InternalEList)getPageLayoutLocationStaticForPageLayout()).basicAdd(otherEnd, msgs);
         case 25:
            return ((InternalEList)getPageLayoutPropertyForPageLayout()).basicAdd(otherEnd, msgs);
         case 26:
            // A single-valued reference can point to only one object, so the previous holder is
            // told to drop this layout before the new one is stored. Otherwise the old object
            // would still list it.
            if (pageLayoutTypeForPageLayout != null)
               msgs = ((InternalEObject)pageLayoutTypeForPageLayout).eInverseRemove(this, 3, PageLayoutType.class, msgs);
            return basicSetPageLayoutTypeForPageLayout((PageLayoutType)otherEnd, msgs);
         case 27:
            return ((InternalEList)getPageLayoutLocationForPageLayout()).basicAdd(otherEnd, msgs);
         case 28:
            return ((InternalEList)getPageLayoutTemplateRelationForPageLayout()).basicAdd(otherEnd, msgs);
         case 29:
            if (pageLayoutTemplateRelationForTemplate != null)
               msgs = ((InternalEObject)pageLayoutTemplateRelationForTemplate).eInverseRemove(this, 4, PageLayoutTemplateRelation.class, msgs);
            return basicSetPageLayoutTemplateRelationForTemplate((PageLayoutTemplateRelation)otherEnd, msgs);
         case 30:
            return ((InternalEList)getPageLayoutWidgetForPageLayout()).basicAdd(otherEnd, msgs);
         case 31:
            return ((InternalEList)getPageLayoutWidgetSlotForPageLayout()).basicAdd(otherEnd, msgs);
      }
      // Feature IDs outside 24 to 31 are not handled here and go to the inherited handling.
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

	/**
	 * The mirror of eInverseAdd, called when the other end unlinks itself. For the two single
	 * references, the field is cleared to null without checking that otherEnd is the object
	 * currently held.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case 24:
            return ((InternalEList)getPageLayoutLocationStaticForPageLayout()).basicRemove(otherEnd, msgs);
         case 25:
            return ((InternalEList)getPageLayoutPropertyForPageLayout()).basicRemove(otherEnd, msgs);
         case 26:
            return basicSetPageLayoutTypeForPageLayout(null, msgs);
         case 27:
            return ((InternalEList)getPageLayoutLocationForPageLayout()).basicRemove(otherEnd, msgs);
         case 28:
            return ((InternalEList)getPageLayoutTemplateRelationForPageLayout()).basicRemove(otherEnd, msgs);
         case 29:
            return basicSetPageLayoutTemplateRelationForTemplate(null, msgs);
         case 30:
            return ((InternalEList)getPageLayoutWidgetForPageLayout()).basicRemove(otherEnd, msgs);
         case 31:
            return ((InternalEList)getPageLayoutWidgetSlotForPageLayout()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

	/**
	 * The resolve and coreType flags are ignored for the features of this class. Lists are
	 * returned live, so changes made to the result go through the inverse-maintaining list.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 0:
            // Primitive attributes are boxed on every read, so each call returns a new wrapper
            // object. Compare these values with equals, not ==.
            return new Long(getPageLayoutId());
         case 1:
            return getName();
         case 2:
            return getViewName();
         case 3:
            return new Long(getMemberId());
         case 4:
            return new Integer(getStoreentId());
         case 5:
            return getPageLayoutTypeId();
         case 6:
            return getDescription();
         case 7:
            return getThumbnail();
         case 8:
            return getFullImage();
         case 9:
            return getMasterCSS();
         case 10:
            return getDeviceType();
         case 11:
            return new Short(getState());
         case 12:
            return new Short(getIsTemplate());
         case 13:
            return getCreatedDate();
         case 14:
            return getLastUpdate();
         case 15:
            return getField1();
         case 16:
            return getField2();
         case 17:
            return getField3();
         case 18:
            return new Short(getOptcounter());
         case 19:
            return new Short(getIsdefault());
         case 20:
            return getStartDate();
         case 21:
            return getEndDate();
         case 22:
            return new Short(getPriority());
         case 23:
            return new Short(getManagingTool());
         case 24:
            return getPageLayoutLocationStaticForPageLayout();
         case 25:
            return getPageLayoutPropertyForPageLayout();
         case 26:
            return getPageLayoutTypeForPageLayout();
         case 27:
            return getPageLayoutLocationForPageLayout();
         case 28:
            return getPageLayoutTemplateRelationForPageLayout();
         case 29:
            return getPageLayoutTemplateRelationForTemplate();
         case 30:
            return getPageLayoutWidgetForPageLayout();
         case 31:
            return getPageLayoutWidgetSlotForPageLayout();
      }
      return super.eGet(featureID, resolve, coreType);
   }

	/**
	 * newValue must match each feature's wrapper type exactly: Long for features 0 and 3, Integer
	 * for 4, Short for 11, 12, 18, 19, 22 and 23. Any other type throws ClassCastException, and a
	 * null for a primitive feature throws NullPointerException when it is unboxed.
	 */
	public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 0:
            // Unboxing happens before the setter, so the field is left unchanged if the cast or
            // unboxing fails.
            setPageLayoutId(((Long)newValue).longValue());
            return;
         case 1:
            setName((String)newValue);
            return;
         case 2:
            setViewName((String)newValue);
            return;
         case 3:
            setMemberId(((Long)newValue).longValue());
            return;
         case 4:
            setStoreentId(((Integer)newValue).intValue());
            return;
         case 5:
            setPageLayoutTypeId((String)newValue);
            return;
         case 6:
            setDescription((String)newValue);
            return;
         case 7:
            setThumbnail((String)newValue);
            return;
         case 8:
            setFullImage((String)newValue);
            return;
         case 9:
            setMasterCSS((String)newValue);
            return;
         case 10:
            setDeviceType((String)newValue);
            return;
         case 11:
            setState(((Short)newValue).shortValue());
            return;
         case 12:
            setIsTemplate(((Short)newValue).shortValue());
            return;
         case 13:
            setCreatedDate((Date)newValue);
            return;
         case 14:
            setLastUpdate((Date)newValue);
            return;
         case 15:
            setField1((Integer)newValue);
            return;
         case 16:
            setField2((String)newValue);
            return;
         case 17:
            setField3((String)newValue);
            return;
         case 18:
            setOptcounter(((Short)newValue).shortValue());
            return;
         case 19:
            setIsdefault(((Short)newValue).shortValue());
            return;
         case 20:
            setStartDate((Date)newValue);
            return;
         case 21:
            setEndDate((Date)newValue);
            return;
         case 22:
            setPriority(((Short)newValue).shortValue());
            return;
         case 23:
            setManagingTool(((Short)newValue).shortValue());
            return;
         case 24:
            // Replacing a list is done by clear then addAll. Every old element is unlinked and
            // every new one linked through the inverse feature, and if the same element is in
            // both, it is unlinked and then linked again.
            getPageLayoutLocationStaticForPageLayout().clear();
            getPageLayoutLocationStaticForPageLayout().addAll((Collection)newValue);
            return;
         case 25:
            getPageLayoutPropertyForPageLayout().clear();
            getPageLayoutPropertyForPageLayout().addAll((Collection)newValue);
            return;
         case 26:
            // Goes through the full setter so the type object on the other side is updated.
            // Passing null detaches this layout from its current type.
            setPageLayoutTypeForPageLayout((PageLayoutType)newValue);
            return;
         case 27:
            getPageLayoutLocationForPageLayout().clear();
            getPageLayoutLocationForPageLayout().addAll((Collection)newValue);
            return;
         case 28:
            getPageLayoutTemplateRelationForPageLayout().clear();
            getPageLayoutTemplateRelationForPageLayout().addAll((Collection)newValue);
            return;
         case 29:
            setPageLayoutTemplateRelationForTemplate((PageLayoutTemplateRelation)newValue);
            return;
         case 30:
            getPageLayoutWidgetForPageLayout().clear();
            getPageLayoutWidgetForPageLayout().addAll((Collection)newValue);
            return;
         case 31:
            getPageLayoutWidgetSlotForPageLayout().clear();
            getPageLayoutWidgetSlotForPageLayout().addAll((Collection)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

	/**
	 * Each attribute is reset through its setter, so listeners are notified. Because the defaults
	 * are 0 for the numeric fields and null for the others, unsetting makes eIsSet return false
	 * for that feature.
	 */
	public void eUnset(int featureID) {
      switch (featureID) {
         case 0:
            setPageLayoutId(PAGE_LAYOUT_ID_EDEFAULT);
            return;
         case 1:
            setName(NAME_EDEFAULT);
            return;
         case 2:
            setViewName(VIEW_NAME_EDEFAULT);
            return;
         case 3:
            setMemberId(MEMBER_ID_EDEFAULT);
            return;
         case 4:
            setStoreentId(STOREENT_ID_EDEFAULT);
            return;
         case 5:
            setPageLayoutTypeId(PAGE_LAYOUT_TYPE_ID_EDEFAULT);
            return;
         case 6:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
         case 7:
            setThumbnail(THUMBNAIL_EDEFAULT);
            return;
         case 8:
            setFullImage(FULL_IMAGE_EDEFAULT);
            return;
         case 9:
            setMasterCSS(MASTER_CSS_EDEFAULT);
            return;
         case 10:
            setDeviceType(DEVICE_TYPE_EDEFAULT);
            return;
         case 11:
            setState(STATE_EDEFAULT);
            return;
         case 12:
            setIsTemplate(IS_TEMPLATE_EDEFAULT);
            return;
         case 13:
            setCreatedDate(CREATED_DATE_EDEFAULT);
            return;
         case 14:
            setLastUpdate(LAST_UPDATE_EDEFAULT);
            return;
         case 15:
            setField1(FIELD1_EDEFAULT);
            return;
         case 16:
            setField2(FIELD2_EDEFAULT);
            return;
         case 17:
            setField3(FIELD3_EDEFAULT);
            return;
         case 18:
            setOptcounter(OPTCOUNTER_EDEFAULT);
            return;
         case 19:
            setIsdefault(ISDEFAULT_EDEFAULT);
            return;
         case 20:
            setStartDate(START_DATE_EDEFAULT);
            return;
         case 21:
            setEndDate(END_DATE_EDEFAULT);
            return;
         case 22:
            setPriority(PRIORITY_EDEFAULT);
            return;
         case 23:
            setManagingTool(MANAGING_TOOL_EDEFAULT);
            return;
         case 24:
            // Clearing unlinks every element's inverse reference, but keeps the list instance, so
            // getters called later return the same, now empty, list.
            getPageLayoutLocationStaticForPageLayout().clear();
            return;
         case 25:
            getPageLayoutPropertyForPageLayout().clear();
            return;
         case 26:
            // Using the setter with null runs eInverseRemove on the current type, so that type no
            // longer lists this layout.
            setPageLayoutTypeForPageLayout((PageLayoutType)null);
            return;
         case 27:
            getPageLayoutLocationForPageLayout().clear();
            return;
         case 28:
            getPageLayoutTemplateRelationForPageLayout().clear();
            return;
         case 29:
            setPageLayoutTemplateRelationForTemplate((PageLayoutTemplateRelation)null);
            return;
         case 30:
            getPageLayoutWidgetForPageLayout().clear();
            return;
         case 31:
            getPageLayoutWidgetSlotForPageLayout().clear();
            return;
      }
      super.eUnset(featureID);
   }

	/**
	 * "Set" means only "differs from the default". For example, after setState((short) 0),
	 * eIsSet(11) returns false, and after setName("x") eIsSet(1) returns true.
	 */
	public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 0:
            return pageLayoutId != PAGE_LAYOUT_ID_EDEFAULT;
         case 1:
            // All the String, Date and Integer defaults are null, so only the null test is reached
            // in practice. The equals branch would matter only if a default became non-null.
            return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
         case 2:
            return VIEW_NAME_EDEFAULT == null ? viewName != null : !VIEW_NAME_EDEFAULT.equals(viewName);
         case 3:
            return memberId != MEMBER_ID_EDEFAULT;
         case 4:
            return storeentId != STOREENT_ID_EDEFAULT;
         case 5:
            return PAGE_LAYOUT_TYPE_ID_EDEFAULT == null ? pageLayoutTypeId != null : !PAGE_LAYOUT_TYPE_ID_EDEFAULT.equals(pageLayoutTypeId);
         case 6:
            return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
         case 7:
            return THUMBNAIL_EDEFAULT == null ? thumbnail != null : !THUMBNAIL_EDEFAULT.equals(thumbnail);
         case 8:
            return FULL_IMAGE_EDEFAULT == null ? fullImage != null : !FULL_IMAGE_EDEFAULT.equals(fullImage);
         case 9:
            return MASTER_CSS_EDEFAULT == null ? masterCSS != null : !MASTER_CSS_EDEFAULT.equals(masterCSS);
         case 10:
            return DEVICE_TYPE_EDEFAULT == null ? deviceType != null : !DEVICE_TYPE_EDEFAULT.equals(deviceType);
         case 11:
            return state != STATE_EDEFAULT;
         case 12:
            return isTemplate != IS_TEMPLATE_EDEFAULT;
         case 13:
            return CREATED_DATE_EDEFAULT == null ? createdDate != null : !CREATED_DATE_EDEFAULT.equals(createdDate);
         case 14:
            return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
         case 15:
            return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
         case 16:
            return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
         case 17:
            return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
         case 18:
            return optcounter != OPTCOUNTER_EDEFAULT;
         case 19:
            return isdefault != ISDEFAULT_EDEFAULT;
         case 20:
            return START_DATE_EDEFAULT == null ? startDate != null : !START_DATE_EDEFAULT.equals(startDate);
         case 21:
            return END_DATE_EDEFAULT == null ? endDate != null : !END_DATE_EDEFAULT.equals(endDate);
         case 22:
            return priority != PRIORITY_EDEFAULT;
         case 23:
            return managingTool != MANAGING_TOOL_EDEFAULT;
         case 24:
            // The field is read directly rather than through the getter, so this check never
            // creates the list. A list that was never created and a list that is empty both count
            // as unset.
            return pageLayoutLocationStaticForPageLayout != null && !pageLayoutLocationStaticForPageLayout.isEmpty();
         case 25:
            return pageLayoutPropertyForPageLayout != null && !pageLayoutPropertyForPageLayout.isEmpty();
         case 26:
            return pageLayoutTypeForPageLayout != null;
         case 27:
            return pageLayoutLocationForPageLayout != null && !pageLayoutLocationForPageLayout.isEmpty();
         case 28:
            return pageLayoutTemplateRelationForPageLayout != null && !pageLayoutTemplateRelationForPageLayout.isEmpty();
         case 29:
            return pageLayoutTemplateRelationForTemplate != null;
         case 30:
            return pageLayoutWidgetForPageLayout != null && !pageLayoutWidgetForPageLayout.isEmpty();
         case 31:
            return pageLayoutWidgetSlotForPageLayout != null && !pageLayoutWidgetSlotForPageLayout.isEmpty();
      }
      return super.eIsSet(featureID);
   }

	/**
	 * Prints all 24 attributes in feature-ID order after the base description. None of the eight
	 * references are printed, so this never walks into related objects.
	 */
	public String toString() {
      // A proxy has not been loaded yet, so its attribute fields hold only defaults. Only the base
      // description is returned for it.
      if (eIsProxy()) return super.toString();

      // The base description comes first, and the attributes follow in parentheses as "name:
      // value" pairs separated by commas. Null fields print as "null".
      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (pageLayoutId: ");
      result.append(pageLayoutId);
      result.append(", name: ");
      result.append(name);
      result.append(", viewName: ");
      result.append(viewName);
      result.append(", memberId: ");
      result.append(memberId);
      result.append(", storeentId: ");
      result.append(storeentId);
      result.append(", pageLayoutTypeId: ");
      result.append(pageLayoutTypeId);
      result.append(", description: ");
      result.append(description);
      result.append(", thumbnail: ");
      result.append(thumbnail);
      result.append(", fullImage: ");
      result.append(fullImage);
      result.append(", masterCSS: ");
      result.append(masterCSS);
      result.append(", deviceType: ");
      result.append(deviceType);
      result.append(", state: ");
      result.append(state);
      result.append(", isTemplate: ");
      result.append(isTemplate);
      result.append(", createdDate: ");
      result.append(createdDate);
      result.append(", lastUpdate: ");
      result.append(lastUpdate);
      result.append(", field1: ");
      result.append(field1);
      result.append(", field2: ");
      result.append(field2);
      result.append(", field3: ");
      result.append(field3);
      result.append(", optcounter: ");
      result.append(optcounter);
      result.append(", isdefault: ");
      result.append(isdefault);
      result.append(", startDate: ");
      result.append(startDate);
      result.append(", endDate: ");
      result.append(endDate);
      result.append(", priority: ");
      result.append(priority);
      result.append(", managingTool: ");
      result.append(managingTool);
      result.append(')');
      return result.toString();
   }

} //PageLayoutImpl
