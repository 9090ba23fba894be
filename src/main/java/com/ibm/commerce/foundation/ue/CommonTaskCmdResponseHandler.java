/*
 * Keeps the state of one user exit call on the response side: the user exit type, the raw reply
 * text, the output bean a subclass builds from it, and the response object handed back. handle()
 * passes a non-empty reply body to getDataFromResponse, which here only stores the text.
 * addPropertiesToMap then flattens the output bean into a map by reflection.
 */
package com.ibm.commerce.foundation.ue;

import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.entities.TaskCmdUEOutput;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Common part of the user exit response handlers: holds the user exit type, the reply, the user
 * exit output made from it and the response handed back to the task command.
 */
public class CommonTaskCmdResponseHandler implements TaskCmdResponseHandler {

	private String ueType;

	private String response;

	private TaskCmdUEOutput taskCmdUEOutput;

	private Object ueResponse;

	/**
	 * Reads the reply body and converts it.
	 */
	public void handle(HttpObj o) throws ECException {
		String body = o.getResponseAsString();
		// A null or empty body skips conversion entirely, so getResponse() keeps its earlier
		// value, which is null on a fresh handler.
		if (body != null && !body.isEmpty()) {
			getDataFromResponse(body);
		}
	}

	/**
	 * Keeps the reply as it came; a handler for one command converts it to its output.
	 */
	public void getDataFromResponse(String response) {
		this.response = response;
	}

	/**
	 * Puts each readable property that the given output class declares into the map, by name,
	 * with its value in the current output.
	 */
	protected void addPropertiesToMap(Map<String, Object> map, Class<?> outputClass) {
		// With no output set, the map is left as it is.
		if (taskCmdUEOutput == null) {
			return;
		}
		try {
			// Properties come from outputClass, not from the output's runtime class, so properties
			// declared only in a subclass are left out. The output must be an instance of
			// outputClass for its getters to be invoked.
			BeanInfo info = Introspector.getBeanInfo(outputClass, Object.class);
			for (PropertyDescriptor property : info.getPropertyDescriptors()) {
				Method getter = property.getReadMethod();
				if (getter != null) {
					// An existing map entry of the same name is replaced.
					map.put(property.getName(), getter.invoke(taskCmdUEOutput));
				}
			}
		} catch (IntrospectionException e) {
			throw new IllegalStateException(e);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException(e.getTargetException());
		}
	}

	public String getUeType() {
		return ueType;
	}

	public void setUeType(String ueType) {
		this.ueType = ueType;
	}

	public String getResponse() {
		return response;
	}

	public TaskCmdUEOutput getTaskCmdUEOutput() {
		return taskCmdUEOutput;
	}

	public void setTaskCmdUEOutput(TaskCmdUEOutput taskCmdUEOutput) {
		this.taskCmdUEOutput = taskCmdUEOutput;
	}

	public Object getUeResponse() {
		return ueResponse;
	}

	public void setUeResponse(Object ueResponse) {
		this.ueResponse = ueResponse;
	}
}
