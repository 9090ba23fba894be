// Stand-in for TODO.
package com.ms.security;

public class PolicyEngine {
}
