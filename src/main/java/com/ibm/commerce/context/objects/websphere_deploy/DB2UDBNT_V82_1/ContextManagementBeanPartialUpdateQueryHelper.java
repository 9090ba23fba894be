package com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JEnablement_BusinessContextEngineData.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**  Table CTXMGMT Primary Key Columns ACTIVITY_ID COLNO=1 *  Table CTXMGMT Data Columns ACTIVITY_ID COLNO=1, CALLER_ID COLNO=2, STARTTIME COLNO=3, ENDTIME COLNO=4, STATUS COLNO=5, STORE_ID COLNO=6, RUNAS_ID COLNO=7, LASTACCESSTIME COLNO=8, OPTCOUNTER COLNO=9 */
public class ContextManagementBeanPartialUpdateQueryHelper {

	
	/**
	 * Get a List of RdbRuntimeUpdateTemplate objects.
	 * Every member corresponds to updating one combination of fields.
	 * 
	 * @return - a List of RdbRuntimeUpdateTemplate objects
	 */
	
	static List getUpdateTemplates()
	{
	    // One template covers the full set of eight non-key fields.
	    List templates = new ArrayList( 1 );
		
	    /*
	     * Create the query template for the full SET of fields.
	     */
		
	    String  [] queryFields = new String [8];
	    // The fragment order must match memberIndexes, with CMP fields 1 to 8 in column order.
	    queryFields[0] = "CALLER_ID = ?, ";
	    queryFields[1] = "STARTTIME = ?, ";
	    queryFields[2] = "ENDTIME = ?, ";
	    queryFields[3] = "STATUS = ?, ";
	    queryFields[4] = "STORE_ID = ?, ";
	    queryFields[5] = "RUNAS_ID = ?, ";
	    queryFields[6] = "LASTACCESSTIME = ?, ";
	    queryFields[7] = "OPTCOUNTER = ?, ";

	    boolean isNullable = false;

	    RdbRuntimeUpdateTemplate template =
	    new com.ibm.ws.ejbdeploy.JEnablement_BusinessContextEngineData.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate
	    ( " UPDATE CTXMGMT SET "  ,  " WHERE ACTIVITY_ID = ? ", queryFields, 178, isNullable);
	    
	    String [] predColNames = new String[1];
	    // OPTCOUNTER in the predicate makes a concurrent change cause the update to match no row.
	    predColNames[0] = "OPTCOUNTER";
	    template.setPredicateColumns( predColNames, 208 );

        
	    // populating the template
            int [] memberIndexes = new int[ 8 ];
                  // Index i+1 maps to queryFields[i]: for example, 1 is CALLER_ID and 8 is
                  // OPTCOUNTER.
                  memberIndexes[0]       = 1;
                  memberIndexes[1]       = 2;
                  memberIndexes[2]       = 3;
                  memberIndexes[3]       = 4;
                  memberIndexes[4]       = 5;
                  memberIndexes[5]       = 6;
                  memberIndexes[6]       = 7;
                  memberIndexes[7]       = 8;

            template.cmpFieldMap( memberIndexes );
            templates.add(template);

	    return templates;
	    
	}
}
