package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinition;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetSlot;

import java.util.Collection;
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
 * An implementation of the model object '<em><b>Page Layout Widget</b></em>'.
 * <p />
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutWidgetId
 *       <em>Page Layout Widget Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutId <em>Page Layout Id</em>}</li>
 *   <li>
 *       {@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutWidgetDefinitionId
 *       <em>Page Layout Widget Definition Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getAdminName <em>Admin Name</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getSlotId <em>Slot Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>
 *       {@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutForPageLayoutWidget
 *       <em>Page Layout For Page Layout Widget</em>}</li>
 *   <li>
 *       {@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutWidgetDefinitionForPageLayoutWidget
 *       <em>Page Layout Widget Definition For Page Layout Widget</em>}</li>
 *   <li>
 *       {@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutWidgetNameValuePairForPageLayoutWidget
 *       <em>Page Layout Widget Name Value Pair For Page Layout Widget</em>}</li>
 *   <li>
 *       {@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutWidgetRelationForParentWidget
 *       <em>Page Layout Widget Relation For Parent Widget</em>}</li>
 *   <li>
 *       {@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutWidgetRelationForChildWidget
 *       <em>Page Layout Widget Relation For Child Widget</em>}</li>
 *   <li>
 *       {@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutWidgetSlotForPageLayoutWidget
 *       <em>Page Layout Widget Slot For Page Layout Widget</em>}</li>
 * </ul>
 */
public class PageLayoutWidgetImpl extends EDataObjectImpl implements PageLayoutWidget
{
	private static final long		serialVersionUID	= 1L;

	/**
	 * The default value of the '{@link #getPageLayoutWidgetId() <em>Page Layout Widget Id</em>}' attribute.
	 * 
	 * @see #getPageLayoutWidgetId()
	 */
	protected static final long		PAGE_LAYOUT_WIDGET_ID_EDEFAULT						= 0L;

	/**
	 * The cached value of the '{@link #getPageLayoutWidgetId() <em>Page Layout Widget Id</em>}' attribute.
	 * 
	 * @see #getPageLayoutWidgetId()
	 */
	protected long					pageLayoutWidgetId					= PAGE_LAYOUT_WIDGET_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPageLayoutId() <em>Page Layout Id</em>}' attribute.
	 * 
	 * @see #getPageLayoutId()
	 */
	protected static final long		PAGE_LAYOUT_ID_EDEFAULT								= 0L;

	/**
	 * The cached value of the '{@link #getPageLayoutId() <em>Page Layout Id</em>}' attribute.
	 * 
	 * @see #getPageLayoutId()
	 */
	protected long					pageLayoutId						= PAGE_LAYOUT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPageLayoutWidgetDefinitionId() <em>Page Layout Widget Definition Id</em>}'
	 * attribute.
	 * 
	 * @see #getPageLayoutWidgetDefinitionId()
	 */
	protected static final long		PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT			= 0L;

	/**
	 * The cached value of the '{@link #getPageLayoutWidgetDefinitionId()
	 * <em>Page Layout Widget Definition Id</em>}' attribute.
	 * 
	 * @see #getPageLayoutWidgetDefinitionId()
	 */
	protected long					pageLayoutWidgetDefinitionId						= PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAdminName() <em>Admin Name</em>}' attribute.
	 * 
	 * @see #getAdminName()
	 */
	protected static final String	ADMIN_NAME_EDEFAULT									= null;

	/**
	 * The cached value of the '{@link #getAdminName() <em>Admin Name</em>}' attribute.
	 * 
	 * @see #getAdminName()
	 */
	protected String				adminName							= ADMIN_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getSlotId() <em>Slot Id</em>}' attribute.
	 * 
	 * @see #getSlotId()
	 */
	protected static final String	SLOT_ID_EDEFAULT									= null;

	/**
	 * The cached value of the '{@link #getSlotId() <em>Slot Id</em>}' attribute.
	 * 
	 * @see #getSlotId()
	 */
	protected String				slotId								= SLOT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * 
	 * @see #getField1()
	 */
	protected static final Integer	FIELD1_EDEFAULT										= null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * 
	 * @see #getField1()
	 */
	protected Integer				field1												= FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * 
	 * @see #getField2()
	 */
	protected static final String	FIELD2_EDEFAULT										= null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * 
	 * @see #getField2()
	 */
	protected String				field2												= FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * 
	 * @see #getField3()
	 */
	protected static final String	FIELD3_EDEFAULT										= null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * 
	 * @see #getField3()
	 */
	protected String				field3												= FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * 
	 * @see #getOptcounter()
	 */
	protected static final short	OPTCOUNTER_EDEFAULT									= 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * 
	 * @see #getOptcounter()
	 */
	protected short					optcounter							= OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPageLayoutForPageLayoutWidget() <em>Page Layout For Page Layout Widget</em>}'
	 * reference.
	 * 
	 * @see #getPageLayoutForPageLayoutWidget()
	 */
	protected PageLayout			pageLayoutForPageLayoutWidget;

	/**
	 * The cached value of the '{@link #getPageLayoutWidgetDefinitionForPageLayoutWidget()
	 * <em>Page Layout Widget Definition For Page Layout Widget</em>}' reference.
	 * 
	 * @see #getPageLayoutWidgetDefinitionForPageLayoutWidget()
	 */
	protected PageLayoutWidgetDefinition	pageLayoutWidgetDefinitionForPageLayoutWidget;

	/**
	 * The cached value of the '{@link #getPageLayoutWidgetNameValuePairForPageLayoutWidget()
	 * <em>Page Layout Widget Name Value Pair For Page Layout Widget</em>}' reference list.
	 * 
	 * @see #getPageLayoutWidgetNameValuePairForPageLayoutWidget()
	 */
	protected EList					pageLayoutWidgetNameValuePairForPageLayoutWidget;

	/**
	 * The cached value of the '{@link #getPageLayoutWidgetRelationForParentWidget()
	 * <em>Page Layout Widget Relation For Parent Widget</em>}' reference.
	 * 
	 * @see #getPageLayoutWidgetRelationForParentWidget()
	 */
	protected PageLayoutWidgetRelation		pageLayoutWidgetRelationForParentWidget;

	/**
	 * The cached value of the '{@link #getPageLayoutWidgetRelationForChildWidget()
	 * <em>Page Layout Widget Relation For Child Widget</em>}' reference list.
	 * 
	 * @see #getPageLayoutWidgetRelationForChildWidget()
	 */
	protected EList					pageLayoutWidgetRelationForChildWidget;

	/**
	 * The cached value of the '{@link #getPageLayoutWidgetSlotForPageLayoutWidget()
	 * <em>Page Layout Widget Slot For Page Layout Widget</em>}' reference list.
	 * 
	 * @see #getPageLayoutWidgetSlotForPageLayoutWidget()
	 */
	protected EList					pageLayoutWidgetSlotForPageLayoutWidget;

	/**
	 * Protected, so instances come only from subclasses or code in this package.
	 */
	protected PageLayoutWidgetImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		// Feature IDs 0 to 14 in every switch of this class index into this EClass. Reordering its
		// features would break them all.
		return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_WIDGET;
	}

	/**
	 * Returns the value of the '<em><b>Page Layout Widget Id</b></em>' attribute.
	 * <p />
	 * 
	 * @return the value of the '<em>Page Layout Widget Id</em>' attribute.
	 * @see #setPageLayoutWidgetId(long)
	 */
	public long getPageLayoutWidgetId()
	{
		return pageLayoutWidgetId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutWidgetId <em>Page Layout Widget Id</em>}' attribute.
	 * 
	 * @param newPageLayoutWidgetId
	 *            the new value of the '<em>Page Layout Widget Id</em>' attribute.
	 * @see #getPageLayoutWidgetId()
	 */
	public void setPageLayoutWidgetId(long newPageLayoutWidgetId)
	{
		// Attribute setters never compare old and new, so setting an equal value still notifies.
		// The notification is built only if notifications are required. Feature ID 0 must match
		// case 0 in eGet, eSet, eUnset and eIsSet.
		long oldPageLayoutWidgetId = pageLayoutWidgetId;
		pageLayoutWidgetId = newPageLayoutWidgetId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageLayoutWidgetId, pageLayoutWidgetId));
	}

	/**
	 * Returns the value of the '<em><b>Page Layout Id</b></em>' attribute.
	 * <p />
	 * 
	 * @return the value of the '<em>Page Layout Id</em>' attribute.
	 * @see #setPageLayoutId(long)
	 */
	public long getPageLayoutId()
	{
		return pageLayoutId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutId <em>Page Layout Id</em>}' attribute.
	 * 
	 * @param newPageLayoutId
	 *            the new value of the '<em>Page Layout Id</em>' attribute.
	 * @see #getPageLayoutId()
	 */
	public void setPageLayoutId(long newPageLayoutId)
	{
		long oldPageLayoutId = pageLayoutId;
		pageLayoutId = newPageLayoutId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPageLayoutId, pageLayoutId));
	}

	/**
	 * Returns the value of the '<em><b>Page Layout Widget Definition Id</b></em>' attribute.
	 * <p />
	 * 
	 * @return the value of the '<em>Page Layout Widget Definition Id</em>' attribute.
	 * @see #setPageLayoutWidgetDefinitionId(long)
	 */
	public long getPageLayoutWidgetDefinitionId()
	{
		return pageLayoutWidgetDefinitionId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutWidgetDefinitionId
	 * <em>Page Layout Widget Definition Id</em>}' attribute.
	 * 
	 * @param newPageLayoutWidgetDefinitionId
	 *            the new value of the '<em>Page Layout Widget Definition Id</em>' attribute.
	 * @see #getPageLayoutWidgetDefinitionId()
	 */
	public void setPageLayoutWidgetDefinitionId(long newPageLayoutWidgetDefinitionId)
	{
		long oldPageLayoutWidgetDefinitionId = pageLayoutWidgetDefinitionId;
		pageLayoutWidgetDefinitionId = newPageLayoutWidgetDefinitionId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPageLayoutWidgetDefinitionId,
					pageLayoutWidgetDefinitionId));
	}

	/**
	 * Returns the value of the '<em><b>Admin Name</b></em>' attribute.
	 * <p />
	 * 
	 * @return the value of the '<em>Admin Name</em>' attribute.
	 * @see #setAdminName(String)
	 */
	public String getAdminName()
	{
		return adminName;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getAdminName <em>Admin Name</em>}' attribute.
	 * 
	 * @param newAdminName
	 *            the new value of the '<em>Admin Name</em>' attribute.
	 * @see #getAdminName()
	 */
	public void setAdminName(String newAdminName)
	{
		String oldAdminName = adminName;
		adminName = newAdminName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAdminName, adminName));
	}

	/**
	 * Returns the value of the '<em><b>Slot Id</b></em>' attribute.
	 * <p />
	 * 
	 * @return the value of the '<em>Slot Id</em>' attribute.
	 * @see #setSlotId(String)
	 */
	public String getSlotId()
	{
		return slotId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getSlotId <em>Slot Id</em>}' attribute.
	 * 
	 * @param newSlotId
	 *            the new value of the '<em>Slot Id</em>' attribute.
	 * @see #getSlotId()
	 */
	public void setSlotId(String newSlotId)
	{
		String oldSlotId = slotId;
		slotId = newSlotId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSlotId, slotId));
	}

	/**
	 * Returns the value of the '<em><b>Field1</b></em>' attribute.
	 * <p />
	 * 
	 * @return the value of the '<em>Field1</em>' attribute.
	 * @see #setField1(Integer)
	 */
	public Integer getField1()
	{
		return field1;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getField1 <em>Field1</em>}' attribute.
	 * 
	 * @param newField1
	 *            the new value of the '<em>Field1</em>' attribute.
	 * @see #getField1()
	 */
	public void setField1(Integer newField1)
	{
		// Field1 may be null, which is also its default and what eUnset restores.
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldField1, field1));
	}

	/**
	 * Returns the value of the '<em><b>Field2</b></em>' attribute.
	 * <p />
	 * 
	 * @return the value of the '<em>Field2</em>' attribute.
	 * @see #setField2(String)
	 */
	public String getField2()
	{
		return field2;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getField2 <em>Field2</em>}' attribute.
	 * 
	 * @param newField2
	 *            the new value of the '<em>Field2</em>' attribute.
	 * @see #getField2()
	 */
	public void setField2(String newField2)
	{
		String oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldField2, field2));
	}

	/**
	 * Returns the value of the '<em><b>Field3</b></em>' attribute.
	 * <p />
	 * 
	 * @return the value of the '<em>Field3</em>' attribute.
	 * @see #setField3(String)
	 */
	public String getField3()
	{
		return field3;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getField3 <em>Field3</em>}' attribute.
	 * 
	 * @param newField3
	 *            the new value of the '<em>Field3</em>' attribute.
	 * @see #getField3()
	 */
	public void setField3(String newField3)
	{
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldField3, field3));
	}

	/**
	 * Returns the value of the '<em><b>Optcounter</b></em>' attribute.
	 * <p />
	 * 
	 * @return the value of the '<em>Optcounter</em>' attribute.
	 * @see #setOptcounter(short)
	 */
	public short getOptcounter()
	{
		return optcounter;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getOptcounter <em>Optcounter</em>}' attribute.
	 * 
	 * @param newOptcounter
	 *            the new value of the '<em>Optcounter</em>' attribute.
	 * @see #getOptcounter()
	 */
	public void setOptcounter(short newOptcounter)
	{
		// Optcounter is a short, so it holds -32768 to 32767.
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOptcounter, optcounter));
	}

	/**
	 * Returns the value of the '<em><b>Page Layout For Page Layout Widget</b></em>' reference. It is bidirectional.
	 * <p />
	 * 
	 * @return the value of the '<em>Page Layout For Page Layout Widget</em>' reference.
	 * @see #setPageLayoutForPageLayoutWidget(PageLayout)
	 */
	public PageLayout getPageLayoutForPageLayoutWidget()
	{
		return pageLayoutForPageLayoutWidget;
	}

	/**
	 * Stores the reference without updating the opposite end; the notification is appended to the given chain.
	 */
	public NotificationChain basicSetPageLayoutForPageLayoutWidget(PageLayout newPageLayoutForPageLayoutWidget,
			NotificationChain msgs)
	{
		// The old value is captured before the field changes so the notification carries both
		// values.
		PageLayout oldPageLayoutForPageLayoutWidget = pageLayoutForPageLayoutWidget;
		pageLayoutForPageLayoutWidget = newPageLayoutForPageLayoutWidget;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9,
					oldPageLayoutForPageLayoutWidget, newPageLayoutForPageLayoutWidget);
			// With no chain yet, this notification becomes the chain; otherwise it is appended.
			// Nothing is sent here, so the caller must dispatch the returned chain.
			if (msgs == null) msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutForPageLayoutWidget
	 * <em>Page Layout For Page Layout Widget</em>}' reference.
	 * 
	 * @param newPageLayoutForPageLayoutWidget
	 *            the new value of the '<em>Page Layout For Page Layout Widget</em>' reference.
	 * @see #getPageLayoutForPageLayoutWidget()
	 */
	public void setPageLayoutForPageLayoutWidget(PageLayout newPageLayoutForPageLayoutWidget)
	{
		// Relinking happens only when the new reference is a different object; the check is
		// identity, not equals. The old PageLayout drops this widget first, then the new one adds
		// it, and only then is the local field set. All resulting notifications go out in a single
		// dispatch, after both ends are updated. Setting the same object again still sends a SET
		// notification with equal old and new values, when notifications are required.
		if (newPageLayoutForPageLayoutWidget != pageLayoutForPageLayoutWidget)
		{
			NotificationChain msgs = null;
			// 30 is the ID of the opposite feature, counted within PageLayout.class. It must match
			// what the PageLayout side uses for this link, or the inverse update lands on the
			// wrong feature.
			if (pageLayoutForPageLayoutWidget != null)
				msgs = ((InternalEObject) pageLayoutForPageLayoutWidget).eInverseRemove(this, 30, PageLayout.class, msgs);
			if (newPageLayoutForPageLayoutWidget != null)
				msgs = ((InternalEObject) newPageLayoutForPageLayoutWidget).eInverseAdd(this, 30, PageLayout.class, msgs);
			msgs = basicSetPageLayoutForPageLayoutWidget(newPageLayoutForPageLayoutWidget, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newPageLayoutForPageLayoutWidget,
					newPageLayoutForPageLayoutWidget));
	}

	/**
	 * Returns the value of the '<em><b>Page Layout Widget Definition For Page Layout Widget</b></em>' reference. It is
	 * bidirectional.
	 * <p />
	 * 
	 * @return the value of the '<em>Page Layout Widget Definition For Page Layout Widget</em>' reference.
	 * @see #setPageLayoutWidgetDefinitionForPageLayoutWidget(PageLayoutWidgetDefinition)
	 */
	public PageLayoutWidgetDefinition getPageLayoutWidgetDefinitionForPageLayoutWidget()
	{
		return pageLayoutWidgetDefinitionForPageLayoutWidget;
	}

	/**
	 * Stores the reference without updating the opposite end; the notification is appended to the given chain.
	 */
	public NotificationChain basicSetPageLayoutWidgetDefinitionForPageLayoutWidget(
			PageLayoutWidgetDefinition newPageLayoutWidgetDefinitionForPageLayoutWidget, NotificationChain msgs)
	{
		PageLayoutWidgetDefinition oldPageLayoutWidgetDefinitionForPageLayoutWidget = pageLayoutWidgetDefinitionForPageLayoutWidget;
		pageLayoutWidgetDefinitionForPageLayoutWidget = newPageLayoutWidgetDefinitionForPageLayoutWidget;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10,
					oldPageLayoutWidgetDefinitionForPageLayoutWidget, newPageLayoutWidgetDefinitionForPageLayoutWidget);
			if (msgs == null) msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutWidgetDefinitionForPageLayoutWidget
	 * <em>Page Layout Widget Definition For Page Layout Widget</em>}' reference.
	 * 
	 * @param newPageLayoutWidgetDefinitionForPageLayoutWidget
	 *            the new value of the '<em>Page Layout Widget Definition For Page Layout Widget</em>' reference.
	 * @see #getPageLayoutWidgetDefinitionForPageLayoutWidget()
	 */
	public void setPageLayoutWidgetDefinitionForPageLayoutWidget(
			PageLayoutWidgetDefinition newPageLayoutWidgetDefinitionForPageLayoutWidget)
	{
		if (newPageLayoutWidgetDefinitionForPageLayoutWidget != pageLayoutWidgetDefinitionForPageLayoutWidget)
		{
			NotificationChain msgs = null;
			// 13 is the ID of the opposite feature, counted within
			// PageLayoutWidgetDefinition.class.
			if (pageLayoutWidgetDefinitionForPageLayoutWidget != null) msgs = ((InternalEObject) pageLayoutWidgetDefinitionForPageLayoutWidget)
					.eInverseRemove(this, 13, PageLayoutWidgetDefinition.class, msgs);
			if (newPageLayoutWidgetDefinitionForPageLayoutWidget != null) msgs = ((InternalEObject) newPageLayoutWidgetDefinitionForPageLayoutWidget)
					.eInverseAdd(this, 13, PageLayoutWidgetDefinition.class, msgs);
			msgs = basicSetPageLayoutWidgetDefinitionForPageLayoutWidget(newPageLayoutWidgetDefinitionForPageLayoutWidget,
					msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newPageLayoutWidgetDefinitionForPageLayoutWidget,
					newPageLayoutWidgetDefinitionForPageLayoutWidget));
	}

	/**
	 * Returns the value of the '<em><b>Page Layout Widget Name Value Pair For Page Layout Widget</b></em>' reference
	 * list. The list contents are of type {@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair}. It is bidirectional.
	 * <p />
	 * 
	 * @return the value of the '<em>Page Layout Widget Name Value Pair For Page Layout Widget</em>' reference list.
	 */
	public List getPageLayoutWidgetNameValuePairForPageLayoutWidget()
	{
		// The list is created on first access. 11 is this reference's feature ID and 7 is the
		// opposite feature's ID in PageLayoutWidgetNameValuePair, so adding an element also sets
		// that element's back-reference.
		if (pageLayoutWidgetNameValuePairForPageLayoutWidget == null) pageLayoutWidgetNameValuePairForPageLayoutWidget = new EObjectWithInverseEList(
				PageLayoutWidgetNameValuePair.class, this, 11, 7);
		return pageLayoutWidgetNameValuePairForPageLayoutWidget;
	}

	/**
	 * Returns the value of the '<em><b>Page Layout Widget Relation For Parent Widget</b></em>' reference. It is
	 * bidirectional.
	 * <p />
	 * 
	 * @return the value of the '<em>Page Layout Widget Relation For Parent Widget</em>' reference.
	 * @see #setPageLayoutWidgetRelationForParentWidget(PageLayoutWidgetRelation)
	 */
	public PageLayoutWidgetRelation getPageLayoutWidgetRelationForParentWidget()
	{
		return pageLayoutWidgetRelationForParentWidget;
	}

	/**
	 * Stores the reference without updating the opposite end; the notification is appended to the given chain.
	 */
	public NotificationChain basicSetPageLayoutWidgetRelationForParentWidget(
			PageLayoutWidgetRelation newPageLayoutWidgetRelationForParentWidget, NotificationChain msgs)
	{
		PageLayoutWidgetRelation oldPageLayoutWidgetRelationForParentWidget = pageLayoutWidgetRelationForParentWidget;
		pageLayoutWidgetRelationForParentWidget = newPageLayoutWidgetRelationForParentWidget;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12,
					oldPageLayoutWidgetRelationForParentWidget, newPageLayoutWidgetRelationForParentWidget);
			if (msgs == null) msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetImpl#getPageLayoutWidgetRelationForParentWidget
	 * <em>Page Layout Widget Relation For Parent Widget</em>}' reference.
	 * 
	 * @param newPageLayoutWidgetRelationForParentWidget
	 *            the new value of the '<em>Page Layout Widget Relation For Parent Widget</em>' reference.
	 * @see #getPageLayoutWidgetRelationForParentWidget()
	 */
	public void setPageLayoutWidgetRelationForParentWidget(
			PageLayoutWidgetRelation newPageLayoutWidgetRelationForParentWidget)
	{
		if (newPageLayoutWidgetRelationForParentWidget != pageLayoutWidgetRelationForParentWidget)
		{
			NotificationChain msgs = null;
			// 4 is the ID of the opposite feature, counted within PageLayoutWidgetRelation.class.
			if (pageLayoutWidgetRelationForParentWidget != null) msgs = ((InternalEObject) pageLayoutWidgetRelationForParentWidget)
					.eInverseRemove(this, 4, PageLayoutWidgetRelation.class, msgs);
			if (newPageLayoutWidgetRelationForParentWidget != null) msgs = ((InternalEObject) newPageLayoutWidgetRelationForParentWidget)
					.eInverseAdd(this, 4, PageLayoutWidgetRelation.class, msgs);
			msgs = basicSetPageLayoutWidgetRelationForParentWidget(newPageLayoutWidgetRelationForParentWidget, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newPageLayoutWidgetRelationForParentWidget,
					newPageLayoutWidgetRelationForParentWidget));
	}

	/**
	 * Returns the value of the '<em><b>Page Layout Widget Relation For Child Widget</b></em>' reference list. The list
	 * contents are of type {@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetRelation}. It is bidirectional.
	 * <p />
	 * 
	 * @return the value of the '<em>Page Layout Widget Relation For Child Widget</em>' reference list.
	 */
	public List getPageLayoutWidgetRelationForChildWidget()
	{
		// Created on first access; 13 is this feature and 5 is the opposite feature in
		// PageLayoutWidgetRelation.
		if (pageLayoutWidgetRelationForChildWidget == null) pageLayoutWidgetRelationForChildWidget = new EObjectWithInverseEList(
				PageLayoutWidgetRelation.class, this, 13, 5);
		return pageLayoutWidgetRelationForChildWidget;
	}

	/**
	 * Returns the value of the '<em><b>Page Layout Widget Slot For Page Layout Widget</b></em>' reference list. The list
	 * contents are of type {@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetSlot}. It is bidirectional.
	 * <p />
	 * 
	 * @return the value of the '<em>Page Layout Widget Slot For Page Layout Widget</em>' reference list.
	 */
	public List getPageLayoutWidgetSlotForPageLayoutWidget()
	{
		// Created on first access; 14 is this feature and 9 is the opposite feature in
		// PageLayoutWidgetSlot.
		if (pageLayoutWidgetSlotForPageLayoutWidget == null) pageLayoutWidgetSlotForPageLayoutWidget = new EObjectWithInverseEList(
				PageLayoutWidgetSlot.class, this, 14, 9);
		return pageLayoutWidgetSlotForPageLayoutWidget;
	}

	/**
	 * Called by the opposite end of a bidirectional reference when it links this object.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 9:
				// A widget belongs to at most one PageLayout. When a new layout claims it, the
				// current layout must first be told to drop this widget; otherwise it would still
				// list this widget as its own.
				if (pageLayoutForPageLayoutWidget != null)
					msgs = ((InternalEObject) pageLayoutForPageLayoutWidget).eInverseRemove(this, 30, PageLayout.class,
							msgs);
				// otherEnd is cast without a check, so the caller must pass a PageLayout for
				// feature 9.
				return basicSetPageLayoutForPageLayoutWidget((PageLayout) otherEnd, msgs);
			case 10:
				// As for the layout, a previous definition is unlinked before the new one is
				// stored, so only one definition ever refers to this widget.
				if (pageLayoutWidgetDefinitionForPageLayoutWidget != null) msgs = ((InternalEObject) pageLayoutWidgetDefinitionForPageLayoutWidget)
						.eInverseRemove(this, 13, PageLayoutWidgetDefinition.class, msgs);
				return basicSetPageLayoutWidgetDefinitionForPageLayoutWidget((PageLayoutWidgetDefinition) otherEnd, msgs);
			case 11:
				// basicAdd only records the element here. The caller has already updated the
				// opposite end, so this must not call back into it.
				return ((InternalEList) getPageLayoutWidgetNameValuePairForPageLayoutWidget())
						.basicAdd(otherEnd, msgs);
			case 12:
				// A previous parent relation is unlinked before the new one is stored.
				if (pageLayoutWidgetRelationForParentWidget != null) msgs = ((InternalEObject) pageLayoutWidgetRelationForParentWidget)
						.eInverseRemove(this, 4, PageLayoutWidgetRelation.class, msgs);
				return basicSetPageLayoutWidgetRelationForParentWidget((PageLayoutWidgetRelation) otherEnd, msgs);
			case 13:
				return ((InternalEList) getPageLayoutWidgetRelationForChildWidget()).basicAdd(otherEnd, msgs);
			case 14:
				return ((InternalEList) getPageLayoutWidgetSlotForPageLayoutWidget()).basicAdd(otherEnd, msgs);
		}
		// IDs this class does not handle are left to the superclass.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called by the opposite end of a bidirectional reference when it unlinks this object.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 9:
				// Single-valued ends ignore otherEnd and just clear the field. The object being
				// unlinked is taken to be the current value.
				return basicSetPageLayoutForPageLayoutWidget(null, msgs);
			case 10:
				return basicSetPageLayoutWidgetDefinitionForPageLayoutWidget(null, msgs);
			case 11:
				return ((InternalEList) getPageLayoutWidgetNameValuePairForPageLayoutWidget()).basicRemove(otherEnd,
						msgs);
			case 12:
				return basicSetPageLayoutWidgetRelationForParentWidget(null, msgs);
			case 13:
				return ((InternalEList) getPageLayoutWidgetRelationForChildWidget()).basicRemove(otherEnd, msgs);
			case 14:
				return ((InternalEList) getPageLayoutWidgetSlotForPageLayoutWidget()).basicRemove(otherEnd, msgs);
		}
		// IDs this class does not handle are left to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				// Primitive values are boxed into a new object on every call, so callers must
				// compare results with equals, not ==.
				return new Long(getPageLayoutWidgetId());
			case 1:
				return new Long(getPageLayoutId());
			case 2:
				return new Long(getPageLayoutWidgetDefinitionId());
			case 3:
				return getAdminName();
			case 4:
				return getSlotId();
			case 5:
				return getField1();
			case 6:
				return getField2();
			case 7:
				return getField3();
			case 8:
				// Boxed as Short, the type eSet expects back for feature 8.
				return new Short(getOptcounter());
			case 9:
				return getPageLayoutForPageLayoutWidget();
			case 10:
				return getPageLayoutWidgetDefinitionForPageLayoutWidget();
			case 11:
				return getPageLayoutWidgetNameValuePairForPageLayoutWidget();
			case 12:
				return getPageLayoutWidgetRelationForParentWidget();
			case 13:
				return getPageLayoutWidgetRelationForChildWidget();
			case 14:
				return getPageLayoutWidgetSlotForPageLayoutWidget();
		}
		// IDs outside 0 to 14 belong to features this class does not declare and go to the
		// superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				// newValue must be a non-null Long. Null throws NullPointerException on unboxing,
				// and an Integer such as 5 in place of a Long 5 throws ClassCastException.
				setPageLayoutWidgetId(((Long) newValue).longValue());
				return;
			case 1:
				setPageLayoutId(((Long) newValue).longValue());
				return;
			case 2:
				setPageLayoutWidgetDefinitionId(((Long) newValue).longValue());
				return;
			case 3:
				setAdminName((String) newValue);
				return;
			case 4:
				setSlotId((String) newValue);
				return;
			case 5:
				setField1((Integer) newValue);
				return;
			case 6:
				setField2((String) newValue);
				return;
			case 7:
				setField3((String) newValue);
				return;
			case 8:
				// A Short is required here; an Integer value fails the cast.
				setOptcounter(((Short) newValue).shortValue());
				return;
			case 9:
				setPageLayoutForPageLayoutWidget((PageLayout) newValue);
				return;
			case 10:
				setPageLayoutWidgetDefinitionForPageLayoutWidget((PageLayoutWidgetDefinition) newValue);
				return;
			case 11:
				// This replaces the whole content: clear unlinks each current element, then addAll
				// links each new one. newValue must be a Collection.
				getPageLayoutWidgetNameValuePairForPageLayoutWidget().clear();
				getPageLayoutWidgetNameValuePairForPageLayoutWidget().addAll((Collection) newValue);
				return;
			case 12:
				setPageLayoutWidgetRelationForParentWidget((PageLayoutWidgetRelation) newValue);
				return;
			case 13:
				getPageLayoutWidgetRelationForChildWidget().clear();
				getPageLayoutWidgetRelationForChildWidget().addAll((Collection) newValue);
				return;
			case 14:
				getPageLayoutWidgetSlotForPageLayoutWidget().clear();
				getPageLayoutWidgetSlotForPageLayoutWidget().addAll((Collection) newValue);
				return;
		}
		// IDs outside 0 to 14 are left to the superclass.
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				setPageLayoutWidgetId(PAGE_LAYOUT_WIDGET_ID_EDEFAULT);
				return;
			case 1:
				setPageLayoutId(PAGE_LAYOUT_ID_EDEFAULT);
				return;
			case 2:
				setPageLayoutWidgetDefinitionId(PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT);
				return;
			case 3:
				setAdminName(ADMIN_NAME_EDEFAULT);
				return;
			case 4:
				setSlotId(SLOT_ID_EDEFAULT);
				return;
			case 5:
				setField1(FIELD1_EDEFAULT);
				return;
			case 6:
				setField2(FIELD2_EDEFAULT);
				return;
			case 7:
				setField3(FIELD3_EDEFAULT);
				return;
			case 8:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 9:
				// Unsetting goes through the setter, so the current PageLayout also drops this
				// widget from its side.
				setPageLayoutForPageLayoutWidget((PageLayout) null);
				return;
			case 10:
				setPageLayoutWidgetDefinitionForPageLayoutWidget((PageLayoutWidgetDefinition) null);
				return;
			case 11:
				// Lists are cleared rather than set to null. Clearing also unlinks every removed
				// element from its back-reference, and eIsSet then reports false because the list
				// is empty.
				getPageLayoutWidgetNameValuePairForPageLayoutWidget().clear();
				return;
			case 12:
				setPageLayoutWidgetRelationForParentWidget((PageLayoutWidgetRelation) null);
				return;
			case 13:
				getPageLayoutWidgetRelationForChildWidget().clear();
				return;
			case 14:
				getPageLayoutWidgetSlotForPageLayoutWidget().clear();
				return;
		}
		// IDs outside 0 to 14 are left to the superclass.
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				// Primitive attributes are compared with their default. An id explicitly set to 0
				// therefore reports as unset, exactly like one never set.
				return pageLayoutWidgetId != PAGE_LAYOUT_WIDGET_ID_EDEFAULT;
			case 1:
				return pageLayoutId != PAGE_LAYOUT_ID_EDEFAULT;
			case 2:
				return pageLayoutWidgetDefinitionId != PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT;
			case 3:
				return ADMIN_NAME_EDEFAULT == null ? adminName != null : !ADMIN_NAME_EDEFAULT.equals(adminName);
			case 4:
				return SLOT_ID_EDEFAULT == null ? slotId != null : !SLOT_ID_EDEFAULT.equals(slotId);
			case 5:
				// With a null default this reduces to a null check. Field1 is an Integer, so a
				// stored 0 counts as set, unlike the primitive ids.
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 6:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 7:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 8:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 9:
				return pageLayoutForPageLayoutWidget != null;
			case 10:
				return pageLayoutWidgetDefinitionForPageLayoutWidget != null;
			case 11:
				// The field is read directly rather than through the getter, so checking never
				// creates an empty list. A list that exists but is empty counts as unset.
				return pageLayoutWidgetNameValuePairForPageLayoutWidget != null
						&& !pageLayoutWidgetNameValuePairForPageLayoutWidget.isEmpty();
			case 12:
				return pageLayoutWidgetRelationForParentWidget != null;
			case 13:
				return pageLayoutWidgetRelationForChildWidget != null && !pageLayoutWidgetRelationForChildWidget.isEmpty();
			case 14:
				return pageLayoutWidgetSlotForPageLayoutWidget != null
						&& !pageLayoutWidgetSlotForPageLayoutWidget.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString()
	{
		// A proxy is printed without attribute values, since its fields hold only defaults until
		// it is resolved.
		if (eIsProxy()) return super.toString();

		// Null strings and a null Field1 print as the text null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageLayoutWidgetId: ");
		result.append(pageLayoutWidgetId);
		result.append(", pageLayoutId: ");
		result.append(pageLayoutId);
		result.append(", pageLayoutWidgetDefinitionId: ");
		result.append(pageLayoutWidgetDefinitionId);
		result.append(", adminName: ");
		result.append(adminName);
		result.append(", slotId: ");
		result.append(slotId);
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

} //PageLayoutWidgetImpl
