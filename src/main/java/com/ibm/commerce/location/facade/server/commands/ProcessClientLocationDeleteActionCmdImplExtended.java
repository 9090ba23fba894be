package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.location.facade.client.LocationFacadeClient;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.DocumentRoot;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationType;
import com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;

import commonj.sdo.DataObject;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class extends the CeladonProcessDeleteActionUsingBusinessObjectMediator.
 * The methods in this class have been overridden as is appropriate to enable
 * processing of the action:delete verb indicator as it relates to the
 * AbstractProcessNounUsingBusinessObjectMediatorCmd.
 */
public abstract class ProcessClientLocationDeleteActionCmdImplExtended extends
		CeladonProcessDeleteActionUsingBusinessObjectMediatorCmdImpl 
		implements ProcessClientLocationActionCmd {
	
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";

    /**
     * Class name used for logging purposes
     */
    private static final String CLASSNAME = AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl.class.getName();

    /**
     * The logger facility used for logging within this class
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl.class);

	/**
	 * The interface name of the change client location command
	 */
	private static final String CHANGE_COMMAND_INTERFACE_NAME = "com.ibm.commerce.location.facade.server.commands.ChangeClientLocationCmd";

	/**
	 * Mirrors the create command but uses the "Delete" action. The client location is removed
	 * through a Change document rather than the inherited delete.
	 */
	@Override
	public void performExecute() throws Exception
	{
		DataObject noun = (DataObject) this.getNoun();
		if (noun == null)
		{
			super.performExecute();
			return;
		}
		
		if (noun instanceof ClientLocationType || noun instanceof ClientLocationTypeImpl)
		{

			DocumentRoot document_root = LocationFactory.eINSTANCE.createDocumentRoot();

			// Create the ChangeClientLocation BOD
			ChangeClientLocationType changeBOD=LocationFactory.eINSTANCE.createChangeClientLocationType();
			document_root.setChangeClientLocation(changeBOD);
			ChangeClientLocationDataAreaType dataArea=LocationFactory.eINSTANCE.createChangeClientLocationDataAreaType();
			changeBOD.setDataArea(dataArea);
			
			// Add the noun to be deleted and set the change verb
			dataArea.getClientLocation().add(noun);
			ChangeType verb=Oagis9Factory.eINSTANCE.createChangeType();
			dataArea.setChange(verb);
			// Need to add an ActionCriteria with ActionExpression where expressionLanguage="_wcf:XPath"  value = "/ClientLocation[1]"
			ActionCriteriaType actionCriteria = Oagis9Factory.eINSTANCE.createActionCriteriaType();
			verb.getActionCriteria().add(actionCriteria);
			// The XPath "/ClientLocation[1]" targets the single noun added to the data area above.
			ActionExpressionType actionExpression = LocationFacadeClient.createActionExpression("Delete","_wcf:XPath","/ClientLocation[1]");
			actionCriteria.getActionExpression().add(actionExpression);
			
			// Create Command and set the BOD as the input element
			ChangeClientLocationCmd changeCmd = (ChangeClientLocationCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(CHANGE_COMMAND_INTERFACE_NAME, null, true));
			changeCmd.setRequestBusinessObjectDocument(changeBOD);
					
			try
			{
				// Exceptions are printed and rethrown, so the caller sees the error.
				changeCmd.execute();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw e;
			}
			
			//Process the Response, if the change is successful then add the client location to the return 
			RespondClientLocationType response = (RespondClientLocationType) changeCmd.getResultBusinessObjectDocument();
			Map persistentObjects = this.getPersistentObjects();
			if (persistentObjects != null)
			{
				// Whatever client locations the change command returns for the deletion are
				// appended to this noun's entry in the persistent objects.
				List nounObjects = (List)persistentObjects.get(noun);
				if (nounObjects != null && response != null)
				{
					nounObjects.addAll(response.getDataArea().getClientLocation());
				}
			}
		}
		else
		{
			super.performExecute();
		}

		return;
	}
}
