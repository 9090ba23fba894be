/*
 * Provides the one update template for PPCEXTDATA rows. It combines the UPDATE prefix and a WHERE
 * clause on PPCEXTDATA_ID with ten SET fragments, OPTCOUNTER as an added predicate, and a map
 * linking each fragment's position to a CMP field number.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JPayments_Plugin_Controller.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless; every call builds a fresh template inside a new list.
 */
public class PPCExtDataBeanPartialUpdateQueryHelper {

    /**
     * Builds the one template for partial updates of PPCEXTDATA, where only the dirty columns are
     * put into the SET list, in the order the function set binds them.
     */
    static List getUpdateTemplates() {
        List templates = new ArrayList(1);
        boolean nullablePredicates = false;
        String colNames[] = { "ENCRYPTED = ?, ",
                "MARKFORDELETE = ?, ",
                "ATTRIBUTENAME = ?, ",
                "ATTRIBUTETYPE = ?, ",
                "OPTCOUNTER = ?, ",
                "SEARCHVALUE = ?, ",
                "DATAVALUE = ?, ",
                "PPCBATCH_ID = ?, ",
                "PPCPAYINST_ID = ?, ",
                "PPCPAYTRAN_ID = ?, ",
        };
        RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate( " UPDATE PPCEXTDATA SET "
                                                                          , " WHERE PPCEXTDATA_ID = ? "
                                                                          , colNames
                                                                          , 223
                                                                          , nullablePredicates);
        // predicate columns specified for optimistic concurrency control
        String [] predCols = {"OPTCOUNTER"};
        template.setPredicateColumns(predCols, 242);
        // map column number to cmp field number (internal accounting)
        int[] cmpmap = {3,4,1,2,5,6,7,8,11,12};
        // Paired with colNames by position. PPCPAYINST_ID and PPCPAYTRAN_ID map to fields 11 and
        // 12, so fields 9 and 10 get no SET fragment here.
        template.cmpFieldMap(cmpmap);
        templates.add(template);

        return templates;
    }
}
