/*
 * Moves an entity's running flow one step. process finds the flow type by identifier, then the
 * instance of that type for the entity, and takes the first transition found for the instance's
 * flow, current state and event. It then runs the exit, transition and entry commands in that
 * order. The new state and update time are set on the instance access bean and written by
 * commitCopyHelper only after all three commands return. process runs from the constructor when
 * asked, or later when the caller invokes it.
 */
package com.ibm.commerce.ubf.event;

import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.FinderException;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.command.ECCommand;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ubf.objects.FlowInstanceAccessBean;
import com.ibm.commerce.ubf.objects.FlowStateRelAccessBean;
import com.ibm.commerce.ubf.objects.TransitionAccessBean;
import com.ibm.commerce.ubf.registry.BusinessFlowBase;
import com.ibm.commerce.ubf.registry.BusinessFlowManager;

/**
 * An event of a business flow: the event moves the running flow (FLINSTANCE) that the entity
 * follows in the flow type along the transition of its flow (FLTRANSITN) that the event takes from
 * the state the flow is in, the one of the highest priority: the command named on leaving the source
 * state, the transition's command and the command named on entering the target state run (each
 * with the event's properties), and the flow is then in the target state. An entity without a
 * running flow of the type is not found (_ERR_FINDER_EXCEPTION); an event that no transition takes
 * from the flow's state is refused (_ERR_INVALID_INPUT).
 */
public class BusinessFlowEvent {

	private static final String CLASSNAME = BusinessFlowEvent.class.getName();

	private final BusinessFlowEventData eventData;

	/**
	 * @param eventData the event
	 * @param process true to move the flow at once
	 */
	public BusinessFlowEvent(BusinessFlowEventData eventData, boolean process) throws ECException {
		this.eventData = eventData;
		// With process false the object only stores the data, and the caller must call process.
		if (process) {
			process();
		}
	}

	public BusinessFlowEventData getEventData() {
		return eventData;
	}

	/**
	 * Moves the entity's flow along the transition that the event takes.
	 */
	public void process() throws ECException {
		final String method = "process";
		FlowInstanceAccessBean instance;
		try {
			BusinessFlowBase flowType = BusinessFlowManager.getInstance().getFlowTypeByIdentifier(eventData.getFlowType());
			// The entity id is trimmed before parsing, so " 42 " gives 42. A missing or
			// non-numeric id throws a runtime exception, which the last catch reports as
			// _ERR_GENERIC, as it would a null flowType.
			instance = new FlowInstanceAccessBean().findFlowInstanceByFlowTypeAndEntity(flowType.getID(), Long.valueOf(eventData.getEntityId().trim()));
		} catch (FinderException e) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, method, new Object[] { e.toString() }, e);
		} catch (ECException e) {
			// ECException must be caught before Exception so that it is rethrown as is and not
			// wrapped as _ERR_GENERIC.
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, method, new Object[] { e.toString() }, e);
		}
		// From here on a FinderException, such as one from the transition finder, falls to the
		// generic catch and is reported as _ERR_GENERIC, not _ERR_FINDER_EXCEPTION.
		try {
			Long flowId = instance.getFlowIdInEJBType();
			Long sourceState = instance.getStateIdInEJBType();
			Enumeration transitions = new TransitionAccessBean().findByFlowSourceStateAndEvent(flowId, sourceState, eventData.getEvent());
			if (!transitions.hasMoreElements()) {
				throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, method,
						new Object[] { "event " + eventData.getEvent() + " in state " + sourceState });
			}
			// Only the first transition returned is taken; any others for the same state and event
			// are ignored.
			TransitionAccessBean transition = (TransitionAccessBean) transitions.nextElement();
			Long targetState = transition.getTargetStateIdInEJBType();
			// Exit, transition and entry commands run in this order; if one throws, the later ones
			// do not run and the new state is not committed.
			runCommand(stateAction(flowId, sourceState, false));
			runCommand(transition.getActionInterface());
			runCommand(stateAction(flowId, targetState, true));
			// Only stateId and lastUpdate reach FlowInstanceBean._copyToEJB, so these two make up
			// the whole update.
			instance.setStateId(targetState);
			instance.setLastUpdate(new Timestamp(System.currentTimeMillis()));
			instance.commitCopyHelper();
		} catch (ECException e) {
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, method, new Object[] { e.toString() }, e);
		}
	}

	/** The command run on entering (or leaving) the state of the flow, null for none. */
	private static String stateAction(Long flowId, Long stateId, boolean entry) throws Exception {
		if (stateId == null) {
			return null;
		}
		try {
			FlowStateRelAccessBean state = new FlowStateRelAccessBean().findByFlowAndState(flowId, stateId);
			return entry ? state.getEntryActionInterface() : state.getExitActionInterface();
		} catch (FinderException e) {
			return null;
		}
	}

	/** Runs the command of the interface in the event's command context with its properties. */
	private void runCommand(String interfaceName) throws Exception {
		// Null, empty or blank names such as "  " mean no command.
		if (interfaceName == null || interfaceName.trim().length() == 0) {
			return;
		}
		CommandContext context = eventData.getCommandContext();
		// The store comes from the context, so a null context, as in a deserialized
		// BusinessFlowEventData, throws NullPointerException here.
		ECCommand command = CommandFactory.createCommand(interfaceName.trim(), context.getStoreId());
		command.setCommandContext(context);
		// Only controller commands receive the event's properties; others get just the context.
		if (command instanceof ControllerCommand) {
			((ControllerCommand) command).setRequestProperties(eventData.getProperties());
		}
		command.execute();
	}
}
