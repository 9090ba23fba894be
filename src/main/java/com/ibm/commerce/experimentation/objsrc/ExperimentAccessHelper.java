package com.ibm.commerce.experimentation.objsrc;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.experimentation.objects.Experiment;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AccessHelper;

/**
 * 
 * Access Helper for Experiments
 * @see Experiment
 *
 */
public class ExperimentAccessHelper extends AccessHelper {
    /**
     * This constant is read by nothing in this class.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    public ExperimentAccessHelper() {
        super();
    }

    /**
     * This method returns the memberId of the owner of the given Experiment.
     * @param obj an access bean
     * @return Long - the memberId of the owner (which may be null if there is no owner)
     * @exception java.lang.Exception - exception
     */
    @Override
	public Long getOwner(Object obj) throws Exception {
        // handle Experiment
        Experiment bean = (Experiment)obj;
        // StoreRegistry and registry use storeent_id as the StoreAccessBean key
        Long memberId = null;
        // The owner is the member who owns the experiment's store, not any user tied to the
        // experiment itself. The object passed in must be an Experiment, or the cast above throws.
        Integer storeId = bean.getStoreId();
        // try the StoreRegistry first
        StoreAccessBean storeAB = StoreRegistry.singleton().find(storeId);
        // Checking the registry first avoids a database lookup for stores that are already cached.
        // A miss falls through to the store entity below.
        if (storeAB != null) {
            // got a cache hit, get memberId from the store access bean
            memberId = storeAB.getMemberIdInEntityType();
        } else {
            // do this the hard way
            StoreEntityAccessBean storeEntityAB = new StoreEntityAccessBean();
            // Unboxing requires a non-null store id. The StoreEntityAccessBean key is a String
            // form of the integer id.
            storeEntityAB.setInitKey_storeEntityId(String.valueOf(storeId.intValue()));
            memberId = storeEntityAB.getMemberIdInEntityType();
        }
        // This may be null if the store has no owning member.
        return memberId;
    }
}
