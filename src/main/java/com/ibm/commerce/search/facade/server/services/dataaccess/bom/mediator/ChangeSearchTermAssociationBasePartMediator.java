package com.ibm.commerce.search.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SolrSynonymFileHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.search.facade.datatypes.AssociationEnumerationType;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc;
import com.ibm.commerce.search.facade.server.exception.SearchApplicationException;
import com.ibm.commerce.search.facade.server.util.SearchHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Change mediator for the noun SearchTermAssociation.
 * This mediator handles the changing of search term associations.
 * A search term association links search terms with associated terms or with a landing page.
 * The association types handled are: synonym, also-search-for, search-for-instead and landing page URL.
 */

public class ChangeSearchTermAssociationBasePartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {
	/** The COPYRIGHT. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The CLASSNAME */
    private static final String CLASSNAME = ChangeSearchTermAssociationBasePartMediator.class.getName();

	/** The LOGGER */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeSearchTermAssociationBasePartMediator.class);

    /** Default constructor. */
    public ChangeSearchTermAssociationBasePartMediator() {		
    }
	
	/** The XPaths covered by this mediator: the root of the noun. */ 
    static private final String[] XPATH = {"/"};
    
    /** 
     * This mediator class controls how SearchTermAssociation object is created, represented by a set of Search
     * Term data objects.
	 * 
	 * @param aNoun The business noun in input format.
	 * @param aNounPart The business noun part.
	 * @exception AbstractApplicationException e
     */
    public void create(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        // No logic to be implemented for the create operation
    	final String METHODNAME = "create";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/** 
     * This mediator class controls how SearchTermAssociation object is updated.
	 * 
	 * @param aNoun The business noun in input format.
	 * @param aNounPart The business noun part.
	 * @exception AbstractApplicationException e
     */
    public void update(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        final String METHODNAME = "update";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		}
        
        SearchTermAssociationType staNoun = (SearchTermAssociationType)aNoun;
        // The association is looked up by the unique ID on the noun among the objects already
        // loaded in the parent container.
        SrchTermAssoc staPhys = (SrchTermAssoc)findPhysicalEntity(aNoun, aNounPart);
        
        // The language ID comes from the persisted association, not from the input noun, so the
        // same language rules apply when new terms are split as were used for the stored terms.
        String strLangId = String.valueOf(staPhys.getLanguage_ID());
        String strNewSearchTerms = staNoun.getSearchTerms();
        String strNewAssocTerms = null;
        
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "New search terms input string: " + strNewSearchTerms);
		}
        
        List<String> lstSearchTerms = null;
        // The parent container is captured once here and is used below to remove and create child
        // term rows.
        PhysicalDataContainer pdc = this.getParentPhysicalDataContainer();
        boolean bSearchTermsUpdated = false;
        boolean bAssocTermsUpdated = false;
                
        /*
         * Update search terms.  If no search terms are specified in the input (i.e. they are null), set the list to the existing search terms.  
         * If there are some terms specified (even an empty string), update the list with the new search terms.
         */
        if (strNewSearchTerms == null) {
        	// Declare empty list and retrieve existing search terms from the persistence entity.
            lstSearchTerms = new ArrayList<String>();
            
            List<SrchTerm> lstSrchTerm = staPhys.getSrchtermForSrchtermassoc();				
            for (Iterator<SrchTerm> iter = lstSrchTerm.iterator(); iter.hasNext();) {
				SrchTerm srchTerm = iter.next();
	            // Type 1 marks a search term row and type 2 marks an associated term row. Both
	            // kinds live in the same child list of the association.
	            if (srchTerm.getType_() == 1) {
	            	lstSearchTerms.add(srchTerm.getTerm());
	            }
			}	
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "New search terms were not specified, so set list to original search terms: " + lstSearchTerms);
    		}
        }
        else {
        	// Create a list of new search terms.
        	bSearchTermsUpdated = true;
        	lstSearchTerms = SolrSynonymFileHelper.convertToList(strNewSearchTerms, strLangId);
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "New search terms list: " + lstSearchTerms);
    		}
        	// Build and set the normalized search terms string so it can be persisted in the entity.
        	strNewSearchTerms = SolrSynonymFileHelper.buildSynonymString(lstSearchTerms).toString();
        	staNoun.setSearchTerms(strNewSearchTerms);
        	
        	// Validations 
            // Check if search terms are missing.
            if ((lstSearchTerms.size() == 0)) {
            	throw new SearchApplicationException("_ERR_STA_SEARCH_TERM_MISSING", new Object[]{}, CLASSNAME, METHODNAME);
            }
        }
        
        /*
         * Update associated terms. 
         * 
         * 1) For Synonym STAs: if search terms are specified in the input, validate that there are at least 2 search terms.
         *    
         * 2) For Landing Page URL STAs:
         * 
         *    If search terms are specified in the input, ensure that we have at least 1 search term.
         *    
         *    If associated terms (the URL) are specified in the input, ensure that we have exactly 1 associated term.
         *    If they are not specified, maintain the current associated terms.
         * 
         * 3) For also-search-for and search-for-instead STAs:  
         * 
         *  If search terms are specified, validate that there is only one search term.
         *  
         *  If associated terms are not specified, maintain the current terms, and if search terms are specified,
         *  validate that the associated terms do not contain the search term.
         *  
         *  If associated terms are specified, validate that there is at least one term and that they
         *  do not contain the first search term.
         */
        // Initialize to empty list.
        List<String> lstAssocTerms = SearchHelper.EMPTY_LIST;
        
        // Synonyms need at least two search terms.
        if (staPhys.getAssociationType() == 1) {
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Processing STA of type Synonym");
    		}
            // This check applies only when search terms were sent. When the field is omitted, the
            // stored synonym terms are left as they are and are not checked again.
            if ((strNewSearchTerms != null) && (lstSearchTerms.size() < 2)) {
            	throw new SearchApplicationException("_ERR_STA_MULTIPLE_SEARCH_TERMS_REQUIRED", new Object[]{}, CLASSNAME, METHODNAME);
            }
            // Don't want to allow the submitted type to be inconsistent with the persisted type.
            staNoun.setAssociationType(AssociationEnumerationType.SYNONYM_LITERAL);
        }
        // Also-search-for/search-for-instead STA can have one input and one or more associated terms.
        else if (staPhys.getAssociationType() == 2 || 
                  staPhys.getAssociationType() == 3) {
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Processing STA of type Replacement");
    		}
            // validate we have exactly one search term.
            if (strNewSearchTerms != null) {
            	if (lstSearchTerms.size() < 1) {
	            	throw new SearchApplicationException("_ERR_STA_MIN_ONE_SEARCH_TERM_REQUIRED", new Object[]{}, CLASSNAME, METHODNAME);            	
	            }
	            else if (lstSearchTerms.size() > 1) {
	            	throw new SearchApplicationException("_ERR_STA_MAX_ONE_SEARCH_TERM_ALLOWED", new Object[]{}, CLASSNAME, METHODNAME);            	            	
	            }
            }            
            
            // The associated terms are read only for the types that use them. For synonyms the
            // associated terms on the input are ignored.
            strNewAssocTerms = staNoun.getAssociatedTerms();
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "New associated terms input string: " + strNewAssocTerms);
    		}            
            // If there are no associated terms in the input, just set them to those that are existing.
            if (strNewAssocTerms == null) {
            	// Declare empty list and retrieve existing associated terms from the persistence entity.
                lstAssocTerms = new ArrayList<String>();
                
                List lstSrchTerm = staPhys.getSrchtermForSrchtermassoc();				
                for (Iterator iter = lstSrchTerm.iterator(); iter.hasNext();) {
    				SrchTerm srchTerm = (SrchTerm) iter.next();
    	            if (srchTerm.getType_() == 2) {
    	            	lstAssocTerms.add(srchTerm.getTerm());
    	            }
    			}	
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "New associated terms were not specified, so initialize associated terms to existing associated terms: " + lstAssocTerms);
        		}
                // We enforce that the associated terms must be different than the search terms.
                // If there is a searchterm specified, check whether any of the associated terms are the same as the search term, if so, throw an exception.
                if (strNewSearchTerms != null) {
                	if (lstAssocTerms.contains(lstSearchTerms.get(0))) {
                		throw new SearchApplicationException("_ERR_STA_ASSOC_TERMS_SHOULD_NOT_INCLUDE_SEARCH_TERM", new Object[]{lstAssocTerms, lstSearchTerms.get(0)}, CLASSNAME, METHODNAME);
                	}
                }
                
            	// Build and set the normalized associated terms string so it can be persisted in the entity.
            	strNewAssocTerms = SolrSynonymFileHelper.buildSynonymString(lstAssocTerms).toString();
            	staNoun.setAssociatedTerms(strNewAssocTerms);
            	// Repeating the persisted type here keeps the noun consistent with the stored row,
            	// as in the other branches.
            	staNoun.setAssociationType(((staPhys.getAssociationType() == 2) ? AssociationEnumerationType.ALSO_SEARCH_FOR_LITERAL : AssociationEnumerationType.SEARCH_FOR_INSTEAD_LITERAL));
            }
            else {
            	// Create a list of new associated terms.
            	bAssocTermsUpdated = true;
            	lstAssocTerms = SolrSynonymFileHelper.convertToList(strNewAssocTerms, strLangId);
            	if (LoggingHelper.isTraceEnabled(LOGGER)) {
        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "New associated terms converted to list: " + lstAssocTerms);
        		}
            	
            	// Build and set the normalized associated terms string so it can be persisted in the entity.
            	strNewAssocTerms = SolrSynonymFileHelper.buildSynonymString(lstAssocTerms).toString();
            	staNoun.setAssociatedTerms(strNewAssocTerms);
            	// Validations
                // Check if associated terms are missing.
                if ((lstAssocTerms.size() < 1)) {
                	throw new SearchApplicationException("_ERR_STA_MIN_ONE_ASSOC_TERM_REQUIRED", new Object[]{}, CLASSNAME, METHODNAME);
                }
                
                // We enforce that the associated terms must be different than the search term.
                if (lstAssocTerms.contains(lstSearchTerms.get(0))) {
                	throw new SearchApplicationException("_ERR_STA_ASSOC_TERMS_SHOULD_NOT_INCLUDE_SEARCH_TERM", new Object[]{lstAssocTerms, lstSearchTerms}, CLASSNAME, METHODNAME);
                }            
                
                if (staPhys.getAssociationType() == 2) {
                	if (LoggingHelper.isTraceEnabled(LOGGER)) {
            			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "New associated terms converted to list: " + lstAssocTerms);
            		}
                	staNoun.setAssociationType(AssociationEnumerationType.ALSO_SEARCH_FOR_LITERAL);
                }
                else {
                	staNoun.setAssociationType(AssociationEnumerationType.SEARCH_FOR_INSTEAD_LITERAL);
                }
            }
        }
        // Landing Page URL STA needs at least one search term and exactly one associated term (the URL).
        else if (staPhys.getAssociationType() == 4) {
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Processing STA of type Landing Page URL");
    		}
            // Check if at least 1 new search term was provided.
            if (strNewSearchTerms != null) {
            	if ((lstSearchTerms.size() < 1)) {
	            	throw new SearchApplicationException("_ERR_STA_LP_MIN_ONE_SEARCH_TERM_REQUIRED", new Object[]{}, CLASSNAME, METHODNAME);            	
	            }
            }
            
            strNewAssocTerms = staNoun.getAssociatedTerms();
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "New associated terms input string: " + strNewAssocTerms);
    		}
            // If there are no associated terms in the input, just set them to those that are existing.  
            // This is the case where a user is not changing the associated terms.
            if (strNewAssocTerms == null) {
            	// Declare empty list and retrieve existing associated terms from the persistence entity.
                lstAssocTerms = new ArrayList<String>();
                
                List lstSrchTerm = staPhys.getSrchtermForSrchtermassoc();				
                for (Iterator iter = lstSrchTerm.iterator(); iter.hasNext();) {
    				SrchTerm srchTerm = (SrchTerm) iter.next();
    	            if (srchTerm.getType_() == 2) {
    	            	lstAssocTerms.add(srchTerm.getTerm());
    	            }
    			}	
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "New associated terms were not specified, so initialize associated terms to existing associated terms: " + lstAssocTerms);
        		}
            	// Build and set the normalized associated terms string so it can be persisted in the entity.
            	strNewAssocTerms = SolrSynonymFileHelper.buildSynonymString(lstAssocTerms).toString();
            	staNoun.setAssociatedTerms(strNewAssocTerms);            	
            } 
            else {
            	// Create a list of new associated terms.
            	bAssocTermsUpdated = true;
            	lstAssocTerms = SolrSynonymFileHelper.convertToList(strNewAssocTerms, strLangId);
            	if (LoggingHelper.isTraceEnabled(LOGGER)) {
        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "New associated terms converted to list: " + lstAssocTerms);
        		}
            	
            	// Build and set the normalized associated terms string so it can be persisted in the entity.
            	strNewAssocTerms = SolrSynonymFileHelper.buildSynonymString(lstAssocTerms).toString();            	
            	staNoun.setAssociatedTerms(strNewAssocTerms);
            	
                // Check if at least 1 new associated term was provided.
                if ((lstAssocTerms.size() < 1)) {
                	throw new SearchApplicationException("_ERR_STA_LP_MIN_ONE_ASSOC_TERM_REQUIRED", new Object[]{}, CLASSNAME, METHODNAME);
                } 
                if (lstAssocTerms.size() > 1) {
                	throw new SearchApplicationException("_ERR_STA_LP_MAX_ONE_ASSOC_TERM_ALLOWED", new Object[]{}, CLASSNAME, METHODNAME);
                }
            }
            
            // The type is set whether or not the associated terms changed.
            staNoun.setAssociationType(AssociationEnumerationType.LANDING_PAGE_URL_LITERAL);
        }
        
        
        // Check if search terms changed.
        if (bSearchTermsUpdated) {
        	List<SrchTerm> lstSrchTermPhys = staPhys.getSrchtermForSrchtermassoc();
        	if (lstSrchTermPhys != null) {
        		// This collects the stored type 1 terms that also appear in the new list. These
        		// rows are kept as they are, so only real differences lead to deletes and inserts.
        		// For example, stored [a, b] with new input [b, c] removes a, keeps b and creates
        		// c.
        		List<String> lstUnchangedSearchTerms = new ArrayList<String>();
        		  
        		// Iterate over a snapshot since terms may be removed from the container.
        		for (SrchTerm srchTermPhys : lstSrchTermPhys.toArray(new SrchTerm[0]))
                {
                    // Process only input search terms (type 1).
                    if (srchTermPhys.getType_() == 1)
                    {
                        // Keep the term if it is still in the new list.
                        String strTerm = srchTermPhys.getTerm();
                        if (lstSearchTerms.contains(strTerm))
                        {
                        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The term: " + strTerm + " is unchanged.  Do not remove this term.");
                    		}
                        	lstUnchangedSearchTerms.add(strTerm);
                        }
                        else 
                        {
                        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Removing old child input SrchTerm SDO: " + srchTermPhys);
                    		}
                        	// The term has been removed in the update input, so remove it from the database.
                            pdc.removePhysicalObject(srchTermPhys);
                        }
                    }
                }
        		    
                // New rows are created only for terms not already kept. An unchanged term
                // therefore keeps its original row and is never duplicated.
                for (Iterator<String> iterSearchTerms = lstSearchTerms.iterator(); iterSearchTerms.hasNext();) {
	        		String strTerm = iterSearchTerms.next();
	        		
	            	// Add the new child input SrchTerm SDOs.
	        		if (!lstUnchangedSearchTerms.contains(strTerm)) {
		        		SrchTerm stPhys = (SrchTerm)pdc.createPhysicalObject(null, SrchTerm.class);
		                // The ID and the parent reference are both set, so the child row points to
		                // the parent and the object graph stays navigable.
		                stPhys.setSrchTermAssoc_ID(staPhys.getSrchTermAssoc_ID());
		                stPhys.setSrchtermassocForSrchterm(staPhys);
		                stPhys.setTerm(strTerm);
		                stPhys.setType(1);
		
		                // Add this new pdo as a child physical object to its parent.
		                if (LoggingHelper.isTraceEnabled(LOGGER)) {
		        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Adding new child input SrchTerm SDO: " + stPhys);
		        		}
		                
		                // The new row joins the association's child list here, and it is also
		                // registered with the container through createPhysicalObject. Both are
		                // needed so the row is persisted under this association.
		                lstSrchTermPhys.add(stPhys);
	        		} else {
	        			if (LoggingHelper.isTraceEnabled(LOGGER)) {
		        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The term: " + strTerm + " is an existing term.  Do not add this term.");
		        		}
	        		}
                }
        	}
        }
        
        // Check if associated terms changed.
        if (bAssocTermsUpdated) {
        	List<SrchTerm> lstSrchTermPhys = staPhys.getSrchtermForSrchtermassoc();
        	if (lstSrchTermPhys != null) {
        		// This list holds the stored associated terms (type 2) that are kept. It is
        		// separate from the list in the search term block, so a search term with the same
        		// text never stops an associated term from being created.
        		List<String> lstUnchangedSearchTerms = new ArrayList<String>();
        		// Iterate over a snapshot since terms may be removed from the container.
        		for (SrchTerm srchTermPhys : lstSrchTermPhys.toArray(new SrchTerm[0]))
                {
        			// Process only associated terms (type 2).
                    if (srchTermPhys.getType_() == 2)
                    {
                        // Keep the term if it is still in the new list.
                        String strTerm = srchTermPhys.getTerm();
                        if (lstAssocTerms.contains(strTerm))
                        {
                        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The term: " + strTerm + " is unchanged.  Do not remove this term.");
                    		}
                        	lstUnchangedSearchTerms.add(strTerm);
                        }
                        else 
                        {
                        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Removing old child assoc SrchTerm SDO: " + srchTermPhys);
                    		}
                        	// The term has been removed in the update input, so remove it from the database.
                            pdc.removePhysicalObject(srchTermPhys);
                        }
                    }
                }
        		
        		for (Iterator<String> iterAssocTerms = lstAssocTerms.iterator(); iterAssocTerms.hasNext();) {
	        		String strTerm = iterAssocTerms.next();
	        		
	            	// Add the new child assoc SrchTerm SDOs.
	        		if (!lstUnchangedSearchTerms.contains(strTerm)) {
		        		SrchTerm stPhys = (SrchTerm)pdc.createPhysicalObject(null, SrchTerm.class);
		                stPhys.setSrchTermAssoc_ID(staPhys.getSrchTermAssoc_ID());
		                stPhys.setSrchtermassocForSrchterm(staPhys);
		                stPhys.setTerm(strTerm);
		                stPhys.setType(2);
		
		                // Add this new pdo as a child physical object to its parent.
		                if (LoggingHelper.isTraceEnabled(LOGGER)) {
		        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Adding new child assoc SrchTerm SDO: " + stPhys);
		        		}
		                
		                lstSrchTermPhys.add(stPhys);
	        		} else {
	        			if (LoggingHelper.isTraceEnabled(LOGGER)) {
		        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The term: " + strTerm + " is an existing term.  Do not add this term.");
		        		}
	        		}
                }
        	}
        }
        
        // Manage the association between name/value user data physical entities with the business noun and physical entity.
        this.updateNameValuePairType(staNoun, staPhys);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

    /** 
     * Delete operation for the input SearchTermAssociation.
	 * 
	 * @param aNoun The business noun in input format.
	 * @param aNounPart The business noun part.
	 * @exception AbstractApplicationException e
     */
    public void delete(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        // No logic to be implemented for the delete operation
    	final String METHODNAME = "delete";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
     * Return XPath(s) that specify fields in the noun part covered by this mediator.
     * @return an array of xPaths.
     */
    public String[] getNounPartXPaths() {
        // The single XPath "/" means this mediator covers the whole noun.
        return XPATH;
    }
	/**
	 * Factory method to create an instance of <code>PhysicalDataContainer</code>.
	 *
	 * @param aMapNounPart the map that contains the business object part under which
	 * 						this container will be created.
	 * @return always <code>null</code>
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) 
	{
		final String METHODNAME = "initializePhysicalDataContainer";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aMapNounPart});
			LOGGER.exiting(CLASSNAME, METHODNAME, null);
		}
		// This mediator creates no container of its own and works in the parent's container
		// instead.
		return null;
	}

	/**
     * Abstraction of the resolution by external identifier required during validation.
     * 
     * @param aNoun The business object.
     * @param aNounPart The business object part.
     * @return boolean resolved
     */ 
    protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
        final String METHODNAME = "resolveByExternalIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // Not allow to find out the object by external Id
        return false;
    }
    
	/**
	 * Validates the create operation on a business noun part.
	 * @param aNoun The business noun in input format.
	 * @param aNounPart The business noun part.
	 * @return always <code>null</code>
	 * @throws DataMediatorException throw if an error occurs during validation.
	 */
	public List validateCreate(Object aNoun, Object aNounPart) throws DataMediatorException {
		final String METHODNAME = "validateCreate";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return null;
	}

	/**
	 * Validates the change operation on a business noun part.
	 * @param aNoun The business noun in input format.
	 * @param aNounPart The business noun part.
	 * @return an empty list of validation errors
	 * @throws DataMediatorException throw if an error occurs during validation.
	 */
	public List validateChange(Object aNoun, Object aNounPart) throws DataMediatorException {
		final String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		}
		
		// Initialize list of validation errors to be returned.
		List validationErrors = new ArrayList();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}					
		return validationErrors;
	}

	/**
	 * Validates the delete operation on a business noun part.
	 * @param aNoun The business noun in input format.
	 * @param aNounPart The business noun part.
	 * @return always <code>null</code>
	 * @throws DataMediatorException throw if an error occurs during validation.
	 */
	public List validateDelete(Object aNoun, Object aNounPart) throws DataMediatorException {
		final String METHODNAME = "validateDelete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return null;
	}

	/**
	 * Retrieves the physical entity that represents this business object part, by matching
	 * the unique ID of the business noun against the physical objects of the parent container.
	 * @param aNoun the business noun
	 * @param aNounPart part of the business noun from which an entity needs to be found.
	 * @return  the physical entity associated with the input business object part, or <code>null</code>
	 * @exception DataMediatorException if an error occurs.
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {
		final String METHODNAME = "findPhysicalEntity(Object aNoun, Object aNounPart)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		}
        SrchTermAssoc matchPhysSTA = null;
        SearchTermAssociationType staNoun = (SearchTermAssociationType)aNoun;
          
        // Get the ID for a SrchTermAssoc from the input SearchTermAssociation.
        String strSTAId = staNoun.getUniqueID();
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "STA ID: " + strSTAId);
		}
  
        // Check to see if the physical entity matches the input business noun.  
        if (strSTAId != null && strSTAId.length() != 0)
        {
            // Long.parseLong throws NumberFormatException for a non-numeric ID. An empty or null
            // ID skips the search and null is returned.
            long nSTAId = Long.parseLong(strSTAId);
             
            // This is a linear scan over the container's loaded objects, and it stops at the first
            // matching ID.
            for (Iterator iterator = this.getParentPhysicalDataContainer().getPhysicalObjects().iterator(); iterator.hasNext();) {
                SrchTermAssoc staPhys = (SrchTermAssoc)iterator.next();
                
                if (staPhys.getSrchTermAssoc_ID() == nSTAId) {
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
     * Update NameValuePair type user data for the SearchTermAssociation object.
	 * 
	 * @param aNoun The business noun in input format.
	 * @param aPhysicalEntity The business noun in Physical format.
	 * @exception AbstractApplicationException e
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
        final String METHODNAME = "updateNameValuePairType";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aPhysicalEntity});
		}
        
    	// User data is processed only when the noun carries it. Without user data the stored
    	// name/value pairs are not touched.
    	if (((SearchTermAssociationType)aNoun).getUserData() != null) {
    		updateNameValuePairType(((SearchTermAssociationType)aNoun).getUserData().getUserDataField(), aNoun,  aPhysicalEntity);
    	}    	
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}			
    }
}
