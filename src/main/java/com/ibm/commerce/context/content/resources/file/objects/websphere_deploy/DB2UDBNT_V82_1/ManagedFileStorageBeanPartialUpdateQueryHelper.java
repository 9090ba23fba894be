/*
 * Builds one partial-update template for the CMLARGEFILE table and returns it in a list. The
 * template holds a SET fragment for each of the three non-key columns and a WHERE clause on the
 * two key columns, and it also uses OPTCOUNTER as an extra predicate column.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JEnablement_BusinessContextEngineAdvancedData.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/* The implementation is auto-generated as part of deployment */
public class ManagedFileStorageBeanPartialUpdateQueryHelper {
    static List getUpdateTemplates() {
        List list = new ArrayList(1);
        RdbRuntimeUpdateTemplate tmpl;
        
        // Each fragment ends with a comma and a space, so the template receives the pieces it
        // joins for the chosen columns.
        String columns[] = { 
                "CONTENT_OLD_WKSP = ?, " ,
                "CMFILE = ?, " ,
                "OPTCOUNTER = ?, " 
                                };
        
        
        boolean mapNulls = false;
        tmpl = new RdbRuntimeUpdateTemplate(" UPDATE CMLARGEFILE SET ", " WHERE CMFILE_ID = ?  AND CONTENT_WORKSPACE = ?", columns, 127, mapNulls);
        String lockColumns[] = { 
                "OPTCOUNTER" }
                ;
        tmpl.setPredicateColumns(lockColumns, 157);
        
        
        // Field indexes 2, 3 and 4 line up with the three SET fragments in order, and they are the
        // same dirty indexes that the injectors check in ejbPartialStore.
        int map[] = { 
                        2, 3, 4  };
        
        
        tmpl.cmpFieldMap(map);
        list.add(tmpl);
        return list;
    }
}
