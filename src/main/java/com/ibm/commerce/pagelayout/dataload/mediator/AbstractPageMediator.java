package com.ibm.commerce.pagelayout.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PageExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.pagelayout.dataload.exception.PageLayoutDataLoadApplicationException;
import com.ibm.commerce.pagelayout.dataload.helper.LayoutDataLoadHelper;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;

import commonj.sdo.DataObject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This abstract class is the base class for page mediators. 
 * It resolves page identifiers and populates the SEO tables of a page.
 *
 */
public abstract class AbstractPageMediator extends AbstractBasePageLayoutMediator {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = AbstractPageMediator.class.getName();
    private static final Logger LOGGER  = LoggingHelper.getLogger(AbstractPageMediator.class);

    private PageType    iPage = null;
    private String      iPageID = null;
    private String      iPageAdminName = null;
    private String      iPageGroup = null;
    private boolean     iLoadSEO = false;
    private String		iSeoPageDefId = null;

    // The status of an SEOURLKEYWORD
    public static final Integer SEOURLKEYWORD_STATUS_INACTIVE = Integer.valueOf(0);
    public static final Integer SEOURLKEYWORD_STATUS_ACTIVE = Integer.valueOf(1);
    public static final Integer SEOURLKEYWORD_STATUS_EXPIRED = Integer.valueOf(2);

    // SQL for selecting from SEOPAGEDEF using STOREENT_ID and PAGENAME
    private static final String SQL_SELECT_SEOPAGEDEF_ID_FROM_SEOPAGEDEF = "select SEOPAGEDEF_ID from SEOPAGEDEF where PAGENAME=? and STOREENT_ID=?";

    // SQL for selecting from SEOURLKEYWORD using SEOURL_ID and LANGUAGE_ID
    private static final String SQL_SELECT_SEOURLKEYWORD_ID_FROM_SEOURLKEYWORD = "select SEOURLKEYWORD_ID from SEOURLKEYWORD where SEOURL_ID=? and LANGUAGE_ID=?";

    // SQL for selecting from SEOURLKEYWORD using SEOURL_ID and LANGUAGE_ID with the status active
    private static final String SQL_SELECT_ACTIVE_SEOURLKEYWORD_ID_FROM_SEOURLKEYWORD = "select SEOURLKEYWORD_ID from SEOURLKEYWORD where SEOURL_ID=? and LANGUAGE_ID=? and STATUS=1";

    // SQL for selecting from STORE using STORE_ID
    private static final String SQL_SELECT_LANGUAGEID_FROM_STORE = "select LANGUAGE_ID from STORE where STORE_ID=?";

    // Statement for selecting from SEOPAGEDEF using STOREENT_ID and PAGENAME
    private DBPreparedStatement iSelectSeopagedefIDFromSeopagedefStmt = null;

    // Statement for selecting from SEOURLKEYWORD using SEOURL_ID and LANGUAGE_ID
    private DBPreparedStatement iSelectSeourlkeywordIDFromSeourlkeywordStmt = null;

    // Statement for selecting from SEOURLKEYWORD using SEOURL_ID and LANGUAGE_ID with the status active
    private DBPreparedStatement iSelectActiveSeourlkeywordIDFromSeourlkeywordStmt = null;

    // Statement for selecting from STORE using STORE_ID
    private DBPreparedStatement iSelectLanguageIDFromStoreStmt = null;

    @Override
    public void init() throws DataLoadException {
        super.init();

        final String METHODNAME = "init"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }

        // Any case of "true" turns SEO loading on; any other or missing value leaves it off.
        String isLoadSEO = getConfigProperties().getProperty("loadSEO");
        if (isLoadSEO != null && isLoadSEO.compareToIgnoreCase("true") == 0) {
            iLoadSEO = true;
            try {
                // Any failure while reading the SEO settings is reported as SEO not being enabled,
                // with the original exception dropped.
                LayoutDataLoadHelper.parseSEOLoadingParameters();
            } catch (Exception e) {
                throw new PageLayoutDataLoadApplicationException("_INFO_SEO_NOT_ENABLED", null,
                                CLASSNAME, METHODNAME);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }

    protected void clearUniqueID() {
        final String METHODNAME = "clearUniqueID"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }

        // Clears the page unique ID and the parent store unique IDs of its SEO URLs and
        // properties, so they are resolved again for the next record.
        if (iPage != null && iPage.getPageIdentifier() != null) {
        	iPage.getPageIdentifier().setUniqueID(null);
			if (iPage.getSEOURL() != null) {
				List<SEOURLType> seoURLList = iPage.getSEOURL();
				if (seoURLList != null) {
					Iterator<SEOURLType> iterUrlList = seoURLList.iterator();
					while (iterUrlList.hasNext()) {
						SEOURLType seoUrl = iterUrlList.next();
						if (seoUrl.getParentStoreIdentifier() != null) {
							seoUrl.getParentStoreIdentifier().setUniqueID(null);
						}
					}
				}

				// Only reached when the SEO URL list is non-null, so SEO properties are left alone
				// on a page without URLs.
				if (iPage.getSEOProperties() != null) {
					List<SEOPropertiesType> seoPropertiesList = iPage.getSEOProperties();
					if (seoPropertiesList != null) {
						Iterator<SEOPropertiesType> iterPropertiesList = seoPropertiesList.iterator();
						while (iterPropertiesList.hasNext()) {
							SEOPropertiesType seoProperties = iterPropertiesList.next();
							if (seoProperties.getParentStoreIdentifier() != null) {
								seoProperties.getParentStoreIdentifier().setUniqueID(null);
							}
						}
					}
				}
			}
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }

    @Override
    protected void reset() {
        super.reset();

        // Clear all class instance variables that are used for storing 
        // intermediate results
        setPageID(null);
        setPageAdminName(null);
        setPageGroup(null);
    }

	/**
	 * This method is used to clean up resources that are allocated in the mediator.  
	 * Any sub-class override should call this method after the resources released in the sub-class. 
	 */
    @Override
    public void close() throws DataLoadException {
		final String METHODNAME = "close"; //$NON-NLS-1$

		// The parent is closed first and this class's statements afterwards, which differs from
		// the order the javadoc asks of sub-classes.
		super.close();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME);
		}

		if (iSelectSeopagedefIDFromSeopagedefStmt != null)
			iSelectSeopagedefIDFromSeopagedefStmt.close();

		if (iSelectSeourlkeywordIDFromSeourlkeywordStmt != null)
			iSelectSeourlkeywordIDFromSeourlkeywordStmt.close();
		if (iSelectActiveSeourlkeywordIDFromSeourlkeywordStmt != null)
			iSelectActiveSeourlkeywordIDFromSeourlkeywordStmt.close();

