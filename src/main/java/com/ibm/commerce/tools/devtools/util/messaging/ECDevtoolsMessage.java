package com.ibm.commerce.tools.devtools.util.messaging;

import com.ibm.commerce.ras.ECMessage;

/**
 * Messages of the development tools (publishing a store archive, the ID resolver and the mass
 * loader), read from the ecDevtoolsMessages resource bundle beside the server's system messages.
 */
public class ECDevtoolsMessage {

	/** The resource bundle of the development tools messages. */
	public static final String DEVTOOLS_RESOURCE_BUNDLE = ECMessage.class.getPackage().getName() + ".properties.ecDevtoolsMessages";

	/** The ID resolver failed on an input file (the file is the message's parameter). */
	public static final ECMessage _ERR_PUBLISH_IDRESOLVE_FAILED = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM, "_ERR_PUBLISH_IDRESOLVE_FAILED", DEVTOOLS_RESOURCE_BUNDLE);

	/** The mass loader failed on an input file (the file is the message's parameter). */
	public static final ECMessage _ERR_PUBLISH_MASSLOAD_FAILED = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM, "_ERR_PUBLISH_MASSLOAD_FAILED", DEVTOOLS_RESOURCE_BUNDLE);
}
