package com.ibm.commerce.price.facade.server.entity.datatypes.impl;

import com.ibm.commerce.price.facade.server.entity.datatypes.Prelement;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage;
import com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>prelement</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementImpl#getPrelement_id <em>Prelement id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementImpl#getPreletemplate_id <em>Preletemplate id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementImpl#getPricerule_id <em>Pricerule id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementImpl#getParent <em>Parent</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementImpl#getSeq <em>Seq</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementImpl#getPreletemplateForPrelement <em>Preletemplate For Prelement</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementImpl#getPriceruleForPrelement <em>Pricerule For Prelement</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementImpl#getPrelementattrForPrelement <em>Prelementattr For Prelement</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PrelementImpl extends EDataObjectImpl implements Prelement {
	private static final long serialVersionUID = 1L;

	/**
	   * The default value of the '{@link #getPrelement_id() <em>Prelement id</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getPrelement_id()
	   * @generated
	   * @ordered
	   */
	protected static final long PRELEMENT_ID_EDEFAULT = 0L;

	/**
	   * The cached value of the '{@link #getPrelement_id() <em>Prelement id</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getPrelement_id()
	   * @generated
	   * @ordered
	   */
	protected long prelement_id = PRELEMENT_ID_EDEFAULT;

	/**
	   * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getIdentifier()
	   * @generated
	   * @ordered
	   */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	   * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getIdentifier()
	   * @generated
	   * @ordered
	   */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	   * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getDescription()
	   * @generated
	   * @ordered
	   */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	   * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getDescription()
	   * @generated
	   * @ordered
	   */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	   * The default value of the '{@link #getPreletemplate_id() <em>Preletemplate id</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getPreletemplate_id()
	   * @generated
	   * @ordered
	   */
	protected static final long PRELETEMPLATE_ID_EDEFAULT = 0L;

	/**
	   * The cached value of the '{@link #getPreletemplate_id() <em>Preletemplate id</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getPreletemplate_id()
	   * @generated
	   * @ordered
	   */
	protected long preletemplate_id = PRELETEMPLATE_ID_EDEFAULT;

	/**
	   * The default value of the '{@link #getPricerule_id() <em>Pricerule id</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getPricerule_id()
	   * @generated
	   * @ordered
	   */
	protected static final long PRICERULE_ID_EDEFAULT = 0L;

	/**
	   * The cached value of the '{@link #getPricerule_id() <em>Pricerule id</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getPricerule_id()
	   * @generated
	   * @ordered
	   */
	protected long pricerule_id = PRICERULE_ID_EDEFAULT;

	/**
	   * The default value of the '{@link #getParent() <em>Parent</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getParent()
	   * @generated
	   * @ordered
	   */
	protected static final String PARENT_EDEFAULT = null;

	/**
	   * The cached value of the '{@link #getParent() <em>Parent</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getParent()
	   * @generated
	   * @ordered
	   */
	protected String parent = PARENT_EDEFAULT;

	/**
	   * The default value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getSeq()
	   * @generated
	   * @ordered
	   */
	protected static final double SEQ_EDEFAULT = 0.0;

	/**
	   * The cached value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getSeq()
	   * @generated
	   * @ordered
	   */
	protected double seq = SEQ_EDEFAULT;

	/**
	   * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getField1()
	   * @generated
	   * @ordered
	   */
	protected static final String FIELD1_EDEFAULT = null;

	/**
	   * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getField1()
	   * @generated
	   * @ordered
	   */
	protected String field1 = FIELD1_EDEFAULT;

	/**
	   * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getField2()
	   * @generated
	   * @ordered
	   */
	protected static final String FIELD2_EDEFAULT = null;

	/**
	   * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getField2()
	   * @generated
	   * @ordered
	   */
	protected String field2 = FIELD2_EDEFAULT;

	/**
	   * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getField3()
	   * @generated
	   * @ordered
	   */
	protected static final String FIELD3_EDEFAULT = null;

	/**
	   * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getField3()
	   * @generated
	   * @ordered
	   */
	protected String field3 = FIELD3_EDEFAULT;

	/**
	   * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getOptcounter()
	   * @generated
	   * @ordered
	   */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	   * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getOptcounter()
	   * @generated
	   * @ordered
	   */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	   * The cached value of the '{@link #getPreletemplateForPrelement() <em>Preletemplate For Prelement</em>}' reference.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getPreletemplateForPrelement()
	   * @generated
	   * @ordered
	   */
	protected Preletemplate preletemplateForPrelement;

	/**
	   * The cached value of the '{@link #getPriceruleForPrelement() <em>Pricerule For Prelement</em>}' reference.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getPriceruleForPrelement()
	   * @generated
	   * @ordered
	   */
	protected Pricerule priceruleForPrelement;

	/**
	   * The cached value of the '{@link #getPrelementattrForPrelement() <em>Prelementattr For Prelement</em>}' reference list.
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @see #getPrelementattrForPrelement()
	   * @generated
	   * @ordered
	   */
	protected EList prelementattrForPrelement;

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  protected PrelementImpl() {
	    super();
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  protected EClass eStaticClass() {
	    return PriceEntityPackage.Literals.PRELEMENT;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public long getPrelement_id() {
	    return prelement_id;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void setPrelement_id(long newPrelement_id) {
	    long oldPrelement_id = prelement_id;
	    prelement_id = newPrelement_id;
	    if (eNotificationRequired())
	      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPrelement_id, prelement_id));
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public String getIdentifier() {
	    return identifier;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void setIdentifier(String newIdentifier) {
	    String oldIdentifier = identifier;
	    identifier = newIdentifier;
	    if (eNotificationRequired())
	      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, identifier));
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public String getDescription() {
	    return description;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void setDescription(String newDescription) {
	    String oldDescription = description;
	    description = newDescription;
	    if (eNotificationRequired())
	      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public long getPreletemplate_id() {
	    return preletemplate_id;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void setPreletemplate_id(long newPreletemplate_id) {
	    long oldPreletemplate_id = preletemplate_id;
	    preletemplate_id = newPreletemplate_id;
	    if (eNotificationRequired())
	      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPreletemplate_id, preletemplate_id));
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public long getPricerule_id() {
	    return pricerule_id;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void setPricerule_id(long newPricerule_id) {
	    long oldPricerule_id = pricerule_id;
	    pricerule_id = newPricerule_id;
	    if (eNotificationRequired())
	      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPricerule_id, pricerule_id));
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public String getParent() {
	    return parent;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void setParent(String newParent) {
	    String oldParent = parent;
	    parent = newParent;
	    if (eNotificationRequired())
	      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldParent, parent));
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public double getSeq() {
	    return seq;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void setSeq(double newSeq) {
	    double oldSeq = seq;
	    seq = newSeq;
	    if (eNotificationRequired())
	      eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSeq, seq));
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public String getField1() {
	    return field1;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void setField1(String newField1) {
	    String oldField1 = field1;
	    field1 = newField1;
	    if (eNotificationRequired())
	      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldField1, field1));
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public String getField2() {
	    return field2;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void setField2(String newField2) {
	    String oldField2 = field2;
	    field2 = newField2;
	    if (eNotificationRequired())
	      eNotify(new ENotificationImpl(this, Notification.SET, 8, oldField2, field2));
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public String getField3() {
	    return field3;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void setField3(String newField3) {
	    String oldField3 = field3;
	    field3 = newField3;
	    if (eNotificationRequired())
	      eNotify(new ENotificationImpl(this, Notification.SET, 9, oldField3, field3));
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public short getOptcounter() {
	    return optcounter;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void setOptcounter(short newOptcounter) {
	    short oldOptcounter = optcounter;
	    optcounter = newOptcounter;
	    if (eNotificationRequired())
	      eNotify(new ENotificationImpl(this, Notification.SET, 10, oldOptcounter, optcounter));
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public Preletemplate getPreletemplateForPrelement() {
	    return preletemplateForPrelement;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  public NotificationChain basicSetPreletemplateForPrelement(Preletemplate newPreletemplateForPrelement, NotificationChain msgs) {
	    Preletemplate oldPreletemplateForPrelement = preletemplateForPrelement;
	    preletemplateForPrelement = newPreletemplateForPrelement;
	    if (eNotificationRequired())
	    {
	      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldPreletemplateForPrelement, newPreletemplateForPrelement);
	      if (msgs == null) msgs = notification; else msgs.add(notification);
	    }
	    return msgs;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void setPreletemplateForPrelement(Preletemplate newPreletemplateForPrelement) {
	    if (newPreletemplateForPrelement != preletemplateForPrelement)
	    {
	      NotificationChain msgs = null;
	      if (preletemplateForPrelement != null)
	        msgs = ((InternalEObject)preletemplateForPrelement).eInverseRemove(this, 10, Preletemplate.class, msgs);
	      if (newPreletemplateForPrelement != null)
	        msgs = ((InternalEObject)newPreletemplateForPrelement).eInverseAdd(this, 10, Preletemplate.class, msgs);
	      msgs = basicSetPreletemplateForPrelement(newPreletemplateForPrelement, msgs);
	      if (msgs != null) msgs.dispatch();
	    }
	    else if (eNotificationRequired())
	      eNotify(new ENotificationImpl(this, Notification.SET, 11, newPreletemplateForPrelement, newPreletemplateForPrelement));
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public Pricerule getPriceruleForPrelement() {
	    return priceruleForPrelement;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  public NotificationChain basicSetPriceruleForPrelement(Pricerule newPriceruleForPrelement, NotificationChain msgs) {
	    Pricerule oldPriceruleForPrelement = priceruleForPrelement;
	    priceruleForPrelement = newPriceruleForPrelement;
	    if (eNotificationRequired())
	    {
	      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldPriceruleForPrelement, newPriceruleForPrelement);
	      if (msgs == null) msgs = notification; else msgs.add(notification);
	    }
	    return msgs;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void setPriceruleForPrelement(Pricerule newPriceruleForPrelement) {
	    if (newPriceruleForPrelement != priceruleForPrelement)
	    {
	      NotificationChain msgs = null;
	      if (priceruleForPrelement != null)
	        msgs = ((InternalEObject)priceruleForPrelement).eInverseRemove(this, 17, Pricerule.class, msgs);
	      if (newPriceruleForPrelement != null)
	        msgs = ((InternalEObject)newPriceruleForPrelement).eInverseAdd(this, 17, Pricerule.class, msgs);
	      msgs = basicSetPriceruleForPrelement(newPriceruleForPrelement, msgs);
	      if (msgs != null) msgs.dispatch();
	    }
	    else if (eNotificationRequired())
	      eNotify(new ENotificationImpl(this, Notification.SET, 12, newPriceruleForPrelement, newPriceruleForPrelement));
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public List getPrelementattrForPrelement() {
	    if (prelementattrForPrelement == null)
	    {
	      prelementattrForPrelement = new EObjectWithInverseEList(Prelementattr.class, this, 13, 6);
	    }
	    return prelementattrForPrelement;
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
	    switch (featureID)
	    {
	      case 11:
	        if (preletemplateForPrelement != null)
	          msgs = ((InternalEObject)preletemplateForPrelement).eInverseRemove(this, 10, Preletemplate.class, msgs);
	        return basicSetPreletemplateForPrelement((Preletemplate)otherEnd, msgs);
	      case 12:
	        if (priceruleForPrelement != null)
	          msgs = ((InternalEObject)priceruleForPrelement).eInverseRemove(this, 17, Pricerule.class, msgs);
	        return basicSetPriceruleForPrelement((Pricerule)otherEnd, msgs);
	      case 13:
	        return ((InternalEList)getPrelementattrForPrelement()).basicAdd(otherEnd, msgs);
	    }
	    return super.eInverseAdd(otherEnd, featureID, msgs);
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
	    switch (featureID)
	    {
	      case 11:
	        return basicSetPreletemplateForPrelement(null, msgs);
	      case 12:
	        return basicSetPriceruleForPrelement(null, msgs);
	      case 13:
	        return ((InternalEList)getPrelementattrForPrelement()).basicRemove(otherEnd, msgs);
	    }
	    return super.eInverseRemove(otherEnd, featureID, msgs);
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public Object eGet(int featureID, boolean resolve, boolean coreType) {
	    switch (featureID)
	    {
	      case 0:
	        return new Long(getPrelement_id());
	      case 1:
	        return getIdentifier();
	      case 2:
	        return getDescription();
	      case 3:
	        return new Long(getPreletemplate_id());
	      case 4:
	        return new Long(getPricerule_id());
	      case 5:
	        return getParent();
	      case 6:
	        return new Double(getSeq());
	      case 7:
	        return getField1();
	      case 8:
	        return getField2();
	      case 9:
	        return getField3();
	      case 10:
	        return new Short(getOptcounter());
	      case 11:
	        return getPreletemplateForPrelement();
	      case 12:
	        return getPriceruleForPrelement();
	      case 13:
	        return getPrelementattrForPrelement();
	    }
	    return super.eGet(featureID, resolve, coreType);
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void eSet(int featureID, Object newValue) {
	    switch (featureID)
	    {
	      case 0:
	        setPrelement_id(((Long)newValue).longValue());
	        return;
	      case 1:
	        setIdentifier((String)newValue);
	        return;
	      case 2:
	        setDescription((String)newValue);
	        return;
	      case 3:
	        setPreletemplate_id(((Long)newValue).longValue());
	        return;
	      case 4:
	        setPricerule_id(((Long)newValue).longValue());
	        return;
	      case 5:
	        setParent((String)newValue);
	        return;
	      case 6:
	        setSeq(((Double)newValue).doubleValue());
	        return;
	      case 7:
	        setField1((String)newValue);
	        return;
	      case 8:
	        setField2((String)newValue);
	        return;
	      case 9:
	        setField3((String)newValue);
	        return;
	      case 10:
	        setOptcounter(((Short)newValue).shortValue());
	        return;
	      case 11:
	        setPreletemplateForPrelement((Preletemplate)newValue);
	        return;
	      case 12:
	        setPriceruleForPrelement((Pricerule)newValue);
	        return;
	      case 13:
	        getPrelementattrForPrelement().clear();
	        getPrelementattrForPrelement().addAll((Collection)newValue);
	        return;
	    }
	    super.eSet(featureID, newValue);
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public void eUnset(int featureID) {
	    switch (featureID)
	    {
	      case 0:
	        setPrelement_id(PRELEMENT_ID_EDEFAULT);
	        return;
	      case 1:
	        setIdentifier(IDENTIFIER_EDEFAULT);
	        return;
	      case 2:
	        setDescription(DESCRIPTION_EDEFAULT);
	        return;
	      case 3:
	        setPreletemplate_id(PRELETEMPLATE_ID_EDEFAULT);
	        return;
	      case 4:
	        setPricerule_id(PRICERULE_ID_EDEFAULT);
	        return;
	      case 5:
	        setParent(PARENT_EDEFAULT);
	        return;
	      case 6:
	        setSeq(SEQ_EDEFAULT);
	        return;
	      case 7:
	        setField1(FIELD1_EDEFAULT);
	        return;
	      case 8:
	        setField2(FIELD2_EDEFAULT);
	        return;
	      case 9:
	        setField3(FIELD3_EDEFAULT);
	        return;
	      case 10:
	        setOptcounter(OPTCOUNTER_EDEFAULT);
	        return;
	      case 11:
	        setPreletemplateForPrelement((Preletemplate)null);
	        return;
	      case 12:
	        setPriceruleForPrelement((Pricerule)null);
	        return;
	      case 13:
	        getPrelementattrForPrelement().clear();
	        return;
	    }
	    super.eUnset(featureID);
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public boolean eIsSet(int featureID) {
	    switch (featureID)
	    {
	      case 0:
	        return prelement_id != PRELEMENT_ID_EDEFAULT;
	      case 1:
	        return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
	      case 2:
	        return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
	      case 3:
	        return preletemplate_id != PRELETEMPLATE_ID_EDEFAULT;
	      case 4:
	        return pricerule_id != PRICERULE_ID_EDEFAULT;
	      case 5:
	        return PARENT_EDEFAULT == null ? parent != null : !PARENT_EDEFAULT.equals(parent);
	      case 6:
	        return seq != SEQ_EDEFAULT;
	      case 7:
	        return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
	      case 8:
	        return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
	      case 9:
	        return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
	      case 10:
	        return optcounter != OPTCOUNTER_EDEFAULT;
	      case 11:
	        return preletemplateForPrelement != null;
	      case 12:
	        return priceruleForPrelement != null;
	      case 13:
	        return prelementattrForPrelement != null && !prelementattrForPrelement.isEmpty();
	    }
	    return super.eIsSet(featureID);
	  }

	/**
	   * <!-- begin-user-doc --> <!-- end-user-doc -->
	   * @generated
	   */
	  @Override
	  public String toString() {
	    if (eIsProxy()) return super.toString();

	    StringBuffer result = new StringBuffer(super.toString());
	    result.append(" (prelement_id: ");
	    result.append(prelement_id);
	    result.append(", identifier: ");
	    result.append(identifier);
	    result.append(", description: ");
	    result.append(description);
	    result.append(", preletemplate_id: ");
	    result.append(preletemplate_id);
	    result.append(", pricerule_id: ");
	    result.append(pricerule_id);
	    result.append(", parent: ");
	    result.append(parent);
	    result.append(", seq: ");
	    result.append(seq);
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

} //PrelementImpl