		if (iSelectLanguageIDFromStoreStmt != null)
			iSelectLanguageIDFromStoreStmt.close();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME);
		}
    }

	/**
	 * This method is used to process the PageIdentifierType object.  The following requirement is enforced:
	 * - PageIdentifier is a mandatory parameter
	 *   - either PageIdentifier/UniqueID or PageIdentifier/ExternalIdentifier/Name must be set
	 *   - PageIdentifier/ExternalIdentifier/StoreIdentifier/@uniqueID is optional
	 *   - PageIdentifier/ExternalIdentifier/StoreIdentifier/@identifier is optional
	 */
	protected void processPageIdentifier(PageIdentifierType pageIdentifierType) 
	throws DataLoadException {
		final String METHODNAME = "processPageIdentifier"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,pageIdentifierType);
		}

		if (pageIdentifierType == null) {
			throw new DataLoadApplicationException(
					"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
					new String[] {"PageIdentifier","PageType","PageIdentifier"},
					CLASSNAME, METHODNAME);
		}
		
		// Process PageIdentifier/UniqueID
		String uniqueID = pageIdentifierType.getUniqueID();
		// A given unique ID must be an integer; either it or the external name must be non-blank.
		validateColumnValueType(Types.INTEGER, uniqueID, "UniqueID", "PageIdentifier/UniqueID"); //$NON-NLS-1$ //$NON-NLS-2$
		setPageID(uniqueID);

		// Process ExternalIdentifier
		PageExternalIdentifierType pageExternalIdentifierType = pageIdentifierType.getExternalIdentifier();
		// The external identifier is optional when a unique ID is given.
		String externalIdentifierName = pageExternalIdentifierType == null ? null : pageExternalIdentifierType.getName();

		if ((uniqueID == null || uniqueID.trim().length() == 0) && (externalIdentifierName == null || externalIdentifierName.trim().length() == 0)) {
			throw new DataLoadApplicationException(
					"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
					new String[] {"PageIdentifier","PageType","PageIdentifier/ExternalIdentifier/Name"},
					CLASSNAME, METHODNAME);
		}

		setPageAdminName(externalIdentifierName);
		
		// This should set Owner and Store IDs based on the information found
		// in the PageExternalIdentifierType; either OwnerID itself or
		// a valid StoreIdentifierType which will provide OwnerID
		setStoreID(resolveStoreIDByStoreIdentifierType(pageExternalIdentifierType == null ? null : pageExternalIdentifierType.getStoreIdentifier()));
		setOwnerID(resolveOwnerIDByPageIdentifierType(pageExternalIdentifierType));
		
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
		    StringBuffer msg = new StringBuffer("Resolved PLPAGE identifiers:");
		    msg.append("  storeId="+getStoreID());
		    msg.append("  pageAdminName="+getPageAdminName());
		    msg.append("  ownerId="+getOwnerID());
		    msg.append("  uniqueID="+getPageID());
		    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg.toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}

    /**
     * This method is used to resolve owner identifier from PageIdentifierType object. 
     * 
     * If an owner identifier is given, it is returned; otherwise it is resolved from the 
     * store identifier or, failing that, taken from the context.
     */
    protected String resolveOwnerIDByPageIdentifierType(PageExternalIdentifierType pageExternalIdentifierType)
    throws DataLoadException {
		final String METHODNAME = "resolveOwnerIDByPageIdentifierType"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,pageExternalIdentifierType);
		}
		
		// A null external identifier returns null without using the context owner.
		String ownerID = null;
		if (pageExternalIdentifierType != null){
		    ownerID = pageExternalIdentifierType.getOwnerID();
		    // Order of fallback: explicit owner ID, then the owner of the store identifier, then
		    // the context owner.
		    if (ownerID == null) {
		        StoreIdentifierType storeIdentifier = pageExternalIdentifierType.getStoreIdentifier();
		        if (storeIdentifier != null) {
		            ownerID = resolveOwnerIDByStoreIdentifierType(storeIdentifier);
		        }
		    }
		    if (ownerID == null){
		        ownerID = getContextOwnerID();
		    }		    
		}
		
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"resolved owner id: " + ownerID); //$NON-NLS-1$
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,METHODNAME,ownerID);
        }
        return ownerID;
    }

    /**
     * This method is used to get SEOPAGEDEF_ID from SEOPAGEDEF table using the store ID and the pageName
     * 
     * @param pageName - the name of the page
     * 
     * @param storeId - the store that the page is associated with
     * 
     * @return String - the SEOPAGEDEF_ID associated with SEOPAGEDEF
     */
    protected String getSeopagedefIdByPagenameAndStoreId(String pageName, Integer storeId) 
		throws DataLoadException {

		final String METHODNAME = "getSeopagedefIdByPagenameAndStoreId"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,"pageName="+pageName+"; storeId="+storeId);
		}

		// Prepared once and reused for every record; closed in close().
		if (iSelectSeopagedefIDFromSeopagedefStmt == null) {
		    iSelectSeopagedefIDFromSeopagedefStmt = new DBPreparedStatement(SQL_SELECT_SEOPAGEDEF_ID_FROM_SEOPAGEDEF);
		    if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_SEOPAGEDEF_ID_FROM_SEOPAGEDEF + "\""); //$NON-NLS-1$ //$NON-NLS-2$
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg.toString());
		    }
		}
		iSelectSeopagedefIDFromSeopagedefStmt.setString(1,pageName);
		// storeId must not be null; it is unboxed here.
		iSelectSeopagedefIDFromSeopagedefStmt.setInt(2,storeId.intValue());
		String seopagedefID = null;
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Parameter markers: "); //$NON-NLS-1$
				msg.append("PAGENAME="+pageName+";");
				msg.append("STOREENT_ID="+storeId);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg.toString());
			}
			resultSet = iSelectSeopagedefIDFromSeopagedefStmt.executeQuery();
			// Only the first matching row is used; a missing page definition yields null.
			if (resultSet.next()) {
				seopagedefID = String.valueOf(resultSet.getLong("SEOPAGEDEF_ID")); //$NON-NLS-1$
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",CLASSNAME,METHODNAME,e);			
		} finally {
			try {
				if (resultSet != null) resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",CLASSNAME,METHODNAME,e);			
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,seopagedefID);
		}
		
		return seopagedefID;
	}

    /**
     * This method is used to get LANGUAGE_ID from STORE table using the store ID
     * 
     * @param storeId - the store that the page is associated with
     * 
     * @return Integer - the LANGUAGE_ID associated with STORE
     */
    protected Integer getStoreDefaultLanguageID(Integer storeId) 
		throws DataLoadException {

		final String METHODNAME = "getStoreDefaultLanguageID"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,"storeId="+storeId);
		}

		if (iSelectLanguageIDFromStoreStmt == null) {
		    iSelectLanguageIDFromStoreStmt = new DBPreparedStatement(SQL_SELECT_LANGUAGEID_FROM_STORE);
		    if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_LANGUAGEID_FROM_STORE + "\""); //$NON-NLS-1$ //$NON-NLS-2$
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg.toString());
		    }
		}
		iSelectLanguageIDFromStoreStmt.setInt(1,storeId.intValue());
		Integer langId = null;
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				String msg = "Parameter markers: "; //$NON-NLS-1$
				msg += "STORE_ID" + "=" + storeId; //$NON-NLS-1$
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg.toString());
			}
			resultSet = iSelectLanguageIDFromStoreStmt.executeQuery();
			// A store not found yields null.
			if (resultSet.next()) {
				langId = Integer.valueOf(resultSet.getInt("LANGUAGE_ID")); //$NON-NLS-1$
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",CLASSNAME,METHODNAME,e);			
		} finally {
			try {
				if (resultSet != null) resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",CLASSNAME,METHODNAME,e);			
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,"langId="+langId);
		}
		
		return langId;
	}

    /**
     * This method is used to get SEOURLKEYWORD_IDs from SEOURLKEYWORD table using the 
     * SEOURL_ID and LANGUAGE_ID
     * 
     * @param seourlID - the SEOURL ID the keywords belong to
     * @param langId - the language ID associated with the keyword
     * 
     * @return List - the SEOURLKEYWORD_ID's associated with SEOURLKEYWORD
     */
    protected List<String> getSeourlKeywordListBySeourlIDAndLangId(String seourlID, Integer langId) 
		throws DataLoadException {

		final String METHODNAME = "getSeourlKeywordBySeourlIDAndLangId"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,"seourlID="+seourlID+"; langId="+langId);
		}

		if (iSelectSeourlkeywordIDFromSeourlkeywordStmt == null) {
		    iSelectSeourlkeywordIDFromSeourlkeywordStmt = new DBPreparedStatement(SQL_SELECT_SEOURLKEYWORD_ID_FROM_SEOURLKEYWORD);
		    if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_SEOURLKEYWORD_ID_FROM_SEOURLKEYWORD + "\""); //$NON-NLS-1$ //$NON-NLS-2$
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg.toString());
		    }
		}
		iSelectSeourlkeywordIDFromSeourlkeywordStmt.setString(1,seourlID);
		// langId must not be null; it is unboxed here.
		iSelectSeourlkeywordIDFromSeourlkeywordStmt.setInt(2,langId.intValue());
		List<String> seourlkeywordIDList = new ArrayList<String>();
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Parameter markers: "); //$NON-NLS-1$
				msg.append("SEOURL_ID="+seourlID+";");
				msg.append("LANGUAGE_ID="+langId);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg.toString());
			}
			resultSet = iSelectSeourlkeywordIDFromSeourlkeywordStmt.executeQuery();
			// All keywords of the URL in that language are returned whatever their status; an
			// empty list means none.
			while (resultSet.next()) {
				seourlkeywordIDList.add(String.valueOf(resultSet.getLong("SEOURLKEYWORD_ID"))); //$NON-NLS-1$
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",CLASSNAME,METHODNAME,e);			
		} finally {
			try {
				if (resultSet != null) resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",CLASSNAME,METHODNAME,e);			
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,"seourlkeywordIDList="+seourlkeywordIDList);
		}
		
		return seourlkeywordIDList;
	}


    /**
     * This method is used to get the active SEOURLKEYWORD_ID from SEOURLKEYWORD table using the 
     * SEOURL_ID and LANGUAGE_ID
     * 
     * @param seourlID - the SEOURL ID the keyword belongs to
     * @param langId - the language ID associated with the keyword
     * 
     * @return String - the active SEOURLKEYWORD_ID associated with SEOURLKEYWORD
     */
    protected String getActiveSeourlKeywordIDBySeourlIDAndLangId(String seourlID, Integer langId) 
		throws DataLoadException {

		final String METHODNAME = "getActiveSeourlKeywordIDBySeourlIDAndLangId"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,"seourlID="+seourlID+"; langId="+langId);
		}

		if (iSelectActiveSeourlkeywordIDFromSeourlkeywordStmt == null) {
		    iSelectActiveSeourlkeywordIDFromSeourlkeywordStmt = new DBPreparedStatement(SQL_SELECT_ACTIVE_SEOURLKEYWORD_ID_FROM_SEOURLKEYWORD);
		    if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_ACTIVE_SEOURLKEYWORD_ID_FROM_SEOURLKEYWORD + "\""); //$NON-NLS-1$ //$NON-NLS-2$
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg.toString());
		    }
		}
		iSelectActiveSeourlkeywordIDFromSeourlkeywordStmt.setString(1,seourlID);
		iSelectActiveSeourlkeywordIDFromSeourlkeywordStmt.setInt(2,langId.intValue());
		String seourlkeywordID = null;
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Parameter markers: "); //$NON-NLS-1$
				msg.append("SEOURL_ID="+seourlID+";");
				msg.append("LANGUAGE_ID="+langId);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg.toString());
			}
			resultSet = iSelectActiveSeourlkeywordIDFromSeourlkeywordStmt.executeQuery();
			// Only STATUS=1 rows are matched, i.e. SEOURLKEYWORD_STATUS_ACTIVE; if several exist
			// only the first is returned.
			if (resultSet.next()) {
				seourlkeywordID = String.valueOf(resultSet.getLong("SEOURLKEYWORD_ID")); //$NON-NLS-1$
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",CLASSNAME,METHODNAME,e);			
		} finally {
			try {
				if (resultSet != null) resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",CLASSNAME,METHODNAME,e);			
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,"seourlkeywordID="+seourlkeywordID);
		}
		
		return seourlkeywordID;
	}


	/**
	 * This method is used to process the SEO properties for page.  A <code>PageType</code> object contains an array 
	 * of <code>SEOURLType</code> objects.
	 */
	protected void populateSEO(PageType page) throws DataLoadException {
		final String METHODNAME = "populateSEO"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {DataLoadHelper.printDataObject((DataObject) page)});
		}

        // Populate SEOURL and SEOURLKEYWORD
        populateSEOURL(page.getSEOURL(), getPageID());
        
        // Populate SEOPAGEDEF
        populateSEOPAGEDEF(page.getSEOProperties(), page.getPageGroup(), getPageID(), isDelete());


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}

    /**
     * This method is used to setup <code>TableDataObject</code> objects for each of the <code>SEOURLType</code>
     * objects that are contained within a <code>PageType</code> object.
     */
    protected List populateSEOURL(List<SEOURLType> urlList, String pageID) 
		throws DataLoadException {

		final String METHODNAME = "populateSEOURL"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {urlList});
		}
		List seoUrlDOs = null;
		if (urlList != null) {
		    seoUrlDOs = new ArrayList(urlList.size());
		    Iterator<SEOURLType> iterUrlList = urlList.iterator();
		    TableDataObject seoUrlDO;
		    while (iterUrlList.hasNext()) {
				SEOURLType seoUrl = iterUrlList.next();
				String urlKeyword = null;
				// Only the first keyword is read here, just to test whether one was given.
				if (seoUrl.getURLKeyword() != null) {
				    List<SEOURLKeywordType> urlKeywordList = seoUrl.getURLKeyword();
				    Iterator<SEOURLKeywordType> iterUrlKeywordList = urlKeywordList.iterator();
				    if (iterUrlKeywordList.hasNext()) {
						SEOURLKeywordType urlKeywordType = iterUrlKeywordList.next();
						urlKeyword = urlKeywordType.getKeyword();
				    }
				}
				// Checked for each URL against the current page ID; only URL-configurable pages
				// (value 1) get SEOURL rows.
				int urlConfigurable = getURLConfigurableByPlpageIDFromPlpage(getPageID());
				if (urlConfigurable == 1) {
				    seoUrlDO = populateSEOURL(seoUrl.getUsage(), pageID);
				    seoUrlDOs.add(seoUrlDO);
				    String seoUrlId = seoUrlDO.getColumnValue("SEOURL_ID");
				    // On delete the SEOURL row is marked 'D' and its keywords are not processed.
				    if (!isDelete()) {
					populateSEOURLKEYWORD(seoUrl.getURLKeyword(), seoUrlId, seoUrl.getURLKeywordID(), getStoreID());
				    } else {
				    	seoUrlDO.setOpMode('D');
				    }
				} else {
				    // A non-configurable page may list URLs only without a keyword; any keyword
				    // makes the load fail.
				    if (urlKeyword != null) {
						throw new PageLayoutDataLoadApplicationException("_APP_PAGE_NOT_URLCONFIGURABLE",
								   	 				new String[] {getAdminNameByPlpageIDFromPlpage(getPageID())},
								   	 				CLASSNAME,METHODNAME);				    	
				    }
				}

				// A parent store missing in the input is filled with the resolved store ID before
				// the object is locked.
				StoreIdentifierType parentStoreIdentifier = seoUrl.getParentStoreIdentifier();
				if (parentStoreIdentifier == null) {
					parentStoreIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
					parentStoreIdentifier.setUniqueID(getStoreID().toString());
					seoUrl.setParentStoreIdentifier(parentStoreIdentifier);
				} else if (parentStoreIdentifier.getUniqueID() == null) {
					parentStoreIdentifier.setUniqueID(String.valueOf(getStoreID()));
				}
				
				lock(seoUrl);
		    }
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,seoUrlDOs);
		}
		return seoUrlDOs;
	}

    /**
     * This method is used to setup the <code>TableDataObject</code> object of the SEOURL table 
     * for the given token name and token value.
     */
    protected TableDataObject populateSEOURL(String tokenName, String tokenValue) 
		throws DataLoadException {

		final String METHODNAME = "populateSEOURL"; //$NON-NLS-1$
		TableDataObject seoUrlDO;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {tokenName, tokenValue});
		}

		// SEOURL is identified by the unique index of TOKENNAME and TOKENVALUE
		Map uniqueIndexValueMap = new HashMap(2);
		uniqueIndexValueMap.put("TOKENNAME", tokenName);
		uniqueIndexValueMap.put("TOKENVALUE", tokenValue);
		// The row is keyed by its unique index TOKENNAME and TOKENVALUE; for a page the token name
		// is the URL usage and the value the page ID.
		seoUrlDO = createTableDataObjectWithUniqueIndex("SEOURL", uniqueIndexValueMap);

	    if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer msg = new StringBuffer("Table SEOURL"); //$NON-NLS-1$
			msg.append("SEOURL_ID=" + seoUrlDO.getColumnValue("SEOURL_ID") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("TOKENNAME=" + seoUrlDO.getColumnValue("TOKENNAME") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("TOKENVALUE=" + seoUrlDO.getColumnValue("TOKENVALUE") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("PRIORITY=" + seoUrlDO.getColumnValue("PRIORITY") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("CHANGE_FREQUENCY=" + seoUrlDO.getColumnValue("CHANGE_FREQUENCY") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("MOBILE_PRIORITY=" + seoUrlDO.getColumnValue("MOBILE_PRIORITY") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("MOBILE_CHG_FREQ=" + seoUrlDO.getColumnValue("MOBILE_CHG_FREQ") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("OPTCOUNTER=" + seoUrlDO.getColumnValue("OPTCOUNTER") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg.toString());
	    }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,seoUrlDO);
		}
		return seoUrlDO;
	}

    /**
     * This method is used to setup <code>TableDataObject</code> objects for the first of the 
     * <code>SEOURLKeywordType</code> objects of an URL.  
     * See XSD definition for the <code>SEOURLKeyword</code> element.
     */
	protected List populateSEOURLKEYWORD(List<SEOURLKeywordType> urlKeywordList, 
			String seoUrlId, String seoUrlKeywordId, Integer storeId) 
		throws DataLoadException {

		final String METHODNAME = "populateSEOURLKEYWORD"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {urlKeywordList, seoUrlId, seoUrlKeywordId, storeId});
		}
		String keyword = null;
		String language = null;
		List seoUrlKeywordDOs = null;

		if (urlKeywordList != null) {
		    seoUrlKeywordDOs = new ArrayList(urlKeywordList.size());
		    Iterator<SEOURLKeywordType> iterUrlKeywordList = urlKeywordList.iterator();
		    if (iterUrlKeywordList.hasNext()) {
				SEOURLKeywordType urlKeyword = iterUrlKeywordList.next();
				keyword = urlKeyword.getKeyword();
				language = urlKeyword.getLanguage();
		    }
		    TableDataObject seoUrlKeywordDO = null;
			// An absent language falls back to the context language; a non-numeric value fails in
			// integerValueOf.
			Integer langId = (language == null ? getContextLanguageID() : integerValueOf(language, "Language")); //$NON-NLS-1$
			
		    // Only the first keyword of the list is read; any further entries are ignored.
		    if (keyword != null) {
				try {
	                LayoutDataLoadHelper.validateURLKeyword(keyword);
	            } catch (PageLayoutDataLoadApplicationException e) {
	                throw e;
	            }
				
				seoUrlKeywordDO = populateSEOURLKEYWORD(seoUrlId, seoUrlKeywordId, storeId, langId.toString(), keyword);
				// An 'N' row is an active keyword already owned by another URL; it is neither
				// returned in the list nor used to redirect older keywords.
				if (seoUrlKeywordDO != null && 'N' != seoUrlKeywordDO.getOpMode()) {
				    seoUrlKeywordId = seoUrlKeywordDO.getColumnValue("SEOURLKEYWORD_ID");
				    seoUrlKeywordDOs.add(seoUrlKeywordDO);
				    redirectSEOURLKEYWORD(seoUrlId, seoUrlKeywordId, storeId, langId.toString(), keyword);
				}
		    } else {
				Integer storeDefaultLangId = getStoreDefaultLanguageID(storeId);
				// Without a keyword, the URL of this language is redirected to the 
				// keyword of the store's default language.
				if (storeDefaultLangId == null ? langId == null : storeDefaultLangId.equals(langId)) {
					// The default language itself must always have a keyword.
					throw new PageLayoutDataLoadApplicationException("_APP_EMPTY_URLKEYWORD",
							null, CLASSNAME,METHODNAME);
				}
				// A non-default language given no keyword loses its own active keywords to
				// redirects towards the default-language keyword.
				redirectSEOURLKEYWORDToDefault(seoUrlId, storeId, langId);
		    }

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,seoUrlKeywordDOs);
		}
		return seoUrlKeywordDOs;
	}

    /**
     * This method is used to setup <code>TableDataObject</code> object from given data 
     * for each of the <code>URLKeyword</code> objects.  
     * See XSD definition for the <code>SEOURLKeyword</code> element.
     */
    protected TableDataObject populateSEOURLKEYWORD(String seoUrlId, String seoUrlKeywordId, 
    		Integer storeId, String languageId, String keyword) 
		throws DataLoadException {
		final String METHODNAME = "populateSEOURLKEYWORD"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {seoUrlId, seoUrlKeywordId, storeId, languageId, keyword});
		}

		TableDataObject seoUrlKeywordDO = null;
		// Without an explicit ID the keyword is matched by its unique pair URLKEYWORD and
		// STOREENT_ID across all URLs of the store, not only this one.
		if (seoUrlKeywordId == null) {
			// SEOURLKEYWORD table has a unique constraint of URLKEYWORD, STOREENT_ID
			Map uniqueIndexValueMap = new HashMap(2);
			uniqueIndexValueMap.put("URLKEYWORD", keyword);
			uniqueIndexValueMap.put("STOREENT_ID", storeId);
			seoUrlKeywordId = resolveIdOrNull("SEOURLKEYWORD", uniqueIndexValueMap, false);
			
			if (seoUrlKeywordId != null) {
				// Found existing record by URLKEYWORD and STOREENT_ID unique index
				Map primaryKeyData = new HashMap(1);
				primaryKeyData.put("SEOURLKEYWORD_ID", seoUrlKeywordId);
				seoUrlKeywordDO = TableDataObject.findByPrimaryKey("SEOURLKEYWORD", primaryKeyData);
				
				// Get status
				Integer keywordStatus = Integer.valueOf(seoUrlKeywordDO.getColumnValue("STATUS"));
				// An active keyword found this way is returned marked 'N', so the caller skips it
				// and nothing is written for it.
				if (SEOURLKEYWORD_STATUS_ACTIVE.equals(keywordStatus)) {
					// This keyword has been already defined on a different parent. 
					// Since the keyword is active, we just ignore it.
					seoUrlKeywordDO.setOpMode('N');
					if (LOGGER.isLoggable(Level.WARNING)) {
						LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME,"URLKeyword " + keyword + " is already defined for store " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								 	+ storeId + " and it is active. It will be ignored for languageId " + languageId); //$NON-NLS-1$
					}
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					    LOGGER.exiting(CLASSNAME,METHODNAME,seoUrlKeywordDO);
					}
					return seoUrlKeywordDO;
				}
				// During store publish an existing inactive keyword is returned unchanged;
				// otherwise it is a duplicate.
		    	if (DataLoadHelper.isStorePublish()) {
					if (LOGGER.isLoggable(Level.WARNING)) {
						LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME,"URLKeyword " + keyword + " is already defined for store " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								 	+ storeId + " and it is active. It will be ignored for languageId " + languageId); //$NON-NLS-1$
					}
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					    LOGGER.exiting(CLASSNAME,METHODNAME,seoUrlKeywordDO);
					}
					return seoUrlKeywordDO;
		    	}
		    	throw new PageLayoutDataLoadApplicationException("_ERR_SEO_DUPLICATE_URL_KEYWORD",
		    			new String[] {keyword}, CLASSNAME,METHODNAME);
			} else {
				seoUrlKeywordDO = createTableDataObjectWithGenratedPrimaryKey("SEOURLKEYWORD");
			}
		} else {
			// A keyword ID is given: insert the record with that primary key
			Map primaryKeyData = new HashMap(1);
			primaryKeyData.put("SEOURLKEYWORD_ID", seoUrlKeywordId);
			// A given keyword ID always means insert ('I'); the row is not looked up first.
			seoUrlKeywordDO = createTableDataObjectWithPrimary("SEOURLKEYWORD", primaryKeyData);
			seoUrlKeywordDO.setOpMode('I');
		}
		seoUrlKeywordDO.addColumnData("SEOURL_ID", seoUrlId);
		seoUrlKeywordDO.addColumnData("STOREENT_ID", storeId);
		seoUrlKeywordDO.addColumnData("LANGUAGE_ID", languageId);
		seoUrlKeywordDO.addColumnData("URLKEYWORD", keyword);
		// Whatever row is written here becomes ACTIVE, which is what the later redirect step
		// relies on.
		seoUrlKeywordDO.addColumnData("STATUS", SEOURLKEYWORD_STATUS_ACTIVE);
	    if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer msg = new StringBuffer("Table SEOURLKEYWORD"); //$NON-NLS-1$
			msg.append("SEOURLKEYWORD_ID=" + seoUrlKeywordDO.getColumnValue("SEOURLKEYWORD_ID") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("SEOURL_ID=" + seoUrlKeywordDO.getColumnValue("SEOURL_ID") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("LANGUAGE_ID=" + seoUrlKeywordDO.getColumnValue("LANGUAGE_ID") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("STOREENT_ID=" + seoUrlKeywordDO.getColumnValue("STOREENT_ID") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("URLKEYWORD=" + seoUrlKeywordDO.getColumnValue("URLKEYWORD") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("MOBILEURLKEYWORD=" + seoUrlKeywordDO.getColumnValue("MOBILEURLKEYWORD") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("STATUS=" + seoUrlKeywordDO.getColumnValue("STATUS") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("OPTCOUNTER=" + seoUrlKeywordDO.getColumnValue("OPTCOUNTER") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg.toString());
	    }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,seoUrlKeywordDO);
		}
		return seoUrlKeywordDO;
    }

    /**
     * This method is used to populate the <code>SEOPAGEDEF</code> table for each of the 
     * <code>SEOPropertiesType</code> objects.
     */
    protected List populateSEOPAGEDEF(List<SEOPropertiesType> seoPropertiesList, String pageGroup, String pageID, boolean deleteFlag) 
    		throws DataLoadException {
		final String METHODNAME = "populateSEOPAGEDEF"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {seoPropertiesList, pageGroup, Boolean.valueOf(deleteFlag)});
		}
		List seoPageDefDOs = null;

		if (seoPropertiesList != null) {
		    seoPageDefDOs = new ArrayList(seoPropertiesList.size());
		    Iterator<SEOPropertiesType> iterSeoPropertiesList = seoPropertiesList.iterator();
			while (iterSeoPropertiesList.hasNext()) {
			    SEOPropertiesType seoProperties = iterSeoPropertiesList.next();
				StoreIdentifierType parentStoreIdentifier = seoProperties.getParentStoreIdentifier();
				if (parentStoreIdentifier == null) {
					parentStoreIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
					parentStoreIdentifier.setUniqueID(getStoreID().toString());
					seoProperties.setParentStoreIdentifier(parentStoreIdentifier);
				} else if (parentStoreIdentifier.getUniqueID() == null) {
					parentStoreIdentifier.setUniqueID(String.valueOf(getStoreID()));
				}
		    	TableDataObject seoPageDefDO = populateSEOPAGEDEF(seoProperties, pageGroup, pageID, deleteFlag);
		    	if (seoPageDefDO != null) {
		    		seoPageDefDOs.add(seoPageDefDO);
		    		
		    		// Descriptions and overrides are written only for inserts and updates, never
		    		// for deletes.
		    		if (!deleteFlag && 'D' != seoPageDefDO.getOpMode()) {
		  			String seoPageDefId = seoPageDefDO.getColumnValue("SEOPAGEDEF_ID");
		    			// This call takes the single SEOPropertiesType overload even though the
		    			// list overload has the same name.
		    			populateSEOPAGEDEFDESC(seoProperties, seoPageDefId, deleteFlag);
		    			// The page group is stored as OBJECTTYPE and the page ID as OBJECT_ID of
		    			// the override row.
		    			populateSEOPAGEDEFOVR(seoPageDefId, pageGroup, pageID, deleteFlag);
		    		}
		    	}
		    	lock(seoProperties);
		    }
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,seoPageDefDOs);
		}
		return seoPageDefDOs;
    }

    /**
     * This method is used to populate the <code>SEOPAGEDEF</code> table for a single <code>SEOPropertyType</code>
     * object.
     */
    protected TableDataObject populateSEOPAGEDEF(SEOPropertiesType seoProperties, String pageGroup, String pageID, boolean deleteFlag) 
    	throws DataLoadException {
		final String METHODNAME = "populateSEOPAGEDEF"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {seoProperties, Boolean.valueOf(deleteFlag)});
		}
		TableDataObject seoPageDefDO = null;
		
		// Name a page consistently that it will be possible to find it when 
		// assigning URLs to a page.
	    Map uniqueIndexValueMap = new HashMap(2);
		// The SEOPAGEDEF name is the page group and page ID joined by an underscore, e.g. group
		// "Layout" and page 10001 give "Layout_10001"; the same rule must be used wherever the
		// page is looked up by name.
		String pageName = pageGroup + "_" + pageID; //$NON-NLS-1$
		uniqueIndexValueMap.put("PAGENAME", pageName);
		uniqueIndexValueMap.put("STOREENT_ID", getStoreID());
		String seoPageDefId = resolveIdOrNull("SEOPAGEDEF", uniqueIndexValueMap, false);
		if (seoPageDefId == null) {
		    // Insert
			// Do nothing if the record is deleted and the record cannot be found.
		    if (!deleteFlag) {
		    	seoPageDefDO = createTableDataObjectWithUniqueIndex("SEOPAGEDEF", uniqueIndexValueMap);
		    	seoPageDefDO.addColumnData("CREATEDTIME", new Date());
		    	seoPageDefDO.addColumnData("LASTUPDATE", new Date());
			}
		} else {
		    // Update or delete
			uniqueIndexValueMap.clear();
			uniqueIndexValueMap.put("SEOPAGEDEF_ID", seoPageDefId);
		    seoPageDefDO = TableDataObject.findByPrimaryKey("SEOPAGEDEF", uniqueIndexValueMap);
		    seoPageDefDO.addColumnData("LASTUPDATE", new Date());
			getPhysicalObjects().add(seoPageDefDO);
		    // An existing row is always updated with a new LASTUPDATE and turned into a delete
		    // when deleteFlag is set.
		    seoPageDefDO.setOpMode('U');
		    if (deleteFlag) {
		    	seoPageDefDO.setOpMode('D');
		    }
		}
	    if (LoggingHelper.isTraceEnabled(LOGGER) && seoPageDefDO != null) {
			StringBuffer msg = new StringBuffer("Table SEOPAGEDEF"); //$NON-NLS-1$
			msg.append("SEOPAGEDEF_ID=" + seoPageDefDO.getColumnValue("SEOPAGEDEF_ID") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("PAGENAME=" + seoPageDefDO.getColumnValue("PAGENAME") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("STOREENT_ID=" + seoPageDefDO.getColumnValue("STOREENT_ID") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("LASTUPDATE=" + seoPageDefDO.getColumnValue("LASTUPDATE") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("CREATEDTIME=" + seoPageDefDO.getColumnValue("CREATEDTIME") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("OPTCOUNTER=" + seoPageDefDO.getColumnValue("OPTCOUNTER") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg.toString());
	    }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,seoPageDefDO);
		}
		return seoPageDefDO;
    }

    /**
     * This method is used to populate the <code>SEOPAGEDEFDESC</code> table for each of the 
     * <code>SEOPropertiesType</code> objects.
     */
    protected List populateSEOPAGEDEFDESC(List<SEOPropertiesType> seoPropertiesList, String seoPageDefId, boolean deleteFlag) 
    	throws DataLoadException {
		final String METHODNAME = "populateSEOPAGEDEFDESC"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {seoPropertiesList, seoPageDefId, Boolean.valueOf(deleteFlag)});
		}

		List seoPageDefDescDOs = null;
		if (seoPropertiesList != null) {
		    seoPageDefDescDOs = new ArrayList(seoPropertiesList.size());
		    Iterator<SEOPropertiesType> iterSeoPropertiesList = seoPropertiesList.iterator();
			while (iterSeoPropertiesList.hasNext()) {
			    SEOPropertiesType seoProperties = iterSeoPropertiesList.next();
				StoreIdentifierType parentStoreIdentifier = seoProperties.getParentStoreIdentifier();
				if (parentStoreIdentifier == null) {
					parentStoreIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
					parentStoreIdentifier.setUniqueID(getStoreID().toString());
					seoProperties.setParentStoreIdentifier(parentStoreIdentifier);
				} else if (parentStoreIdentifier.getUniqueID() == null) {
					parentStoreIdentifier.setUniqueID(String.valueOf(getStoreID()));
				}
		    	// Always true once the list exists; null entries from populateSEOPAGEDEFDESC are
		    	// added as they are.
		    	if (seoPageDefDescDOs != null) {
			    	TableDataObject seoPageDefDescDO = populateSEOPAGEDEFDESC(seoProperties, seoPageDefId, deleteFlag);
			    	seoPageDefDescDOs.add(seoPageDefDescDO);
		    	}
		    	lock(seoProperties);
		    }
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,seoPageDefDescDOs);
		}
		return seoPageDefDescDOs;
    }

    /**
     * This method is used to populate the <code>SEOPAGEDEFDESC</code> table for a single <code>SEOPropertyType</code>
     * object.
     */
    protected TableDataObject populateSEOPAGEDEFDESC(SEOPropertiesType seoProperties, String seoPageDefId, boolean deleteFlag) 
    	throws DataLoadException {
		final String METHODNAME = "populateSEOPAGEDEFDESC"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {seoProperties, seoPageDefId, Boolean.valueOf(deleteFlag)});
		}
		TableDataObject seoPageDefDescDO = null;

		// Nothing is written, and null is returned, when the title, meta keyword, meta description
		// and image alt text are all null or empty.
		if (isSetSEOProperties(seoProperties)) {
			Map primaryKeyValueMap = new HashMap(2);
			
			primaryKeyValueMap.put("SEOPAGEDEF_ID", seoPageDefId);
			// An absent language falls back to getLanguageID(), not to the context language used
			// for keywords.
			primaryKeyValueMap.put("LANGUAGE_ID", 
					seoProperties.getLanguage() == null ? getLanguageID().toString() : seoProperties.getLanguage());
			seoPageDefDescDO = TableDataObject.findByPrimaryKey("SEOPAGEDEFDESC", primaryKeyValueMap);
		    // The CREATEDTIME is set only on insert; LASTUPDATE and the text columns are written
		    // in both cases.
		    if (seoPageDefDescDO == null) {
		    	// Insert
		    	seoPageDefDescDO = createTableDataObjectWithPrimary("SEOPAGEDEFDESC", primaryKeyValueMap);
		    	seoPageDefDescDO.addColumnData("CREATEDTIME", new Date());
			} else {
		    	// Update
				getPhysicalObjects().add(seoPageDefDescDO);
		    }
		    seoPageDefDescDO.addColumnData("LASTUPDATE", new Date());
		    seoPageDefDescDO.addColumnData("TITLE", seoProperties.getTitle());
		    seoPageDefDescDO.addColumnData("META_DESC", seoProperties.getMetaDescription());
		    seoPageDefDescDO.addColumnData("META_KEYWORD", seoProperties.getMetaKeyword());
		    seoPageDefDescDO.addColumnData("IMAGE_ALT_DESC", seoProperties.getFullImageAltDescription());
	
		    if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Table SEOPAGEDEFDESC"); //$NON-NLS-1$
				msg.append("SEOPAGEDEF_ID=" + seoPageDefDescDO.getColumnValue("SEOPAGEDEF_ID") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
				msg.append("LANGUAGE_ID=" + seoPageDefDescDO.getColumnValue("LANGUAGE_ID") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
				msg.append("TITLE=" + seoPageDefDescDO.getColumnValue("TITLE") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
				msg.append("META_DESC=" + seoPageDefDescDO.getColumnValue("META_DESC") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
				msg.append("META_KEYWORD=" + seoPageDefDescDO.getColumnValue("META_KEYWORD") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
				msg.append("IMAGE_ALT_DESC=" + seoPageDefDescDO.getColumnValue("IMAGE_ALT_DESC") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
				msg.append("IMAGE_ALT_DESC=" + seoPageDefDescDO.getColumnValue("IMAGE_ALT_DESC") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
				msg.append("LASTUPDATE=" + seoPageDefDescDO.getColumnValue("LASTUPDATE") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
				msg.append("CREATEDTIME=" + seoPageDefDescDO.getColumnValue("CREATEDTIME") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg.toString());
		    }
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,seoPageDefDescDO);
		}
		return seoPageDefDescDO;
    }

    /**
     * This method is used to populate the <code>SEOPAGEDEFOVR</code> table for a single SEOPAGEDEF
     * record and the given object.
     */
    protected TableDataObject populateSEOPAGEDEFOVR(String seoPageDefId, String objectType, String objectId, boolean deleteFlag) 
    	throws DataLoadException {
		final String METHODNAME = "populateSEOPAGEDEFOVR"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {seoPageDefId, objectType, objectId, Boolean.valueOf(deleteFlag)});
		}

	    // The override row is keyed by its unique index of page definition, object type and object
	    // ID.
	    Map uniqueIndexValueMap = new HashMap(3);
		uniqueIndexValueMap.put("SEOPAGEDEF_ID", seoPageDefId);
		uniqueIndexValueMap.put("OBJECTTYPE", objectType);
		uniqueIndexValueMap.put("OBJECT_ID", objectId);
		
		TableDataObject seoPageDefOvrDO = createTableDataObjectWithUniqueIndex("SEOPAGEDEFOVR", uniqueIndexValueMap);

	    if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer msg = new StringBuffer("Table SEOPAGEDEFOVR"); //$NON-NLS-1$
			msg.append("SEOPAGEDEFOVR_ID=" + seoPageDefOvrDO.getColumnValue("SEOPAGEDEFOVR_ID") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("SEOPAGEDEF_ID=" + seoPageDefOvrDO.getColumnValue("SEOPAGEDEF_ID") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("OBJECTTYPE=" + seoPageDefOvrDO.getColumnValue("OBJECTTYPE") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("OBJECT_ID=" + seoPageDefOvrDO.getColumnValue("OBJECT_ID") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("APPLY_TO_CHILD=" + seoPageDefOvrDO.getColumnValue("APPLY_TO_CHILD") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			msg.append("OPTCOUNTER=" + seoPageDefOvrDO.getColumnValue("OPTCOUNTER") + "; "); //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg.toString());
	    }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,seoPageDefOvrDO);
		}
		return seoPageDefOvrDO;
    }

    protected boolean isSetSEOProperties(SEOPropertiesType seoProperties) {
    	// Properties that are all null or empty strings count as unset.
    	return seoProperties != null && (seoProperties.getTitle() != null && !seoProperties.getTitle().isEmpty() ||
    			seoProperties.getMetaKeyword() != null && !seoProperties.getMetaKeyword().isEmpty() ||
    			seoProperties.getMetaDescription() != null && !seoProperties.getMetaDescription().isEmpty() ||
    			seoProperties.getFullImageAltDescription() != null && !seoProperties.getFullImageAltDescription().isEmpty());
    }
    
    /**
     * This method does the following for the URL keywords of the given language:
     *      (1) Active keywords are set to INACTIVE and redirected to the active keyword 
     *      	of the store's default language.
     * 		(2) Existing redirects of inactive keywords are pointed to the active keyword 
     * 			of the store's default language.
     * 
     * @param seoUrlId the SEOURL ID
     * @param storeId the store ID
     * @param langId the URL keyword language ID
     */
    private void redirectSEOURLKEYWORDToDefault(String seoUrlId, Integer storeId, Integer langId) 
    		throws DataLoadException {
    	
    	final String METHODNAME = "redirectSEOURLKEYWORDToDefault"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {seoUrlId, storeId, langId});
		}

    	TableDataObject seourlKeywordDO;
    	List<String> seourlKeywordList = getSeourlKeywordListBySeourlIDAndLangId(seoUrlId, langId);

		// Set the status of the existing keywords to INACTIVE if a URL keyword already exists for the language
		if (seourlKeywordList.size() > 0) {
    		Integer storeDefaultLangId = getStoreDefaultLanguageID(storeId);
   			// May be null when the default language has no active keyword for this URL; the new
   			// redirects then carry a null target.
   			String defaultLangURLKeywordID = getActiveSeourlKeywordIDBySeourlIDAndLangId(seoUrlId, storeDefaultLangId);
    		
    		Map primaryKeyData = new HashMap(1);
    		for (int i = 0; i < seourlKeywordList.size(); i++) {
    			primaryKeyData.clear();
    			primaryKeyData.put("SEOURLKEYWORD_ID", seourlKeywordList.get(i));
    		    seourlKeywordDO = TableDataObject.findByPrimaryKey("SEOURLKEYWORD", primaryKeyData);
				Integer keywordStatus = Integer.valueOf(seourlKeywordDO.getColumnValue("STATUS"));
				
				TableDataObject urlRedirectDO = null;
				
		    	// Each active keyword of the language becomes INACTIVE and gets a new redirect to
		    	// the default-language keyword; inactive ones only have their existing redirect
		    	// re-pointed.
		    	if (SEOURLKEYWORD_STATUS_ACTIVE.equals(keywordStatus)) {
		    		seourlKeywordDO.addColumnData("STATUS", SEOURLKEYWORD_STATUS_INACTIVE);
		    		seourlKeywordDO.setOpMode('U');
		    		getPhysicalObjects().add(seourlKeywordDO);
		    		
		    		// Set up a redirect from the old URL Keyword to the new URL Keyword
		    		urlRedirectDO = createTableDataObjectWithGenratedPrimaryKey("SEOREDIRECT");
		    		urlRedirectDO.addColumnData("SEOURLKWD_ID_NEW", defaultLangURLKeywordID);
		    		urlRedirectDO.addColumnData("SEOURLKWD_ID_ORIG", seourlKeywordList.get(i));
		    	} else {
			    	// Point an existing redirect from this keyword to the 
		    		// default language keyword.
	    			primaryKeyData.clear();
	    			primaryKeyData.put("SEOURLKWD_ID_ORIG", seourlKeywordList.get(i));
			    	String urlRedirectId = resolveIdOrNull("SEOREDIRECT", primaryKeyData, false);
			    	if (urlRedirectId != null) {
			    		primaryKeyData.clear();
			    		primaryKeyData.put("SEOREDIRECT_ID", urlRedirectId);
			    		urlRedirectDO= TableDataObject.findByPrimaryKey("SEOREDIRECT", primaryKeyData);
			    		String redirectUrlKeywordId = urlRedirectDO.getColumnValue("SEOURLKWD_ID_NEW");
				    	// The call is made on the default-language ID, so this throws when that ID
				    	// is null and an inactive keyword with a redirect is met.
				    	if (!defaultLangURLKeywordID.equals(redirectUrlKeywordId)) {
				    		urlRedirectDO.addColumnData("SEOURLKWD_ID_NEW", defaultLangURLKeywordID);
				    		urlRedirectDO.setOpMode('U');
				    		getPhysicalObjects().add(urlRedirectDO);
				    	}
			    	}
		    	}
    		}
    	}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME);
		}
    }
    
    /**
     * This method does the following:
     *      (1) Inactivate every active keyword associated with SEOURLID in the given store and language, except 
     *      	the one with SEOURLKEYWORD_ID specified in seoUrlKeywordId and those equal to the new keyword. 
     * 		(2) Direct URL for every inactivated old keyword to the new(current) keyword. Update relevant redirects if they
     * 			already exist. 
     * 
     * @param seoUrlId the SEOURL ID
     * @param seoUrlKeywordId to exclude from the update
     * @param storeId the store ID
     * @param languageId the URL keyword language ID
     * @param keyword the new value of the URL keyword
     * 
     * @return long the number of other keywords found for the URL in the given language and store
     */
    private long redirectSEOURLKEYWORD(String seoUrlId, String seoUrlKeywordId, Integer storeId, 
				String languageId, String keyword) throws DataLoadException {
    	final String METHODNAME = "redirectSEOURLKEYWORD"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {seoUrlId, seoUrlKeywordId, storeId, languageId, keyword});
		}

        // Built and closed on every call, unlike the cached statements; the keyword just written
        // is excluded by SEOURLKEYWORD_ID<>?, so only the URL's other keywords in this language
        // and store are visited.
        final String SQL_SELECT_SEOURLKEYWORD = "select SEOURLKEYWORD_ID from SEOURLKEYWORD " + //$NON-NLS-1$
	    		"where SEOURL_ID=? and SEOURLKEYWORD_ID<>? and LANGUAGE_ID=? and STOREENT_ID=?"; //$NON-NLS-1$
	    DBPreparedStatement iSelectStmt = null;
    	iSelectStmt = new DBPreparedStatement(SQL_SELECT_SEOURLKEYWORD);
    	iSelectStmt.setString(1, seoUrlId);
    	iSelectStmt.setString(2, seoUrlKeywordId);
    	iSelectStmt.setString(3, languageId);
    	iSelectStmt.setInt(4, storeId.intValue());
    	long rowCount = 0;
        ResultSet resultSet = null;
        try {
    		resultSet = iSelectStmt.executeQuery();
            while (resultSet.next()) {
            	String origKeywordId = resultSet.getString(1);

        		Map primaryKeyData = new HashMap(1);
        		primaryKeyData.put("SEOURLKEYWORD_ID", origKeywordId);
        		TableDataObject urlKeywordDO = TableDataObject.findByPrimaryKey("SEOURLKEYWORD", primaryKeyData);
				TableDataObject urlRedirectDO = null;
				
				Integer keywordStatus = Integer.valueOf(urlKeywordDO.getColumnValue("STATUS"));
		    	if (SEOURLKEYWORD_STATUS_ACTIVE.equals(keywordStatus)) {
		    		String urlKeyword = urlKeywordDO.getColumnValue("URLKEYWORD");
			    	// An active row that already holds the same keyword text is left active and
			    	// gets no redirect, so a reload of an unchanged keyword never redirects a
			    	// keyword to itself.
			    	if (!urlKeyword.equals(keyword)) {
			    		urlKeywordDO.addColumnData("STATUS", SEOURLKEYWORD_STATUS_INACTIVE);
			    		urlKeywordDO.setOpMode('U');
			    		getPhysicalObjects().add(urlKeywordDO);
			    		
			    		// Set up a redirect from the old URL Keyword to the new URL Keyword
			    		urlRedirectDO = createTableDataObjectWithGenratedPrimaryKey("SEOREDIRECT");
			    		// The redirect points from each inactivated keyword to the keyword ID
			    		// returned by populateSEOURLKEYWORD, so a chain of renames all lead to the
			    		// current keyword.
			    		urlRedirectDO.addColumnData("SEOURLKWD_ID_NEW", seoUrlKeywordId);
			    		urlRedirectDO.addColumnData("SEOURLKWD_ID_ORIG", origKeywordId);
			    	}
		    	} else {
			    	// Point an existing redirect from this keyword to the 
		    		// new keyword.
	    			primaryKeyData.clear();
	    			primaryKeyData.put("SEOURLKWD_ID_ORIG", origKeywordId);
			    	String urlRedirectId = resolveIdOrNull("SEOREDIRECT", primaryKeyData, false);
			    	if (urlRedirectId != null) {
			    		primaryKeyData.clear();
			    		primaryKeyData.put("SEOREDIRECT_ID", urlRedirectId);
			    		urlRedirectDO= TableDataObject.findByPrimaryKey("SEOREDIRECT", primaryKeyData);
			    		String redirectUrlKeywordId = urlRedirectDO.getColumnValue("SEOURLKWD_ID_NEW");
				    	if (!seoUrlKeywordId.equals(redirectUrlKeywordId)) {
				    		urlRedirectDO.addColumnData("SEOURLKWD_ID_NEW", seoUrlKeywordId);
				    		urlRedirectDO.setOpMode('U');
				    		getPhysicalObjects().add(urlRedirectDO);
				    	}
			    	}
		    	}
	    		// Counts every other keyword row visited, whether or not anything was changed for
	    		// it.
	    		rowCount++;
            }
        } catch (SQLException e) {
            String[] parameter = new String[] {SQL_SELECT_SEOURLKEYWORD, seoUrlId, seoUrlKeywordId, languageId, storeId.toString()};
            throw new DataLoadSQLException(
            		"_ERR_BUSINESS_CONTEXT_SERVICE_REQUEST_FETCH_IDENTFIER_SQL_EXCEPTION",
                    parameter, CLASSNAME, METHODNAME,e);
        } finally {
            try {
                if (resultSet != null)
                	resultSet.close();
                if (iSelectStmt != null) {
                	iSelectStmt.close();
                }
            } catch (SQLException e) {
            	throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",
            			CLASSNAME, METHODNAME,e);            	
            }
        }

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,Long.valueOf(rowCount));
		}
    	return rowCount;
    }
    
	protected boolean isLoadSEO() {
		return iLoadSEO;
	}
	
    public PageType getPage() {
        return iPage;
    }
    public void setPage(PageType page) {
        iPage = page;
    }
    public String getPageID() {
        return iPageID;
    }
    public void setPageID(String pageID) {
        iPageID = pageID;
    }
    public String getPageAdminName() {
        return iPageAdminName;
    }
    public void setPageAdminName(String pageAdminName) {
        iPageAdminName = pageAdminName;
    }
    public String getPageGroup() {
        return iPageGroup;
    }
    public void setPageGroup(String pageGroup) {
        iPageGroup = pageGroup;
    }
}
