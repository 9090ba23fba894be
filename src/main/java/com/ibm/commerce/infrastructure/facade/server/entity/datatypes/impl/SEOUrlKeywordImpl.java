package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirect;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;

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
 *
 * An implementation of the model object '<em><b>SEO Url Keyword</b></em>'.
 *
 * <p>
 * The following features are implemented (feature IDs 0 to 11 in this order,
 * except that Language Id is 2 and Storeent Id is 3):
 * 
 *              <ul>
 *                <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.SEOUrlKeywordImpl#getSEOUrlKeywordId <em>SEO Url keyword Id</em>}</li>
 *                <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.SEOUrlKeywordImpl#getSEOUrlId <em>SEO Url Id</em>}</li>
 *                <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.SEOUrlKeywordImpl#getStoreentId <em>Storeent Id</em>}</li>
 *                <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.SEOUrlKeywordImpl#getLanguageId <em>Language Id</em>}</li>
 *                <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.SEOUrlKeywordImpl#getUrlKeyword <em>Url Keyword</em>}</li>
 *                <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.SEOUrlKeywordImpl#getMobileUrlKeyword <em>Mobile Url Keyword</em>}</li>
 *                <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.SEOUrlKeywordImpl#getStatus <em>Status</em>}</li>
 *                <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.SEOUrlKeywordImpl#getOptcounter <em>Optcounter</em>}</li>
 *                <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.SEOUrlKeywordImpl#getSEORedirectForSEOUrlKeywordAsNew <em>SEO Redirect For SEOUrl Keyword As New</em>}</li>
 *                <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.SEOUrlKeywordImpl#getSEORedirectForSEOUrlKeywordAsOriginal <em>SEO Redirect For SEOUrl Keyword As Original</em>}</li>
 *                <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.SEOUrlKeywordImpl#getSEOUrlForSEOUrlKeyword <em>SEO Url For SEOUrl Keyword</em>}</li>
 *                <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.SEOUrlKeywordImpl#getStoreentForSEOUrlKeyword <em>Storeent For SEOUrl Keyword</em>}</li>
 *              </ul>
 *            </p>
 * @generated
 */
public class SEOUrlKeywordImpl extends EDataObjectImpl implements SEOUrlKeyword
{
  private static final long serialVersionUID=1L;
  
  /**
   * The default value of the '{@link #getSEOUrlKeywordId() <em>SEO Url keyword Id</em>}' attribute.
   * @see #getSEOUrlKeywordId()
   * @generated
   * @ordered
   */
  protected static final long SEO_URL_KEYWORD_ID_EDEFAULT = 0L;

  /**
   * The cached value of the '{@link #getSEOUrlKeywordId() <em>SEO Url keyword Id</em>}' attribute.
   * @see #getSEOUrlKeywordId()
   * @generated
   * @ordered
   */
  protected long seoUrlKeywordId = SEO_URL_KEYWORD_ID_EDEFAULT;

  /**
   * The default value of the '{@link #getSEOUrlId() <em>SEO Url Id</em>}' attribute.
   * @see #getSEOUrlId()
   * @generated
   * @ordered
   */
  protected static final long SEO_URL_ID_EDEFAULT = 0L;

  /**
   * The cached value of the '{@link #getSEOUrlId() <em>SEO Url Id</em>}' attribute.
   * @see #getSEOUrlId()
   * @generated
   * @ordered
   */
  protected long seoUrlId = SEO_URL_ID_EDEFAULT;

