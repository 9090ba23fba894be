/*
 * Carries a raw Map of protocol data as the input of a task command user exit, on top of
 * TaskCmdUEInput.
 */
package com.ibm.commerce.payment.ue.entities;

import com.ibm.commerce.foundation.entities.TaskCmdUEInput;

import java.util.Map;

public class VerifyPaymentAccountCmdUEInput extends TaskCmdUEInput{
	Map protocolData;

	public void setProtocolData(Map protocolData) {
		this.protocolData = protocolData;
	}

	public Map getProtocolData() {
		return this.protocolData;
	}

}
