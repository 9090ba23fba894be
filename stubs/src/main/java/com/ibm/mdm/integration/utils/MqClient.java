// Stand-in for the master data integration's message queue client: names a queue manager; no queue manager client is in this build, so a put fails with the messaging API's own exception.
package com.ibm.mdm.integration.utils;

import javax.jms.JMSRuntimeException;

public class MqClient {

	private final String hostName;
	private final int port;
	private final String queueManagerName;
	private final String channelName;

	public MqClient(String hostName, int port, String userName, String password, String queueManagerName,
			String channelName) {
		this.hostName = hostName;
		this.port = port;
		this.queueManagerName = queueManagerName;
		this.channelName = channelName;
	}

	public void publishMsgToOutboundQueue(String queueName, String message) {
		throw new JMSRuntimeException("Cannot put a message to queue " + queueName + ": queue manager "
				+ queueManagerName + " on " + hostName + "(" + port + ") channel " + channelName
				+ " cannot be reached without a queue manager client");
	}
}
