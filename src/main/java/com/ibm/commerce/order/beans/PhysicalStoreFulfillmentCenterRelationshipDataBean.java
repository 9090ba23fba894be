package com.ibm.commerce.order.beans;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.order.objects.PhysicalStoreFulfillmentCenterRelationshipAccessBean;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Read-only view over one relationship access bean; every getter delegates to the wrapped access
 * bean, so values reflect whatever that bean last loaded.
 */
public class PhysicalStoreFulfillmentCenterRelationshipDataBean
        extends SmartDataBeanImpl {

    /**
     * This is the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd "
            + "1996,2008";

    /**
     * Logging category.
     */
    public static final String CLASSNAME = PhysicalStoreFulfillmentCenterRelationshipDataBean.class.getName();

    /**
     * Set once by a constructor and never replaced; all reads and populate() go through this
     * instance.
     */
    private PhysicalStoreFulfillmentCenterRelationshipAccessBean psfcraBean = null;

    /**
     * Creates the data bean wrapping the given access bean.
     *
     * @param apsfcraBean
     *        com.ibm.commerce.order.objects.PhysicalStoreFulfillmentCenterRelationshipAccessBean to be set to this
     *        DataBean.
     */
    public PhysicalStoreFulfillmentCenterRelationshipDataBean(final PhysicalStoreFulfillmentCenterRelationshipAccessBean apsfcraBean) {
        // The given access bean is used as is, so the caller keeps sharing it with this data bean.
        psfcraBean = apsfcraBean;
    }

    /**
     * Default constructor; creates a new empty access bean.
     */
    public PhysicalStoreFulfillmentCenterRelationshipDataBean() {
        // A new access bean has no key yet;
        // setInitKey_physicalStoreFulfillmentCenterRelationshipId must be called before populate()
        // can load a row.
        psfcraBean = new PhysicalStoreFulfillmentCenterRelationshipAccessBean();
    }

    /**
     * Returns Address ID.
     * 
     * @return addressId
     */
    public Long getAddressId() throws RemoteException, CreateException,
            FinderException, NamingException {

        return psfcraBean.getAddressId();
    }

    /**
     * Returns PhysicalStore ID.
     * 
     * @return physicalStoreId
     */
    public Integer getPhysicallStoreId() throws RemoteException,
            CreateException, FinderException, NamingException {

        return psfcraBean.getPhysicalStoreId();
    }

    /**
     * Returns FulfillmentCenter ID.
     * 
     * @return fulfillmentCenterId
     */
    public Integer getFulfillmentCenterId() throws RemoteException,
            CreateException, FinderException, NamingException {

        return psfcraBean.getFulfillmentCenterId();
    }

    /**
     * Returns PhysicalStoreFulfillmentCenterRelationship ID.
     * 
     * @return physicalStoreFulfillmentCenterRelationshipId
     */
    public Integer getPhysicalStoreFulfillmentCenterRelationshipId()
            throws RemoteException, CreateException, FinderException,
            NamingException {

        return psfcraBean.getPhysicalStoreFulfillmentCenterRelationshipId();
    }

    /**
     * Sets the initialization key used when the data bean is populated.
     * 
     * @param physicalStoreFulfillmentCenterRelationshipId
     *        the key of the relationship to load.
     */
    public void
            setInitKey_physicalStoreFulfillmentCenterRelationshipId(
                    final Integer physicalStoreFulfillmentCenterRelationshipId) {

        // Only records the key on the access bean; nothing is read until populate() runs.
        psfcraBean.setInitKey_physicalStoreFulfillmentCenterRelationshipId(physicalStoreFulfillmentCenterRelationshipId);
    }

    /**
     * Populate the data bean with content from the database.
     * 
     * @exception Exception
     *            Generic exception.
     */
    public void populate() throws Exception {
        final String methodName = "populate()";
        // Entry and exit tracing are guarded by the same check, so both appear or neither does.
        if (ECTrace.traceEnabled(13L)) {
            ECTrace.entry(3L,
                    PhysicalStoreFulfillmentCenterRelationshipDataBean.CLASSNAME,
                    methodName);
        }

        // Loads the row for the key set earlier into the access bean's cached copy, which the
        // getters then read.
        psfcraBean.refreshCopyHelper();

        if (ECTrace.traceEnabled(13L)) {
            ECTrace.exit(3L,
                    PhysicalStoreFulfillmentCenterRelationshipDataBean.CLASSNAME,
                    methodName);
        }
    }

}
