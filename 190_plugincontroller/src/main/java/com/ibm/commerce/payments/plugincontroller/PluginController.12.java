package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeLocal;
import com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Keyword;
import com.ibm.commerce.ras.ECTrace;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public abstract class PluginController implements PaymentsInterface, PaymentsAdminInterface {
		

	/**
	 * Extracts never persist payment sensitive data.
	 * 
	 * @param keywordConfMap Keyword configuration map
	 * @param ppcExtendedDatas Payment extended data
	 * 
	 * @return Map with never persist sensitive data. Key is attribute name, value attribute value
	 */
    private HashMap getNeverPersistPaymentSensitiveData(HashMap keywordConfMap, Collection ppcExtendedDatas) {
		final String methodName = "getNeverPersistPaymentSensitiveData";
	    ECTrace.entry(55L, "PluginController", methodName);
    	
		// Returns null, not an empty map, when the collection is null or empty or no never-persist
		// value is found.
		HashMap paymentSensitiveData = null;
		
		if (ppcExtendedDatas != null && ppcExtendedDatas.size() != 0) {
        	for (Iterator iter = ppcExtendedDatas.iterator(); iter.hasNext(); ) {
        		PPCExtDataData aExtData = (PPCExtDataData) iter.next();
    		    // Attribute names with no keyword configuration are ignored.
    		    Keyword keyWord = (Keyword) keywordConfMap.get(aExtData.getAttributeName());
        		if (keyWord != null && keyWord.isNeverPersist()) {
        			// Only non-empty data values are collected, but the map holds the unencrypted
        			// value, not the data value.
        			if (aExtData.getDataValue() != null && aExtData.getDataValue().length() > 0) {
	        			if (paymentSensitiveData == null) {
	        				paymentSensitiveData = new HashMap();
	        			}
			        	paymentSensitiveData.put(aExtData.getAttributeName(), aExtData.getUncryptedValue());
			    		ECTrace.trace(55L, "PluginController", methodName,
	    					"Get payment never persist sensitive data: " + aExtData.getAttributeName());
        			}
        		}
        	}
		}
		
		ECTrace.exit(55L, "PluginController", methodName);
		return paymentSensitiveData;
    }
   
    
    /**
     * Create payment instruction JDBC method.
     * 
     * @param paymentInstructionData Payment Instruction Data
     * @param extendedData Extended data for the payment instruction
     * @param keywordConfs Keywords configuration hash map
     * 
     * @return The created payment instruction data
     * @throws InternalException
     */
    private PPCPayInstData createPaymentInstructionJDBC(PPCPayInstData paymentInstructionData, Collection extendedData, HashMap keywordConfs) throws InternalException {
    	final String methodName = "createPaymentInstructionJDBC(PPCPayInstData paymentInstructionData, Collection extendedData, HashMap keywordConfs)";
    	//composing SQL depending on which column need to be added....
    	final String CREATE_PPCPAYINST_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,ORDER_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID)"
			+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    	final String CREATE_PPCPAYINST_WITHOUT_ORDERID_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID)"
			+ "          VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    	final String CREATE_PPCPAYINST_RMA_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,ORDER_ID,RMA_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID)"
			+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    	final String CREATE_PPCPAYINST_RMA_WITHOUT_ORDERID_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,RMA_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID)"
			+ "          VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    	if(EDPTrace.isTracing("WC_PPC")) {
	    	Object [] parms = {paymentInstructionData, extendedData};
	    	EDPTrace.entry( "WC_PPC", "PluginController", methodName, parms);
    	}
    	
    	PPCPayInstData ppcPIData = new PPCPayInstData();
    	
    	try {
	        ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
	        ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			//insert PPCPaymentInstruction
			
			String sql = null;
			
			// The key comes from the key manager before the insert, so it can be reused as the
			// foreign key for the extended data rows.
			Long ppcpayinst_id = getNextKey("ppcpayinst");
			Long order_id = paymentInstructionData.getOrderId();
			Long rma_id = paymentInstructionData.getRmaId();
			Integer store_id = paymentInstructionData.getStoreId();
			if (store_id == null) {
				// A missing store id is stored as 0.
				store_id = new Integer(0);
			}
			BigDecimal amount = paymentInstructionData.getAmount();
			if (amount == null) {
				amount = Constants.ZERO_AMOUNT;
			}
			// A new instruction starts with every in-flight and settled amount at zero; only the
			// requested amount comes from the caller.
			BigDecimal approvingAmount = Constants.ZERO_AMOUNT;
			BigDecimal approvedAmount = Constants.ZERO_AMOUNT;
			BigDecimal creditingAmount = Constants.ZERO_AMOUNT;
			BigDecimal creditedAmount = Constants.ZERO_AMOUNT;
			BigDecimal depositingAmount = Constants.ZERO_AMOUNT;
			BigDecimal depositedAmount = Constants.ZERO_AMOUNT;
			BigDecimal rvrsngaprvedAmnt = Constants.ZERO_AMOUNT;
			BigDecimal rvrsngdpstedAmnt = Constants.ZERO_AMOUNT;
			BigDecimal rvrsngcrdtedAmnt = Constants.ZERO_AMOUNT;
			// One timestamp is shared so created and updated times are equal on a new row.
			Timestamp currentTime = new Timestamp(System.currentTimeMillis());
			Timestamp timeCreated = currentTime;
			Timestamp timeUpdated = currentTime;
			String currency = paymentInstructionData.getCurrency();
			if (currency == null) {
				// Missing text values are stored as the literal string "NULL", not as SQL NULL;
				// the account number instead falls back to an empty string.
				currency = "NULL";
			}
			Short state = paymentInstructionData.getState();
			// states outside 0..3 fall back to the initial state
			if (state == null 
				|| state.intValue() < 0
				|| state.intValue() > 3) {
				state = new Short((short)0);
			}
			Integer markForDelete = new Integer(0);
			Integer optCounter = new Integer(0);
			String pluginName = paymentInstructionData.getPluginName();
			if (pluginName == null) {
				pluginName = "NULL";
			}
			String paymentSystemName = paymentInstructionData.getPaymentSystemName();
			if (paymentSystemName == null) {
				paymentSystemName = "NULL";
			}
			String accountNumber = paymentInstructionData.getAccountNumber();
			if (accountNumber == null) {
				accountNumber = "";
			}
			String payConfigId = paymentInstructionData.getPaymentConfigurationId();
			if (payConfigId == null) {
				payConfigId = "NULL";
			}

			// Four insert shapes exist because ORDER_ID and RMA_ID are left out of the column list
			// when absent, so those columns keep their database default. The params order must
			// match the column list of the chosen statement exactly.
			Serializable [] params = null;
			if (rma_id != null) {
				if (order_id != null){
					sql = CREATE_PPCPAYINST_RMA_SQL;
	                 params = new Serializable[]{ppcpayinst_id, order_id, rma_id, 
	  											 store_id, amount, approvingAmount, approvedAmount, creditingAmount,
	  											 creditedAmount, depositingAmount, depositedAmount, rvrsngaprvedAmnt,
	  											 rvrsngdpstedAmnt, rvrsngcrdtedAmnt, timeCreated, timeUpdated, currency,
	  											 state, markForDelete, optCounter, pluginName, paymentSystemName,
	  											 accountNumber, payConfigId};
				}else{
					sql = CREATE_PPCPAYINST_RMA_WITHOUT_ORDERID_SQL;
	                 params = new Serializable[]{ppcpayinst_id, rma_id, 
	  											 store_id, amount, approvingAmount, approvedAmount, creditingAmount,
	  											 creditedAmount, depositingAmount, depositedAmount, rvrsngaprvedAmnt,
	  											 rvrsngdpstedAmnt, rvrsngcrdtedAmnt, timeCreated, timeUpdated, currency,
	  											 state, markForDelete, optCounter, pluginName, paymentSystemName,
	  											 accountNumber, payConfigId};
				}
			}else{
				if (order_id != null){
					sql = CREATE_PPCPAYINST_SQL;
					params = new Serializable[]{ppcpayinst_id, order_id, store_id, amount, approvingAmount, approvedAmount, creditingAmount,
	  						 creditedAmount, depositingAmount, depositedAmount, rvrsngaprvedAmnt,
	  						 rvrsngdpstedAmnt, rvrsngcrdtedAmnt, timeCreated, timeUpdated, currency,
	  						 state, markForDelete, optCounter, pluginName, paymentSystemName,
	  						 accountNumber, payConfigId};
				}else{
					sql = CREATE_PPCPAYINST_WITHOUT_ORDERID_SQL;
					params = new Serializable[]{ppcpayinst_id, store_id, amount, approvingAmount, approvedAmount, creditingAmount,
	  						 creditedAmount, depositingAmount, depositedAmount, rvrsngaprvedAmnt,
	  						 rvrsngdpstedAmnt, rvrsngcrdtedAmnt, timeCreated, timeUpdated, currency,
	  						 state, markForDelete, optCounter, pluginName, paymentSystemName,
	  						 accountNumber, payConfigId};
				}
			}

			jdbcHelper.executeParameterizedUpdate(sql, params);
            
			//inserting extended data
			if (extendedData != null 
					&& extendedData.size() != 0) {
				for (Iterator iter = extendedData.iterator(); iter.hasNext(); ) {
					PPCExtDataData aExtData = (PPCExtDataData) iter.next();
					// Never-persist keywords are excluded here so their values reach no table row;
					// unknown keywords are stored, and empty or null values are skipped.
					if (aExtData.getAttributeName() != null
						&& (keywordConfs.get(aExtData.getAttributeName()) == null 
								|| ((Keyword)keywordConfs.get(aExtData.getAttributeName())).isNeverPersist() == false)
	            		&& aExtData.getDataValue() != null
	            		&& aExtData.getDataValue().length() > 0) {
						// Each row gets its own key and its own insert; a failure part way through
						// leaves the instruction row and any earlier extended rows already
						// written.
						createExtendedDataforPaymentInstructionJDBC(ppcpayinst_id, aExtData, keywordConfs);
					}
				}
			}
            
            //get PPC PI for further processing
            try {
	            // The instruction is read back through the facade rather than built from local
	            // values, so the caller sees the row as stored.
	            ppcPIData = omf.getPaymentInstruction(ppcpayinst_id.toString());
				if(EDPTrace.isTracing("WC_PPC")) {
					Object [] parms = {ppcPIData};
			    	EDPTrace.debug( "WC_PPC", "PluginController", methodName, "PPC PI Data:", parms);
				}
            } catch (PaymentInstructionNotFoundException e) {
            	// A missing row right after the insert is surfaced as an internal error, not as
            	// not-found.
            	throw new InternalException(e);
            }

    	} catch (RemoteException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
		} catch (NamingException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
		} catch (CreateException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
		} catch (SQLException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
		} finally {
			if(EDPTrace.isTracing("WC_PPC")) {
				// The exit trace is written only when WC_PPC tracing is on, and it runs through
				// ECTrace, not EDPTrace.
				ECTrace.exit(55L, "PluginController", methodName);
			}
		}
      
      return ppcPIData;
    }
    
    
    /**
     * Create extended data for payment instruction JDBC method.
     * 
     * @param ppcpayinst_Id Payment instruction id
     * @param aExtData Extended data for creation
     * @param keywordConfs Keywords configuration hash map
     * 
     * @throws InternalException
     */
    private void createExtendedDataforPaymentInstructionJDBC(Long ppcpayinst_Id, PPCExtDataData aExtData, HashMap keywordConfs) throws InternalException {
    	final String methodName = 
    		"createExtendedDataforPaymentInstructionJDBC(Long ppcpayinst_Id, PPCExtDataData aExtData, HashMap keywordConfs)";
    	final String CREATE_PPCEXTDATA_SQL = 
            "INSERT INTO PPCEXTDATA (PPCEXTDATA_ID,PPCPAYINST_ID,ATTRIBUTETYPE,ENCRYPTED,MARKFORDELETE,OPTCOUNTER,ATTRIBUTENAME,SEARCHVALUE,DATAVALUE) values (?,?,?,?,?,?,?,?,?)";
    	
	    if(EDPTrace.isTracing("WC_PPC")) {
	    	Object [] parms = {ppcpayinst_Id, aExtData};
	    	EDPTrace.entry( "WC_PPC", "PluginController", methodName, parms);
	    }
    	
    	try {
            Long ppcextdata_id = getNextKey("ppcextdata");
			Long ppcpayinst_id = ppcpayinst_Id;
			Short attributeType = aExtData.getAttributeType();
			if (attributeType == null) {
				// An unset attribute type defaults to 4.
				attributeType = (short)4;
			}
			Boolean encryptedB = aExtData.getEncrypted();
			// The Boolean flag is stored as a short, 1 for true and 0 for false or null.
			Short encrypted = (short)0;
			if (encryptedB != null
				&& encryptedB.booleanValue()) {
				encrypted = (short)1;
			}
			Integer markForDelete = new Integer(0);
			Integer optCounter = new Integer(0);
			String attributeName = aExtData.getAttributeName();
			// The search value is derived from the unencrypted value, so only the keyword's
			// searchable slice is stored in clear text.
			String searchValue = getSearchablePartOfTheValue(aExtData, keywordConfs);
			if (searchValue == null) {
				// A non-searchable keyword yields null, which is stored as the string "NULL".
				searchValue = "NULL";
			}
			String dataValue = aExtData.getDataValue();
			if (dataValue == null) {
				dataValue = "NULL";	
			}			

		    ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();

		    Serializable [] params = {ppcextdata_id, ppcpayinst_id, attributeType, encrypted, markForDelete, optCounter, attributeName, searchValue, dataValue};
			jdbcHelper.executeParameterizedUpdate(CREATE_PPCEXTDATA_SQL, params);

		} catch (RemoteException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
		} catch (NamingException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
		} catch (CreateException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
		} catch (SQLException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
    	} finally {
    		if(EDPTrace.isTracing("WC_PPC")) {
    			ECTrace.exit(55L, "PluginController", methodName);
    		}
    	}
    }      

    
	/**
	 * Wraps any key manager failure, checked or not, in an InternalException.
	 */
	private Long getNextKey( String tableName) throws InternalException {
        Long nextKey = null;
        
		try {
			ECKeyManager km = ECKeyManager.singleton();
    		nextKey = km.getNextKey(tableName);
		} catch (Exception e) {
            throw new InternalException(e);
		}
        
        return nextKey;
    }


    /**
     * Gets searchable part of the value
     * 
     * @param aExtendedData Extended data holding the value
     * @param keywordConfs Keywords configuration hash map
     * @return The searchable part of the value, or null if the keyword is not searchable
     */
    private String getSearchablePartOfTheValue(PPCExtDataData aExtendedData, HashMap keywordConfs) {
        // Stays null when the attribute has no keyword configuration or the keyword is not
        // searchable.
        String searchableValue = null;
        String value = aExtendedData.getUncryptedValue();
        Keyword keyword = (Keyword)keywordConfs.get(aExtendedData.getAttributeName());
        if (keyword != null && keyword.getSearchable() ) {
            // get specified number of chars 
            int plainLength = keyword.getPlain();
            // A negative plain count keeps that many trailing characters, a positive one keeps
            // leading characters; when the count covers the whole value, the full value is
            // searchable.
            if (Math.abs(plainLength) >= value.length())
            {
                searchableValue = value;
            }
            else
            {
            	if (plainLength <= 0) {
            		// Adding a negative count to the length gives the start of the tail; for
            		// "1234567890" with plain -4 the start is 6 and the result is "7890".
            		searchableValue = value.substring(value.length() + plainLength);
            	} else {		 
            		searchableValue = value.substring(0, plainLength - 1);
            	}
            }
        } 
        return searchableValue;
    }

}
