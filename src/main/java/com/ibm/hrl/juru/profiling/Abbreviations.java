/*
 * Holds a fixed set of lowercase abbreviations, without their final dot, and answers whether the
 * word being built by the tokenizer is one of them. A match lets the following dot stay in the
 * word instead of ending the sentence.
 */
package com.ibm.hrl.juru.profiling;

import java.util.HashMap;

class  Abbreviations {
	static HashMap abbr = new HashMap();
	static String[] abbList = new String[] {
		"mr", "mrs", "dr", "sen", "jr", "sr", "miss", "lt",
		"jan", "feb", "mar", "apr", "jun", "jul", "aug", "sep", "oct", "nov", "dec",
		"ala", "calif", "penna", "u.s", "u.n", "gov", "mass", "wash", 
		"a.m", "a", "al", "assn", "atty", "av", "ave", "b.c", "bldg", "blvd", 
		"ca", "cc", "cf", "cir", "cm", "co", "corp", "cs", "ct", "cu",
		"d.c", "dia", "dept", "dist", "e.g", "ed", "eq", "eqn", "eqns", "etc",
		"fig", "figs", "ft", "gm", "gen", "hp", "hr", "inc", "jas", "kc", "kg", "l",
		"lb", "ltd", "m.p.h", "mc", "meq", "mfg", "mg", "mil", "min", "ml", "mm",
		"mos", "msec", "msg", "mt", "mts", "no", "nw", "op", "oz", "p", "p.m", "pl", "pp", "prop", "rd",
		"ref", "rte", "sec", "seq", "st", "stat", "sq", "tech", "usn", "vol", "vs", "yd", "yo", "yrs", "v", "var", "viz", "vol"
		};

	static {
		for (int i = 0; i < abbList.length; i++)
			abbr.put(abbList[i], abbList[i]);
	}

	/**
	 * Compares exactly the first length characters, so case matters: "Dr" matches only when
	 * letters were lowercased during parsing.
	 */
	static boolean isAbbr(char[] word, int length) {
		return abbr.containsKey(String.copyValueOf(word, 0, length));
	}
}
