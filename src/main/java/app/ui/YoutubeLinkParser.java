package app.ui;

import cz.alrenex.a4e.model.Link;

import d7.s8_2;

import java.util.regex.Matcher;

public final class YoutubeLinkParser {

    /**
     * Only YOUTUBE links are searched; any other type and a null URI give null.
     */
    public static final String extractYoutubeId(Link link) {
        s8_2.h(link, "<this>");
        if (link.getType() != Link.Type.YOUTUBE) {
            return null;
        }
        // Tried in order and the first match wins. Patterns are unanchored, and each captures word
        // characters and hyphens as group 1: "youtu.be/abc-1?t=5" gives "abc-1". "watch?v=" needs
        // v as the first query parameter.
        String[] patterns = new String[]{
                "(?:youtube\\.com\\/watch\\?v=)([\\w-]+)",
                "(?:youtube\\.com\\/embed\\/)([\\w-]+)",
                "(?:youtu\\.be\\/)([\\w-]+)",
                "(?:youtube\\.com\\/shorts\\/)([\\w-]+)"
        };

        for (String pattern : patterns) {
            // Each pattern is compiled again on every call.
            ai.e_2 p = new ai.e_2(pattern);

            String uri = link.getUri();
            ai.d_2 d;
            if (uri != null) {
                Matcher matcher = p.v.matcher(uri);
                s8_2.g(matcher, "nativePattern.matcher(input)");
                if (matcher.find(0)) {
                    d = new ai.d_2(matcher, uri);
                } else {
                    d = null;
                }
            } else {
                d = null;
            }

            boolean patternMatches = false;
            if (d != null) {
                if (d.b == null) {
                    d.b = new ai.c_2(d);
                }
                fh.a_2 matchGroup = d.b;
                s8_2.e(matchGroup);
                if (matchGroup.a() == 2) {
                    patternMatches = true;
                }
            }

            if (patternMatches) {
                if (d.b == null) {
                    d.b = new ai.c_2(d);
                }
                ai.c_2 groupList = d.b;
                s8_2.e(groupList);
                return (String) groupList.get(1);
            }
        }

        return null;
    }
}
