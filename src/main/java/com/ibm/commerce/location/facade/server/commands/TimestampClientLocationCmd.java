package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonPipelineCmd;

/**
 * Pipeline step that sets creation and modification times on client location nouns.
 */
public interface TimestampClientLocationCmd extends CeladonPipelineCmd {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
}
