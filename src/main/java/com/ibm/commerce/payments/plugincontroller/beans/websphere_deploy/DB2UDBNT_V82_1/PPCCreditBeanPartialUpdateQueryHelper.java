/*
 * Builds the update template for PPCCREDIT rows: the UPDATE prefix, a WHERE clause on
 * PPCCREDIT_ID, one SET fragment for each of the eleven updatable columns, OPTCOUNTER as an extra
 * predicate, and the position-to-CMP-field map the runtime needs to bind values.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JPayments_Plugin_Controller.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; each call returns a new single-element list.
 */
public class PPCCreditBeanPartialUpdateQueryHelper {

    /**
     * Builds the one template for partial updates of PPCCREDIT, where only the dirty columns are
     * put into the SET list, in the order the function set binds them.
     */
    static List getUpdateTemplates() {
        List templates = new ArrayList(1);
        boolean nullablePredicates = false;
        String colNames[] = { "EXPECTEDAMOUNT = ?, ",
                "CREDITEDAMOUNT = ?, ",
                "CREDITINGAMOUNT = ?, ",
                "RVRSNGCRDTEDAMNT = ?, ",
                "PPCPAYINST_ID = ?, ",
                "PPCPAYMENT_ID = ?, ",
                "MARKFORDELETE = ?, ",
                "STATE = ?, ",
                "TIMECREATED = ?, ",
                "TIMEUPDATED = ?, ",
                "OPTCOUNTER = ?, ",
        };
        RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate( " UPDATE PPCCREDIT SET "
                                                                          , " WHERE PPCCREDIT_ID = ? "
                                                                          , colNames
                                                                          , 247
                                                                          , nullablePredicates);
        // predicate columns specified for optimistic concurrency control
        String [] predCols = {"OPTCOUNTER"};
        template.setPredicateColumns(predCols, 266);
        // map column number to cmp field number (internal accounting)
        int[] cmpmap = {1,3,2,4,8,9,10,5,6,7,11};
        // Entry i of this map belongs to colNames[i], so edit both together. CREDITEDAMOUNT is
        // field 3 and CREDITINGAMOUNT is field 2, while OPTCOUNTER, last in both arrays, is field
        // 11.
        template.cmpFieldMap(cmpmap);
        templates.add(template);

        return templates;
    }
}
