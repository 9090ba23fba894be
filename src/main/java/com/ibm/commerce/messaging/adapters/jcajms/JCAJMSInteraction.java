package com.ibm.commerce.messaging.adapters.jcajms;

import com.ibm.commerce.messaging.adapters.jca.exception.WcResourceException;
import com.ibm.commerce.messaging.adapters.jcautil.JCATraceHelper;
import com.ibm.commerce.ras.WASLog;
import com.ibm.commerce.ras.WASTrace;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceWarning;
import javax.resource.cci.Streamable;

/**
 * JCAJMSInteraction performs send, send-receive and receive operations on
 * the JMS queues of the underlying managed connection.
 * <p>
 * In send mode the input record is written to a text message and sent to the
 * outbound queue (or to the error queue if the InteractionSpec requests it).
 * In send-receive mode the message carries the inbound queue as its reply-to
 * destination, the session is committed after sending, and the reply is
 * received from the inbound queue using the sent message id as correlation
 * id. In receive mode a message is read from the inbound queue, optionally
 * selected by its message id, and written to the output record.
 */

public class JCAJMSInteraction implements Interaction {

	private static final String COPYRIGHT = "(c) Copyright Example Software Inc. 2000,2001,2003";

	/**
	 * Used in conjunction with trace
	 */
	private static final String CLASS_NAME = "JCAJMSInteraction";
	
	/**
	 * Default encoding scheme for conversions from and to bytes. Character Data
	 * from records is converted to bytes before sending a message and vice
	 * versa for records obtained from a received message
	 */
	public static final String _DEFAULT_ENCODING = "UTF8";

	public static final String _JMS_CORRELATION_ID = "JMSCorrelationID";

	public static final String _JMS_MESSAGE_ID = "JMSMessageID";

	/**
	 * This is the identifier used to identify the logger to be used.
	 */
	private final String LOGGER_NAME = "jcajms";

	/**
	 * Used for creating the Connection to the JMSProvider
	 */
	private QueueConnectionFactory connectionFactory = null;

	/**
	 * Used by all MessageProducers and MessageConsumers to issue
	 * interactions/requests.
	 */
	private QueueConnection queueConnection = null;

	/**
	 * The QueueSession of the managed connection, used for all sends,
	 * receives and commits of this interaction.
	 */
	private QueueSession session = null;

	/**
	 * The JCAJMSConnection handle passed into this interaction. It is used to
	 * get the managed connection and its queues, factory and session.
	 */
	private Connection connection;

	/**
	 * resourceWarning is an instance of ResourceWarning. All warnings will be
	 * associated with this object while the actual message is an exception.
	 */
	private ResourceWarning resourceWarning = null;

	/**
	 * Outbound queue, obtained from the managed connection.
	 */
	private Queue outboundQueue = null;

	/**
	 * Inbound queue, obtained from the managed connection.
	 */
	private Queue inboundQueue = null;

	/**
	 * Error queue, obtained from the managed connection.
	 */
	private Queue errorQueue = null;

	/**
	 * QueueSender used for sending PAN/NAN report messages.
	 */
	private QueueSender replyToSender = null;

	private JCAJMSManagedConnection mc = null;

	/** Error message temporary variable */
	private String errText = null;

	private int mode = 0;

	private boolean autoCommit = false;

	/**
	 * JCAJMSInteraction constructor
	 * 
	 * @param handle
	 *            Connection
	 * @throws ResourceException
	 */
	public JCAJMSInteraction(Connection handle) throws ResourceException {

		final String methodName = "JCAJMSInteraction(Connection)";
		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.entry(LOGGER_NAME, CLASS_NAME,methodName);

		if (handle != null) {

			connection = handle;

			// The handle must be a JCAJMSConnection; any other Connection type fails this cast
			// with ClassCastException.
			mc = ((JCAJMSConnection) connection)
					.getMangedConnection();

			inboundQueue = mc.getInboundQueue();
			outboundQueue  = mc.getOutboundQueue();
			errorQueue = mc.getErrorQueue();
			connectionFactory = mc.getConnectionFactory();
			queueConnection = mc.getQueueConnection();
			// The session is taken once here; later mc.getSession(true) calls after failures do
			// not update this field.
			session = mc.getSession(false);
			
			if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.exit(LOGGER_NAME,CLASS_NAME,methodName);

			return;
		}

		// Only reached with a null handle; inboundQueue is still null here, so the message
		// parameters carry null for the queue.
		errText = JCATraceHelper.getSystemMessage(LOGGER_NAME,
				"_ERR_JMS_START_RECEIVE", JCATraceHelper
						.generateMsgParms(inboundQueue, "null connection"));
		WASLog.errorText(LOGGER_NAME,CLASS_NAME,methodName,errText);

		throw new WcResourceException(errText);
	}

