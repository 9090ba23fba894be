/*
 * Maps price constant nouns onto Prconstant rows and their Prconvalue value rows held in a
 * physical data container, and checks create, change and delete requests before they run.
 * initializePhysicalDataContainer loads the constants named by the nouns' unique IDs, or an empty
 * container if there are none, and writes a store ID onto each noun. resolveByExternalIdentifier
 * can fill a missing unique ID from the constant's name. The validate methods and delete find
 * entities through findPhysicalEntity, which scans that same container. create builds a constant
 * row and its value rows, and delete removes them and evicts the constant from PriceRuleCache;
 * change only traces.
 */
package com.ibm.commerce.price.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PriceConstantExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceConstantIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.price.facade.datatypes.MonetaryValueType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantTypeEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantValueType;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.persistence.PriceConstantPersistenceManager;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleConstants;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <code>ChangePriceConstantMediator</code> implements actual create/change/delete operations for price constant. 
 * </p>
 * 
 */
public class ChangePriceConstantMediator extends AbstractChangeBusinessObjectMediatorImpl
{
    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS$
    
    /**
     * Class name used for logging purpose.
     */
    private static final String CLASSNAME = ChangePriceConstantMediator.class.getName();
    
    /**
     * Logger for DO logging.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangePriceConstantMediator.class);
    
    /**
     * The Physical System Data Object - <code>Prconstant</code>
     */
    private Prconstant newPrconstantEntity = null;
    
    /**
     * Creates an empty <code>Prconstant</code> physical object in the physical data container.
     */
    protected void createEmptyPrconstantEntity() {
    	final PhysicalDataContainer pdc = getPhysicalDataContainer();       
    	newPrconstantEntity = (Prconstant)pdc.createPhysicalObject(null, Prconstant.class);
    }   
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#create(java.lang.Object)
     */
    public void create(final Object aNoun) throws AbstractApplicationException {
        // The trace guard keeps the argument array from being built when entry/exit tracing is
        // off; the other methods use the same pattern.
        final String METHODNAME = "create"; //$NON-NLS$
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
	    }
        
        final PhysicalDataContainer pdc = getPhysicalDataContainer();
    	// The new constant row is a local object here, not the newPrconstantEntity field, and it
    	// lives in the same container that the validate methods scan.
    	final Prconstant newPrConstantEntity = (Prconstant)pdc.createPhysicalObject(null, Prconstant.class);
    	
    	PriceConstantType prConstantNoun = (PriceConstantType)aNoun;
    	PriceConstantIdentifierType prConstantNounIdentifier = prConstantNoun.getPriceConstantIdentifier();
    	
    	// The key comes from the container and is written back into the noun's UniqueID, so the
    	// caller's noun carries the generated ID after create returns.
    	final Long prConstantId = pdc.getNextPrimaryKey(Prconstant.class);
    	newPrConstantEntity.setPrconstant_id(prConstantId);        
        prConstantNounIdentifier.setUniqueID(prConstantId.toString()); 
        
        // Name and store are copied only when the noun has an external identifier; without one the
        // row gets neither.
        if(prConstantNounIdentifier.getExternalIdentifier() != null) {
            String name = prConstantNounIdentifier.getExternalIdentifier().getName();           
            if(name != null) {
        		newPrConstantEntity.setIdentifier( name    );
            }
            
            if(prConstantNounIdentifier.getExternalIdentifier().getStoreIdentifier() != null && 
                    prConstantNounIdentifier.getExternalIdentifier().getStoreIdentifier().getUniqueID() != null) {
            	// Integer.valueOf throws NumberFormatException if the store UniqueID is not a
            	// decimal integer, so create fails on a store ID such as "abc".
            	Integer storeId = Integer.valueOf(prConstantNounIdentifier.getExternalIdentifier().getStoreIdentifier().getUniqueID());
                if(storeId != null) {
                	newPrConstantEntity.setStoreent_id(storeId);
                }
            }
        }
    
        String desc = prConstantNoun.getDescription();        
        if(desc != null) {
            newPrConstantEntity.setDescription(desc);
        }		 
        
        int type = newPrConstantEntity.getType_();
        // The value read from the new entity is replaced by the type derived from the noun's
        // format, e.g. a format of "Percent" gives 2.
        type = getType(aNoun);
        newPrConstantEntity.setType(type);
                    
