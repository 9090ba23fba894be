/*
 * Runs one Kafka consumer on the "CacheInvalidation" topic and turns each message into a dynamic
 * cache invalidation. A message is either "template===dataId" or a bare data id, and both forms go
 * to the shared DCInvalidationCmdImpl. The thread blocks on the stream until the stream ends or
 * fails, then shuts the connector down.
 */
package com.ibm.commerce.component.cache.invalidation;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Calendar;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import kafka.consumer.ConsumerIterator;
import kafka.consumer.KafkaStream;
import kafka.javaapi.consumer.ConsumerConnector;

public class DCConsumerThread extends ConsumerThread{
	private static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 1996,2008";
	private static final String CLASSNAME = DCConsumerThread.class.getName();
	private static final Logger LOGGER = 
			LoggingHelper.getLogger(DCConsumerThread.class);
	/**
	 * Static, so every consumer thread shares one invalidator.
	 */
	private static DCInvalidationCmdImpl invalidator = new DCInvalidationCmdImpl();
	/**
	 * Separator between the template and the data id in a message.
	 */
	private static String TOKEN = "===";
	private static String TOPIC = "CacheInvalidation";

	@Override
	public void run(){
		final String METHODNAME = "run()";
		ConsumerConnector consumerConnector = null;
		List<KafkaStream<byte[], byte[]>> streams = null;

		try{
			consumerConnector = tryZookeeperConnection();
			streams = getStreams(consumerConnector, TOPIC);
			if(streams != null){
				ConsumerIterator<byte[], byte[]> it = streams.get(0).iterator();
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "stream is ready!");
				// hasNext blocks until a message arrives, so this loop normally runs for the life
				// of the thread.
				while (it.hasNext()){
					try{
						String message = new String(it.next().message());
						if(LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Time: "+Calendar.getInstance().getTime()+"Thread " + Thread.currentThread().getName() + ": " + message);
						}
						// For "dmap:baseCache===product1", the template is "dmap:baseCache" and
						// the data id is "product1". Only the first separator splits the message.
						int idx = message.indexOf(TOKEN);
						if(idx >= 0){
							String template = message.substring(0, idx);
							String dataId = message.substring(idx + TOKEN.length());
							System.out.println();
							if(LoggingHelper.isTraceEnabled(LOGGER)){
								LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Template: " + template + ", dataId: " + dataId);
							}
							invalidator.invalidateDynaCachEntries(template, dataId);
						}else{
							// The null template becomes "dmap:baseCache" downstream, so the whole
							// message is used as an id in the default distributed map.
							invalidator.invalidateDynaCachEntries(null, message); 
						}
					}catch(Exception e){
						if(LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "consuming the invalidation message has excepiton", e);
						}
						continue;
					}
				}
			}
		}catch(Exception e){
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Looping the invalidation message from message sender has excepiton", e);
		}finally{
			if(consumerConnector != null){
				consumerConnector.shutdown();
			}
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Shutting down Consumer: " + Thread.currentThread().getName());
		}
	}
}
