/*
 * Blocks deletion of a price constant while other objects still refer to it. validate() takes the
 * noun's unique ID and queries the command registry for reference check commands registered for
 * price constants under store 0 or the current store. It runs each distinct command with that ID
 * under one shared command context. If any command reports referees, validation fails with an
 * application error, and infrastructure failures are wrapped the same way. No delete logic is
 * added here; the class only adds this check to the inherited delete action.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * <p>
 * This <code>ProcessPriceConstantDeleteActionCmdImpl</code> command is responsible for validating and performing
 * PriceConstant(IA) delete action.
 * </p>
 */
public class ProcessPriceConstantDeleteActionCmdImpl extends
		AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl
		implements ProcessPriceConstantActionCmd {

	// -------------------------------------------------------------------------
	// Class data
	// -------------------------------------------------------------------------
	
	/**
	 * The copyright
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * The name of this class.
	 * 
	 */
	private static final String CLASSNAME = ProcessPriceConstantDeleteActionCmdImpl.class
			.getName();

	/**
	 * The logger used to log any functional warnings, trace and debug
	 * information.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProcessPriceConstantDeleteActionCmdImpl.class);
	
    /**
	 * The name of BOD.
	 * 
	 */
    private static final String BOD_NAME = "PriceConstant";

    /**
	 * The SQL statement used for retrieving the registered reference check commands for price constants.
	 * 
	 */
    private static final String REFERRENCE_CHECK_COMMAND_SQL = new StringBuilder(
    		"select INTERFACENAME from CMDREG where INTERFACENAME LIKE '")
    		.append(PriceReferenceCheckCmd.INTERFACENAME).append("+")
    		.append(BOD_NAME).append("%' AND (STOREENT_ID = 0 OR  STOREENT_ID=?)")
    		.toString();

	// -------------------------------------------------------------------------
	// Abstract method implementation
	// -------------------------------------------------------------------------
	
	public boolean isReadyToCallExecute() {
		// Reports the command as ready unconditionally, so no field needs to be set before execute
		// is called.
		return true;
	}

	// -------------------------------------------------------------------------
	// Business validation methods
	// -------------------------------------------------------------------------

	/**
	 * Validates the inbound input.
	 * 
	 * @throws AbstractApplicationException
	 *             Represents business errors in an application.
	 */
	@Override
	public void validate() throws AbstractApplicationException {
		final String METHODNAME = "validate()";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The noun is cast straight to PriceConstantType, so this command must only receive price
		// constant nouns; any other type raises ClassCastException.
		PriceConstantType priceConstant = (PriceConstantType)getNoun();
		// Without a unique ID there is nothing to look up references for, so the whole check is
		// skipped and validation passes silently.
		if (priceConstant.getPriceConstantIdentifier() != null &&
				priceConstant.getPriceConstantIdentifier().getUniqueID() != null) {
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
			Set<String> interfaceNameSet = new HashSet<String>();	
			// The store ID fills the single '?' of the query and is later passed to
			// CommandFactory, so the same store scopes both the registry lookup and the command
			// implementation chosen.
			Integer storeId = PriceRuleComponentHelper.getStoreId();
			try{	  
				  // Each returned row is a one-column vector holding an INTERFACENAME value that
				  // matches the check interface name followed by '+PriceConstant' and any suffix.
				  Vector<Vector<String>> cmdInterfaces = jdbcHelper.executeParameterizedQuery(
						  REFERRENCE_CHECK_COMMAND_SQL, new Object[] {storeId});	
				  Iterator<Vector<String>> cmdItor = cmdInterfaces.iterator();
				  while (cmdItor.hasNext()) {
					  Vector<String> cmdRow = cmdItor.next();
					  // Adding the names to a set drops duplicates: an interface registered both
					  // for store 0 and for store 10 returns two rows but yields one entry, so its
					  // command runs once.
					  String interfaceName = cmdRow.get(0);
					  interfaceNameSet.add(interfaceName);
				  }
				  // The context is built lazily inside the loop, so the context service is only
				  // consulted when at least one check command exists; every command then shares
				  // this one context.
				  CommandContext cmdCtx = null;
				  Iterator<String> interfaceItor = interfaceNameSet.iterator();
				  while (interfaceItor.hasNext()) {
					  String interfaceName = interfaceItor.next();
					  // Any failure while finding the base context or its activity token,
					  // including a missing context, is turned into a _SYS_GENERIC price error
					  // carrying the cause's message.
					  if (cmdCtx == null) {
	                	  try {
	                		  ContextService bcs = ContextServiceFactory.getContextService();
	                		  BaseContext baseCtx = (BaseContext) bcs.findContext(BaseContext.class.getName());
	                		  ActivityToken acToken = baseCtx.getActivityToken();
	                		  cmdCtx = new CommandContextImpl(acToken);
	                	  }catch(Exception e) {
	                		  throw new PriceApplicationException(
		  									"_SYS_GENERIC", 
		  									new Object[] {e.getMessage()},
											CLASSNAME, METHODNAME, e);
	                	  }
	                  }
					  // CommandFactory resolves the registered implementation for this interface
					  // name and store. A failure to create or run it surfaces as ECException,
					  // which is caught and wrapped below.
					  PriceReferenceCheckCmd command = (PriceReferenceCheckCmd)CommandFactory.createCommand(
			  					interfaceName, storeId);
	                  // The reference ID must be set before execute(), because the command looks
	                  // up referees of exactly this ID.
	                  command.setReferenceId(priceConstant.getPriceConstantIdentifier().getUniqueID());
	                  command.setCommandContext(cmdCtx);
	                  command.execute();
	                  List<String> referees = command.getReferees();
	                  // A null or empty referee list means this check found no references. The
	                  // first check that finds any stops the loop, so later checks are not run.
	                  if (referees != null && !referees.isEmpty())
	                  {
	                	  String errorMessage = "The price constant can't be deleted since it is referred by others." +
                  	"Please check the references for more details.";
	                	  throw new PriceApplicationException(
			  									"_SYS_GENERIC", 
			  									new Object[] {errorMessage},
												  CLASSNAME, METHODNAME);	                		  
	                  }
				  }
			} catch (RemoteException e) {
				// Each checked failure from the JDBC query, JNDI lookup, EJB creation or command
				// execution becomes the same _SYS_GENERIC price error, with the original message
				// as parameter and the original exception as cause.
				throw new PriceApplicationException(
								"_SYS_GENERIC", 
								new Object[] {e.getMessage()},
								  CLASSNAME, METHODNAME, e);
			} catch (NamingException e) {
				throw new PriceApplicationException(
								"_SYS_GENERIC", 
								new Object[] {e.getMessage()},
								  CLASSNAME, METHODNAME, e);
			} catch (CreateException e) {
				throw new PriceApplicationException(
								"_SYS_GENERIC", 
								new Object[] {e.getMessage()},
								  CLASSNAME, METHODNAME, e);
			} catch (SQLException e) {
				throw new PriceApplicationException(
								"_SYS_GENERIC", 
								new Object[] {e.getMessage()},
								  CLASSNAME, METHODNAME, e);
			} catch (ECException e) {
				throw new PriceApplicationException(
								"_SYS_GENERIC", 
								new Object[] {e.getMessage()},
								  CLASSNAME, METHODNAME, e);
			}
			   	
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
	    }
	}

}
