/*
 * Builds small indexes in a temporary folder through Index.main, which takes the index path, a
 * stopword list and a documents folder, and reopens each index to query it. TfIdfQuery runs
 * against the open Index, and the normalized best documents come back as DocScore entries named by
 * absolute file path. Other tests use a BiDiIndex directly, SummaryInfo on an index, and
 * Language's stopword reader. Every index opened here is closed in a finally block.
 */
package com.ibm.hrl.juru;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.hrl.juru.summarizer.SummaryInfo;

/**
 * Index's entry point builds a stemmed index of a folder of text and HTML files, and a tf-idf
 * query over it ranks the document that holds the query's words first.
 */
class IndexSearchTest {

	/**
	 * JUnit injects a fresh folder for each test, so the docs, stopwords and index paths never
	 * clash between tests.
	 */
	@TempDir
	Path dir;

	/** Indexes a folder of two text files and an HTML file through Index's entry point. */
	private Index indexFolder() throws Exception {
		// The HTML file sits in a subfolder, and the railways query expects to find it, so
		// indexing must walk into subfolders.
		Path docs = Files.createDirectories(dir.resolve("docs/web"));
		Files.writeString(dir.resolve("docs/orchard.txt"),
				"The apple orchard in the valley grows twelve kinds of apples.\n"
				+ "Farmers pick the apples in autumn and press them into cider.\n");
		Files.writeString(dir.resolve("docs/whales.txt"),
				"Blue whales are the largest animals in the ocean.\n"
				+ "Whales swim thousands of miles between feeding grounds.\n");
		Files.writeString(docs.resolve("railways.html"),
				"<html><head><title>Railway timetables</title></head>\n"
				+ "<body><p>The night train leaves the station at ten.\n"
				+ "A fast train crosses the mountains in four hours.</p></body></html>\n");
		// One stopword per line; "the", "in", "at" and "of" are among them, so those query words
		// carry no weight.
		Path stopwords = Files.writeString(dir.resolve("stopwords.txt"), "the\na\nin\nof\nand\nat\n");
		String index = dir.resolve("index").toString();
		Index.main(new String[] { index, stopwords.toString(), dir.resolve("docs").toString() });
		return new Index(index, false);
	}

	/** Indexes the given texts as files t0.txt, t1.txt, ... through Index's entry point. */
	private Index indexTexts(String... texts) throws Exception {
		Path docs = Files.createDirectories(dir.resolve("docs"));
		for (int n = 0; n < texts.length; n++) {
			Files.writeString(docs.resolve("t" + n + ".txt"), texts[n]);
		}
		// A shorter stopword list than the one in indexFolder.
		Path stopwords = Files.writeString(dir.resolve("stopwords.txt"), "the\na\nin\n");
		String index = dir.resolve("index").toString();
		Index.main(new String[] { index, stopwords.toString(), docs.toString() });
		return new Index(index, false);
	}

	/**
	 * DocScore names are compared against these absolute paths.
	 */
	private String doc(String name) {
		return new File(dir.toFile(), "docs/" + name).getAbsolutePath();
	}

	@Test
	void queryRanksTheMatchingDocumentFirst() throws Exception {
		Index i = indexFolder();
		try {
			assertEquals(3, i.getTotalDocs());
			// "swimming" can match "swim" only through stemming, and "in the" are stopwords.
			DocScore[] whales = new TfIdfQuery("whales swimming in the ocean").execute(i).getNormalizedBestDocs(10);
			assertTrue(whales.length > 0);
			assertEquals(doc("whales.txt"), whales[0].getName());
			// "trains" has to stem to the "train" of the HTML body for the railways page to rank
			// first.
			DocScore[] trains = new TfIdfQuery("trains at night").execute(i).getNormalizedBestDocs(10);
			assertEquals(doc("web/railways.html"), trains[0].getName());
		} finally {
			i.close();
		}
	}

