/*
 * Supplies the single update template the runtime uses to write changed fields of a PPCBATCH row.
 * It holds the statement prefix, the WHERE clause on PPCBATCH_ID, one SET fragment per updatable
 * column, OPTCOUNTER as an extra predicate, and a map from each column's position to its CMP field
 * number.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JPayments_Plugin_Controller.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; each call builds a new list and a new template.
 */
public class PPCBatchBeanPartialUpdateQueryHelper {

    /**
     * Builds the one template for partial updates of PPCBATCH, where only the dirty columns are
     * put into the SET list, in the order the function set binds them.
     */
    static List getUpdateTemplates() {
        List templates = new ArrayList(1);
        boolean nullablePredicates = false;
        String colNames[] = { "STATE = ?, ",
                "MARKFORDELETE = ?, ",
                "FIELD1 = ?, ",
                "FIELD2 = ?, ",
                "FIELD3 = ?, ",
                "OPTCOUNTER = ?, ",
                "TIMECREATED = ?, ",
                "TIMEUPDATED = ?, ",
                "TIMECLOSED = ?, ",
                "MERCHCONF_ID = ?, ",
        };
        RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate( " UPDATE PPCBATCH SET "
                                                                          , " WHERE PPCBATCH_ID = ? "
                                                                          , colNames
                                                                          , 194
                                                                          , nullablePredicates);
        // predicate columns specified for optimistic concurrency control
        String [] predCols = {"OPTCOUNTER"};
        template.setPredicateColumns(predCols, 213);
        // map column number to cmp field number (internal accounting)
        int[] cmpmap = {1,10,6,7,8,5,2,3,4,9};
        // Paired with colNames by position, so both arrays must change together. STATE maps to
        // field 1, MARKFORDELETE to field 10 and TIMECLOSED to field 4.
        template.cmpFieldMap(cmpmap);
        templates.add(template);

        return templates;
    }
}
