package com.ibm.commerce.retail.pageconfig.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is the model of a group of message. It can support any number of message as well as retrieve
 * them using their ID. It is an extended group and hence has a task and group name associated with
 * it.
 */
public class MessageGroup extends Group {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	private List messages = new ArrayList();
	public MessageGroup() {
		super();
	}
	
	public void addMessage(Message message) {
		messages.add(message);
	}
	
	/**
	 * Returns the first message whose ID matches, or null if none does. A null id throws
	 * NullPointerException.
	 */
	public Message getMessage(String id) {
		Iterator itMessages = messages.iterator();
		while (itMessages.hasNext()) {
			Message message = (Message) itMessages.next();
			if (id.equals(message.getId())) {
				return message;
			}
		}
		return null;
	}
	
    public Iterator iterator() {
		return messages.iterator();
	}
}
