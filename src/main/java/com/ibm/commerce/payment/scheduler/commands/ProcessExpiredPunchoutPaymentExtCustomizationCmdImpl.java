/*
 * Runs a cleanup pass over punchout payment instructions. It queries the IDs of instructions that
 * are in state 0 or 1 and carry a live punchout flag in their extended data. It then loads each
 * instruction and its extended data through the object module facade and turns them into plugin
 * payment instructions. Finally it hands the whole list to CustomizationPluginBean.cleanSession in
 * one call. A second helper filters a store's "Payment" business policies down to those flagged as
 * punchout.
 */
package com.ibm.commerce.payment.scheduler.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.edp.api.EDPException;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.payment.plugin.CustomizationPluginBean;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugin.impl.PaymentInstructionImpl;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeBean;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.plugin.PaymentsDataHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.BusinessPolicyRegistry;
import com.ibm.commerce.registry.BusinessPolicyRegistryEntry;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.naming.NamingException;

public class ProcessExpiredPunchoutPaymentExtCustomizationCmdImpl extends ControllerCommandImpl implements
		ProcessExpiredPunchoutPaymentExtCustomizationCmd {

	
	  /**
     * Fully qualified class name.
     */
    public static final String CLASS_NAME = ProcessExpiredPunchoutPaymentExtCustomizationCmdImpl.class.getName();
    
    
    
    
    /**
     * Extended-data attribute name that marks an instruction as punchout; it is pasted as a quoted
     * literal into the query below, so changing it changes which rows match.
     */
    public static final String IBM_RESERVED_FLAG_PUNCHOUT = "ibm_reserved_flag_punchout";
    
    /**
     * DISTINCT is needed because the join yields one row per matching extended-data row, so an
     * instruction with two such rows would otherwise appear twice. Both tables must have
     * MARKFORDELETE=0 and the flag value must be non-null.
     */
    private final String findPendingPaymentInstructionsSQL ="SELECT distinct PPCPAYINST.PPCPAYINST_ID" +
			" FROM PPCPAYINST,PPCEXTDATA WHERE PPCPAYINST.PPCPAYINST_ID=PPCEXTDATA.PPCPAYINST_ID AND" +
			" (PPCPAYINST.STATE=0 or PPCPAYINST.STATE=1) AND PPCPAYINST.MARKFORDELETE=0 AND " +
			"PPCEXTDATA.MARKFORDELETE=0 AND PPCEXTDATA.ATTRIBUTENAME='"
		+ IBM_RESERVED_FLAG_PUNCHOUT + "' AND PPCEXTDATA.DATAVALUE is not null ";

    /**
    * ObjectModuleFacadeBean facade
    */
    private ObjectModuleFacadeBean omf = null;
    
    /**
     * Policy property whose value must equal "true", ignoring case, for a payment policy to count
     * as punchout.
     */
    public static final String PUNCHOUT_PAYMENT_POLICY_PROPERTY = "punchoutPayment";
    
    
    /**
     * The exit trace is in finally, so it is written on success and on every exception path;
     * ECException from the query helper propagates unchanged.
     */
    public void performExecute() throws ECException {
		final String METHOD_NAME = "performExecute";
		if (ECTrace.traceEnabled(60L)) {
			ECTrace.entry(60L, CLASS_NAME, METHOD_NAME);
		}
		
		try {
			
			
			List<PaymentInstruction> paymentInstructionList = new ArrayList<PaymentInstruction>();
			// An empty list is not short-circuited: cleanSession is still called, with an empty
			// list.
			List<String> piIdList = getPendingPunchoutPaymentInstructions();
			
			for (String piId : piIdList) {
				// The facade session bean is looked up separately for the instruction data and
				// again for its extended data; both calls use the same string ID.
				PPCPayInstData piData = ((ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class)).getPaymentInstruction(piId);
				Collection ppcExtendedData = ((ObjectModuleFacadeBean) SessionBeanHelper
                        .lookupSessionBean(ObjectModuleFacadeBean.class)).getExtendedDataforPaymentInstruction(piId);
				
				// Combines the core record and its extended-data collection into one plugin-level
				// instruction, so the cleanup sees the punchout flag along with the other
				// attributes.
				PaymentInstructionImpl paymentInstruction = PaymentsDataHelper
                        .buildPaymentInstruction(piData, ppcExtendedData);
				
				paymentInstructionList.add(paymentInstruction);
				
			}
			
						
			
			  CustomizationPluginBean bean = new CustomizationPluginBean();
			  // The false flag is passed as-is for every instruction in the batch; all
			  // instructions go in one call rather than one call per instruction.
			  bean.cleanSession(paymentInstructionList, false);
			
			
		} catch (final EDPException ee) {
            // EDPException and PluginException are both wrapped as application exceptions tagged
            // with this class and method name.
            throw ExceptionHelper.buildECApplicationExceptionFromBaseException(ee, CLASS_NAME, METHOD_NAME);
        } catch (final PluginException pe) {
            throw ExceptionHelper.buildECApplicationExceptionFromBaseException(pe, CLASS_NAME, METHOD_NAME);
        } finally {
			if (ECTrace.traceEnabled(60L)) {
				ECTrace.exit(60L, CLASS_NAME, METHOD_NAME);
			}
		}

	}
	
	
	/**
	 * Method to get pending punchout payment instructions.
	 */
	protected List<String> getPendingPunchoutPaymentInstructions() throws ECException {
		final String METHOD_NAME = "getPendingPunchoutPaymentInstructions";
		if (ECTrace.traceEnabled(60L)) {
			ECTrace.entry(60L, CLASS_NAME, METHOD_NAME);
		}
		
		ArrayList<String> piIdList = new ArrayList<String>();
		
		try{	
			ServerJDBCHelperBean jdbcHelperAB = (ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
			// Each element of the result is one row, held as a Vector of column values; a null
			// result is treated as no rows.
			Vector result = jdbcHelperAB.executeQuery(findPendingPaymentInstructionsSQL);
			
			if (result != null) {
				for (int i = 0; i < result.size(); i++) {
					Vector piIdResult = (Vector) result.elementAt(i);
					// Takes column 0, the only selected column, and stringifies it, so a numeric
					// ID 10001 becomes "10001".
					String piId = piIdResult.elementAt(0).toString();
					piIdList.add(piId);
				}
			}
			
			
		}
		catch (NamingException e) {
			// Naming and SQL failures become system exceptions carrying the original message and
			// cause.
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, 
				CLASS_NAME, METHOD_NAME, ECMessageHelper.generateMsgParms(e.getMessage()), e);
		}
		catch (SQLException e) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, 
				CLASS_NAME, METHOD_NAME, ECMessageHelper.generateMsgParms(e.getMessage()), e);
		}
		
		
		
		if (ECTrace.traceEnabled(60L)) {
			ECTrace.exit(60L, CLASS_NAME, METHOD_NAME);
		}
		return piIdList;

		
		
	}
	
	
	 /* 
 	 * Returns a collection of <code>BusinessPolicyRegistryEntry</code>objects for all punchout payment policies
	 * in the specified store.
     *  
     * @param storeId
     * @return punchout payment policies in the specified store
     */
    protected List getPunchoutPaymentPolicies(Integer storeId) throws ECException {
        final String METHOD_NAME = "getPunchoutPaymentPolicies";
        if (ECTrace.traceEnabled(60L)) {
            ECTrace.entry(60L, CLASS_NAME, METHOD_NAME, new Object[] { storeId });
        } // Need to obtain BusinessPolicyRegistryEntry objects for all registered payment policies
		List result = new ArrayList();
		
		// Fetches every registry entry of type "Payment" for the store; a null array yields an
		// empty list.
		BusinessPolicyRegistryEntry[] policyRegEntries = BusinessPolicyRegistry.singleton().getPolicyRegistryEntryByTypeAndStore(
				"Payment", storeId);
		if (policyRegEntries != null) {
			for (int i = 0; i < policyRegEntries.length; i++) {
				// first check if it has the "punchoutPayment" property...
				String isPunchoutPayment = policyRegEntries[i].getProperties()
						.getString(PUNCHOUT_PAYMENT_POLICY_PROPERTY, null);
				// A missing property gives null and is skipped; "TRUE" is kept, while "yes" or "1"
				// are dropped.
				if (isPunchoutPayment != null
						&& isPunchoutPayment.equalsIgnoreCase("true")) {
					result
							.add(policyRegEntries[i]);
				}
			}
		}
			
        if (ECTrace.traceEnabled(60L)) {
			ECTrace.exit(60L, CLASS_NAME,
					METHOD_NAME);
		}
		
		return result;

	}
	
	
	

}
