/*
 * Holds one record of the marketing entity model as an EMF data object with ten attributes and two
 * single-valued references, one to a Dmactivity and one to a Dmelement. Each feature has a fixed
 * integer ID: 0 to 9 for the attributes and 10 and 11 for the references. The reflective eGet,
 * eSet, eUnset and eIsSet methods route these IDs to the typed getters and setters. Every setter
 * keeps the old value and, when adapters are listening, sends a SET notification. The reference
 * setters also keep the other side in step by calling eInverseRemove and eInverseAdd on the old
 * and new targets with opposite feature IDs 33 and 17. The basicSet methods change only this side
 * and gather notifications into one chain for a single dispatch.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtriglstn;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.math.BigDecimal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class DmtriglstnImpl extends EDataObjectImpl implements Dmtriglstn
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
    * The default value of the '{@link #getDmactivity_id() <em>Dmactivity id</em>}' attribute.
    * @see #getDmactivity_id()
    */
   protected static final int DMACTIVITY_ID_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getDmactivity_id() <em>Dmactivity id</em>}' attribute.
    * @see #getDmactivity_id()
    */
   protected int dmactivity_id = DMACTIVITY_ID_EDEFAULT;

   /**
    * The default value of the '{@link #getAllusers() <em>Allusers</em>}' attribute.
    * @see #getAllusers()
    */
   protected static final Short ALLUSERS_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getAllusers() <em>Allusers</em>}' attribute.
    * @see #getAllusers()
    */
   protected Short allusers = ALLUSERS_EDEFAULT;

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
   protected static final Long FIELD2_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
    * @see #getField2()
    */
   protected Long field2 = FIELD2_EDEFAULT;

   /**
    * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
    * @see #getField3()
    */
   protected static final BigDecimal FIELD3_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
    * @see #getField3()
    */
   protected BigDecimal field3 = FIELD3_EDEFAULT;

   /**
    * The default value of the '{@link #getField4() <em>Field4</em>}' attribute.
    * @see #getField4()
    */
   protected static final String FIELD4_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getField4() <em>Field4</em>}' attribute.
    * @see #getField4()
    */
   protected String field4 = FIELD4_EDEFAULT;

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
    * The cached value of the '{@link #getDmactivityForDmtriglstn() <em>Dmactivity For Dmtriglstn</em>}' reference.
    * @see #getDmactivityForDmtriglstn()
    */
   protected Dmactivity dmactivityForDmtriglstn;

   /**
    * The cached value of the '{@link #getDmelementForDmtriglstn() <em>Dmelement For Dmtriglstn</em>}' reference.
    * @see #getDmelementForDmtriglstn()
    */
   protected Dmelement dmelementForDmtriglstn;

   /**
    * Protected, so only code in this package or a subclass can create instances; every attribute
    * starts at its EDEFAULT, and both references start as null.
    */
   protected DmtriglstnImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      // This metaclass fixes the feature numbering, so the literal IDs 0 to 11 used in this class
      // must match the order of its features; if the model is reordered without updating them,
      // reflective calls reach the wrong field.
      return MarketingEntityPackage.Literals.DMTRIGLSTN;
   }

   public int getDmelement_id()
   {
      return dmelement_id;
   }

   /**
    * The old value is read before the assignment so the notification can carry both values, and no
    * event is built when eNotificationRequired is false. There is no equality check, so setting 7
    * when the field already holds 7 still sends a SET with old 7 and new 7.
    */
   public void setDmelement_id(int newDmelement_id)
   {
      int oldDmelement_id = dmelement_id;
      dmelement_id = newDmelement_id;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmelement_id, dmelement_id));
   }

   public String getName()
   {
      return name;
   }

   /**
    * The string is stored as given, null included; a null name reads as unset in eIsSet because
    * NAME_EDEFAULT is null.
    */
   public void setName(String newName)
   {
      String oldName = name;
      name = newName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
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

   public int getDmactivity_id()
   {
      return dmactivity_id;
   }

   public void setDmactivity_id(int newDmactivity_id)
   {
      int oldDmactivity_id = dmactivity_id;
      dmactivity_id = newDmactivity_id;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDmactivity_id, dmactivity_id));
   }

   public Short getAllusers()
   {
      return allusers;
   }

   /**
    * Unlike the int ids, this Short can hold null, which is both its default and its unset state;
    * feature ID 4 in each reflective method refers to this field.
    */
   public void setAllusers(Short newAllusers)
   {
      Short oldAllusers = allusers;
      allusers = newAllusers;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 4, oldAllusers, allusers));
   }

   public Integer getField1()
   {
      return field1;
   }

   public void setField1(Integer newField1)
   {
      Integer oldField1 = field1;
      field1 = newField1;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 5, oldField1, field1));
   }

   public Long getField2()
   {
      return field2;
   }

   public void setField2(Long newField2)
   {
      Long oldField2 = field2;
      field2 = newField2;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 6, oldField2, field2));
   }

   public BigDecimal getField3()
   {
      return field3;
   }

   public void setField3(BigDecimal newField3)
   {
      BigDecimal oldField3 = field3;
      field3 = newField3;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 7, oldField3, field3));
   }

   public String getField4()
   {
      return field4;
   }

   public void setField4(String newField4)
   {
      String oldField4 = field4;
      field4 = newField4;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 8, oldField4, field4));
   }

   public short getOptcounter()
   {
      return optcounter;
   }

   /**
    * Notifies under feature ID 9; because the default is 0, eIsSet reports the counter as unset
    * whenever it holds 0, even after an explicit set.
    */
   public void setOptcounter(short newOptcounter)
   {
      short oldOptcounter = optcounter;
      optcounter = newOptcounter;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 9, oldOptcounter, optcounter));
   }

   public Dmactivity getDmactivityForDmtriglstn()
   {
      return dmactivityForDmtriglstn;
   }

   /**
    * Replaces the reference on this side only, without touching the old or new Dmactivity, and
    * returns the notification chain instead of sending it. The callers are the public setter and
    * the inverse handlers, which either dispatch the returned chain or pass it back up.
    */
   public NotificationChain basicSetDmactivityForDmtriglstn(Dmactivity newDmactivityForDmtriglstn, NotificationChain msgs)
   {
      Dmactivity oldDmactivityForDmtriglstn = dmactivityForDmtriglstn;
      dmactivityForDmtriglstn = newDmactivityForDmtriglstn;
      if (eNotificationRequired())
      {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldDmactivityForDmtriglstn, newDmactivityForDmtriglstn);
         // With no chain yet, the notification itself becomes the chain, since ENotificationImpl
         // is also a NotificationChain; otherwise it is appended so one dispatch delivers
         // everything.
         if (msgs == null)
            msgs = notification;
         else
            msgs.add(notification);
      }
      return msgs;
   }

   /**
    * Acts only when the new target is a different object by identity. The old activity is told to
    * drop this object from its feature 33, the new one is told to add it, and only then is the
    * local field changed, with all events gathered in msgs. Passing null detaches this object
    * without attaching it anywhere. Setting the same object again skips the inverse calls and
    * sends a SET whose old and new values are equal.
    */
   public void setDmactivityForDmtriglstn(Dmactivity newDmactivityForDmtriglstn)
   {
      if (newDmactivityForDmtriglstn != dmactivityForDmtriglstn)
      {
         NotificationChain msgs = null;
         // 33 is the opposite feature on Dmactivity
         if (dmactivityForDmtriglstn != null)
            msgs = ((InternalEObject)dmactivityForDmtriglstn).eInverseRemove(this, 33, Dmactivity.class, msgs);
         if (newDmactivityForDmtriglstn != null)
            msgs = ((InternalEObject)newDmactivityForDmtriglstn).eInverseAdd(this, 33, Dmactivity.class, msgs);
         msgs = basicSetDmactivityForDmtriglstn(newDmactivityForDmtriglstn, msgs);
         // Dispatching once at the end means listeners hear of the change only after both ends and
         // this field agree; msgs is null when no step produced a notification.
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 10, newDmactivityForDmtriglstn, newDmactivityForDmtriglstn));
   }

   public Dmelement getDmelementForDmtriglstn()
   {
      return dmelementForDmtriglstn;
   }

   /**
    * Counterpart of basicSetDmactivityForDmtriglstn for the Dmelement reference under feature ID
    * 11: it changes only this side and leaves dispatch to the caller.
    */
   public NotificationChain basicSetDmelementForDmtriglstn(Dmelement newDmelementForDmtriglstn, NotificationChain msgs)
   {
      Dmelement oldDmelementForDmtriglstn = dmelementForDmtriglstn;
      dmelementForDmtriglstn = newDmelementForDmtriglstn;
      if (eNotificationRequired())
      {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldDmelementForDmtriglstn, newDmelementForDmtriglstn);
         if (msgs == null)
            msgs = notification;
         else
            msgs.add(notification);
      }
      return msgs;
   }

   /**
    * Same sequence as the Dmactivity setter, using feature 17 of Dmelement: remove from the old
    * element, add to the new one, set the field, then dispatch the combined chain.
    */
   public void setDmelementForDmtriglstn(Dmelement newDmelementForDmtriglstn)
   {
      if (newDmelementForDmtriglstn != dmelementForDmtriglstn)
      {
         NotificationChain msgs = null;
         // 17 is the opposite feature on Dmelement
         if (dmelementForDmtriglstn != null)
            msgs = ((InternalEObject)dmelementForDmtriglstn).eInverseRemove(this, 17, Dmelement.class, msgs);
         if (newDmelementForDmtriglstn != null)
            msgs = ((InternalEObject)newDmelementForDmtriglstn).eInverseAdd(this, 17, Dmelement.class, msgs);
         msgs = basicSetDmelementForDmtriglstn(newDmelementForDmtriglstn, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 11, newDmelementForDmtriglstn, newDmelementForDmtriglstn));
   }

   /**
    * Called by the other end when it links to this object through its opposite feature. For ID 10
    * or 11, any current target is first told to remove this object so it keeps no stale link. The
    * field is then set through the basicSet method, because the public setter would call
    * eInverseAdd on otherEnd again. Example: if activity B takes this object while it points to
    * activity A, A receives eInverseRemove with 33 and the field becomes B.
    */
   @Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
   {
      switch (featureID)
      {
         case 10:
            if (dmactivityForDmtriglstn != null)
               msgs = ((InternalEObject)dmactivityForDmtriglstn).eInverseRemove(this, 33, Dmactivity.class, msgs);
            return basicSetDmactivityForDmtriglstn((Dmactivity)otherEnd, msgs);
         case 11:
            if (dmelementForDmtriglstn != null)
               msgs = ((InternalEObject)dmelementForDmtriglstn).eInverseRemove(this, 17, Dmelement.class, msgs);
            return basicSetDmelementForDmtriglstn((Dmelement)otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   /**
    * The other end has already dropped its link, so only the local field is cleared, again through
    * the basicSet method so that nothing calls back into otherEnd.
    */
   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
   {
      switch (featureID)
      {
         case 10:
            return basicSetDmactivityForDmtriglstn(null, msgs);
         case 11:
            return basicSetDmelementForDmtriglstn(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   /**
    * Primitive attributes are boxed into new wrapper objects, while the nullable attributes and
    * both references are returned as stored. The resolve and coreType flags are not used for IDs 0
    * to 11.
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      switch (featureID)
      {
         case 0:
            return new Integer(getDmelement_id());
         case 1:
            return getName();
         case 2:
            return new Integer(getStoreent_id());
         case 3:
            return new Integer(getDmactivity_id());
         case 4:
            return getAllusers();
         case 5:
            return getField1();
         case 6:
            return getField2();
         case 7:
            return getField3();
         case 8:
            return getField4();
         case 9:
            return new Short(getOptcounter());
         case 10:
            return getDmactivityForDmtriglstn();
         case 11:
            return getDmelementForDmtriglstn();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * Each ID casts newValue to its field's type and calls the typed setter, so notifications fire
    * and, for IDs 10 and 11, the opposite ends are updated just as with a direct call. For IDs 0,
    * 2, 3 and 9 the value must be a non-null wrapper because it is unboxed, and a value of the
    * wrong type for any ID throws ClassCastException.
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
            setName((String)newValue);
            return;
         case 2:
            setStoreent_id(((Integer)newValue).intValue());
            return;
         case 3:
            setDmactivity_id(((Integer)newValue).intValue());
            return;
         case 4:
            setAllusers((Short)newValue);
            return;
         case 5:
            setField1((Integer)newValue);
            return;
         case 6:
            setField2((Long)newValue);
            return;
         case 7:
            setField3((BigDecimal)newValue);
            return;
         case 8:
            setField4((String)newValue);
            return;
         case 9:
            setOptcounter(((Short)newValue).shortValue());
            return;
         case 10:
            setDmactivityForDmtriglstn((Dmactivity)newValue);
            return;
         case 11:
            setDmelementForDmtriglstn((Dmelement)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * Resets each feature to its EDEFAULT through the setter so listeners are notified; for the
    * references this passes null, which also removes this object from the old target's opposite
    * feature.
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
            setName(NAME_EDEFAULT);
            return;
         case 2:
            setStoreent_id(STOREENT_ID_EDEFAULT);
            return;
         case 3:
            setDmactivity_id(DMACTIVITY_ID_EDEFAULT);
            return;
         case 4:
            setAllusers(ALLUSERS_EDEFAULT);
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
            setField4(FIELD4_EDEFAULT);
            return;
         case 9:
            setOptcounter(OPTCOUNTER_EDEFAULT);
            return;
         case 10:
            setDmactivityForDmtriglstn((Dmactivity)null);
            return;
         case 11:
            setDmelementForDmtriglstn((Dmelement)null);
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * Compares each field with its default instead of tracking explicit sets, so an id or the
    * counter equal to 0 reads as unset. The object-typed defaults are all null, so for them the
    * test reduces to a non-null check, and a reference counts as set when it points to any object.
    */
   @Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID)
      {
         case 0:
            return dmelement_id != DMELEMENT_ID_EDEFAULT;
         case 1:
            return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
         case 2:
            return storeent_id != STOREENT_ID_EDEFAULT;
         case 3:
            return dmactivity_id != DMACTIVITY_ID_EDEFAULT;
         case 4:
            return ALLUSERS_EDEFAULT == null ? allusers != null : !ALLUSERS_EDEFAULT.equals(allusers);
         case 5:
            return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
         case 6:
            return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
         case 7:
            return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
         case 8:
            return FIELD4_EDEFAULT == null ? field4 != null : !FIELD4_EDEFAULT.equals(field4);
         case 9:
            return optcounter != OPTCOUNTER_EDEFAULT;
         case 10:
            return dmactivityForDmtriglstn != null;
         case 11:
            return dmelementForDmtriglstn != null;
      }
      return super.eIsSet(featureID);
   }

   /**
    * Lists the ten attributes after the superclass text, such as " (dmelement_id: 5, name: null,
    * ...)"; the two references are not printed.
    */
   @Override
   public String toString()
   {
      // A proxy is not yet resolved, so only the superclass text is returned in place of field
      // values.
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (dmelement_id: ");
      result.append(dmelement_id);
      result.append(", name: ");
      result.append(name);
      result.append(", storeent_id: ");
      result.append(storeent_id);
      result.append(", dmactivity_id: ");
      result.append(dmactivity_id);
      result.append(", allusers: ");
      result.append(allusers);
      result.append(", field1: ");
      result.append(field1);
      result.append(", field2: ");
      result.append(field2);
      result.append(", field3: ");
      result.append(field3);
      result.append(", field4: ");
      result.append(field4);
      result.append(", optcounter: ");
      result.append(optcounter);
      result.append(')');
      return result.toString();
   }

} //DmtriglstnImpl