        // Value rows are written only when the noun has values; a type code other than 0, 1 or 2,
        // which an enumeration format can supply, gets no value row.
        PriceConstantValueType valueType = prConstantNoun.getValues();
        if(valueType != null) {
            // 0 = number, 2 = percent, 1 = currency
            if(type == 0 || 2 == type) {
                BigDecimal value = valueType.getNumberValue();
                // A number or percent constant gets exactly one value row, keyed by the new
                // constant ID.
                Prconvalue newPrConValueEntity = (Prconvalue)pdc.createPhysicalObject(null, Prconvalue.class);
                newPrConValueEntity.setPrconstant_id(prConstantId);
                newPrConValueEntity.setValue(value);
                // Non-currency values are stored with the fixed currency "NA" so every value row
                // carries a currency code.
                newPrConValueEntity.setCurrency("NA");
            } else if(1 == type ) {
                // A currency constant gets one row for the default currency and one more per
                // alternative currency; a missing monetary value leaves it with no value rows.
                MonetaryValueType aMonetaryValue = valueType.getMonetaryValue();
                if(aMonetaryValue != null) {
                    MonetaryAmountType defaultCurrencyValue = aMonetaryValue.getDefaultCurrencyValue();
                    if(defaultCurrencyValue != null) {
                        String currency = defaultCurrencyValue.getCurrency();
                        BigDecimal value = defaultCurrencyValue.getValue();
                        Prconvalue newPrConValueEntity = (Prconvalue)pdc.createPhysicalObject(null, Prconvalue.class);
                        newPrConValueEntity.setPrconstant_id(newPrConstantEntity.getPrconstant_id());
                        // Null value or currency fields are left unset on the row instead of being
                        // written as null.
                        if(value != null) {
                            newPrConValueEntity.setValue(value);
                        }
                        if(currency != null) {
                            newPrConValueEntity.setCurrency(currency);
                        }
                    }
                    
                    // Each alternative is its own row, e.g. a default in USD plus alternatives in
                    // EUR and CAD produces three value rows for the same constant ID.
                    List alternativeCurrencyValueList = aMonetaryValue.getAlternativeCurrencyValue();
                    if(alternativeCurrencyValueList != null) {
                        Iterator iter = alternativeCurrencyValueList.iterator();
                     
                        while(iter.hasNext()) {
                            MonetaryAmountType monetaryValue = (MonetaryAmountType)iter.next();
                            BigDecimal value = monetaryValue.getValue();
                            String currency = monetaryValue.getCurrency();
                            Prconvalue newPrConValueEntity = (Prconvalue)pdc.createPhysicalObject(null, Prconvalue.class);
                            newPrConValueEntity.setPrconstant_id(newPrConstantEntity.getPrconstant_id());
                            if(value != null) {
                                newPrConValueEntity.setValue(value);
                            }
                            if(currency != null) {
                                newPrConValueEntity.setCurrency(currency);
                            }
                        }
                    }
                }
            }
        } 
               
        // The two timestamps come from separate clock reads, so they can differ by a millisecond.
        newPrConstantEntity.setCreatetime(new Timestamp(System.currentTimeMillis()));         
        newPrConstantEntity.setLastupdatetime(new Timestamp(System.currentTimeMillis()));
           
