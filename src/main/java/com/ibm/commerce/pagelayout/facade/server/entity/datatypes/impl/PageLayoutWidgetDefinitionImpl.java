package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutStoreWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinition;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinitionDescription;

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

//------------------------------------------------------------------------------------------------
// Class PageLayoutWidgetDefinitionImpl
//------------------------------------------------------------------------------------------------
public class PageLayoutWidgetDefinitionImpl extends EDataObjectImpl implements PageLayoutWidgetDefinition
{
   
private static final long serialVersionUID = 1L;

   /**
    * The default value of the '{@link #getPageLayoutWidgetDefinitionId() <em>Page Layout Widget Definition Id</em>}' attribute.
    * @see #getPageLayoutWidgetDefinitionId()
    */
   protected static final long PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getPageLayoutWidgetDefinitionId() <em>Page Layout Widget Definition Id</em>}' attribute.
    * @see #getPageLayoutWidgetDefinitionId()
    */
   protected long pageLayoutWidgetDefinitionId = PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT;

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
    * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
    * @see #getIdentifier()
    */
   protected static final String IDENTIFIER_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
    * @see #getIdentifier()
    */
   protected String identifier = IDENTIFIER_EDEFAULT;

   /**
    * The default value of the '{@link #getUiObjectName() <em>Ui Object Name</em>}' attribute.
    * @see #getUiObjectName()
    */
   protected static final String UI_OBJECT_NAME_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getUiObjectName() <em>Ui Object Name</em>}' attribute.
    * @see #getUiObjectName()
    */
   protected String uiObjectName = UI_OBJECT_NAME_EDEFAULT;

   /**
    * The default value of the '{@link #getVendor() <em>Vendor</em>}' attribute.
    * @see #getVendor()
    */
   protected static final String VENDOR_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getVendor() <em>Vendor</em>}' attribute.
    * @see #getVendor()
    */
   protected String vendor = VENDOR_EDEFAULT;

   /**
    * The default value of the '{@link #getWidgetType() <em>Widget Type</em>}' attribute.
    * @see #getWidgetType()
    */
   protected static final short WIDGET_TYPE_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getWidgetType() <em>Widget Type</em>}' attribute.
    * @see #getWidgetType()
    */
   protected short widgetType = WIDGET_TYPE_EDEFAULT;

   /**
    * The default value of the '{@link #getJspPath() <em>Jsp Path</em>}' attribute.
    * @see #getJspPath()
    */
   protected static final String JSP_PATH_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getJspPath() <em>Jsp Path</em>}' attribute.
    * @see #getJspPath()
    */
   protected String jspPath = JSP_PATH_EDEFAULT;

   /**
    * The default value of the '{@link #getDefinitionXml() <em>Definition Xml</em>}' attribute.
    * @see #getDefinitionXml()
    */
   protected static final String DEFINITION_XML_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getDefinitionXml() <em>Definition Xml</em>}' attribute.
    * @see #getDefinitionXml()
    */
   protected String definitionXml = DEFINITION_XML_EDEFAULT;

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
    * The default value of the '{@link #getCreateDate() <em>Create Date</em>}' attribute.
    * @see #getCreateDate()
    */
   protected static final Date CREATE_DATE_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getCreateDate() <em>Create Date</em>}' attribute.
    * @see #getCreateDate()
    */
   protected Date createDate = CREATE_DATE_EDEFAULT;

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
    * The cached value of the '{@link #getPageLayoutStoreWidgetForPageLayoutWidgetDefinition() <em>Page Layout Store Widget For Page Layout Widget Definition</em>}' reference list.
    * @see #getPageLayoutStoreWidgetForPageLayoutWidgetDefinition()
    */
   protected EList pageLayoutStoreWidgetForPageLayoutWidgetDefinition;

   /**
    * The cached value of the '{@link #getPageLayoutWidgetForPageLayoutWidgetDefinition() <em>Page Layout Widget For Page Layout Widget Definition</em>}' reference list.
    * @see #getPageLayoutWidgetForPageLayoutWidgetDefinition()
    */
   protected EList pageLayoutWidgetForPageLayoutWidgetDefinition;

   /**
    * The cached value of the '{@link #getPageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition() <em>Page Layout Widget Definition Description For Page Layout Widget Definition</em>}' reference list.
    * @see #getPageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition()
    */
   protected EList pageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition;

   /**
    * Protected so that instances are created through the package's factory and are tied to the
    * right EClass.
    */
   protected PageLayoutWidgetDefinitionImpl()
   {
      super();
   }

   /**
    * Ties this implementation to its metadata. The reflective feature ids below are positions
    * within that class.
    */
   protected EClass eStaticClass()
   {
      return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_WIDGET_DEFINITION;
   }

   public long getPageLayoutWidgetDefinitionId()
   {
      return pageLayoutWidgetDefinitionId;
   }

   public void setPageLayoutWidgetDefinitionId(long newPageLayoutWidgetDefinitionId)
   {
      long oldPageLayoutWidgetDefinitionId = pageLayoutWidgetDefinitionId;
      pageLayoutWidgetDefinitionId = newPageLayoutWidgetDefinitionId;
      // The notification is built only when adapters are listening. Old and new values are both
      // captured so that listeners can see the change. Id 0 has to match case 0 in eGet and eSet.
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageLayoutWidgetDefinitionId, pageLayoutWidgetDefinitionId));
   }

   public int getStoreentId()
   {
      return storeentId;
   }

   public void setStoreentId(int newStoreentId)
   {
      int oldStoreentId = storeentId;
      storeentId = newStoreentId;
      // The notification id 1 has to match the storeentId case in the reflective switches.
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreentId, storeentId));
   }

   public String getIdentifier()
   {
      return identifier;
   }

   public void setIdentifier(String newIdentifier)
   {
      String oldIdentifier = identifier;
      identifier = newIdentifier;
      // Null is allowed and is also the default, so setting null makes eIsSet report the attribute
      // as unset.
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIdentifier, identifier));
   }

   public String getUiObjectName()
   {
      return uiObjectName;
   }

   public void setUiObjectName(String newUiObjectName)
   {
      String oldUiObjectName = uiObjectName;
      uiObjectName = newUiObjectName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 3, oldUiObjectName, uiObjectName));
   }

   public String getVendor()
   {
      return vendor;
   }

   public void setVendor(String newVendor)
   {
      String oldVendor = vendor;
      vendor = newVendor;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 4, oldVendor, vendor));
   }

   public short getWidgetType()
   {
      return widgetType;
   }

   public void setWidgetType(short newWidgetType)
   {
      short oldWidgetType = widgetType;
      widgetType = newWidgetType;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 5, oldWidgetType, widgetType));
   }

   public String getJspPath()
   {
      return jspPath;
   }

   public void setJspPath(String newJspPath)
   {
      String oldJspPath = jspPath;
      jspPath = newJspPath;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 6, oldJspPath, jspPath));
   }

   public String getDefinitionXml()
   {
      return definitionXml;
   }

   public void setDefinitionXml(String newDefinitionXml)
   {
      String oldDefinitionXml = definitionXml;
      definitionXml = newDefinitionXml;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDefinitionXml, definitionXml));
   }

   public short getState()
   {
      return state;
   }

   public void setState(short newState)
   {
      short oldState = state;
      state = newState;
      // A SET notification is sent even when the new state equals the old one. No equality check
      // is made.
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 8, oldState, state));
   }

   public Date getCreateDate()
   {
      return createDate;
   }

   public void setCreateDate(Date newCreateDate)
   {
      Date oldCreateDate = createDate;
      createDate = newCreateDate;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCreateDate, createDate));
   }

   public Date getLastUpdate()
   {
      return lastUpdate;
   }

   public void setLastUpdate(Date newLastUpdate)
   {
      Date oldLastUpdate = lastUpdate;
      lastUpdate = newLastUpdate;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 10, oldLastUpdate, lastUpdate));
   }

   public short getOptcounter()
   {
      return optcounter;
   }

   public void setOptcounter(short newOptcounter)
   {
      short oldOptcounter = optcounter;
      optcounter = newOptcounter;
      // The value is stored without any increment or range check. Callers supply the next counter
      // value within the short range.
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 11, oldOptcounter, optcounter));
   }

   /**
    * The returned list is live. Adding to it or removing from it also updates the inverse
    * reference on each store widget.
    */
   public List getPageLayoutStoreWidgetForPageLayoutWidgetDefinition()
   {
      // The list is created on first use. The feature ids given to it have to match the cases in
      // eInverseAdd, eInverseRemove and the switches below, or the inverse end is updated under
      // the wrong feature.
      if (pageLayoutStoreWidgetForPageLayoutWidgetDefinition == null)
      {
         // feature id of this list, then feature id of the inverse reference on the store widget
         pageLayoutStoreWidgetForPageLayoutWidgetDefinition = new EObjectWithInverseEList(PageLayoutStoreWidget.class, this, 12, 6);
      }
      return pageLayoutStoreWidgetForPageLayoutWidgetDefinition;
   }

   public List getPageLayoutWidgetForPageLayoutWidgetDefinition()
   {
      // Same lazy creation. 13 is this list's feature id and 10 is the inverse reference on the
      // widget.
      if (pageLayoutWidgetForPageLayoutWidgetDefinition == null)
      {
         // feature id of this list, then feature id of the inverse reference on the widget
         pageLayoutWidgetForPageLayoutWidgetDefinition = new EObjectWithInverseEList(PageLayoutWidget.class, this, 13, 10);
      }
      return pageLayoutWidgetForPageLayoutWidgetDefinition;
   }

   public List getPageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition()
   {
      // Same lazy creation. 14 is this list's feature id and 5 is the inverse reference on the
      // description.
      if (pageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition == null)
      {
         // feature id of this list, then feature id of the inverse reference on the description
         pageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition = new EObjectWithInverseEList(PageLayoutWidgetDefinitionDescription.class, this, 14, 5);
      }
      return pageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition;
   }

   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
   {
      switch (featureID)
      {
         case 12:
            // Feature 12 is called back when a store widget sets its inverse reference, feature 6
            // on that side. basicAdd only adds here and does not call back to the other end, so
            // the two ends never loop notifying each other.
            return ((InternalEList)getPageLayoutStoreWidgetForPageLayoutWidgetDefinition()).basicAdd(otherEnd, msgs);
         case 13:
            return ((InternalEList)getPageLayoutWidgetForPageLayoutWidgetDefinition()).basicAdd(otherEnd, msgs);
         case 14:
            return ((InternalEList)getPageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition()).basicAdd(otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
   {
      switch (featureID)
      {
         // Mirror of eInverseAdd. basicRemove drops the entry without calling back to the other
         // end, which has already let go of this definition.
         case 12:
            return ((InternalEList)getPageLayoutStoreWidgetForPageLayoutWidgetDefinition()).basicRemove(otherEnd, msgs);
         case 13:
            return ((InternalEList)getPageLayoutWidgetForPageLayoutWidgetDefinition()).basicRemove(otherEnd, msgs);
         case 14:
            return ((InternalEList)getPageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   // Feature ids 0-14 follow the order of the attributes and reference lists declared above.
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      // Feature ids are the positions of the features in the class returned by eStaticClass.
      // Changing the declaration order means changing every switch and every ENotificationImpl id
      // in step with it.
      switch (featureID)
      {
         case 0:
            // Primitive attributes come back boxed, so reflective callers always get a Long,
            // Integer or Short and never a raw primitive.
            return new Long(getPageLayoutWidgetDefinitionId());
         case 1:
            return new Integer(getStoreentId());
         case 2:
            return getIdentifier();
         case 3:
            return getUiObjectName();
         case 4:
            return getVendor();
         case 5:
            return new Short(getWidgetType());
         case 6:
            return getJspPath();
         case 7:
            return getDefinitionXml();
         case 8:
            return new Short(getState());
         case 9:
            return getCreateDate();
         case 10:
            return getLastUpdate();
         case 11:
            return new Short(getOptcounter());
         case 12:
            return getPageLayoutStoreWidgetForPageLayoutWidgetDefinition();
         case 13:
            return getPageLayoutWidgetForPageLayoutWidgetDefinition();
         case 14:
            return getPageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition();
      }
      // Ids outside 0-14 go to the superclass, which rejects features this class does not define.
      return super.eGet(featureID, resolve, coreType);
   }

   public void eSet(int featureID, Object newValue)
   {
      switch (featureID)
      {
         case 0:
            // The cast must match the attribute type exactly. An Integer passed for this long id
            // throws ClassCastException, and a null throws NullPointerException on unboxing.
            setPageLayoutWidgetDefinitionId(((Long)newValue).longValue());
            return;
         case 1:
            setStoreentId(((Integer)newValue).intValue());
            return;
         case 2:
            setIdentifier((String)newValue);
            return;
         case 3:
            setUiObjectName((String)newValue);
            return;
         case 4:
            setVendor((String)newValue);
            return;
         case 5:
            // Passing a Short is required here too. An Integer holding a small value still fails
            // the cast.
            setWidgetType(((Short)newValue).shortValue());
            return;
         case 6:
            setJspPath((String)newValue);
            return;
         case 7:
            setDefinitionXml((String)newValue);
            return;
         case 8:
            setState(((Short)newValue).shortValue());
            return;
         case 9:
            setCreateDate((Date)newValue);
            return;
         case 10:
            setLastUpdate((Date)newValue);
            return;
         case 11:
            setOptcounter(((Short)newValue).shortValue());
            return;
         case 12:
            // The list is emptied before the new contents go in, so every old entry is removed on
            // the other end before any new one is added. A null newValue fails on addAll only
            // after clear has run, which leaves the list empty.
            getPageLayoutStoreWidgetForPageLayoutWidgetDefinition().clear();
            getPageLayoutStoreWidgetForPageLayoutWidgetDefinition().addAll((Collection)newValue);
            return;
         case 13:
            getPageLayoutWidgetForPageLayoutWidgetDefinition().clear();
            getPageLayoutWidgetForPageLayoutWidgetDefinition().addAll((Collection)newValue);
            return;
         case 14:
            getPageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition().clear();
            getPageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition().addAll((Collection)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   public void eUnset(int featureID)
   {
      switch (featureID)
      {
         // Unsetting stores the declared default through the setter, so listeners get a SET
         // notification and not an UNSET one.
         case 0:
            setPageLayoutWidgetDefinitionId(PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT);
            return;
         case 1:
            setStoreentId(STOREENT_ID_EDEFAULT);
            return;
         case 2:
            setIdentifier(IDENTIFIER_EDEFAULT);
            return;
         case 3:
            setUiObjectName(UI_OBJECT_NAME_EDEFAULT);
            return;
         case 4:
            setVendor(VENDOR_EDEFAULT);
            return;
         case 5:
            setWidgetType(WIDGET_TYPE_EDEFAULT);
            return;
         case 6:
            setJspPath(JSP_PATH_EDEFAULT);
            return;
         case 7:
            setDefinitionXml(DEFINITION_XML_EDEFAULT);
            return;
         case 8:
            setState(STATE_EDEFAULT);
            return;
         case 9:
            setCreateDate(CREATE_DATE_EDEFAULT);
            return;
         case 10:
            setLastUpdate(LAST_UPDATE_EDEFAULT);
            return;
         case 11:
            setOptcounter(OPTCOUNTER_EDEFAULT);
            return;
         // Unsetting a reference list clears it, and each removed entry is also detached on its
         // inverse end.
         case 12:
            getPageLayoutStoreWidgetForPageLayoutWidgetDefinition().clear();
            return;
         case 13:
            getPageLayoutWidgetForPageLayoutWidgetDefinition().clear();
            return;
         case 14:
            getPageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition().clear();
            return;
      }
      super.eUnset(featureID);
   }

   public boolean eIsSet(int featureID)
   {
      switch (featureID)
      {
         case 0:
            // A primitive counts as set only when it differs from its default of 0. An id
            // explicitly set to 0 therefore reads as unset.
            if (pageLayoutWidgetDefinitionId != PAGE_LAYOUT_WIDGET_DEFINITION_ID_EDEFAULT)             return true;
            return false;
         case 1:
            if (storeentId != STOREENT_ID_EDEFAULT)             return true;
            return false;
         case 2:
            // The null test on the default keeps equals from being called on null. With a null
            // default, any non-null identifier, even an empty one, counts as set.
            return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
         case 3:
            return UI_OBJECT_NAME_EDEFAULT == null ? uiObjectName != null : !UI_OBJECT_NAME_EDEFAULT.equals(uiObjectName);
         case 4:
            return VENDOR_EDEFAULT == null ? vendor != null : !VENDOR_EDEFAULT.equals(vendor);
         case 5:
            if (widgetType != WIDGET_TYPE_EDEFAULT)             return true;
            return false;
         case 6:
            return JSP_PATH_EDEFAULT == null ? jspPath != null : !JSP_PATH_EDEFAULT.equals(jspPath);
         case 7:
            return DEFINITION_XML_EDEFAULT == null ? definitionXml != null : !DEFINITION_XML_EDEFAULT.equals(definitionXml);
         case 8:
            if (state != STATE_EDEFAULT)             return true;
            return false;
         case 9:
            // Dates are compared with equals, so a different Date instance holding the same time
            // as a non-null default would still count as unset.
            return CREATE_DATE_EDEFAULT == null ? createDate != null : !CREATE_DATE_EDEFAULT.equals(createDate);
         case 10:
            return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
         case 11:
            if (optcounter != OPTCOUNTER_EDEFAULT)             return true;
            return false;
         case 12:
            // The field is read directly instead of through the getter, so this check never
            // creates the lazy list. A list that was never created and a list that is empty both
            // count as unset.
            if (pageLayoutStoreWidgetForPageLayoutWidgetDefinition != null && !pageLayoutStoreWidgetForPageLayoutWidgetDefinition.isEmpty())             return true;
            return false;
         case 13:
            if (pageLayoutWidgetForPageLayoutWidgetDefinition != null && !pageLayoutWidgetForPageLayoutWidgetDefinition.isEmpty())             return true;
            return false;
         case 14:
            if (pageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition != null && !pageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition.isEmpty())             return true;
            return false;
      }
      return super.eIsSet(featureID);
   }

   public String toString()
   {
      // A proxy has not been resolved, so its fields hold only defaults. Only the superclass text,
      // which includes the proxy URI, is printed.
      if (eIsProxy()) return super.toString();

      // The output appends every attribute after the superclass text, and null strings and dates
      // print as "null". The reference lists are left out, which keeps the call from walking
      // related objects.
      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (pageLayoutWidgetDefinitionId: ");
      result.append(pageLayoutWidgetDefinitionId);
      result.append(", storeentId: ");
      result.append(storeentId);
      result.append(", identifier: ");
      result.append(identifier);
      result.append(", uiObjectName: ");
      result.append(uiObjectName);
      result.append(", vendor: ");
      result.append(vendor);
      result.append(", widgetType: ");
      result.append(widgetType);
      result.append(", jspPath: ");
      result.append(jspPath);
      result.append(", definitionXml: ");
      result.append(definitionXml);
      result.append(", state: ");
      result.append(state);
      result.append(", createDate: ");
      result.append(createDate);
      result.append(", lastUpdate: ");
      result.append(lastUpdate);
      result.append(", optcounter: ");
      result.append(optcounter);
      result.append(')');
      return result.toString();
   }

}

//PageLayoutWidgetDefinitionImpl
