package com.ibm.commerce.inventory.facade.server.entity.datatypes.impl;

import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnfrel;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryEntityPackage;

import java.math.BigDecimal;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Invcnf</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getInvcnf_id <em>Invcnf id</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getPrecedence <em>Precedence</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getFlags <em>Flags</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getThresholdquantity <em>Thresholdquantity</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getQuantitymeasure <em>Quantitymeasure</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getChexpabovethres <em>Chexpabovethres</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getChexpbelowthres <em>Chexpbelowthres</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getCachepriority <em>Cachepriority</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getFallbackinvstat <em>Fallbackinvstat</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getFallbackavailtime <em>Fallbackavailtime</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getFallbackinvoffset <em>Fallbackinvoffset</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfImpl#getInvcnfrelForInvcnf <em>Invcnfrel For Invcnf</em>}</li>
 * </ul>
 *
 * @generated
 */
public class InvcnfImpl extends EDataObjectImpl implements Invcnf {
   private static final long serialVersionUID = 1L;

   /**
    * The default value of the '{@link #getInvcnf_id() <em>Invcnf id</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getInvcnf_id()
    * @generated
    * @ordered
    */
   protected static final long INVCNF_ID_EDEFAULT = 0L;

   /**
    * The cached value of the '{@link #getInvcnf_id() <em>Invcnf id</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getInvcnf_id()
    * @generated
    * @ordered
    */
   protected long invcnf_id = INVCNF_ID_EDEFAULT;

   /**
    * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getIdentifier()
    * @generated
    * @ordered
    */
   protected static final String IDENTIFIER_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getIdentifier()
    * @generated
    * @ordered
    */
   protected String identifier = IDENTIFIER_EDEFAULT;

   /**
    * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getDescription()
    * @generated
    * @ordered
    */
   protected static final String DESCRIPTION_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getDescription()
    * @generated
    * @ordered
    */
   protected String description = DESCRIPTION_EDEFAULT;

   /**
    * The default value of the '{@link #getPrecedence() <em>Precedence</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getPrecedence()
    * @generated
    * @ordered
    */
   protected static final double PRECEDENCE_EDEFAULT = 0.0;

   /**
    * The cached value of the '{@link #getPrecedence() <em>Precedence</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getPrecedence()
    * @generated
    * @ordered
    */
   protected double precedence = PRECEDENCE_EDEFAULT;

   /**
    * The default value of the '{@link #getFlags() <em>Flags</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getFlags()
    * @generated
    * @ordered
    */
   protected static final int FLAGS_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getFlags() <em>Flags</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getFlags()
    * @generated
    * @ordered
    */
   protected int flags = FLAGS_EDEFAULT;

   /**
    * The default value of the '{@link #getThresholdquantity() <em>Thresholdquantity</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getThresholdquantity()
    * @generated
    * @ordered
    */
   protected static final Double THRESHOLDQUANTITY_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getThresholdquantity() <em>Thresholdquantity</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getThresholdquantity()
    * @generated
    * @ordered
    */
   protected Double thresholdquantity = THRESHOLDQUANTITY_EDEFAULT;

   /**
    * The default value of the '{@link #getQuantitymeasure() <em>Quantitymeasure</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getQuantitymeasure()
    * @generated
    * @ordered
    */
   protected static final String QUANTITYMEASURE_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getQuantitymeasure() <em>Quantitymeasure</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getQuantitymeasure()
    * @generated
    * @ordered
    */
   protected String quantitymeasure = QUANTITYMEASURE_EDEFAULT;

   /**
    * The default value of the '{@link #getChexpabovethres() <em>Chexpabovethres</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getChexpabovethres()
    * @generated
    * @ordered
    */
   protected static final Integer CHEXPABOVETHRES_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getChexpabovethres() <em>Chexpabovethres</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getChexpabovethres()
    * @generated
    * @ordered
    */
   protected Integer chexpabovethres = CHEXPABOVETHRES_EDEFAULT;

   /**
    * The default value of the '{@link #getChexpbelowthres() <em>Chexpbelowthres</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getChexpbelowthres()
    * @generated
    * @ordered
    */
   protected static final Integer CHEXPBELOWTHRES_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getChexpbelowthres() <em>Chexpbelowthres</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getChexpbelowthres()
    * @generated
    * @ordered
    */
   protected Integer chexpbelowthres = CHEXPBELOWTHRES_EDEFAULT;

   /**
    * The default value of the '{@link #getCachepriority() <em>Cachepriority</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getCachepriority()
    * @generated
    * @ordered
    */
   protected static final int CACHEPRIORITY_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getCachepriority() <em>Cachepriority</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getCachepriority()
    * @generated
    * @ordered
    */
   protected int cachepriority = CACHEPRIORITY_EDEFAULT;

