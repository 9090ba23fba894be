package com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JEnablement_BusinessContextEngineData.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**  Table CTXDATA Primary Key Columns NAME COLNO=1, ACTIVITY_ID COLNO=4 *  Table CTXDATA Data Columns NAME COLNO=1, SERVALUE COLNO=2, OPTCOUNTER COLNO=3, ACTIVITY_ID COLNO=4 */
public class ContextDataBeanPartialUpdateQueryHelper {

	
	/**
	 * Get a List of RdbRuntimeUpdateTemplate objects.
	 * Every member corresponds to updating one combination of fields.
	 * 
	 * @return - a List of RdbRuntimeUpdateTemplate objects
	 */
	
	static List getUpdateTemplates()
	{
	    // One template covers the full set of updatable fields.
	    List templates = new ArrayList( 1 );
		
	    /*
	     * Create the query template for the full SET of fields.
	     */
		
	    String  [] queryFields = new String [2];
	    // Each fragment ends in a comma and space; the template is then expected to trim the
	    // trailing one once the chosen fragments are joined.
	    queryFields[0] = "SERVALUE = ?, ";
	    queryFields[1] = "OPTCOUNTER = ?, ";

	    boolean isNullable = false;

	    RdbRuntimeUpdateTemplate template =
	    new com.ibm.ws.ejbdeploy.JEnablement_BusinessContextEngineData.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate
	    ( " UPDATE CTXDATA SET "  ,  " WHERE NAME = ?  AND ACTIVITY_ID = ?", queryFields, 90, isNullable);
	    
	    String [] predColNames = new String[1];
	    // OPTCOUNTER is added as a predicate so an update matches only rows whose counter is
	    // unchanged.
	    predColNames[0] = "OPTCOUNTER";
	    template.setPredicateColumns( predColNames, 120 );

        
	    // populating the template
            int [] memberIndexes = new int[ 2 ];
                  // Member indexes are CMP field numbers in queryFields order: 1 is SERVALUE and 3
                  // is OPTCOUNTER.
                  memberIndexes[0]       = 1;
                  memberIndexes[1]       = 3;

            template.cmpFieldMap( memberIndexes );
            templates.add(template);

	    return templates;
	    
	}
}
