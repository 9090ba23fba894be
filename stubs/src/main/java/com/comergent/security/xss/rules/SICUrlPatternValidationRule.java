// Stand-in for TODO.
package com.comergent.security.xss.rules;

public class SICUrlPatternValidationRule {
}