   /**
    * The default value of the '{@link #getFallbackinvstat() <em>Fallbackinvstat</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getFallbackinvstat()
    * @generated
    * @ordered
    */
   protected static final String FALLBACKINVSTAT_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getFallbackinvstat() <em>Fallbackinvstat</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getFallbackinvstat()
    * @generated
    * @ordered
    */
   protected String fallbackinvstat = FALLBACKINVSTAT_EDEFAULT;

   /**
    * The default value of the '{@link #getFallbackavailtime() <em>Fallbackavailtime</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getFallbackavailtime()
    * @generated
    * @ordered
    */
   protected static final Date FALLBACKAVAILTIME_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getFallbackavailtime() <em>Fallbackavailtime</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getFallbackavailtime()
    * @generated
    * @ordered
    */
   protected Date fallbackavailtime = FALLBACKAVAILTIME_EDEFAULT;

   /**
    * The default value of the '{@link #getFallbackinvoffset() <em>Fallbackinvoffset</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getFallbackinvoffset()
    * @generated
    * @ordered
    */
   protected static final Integer FALLBACKINVOFFSET_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getFallbackinvoffset() <em>Fallbackinvoffset</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getFallbackinvoffset()
    * @generated
    * @ordered
    */
   protected Integer fallbackinvoffset = FALLBACKINVOFFSET_EDEFAULT;

   /**
    * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getField1()
    * @generated
    * @ordered
    */
   protected static final Integer FIELD1_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getField1()
    * @generated
    * @ordered
    */
   protected Integer field1 = FIELD1_EDEFAULT;

   /**
    * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getField2()
    * @generated
    * @ordered
    */
   protected static final BigDecimal FIELD2_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getField2()
    * @generated
    * @ordered
    */
   protected BigDecimal field2 = FIELD2_EDEFAULT;

   /**
    * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getField3()
    * @generated
    * @ordered
    */
   protected static final String FIELD3_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getField3()
    * @generated
    * @ordered
    */
   protected String field3 = FIELD3_EDEFAULT;

   /**
    * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getOptcounter()
    * @generated
    * @ordered
    */
   protected static final Short OPTCOUNTER_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getOptcounter()
    * @generated
    * @ordered
    */
   protected Short optcounter = OPTCOUNTER_EDEFAULT;

