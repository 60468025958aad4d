/*
 * Extracts a video id from a YOUTUBE-type Link's URI. It tries four URL shapes in order (watch?v=,
 * embed/, youtu.be/ and shorts/) and returns the first captured id. Any other link type, a null
 * URI or no match gives null.
 */
package app.ui;

import cz.alrenex.a4e.model.Link;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import java.util.List;

public final class YoutubeLinkParser {

    public static final String extractYoutubeId(Link link) {
        Intrinsics.checkNotNullParameter(link, "<this>");
        if (link.getType() != Link.Type.YOUTUBE) {
            return null;
        }
        // Each pattern has exactly one capture group, so a match yields two group values, the
        // whole match and the id. The id stops at the first character outside letters, digits,
        // underscore and hyphen. Example: a youtu.be URI ending "/abc-12?t=3" yields "abc-12".
        String[] patterns = new String[]{
                "(?:youtube\\.com\\/watch\\?v=)([\\w-]+)",
                "(?:youtube\\.com\\/embed\\/)([\\w-]+)",
                "(?:youtu\\.be\\/)([\\w-]+)",
                "(?:youtube\\.com\\/shorts\\/)([\\w-]+)"
        };

        for (String pattern : patterns) {
            // A Regex is compiled for every pattern on every call.
            Regex p = new Regex(pattern);

            // A null URI gives no match for any pattern, so the loop ends in the final null.
            String uri = link.getUri();
            MatchResult d;
            if (uri != null) {
                d = p.find(uri, 0);
            } else {
                d = null;
            }

            boolean patternMatches = false;
            if (d != null) {
                List<String> matchGroup = d.getGroupValues();
                if (matchGroup.size() == 2) {
                    patternMatches = true;
                }
            }

            if (patternMatches) {
                List<String> groupList = d.getGroupValues();
                return groupList.get(1);
            }
        }

        return null;
    }
}
