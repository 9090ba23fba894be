package com.ibm.hrl.juru.profiling;

	// indicates the old end of the word. If the old end is equal to this string, it will be replaced
	// with the newEnd string for words of size greater than minRootSize.
class Rule {

	int id;

	char[] oldEnd;

	char[] newEnd;

	/**
	 * The rule fires only when the stem's wordSize exceeds this value. -1 lets any stem pass, even
	 * an empty one.
	 */
	int minRootSize;

	int method;// defines through which method the rule acts, available methods are void: 0, contains vowel: 1, add an e: 2, remove an e: 3

	Rule(int ruleId, String ruleOldEnd, String ruleNewEnd, int ruleMinRootSize, int ruleMethod){
		this.id = ruleId;
		this.oldEnd = ruleOldEnd.toCharArray();
		this.newEnd = ruleNewEnd.toCharArray();
		this.minRootSize = ruleMinRootSize;
		this.method = ruleMethod;
	}
}
