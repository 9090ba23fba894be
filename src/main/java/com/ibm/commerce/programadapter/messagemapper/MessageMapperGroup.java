/*
 * Holds a process-wide registry: a static Hashtable from name to mapper, shared by every caller.
 * register fills it, and getObjectForMessage looks a mapper up and hands it the message. Nothing
 * is ever removed, and a later register replaces an earlier mapper of the same name.
 */
package com.ibm.commerce.programadapter.messagemapper;

import com.ibm.commerce.datatype.CommandProperty;

import java.util.Hashtable;

/**
 * The message mappers of the program adapters, by name: a message mapper reads a request message
 * and names the command that it runs with its properties, or answers null for a message that is
 * not in its format. Mappers are registered under their names when the server sets them up.
 */
public class MessageMapperGroup {

	/**
	 * Turns a request message into the command it runs.
	 */
	public interface MessageMapper {

		/**
		 * @param message the request message
		 * @return the command of the message with its properties, or null if the message is not
		 *         in the mapper's format
		 * @exception Exception if the message cannot be read
		 */
		CommandProperty getCommandProperty(Object message) throws Exception;
	}

	/**
	 * A Hashtable rejects null keys and values, so register throws NullPointerException for a null
	 * name or mapper.
	 */
	private static final Hashtable mappers = new Hashtable();

	private MessageMapperGroup() {
	}

	/**
	 * Registers a message mapper under its name, in place of one of the same name.
	 */
	public static void register(String mapperName, MessageMapper mapper) {
		mappers.put(mapperName, mapper);
	}

	/**
	 * Has the named message mapper read the message.
	 * @param message the request message
	 * @param mapperName the name of the mapper
	 * @return the command of the message with its properties, or null if no mapper of that name
	 *         is registered or the mapper does not accept the message
	 * @exception Exception if the mapper cannot read the message
	 */
	public static CommandProperty getObjectForMessage(Object message, String mapperName) throws Exception {
		// A null name is checked here because Hashtable.get would throw on it. An unknown name
		// gives null, the same result as a mapper that declines the message.
		MessageMapper mapper = mapperName == null ? null : (MessageMapper) mappers.get(mapperName);
		return mapper == null ? null : mapper.getCommandProperty(message);
	}
}