        // User data is copied last, onto the finished constant row.
        updateNameValuePairType(aNoun, newPrConstantEntity);
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
    }	

    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#change(java.lang.Object)
     */
    public void change(final Object aNoun) throws AbstractApplicationException {
	    // Change makes no modification to the container; it only traces entry and exit.
	    final String METHODNAME = "change"; //$NON-NLS$
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
	    	// Exit is logged inside the same guard as entry, right after it, because the method
	    	// has no work in between.
	    	LOGGER.exiting(CLASSNAME, METHODNAME);
	    }	    	    
    }
	
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#delete(java.lang.Object)
     */
    public void delete(final Object aNoun) throws AbstractApplicationException {
        final String METHODNAME = "delete"; //$NON-NLS$
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
	    }
		
        // When no matching row is in the container, nothing is removed and the cache is not
        // touched.
        final Prconstant aPhysicalEntity = (Prconstant)findPhysicalEntity(aNoun);
        final PhysicalDataContainer pdc = getPhysicalDataContainer();           
        if(aPhysicalEntity != null) {
            // The constant's value rows are removed from the container before the constant row
            // itself.
            List prconvalueList = aPhysicalEntity.getPrconvalueForPrconstant();            
            if((prconvalueList != null) && (prconvalueList.size() > 0)) {
            	int size = prconvalueList.size();
            	for(int i=0; i < size; i++) {
	            	Prconvalue prConValueEntity = (Prconvalue)prconvalueList.get(0);    
	                pdc.removePhysicalObject(prConValueEntity);        		
            	}
            }
            // The constant row is removed only after its value rows.
            pdc.removePhysicalObject(aPhysicalEntity);          
            PriceConstantType prConstantNoun = (PriceConstantType)aNoun;
            // Cache eviction needs a non-blank-checked unique ID on the noun; it runs only after
            // the rows have been removed from the container.
            if(prConstantNoun != null
                    && prConstantNoun.getPriceConstantIdentifier() != null
                    && prConstantNoun.getPriceConstantIdentifier().getUniqueID() != null){                
                // The cache entry is keyed by the unique ID string, the same value
                // findPhysicalEntity parsed to locate the row.
                PriceRuleCache.singleton().invalidatePriceConstantFromCache(prConstantNoun.getPriceConstantIdentifier().getUniqueID());
                if(LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, CLASSNAME, 
                            new StringBuilder("price constant cache invalidated. Unique ID=")
                            .append(prConstantNoun.getPriceConstantIdentifier().getUniqueID()).toString());
                }
            }
        }					
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.exiting(CLASSNAME, METHODNAME);
	    }	
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#findPhysicalEntity(java.lang.Object)
     */
    public Object findPhysicalEntity( final Object aNoun) throws DataMediatorException {
        String METHODNAME = "findPhysicalEntity"; //$NON-NLS$        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
	    }
        
        // A null noun or a null or blank unique ID leaves the ID null, so the method returns null
        // without scanning.
        PriceConstantType aPriceConstantNoun = (PriceConstantType)aNoun;
        
        Long prConstantId = null;
        if(aPriceConstantNoun != null && aPriceConstantNoun.getPriceConstantIdentifier() != null && 
                aPriceConstantNoun.getPriceConstantIdentifier().getUniqueID() != null && 
                !aPriceConstantNoun.getPriceConstantIdentifier().getUniqueID().trim().isEmpty()) {
            // Long.valueOf throws NumberFormatException for a non-numeric ID such as "A1" instead
            // of returning null.
            prConstantId = Long.valueOf(aPriceConstantNoun.getPriceConstantIdentifier().getUniqueID());
        }             
      
        Prconstant matchPhysicalPriceConstant = null;
        // The lookup scans only objects already loaded into the container, so a constant not
        // loaded by initializePhysicalDataContainer or created in this request is not found.
        List aListPhysicalPriceConstant = getPhysicalDataContainer().getPhysicalObjects();
        if(prConstantId != null && aListPhysicalPriceConstant != null) {
            Iterator objIter = aListPhysicalPriceConstant.iterator();
            while(objIter.hasNext()) {
            	Prconstant aPhysicalPriceConstant = (Prconstant)objIter.next();            
                // The first object whose primary key equals the parsed ID wins, and the loop stops
                // there.
                if(prConstantId.longValue() == aPhysicalPriceConstant.getPrconstant_id()) {
                    matchPhysicalPriceConstant = aPhysicalPriceConstant;
                    break;
                }
            } 
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
           
        return matchPhysicalPriceConstant;
    }
    
    /**
     * Helper method to update the name value pairs of the noun's user data on the physical entity.
     * @param aNoun the price constant noun
     * @param aPhysicalEntity the physical entity
     * @throws AbstractApplicationException 
     */
    private void updateNameValuePairType(final Object aNoun, final Object aPhysicalEntity) throws AbstractApplicationException {
        String METHODNAME = "updateNameValuePairType"; //$NON-NLS$
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aPhysicalEntity});
        }
        
        // A noun without user data leaves the entity untouched; otherwise its fields go to the
        // inherited three-argument overload.
        if(((PriceConstantType)aNoun).getUserData() != null) {
            updateNameValuePairType( ((PriceConstantType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
        }
        
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
    }
	
    /**
     * Helper method to return pricing constant type.
     * @param aNoun
     * @return type: 0 for number, 1 for currency, 2 for percent
     */
    private int getType(final Object aNoun) {
        String METHODNAME = "getType"; //$NON-NLS$
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }
        // The default 0 (number) is returned when the format is null, is an unrecognized string
        // such as "Ratio", or is some other type.
        int type = 0;
        
        PriceConstantType prConstantNoun = (PriceConstantType)aNoun;
       	Object format = prConstantNoun.getFormat();
        
       	if(format != null) {
       		// String formats are compared case-insensitively, so "percent" and "PERCENT" both give
       		// 2.
       		if(format instanceof String) {
		        String strFormat = (String)format;
		        if(strFormat.equalsIgnoreCase("Number")) {
		            type = 0;
		        } else if(strFormat.equalsIgnoreCase("Percent")) {		            
		            type = 2;
		        } else if(strFormat.equalsIgnoreCase("Currency")) {
		            type = 1;
		        }
       		} else if(format instanceof PriceConstantTypeEnumerationType) {
       			PriceConstantTypeEnumerationType prConFormat = (PriceConstantTypeEnumerationType)format;
       			// An enumeration format's numeric value is used as the type directly, with no
       			// range check.
       			type = prConFormat.getValue();
       		}
       	}
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
        return type;	        
    }
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#initializePhysicalDataContainer(java.util.List)
     */
	@Override
	protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun) throws DataMediatorException {
		String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aListNoun });
		}

		PhysicalDataContainer pdc = null;

		List identifiers = new ArrayList();
		// The first pass collects every non-null, non-blank unique ID; nouns without one, such as
		// new constants, add nothing to the query.
		Iterator aListNounIter = aListNoun.iterator();
		while (aListNounIter.hasNext()) {
			PriceConstantType aPriceConstant = (PriceConstantType) aListNounIter.next();
			String uniqueId = aPriceConstant.getPriceConstantIdentifier().getUniqueID();
			if (uniqueId != null && !uniqueId.trim().isEmpty()) {
				identifiers.add(uniqueId);
			}
		}
		
		// With at least one ID the existing constants are loaded; with none an empty container is
		// used and the nouns are left unchanged.
		if(identifiers.size() > 0) {
		
		    // create selection criteria query
		    SelectionCriteria anExpression = new SelectionCriteria();
		    // The update access profile decides what the query loads for the rows that will be
		    // changed.
		    String accessProfile = getUpdateAccessProfile();
		    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
		            new StringBuilder("The update access profile name: ").append(accessProfile).toString());
	
		    // The XPath key selects constants by unique ID, and the RelationalExpression binds the
		    // whole ID list to that one UniqueID parameter.
		    anExpression.setXPathKey("/PriceConstant/PriceConstantIdentifier[(UniqueID=)]");
		    anExpression.setAccessProfile(accessProfile);
		    anExpression.setXPathParameter(new RelationalExpression("UniqueID", identifiers));
	
		    // get datacontainer
		    pdc = DataServiceFacade.getInstance("com.ibm.commerce.price").getPhysicalDataContainer(anExpression);
	
			// set the store identifier on each noun
			aListNounIter = aListNoun.iterator();
			// The second pass visits every noun again, including those whose unique ID was blank
			// and was not queried.
			while (aListNounIter.hasNext()) {
				PriceConstantType aPriceConstant = (PriceConstantType) aListNounIter.next();
				if (aPriceConstant.getPriceConstantIdentifier() != null) {
					String priceConstantId = aPriceConstant.getPriceConstantIdentifier().getUniqueID();
					// Try to query the storeId from the persistence store. If not found, get it from request.
					String storeId = null;
					// The store ID recorded on the persisted constant takes priority over the
					// store of the current request.
					Prconstant priceConstantFromDB = PriceConstantPersistenceManager.getPriceConstant(pdc, priceConstantId);
					if(priceConstantFromDB != null){
						storeId = String.valueOf(priceConstantFromDB.getStoreent_id());
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
									new StringBuilder("storeId from db=")
									.append(storeId)
									.append(" for price constant: ")
									.append(priceConstantFromDB)
									.toString());
						}
					}
					if(storeId == null){
						// Without a persisted constant, the store comes from
						// PriceRuleComponentHelper.
						storeId = PriceRuleComponentHelper.getStoreId().toString();
					}
	
					// Missing external and store identifiers are created from the factory so the
					// store ID can always be written.
					if (aPriceConstant.getPriceConstantIdentifier().getExternalIdentifier() == null) {
						PriceConstantExternalIdentifierType priceConstantExternalIdentifier = this.getCommerceFoundationFactory().createPriceConstantExternalIdentifierType();
						aPriceConstant.getPriceConstantIdentifier().setExternalIdentifier(priceConstantExternalIdentifier);
					}

					if (aPriceConstant.getPriceConstantIdentifier().getExternalIdentifier().getStoreIdentifier() == null) {
						StoreIdentifierType storeIdentifier = this.getCommerceFoundationFactory().createStoreIdentifierType();
						aPriceConstant.getPriceConstantIdentifier().getExternalIdentifier().setStoreIdentifier(storeIdentifier);
					}
					// set storeId on the noun.
					aPriceConstant.getPriceConstantIdentifier().getExternalIdentifier().getStoreIdentifier().setUniqueID(storeId);
				}
			}
		} else {
			// no existing price constant to query, so an empty container is used
			pdc = DataServiceFacade.getInstance("com.ibm.commerce.price").getEmptyPhysicalDataContainer();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return pdc;

	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#resolveByExternalIdentifier(java.lang.Object)
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}
				
		// The result is true only when a missing unique ID was filled in from the name; a noun
		// that already has an ID returns false unchanged.
		boolean resolved = false;
		PriceConstantType aPriceConstantNoun = (PriceConstantType) aNoun;
		if (aPriceConstantNoun != null && aPriceConstantNoun.getPriceConstantIdentifier() != null) {
			String uniqueId = aPriceConstantNoun.getPriceConstantIdentifier().getUniqueID();
			if (uniqueId == null || uniqueId.trim().isEmpty()) {
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No uniqueID in the noun. Need to resolve uniqueID.");
				}
				// The name comes from the external identifier; with no external identifier there
				// is nothing to look up.
				String name = aPriceConstantNoun.getPriceConstantIdentifier().getExternalIdentifier() != null
						? aPriceConstantNoun.getPriceConstantIdentifier().getExternalIdentifier().getName() : null;
				if (name != null && !name.trim().isEmpty()) {
					// do query from persistence store	
					Long prConstantID = PriceConstantPersistenceManager.getPriceConstantUniqueIDByName(name);
					if(prConstantID != null) {
						// The resolved ID is written onto the noun, so later lookups such as
						// findPhysicalEntity can use it.
						aPriceConstantNoun.getPriceConstantIdentifier().setUniqueID(prConstantID.toString());
						resolved = true;
						if(LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Sucessfully resolved uniqueID.");
						}
					} else {
						if(LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
									new StringBuilder("Failed to resolve uniqueID with price constant identifier: ")
									.append(name).toString());
						}
					}
				} else {
					if(LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
								"Failed to resolve uniqueID due to no price constant identifier in the noun.");
					}

				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(resolved));
		}
		return resolved;
	}
    
	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#validateCreate(java.lang.Object)
	 */
	public List validateCreate(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "validateCreate"; //$NON-NLS$
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
	    }
		
		List validationErrors = new ArrayList();
		
		// A constant already in the container fails creation at once, and the name and value
		// checks are skipped.
		final Prconstant aPhysicalPriceConstant = (Prconstant)findPhysicalEntity(aNoun);
        if(aPhysicalPriceConstant != null) {
        	ApplicationError validateError = new ApplicationError(
        	        (short) 0,
        	        "_ERR_PRICE_CONSTANT_PHYSICAL_SDO_ALREADY_EXISTS",
        			new Object[] {aNoun}, LOGGER.getResourceBundleName());
        	validationErrors.add(validateError);
        } else {
            PriceConstantType aPriceConstantNoun = (PriceConstantType)aNoun;
            // When the external identifier or its name is null, none of the checks below run and
            // the list stays empty.
            if(aPriceConstantNoun.getPriceConstantIdentifier() != null
                    && aPriceConstantNoun.getPriceConstantIdentifier().getExternalIdentifier() != null
                    && aPriceConstantNoun.getPriceConstantIdentifier().getExternalIdentifier().getName() != null) {
                String constantName = aPriceConstantNoun.getPriceConstantIdentifier().getExternalIdentifier().getName();
                // A name of only spaces counts as empty.
                if(constantName.trim().length() == 0) {
                    ApplicationError validateError = new ApplicationError(
            	            (short) 2,
            	            "_ERR_PRICE_CONSTANT_NAME_EMPTY",
            	            null, //argument array
                            LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                } else if(PriceConstantPersistenceManager.getPriceConstantUniqueIDByName(constantName) != null){
                    ApplicationError validateError = new ApplicationError(
            	            (short) 2,
            	            "_ERR_PRICE_CONSTNAT_NAME_ALREADY_EXISTS",
            	            new Object[] {constantName}, LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);                    
                } else {
                    // Only number and percent types get their value checked; currency constants
                    // pass without a value check.
                    int type = getType(aNoun);
                    PriceConstantValueType valueType = aPriceConstantNoun.getValues();
                    if(valueType != null) {
                            if(type == 0 || 2 == type) {
                                if(valueType.getNumberValue() == null) {
                                    ApplicationError validateError = new ApplicationError(
                            	            (short) 2,
                            	            "_ERR_PRICE_CONSTANT_NUMERIC_VALUE_EMPTY",
                            	            null, LOGGER.getResourceBundleName());
                                    validationErrors.add(validateError);
                                } else {
                                    final BigDecimal value = valueType.getNumberValue();
                                    // The range is inclusive, so values equal to LOWEST_VALUE or
                                    // HIGHEST_VALUE pass, and anything beyond either bound adds
                                    // one error.
                                    if(value.compareTo(PriceRuleConstants.LOWEST_VALUE) < 0 ||  
                                            value.compareTo(PriceRuleConstants.HIGHEST_VALUE) > 0) {
                                        ApplicationError validateError = new ApplicationError(
                                	            (short) 2,
                                	            "_ERR_PRICE_CONSTANT_VALUE_EXCEED",
                                	            null, LOGGER.getResourceBundleName());
                                        validationErrors.add(validateError);
                                    }
                                }                            
                            }
                    } else {
                        // A number or percent constant with no values at all gets the same
                        // empty-value error as one with a null number.
                        if(type == 0 || 2 == type) {
                            ApplicationError validateError = new ApplicationError(
                    	            (short) 2,
                    	            "_ERR_PRICE_CONSTANT_NUMERIC_VALUE_EMPTY",
                    	            null, LOGGER.getResourceBundleName());
                            validationErrors.add(validateError);
                        }
                    }          
                }
            }
        }
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
	    }
		
		return validationErrors;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#validateChange(java.lang.Object)
	 */
	public List validateChange(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "validateChange"; //$NON-NLS$
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
	    }
		List validationErrors = new ArrayList();
		
		final Prconstant aPhysicalPriceConstant = (Prconstant)findPhysicalEntity(aNoun);
        // Change is only checked for the constant being present in the container.
        if(aPhysicalPriceConstant == null) {
        	ApplicationError validateError = new ApplicationError(
        			(short) 0,
        	        "_ERR_PRICE_CONSTNAT_PHYSICAL_SDO_DOES_NOT_EXIST",
        			new Object[] {aNoun}, LOGGER.getResourceBundleName());
        	validationErrors.add(validateError);
        }
        
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
	    }
		
		return validationErrors;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#validateDelete(java.lang.Object)
	 */
	public List validateDelete(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "validateDelete"; //$NON-NLS$
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
	    }
		List validationErrors = new ArrayList();
		
		// Both delete checks run independently, so a single call can return two errors.
		final Prconstant aPhysicalPriceConstant = (Prconstant)findPhysicalEntity(aNoun);
        if(aPhysicalPriceConstant == null) {
        	ApplicationError validateError = new ApplicationError(
        			(short) 0,
        	        "_ERR_PRICE_CONSTNAT_PHYSICAL_SDO_DOES_NOT_EXIST",
        			new Object[] {aNoun}, LOGGER.getResourceBundleName());
        	validationErrors.add(validateError);
        }
        
        // isPriceConstantReferenced below returns false, so this error is never added as the code
        // stands.
        if(isPriceConstantReferenced(aNoun)) {
        	ApplicationError validateError = new ApplicationError(
        			(short) 0,
        	        "_ERR_PRICE_CONSTANT_MUST_BE_INACTIVE_TO_DELETE",
        			new Object[] {aNoun}, LOGGER.getResourceBundleName());
        	validationErrors.add(validateError);
        }
        
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
	    }
		
		return validationErrors;
	}
	
    /**
	 * Get an instance of the CommerceFoundationFactory
	 * 
	 * @return <code>CommerceFoundationFactory</code>
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		// The factory's shared instance is returned, and a subclass can override this method to
		// supply nouns' identifier objects from another factory.
		return CommerceFoundationFactory.eINSTANCE;
	}
    /**
     * This method returns a boolean to determine if this noun is referenced by any other object.
     * This implementation always returns false.
     * 
     * @param aNoun The noun corresponding to the object to check for usage.
     * @return <code>true</code> if the PriceConstant is being referenced
     */
    public boolean isPriceConstantReferenced(final Object aNoun) {
        final String METHODNAME = "isPriceConstantReferenced"; //$NON-NLS$
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }
        
        // references are not checked
        boolean isReferenced = false;

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	// The result is logged as a string.
        	LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.toString(isReferenced));
        }

        return isReferenced;
    }

}
