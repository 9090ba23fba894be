/*
 * Returns the update template for PPCPAYTRAN rows. It holds the UPDATE prefix, a WHERE clause on
 * PPCPAYTRAN_ID, fifteen SET fragments for the updatable columns, OPTCOUNTER as an added
 * predicate, and the map from fragment position to CMP field number.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JPayments_Plugin_Controller.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state; each call creates a new template and list.
 */
public class PPCPayTranBeanPartialUpdateQueryHelper {

    /**
     * Builds the one template for partial updates of PPCPAYTRAN, where only the dirty columns are
     * put into the SET list, in the order the function set binds them.
     */
    static List getUpdateTemplates() {
        List templates = new ArrayList(1);
        boolean nullablePredicates = false;
        String colNames[] = { "RESPONSECODE = ?, ",
                "REASONCODE = ?, ",
                "REFERENCENUMBER = ?, ",
                "TRACKINGID = ?, ",
                "TIMECREATED = ?, ",
                "TIMEUPDATED = ?, ",
                "REQUESTEDAMOUNT = ?, ",
                "PROCESSEDAMOUNT = ?, ",
                "PPCPAYMENT_ID = ?, ",
                "PPCCREDIT_ID = ?, ",
                "MARKFORDELETE = ?, ",
                "TRANSACTIONTYPE = ?, ",
                "STATE = ?, ",
                "OPTCOUNTER = ?, ",
                "PPCBATCH_ID = ?, ",
        };
        RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate( " UPDATE PPCPAYTRAN SET "
                                                                          , " WHERE PPCPAYTRAN_ID = ? "
                                                                          , colNames
                                                                          , 316
                                                                          , nullablePredicates);
        // predicate columns specified for optimistic concurrency control
        String [] predCols = {"OPTCOUNTER"};
        template.setPredicateColumns(predCols, 335);
        // map column number to cmp field number (internal accounting)
        int[] cmpmap = {5,6,7,8,9,10,2,3,11,12,13,1,4,14,15};
        // Paired with colNames by position, with 15 entries each. RESPONSECODE is field 5,
        // TRANSACTIONTYPE is field 1 and PPCBATCH_ID is field 15, so adding a column means
        // extending both arrays in step.
        template.cmpFieldMap(cmpmap);
        templates.add(template);

        return templates;
    }
}
