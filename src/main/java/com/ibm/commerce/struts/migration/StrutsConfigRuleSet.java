/*
 * Digester rules that fill the StrutsConfig object on top of the stack from a struts-config.xml
 * file. The rule on action-mappings fires its begin before any action child is matched, so the
 * mapping class it records is already set when ActionMappingFactory creates each action. Finished
 * objects reach their parent through SetNext when their element closes, so an action holds its
 * forwards before it is passed to addActionConfig.
 */
package com.ibm.commerce.struts.migration;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.Rule;
import org.apache.commons.digester.RuleSetBase;
import org.xml.sax.Attributes;

/**
 * The Digester rules that read a struts-config.xml file into the StrutsConfig object on top of
 * the Digester stack: its controller, its global forwards and its action mappings with their
 * forwards and properties. The action mappings are made by ActionMappingFactory, of the class the
 * "className" attribute names or else of the action mapping class of the file.
 */
public class StrutsConfigRuleSet extends RuleSetBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	public StrutsConfigRuleSet() {
		super();
	}

	/**
	 * Adds the rules to the Digester.
	 * @param digester the Digester
	 */
	public void addRuleInstances(Digester digester) {

		// A className attribute, when present, names the class to create instead of
		// ControllerConfig. The forward rules below follow the same rule.
		digester.addObjectCreate("struts-config/controller", "org.apache.struts.config.ControllerConfig",
				"className");
		digester.addSetProperties("struts-config/controller");
		digester.addSetNext("struts-config/controller", "setControllerConfig",
				"org.apache.struts.config.ControllerConfig");

		digester.addObjectCreate("struts-config/global-forwards/forward", "org.apache.struts.action.ActionForward",
				"className");
		digester.addSetProperties("struts-config/global-forwards/forward");
		digester.addSetNext("struts-config/global-forwards/forward", "addForwardConfig",
				"org.apache.struts.config.ForwardConfig");
		// Sets the property named by the property attribute, to the value attribute, on the
		// forward on top of the stack.
		digester.addSetProperty("struts-config/global-forwards/forward/set-property", "property", "value");

		// Registered before the action rules; its begin fires on the action-mappings element
		// itself, ahead of its action children.
		digester.addRule("struts-config/action-mappings", new SetActionMappingClassRule());

		digester.addFactoryCreate("struts-config/action-mappings/action", new ActionMappingFactory());
		digester.addSetProperties("struts-config/action-mappings/action");
		digester.addSetNext("struts-config/action-mappings/action", "addActionConfig",
				"org.apache.struts.config.ActionConfig");
		digester.addSetProperty("struts-config/action-mappings/action/set-property", "property", "value");

		digester.addObjectCreate("struts-config/action-mappings/action/forward",
				"org.apache.struts.action.ActionForward", "className");
		digester.addSetProperties("struts-config/action-mappings/action/forward");
		digester.addSetNext("struts-config/action-mappings/action/forward", "addForwardConfig",
				"org.apache.struts.config.ForwardConfig");
		digester.addSetProperty("struts-config/action-mappings/action/forward/set-property", "property", "value");
	}

	/**
	 * Sets the action mapping class of the StrutsConfig from the "type" attribute of the
	 * action-mappings element, when it has one.
	 */
	private static final class SetActionMappingClassRule extends Rule {

		public void begin(String namespace, String name, Attributes attributes) throws Exception {
			String className = attributes.getValue("type");
			// Without a type attribute the StrutsConfig keeps its current action mapping class.
			if (className != null) {
				// No object is pushed for action-mappings, so the top of the stack is still the
				// StrutsConfig.
				StrutsConfig sc = (StrutsConfig) digester.peek();
				sc.setActionMappingClass(className);
			}
		}
	}
}
