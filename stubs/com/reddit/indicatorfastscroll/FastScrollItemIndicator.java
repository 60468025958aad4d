// Stand-in for the indicator-fast-scroll library (com.reddit, not served), written from the app's callers.
package com.reddit.indicatorfastscroll;

import java.util.Objects;

/** What the fast scroller shows for a section of the list: a text (usually a letter). */
public abstract class FastScrollItemIndicator {
    private FastScrollItemIndicator() {
    }

    /** A text. */
    public static final class Text extends FastScrollItemIndicator {
        private final String text;

        public Text(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Text && Objects.equals(((Text) o).text, text);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(text);
        }

        @Override
        public String toString() {
            return "Text(text=" + text + ")";
        }
    }
}
