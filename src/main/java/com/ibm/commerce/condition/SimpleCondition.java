/*
 * A plain holder for one comparison: evaluate passes the four fields to the evaluator unchanged
 * and decides nothing itself, so the meaning of variables, operators and qualifiers rests entirely
 * with the evaluator.
 */
package com.ibm.commerce.condition;

/**
 * A simple condition of a member group: a variable compared by an operator with a value, with
 * qualifiers that refine how the variable is read.
 */
public class SimpleCondition extends Condition {

	/**
	 * A qualifier of a simple condition: a name and its value.
	 */
	public static class Qualifier {

		private String name;

		private String value;

		/**
		 * Either part may be null; nothing here checks them.
		 */
		public Qualifier(String name, String value) {
			this.name = name;
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public String getValue() {
			return value;
		}
	}

	private String variable;

	private String operator;

	private String value;

	/**
	 * Stored and returned as given, not copied, so changes the caller makes to the array after
	 * construction show through getQualifiers and evaluate.
	 */
	private Qualifier[] qualifiers;

	public SimpleCondition(String variable, String operator, String value, Qualifier[] qualifiers) {
		this.variable = variable;
		this.operator = operator;
		this.value = value;
		this.qualifiers = qualifiers;
	}

	/**
	 * @return the variable compared
	 */
	public String getVariable() {
		return variable;
	}

	/**
	 * @return the value the variable is compared with
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @return the comparison operator
	 */
	public String getOperator() {
		return operator;
	}

	/**
	 * @return the qualifiers that refine how the variable is read
	 */
	public Qualifier[] getQualifiers() {
		return qualifiers;
	}

	public boolean evaluate(Evaluator evaluator) {
		return evaluator.evaluate(variable, operator, value, qualifiers);
	}
}
