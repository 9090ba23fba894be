package com.ibm.commerce.condition;

/**
 * A member group's condition: a simple condition (a variable compared with a value), or a list of
 * conditions that all (and) or any (or) must hold. The variables are read by the evaluator that
 * is given, such as the command that checks a user against a member group.
 */
public abstract class Condition {

	/**
	 * Reads the variables of the simple conditions and compares them.
	 */
	public interface Evaluator {

		/**
		 * @param variable the variable compared
		 * @param operator the comparison operator
		 * @param value the value the variable is compared with
		 * @param qualifiers the qualifiers that refine how the variable is read
		 * @return whether the comparison holds
		 */
		boolean evaluate(String variable, String operator, String value, SimpleCondition.Qualifier[] qualifiers);
	}

	/**
	 * @param evaluator reads and compares the variables of the simple conditions
	 * @return whether the condition holds
	 */
	public abstract boolean evaluate(Evaluator evaluator);
}