   /**
    * The cached value of the '{@link #getInvcnfrelForInvcnf() <em>Invcnfrel For Invcnf</em>}' reference list.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getInvcnfrelForInvcnf()
    * @generated
    * @ordered
    */
   protected EList invcnfrelForInvcnf;

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected InvcnfImpl() {
      super();
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   protected EClass eStaticClass() {
      return InventoryEntityPackage.Literals.INVCNF;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public long getInvcnf_id() {
      return invcnf_id;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setInvcnf_id(long newInvcnf_id) {
      long oldInvcnf_id = invcnf_id;
      invcnf_id = newInvcnf_id;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 0, oldInvcnf_id, invcnf_id));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public String getIdentifier() {
      return identifier;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setIdentifier(String newIdentifier) {
      String oldIdentifier = identifier;
      identifier = newIdentifier;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, identifier));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public String getDescription() {
      return description;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setDescription(String newDescription) {
      String oldDescription = description;
      description = newDescription;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public double getPrecedence() {
      return precedence;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setPrecedence(double newPrecedence) {
      double oldPrecedence = precedence;
      precedence = newPrecedence;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPrecedence, precedence));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public int getFlags() {
      return flags;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setFlags(int newFlags) {
      int oldFlags = flags;
      flags = newFlags;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFlags, flags));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public Double getThresholdquantity() {
      return thresholdquantity;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setThresholdquantity(Double newThresholdquantity) {
      Double oldThresholdquantity = thresholdquantity;
      thresholdquantity = newThresholdquantity;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 5, oldThresholdquantity, thresholdquantity));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public String getQuantitymeasure() {
      return quantitymeasure;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setQuantitymeasure(String newQuantitymeasure) {
      String oldQuantitymeasure = quantitymeasure;
      quantitymeasure = newQuantitymeasure;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 6, oldQuantitymeasure, quantitymeasure));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public Integer getChexpabovethres() {
      return chexpabovethres;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setChexpabovethres(Integer newChexpabovethres) {
      Integer oldChexpabovethres = chexpabovethres;
      chexpabovethres = newChexpabovethres;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 7, oldChexpabovethres, chexpabovethres));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public Integer getChexpbelowthres() {
      return chexpbelowthres;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setChexpbelowthres(Integer newChexpbelowthres) {
      Integer oldChexpbelowthres = chexpbelowthres;
      chexpbelowthres = newChexpbelowthres;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 8, oldChexpbelowthres, chexpbelowthres));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public int getCachepriority() {
      return cachepriority;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setCachepriority(int newCachepriority) {
      int oldCachepriority = cachepriority;
      cachepriority = newCachepriority;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCachepriority, cachepriority));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public String getFallbackinvstat() {
      return fallbackinvstat;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setFallbackinvstat(String newFallbackinvstat) {
      String oldFallbackinvstat = fallbackinvstat;
      fallbackinvstat = newFallbackinvstat;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 10, oldFallbackinvstat, fallbackinvstat));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public Date getFallbackavailtime() {
      return fallbackavailtime;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setFallbackavailtime(Date newFallbackavailtime) {
      Date oldFallbackavailtime = fallbackavailtime;
      fallbackavailtime = newFallbackavailtime;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 11, oldFallbackavailtime, fallbackavailtime));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public Integer getFallbackinvoffset() {
      return fallbackinvoffset;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setFallbackinvoffset(Integer newFallbackinvoffset) {
      Integer oldFallbackinvoffset = fallbackinvoffset;
      fallbackinvoffset = newFallbackinvoffset;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 12, oldFallbackinvoffset, fallbackinvoffset));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public Integer getField1() {
      return field1;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setField1(Integer newField1) {
      Integer oldField1 = field1;
      field1 = newField1;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 13, oldField1, field1));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public BigDecimal getField2() {
      return field2;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setField2(BigDecimal newField2) {
      BigDecimal oldField2 = field2;
      field2 = newField2;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 14, oldField2, field2));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public String getField3() {
      return field3;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setField3(String newField3) {
      String oldField3 = field3;
      field3 = newField3;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 15, oldField3, field3));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public Short getOptcounter() {
      return optcounter;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setOptcounter(Short newOptcounter) {
      Short oldOptcounter = optcounter;
      optcounter = newOptcounter;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 16, oldOptcounter, optcounter));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public List getInvcnfrelForInvcnf() {
      if (invcnfrelForInvcnf == null) {
         invcnfrelForInvcnf = new EObjectWithInverseEList(Invcnfrel.class, this, 17, 6);
      }
      return invcnfrelForInvcnf;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case 17:
            return ((InternalEList)getInvcnfrelForInvcnf()).basicAdd(otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case 17:
            return ((InternalEList)getInvcnfrelForInvcnf()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 0:
            return new Long(getInvcnf_id());
         case 1:
            return getIdentifier();
         case 2:
            return getDescription();
         case 3:
            return new Double(getPrecedence());
         case 4:
            return new Integer(getFlags());
         case 5:
            return getThresholdquantity();
         case 6:
            return getQuantitymeasure();
         case 7:
            return getChexpabovethres();
         case 8:
            return getChexpbelowthres();
         case 9:
            return new Integer(getCachepriority());
         case 10:
            return getFallbackinvstat();
         case 11:
            return getFallbackavailtime();
         case 12:
            return getFallbackinvoffset();
         case 13:
            return getField1();
         case 14:
            return getField2();
         case 15:
            return getField3();
         case 16:
            return getOptcounter();
         case 17:
            return getInvcnfrelForInvcnf();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 0:
            setInvcnf_id(((Long)newValue).longValue());
            return;
         case 1:
            setIdentifier((String)newValue);
            return;
         case 2:
            setDescription((String)newValue);
            return;
         case 3:
            setPrecedence(((Double)newValue).doubleValue());
            return;
         case 4:
            setFlags(((Integer)newValue).intValue());
            return;
         case 5:
            setThresholdquantity((Double)newValue);
            return;
         case 6:
            setQuantitymeasure((String)newValue);
            return;
         case 7:
            setChexpabovethres((Integer)newValue);
            return;
         case 8:
            setChexpbelowthres((Integer)newValue);
            return;
         case 9:
            setCachepriority(((Integer)newValue).intValue());
            return;
         case 10:
            setFallbackinvstat((String)newValue);
            return;
         case 11:
            setFallbackavailtime((Date)newValue);
            return;
         case 12:
            setFallbackinvoffset((Integer)newValue);
            return;
         case 13:
            setField1((Integer)newValue);
            return;
         case 14:
            setField2((BigDecimal)newValue);
            return;
         case 15:
            setField3((String)newValue);
            return;
         case 16:
            setOptcounter((Short)newValue);
            return;
         case 17:
            getInvcnfrelForInvcnf().clear();
            getInvcnfrelForInvcnf().addAll((Collection)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void eUnset(int featureID) {
      switch (featureID) {
         case 0:
            setInvcnf_id(INVCNF_ID_EDEFAULT);
            return;
         case 1:
            setIdentifier(IDENTIFIER_EDEFAULT);
            return;
         case 2:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
         case 3:
            setPrecedence(PRECEDENCE_EDEFAULT);
            return;
         case 4:
            setFlags(FLAGS_EDEFAULT);
            return;
         case 5:
            setThresholdquantity(THRESHOLDQUANTITY_EDEFAULT);
            return;
         case 6:
            setQuantitymeasure(QUANTITYMEASURE_EDEFAULT);
            return;
         case 7:
            setChexpabovethres(CHEXPABOVETHRES_EDEFAULT);
            return;
         case 8:
            setChexpbelowthres(CHEXPBELOWTHRES_EDEFAULT);
            return;
         case 9:
            setCachepriority(CACHEPRIORITY_EDEFAULT);
            return;
         case 10:
            setFallbackinvstat(FALLBACKINVSTAT_EDEFAULT);
            return;
         case 11:
            setFallbackavailtime(FALLBACKAVAILTIME_EDEFAULT);
            return;
         case 12:
            setFallbackinvoffset(FALLBACKINVOFFSET_EDEFAULT);
            return;
         case 13:
            setField1(FIELD1_EDEFAULT);
            return;
         case 14:
            setField2(FIELD2_EDEFAULT);
            return;
         case 15:
            setField3(FIELD3_EDEFAULT);
            return;
         case 16:
            setOptcounter(OPTCOUNTER_EDEFAULT);
            return;
         case 17:
            getInvcnfrelForInvcnf().clear();
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 0:
            return invcnf_id != INVCNF_ID_EDEFAULT;
         case 1:
            return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
         case 2:
            return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
         case 3:
            return precedence != PRECEDENCE_EDEFAULT;
         case 4:
            return flags != FLAGS_EDEFAULT;
         case 5:
            return THRESHOLDQUANTITY_EDEFAULT == null ? thresholdquantity != null : !THRESHOLDQUANTITY_EDEFAULT.equals(thresholdquantity);
         case 6:
            return QUANTITYMEASURE_EDEFAULT == null ? quantitymeasure != null : !QUANTITYMEASURE_EDEFAULT.equals(quantitymeasure);
         case 7:
            return CHEXPABOVETHRES_EDEFAULT == null ? chexpabovethres != null : !CHEXPABOVETHRES_EDEFAULT.equals(chexpabovethres);
         case 8:
            return CHEXPBELOWTHRES_EDEFAULT == null ? chexpbelowthres != null : !CHEXPBELOWTHRES_EDEFAULT.equals(chexpbelowthres);
         case 9:
            return cachepriority != CACHEPRIORITY_EDEFAULT;
         case 10:
            return FALLBACKINVSTAT_EDEFAULT == null ? fallbackinvstat != null : !FALLBACKINVSTAT_EDEFAULT.equals(fallbackinvstat);
         case 11:
            return FALLBACKAVAILTIME_EDEFAULT == null ? fallbackavailtime != null : !FALLBACKAVAILTIME_EDEFAULT.equals(fallbackavailtime);
         case 12:
            return FALLBACKINVOFFSET_EDEFAULT == null ? fallbackinvoffset != null : !FALLBACKINVOFFSET_EDEFAULT.equals(fallbackinvoffset);
         case 13:
            return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
         case 14:
            return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
         case 15:
            return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
         case 16:
            return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
         case 17:
            return invcnfrelForInvcnf != null && !invcnfrelForInvcnf.isEmpty();
      }
      return super.eIsSet(featureID);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public String toString() {
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (invcnf_id: ");
      result.append(invcnf_id);
      result.append(", identifier: ");
      result.append(identifier);
      result.append(", description: ");
      result.append(description);
      result.append(", precedence: ");
      result.append(precedence);
      result.append(", flags: ");
      result.append(flags);
      result.append(", thresholdquantity: ");
      result.append(thresholdquantity);
      result.append(", quantitymeasure: ");
      result.append(quantitymeasure);
      result.append(", chexpabovethres: ");
      result.append(chexpabovethres);
      result.append(", chexpbelowthres: ");
      result.append(chexpbelowthres);
      result.append(", cachepriority: ");
      result.append(cachepriority);
      result.append(", fallbackinvstat: ");
      result.append(fallbackinvstat);
      result.append(", fallbackavailtime: ");
      result.append(fallbackavailtime);
      result.append(", fallbackinvoffset: ");
      result.append(fallbackinvoffset);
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

} //InvcnfImpl
