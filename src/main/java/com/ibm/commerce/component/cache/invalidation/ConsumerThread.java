/*
 * Base for Kafka consumer runnables that read cache invalidation messages. A subclass's run first
 * calls tryZookeeperConnection. That method builds a consumer connector from the configured
 * ZooKeeper address and the clone id. The subclass then passes the connector and a topic name to
 * getStreams, which returns the streams for the configured topic prefix plus that name. Both steps
 * retry once a second instead of returning on failure. Each step returns null when it has nothing
 * to work with, so callers must check for null before using the result.
 */
package com.ibm.commerce.component.cache.invalidation;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.util.BackendServersConfigurationUtil;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import kafka.consumer.Consumer;
import kafka.consumer.ConsumerConfig;
import kafka.consumer.KafkaStream;
import kafka.javaapi.consumer.ConsumerConnector;

import org.I0Itec.zkclient.exception.ZkTimeoutException;

public abstract class ConsumerThread implements Runnable{
	private static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 1996,2008";
	private static final String CLASSNAME = ConsumerThread.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ConsumerThread.class);
	/**
	 * Pause, in milliseconds, between attempts in both retry loops.
	 */
	private static long SLEEP_INTERVAL = 1000;

	/**
	 * Returns a connector, or null when the ZooKeeper address is missing or only whitespace.
	 */
	protected ConsumerConnector tryZookeeperConnection() {
		final String METHODNAME = "tryZookeeperConnection()";
		final boolean BENTRYEXITENABLED =
				LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		// Tracing the method entry (if enabled globally or for this Logger)
		if (BENTRYEXITENABLED) {
			LOGGER.entering(CLASSNAME, "tryZookeeperConnection()");
		}

		String zookeeperServer = BackendServersConfigurationUtil.getZookeeperServerPort();
		ConsumerConnector consumerConnector = null;
		if(zookeeperServer != null && zookeeperServer.trim().length() > 0){
			Properties props = new Properties();
			props.put("zookeeper.connect", zookeeperServer);
			// Non-word characters are stripped, so the clone id "node-1.a" gives the group
			// "node1a". Clones with different ids therefore read the topic in separate consumer
			// groups.
			props.put("group.id", WcsApp.cloneId.replaceAll("\\W",""));
			props.put("zookeeper.session.timeout.ms", "400");
			props.put("zookeeper.sync.time.ms", "200");
			props.put("auto.commit.interval.ms", "1000");
			LOGGER.logp(Level.INFO, CLASSNAME, "tryZookeeperConnection()", "consumer configration properties is " + props);

			ConsumerConfig consumerConfig = new ConsumerConfig(props);
			boolean firstTry = true;
			// Repeats until the connector is built. Only ZkTimeoutException is retried; any other
			// exception leaves the method.
			while(firstTry){
				try{
					consumerConnector = Consumer.createJavaConsumerConnector(consumerConfig);
					firstTry = false;
				}catch(ZkTimeoutException zkte){
					firstTry = true;
					try{
						Thread.sleep(SLEEP_INTERVAL);
					}catch( InterruptedException ie){
						//ignore
					}
				}
			}
		}

		if (BENTRYEXITENABLED) {
			LOGGER.exiting(CLASSNAME, "tryZookeeperConnection()");
		}
		return consumerConnector;
	}

	/**
	 * Returns null when the connector is null.
	 */
	protected List<KafkaStream<byte[], byte[]>> getStreams(ConsumerConnector consumerConnector, String topic){

		final String METHODNAME = "getStreams(ConsumerConnector consumerConnector, String topic)";

		final boolean BENTRYEXITENABLED =
				LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		// Tracing the method entry (if enabled globally or for this Logger)
		if (BENTRYEXITENABLED) {
			LOGGER.entering(CLASSNAME, "getStreams(ConsumerConnector consumerConnector, String topic)", topic);
		}

		if(consumerConnector != null){
			String topicPrefix = BackendServersConfigurationUtil.getCacheInvalidationTopicPrefix();
			// With the prefix "qa_" and the topic "CacheInvalidation", the subscribed topic is
			// "qa_CacheInvalidation".
			String topicStr = topicPrefix == null ? topic : topicPrefix + topic;

			Map<String, Integer> map = new HashMap<String, Integer>();
			// Asks for a single stream, so the returned list has one entry, which callers read
			// with get(0).
			map.put(topicStr, 1);
			Map<String, List<KafkaStream<byte[], byte[]>>> consumerMap = null;
			boolean firstTry = true;
			// Any exception from createMessageStreams is retried after a one-second pause, with no
			// limit on attempts.
			while(firstTry){
				try{
					consumerMap = consumerConnector.createMessageStreams(map);
					firstTry = false;
				}catch(Exception zkte){
					firstTry = true;
					try{
						Thread.sleep(SLEEP_INTERVAL);
					}catch( InterruptedException ie){
					}
					zkte.printStackTrace();
				}
			}
			List<KafkaStream<byte[], byte[]>> streams = consumerMap.get(topicStr);
			return streams;
		}

		if (BENTRYEXITENABLED) {
			LOGGER.exiting(CLASSNAME, "getStreams(ConsumerConnector consumerConnector, String topic)");
		}
		return null;
	}

	@Override
	public abstract void run();
}
