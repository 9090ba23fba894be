package com.ibm.commerce.search.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SolrSynonymFileHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.search.facade.datatypes.AssociationEnumerationType;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc;
import com.ibm.commerce.search.facade.server.exception.SearchApplicationException;
import com.ibm.commerce.search.facade.server.exception.SearchSystemException;
import com.ibm.commerce.search.facade.server.util.SearchHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The mediator is invoked by business object map during the persistence
 * operation in SearchTermAssociation Data Flow.
 * <P>
 * This mediator performs the following operations:
 * <UL>
 * <LI> Create new Search Term Associations
 * <LI> Delete Search Term Associations
 * <LI> Enforce search term restrictions
 * </UL>
 * <P>
 */
public class ChangeSearchTermAssociationMediator extends
		AbstractChangeBusinessObjectMediatorImpl {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private static final String CLASSNAME = ChangeSearchTermAssociationMediator.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeSearchTermAssociationMediator.class);

	private SearchTermAssociationType iSTANoun = null;

	private String istrSearchTerms = null;

	private String istrAssociationType = null;

	private String istrInternalAssocType = null;

	private String istrStoreId = null;

	private String istrLangId = null;

	/**
	 * @see AbstractChangeBusinessObjectMediatorImpl#create(Object)
	 */
	@Override
	public void create(Object aNoun) throws AbstractApplicationException {

		final String METHODNAME = "create(Object aNoun)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		String strMasterCatalogId = null;

		try {
			// The master catalog id becomes the scope of the new association; any failure to
			// resolve it aborts creation as a system error.
			strMasterCatalogId = SearchHelper.getMasterCatalogId(istrStoreId);
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"Caught exception while converting store ID to master catalog ID: "
										+ ExceptionHandler
												.convertStackTraceToString(e));
			}
			throw new SearchSystemException(
					"_ERR_FAIL_TO_CONVERT_STORE_ID_TO_MASTER_CATALOG_ID",
					new Object[] { istrStoreId,
							ExceptionHandler.convertStackTraceToString(e) },
					CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "Master catalogID: " + strMasterCatalogId);
		}

		// Split the search term input into a list of unique terms
		List<String> lstUniqueSearchTerms = SolrSynonymFileHelper
				.convertToList(istrSearchTerms, istrLangId);
		// This stays the shared empty list unless associated terms are parsed below, so synonym
		// associations persist only type 1 terms and no type 2 rows.
		List<String> lstAssocTerms = SearchHelper.EMPTY_LIST;

		if (AssociationEnumerationType.SYNONYM_LITERAL.toString().equals(
				istrAssociationType)) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Process Synonym STA.");
			}

			// A synonym association needs at least two distinct search terms; duplicates removed
			// by convertToList do not count.
			if (lstUniqueSearchTerms.size() < 2) {
				throw new SearchApplicationException(
						"_ERR_STA_MULTIPLE_SEARCH_TERMS_REQUIRED",
						new Object[] {}, CLASSNAME, METHODNAME);
			}

		} else if (AssociationEnumerationType.ALSO_SEARCH_FOR_LITERAL.toString()
				.equals(istrAssociationType)
				|| AssociationEnumerationType.SEARCH_FOR_INSTEAD_LITERAL
						.toString().equals(istrAssociationType)) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Process Replacement STA.");
			}

			if (lstUniqueSearchTerms.size() < 1) {
				throw new SearchApplicationException(
						"_ERR_STA_MIN_ONE_SEARCH_TERM_REQUIRED",
						new Object[] {}, CLASSNAME, METHODNAME);
			}

			// Replacement associations take exactly one search term, which lets the check below
			// use get(0).
			if (lstUniqueSearchTerms.size() > 1) {
				throw new SearchApplicationException(
						"_ERR_STA_MAX_ONE_SEARCH_TERM_ALLOWED",
						new Object[] {}, CLASSNAME, METHODNAME);
			}

			String strAssocTerms = iSTANoun.getAssociatedTerms();

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "String input of associated terms: "
								+ strAssocTerms);
			}

			if (strAssocTerms != null) {

				// Convert to a list of unique terms and rebuild the string
				// without duplicates
				lstAssocTerms = SolrSynonymFileHelper.convertToList(
						strAssocTerms, istrLangId);
				strAssocTerms = SolrSynonymFileHelper.buildSynonymString(
						lstAssocTerms).toString();
				this.iSTANoun.setAssociatedTerms(strAssocTerms);

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"String input of associated terms after removing duplicates: "
									+ strAssocTerms);
				}
			}

			// This check runs before the minimum-count check, so an associated-term list equal to
			// just the search term reports the inclusion error rather than the empty-list error.
			if (lstAssocTerms.contains(lstUniqueSearchTerms.get(0))) {
				throw new SearchApplicationException(
						"_ERR_STA_ASSOC_TERMS_SHOULD_NOT_INCLUDE_SEARCH_TERM",
						new Object[] { lstAssocTerms, lstUniqueSearchTerms },
						CLASSNAME, METHODNAME);
			}

			if (lstAssocTerms.size() < 1) {
				throw new SearchApplicationException(
						"_ERR_STA_MIN_ONE_ASSOC_TERM_REQUIRED",
						new Object[] {}, CLASSNAME, METHODNAME);
			}
		} else if (AssociationEnumerationType.LANDING_PAGE_URL_LITERAL
				.toString().equals(istrAssociationType)) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Process Landing Page STA.");
			}

			if (lstUniqueSearchTerms.size() < 1) {
				throw new SearchApplicationException(
						"_ERR_STA_LP_MIN_ONE_SEARCH_TERM_REQUIRED",
						new Object[] {}, CLASSNAME, METHODNAME);
			}

			String strAssocTerms = iSTANoun.getAssociatedTerms();

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "String input of associated terms: "
								+ strAssocTerms);
			}

			if (strAssocTerms != null) {

				// Convert to a list of unique terms and rebuild the string
				// without duplicates
				lstAssocTerms = SolrSynonymFileHelper.convertToList(
						strAssocTerms, istrLangId);
				strAssocTerms = SolrSynonymFileHelper.buildSynonymString(
						lstAssocTerms).toString();
				this.iSTANoun.setAssociatedTerms(strAssocTerms);

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"String input of associated terms after removing duplicates: "
									+ strAssocTerms);
				}
			}

			if (lstAssocTerms.size() < 1) {
				throw new SearchApplicationException(
						"_ERR_STA_LP_MIN_ONE_ASSOC_TERM_REQUIRED",
						new Object[] {}, CLASSNAME, METHODNAME);
			}

			// A landing page association takes exactly one associated term, the URL.
			if (lstAssocTerms.size() > 1) {
				throw new SearchApplicationException(
						"_ERR_STA_LP_MAX_ONE_ASSOC_TERM_ALLOWED",
						new Object[] {}, CLASSNAME, METHODNAME);
			}
		}

		// The search terms are rewritten in their de-duplicated form before the lookup and
		// persistence below.
		String strUniqueSearchTerms = SolrSynonymFileHelper
				.buildSynonymString(lstUniqueSearchTerms).toString();
		this.iSTANoun.setSearchTerms(strUniqueSearchTerms);

		// Check at the persistence level prior to attempting the creation
		Object objFound = findPhysicalEntity(iSTANoun);

		if (objFound != null) {
			throw new SearchApplicationException("_ERR_STA_ALREADY_EXISTS",
					new Object[] { lstUniqueSearchTerms }, CLASSNAME,
					METHODNAME);
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "Going to persist search terms: "
							+ lstUniqueSearchTerms + "; AssocTerms: "
							+ lstAssocTerms + " to database");
		}

		// Getting the physical data container for the DataMediator
		PhysicalDataContainer pdc = this.getPhysicalDataContainer();

		// creating physical object for the new STA object being created
		SrchTermAssoc staPhys = (SrchTermAssoc) pdc.createPhysicalObject(null,
				SrchTermAssoc.class);
		// The new key is written to the noun as well, so the caller sees the id of the created
		// association.
		Long nSTA_ID = pdc.getNextPrimaryKey(SrchTermAssoc.class);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "staID = "
					+ nSTA_ID);
		}

		// populating the SearchTermAssociation physical object
		iSTANoun.setUniqueID(nSTA_ID.toString());

		staPhys.setSrchTermAssoc_ID(nSTA_ID);
		// This requires resolveByExternalIdentifier to have mapped the association type; a null
		// value throws NumberFormatException.
		staPhys.setAssociationType(Integer.parseInt(istrInternalAssocType));
		staPhys.setStoreEnt_ID(Integer.parseInt(iSTANoun.getStoreIdentifier()
				.getUniqueID()));
		staPhys.setLanguage_ID(Integer
				.parseInt(iSTANoun.getLanguageIdentifier()));
		staPhys.setScope(strMasterCatalogId);
		staPhys.setStatus(getStatus());

		// populating the NameValuePair attributes for the
		// SearchTermAssociation object
		updateNameValuePairType(aNoun, staPhys);

		SrchTerm stPhys;

		// populate the search terms in the SrchTerm entity
		for (String strSearchTerm : lstUniqueSearchTerms) {
			// populating the SearchTerm physical object of the entity
			stPhys = (SrchTerm) pdc.createPhysicalObject(null, SrchTerm.class);
			stPhys.setSrchTermAssoc_ID(nSTA_ID);
			stPhys.setSrchtermassocForSrchterm(staPhys);
			stPhys.setTerm(strSearchTerm);
			// type 1: user search term
			stPhys.setType(1);

			// populating the NameValuePair attributes for the SearchTerm object
			updateNameValuePairType(aNoun, stPhys);
		}

		// populate the associated terms in the SrchTerm entity
		for (String strAssocTerm : lstAssocTerms) {
			// populating the SearchTerm physical object of the entity
			stPhys = (SrchTerm) pdc.createPhysicalObject(null, SrchTerm.class);
			stPhys.setSrchTermAssoc_ID(nSTA_ID);
			stPhys.setSrchtermassocForSrchterm(staPhys);
			stPhys.setTerm(strAssocTerm);
			// type 2: associated term
			stPhys
					.setType(2);

			// populating the NameValuePair attributes for the SearchTerm object
			updateNameValuePairType(aNoun, stPhys);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns int value for the status field
	 * 
	 * @return int
	 */
	protected int getStatus() {
		final String METHODNAME = "getStatus()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// 1 is active, landing page associations start inactive (0)
		int status = 1;
		if (AssociationEnumerationType.LANDING_PAGE_URL_LITERAL.toString()
				.equals(istrAssociationType)) {
			status = 0;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(status));
		}
		return status;
	}

	/**
	 * @see AbstractChangeBusinessObjectMediatorImpl#change(Object)
	 */
	@Override
	public void change(Object aNoun) throws AbstractApplicationException {

		final String METHODNAME = "change";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @see AbstractChangeBusinessObjectMediatorImpl#delete(Object)
	 */
	@Override
	public void delete(Object aNoun) throws AbstractApplicationException {

		final String METHODNAME = "delete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// There is no null check here; validateDelete is expected to have rejected a missing
		// association first.
		SrchTermAssoc staPhys = (SrchTermAssoc) findPhysicalEntity(aNoun);

		// fetching the list of SearchTerm objects that are to be deleted
		SrchTerm[] arrSrchTerm = (SrchTerm[]) staPhys
				.getSrchtermForSrchtermassoc().toArray(new SrchTerm[0]);

		for (SrchTerm srchTerm : arrSrchTerm) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "Going to delete child search term: "
							+ srchTerm);
			getPhysicalDataContainer().removePhysicalObject(srchTerm);
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "Going to delete STA: " + staPhys);
		}
		getPhysicalDataContainer().removePhysicalObject(staPhys);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @see DataMediator#findPhysicalEntity(Object)
	 */
	@Override
	public Object findPhysicalEntity(Object aNoun) throws DataMediatorException {

		final String METHODNAME = "findPhysicalEntity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}
		SrchTermAssoc matchPhysSTA = null;

		SearchTermAssociationType staNoun = (SearchTermAssociationType) aNoun;

		String strSTAId = staNoun.getUniqueID();

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "STAId = " + strSTAId);
		}

		// A null or empty id means the noun is new, so null is returned without a search; a
		// non-numeric id throws NumberFormatException.
		if (strSTAId != null && strSTAId.length() != 0) {
			// there is a known identifier for the STA
			long nSTAId = Long.parseLong(strSTAId);

			// looping through all the STA physical objects in the local cache
			for (Iterator iterator = this.getPhysicalDataContainer()
					.getPhysicalObjects().iterator(); iterator.hasNext();) {

				SrchTermAssoc staPhys = (SrchTermAssoc) iterator.next();

				// check if the STAId of this physical STA object matches the
				// unique
				// identifier that was passed into this method.
				if (staPhys.getSrchTermAssoc_ID() == nSTAId) {
					// this is a match!
					matchPhysSTA = staPhys;
					break;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, matchPhysSTA);
		}

		return matchPhysSTA;
	}

	/**
	 * Invoked to populate the NameValuePair collection for the object
	 * 
	 * @param aNoun
	 *            - Noun on which the changes are to be persisted
	 * @param aPhysicalEntity
	 *            - the physical entity that has these updates
	 * 
	 * @exception AbstractApplicationException
	 */
	private void updateNameValuePairType(Object aNoun,
			Object aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "updateNameValuePairType";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aPhysicalEntity });
		}

		// Without user data no name-value pairs are copied; the same user data is applied to the
		// association and to every term row.
		if (((SearchTermAssociationType) aNoun).getUserData() != null) {
			updateNameValuePairType(((SearchTermAssociationType) aNoun)
					.getUserData().getUserDataField(), aNoun, aPhysicalEntity);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Initialize PhysicalDataContainer for the noun object being persisted to
	 * the database
	 * 
	 * @param aListNoun -
	 *            the list of nouns that need the most up to date data
	 * 
	 * @see AbstractChangeBusinessObjectMediatorImpl#initializePhysicalDataContainer(List)
	 */
	@Override
	protected PhysicalDataContainer initializePhysicalDataContainer(
			List aListNoun) throws DataMediatorException {
		final String METHODNAME = "initializePhysicalDataContainer";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aListNoun });
		}
		List<SearchTermAssociationType> lstSTA = aListNoun;

		// put the STA IDs in the list
		List lstIDs = new ArrayList();
		for (SearchTermAssociationType staNoun : lstSTA) {
			String uniqueId = staNoun.getUniqueID();
			// Nouns without an id contribute nothing; if none have one, an empty container is used
			// so that creates need no database read.
			if (uniqueId != null) {
				lstIDs.add(uniqueId);
			}
		}

		// Getting the physical data container for the DataMediator
		PhysicalDataContainer pdc = null;

		DataServiceFacade facade = DataServiceFacade
				.getInstance("com.ibm.commerce.search");

		if (lstIDs.isEmpty()) {
			// no physical STA is to be fetched
			pdc = facade.getEmptyPhysicalDataContainer();
		} else { // at least one valid unique id was retrieved
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setAccessProfile(getUpdateAccessProfile());
			// One query fetches every listed association by id, using the update access profile.
			selectionCriteria
					.setXPathKey("/SearchTermAssociation[(UniqueID=)]");
			selectionCriteria.setXPathParameter(new RelationalExpression(
					"UniqueID", lstIDs));

			pdc = facade.getPhysicalDataContainer(selectionCriteria);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, pdc);
		}

		return pdc;
	}

	/**
	 * The method tries to uniquely identify the search term association using
	 * the search terms, languageID, type and storeID.
	 * 
	 * Overridden to handle the specific logic for search term associations.
	 * 
	 */
	@Override
	protected boolean resolveByExternalIdentifier(Object aNoun)
			throws Exception {
		final String METHODNAME = "resolveByExternalIdentifier";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}
		boolean bResolved = false;

		// The instance fields set here are read later by create and getStatus, so this method must
		// run first for the same noun; the mediator therefore holds per-request state.
		iSTANoun = (SearchTermAssociationType) aNoun;

		// The istr fields are only filled when the noun has no unique id; with an id already set,
		// they keep their previous values or stay null.
		if (iSTANoun.getUniqueID() == null) {
			// no local identifier has been supplied. Attempt to
			// resolve the unique identifier from the external identifier

			// The STA query use the search terms, store ID, language ID, and
			// association type as the keys
			istrLangId = iSTANoun.getLanguageIdentifier();
			istrStoreId = iSTANoun.getStoreIdentifier().getUniqueID();
			istrAssociationType = iSTANoun.getAssociationType().toString();
			// Trimming throws NullPointerException when the noun has no search terms. The trimmed
			// value is written back so later steps see the same string.
			istrSearchTerms = iSTANoun.getSearchTerms().trim();
			this.iSTANoun.setSearchTerms(istrSearchTerms);

			// Split the search term input into a list of unique terms
			List<String> lstUniqueSearchTerms = SolrSynonymFileHelper
					.convertToList(istrSearchTerms, istrLangId);

			// With no usable terms, nothing is queried and the noun stays unresolved.
			if (lstUniqueSearchTerms != null && lstUniqueSearchTerms.size() > 0) {

				// Use value mapping service
				istrInternalAssocType = (String) ValueMappingService
						.getInstance("com.ibm.commerce.search")
						.getInternalValue("STAAssociationType",
								istrAssociationType);

				StringBuffer sbQuery = new StringBuffer()
						.append(
								"select srchtermassoc_id from srchtermassoc sta ")
						.append(
								"where storeent_id = ? and language_id = ? ")
						.append("and associationtype = ? ");
				// One EXISTS clause is added per unique search term, so a match requires every
				// term to be present as a type 1 term. A count clause then excludes stored
				// associations that hold extra type 1 terms. For example, input "a b" yields
				// three fixed parameters, two term parameters and one count parameter, six in all.
				for (int i = 0; i < lstUniqueSearchTerms.size(); i++) {
					// type 1: user search term
					sbQuery
							.append(
									"and exists (select 1 from srchterm st ")
							.append(
									"where term = ? and sta.srchtermassoc_id = st.srchtermassoc_id ")
							.append("and type = ").append(1)
							.append(") ");
				}
				sbQuery
						.append(
								"and (select count(*) from srchterm st2 ")
						.append(
								"where sta.srchtermassoc_id = st2.srchtermassoc_id ")
						.append("and st2.type = ").append(1)
						.append(") = ? ");

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER
							.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									"Going to execute the following Prepared statement: "
											+ sbQuery.toString());
				}

				// The connection comes from the manager keyed by component id and is not closed
				// here; only the result set and statement are closed below.
				Connection dbConn = DatabaseConnectionManager.instance()
						.getConnection(
								getBusinessObjectMediatorConfig()
										.getComponentId());
				PreparedStatement pstmt = dbConn.prepareStatement(sbQuery
						.toString());

				// Parameter order must follow the query text: store, language, association type,
				// then one bound value per term in list order, then the term count. Each
				// Integer.parseInt throws NumberFormatException on a non-numeric id.
				int i = 1;
				pstmt.setInt(i++, Integer.parseInt(istrStoreId));
				pstmt.setInt(i++, Integer.parseInt(istrLangId));
				pstmt.setInt(i++, Integer.parseInt(istrInternalAssocType));
				for (String strSearchTerm : lstUniqueSearchTerms) {
					pstmt.setString(i++, strSearchTerm);
				}
				pstmt.setInt(i++, lstUniqueSearchTerms.size());

				ResultSet rset = pstmt.executeQuery();

				// Only the first matching row is used; if several associations match, which one
				// resolves depends on the database's row order.
				if (rset.next()) {
					bResolved = true;
					String strUniqueID = rset.getString("srchtermassoc_ID");

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME, METHODNAME,
								"Record was found with uniqueID: "
										+ strUniqueID);
					}

					// setting the unique identifier for this STA object
					iSTANoun.setUniqueID(strUniqueID);
				}

				rset.close();
				pstmt.close();

			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME, "No search terms to use as external identifier.");
				}
			}

		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME,
						"Unique ID is already set in noun: "
								+ iSTANoun.getUniqueID());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bResolved));
		}

		return (bResolved);
	}

	/**
	 * Performs application-specific validations.
	 * 
	 * @see AbstractChangeBusinessObjectMediatorImpl#validateCreate(Object)
	 */
	@Override
	public List validateCreate(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		List validationErrors = new ArrayList();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return (validationErrors);
	}

	/**
	 * Performs application-specific validations.
	 * 
	 * @see AbstractChangeBusinessObjectMediatorImpl#validateChange(Object)
	 */
	@Override
	public List validateChange(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		List validationErrors = new ArrayList();

		SearchTermAssociationType staNoun = (SearchTermAssociationType) aNoun;

		SrchTermAssoc staPhys = (SrchTermAssoc) findPhysicalEntity(staNoun);

		// Change and delete both require the association to be loaded in the container; an
		// unresolved noun yields this error rather than an exception.
		if (staPhys == null) {
			ApplicationError validateError = new ApplicationError(
					(short) 0, "_ERR_STA_DOES_NOT_EXIST",
					new Object[] { staNoun.getUniqueID() }, LOGGER
							.getResourceBundleName());
			validationErrors.add(validateError);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return (validationErrors);
	}

	/**
	 * Performs application-specific validations.
	 * 
	 * @see AbstractChangeBusinessObjectMediatorImpl#validateDelete(Object)
	 */
	@Override
	public List validateDelete(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "validateDelete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		List validationErrors = new ArrayList();

		SearchTermAssociationType staNoun = (SearchTermAssociationType) aNoun;

		SrchTermAssoc staPhys = (SrchTermAssoc) findPhysicalEntity(staNoun);

		if (staPhys == null) {
			ApplicationError validateError = new ApplicationError(
					(short) 0, "_ERR_STA_DOES_NOT_EXIST",
					new Object[] { staNoun.getUniqueID() }, LOGGER
							.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return (validationErrors);
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#getCommerceFoundationFactory()
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

}
