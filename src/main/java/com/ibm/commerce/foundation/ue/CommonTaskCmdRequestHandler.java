/*
 * Carries the task command's request parameters, template id, tracker map and access profile, and
 * copies matching parameters into a user exit input bean by reflection. execute() runs the copy
 * only when an input has been set. A subclass therefore either sets the input before calling it or
 * builds its own input and calls addPropertiesToTaskCmdUEInput directly.
 */
package com.ibm.commerce.foundation.ue;

import com.ibm.commerce.foundation.entities.TaskCmdUEInput;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Common part of the user exit request handlers: holds the task command's request parameters and
 * the composing context, and copies the parameters into the user exit input's bean properties.
 */
public class CommonTaskCmdRequestHandler implements TaskCmdRequestHandler {

	private TaskCmdUEInput taskCmdUEInput;

	private Map<String, Object> requestParams;

	private String templateId;

	private Map<String, Object> tracker;

	private String accessProfile;

	/**
	 * Fills the input already set from the request parameters; a handler for one command creates
	 * its own input first.
	 */
	public void execute() {
		if (taskCmdUEInput != null) {
			addPropertiesToTaskCmdUEInput(taskCmdUEInput, requestParams);
		}
	}

	/**
	 * Sets each writable property of the input whose name is a request parameter and whose type
	 * takes the parameter's value. Other parameters are left out.
	 */
	protected void addPropertiesToTaskCmdUEInput(TaskCmdUEInput input, Map<String, Object> params) {
		if (input == null || params == null) {
			return;
		}
		try {
			// Stopping at Object leaves out the class property. Every other bean property of the
			// input's class and its superclasses is considered.
			BeanInfo info = Introspector.getBeanInfo(input.getClass(), Object.class);
			for (PropertyDescriptor property : info.getPropertyDescriptors()) {
				Method setter = property.getWriteMethod();
				// Matching is by exact property name: a parameter named orderId sets setOrderId,
				// while OrderId or order_id is left out.
				if (setter == null || !params.containsKey(property.getName())) {
					continue;
				}
				Object value = params.get(property.getName());
				Class<?> type = property.getPropertyType();
				// A null value is only set on object-typed properties, since a primitive setter
				// cannot take null. A non-null value must be an instance of the property type,
				// boxed for primitives, so an Integer sets an int property but the String "5" does
				// not.
				if (value == null ? !type.isPrimitive() : wrap(type).isInstance(value)) {
					setter.invoke(input, value);
				}
			}
		} catch (IntrospectionException e) {
			throw new IllegalStateException(e);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			// The setter's own exception is unwrapped before it is rethrown, so the cause seen is
			// the real failure.
			throw new IllegalStateException(e.getTargetException());
		}
	}

	/**
	 * Maps a primitive type to its wrapper so that isInstance can test boxed values; the last
	 * branch covers char.
	 */
	private static Class<?> wrap(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == Integer.TYPE) return Integer.class;
		if (type == Long.TYPE) return Long.class;
		if (type == Boolean.TYPE) return Boolean.class;
		if (type == Double.TYPE) return Double.class;
		if (type == Float.TYPE) return Float.class;
		if (type == Short.TYPE) return Short.class;
		if (type == Byte.TYPE) return Byte.class;
		return Character.class;
	}

	public TaskCmdUEInput getTaskCmdUEInput() {
		return taskCmdUEInput;
	}

	public void setTaskCmdUEInput(TaskCmdUEInput taskCmdUEInput) {
		this.taskCmdUEInput = taskCmdUEInput;
	}

	public Map<String, Object> getRequestParams() {
		return requestParams;
	}

	public void setRequestParams(Map<String, Object> requestParams) {
		this.requestParams = requestParams;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public Map<String, Object> getTracker() {
		return tracker;
	}

	public void setTracker(Map<String, Object> tracker) {
		this.tracker = tracker;
	}

	public String getAccessProfile() {
		return accessProfile;
	}

	public void setAccessProfile(String accessProfile) {
		this.accessProfile = accessProfile;
	}
}
