// Stand-in for the Droids crawler framework's URL rule: whether a matching URL is accepted or refused; the subclass matches.
package org.apache.droids.net;

public abstract class RegexRule {

	private final boolean sign;

	protected RegexRule(boolean sign) {
		this.sign = sign;
	}

	protected boolean accept() {
		return sign;
	}

	protected abstract boolean match(String url);
}
