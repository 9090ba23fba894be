/*
 * Wraps a command context and a TypedProperty; the three getters read fixed keys from the
 * properties, passing null as the default.
 */
package com.ibm.commerce.ubf.event;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * What a business flow event carries: the command context it happens in and its properties, among
 * them the event (event), the identifier of the flow type (flowType) and the entity whose flow it
 * moves (entityId).
 */
public class BusinessFlowEventData implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	public static final String EVENT = "event";
	public static final String FLOW_TYPE = "flowType";
	public static final String ENTITY_ID = "entityId";

	/**
	 * Transient: serialization keeps the properties but not the context, which is null in a
	 * deserialized copy.
	 */
	private transient CommandContext commandContext;
	private TypedProperty properties;

	public BusinessFlowEventData(CommandContext commandContext, TypedProperty properties) {
		this.commandContext = commandContext;
		// A null argument becomes an empty TypedProperty, so the getters never dereference null.
		this.properties = properties == null ? new TypedProperty() : properties;
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public TypedProperty getProperties() {
		return properties;
	}

	public String getEvent() {
		return properties.getString(EVENT, null);
	}

	public String getFlowType() {
		return properties.getString(FLOW_TYPE, null);
	}

	public String getEntityId() {
		return properties.getString(ENTITY_ID, null);
	}
}
