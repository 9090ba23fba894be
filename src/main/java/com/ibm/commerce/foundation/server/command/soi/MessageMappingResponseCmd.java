package com.ibm.commerce.foundation.server.command.soi;

import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.websphere.command.Command;

/**
 * Builds the response document of a message that a message mapping command ran as a controller
 * command: from the controller command that ran, or from the exception it threw.
 */
public interface MessageMappingResponseCmd extends Command {

	/**
	 * @param controllerCommand the controller command that the message ran
	 */
	public void setControllerCommand(ControllerCommand controllerCommand);

	/**
	 * @return the controller command that the message ran
	 */
	public ControllerCommand getControllerCommand();

	/**
	 * @param exception the exception that the controller command threw, or null when it ran through
	 */
	public void setException(Exception exception);

	/**
	 * @return the exception that the controller command threw, or null
	 */
	public Exception getException();

	/**
	 * @return the response document
	 */
	public BusinessObjectDocumentType getBusinessObjectDocument();
}
