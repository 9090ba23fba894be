/*
 * Reduces an English word to a stem with Porter-style suffix rules held in nine static tables. The
 * class initializer fills these tables once, and every call only reads them. stem lowercases the
 * word into a 64-character buffer and rejects any word containing a non-letter. It then hands the
 * buffer and a one-element length array to replaceEnd once per step, running the step 1b-1 table
 * only after step 1b removed "ed" or "ing". Each call rewrites at most one suffix in place. The
 * rule conditions are judged by wordSize, containsVowel and endsWithCVC on the part of the word
 * before the suffix.
 */
package com.ibm.hrl.juru.profiling;

public abstract class Stemmer
{
    /**
     * Each array's length must equal the number of rules the static block stores in it: replaceEnd
     * walks the whole array, so a null slot throws NullPointerException, and an extra rule
     * overflows the array during class initialization.
     */
    private static Rule[] step1aRules = new Rule[4];

    private static Rule[] step1bRules = new Rule[3];

    private static Rule[] step1b1Rules = new Rule[15];

    private static Rule[] step1cRules = new Rule[1];

    private static Rule[] step2Rules = new Rule[20];

    private static Rule[] step3Rules = new Rule[7];

    private static Rule[] step4Rules = new Rule[20];

    private static Rule[] step5aRules = new Rule[2];

    private static Rule[] step5bRules = new Rule[1];

    /**
     * An empty old end matches every word, and an empty new end just deletes the matched suffix.
     */
    private final static String LAMBDA = "";

    /**
     * Values of Rule.method, tested in replaceEnd against the stem left once the old end is
     * removed.
     */
    private final static int NO_CONDITION = 0;

    private final static int CONTAINS_VOWEL = 1;

    private final static int ADD_AN_E = 2;

    private final static int REMOVE_AN_E = 3;

