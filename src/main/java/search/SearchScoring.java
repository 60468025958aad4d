package search;

import java.util.Locale;

/**
 * Scores how well a text matches a search query, from 0 (no match) to 1 (the whole text). Case is
 * ignored. A match at the start of the text beats one at the start of a later word, which beats
 * one inside a word.
 */
public final class SearchScoring {

    private SearchScoring() {
    }

    public static double matchScore(String text, String query) {
        // A missing text or an empty query matches nothing.
        if (text == null || query == null) {
            return 0.0;
        }
        String needle = query.trim().toLowerCase(Locale.ROOT);
        String haystack = text.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty() || haystack.isEmpty()) {
            return 0.0;
        }
        if (haystack.equals(needle)) {
            return 1.0;
        }
        int index = haystack.indexOf(needle);
        if (index < 0) {
            return 0.0;
        }
        if (index == 0) {
            return 0.8;
        }
        // A later match still counts as a word start when a letter or digit does not precede it.
        while (index > 0) {
            if (!Character.isLetterOrDigit(haystack.charAt(index - 1))) {
                return 0.6;
            }
            index = haystack.indexOf(needle, index + 1);
        }
        return 0.3;
    }
}
