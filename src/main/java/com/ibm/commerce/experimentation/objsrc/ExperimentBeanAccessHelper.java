/*
 * Finds the member that owns an experiment, for access control, by looking up the experiment's
 * store and returning that store's member id.
 */
package com.ibm.commerce.experimentation.objsrc;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.experimentation.objects.ExperimentBean;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AccessHelper;

import java.rmi.RemoteException;

public class ExperimentBeanAccessHelper extends AccessHelper
{
    private static final String COPYRIGHT = "(c) Copyright Sample Software Group 1996,2008";

    /**
     * Expects an ExperimentBean, so any other object fails the cast with a ClassCastException. The
     * result is whatever member id the registry or entity lookup returns.
     */
    public Long getOwner(Object object) throws Exception, RemoteException
    {
        ExperimentBean experiment = (ExperimentBean)object;
        Long resultId = null;

        Integer storeId = experiment.getStoreId();

        StoreAccessBean aStore = StoreRegistry.singleton().find(storeId);

        if (aStore != null)
        {
            resultId = aStore.getMemberIdInEJBType();
        }
        else
        {
            // Store not in the registry: read the owner from the store entity instead
            StoreEntityAccessBean aStoreEntity = new StoreEntityAccessBean();
            // The entity key is the store id written as a decimal string, so store 10001 becomes
            // "10001".
            aStoreEntity.setInitKey_storeEntityId(String.valueOf(storeId.intValue()));
            resultId = aStoreEntity.getMemberIdInEJBType();
        }

        return resultId;
    }

}
