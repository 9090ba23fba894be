// Stand-in for TODO.
package com.sterlingcommerce.security.dv;

public class SCValidationException extends Exception {
}
