/*
 * Maps one CTXMGMT result row to a ContextManagement cache entry and key, over nine columns. The
 * initializer fixes key column 1 and data columns 1 to 9, and extractData reads them in that
 * order. Each long or int column is passed with its wasNull result so the entry can record SQL
 * NULL, while Timestamp and String values go in as returned. extractPrimaryKey builds the key from
 * ACTIVITY_ID alone.
 */
package com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

/**  Table CTXMGMT Primary Key Columns ACTIVITY_ID COLNO=1 *  Table CTXMGMT Data Columns ACTIVITY_ID COLNO=1, CALLER_ID COLNO=2, STARTTIME COLNO=3, ENDTIME COLNO=4, STATUS COLNO=5, STORE_ID COLNO=6, RUNAS_ID COLNO=7, LASTACCESSTIME COLNO=8, OPTCOUNTER COLNO=9 */
public class ContextManagementBeanExtractor_784cf22f extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor  {

    
    {
	int [] pcols;
	int [] dcols;
	pcols = new int [1];
	pcols[0] = 1;
	setPrimaryKeyColumns(pcols);
	// Primary key has already been set
	dcols = new int [9];
	dcols[0] = 1 ;
	dcols[1] = 2 ;
	dcols[2] = 3 ;
	dcols[3] = 4 ;
	dcols[4] = 5 ;
	dcols[5] = 6 ;
	dcols[6] = 7 ;
	dcols[7] = 8 ;
	dcols[8] = 9 ;
	setDataColumns(dcols);
    }
    
    public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rd) throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError {
	int [] dcols = getDataColumns();
	// The cast relies on createDataCacheEntry, below, returning this concrete entry class.
	ContextManagementBeanCacheEntryImpl_784cf22f cb = (ContextManagementBeanCacheEntryImpl_784cf22f) createDataCacheEntry();
	// Each wasNull is the second argument, so Java evaluates it after the read in the same call,
	// pairing the flag with that column.
	cb.setDataForACTIVITY_ID( rd.getLong (dcols[0]), rd.wasNull ());
	cb.setDataForCALLER_ID( rd.getLong (dcols[1]), rd.wasNull ());
	// No null flag here: the Timestamp reference itself carries a NULL.
	cb.setDataForSTARTTIME( rd.getTimestamp (dcols[2]) );
	cb.setDataForENDTIME( rd.getTimestamp (dcols[3]) );
	cb.setDataForSTATUS( rd.getString (dcols[4]) );
	cb.setDataForSTORE_ID( rd.getInt (dcols[5]), rd.wasNull ());
	cb.setDataForRUNAS_ID( rd.getLong (dcols[6]), rd.wasNull ());
	cb.setDataForLASTACCESSTIME( rd.getTimestamp (dcols[7]) );
	// OPTCOUNTER has no wasNull pair; the entry keeps only the short value.
	cb.setDataForOPTCOUNTER( rd.getShort (dcols[8]) );
	return cb;
    }

    public String getHomeName() {
        // return the name of the Home being extracted
        return "ContextManagement";
    }

    public int getChunkLength() {
        // Equals the nine data columns set in the initializer.
        return 9;
    }

    public Object extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rd) throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError {
	int [] pcols = getPrimaryKeyColumns();
	com.ibm.commerce.context.objects.ContextManagementKey pk = new com.ibm.commerce.context.objects.ContextManagementKey();
	pk.activityId =  new Long(rd.getLong( pcols[0] )); 
	return pk;
    }

    public DataCacheEntry createDataCacheEntry()
    {
        return new ContextManagementBeanCacheEntryImpl_784cf22f();
    }

}
