/*
 * Activates an installment rule in two steps. validate gathers errors from an optional change
 * control check and from the installment rule mediator's activate check, then throws them together
 * as one exception. performExecute sets the noun to the active literal and writes the matching
 * internal numeric status to the stored entity. It stamps both with one shared time and takes a
 * change control lock when change control is configured.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleStatusEnumerationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.metadata.InstallmentMetadata;
import com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.ChangeInstallmentRuleMediator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

/**
 * Activates an installment rule.
 */
public class ProcessInstallmentRuleActivateActionCmdImpl
    extends AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl
    implements ProcessInstallmentRuleActionCmd {
  private static final String COPYRIGHT =
    "(c) Copyright Example Software Group 1996,2008";
  
  /**
   * Source class name used in the entering, exiting and throwing log records.
   */
  private static final String CLASSNAME = 
    ProcessInstallmentRuleActivateActionCmdImpl.class.getName();

  /**
   * Besides tracing, this logger's resource bundle name is the bundle given to the change control
   * error built in validate.
   */
  private static final Logger LOGGER = 
    LoggingHelper.getLogger(ProcessInstallmentRuleActivateActionCmdImpl.class);

	/**
	 * Activate valid state validation
	 * @see AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl#validate
	 */
	public void validate() throws AbstractApplicationException { 
		final String METHODNAME = "validate()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Errors from both checks go into this list so one exception reports all of them: a
		// refused modify plus two activate errors yields one exception with three entries.
		List listExceptions = new ArrayList();

		ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator = getChangeControlBusinessObjectMediator();

		// Change control is optional; with no mediator configured, the modify check is skipped and
		// only the activate check applies.
		if(changeControlBusinessObjectMediator != null){
			// validate change control override if applicable 
			if (!changeControlBusinessObjectMediator.canModify(getNoun(), getNoun())) {
				// Error recorded when change control refuses modification of the noun; it has no
				// message parameters.
				listExceptions.add(new ApplicationError(
					(short) 0, 
					"APP.CWXFR0110I",
					null,
					LOGGER.getResourceBundleName()));
			}
		}

		ChangeBusinessObjectMediator changeNounMediator = getChangeBusinessObjectMediator();
		// The cast throws ClassCastException if the configured change mediator is not an
		// installment rule mediator, which is the only type here offering validateActivate.
		ChangeInstallmentRuleMediator changeInstallmentRuleMediator = 
			(ChangeInstallmentRuleMediator) changeNounMediator;

		// validate cannot activate
		List listActivateExceptions = changeInstallmentRuleMediator.validateActivate(getNoun());
		// A null or empty result means the mediator has no objection to activation.
		if (listActivateExceptions != null && ! listActivateExceptions.isEmpty()) {
			listExceptions.addAll(listActivateExceptions);
		}

		if (listExceptions != null && !listExceptions.isEmpty()) {
			// Thrown before the exit trace, so a failed validation leaves a throwing record and no
			// exiting record.
			FoundationApplicationException e= new FoundationApplicationException(listExceptions, CLASSNAME, METHODNAME, null);
			LOGGER.throwing(CLASSNAME, METHODNAME, e);
			throw e;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

    public void performExecute() throws Exception {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        ChangeBusinessObjectMediator changeNounMediator = getChangeBusinessObjectMediator();

        InstallmentRuleType rule = 
            (InstallmentRuleType) getNoun();

        // Stored entity behind the rule noun; noun and entity are both updated below so they
        // agree. A null result would make the entity status call fail with NullPointerException.
        Insrule insrule = 
            (Insrule) changeNounMediator.findPhysicalEntity(rule);
        
        // Do actual change
        rule.setStatus(InstallmentRuleStatusEnumerationType.ACTIVE_LITERAL);

        // Find the internal value for the "active" literal using the value mapping service.
        // The service abstracts the external literal from the stored value.
        ValueMappingService valueMappingService = 
            ValueMappingService.getInstance("com.ibm.commerce.installment");
  
        // The mapped value must be a numeric string within short range. A null or non-numeric
        // value makes Short.parseShort throw NumberFormatException after the noun's status has
        // already been set to active.
        String strStatus = 
            (String) valueMappingService.getInternalValue("InstallmentRuleStatus", InstallmentRuleStatusEnumerationType.ACTIVE_LITERAL.getLiteral());       

        // Map to the underlying entity too.
        insrule.setStatus(Short.parseShort(strStatus));

        // Calculate a common last updated value
        Date now = InstallmentMetadata.now();
        
        // The same Date feeds both the noun's XML date-time and the entity's last update, so the
        // two timestamps match exactly.
        rule.setLastUpdateDateTime(SDODataTypeHelper.formatXMLDateTime(now));
        insrule.setLastupdate(now);

        ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator = getChangeControlBusinessObjectMediator();

		// The lock is taken only after the changes are made and only when change control is
		// configured, passing the noun as both arguments as canModify does.
		if(changeControlBusinessObjectMediator != null){
			// acquire change control lock
			changeControlBusinessObjectMediator.lock(getNoun(), getNoun(), (short) 1);
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