    /**
     * Within a table the order decides which rule wins, because replaceEnd applies the first rule
     * that matches and whose conditions hold, so longer suffixes come before shorter ones they end
     * with, such as "sses" before "s". The minimum root size is a strict lower bound on the stem's
     * measure: -1 allows any stem, 0 needs at least 1, and 1 needs at least 2.
     */
    static
    {
        int ruleNumber = 0;

        // rules of step 1a:
        Rule currRule = new Rule(101, "sses", "ss", -1, NO_CONDITION);
        step1aRules[ruleNumber++] = currRule;
        currRule = new Rule(102, "ies", "i", -1, NO_CONDITION);
        step1aRules[ruleNumber++] = currRule;
        // Maps "ss" to itself so words ending in a double s are claimed here and the later "s"
        // rule cannot strip them; e.g. "caress" stays "caress".
        currRule = new Rule(103, "ss", "ss", -1, NO_CONDITION);
        step1aRules[ruleNumber++] = currRule;
        currRule = new Rule(104, "s", LAMBDA, -1, NO_CONDITION);
        step1aRules[ruleNumber++] = currRule;

        // rules of step 1b:
        ruleNumber = 0;
        // Needs a stem of measure at least 1; e.g. "agreed" leaves "agr", whose measure is 1, so
        // it becomes "agree".
        currRule = new Rule(105, "eed", "ee", 0, NO_CONDITION);
        step1bRules[ruleNumber++] = currRule;
        // These two rules need a vowel in the remaining stem, and their ids 106 and 107 are what
        // stem checks before running step 1b-1.
        currRule = new Rule(106, "ed", LAMBDA, -1, CONTAINS_VOWEL);
        step1bRules[ruleNumber++] = currRule;
        currRule = new Rule(107, "ing", LAMBDA, -1, CONTAINS_VOWEL);
        step1bRules[ruleNumber++] = currRule;

        // rules of step 1b-1:
        ruleNumber = 0;
        // The doubled-consonant rules below have no condition; a doubled l, s or z has no rule
        // here and stays doubled.
        currRule = new Rule(108, "at", "ate", -1, NO_CONDITION);
        step1b1Rules[ruleNumber++] = currRule;
        currRule = new Rule(109, "bl", "ble", -1, NO_CONDITION);
        step1b1Rules[ruleNumber++] = currRule;
        currRule = new Rule(110, "iz", "ize", -1, NO_CONDITION);
        step1b1Rules[ruleNumber++] = currRule;
        currRule = new Rule(111, "bb", "b", -1, NO_CONDITION);
        step1b1Rules[ruleNumber++] = currRule;
        currRule = new Rule(112, "dd", "d", -1, NO_CONDITION);
        step1b1Rules[ruleNumber++] = currRule;
        currRule = new Rule(113, "ff", "f", -1, NO_CONDITION);
        step1b1Rules[ruleNumber++] = currRule;
        currRule = new Rule(114, "gg", "g", -1, NO_CONDITION);
        step1b1Rules[ruleNumber++] = currRule;
        currRule = new Rule(115, "mm", "m", -1, NO_CONDITION);
        step1b1Rules[ruleNumber++] = currRule;
        currRule = new Rule(116, "nn", "n", -1, NO_CONDITION);
        step1b1Rules[ruleNumber++] = currRule;
        currRule = new Rule(117, "pp", "p", -1, NO_CONDITION);
        step1b1Rules[ruleNumber++] = currRule;
        currRule = new Rule(118, "rr", "r", -1, NO_CONDITION);
        step1b1Rules[ruleNumber++] = currRule;
        currRule = new Rule(119, "tt", "t", -1, NO_CONDITION);
        step1b1Rules[ruleNumber++] = currRule;
        currRule = new Rule(120, "ww", "w", -1, NO_CONDITION);
        step1b1Rules[ruleNumber++] = currRule;
        currRule = new Rule(121, "xx", "x", -1, NO_CONDITION);
        step1b1Rules[ruleNumber++] = currRule;
        // An empty old end always matches, so addAnE alone decides; because it is last, it acts
        // only if no earlier rule here applied. E.g. "hoping" loses "ing" in step 1b, leaving
        // "hop", which has measure 1 and ends consonant-vowel-consonant, so it becomes "hope".
        currRule = new Rule(122, LAMBDA, "e", -1, ADD_AN_E);
        step1b1Rules[ruleNumber++] = currRule;

        // rules of step 1c:
        ruleNumber = 0;
        // Turns a final y into i when the stem before it has a vowel, e.g. "happy" to "happi".
        currRule = new Rule(123, "y", "i", -1, CONTAINS_VOWEL);
        step1cRules[ruleNumber++] = currRule;

        // rules of step 2:
        ruleNumber = 0;
        // Step 2 and step 3 rules rewrite only when the stem left has measure at least 1.
        currRule = new Rule(203, "ational", "ate", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(204, "tional", "tion", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(205, "enci", "ence", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(206, "anci", "ance", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(207, "izer", "ize", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(208, "abli", "able", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(209, "alli", "al", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(210, "entli", "ent", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(211, "eli", "e", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(213, "ousli", "ous", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(214, "ization", "ize", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(215, "ation", "ate", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(216, "ator", "ate", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(217, "alism", "al", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(218, "iveness", "ive", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(219, "fulness", "ful", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(220, "ousness", "ous", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(221, "aliti", "al", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(222, "iviti", "ive", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;
        currRule = new Rule(223, "biliti", "ble", 0, NO_CONDITION);
        step2Rules[ruleNumber++] = currRule;

        // rules of step 3:
        ruleNumber = 0;
        currRule = new Rule(301, "icate", "ic", 0, NO_CONDITION);
        step3Rules[ruleNumber++] = currRule;
        currRule = new Rule(302, "ative", LAMBDA, 0, NO_CONDITION);
        step3Rules[ruleNumber++] = currRule;
        currRule = new Rule(303, "alize", "al", 0, NO_CONDITION);
        step3Rules[ruleNumber++] = currRule;
        currRule = new Rule(304, "iciti", "ic", 0, NO_CONDITION);
        step3Rules[ruleNumber++] = currRule;
        currRule = new Rule(305, "ical", "ic", 0, NO_CONDITION);
        step3Rules[ruleNumber++] = currRule;
        currRule = new Rule(308, "ful", LAMBDA, 0, NO_CONDITION);
        step3Rules[ruleNumber++] = currRule;
        currRule = new Rule(309, "ness", LAMBDA, 0, NO_CONDITION);
        step3Rules[ruleNumber++] = currRule;

        // rules of step 4:
        ruleNumber = 0;
        // Step 4 deletes these suffixes only when the remaining stem has measure at least 2; when
        // a longer suffix fails that test, shorter rules later in the table are still tried on the
        // full word.
        currRule = new Rule(401, "al", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(402, "ance", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(403, "ence", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(405, "er", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(406, "ic", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(407, "able", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(408, "ible", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(409, "ant", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(410, "ement", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(411, "ment", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(412, "ent", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        // The s or t before "ion" is written back, so only an "ion" that follows s or t is
        // removed.
        currRule = new Rule(423, "sion", "s", 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(424, "tion", "t", 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(415, "ou", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(416, "ism", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(417, "ate", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(418, "iti", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(419, "ous", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(420, "ive", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;
        currRule = new Rule(421, "ize", LAMBDA, 1, NO_CONDITION);
        step4Rules[ruleNumber++] = currRule;

        // rules of step 5a:
        ruleNumber = 0;
        // The first rule drops a final e when the stem's measure is at least 2. Failing that, the
        // second drops it when the measure is exactly 1 and the stem does not end
        // consonant-vowel-consonant, so "hope" keeps its e.
        currRule = new Rule(501, "e", LAMBDA, 1, NO_CONDITION);
        step5aRules[ruleNumber++] = currRule;
        currRule = new Rule(502, "e", LAMBDA, -1, REMOVE_AN_E);
        step5aRules[ruleNumber++] = currRule;

        // rules of step 5b:
        ruleNumber = 0;
        // Reduces a final "ll" to "l" only when the word without that "ll" has measure at least 2.
        currRule = new Rule(503, "ll", "l", 1, NO_CONDITION);
        step5bRules[ruleNumber++] = currRule;
    }

    /**
	 * true if the stem has size 1 and ends with consonant-vowel-consonant,
	 * so an e is to be added.
	 */
    private static boolean addAnE(char[] word, int lword)
    {
        // Both checks look only at the first lword characters, the stem left after the old end is
        // removed.
        if ((wordSize(word, lword) != 1) || !endsWithCVC(word, lword))
            return false;
        else
            return true;
    }

    /**
     * Only a, e, i, o and u count at index 0, while from index 1 on a y also counts, whatever
     * precedes it; e.g. "yb" has no vowel but "by" has one.
     */
    private static boolean containsVowel(char[] word, int lword)
    {
        if (lword < 1)
            return false;
        if (isVowel(word[0]))
            return true;
        for (int i = 1; i < lword; i++)
            if (isVowel(word[i]) || (word[i] == 'y'))
                return true;
        return false;
    }

    /**
     * Tests the last three characters for consonant, vowel, consonant, where the last may not be
     * w, x or y and y never counts as the vowel; stems shorter than three fail.
     */
    private static boolean endsWithCVC(char[] word, int lword)
    {
        if (lword < 3)
            return false;
        char c1 = word[lword - 1];
        char c2 = word[lword - 2];
        char c3 = word[lword - 3];
        return !(isVowel(c1)) &&
            (c1 != 'w') &&
            (c1 != 'x') &&
            (c1 != 'y') &&
            isVowel(c2) &&
            !(isVowel(c3));
    }

    /**
     * Lowercase letters only, which holds because stem lowercases first; each caller decides
     * separately whether y counts.
     */
    private static boolean isVowel(char c)
    {
        return (c == 'a') || (c == 'e') || (c == 'i') || (c == 'o') || (c == 'u');
    }

    /**
     * True only for a stem of measure exactly 1 that does not end consonant-vowel-consonant, so
     * step 5a keeps the e of short stems such as "hop".
     */
    private static boolean removeAnE(char[] word, int lword)
    {
        if ((wordSize(word, lword) != 1) || endsWithCVC(word, lword))
            return false;
        else
            return true;
    }

    // replaceEnd: Try to replace the end of word
    private static int replaceEnd(Rule[] stepRules, char[] word, int[] plength)
    {
        Rule rule = null;

        // plength[0] holds the current length and is updated in place; lword is a working copy
        // that is shortened while a rule is tested and reset to plength[0] when its conditions
        // fail.
        int lword = plength[0];
        // Rules are tried in table order; the first whose old end matches and whose conditions
        // hold is applied and its id returned.
        for (int i = 0; i < stepRules.length; i++)
        {
            rule = stepRules[i];
            // if word ends with the old end -> check conditions
            char[] end = rule.oldEnd;
            int lend = end.length;
            // An old end longer than the word cannot match; an empty old end always matches.
            if (lend <= lword)
            {
                // compare old end to actual end
                int x = 0;
                int y = lword - lend;
                while ((x < lend) && (end[x] == word[y]))
                {
                    x++;
                    y++;
                }
                // old end found -> check minimum root size and condition
                if (x >= lend)
                {
                    // The root size and method conditions are judged on the stem, the word with
                    // the old end removed.
                    lword -= rule.oldEnd.length;
                    // replace and exeunt !
                    if ((rule.minRootSize < wordSize(word, lword)) &&
                        ((rule.method == NO_CONDITION) ||
                        ((rule.method == CONTAINS_VOWEL) && containsVowel(word, lword)) ||
                        ((rule.method == ADD_AN_E) && addAnE(word, lword)) ||
                        ((rule.method == REMOVE_AN_E) && removeAnE(word, lword))))
                    {
                        // Writes the new end right after the stem; characters past the new length
                        // stay in the buffer but are ignored because plength[0] marks the end.
                        System.arraycopy(rule.newEnd, 0, word, lword, rule.newEnd.length);
                        plength[0] = lword + rule.newEnd.length;
                        return rule.id;
                    } else
                        lword = plength[0];
                }
            }
        }
        // 0 means the step changed nothing; every rule id is 101 or more, so it cannot collide.
        return 0;
    }

    public static String stem(String word)
    {
        // A word longer than 64 characters makes getChars throw IndexOutOfBoundsException, and
        // rules that lengthen the word need room in the buffer too.
        char[] stemmedWord = new char[64];
        int[] plength = new int[1];
        int length;

        plength[0] = length = word.length();
        // The rules use lowercase letters only, so the word is lowercased first and the returned
        // stem is lowercase.
        word.toLowerCase().getChars(0, length, stemmedWord, 0);   
        for(int i = 0; i < length; i++)
        {
        	// Any non-letter, such as a digit or hyphen, makes stem return null instead of a stem.
        	if(!Character.isLetter(stemmedWord[i]))
        		return null;
        }

        replaceEnd(step1aRules, stemmedWord, plength);
        int rule = replaceEnd(step1bRules, stemmedWord, plength);
        // Step 1b-1 repairs the stem only after "ed" or "ing" was removed, not after "eed" became
        // "ee".
        if (rule == 106 || rule == 107)
            replaceEnd(step1b1Rules, stemmedWord, plength);
        // Each later step works on what the previous steps left and applies at most one rule.
        replaceEnd(step1cRules, stemmedWord, plength);
        replaceEnd(step2Rules, stemmedWord, plength);
        replaceEnd(step3Rules, stemmedWord, plength);
        replaceEnd(step4Rules, stemmedWord, plength);
        replaceEnd(step5aRules, stemmedWord, plength);
        replaceEnd(step5bRules, stemmedWord, plength);

        // Only the first plength[0] characters form the result, so an empty word gives an empty
        // string.
        return new String(stemmedWord, 0, plength[0]);
    }

    /**
     * Counts the measure of the first lword characters, the number of times a vowel run is
     * followed by a consonant, where y is a vowel only right after a consonant; e.g. "oats" gives
     * 1 at the t, and "tree" gives 0.
     */
    private static int wordSize(char[] word, int lword)
    {
        int result = 0;
        int state = 0;
        for (int i = 0; i < lword; i++)
            switch (state)
            {
                case 0 : // `state` is word[0, i-1] = a possibly empty string
                    if (isVowel(word[i]))
                        state = 1;
                    else
                        state = 2;
                    break;
                case 1 : // `state` is word[0, i-1] = (V+)
                    if (isVowel(word[i]))
                        state = 1;
                    else
                    {
                        state = 2;
                        // A consonant after a vowel run completes one vowel-consonant pair.
                        result = result + 1;
                    }
                    break;
                case 2 : // `state` is word[0, i-1] = (V+)(C+)
                    if (isVowel(word[i]) || (word[i] == 'y'))
                        state = 1;
                    else
                        state = 2;
                    break;
            }
        return result;
    }
}