  /**
   * The default value of the '{@link #getStoreentId() <em>Storeent Id</em>}' attribute.
   * @see #getStoreentId()
   * @generated
   * @ordered
   */
  protected static final int STOREENT_ID_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getStoreentId() <em>Storeent Id</em>}' attribute.
   * @see #getStoreentId()
   * @generated
   * @ordered
   */
  protected int storeentId = STOREENT_ID_EDEFAULT;

  /**
   * The default value of the '{@link #getLanguageId() <em>Language Id</em>}' attribute.
   * @see #getLanguageId()
   * @generated
   * @ordered
   */
  protected static final int LANGUAGE_ID_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getLanguageId() <em>Language Id</em>}' attribute.
   * @see #getLanguageId()
   * @generated
   * @ordered
   */
  protected int languageId = LANGUAGE_ID_EDEFAULT;

  /**
   * The default value of the '{@link #getUrlKeyword() <em>Url Keyword</em>}' attribute.
   * @see #getUrlKeyword()
   * @generated
   * @ordered
   */
  protected static final String URL_KEYWORD_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getUrlKeyword() <em>Url Keyword</em>}' attribute.
   * @see #getUrlKeyword()
   * @generated
   * @ordered
   */
  protected String urlKeyword = URL_KEYWORD_EDEFAULT;

  /**
   * The default value of the '{@link #getMobileUrlKeyword() <em>Mobile Url Keyword</em>}' attribute.
   * @see #getMobileUrlKeyword()
   * @generated
   * @ordered
   */
  protected static final String MOBILE_URL_KEYWORD_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getMobileUrlKeyword() <em>Mobile Url Keyword</em>}' attribute.
   * @see #getMobileUrlKeyword()
   * @generated
   * @ordered
   */
  protected String mobileUrlKeyword = MOBILE_URL_KEYWORD_EDEFAULT;

  /**
   * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
   * @see #getStatus()
   * @generated
   * @ordered
   */
  protected static final int STATUS_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
   * @see #getStatus()
   * @generated
   * @ordered
   */
  protected int status = STATUS_EDEFAULT;

  /**
   * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
   * @see #getOptcounter()
   * @generated
   * @ordered
   */
  protected static final short OPTCOUNTER_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
   * @see #getOptcounter()
   * @generated
   * @ordered
   */
  protected short optcounter = OPTCOUNTER_EDEFAULT;

  /**
   * The cached value of the '{@link #getSEORedirectForSEOUrlKeywordAsNew() <em>SEO Redirect For SEOUrl Keyword As New</em>}' reference list.
   * @see #getSEORedirectForSEOUrlKeywordAsNew()
   * @generated
   * @ordered
   */
  protected EList seoRedirectForSEOUrlKeywordAsNew;

  /**
   * The cached value of the '{@link #getSEORedirectForSEOUrlKeywordAsOriginal() <em>SEO Redirect For SEOUrl Keyword As Original</em>}' reference list.
   * @see #getSEORedirectForSEOUrlKeywordAsOriginal()
   * @generated
   * @ordered
   */
  protected EList seoRedirectForSEOUrlKeywordAsOriginal;

  /**
   * The cached value of the '{@link #getSEOUrlForSEOUrlKeyword() <em>SEO Url For SEOUrl Keyword</em>}' reference.
   * @see #getSEOUrlForSEOUrlKeyword()
   * @generated
   * @ordered
   */
  protected SEOUrl seoUrlForSEOUrlKeyword;

  /**
   * The cached value of the '{@link #getStoreentForSEOUrlKeyword() <em>Storeent For SEOUrl Keyword</em>}' reference.
   * @see #getStoreentForSEOUrlKeyword()
   * @generated
   * @ordered
   */
  protected Storeent storeentForSEOUrlKeyword;

  protected SEOUrlKeywordImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return InfrastructureEntityPackage.Literals.SEO_URL_KEYWORD;
  }

  public long getSEOUrlKeywordId()
  {
    return seoUrlKeywordId;
  }

  public void setSEOUrlKeywordId(long newSEOUrlKeywordId)
  {
    long oldSEOUrlKeywordId = seoUrlKeywordId;
    seoUrlKeywordId = newSEOUrlKeywordId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSEOUrlKeywordId, seoUrlKeywordId));
  }

  public long getSEOUrlId()
  {
    return seoUrlId;
  }

  public void setSEOUrlId(long newSEOUrlId)
  {
    long oldSEOUrlId = seoUrlId;
    seoUrlId = newSEOUrlId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSEOUrlId, seoUrlId));
  }

  public int getStoreentId()
  {
    return storeentId;
  }

  public void setStoreentId(int newStoreentId)
  {
    int oldStoreentId = storeentId;
    storeentId = newStoreentId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStoreentId, storeentId));
  }

  public int getLanguageId()
  {
    return languageId;
  }

  public void setLanguageId(int newLanguageId)
  {
    int oldLanguageId = languageId;
    languageId = newLanguageId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLanguageId, languageId));
  }

  public String getUrlKeyword()
  {
    return urlKeyword;
  }

  public void setUrlKeyword(String newUrlKeyword)
  {
    String oldUrlKeyword = urlKeyword;
    urlKeyword = newUrlKeyword;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldUrlKeyword, urlKeyword));
  }

  public String getMobileUrlKeyword()
  {
    return mobileUrlKeyword;
  }

  public void setMobileUrlKeyword(String newMobileUrlKeyword)
  {
    String oldMobileUrlKeyword = mobileUrlKeyword;
    mobileUrlKeyword = newMobileUrlKeyword;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMobileUrlKeyword, mobileUrlKeyword));
  }

  public int getStatus()
  {
    return status;
  }

  public void setStatus(int newStatus)
  {
    int oldStatus = status;
    status = newStatus;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, oldStatus, status));
  }

  public short getOptcounter()
  {
    return optcounter;
  }

  public void setOptcounter(short newOptcounter)
  {
    short oldOptcounter = optcounter;
    optcounter = newOptcounter;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldOptcounter, optcounter));
  }

  public List getSEORedirectForSEOUrlKeywordAsNew()
  {
    if (seoRedirectForSEOUrlKeywordAsNew == null)
    {
      // inverse feature 4 is the redirect's new keyword reference
      seoRedirectForSEOUrlKeywordAsNew = new EObjectWithInverseEList(SEORedirect.class, this, 8, 4);
    }
    return seoRedirectForSEOUrlKeywordAsNew;
  }

  public List getSEORedirectForSEOUrlKeywordAsOriginal()
  {
    if (seoRedirectForSEOUrlKeywordAsOriginal == null)
    {
      // inverse feature 5 is the redirect's original keyword reference
      seoRedirectForSEOUrlKeywordAsOriginal = new EObjectWithInverseEList(SEORedirect.class, this, 9, 5);
    }
    return seoRedirectForSEOUrlKeywordAsOriginal;
  }

  public SEOUrl getSEOUrlForSEOUrlKeyword()
  {
    return seoUrlForSEOUrlKeyword;
  }

  /**
   * Sets the SEO URL reference without updating the opposite end; the change
   * notification is appended to the given chain.
   */
  public NotificationChain basicSetSEOUrlForSEOUrlKeyword(SEOUrl newSEOUrlForSEOUrlKeyword, NotificationChain msgs)
  {
    Object notifications = msgs;
    SEOUrl oldSEOUrlForSEOUrlKeyword = seoUrlForSEOUrlKeyword;
    seoUrlForSEOUrlKeyword = newSEOUrlForSEOUrlKeyword;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldSEOUrlForSEOUrlKeyword, newSEOUrlForSEOUrlKeyword);
      if (notifications == null) notifications = notification; else ((NotificationChain)notifications).add(notification);
    }
    return (NotificationChain)notifications;
  }

  public void setSEOUrlForSEOUrlKeyword(SEOUrl newSEOUrlForSEOUrlKeyword)
  {
    if (newSEOUrlForSEOUrlKeyword != seoUrlForSEOUrlKeyword)
    {
      NotificationChain msgs = null;
      // feature 8 of SEOUrl is the opposite keyword reference
      if (seoUrlForSEOUrlKeyword != null)
        msgs = ((InternalEObject)seoUrlForSEOUrlKeyword).eInverseRemove(this, 8, SEOUrl.class, msgs);
      if (newSEOUrlForSEOUrlKeyword != null)
        msgs = ((InternalEObject)newSEOUrlForSEOUrlKeyword).eInverseAdd(this, 8, SEOUrl.class, msgs);
      msgs = basicSetSEOUrlForSEOUrlKeyword(newSEOUrlForSEOUrlKeyword, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 10, newSEOUrlForSEOUrlKeyword, newSEOUrlForSEOUrlKeyword));
  }

  public Storeent getStoreentForSEOUrlKeyword()
  {
    return storeentForSEOUrlKeyword;
  }

  /**
   * Sets the store reference without updating the opposite end; the change
   * notification is appended to the given chain.
   */
  public NotificationChain basicSetStoreentForSEOUrlKeyword(Storeent newStoreentForSEOUrlKeyword, NotificationChain msgs)
  {
    Object notifications = msgs;
    Storeent oldStoreentForSEOUrlKeyword = storeentForSEOUrlKeyword;
    storeentForSEOUrlKeyword = newStoreentForSEOUrlKeyword;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldStoreentForSEOUrlKeyword, newStoreentForSEOUrlKeyword);
      if (notifications == null) notifications = notification; else ((NotificationChain)notifications).add(notification);
    }
    return (NotificationChain)notifications;
  }

  public void setStoreentForSEOUrlKeyword(Storeent newStoreentForSEOUrlKeyword)
  {
    if (newStoreentForSEOUrlKeyword != storeentForSEOUrlKeyword)
    {
      NotificationChain msgs = null;
      // feature 14 of Storeent is the opposite keyword reference
      if (storeentForSEOUrlKeyword != null)
        msgs = ((InternalEObject)storeentForSEOUrlKeyword).eInverseRemove(this, 14, Storeent.class, msgs);
      if (newStoreentForSEOUrlKeyword != null)
        msgs = ((InternalEObject)newStoreentForSEOUrlKeyword).eInverseAdd(this, 14, Storeent.class, msgs);
      msgs = basicSetStoreentForSEOUrlKeyword(newStoreentForSEOUrlKeyword, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 11, newStoreentForSEOUrlKeyword, newStoreentForSEOUrlKeyword));
  }

  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
    	case 8:
    		return ((InternalEList)getSEORedirectForSEOUrlKeywordAsNew()).basicAdd(otherEnd, msgs);
    	case 9:
    		return ((InternalEList)getSEORedirectForSEOUrlKeywordAsOriginal()).basicAdd(otherEnd, msgs);
    	case 10:
    		if (seoUrlForSEOUrlKeyword != null)
    			msgs = ((InternalEObject)seoUrlForSEOUrlKeyword).eInverseRemove(this, 8, SEOUrl.class, msgs);
    		return basicSetSEOUrlForSEOUrlKeyword((SEOUrl)otherEnd, msgs);
    	case 11:
    		if (storeentForSEOUrlKeyword != null)
    			msgs = ((InternalEObject)storeentForSEOUrlKeyword).eInverseRemove(this, 14, Storeent.class, msgs);
    		return basicSetStoreentForSEOUrlKeyword((Storeent)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
    	case 8:
    		return ((InternalEList)getSEORedirectForSEOUrlKeywordAsNew()).basicRemove(otherEnd, msgs);
    	case 9:
    		return ((InternalEList)getSEORedirectForSEOUrlKeywordAsOriginal()).basicRemove(otherEnd, msgs);
    	case 10:
    		return basicSetSEOUrlForSEOUrlKeyword(null, msgs);
    	case 11:
    		return basicSetStoreentForSEOUrlKeyword(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 0:
        return new Long(getSEOUrlKeywordId());
      case 1:
        return new Long(getSEOUrlId());
      case 2:
        return new Integer(getLanguageId());
      case 3:
        return new Integer(getStoreentId());
      case 4:
        return getUrlKeyword();
      case 5:
        return getMobileUrlKeyword();
      case 6:
        return new Integer(getStatus());
      case 7:
        return new Short(getOptcounter());
      case 8:
        return getSEORedirectForSEOUrlKeywordAsNew();
      case 9:
        return getSEORedirectForSEOUrlKeywordAsOriginal();
      case 10:
        return getSEOUrlForSEOUrlKeyword();
      case 11:
        return getStoreentForSEOUrlKeyword();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 0:
        setSEOUrlKeywordId(((Long)newValue).longValue());
        return;
      case 1:
        setSEOUrlId(((Long)newValue).longValue());
        return;
      case 2:
        setLanguageId(((Integer)newValue).intValue());
        return;
      case 3:
        setStoreentId(((Integer)newValue).intValue());
        return;
      case 4:
        setUrlKeyword((String)newValue);
        return;
      case 5:
        setMobileUrlKeyword((String)newValue);
        return;
      case 6:
        setStatus(((Integer)newValue).intValue());
        return;
      case 7:
        setOptcounter(((Short)newValue).shortValue());
        return;
      case 8:
        getSEORedirectForSEOUrlKeywordAsNew().clear();
        getSEORedirectForSEOUrlKeywordAsNew().addAll((Collection)newValue);
        return;
      case 9:
        getSEORedirectForSEOUrlKeywordAsOriginal().clear();
        getSEORedirectForSEOUrlKeywordAsOriginal().addAll((Collection)newValue);
        return;
      case 10:
        setSEOUrlForSEOUrlKeyword((SEOUrl)newValue);
        return;
      case 11:
        setStoreentForSEOUrlKeyword((Storeent)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case 0:
        setSEOUrlKeywordId(SEO_URL_KEYWORD_ID_EDEFAULT);
        return;
      case 1:
        setSEOUrlId(SEO_URL_ID_EDEFAULT);
        return;
      case 2:
        setLanguageId(LANGUAGE_ID_EDEFAULT);
        return;
      case 3:
        setStoreentId(STOREENT_ID_EDEFAULT);
        return;
      case 4:
        setUrlKeyword(URL_KEYWORD_EDEFAULT);
        return;
      case 5:
        setMobileUrlKeyword(MOBILE_URL_KEYWORD_EDEFAULT);
        return;
      case 6:
        setStatus(STATUS_EDEFAULT);
        return;
      case 7:
        setOptcounter(OPTCOUNTER_EDEFAULT);
        return;
      case 8:
        getSEORedirectForSEOUrlKeywordAsNew().clear();
        return;
      case 9:
        getSEORedirectForSEOUrlKeywordAsOriginal().clear();
        return;
      case 10:
        setSEOUrlForSEOUrlKeyword((SEOUrl)null);
        return;
      case 11:
        setStoreentForSEOUrlKeyword((Storeent)null);
        return;
    }
    super.eUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case 0:
        return seoUrlKeywordId != SEO_URL_KEYWORD_ID_EDEFAULT;
      case 1:
        return seoUrlId != SEO_URL_ID_EDEFAULT;
      case 2:
        return languageId != LANGUAGE_ID_EDEFAULT;
      case 3:
        return storeentId != STOREENT_ID_EDEFAULT;
      case 4:
        return URL_KEYWORD_EDEFAULT == null ? urlKeyword != null : !URL_KEYWORD_EDEFAULT.equals(urlKeyword);
      case 5:
        return MOBILE_URL_KEYWORD_EDEFAULT == null ? mobileUrlKeyword != null : !MOBILE_URL_KEYWORD_EDEFAULT.equals(mobileUrlKeyword);
      case 6:
        return status != STATUS_EDEFAULT;
      case 7:
        return optcounter != OPTCOUNTER_EDEFAULT;
      case 8:
        return seoRedirectForSEOUrlKeywordAsNew != null && !seoRedirectForSEOUrlKeywordAsNew.isEmpty();
      case 9:
        return seoRedirectForSEOUrlKeywordAsOriginal != null && !seoRedirectForSEOUrlKeywordAsOriginal.isEmpty();
      case 10:
        return seoUrlForSEOUrlKeyword != null;
      case 11:
        return storeentForSEOUrlKeyword != null;
    }
    return super.eIsSet(featureID);
  }

    @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (SEOUrlKeywordId: ");
    result.append(seoUrlKeywordId);
    result.append(", SEOUrlId: ");
    result.append(seoUrlId);
    result.append(", storeentId: ");
    result.append(storeentId);
    result.append(", languageId: ");
    result.append(languageId);
    result.append(", urlKeyword: ");
    result.append(urlKeyword);
    result.append(", mobileUrlKeyword: ");
    result.append(mobileUrlKeyword);
    result.append(", status: ");
    result.append(status);
    result.append(", optcounter: ");
    result.append(optcounter);
    result.append(')');
    return result.toString();
  }

} //SEOUrlKeywordImpl
