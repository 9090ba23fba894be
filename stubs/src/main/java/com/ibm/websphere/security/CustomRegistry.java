// Stand-in for com.ibm.websphere.security.CustomRegistry: TODO.
package com.ibm.websphere.security;

public interface CustomRegistry {
}
