package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JPayments_Plugin_Controller.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * This class builds the partial UPDATE template for the PPCPAYINST table. It is used together with
 * ejbPartialStore in the injector.
 */
public class PPCPayInstBeanPartialUpdateQueryHelper {
    /**
     * Get the list of RdbRuntimeUpdateTemplate objects based on persistent 
     * fields from a bean.
     *
     * @return a list of RdbRuntimeUpdateTemplate objects based on persistent 
     *         fields from a bean.
     */
    static List getUpdateTemplates() {
        List updateList = new ArrayList(1);
        /**********************************************************************************
         * Update Statement	SQL String Template below, one for each	
         * Query.
         **********************************************************************************/	
                          
        /*
         * Create UpdateTemplate for update Statement.
         */
        // Assignment Columns in update Statement.
        String[] assignCols = {
    		"STORE_ID = ?, "
    		,"PAYMENTSYSTEMNAME = ?, "
    		,"APPROVINGAMOUNT = ?, "
    		,"APPROVEDAMOUNT = ?, "
    		,"CREDITINGAMOUNT = ?, "
    		,"CREDITEDAMOUNT = ?, "
    		,"DEPOSITINGAMOUNT = ?, "
    		,"DEPOSITEDAMOUNT = ?, "
    		,"RVRSNGAPRVEDAMNT = ?, "
    		,"RVRSNGDPSTEDAMNT = ?, "
    		,"RVRSNGCRDTEDAMNT = ?, "
    		,"TIMECREATED = ?, "
    		,"TIMEUPDATED = ?, "
    		,"CURRENCY = ?, "
    		,"ORDER_ID = ?, "
    		,"MARKFORDELETE = ?, "
    		,"ACCOUNTNUMBER = ?, "
    		,"AMOUNT = ?, "
    		,"STATE = ?, "
    		,"RMA_ID = ?, "
    		,"PLUGINNAME = ?, "
    		,"OPTCOUNTER = ?, "
    		,"PAYCONFIGID = ?, "
       };

        // When this is false, predicate columns are compared with "=" and are not treated as
        // possibly null.
        boolean nullablePredicates = false;
        
        // Create update template
        RdbRuntimeUpdateTemplate updateTemplate_0 = new RdbRuntimeUpdateTemplate(
            " UPDATE PPCPAYINST SET ",
            " WHERE PPCPAYINST_ID = ? ",
            assignCols, 
            506,
            nullablePredicates);

        // Set Predicate list for optimistic update if version column exists.
        String[] ccList = {"OPTCOUNTER"};
		// OPTCOUNTER is added to the WHERE clause, so an update only matches if the version is
		// unchanged.
		updateTemplate_0.setPredicateColumns(ccList, 536);

		// Set bean field to column mapping.
		int[] fieldToColumnMap = {1,2,5,6,7,8,9,10,11,12,13,14,15,16,18,21,3,4,17,19,20,22,23};
		updateTemplate_0.cmpFieldMap(fieldToColumnMap);

        updateList.add(updateTemplate_0);

        return updateList;
    }
}
