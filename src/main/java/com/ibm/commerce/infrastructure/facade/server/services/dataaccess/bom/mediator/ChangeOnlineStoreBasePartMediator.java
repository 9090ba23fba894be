/*
 * Applies changes to an online store to its loaded store records: the store entry, its store row,
 * its currency rows and its language rows. initializePhysicalDataContainer gathers the unique IDs
 * of every noun in the request and loads the matching store entries with the update access
 * profile. findPhysicalEntity, validateChange and update then work against the inherited physical
 * data container. Validation rejects a missing store and duplicate currency or language entries.
 * update then writes the default currency and default language, reconciles the currency and
 * language rows by difference, and finally applies user data name-value pairs. create, delete and
 * resolveByExternalIdentifier only emit trace output.
 */
package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedCurrenciesType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedLanguagesType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.impl.OnlineStoreTypeImpl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Curlist;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Store;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storelang;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl;
import com.ibm.commerce.infrastructure.facade.server.metadata.InfrastructureMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * Mediator for the base part of the <code>OnlineStore</code> noun. It maps
 * the <code>OnlineStore</code> noun to the <code>Storeent</code> physical
 * entity, its store, its supported currencies and its supported languages.
 * </p>
 * 
 */
public class ChangeOnlineStoreBasePartMediator extends
		AbstractChangeBusinessObjectPartMediatorImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Passed as the source class name in every entering, exiting and logp call below.
	 */
	private static final String CLASSNAME = ChangeOnlineStoreBasePartMediator.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeOnlineStoreBasePartMediator.class);

	/**
	 * The root path, so this mediator part covers the whole noun; getNounPartXPaths hands back
	 * this same array instance.
	 */
	private static final String[] XPATH = { "/" };


	/** 
	 * <p>
	 * Simple implementation that will just checks if Mediator's trace logging
	 * (entry/exit) is enabled for this noun.
	 * </p>
	 * 
	 * @throws AbstractApplicationException
	 * 
	 * @see com.ibm.commerce.foundation.contract.services.facade.bom.BusinessObjectPartMediator#create
	 *      (java.lang.Object, java.lang.Object)
	 */
	public void create(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		// No physical object is built here; the method only traces entry and exit when tracing is
		// on.
		final String METHODNAME = "create"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
							aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * <p>
	 * Updating the online store noun part.
	 * </p>
	 * 
	 * @throws AbstractApplicationException
	 * 
	 * @see com.ibm.commerce.foundation.contract.services.facade.bom.BusinessObjectPartMediator#update
	 *      (java.lang.Object, java.lang.Object)
	 */
	public void update(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "update"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
							aNounPart });
		}
		// The noun must be an OnlineStoreTypeImpl, otherwise the cast throws ClassCastException.
		OnlineStoreTypeImpl onlineStore = (OnlineStoreTypeImpl) aNoun;
		// The unique ID must be a decimal integer, or parseInt throws NumberFormatException; the
		// parsed value becomes the storeent_id of every Curlist and Storelang row created below.
		int storeentId = Integer.parseInt(onlineStore.getOnlineStoreIdentifier().getUniqueID());
		// findPhysicalEntity returns null when no loaded store entry matches, and the next line
		// dereferences the result, so update relies on validateChange having already reported a
		// missing store.
		StoreentImpl storeentPhysicalDo = (StoreentImpl) this.findPhysicalEntity(aNoun, aNounPart);
		// The default language is kept on the related Store row, while the default currency is
		// kept on the Storeent itself.
		Store storePhysicalDo = storeentPhysicalDo.getStoreForStoreent();
		
		/*
		 * OnlineStore/OnlineStoreSupportedCurrencies
		 */
		OnlineStoreSupportedCurrenciesType onlineStoreSupportedCurrencies = ((OnlineStoreTypeImpl) aNoun)
				.getOnlineStoreSupportedCurrencies();
		// When the noun carries no currencies element, the default currency and the Curlist rows
		// are left as they are.
		if (onlineStoreSupportedCurrencies != null) {
			/*
			 * Default currency
			 */
			String defaultCurrency = onlineStoreSupportedCurrencies
					.getDefaultCurrency();
			// A null or empty default currency clears setccurr to null rather than keeping the
			// previous value.
			if (defaultCurrency != null && !defaultCurrency.isEmpty()) {
			  storeentPhysicalDo.setSetccurr(defaultCurrency);
      }
      else {
        storeentPhysicalDo.setSetccurr(null);
      }

			List<String> supportedCurrencies = 
			  onlineStoreSupportedCurrencies.getSupportedCurrencies();

			// A null list leaves the existing currency rows in place, while an empty list matches
			// nothing, so every existing Curlist row is removed below.
			if (supportedCurrencies != null) {
				/*
				 * list SupportedCurrencies
				 */
        List<String> newSupportedCurrencies = onlineStoreSupportedCurrencies
            .getSupportedCurrencies();
				// These are the store entry's current currency rows.
				List<Curlist> currentSupportedCurrencies = storeentPhysicalDo
            .getCurlistForStoreent();
				// The matching pass removes items from this list, so it works on an ArrayList copy
				// and leaves the entity's own list unchanged.
				List<Curlist> currentSupportedCurrenciesCopy =
				  new ArrayList<Curlist>(currentSupportedCurrencies);
                                // Remove common currency from the lists
				for (int i = newSupportedCurrencies.size() - 1; i >= 0; i--) {
                                        // Both loops run from the end toward index 0, so removing
                                        // entries at i and j does not shift elements that have not
                                        // been visited yet. For example, with new [USD, EUR] and
                                        // current [EUR, CAD], the pass leaves new as [USD] and the
                                        // copy as [CAD].
                                        String newCurrency = newSupportedCurrencies.get(i);
                                        for (int j = currentSupportedCurrenciesCopy.size() -1; j >= 0; j--) {
                                                Curlist currentCurrency = currentSupportedCurrenciesCopy.get(j);
                                                if (newCurrency.equals(currentCurrency.getCurrstr()) ) {
                                                        // This removes from the list obtained from the noun,
                                                        // so after this pass that list holds only currencies
                                                        // that have no row yet.
                                                        newSupportedCurrencies.remove(i);
                                                        currentSupportedCurrenciesCopy.remove(j);
                                                }
                                        }
                                }
				// Create remaining new currencies
				for (int i = 0; i < newSupportedCurrencies.size(); i++) {
                                        String supportedCurrency = newSupportedCurrencies.get(i);
					// Empty currency strings are skipped, so they never produce a row.
					if (supportedCurrency.length() > 0) {
						// Passing null asks the container for a fresh Curlist. Its key fields are
						// filled in afterwards, and its optimistic counter starts at 0.
						Curlist curlistPhysicalDo = (Curlist) this
								.getPhysicalDataContainer().createPhysicalObject( 
                                                        null, 
                                                        Curlist.class );
						curlistPhysicalDo.setStoreent_id(storeentId);
                                                curlistPhysicalDo.setCurrstr(supportedCurrency);
                                                curlistPhysicalDo.setOptcounter(new Short((short) 0));
					}
				}

				// Remove remaining unused currencies
				for (int j = 0; j < currentSupportedCurrenciesCopy.size(); j++) {
					// Any row still in the copy matched no requested currency, so it is removed
					// from the container; in the example above, that is the CAD row.
					Curlist currency = currentSupportedCurrenciesCopy.get(j);
					this.getPhysicalDataContainer().removePhysicalObject(currency);
				}
			}
		}
        /*
         * OnlineStore/OnlineStoreSupportedLanguages
         */
        OnlineStoreSupportedLanguagesType onlineStoreSupportedLanguages = ((OnlineStoreTypeImpl) aNoun)
                .getOnlineStoreSupportedLanguages();
        // The same steps as for currencies apply: a missing languages element leaves everything
        // untouched, and a null list keeps the existing rows.
        if(onlineStoreSupportedLanguages != null){
          /*
           * Default Language
          */
          String defaultLanguage = onlineStoreSupportedLanguages.getDefaultLanguage();
          if(defaultLanguage != null && !defaultLanguage.isEmpty()){
            // The default language is a numeric language id in string form; a non-numeric value
            // makes Integer.valueOf throw NumberFormatException.
            storePhysicalDo.setLanguage_id(Integer.valueOf(defaultLanguage));
            }
          else {
            // A null or empty default language clears the store's language_id.
            storePhysicalDo.setLanguage_id(null);
          }
          
          List<String> supportedLanguages = onlineStoreSupportedLanguages.getSupportedLanguages();

          if (supportedLanguages != null) {

            List<String> newSupportedLanguages = onlineStoreSupportedLanguages
                    .getSupportedLanguages();
            List<Storelang> currentSupportedLanguages = storeentPhysicalDo
                    .getStorelangForStoreent();
            // The copy lets matched rows be removed without touching the store entry's own
            // Storelang list.
            List<Storelang> currentSupportedLanguagesCopy =
              new ArrayList<Storelang>(currentSupportedLanguages);
            // Remove common languages from the lists
            for (int i = newSupportedLanguages.size() - 1; i >= 0; i--) {
                    // As with currencies, the loops run backwards so index removals stay valid.
                    String newLanguage = newSupportedLanguages.get(i);
                    for (int j = currentSupportedLanguagesCopy.size() -1; j >= 0; j--) {
                            Storelang currentLanguage = currentSupportedLanguagesCopy.get(j);
                            // Ids are matched as text against String.valueOf of the stored
                            // language id. So "-1" matches a row with id -1, while "01" matches
                            // nothing and would be created as a new row for id 1.
                            if (newLanguage.equals(String.valueOf(currentLanguage.getLanguage_id())) ) {
                                    newSupportedLanguages.remove(i);
                                    currentSupportedLanguagesCopy.remove(j);
                            }
                    }
            }
            // Create remaining new languages
            for (int i = 0; i < newSupportedLanguages.size(); i++) {
                    String supportedLanguage = newSupportedLanguages.get(i);
                    if (supportedLanguage.length() > 0) {
                            // A new Storelang row is created for each remaining non-empty language
                            // string.
                            Storelang storelangPhysicalDo = (Storelang) this
                                            .getPhysicalDataContainer().createPhysicalObject( 
                                                            null, 
                                                            Storelang.class );
                            storelangPhysicalDo.setStoreent_id(storeentId);
                            // parseInt throws NumberFormatException for a non-numeric language id.
                            storelangPhysicalDo.setLanguage_id(Integer.parseInt(supportedLanguage));
                            storelangPhysicalDo.setOptcounter(new Short((short) 0));
                    }
            }

            // Remove remaining unused languages
            for (int j = 0; j < currentSupportedLanguagesCopy.size(); j++) {
                    // Languages that exist on the store but were not requested are removed.
                    Storelang language = currentSupportedLanguagesCopy.get(j);
                    this.getPhysicalDataContainer().removePhysicalObject(language);
            }            

          }
        } 
		
		// User data name-value pairs are applied last, against the same store entry that the
		// currency loops used.
		updateNameValuePairType(onlineStore, storeentPhysicalDo);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/** 
	 * <p>
	 * Simple implementation that will just checks if Mediator's trace logging
	 * (entry/exit) is enabled for this noun.
	 * </p>
	 * 
	 * @throws AbstractApplicationException
	 * 
	 * @see com.ibm.commerce.foundation.contract.services.facade.bom.BusinessObjectPartMediator#delete
	 *      (java.lang.Object, java.lang.Object)
	 */
	public void delete(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		// Nothing is removed here; the method only traces entry and exit.
		final String METHODNAME = "delete"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
							aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
   * {@inheritDoc}
   * 
   * @see com.ibm.commerce.foundation.contract.services.facade.bom.BusinessObjectPartMediator#getNounPartXPaths()
   */
	public String[] getNounPartXPaths() {
		return ChangeOnlineStoreBasePartMediator.XPATH;
	}

	/**
	 * <p>
	 * Override this method that would limit the retrieval result by changing
	 * the access profile to update access profile.
	 * </p>
	 * 
	 * @throws DataMediatorException
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractBusinessObjectMediatorImpl#initializePhysicalDataContainer(java.util.Map)
	 */
  @SuppressWarnings( {"rawtypes", "unchecked"} )
	protected PhysicalDataContainer initializePhysicalDataContainer(
			Map aMapNounPart) throws DataMediatorException {
		final String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aMapNounPart });
		}

    // Collects the unique IDs of every online store noun in the request, so that a single query
    // loads all their store entries.
    List elementIdList = new ArrayList(aMapNounPart.size());

		PhysicalDataContainer pdc = null;

		Collection values = aMapNounPart.values();

		Iterator valueIterator = values.iterator();

		while (valueIterator.hasNext()) {

			// Each map value is expected to be an ArrayList of OnlineStoreTypeImpl nouns; any
			// other type fails the cast.
			ArrayList arrayList = (ArrayList) valueIterator.next();

			for(int i = 0; i < arrayList.size(); i++) {

				OnlineStoreTypeImpl aOnlineStoreNoun = (OnlineStoreTypeImpl)arrayList.get(i);

				// Nouns with no identifier are skipped and add no ID to the query.
				if (null != aOnlineStoreNoun.getOnlineStoreIdentifier()) {

					String uniqueID = aOnlineStoreNoun.getOnlineStoreIdentifier().getUniqueID();

					// IDs that are null, empty or only whitespace are skipped as well.
					if (null != uniqueID && uniqueID.trim().length() > 0) {
						elementIdList.add(uniqueID);
					}
				}
			}
		}

		// When no usable ID was found, the else branch returns an empty container without running
		// a query.
		if (elementIdList.size() > 0) {
			SelectionCriteria anExpression = new SelectionCriteria();

			// The UniqueID parameter in this XPath key is bound to the collected ID list by the
			// RelationalExpression set below.
			anExpression.setXPathKey("/OnlineStore[StoreIdentifier[(UniqueID=)]]");
			//Limiting the retriving result to selected OnlineStore only
			final String accessProfile = this.getUpdateAccessProfile();
			LOGGER.logp(Level.FINE, CLASSNAME,
	                METHODNAME,
	                "The update access profile name: " + accessProfile);
			anExpression.setAccessProfile(accessProfile);
			anExpression
					.setXPathParameter(new RelationalExpression("UniqueID",
			                elementIdList));

			// The infrastructure data service runs the query, and the resulting container holds
			// the Storeent objects that findPhysicalEntity searches.
			pdc = DataServiceFacade
					.getInstance("com.ibm.commerce.infrastructure")
					.getPhysicalDataContainer(anExpression);
		} else {
			
			pdc = InfrastructureMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
			
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return pdc;
	}

	/**
	 * <p>
	 * Simple implementation that will just checks if Mediator's trace logging
	 * (entry/exit) is enabled for this noun.
	 * </p>
	 * 
	 * @see com.ibm.commerce.foundation.contract.services.facade.bom.BusinessObjectPartMediator#resolveByExternalIdentifier(java.lang.Object,
	 *      java.lang.Object)
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun,
			Object aNounPart) {
		final String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
							aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// This always returns false, so nouns are never resolved through an external identifier
		// here.
		return false;
	}

  /**
   * <p>
   * Method <code>validateCreate()</code> checks for presence of duplicate
   *  entries in supported currencies or supported languages fields.
   * </p>
   *
   * @param aNoun
   *  Object
   * @param aNounPart
   *  Object
   * @return List, List of ApplicationError
   * @throws DataMediatorException
   * @see com.ibm.commerce.foundation.contract.services.facade.bom.
   * BusinessObjectPartMediator#validateCreate(java.lang.Object,
   * java.lang.Object)
   */
  public List validateCreate(Object aNoun, Object aNounPart)
      throws DataMediatorException {
    final String METHODNAME = "validateCreate"; //$NON-NLS-1$

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME,
          new Object[] { aNoun, aNounPart });
    }

    // Create validation only checks for duplicate currencies and languages; unlike validateChange,
    // it does not look up the store.
    List validationErrors = validateCurrencyLanguage(aNoun, aNounPart);
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME,
          validationErrors);
    }
    return validationErrors;
  }

	/**
	 * <p>
	 * Perform the change validation.
	 * </p>
	 * 
	 * @throws DataMediatorException
	 * 
	 * @see com.ibm.commerce.foundation.contract.services.facade.bom.BusinessObjectPartMediator#validateChange(java.lang.Object,
	 *      java.lang.Object)
	 */
	public List validateChange(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		final String METHODNAME = "validateChange"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
							aNounPart });
		}
		List validationErrors = new ArrayList();
		// The store is found by matching the noun's unique ID against the loaded store entries.
		Storeent storeentPhysicalDo = (Storeent) findPhysicalEntity(aNoun, aNounPart);

		// A missing store yields one _APP_ONLINESTORE_NOT_FOUND error, and the duplicate checks
		// are then skipped.
		if (storeentPhysicalDo == null) {
			ApplicationError validateError = new ApplicationError(
					(short) 0, 
					"_APP_ONLINESTORE_NOT_FOUND", 
					new Object[] { aNoun }, 
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		} else {
      // This replaces the empty list with the result of the duplicate checks, which may also be
      // empty.
      validationErrors = validateCurrencyLanguage(aNoun, aNounPart);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

  /**
   * Method <code>validateCurrencyLanguage()</code> checks for duplicate entries
   * in supported currrencies or supported languages. It returns a list of
   * application errors. If <code>aNoun</code> does not have duplicate 
   * entries in currencies or languages then no ApplicationError will be
   * created and added to list.
   * @param aNoun
   * @param aNounPart
   * @return List<ApplicationError>, which will be empty in non duplicate
   * scenario.
   * @throws DataMediatorException
   */
  private List validateCurrencyLanguage(Object aNoun,
      Object aNounPart) throws DataMediatorException {
    final String METHODNAME = "validateCurrencyLanguage"; //$NON-NLS-1$

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME,
          new Object[] { aNoun, aNounPart });
    }
    List validationErrors = new ArrayList();

    // The currency and language checks run independently, so one call can return up to two errors.
    OnlineStoreSupportedCurrenciesType onlineStoreSupportedCurrencies = 
      ((OnlineStoreTypeImpl) aNoun)
        .getOnlineStoreSupportedCurrencies();
    if (onlineStoreSupportedCurrencies != null) {

      List<String> supportedCurrencies = 
        onlineStoreSupportedCurrencies.getSupportedCurrencies();
      // At most one currency error is added, however many duplicates the list contains.
      boolean currDuplicateValues = hasDuplicateValues(supportedCurrencies);
      if (currDuplicateValues) {
        ApplicationError validateError = new ApplicationError(
            (short) 0, 
            "_APP_ONLINESTORE_CURRENCY_DUPLICATES", 
            new Object[] { aNoun }, 
            LOGGER.getResourceBundleName());
        validationErrors.add(validateError);
      }
    }
        
    OnlineStoreSupportedLanguagesType onlineStoreSupportedLanguages = 
      ((OnlineStoreTypeImpl) aNoun)
        .getOnlineStoreSupportedLanguages();
    if (onlineStoreSupportedLanguages != null) {

      List<String> supportedLanguages = 
        onlineStoreSupportedLanguages.getSupportedLanguages();
      // Languages are compared as strings, so "1" and "01" do not count as duplicates.
      boolean langDuplicateValues = hasDuplicateValues(supportedLanguages);
      
      if (langDuplicateValues) {
        ApplicationError validateError = new ApplicationError(
            (short) 0, 
            "_APP_ONLINESTORE_LANGUAGE_DUPLICATES", 
            new Object[] { aNoun }, 
            LOGGER.getResourceBundleName());
        validationErrors.add(validateError);
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
    }
    return validationErrors;
  }


	/**
	 * <p>
	 * Perform the delete validation.
	 * </p>
	 * 
	 * @throws DataMediatorException
	 * 
	 * @see com.ibm.commerce.foundation.contract.services.facade.bom.BusinessObjectPartMediator#validateDelete(java.lang.Object,
	 *      java.lang.Object)
	 */
	public List validateDelete(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		final String METHODNAME = "validateDelete"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
							aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// This returns null, not an empty list, and no delete validation is performed.
		return null;
	}

  /**
   * Checks the List<String> strList for any duplicate entries.
   * @param strList List<String>
   * @return boolean
   */
  private boolean hasDuplicateValues(List<String> strList) {
    final String METHODNAME = "hasDuplicateValues"; //$NON-NLS-1$

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER
              .entering(CLASSNAME, METHODNAME, new Object[] { strList });
    }

    // This flag also ends both loops, so the scan stops at the first duplicate it finds.
    boolean hasDuplicateValues = false;

    /*
     * Currently following quadratic time algorithm is used. If 
     * strList's size is large, then this method can be optimized for
     * better performance.
     */
    for (int i = 0; i < strList.size() && !hasDuplicateValues; i++) {
      // Each element is compared with every later element. For [USD, EUR, USD], the match is found
      // at i=0, j=2.
      String value1 = strList.get(i);
      for (int j = i + 1; j < strList.size() && !hasDuplicateValues; j++) {
        String value2 = strList.get(j);
        // The comparison is exact and case-sensitive, so "usd" and "USD" are not treated as
        // duplicates.
        if ((value1.equals(value2)) ) {
          hasDuplicateValues = true;
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    return hasDuplicateValues;
  }


	/**
	 * <p>
	 * Find the corresponding physical entity based on the Noun & Noun Part.
	 * </p>
	 * 
	 * @throws DataMediatorException
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractBusinessObjectMediatorImpl#findPhysicalEntity(java.lang.Object,
	 *      java.lang.Object)
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		Object matchPhysicalOnlineStore = null;

		List aListPhysicalOnlineStore = getPhysicalDataContainer()
				.getPhysicalObjects();

	    // With a null or empty container, the method returns null, which validateChange reports as
	    // _APP_ONLINESTORE_NOT_FOUND.
	    if (aListPhysicalOnlineStore != null && !aListPhysicalOnlineStore.isEmpty()) {
			// The loaded store whose id is the noun's unique ID is returned, as the container
			// holds the stores of every noun of the request.
			int storeentId = Integer.parseInt(((OnlineStoreType) aNoun).getOnlineStoreIdentifier().getUniqueID());
			// The loop ends at the first store entry whose id matches.
			for (Iterator iter = aListPhysicalOnlineStore.iterator(); iter.hasNext() && matchPhysicalOnlineStore == null;) {
				Storeent storeentPhysicalDo = (Storeent) iter.next();
				if (storeentPhysicalDo.getStoreent_id() == storeentId) {
					matchPhysicalOnlineStore = storeentPhysicalDo;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return matchPhysicalOnlineStore;
	}

	/**
	 * Applies the noun's user data to the given store entry, doing nothing when the noun has no
	 * user data.
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)
		throws AbstractApplicationException {
		final String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
							aPhysicalEntity });
		}

		if (((OnlineStoreType) aNoun).getUserData() != null) {
			// The fields are passed to the inherited three-argument overload, which maps each
			// name-value pair onto the physical entity.
			updateNameValuePairType(((OnlineStoreType) aNoun).getUserData()
					.getUserDataField(), aNoun, aPhysicalEntity);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
