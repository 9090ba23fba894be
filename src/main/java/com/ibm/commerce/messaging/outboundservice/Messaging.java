package com.ibm.commerce.messaging.outboundservice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.Streamable;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.messaging.composer.Composer;
import com.ibm.commerce.messaging.databeans.CISEditAttDataBean;
import com.ibm.commerce.messaging.exception.MessagingResourceAllocationException;
import com.ibm.commerce.messaging.objects.MsgStoreAccessBean;
import com.ibm.commerce.messaging.objects.MsgTypesAccessBean;
import com.ibm.commerce.messaging.util.ConnectorsInfo;
import com.ibm.commerce.messaging.util.Specification;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

/**
 * An outbound message of a message type for a store. The profiles of the message type in the store
 * (PROFILE, with their store's transport active; those of store 0 when the store has none) say
 * which transports it goes through, in which device format and view it is composed, and whether it
 * is archived once sent; each profile's connector attributes (CSEDITATT, ISEDITATT) are its
 * configuration data, which the sender may override (setConfigData) or complete
 * (setLowPriorityConfigData). Recipients are given as configuration data ("recipient", "CC",
 * "BCC") or as members, whose e-mail address is added to the recipients.
 *
 * compose runs the view of each profile; sendImmediate sends the composed message through each
 * transport's connector now; sendTransacted stores it (MSGSTORE, one message per transport) for the
 * SendTransactedMsg job, which loads each with load and sends it with sendImmediate.
 */
