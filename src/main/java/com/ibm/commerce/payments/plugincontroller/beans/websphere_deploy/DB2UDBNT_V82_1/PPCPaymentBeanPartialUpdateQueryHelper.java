/*
 * Builds the partial-update template for the PPCPAYMENT table. The template holds an UPDATE SET
 * prefix, a WHERE clause on PPCPAYMENT_ID, nineteen "column = ?" fragments, and a map from each
 * fragment to a bean field number. The returned list always holds exactly one template, with
 * OPTCOUNTER added as an extra predicate column.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JPayments_Plugin_Controller.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class PPCPaymentBeanPartialUpdateQueryHelper {

    static List getUpdateTemplates() {
        List templates = new ArrayList(1);
        boolean nullablePredicates = false;
        String colNames[] = { "AVSCOMMONCODE = ?, ",
                "EXPECTEDAMOUNT = ?, ",
                "APPROVEDAMOUNT = ?, ",
                "DEPOSITINGAMOUNT = ?, ",
                "DEPOSITEDAMOUNT = ?, ",
                "CREDITINGAMOUNT = ?, ",
                "CREDITEDAMOUNT = ?, ",
                "STATE = ?, ",
                "TIMEEXPIRED = ?, ",
                "TIMECREATED = ?, ",
                "TIMEUPDATED = ?, ",
                "MARKFORDELETE = ?, ",
                "RVRSNGAPRVEDAMNT = ?, ",
                "RVRSNGDPSTEDAMNT = ?, ",
                "RVRSNGCRDTEDAMNT = ?, ",
                "PPCPAYINST_ID = ?, ",
                "APPROVINGAMOUNT = ?, ",
                "PPCPAYTRAN_ID = ?, ",
                "OPTCOUNTER = ?, ",
        };
        RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate( " UPDATE PPCPAYMENT SET "
                                                                          , " WHERE PPCPAYMENT_ID = ? "
                                                                          , colNames
                                                                          , 451
                                                                          , nullablePredicates);
        // predicate columns specified for optimistic concurrency control
        String [] predCols = {"OPTCOUNTER"};
        // With OPTCOUNTER in the predicate, an update matches a row only if its counter still
        // holds the value that was read.
        template.setPredicateColumns(predCols, 481);
        // map column number to cmp field number (internal accounting)
        int[] cmpmap = {1,2,4,5,6,7,8,12,13,14,15,18,9,10,11,16,3,17,19};
        template.cmpFieldMap(cmpmap);
        templates.add(template);

        return templates;
    }
}
