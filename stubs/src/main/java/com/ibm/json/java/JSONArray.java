// Stand-in for TODO.
package com.ibm.json.java;

public class JSONArray {
}