public class Messaging implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String CLASS_NAME = Messaging.class.getName();

	/** The configuration data naming the recipients. */
	public static final String RECIPIENT = "recipient";

	/** The configuration data giving the number of attempts of a stored message. */
	public static final String RETRIES = "retries";

	private static final String SELECT_PROFILES = "SELECT PROFILE.PROFILE_ID, PROFILE.TRANSPORT_ID, PROFILE.DEVICEFORMAT_ID, PROFILE.USERSVIEW, PROFILE.ARCHIVE FROM PROFILE, STORETRANS WHERE PROFILE.MSGTYPE_ID = ? AND PROFILE.STORE_ID = ? AND STORETRANS.STORE_ID = PROFILE.STORE_ID AND STORETRANS.TRANSPORT_ID = PROFILE.TRANSPORT_ID AND STORETRANS.ACTIVE = 1 ORDER BY PROFILE.PROFILE_ID";

	private static final String SELECT_EMAIL = "SELECT EMAIL1 FROM ADDRESS WHERE MEMBER_ID = ? AND SELFADDRESS = 1 AND STATUS = 'P'";

	/** The store whose profiles are used when a store has none of its own. */
	private static final Integer SITE_STORE = Integer.valueOf(0);

	/** A profile: a transport the message goes through, with its connector's attributes. */
	private static class Profile implements Serializable {
		private static final long serialVersionUID = 1L;
		Integer profileId;
		Integer transportId;
		Integer deviceFormatId;
		String view;
		Integer archive;
		Integer storeId;
		final Hashtable connectionData = new Hashtable();
		final Hashtable interactionData = new Hashtable();
		Record content;
	}

	private Integer msgTypeId;

	private Integer storeId;

	private Long notificationId;

	private Integer languageId;

	private final Vector profiles = new Vector();

	private final Hashtable configData = new Hashtable();

	private final Hashtable lowPriorityConfigData = new Hashtable();

	private final Vector members = new Vector();

	/**
	 * A message of the message type of the given name.
	 */
	public Messaging(String msgTypeName, Integer storeId) throws ECException {
		this(findMsgTypeId(msgTypeName), storeId);
	}

	/**
	 * A message of the message type of the given id.
	 */
	public Messaging(Integer msgTypeId, Integer storeId) throws ECException {
		this.msgTypeId = msgTypeId;
		this.storeId = storeId;
		loadProfiles();
	}

	private Messaging() {
	}

	private static Integer findMsgTypeId(String msgTypeName) throws ECException {
		final String METHODNAME = "findMsgTypeId";
		try {
			Enumeration types = new MsgTypesAccessBean().findByMsgTName(msgTypeName);
			if (types != null && types.hasMoreElements()) {
				return ((MsgTypesAccessBean) types.nextElement()).getMsgtype_id();
			}
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_MS_GENERIC_EXCEPTION, CLASS_NAME, METHODNAME, new Object[] { e.toString() }, e);
		}
		throw new ECApplicationException(ECMessage._ERR_RETRIEVE_MESSAGE_TYPE, CLASS_NAME, METHODNAME, new Object[] { msgTypeName });
	}

	private void loadProfiles() throws ECException {
		final String METHODNAME = "loadProfiles";
		try {
			ServerJDBCHelperBean jdbc = new ServerJDBCHelperBean();
			Integer profileStore = storeId == null ? SITE_STORE : storeId;
			Vector rows = jdbc.executeParameterizedQuery(SELECT_PROFILES, new Object[] { msgTypeId, profileStore });
			if ((rows == null || rows.isEmpty()) && !SITE_STORE.equals(profileStore)) {
				profileStore = SITE_STORE;
				rows = jdbc.executeParameterizedQuery(SELECT_PROFILES, new Object[] { msgTypeId, profileStore });
			}
			for (int i = 0; rows != null && i < rows.size(); i++) {
				Vector row = (Vector) rows.get(i);
				Profile profile = new Profile();
				profile.profileId = toInteger(row.get(0));
				profile.transportId = toInteger(row.get(1));
				profile.deviceFormatId = toInteger(row.get(2));
				profile.view = row.get(3) == null ? null : row.get(3).toString().trim();
				profile.archive = toInteger(row.get(4));
				profile.storeId = profileStore;
				CISEditAttDataBean attributes = new CISEditAttDataBean();
				attributes.setProfile_ID(profile.profileId);
				attributes.setStore_ID(profileStore);
				attributes.setTransport_ID(profile.transportId);
				attributes.populate();
				for (int j = 0; j < attributes.numberOfElements(); j++) {
					if (attributes.getName(j) != null && attributes.getValue(j) != null) {
						Hashtable data = CISEditAttDataBean.ORIGIN_CONNECTION.equals(attributes.getOrigin(j)) ? profile.connectionData : profile.interactionData;
						data.put(attributes.getName(j), attributes.getValue(j));
					}
				}
				profiles.add(profile);
			}
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_MS_GENERIC_EXCEPTION, CLASS_NAME, METHODNAME, new Object[] { e.toString() }, e);
		}
		if (ECTrace.traceEnabled(24L)) {
			ECTrace.trace(24L, CLASS_NAME, METHODNAME, "message type " + msgTypeId + " of store " + storeId + ": " + profiles.size() + " profiles");
		}
	}

	private static Integer toInteger(Object o) {
		return o == null ? null : Integer.valueOf(o.toString().trim());
	}

	private static String key(String name, String languageId) {
		return languageId == null ? name : name + "_" + languageId;
	}

	/** Sets configuration data of the message; it overrides the profiles' attributes. A null value removes it. */
	public void setConfigData(String name, String value) {
		if (value == null) {
			configData.remove(name);
		} else {
			configData.put(name, value);
		}
	}

	/** Sets configuration data of the message for a language. */
	public void setConfigData(String name, String languageId, String value) {
		configData.put(key(name, languageId), value);
	}

	/**
	 * Sets configuration data for a language that applies only when neither the message nor its
	 * profile gives a value for it.
	 */
	public void setLowPriorityConfigData(String name, String languageId, String value) {
		lowPriorityConfigData.put(key(name, languageId), value);
	}

	/** The configuration data of the given name: the message's own, or its first profile's. */
	public String getConfigData(String name) {
		return getConfigData(name, (String) null);
	}

	/**
	 * The configuration data of the given name for a language: the message's own, its first
	 * profile's, the low priority data; each for the language first and then without one.
	 */
	public String getConfigData(String name, String languageId) {
		return getConfigData(profiles.isEmpty() ? null : (Profile) profiles.get(0), name, languageId);
	}

	private String getConfigData(Profile profile, String name, String languageId) {
		String[] keys = languageId == null ? new String[] { name } : new String[] { key(name, languageId), name };
		for (int i = 0; i < keys.length; i++) {
			Object value = configData.get(keys[i]);
			if (value == null && profile != null) {
				value = profile.connectionData.get(keys[i]);
				if (value == null) {
					value = profile.interactionData.get(keys[i]);
				}
			}
			if (value == null) {
				value = lowPriorityConfigData.get(keys[i]);
			}
			if (value != null) {
				return value.toString();
			}
		}
		return null;
	}

	/**
	 * The value the message's profile configures for it (its connector's attributes), for a
	 * language (null for none), whatever the message sets.
	 */
	public String getUserData(String languageId, String name) {
		if (profiles.isEmpty()) {
			return null;
		}
		Profile profile = (Profile) profiles.get(0);
		String[] keys = languageId == null ? new String[] { name } : new String[] { key(name, languageId), name };
		for (int i = 0; i < keys.length; i++) {
			Object value = profile.interactionData.get(keys[i]);
			if (value == null) {
				value = profile.connectionData.get(keys[i]);
			}
			if (value != null) {
				return value.toString();
			}
		}
		return null;
	}

	/** Adds a member whose e-mail address receives the message. */
	public void addMember(Long memberId) {
		members.add(memberId);
	}

	/** Sets the notification the message is sent for. */
	public void setNotificationID(Long notificationId) {
		this.notificationId = notificationId;
	}

	public Long getNotificationID() {
		return notificationId;
	}

	/** The language the message was composed in, or null before compose. */
	public Integer getLanguageId() {
		return languageId;
	}

	/**
	 * The composed content of the message (through its first transport) as text, or null before
	 * compose.
	 */
	public String getContent() {
		Record content = profiles.isEmpty() ? null : ((Profile) profiles.get(0)).content;
		if (content == null) {
			return null;
		}
		if (content instanceof Streamable) {
			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				((Streamable) content).write(bytes);
				return bytes.toString();
			} catch (IOException e) {
				return null;
			}
		}
		return content.toString();
	}

	/** Whether the message is archived once sent (1) or not, as its first profile says. */
	public Integer getArchiveFlag() {
		return profiles.isEmpty() ? null : ((Profile) profiles.get(0)).archive;
	}

	/**
	 * Composes the message for each profile, by the given view or else the profile's view, in the
	 * profile's device format, with the given parameters. A profile without a view, or a view
	 * that cannot be composed, is a system error of the sender (its configuration), so callers
	 * that send notifications declare only ECSystemException.
	 */
	public void compose(String viewName, CommandContext commandContext, TypedProperty parameters) throws ECSystemException {
		final String METHODNAME = "compose";
		languageId = commandContext == null ? null : commandContext.getLanguageId();
		for (int i = 0; i < profiles.size(); i++) {
			Profile profile = (Profile) profiles.get(i);
			String view = viewName != null ? viewName : profile.view;
			if (view == null) {
				throw new ECSystemException(ECMessage._ERR_VIEW_NAME_NOT_FOUND, CLASS_NAME, METHODNAME, ECMessageHelper.generateMsgParms("profile " + profile.profileId));
			}
			Vector deviceFormats = new Vector();
			if (profile.deviceFormatId != null) {
				deviceFormats.add(profile.deviceFormatId);
			}
			try {
				profile.content = new Composer(view, commandContext, parameters, deviceFormats).getURLRecordResult(profile.deviceFormatId);
			} catch (ECSystemException e) {
				throw e;
			} catch (ECException e) {
				throw new ECSystemException(e.getECMessage(), CLASS_NAME, METHODNAME, e.getMessageParameters(), e);
			}
		}
	}

	/**
	 * Gives the message its content directly instead of composing it: the same text, in the given
	 * language, for every transport.
	 */
	public void setContent(String contentType, String languageId, String content) {
		this.languageId = languageId == null ? null : Integer.valueOf(languageId.trim());
		for (int i = 0; i < profiles.size(); i++) {
			WCMSRecord record = new WCMSRecord();
			record.setBytes(content == null ? new byte[0] : content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
			((Profile) profiles.get(i)).content = record;
		}
	}

	/** The recipients: the "recipient" data and the e-mail addresses of the members, comma-separated. */
	private String getRecipients(Profile profile) throws Exception {
		StringBuilder recipients = new StringBuilder();
		String given = getConfigData(profile, RECIPIENT, null);
		if (given != null && given.trim().length() > 0) {
			recipients.append(given.trim());
		}
		ServerJDBCHelperBean jdbc = new ServerJDBCHelperBean();
		for (int i = 0; i < members.size(); i++) {
			Vector rows = jdbc.executeParameterizedQuery(SELECT_EMAIL, new Object[] { members.get(i) });
			if (rows != null && !rows.isEmpty() && ((Vector) rows.get(0)).get(0) != null) {
				if (recipients.length() > 0) {
					recipients.append(',');
				}
				recipients.append(((Vector) rows.get(0)).get(0).toString().trim());
			}
		}
		return recipients.toString();
	}

	/**
	 * Sends the composed message through the connector of each profile's transport now.
	 *
	 * @return 0 when it was sent through every transport
	 * @exception MessagingResourceAllocationException when a connector gives no connection
	 */
	public int sendImmediate() throws ECException {
		final String METHODNAME = "sendImmediate";
		for (int i = 0; i < profiles.size(); i++) {
			Profile profile = (Profile) profiles.get(i);
			Specification connectionSpec = ConnectorsInfo.getOutboundConnectionSpecification(profile.transportId);
			Specification interactionSpec = ConnectorsInfo.getOutboundInteractionSpecification(profile.transportId);
			if (connectionSpec == null || profile.content == null) {
				throw new ECApplicationException(ECMessage._ERR_MS_GENERIC_EXCEPTION, CLASS_NAME, METHODNAME,
					new Object[] { "transport " + profile.transportId + (profile.content == null ? ": message not composed" : ": no connector") });
			}
			Connection connection = null;
			try {
				Hashtable data = new Hashtable();
				data.putAll(profile.interactionData);
				data.putAll(profile.connectionData);
				for (Iterator it = configData.entrySet().iterator(); it.hasNext();) {
					Map.Entry e = (Map.Entry) it.next();
					data.put(e.getKey(), e.getValue());
				}
				String subject = getConfigData(profile, "subject", languageId == null ? null : languageId.toString());
				if (subject != null) {
					data.put("subject", subject);
				}
				data.put(RECIPIENT, getRecipients(profile));
				ConnectionFactory factory = (ConnectionFactory) new InitialContext().lookup(connectionSpec.getJndiName());
				ConnectionSpec cs = (ConnectionSpec) newSpecification(connectionSpec, data);
				try {
					connection = cs == null ? factory.getConnection() : factory.getConnection(cs);
				} catch (ResourceException e) {
					throw new MessagingResourceAllocationException(CLASS_NAME, METHODNAME, e);
				}
				Interaction interaction = connection.createInteraction();
				try {
					interaction.execute((InteractionSpec) newSpecification(interactionSpec, data), profile.content);
				} finally {
					interaction.close();
				}
			} catch (ECException e) {
				throw e;
			} catch (Exception e) {
				throw new ECSystemException(ECMessage._ERR_MS_GENERIC_EXCEPTION, CLASS_NAME, METHODNAME, new Object[] { e.toString() }, e);
			} finally {
				if (connection != null) {
					try {
						connection.close();
					} catch (ResourceException e) {
						ECTrace.trace(24L, CLASS_NAME, METHODNAME, "close failed: " + e);
					}
				}
			}
		}
		return 0;
	}

	/**
	 * Makes the connector's specification bean and sets each of its properties that the data
	 * gives, through its String setter.
	 */
	private static Object newSpecification(Specification specification, Hashtable data) throws Exception {
		if (specification == null || specification.getClassName() == null || specification.getClassName().length() == 0) {
			return null;
		}
		Object bean = Class.forName(specification.getClassName()).newInstance();
		Vector properties = specification.getProperties();
		for (int i = 0; i < properties.size(); i++) {
			String name = (String) ((Map) properties.get(i)).get(Specification.ADMIN);
			Object value = name == null ? null : data.get(name);
			if (value == null) {
				continue;
			}
			// the bean's property is the one that the property's Name gives, else its Admin name
			String property = (String) ((Map) properties.get(i)).get(Specification.NAME);
			property = property == null ? name : property;
			try {
				Method setter = bean.getClass().getMethod("set" + Character.toUpperCase(property.charAt(0)) + property.substring(1), new Class[] { String.class });
				setter.invoke(bean, new Object[] { value.toString() });
			} catch (NoSuchMethodException e) {
				// the bean has no such property
			}
		}
		return bean;
	}

	/**
	 * Stores the composed message, one message per transport, for the SendTransactedMsg job to
	 * send; each is tried the number of times the "retries" data says (once when it says nothing).
	 */
	public void sendTransacted() throws ECException {
		final String METHODNAME = "sendTransacted";
		try {
			for (int i = 0; i < profiles.size(); i++) {
				Profile profile = (Profile) profiles.get(i);
				Messaging single = copyFor(profile);
				String retries = getConfigData(profile, RETRIES, null);
				Integer attempts = retries == null || retries.trim().length() == 0 || "Blank".equals(retries) ? Integer.valueOf(1) : Integer.valueOf(retries.trim());
				Long msgId = ECKeyManager.singleton().getNextKey("msgstore");
				new MsgStoreAccessBean(msgId, Integer.valueOf(0), profile.transportId, storeId, single.toBytes(), attempts);
			}
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_MS_SEND_TRANSACTED_ERROR, CLASS_NAME, METHODNAME, new Object[] { e.toString() }, e);
		}
	}

	/** This message, for one of its profiles only. */
	private Messaging copyFor(Profile profile) {
		Messaging single = new Messaging();
		single.msgTypeId = msgTypeId;
		single.storeId = storeId;
		single.notificationId = notificationId;
		single.languageId = languageId;
		single.profiles.add(profile);
		single.configData.putAll(configData);
		single.lowPriorityConfigData.putAll(lowPriorityConfigData);
		single.members.addAll(members);
		return single;
	}

	private byte[] toBytes() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(this);
		out.close();
		return bytes.toByteArray();
	}

	/** A message stored by sendTransacted. */
	public static Messaging load(byte[] message) throws IOException, ClassNotFoundException {
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(message));
		try {
			return (Messaging) in.readObject();
		} finally {
			in.close();
		}
	}
}