	@Test
	void aMinusWordDropsTheDocumentsThatHoldIt() throws Exception {
		Index i = indexFolder();
		try {
			// "ocean" appears only in whales.txt, which the minus word removes, so only the apple
			// document is left.
			DocScore[] found = new TfIdfQuery("-whales ocean apple").execute(i).getNormalizedBestDocs(10);
			assertEquals(1, found.length);
			assertEquals(doc("orchard.txt"), found[0].getName());
		} finally {
			i.close();
		}
	}

	@Test
	void anAbbreviationEndingTheQueryStillMatches() throws Exception {
		Index i = indexTexts("They live in the U.S.\n", "Apples grow in the valley.\n");
		try {
			// The trailing period of "U.S." must not be treated as the end of a sentence that
			// drops the word.
			DocScore[] found = new TfIdfQuery("U.S.").execute(i).getNormalizedBestDocs(10);
			assertEquals(1, found.length);
			assertEquals(doc("t0.txt"), found[0].getName());
		} finally {
			i.close();
		}
	}

	@Test
	void twoWordsNearEachOtherScoreTheSameInEitherOrder() throws Exception {
		// Both "ocean"s lie within the affinity window of "whales" in each text, so the texts,
		// mirror images of each other, must score alike.
		Index i = indexTexts("whales ocean ocean.\n", "ocean ocean whales.\n", "Apples grow in the valley.\n");
		try {
			DocScore[] found = new TfIdfQuery("whales ocean").execute(i).getNormalizedBestDocs(10);
			assertEquals(2, found.length);
			// Compared with a 1e-9 tolerance, since the two scores are floating-point sums.
			assertEquals(found[0].getScore(), found[1].getScore(), 1e-9);
		} finally {
			i.close();
		}
	}

	@Test
	void aBiDiIndexFindsADocumentBeforeItIsFlushed() throws Exception {
		BiDiIndex i = BiDiIndex.createBiDiIndex(dir.resolve("bidi").toFile(), new StemmedLanguage(new Hashtable()));
		try {
			i.addSingleDocument("d1", "d1", "Blue whales swim in the ocean.");
			// The singular "whale" is expected to match "whales" through stemming, before any
			// close or flush.
			Posting whale = i.getPosting(new Keyword("whale"));
			assertNotNull(whale);
			assertEquals(1, whale.getTotalDocs());
		} finally {
			i.close();
		}
	}

	@Test
	void anEmptyDocumentGetsAnEmptySummaryBesideTheOthers() throws Exception {
		Index i = indexTexts("Whales sing in the deep ocean.\n");
		try {
			// summaries[n] corresponds to texts[n], so the empty first text must still hold its
			// own slot.
			String[][] summaries = new SummaryInfo(new String[] { "", "Whales sing in the deep ocean." }, i, "whales")
					.getSummaries(2);
			assertEquals(0, summaries[0].length);
			assertEquals(1, summaries[1].length);
		} finally {
			i.close();
		}
	}

	@Test
	void aShortSentenceInASummaryIsPaddedWithTheStartOfTheNext() throws Exception {
		String text = "Whales sing. Blue whales swim in the deep ocean between the feeding grounds.";
		Index i = indexTexts(text + "\n");
		try {
			String[] summary = new SummaryInfo(new String[] { text }, i, "sing").getSummaries(2)[0];
			// The first sentence is expected to carry "..." and the first three words of the next
			// sentence, and it appears at index 1 of the summary.
			assertEquals("Whales sing.... Blue whales swim", summary[1]);
		} finally {
			i.close();
		}
	}

	@Test
	void aMissingStopwordsFileIsReportedToTheCaller() {
		String missing = dir.resolve("no-such-stopwords.txt").toString();
		// The reader must pass FileNotFoundException on to the caller rather than swallow it.
		assertThrows(FileNotFoundException.class, () -> Language.readStopwordsFromList(missing));
	}
}