	/**
	 * Clear all jca warnings associated with this Interaction
	 * 
	 * @throws ResourceException
	 */

	public void clearWarnings() throws ResourceException {

		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,CLASS_NAME,"clearWarnings()","null");

		// Warnings are held as a single reference, so clearing only drops that reference.
		resourceWarning = null;
	}

	/**
	 * Close the interaction object by closing the reply-to sender. This does
	 * not close the corresponding connection.
	 * 
	 * @throws ResourceException
	 */
	public void close() throws ResourceException {

		final String methodName = "close()";
		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);

		// replyToSender is cleared even if closing it fails, so close can be called again without
		// closing twice.
		if (replyToSender != null) {
			try {
				replyToSender.close();
			} catch (JMSException e) {
				throw new WcResourceException(e.getMessage(), e);
			} finally {
				replyToSender = null;
			}

		}
		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.exit(LOGGER_NAME,CLASS_NAME,methodName);

	}

	/**
	 * Execute the interaction without an output record.
	 * 
	 * @return always null
	 * @throws ResourceException
	 */
	public Record execute(InteractionSpec ispec, Record input)
			throws ResourceException, IllegalArgumentException {

		if(WASTrace.isTracing(LOGGER_NAME)){
			final String methodName = "execute(InteractionSpec,Record)";
			WASTrace.debug(LOGGER_NAME,CLASS_NAME,methodName,ispec.toString());
		}	
		
		// The three-argument form always returns true, so this form always returns null.
		execute(ispec, input, null);

		return null;
	}

	/**
	 * Execute the Interaction specified by the InteractionSpec. This is the
	 * interaction method that Applications use to interact.
	 * <br>
	 * Depending on the mode of the InteractionSpec, send() and/or receive()
	 * are called. The input record is written to the message being sent, and
	 * the received message is read into the output record.
	 * 
	 * @param ispec
	 *            InteractionSpec.
	 * @param output
	 *            Record.
	 * @param input
	 *            Record.
	 * @return boolean true
	 * @throws ResourceException
	 */

	public boolean execute(InteractionSpec ispec, Record input, Record output)
			throws ResourceException, IllegalArgumentException {

		final String methodName = "execute(InteractionSpec,Record,Record)";
		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.entry(LOGGER_NAME,CLASS_NAME,methodName,ispec);

			mode = ((JCAJMSInteractionSpec) ispec).getMode();

			// StringBuffer(int) treats mode as a capacity, not as content, so the traced text
			// holds only the inserted label and never the mode number.
			StringBuffer tempStrBuf = new StringBuffer(mode);

			if(WASTrace.isTracing(LOGGER_NAME)){
				switch (mode) {
				case 0:
					WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tempStrBuf
							.insert(0, "Send mode.").toString());
					break;
				case 1:
					WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tempStrBuf
							.insert(0, "SendReceive mode.").toString());
					break;
				case 2:
					WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tempStrBuf
							.insert(0, "Receive mode.").toString());
					break;
				default:
					WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tempStrBuf
							.insert(0, "Unknown mode.").toString());
				}
			}

			// Mode 1 runs both branches in order: send first stores the sent message id as the
			// correlation id, which receive then requires.
			if ((mode == 0) || (mode == 1)) {

				// send to the queue.

				send((JCAJMSInteractionSpec) ispec, input, output, mode);

			}

			// Mode 2 never sends, and mode 1 reaches this only after a successful send, because
			// send throws on every failure path.
			if ((mode == 2) || (mode == 1)) {

				// wait for the correlated reply.

				receive((JCAJMSInteractionSpec) ispec, input, output, mode);

			}

			/**
			 * All sends and receives of this interaction use the same
			 * QueueSession. If auto commit is enabled, the work done in that
			 * session is committed here; on failure the session is recreated.
			 */

			if (autoCommit) {
				// A failed commit replaces the session on the managed connection, but this
				// interaction still holds the old session reference from its constructor.
				try {
					session.commit();
				} catch (JMSException jmsE) {

					// If recreating the session fails, that error is thrown instead of the commit
					// error.
					try {
						mc.getSession(true);
					} catch (WcResourceException wrexc) {
						throw wrexc;
					}

					errText = JCATraceHelper.getSystemMessage(LOGGER_NAME,
							"_ERR_JMS_SESSION_COMMIT",
							JCATraceHelper.generateMsgParms(connectionFactory,
									jmsE));
					throw new WcResourceException(errText, jmsE);
				}
			}

			if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.exit(LOGGER_NAME,CLASS_NAME,methodName);

			return true;
	}

	/**
	 * getBytesFromMessage.
	 *  
	 */
	public byte[] getBytesFromMessage(BytesMessage mess) throws JMSException {

		final String methodName = "getBytesFromMessage(BytesMessage)";
		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.entry(LOGGER_NAME,CLASS_NAME,methodName,mess);

		byte[] portion = new byte[1024];
		ByteArrayOutputStream ostr = new ByteArrayOutputStream();
		int read = 1024;
		// The loop stops on the first read shorter than 1024 bytes; a body that is an exact
		// multiple of 1024 costs one extra read that returns -1 or 0, which is not written.
		while (read == 1024) {
			read = mess.readBytes(portion);
			if (read > 0) {
				ostr.write(portion, 0, read);
			}
		}

		byte[] byt = ostr.toByteArray();
		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.exit(LOGGER_NAME,CLASS_NAME,methodName,byt);

		return byt;
	}

	/**
	 * getConnection
	 * 
	 * Get the jms resource connection (Connection) associated with this
	 * interaction.
	 * 
	 * @return Connection
	 *  
	 */

	public Connection getConnection() {

		// Tracing calls toString on the field, so a null connection fails here only when tracing
		// is on.
		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,CLASS_NAME,"getConnection()",connection.toString());

		return connection;
	}

	/**
	 * getErrorQueue
	 * 
	 * Get the error queue which the RA uses.
	 * 
	 * @return errorQueue
	 *  
	 */
	public Queue getErrorQueue() {

		// With tracing on, a null error queue fails here in toString before the return.
		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,CLASS_NAME,"getErrorQueue()",errorQueue.toString());

		return errorQueue;
	}

	/**
	 * getInboundQueue
	 * 
	 * Get the inbound queue which the RA uses.
	 * 
	 * @return inboundQueue
	 */

	public Queue getInboundQueue() {

		// With tracing on, a null inbound queue fails here in toString before the return.
		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,CLASS_NAME,"getInboundQueue()",inboundQueue.toString());

		return inboundQueue;
	}

	/**
	 * getOutboundQueue
	 * 
	 * Get the outbound queue which the RA uses.
	 * 
	 * @return outboundQueue
	 */
	public Queue getOutboundQueue() {

		// With tracing on, a null outbound queue fails here in toString before the return.
		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,CLASS_NAME,"getOutboundQueue()",outboundQueue.toString());

		return outboundQueue;
	}

	/**
	 * getRecordFactory
	 * 
	 * RecordFactories are never created in this adapter.
	 *  
	 */

	public void getRecordFactory() {

		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,CLASS_NAME,"getRecordFactory()","null");
		return;

	}

	/**
	 * Return the first jca warning or null if there are none.
	 * 
	 * @return ResourceWarning
	 *  
	 */

	public ResourceWarning getWarnings() throws ResourceException {

		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,CLASS_NAME,"getWarnings()",String.valueOf(resourceWarning));

		return resourceWarning;
	}

	/**
	 * Receive a message from the inbound queue into the output record.
	 */
	protected void receive(JCAJMSInteractionSpec ispec, Object input,
			Object output, int mode) throws ResourceException,
			IllegalArgumentException {

		final String methodName ="receive(JCAJMSInteractionSpec,Object,Object,int)";
		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.entry(LOGGER_NAME,CLASS_NAME,methodName,ispec);

		QueueReceiver receiver = null;
		QueueSender errorSender = null;
		
		if ((mode == 2) || (mode == 1)) {

			if (inboundQueue == null) {
				errText = JCATraceHelper.getSystemMessage(LOGGER_NAME,
						"_ERR_CONFIG_NO_INQ",
						null);
				WASLog.errorText(LOGGER_NAME,CLASS_NAME,methodName,errText);
				throw new WcResourceException(errText);
			}
			
			Long timeOut = ispec
					.getTimeOut();

			// Only a pure receive gets the 4000 ms default; in mode 1 a missing timeout means
			// receive() blocks until a reply arrives.
			if (timeOut == null && (mode == 2)) {
				// set a default receive timeout if none is provided in the
				// interaction spec.
				timeOut = new Long(4000L);
			}
			
			if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,CLASS_NAME,methodName,
					new StringBuffer("timeOut: ").append(timeOut).toString());

			/**
			 * Create a receiver on the inbound queue.
			 */
			
			try {
				if (mode == 2) {
					/**
					 * In case of the one-way receive, we start a receiver on
					 * the inbound Queue. If a msgIdentifier is specified, the
					 * receiver only selects the message with that message id.
					 */
					String msgIdentifier = ispec
							.getMsgIdentifier();

					// Without a msgIdentifier the receiver takes the next message of any kind from
					// the inbound queue.
					if (msgIdentifier == null) {
						receiver = session.createReceiver(inboundQueue);
					} else if (msgIdentifier != null) {
						// The identifier is put between single quotes in the selector as given, so
						// a value holding a quote changes the selector text.
						receiver = session
								.createReceiver(
										inboundQueue,
										new StringBuffer("JMSMessageID='")
												.append(msgIdentifier).append(
														"'").toString());
					}
				} else {
					/**
					 * In case of a synchronous request-reply, the receiver
					 * only selects the reply correlated to the sent message.
					 */

					String correlationId = ispec
							.getCorrelationId();

					if(WASTrace.isTracing(LOGGER_NAME)){
						StringBuffer tmpStrBuf = new StringBuffer(
								"SYNC_SEND_RECEIVE mode:");
						tmpStrBuf.append(mode);
						tmpStrBuf.append(" correlation id: ");
						tmpStrBuf.append(correlationId);
						WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName,
								tmpStrBuf.toString());
					}
					/**
					 * For request-reply interactions a correlationId is
					 * required. It is used to create the receiver that
					 * correlates to the incoming reply message.
					 */
					if (correlationId == null) {
						errText = JCATraceHelper.getSystemMessage(
								LOGGER_NAME,
								"_ERR_JMS_NO_CORRELATION_ID",
								null);
						WASLog.errorText(LOGGER_NAME,CLASS_NAME,methodName,errText);
						throw new WcResourceException(errText);
					}
					
					StringBuffer tmpStrBuf = new StringBuffer(
							JCAJMSInteraction._JMS_CORRELATION_ID);
					tmpStrBuf.append("='");
					tmpStrBuf.append(correlationId);
					tmpStrBuf.append("'");

					receiver = session.createReceiver(inboundQueue, tmpStrBuf
										.toString());
					if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,CLASS_NAME,methodName,receiver.toString());
				}
			} catch (JMSException rexc) {

				// Creating the receiver failed, so the session is recreated before the error is
				// reported.
				mc.getSession(true);

				errText = JCATraceHelper.getSystemMessage(LOGGER_NAME,
						"_ERR_JMS_START_RECEIVE",
						JCATraceHelper.generateMsgParms(
								inboundQueue, rexc));
				WASLog.errorText(LOGGER_NAME,CLASS_NAME,methodName,errText);
				throw new WcResourceException(errText, rexc);
			}

			// Received message.
			Message message = null;

			ByteArrayInputStream is = null;

			try {
				/**
				 * The receive blocks the current thread, without a timeout
				 * if none is set.
				 */

				if(WASTrace.isTracing(LOGGER_NAME))  WASTrace.debug(LOGGER_NAME,CLASS_NAME, methodName, "About to receive message.");
				// A null timeout keeps the thread blocked until a matching message arrives.
				if (timeOut == null) {
					message = receiver.receive();
				}
				/**
				 * With a timeout, a null message is returned if none arrives
				 * in time.
				 */
				else {
					message = receiver.receive(timeOut.longValue());
				}

				// The receiver is closed right after the receive, before the message is processed,
				// so later errors leave no open receiver.
				receiver.close();
				/**
				 * Pass the received message to the output record and record
				 * its message id in the InteractionSpec. If no message was
				 * received, the output record reads a null stream.
				 */

				if (message == null) {
					// timed out waiting for a message.
					if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,
							CLASS_NAME, methodName, "message: null");
					((Streamable)output).read(null);
					if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,
							CLASS_NAME, methodName, "os: null");
				}
				/**
				 * A TextMessage is converted to bytes and read into the
				 * output record.
				 */
				else if (message instanceof TextMessage) {
					String str = ((TextMessage) message).getText();

					if(WASTrace.isTracing(LOGGER_NAME)){
						StringBuffer tmpStrBuf = new StringBuffer(
								"text message: ");
						WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName,
								tmpStrBuf.append(str).toString());
					}

					// Text is converted with the UTF8 encoding, matching the encoding send uses to
					// build the text.
					try {
						is = new ByteArrayInputStream(str
								.getBytes(JCAJMSInteraction._DEFAULT_ENCODING));
						((Streamable)output).read(is);
					} catch (UnsupportedEncodingException exc) {
						errText = JCATraceHelper
								.getSystemMessage(
										LOGGER_NAME,
										"_ERR_MS_GENERIC_EXCEPTION",
										JCATraceHelper
												.generateMsgParms(exc));
						WASLog.errorText(LOGGER_NAME,CLASS_NAME,methodName,errText);
						throw new WcResourceException(errText, exc);
					}

					String jmsMsgId = message.getJMSMessageID();

					if(WASTrace.isTracing(LOGGER_NAME)){
						StringBuffer tmpStrBuf = new StringBuffer(
								"JMS MsgId: ");
						WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName,
								tmpStrBuf.append(jmsMsgId).toString());
					}

				 // A message without this property makes getIntProperty convert a null value,
				 // which JMS reports as NumberFormatException; that case counts as no report.
				 try{	int panReport = message
							.getIntProperty("JMS_IBM_Report_PAN"); 	
				 			
					if (panReport == 0) {
						ispec.setPanReport(false);
					} else {
						ispec.setPanReport(true);
					}
				 } catch (NumberFormatException nfe) {
					    ispec.setPanReport(false);
				 }

				    try {
					int nanReport = message
							.getIntProperty("JMS_IBM_Report_NAN");

					if (nanReport == 0) {
						ispec.setNanReport(false);
					} else {
						ispec.setNanReport(true);
					}
				    } catch (NumberFormatException nfe) {
					    ispec.setNanReport(false);
				    }

					// When neither report is requested the reply-to sender is cleared, so a later
					// send goes through the normal sender.
					if ((!ispec.isPanReport())
							&& (!ispec.isNanReport())) {
						replyToSender = null;
					} else {
						if (ispec.isPanReport()) {
							if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,
								CLASS_NAME,methodName,"JMS_IBM_Report_PAM is set to true.");
						}
						if (ispec.isNanReport()) {
							if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,
								CLASS_NAME,methodName,"JMS_IBM_Report_NAM is set to true.");
						}
					}

					// Storing the received id lets a following send use it as the correlation id
					// of its message.
					ispec.setMsgIdentifier(jmsMsgId);
					ispec.setLastOp(JCAJMSInteractionSpec.LAST_OP_REC);

				}
				/**
				 * A BytesMessage is read completely and its bytes are read
				 * into the output record.
				 */
				else if (message instanceof BytesMessage) {

					byte byte_message[] = new byte[0];

					byte buffer[] = new byte[1024 * 4 + 2];

					int count = 0;

					// Reads 4098-byte chunks until readBytes returns -1 at end of body; each pass
					// copies everything collected so far into a new array, so a 10000-byte body
					// takes three reads of 4098, 4098 and 1804 bytes.
					while ((count = ((BytesMessage) message)
							.readBytes(buffer)) >= 0) {
						byte t[] = new byte[byte_message.length
								+ count];
						System.arraycopy(byte_message, 0, t,
								0, byte_message.length);
						System.arraycopy(buffer, 0, t,
								byte_message.length, count);
						byte_message = t;
					}

					if(WASTrace.isTracing(LOGGER_NAME)){
						StringBuffer tmpStrBuf = new StringBuffer(
								"Binary message: ");
						tmpStrBuf.append(byte_message);
						WASTrace.debug(LOGGER_NAME, CLASS_NAME,
								methodName, tmpStrBuf
										.toString());
					}

					is = new ByteArrayInputStream(
							byte_message);

					((Streamable)output).read(is);


					String jmsMsgId = message.getJMSMessageID();

					if(WASTrace.isTracing(LOGGER_NAME)){
						StringBuffer tmpStrBuf = new StringBuffer(
								"JMS MsgId: ");
						WASTrace.debug(LOGGER_NAME, CLASS_NAME,
								methodName, tmpStrBuf
										.append(jmsMsgId)
										.toString());
					}

					ispec.setMsgIdentifier(jmsMsgId);
					ispec.setLastOp(JCAJMSInteractionSpec.LAST_OP_REC);
				} else {
					// Unknown message; move it to the error queue.
					if(WASTrace.isTracing(LOGGER_NAME)){
						WASTrace.debug(LOGGER_NAME, CLASS_NAME,
								methodName,
								"unknown message type: unknown");
						WASTrace.debug(LOGGER_NAME, CLASS_NAME,
								methodName,
								JCATraceHelper.getSystemMessage(LOGGER_NAME,
										"_ERR_JMS_RECEIVE_BYTES",
										JCATraceHelper.generateMsgParms(
												message.getJMSMessageID(),
												inboundQueue)));
					}

					try {
						if (errorQueue == null) {
							errText = JCATraceHelper.getSystemMessage(
									LOGGER_NAME,
									"_ERR_CONFIG_NO_ERRQ",
									null);
							WASLog.errorText(LOGGER_NAME,CLASS_NAME,
									methodName,errText);
							// A missing error queue is raised as a JMSException so the catch below
							// handles it like a send failure.
							throw new JMSException(errText);
						}

						errorSender = session
									.createSender(errorQueue);

						if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,
								CLASS_NAME, methodName,
								"Put message to errorQueue");
						
						errorSender.send(message);
						errorSender.close();
					} catch (JMSException jexc) {

						mc.getSession(true);

						errText = JCATraceHelper
								.getSystemMessage(
										LOGGER_NAME,
										"_ERR_ERR_JMS_MESSAGEPRODUCER_CREATE",
										JCATraceHelper
												.generateMsgParms(
														errorQueue,
														jexc));
						WASLog.errorText(LOGGER_NAME,CLASS_NAME,
								methodName,errText);
						throw new WcResourceException(errText, jexc);

					}
				}
			} catch (IOException exc) {
				errText = JCATraceHelper.getSystemMessage(
						LOGGER_NAME,
						"_ERR_MS_GENERIC_EXCEPTION",
						JCATraceHelper.generateMsgParms(exc));
				WASLog
						.errorText(LOGGER_NAME, CLASS_NAME,
								methodName, errText);
				throw new WcResourceException(errText, exc);
			} catch (JMSException rexc) {
				// When a message was received but could not be processed it is forwarded to the
				// error queue instead of being lost.
				if (message != null) {
					// exception while getting/processing
					// message.
					try {
						if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,
								CLASS_NAME, methodName,
								JCATraceHelper
										.getSystemMessage(
												LOGGER_NAME,
												"_ERR_JMS_RECEIVE_BYTES",
												JCATraceHelper
														.generateMsgParms(
																message
																		.getJMSMessageID(),
																inboundQueue,
																rexc)));

						if (errorQueue == null) {
							errText = JCATraceHelper
									.getSystemMessage(
											LOGGER_NAME,
											"_ERR_CONFIG_NO_ERRQ",
											null);
							WASLog
									.errorText(
											LOGGER_NAME,
											CLASS_NAME,
											methodName,
											errText);
							throw new JMSException(errText);
						}

						errorSender = session
									.createSender(errorQueue);
							if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,
									CLASS_NAME, methodName,
									"Put message to errorQueue");
							errorSender.send(message);
							errorSender.close();

					} catch (JMSException jexc) {

						mc.getSession(true);

						errText = JCATraceHelper
								.getSystemMessage(
										LOGGER_NAME,
										"_ERR_ERR_JMS_MESSAGEPRODUCER_CREATE",
										JCATraceHelper
												.generateMsgParms(
														errorQueue,
														jexc));

						WASLog.errorText(LOGGER_NAME,CLASS_NAME,
								methodName,errText);
						throw new WcResourceException(errText,
								jexc);
					}
				}
			}
			if (receiver != null) {
				receiver = null;
			}
			if (errorSender != null) {
				errorSender = null;
			}
		}

		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.exit(LOGGER_NAME,CLASS_NAME,methodName);
	}

	/**
	 * Send the input record as a text message to the outbound queue, or to
	 * the error queue if the InteractionSpec requests it.
	 */
	protected void send(JCAJMSInteractionSpec ispec, Object input,
			Object output, int mode) throws ResourceException,
			IllegalArgumentException {

		final String methodName = "send(JCAJMSInteractionSpec,Object,Object,int)";
		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.entry(LOGGER_NAME,CLASS_NAME,methodName);
		
		StringBuffer tmpStrBuf = null;

		QueueSender sender = null;

		QueueSender errorSender = null;


		if ((mode == 0) || (mode == 1)) {
			/**
			 * All messages are sent through the same QueueSession, so that
			 * cascaded messages are sent within a single transaction.
			 */

			if (!ispec.getUseErrorQueue()) {

				try {
					if (outboundQueue == null) {
						errText = JCATraceHelper
								.getSystemMessage(
										LOGGER_NAME,
										"_ERR_CONFIG_NO_OUTQ",
										null);
						WASLog.errorText(LOGGER_NAME,CLASS_NAME,
								methodName,errText);
						// ResourceException is not a JMSException, so a missing outbound queue
						// skips the session recreation below.
						throw new ResourceException(errText);
					}

					sender = session
							.createSender(outboundQueue);

				} catch (JMSException jexc) {

					/**
					 * The session is recreated and the exception is thrown
					 * back to the application so that it can take corrective
					 * action.
					 */

					mc.getSession(true);

					errText = JCATraceHelper.getSystemMessage(
							LOGGER_NAME,
							"_ERR_ERR_JMS_MESSAGEPRODUCER_CREATE",
							JCATraceHelper.generateMsgParms(
									outboundQueue, jexc));
					WASLog.errorText(LOGGER_NAME,CLASS_NAME,methodName,errText);
					throw new WcResourceException(errText, jexc);

				}

			} else {
				try {
					if (errorQueue == null) {
						errText = JCATraceHelper.getSystemMessage(
								LOGGER_NAME,
								"_ERR_CONFIG_NO_ERRQ",
								null);
						WASLog.errorText(LOGGER_NAME,CLASS_NAME,
								methodName,errText);
						// Thrown as JMSException so the catch below recreates the session and
						// reports it as a producer creation failure.
						throw new JMSException(errText);
					}

					errorSender = session.createSender(errorQueue);

				} catch (JMSException jexc) {
					/**
					 * The session is recreated and the exception is thrown
					 * back to the application so that it can take corrective
					 * action.
					 */

					mc.getSession(true);

					errText = JCATraceHelper
							.getSystemMessage(
									LOGGER_NAME,
									"_ERR_ERR_JMS_MESSAGEPRODUCER_CREATE",
									JCATraceHelper
											.generateMsgParms(
													errorQueue,
													jexc));

					WASLog.errorText(LOGGER_NAME,CLASS_NAME,
							methodName,errText);
					throw new WcResourceException(errText, jexc);

				}
			}

			/**
			 * Build the text message from the input record. If the
			 * InteractionSpec has a msgIdentifier, it is set as the
			 * correlation id of the message.
			 */

			TextMessage tmessage = null;


			ByteArrayOutputStream os = new ByteArrayOutputStream();

			try {
				tmessage = session.createTextMessage();

				try {
					os.reset();
					((Streamable)input).write(os);

					// The record bytes are decoded with UTF8, so the record must write UTF8 for
					// the text to survive.
					tmessage.setText(os.toString(JCAJMSInteraction._DEFAULT_ENCODING));
				} catch (IOException exc) {
					errText = JCATraceHelper.getSystemMessage(
							LOGGER_NAME,
							"_ERR_MS_CDATA_IOEXCEPTION",
							JCATraceHelper.generateMsgParms(exc));
					WASLog.errorText(LOGGER_NAME,CLASS_NAME,
							methodName,errText);
					throw new WcResourceException(
							errText, exc);
				}


				/**
				 * For a request-reply, the inbound queue is set as the
				 * reply-to destination of the message.
				 */
				if ((inboundQueue != null)
						&& (mode == 1)) {

					tmessage.setJMSReplyTo(inboundQueue);

					if(WASTrace.isTracing(LOGGER_NAME)){
						tmpStrBuf = new StringBuffer("setJMSReplyTo: ");
						WASTrace.debug(LOGGER_NAME, CLASS_NAME,
								methodName, tmpStrBuf.append(
										inboundQueue).toString());
					}
				}



				String msgIdentifierId = ispec
						.getMsgIdentifier();

				// A msgIdentifier left by an earlier receive becomes the correlation id, linking
				// this message to the received one.
				if (msgIdentifierId != null) {

					tmessage.setJMSCorrelationID(msgIdentifierId);

					if(WASTrace.isTracing(LOGGER_NAME)){
						tmpStrBuf = new StringBuffer("correlationId: ");
						WASTrace.debug(LOGGER_NAME, CLASS_NAME,
								methodName, tmpStrBuf
										.append(msgIdentifierId)
										.toString());
					}
				}

			} catch (JMSException jexc) {

				mc.getSession(true);

				if (!ispec.getUseErrorQueue()) {
					errText = JCATraceHelper.getSystemMessage(
							LOGGER_NAME,
							"_ERR_JMS_CREATE_BYTES",
							JCATraceHelper.generateMsgParms(
									os.toString(), outboundQueue, jexc));
					WASLog.errorText(LOGGER_NAME,CLASS_NAME,methodName,errText);
				} else {
					errText = JCATraceHelper.getSystemMessage(
							LOGGER_NAME,
							"_ERR_JMS_CREATE_BYTES",
							JCATraceHelper.generateMsgParms(
									os.toString(), errorQueue, jexc));
					WASLog.errorText(LOGGER_NAME,CLASS_NAME,methodName,errText);
				}
				// The record is written again only so the error text can carry its content; that
				// second text replaces nothing already thrown.
				try {
					os.reset();
					((Streamable)input).write(os);
				} catch (IOException exc) {
					errText = JCATraceHelper.getSystemMessage(
							LOGGER_NAME,
							"_ERR_MS_GENERIC_EXCEPTION",
							JCATraceHelper.generateMsgParms(exc));
					WASLog.errorText(LOGGER_NAME,CLASS_NAME,
							methodName,errText);
					throw new WcResourceException(
							errText, exc);
				}

				throw new WcResourceException(errText, jexc);
			}

			try {
				if (!ispec.getUseErrorQueue()) { // send message to regular queue
					// A PAN report is sent only when no exception was thrown and a NAN report only
					// when one was; the two never both apply to one message.
					if (ispec.isPanReport() && !ispec.getExceptionThrown()) {
						try {
							tmessage
									.setIntProperty(
											"JMS_IBM_MsgType",
											4);
							tmessage
									.setIntProperty(
											"JMS_IBM_Feedback",
											65538);
						} catch (NoClassDefFoundError ncdfe) {
							WASLog.warn(LOGGER_NAME, "_ERR_MS_CLASS_NOT_FOUND",
									CLASS_NAME, methodName, ncdfe.toString());
						}
					} else if (ispec.isNanReport()
							&& ispec.getExceptionThrown()) {
						try {
							tmessage
									.setIntProperty(
											"JMS_IBM_MsgType",
											4);
							tmessage
									.setIntProperty(
											"JMS_IBM_Feedback",
											276);
						} catch (NoClassDefFoundError ncdfe) {
							WASLog.warn(LOGGER_NAME, "_ERR_MS_CLASS_NOT_FOUND",
									CLASS_NAME, methodName, ncdfe.toString());
						}
					}

					if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,
							CLASS_NAME, methodName, tmessage.toString());

					// The reply-to sender is used only while it is set and a report is requested;
					// it is closed after one send but the field keeps its value.
					if ((replyToSender != null)
							&& (ispec.isPanReport() || ispec.isNanReport())) {

						replyToSender.send(tmessage);
						replyToSender.close();

						ispec.setMsgIdentifier(tmessage
								.getJMSMessageID());
					} else {

						// The normal sender is closed after a single send, so each call creates
						// and closes its own sender.
						sender.send(tmessage);
						sender.close();
					}

					// The message id is assigned by the provider during send, so it is read only
					// after sending.
					String msgId = tmessage.getJMSMessageID();

					if(WASTrace.isTracing(LOGGER_NAME)){
						tmpStrBuf = new StringBuffer("jmsMsgId: ");
						WASTrace.debug(LOGGER_NAME, CLASS_NAME,
								methodName, tmpStrBuf.append(
										msgId).toString());
					}

					// The sent message id becomes the correlation id that receive uses to select
					// the reply.
					if (mode == 1) {
						// for synchronous request-reply communication
						// - we will listen for only the correlated
						// response through this ispec.

						ispec.setCorrelationId(msgId);

						if(WASTrace.isTracing(LOGGER_NAME)){
							tmpStrBuf = new StringBuffer(
									"correlationId: ");
							WASTrace.debug(LOGGER_NAME, CLASS_NAME,
									methodName, tmpStrBuf
											.append(msgId)
											.toString());
						}
					}
				} else { // send message to error queue

					if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,
							CLASS_NAME, methodName,
							"getUseErrorQueue(): true");

					errorSender.send(tmessage);
					errorSender.close();
				}
			} catch (JMSException jexc) {

				// The session is recreated before the error text is built so the managed
				// connection is usable after this failure.
				mc.getSession(true);

				try {

					os.reset();
					((Streamable)input).write(os);

					if(WASTrace.isTracing(LOGGER_NAME)){
						tmpStrBuf = new StringBuffer("input: ");
						tmpStrBuf.append(((Streamable)input).toString());
					}
				} catch (IOException exc) {
					if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,
							CLASS_NAME, methodName, exc.toString());
					throw new WcResourceException(
							JCATraceHelper.getSystemMessage(
									LOGGER_NAME,
									"_ERR_JMS_SEND_BYTES",
									JCATraceHelper
											.generateMsgParms(
													os
															.toString(),
													errorQueue, jexc)),
							exc);
				}
				if (!ispec.getUseErrorQueue()) {
					errText = JCATraceHelper.getSystemMessage(
							LOGGER_NAME,
							"_ERR_JMS_SEND_BYTES",
							JCATraceHelper.generateMsgParms(
									os.toString(), outboundQueue, jexc));
					WASLog.errorText(LOGGER_NAME,CLASS_NAME,methodName,errText);
					// These throws omit the original JMSException as cause, unlike the other error
					// paths.
					throw new WcResourceException(
							errText);
				} else {
					errText = JCATraceHelper.getSystemMessage(
							LOGGER_NAME,
							"_ERR_JMS_SEND_BYTES",
							JCATraceHelper.generateMsgParms(
									os.toString(), errorQueue, jexc));
					WASLog.errorText(LOGGER_NAME,CLASS_NAME,methodName,errText);
					throw new WcResourceException(
							errText);
				}
			}
			/*
			 * Set the InteractionSpec lastOp to send mode once the message
			 * is sent.
			 */

			ispec.setLastOp(JCAJMSInteractionSpec.LAST_OP_SEND);

			/**
			 * For a synchronous request-reply, the session is committed here
			 * so that the request is delivered before the reply is awaited.
			 */

			if (mode == 1) {
				// The request must be committed before the receive, otherwise it would not be
				// delivered and the reply could never arrive.
				try {
					session.commit();
					if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.debug(LOGGER_NAME,
							CLASS_NAME, methodName, "session committed.");
				} catch (JMSException jexc) {

					// A failed commit recreates the session, and the request is not delivered.
					mc.getSession(true);

					errText = JCATraceHelper.getSystemMessage(
							LOGGER_NAME,
							"_ERR_JMS_SESSION_COMMIT",
							JCATraceHelper.generateMsgParms(
									connectionFactory, jexc));
					WASLog.errorText(LOGGER_NAME,CLASS_NAME,
							methodName,errText);
					throw new WcResourceException(
							errText, jexc);

				}
			}

			/**
			 * Release the local sender references.
			 */
			if (sender != null) {
				sender = null;
			}
			if (errorSender != null) {
				errorSender = null;
			}
		}
		if(WASTrace.isTracing(LOGGER_NAME)) WASTrace.exit(LOGGER_NAME,CLASS_NAME,methodName);
	}
}
