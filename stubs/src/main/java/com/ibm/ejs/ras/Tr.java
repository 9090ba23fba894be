// Stand-in for com.ibm.ejs.ras.Tr: TODO.
package com.ibm.ejs.ras;

public class Tr {
}
