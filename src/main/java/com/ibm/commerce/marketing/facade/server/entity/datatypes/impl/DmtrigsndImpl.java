/*
 * Holds one record of another marketing entity type as an EMF data object with six attributes and
 * no references: two int ids, the personalizationid string, a send time, a parameters string and a
 * short counter. Feature IDs 0 to 5 map these fields, and the reflective eGet, eSet, eUnset and
 * eIsSet methods route each ID to the typed accessor or to its default. Every setter keeps the
 * prior value and, when adapters are attached, sends a SET notification carrying the old and new
 * values. With no references, there is no inverse bookkeeping.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtrigsnd;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class DmtrigsndImpl extends EDataObjectImpl implements Dmtrigsnd
{

   private static final long serialVersionUID = 1L;

   /**
    * The default value of the '{@link #getDmelement_id() <em>Dmelement id</em>}' attribute.
    * @see #getDmelement_id()
    */
   protected static final int DMELEMENT_ID_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getDmelement_id() <em>Dmelement id</em>}' attribute.
    * @see #getDmelement_id()
    */
   protected int dmelement_id = DMELEMENT_ID_EDEFAULT;

   /**
    * The default value of the '{@link #getPersonalizationid() <em>Personalizationid</em>}' attribute.
    * @see #getPersonalizationid()
    */
   protected static final String PERSONALIZATIONID_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getPersonalizationid() <em>Personalizationid</em>}' attribute.
    * @see #getPersonalizationid()
    */
   protected String personalizationid = PERSONALIZATIONID_EDEFAULT;

   /**
    * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
    * @see #getStoreent_id()
    */
   protected static final int STOREENT_ID_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
    * @see #getStoreent_id()
    */
   protected int storeent_id = STOREENT_ID_EDEFAULT;

   /**
    * The default value of the '{@link #getTimetosend() <em>Timetosend</em>}' attribute.
    * @see #getTimetosend()
    */
   protected static final Date TIMETOSEND_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getTimetosend() <em>Timetosend</em>}' attribute.
    * @see #getTimetosend()
    */
   protected Date timetosend = TIMETOSEND_EDEFAULT;

   /**
    * The default value of the '{@link #getParameters() <em>Parameters</em>}' attribute.
    * @see #getParameters()
    */
   protected static final String PARAMETERS_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getParameters() <em>Parameters</em>}' attribute.
    * @see #getParameters()
    */
   protected String parameters = PARAMETERS_EDEFAULT;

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
    * Protected, so instances are created only from this package or a subclass; every field starts
    * at its EDEFAULT.
    */
   protected DmtrigsndImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      // The literal feature IDs 0 to 5 used below must follow the feature order of this metaclass.
      return MarketingEntityPackage.Literals.DMTRIGSND;
   }

   public int getDmelement_id()
   {
      return dmelement_id;
   }

   /**
    * Captures the old value first so the event holds both values; no event is built when
    * eNotificationRequired is false, and an unchanged value still sends a SET with equal old and
    * new values.
    */
   public void setDmelement_id(int newDmelement_id)
   {
      int oldDmelement_id = dmelement_id;
      dmelement_id = newDmelement_id;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmelement_id, dmelement_id));
   }

   public String getPersonalizationid()
   {
      return personalizationid;
   }

   public void setPersonalizationid(String newPersonalizationid)
   {
      String oldPersonalizationid = personalizationid;
      personalizationid = newPersonalizationid;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPersonalizationid, personalizationid));
   }

   public int getStoreent_id()
   {
      return storeent_id;
   }

   public void setStoreent_id(int newStoreent_id)
   {
      int oldStoreent_id = storeent_id;
      storeent_id = newStoreent_id;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStoreent_id, storeent_id));
   }

   public Date getTimetosend()
   {
      return timetosend;
   }

   /**
    * The Date is kept as the same object passed in, so later changes made directly to that Date
    * alter this field without any notification; null returns the field to its default.
    */
   public void setTimetosend(Date newTimetosend)
   {
      Date oldTimetosend = timetosend;
      timetosend = newTimetosend;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTimetosend, timetosend));
   }

   public String getParameters()
   {
      return parameters;
   }

   public void setParameters(String newParameters)
   {
      String oldParameters = parameters;
      parameters = newParameters;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 4, oldParameters, parameters));
   }

   public short getOptcounter()
   {
      return optcounter;
   }

   /**
    * Notifies under feature ID 5; a value of 0 equals the default and so reads as unset in eIsSet.
    */
   public void setOptcounter(short newOptcounter)
   {
      short oldOptcounter = optcounter;
      optcounter = newOptcounter;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOptcounter, optcounter));
   }

   /**
    * The int and short attributes are boxed into new wrappers and the rest are returned as held;
    * any ID outside 0 to 5 goes to the superclass.
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      switch (featureID)
      {
         case 0:
            return new Integer(getDmelement_id());
         case 1:
            return getPersonalizationid();
         case 2:
            return new Integer(getStoreent_id());
         case 3:
            return getTimetosend();
         case 4:
            return getParameters();
         case 5:
            return new Short(getOptcounter());
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * Routes through the typed setters so notifications still fire. For IDs 0, 2 and 5 newValue
    * must be a non-null Integer or Short because it is unboxed, and a value of the wrong type for
    * any ID throws ClassCastException.
    */
   @Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID)
      {
         case 0:
            setDmelement_id(((Integer)newValue).intValue());
            return;
         case 1:
            setPersonalizationid((String)newValue);
            return;
         case 2:
            setStoreent_id(((Integer)newValue).intValue());
            return;
         case 3:
            setTimetosend((Date)newValue);
            return;
         case 4:
            setParameters((String)newValue);
            return;
         case 5:
            setOptcounter(((Short)newValue).shortValue());
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * Restores the feature's EDEFAULT through its setter with the usual notification: null for IDs
    * 1, 3 and 4, and 0 for the others.
    */
   @Override
   public void eUnset(int featureID)
   {
      switch (featureID)
      {
         case 0:
            setDmelement_id(DMELEMENT_ID_EDEFAULT);
            return;
         case 1:
            setPersonalizationid(PERSONALIZATIONID_EDEFAULT);
            return;
         case 2:
            setStoreent_id(STOREENT_ID_EDEFAULT);
            return;
         case 3:
            setTimetosend(TIMETOSEND_EDEFAULT);
            return;
         case 4:
            setParameters(PARAMETERS_EDEFAULT);
            return;
         case 5:
            setOptcounter(OPTCOUNTER_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * A feature counts as set when it differs from its default: non-zero for the numeric fields,
    * and non-null for the two strings and the Date, since all three of those defaults are null.
    */
   @Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID)
      {
         case 0:
            return dmelement_id != DMELEMENT_ID_EDEFAULT;
         case 1:
            return PERSONALIZATIONID_EDEFAULT == null ? personalizationid != null : !PERSONALIZATIONID_EDEFAULT.equals(personalizationid);
         case 2:
            return storeent_id != STOREENT_ID_EDEFAULT;
         case 3:
            return TIMETOSEND_EDEFAULT == null ? timetosend != null : !TIMETOSEND_EDEFAULT.equals(timetosend);
         case 4:
            return PARAMETERS_EDEFAULT == null ? parameters != null : !PARAMETERS_EDEFAULT.equals(parameters);
         case 5:
            return optcounter != OPTCOUNTER_EDEFAULT;
      }
      return super.eIsSet(featureID);
   }

   /**
    * Appends the six attributes after the superclass text, with the Date printed through its own
    * toString; an unresolved proxy gets only the superclass text.
    */
   @Override
   public String toString()
   {
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (dmelement_id: ");
      result.append(dmelement_id);
      result.append(", personalizationid: ");
      result.append(personalizationid);
      result.append(", storeent_id: ");
      result.append(storeent_id);
      result.append(", timetosend: ");
      result.append(timetosend);
      result.append(", parameters: ");
      result.append(parameters);
      result.append(", optcounter: ");
      result.append(optcounter);
      result.append(')');
      return result.toString();
   }

} //DmtrigsndImpl
