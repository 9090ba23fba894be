// Stand-in for TODO.
package com.installshield.util;

public class LocalizedStringResolver {
}
