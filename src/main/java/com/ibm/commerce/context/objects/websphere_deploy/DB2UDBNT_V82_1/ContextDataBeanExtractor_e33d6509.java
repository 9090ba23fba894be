/*
 * Turns one CTXDATA result row into a cache entry and a key object for the ContextData home. An
 * instance initializer records the key column numbers (1 and 4) and the data column numbers (1 to
 * 4). extractData and extractPrimaryKey read those arrays back and pull each value by column
 * number from the RawBeanData row. extractData needs createDataCacheEntry to return the
 * ContextData entry type, because it casts the result.
 */
package com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

/**  Table CTXDATA Primary Key Columns NAME COLNO=1, ACTIVITY_ID COLNO=4 *  Table CTXDATA Data Columns NAME COLNO=1, SERVALUE COLNO=2, OPTCOUNTER COLNO=3, ACTIVITY_ID COLNO=4 */
public class ContextDataBeanExtractor_e33d6509 extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor  {

    
    {
	int [] pcols;
	int [] dcols;
	// NAME and ACTIVITY_ID are listed both as key columns and as data columns, so they feed both
	// the key and the cache entry.
	pcols = new int [2];
	pcols[0] = 1;
	pcols[1] = 4;
	setPrimaryKeyColumns(pcols);
	// Primary key has already been set
	dcols = new int [4];
	dcols[0] = 1 ;
	dcols[1] = 2 ;
	dcols[2] = 3 ;
	dcols[3] = 4 ;
	setDataColumns(dcols);
    }
    
    public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rd) throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError {
	int [] dcols = getDataColumns();
	// The cast holds only while createDataCacheEntry, below, returns this concrete entry class.
	ContextDataBeanCacheEntryImpl_e33d6509 cb = (ContextDataBeanCacheEntryImpl_e33d6509) createDataCacheEntry();
	cb.setDataForNAME( rd.getString (dcols[0]) );
	cb.setDataForSERVALUE( rd.getString (dcols[1]) );
	cb.setDataForOPTCOUNTER( rd.getShort (dcols[2]) );
	// Java evaluates arguments left to right, so wasNull runs right after getLong on the same
	// column and becomes the ACTIVITY_ID null flag.
	cb.setDataForACTIVITY_ID( rd.getLong (dcols[3]), rd.wasNull ());
	return cb;
    }

    public String getHomeName() {
        // return the name of the Home being extracted
        return "ContextData";
    }

    public int getChunkLength() {
        // Matches the four data columns set in the initializer.
        return 4;
    }

    public Object extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rd) throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError {
	int [] pcols = getPrimaryKeyColumns();
	com.ibm.commerce.context.objects.ContextDataKey pk = new com.ibm.commerce.context.objects.ContextDataKey();
	pk.name =  rd.getString( pcols[0] ); 
	pk.contextmanagement_activityId =  new Long(rd.getLong( pcols[1] )); 
	return pk;
    }

    public DataCacheEntry createDataCacheEntry()
    {
        return new ContextDataBeanCacheEntryImpl_e33d6509();
    }

}
