/*
 * Evaluates its conditions in the order they were added and stops at the first one whose result
 * differs from the list's kind.
 */
package com.ibm.commerce.condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of conditions that all must hold (an and-list) or of which one must hold (an or-list).
 * An empty and-list holds; an empty or-list does not.
 */
public class ListCondition extends Condition {

	private final boolean and;

	private final List<Condition> conditions = new ArrayList<Condition>();

	/**
	 * @param and true for an and-list, false for an or-list
	 */
	public ListCondition(boolean and) {
		this.and = and;
	}

	public void addCondition(Condition condition) {
		conditions.add(condition);
	}

	public List<Condition> getConditions() {
		return Collections.unmodifiableList(conditions);
	}

	public boolean isAnd() {
		return and;
	}

	public boolean evaluate(Evaluator evaluator) {
		for (Condition condition : conditions) {
			// A result unlike `and` decides the list: false ends an and-list with false, true ends
			// an or-list with true; e.g. an or-list of false, true, false stops at the second and
			// returns true.
			if (condition.evaluate(evaluator) != and) {
				return !and;
			}
		}
		return and;
	}
}
