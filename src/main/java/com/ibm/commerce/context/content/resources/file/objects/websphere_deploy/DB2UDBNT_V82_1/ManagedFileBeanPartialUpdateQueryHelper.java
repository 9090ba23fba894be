/*
 * Describes how to write back a managed file row when only some of its fields changed.
 * getUpdateTemplates builds one template that places the changed column fragments between an
 * UPDATE CMFILE SET prefix and a WHERE CMFILE_ID suffix, adds OPTCOUNTER as a predicate column,
 * and maps each fragment to its record index.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JEnablement_BusinessContextEngineAdvancedData.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * The partial-update template of the managed file bean: an UPDATE of CMFILE over the changed
 * columns only, keyed by CMFILE_ID, with OPTCOUNTER as the optimistic-lock predicate.
 */
public class ManagedFileBeanPartialUpdateQueryHelper {
    /**
     * Builds a new list on each call, and the list always holds exactly one template.
     */
    static List getUpdateTemplates() {
        List list = new ArrayList(1);
        RdbRuntimeUpdateTemplate tmpl;

        // Each entry pairs with the record index at the same position in map below: the key is
        // index 0, the updatable columns are 1 to 10 in the order of the store query.
        String columns[] = {
                "CMFILEPATH = ?, " ,
                "UPLOAD_TIMESTAMP = ?, " ,
                "PROMOTE_FS = ?, " ,
                "PROMOTE_TIMESTAMP = ?, " ,
                "ASSOCIATED = ?, " ,
                "STORAGE_TYPE = ?, " ,
                "OPTCOUNTER = ?, " ,
                "CMFILEDIR_ID = ?, " ,
                "FILESIZE = ?, " ,
                "PUBLISHED = ?, "
                                };

        boolean mapNulls = false;
        tmpl = new RdbRuntimeUpdateTemplate(" UPDATE CMFILE SET ", " WHERE CMFILE_ID = ?", columns, 213, mapNulls);
        String lockColumns[] = {
                "OPTCOUNTER" }
                ;
        tmpl.setPredicateColumns(lockColumns, 232);

        int map[] = {
                        1, 2, 3, 4, 5, 6, 7, 8, 9, 10  };

        // Entry i of map is the record index for columns[i]. CMFILEPATH reads index 1, and
        // OPTCOUNTER, the seventh fragment, reads index 7; index 0 stays free for the key in the
        // WHERE clause.
        tmpl.cmpFieldMap(map);
        list.add(tmpl);
        return list;
    }
}
