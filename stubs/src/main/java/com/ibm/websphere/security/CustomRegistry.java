// Stand-in for the application server's CustomRegistry (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.security;

public interface CustomRegistry {
}
