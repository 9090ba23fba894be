package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Controller command that can be handed response parameters to use when building its response
 * later.
 */
public interface WPCPreviewCmd extends ControllerCommand
{
	/**
	 * set reponse properties for assisting responses from code later.
	 * @param s TypedProperty
	 */
	void setResponseParams(TypedProperty s);
}
