package com.ibm.commerce.ruleengine;

import com.ibm.commerce.command.TaskCommand;

/**
 * A task command that runs a rule of the external rule engine; each purpose (for example Price)
 * has its own interface that extends this one.
 */
public interface RuleEngineExecuteRuleCmd extends TaskCommand {
}
