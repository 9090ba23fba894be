/*
 * Looks up physical store to fulfillment center relationship records that match a physical store
 * id, a fulfillment center id, or both, and exposes them as an array of single-relationship data
 * beans. The two filters are set one at a time or together from request properties, and then
 * populate() is called. Based on which filters are non-null, populate() picks one finder, copies
 * each matching access bean's data, and wraps it in a
 * PhysicalStoreFulfillmentCenterRelationshipDataBean. Each populate call replaces the result
 * array, so the array reflects only the filters in effect at the last call.
 */
package com.ibm.commerce.order.beans;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.order.objects.PhysicalStoreFulfillmentCenterRelationshipAccessBean;
import com.ibm.commerce.ras.ECTrace;

import java.util.ArrayList;

/**
 * List Data Bean for PhysicalStore FulfillmentCenter Relationship.
 * 
 */
public class PhysicalStoreFulfillmentCenterRelationshipListDataBean
        extends SmartDataBeanImpl
{
    /**
     * This is the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd "
            + "1996,2008";

    /**
     * Logging category.
     */
    public static final String CLASSNAME = PhysicalStoreFulfillmentCenterRelationshipListDataBean.class.getName();

    /**
     * Used only to run the finder methods. Its own fields are never loaded, and each matching row
     * comes back as a separate access bean.
     */
    private PhysicalStoreFulfillmentCenterRelationshipAccessBean psfcraBean = null;

    /**
     * These are optional filters, where null means no filtering on that id. If both are null,
     * populate() leaves the result array null.
     */
    private Integer physicalStoreId;
    private Integer fulfillmentCenterId;

    /**
     * Holds the result of the last populate(). It is null before the first call, when no filter is
     * set, or when the finder returns no enumeration. It is an empty array when the enumeration
     * has no elements.
     */
    private PhysicalStoreFulfillmentCenterRelationshipDataBean[] psfcrdBeanArray = null;

    /**
     * Default constructor for PhysicalStoreFulfillmentCenterRelationshipListDataBean.
     */
    public PhysicalStoreFulfillmentCenterRelationshipListDataBean() {
        psfcraBean = new PhysicalStoreFulfillmentCenterRelationshipAccessBean();
    }

    /**
     * Sets fulfillmentCenterId.
     * 
     * @param aFulfillmentCenterId
     *        the Identifier for FulfillmentCenter.
     */
    public void setFulfillmentCenterId(final Integer aFulfillmentCenterId) {
        this.fulfillmentCenterId = aFulfillmentCenterId;
    }

    /**
     * Unsets fulfillmentCenterId.
     */
    public void unsetFulfillmentCenterId() {
        fulfillmentCenterId = null;
    }

    /**
     * Sets PhysicalStoreId.
     * 
     * @param aPhysicalStoreId
     *        the Identifier for PhysicalStore.
     */
    public void setPhysicalStoreId(final Integer aPhysicalStoreId) {
        physicalStoreId = aPhysicalStoreId;
    }

    /**
     * Unsets physicalStoreId.
     */
    public void unsetPhysicalStoreId() {
        physicalStoreId = null;
    }

    /**
     * Returns PhysicalStoreFulfilmentCenterRelationshipDataBeans.
     * 
     * @return An array of PhysicalStoreFulfilmentCenterRelationshipDataBeans
     */
    public PhysicalStoreFulfillmentCenterRelationshipDataBean[] getPhysicalStoreFulfillmentCenterRelationshipDataBeans() {
        // Returns the field itself, so changes to the array's elements by the caller are seen by
        // this bean until the next populate().
        return psfcrdBeanArray;
    }

    /**
     * Sets request parameter properties.
     * 
     * @param typedProperty
     *        request parameter properties
     */
    public void setRequestProperties(final TypedProperty typedProperty) {
        // A parameter missing from the request gets the null default, which clears any value set
        // earlier through the setters.
        physicalStoreId = typedProperty.getInteger("physicalStoreId", null);
        fulfillmentCenterId = typedProperty.getInteger("fulfillmentCenterId", null);
    }

    /**
     * Populate the data bean with content from the database.
     * 
     * @exception Exception
     *            Generic exception.
     */
    public void populate() throws Exception {
        final String methodName = "populate()";
        if (ECTrace.traceEnabled(13L)) {
            ECTrace.entry(3L,
                    PhysicalStoreFulfillmentCenterRelationshipListDataBean.CLASSNAME,
                    methodName);
        }
        java.util.Enumeration tempEnum = null;

        // No finder lists every relationship, so at least one filter must be set to get results.
        if (physicalStoreId == null && fulfillmentCenterId == null) {
            psfcrdBeanArray = null;
            if (ECTrace.traceEnabled(13L)) {
                ECTrace.exit(13L,
                        PhysicalStoreFulfillmentCenterRelationshipListDataBean.CLASSNAME,
                        methodName,
                        null);
            }
            return;

        }

        // For example, with store 5 and center 7 the combined finder runs, with only store 5
        // findByPhysicalStoreId runs, and with only center 7 findByFulfillmentCenterId runs. The
        // final else is reached only with a non-null fulfillmentCenterId, because the both-null
        // case has already returned.
        if (physicalStoreId != null && fulfillmentCenterId != null) {
            tempEnum = psfcraBean.findByPhysicalStoreIdAndFulfillmentCenterId(physicalStoreId,
                    fulfillmentCenterId);
        }
        else if (physicalStoreId != null) {
            tempEnum =
                    psfcraBean.findByPhysicalStoreId(physicalStoreId);
        }
        else {
            tempEnum =
                    psfcraBean.findByFulfillmentCenterId(fulfillmentCenterId);
        }

        // The enumeration is drained into a list first, so the array can be sized to the exact
        // number of matches.
        ArrayList psfcraBeanList = null;
        if (tempEnum != null) {
            psfcraBeanList = new ArrayList();
            while (tempEnum.hasMoreElements()) {
                psfcraBeanList.add(tempEnum.nextElement());
            }
            psfcrdBeanArray = new PhysicalStoreFulfillmentCenterRelationshipDataBean[psfcraBeanList.size()];
            for (int i=0; i < psfcraBeanList.size(); i++) {
                PhysicalStoreFulfillmentCenterRelationshipAccessBean
                        tmpBean = (PhysicalStoreFulfillmentCenterRelationshipAccessBean) psfcraBeanList.get(i);
                // Copies the row's data into the access bean before wrapping, as the
                // single-relationship bean's own populate() does, so the wrapped beans need no
                // populate() call of their own.
                tmpBean.refreshCopyHelper();
                psfcrdBeanArray[i] = new PhysicalStoreFulfillmentCenterRelationshipDataBean(tmpBean);
            }

            if (ECTrace.traceEnabled(13L)) {
                ECTrace.exit(13L,
                        PhysicalStoreFulfillmentCenterRelationshipListDataBean.CLASSNAME,
                        methodName,
                        psfcrdBeanArray);
            }
            return;
        }
        else {
            // A null enumeration is reported as a null array rather than an empty one.
            psfcrdBeanArray = null;
            if (ECTrace.traceEnabled(13L)) {
                ECTrace.exit(13L,
                        PhysicalStoreFulfillmentCenterRelationshipListDataBean.CLASSNAME,
                        methodName,
                        null);
            }
            return;
        }
    }
}
