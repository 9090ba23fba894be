package com.ibm.commerce.contract.facade.server.entity.datatypes.impl;

import com.ibm.commerce.contract.facade.server.entity.datatypes.Account;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Account</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getAccount_id <em>Account id</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getMember_id <em>Member id</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getStore_id <em>Store id</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getCurrency <em>Currency</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getDefaultcontract <em>Defaultcontract</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getMarkfordelete <em>Markfordelete</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getComments <em>Comments</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getTimecreated <em>Timecreated</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getTimeupdated <em>Timeupdated</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getTimeapproved <em>Timeapproved</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getTimeactivated <em>Timeactivated</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getPrcplcypref <em>Prcplcypref</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.impl.AccountImpl#getUseprcplcypref <em>Useprcplcypref</em>}</li>
 * </ul>
 * </p>
 * Feature IDs run from 0 to 15 in the order of this list.
 *
 * @generated
 */
public class AccountImpl
extends EDataObjectImpl
implements Account{
	private static final long serialVersionUID = 1L;
	/**
     * The default value of the '{@link #getAccount_id() <em>Account id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAccount_id()
     * @generated
     * @ordered
     */
    protected static final long ACCOUNT_ID_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getAccount_id() <em>Account id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAccount_id()
     * @generated
     * @ordered
     */
    protected long account_id = ACCOUNT_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getMember_id() <em>Member id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMember_id()
     * @generated
     * @ordered
     */
    protected static final long MEMBER_ID_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getMember_id() <em>Member id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMember_id()
     * @generated
     * @ordered
     */
    protected long member_id = MEMBER_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getStore_id() <em>Store id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStore_id()
     * @generated
     * @ordered
     */
    protected static final Integer STORE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStore_id() <em>Store id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStore_id()
     * @generated
     * @ordered
     */
    protected Integer store_id = STORE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getState() <em>State</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getState()
     * @generated
     * @ordered
     */
    protected static final int STATE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getState() <em>State</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getState()
     * @generated
     * @ordered
     */
    protected int state = STATE_EDEFAULT;

    /**
     * The default value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCurrency()
     * @generated
     * @ordered
     */
    protected static final String CURRENCY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCurrency()
     * @generated
     * @ordered
     */
    protected String currency = CURRENCY_EDEFAULT;

    /**
     * The default value of the '{@link #getDefaultcontract() <em>Defaultcontract</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDefaultcontract()
     * @generated
     * @ordered
     */
    protected static final int DEFAULTCONTRACT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getDefaultcontract() <em>Defaultcontract</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDefaultcontract()
     * @generated
     * @ordered
     */
    protected int defaultcontract = DEFAULTCONTRACT_EDEFAULT;

    /**
     * The default value of the '{@link #getMarkfordelete() <em>Markfordelete</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMarkfordelete()
     * @generated
     * @ordered
     */
    protected static final int MARKFORDELETE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getMarkfordelete() <em>Markfordelete</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMarkfordelete()
     * @generated
     * @ordered
     */
    protected int markfordelete = MARKFORDELETE_EDEFAULT;

    /**
     * The default value of the '{@link #getComments() <em>Comments</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getComments()
     * @generated
     * @ordered
     */
    protected static final String COMMENTS_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getComments() <em>Comments</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getComments()
     * @generated
     * @ordered
     */
    protected String comments = COMMENTS_EDEFAULT;

    /**
     * The default value of the '{@link #getTimecreated() <em>Timecreated</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTimecreated()
     * @generated
     * @ordered
     */
    protected static final Date TIMECREATED_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTimecreated() <em>Timecreated</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTimecreated()
     * @generated
     * @ordered
     */
    protected Date timecreated = TIMECREATED_EDEFAULT;

    /**
     * The default value of the '{@link #getTimeupdated() <em>Timeupdated</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTimeupdated()
     * @generated
     * @ordered
     */
    protected static final Date TIMEUPDATED_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTimeupdated() <em>Timeupdated</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTimeupdated()
     * @generated
     * @ordered
     */
    protected Date timeupdated = TIMEUPDATED_EDEFAULT;

    /**
     * The default value of the '{@link #getTimeapproved() <em>Timeapproved</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTimeapproved()
     * @generated
     * @ordered
     */
    protected static final Date TIMEAPPROVED_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTimeapproved() <em>Timeapproved</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTimeapproved()
     * @generated
     * @ordered
     */
    protected Date timeapproved = TIMEAPPROVED_EDEFAULT;

    /**
     * The default value of the '{@link #getTimeactivated() <em>Timeactivated</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTimeactivated()
     * @generated
     * @ordered
     */
    protected static final Date TIMEACTIVATED_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTimeactivated() <em>Timeactivated</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTimeactivated()
     * @generated
     * @ordered
     */
    protected Date timeactivated = TIMEACTIVATED_EDEFAULT;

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
     * The default value of the '{@link #getPrcplcypref() <em>Prcplcypref</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPrcplcypref()
     * @generated
     * @ordered
     */
    protected static final String PRCPLCYPREF_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPrcplcypref() <em>Prcplcypref</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPrcplcypref()
     * @generated
     * @ordered
     */
    protected String prcplcypref = PRCPLCYPREF_EDEFAULT;

    /**
     * The default value of the '{@link #getUseprcplcypref() <em>Useprcplcypref</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUseprcplcypref()
     * @generated
     * @ordered
     */
    protected static final Short USEPRCPLCYPREF_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUseprcplcypref() <em>Useprcplcypref</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUseprcplcypref()
     * @generated
     * @ordered
     */
    protected Short useprcplcypref = USEPRCPLCYPREF_EDEFAULT;

    protected AccountImpl(){
        super();
    }

    protected EClass eStaticClass(){
        return ContractEntityPackageImpl.Literals.ACCOUNT;
    }

    @Override
    public long getAccount_id(){
        return account_id;
    }

    @Override
    public void setAccount_id(long newAccount_id){
        long oldAccount_id = account_id;
        account_id = newAccount_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAccount_id, account_id));
    }

    @Override
    public String getName(){
        return name;
    }

    @Override
    public void setName(String newName){
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
    }

    @Override
    public long getMember_id(){
        return member_id;
    }

    @Override
    public void setMember_id(long newMember_id){
        long oldMember_id = member_id;
        member_id = newMember_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMember_id, member_id));
    }

    @Override
    public Integer getStore_id(){
        return store_id;
    }

    @Override
    public void setStore_id(Integer newStore_id){
        Integer oldStore_id = store_id;
        store_id = newStore_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStore_id, store_id));
    }

    @Override
    public int getState(){
        return state;
    }

    @Override
    public void setState(int newState){
        int oldState = state;
        state = newState;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldState, state));
    }

    @Override
    public String getCurrency(){
        return currency;
    }

    @Override
    public void setCurrency(String newCurrency){
        String oldCurrency = currency;
        currency = newCurrency;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCurrency, currency));
    }

    @Override
    public int getDefaultcontract(){
        return defaultcontract;
    }

    @Override
    public void setDefaultcontract(int newDefaultcontract){
        int oldDefaultcontract = defaultcontract;
        defaultcontract = newDefaultcontract;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDefaultcontract,
                    defaultcontract));
    }

    @Override
    public int getMarkfordelete(){
        return markfordelete;
    }

    @Override
    public void setMarkfordelete(int newMarkfordelete){
        int oldMarkfordelete = markfordelete;
        markfordelete = newMarkfordelete;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldMarkfordelete, markfordelete));
    }

    @Override
    public String getComments(){
        return comments;
    }

    @Override
    public void setComments(String newComments){
        String oldComments = comments;
        comments = newComments;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldComments, comments));
    }

    @Override
    public Date getTimecreated(){
        return timecreated;
    }

    @Override
    public void setTimecreated(Date newTimecreated){
        Date oldTimecreated = timecreated;
        timecreated = newTimecreated;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldTimecreated, timecreated));
    }

    @Override
    public Date getTimeupdated(){
        return timeupdated;
    }

    @Override
    public void setTimeupdated(Date newTimeupdated){
        Date oldTimeupdated = timeupdated;
        timeupdated = newTimeupdated;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTimeupdated, timeupdated));
    }

    @Override
    public Date getTimeapproved(){
        return timeapproved;
    }

    @Override
    public void setTimeapproved(Date newTimeapproved){
        Date oldTimeapproved = timeapproved;
        timeapproved = newTimeapproved;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldTimeapproved, timeapproved));
    }

    @Override
    public Date getTimeactivated(){
        return timeactivated;
    }

    @Override
    public void setTimeactivated(Date newTimeactivated){
        Date oldTimeactivated = timeactivated;
        timeactivated = newTimeactivated;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldTimeactivated, timeactivated));
    }

    @Override
    public Short getOptcounter(){
        return optcounter;
    }

    @Override
    public void setOptcounter(Short newOptcounter){
        Short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldOptcounter, optcounter));
    }

    @Override
    public String getPrcplcypref(){
        return prcplcypref;
    }

    @Override
    public void setPrcplcypref(String newPrcplcypref){
        String oldPrcplcypref = prcplcypref;
        prcplcypref = newPrcplcypref;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldPrcplcypref, prcplcypref));
    }

    @Override
    public Short getUseprcplcypref(){
        return useprcplcypref;
    }

    @Override
    public void setUseprcplcypref(Short newUseprcplcypref){
        Short oldUseprcplcypref = useprcplcypref;
        useprcplcypref = newUseprcplcypref;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15, oldUseprcplcypref,
                    useprcplcypref));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType){
        switch (featureID){
            case 0:
                return new Long(getAccount_id());
            case 1:
                return getName();
            case 2:
                return new Long(getMember_id());
            case 3:
                return getStore_id();
            case 4:
                return new Integer(getState());
            case 5:
                return getCurrency();
            case 6:
                return new Integer(getDefaultcontract());
            case 7:
                return new Integer(getMarkfordelete());
            case 8:
                return getComments();
            case 9:
                return getTimecreated();
            case 10:
                return getTimeupdated();
            case 11:
                return getTimeapproved();
            case 12:
                return getTimeactivated();
            case 13:
                return getOptcounter();
            case 14:
                return getPrcplcypref();
            case 15:
                return getUseprcplcypref();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue){
        switch (featureID){
            case 0:
                setAccount_id(((Long) newValue).longValue());
                return;
            case 1:
                setName((String) newValue);
                return;
            case 2:
                setMember_id(((Long) newValue).longValue());
                return;
            case 3:
                setStore_id((Integer) newValue);
                return;
            case 4:
                setState(((Integer) newValue).intValue());
                return;
            case 5:
                setCurrency((String) newValue);
                return;
            case 6:
                setDefaultcontract(((Integer) newValue).intValue());
                return;
            case 7:
                setMarkfordelete(((Integer) newValue).intValue());
                return;
            case 8:
                setComments((String) newValue);
                return;
            case 9:
                setTimecreated((Date) newValue);
                return;
            case 10:
                setTimeupdated((Date) newValue);
                return;
            case 11:
                setTimeapproved((Date) newValue);
                return;
            case 12:
                setTimeactivated((Date) newValue);
                return;
            case 13:
                setOptcounter((Short) newValue);
                return;
            case 14:
                setPrcplcypref((String) newValue);
                return;
            case 15:
                setUseprcplcypref((Short) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID){
        switch (featureID){
            case 0:
                setAccount_id(ACCOUNT_ID_EDEFAULT);
                return;
            case 1:
                setName(NAME_EDEFAULT);
                return;
            case 2:
                setMember_id(MEMBER_ID_EDEFAULT);
                return;
            case 3:
                setStore_id(STORE_ID_EDEFAULT);
                return;
            case 4:
                setState(STATE_EDEFAULT);
                return;
            case 5:
                setCurrency(CURRENCY_EDEFAULT);
                return;
            case 6:
                setDefaultcontract(DEFAULTCONTRACT_EDEFAULT);
                return;
            case 7:
                setMarkfordelete(MARKFORDELETE_EDEFAULT);
                return;
            case 8:
                setComments(COMMENTS_EDEFAULT);
                return;
            case 9:
                setTimecreated(TIMECREATED_EDEFAULT);
                return;
            case 10:
                setTimeupdated(TIMEUPDATED_EDEFAULT);
                return;
            case 11:
                setTimeapproved(TIMEAPPROVED_EDEFAULT);
                return;
            case 12:
                setTimeactivated(TIMEACTIVATED_EDEFAULT);
                return;
            case 13:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            case 14:
                setPrcplcypref(PRCPLCYPREF_EDEFAULT);
                return;
            case 15:
                setUseprcplcypref(USEPRCPLCYPREF_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID){
        switch (featureID){
            case 0:
                return account_id != ACCOUNT_ID_EDEFAULT;
            case 1:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 2:
                return member_id != MEMBER_ID_EDEFAULT;
            case 3:
                return STORE_ID_EDEFAULT == null ? store_id != null : !STORE_ID_EDEFAULT.equals(store_id);
            case 4:
                return state != STATE_EDEFAULT;
            case 5:
                return CURRENCY_EDEFAULT == null ? currency != null : !CURRENCY_EDEFAULT.equals(currency);
            case 6:
                return defaultcontract != DEFAULTCONTRACT_EDEFAULT;
            case 7:
                return markfordelete != MARKFORDELETE_EDEFAULT;
            case 8:
                return COMMENTS_EDEFAULT == null ? comments != null : !COMMENTS_EDEFAULT.equals(comments);
            case 9:
                return TIMECREATED_EDEFAULT == null ? timecreated != null : !TIMECREATED_EDEFAULT.equals(timecreated);
            case 10:
                return TIMEUPDATED_EDEFAULT == null ? timeupdated != null : !TIMEUPDATED_EDEFAULT.equals(timeupdated);
            case 11:
                return TIMEAPPROVED_EDEFAULT == null ? timeapproved != null : !TIMEAPPROVED_EDEFAULT.equals(timeapproved);
            case 12:
                return TIMEACTIVATED_EDEFAULT == null ? timeactivated != null : !TIMEACTIVATED_EDEFAULT.equals(timeactivated);
            case 13:
                return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
            case 14:
                return PRCPLCYPREF_EDEFAULT == null ? prcplcypref != null : !PRCPLCYPREF_EDEFAULT.equals(prcplcypref);
            case 15:
                return USEPRCPLCYPREF_EDEFAULT == null ? useprcplcypref != null : !USEPRCPLCYPREF_EDEFAULT.equals(useprcplcypref);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString(){
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (account_id: ");
        result.append(account_id);
        result.append(", name: ");
        result.append(name);
        result.append(", member_id: ");
        result.append(member_id);
        result.append(", store_id: ");
        result.append(store_id);
        result.append(", state: ");
        result.append(state);
        result.append(", currency: ");
        result.append(currency);
        result.append(", defaultcontract: ");
        result.append(defaultcontract);
        result.append(", markfordelete: ");
        result.append(markfordelete);
        result.append(", comments: ");
        result.append(comments);
        result.append(", timecreated: ");
        result.append(timecreated);
        result.append(", timeupdated: ");
        result.append(timeupdated);
        result.append(", timeapproved: ");
        result.append(timeapproved);
        result.append(", timeactivated: ");
        result.append(timeactivated);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(", prcplcypref: ");
        result.append(prcplcypref);
        result.append(", useprcplcypref: ");
        result.append(useprcplcypref);
        result.append(')');
        return result.toString();
    }

} // AccountImpl
