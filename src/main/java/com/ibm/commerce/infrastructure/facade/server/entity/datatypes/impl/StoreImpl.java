package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Store;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storerel;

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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Store</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getStore_id <em>Store id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getStoregrp_id <em>Storegrp id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getStorecgry_id <em>Storecgry id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getLanguage_id <em>Language id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getFfmcenter_id <em>Ffmcenter id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getStorelevel <em>Storelevel</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getDirectory <em>Directory</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getOid <em>Oid</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getQuotegoodfor <em>Quotegoodfor</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getAllocationgoodfor <em>Allocationgoodfor</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getMaxbooffset <em>Maxbooffset</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getRejectedordexpiry <em>Rejectedordexpiry</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getFfmcselectionflags <em>Ffmcselectionflags</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getBopmpadfactor <em>Bopmpadfactor</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getRtnffmctr_id <em>Rtnffmctr id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getDefaultbooffset <em>Defaultbooffset</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getPricerefflags <em>Pricerefflags</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getStoretype <em>Storetype</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getRmagoodfor <em>Rmagoodfor</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getAvsacceptcodes <em>Avsacceptcodes</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getCrtdbycntr_id <em>Crtdbycntr id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getLastupdatestatus <em>Lastupdatestatus</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getAllocationoffset <em>Allocationoffset</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getMaxfooffset <em>Maxfooffset</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getInventoryopflag <em>Inventoryopflag</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getBlockingactive <em>Blockingactive</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getBlkextasynch <em>Blkextasynch</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getPersistentsession <em>Persistentsession</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getOrderhistactive <em>Orderhistactive</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getInventorysystem <em>Inventorysystem</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getStoreentForStore <em>Storeent For Store</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getStorerelForStore <em>Storerel For Store</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreImpl#getStorerelForStore2 <em>Storerel For Store2</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class StoreImpl extends EDataObjectImpl implements Store {

    private static final long serialVersionUID = 1L;

    /**
     * The default store_id
     * @see #getStore_id()
     * @generated
     * @ordered
     */
    protected static final int STORE_ID_EDEFAULT = 0;

    /**
     * The store_id
     * @see #getStore_id()
     * @generated
     * @ordered
     */
    protected int store_id = STORE_ID_EDEFAULT;

    /**
     * The default storegrp_id
     * @see #getStoregrp_id()
     * @generated
     * @ordered
     */
    protected static final int STOREGRP_ID_EDEFAULT = 0;

    /**
     * The storegrp_id
     * @see #getStoregrp_id()
     * @generated
     * @ordered
     */
    protected int storegrp_id = STOREGRP_ID_EDEFAULT;

    /**
     * The default storecgry_id
     * @see #getStorecgry_id()
     * @generated
     * @ordered
     */
    protected static final Integer STORECGRY_ID_EDEFAULT = null;

    /**
     * The storecgry_id
     * @see #getStorecgry_id()
     * @generated
     * @ordered
     */
    protected Integer storecgry_id = STORECGRY_ID_EDEFAULT;

    /**
     * The default language_id
     * @see #getLanguage_id()
     * @generated
     * @ordered
     */
    protected static final Integer LANGUAGE_ID_EDEFAULT = null;

    /**
     * The language_id
     * @see #getLanguage_id()
     * @generated
     * @ordered
     */
    protected Integer language_id = LANGUAGE_ID_EDEFAULT;

    /**
     * The default ffmcenter_id
     * @see #getFfmcenter_id()
     * @generated
     * @ordered
     */
    protected static final Integer FFMCENTER_ID_EDEFAULT = null;

    /**
     * The ffmcenter_id
     * @see #getFfmcenter_id()
     * @generated
     * @ordered
     */
    protected Integer ffmcenter_id = FFMCENTER_ID_EDEFAULT;

    /**
     * The default status
     * @see #getStatus()
     * @generated
     * @ordered
     */
    protected static final int STATUS_EDEFAULT = 0;

    /**
     * The store status
     * @see #getStatus()
     * @generated
     * @ordered
     */
    protected int status = STATUS_EDEFAULT;

    /**
     * The default storelevel
     * @see #getStorelevel()
     * @generated
     * @ordered
     */
    protected static final String STORELEVEL_EDEFAULT = null;

    /**
     * The storelevel
     * @see #getStorelevel()
     * @generated
     * @ordered
     */
    protected String storelevel = STORELEVEL_EDEFAULT;

    /**
     * The default directory
     * @see #getDirectory()
     * @generated
     * @ordered
     */
    protected static final String DIRECTORY_EDEFAULT = null;

    /**
     * The directory
     * @see #getDirectory()
     * @generated
     * @ordered
     */
    protected String directory = DIRECTORY_EDEFAULT;

    /**
     * The default oid
     * @see #getOid()
     * @generated
     * @ordered
     */
    protected static final String OID_EDEFAULT = null;

    /**
     * The oid
     * @see #getOid()
     * @generated
     * @ordered
     */
    protected String oid = OID_EDEFAULT;

    /**
     * The default quotegoodfor
     * @see #getQuotegoodfor()
     * @generated
     * @ordered
     */
    protected static final Integer QUOTEGOODFOR_EDEFAULT = null;

    /**
     * The quotegoodfor
     * @see #getQuotegoodfor()
     * @generated
     * @ordered
     */
    protected Integer quotegoodfor = QUOTEGOODFOR_EDEFAULT;

    /**
     * The default field1
     * @see #getField1()
     * @generated
     * @ordered
     */
    protected static final String FIELD1_EDEFAULT = null;

    /**
     * The field1
     * @see #getField1()
     * @generated
     * @ordered
     */
    protected String field1 = FIELD1_EDEFAULT;

    /**
     * The default field2
     * @see #getField2()
     * @generated
     * @ordered
     */
    protected static final String FIELD2_EDEFAULT = null;

    /**
     * The field2
     * @see #getField2()
     * @generated
     * @ordered
     */
    protected String field2 = FIELD2_EDEFAULT;

    /**
     * The default allocationgoodfor
     * @see #getAllocationgoodfor()
     * @generated
     * @ordered
     */
    protected static final int ALLOCATIONGOODFOR_EDEFAULT = 0;

    /**
     * The allocationgoodfor
     * @see #getAllocationgoodfor()
     * @generated
     * @ordered
     */
    protected int allocationgoodfor = ALLOCATIONGOODFOR_EDEFAULT;

    /**
     * The default maxbooffset
     * @see #getMaxbooffset()
     * @generated
     * @ordered
     */
    protected static final int MAXBOOFFSET_EDEFAULT = 0;

    /**
     * The maxbooffset
     * @see #getMaxbooffset()
     * @generated
     * @ordered
     */
    protected int maxbooffset = MAXBOOFFSET_EDEFAULT;

    /**
     * The default rejectedordexpiry
     * @see #getRejectedordexpiry()
     * @generated
     * @ordered
     */
    protected static final Integer REJECTEDORDEXPIRY_EDEFAULT = null;

    /**
     * The rejectedordexpiry
     * @see #getRejectedordexpiry()
     * @generated
     * @ordered
     */
    protected Integer rejectedordexpiry = REJECTEDORDEXPIRY_EDEFAULT;

    /**
     * The default ffmcselectionflags
     * @see #getFfmcselectionflags()
     * @generated
     * @ordered
     */
    protected static final int FFMCSELECTIONFLAGS_EDEFAULT = 0;

    /**
     * The ffmcselectionflags
     * @see #getFfmcselectionflags()
     * @generated
     * @ordered
     */
    protected int ffmcselectionflags = FFMCSELECTIONFLAGS_EDEFAULT;

    /**
     * The default bopmpadfactor
     * @see #getBopmpadfactor()
     * @generated
     * @ordered
     */
    protected static final Integer BOPMPADFACTOR_EDEFAULT = null;

    /**
     * The bopmpadfactor
     * @see #getBopmpadfactor()
     * @generated
     * @ordered
     */
    protected Integer bopmpadfactor = BOPMPADFACTOR_EDEFAULT;

    /**
     * The default rtnffmctr_id
     * @see #getRtnffmctr_id()
     * @generated
     * @ordered
     */
    protected static final Integer RTNFFMCTR_ID_EDEFAULT = null;

    /**
     * The rtnffmctr_id
     * @see #getRtnffmctr_id()
     * @generated
     * @ordered
     */
    protected Integer rtnffmctr_id = RTNFFMCTR_ID_EDEFAULT;

    /**
     * The default defaultbooffset
     * @see #getDefaultbooffset()
     * @generated
     * @ordered
     */
    protected static final int DEFAULTBOOFFSET_EDEFAULT = 0;

    /**
     * The defaultbooffset
     * @see #getDefaultbooffset()
     * @generated
     * @ordered
     */
    protected int defaultbooffset = DEFAULTBOOFFSET_EDEFAULT;

    /**
     * The default pricerefflags
     * @see #getPricerefflags()
     * @generated
     * @ordered
     */
    protected static final int PRICEREFFLAGS_EDEFAULT = 0;

    /**
     * The pricerefflags
     * @see #getPricerefflags()
     * @generated
     * @ordered
     */
    protected int pricerefflags = PRICEREFFLAGS_EDEFAULT;

    /**
     * The default storetype
     * @see #getStoretype()
     * @generated
     * @ordered
     */
    protected static final String STORETYPE_EDEFAULT = null;

    /**
     * The storetype
     * @see #getStoretype()
     * @generated
     * @ordered
     */
    protected String storetype = STORETYPE_EDEFAULT;

    /**
     * The default rmagoodfor
     * @see #getRmagoodfor()
     * @generated
     * @ordered
     */
    protected static final Integer RMAGOODFOR_EDEFAULT = null;

    /**
     * The rmagoodfor
     * @see #getRmagoodfor()
     * @generated
     * @ordered
     */
    protected Integer rmagoodfor = RMAGOODFOR_EDEFAULT;

    /**
     * The default avsacceptcodes
     * @see #getAvsacceptcodes()
     * @generated
     * @ordered
     */
    protected static final String AVSACCEPTCODES_EDEFAULT = null;

    /**
     * The avsacceptcodes
     * @see #getAvsacceptcodes()
     * @generated
     * @ordered
     */
    protected String avsacceptcodes = AVSACCEPTCODES_EDEFAULT;

    /**
     * The default crtdbycntr_id
     * @see #getCrtdbycntr_id()
     * @generated
     * @ordered
     */
    protected static final Long CRTDBYCNTR_ID_EDEFAULT = null;

    /**
     * The crtdbycntr_id
     * @see #getCrtdbycntr_id()
     * @generated
     * @ordered
     */
    protected Long crtdbycntr_id = CRTDBYCNTR_ID_EDEFAULT;

    /**
     * The default lastupdatestatus
     * @see #getLastupdatestatus()
     * @generated
     * @ordered
     */
    protected static final Date LASTUPDATESTATUS_EDEFAULT = null;

    /**
     * The lastupdatestatus
     * @see #getLastupdatestatus()
     * @generated
     * @ordered
     */
    protected Date lastupdatestatus = LASTUPDATESTATUS_EDEFAULT;

    /**
     * The default optcounter
     * @see #getOptcounter()
     * @generated
     * @ordered
     */
    protected static final Short OPTCOUNTER_EDEFAULT = (short) 0;

    /**
     * The optcounter
     * @see #getOptcounter()
     * @generated
     * @ordered
     */
    protected Short optcounter = OPTCOUNTER_EDEFAULT;

    /**
     * The default allocationoffset
     * @see #getAllocationoffset()
     * @generated
     * @ordered
     */
    protected static final int ALLOCATIONOFFSET_EDEFAULT = 0;

    /**
     * The allocationoffset
     * @see #getAllocationoffset()
     * @generated
     * @ordered
     */
    protected int allocationoffset = ALLOCATIONOFFSET_EDEFAULT;

    /**
     * The default maxfooffset
     * @see #getMaxfooffset()
     * @generated
     * @ordered
     */
    protected static final Integer MAXFOOFFSET_EDEFAULT = null;

    /**
     * The maxfooffset
     * @see #getMaxfooffset()
     * @generated
     * @ordered
     */
    protected Integer maxfooffset = MAXFOOFFSET_EDEFAULT;

    /**
     * The default inventoryopflag
     * @see #getInventoryopflag()
     * @generated
     * @ordered
     */
    protected static final int INVENTORYOPFLAG_EDEFAULT = 0;

    /**
     * The inventoryopflag
     * @see #getInventoryopflag()
     * @generated
     * @ordered
     */
    protected int inventoryopflag = INVENTORYOPFLAG_EDEFAULT;

    /**
     * The default blockingactive
     * @see #getBlockingactive()
     * @generated
     * @ordered
     */
    protected static final Short BLOCKINGACTIVE_EDEFAULT = null;

    /**
     * The blockingactive
     * @see #getBlockingactive()
     * @generated
     * @ordered
     */
    protected Short blockingactive = BLOCKINGACTIVE_EDEFAULT;

    /**
     * The default blkextasynch
     * @see #getBlkextasynch()
     * @generated
     * @ordered
     */
    protected static final short BLKEXTASYNCH_EDEFAULT = 0;

    /**
     * The blkextasynch
     * @see #getBlkextasynch()
     * @generated
     * @ordered
     */
    protected short blkextasynch = BLKEXTASYNCH_EDEFAULT;

    /**
     * The default persistentsession
     * @see #getPersistentsession()
     * @generated
     * @ordered
     */
    protected static final Short PERSISTENTSESSION_EDEFAULT = null;

    /**
     * The persistentsession
     * @see #getPersistentsession()
     * @generated
     * @ordered
     */
    protected Short persistentsession = PERSISTENTSESSION_EDEFAULT;

    /**
     * The default orderhistactive
     * @see #getOrderhistactive()
     * @generated
     * @ordered
     */
    protected static final String ORDERHISTACTIVE_EDEFAULT = null;

    /**
     * The orderhistactive
     * @see #getOrderhistactive()
     * @generated
     * @ordered
     */
    protected String orderhistactive = ORDERHISTACTIVE_EDEFAULT;

    /**
     * The default inventorysystem
     * @see #getInventorysystem()
     * @generated
     * @ordered
     */
    protected static final short INVENTORYSYSTEM_EDEFAULT = 0;

    /**
     * The inventorysystem
     * @see #getInventorysystem()
     * @generated
     * @ordered
     */
    protected short inventorysystem = INVENTORYSYSTEM_EDEFAULT;

    /**
     * The cached value of the '{@link #getStoreentForStore() <em>Storeent For Store</em>}' reference.
     * @see #getStoreentForStore()
     * @generated
     * @ordered
     */
    protected Storeent storeentForStore = null;

    /**
     * The cached value of the '{@link #getStorerelForStore() <em>Storerel For Store</em>}' reference list.
     * @see #getStorerelForStore()
     * @generated
     * @ordered
     */
    protected EList storerelForStore = null;

    /**
     * The cached value of the '{@link #getStorerelForStore2() <em>Storerel For Store2</em>}' reference list.
     * @see #getStorerelForStore2()
     * @generated
     * @ordered
     */
    protected EList storerelForStore2 = null;

    protected StoreImpl() {//NOPMD
        super();
    }

    protected EClass eStaticClass() {
        return InfrastructureEntityPackage.Literals.STORE;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int newStore_id) {
        int oldStore_id = store_id;
        store_id = newStore_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStore_id, store_id));
    }

    public int getStoregrp_id() {
        return storegrp_id;
    }

    public void setStoregrp_id(int newStoregrp_id) {
        int oldStoregrp_id = storegrp_id;
        storegrp_id = newStoregrp_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoregrp_id, storegrp_id));
    }

    public Integer getStorecgry_id() {
        return storecgry_id;
    }

    public void setStorecgry_id(Integer newStorecgry_id) {
        Integer oldStorecgry_id = storecgry_id;
        storecgry_id = newStorecgry_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStorecgry_id, storecgry_id));
    }

    public Integer getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(Integer newLanguage_id) {
        Integer oldLanguage_id = language_id;
        language_id = newLanguage_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLanguage_id, language_id));
    }

    public Integer getFfmcenter_id() {
        return ffmcenter_id;
    }

    public void setFfmcenter_id(Integer newFfmcenter_id) {
        Integer oldFfmcenter_id = ffmcenter_id;
        ffmcenter_id = newFfmcenter_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFfmcenter_id, ffmcenter_id));
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int newStatus) {
        int oldStatus = status;
        status = newStatus;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldStatus, status));
    }

    public String getStorelevel() {
        return storelevel;
    }

    public void setStorelevel(String newStorelevel) {
        String oldStorelevel = storelevel;
        storelevel = newStorelevel;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldStorelevel, storelevel));
    }

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String newDirectory) {
        String oldDirectory = directory;
        directory = newDirectory;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDirectory, directory));
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String newOid) {
        String oldOid = oid;
        oid = newOid;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOid, oid));
    }

    public Integer getQuotegoodfor() {
        return quotegoodfor;
    }

    public void setQuotegoodfor(Integer newQuotegoodfor) {
        Integer oldQuotegoodfor = quotegoodfor;
        quotegoodfor = newQuotegoodfor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldQuotegoodfor, quotegoodfor));
    }

    public String getField1() {
        return field1;
    }

    public void setField1(String newField1) {
        String oldField1 = field1;
        field1 = newField1;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldField1, field1));
    }

    public String getField2() {
        return field2;
    }

    public void setField2(String newField2) {
        String oldField2 = field2;
        field2 = newField2;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldField2, field2));
    }

    public int getAllocationgoodfor() {
        return allocationgoodfor;
    }

    public void setAllocationgoodfor(int newAllocationgoodfor) {
        int oldAllocationgoodfor = allocationgoodfor;
        allocationgoodfor = newAllocationgoodfor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldAllocationgoodfor, allocationgoodfor));
    }

    public int getMaxbooffset() {
        return maxbooffset;
    }

    public void setMaxbooffset(int newMaxbooffset) {
        int oldMaxbooffset = maxbooffset;
        maxbooffset = newMaxbooffset;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldMaxbooffset, maxbooffset));
    }

    public Integer getRejectedordexpiry() {
        return rejectedordexpiry;
    }

    public void setRejectedordexpiry(Integer newRejectedordexpiry) {
        Integer oldRejectedordexpiry = rejectedordexpiry;
        rejectedordexpiry = newRejectedordexpiry;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldRejectedordexpiry, rejectedordexpiry));
    }

    public int getFfmcselectionflags() {
        return ffmcselectionflags;
    }

    public void setFfmcselectionflags(int newFfmcselectionflags) {
        int oldFfmcselectionflags = ffmcselectionflags;
        ffmcselectionflags = newFfmcselectionflags;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15, oldFfmcselectionflags, ffmcselectionflags));
    }

    public Integer getBopmpadfactor() {
        return bopmpadfactor;
    }

    public void setBopmpadfactor(Integer newBopmpadfactor) {
        Integer oldBopmpadfactor = bopmpadfactor;
        bopmpadfactor = newBopmpadfactor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 16, oldBopmpadfactor, bopmpadfactor));
    }

    public Integer getRtnffmctr_id() {
        return rtnffmctr_id;
    }

    public void setRtnffmctr_id(Integer newRtnffmctr_id) {
        Integer oldRtnffmctr_id = rtnffmctr_id;
        rtnffmctr_id = newRtnffmctr_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17, oldRtnffmctr_id, rtnffmctr_id));
    }

    public int getDefaultbooffset() {
        return defaultbooffset;
    }

    public void setDefaultbooffset(int newDefaultbooffset) {
        int oldDefaultbooffset = defaultbooffset;
        defaultbooffset = newDefaultbooffset;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18, oldDefaultbooffset, defaultbooffset));
    }

    public int getPricerefflags() {
        return pricerefflags;
    }

    public void setPricerefflags(int newPricerefflags) {
        int oldPricerefflags = pricerefflags;
        pricerefflags = newPricerefflags;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 19, oldPricerefflags, pricerefflags));
    }

    public String getStoretype() {
        return storetype;
    }

    public void setStoretype(String newStoretype) {
        String oldStoretype = storetype;
        storetype = newStoretype;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20, oldStoretype, storetype));
    }

    public Integer getRmagoodfor() {
        return rmagoodfor;
    }

    public void setRmagoodfor(Integer newRmagoodfor) {
        Integer oldRmagoodfor = rmagoodfor;
        rmagoodfor = newRmagoodfor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21, oldRmagoodfor, rmagoodfor));
    }

    public String getAvsacceptcodes() {
        return avsacceptcodes;
    }

    public void setAvsacceptcodes(String newAvsacceptcodes) {
        String oldAvsacceptcodes = avsacceptcodes;
        avsacceptcodes = newAvsacceptcodes;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22, oldAvsacceptcodes, avsacceptcodes));
    }

    public Long getCrtdbycntr_id() {
        return crtdbycntr_id;
    }

    public void setCrtdbycntr_id(Long newCrtdbycntr_id) {
        Long oldCrtdbycntr_id = crtdbycntr_id;
        crtdbycntr_id = newCrtdbycntr_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23, oldCrtdbycntr_id, crtdbycntr_id));
    }

    public Date getLastupdatestatus() {
        return lastupdatestatus;
    }

    public void setLastupdatestatus(Date newLastupdatestatus) {
        Date oldLastupdatestatus = lastupdatestatus;
        lastupdatestatus = newLastupdatestatus;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 24, oldLastupdatestatus, lastupdatestatus));
    }

    public Short getOptcounter() {
        return optcounter;
    }

    public void setOptcounter(Short newOptcounter) {
        Short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 25, oldOptcounter, optcounter));
    }

    public int getAllocationoffset() {
        return allocationoffset;
    }

    public void setAllocationoffset(int newAllocationoffset) {
        int oldAllocationoffset = allocationoffset;
        allocationoffset = newAllocationoffset;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 26, oldAllocationoffset, allocationoffset));
    }

    public Integer getMaxfooffset() {
        return maxfooffset;
    }

    public void setMaxfooffset(Integer newMaxfooffset) {
        Integer oldMaxfooffset = maxfooffset;
        maxfooffset = newMaxfooffset;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 27, oldMaxfooffset, maxfooffset));
    }

    public int getInventoryopflag() {
        return inventoryopflag;
    }

    public void setInventoryopflag(int newInventoryopflag) {
        int oldInventoryopflag = inventoryopflag;
        inventoryopflag = newInventoryopflag;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 28, oldInventoryopflag, inventoryopflag));
    }

    public Short getBlockingactive() {
        return blockingactive;
    }

    public void setBlockingactive(Short newBlockingactive) {
        Short oldBlockingactive = blockingactive;
        blockingactive = newBlockingactive;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 29, oldBlockingactive, blockingactive));
    }

    public short getBlkextasynch() {
        return blkextasynch;
    }

    public void setBlkextasynch(short newBlkextasynch) {
        short oldBlkextasynch = blkextasynch;
        blkextasynch = newBlkextasynch;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 30, oldBlkextasynch, blkextasynch));
    }

    public Short getPersistentsession() {
        return persistentsession;
    }

    public void setPersistentsession(Short newPersistentsession) {
        Short oldPersistentsession = persistentsession;
        persistentsession = newPersistentsession;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 31, oldPersistentsession, persistentsession));
    }

    public String getOrderhistactive() {
        return orderhistactive;
    }

    public void setOrderhistactive(String newOrderhistactive) {
        String oldOrderhistactive = orderhistactive;
        orderhistactive = newOrderhistactive;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 32, oldOrderhistactive, orderhistactive));
    }

    public short getInventorysystem() {
        return inventorysystem;
    }

    public void setInventorysystem(short newInventorysystem) {
        short oldInventorysystem = inventorysystem;
        inventorysystem = newInventorysystem;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 33, oldInventorysystem, inventorysystem));
    }

    public Storeent getStoreentForStore() {
        return storeentForStore;
    }

    public NotificationChain basicSetStoreentForStore(Storeent newStoreentForStore, NotificationChain msgs) {
        Storeent oldStoreentForStore = storeentForStore;
        storeentForStore = newStoreentForStore;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 34, oldStoreentForStore, newStoreentForStore);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setStoreentForStore(Storeent newStoreentForStore) {
        if (newStoreentForStore != storeentForStore) {
            NotificationChain msgs = null;
            // 15 is the opposite feature on Storeent
            if (storeentForStore != null)
                msgs = ((InternalEObject)storeentForStore).eInverseRemove(this, 15, Storeent.class, msgs);
            if (newStoreentForStore != null)
                msgs = ((InternalEObject)newStoreentForStore).eInverseAdd(this, 15, Storeent.class, msgs);
            msgs = basicSetStoreentForStore(newStoreentForStore, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 34, newStoreentForStore, newStoreentForStore));
    }

    public List getStorerelForStore() {
        if (storerelForStore == null) {
            storerelForStore = new EObjectWithInverseEList(Storerel.class, this, 35, 6);
        }
        return storerelForStore;
    }

    public List getStorerelForStore2() {
        if (storerelForStore2 == null) {
            storerelForStore2 = new EObjectWithInverseEList(Storerel.class, this, 36, 7);
        }
        return storerelForStore2;
    }

    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 34:
                if (storeentForStore != null)
                    msgs = ((InternalEObject)storeentForStore).eInverseRemove(this, 15, Storeent.class, msgs);
                return basicSetStoreentForStore((Storeent)otherEnd, msgs);
            case 35:
                return ((InternalEList)getStorerelForStore()).basicAdd(otherEnd, msgs);
            case 36:
                return ((InternalEList)getStorerelForStore2()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 34:
                return basicSetStoreentForStore(null, msgs);
            case 35:
                return ((InternalEList)getStorerelForStore()).basicRemove(otherEnd, msgs);
            case 36:
                return ((InternalEList)getStorerelForStore2()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // feature IDs follow the order of the features listed in the class comment
        switch (featureID) {
            case 0:
                return new Integer(getStore_id());
            case 1:
                return new Integer(getStoregrp_id());
            case 2:
                return getStorecgry_id();
            case 3:
                return getLanguage_id();
            case 4:
                return getFfmcenter_id();
            case 5:
                return new Integer(getStatus());
            case 6:
                return getStorelevel();
            case 7:
                return getDirectory();
            case 8:
                return getOid();
            case 9:
                return getQuotegoodfor();
            case 10:
                return getField1();
            case 11:
                return getField2();
            case 12:
                return new Integer(getAllocationgoodfor());
            case 13:
                return new Integer(getMaxbooffset());
            case 14:
                return getRejectedordexpiry();
            case 15:
                return new Integer(getFfmcselectionflags());
            case 16:
                return getBopmpadfactor();
            case 17:
                return getRtnffmctr_id();
            case 18:
                return new Integer(getDefaultbooffset());
            case 19:
                return new Integer(getPricerefflags());
            case 20:
                return getStoretype();
            case 21:
                return getRmagoodfor();
            case 22:
                return getAvsacceptcodes();
            case 23:
                return getCrtdbycntr_id();
            case 24:
                return getLastupdatestatus();
            case 25:
                return getOptcounter();
            case 26:
                return new Integer(getAllocationoffset());
            case 27:
                return getMaxfooffset();
            case 28:
                return new Integer(getInventoryopflag());
            case 29:
                return getBlockingactive();
            case 30:
                return new Short(getBlkextasynch());
            case 31:
                return getPersistentsession();
            case 32:
                return getOrderhistactive();
            case 33:
                return new Short(getInventorysystem());
            case 34:
                return getStoreentForStore();
            case 35:
                return getStorerelForStore();
            case 36:
                return getStorerelForStore2();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setStore_id(((Integer)newValue).intValue());
                return;
            case 1:
                setStoregrp_id(((Integer)newValue).intValue());
                return;
            case 2:
                setStorecgry_id((Integer)newValue);
                return;
            case 3:
                setLanguage_id((Integer)newValue);
                return;
            case 4:
                setFfmcenter_id((Integer)newValue);
                return;
            case 5:
                setStatus(((Integer)newValue).intValue());
                return;
            case 6:
                setStorelevel((String)newValue);
                return;
            case 7:
                setDirectory((String)newValue);
                return;
            case 8:
                setOid((String)newValue);
                return;
            case 9:
                setQuotegoodfor((Integer)newValue);
                return;
            case 10:
                setField1((String)newValue);
                return;
            case 11:
                setField2((String)newValue);
                return;
            case 12:
                setAllocationgoodfor(((Integer)newValue).intValue());
                return;
            case 13:
                setMaxbooffset(((Integer)newValue).intValue());
                return;
            case 14:
                setRejectedordexpiry((Integer)newValue);
                return;
            case 15:
                setFfmcselectionflags(((Integer)newValue).intValue());
                return;
            case 16:
                setBopmpadfactor((Integer)newValue);
                return;
            case 17:
                setRtnffmctr_id((Integer)newValue);
                return;
            case 18:
                setDefaultbooffset(((Integer)newValue).intValue());
                return;
            case 19:
                setPricerefflags(((Integer)newValue).intValue());
                return;
            case 20:
                setStoretype((String)newValue);
                return;
            case 21:
                setRmagoodfor((Integer)newValue);
                return;
            case 22:
                setAvsacceptcodes((String)newValue);
                return;
            case 23:
                setCrtdbycntr_id((Long)newValue);
                return;
            case 24:
                setLastupdatestatus((Date)newValue);
                return;
            case 25:
                setOptcounter((Short)newValue);
                return;
            case 26:
                setAllocationoffset(((Integer)newValue).intValue());
                return;
            case 27:
                setMaxfooffset((Integer)newValue);
                return;
            case 28:
                setInventoryopflag(((Integer)newValue).intValue());
                return;
            case 29:
                setBlockingactive((Short)newValue);
                return;
            case 30:
                setBlkextasynch(((Short)newValue).shortValue());
                return;
            case 31:
                setPersistentsession((Short)newValue);
                return;
            case 32:
                setOrderhistactive((String)newValue);
                return;
            case 33:
                setInventorysystem(((Short)newValue).shortValue());
                return;
            case 34:
                setStoreentForStore((Storeent)newValue);
                return;
            case 35:
                getStorerelForStore().clear();
                getStorerelForStore().addAll((Collection)newValue);
                return;
            case 36:
                getStorerelForStore2().clear();
                getStorerelForStore2().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setStore_id(STORE_ID_EDEFAULT);
                return;
            case 1:
                setStoregrp_id(STOREGRP_ID_EDEFAULT);
                return;
            case 2:
                setStorecgry_id(STORECGRY_ID_EDEFAULT);
                return;
            case 3:
                setLanguage_id(LANGUAGE_ID_EDEFAULT);
                return;
            case 4:
                setFfmcenter_id(FFMCENTER_ID_EDEFAULT);
                return;
            case 5:
                setStatus(STATUS_EDEFAULT);
                return;
            case 6:
                setStorelevel(STORELEVEL_EDEFAULT);
                return;
            case 7:
                setDirectory(DIRECTORY_EDEFAULT);
                return;
            case 8:
                setOid(OID_EDEFAULT);
                return;
            case 9:
                setQuotegoodfor(QUOTEGOODFOR_EDEFAULT);
                return;
            case 10:
                setField1(FIELD1_EDEFAULT);
                return;
            case 11:
                setField2(FIELD2_EDEFAULT);
                return;
            case 12:
                setAllocationgoodfor(ALLOCATIONGOODFOR_EDEFAULT);
                return;
            case 13:
                setMaxbooffset(MAXBOOFFSET_EDEFAULT);
                return;
            case 14:
                setRejectedordexpiry(REJECTEDORDEXPIRY_EDEFAULT);
                return;
            case 15:
                setFfmcselectionflags(FFMCSELECTIONFLAGS_EDEFAULT);
                return;
            case 16:
                setBopmpadfactor(BOPMPADFACTOR_EDEFAULT);
                return;
            case 17:
                setRtnffmctr_id(RTNFFMCTR_ID_EDEFAULT);
                return;
            case 18:
                setDefaultbooffset(DEFAULTBOOFFSET_EDEFAULT);
                return;
            case 19:
                setPricerefflags(PRICEREFFLAGS_EDEFAULT);
                return;
            case 20:
                setStoretype(STORETYPE_EDEFAULT);
                return;
            case 21:
                setRmagoodfor(RMAGOODFOR_EDEFAULT);
                return;
            case 22:
                setAvsacceptcodes(AVSACCEPTCODES_EDEFAULT);
                return;
            case 23:
                setCrtdbycntr_id(CRTDBYCNTR_ID_EDEFAULT);
                return;
            case 24:
                setLastupdatestatus(LASTUPDATESTATUS_EDEFAULT);
                return;
            case 25:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            case 26:
                setAllocationoffset(ALLOCATIONOFFSET_EDEFAULT);
                return;
            case 27:
                setMaxfooffset(MAXFOOFFSET_EDEFAULT);
                return;
            case 28:
                setInventoryopflag(INVENTORYOPFLAG_EDEFAULT);
                return;
            case 29:
                setBlockingactive(BLOCKINGACTIVE_EDEFAULT);
                return;
            case 30:
                setBlkextasynch(BLKEXTASYNCH_EDEFAULT);
                return;
            case 31:
                setPersistentsession(PERSISTENTSESSION_EDEFAULT);
                return;
            case 32:
                setOrderhistactive(ORDERHISTACTIVE_EDEFAULT);
                return;
            case 33:
                setInventorysystem(INVENTORYSYSTEM_EDEFAULT);
                return;
            case 34:
                setStoreentForStore((Storeent)null);
                return;
            case 35:
                getStorerelForStore().clear();
                return;
            case 36:
                getStorerelForStore2().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return store_id != STORE_ID_EDEFAULT;
            case 1:
                return storegrp_id != STOREGRP_ID_EDEFAULT;
            case 2:
                return STORECGRY_ID_EDEFAULT == null ? storecgry_id != null : !STORECGRY_ID_EDEFAULT.equals(storecgry_id);
            case 3:
                return LANGUAGE_ID_EDEFAULT == null ? language_id != null : !LANGUAGE_ID_EDEFAULT.equals(language_id);
            case 4:
                return FFMCENTER_ID_EDEFAULT == null ? ffmcenter_id != null : !FFMCENTER_ID_EDEFAULT.equals(ffmcenter_id);
            case 5:
                return status != STATUS_EDEFAULT;
            case 6:
                return STORELEVEL_EDEFAULT == null ? storelevel != null : !STORELEVEL_EDEFAULT.equals(storelevel);
            case 7:
                return DIRECTORY_EDEFAULT == null ? directory != null : !DIRECTORY_EDEFAULT.equals(directory);
            case 8:
                return OID_EDEFAULT == null ? oid != null : !OID_EDEFAULT.equals(oid);
            case 9:
                return QUOTEGOODFOR_EDEFAULT == null ? quotegoodfor != null : !QUOTEGOODFOR_EDEFAULT.equals(quotegoodfor);
            case 10:
                return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
            case 11:
                return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
            case 12:
                return allocationgoodfor != ALLOCATIONGOODFOR_EDEFAULT;
            case 13:
                return maxbooffset != MAXBOOFFSET_EDEFAULT;
            case 14:
                return REJECTEDORDEXPIRY_EDEFAULT == null ? rejectedordexpiry != null : !REJECTEDORDEXPIRY_EDEFAULT.equals(rejectedordexpiry);
            case 15:
                return ffmcselectionflags != FFMCSELECTIONFLAGS_EDEFAULT;
            case 16:
                return BOPMPADFACTOR_EDEFAULT == null ? bopmpadfactor != null : !BOPMPADFACTOR_EDEFAULT.equals(bopmpadfactor);
            case 17:
                return RTNFFMCTR_ID_EDEFAULT == null ? rtnffmctr_id != null : !RTNFFMCTR_ID_EDEFAULT.equals(rtnffmctr_id);
            case 18:
                return defaultbooffset != DEFAULTBOOFFSET_EDEFAULT;
            case 19:
                return pricerefflags != PRICEREFFLAGS_EDEFAULT;
            case 20:
                return STORETYPE_EDEFAULT == null ? storetype != null : !STORETYPE_EDEFAULT.equals(storetype);
            case 21:
                return RMAGOODFOR_EDEFAULT == null ? rmagoodfor != null : !RMAGOODFOR_EDEFAULT.equals(rmagoodfor);
            case 22:
                return AVSACCEPTCODES_EDEFAULT == null ? avsacceptcodes != null : !AVSACCEPTCODES_EDEFAULT.equals(avsacceptcodes);
            case 23:
                return CRTDBYCNTR_ID_EDEFAULT == null ? crtdbycntr_id != null : !CRTDBYCNTR_ID_EDEFAULT.equals(crtdbycntr_id);
            case 24:
                return LASTUPDATESTATUS_EDEFAULT == null ? lastupdatestatus != null : !LASTUPDATESTATUS_EDEFAULT.equals(lastupdatestatus);
            case 25:
                return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
            case 26:
                return allocationoffset != ALLOCATIONOFFSET_EDEFAULT;
            case 27:
                return MAXFOOFFSET_EDEFAULT == null ? maxfooffset != null : !MAXFOOFFSET_EDEFAULT.equals(maxfooffset);
            case 28:
                return inventoryopflag != INVENTORYOPFLAG_EDEFAULT;
            case 29:
                return BLOCKINGACTIVE_EDEFAULT == null ? blockingactive != null : !BLOCKINGACTIVE_EDEFAULT.equals(blockingactive);
            case 30:
                return blkextasynch != BLKEXTASYNCH_EDEFAULT;
            case 31:
                return PERSISTENTSESSION_EDEFAULT == null ? persistentsession != null : !PERSISTENTSESSION_EDEFAULT.equals(persistentsession);
            case 32:
                return ORDERHISTACTIVE_EDEFAULT == null ? orderhistactive != null : !ORDERHISTACTIVE_EDEFAULT.equals(orderhistactive);
            case 33:
                return inventorysystem != INVENTORYSYSTEM_EDEFAULT;
            case 34:
                return storeentForStore != null;
            case 35:
                return storerelForStore != null && !storerelForStore.isEmpty();
            case 36:
                return storerelForStore2 != null && !storerelForStore2.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (store_id: ");
        result.append(store_id);
        result.append(", storegrp_id: ");
        result.append(storegrp_id);
        result.append(", storecgry_id: ");
        result.append(storecgry_id);
        result.append(", language_id: ");
        result.append(language_id);
        result.append(", ffmcenter_id: ");
        result.append(ffmcenter_id);
        result.append(", status: ");
        result.append(status);
        result.append(", storelevel: ");
        result.append(storelevel);
        result.append(", directory: ");
        result.append(directory);
        result.append(", oid: ");
        result.append(oid);
        result.append(", quotegoodfor: ");
        result.append(quotegoodfor);
        result.append(", field1: ");
        result.append(field1);
        result.append(", field2: ");
        result.append(field2);
        result.append(", allocationgoodfor: ");
        result.append(allocationgoodfor);
        result.append(", maxbooffset: ");
        result.append(maxbooffset);
        result.append(", rejectedordexpiry: ");
        result.append(rejectedordexpiry);
        result.append(", ffmcselectionflags: ");
        result.append(ffmcselectionflags);
        result.append(", bopmpadfactor: ");
        result.append(bopmpadfactor);
        result.append(", rtnffmctr_id: ");
        result.append(rtnffmctr_id);
        result.append(", defaultbooffset: ");
        result.append(defaultbooffset);
        result.append(", pricerefflags: ");
        result.append(pricerefflags);
        result.append(", storetype: ");
        result.append(storetype);
        result.append(", rmagoodfor: ");
        result.append(rmagoodfor);
        result.append(", avsacceptcodes: ");
        result.append(avsacceptcodes);
        result.append(", crtdbycntr_id: ");
        result.append(crtdbycntr_id);
        result.append(", lastupdatestatus: ");
        result.append(lastupdatestatus);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(", allocationoffset: ");
        result.append(allocationoffset);
        result.append(", maxfooffset: ");
        result.append(maxfooffset);
        result.append(", inventoryopflag: ");
        result.append(inventoryopflag);
        result.append(", blockingactive: ");
        result.append(blockingactive);
        result.append(", blkextasynch: ");
        result.append(blkextasynch);
        result.append(", persistentsession: ");
        result.append(persistentsession);
        result.append(", orderhistactive: ");
        result.append(orderhistactive);
        result.append(", inventorysystem: ");
        result.append(inventorysystem);
        result.append(')');
        return result.toString();
    }

}
